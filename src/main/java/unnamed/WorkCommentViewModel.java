/*
 * One hot comment under a work's detail: the commenter's avatar, and the "nickname:content" text
 * that WorkDetailBindingAdapter writes. A tap on the avatar opens the commenter's personal center.
 */
package unnamed;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.app.BaseYYViewModel;
import com.solmerio.jimu.response.JMHotComment;
import com.solmerio.jimu.ui.personal.PersonalCenterFragment;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class WorkCommentViewModel extends MultiItemViewModel<BaseYYViewModel> {
    public ObservableField<JMHotComment> comment = new ObservableField<>();

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("FRAGMENT_CONTENT", comment.get().getUser().getUuid());
            viewModel.startContainerActivity(PersonalCenterFragment.class.getCanonicalName(), bundle);
        }
    });

    public WorkCommentViewModel(BaseYYViewModel viewModel, JMHotComment comment) {
        super(viewModel);
        this.comment.set(comment);
    }
}
