/*
 * Section title row of a home channel (JMSimpleTitle block): shows the title of the block's
 * first entry and, when the block has a "more" text, a "more" label that opens the block's
 * moreLink.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.response.JMChannelResponse;
import com.solmerio.jimu.ui.list.viewmodel.HomeListViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class ItemListSimpleTitleViewModel extends MultiItemViewModel<HomeListViewModel> {
    public ObservableField<JMChannelResponse> channelResponse = new ObservableField<>();

    public BindingCommand moreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.jumpUrl(channelResponse.get().getMoreLink());
        }
    });

    public ItemListSimpleTitleViewModel(HomeListViewModel viewModel, JMChannelResponse channel) {
        super(viewModel);
        channelResponse.set(channel);
    }
}
