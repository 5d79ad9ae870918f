/*
 * Builds the horizontal list of related creators for a post detail page, with a
 * CreatorItemViewModel tagged "user" for each non-null creator and, when a url is given, a
 * JumpViewModel tagged "more" placed last. onItemBind then maps each tag to its layout.
 */
package unnamed;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.app.BaseHorizontalViewModel;
import com.solmerio.jimu.response.JMChannelResponse;
import com.solmerio.jimu.ui.work.viewmodel.JMWorkDetailViewModel;

import java.util.List;

/**
 * 帖子详情 相关创作者
 */
public class WorkDetailItemsViewModel extends BaseHorizontalViewModel<JMWorkDetailViewModel> {
    public WorkDetailItemsViewModel(JMWorkDetailViewModel viewModel, List<JMChannelResponse.Creator> creatorList, me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<me.goldze.mvvmhabit.base.MultiItemViewModel> itemBinding, String url) {
        super(viewModel, itemBinding);

        // Null creators are skipped and the rest keep their input order.
        for (int i = 0; i < creatorList.size(); i++) {
            me.goldze.mvvmhabit.base.MultiItemViewModel<JMWorkDetailViewModel> creatorViewModel = null;
            if (creatorList.get(i) != null) {
                creatorViewModel = new CreatorItemViewModel(viewModel, this, creatorList.get(i));
            }
            if (creatorViewModel != null) {
                creatorViewModel.multiItemType("user");
                items.add(creatorViewModel);
            }
        }

        // The "more" item is added only for a non-empty url.
        if (!StringUtils.isEmpty(url)) {
            JumpViewModel jumpViewModel = new JumpViewModel(viewModel, url);
            jumpViewModel.multiItemType("more");
            items.add(jumpViewModel);
        }
    }

    @Override
    public void onItemBind(me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding, int position, me.goldze.mvvmhabit.base.MultiItemViewModel item) {
        // The cast assumes every item's type is a String; an item with any other tag gets no
        // layout set here.
        String type = (String) item.getItemType();
        if ("user".equals(type)) {
            itemBinding.set(BR.viewModel, R.layout.item_list_work_inner_user);
        } else if ("more".equals(type)) {
            itemBinding.set(BR.viewModel, R.layout.item_list_inner_more);
        }
    }
}
