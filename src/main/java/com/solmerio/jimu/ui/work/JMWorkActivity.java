/*
 * The work detail screen that the route mtjimu://works?id= opens. Its pager shows the work named
 * by the "FRAGMENT_CONTENT" extra as the first JMWorkDetailFragment page, then asks the server for
 * a few other works (square/work/rand) and appends them as the next pages, so a swipe sideways
 * moves on to another work. The pages switch swipe-back on and off as their list scrolls.
 */
package com.solmerio.jimu.ui.work;

import android.os.Bundle;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.app.BaseYYViewModel;
import com.solmerio.jimu.common.base.BaseSwipeBackFullActivity;
import com.solmerio.jimu.databinding.ActivityJimuWorkBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.RepositoryProvider;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import unnamed.WorkDetailPagerAdapter;

public class JMWorkActivity extends BaseSwipeBackFullActivity<ActivityJimuWorkBinding, BaseYYViewModel> {
    private WorkDetailPagerAdapter pagerAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_jimu_work;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        String workId = getIntent().getStringExtra("FRAGMENT_CONTENT");
        final List<String> workIds = new ArrayList<>();
        workIds.add(workId);
        pagerAdapter = new WorkDetailPagerAdapter(getSupportFragmentManager(), workIds);
        binding.viewPager.setAdapter(pagerAdapter);

        //其他作品
        viewModel.addSubscribe(RepositoryProvider.provideChannelRepository().getWorkDetailRand(workId)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribeWith(new ResponseObserver<List<String>>(viewModel, false) {
                    @Override
                    public void onNext(List<String> ids) {
                        for (String id : ids) {
                            if (!workIds.contains(id)) {
                                workIds.add(id);
                            }
                        }
                        pagerAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public boolean onUIOperate(Throwable e) {
                        return true;
                    }
                }));
    }
}
