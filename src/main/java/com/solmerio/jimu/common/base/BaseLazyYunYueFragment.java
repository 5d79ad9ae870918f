/*
 * Delays a fragment's fetchData until its view exists and it is visible, and by default runs it
 * only once. onViewCreated and setUserVisibleHint each update their own flag and then call
 * onLazyLoad, which checks all three flags.
 */
package com.solmerio.jimu.common.base;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class BaseLazyYunYueFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseYunYueFragment<V, VM> {
    /**
     * Becomes true after the first fetchData, which blocks later non-forced loads.
     */
    protected boolean isDataInitiated;
    protected boolean isViewInitiated;
    protected boolean isVisibleToUser;

    public abstract void fetchData();

    /**
     * Example: setUserVisibleHint(true) before the view exists does nothing, and the later
     * onViewCreated triggers the fetch. Afterwards, visibility toggles do not refetch unless
     * forceLoad is true.
     */
    private void onLazyLoad(boolean forceLoad) {
        if (this.isVisibleToUser && this.isViewInitiated) {
            if (!this.isDataInitiated || forceLoad) {
                fetchData();
                this.isDataInitiated = true;
            }
        }
    }

    @Deprecated
    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The flag is set before super so the lazy check below sees the view as ready.
        this.isViewInitiated = true;
        super.onViewCreated(view, savedInstanceState);
        onLazyLoad(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        onLazyLoad(false);
    }
}
