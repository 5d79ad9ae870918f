/*
 * Stand-in for binding-collection-adapter 3.x (me.tatarka.bindingcollectionadapter2): which layout
 * a list item is inflated with and under which binding variable the item is set into that
 * layout's binding; fixed (of(variableId, layoutRes)) or chosen per item by an OnItemBind.
 */
package me.tatarka.bindingcollectionadapter2;

import androidx.databinding.ViewDataBinding;

public final class ItemBinding<T> {
    private static final int VAR_INVALID = -1;
    private static final int LAYOUT_NONE = 0;

    private final OnItemBind<T> onItemBind;
    private int variableId;
    private int layoutRes;

    private ItemBinding(OnItemBind<T> onItemBind) {
        this.onItemBind = onItemBind;
    }

    public static <T> ItemBinding<T> of(int variableId, int layoutRes) {
        return new ItemBinding<T>(null).set(variableId, layoutRes);
    }

    public static <T> ItemBinding<T> of(OnItemBind<T> onItemBind) {
        if (onItemBind == null) {
            throw new NullPointerException("onItemBind == null");
        }
        return new ItemBinding<>(onItemBind);
    }

    public final ItemBinding<T> set(int variableId, int layoutRes) {
        this.variableId = variableId;
        this.layoutRes = layoutRes;
        return this;
    }

    public final int variableId() {
        return variableId;
    }

    public final int layoutRes() {
        return layoutRes;
    }

    /**
     * Lets the OnItemBind choose the variable and layout for the item at position.
     */
    public void onItemBind(int position, T item) {
        if (onItemBind != null) {
            variableId = VAR_INVALID;
            layoutRes = LAYOUT_NONE;
            onItemBind.onItemBind(this, position, item);
            if (variableId == VAR_INVALID) {
                throw new IllegalStateException("variableId not set in onItemBind()");
            }
            if (layoutRes == LAYOUT_NONE) {
                throw new IllegalStateException("layoutRes not set in onItemBind()");
            }
        }
    }

    /**
     * Sets item into binding under the chosen variable; false when the variable is 0 (none).
     */
    public boolean bind(ViewDataBinding binding, T item) {
        if (variableId == 0) {
            return false;
        }
        if (!binding.setVariable(variableId, item)) {
            throw new IllegalStateException("Could not bind variable " + variableId + " in layout "
                    + binding.getRoot().getResources().getResourceName(layoutRes));
        }
        return true;
    }
}
