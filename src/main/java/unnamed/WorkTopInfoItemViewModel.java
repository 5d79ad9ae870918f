/*
 * Drives the author row of a work detail list from a JMWorkDetail plus a separate followedState
 * integer that the follow button binds to. Following first requires login, then calls jmFollowUser
 * on the parent's model. On success it updates followedState and asks JMWorkDetailViewModel to
 * redraw this item and to pass the new follow state on for the same user uuid. setFollowedStatus
 * changes the state from outside without any request.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.AppState;
import com.solmerio.jimu.R;
import com.solmerio.jimu.response.JMWorkDetail;
import com.solmerio.jimu.ui.personal.PersonalCenterFragment;
import com.solmerio.jimu.ui.work.viewmodel.JMWorkDetailViewModel;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

import io.reactivex.functions.Consumer;

public class WorkTopInfoItemViewModel extends MultiItemViewModel<JMWorkDetailViewModel> {
    /**
     * 这是模拟Item在RecyclerView中的背景色
     */
    public int backgroundResId;
    public ObservableField<JMWorkDetail> detail = new ObservableField<>();
    /**
     * Seeded from the user's followed value at construction; 0 means not followed. Later changes
     * are written only here, never back into the user object.
     */
    public ObservableField<Integer> followedState = new ObservableField<>();

    public BindingCommand personalCenterCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The position is looked up at tap time rather than cached, so it matches the item's
            // current place in the list. It is written to detail and sent in the bundle with the
            // user uuid.
            int itemPosition = viewModel.getItemPosition(WorkTopInfoItemViewModel.this);
            detail.get().setPosition(itemPosition);
            Bundle bundle = new Bundle();
            bundle.putString("FRAGMENT_CONTENT", detail.get().getUser().getUuid());
            bundle.putInt("FRAGMENT_POSITION", itemPosition);
            viewModel.startContainerActivity(PersonalCenterFragment.class.getCanonicalName(),bundle);
        }
    });

    /**
     * Stays VISIBLE unless the author is the logged-in user; INVISIBLE still keeps the button's
     * layout space.
     */
    public int followVisibility = View.VISIBLE;

    /* 关注 **/
    public final BindingCommand followCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A guest is sent to login and no follow request is made.
            if (!viewModel.isLogin()) {
                viewModel.gotoLogin();
                return;
            }
            // A followedState of 0 requests a follow; any other value requests an unfollow.
            boolean followed = followedState.get() == 0;
            requestNetChangeFollow(followed);
        }
    });

    /* 跳转登录页 **/
    public BindingCommand gotoLoginPageCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!viewModel.isLogin()) {
                viewModel.gotoLogin();
            }

        }
    });

    public WorkTopInfoItemViewModel(JMWorkDetailViewModel viewModel, JMWorkDetail detail) {
        super(viewModel);
        this.detail.set(detail);
        followedState.set(detail.getUser().getFollowed());
        backgroundResId = R.color.white_invert;
        // Hides the follow button on the user's own works by comparing the author uuid with the
        // logged-in uuid.
        if (StringUtils.equals(detail.getUser().getUuid(),AppState.getUserInfo().getUuid())){
            followVisibility = View.INVISIBLE;
        }
    }

    public void requestNetChangeFollow(boolean followed) {
        viewModel.model.jmFollowUser(detail.get().getUser().getUuid(), followed)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        viewModel.addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<Boolean>(viewModel, false) {

                    @Override
                    public void onNext(Boolean o) {
                        viewModel.showToast(followed? R.string.j_follow_toast:R.string.j_not_follow_toast);
                        // The state flips only after success, then the row redraws and the
                        // same-uuid update is passed on.
                        followedState.set(followed? 1:0);
                        viewModel.updatePositionView(WorkTopInfoItemViewModel.this);
                        viewModel.updatePositionViewForFollowStatus(WorkTopInfoItemViewModel.this,followed,detail.get().getUser().getUuid());
                    }
                });
    }

    /**
     * Sets state and redraws with no network call; true becomes 1 and false becomes 0.
     */
    public void setFollowedStatus(boolean followed) {
        followedState.set(followed ? 1 :0);
        viewModel.updatePositionView(WorkTopInfoItemViewModel.this);
    }
}
