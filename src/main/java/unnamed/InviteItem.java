/*
 * One user row of the invite pages: avatar, nickname, tips, VIP icon and an invite button. The
 * button invites this user to answer the topic (subject type 5); on success the row shows
 * "已邀请" and the invited header of the page gets the user's avatar through the Messenger
 * "UI_INVITE_SUCCESS" message.
 */
package unnamed;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.response.JMFansResponse;
import com.solmerio.jimu.ui.personal.PersonalCenterFragment;
import com.solmerio.jimu.ui.square.viewmodel.SquareListViewModel;
import com.solmerio.jimu.utils.VerificationUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

/**
 * Each row keeps the user bean and the topic id it was built with; the invite command reads both
 * at tap time, and the list view model redraws this item through updatePositionView.
 */
public class InviteItem extends MultiItemViewModel<SquareListViewModel> {
    public ObservableField<JMFansResponse.RowsBean> entity = new ObservableField<>();
    /**
     * Starts at 0 and is overwritten in the constructor with the user's identified value, the same
     * value icon is derived from through VerificationUtils.
     */
    public ObservableField<Integer> vipIconStatus = new ObservableField<>(0);
    public int icon;
    public String topicId;

    public BindingCommand avatarClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The user's uuid under FRAGMENT_CONTENT tells the personal center page whose profile
            // to open.
            bundle.putString("FRAGMENT_CONTENT", entity.get().getUuid());
            viewModel.startContainerActivity(PersonalCenterFragment.class.getCanonicalName(), bundle);
        }
    });

    public BindingCommand inviteCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            final JMFansResponse.RowsBean user = entity.get();
            // A user already marked invited is skipped, so tapping the button again after a
            // success sends no second request.
            if (user.isInvite()) {
                return;
            }
            // Only this user's uuid goes with the row's topic id, so each tap invites exactly one
            // user.
            RepositoryProvider.provideUserRepository().jmInviteUsers(topicId, "5", user.getUuid())
                    .compose(RxSchedulers.schedulersTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            viewModel.addSubscribe(disposable);
                        }
                    })
                    .subscribe(new ResponseObserver<Boolean>(viewModel, false) {
                        @Override
                        public void onNext(Boolean aBoolean) {
                            // The flag is set before updatePositionView so the redrawn row reads
                            // the invited state, and before the message so receivers get a bean
                            // already marked invited.
                            user.setInvite(true);
                            viewModel.updatePositionView(InviteItem.this);
                            Messenger.getDefault().send(user, "UI_INVITE_SUCCESS");
                        }
                    });
        }
    });

    public InviteItem(SquareListViewModel viewModel, JMFansResponse.RowsBean user, String topicId) {
        super(viewModel);
        entity.set(user);
        this.topicId = topicId;
        // Both icon and vipIconStatus are computed once here from getIdentified.
        icon = VerificationUtils.vipIcon(user.getIdentified());
        vipIconStatus.set(user.getIdentified());
    }
}
