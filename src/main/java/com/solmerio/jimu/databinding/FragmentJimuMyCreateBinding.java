/*
 * Declares the views and the MineCreateViewModel variable of the fragment_jimu_my_create layout,
 * along with static factories that inflate that layout or attach to a view already built from it.
 * A concrete subclass supplies setViewModel and does the actual binding; callers get an instance
 * through inflate or bind, then set the view model.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentJimuMyCreateBinding extends ViewDataBinding {
    @NonNull
    public final com.solmerio.jimu.common.ui.MTCustomLabelCell cellMineRelease;
    @NonNull
    public final com.solmerio.jimu.common.ui.MTCustomLabelCell cellMineTopic;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvSave;
    @NonNull
    public final android.widget.TextView tvTitle;

    // variables

    @Bindable
    protected com.solmerio.jimu.ui.mine.viewmodel.MineCreateViewModel mViewModel;

    /**
     * _localFieldCount goes straight to the base class; the view references are stored once here
     * and never reassigned.
     */
    protected FragmentJimuMyCreateBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.solmerio.jimu.common.ui.MTCustomLabelCell cellMineRelease
        , com.solmerio.jimu.common.ui.MTCustomLabelCell cellMineTopic
        , android.widget.ImageView ivBack
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvSave
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cellMineRelease = cellMineRelease;
        this.cellMineTopic = cellMineTopic;
        this.ivBack = ivBack;
        this.toolbar = toolbar;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }
    /**
     * Implementations must store the value in mViewModel, because getViewModel only returns that
     * field.
     */
    public abstract void setViewModel(@Nullable com.solmerio.jimu.ui.mine.viewmodel.MineCreateViewModel viewModel);
    @Nullable
    public com.solmerio.jimu.ui.mine.viewmodel.MineCreateViewModel getViewModel() {
        return mViewModel;
    }

        /**
         * Delegates to the four-argument form, using the default component from DataBindingUtil.
         */
        @NonNull
        public static FragmentJimuMyCreateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @NonNull
        public static FragmentJimuMyCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
            // The layout resource decides which binding class inflateInternal builds; as with
            // LayoutInflater, attachToRoot adds the inflated view to root.
            return ViewDataBinding.<FragmentJimuMyCreateBinding>inflateInternal(inflater, com.solmerio.jimu.R.layout.fragment_jimu_my_create, root, attachToRoot, bindingComponent);
        }
        @NonNull
        public static FragmentJimuMyCreateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
            // Inflates with no parent and no attachment, so the caller must add the returned root
            // view to a container.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @NonNull
        public static FragmentJimuMyCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
            return ViewDataBinding.<FragmentJimuMyCreateBinding>inflateInternal(inflater, com.solmerio.jimu.R.layout.fragment_jimu_my_create,null, false, bindingComponent);
        }
        @NonNull
        public static FragmentJimuMyCreateBinding bind(@NonNull android.view.View view) {
            // For a view already inflated from fragment_jimu_my_create; the cast in the
            // two-argument form relies on the view coming from that layout.
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @NonNull
        public static FragmentJimuMyCreateBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
            return ViewDataBinding.<FragmentJimuMyCreateBinding>bind(bindingComponent, view, com.solmerio.jimu.R.layout.fragment_jimu_my_create);
        }
}
