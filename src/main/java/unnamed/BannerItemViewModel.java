/*
 * Item view model that wraps one JMChannelResponse in an observable field for data binding, tied
 * to its parent HomeListViewModel through the base class.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.response.JMChannelResponse;
import com.solmerio.jimu.ui.list.viewmodel.HomeListViewModel;

public class BannerItemViewModel extends me.goldze.mvvmhabit.base.MultiItemViewModel<HomeListViewModel> {
    public ObservableField<JMChannelResponse> channel = new ObservableField<>();
    public BannerItemViewModel(HomeListViewModel viewModel, JMChannelResponse channel){
        super(viewModel);
        new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {

            }
        });
        new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {

            }
        });
        // Set after the base constructor, so views bound to channel read the response passed in.
        this.channel.set(channel);
    }
}
