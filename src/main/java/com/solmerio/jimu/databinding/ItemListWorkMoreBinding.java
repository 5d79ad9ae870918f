/*
 * Declares the typed view handle for the single-view "more" row. Its only view is a TextView
 * tvTitle, and its variable is a nullable UserEntryViewModel whose setter a subclass implements.
 * The bind and inflate overloads all end in the library's bind or inflateInternal with
 * R.layout.item_list_work_more and cast the result to this type.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;

import unnamed.UserEntryViewModel;

/**
 * This class holds all of the expressions that have been compiled to a
 * single LayoutInflater. Mostly used for Data Binding related setup,
 * generally shouldn't be used.
 */
public abstract class ItemListWorkMoreBinding extends ViewDataBinding {

    // region Fields

    public final TextView tvTitle;
    /**
     * The last model given to setViewModel; it is null until one is set.
     */
    @Nullable
    protected UserEntryViewModel mViewModel;

    // endregion

    // region Constructor and Binding

    protected ItemListWorkMoreBinding(Object bindingComponent, View root, int localFieldCount
            , TextView tvTitle) {
        // localFieldCount tells the base class how many observables the subclass will watch.
        super(bindingComponent, root, localFieldCount);
        // Final and set here once; the implementation in this document maps it from slot 0, the
        // layout's root view.
        this.tvTitle = tvTitle;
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
    public static ItemListWorkMoreBinding bind(@NonNull View view) {
        // The default component is null unless the app installed one through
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
    public static ItemListWorkMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same path with the default component; attachToRoot decides whether the inflater adds the
        // new view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    // endregion

    // region Getters and Setters

    @Nullable
    public UserEntryViewModel getViewModel() {
        // Returns the stored model as is, without triggering a bind.
        return mViewModel;
    }

    /**
     * The implementation stores the model, marks it dirty and requests a rebind, so the text and
     * click handler change on the next pass.
     */
    public abstract void setViewModel(@Nullable UserEntryViewModel ViewModel);

    // endregion

    // region Inflating

    @Deprecated
    public static ItemListWorkMoreBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the library's result for this layout id to this type.
        return (ItemListWorkMoreBinding)bind(bindingComponent, view, R.layout.item_list_work_more);
    }
    @Deprecated
    public static ItemListWorkMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflation and binding happen in one call, so the returned object already holds the
        // inflated views.
        return (ItemListWorkMoreBinding)inflateInternal(inflater, R.layout.item_list_work_more,
                root, attachToRoot, bindingComponent);
    }

    /**
     * This method receives the target view for binding and delegates to {@link DataBindingUtil#getDefaultComponent()
     * }.
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @return The bound views for the view inflated from the layout.
     */
    @NonNull
    public static ItemListWorkMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the caller adds the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListWorkMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent means the root gets no parent LayoutParams until it is placed in a
        // container.
        return (ItemListWorkMoreBinding)inflateInternal(inflater, R.layout.item_list_work_more,
                null, false, bindingComponent);
    }

    // endregion
}
