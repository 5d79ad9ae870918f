/*
 * Backs one row in a follow list: it holds the shown user, the follow state and its label as
 * bindable fields, and turns row clicks into navigation or a follow request. The follow button
 * sends the opposite of the current state through the parent view model's repository. Only when
 * the server answers does updateFollow change the fields and ask the adapter to redraw this row.
 * The avatar click opens the personal center for this user, passing the row's position in the
 * parent and its position inside the adapter.
 */
package unnamed;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.AppState;
import com.solmerio.jimu.R;
import com.solmerio.jimu.response.JMGuessLikeUser;
import com.solmerio.jimu.ui.follow.viewmodel.FollowListViewModel;
import com.solmerio.jimu.ui.personal.PersonalCenterFragment;
import com.solmerio.jimu.utils.VerificationUtils;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

import io.reactivex.functions.Consumer;

public class GuessCreatorItemViewModel extends MultiItemViewModel<FollowListViewModel> {

    public ObservableField<JMGuessLikeUser> user = new ObservableField<>();
    public ObservableField<String> followText = new ObservableField<>();
    public ObservableField<Boolean> followedFlag = new ObservableField<>();
    /**
     * 0 means not followed and any other value counts as followed; updateFollow only ever writes 0
     * or 1.
     */
    public ObservableField<Integer> followedState = new ObservableField<>();
    public ObservableField<Integer> identifiedLevel = new ObservableField<>(0);

    public int textColorRes;
    public int vipIconRes;

    public FollowListAdapter adapter;

    public GuessCreatorItemViewModel(FollowListViewModel viewModel, FollowListAdapter adapter, JMGuessLikeUser user) {
        super(viewModel);
        this.user.set(user);
        this.adapter = adapter;
        // The label comes from the initial followed value: 0 gets the not-followed text, and any
        // other number, for example 2, gets the followed text.
        int followedState = user.getFollowed();
        this.followedState.set(followedState);
        if (followedState == 0) {
            this.followText.set("关注");
        } else {
            this.followText.set("已关注");
        }
        this.textColorRes = R.color.color_light_gray_eae;
        // The icon resource and the level both come from the user's identified value.
        this.vipIconRes = VerificationUtils.vipIcon(user.getIdentified());
        this.identifiedLevel.set(user.getIdentified());
        if (StringUtils.equals(user.getUuid(), AppState.getUserInfo().getUuid())) {
        }
    }

    {
        new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
            }
        });
    }

    // 查看用户详情
    public BindingCommand avatarClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("FRAGMENT_CONTENT", user.get().getUuid());
            // Two positions are passed: where this row's adapter sits in the parent view model,
            // and where this item sits inside that adapter.
            bundle.putInt("FRAGMENT_POSITION", viewModel.getItemPosition(adapter));
            bundle.putInt("FRAGMENT_INNER_POSITION", adapter.getItemPosition(GuessCreatorItemViewModel.this));
            viewModel.startContainerActivity(PersonalCenterFragment.class.getCanonicalName(), bundle);
        }
    });


    /**
     * Applies the RxSchedulers transformer and hands the Disposable to the parent's addSubscribe.
     * State changes only in onNext, so a failed request leaves the button as it was.
     */
    public void requestNetChangeFollow(final boolean follow) {
        viewModel.repository.jmFollowUser(user.get().getUuid(), follow)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        viewModel.addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<Boolean>(viewModel, false) {
                    @Override
                    public void onNext(Boolean data) {
                        viewModel.showToast(follow ? R.string.already_follow : R.string.already_cancel_follow);
                        updateFollow(follow);
                    }
                });
    }

    // 切换关注状态，未登录时跳转登录
    public BindingCommand followClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (viewModel.isLogin()) {
                // followedState 0 means not followed, so the request asks to follow; any other
                // value asks to unfollow.
                requestNetChangeFollow(followedState.get() == 0);
            } else {
                viewModel.gotoLogin();
            }
        }
    });

    /**
     * Collapses the state to 0 or 1 and resets the label to match. It then asks the adapter to
     * refresh this item's view.
     */
    public void updateFollow(boolean followed) {
        followedState.set(followed ? 1 : 0);
        if (followedState.get() == 0) {
            followText.set("关注");
        } else {
            followText.set("已关注");
        }
        adapter.updatePositionView(this);
    }
}
