/*
 * The "guess you like" row of the follow feed: a horizontally scrolling list of suggested
 * creators, each with a follow button. The row is added empty and filled by setEntity when the
 * suggestions arrive; a card redraws itself through the row's adapter.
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

public class FollowListAdapter extends BaseHorizontalViewModel<FollowListViewModel> {

    public FollowListAdapter(FollowListViewModel viewModel, List<JMGuessLikeUser> users, BindingRecyclerViewAdapter<MultiItemViewModel> adapter) {
        super(viewModel, adapter);
        setEntity(users);
    }

    public void setEntity(List<JMGuessLikeUser> users) {
        items.clear();
        for (int i = 0; i < users.size(); i++) {
            GuessCreatorItemViewModel item = new GuessCreatorItemViewModel(viewModel, this, users.get(i));
            item.multiItemType("user");
            items.add(item);
        }
    }

    @Override
    public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
        itemBinding.set(BR.viewModel, R.layout.item_follow_inner_guess_creator);
    }
}
