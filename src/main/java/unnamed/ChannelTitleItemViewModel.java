/*
 * Item view model for a home channel block: it holds a JMChannelResponse and binds a "more" action
 * that passes the channel's moreLink to UrlRouter.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.response.JMChannelResponse;
import com.solmerio.jimu.ui.list.viewmodel.HomeListViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class ChannelTitleItemViewModel extends MultiItemViewModel<HomeListViewModel> {

    public ObservableField<JMChannelResponse> channel = new ObservableField<>();

    //查看更多
    public BindingCommand moreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // This reads the channel at click time, so it throws if the channel was never set or
            // the bound response is null.
            UrlRouter.jumpUrl(viewModel, channel.get().getMoreLink());
        }
    });

    public ChannelTitleItemViewModel(HomeListViewModel viewModel, JMChannelResponse temp) {
        super(viewModel);
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {

            }
        });
        channel.set(temp);
    }


}
