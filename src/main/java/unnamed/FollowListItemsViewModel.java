/*
 * Builds one horizontal row of cells for the follow list. The row starts with a JumpViewModel
 * tagged "start", then has one "big_pic" FollowBigPicItemViewModel per work, and ends with a
 * JumpViewModel tagged "more" when jump is non-empty or "start" otherwise. onItemBind chooses each
 * cell's layout from its type tag.
 */
package unnamed;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.app.BaseHorizontalViewModel;
import com.solmerio.jimu.response.JMGuessLikeUser;
import com.solmerio.jimu.ui.follow.viewmodel.FollowListViewModel;

import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FollowListItemsViewModel extends BaseHorizontalViewModel<FollowListViewModel> {

    public FollowListItemsViewModel(FollowListViewModel viewModel, List<JMGuessLikeUser.WorksBean> works, BindingRecyclerViewAdapter<MultiItemViewModel> itemLayout, String jump) {
        super(viewModel, itemLayout);

        MultiItemViewModel moreViewModel = new JumpViewModel(viewModel, jump);
        moreViewModel.multiItemType("start");
        items.add(moreViewModel);

        // works must not be null. A null entry is replaced by an empty WorksBean, so every
        // position still gets a cell. For example, three works and a non-empty jump give five
        // items: start, big_pic ×3, more.
        for (int i = 0; i < works.size(); i++) {
            MultiItemViewModel item;
            if (works.get(i) != null) {
                item = new FollowBigPicItemViewModel(viewModel, this, works.get(i));
            } else {
                item = new FollowBigPicItemViewModel(viewModel, this, new JMGuessLikeUser.WorksBean());
            }
            item.multiItemType("big_pic");
            items.add(item);
        }
        if (!StringUtils.isEmpty(jump)) {
            moreViewModel = new JumpViewModel(viewModel, jump);
            moreViewModel.multiItemType("more");
            items.add(moreViewModel);
        } else {
            moreViewModel = new JumpViewModel(viewModel, jump);
            moreViewModel.multiItemType("start");
            items.add(moreViewModel);
        }
    }

    @Override
    public void onItemBind(ItemBinding binding, int position, MultiItemViewModel itemViewModel) {
        // The cast relies on the String tag set through multiItemType. Any tag other than the
        // three below gets no layout from this method.
        String type = (String) itemViewModel.getItemType();
        if ("big_pic".equals(type)) {
            binding.set(BR.viewModel, R.layout.item_follow_inner_big_pic);
        } else if ("more".equals(type)) {
            binding.set(BR.viewModel, R.layout.item_list_inner_more);
        } else if ("start".equals(type)) {
            binding.set(BR.viewModel, R.layout.item_list_inner_start);
        }
    }
}
