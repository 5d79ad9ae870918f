/*
 * Horizontal row of big pictures of a home channel (JMBigPicList block): one card per entry, then
 * a "more" card when the block has a moreLink. Blank entries are placeholders that the channel's
 * hot-list request fills in later; each card redraws itself through this row's adapter.
 */
package unnamed;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.response.JMChannelResponse;
import com.solmerio.jimu.ui.list.adapter.RecommendItemBindingAdapter;
import com.solmerio.jimu.ui.list.viewmodel.HomeListViewModel;

import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HomeChannelItemList extends ChannelItemViewModel<HomeListViewModel> {

    public HomeChannelItemList(HomeListViewModel viewModel, JMChannelResponse.Data entity, List<JMChannelResponse.Data> datas,
                               RecommendItemBindingAdapter adapter, String moreLink) {
        super(viewModel, entity, adapter);
        for (int i = 0; i < datas.size(); i++) {
            HomeListItemViewModel item = new HomeListItemViewModel(viewModel, this, datas.get(i));
            item.multiItemType("item");
            items.add(item);
        }
        if (!StringUtils.isEmpty(moreLink) && enabled) {
            JumpViewModel jumpViewModel = new JumpViewModel(viewModel, moreLink);
            jumpViewModel.multiItemType("more");
            items.add(jumpViewModel);
        }
    }

    @Override
    public void onItemBind(ItemBinding binding, int position, MultiItemViewModel item) {
        if ("more".equals(item.getItemType())) {
            binding.set(BR.viewModel, R.layout.item_list_inner_more);
        } else {
            binding.set(BR.viewModel, R.layout.item_list_inner_big_pic);
        }
    }
}
