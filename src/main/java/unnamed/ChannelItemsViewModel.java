/*
 * Channel row holding one child item per creator plus an optional trailing "more" entry. The
 * constructor builds the children into the inherited items list. onItemBind then chooses each
 * child's layout from the type string set on it.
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

/**
 * <p>Channel  sub items -Creators  </p>
 */
public class ChannelItemsViewModel extends ChannelItemViewModel<HomeListViewModel> {


    public ChannelItemsViewModel(HomeListViewModel viewModel, JMChannelResponse.Data title, List<JMChannelResponse.Data> creators,RecommendItemBindingAdapter recommendItemBindingAdapter,final String moreText) {
        super(viewModel, title,recommendItemBindingAdapter);
        for (int i=0;i<creators.size();i++) {
            CreatorWorksItemViewModel creatorsItemViewModel = new CreatorWorksItemViewModel(viewModel,creators.get(i));
            creatorsItemViewModel.multiItemType("creator");
            // Every creator child shares the channel title's background image.
            creatorsItemViewModel.bgImage = title.getContent().getBgImage();
            this.items.add(creatorsItemViewModel);
        }
        // A "more" entry goes last, and only when moreText is non-empty and enabled is set.
        // Example: three creators plus a text give four items.
        if (!StringUtils.isEmpty(moreText)&&enabled) {
            final JumpViewModel moreViewModel = new JumpViewModel(viewModel, moreText);
            moreViewModel.multiItemType("more");
            this.items.add(moreViewModel);
        }
    }

    @Override
    public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
        // The item type must be a String or the cast throws, and any type other than these two
        // leaves the binding unset.
        String itemType = (String) item.getItemType();
        if ("creator".equals(itemType)) {
            itemBinding.set(BR.viewModel, R.layout.item_list_inner_creator_works);
        } else if ("more".equals(itemType)) {
            itemBinding.set(BR.viewModel, R.layout.item_list_inner_more);
        }
    }
}
