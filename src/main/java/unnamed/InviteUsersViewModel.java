/*
 * View model for a card of recommended users and followed users who can be invited to answer a
 * work. inviteAllCommand calls requestInviteUsers, which collects the uuids of everyone not yet
 * invited and sends one invite request. On success it marks every user invited, refreshes this
 * item through the parent view model and then fetches the invited-user list. That list is
 * broadcast through Messenger and a toast is shown; every subscription is registered with the
 * parent through addSubscribe.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.response.JMInviteUsersResponse;
import com.solmerio.jimu.response.JMInvitedResponse;
import com.solmerio.jimu.ui.square.viewmodel.SquareListViewModel;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class InviteUsersViewModel extends me.goldze.mvvmhabit.base.MultiItemViewModel<SquareListViewModel> {

    public ObservableField<JMInviteUsersResponse> inviteUsers = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public String workId;

    /**
     * Becomes true when the invite request is sent and is reset only if that request fails, so
     * after a success the command does nothing.
     */
    private boolean inviting = false;

    public InviteUsersViewModel(SquareListViewModel viewModel, JMInviteUsersResponse inviteUsers, String workId) {
        super(viewModel);
        new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {

            }
        });
        this.inviteUsers.set(inviteUsers);
        this.workId = workId;
        // inviteUsers must be non-null here, and getTotal must yield an integer type for the %d
        // format.
        title.set(String.format("为您精选 %d 位优质回答者", inviteUsers.getTotal()));
    }

    public BindingCommand inviteAllCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (!inviting) { // 防止重复点击
                requestInviteUsers(viewModel, null);
            }
        }
    });

    public void requestInviteUsers(final SquareListViewModel viewModel, BindingConsumer<String> onNext) {
        StringBuilder uuidtemp = new StringBuilder();
        // Users already marked as invited are skipped; both getRecUser and getFollows must be
        // non-null lists.
        for (int i = 0; i < inviteUsers.get().getRecUser().size(); i++) {
            if (!inviteUsers.get().getRecUser().get(i).isInvite()) {
                uuidtemp.append(inviteUsers.get().getRecUser().get(i).getUuid());
                uuidtemp.append(",");
            }
        }
        for (int i = 0; i < inviteUsers.get().getFollows().size(); i++) {
            if (!inviteUsers.get().getFollows().get(i).isInvite()) {
                uuidtemp.append(inviteUsers.get().getFollows().get(i).getUuid());
                uuidtemp.append(",");
            }
        }
        String uuidstr = uuidtemp.toString();
        // 没有待邀请的用户
        if (uuidstr.isEmpty()) {
            return;
        }
        // Drops the trailing comma, so "u1,u2," becomes "u1,u2"; the empty check above guarantees
        // there is a comma to drop.
        String uuids = uuidstr.substring(0, uuidstr.length() - 1);
        inviting = true;
        RepositoryProvider.provideUserRepository()
                .jmInviteUsers(workId, "5", uuids)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        viewModel.addSubscribe(disposable);
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        inviting = false;
                    }
                })
                .flatMap(new Function<Boolean, io.reactivex.Observable<JMInvitedResponse>>() {
                    @Override
                    public io.reactivex.Observable<JMInvitedResponse> apply(Boolean aBoolean) throws Exception {
                        // Runs only when the invite call emits, so a failed request leaves the
                        // per-user flags untouched.
                        inviting = true; // 标记已邀请
                        // Every user is flagged, including those already invited, so a later call
                        // finds no uuids and returns early.
                        for (int i = 0; i < inviteUsers.get().getRecUser().size(); i++) {
                            inviteUsers.get().getRecUser().get(i).setInvite(true);
                        }
                        for (int i = 0; i < inviteUsers.get().getFollows().size(); i++) {
                            inviteUsers.get().getFollows().get(i).setInvite(true);
                        }
                        viewModel.updatePositionView(InviteUsersViewModel.this);
                        // The invited-list request replaces the Boolean result, and its
                        // JMInvitedResponse is what reaches onNext.
                        return RepositoryProvider.provideUserRepository()
                                .jmGetInvitedUserList(workId)
                                .compose(RxSchedulers.schedulersTransformer())
                                .doOnSubscribe(new Consumer<Disposable>() {
                                    @Override
                                    public void accept(Disposable disposable) throws Exception {
                                        viewModel.addSubscribe(disposable);
                                    }
                                });
                    }
                })
                .subscribe(new ResponseObserver<JMInvitedResponse>(viewModel, true) {
                    @Override
                    public void onNext(JMInvitedResponse o) {
                        // 邀请成功，发送消息
                        Messenger.getDefault().send(o, "UI_INVITE_ALL_SUCCESS");
                        ToastUtils.showShort("邀请成功");
                    }
                });
    }

}
