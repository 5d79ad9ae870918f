/*
 * Channel row view model for the home list, adding nothing to BannerItemViewModel beyond tying
 * it to HomeListViewModel.
 */
package unnamed;

import com.solmerio.jimu.response.JMChannelResponse;
import com.solmerio.jimu.ui.list.viewmodel.HomeListViewModel;

public class HomeChannelItemViewModel
  extends BannerItemViewModel
{
  public HomeChannelItemViewModel(HomeListViewModel viewModel, JMChannelResponse channel)
  {
    super(viewModel, channel);
  }
}
