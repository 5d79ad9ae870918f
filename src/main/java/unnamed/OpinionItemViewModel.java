/*
 * Item model for one opinion post in the square list, extending the shared opinion item with
 * follow and like actions, up to three hot comments and the post's attachment. Views register
 * themselves through the binder commands, which keep only soft references, and network results
 * update those views directly while they are still alive. setContent and setJmHotComments fill the
 * observable fields and then ask the owning list to redraw this row. Follow and like requests are
 * tied to the owning view model's subscriptions and change the local state only after the server
 * replies.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.R;
import com.solmerio.jimu.AppState;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.response.JMHotComment;
import com.solmerio.jimu.response.JMStatisBean;
import com.solmerio.jimu.response.JMTopicInfoResponse;
import com.solmerio.jimu.ui.square.viewmodel.SquareListViewModel;
import com.solmerio.jimu.utils.VerificationUtils;

import io.reactivex.disposables.Disposable;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

public class OpinionItemViewModel extends BaseOpinionItemViewModel {
    /**
     * Holds the full list last passed to setJmHotComments; the three fields below mirror its first
     * three entries.
     */
    public List<JMHotComment> hotComments = new ArrayList<>();
    public ObservableField<JMHotComment> firstHotComment = new ObservableField<>();
    public ObservableField<JMHotComment> secondHotComment = new ObservableField<>();
    public ObservableField<JMHotComment> thirdHotComment = new ObservableField<>();

    /**
     * When true, opinionCommand ignores taps.
     */
    public boolean clickDisabled = false;

    public ObservableField<Boolean> followed = new ObservableField<>(false);
    public BindingCommand opinionCommand;

    /**
     * Soft references let the row's views be collected while this model lives on, so every use
     * checks for a missing or cleared reference.
     */
    private SoftReference<TextView> followLabel;
    private SoftReference<TextView> followLabelSecondary;

    private SoftReference<TextView> likeCountView;
    private SoftReference<ImageView> likeIconView;

    /**
     * Bound from the layout to capture the follow label; the primary and secondary labels are both
     * refreshed after a follow change.
     */
    public BindingCommand<TextView> followLabelBinder = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView view) {
            followLabel = new SoftReference<>(view);
        }
    });
    public BindingCommand<TextView> followLabelSecondBinder = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView view) {
            followLabelSecondary = new SoftReference<>(view);
        }
    });
    public BindingCommand<TextView> likeCountBinder = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView view) {
            likeCountView = new SoftReference<>(view);
        }
    });
    public BindingCommand<ImageView> likeIconBinder = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView view) {
            likeIconView = new SoftReference<>(view);
        }
    });

    public OpinionItemViewModel(SquareListViewModel viewModel, JMTopicInfoResponse response) {
        this(viewModel, response, null);
    }

    public OpinionItemViewModel(SquareListViewModel viewModel, JMTopicInfoResponse response, String topicId) {
        super(viewModel, response, topicId);
        response.getContent();
        opinionCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // topicInfo is read at tap time, so a later setContent changes which opinion
                // opens.
                if (clickDisabled) {
                    return;
                }

                viewModel.jumpOpinionPage(topicInfo.get().getOpinionId());
            }
        });
    }

    /**
     * 关注接口请求
     */
    @Override
    public void requestNetChangeFollow(boolean follow) {
        viewModel.topicService.jmFollowUser(topicInfo.get().getUser().getUuid(), follow)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        viewModel.addSubscribe(disposable);
                    }
                }).subscribe(new ResponseObserver<Boolean>(viewModel, false) {
                    @Override
                    public void onNext(Boolean response) {
                        OpinionItemViewModel.this.viewModel.showToast(follow ? R.string.toast_follow_success : R.string.toast_unfollow_success);
                        // Stores 1 for followed and 0 otherwise, so a mutual state such as 2 set
                        // by setContent is replaced.
                        followStatus.set(follow ? 1 : 0);
                        // The dark theme flag is passed as invert, which only changes the text
                        // color of the not-followed label.
                        updateFallowStatus(followLabel, followStatus.get(), ThemeUtils.isEnableThemeDark());
                        updateFallowStatus(followLabelSecondary, followStatus.get(), ThemeUtils.isEnableThemeDark());
                    }
                });
    }

    @Override
    public void requestNetChangeZan(boolean like) {
        // Sends "1" or "0" for the new like state together with the opinion id and a fixed third
        // argument.
        RepositoryProvider.provideUserRepository().jmLikeAdd(like ? "1" : "0", topicInfo.get().getOpinionId(), "6").compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        viewModel.addSubscribe(disposable);
                    }
                }).subscribe(new ResponseObserver<Boolean>(viewModel, false){
                    @Override
                    public void onNext(Boolean response) {
                        // Updates both the response object and the observable, so current bindings
                        // and any later rebinding agree.
                        topicInfo.get().setLiked(like ? 1 : 0);
                        liked.set(like ? 1 : 0);
                        JMStatisBean statis = topicInfo.get().getStatis();
                        if (like) {
                            // Adjusts the stored count locally instead of refetching: a count of 5
                            // becomes 6 on like and 4 on unlike.
                            int likeNum = statis.getLikeCnt() + 1;
                            statis.setLikeCnt(likeNum);
                        } else {
                            int likeNum = statis.getLikeCnt() - 1;
                            statis.setLikeCnt(likeNum);
                        }
                        // Icon and count are written straight to the captured views, skipping
                        // either one when it was never bound or has been collected.
                        if (likeIconView != null && likeIconView.get() != null) {
                            if (like) {
                                likeIconView.get().setImageResource(R.drawable.ic_jimu_up_selected);
                            } else {
                                likeIconView.get().setImageResource(R.drawable.ic_jimu_up_normal);
                            }
                        }

                        if (likeCountView != null && likeCountView.get() != null) {
                            likeCountView.get().setText(String.valueOf(statis.getLikeCnt()));
                        }
                    }

                    @Override
                    public boolean onUIOperate(Throwable throwable) {
                        // Returns true for every error from the like request.
                        return true;
                    }
                });
    }

    public void setContent(JMTopicInfoResponse response) {
        // Replaces the whole post: the response, its topic id, the first attachment and the author
        // details.
        topicInfo.set(response);
        this.topicId = response.getTopicId();
        List<JMTopicInfoResponse.AttachmentBean> attachment = response.getAttachment();
        if (attachment != null && attachment.size() > 0) {
            url.set(attachment.get(0).getUrl());
            // Only the first attachment is used; it counts as a video when its type is 1 and it
            // has a video id.
            isVideo = attachment.get(0).getType() == 1 && !StringUtils.isEmpty(attachment.get(0).getVideoId());
            if (isVideo) {
                // Removes every "cover_" substring, so "cover_abc" becomes "abc", before
                // requesting video details.
                videoId = attachment.get(0).getVideoId().replace("cover_", "");
                requestVidInfo(viewModel, null);
            }
        }
        response.getContent();

        if (response.getUser() != null) {
            // Author fields change only when a user is present; otherwise the previous
            // followStatus, icon and isSelf stay as they were.
            followStatus.set(response.getUser().getFollowed());
            vipIconRes = VerificationUtils.vipIcon(response.getUser().getIdentified());
            identified.set(response.getUser().getIdentified());
            // an author without uuid is treated as the current user
            isSelf = StringUtils.isEmpty(response.getUser().getUuid()) || StringUtils.equals(response.getUser().getUuid(), AppState.getUserInfo().getUuid());
        }

        liked.set(response.getLiked());
        // Notifies the owning list so this row redraws with the new fields.
        viewModel.updatePositionView(this);
    }

    public void setJmHotComments(List<JMHotComment> jmHotComments) {
        this.hotComments = jmHotComments;
        // Fills up to three slots in order; with fewer comments the remaining slots keep their
        // previous values, so a two-item list leaves thirdHotComment unchanged.
        if (jmHotComments.size() > 0) {
            firstHotComment.set(jmHotComments.get(0));
        }

        if (jmHotComments.size() > 1) {
            secondHotComment.set(jmHotComments.get(1));
        }

        if (jmHotComments.size() > 2) {
            thirdHotComment.set(jmHotComments.get(2));
        }
        viewModel.updatePositionView(this);
    }

    public void updateFallowStatus(SoftReference<TextView> label, int status, boolean invert) {
        // Does nothing when the label was never bound or its view has been collected.
        if (label == null || label.get() == null) {
            return;
        }
        TextView textView = label.get();
        // Status 0 shows the follow text, 1 the followed text, and any other value, such as 2, the
        // mutual-follow text; the last two share color and background.
        if (status == 0) {
            textView.setText("关注");
            if (invert) {
                textView.setTextColor(CommonApplication.getApplication().getResources().getColor(R.color.follow_text_dark));
            } else {
                textView.setTextColor(CommonApplication.getApplication().getResources().getColor(R.color.follow_text_light));
            }
            textView.setBackgroundResource(R.drawable.shape_follow_btn_bg);
        } else if (status == 1) {
            textView.setText("已关注");
            textView.setTextColor(CommonApplication.getApplication().getResources().getColor(R.color.followed_text));
            textView.setBackgroundResource(R.drawable.shape_followed_btn_bg);
        } else {
            textView.setText("互相关注");
            textView.setTextColor(CommonApplication.getApplication().getResources().getColor(R.color.followed_text));
            textView.setBackgroundResource(R.drawable.shape_followed_btn_bg);
        }
    }

    public final BindingCommand followCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (viewModel.isLogin()) {
                // Follows when the current status is 0 and unfollows for any other value,
                // including a mutual follow.
                requestNetChangeFollow(followStatus.get() == 0);
            } else {
                viewModel.gotoLogin();
            }
        }
    });
}
