/*
 * Wraps one message list entry for display. The constructor stores the entry and its formatted
 * content, picks a placeholder, and turns the creation time into display text, while a command
 * opens the personal center page of the message's user.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.R;
import com.solmerio.jimu.response.JMInforMessageListResponse;
import com.solmerio.jimu.ui.message.viewmodel.MineMessageViewModel;
import com.solmerio.jimu.ui.personal.PersonalCenterFragment;
import com.solmerio.jimu.utils.TimeUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class MineMessageItemViewModel extends MultiItemViewModel<MineMessageViewModel> {
    public ObservableField<JMInforMessageListResponse.RowsBean> message = new ObservableField<>();//列表item
    public ObservableField<String> time = new ObservableField<>();
    public ObservableField<JMInforMessageListResponse.RowsBean.FormatContentBean> formatContent = new ObservableField<>();
    public int placeholderRes;
    /**
     * Kept per instance, since SimpleDateFormat holds mutable parse state and is not safe to share
     * across threads.
     */
    @SuppressLint("SimpleDateFormat")
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public MineMessageItemViewModel(MineMessageViewModel viewModel, JMInforMessageListResponse.RowsBean model) {
        super(viewModel);
        message.set(model);
        formatContent.set(model.getFormatContent());
        placeholderRes = R.drawable.shape_card;
        String timetemp = model.getCreatedAt();
        // Any failure here, including a null or differently shaped time, falls back to showing the
        // raw string, which may itself be null.
        try {
            long time1 = dateFormat.parse(timetemp).getTime();
            String msgFormatTimeForSimple = TimeUtils.getMsgFormatTimeForSimple(time1);
            time.set(msgFormatTimeForSimple);
        } catch (Exception e) {
            time.set(timetemp);
        }
    }

    //跳转详情，命令创建后未被保存
    {
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // Reads the message when the action runs, so it follows later changes to message.
                String mSchema = message.get().getSchema();
                UrlRouter.jumpUrl(viewModel, mSchema);

            }
        });
    }

    //跳转用户
    public BindingCommand jumpCerateCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Both checks guard the user lookup; without a user nothing happens.
            if (message.get().getFormatContent() != null &&
                    message.get().getFormatContent().getUser() != null) {
                Bundle bundle = new Bundle();
                // The target fragment is named by its canonical class name, and the user's uid
                // travels under the FRAGMENT_CONTENT key.
                bundle.putString("FRAGMENT_CONTENT", message.get().getFormatContent().getUser().getUid());
                viewModel.startContainerActivity(PersonalCenterFragment.class.getCanonicalName(), bundle);
            }
        }
    });
}
