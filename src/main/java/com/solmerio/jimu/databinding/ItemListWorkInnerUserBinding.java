/*
 * Declares the typed view handle for the inner creator row layout. It keeps the ImageView ivVip,
 * the TextView tvFallow and a nullable CreatorItemViewModel, and leaves setViewModel to a
 * subclass. The static bind and inflate overloads all funnel into the library's bind or
 * inflateInternal with R.layout.item_list_work_inner_user and cast the result, so the layout must
 * resolve to a binding of this type or the cast fails.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;

import unnamed.CreatorItemViewModel;

/**
 * This class holds all of the expressions that have been compiled to a
 * single LayoutInflater. Mostly used for Data Binding related setup,
 * generally shouldn't be used.
 */
public abstract class ItemListWorkInnerUserBinding extends ViewDataBinding {

    // region Fields

    public final ImageView ivVip;
    /**
     * Final view references, fixed once in the constructor; subclasses read them when applying
     * bindings.
     */
    public final TextView tvFallow;
    /**
     * Holds the last view model passed to setViewModel; it is null until one is set, and
     * getViewModel returns it unchanged.
     */
    @Nullable
    protected CreatorItemViewModel mViewModel;

    // endregion

    // region Constructor and Binding

    protected ItemListWorkInnerUserBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView ivVip
        , TextView tvFallow) {
        // localFieldCount is the number of observable slots the subclass will register; the base
        // class sizes its listener storage from it.
        super(bindingComponent, root, localFieldCount);
        this.ivVip = ivVip;
        this.tvFallow = tvFallow;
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
    public static ItemListWorkInnerUserBinding bind(@NonNull View view) {
        // Uses the default component, which is null unless the app installed one through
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
    public static ItemListWorkInnerUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    // endregion

    // region Getters and Setters

    @Nullable
    public CreatorItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The implementation in this document stores the model, sets a dirty bit and requests a
     * rebind, so the views change on the next binding pass, not during this call.
     */
    public abstract void setViewModel(@Nullable CreatorItemViewModel ViewModel);

    // endregion

    // region Inflating

    @Deprecated
    public static ItemListWorkInnerUserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts whatever the library returns for this layout id to this type.
        return (ItemListWorkInnerUserBinding)bind(bindingComponent, view, R.layout.item_list_work_inner_user);
    }
    @Deprecated
    public static ItemListWorkInnerUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies LayoutParams and the caller must add the
        // returned root view itself.
        return (ItemListWorkInnerUserBinding)inflateInternal(inflater, R.layout.item_list_work_inner_user,
                root, attachToRoot, bindingComponent);
    }

    /**
     * This method receives the target view for binding and delegates to {@link DataBindingUtil#getDefaultComponent()
     * }.
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @return The bound views for the view inflated from the layout.
     */
    @NonNull
    public static ItemListWorkInnerUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, through the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListWorkInnerUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent means the inflated root gets no parent LayoutParams until it is added to a
        // container.
        return (ItemListWorkInnerUserBinding)inflateInternal(inflater, R.layout.item_list_work_inner_user,
                null, false, bindingComponent);
    }

    // endregion
}
