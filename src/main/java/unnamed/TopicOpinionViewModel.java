/*
 * Item view model for one opinion under a topic. It copies into bindable fields the first three
 * attachment URLs, the like state, the count of extra images and the author's identified level,
 * and it exposes click commands. Topic and opinion clicks route through UrlRouter only when a
 * topic id was given. The like command sends a like or unlike and, on success, updates the bean,
 * the like count and the row. The share command sets a share type and posts the opinion id to the
 * owning view model's share event.
 */
package unnamed;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.R;
import com.solmerio.jimu.app.ShareSDKManager;
import com.solmerio.jimu.response.JMStatisBean;
import com.solmerio.jimu.response.JMTopicIndexResponse;
import com.solmerio.jimu.ui.list.viewmodel.HomeListViewModel;
import com.solmerio.jimu.ui.list.viewmodel.rv.second.SecondPagerParam;
import com.solmerio.jimu.ui.personal.PersonalCenterFragment;
import com.solmerio.jimu.utils.VerificationUtils;

import java.util.List;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

public class TopicOpinionViewModel extends me.goldze.mvvmhabit.base.MultiItemViewModel<HomeListViewModel> {
    public ObservableField<JMTopicIndexResponse.RowsBean.OpinionsBean> opinion = new ObservableField<>();

    /**
     * Filled only for attachments at index 0, 1 and 2; the fields stay null when there are fewer
     * images.
     */
    public ObservableField<String> image1 = new ObservableField<>();
    public ObservableField<String> image2 = new ObservableField<>();
    public ObservableField<String> image3 = new ObservableField<>();
    public ObservableField<Integer> liked = new ObservableField<>();
    public ObservableField<Integer> identifiedLevel = new ObservableField<>(0);

    public int iconRes;
    /**
     * Null unless there are more than three images, in which case it holds the hidden count as
     * text: 5 images give "2".
     */
    public String moreCountText;
    public int vipIconRes;
    /**
     * Topic id; it is null through the two-argument constructor, which turns the topic and opinion
     * commands into no-ops.
     */
    public String linkId;

    public TopicOpinionViewModel(HomeListViewModel viewModel,
                                 JMTopicIndexResponse.RowsBean.OpinionsBean rowsBean) {
        this(viewModel, rowsBean, null);
    }

    public TopicOpinionViewModel(HomeListViewModel viewModel,
                                 JMTopicIndexResponse.RowsBean.OpinionsBean rowsBean,
                                 String topicId) {
        super(viewModel);
        opinion.set(rowsBean);
        this.linkId = topicId;
        List<JMTopicIndexResponse.RowsBean.OpinionsBean.AttachmentBean> images = rowsBean.getAttachment();
        // getAttachment must not return null, since size() is called on it here and below.
        for (int i = 0; i < images.size(); i++) {
            if (i==0){
                image1.set(images.get(i).getUrl());
            }else if (i==1){
                image2.set(images.get(i).getUrl());
            }else if (i==2){
                image3.set(images.get(i).getUrl());
            }
        }

        liked.set(rowsBean.getLiked());

        if (images.size() > 3) {
            moreCountText = "" + (images.size() - 3);
        }

        // getUser must be non-null, both here and in userClickCommand.
        vipIconRes = VerificationUtils.vipIcon(rowsBean.getUser().getIdentified());
        identifiedLevel.set(rowsBean.getUser().getIdentified());

        // 图标资源 id
        iconRes = R.drawable.shape_placeholder;
    }

    public BindingCommand topicClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!StringUtils.isEmpty(linkId)) {
                UrlRouter.jumpUrl(viewModel, "mtjimu://topic?id=" + linkId + "&id2=" + opinion.get().getOpinionId());
            }
        }
    });

    public BindingCommand opinionClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!StringUtils.isEmpty(linkId)) {
                SecondPagerParam param = new SecondPagerParam();
                param.jumpComment = true;
                // Same id pair as the topic link but on the opinion route, with a SecondPagerParam
                // whose jumpComment is true passed along.
                UrlRouter.jumpUrl(viewModel, "mtjimu://opinion?id=" + linkId + "&id2=" + opinion.get().getOpinionId(), param);
            }
        }
    });

    //个人中心
    public BindingCommand userClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("FRAGMENT_CONTENT", opinion.get().getUser().getUuid());
            viewModel.startContainerActivity(PersonalCenterFragment.class.getCanonicalName(), bundle);
        }
    });

    public BindingCommand likeClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A liked value of 0 means not liked, so clicking an unliked item requests a like and
            // any other value requests an unlike. liked.get() must be non-null, because comparing
            // it with 0 unboxes it.
            boolean zan = liked.get()==0;
            requestNetChangeZan(zan);
        }
    });

    public void requestNetChangeZan(boolean zan){
        // Sends "1" to like or "0" to unlike along with the opinion id and "6", and hands the
        // subscription to viewModel.addSubscribe.
        RepositoryProvider.provideUserRepository().jmLikeAdd(zan?"1":"0", opinion.get().getOpinionId(), "6")
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        viewModel.addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<Boolean>(viewModel,false) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        // Local state changes only after the server answers, so a failed call
                        // leaves the bean and fields untouched. For example, a likeCnt of 10
                        // becomes 11 on like and 9 on unlike; getStatis must be non-null.
                        opinion.get().setLiked(zan?1:0);
                        liked.set(zan?1:0);
                        JMStatisBean statisBean = opinion.get().getStatis();
                        int countNum = statisBean.getLikeCnt();
                        if (zan){
                            countNum+=1;
                            statisBean.setLikeCnt(countNum);
                        }else {
                            countNum-=1;
                            statisBean.setLikeCnt(countNum);
                        }
                        // After the bean and fields are updated, the row is refreshed through
                        // updatePositionView.
                        TopicOpinionViewModel.this.viewModel.updatePositionView(TopicOpinionViewModel.this);
                    }

                    @Override
                    public boolean onUIOperate(Throwable throwable) {
                        return true;
                    }
                });
    }

    // 未绑定的空命令
    {
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {
            }
        });
    }

    public BindingCommand shareClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // shareType is a static field shared by every share source; it is set before the
            // opinion id is posted to shareEvent.
            ShareSDKManager.shareIds.bid = "6";
            viewModel.uiEvents.shareEvent.setValue(opinion.get().getOpinionId());
        }
    });

}
