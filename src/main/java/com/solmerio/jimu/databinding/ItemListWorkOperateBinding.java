/*
 * Declares the typed view handle for the work action bar layout. It holds three ImageViews
 * (ivLike, ivRepeat, ivZan), a LinearLayout rlZan and a TickerView tvCount, plus a nullable
 * WorkOperateViewModel whose setter a subclass provides. All bind and inflate overloads resolve to
 * the library's bind or inflateInternal with R.layout.item_list_work_operate and cast the result,
 * so the views must come from that layout. The views are fixed at construction, and only the view
 * model can change later.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;
import com.robinhood.ticker.TickerView;

import unnamed.WorkOperateViewModel;

/**
 * This class holds all of the expressions that have been compiled to a
 * single LayoutInflater. Mostly used for Data Binding related setup,
 * generally shouldn't be used.
 */
public abstract class ItemListWorkOperateBinding extends ViewDataBinding {

    // region Fields

    public final ImageView ivLike;
    /**
     * Final view references, assigned once in the constructor in the order the subclass passes
     * them.
     */
    public final ImageView ivRepeat;
    public final ImageView ivZan;
    public final LinearLayout rlZan;
    /**
     * Typed as TickerView from the imported ticker library, so callers can use its own API on the
     * counter without casting.
     */
    public final TickerView tvCount;
    /**
     * The last model given to setViewModel; it is null until one is set.
     */
    @Nullable
    protected WorkOperateViewModel mViewModel;

    // endregion

    // region Constructor and Binding

    protected ItemListWorkOperateBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView ivLike
        , ImageView ivRepeat
        , ImageView ivZan
        , LinearLayout rlZan
        , TickerView tvCount) {
        // localFieldCount sizes the base class's table of observable listeners.
        super(bindingComponent, root, localFieldCount);
        // Parameter order must match the subclass's super call; swapping two ImageView arguments
        // would still compile but bind the wrong views.
        this.ivLike = ivLike;
        this.ivRepeat = ivRepeat;
        this.ivZan = ivZan;
        this.rlZan = rlZan;
        this.tvCount = tvCount;
    }

    /**
     * This method receives the target view for binding and delegates to {@link DataBindingUtil#getDefaultComponent()
     * }.
     * @param view The root view of the inflated layout.  Upon return, the view
     * will contain the corresponding bound views.  This view must have been associated with a
     * layout that uses databinding expressions.
     * @return The bound views if the view represents a layout that uses data
     * binding expressions.
     */
    @NonNull
    public static ItemListWorkOperateBinding bind(@NonNull View view) {
        // Uses the default component, which is null unless set through
        // DataBindingUtil.setDefaultComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the target view for binding and delegates to {@link DataBindingUtil#getDefaultComponent()
     * }.
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param root The root view for the binding layout. If it is not null, the
     * bound views will attempt to set themselves as children using
     * the layout's LayoutParams. If false, LayoutParams are only assigned to the
     * bound views if attachToRoot is true. Upon return, the binding
     * view will contain the corresponding bound views.
     * @param attachToRoot true if root should assume the binding view
     * will be attached at the end of the binding operation; set to false if
     * inflater is being used to inflate a layout to be added to another view
     * programmatically.
     * @return The bound views if the {@code root} represents a layout that uses
     * data binding expressions.
     */
    @NonNull
    public static ItemListWorkOperateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflater adds the new view to root; a non-null root
        // still provides LayoutParams.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    // endregion

    // region Getters and Setters

    @Nullable
    public WorkOperateViewModel getViewModel() {
        // Returns the stored model without binding anything.
        return mViewModel;
    }

    /**
     * Abstract: the concrete binding decides how a new model reaches the views, and getViewModel
     * only reflects what it stores in mViewModel.
     */
    public abstract void setViewModel(@Nullable WorkOperateViewModel ViewModel);

    // endregion

    // region Inflating

    @Deprecated
    public static ItemListWorkOperateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the library's result for this layout id to this type.
        return (ItemListWorkOperateBinding)bind(bindingComponent, view, R.layout.item_list_work_operate);
    }
    @Deprecated
    public static ItemListWorkOperateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates and binds in one step, so the views are already mapped when this returns.
        return (ItemListWorkOperateBinding)inflateInternal(inflater, R.layout.item_list_work_operate,
                root, attachToRoot, bindingComponent);
    }

    /**
     * This method receives the target view for binding and delegates to {@link DataBindingUtil#getDefaultComponent()
     * }.
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @return The bound views for the view inflated from the layout.
     */
    @NonNull
    public static ItemListWorkOperateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListWorkOperateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null parent, the view has no parent LayoutParams until the caller adds it to a
        // container.
        return (ItemListWorkOperateBinding)inflateInternal(inflater, R.layout.item_list_work_operate,
                null, false, bindingComponent);
    }

    // endregion
}
