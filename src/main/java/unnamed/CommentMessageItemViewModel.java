/*
 * Row view model for one comment message in the message centre: the comment received on the
 * user's work or opinion. Tapping the reply area hands the row to the view model's commentRow
 * event, which opens the reply dialog; the sender's avatar or name opens their personal center,
 * and the cited content opens the work or opinion that was commented on.
 */
package unnamed;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.response.JMCommentMessageResponse;
import com.solmerio.jimu.ui.message.viewmodel.MineMessageViewModel;
import com.solmerio.jimu.ui.personal.PersonalCenterFragment;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class CommentMessageItemViewModel extends MultiItemViewModel<MineMessageViewModel> {
    public ObservableField<JMCommentMessageResponse.RowsBean> entity = new ObservableField<>();

    public BindingCommand replyClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.uiEvents.commentRow.setValue(entity.get());
        }
    });

    public BindingCommand userClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            JMCommentMessageResponse.RowsBean.FormatContentBean content = entity.get().getFormatContent();
            if (content == null || content.getReceiveComment() == null || content.getReceiveComment().getUser() == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("FRAGMENT_CONTENT", content.getReceiveComment().getUser().getUid());
            viewModel.startContainerActivity(PersonalCenterFragment.class.getCanonicalName(), bundle);
        }
    });

    // 6 is an opinion; comments on anything else are on works
    public BindingCommand commentsClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            JMCommentMessageResponse.RowsBean.FormatContentBean content = entity.get().getFormatContent();
            if (content == null || content.getSubjectId() == null) {
                return;
            }
            String route = content.getSubjectType() == 6 ? "mtjimu://opinion?id=" : "mtjimu://works?id=";
            UrlRouter.jumpUrl(viewModel, route + content.getSubjectId());
        }
    });

    public CommentMessageItemViewModel(MineMessageViewModel viewModel, JMCommentMessageResponse.RowsBean row) {
        super(viewModel);
        entity.set(row);
    }
}
