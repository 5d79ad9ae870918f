/*
 * Stand-in for MVVMHabit: the view model of one list row (the library's ItemViewModel with its
 * item type; the first commit names both the same class). It keeps the screen's view model that
 * owns the list, so a row can start requests and screens through it, and an item type, so one
 * list can hold rows of several layouts and its item binding can pick the layout by type.
 */
package me.goldze.mvvmhabit.base;

public class MultiItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;
    protected Object multiType;

    public MultiItemViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }

    public Object getItemType() {
        return multiType;
    }

    public void multiItemType(Object multiType) {
        this.multiType = multiType;
    }
}
