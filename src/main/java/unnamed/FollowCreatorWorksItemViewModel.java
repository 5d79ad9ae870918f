/*
 * Backs one row of a user list with data-bound fields. The constructor copies a JMGuessLikeUser
 * into observable fields for the follow label, up to two work previews and the verification icon,
 * and marks the row when it shows the logged-in user. Click commands open a work, open the user's
 * personal center, or switch the follow state. A follow change goes through viewModel's repository, and
 * only after a successful response does updateFollow change the local flag and label and ask the
 * adapter to redraw this row.
 */
package unnamed;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.R;
import com.solmerio.jimu.AppState;
import com.solmerio.jimu.common.utils.UIUtil;
import com.solmerio.jimu.response.JMGuessLikeUser;
import com.solmerio.jimu.ui.follow.viewmodel.FollowListViewModel;
import com.solmerio.jimu.ui.personal.PersonalCenterFragment;
import com.solmerio.jimu.utils.BitmapUtils;
import com.solmerio.jimu.utils.VerificationUtils;

import java.util.List;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

/**
 * 关注列表-Item ViewModel
 */
public class FollowCreatorWorksItemViewModel extends me.goldze.mvvmhabit.base.MultiItemViewModel<FollowListViewModel> {

    /**
     * 用户信息
     */
    public ObservableField<JMGuessLikeUser> user = new ObservableField<>();
    /**
     * 文案
     */
    public ObservableField<String> followText = new ObservableField<>();
    /**
     * 封面-1
     */
    public ObservableField<String> coverFirst = new ObservableField<>();
    /**
     * 封面-2
     */
    public ObservableField<String> coverSecond = new ObservableField<>();
    /**
     * 封面-1-标题
     */
    public ObservableField<String> titleFirst = new ObservableField<>();
    /**
     * 封面-2-标题
     */
    public ObservableField<String> titleSecond = new ObservableField<>();
    /**
     * 封面-1-时长
     */
    public ObservableField<String> durationFirst = new ObservableField<>();
    /**
     * 封面-2-时长
     */
    public ObservableField<String> durationSecond = new ObservableField<>();
    /**
     * 是否已关注
     */
    public ObservableField<Integer> followed = new ObservableField<>();
    /**
     * 是否已认证
     */
    public ObservableField<Integer> identified = new ObservableField<>(0);

    /**
     * Containing list view model. personalCenterClick uses it for this item's position and
     * updateFollow uses it to redraw the row; the one-argument constructor leaves it null.
     */
    public GuessLikeUserListViewModel adapter;

    /**
     * VIP图标
     */
    public int vipIconRes;
    /**
     * 背景框
     */
    public int backgroundRes;

    public int colorRes;

    /**
     * 0 by default; the constructor sets it to 4 when this row's uuid equals the logged-in user's
     * uuid.
     */
    public int selfState = 0;

    /**
     * Leaves every field at its default and adapter null, so personalCenterClick and updateFollow
     * depend on the other constructor.
     */
    public FollowCreatorWorksItemViewModel(FollowListViewModel followListViewModel) {
        super(followListViewModel);

    }

    public FollowCreatorWorksItemViewModel(FollowListViewModel viewModel, GuessLikeUserListViewModel adapter, JMGuessLikeUser user) {
        super(viewModel);
        this.user.set(user);
        this.adapter = adapter;

        // A followed value of 0 means not followed and any other value means followed; the label
        // text is chosen from that.
        int isFollowed = user.getFollowed();
        followed.set(isFollowed);
        if (followed.get() == 0) {
            followText.set("关注");
        } else {
            followText.set("已关注");
        }


        List<JMGuessLikeUser.WorksBean> works = user.getWorks();
        // Only the first two works are shown. With one work, the second cover, title and duration
        // stay null; with none, all six stay null.
        if (works != null && works.size() > 0) {

            // Covers are cropped through BitmapUtils.cropImage to a width of 145dp converted to
            // pixels for the current screen.
            coverFirst.set(wrapImageW(works.get(0).getCover(), UIUtil.dip2px(viewModel.getApplication(), 145)));
            titleFirst.set(works.get(0).getTitle());
            durationFirst.set(works.get(0).getDurationStr());
            if (works.size() > 1) {
                coverSecond.set(wrapImageW(works.get(1).getCover(), UIUtil.dip2px(viewModel.getApplication(), 145)));
                titleSecond.set(works.get(1).getTitle());
                durationSecond.set(works.get(1).getDurationStr());
            }
        }

        backgroundRes = R.drawable.jimu_bg_for_vip_10;
        colorRes = R.mipmap.ic_head_placeholder;

        // The VIP icon and the identified flag both come from the same getIdentified value.
        vipIconRes = VerificationUtils.vipIcon(user.getIdentified());

        identified.set(user.getIdentified());

        // 当前登录用户本人
        if (StringUtils.equals(user.getUuid(), AppState.getUserInfo().getUuid())) {
            selfState = 4;
        }
    }

    private String wrapImageW(String url, int width) {
        return BitmapUtils.cropImage(url, width);
    }

    public BindingCommand firstWorkClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Checks index 0 first, so a user with no works does nothing on click.
            if(user.get().getWorks() != null && user.get().getWorks().size() > 0) {
                UrlRouter.jumpUrl(viewModel, "mtjimu://works?id=" + user.get().getWorks().get(0).getWorkId());
            }
        }
    });

    public BindingCommand secondWorkClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if(user.get().getWorks() != null && user.get().getWorks().size() > 1) {
                UrlRouter.jumpUrl(viewModel, "mtjimu://works?id=" + user.get().getWorks().get(1).getWorkId());
            }
        }
    });
    /**
     * 个人中心点击
     */
    public BindingCommand personalCenterClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("FRAGMENT_CONTENT", user.get().getUuid());
            // Passes two positions: where adapter sits in viewModel's list, and where this item sits
            // inside adapter.
            bundle.putInt("FRAGMENT_POSITION", viewModel.getItemPosition(adapter));
            bundle.putInt("FRAGMENT_INNER_POSITION", adapter.getItemPosition(FollowCreatorWorksItemViewModel.this));
            viewModel.startContainerActivity(PersonalCenterFragment.class.getCanonicalName(), bundle);
        }
    });

    /**
     * 关注或取消关注
     */
    public BindingCommand followClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //是否登陆
            if (viewModel.isLogin()) {
                // Asks for the opposite of the current state: followed 0 requests a follow (true),
                // and any other value requests an unfollow.
                requestNetChangeFollow(followed.get() == 0);
            } else {
                viewModel.gotoLogin();
            }
        }
    });

    /**
     * followed is the wanted state and is forwarded to jmFollowUser; the subscription's disposable
     * is handed to viewModel.addSubscribe as soon as it exists.
     */
    public void requestNetChangeFollow(boolean followed) {
        viewModel.repository.jmFollowUser(user.get().getUuid(), followed).compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        viewModel.addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<Boolean>(viewModel) {
                    @Override
                    public void onNext(Boolean aBoolean) {

                        // The toast and the local update both use the requested state, not the
                        // Boolean in the response.
                        viewModel.showToast(followed ? R.string.contact_follow_success : R.string.contact_cancel_follow_success);
                        updateFollow(followed);


                    }
                });
    }

    /**
     * Stores 1 or 0, resets the label to match, then asks adapter to redraw this item; it runs
     * only after a follow change succeeds.
     */
    public void updateFollow(boolean isFollow) {
        followed.set(isFollow ? 1 : 0);
        if (followed.get() == 0) {
            followText.set("关注");
        } else {
            followText.set("已关注");
        }
        adapter.updatePositionView(this);
    }


    // The same fields under the names the creator works card layout binds.
    public ObservableField<JMGuessLikeUser> entity = user;
    public ObservableField<String> image1 = coverFirst, image2 = coverSecond, title1 = titleFirst, title2 = titleSecond;
    public ObservableField<String> durationStr1 = durationFirst, durationStr2 = durationSecond;
    public ObservableField<Integer> vipIconStatus = identified;
}
