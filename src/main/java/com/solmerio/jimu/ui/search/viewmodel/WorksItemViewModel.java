/*
 * Wraps one works search row for binding, copying the row bean, its identified level and a badge
 * icon from VerificationUtils. A click routes through the parent SearchViewModel's jumpUrl with a
 * works deep link built from the row's work id.
 */
package com.solmerio.jimu.ui.search.viewmodel;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.R;
import com.solmerio.jimu.response.JKeyWordSearchWorksResponse;
import com.solmerio.jimu.utils.VerificationUtils;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;

public class WorksItemViewModel extends MultiItemViewModel<SearchViewModel> {

    public ObservableField<JKeyWordSearchWorksResponse.RowsBean> work = new ObservableField<>();
    public ObservableField<Integer> identifiedType = new ObservableField<>(0);
    public int layoutId;
    public int vipIcon;

    public WorksItemViewModel(SearchViewModel viewModel, JKeyWordSearchWorksResponse.RowsBean respAppRecommendFollow) {
        super(viewModel);
        work.set(respAppRecommendFollow);
        // drawable resource id
        layoutId = R.drawable.shape_placeholder;

        vipIcon = VerificationUtils.vipIcon(respAppRecommendFollow.getIdentified());
        identifiedType.set(respAppRecommendFollow.getIdentified());
    }

    public BindingCommand clickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The link carries only the bean's work id; UrlRouter resolves the route.
            viewModel.jumpUrl("mtjimu://works?id=" + work.get().getWorkId());
        }
    });
}
