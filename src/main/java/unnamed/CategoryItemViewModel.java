/*
 * Categories row of a home channel (JMCategory block): the block's categories two by two in
 * cards that open the category's works, then a "more" card leading to the full category grid.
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

public class CategoryItemViewModel extends ChannelItemViewModel<HomeListViewModel> {

    public CategoryItemViewModel(HomeListViewModel viewModel, JMChannelResponse.Data data, RecommendItemBindingAdapter adapter, String moreUrl) {
        super(viewModel, data, adapter);
        List<JMChannelResponse.Category> categories = data.getContent() == null ? null : data.getContent().getCategories();
        if (categories != null) {
            // Steps two at a time so each card holds a pair of categories. For example, five
            // categories give i = 0, 2, 4 and three cards, and the last card gets categories 4 and
            // null.
            for (int i = 0; i < categories.size(); i += 2) {
                HomeCategoryItemViewModel item = new HomeCategoryItemViewModel(viewModel, categories.get(i),
                        i + 1 < categories.size() ? categories.get(i + 1) : null);
                // The "category" type is what onItemBind falls back to for every item not tagged
                // "more".
                item.multiItemType("category");
                items.add(item);
            }
        }
        // The closing card is added only when moreUrl is non-empty and enabled is true, so either
        // condition alone hides it.
        if (!StringUtils.isEmpty(moreUrl) && enabled) {
            JumpViewModel jumpViewModel = new JumpViewModel(viewModel, moreUrl);
            jumpViewModel.multiItemType("more");
            items.add(jumpViewModel);
        }
    }

    @Override
    public void onItemBind(ItemBinding binding, int position, MultiItemViewModel item) {
        // Must match the "more" tag set in the constructor; any other type, including a mistyped
        // one, gets the category layout.
        if ("more".equals(item.getItemType())) {
            binding.set(BR.viewModel, R.layout.item_list_inner_more);
        } else {
            binding.set(BR.viewModel, R.layout.item_list_inner_category);
        }
    }
}
