/*
 * Base of the list rows that hold their own horizontal list of item view models (guessed
 * creators, a creator's works, related creators). The subclass fills items and picks each inner
 * item's layout in onItemBind; an inner item redraws itself through the row's adapter.
 */
package com.solmerio.jimu.app;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public abstract class BaseHorizontalViewModel<VM extends BaseViewModel> extends MultiItemViewModel<VM> {
    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();
    public BindingRecyclerViewAdapter<MultiItemViewModel> adapter;
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            BaseHorizontalViewModel.this.onItemBind(itemBinding, position, item);
        }
    });

    public BaseHorizontalViewModel(VM viewModel, BindingRecyclerViewAdapter<MultiItemViewModel> adapter) {
        super(viewModel);
        this.adapter = adapter;
    }

    public abstract void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item);

    public int getItemPosition(MultiItemViewModel item) {
        return items.indexOf(item);
    }

    public void updatePositionView(MultiItemViewModel item) {
        int position = items.indexOf(item);
        if (adapter != null && position >= 0) {
            adapter.notifyItemChanged(position);
        }
    }
}
