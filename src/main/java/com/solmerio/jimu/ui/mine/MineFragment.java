/*
 * Runs the "mine" tab. It logs a page view and, when the stored login flag is set, loads the
 * user's info and statistics; otherwise it shows a "请登录" placeholder. It also shows unread counts
 * for four message kinds. Statistics are fetched again when the fragment is shown and when the
 * Messenger tokens "COMPLETE_SUCCESSS_CODE" or "UI_ITEM_DELETE" fire. A scroll listener fades in
 * the toolbar background over the first 100 dp, and back presses follow a press-twice-to-exit
 * rule.
 */
package com.solmerio.jimu.ui.mine;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.app.AppUploadLogManager;
import com.solmerio.jimu.app.AppViewModelFactory;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.common.base.BaseYunYueFragment;
import com.solmerio.jimu.common.utils.StatusBarUtil;
import com.solmerio.jimu.databinding.FragmentJimuMineBinding;
import com.solmerio.jimu.response.JMMessageSummary;
import com.solmerio.jimu.response.JMUserInfoResponse;
import com.solmerio.jimu.ui.mine.viewmodel.MineViewModel;

import me.goldze.mvvmhabit.base.AppManager;

import unnamed.BindingAction;
import unnamed.BindingConsumer;
import unnamed.DensityUtils;
import unnamed.Messenger;
import unnamed.SpUtils;
import unnamed.ToastUtils;

public class MineFragment extends BaseYunYueFragment<FragmentJimuMineBinding, MineViewModel> {
    /**
     * Scroll distance clamped to the fade range, 0 to h; it drives the toolbar alpha.
     */
    private int mScrollY = 0; //滑动的距离
    /**
     * Colour resource for the toolbar background; initData picks it from the theme before the
     * scroll listener reads it.
     */
    private int topBg = R.color.jm_tab_bg_night;
    /**
     * Time in ms of the last back press that showed the exit toast; 0 until the first press.
     */
    private long backClickTime = 0;

    @Override
    public void initData() {
        super.initData();

        AppUploadLogManager.getInstance().requestUploadLogApp(viewModel, "my", null);

        binding.toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Must run before the scroll listener below is created, because that listener reads topBg
        // into colorLimit once, at construction.
        if (enableThemeDark) topBg = R.color.jm_tab_bg_night;
        else topBg = R.color.jm_tab_bg;
        StatusBarUtil.setPaddingSmart(getContext(), binding.toolbar);
        StatusBarUtil.setPaddingSmart(getContext(), binding.mineHeader);

        // Without the login flag no request is made, and a blank user carrying only the nickname
        // "请登录" fills the header.
        if (SpUtils.getInstance().getBoolean("LOGIN_FLAG", false)) {
            viewModel.loggedIn.set(true);
            viewModel.requestNetUserInfo();
            viewModel.requestNetUserStatis();
        } else {
            JMUserInfoResponse jmUserInfoResponse = new JMUserInfoResponse();
            jmUserInfoResponse.setNickname("请登录");
            viewModel.userInfo.set(jmUserInfoResponse);
        }

        // View.setOnScrollChangeListener exists only from API 23, so older devices get no fade and
        // the toolbar is not made transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                private int lastScrollY = 0;    //原始Y坐标
                private int h = DensityUtils.dp2px(100);   //scrollview 100dp 之内 ，状态栏开始背景由透明变颜色
                // 背景色去掉透明度后的 RGB 部分
                private int colorLimit = ContextCompat.getColor(getContext(), topBg) & 0x00ffffff;

                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    //记录当前滑动的距离
                    if (lastScrollY < h || scrollY < h) {
                        // Clamps to h. With h of 300 px, scrollY 150 gives alpha 255*150/300 =
                        // 127, which is shifted into the top byte and OR-ed with the RGB of topBg.
                        // Any scrollY of 300 or more gives 255, fully opaque.
                        scrollY = Math.min(h, scrollY);
                        mScrollY = scrollY <= h ? scrollY : h;
                        binding.toolbar.setBackgroundColor((255 * mScrollY / h) << 24 | colorLimit);
                    }
                    // Updates run while the previous or the current position is inside the range, so once
                    // the view has scrolled past h the colour stays as it is until the view
                    // scrolls back below h.
                    lastScrollY = scrollY;
                }

            });
            // Starts transparent, so the fade begins at alpha 0 at the top of the scroll.
            binding.toolbar.setBackgroundColor(Color.TRANSPARENT);
        }

    }

    @Override
    public void initViewObservable() {
        viewModel.summaryHolder.summary.observe(this, new Observer<JMMessageSummary>() {
            @Override
            public void onChanged(JMMessageSummary jmMessageSummary) {
                if (jmMessageSummary != null) {
                    binding.messages.setMessageNumber(jmMessageSummary.getChatCou());
                    binding.messages1.setMessageNumber(jmMessageSummary.getCommentCou());
                    binding.messages2.setMessageNumber(jmMessageSummary.getInviteCou());
                    binding.messages3.setMessageNumber(jmMessageSummary.getInformCou());
                }
            }
        });
        // Both notifications only refresh the statistics; the Boolean sent with UI_ITEM_DELETE is
        // ignored.
        Messenger.getDefault().register(this, "COMPLETE_SUCCESSS_CODE", new BindingAction() {
            @Override
            public void call() {
                viewModel.requestNetUserStatis();
            }
        });
        Messenger.getDefault().register(this, "UI_ITEM_DELETE", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean b) {
                viewModel.requestNetUserStatis();
            }
        });
    }

    @Override
    public boolean isBackPressed() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // Exiting takes two presses within 1000 ms. A press at 5000 ms shows the toast and is
        // stored. A second press at 5600 ms (600 ≤ 1000) exits the app, while one at 6200 ms (1200
        // > 1000) only shows the toast again and restarts the window.
        long now = System.currentTimeMillis();
        if ((now - backClickTime) > 1000) {
            backClickTime = now;
            ToastUtils.showShort("再按一次退出");
        } else {
            AppManager.getAppManager().AppExit();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the Messenger registrations made for this fragment in initViewObservable.
        Messenger.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (SpUtils.getInstance().getBoolean("LOGIN_FLAG", false)) {
                viewModel.requestNetUserInfo();
                viewModel.requestNetUserStatis();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 获取消息总条数，红点
        if (SpUtils.getInstance().getBoolean("LOGIN_FLAG", false))
            viewModel.requestGetMessageSummary();
    }

    public void pv() {
        // Skips logging unless the fragment is resumed, so a call while it is in the background
        // records no view.
        if (!isResumed()) {
            return;
        }
        AppUploadLogManager.getInstance().requestUploadLogApp(viewModel, "my", null);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_jimu_mine;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {

    }

    @Override
    public MineViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(CommonApplication.getApplication());
        return ViewModelProviders.of(this, factory).get(MineViewModel.class);
    }
}
