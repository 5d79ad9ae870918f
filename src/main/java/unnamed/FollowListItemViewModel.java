/*
 * Backs a follow-list row that holds its own nested list of item view models. That list starts
 * with one START_VIEW header and then one ENTITY item per fan row, and itemBinding picks a layout
 * for each by that type string. tabsCommand opens a tabbed container page with three tabs
 * described by ListPagerParam entries. addEntity and addItemViewModel append more entries, and
 * updatePositionView asks the shared adapter to redraw one entry.
 */
package unnamed;

import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.solmerio.jimu.AppState;
import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.response.JMConfigResponse;
import com.solmerio.jimu.response.JMFansResponse;
import com.solmerio.jimu.response.JMUserInfoResponse;
import com.solmerio.jimu.ui.follow.FollowFragment;
import com.solmerio.jimu.ui.follow.viewmodel.FollowListViewModel;
import com.solmerio.jimu.ui.home.CommonBlurTabFragment;
import com.solmerio.jimu.ui.home.HomeFragment;
import com.solmerio.jimu.ui.list.ListPagerParam;
import com.solmerio.jimu.ui.mine.MineListFragment;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import java.util.ArrayList;

public class FollowListItemViewModel extends MultiItemViewModel<FollowListViewModel> {
    public ObservableField<JMFansResponse> fansResponse = new ObservableField<>();
    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();
    /**
     * The layout is chosen from the item's type string. Any item whose type is neither "ENTITY"
     * nor "START_VIEW" gets no layout set here.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding binding, int position, MultiItemViewModel viewModel) {
            String type = (String) viewModel.getItemType();
            if ("ENTITY".equals(type)) {
                binding.set(BR.viewModel, R.layout.item_follow_inner_simple_creator);
            } else if ("START_VIEW".equals(type)) {
                binding.set(BR.viewModel, R.layout.item_follow_simple_common);
            }
        }
    });

    public BindingCommand tabsCommand;

    public BindingRecyclerViewAdapter<MultiItemViewModel> itemAdapter;

    public FollowListItemViewModel(FollowListViewModel viewModel, JMFansResponse fansResponse, BindingRecyclerViewAdapter<MultiItemViewModel> adapter) {
        super(viewModel);
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {

            }
        });
        // Builds the arguments for the tab page. A FollowFragment tab with close and search icons
        // comes first, then two MineListFragment tabs for followed people and followed topics.
        // These go into the bundle under FRAGMENT_CONTENT, with the channel bundle under
        // FRAGMENT_CONTENT2.
        tabsCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                ArrayList<ListPagerParam> params = new ArrayList<>();
                ListPagerParam param1 = new ListPagerParam();
                param1.clazz = FollowFragment.class;
                Bundle bundle2 = new Bundle();
                JMConfigResponse.TabsBean.ChannelsBean channelVOListBean = new JMConfigResponse.TabsBean.ChannelsBean();
                channelVOListBean.setKind(HomeFragment.FOLLOW_PAGE_TAG2);
                bundle2.putSerializable("FRAGMENT_CONTENT", channelVOListBean);
                param1.leftIcon = R.mipmap.ic_close;
                param1.leftClickType = "LEFT_CLICK_EVENT_BACK";
                param1.rightIcon = R.drawable.ic_search_icon;
                param1.rightClickType = "RIGHT_CLICK_EVENT_SEARCH";
                param1.title = "推荐";
                params.add(param1);


                ListPagerParam param2 = new ListPagerParam();
                param2.pagerTitle = "关注";
                param2.title = "关注的人";
                param2.isBlur = true;
                param2.clazz = MineListFragment.class;
                param2.type = "MINE_FOLLOW_PERSON_TYPE";
                params.add(param2);

                ListPagerParam param3 = new ListPagerParam();
                param3.pagerTitle = "关注";
                param3.title = "关注的话题";
                param3.isBlur = true;
                param3.clazz = MineListFragment.class;
                JMUserInfoResponse userInfo = AppState.userInfo;
                // The topic tab gets the current user's uuid only when user info is present.
                // Otherwise uuid is left unset.
                if (userInfo != null) {
                    param3.uuid = userInfo.getUuid();
                }
                param3.type = "MINE_FOLLOW_TOPIC_TYPE";
                params.add(param3);
                Bundle bundle = new Bundle();
                bundle.putSerializable("FRAGMENT_CONTENT", params);
                bundle.putParcelable("FRAGMENT_CONTENT2", bundle2);
                // The list travels as a Serializable, so it depends on ListPagerParam being
                // serializable.
                viewModel.startContainerActivity(CommonBlurTabFragment.class.getCanonicalName(), bundle);
            }
        });
        this.fansResponse.set(fansResponse);
        // The adapter is kept so updatePositionView can refresh a single row instead of the whole
        // list.
        this.itemAdapter = adapter;
        // The header is added first so it always sits at index 0, ahead of every fan entry.
        MultiItemViewModel<FollowListViewModel> itemProjectViewModel2 = new FollowTextItemViewModel(viewModel, "");
        itemProjectViewModel2.multiItemType("START_VIEW");
        items.add(itemProjectViewModel2);
        for (int i = 0; i < fansResponse.getRows().size(); i++) {
            // Null rows are skipped, so the number of entries can be smaller than the row count.
            if (fansResponse.getRows().get(i) != null) {
                MultiItemViewModel<FollowListViewModel> itemProjectViewModel = new FollowItemViewModel(viewModel, fansResponse.getRows().get(i));
                itemProjectViewModel.multiItemType("ENTITY");
                items.add(itemProjectViewModel);
            }
        }
    }

    public void addEntity(JMFansResponse fansResponse) {
        // Unlike the constructor, this appends every row without checking for null.
        for (int i = 0; i < fansResponse.getRows().size(); i++) {
            MultiItemViewModel<FollowListViewModel> itemProjectViewModel = new FollowItemViewModel(viewModel, fansResponse.getRows().get(i));
            itemProjectViewModel.multiItemType("ENTITY");
            items.add(itemProjectViewModel);
        }
    }

    public void addItemViewModel(FollowItemViewModel item) {
        items.add(item);
    }

    public void updatePositionView(MultiItemViewModel viewModel) {
        // The position comes from identity or equality lookup in items, so the view model must be
        // one already added to this list.
        int currentIndex = items.indexOf(viewModel);
        itemAdapter.notifyItemChanged(currentIndex);
    }
}
