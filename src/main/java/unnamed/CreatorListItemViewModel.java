/*
 * Builds the child items of one channel row: one creator item per entry in the given list, then an
 * optional trailing "more" item. Each child is bound to its layout according to its type string.
 */
package unnamed;

import com.solmerio.jimu.R;
import com.solmerio.jimu.response.JMChannelResponse;
import com.solmerio.jimu.ui.list.adapter.RecommendItemBindingAdapter;
import com.solmerio.jimu.ui.list.viewmodel.HomeListViewModel;

import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CreatorListItemViewModel
        extends ChannelItemViewModel<HomeListViewModel> {
    public CreatorListItemViewModel(HomeListViewModel viewModel,
                                      JMChannelResponse.Data data,
                                      List<JMChannelResponse.Data> channelResponses,
                                      RecommendItemBindingAdapter adapter,
                                      String category) {
        super(viewModel, data, adapter);
        for (int i = 0; i < channelResponses.size(); i++) {
            // Uses only the first creator of each entry, so every entry must carry at least one
            // creator or get(0) throws.
            InnerCreatorItemViewModel creatorItemViewModel2 = new InnerCreatorItemViewModel(viewModel, channelResponses.get(i).getContent().getCreators().get(0));
            creatorItemViewModel2.multiItemType("creator");
            creatorItemViewModel2.name = data.getContent().getBgImage();
            items.add(creatorItemViewModel2);
        }

        // The more item is added after the loop, so when present it is always last; it needs a
        // non-empty category and enabled to be true.
        if (!StringUtils.isEmpty(category) && enabled) {
            JumpViewModel jumpViewModel = new JumpViewModel(viewModel, category);
            jumpViewModel.multiItemType("more");
            items.add(jumpViewModel);
        }
    }

    @Override
    public void onItemBind(ItemBinding itemBinding, int position,
                           MultiItemViewModel item) {
        // The cast assumes string item types, and any type other than the two below leaves the
        // binding unset.
        String itemType = (String) item.getItemType();
        // 2 为绑定变量 id
        if ("creator".equals(itemType)){
            itemBinding
                    .set(2, R.layout.item_list_inner_creator);

        }else if ("more".equals(itemType)){
            itemBinding
                    .set(2, R.layout.item_list_inner_more);
        }
    }
}
