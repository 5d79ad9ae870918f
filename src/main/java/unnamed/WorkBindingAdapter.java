/*
 * Binding adapter for work and fan lists that runs the default binding and the duration font
 * first, then styles views for each item type. Work items set the checked-status stamp background
 * from the work's checked value. Two of the work item types also rebuild the comment text once the
 * stamp has its width. Fan items style the follow button from fanType and followed. The theme
 * picks the neutral follow text colour once per bind.
 */
package unnamed;

import android.text.SpannableString;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.common.utils.CommonUIUtils;
import com.solmerio.jimu.utils.FontUtils;
import com.solmerio.jimu.utils.VerificationUtils;

public class WorkBindingAdapter extends me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<me.goldze.mvvmhabit.base.MultiItemViewModel> {
    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutId, int position, me.goldze.mvvmhabit.base.MultiItemViewModel item) {
        super.onBindBinding(binding, variableId, layoutId, position, item);
        FontUtils.setDurationStrFont(binding);
        TextView textView;
        boolean isDarkTheme = ThemeUtils.isEnableThemeDark();
        // Holds a colour resource id, resolved through the application's resources when it is
        // applied.
        int followTextColor;
        if (isDarkTheme){
            followTextColor = R.color.middle_white;
        }else {
            followTextColor = R.color.middle_black;
        }
        if (item instanceof MinePersonalWorkItemViewModel) {
            final TextView statusView = binding.getRoot().findViewById(R.id.work_stamp);
            MinePersonalWorkItemViewModel model2 = ((MinePersonalWorkItemViewModel) item);
            // This type only sets the stamp background and leaves the comment text unchanged.
            statusView.setBackgroundResource(VerificationUtils.personalWorkCheckedStatusBg(model2.work.get().getChecked()));
        } else if (item instanceof MineWorkItemViewModel) {
            final TextView statusView = binding.getRoot().findViewById(R.id.work_stamp);
            final TextView contentView = binding.getRoot().findViewById(R.id.comment);
            MineWorkItemViewModel model2 = ((MineWorkItemViewModel) item);
            statusView.setBackgroundResource(VerificationUtils.personalWorkCheckedStatusBg(model2.work.get().getChecked()));

            // Posting defers the work until after layout, so getWidth returns the measured stamp
            // width rather than 0 on a fresh bind.
            statusView.post(new Runnable() {
                @Override
                public void run() {
                    int width = statusView.getWidth();

                    // Passes the stamp width plus 10, e.g. 60 px gives 70, with the comment's
                    // current text; the result replaces that text.
                    SpannableString s = CommonUIUtils.getSpannableString(statusView.getContext(),width+10, contentView.getText().toString());
                    //设置life文字
                    contentView.setText(s);

                }
            });

        } else if (item instanceof WorkItemViewModel) {
            final TextView statusView = binding.getRoot().findViewById(R.id.work_stamp);
            final TextView contentView = binding.getRoot().findViewById(R.id.comment);
            WorkItemViewModel model2 = ((WorkItemViewModel) item);
            statusView.setBackgroundResource(VerificationUtils.personalWorkCheckedStatusBg(model2.work.get().getChecked()));

            // Same deferred rebuild as the branch above, for WorkItemViewModel.
            statusView.post(new Runnable() {
                @Override
                public void run() {
                    int width = statusView.getWidth();

                    SpannableString s = CommonUIUtils.getSpannableString(statusView.getContext(),width+10, contentView.getText().toString());
                    //设置life文字
                    contentView.setText(s);
                }
            });


        } else if (item instanceof FansItemViewModel) {
            textView = (TextView) binding.getRoot().findViewById(R.id.textfollow);
            FansItemViewModel userModel = ((FansItemViewModel) item);
            int fanType = userModel.fanType;
            int mTextViewFollow = userModel.followed.get();

            //0 自己从未关注过标签 1已经关注过标签 2互相关注标签
            switch (fanType) {
                // For fanType 0 only two states exist: followed 0 shows the normal style, and any
                // other value shows the mutual state, with no "已关注" case.
                case 0:
                    switch (mTextViewFollow) {
                        case 0:
                            textView.setText("关注");
                            textView.setTextColor(CommonApplication.getApplication().getResources().getColor(followTextColor));
                            textView.setBackgroundResource(R.drawable.follow_bg_normal);
                            break;
                        default:
                            textView.setText("互相关注");
                            textView.setTextColor(CommonApplication.getApplication().getResources().getColor(R.color.colorAccent));
                            textView.setBackgroundResource(R.drawable.follow_bg_select);
                            break;
                    }
                    break;
                default:
                    // For any other fanType, followed 0, 1 and other values map to the normal,
                    // followed and mutual styles in turn.
                    switch (mTextViewFollow) {
                        case 0:
                            textView.setText("关注");
                            textView.setTextColor(CommonApplication.getApplication().getResources().getColor(followTextColor));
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
                    break;
            }

        }
    }
}
