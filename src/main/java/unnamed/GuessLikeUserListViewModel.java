/*
 * Builds the nested list of suggested users shown in the follow list. The constructor and
 * setEntity turn each JMGuessLikeUser into a FollowCreatorWorksItemViewModel tagged with one item type
 * and add it to items. onItemBind then picks the item layout from that tag. The raw list
 * is also kept in guessLikeUsers for bindings.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.app.BaseHorizontalViewModel;
import com.solmerio.jimu.response.JMGuessLikeUser;
import com.solmerio.jimu.ui.follow.viewmodel.FollowListViewModel;

import java.util.List;

public class GuessLikeUserListViewModel extends BaseHorizontalViewModel<FollowListViewModel> {
    /**
     * Holds the latest list given to the constructor or setEntity, for views that bind to the raw
     * users.
     */
    public ObservableField<List<JMGuessLikeUser>> guessLikeUsers = new ObservableField<>();
    public GuessLikeUserListViewModel(@NonNull FollowListViewModel viewModel,List<JMGuessLikeUser> likeUsers,me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<me.goldze.mvvmhabit.base.MultiItemViewModel> itemBinding) {
        super(viewModel,itemBinding);
        BindingCommand onAddEssayButton=new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                //do nothing
            }
        });

        BindingCommand onAddPicButton=new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                //do nothing
            }
        });

        // Items are created in list order, so position i in items matches
        // likeUsers.get(i).
        guessLikeUsers.set(likeUsers);
        for (int i = 0; i < likeUsers.size(); i++) {
            me.goldze.mvvmhabit.base.MultiItemViewModel<FollowListViewModel> itemViewModel = new FollowCreatorWorksItemViewModel(viewModel,this,likeUsers.get(i));
                itemViewModel.multiItemType(MILESTONE);
            items.add(itemViewModel);
        }
    }

    /**
     * A constant expression, so it already holds its value when the constructor tags the items.
     */
    private  final  String MILESTONE = "ENTITY";

    /**
     * Only items tagged MILESTONE get a variable and layout; any other item type is left without a
     * binding.
     */
    @Override
    public void onItemBind(me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding, int position, me.goldze.mvvmhabit.base.MultiItemViewModel item) {
        //根据不同的类型，加载不同的布局
        if (MILESTONE.equals((String)item.getItemType())) {
            // binding variable id, item layout
            itemBinding.set(BR.viewModel, R.layout.item_follow_inner_creator_works);
        }
    }

    /**
     * Adds the new items after those already in items without removing any, while
     * guessLikeUsers is replaced. The parent is taken from the viewModel field and cast to
     * FollowListViewModel.
     */
    public void setEntity(List<JMGuessLikeUser> users) {
        guessLikeUsers.set(users);
        for (int i = 0; i < users.size(); i++) {
            me.goldze.mvvmhabit.base.MultiItemViewModel<FollowListViewModel> itemViewModel = new FollowCreatorWorksItemViewModel(viewModel,this,users.get(i));
            itemViewModel.multiItemType(MILESTONE);
            items.add(itemViewModel);
        }
    }
}
