/*
 * Abstract item model for a channel row that holds its own nested list of item models, shown
 * through an adapter passed in by the caller. Subclasses decide each nested item's layout through
 * onItemBind, which the shared itemBinding forwards to. The list and adapter together let a nested
 * item find its index and refresh just its own row.
 */
package unnamed;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.solmerio.jimu.response.JMChannelResponse;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public abstract class ChannelItemViewModel <VM extends BaseViewModel> extends MultiItemViewModel<BaseViewModel> {
    public ObservableField<JMChannelResponse.Data> channelData = new ObservableField<>();
    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();
    public static boolean enabled;
    /**
     * Delegates to the abstract onItemBind, so each subclass picks the variable and layout per
     * nested item without replacing this binding.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding binding, int position, MultiItemViewModel item) {
            ChannelItemViewModel.this.onItemBind(binding, position, item);
        }
    });

    public abstract void onItemBind(ItemBinding binding, int position, MultiItemViewModel item);

    public BindingRecyclerViewAdapter<MultiItemViewModel> adapter;
    public ChannelItemViewModel(BaseViewModel viewModel, JMChannelResponse.Data channelData, BindingRecyclerViewAdapter<MultiItemViewModel> adapter) {
        super(viewModel);
        BindingCommand openCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
            }
        });

        BindingCommand openMoreCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {

            }
        });

        this.channelData.set(channelData);
        this.adapter = adapter;
    }
    public int getItemPosition(MultiItemViewModel itemViewModel) {
        // Returns -1 when the item is not in items.
        return items.indexOf(itemViewModel);
    }

    public void updatePositionView(MultiItemViewModel itemViewModel) {
        // Looks the item up in items and asks the adapter to redraw only that index instead of the
        // whole list.
        int pos = items.indexOf(itemViewModel);
        adapter.notifyItemChanged(pos);
    }
}
