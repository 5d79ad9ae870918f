/*
 * Stand-in for MVVMHabit: a list row view model that carries an item type, so one list can hold
 * rows of several layouts and its item binding can pick the layout by type.
 */
package me.goldze.mvvmhabit.base;

public class MultiItemViewModel<VM extends BaseViewModel> extends ItemViewModel<VM> {
    protected Object multiType;

    public MultiItemViewModel(VM viewModel) {
        super(viewModel);
    }

    public Object getItemType() {
        return multiType;
    }

    public void multiItemType(Object multiType) {
        this.multiType = multiType;
    }
}
