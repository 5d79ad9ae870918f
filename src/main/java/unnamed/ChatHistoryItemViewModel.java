/*
 * Row view model for one message of a private conversation, drawn as a sent or received bubble.
 * It keeps the message, its creation time as display text (the raw string when it can't be
 * parsed) and a placeholder for the avatar; tapping the avatar opens the sender's personal center.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.R;
import com.solmerio.jimu.response.JMChatHistoryListResponse;
import com.solmerio.jimu.ui.message.viewmodel.MineMessageViewModel;
import com.solmerio.jimu.ui.personal.PersonalCenterFragment;
import com.solmerio.jimu.utils.TimeUtils;

import java.text.SimpleDateFormat;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class ChatHistoryItemViewModel extends MultiItemViewModel<MineMessageViewModel> {
    public ObservableField<JMChatHistoryListResponse> message = new ObservableField<>();
    public ObservableField<String> time = new ObservableField<>();
    public int placeholder = R.drawable.shape_placeholder;

    public BindingCommand avatarCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (message.get().getUser() == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("FRAGMENT_CONTENT", message.get().getUser().getUuid());
            viewModel.startContainerActivity(PersonalCenterFragment.class.getCanonicalName(), bundle);
        }
    });

    @SuppressLint("SimpleDateFormat")
    public ChatHistoryItemViewModel(MineMessageViewModel viewModel, JMChatHistoryListResponse bean) {
        super(viewModel);
        message.set(bean);
        try {
            time.set(TimeUtils.getMsgFormatTimeForSimple(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(bean.getCreatedAt()).getTime()));
        } catch (Exception e) {
            time.set(bean.getCreatedAt());
        }
    }
}
