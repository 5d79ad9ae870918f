/*
 * Backs one user row in a follow list. The constructor derives display values from a
 * JMGuessLikeUser: profession text, a fans and favorites line, the follow flag, a cropped avatar
 * URL and the verification icon. followCommand asks the parent's repository to follow or unfollow,
 * but only for logged-in users. A successful result updates followed and tells the parent to
 * refresh this row. openProfileCommand opens PersonalCenterFragment for the user's uuid and
 * current list position.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.AppState;
import com.solmerio.jimu.R;
import com.solmerio.jimu.response.JMGuessLikeUser;
import com.solmerio.jimu.ui.follow.viewmodel.FollowListViewModel;
import com.solmerio.jimu.ui.personal.PersonalCenterFragment;
import com.solmerio.jimu.utils.BitmapUtils;
import com.solmerio.jimu.utils.VerificationUtils;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

import io.reactivex.functions.Consumer;

/**
 * 关注列表中单个用户的ViewModel
 */
public class FollowUserItemViewModel extends MultiItemViewModel<FollowListViewModel> {

    public ObservableField<JMGuessLikeUser> user = new ObservableField<>();

    public ObservableField<String> profession = new ObservableField<>();

    public ObservableField<String> statsText = new ObservableField<>();

    /**
     * 1 means followed and 0 means not. followCommand sends a follow request when this is 0 and an
     * unfollow request otherwise.
     */
    public ObservableField<Integer> followed = new ObservableField<>();

    public ObservableField<Integer> identified = new ObservableField<>(0);
    public int vipIconRes;

    /**
     * INVISIBLE rather than GONE keeps the button's space, so the row's layout does not shift.
     */
    public int followButtonVisibility = View.VISIBLE;

    public int placeholderAvatarRes;


    public FollowUserItemViewModel(FollowListViewModel followListViewModel, JMGuessLikeUser user) {
        super(followListViewModel);
        StringBuilder textSb = new StringBuilder();
        // An empty profession leaves the profession field as an empty string.
        if(!StringUtils.isEmpty(user.getProfession())) {
            textSb.append(user.getProfession());
        }
        profession.set(textSb.toString());

        StringBuilder statsSb = new StringBuilder();
        // Example: 12 fans and 3 favorites give "粉丝 12  被收藏 3", with two spaces before the second
        // label.
        statsSb.append("粉丝 ");
        statsSb.append(user.getFansCnt());
        statsSb.append("  被收藏 ");
        statsSb.append(user.getFavoredCnt());
        statsText.set(statsSb.toString());
        followed.set(user.getFollowed());

        // Overwrites the avatar on the passed-in user object with the URL cropped to width 100, so
        // the caller's object changes too.
        user.setAvatar(wrapImageW(user.getAvatar(), 100));

        this.user.set(user);
        vipIconRes = VerificationUtils.vipIcon(user.getIdentified());
        identified.set(user.getIdentified());

        placeholderAvatarRes = R.mipmap.ic_head_placeholder;

        // the current user cannot follow themselves
        if(StringUtils.equals(user.getUuid(), AppState.getUserInfo().getUuid())) {
            followButtonVisibility = View.INVISIBLE;
        }
    }

    private String wrapImageW(String imageUrl, int imgWidth) {
        return BitmapUtils.cropImage(imageUrl, imgWidth);
    }

    public void requestNetChangeFollow(final boolean isFollow) {
        // The disposable is handed to the parent on subscribe. The toast, follow flag and row
        // refresh happen only when onNext receives a result.
        viewModel.repository.jmFollowUser(this.user.get().getUuid(), isFollow)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        viewModel.addSubscribe(disposable);
                    }
                }).subscribe(new ResponseObserver<Boolean>(viewModel) {
            @Override
            public void onNext(Boolean aBoolean) {
                viewModel.showToast(isFollow ? R.string.toast_follow_success : R.string.toast_unfollow_success);
                followed.set(isFollow ? 1 : 0);
                viewModel.updatePositionView(FollowUserItemViewModel.this);
                setFollowedStatus(isFollow);
            }
        });
    }

    public void setFollowedStatus(boolean isFollowed) {
        followed.set(isFollowed ? 1 : 0);
        viewModel.updatePositionView(this);
    }

    public BindingCommand openProfileCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The list position is stored on the user object and also passed as FRAGMENT_POSITION,
            // next to the uuid as FRAGMENT_CONTENT.
            int position = viewModel.getItemPosition(FollowUserItemViewModel.this);
            user.get().setPosition(position);

            Bundle args = new Bundle();
            args.putString("FRAGMENT_CONTENT", user.get().getUuid());
            args.putInt("FRAGMENT_POSITION", position);

            viewModel.startContainerActivity(PersonalCenterFragment.class.getCanonicalName(), args);
        }
    });


    public final BindingCommand followCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Logged-out users are sent to login, and no request is made.
            if(viewModel.isLogin()) {
                requestNetChangeFollow(followed.get() == 0);
            } else {
                viewModel.gotoLogin();
            }
        }
    });

    // The same fields under the names the creator title layout binds.
    public ObservableField<JMGuessLikeUser> entity = user;
    public ObservableField<String> localAndPr = profession, info = statsText;
    public ObservableField<Integer> vipIconStatus = identified;
    public BindingCommand jumpPolyphonic = openProfileCommand;
}
