/*
 * Backs one creator row in a list, keeping the creator record, its follow state and label,
 * identity icon and follow-button visibility as binding state, and exposing commands to open the
 * profile and toggle follow. The three-argument constructor fills that state from a creator
 * record, and setContent later merges fresher details into the same record. A follow toggle calls
 * the user repository; on success it shows a toast, broadcasts a PagerMessage under
 * "UI_ITEM_REFRESH_FOLLOW", then calls updateFollow, which resets the label and asks
 * positionListener to redraw this row. Only the three-argument constructor sets creator and
 * positionListener, and the profile command, setContent and updateFollow all dereference them.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.AppState;
import com.solmerio.jimu.R;
import com.solmerio.jimu.response.JMChannelResponse;
import com.solmerio.jimu.ui.list.viewmodel.HomeListViewModel;
import com.solmerio.jimu.ui.personal.PersonalCenterFragment;
import com.solmerio.jimu.utils.VerificationUtils;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

public class SimpleCreatorItemViewModel extends me.goldze.mvvmhabit.base.MultiItemViewModel<HomeListViewModel> {

    /**
     * setContent writes fresher values into this same object rather than replacing it, so other
     * holders of the record see them too.
     */
    public ObservableField<JMChannelResponse.Creator> creator = new ObservableField<>();
    /**
     * "关注" while followed is 0, "已关注" for any other value; every place that sets followed sets
     * this right after it.
     */
    public ObservableField<String> followText = new ObservableField<>();
    /** 创作者身份标志 */
    public ObservableField<Integer> identified = new ObservableField<>(0);
    /**
     * Gives this item's position inside its group and redraws the row; it stays null under the
     * one-argument constructor.
     */
    public ChannelItemViewModel positionListener;
    /** 点击进入个人页 */
    public BindingCommand showProfileCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("FRAGMENT_CONTENT", creator.get().getUuid());
            // Two positions travel with the uuid: the group's position in the outer list and this
            // item's position inside the group.
            bundle.putInt("FRAGMENT_POSITION", viewModel.getItemPosition(positionListener));
            bundle.putInt("FRAGMENT_INNER_POSITION", positionListener.getItemPosition(SimpleCreatorItemViewModel.this));
            viewModel.startContainerActivity(PersonalCenterFragment.class.getCanonicalName(), bundle);
        }
    });
    /** 身份图标 */
    public int vipIconRes;
    public int itemLayoutId;
    /** 关注状态，0未关注，1已关注 */
    public ObservableField<Integer> followed = new ObservableField<>();
    // The same fields under the names the creator card layout binds.
    public ObservableField<JMChannelResponse.Creator> entity = creator;
    public ObservableField<String> follow = followText;
    public ObservableField<Integer> vipIconStatus = identified;
    public int placeholderColor = com.solmerio.jimu.R.drawable.shape_placeholder;
    /** 关注按钮的可见性 */
    public int followVisibility = View.VISIBLE;
    /** 点击关注 */
    public BindingCommand followCommand;

    public SimpleCreatorItemViewModel(HomeListViewModel viewModel) {
        super(viewModel);

        new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
            }
        });
        followCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                if (viewModel.isLogin()) {
                    // A followed value of 0 sends follow=true and any other value sends false, so
                    // a single command toggles in both directions.
                    requestNetChangeFollow(followed.get() == 0);
                } else {
                    viewModel.gotoLogin();
                }
            }
        });
    }

    /**
     * Sends the follow or unfollow request; local state changes only in onNext, so a failed
     * request leaves the row as it was.
     */
    public void requestNetChangeFollow(boolean follow) {
        RepositoryProvider.provideUserRepository().jmFollowUser(creator.get().getUuid(), follow)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The subscription is handed to addSubscribe on the parent view model,
                        // which takes charge of its disposal.
                        SimpleCreatorItemViewModel.this.viewModel.addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<Boolean>(viewModel) {
                    @Override
                    public void onNext(Boolean bool) {
                        // The follow direction picks one of two string resources for the toast.
                        SimpleCreatorItemViewModel.this.viewModel.showToast(follow ? R.string.toast_follow_success : R.string.toast_unfollow_success);
                        PagerMessage msg = new PagerMessage();
                        msg.setObject(follow);
                        msg.setUuid(SimpleCreatorItemViewModel.this.creator.get().getUuid());
                        msg.setTypePager("TYPE_PAGER_FANS");
                        Messenger.getDefault().send(msg, "UI_ITEM_REFRESH_FOLLOW");
                        // Local state changes only after the broadcast, so this row redraws itself
                        // even though the broadcast has already gone out.
                        SimpleCreatorItemViewModel.this.updateFollow(follow);
                    }
                });
    }

    public SimpleCreatorItemViewModel(HomeListViewModel viewModel, ChannelItemViewModel positionListener, JMChannelResponse.Creator creator) {
        super(viewModel);

        new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
            }
        });
        followCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                if (viewModel.isLogin()) {
                    requestNetChangeFollow(followed.get() == 0);
                } else {
                    viewModel.gotoLogin();
                }
            }
        });

        this.creator.set(creator);
        this.positionListener = positionListener;
        this.itemLayoutId = R.mipmap.ic_head_placeholder;
        // 关注状态
        int followed = creator.getFollowed();
        this.followed.set(followed);
        if (followed == 0) {
            this.followText.set("关注");
        } else {
            this.followText.set("已关注");
        }
        // 身份标志
        this.vipIconRes = VerificationUtils.vipIcon(creator.getIdentified());
        this.identified.set(creator.getIdentified());
        // 自己的创作者信息不显示关注按钮
        if (StringUtils.equals(creator.getUuid(), AppState.getUserInfo().getUuid())) {
            followVisibility = View.INVISIBLE;
        }
    }

    /**
     * Null input is ignored. Only four fields are copied onto the stored record; the identity
     * value feeds the icon and the identified field but is not written into the record.
     */
    public void setContent(JMChannelResponse.Creator creator) {
        // 更新创作者详细信息
        if (null != creator) {
            JMChannelResponse.Creator info = this.creator.get();
            info.setCreationCnt(creator.getCreationCnt());
            info.setFollowed(creator.getFollowed());
            info.setProfession(creator.getProfession());
            info.setFavoredCnt(creator.getFavoredCnt());

            // 关注状态
            int followed = creator.getFollowed();
            this.followed.set(followed);
            if (followed == 0) {
                this.followText.set("关注");
            } else {
                this.followText.set("已关注");
            }
            // 身份标志
            this.vipIconRes = VerificationUtils.vipIcon(creator.getIdentified());
            this.identified.set(creator.getIdentified());
            // 自己的创作者信息不显示关注按钮
            if (StringUtils.equals(creator.getUuid(), AppState.getUserInfo().getUuid())) {
                this.followVisibility = View.INVISIBLE;
            }
            // vipIconRes and followVisibility are plain ints, which binding does not observe, so
            // the row has to be redrawn explicitly to show them.
            positionListener.updatePositionView(this);
        }
    }

    /**
     * true becomes 1 and false becomes 0; the label is then derived from the stored value, not
     * from the argument.
     */
    public void updateFollow(boolean follow) {
        this.followed.set(follow ? 1 : 0);
        if (followed.get() == 0) {
            this.followText.set("关注");
        } else {
            this.followText.set("已关注");
        }
        // 刷新对应的item view
        positionListener.updatePositionView(this);
    }
}
