/*
 * Stand-in for binding-collection-adapter 3.x (me.tatarka.bindingcollectionadapter2): picks, per
 * item of a list, the layout and variable the item is bound with, by calling itemBinding.set.
 */
package me.tatarka.bindingcollectionadapter2;

public interface OnItemBind<T> {
    void onItemBind(ItemBinding itemBinding, int position, T item);
}
