/*
 * Channel item whose child list holds one creator card per entry of creators, optionally followed
 * by one "more" jump item. The constructor fills the inherited items list, and onItemBind maps
 * each child's item type to its layout.
 */
package unnamed;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.response.JMChannelResponse;
import com.solmerio.jimu.ui.list.adapter.RecommendItemBindingAdapter;
import com.solmerio.jimu.ui.list.viewmodel.HomeListViewModel;

import java.util.List;

public class HomeCreatorListItem extends ChannelItemViewModel<HomeListViewModel> {
    public HomeCreatorListItem(HomeListViewModel viewModel,
                               JMChannelResponse.Data entity,
                               List<JMChannelResponse.Data> creators,
                               RecommendItemBindingAdapter adapter,
                               String jumpUrl
    ) {
        super(viewModel, entity, adapter);


        // The cards keep the order and count of creators, one card per entry.
        for (int i = 0; i < creators.size(); i++) {
            me.goldze.mvvmhabit.base.MultiItemViewModel<HomeListViewModel> item;
            // A non-null entry uses the first creator in its own content; a null entry gets an
            // empty Creator, so the card still takes its place.
            if (creators.get(i)!= null) {
                item = new SimpleCreatorItemViewModel(viewModel, this, creators.get(i).getContent().getCreators().get(0));
            } else {
                item = new SimpleCreatorItemViewModel(viewModel, this, new JMChannelResponse.Creator());
            }
            item.multiItemType("creator");
            entity.getContent().getBgImage();
            items.add(item);
        }
        // The jump item is added only when jumpUrl is non-empty and the static
        // ChannelItemViewModel.enabled flag is set.
        if (!StringUtils.isEmpty(jumpUrl)) {
            if (ChannelItemViewModel.enabled) {
                JumpViewModel jumpViewModel = new JumpViewModel(viewModel, jumpUrl);
                jumpViewModel.multiItemType("more");
                items.add(jumpViewModel);
            }
        }

    }

    @Override
    public void onItemBind(me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding, int position, me.goldze.mvvmhabit.base.MultiItemViewModel item) {
        // The item type is cast to String, so a child whose type is not a String fails here.
        String itemType = (String) item.getItemType();
        if ("creator".equals(itemType)) {
            // Both layouts bind with variable id 2; a type other than "creator" or "more" gets no
            // layout set here.
            itemBinding.set(BR.viewModel, R.layout.item_list_inner_simple_creator);
        } else if ("more".equals(itemType)) {
            itemBinding.set(BR.viewModel, R.layout.item_list_inner_more);
        }
    }
}
