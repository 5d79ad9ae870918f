/*
 * View model for one topic card in a square list, holding the topic, its follow state and a stats
 * line for data binding. The constructor fills these from a JMTopicInfoResponse and builds the
 * click commands. setContent refills the same fields later and asks the parent view model to
 * redraw this item. Commands read topicInfo when clicked, so they act on the latest topic set.
 * Follow toggling goes through the user repository; on success it updates followed and redraws the
 * item.
 */
package unnamed;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.R;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.response.JMStatisBean;
import com.solmerio.jimu.response.JMTopicInfoResponse;
import com.solmerio.jimu.ui.WebViewFragment;
import com.solmerio.jimu.ui.home.CommonBlurTabFragment;
import com.solmerio.jimu.ui.list.ListPagerParam;
import com.solmerio.jimu.ui.personal.PersonalCenterFragment;
import com.solmerio.jimu.ui.square.SquareListFragment;
import com.solmerio.jimu.ui.square.viewmodel.SquareListViewModel;
import com.solmerio.jimu.utils.PropertiesUtils;
import com.solmerio.jimu.utils.VerificationUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TopicInfoItemViewModel extends me.goldze.mvvmhabit.base.MultiItemViewModel<SquareListViewModel> {
    public ObservableField<JMTopicInfoResponse> topicInfo = new ObservableField<>();
    /**
     * Follow state as 0 or 1; 0 means not followed, and the follow command requests the opposite
     * state.
     */
    public ObservableField<Integer> followed = new ObservableField<>();
    public int vipIcon;
    public String statisText;
    /**
     * When true, the follow button navigates instead of toggling: it goes back if backOnly is set,
     * otherwise it opens the topic route.
     */
    public boolean inTopicView = false;
    public boolean backOnly = true;
    public BindingCommand userClickCommand;
    public BindingCommand followCommand;
    public BindingCommand opinionCommand;
    public BindingCommand inviteCommand;
    public BindingCommand noopCommand;
    public int tabPosition;
    public ObservableField<Integer> identified = new ObservableField<>(0);

    public TopicInfoItemViewModel(SquareListViewModel squareListViewModel, JMTopicInfoResponse topicInfoResponse) {
        super(squareListViewModel);
        new ObservableField<>();
        new ObservableField<>();
        this.userClickCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                //用户点击
                Bundle bundle = new Bundle();
                // Opens the author's personal center, passing the author's uuid as
                // FRAGMENT_CONTENT.
                bundle.putString("FRAGMENT_CONTENT", topicInfo.get().getUser().getUuid());
                viewModel.startContainerActivity(PersonalCenterFragment.class.getCanonicalName(), bundle);
            }
        });
        this.noopCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
            }
        });
        this.inviteCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                if (!viewModel.isLogin()){
                    viewModel.gotoLogin();
                    return;
                }
                // Builds a two-tab blurred page: 推荐 with type topic_invite and 好友 with type
                // topic_buddy. Both tabs are SquareListFragment lists for this topic id, and only
                // the first gets the close icon that goes back.
                List<ListPagerParam> pagerParams = new ArrayList<>();
                Bundle bundle = new Bundle();
                bundle.putSerializable("FRAGMENT_CONTENT", topicInfo.get().getInviteInfo());
                ListPagerParam pagerParam = new ListPagerParam();
                pagerParam.leftIcon = R.drawable.home_icon_guanbi;
                pagerParam.leftClickType = "LEFT_CLICK_EVENT_BACK";
                pagerParam.pagerTitle = "推荐";
                pagerParam.title = "推荐";
                pagerParam.isBlur = true;
                pagerParam.workId = topicInfo.get().getTopicId();
                pagerParam.clazz = SquareListFragment.class;
                pagerParam.type = "topic_invite";
                pagerParams.add(pagerParam);
                ListPagerParam pagerParam2 = new ListPagerParam();
                pagerParam2.pagerTitle = "好友";
                pagerParam2.title = "好友";
                pagerParam2.isBlur = true;
                pagerParam2.workId = topicInfo.get().getTopicId();
                pagerParam2.clazz = SquareListFragment.class;
                pagerParam2.type = "topic_buddy";
                pagerParams.add(pagerParam2);
                Bundle blurBundle = new Bundle();
                blurBundle.putSerializable("FRAGMENT_CONTENT", (Serializable) pagerParams);
                // The invite info travels as a nested bundle under FRAGMENT_CONTENT2, next to the
                // tab list under FRAGMENT_CONTENT.
                blurBundle.putParcelable("FRAGMENT_CONTENT2", bundle);
                viewModel.addFragment(CommonBlurTabFragment.class.getCanonicalName(), blurBundle);
            }
        });
        this.opinionCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                //编辑观点
                if (!viewModel.isLogin()){
                    viewModel.gotoLogin();
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("WEB_CONTENT", "opinion");
                // The URL is the configured web server URL plus a fixed path, e.g. topic id 42
                // ends it in editor.html?type=opinion&topicid=42.
                bundle.putString("WEB_URL", PropertiesUtils.
                        instance(CommonApplication.getApplication()).getWebserverUrl() + "editor.html?type=opinion&topicid=" + topicInfo.get().getTopicId());
                viewModel.startContainerActivity(WebViewFragment.class.getCanonicalName(), bundle);
            }
        });
        this.followCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // Inside a topic view this button never changes follow state.
                if (inTopicView){
                    if (backOnly){
                        viewModel.onBackPressed();
                    }else{
                        UrlRouter.jumpUrl(viewModel, "mtjimu://topic?id=" + topicInfo.get().getTopicId());
                    }

                }else {
                    if (viewModel.isLogin()) {
                        // followed 0 sends a follow request and 1 sends an unfollow.
                        requestNetChangeFollow(followed.get() == 0);
                    } else {
                        viewModel.gotoLogin();
                    }
                }

            }
        });
        StringBuilder stringBuilder = new StringBuilder();
        JMStatisBean statisBean = topicInfoResponse.getStatis();
        if (statisBean != null) {
            if (statisBean.getFollowCnt() != 0) {
                // Zero counts are skipped, e.g. 3 follows, 0 opinions and 10 views give "3 关注  10
                // 阅读". With no statis, statisText stays null.
                stringBuilder.append(statisBean.getFollowCnt());
                stringBuilder.append(" 关注  ");
            }
            if (statisBean.getOpinionCnt() != 0) {
                stringBuilder.append(statisBean.getOpinionCnt());
                stringBuilder.append(" 观点  ");
            }
            if (statisBean.getViewCnt() != 0) {
                stringBuilder.append(statisBean.getViewCnt());
                stringBuilder.append(" 阅读");
            }
            statisText = stringBuilder.toString();
        }
        followed.set(topicInfoResponse.getFavored());
        topicInfo.set(topicInfoResponse);
        // vipIcon and identified both come from the author's identified value, so getUser() must
        // be non-null.
        vipIcon = VerificationUtils.vipIcon(topicInfoResponse.getUser().getIdentified());
        identified.set(topicInfoResponse.getUser().getIdentified());
    }

    private void requestNetChangeFollow(boolean isFollow) {
        // The disposable is handed to the parent view model on subscribe, so its lifetime is tied
        // to that view model; "5" is passed unchanged to jmTopicFollow.
        RepositoryProvider.provideUserRepository().jmTopicFollow(isFollow, topicInfo.get().getTopicId(), "5")
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(disposable -> viewModel.addSubscribe(disposable))
                .subscribe(new ResponseObserver<Boolean>(viewModel, false) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        // Only a successful response changes state. followed is set from the
                        // request, then setFollowedStatus sets it again and redraws the item.
                        followed.set(isFollow ? 1 : 0);
                        viewModel.showToast(isFollow ? R.string.follow_success : R.string.unfollow_success);
                        setFollowedStatus(isFollow);
                    }
                });
    }

    /**
     * Unlike the constructor, this reads getStatis() without a null check, so the response must
     * carry stats.
     */
    public void setContent(JMTopicInfoResponse topicInfoResponse) {
        StringBuilder stringBuilder = new StringBuilder();
        JMStatisBean statisBean = topicInfoResponse.getStatis();
        if (statisBean.getFollowCnt() != 0) {
            stringBuilder.append(statisBean.getFollowCnt());
            stringBuilder.append(" 关注  ");
        }
        if (statisBean.getOpinionCnt() != 0) {
            stringBuilder.append(statisBean.getOpinionCnt());
            stringBuilder.append(" 观点  ");
        }
        if (statisBean.getViewCnt() != 0) {
            stringBuilder.append(statisBean.getViewCnt());
            stringBuilder.append(" 阅读");
        }
        statisText = stringBuilder.toString();
        followed.set(topicInfoResponse.getFavored());
        topicInfo.set(topicInfoResponse);
        vipIcon = VerificationUtils.vipIcon(topicInfoResponse.getUser().getIdentified());
        identified.set(topicInfoResponse.getUser().getIdentified());
        // Redraw is requested only after every field is updated, so the item shows the new topic
        // in full.
        viewModel.updatePositionView(this);
    }

    public void setFollowedStatus(boolean is) {
        int val = is ? 1 : 0;
        followed.set(val);
        viewModel.updatePositionView(this);
    }
}
