/*
 * Binding adapter for the follow list that runs the default binding and the duration font first,
 * then adds extra view setup for each item type. A FollowListAdapter item gets a nested
 * AutoPollRecyclerView whose view-type 0 pool keeps nothing. A FollowListItemViewModel item gets a
 * blur view and a scroll listener that asks the ViewModel for more entries. A
 * FollowUserItemViewModel item styles the follow button from its followed state, using the
 * dark-theme flag read at the start of the bind.
 */
package unnamed;

import com.solmerio.jimu.R;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mmin18.widget.RealtimeBlurView;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.ui.follow.viewmodel.FollowListViewModel;
import com.solmerio.jimu.utils.BlurViewUtils;
import com.solmerio.jimu.utils.FontUtils;
import com.solmerio.jimu.wight.AutoPollRecyclerView;

public class FollowListBindingAdapter extends me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<me.goldze.mvvmhabit.base.MultiItemViewModel> {

    private FollowListViewModel viewModel;
    private FragmentActivity activity;

    public FollowListBindingAdapter(FollowListViewModel viewModel, FragmentActivity activity) {
        super();
        this.viewModel = viewModel;
        this.activity = activity;
    }

    /**
     * Runs on every bind, including when a recycled holder is rebound.
     */
    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutId, int position, me.goldze.mvvmhabit.base.MultiItemViewModel item) {
        super.onBindBinding(binding, variableId, layoutId, position, item);
        FontUtils.setDurationStrFont(binding);

        TextView textView;
        boolean isDarkTheme = ThemeUtils.isEnableThemeDark();
        if (item instanceof FollowListAdapter) {
            AutoPollRecyclerView recyclerView = binding.getRoot().findViewById(R.id.rv_list_home);
            // A maximum of 0 for view type 0 means the pool keeps no such views, so each type-0
            // holder is created anew rather than reused.
            recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);

        } else if (item instanceof FollowListItemViewModel) {

            RecyclerView recyclerView = binding.getRoot().findViewById(R.id.rv_list_home);
            RealtimeBlurView blurView = binding.getRoot().findViewById(R.id.blurView);
            // The blur view is optional in the layout and is set up only when present.
            if (blurView != null) {
                BlurViewUtils.setBlurView(activity, blurView);
            }
            // The listener is added to the nested list each time this item is bound, replacing the
            // one from the previous bind.
            Object oldScrollListener = recyclerView.getTag(R.id.rv_list_home);
            if (oldScrollListener instanceof RecyclerView.OnScrollListener) {
                recyclerView.removeOnScrollListener((RecyclerView.OnScrollListener) oldScrollListener);
            }
            RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
                                                 @Override
                                                 public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                                     super.onScrolled(recyclerView, dx, dy);
                                                     // Paging is handled only for a LinearLayoutManager;
                                                     // any other manager or none leaves scrolling without
                                                     // effect.
                                                     RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                                                     if (manager != null && manager instanceof LinearLayoutManager) {
                                                         LinearLayoutManager staggeredGridLayoutManager = (LinearLayoutManager) manager;
                                                         int lastVisiblePosition = staggeredGridLayoutManager.findLastCompletelyVisibleItemPosition();
                                                         // itemCount here is the size of the last block of
                                                         // 10, with 0 treated as 10: 25 items give 5 and a
                                                         // trigger when the last fully visible position is
                                                         // 20, and 30 items give 10, which also triggers at
                                                         // 20.
                                                         int itemCount = staggeredGridLayoutManager.getItemCount() % 10;
                                                         if (itemCount == 0) {
                                                             itemCount = 10;
                                                         }
                                                         // Equality rather than >= means the request fires
                                                         // only when exactly that position becomes the last
                                                         // fully visible one.
                                                         if (lastVisiblePosition == staggeredGridLayoutManager.getItemCount() - itemCount) {
                                                             if (viewModel != null)
                                                                 viewModel.jmGetMyFollowList(lastVisiblePosition, true);
                                                         }
                                                     }
                                                 }
                                             };
            recyclerView.addOnScrollListener(scrollListener);
            recyclerView.setTag(R.id.rv_list_home, scrollListener);

        } else if (item instanceof FollowUserItemViewModel) {
            textView = (TextView) binding.getRoot().findViewById(R.id.textfollow);
            FollowUserItemViewModel userModel = ((FollowUserItemViewModel) item);
            // followed 0 shows the theme-dependent colour with the normal background, 1 shows the
            // accent colour, and any other value shows the mutual state with the accent colour.
            int mTextViewFollow = userModel.followed.get();
            switch (mTextViewFollow) {
                case 0:
                    textView.setText("关注");
                    if (isDarkTheme) {
                        textView.setTextColor(CommonApplication.getApplication().getResources().getColor(R.color.middle_white));
                    } else {
                        textView.setTextColor(CommonApplication.getApplication().getResources().getColor(R.color.middle_black));
                    }
                    textView.setBackgroundResource(R.drawable.follow_bg_normal);
                    break;
                case 1:
                    textView.setText("已关注");
                    textView.setTextColor(CommonApplication.getApplication().getResources().getColor(R.color.colorAccent));
                    textView.setBackgroundResource(R.drawable.follow_bg_select);
                    break;
                default:
                    textView.setText("互相关注");
                    textView.setTextColor(CommonApplication.getApplication().getResources().getColor(R.color.colorAccent));
                    textView.setBackgroundResource(R.drawable.follow_bg_select);
                    break;
            }


        }
    }
}
