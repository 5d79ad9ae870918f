/*
 * Wraps one author search row for binding. The constructor derives display strings, follow state
 * and a badge icon from the row bean. clickCommand opens that author's personal center, and
 * followCommand toggles following through the user repository. Follow changes flow back through
 * setFollowedStatus, which also asks the parent SearchViewModel to redraw this row by position.
 */
package com.solmerio.jimu.ui.search.viewmodel;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.solmerio.jimu.AppState;
import com.solmerio.jimu.R;
import com.solmerio.jimu.response.JKeyWordSearchAuthorResponse;
import com.solmerio.jimu.ui.personal.PersonalCenterFragment;
import com.solmerio.jimu.utils.VerificationUtils;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

import unnamed.RepositoryProvider;
import unnamed.RxSchedulers;
import unnamed.StringUtils;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.ResponseObserver;

public class AuthorItemViewModel extends MultiItemViewModel<SearchViewModel> {

    public ObservableField<JKeyWordSearchAuthorResponse.RowsBean> author = new ObservableField<>();
    public ObservableField<String> location = new ObservableField<>();
    public ObservableField<String> statistics = new ObservableField<>();
    /**
     * Follow state as 0 or 1. A 0 means not followed, so followCommand requests a follow; any
     * other value requests an unfollow.
     */
    public ObservableField<Integer> followedState = new ObservableField<>();
    public ObservableField<Integer> identifiedType = new ObservableField<>(0);

    /**
     * Set to INVISIBLE in the constructor when the row is the current user, so that row shows no
     * follow control.
     */
    public int followVisibility = View.VISIBLE;
    public int vipIcon;

    /**
     * Stores the row's current index in the bean and passes both the author uuid and that index to
     * the personal center, so a later message can address this row by position.
     */
    public BindingCommand clickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            int position = viewModel.getItemPosition(AuthorItemViewModel.this);
            author.get().setPosition(position);

            Bundle bundle = new Bundle();
            bundle.putString("FRAGMENT_CONTENT", author.get().getUuid());
            bundle.putInt("FRAGMENT_POSITION", position);
            viewModel.startContainerActivity(PersonalCenterFragment.class.getCanonicalName(), bundle);
        }
    });

    public final BindingCommand followCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Logged-out users are sent to login instead of issuing a request.
            if (viewModel.isLogin()) {
                requestNetChangeFollow(followedState.get() == 0);
            } else {
                viewModel.gotoLogin();
            }
        }
    });

    public AuthorItemViewModel(SearchViewModel viewModel, JKeyWordSearchAuthorResponse.RowsBean respAppRecommendFollow) {
        super(viewModel);
        new ObservableArrayList<>();
        author.set(respAppRecommendFollow);

        //地点+职业
        StringBuilder sb = new StringBuilder();
        // A space follows the city only when the city is present. For example, city "X" and
        // profession "Y" give "X Y", and a missing city gives just "Y".
        if (!StringUtils.isEmpty(respAppRecommendFollow.getCity())) {
            sb.append(respAppRecommendFollow.getCity()).append(" ");
        }
        if (!StringUtils.isEmpty(respAppRecommendFollow.getProfession())) {
            sb.append(respAppRecommendFollow.getProfession());
        }
        location.set(sb.toString());
        //计数
        statistics.set("创作 " + respAppRecommendFollow.getWorkCnt() + " " + " 粉丝 " + respAppRecommendFollow.getFansCnt());

        int follow = respAppRecommendFollow.getFollowed();
        followedState.set(follow);

        vipIcon = VerificationUtils.vipIcon(respAppRecommendFollow.getIdentified());

        identifiedType.set(respAppRecommendFollow.getIdentified());

        // Compares the author uuid with the logged-in user's uuid.
        if (StringUtils.equals(respAppRecommendFollow.getUuid(), AppState.getUserInfo().getUuid())) {
            followVisibility = View.INVISIBLE;
        }
    }

    /**
     * On success the new state is taken from follow, the state that was requested. It is then
     * applied to the row and published on the parent's followStatus.
     */
    public void requestNetChangeFollow(boolean follow) {
        //关注/取消关注
        RepositoryProvider.provideUserRepository().jmFollowUser(author.get().getUuid(), follow)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(disposable -> viewModel.addSubscribe(disposable))
                .subscribe(new ResponseObserver<Boolean>(viewModel) {
                    @Override
                    public void onNext(Boolean response) {
                        viewModel.showToast(follow ? R.string.jm_tip_g_applied_follow : R.string.jm_tip_g_applied_cancel_follow);

                        boolean status = follow;
                        setFollowedStatus(status);

                        viewModel.followStatus.setValue(status);
                    }

                });
    }

    /**
     * Converts the flag to 1 or 0 and calls updatePositionView so the list redraws this row.
     */
    public void setFollowedStatus(boolean followed) {
        followedState.set(followed ? 1 : 0);
        viewModel.updatePositionView(this);
    }
}
