/*
 * One opinion row of a topic or opinion page: author, text, first attachment (picture or video),
 * like, comment and share counts. The row opens the opinion page, the avatar the author's page;
 * follow and like go to the server and change the row only after it answers. OpinionItemViewModel
 * (the detail row) and TopicMultiDetailsViewModel (the multi-picture row) build on it.
 */
package unnamed;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.app.BaseYYViewModel;
import com.solmerio.jimu.app.ShareSDKManager;
import com.solmerio.jimu.response.JMStatisBean;
import com.solmerio.jimu.response.JMTopicInfoResponse;
import com.solmerio.jimu.response.JMVideoInfoResponse;
import com.solmerio.jimu.ui.personal.PersonalCenterFragment;
import com.solmerio.jimu.ui.square.viewmodel.SquareListViewModel;
import com.solmerio.jimu.utils.VerificationUtils;

import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

/**
 * Each item keeps its parent SquareListViewModel in viewModel, and navigation, login checks,
 * subscriptions and redraws of the row all go through that parent.
 */
public class BaseOpinionItemViewModel extends MultiItemViewModel<SquareListViewModel> {
    public ObservableField<JMTopicInfoResponse> entity = new ObservableField<>();
    /** The same field as entity, under the name the detail row uses. */
    public ObservableField<JMTopicInfoResponse> topicInfo = entity;
    public String topicId;
    public ObservableField<String> image = new ObservableField<>();
    /** The same field as image, under the name the detail row uses. */
    public ObservableField<String> url = image;
    public ObservableField<String> durationStr = new ObservableField<>();
    /**
     * coverUrl starts as the first attachment's URL and takes the server's cover only if it is
     * still empty when the video info arrives.
     */
    public ObservableField<String> coverUrl = new ObservableField<>();
    public ObservableField<String> videoHint = new ObservableField<>();
    /** 0 not followed, 1 followed, 2 mutual. */
    public ObservableField<Integer> followStatus = new ObservableField<>(0);
    /**
     * 0 means not liked and 1 means liked; after each like request it matches the entity's liked
     * value.
     */
    public ObservableField<Integer> liked = new ObservableField<>(0);
    public ObservableField<Integer> vipIconStatus = new ObservableField<>(0);
    /** The same field as vipIconStatus, under the name the detail row uses. */
    public ObservableField<Integer> identified = vipIconStatus;
    public ObservableField<Boolean> showUserBottom = new ObservableField<>(true);
    public ObservableField<Boolean> showExpand = new ObservableField<>(false);
    /**
     * isVideo and hasVideo are always set together to the same value, and so are videoId and vid
     * below.
     */
    public boolean isVideo;
    public boolean hasVideo;
    public String videoId;
    public String vid;
    public String playAuth;
    /**
     * vipType and vipIconRes both hold VerificationUtils.vipIcon of the author's identified value,
     * while vipIconStatus holds the raw value.
     */
    public int vipType;
    public int vipIconRes;
    public boolean hideFollow;
    public boolean isSelf;
    public boolean collapsible;
    /** True for the detail row at the top of an opinion page. */
    public boolean topDetail;

    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.jumpOpinionPage(entity.get().getOpinionId());
        }
    });
    /**
     * This is the same command object as itemClickCommand, so tapping the comment count also opens
     * the opinion page.
     */
    public BindingCommand commentClickCommand = itemClickCommand;
    public BindingCommand headClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Unlike itemClickCommand, this checks for a missing response or author and then does
            // nothing.
            if (entity.get() != null && entity.get().getUser() != null) {
                openUser(entity.get().getUser().getUuid());
            }
        }
    });
    public BindingCommand<String> userClickCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String uuid) {
            openUser(uuid);
        }
    });
    public BindingCommand followClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A tap while logged out goes to login and sends no request.
            if (!viewModel.isLogin()) {
                viewModel.gotoLogin();
                return;
            }
            // Any nonzero status counts as followed, so from 2 (mutual) a tap unfollows; once the
            // server answers, the field becomes 0, and a follow always sets 1, never 2.
            requestNetChangeFollow(followStatus.get() == 0);
        }
    });
    public BindingCommand likeClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!viewModel.isLogin()) {
                viewModel.gotoLogin();
                return;
            }
            // liked 0 sends a like; any other value sends an unlike.
            requestNetChangeZan(liked.get() == 0);
        }
    });
    public BindingCommand shareClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The static shared bid is set before the event is posted, so observers of the event
            // already see "6" there.
            ShareSDKManager.shareIds.bid = "6";
            viewModel.events.shareOpinionIdEvent.setValue(entity.get().getOpinionId());
        }
    });

    public BaseOpinionItemViewModel(SquareListViewModel viewModel, JMTopicInfoResponse response, String topicId) {
        super(viewModel);
        this.topicId = topicId;
        // response must not be null, since getAttachment is called on it right below.
        entity.set(response);
        List<JMTopicInfoResponse.AttachmentBean> attachment = response.getAttachment();
        if (attachment != null && attachment.size() > 0) {
            // Only the first attachment is read, whatever the list's length.
            image.set(attachment.get(0).getUrl());
            coverUrl.set(attachment.get(0).getUrl());
            // A row counts as video only if that attachment's type is 1 and its video id is
            // non-empty.
            hasVideo = isVideo = attachment.get(0).getType() == 1 && !StringUtils.isEmpty(attachment.get(0).getVideoId());
            if (isVideo) {
                // replace removes every "cover_" in the id, so "cover_abc" becomes "abc".
                vid = videoId = attachment.get(0).getVideoId().replace("cover_", "");
                // The parent is passed as the owner, so the lookup's subscription is registered
                // with it through addSubscribe.
                requestVidInfo(viewModel, null);
            }
        }
        // Without an author, followStatus and the VIP fields keep their defaults of 0.
        if (response.getUser() != null) {
            followStatus.set(response.getUser().getFollowed());
            vipType = vipIconRes = VerificationUtils.vipIcon(response.getUser().getIdentified());
            vipIconStatus.set(response.getUser().getIdentified());
        }
        liked.set(response.getLiked());
    }

    private void openUser(String uuid) {
        Bundle bundle = new Bundle();
        // The author's uuid goes under the key FRAGMENT_CONTENT in the bundle handed to the
        // container activity along with PersonalCenterFragment.
        bundle.putString("FRAGMENT_CONTENT", uuid);
        viewModel.startContainerActivity(PersonalCenterFragment.class.getCanonicalName(), bundle);
    }

    /**
     * Fills the duration (and the cover when none came with the attachment) of the video.
     */
    public void requestVidInfo(BaseYYViewModel owner, BindingConsumer<String> onNext) {
        // videoId must be set first; the subscription is handed to owner.addSubscribe as soon as
        // it starts.
        RepositoryProvider.provideUploadRepository().jmGetVidInfo(videoId)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        owner.addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<JMVideoInfoResponse>(owner, false) {
                    @Override
                    public void onNext(JMVideoInfoResponse info) {
                        if (StringUtils.isEmpty(coverUrl.get())) {
                            coverUrl.set(info.getCover());
                        }
                        durationStr.set(info.getDurationStr());
                    }
                });
    }

    /**
     * Called by the Messenger "UI_ITEM_REFRESH" handler when the author was followed elsewhere.
     */
    public void setFollowedStatus(Boolean followed) {
        // followed is unboxed, so null throws; true sets 1, so the mutual state 2 never comes from
        // here.
        followStatus.set(followed ? 1 : 0);
        viewModel.updatePositionView(this);
    }

    public void requestNetChangeFollow(final boolean follow) {
        // The row changes only in onNext, so a failed request leaves the old follow state on
        // screen; the entity's author must not be null.
        RepositoryProvider.provideUserRepository().jmFollowUser(entity.get().getUser().getUuid(), follow)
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
                        followStatus.set(follow ? 1 : 0);
                        viewModel.updatePositionView(BaseOpinionItemViewModel.this);
                    }
                });
    }

    public void requestNetChangeZan(final boolean like) {
        RepositoryProvider.provideUserRepository().jmLikeAdd(like ? "1" : "0", entity.get().getOpinionId(), "6")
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
                        // The new state goes into the entity as well as into liked, so anything
                        // that reads entity sees it.
                        entity.get().setLiked(like ? 1 : 0);
                        liked.set(like ? 1 : 0);
                        JMStatisBean statis = entity.get().getStatis();
                        if (statis != null) {
                            // The count moves by one each way: 5 likes become 6 on a like and 4 on
                            // an unlike, and with no statis the count is left alone.
                            statis.setLikeCnt(statis.getLikeCnt() + (like ? 1 : -1));
                        }
                        // The statis object was changed in place, so nothing on entity fired;
                        // notifyChange makes the bindings on entity read it again.
                        entity.notifyChange();
                        // Then the parent is asked to update this item's view.
                        viewModel.updatePositionView(BaseOpinionItemViewModel.this);
                    }
                });
    }
}
