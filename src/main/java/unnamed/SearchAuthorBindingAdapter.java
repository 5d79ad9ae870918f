/*
 * A binding-collection adapter for search results that, after the normal binding of each row,
 * applies the duration font and, for author rows, restyles the follow button from the item's
 * follow state. updateFallowStatus maps state 0 to the follow label with a theme-dependent accent
 * colour, 1 to followed, and any other value to mutual follow, both of these in grey. The button
 * is hidden when the author is the signed-in user.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.AppState;
import com.solmerio.jimu.R;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.response.JKeyWordSearchAuthorResponse;
import com.solmerio.jimu.ui.search.viewmodel.AuthorItemViewModel;
import com.solmerio.jimu.utils.FontUtils;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class SearchAuthorBindingAdapter extends BindingRecyclerViewAdapter<MultiItemViewModel> {
    public void updateFallowStatus(TextView view, int backFollowed) {
        boolean isDark =  ThemeUtils.isEnableThemeDark();
        if (backFollowed == 0) {  //0未关注,1已关注,2互相关注
            view.setText("关注");
            if (isDark) {
                // The dark theme uses a different accent colour; the two followed states use the
                // same grey in both themes.
                view.setTextColor(CommonApplication.getApplication().getResources().getColor(R.color.color_009D9A));
            }
            else {
                view.setTextColor(CommonApplication.getApplication().getResources().getColor(R.color.color_009693));
            }
            view.setBackgroundResource(R.drawable.shape_follow);

        } else if (backFollowed == 1) {

            view.setText("已关注");
            view.setTextColor(CommonApplication.getApplication().getResources().getColor(R.color.color_bfbfbf));
            view.setBackgroundResource(R.drawable.shape_followed);


        } else {
            // Every value other than 0 and 1, unknown codes included, is shown as mutual follow.
            view.setText("互相关注");
            view.setTextColor(CommonApplication.getApplication().getResources().getColor(R.color.color_bfbfbf));
            view.setBackgroundResource(R.drawable.shape_followed);

        }
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, MultiItemViewModel item) {
        // The base binding runs first so the row's variables are set before its views are
        // adjusted.
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        FontUtils.setDurationStrFont(binding);
        if (item instanceof AuthorItemViewModel) {
            TextView fallowTextView = binding.getRoot().findViewById(R.id.tv_follow);
            AuthorItemViewModel itemViewModel = (AuthorItemViewModel)item;
            Integer backFollowState = itemViewModel.followedState.get();
            JKeyWordSearchAuthorResponse.RowsBean author = itemViewModel.author.get();
            // Restyling on every bind resets recycled rows that may still carry another author's
            // follow style.
            updateFallowStatus(fallowTextView, backFollowState);
            if (author != null) {
                // Compares against the cached signed-in user's uuid; INVISIBLE keeps the button's
                // space so the row does not shift. Both branches set visibility because rows are
                // reused, and a null author leaves the previous visibility in place.
                if (AppState.userInfo != null && AppState.userInfo.getUuid() != null && AppState.userInfo.getUuid().equals(author.getUuid())) {
                    fallowTextView.setVisibility(View.INVISIBLE);
                }
                else {
                    fallowTextView.setVisibility(View.VISIBLE);
                }
            }

        }


    }
}
