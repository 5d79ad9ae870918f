/*
 * Stand-in for MVVMHabit: the view model of one list row. It keeps the screen's view model that
 * owns the list, so a row can start requests and screens through it.
 */
package me.goldze.mvvmhabit.base;

public class ItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;

    public ItemViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }
}
