/*
 * Item view model for one row of a message list owned by MineMessageViewModel; the row data sits
 * in an ObservableField so the bound layout follows changes. A click on an unread row marks its
 * kind read on the server and locally, and asks the parent to redraw this row. If the row has a
 * user, the click then opens a private-message screen for that user.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.solmerio.jimu.response.JMInformListResponse;
import com.solmerio.jimu.ui.message.privatemessage.PrivateMessageFragment;
import com.solmerio.jimu.ui.message.viewmodel.MineMessageViewModel;
import com.solmerio.jimu.ui.mine.MinePagerParam;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

public class MessageItemViewModel extends me.goldze.mvvmhabit.base.MultiItemViewModel<MineMessageViewModel> {
    public ObservableField<JMInformListResponse.RowsBean> messageData = new ObservableField<JMInformListResponse.RowsBean>();

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //点击跳转
            //网络接口请求，标记已读
            if (messageData.get().getRead() == 0) {
                requestNetReadMessage();
                messageData.get().setRead(1);
                viewModel.updatePositionView(MessageItemViewModel.this);
            }
            String type_str = messageData.get().getKind();
            String imgUrl = messageData.get().getUser() != null ? messageData.get().getUser().getAvatar() : null;
            Bundle bundle = new Bundle();
            JMInformListResponse.RowsBean.UserBean userBean = messageData.get().getUser();
            // Rows without a user are still marked read but open no screen.
            if (userBean != null) {
                MinePagerParam userInfo = new MinePagerParam();
                userInfo.title = userBean.getNickname();
                userInfo.uuid = userBean.getUuid();
                userInfo.type = type_str;
                userInfo.avatar = imgUrl;
                userInfo.isPersonalCenter = false;
                bundle.putSerializable("FRAGMENT_MESSAGE", userInfo);
                viewModel.startContainerActivity(PrivateMessageFragment.class.getCanonicalName(), bundle);
            }
        }
    });

    public MessageItemViewModel(@NonNull MineMessageViewModel viewModel, JMInformListResponse.RowsBean data) {
        super(viewModel);
        messageData.set(data);
    }

    /**
     * 请求网络，标记消息为已读状态
     */
    private void requestNetReadMessage() {
        // The request marks messages read by kind, not by single message; its disposable is added
        // to the parent view model so it is cancelled along with that view model.
        RepositoryProvider.provideMessageRepository()
                .readKindMessage(messageData.get().getKind())
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        viewModel.addSubscribe(disposable);
                    }
                })
                .subscribe();
    }
}
