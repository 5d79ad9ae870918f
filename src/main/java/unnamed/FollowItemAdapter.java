/*
 * RecyclerView adapter for follow lists that, after the usual data binding, restyles the follow
 * button from each row's follow status. Rows of follow-user and creator view models get label,
 * text color and background from a status of 0, 1 or anything else; other rows keep the default
 * binding. Holders for the guess-creator layout are never recycled.
 */
package unnamed;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solmerio.jimu.R;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.databinding.ItemFollowInnerGuessCreatorBindingImpl;
import com.solmerio.jimu.utils.FontUtils;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class FollowItemAdapter
  extends BindingRecyclerViewAdapter<me.goldze.mvvmhabit.base.MultiItemViewModel>
{
  @Override
  public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, me.goldze.mvvmhabit.base.MultiItemViewModel item)
  {
    super.onBindBinding(binding, variableId, layoutRes, position, item);
    // Applied to every row before the type checks, so all rows get the duration font.
    FontUtils.setDurationStrFont(binding);
    boolean enableThemeDark = ThemeUtils.isEnableThemeDark();
    // FollowListItemViewModel rows are excluded explicitly even if they match the second type.
    if ((!(item instanceof FollowListItemViewModel)) && ((item instanceof FollowUserItemViewModel)))
    {
      FontUtils.setDurationStrFont((TextView)binding.getRoot().findViewById(R.id.item_fan_user_followStatuTime));
      TextView followView = (TextView)binding.getRoot().findViewById(R.id.item_fan_user_followStatu);
      int status = ((FollowUserItemViewModel)item).followed.get();
      // Status 0 shows the follow prompt, with a text color that depends on the dark theme.
      if (status == 0)
      {
        followView.setText("关注");
        if (enableThemeDark) {
          followView.setTextColor(CommonApplication.getApplication().getResources().getColor(R.color.follow_text_dark));
        } else {
          followView.setTextColor(CommonApplication.getApplication().getResources().getColor(R.color.follow_text_light));
        }
        followView.setBackgroundResource(R.drawable.shape_follow_btn_bg);
        return;
      }
      if (status == 1)
      {
        followView.setText("已关注");
        followView.setTextColor(CommonApplication.getApplication().getResources().getColor(R.color.followed_text));
        followView.setBackgroundResource(R.drawable.shape_followed_btn_bg);
        return;
      }
      // Any status other than 0 or 1, including negatives, falls here and is styled like 1 with a
      // different label.
      followView.setText("互相关注");
      followView.setTextColor(CommonApplication.getApplication().getResources().getColor(R.color.followed_text));
      followView.setBackgroundResource(R.drawable.shape_followed_btn_bg);
      return;
    }
    if ((!(item instanceof FollowListItemViewModel)) && ((item instanceof CreatorItemViewModel)))
    {
      TextView followView = (TextView)binding.getRoot().findViewById(R.id.item_fan_user_followStatu);
      int status = ((CreatorItemViewModel)item).followStatus.get();
      // Unlike the user branch, status 0 here ignores the dark theme and uses a different
      // background.
      if (status == 0)
      {
        followView.setText("关注");
        followView.setTextColor(CommonApplication.getApplication().getResources().getColor(R.color.follow_text_dark));
        followView.setBackgroundResource(R.drawable.shape_follow_btn_bg_creator);
        return;
      }
      if (status == 1)
      {
        followView.setText("已关注");
        followView.setTextColor(CommonApplication.getApplication().getResources().getColor(R.color.followed_text));
        followView.setBackgroundResource(R.drawable.shape_followed_btn_bg);
        return;
      }
      followView.setText("互相关注");
      followView.setTextColor(CommonApplication.getApplication().getResources().getColor(R.color.followed_text));
      followView.setBackgroundResource(R.drawable.shape_followed_btn_bg);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewDataBinding binding)
  {
    if ((binding instanceof ItemFollowInnerGuessCreatorBindingImpl))
    {
      RecyclerView.ViewHolder holder = super.onCreateViewHolder(binding);
      // Not recyclable, so each such row keeps its own holder and its bound views are not handed
      // to another position.
      holder.setIsRecyclable(false);
      return holder;
    }
    return super.onCreateViewHolder(binding);
  }
}
