/*
 * Backs one topic-opinion item in a HomeListViewModel list, holding observable fields the layout
 * binds to and commands that route taps through the owning view model viewModel. The constructor stores
 * the opinion, takes the first attachment as the cover and, when that attachment is a video,
 * strips "cover_" from its id and calls requestVidInfo to fill the duration and, if still empty,
 * the cover. The like command flips the liked state through requestNetChangeZan, which on success
 * updates the bean and the observable together, adjusts the like count and asks viewModel to redraw this
 * item. requestVidAuth runs separately and keeps the returned auth string for its caller.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.solmerio.jimu.R;
import com.solmerio.jimu.app.BaseYYViewModel;
import com.solmerio.jimu.app.ShareSDKManager;
import com.solmerio.jimu.response.JMStatisBean;
import com.solmerio.jimu.response.JMTopicIndexResponse;
import com.solmerio.jimu.response.JMVideoInfoResponse;
import com.solmerio.jimu.ui.list.viewmodel.HomeListViewModel;
import com.solmerio.jimu.ui.list.viewmodel.rv.second.SecondPagerParam;
import com.solmerio.jimu.ui.personal.PersonalCenterFragment;
import com.solmerio.jimu.utils.VerificationUtils;

import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

import io.reactivex.functions.Consumer;

// 话题观点item
public class TopicOnePicViewModel extends MultiItemViewModel<HomeListViewModel> {
    // 观点数据
    public ObservableField<JMTopicIndexResponse.RowsBean.OpinionsBean> opinion = new ObservableField<>();

    // 封面
    public ObservableField<String> cover = new ObservableField<>();

    // 时长
    public ObservableField<String> duration = new ObservableField<>();

    // 是否点赞
    public ObservableField<Integer> liked = new ObservableField<>();

    // 用户认证信息
    public ObservableField<Integer> identified = new ObservableField<>(0);

    /**
     * True only when the first attachment has type 1 and a non-empty video id; it decides whether
     * videoId is set and video info is fetched.
     */
    public boolean hasVideo;

    /**
     * Video id of the first attachment with every "cover_" substring removed; it is the key sent
     * by both requestVidInfo and requestVidAuth.
     */
    public String videoId;

    /**
     * Filled only by the success callback of requestVidAuth, so it stays null until that request
     * returns.
     */
    public String videoAuth;

    // 认证图标
    public int vipIcon;

    // 话题id
    public String topicId;

    /**
     * Set in the constructor to the same drawable for every item.
     */
    public int placeholderIcon;


    public BindingCommand topicCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // With no topic id, as with the two-argument constructor, the tap does nothing;
            // otherwise the URL carries both the topic id and the opinion id.
            if (!StringUtils.isEmpty(topicId)) {
                UrlRouter.jumpUrl(viewModel, "mtjimu://topic?id=" +topicId+ "&id2=" + opinion.get().getOpinionId());
            }
        }
    });

    public BindingCommand opinionCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (!StringUtils.isEmpty(topicId)) {
                SecondPagerParam secondPagerParam = new SecondPagerParam();
                // Marks the second pager to jump to comments; apart from that, it is the same URL
                // pattern as topicCommand but with the opinion host.
                secondPagerParam.jumpComment = true;
                UrlRouter.jumpUrl(viewModel,  "mtjimu://opinion?id=" +topicId+ "&id2=" + opinion.get().getOpinionId(),secondPagerParam);
            }
        }
    });

    public BindingCommand userCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle args = new Bundle();
            // Passes the opinion author's uuid as FRAGMENT_CONTENT so PersonalCenterFragment opens
            // that user's page inside a container activity.
            args.putString("FRAGMENT_CONTENT", opinion.get().getUser().getUuid());
            viewModel.startContainerActivity(PersonalCenterFragment.class.getCanonicalName(), args);
        }
    });

    public BindingCommand zanCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // liked holds 0 or 1: a 0 sends true to add a like and any other value sends false to
            // remove it; the constructor fills liked from the bean before any tap can arrive.
            requestNetChangeZan(liked.get() == 0);
        }
    });
// 转发
    public BindingCommand shareCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The share type is written into a static field before the event fires, so this order
            // is needed; "6" is the same type code requestNetChangeZan sends with a like.
            ShareSDKManager.shareIds.bid = "6";
                viewModel.uiEvents.shareEvent.setValue(opinion.get().getOpinionId());

        }
    });

// 点赞网络请求
    public void requestNetChangeZan(final boolean isZan) {
        // Sends "1" to like or "0" to unlike, with the opinion id and type "6"; the disposable is
        // registered with viewModel through addSubscribe.
        RepositoryProvider.provideUserRepository().jmLikeAdd(isZan ? "1" : "0", opinion.get().getOpinionId(), "6")
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        viewModel.addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<Boolean>(viewModel, false) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        // Bean and observable change only after the server confirms, and always
                        // together, so a rebound row and the current binding agree.
                        opinion.get().setLiked(isZan ? 1 : 0);
                        liked.set(isZan ? 1 : 0);
                        // 更新数据
                        JMStatisBean statis = opinion.get().getStatis();
                        // Adjusts the cached count by one locally instead of reloading: a like on
                        // a count of 4 stores 5, an unlike stores 3.
                        int likeCnt = statis.getLikeCnt();
                        if (isZan) {
                            statis.setLikeCnt(++likeCnt);
                        } else {
                            statis.setLikeCnt(--likeCnt);
                        }
                        // 更新item
                        viewModel.updatePositionView(TopicOnePicViewModel.this);
                    }

                    @Override
                    public boolean onUIOperate(Throwable throwable) {
                        return true;
                    }
                });
    }

    // 视频授权逻辑
    public void requestVidAuth(BaseYYViewModel viewModel, BindingConsumer<String> bindingConsumer) {
        // Uses the caller's view model rather than viewModel for subscription and error handling; the
        // result goes into videoAuth first and is then handed to bindingConsumer when it is not
        // null.
        RepositoryProvider.provideUploadRepository()
                .jmGetVidAuthInfo(videoId)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        viewModel.addSubscribe(disposable);
                    }
                }).subscribe(new ResponseObserver<String>(viewModel, false) {
            @Override
            public void onNext(String s) {
                videoAuth = s;
                if (bindingConsumer != null) {
                    bindingConsumer.call(s);
                }
            }
        });
    }

    // 请求视频信息
    public void requestVidInfo(BaseYYViewModel viewModel, BindingConsumer<String> bindingConsumer) {
        // The constructor calls this with a null consumer, and this method never uses the
        // consumer.
        RepositoryProvider.provideUploadRepository()
                .jmGetVidInfo(videoId)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        viewModel.addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<JMVideoInfoResponse>(viewModel, false) {
                    @Override
                    public void onNext(JMVideoInfoResponse jmVideoInfoResponse) {
                        // Keeps a cover already taken from the attachment and only falls back to
                        // the server cover when none was set; the duration is always replaced.
                        if (StringUtils.isEmpty(cover.get())) {
                            cover.set(jmVideoInfoResponse.getCover());
                        }
                        duration.set(jmVideoInfoResponse.getDurationStr());
                    }
                });
    }


    public TopicOnePicViewModel(@NonNull HomeListViewModel viewModel,  JMTopicIndexResponse.RowsBean.OpinionsBean opinion) {
        // Delegates with a null topic id, which turns topicCommand and opinionCommand into no-ops.
        this(viewModel, opinion, null);
    }

    public TopicOnePicViewModel(@NonNull HomeListViewModel viewModel, JMTopicIndexResponse.RowsBean.OpinionsBean opinion, String id) {
        super(viewModel);
        new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
            }
        });
        // Stored first because the commands and requestNetChangeZan all read the bean back through
        // opinion.get().
        this.opinion.set(opinion);
        this.topicId = id;
        List<JMTopicIndexResponse.RowsBean.OpinionsBean.AttachmentBean> attachments = opinion.getAttachment();
        // Only the first attachment is looked at; with none, the cover stays empty, hasVideo stays
        // false and no video request is made.
        if (attachments != null && attachments.size() > 0) {
            cover.set(attachments.get(0).getUrl());
            hasVideo = attachments.get(0).getType() == 1 && !StringUtils.isEmpty(attachments.get(0).getVideoId());
            if (hasVideo) {
                videoId = attachments.get(0).getVideoId().replace("cover_", "");
                requestVidInfo(viewModel, null);
            }
        }
        liked.set(opinion.getLiked());
        // The icon resource and the raw identified value both come from the author's identified
        // field; the icon is computed once here.
        vipIcon = VerificationUtils.vipIcon(opinion.getUser().getIdentified());
        identified.set(opinion.getUser().getIdentified());
        placeholderIcon = R.drawable.logo_aboutus;
    }
}
