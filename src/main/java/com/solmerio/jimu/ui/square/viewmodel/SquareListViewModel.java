/*
 * Drives one list screen that shows one of four page types chosen by pageType: a topic with its
 * opinions, one opinion with its comments and replies, or two invite pages listing invited,
 * followed, mutually followed and recommended users. Each request goes through a repository
 * observable, registers its Disposable with addSubscribe, and on success rebuilds or appends
 * MultiItemViewModel rows in the shared items list, whose string item type itemBinding maps to a
 * layout. Paging state in pageIndex, hasMore and lastPreloadPosition is reset by requestNetDate
 * and advanced by jmGetPreLoadMore. The view learns of changes through the LiveEvent fields in
 * SquareEvents, and Messenger listeners registered in onCreate and dropped in onDestroy patch rows
 * after invites or follow changes made elsewhere.
 */
package com.solmerio.jimu.ui.square.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.app.BaseYYViewModel;
import com.solmerio.jimu.app.ShareSDKManager;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.common.net.Exception.MTCodedException;
import com.solmerio.jimu.request.JMCommentRequest;
import com.solmerio.jimu.response.IssueCommentResponse;
import com.solmerio.jimu.response.JMComment;
import com.solmerio.jimu.response.JMFansResponse;
import com.solmerio.jimu.response.JMHotComment;
import com.solmerio.jimu.response.JMInviteUsersResponse;
import com.solmerio.jimu.response.JMInvitedResponse;
import com.solmerio.jimu.response.JMPageResponse;
import com.solmerio.jimu.response.JMStatisBean;
import com.solmerio.jimu.response.JMTopicInfoResponse;
import com.solmerio.jimu.response.JMWorkDetail;
import com.solmerio.jimu.ui.WebViewFragment;
import com.solmerio.jimu.ui.list.viewmodel.rv.second.SecondPagerParam;
import com.solmerio.jimu.ui.mine.MinePagerParam;
import com.solmerio.jimu.utils.PropertiesUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.LinkedHashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.OpinionItemViewModel;
import unnamed.TopicInfoItemViewModel;
import unnamed.InviteShareViewModel;
import unnamed.InviteUsersViewModel;
import unnamed.InviteItem;
import unnamed.InvitedUsersItemViewModel;
import unnamed.TopicMultiDetailsViewModel;
import unnamed.BaseOpinionItemViewModel;
import unnamed.RxSchedulers;
import unnamed.StringUtils;
import unnamed.ChannelRepository;
import unnamed.BindingAction;
import unnamed.PagerMessage;
import unnamed.BindingCommand;
import unnamed.CommentDataRepository;
import io.reactivex.functions.Consumer;
import unnamed.BindingConsumer;
import unnamed.ResponseObserver;
import unnamed.ItemFollowSimpleViewModel;
import unnamed.UserDataRepository;
import unnamed.Messenger;
import unnamed.CountViewModel;
import io.reactivex.functions.Function;
import unnamed.CommentItem;
import unnamed.CommentCountViewModel;
import unnamed.CommentItemViewModel;
import unnamed.LiveEvent;
import unnamed.YYItemViewModel;
import unnamed.ToastUtils;

/**
 * ViewModel whose public observable fields and commands are bound from layouts; the AppRepository
 * given to the super constructor is reachable as model and serves topic and opinion requests,
 * while topicService serves likes, follows, sharing and user lists and commentService serves
 * comment requests.
 */
public class SquareListViewModel extends BaseYYViewModel<ChannelRepository> {

    /**
     * Read only when the JMTopicInvite3rd row is built in requestNetTopicBuddyInfo; nothing in
     * this class assigns it, so the caller must set it before a topic_buddy load or the row
     * receives null.
     */
    public JMTopicInfoResponse.InviteInfoBean inviteInfo;
    /**
     * Recomputed as items.size() <= 0 after each list is built, so it follows whether any row
     * exists; the error handlers set it directly instead.
     */
    public ObservableField<Boolean> emptyVisible = new ObservableField<>(true);
    public ObservableField<Boolean> contentVisible = new ObservableField<>(true);
    /**
     * Turned on only when the first opinion page of a topic comes back empty, together with the
     * empty-opinion message; each full refresh and each topic load error clear it again.
     */
    public ObservableField<Boolean> loadingVisible = new ObservableField<>(false);

    public ObservableField<String> topicTitle = new ObservableField<>();
    public ObservableField<String> opinionCountText = new ObservableField<>();
    /**
     * Text of the empty state; set to one of two fixed messages depending on whether the opinion
     * page had rows, or to the server message when a request fails with an MTCodedException.
     */
    public ObservableField<String> emptyText = new ObservableField<>("正在加载中...");
    public SquareEvents events = new SquareEvents();


    /**
     * Serves likes, follows, sharing and the invite and follow user lists.
     */
    public UserDataRepository topicService;
    /**
     * Serves comment lists, comment counts, hot comments and publishing.
     */
    public CommentDataRepository commentService;
    /**
     * Identifies the topic for every topic and invite request; when an opinion page starts without
     * it, requestNetTopicForOnlyOpId fills it from the loaded opinion.
     */
    public String topicId;
    /**
     * Topic loaded by requestNetTopicInfo or requestNetOpinionInfo, or supplied from outside
     * beforehand; used for the editor URL, the topic share command and as FRAGMENT_CONTENT when
     * jumping to an opinion page.
     */
    public JMTopicInfoResponse topicInfo;
    /**
     * Opinion the like, follow and share commands act on; set either to the first opinion of a
     * topic page or to the opinion detail loaded by requestNetTopicOpinionTopItem.
     */
    public JMTopicInfoResponse currentOpinion;
    /**
     * Opinion whose detail and comments are loaded; on a topic page an empty value is replaced by
     * the first opinion's id, and that opinion is then shown as the detail row instead of as an
     * ordinary list row.
     */
    public String opinionId;
    /**
     * Only these four values route anything in requestNetDate; jmGetPreLoadMore pages only
     * opinion_info and topic_info, and the Messenger invite handlers react only on the two invite
     * values.
     */
    public String pageType = "topic_info";    //页类型:opinion_info、topic_info、topic_buddy、topic_invite

    /**
     * Bound retry action: runs the full refresh for the current pageType, which clears items
     * before loading.
     */
    public BindingCommand reloadCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            requestNetDate();
        }
    });
    public BindingCommand hideLoadingCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Tells the view to stop its load-more indicator; no data request is made.
            events.loadMoreState.setValue(false);
        }
    });

    /**
     * Opens the web editor for a new opinion on this topic; a logged-out user is sent to login
     * instead, and a logged-in user gets nothing while topicInfo is still null.
     */
    public BindingCommand openOpinionEditorCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if(isLogin()) {
                if(topicInfo != null){
                    Bundle bundle = new Bundle();
                    bundle.putString("WEB_CONTENT","opinion");
                    // The editor URL is the configured web server base URL followed by
                    // editor.html, with type=opinion and the current topic id as query parameters.
                    bundle.putString("WEB_URL", PropertiesUtils.instance(CommonApplication.getApplication()).getWebserverUrl() + "editor.html?type=opinion&topicid="+topicInfo.getTopicId());
                    startContainerActivity(WebViewFragment.class.getCanonicalName(), bundle);
                }
            } else {
                gotoLogin();
            }
        }
    });
    /**
     * 1-based page number for the next list request; reset to 1 on each refresh and when an
     * opinion's comments restart, incremented before each load-more.
     */
    private int pageIndex = 1;
    /**
     * Rows per page for both the opinion list and the comment list.
     */
    private int pageSize = 10;
    /**
     * Last list position that triggered a load-more; a repeated position is ignored, so reaching
     * the same end twice sends one request.
     */
    private int lastPreloadPosition = 0;
    /**
     * True while the last page response reported page < totalPage; invite and buddy pages force it
     * false because they load everything at once.
     */
    boolean hasMore = true;
    /**
     * Header row listing invited users, rebuilt on each invite or buddy load; the Messenger
     * handlers insert it at the top when the list does not start with it yet.
     */
    private InvitedUsersItemViewModel inviteHeaderItem;
    private JMInvitedResponse invitedResponse;
    /**
     * Keyed by comment id; filled only for comments with more than three top replies and holds all
     * their reply rows, including the three that were added to items.
     */
    private LinkedHashMap<Integer,ObservableList<MultiItemViewModel>> allRepliesByComment = new LinkedHashMap<>();
    /**
     * Same keys as allRepliesByComment, but holds only the reply rows after the third, which are
     * kept out of items.
     */
    private LinkedHashMap<Integer,ObservableList<MultiItemViewModel>> hiddenRepliesByComment = new LinkedHashMap<>();


    /**
     * When set, it is sent once through secondPagerEvent after the next comment page has been
     * added to items, then cleared.
     */
    public SecondPagerParam pendingPagerParam;
    private MinePagerParam minePagerParam;
    public SquareListViewModel(Application application) {
        super(application);

    }

    public SquareListViewModel(Application application, ChannelRepository model, UserDataRepository topicService,
                               CommentDataRepository commentService) {
        // The repositories are injected here; the one-argument constructor leaves topicService and
        // commentService null.
        super(application, model);
        this.topicService = topicService;
        this.commentService = commentService;
    }

    /**
     * Set false once requestNetTopicForOnlyOpId has inserted the topic header row.
     */
    public boolean topItemPending = true;
    /**
     * Comment total from the server, incremented locally after a publish; written as text into
     * commentCountItem.
     */
    public int totalCommentCount = 0;

    /**
     * Uses indexOf, so it compares with equals and returns -1 when the row is no longer in items;
     * callers pass that -1 on to itemChangedEvent unchanged.
     */
    public int getItemPosition(MultiItemViewModel item){
        return items.indexOf(item);
    }
    /*Data  带头部*/
    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();

    /*Item*/
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        // Picks the layout from the string item type each row received through multiItemType;
        // every branch binds variable id 2 and differs only in the layout resource id. Adding a
        // row type needs both a multiItemType string where the row is built and a matching branch
        // here, otherwise the row silently gets the default layout.
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            //按条目类型绑定变量 2 与对应布局
            String type = (String) item.getItemType();
            // A row whose item type was never set yields null, which matches no branch and falls
            // through to the default layout.
            if("JMTopicInfo".equals(type)){
                itemBinding.set(BR.viewModel, R.layout.item_list_topic_info);
            } else if("JMTopicSeparatorView".equals(type)){
                itemBinding.set(2,R.layout.item_list_topic_separator_view);
            } else if("JMTopicSeparatorLineView".equals(type)){
                itemBinding.set(2,R.layout.item_list_topic_separator);
            } else if("JMTopicCommentCount".equals(type)){
                itemBinding.set(BR.viewModel, R.layout.item_list_topic_comment_count);
            } else if("JMTopicOnePicInfo".equals(type)){
                itemBinding.set(2,R.layout.item_list_topic_one_pic_details);
            } else if("JMTopicMultiPicInfo".equals(type)){
                itemBinding.set(2,R.layout.item_list_topic_multi_details);
            } else if("JMTopicWebViewInfo".equals(type)){
                itemBinding.set(2,R.layout.item_list_topic_opinion_top_details);
            } else if("JMUserItem".equals(type)){
                itemBinding.set(2,R.layout.item_follow_creator_title);
            } else if("JMFollowDynamic".equals(type)){
                itemBinding.set(2,R.layout.item_follow_big_pic_list);
            } else if("JMTopicInviteCount".equals(type)){
                itemBinding.set(2,R.layout.item_list_topic_invited);
            } else if("JMTopicInvite3rd".equals(type)){
                itemBinding.set(2,R.layout.item_list_topic_invite_3rd);
            } else if("JMTopicInviteAll".equals(type)){
                itemBinding.set(2,R.layout.item_list_topic_invite_toptip);
            } else if("JMTopicInviteUser".equals(type)){
                itemBinding.set(2,R.layout.item_list_topic_invite_user);
            } else if("JMTopicInviteTitle".equals(type)){
                itemBinding.set(2,R.layout.item_list_topic_invite_title);
            } else if("comment_item".equals(type)){
                itemBinding.set(2,R.layout.item_list_common_comment);
            } else if("comment_replay_item".equals(type)){
                itemBinding.set(2,R.layout.item_list_common_comment_inner);
            } else if("comment_line".equals(type)){
                itemBinding.set(2,R.layout.item_list_common_comment_count);
            }else if("JMTopicWebView".equals(type)){
                itemBinding.set(2,R.layout.item_list_topic_opinion_top_detail_webview);
            } else{
                //未知类型使用默认布局
                itemBinding.set(2,R.layout.item_practice_repast);
            }
        }
    });






    /**
     * Only asks the view, through startRefreshEvent, to begin its refresh; the data load itself
     * starts elsewhere.
     */
    public void startRefreshEvent(){
        events.startRefreshEvent.call();
    }


    /**
     * Registers three Messenger listeners tied to this instance; onDestroy unregisters all of
     * them, so they are active exactly between these two lifecycle calls.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // After a single user is invited elsewhere, adds that user's avatar to the invited header
        // on invite pages. If row 0 already is the header it is updated in place; otherwise the
        // cached inviteHeaderItem gets the avatar, is inserted at 0 and insertHeadEvent tells the
        // view. Nothing happens while items is empty.
        Messenger.getDefault().register(this, "UI_INVITE_SUCCESS", JMFansResponse.RowsBean.class, new BindingConsumer<JMFansResponse.RowsBean>() {
            @Override
            public void call(JMFansResponse.RowsBean rowsBean) {
                switch (pageType){
                    case "topic_buddy":case "topic_invite":
                        if(items.size() > 0){
                            MultiItemViewModel typeItemViewModel = items.get(0);
                            if(typeItemViewModel instanceof InvitedUsersItemViewModel){
                                ((InvitedUsersItemViewModel) typeItemViewModel).addUser(rowsBean.getAvatar());
                            } else {
                                // inviteHeaderItem is assigned only by the invite and buddy
                                // loaders, so this branch relies on one of them having run on this
                                // page.
                                inviteHeaderItem.addUser(rowsBean.getAvatar());
                                items.add(0,inviteHeaderItem);
                                events.insertHeadEvent.call();
                            }
                        }
                        break;
                }
            }
        });
        // Same pattern for inviting many users at once; refreshUsersEvent is fired in both
        // branches so the view redraws the avatar group.
        Messenger.getDefault().register(this, "UI_INVITE_ALL_SUCCESS", JMInvitedResponse.class, new BindingConsumer<JMInvitedResponse>() {
            @Override
            public void call(JMInvitedResponse follows) {
                switch (pageType){
                    case "topic_buddy":case "topic_invite":
                        if(items.size() > 0){
                            MultiItemViewModel typeItemViewModel = items.get(0);
                            if(typeItemViewModel instanceof InvitedUsersItemViewModel){
                                ((InvitedUsersItemViewModel) typeItemViewModel).addUsers(follows);
                                events.refreshUsersEvent.call();
                            } else {
                                inviteHeaderItem.addUsers(follows);
                                items.add(0,inviteHeaderItem);
                                events.insertHeadEvent.call();
                                events.refreshUsersEvent.call();
                            }
                        }
                        break;
                }
            }
        });

        // Applies a follow change made on another page: only for TYPE_PAGER_FANS messages, and
        // only when the row at the message position is an opinion row whose author uuid equals the
        // message uuid, so a row that has moved since the message was sent is left untouched.
        Messenger.getDefault().register(this,"UI_ITEM_REFRESH", PagerMessage.class, new BindingConsumer<PagerMessage>() {
            @Override
            public void call(PagerMessage message) {
                switch (message.getTypePager()){
                    case "TYPE_PAGER_FANS":
                        // Checks only the upper bound of the position carried by the message.
                        if(items.size() > message.getPosition()) {
                            MultiItemViewModel item = items.get(message.getPosition());
                            if (item instanceof BaseOpinionItemViewModel) {

                                String uuidMsg = message.getUuid();
                                BaseOpinionItemViewModel itemViewModel = ((BaseOpinionItemViewModel) item);
                                if (StringUtils.equals(uuidMsg, itemViewModel.entity.get().getUser().getUuid())) {
                                    // The message object is cast to Boolean as the new follow
                                    // state.
                                    itemViewModel.setFollowedStatus((Boolean) message.getObject());
                                }
                            }
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every Messenger registration made in onCreate for this instance.
        Messenger.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    //更新【点赞】数量
    public void requestNetChangeZan(boolean isLike,JMTopicInfoResponse topicInfoResponse) {
        // Sends like ("1") or unlike ("0") for the opinion with subject type "6", the same type
        // code the comment requests use. On success the local like flag and count change by one
        // without refetching, e.g. likeCnt 7 becomes 8 on like or 6 on unlike, and the view is
        // given currentOpinion. The error handler does nothing except return true.
        topicService.jmLikeAdd(isLike?"1":"0", topicInfoResponse.getOpinionId(), "6").compose(RxSchedulers.<Boolean>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                }).subscribe(new ResponseObserver<Boolean>(this,false) {
            @Override
            public void onNext(Boolean aBoolean) {
                topicInfoResponse.setLiked(isLike?1:0);
                JMStatisBean jmStatisBean = topicInfoResponse.getStatis();
                int likeCnt = jmStatisBean.getLikeCnt();
                if(isLike){
                    likeCnt++;
                    jmStatisBean.setLikeCnt(likeCnt);
                } else {
                    likeCnt--;
                    jmStatisBean.setLikeCnt(likeCnt);
                }
                // currentOpinion is sent, not the argument; from likeCommand they are the same
                // object.
                events.topicInfoChangedEvent.setValue(currentOpinion);
            }

            @Override
            public boolean onUIOperate(Throwable ex) {
                return true;
            }
        });
    }

    public void requestNetCommentCount() {
        // Fetches the total comment count for opinionId with subject type "6", stores it,
        // refreshes the count row when that row exists and notifies its position, then sends the
        // raw count through commentCountEvent.
        commentService.getCommentCount(opinionId,"6").compose(RxSchedulers.<Integer>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                }).subscribe(new ResponseObserver<Integer>(this,false) {
            @Override
            public void onNext(Integer count) {
                totalCommentCount = count;
                if(commentCountItem != null){
                    commentCountItem.count.set(totalCommentCount+"");
                    // notifyChange makes the field report a change even when the new text equals
                    // the old.
                    commentCountItem.count.notifyChange();
                    events.itemChangedEvent.setValue(getItemPosition(commentCountItem));
                }
                events.commentCountEvent.setValue(count);
            }
        });
    }


    //定义刷新的方法
    public void requestNetDate() {
        // Full refresh: resets paging and the preload guard, hides the loading view, clears every
        // row, then dispatches on pageType; any other pageType leaves the list empty.
        pageIndex = 1;
        lastPreloadPosition = 0;
        loadingVisible.set(false);
        // The loaders append to this empty list; the invite loaders and requestNetTopicInfo clear
        // it again when their data arrives, dropping anything added in between.
        items.clear();
        switch (pageType){
            case "opinion_info":
                requestNetOpinionInfo();
                break;
            case "topic_buddy":
                requestNetTopicBuddyInfo();
                break;
            case "topic_info":
                requestNetTopicInfo();
                break;
            case "topic_invite":
                requestNetTopicInviteInfo();
                break;
        }
    }

    /**
     * Comment count row, created only when an opinion is shown as the top detail; it stays null on
     * topic pages, so count updates and new-comment inserts skip it there.
     */
    public CountViewModel commentCountItem;
    //根据观点ID,获取评论信息
    public void requestNetOpinionCommentList(final int pageNo , final int pageSize,final boolean isOpinionList) {
        // Loads one page of comments (subject type "6") and appends for each comment its row
        // followed by its top replies. With more than three replies only the first three enter
        // items, all and hidden replies are stored by comment id, and a line row carries the reply
        // list size: five replies give three reply rows and a line with 5. With three or fewer all
        // are shown, and a line row appears only if replyCount exceeds them, e.g. replyCount 4
        // with 2 shown.
        commentService.getCommentList(pageNo, pageSize,opinionId,"6","0")
                .compose(RxSchedulers.<JMPageResponse<JMComment>>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                }).subscribe(new ResponseObserver<JMPageResponse<JMComment>>(this,false) {
            @Override
            public boolean onUIOperate(Throwable ex) {
                // On failure load-more stays enabled and the refresh indicator stops.
                if(pageIndex == pageNo) pageIndex = pageNo - 1;
                lastPreloadPosition = 0;
                events.loadMoreState.setValue(true);
                events.refreshFinishEvent.call();
                return true;
            }

            @Override
            public void onNext(JMPageResponse<JMComment> jmPageResponse) {
                List<JMComment> jmComments = jmPageResponse.getRows();
                for (int i = 0; i < jmComments.size(); i++) {

                    CommentItem commentItem = new CommentItem(SquareListViewModel.this,jmComments.get(i));
                    commentItem.multiItemType("comment_item");
                    items.add(commentItem);

                    List<JMComment.TopReplyListBean> topReplyList = jmComments.get(i).getTopReplyList();
                    if(topReplyList != null){
                        // More than three top replies switch to the collapsed form.
                        if(topReplyList.size() > 3){
                            ObservableList<MultiItemViewModel> hiddenItems = new ObservableArrayList<>();
                            ObservableList<MultiItemViewModel> allItems = new ObservableArrayList<>();
                            for (int j = 0; j < topReplyList.size(); j++) {
                                CommentItemViewModel replayItem = new CommentItemViewModel(SquareListViewModel.this,jmComments.get(i),topReplyList.get(j));
                                replayItem.multiItemType("comment_replay_item");
                                if(j < 3){
                                    items.add(replayItem);
                                } else {
                                    hiddenItems.add(replayItem);
                                }
                                allItems.add(replayItem);
                            }
                            // The same reply row objects sit in items and in allItems, so changes
                            // to a visible reply show in both.
                            hiddenRepliesByComment.put(jmComments.get(i).getId(),hiddenItems);
                            allRepliesByComment.put(jmComments.get(i).getId(),allItems);

                            // Here the line row gets the number of reply rows received, not the
                            // server's replyCount.
                            CommentCountViewModel lineItem = new CommentCountViewModel(SquareListViewModel.this,jmComments.get(i),allItems.size());
                            lineItem.multiItemType("comment_line");
                            items.add(lineItem);
                        } else {
                            for (int j = 0; j < topReplyList.size(); j++) {
                                CommentItemViewModel replayItem = new CommentItemViewModel(SquareListViewModel.this,jmComments.get(i),topReplyList.get(j));
                                replayItem.multiItemType("comment_replay_item");
                                items.add(replayItem);
                            }

                            // A line row only when the server reports more replies than were
                            // returned.
                            if(jmComments.get(i).getReplyCount() - topReplyList.size() > 0) {
                                CommentCountViewModel lineItem = new CommentCountViewModel(SquareListViewModel.this, jmComments.get(i), jmComments.get(i).getReplyCount());
                                lineItem.multiItemType("comment_line");
                                items.add(lineItem);
                            }
                        }
                    }
                }


                // The last page is reached when page >= totalPage, e.g. page 3 of 3; load-more and
                // end-reached are then both set false.
                if(jmPageResponse.getPage() >= jmPageResponse.getTotalPage()) {
                    hasMore = false;
                    events.loadMoreState.setValue(false);
                    events.endReachedState.setValue(false);
                } else {
                    // Load-more stays enabled, and jmGetPreLoadMore will request pageIndex + 1
                    // next.
                    hasMore = true;
                    events.loadMoreState.setValue(true);
                }
                events.refreshFinishEvent.call();
                // A pending navigation is replayed only after the comments are in items, and only
                // once because the field is cleared right after.
                if(pendingPagerParam != null){
                    events.secondPagerEvent.setValue(pendingPagerParam);
                    pendingPagerParam = null;
                }
            }
        });
    }

    /**
     * 转发处理
     */
    public void requestNetShareItem(String opinionId) {
        // Fetches share information for the given opinion and hands it to the view through
        // shareInfoEvent; a failure produces no event.
        topicService.jmShareWork(opinionId).compose(RxSchedulers.<JMWorkDetail.ShareInfoBean>schedulersTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                addSubscribe(disposable);
            }
        }).subscribe(new ResponseObserver<JMWorkDetail.ShareInfoBean>(this,false) {
            @Override
            public void onNext(JMWorkDetail.ShareInfoBean shareInfoBean) {
                events.shareInfoEvent.setValue(shareInfoBean);
            }

            @Override
            public boolean onUIOperate(Throwable ex) {
                return true;
            }
        });

    }

    /**
     * Topic header row for opinion pages; built when the topic is known and added to items by
     * requestNetTopicOpinionTopItem(true) or requestNetTopicForOnlyOpId.
     */
    private TopicInfoItemViewModel topicInfoItem2;

    /**
     * Acts only for a top-detail opinion page opened without a topic id: takes the topic id from
     * the loaded opinion, loads the topic, and inserts its header at position 0 ahead of the
     * opinion rows already added. Any other call does nothing.
     */
    public void requestNetTopicForOnlyOpId(JMTopicInfoResponse response, boolean addHead) {
        // topicId is set before the request, so a later call finds it non-empty and returns; the
        // header is inserted at most once while topicId starts empty.
        if(addHead && StringUtils.isEmpty(topicId)) {
            topicId = response.getTopicId();
            model.getTopicInfo(topicId).compose(RxSchedulers.<JMTopicInfoResponse>schedulersTransformer()).doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public void accept(Disposable disposable) throws Exception {
                    addSubscribe(disposable);
                }
            }).subscribe(new ResponseObserver<JMTopicInfoResponse>(this, false) {
                @Override
                public void onNext(JMTopicInfoResponse jmTopicInfoResponse) {
                    contentVisible.set(true);
                    topicInfo = jmTopicInfoResponse;
                    topicTitle.set(jmTopicInfoResponse.getTitle());
                    // The count text is the topic's opinion count followed by a fixed suffix, e.g.
                    // 12 gives "12个观点".
                    opinionCountText.set(topicInfo.getStatis().getOpinionCnt() + "个观点");

                    topicInfoItem2 = new TopicInfoItemViewModel(SquareListViewModel.this, jmTopicInfoResponse);
                    topicInfoItem2.multiItemType("JMTopicInfo");
                    // On an opinion page the header is not clickable and shows no flag.
                    topicInfoItem2.inTopicView = true;


                    topicInfoItem2.backOnly = false;

                    topItemPending = false;
                    // Inserted at 0 because the opinion detail and comment rows were already added
                    // before this response arrived.
                    items.add(0, topicInfoItem2);
                }

                @Override
                public boolean onUIOperate(Throwable ex) {
                    // On failure content and empty state are both hidden, and the server message
                    // is kept for display when the error is an MTCodedException.
                    contentVisible.set(false);
                    emptyVisible.set(false);
                    if (ex instanceof MTCodedException) {
                        MTCodedException codedException = (MTCodedException) ex;
                        emptyText.set(codedException.getMessages());
                    }
                    return true;
                }
            });
        }
    }

    /**
     * Invite page: first loads who has been invited, keeps it and builds the header row, then
     * chains into the invite candidate list. Only when both succeed is the list rebuilt: the
     * header when anyone is invited, the invite-all row, then a followed-users section and a
     * recommended section, each with a title row and only when it has users.
     */
    private void requestNetTopicInviteInfo() {
        topicService.jmGetInvitedUserList(topicId).compose(RxSchedulers.<JMInvitedResponse>schedulersTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                addSubscribe(disposable);
            }
        }).flatMap(new Function<JMInvitedResponse, Observable<JMInviteUsersResponse>>() {
            @Override
            public Observable<JMInviteUsersResponse> apply(JMInvitedResponse jmInvitedResponse) throws Exception {
               //邀请信息:我邀请或正在邀请的人
               invitedResponse = jmInvitedResponse;
                // Built inside flatMap, before the second request, so the Messenger handlers have
                // it even when it is not added to the list.
                inviteHeaderItem = new InvitedUsersItemViewModel(SquareListViewModel.this,invitedResponse);
                inviteHeaderItem.multiItemType("JMTopicInviteCount");
                return  topicService.jmGetInviteUserList(topicId)
                        .compose(RxSchedulers.<JMInviteUsersResponse>schedulersTransformer())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                addSubscribe(disposable);
                            }
                        });
            }
        }).subscribe(new ResponseObserver<JMInviteUsersResponse>(this,false) {

            @Override
            public void onNext(JMInviteUsersResponse jmInviteUsersResponse) {
                // Rebuilds from scratch; this page has no paging, so load-more is switched off and
                // refresh stops at once.
                items.clear();
                hasMore = false;
                events.loadMoreState.setValue(false);
                events.refreshFinishEvent.call();

                // The header appears only when invitedCnt > 0.
                if(invitedResponse.getInvitedCnt() > 0 && inviteHeaderItem != null){
                    items.add(inviteHeaderItem);
                    emptyVisible.set(items.size() <= 0);
                }

                InviteUsersViewModel inviteUsersViewModel = new InviteUsersViewModel(SquareListViewModel.this,jmInviteUsersResponse,topicId);
                inviteUsersViewModel.multiItemType("JMTopicInviteAll");
                items.add(inviteUsersViewModel);
                if(jmInviteUsersResponse.getFollows().size() > 0) {
                    ItemFollowSimpleViewModel followTitleItem = new ItemFollowSimpleViewModel(SquareListViewModel.this,"我关注的");
                    followTitleItem.multiItemType("JMTopicInviteTitle");
                    items.add(followTitleItem);
                    for (int i = 0; i < jmInviteUsersResponse.getFollows().size(); i++) {
                        InviteItem inviteItem = new InviteItem(SquareListViewModel.this,jmInviteUsersResponse.getFollows().get(i),topicId);
                        inviteItem.multiItemType("JMTopicInviteUser");
                        items.add(inviteItem);
                    }
                }

                if(jmInviteUsersResponse.getRecUser().size() > 0) {
                    ItemFollowSimpleViewModel followTitleItem = new ItemFollowSimpleViewModel(SquareListViewModel.this,"积幕推荐");
                    followTitleItem.multiItemType("JMTopicInviteTitle");
                    items.add(followTitleItem);
                    for (int i = 0; i < jmInviteUsersResponse.getRecUser().size(); i++) {
                        InviteItem inviteItem = new InviteItem(SquareListViewModel.this,jmInviteUsersResponse.getRecUser().get(i),topicId);
                        inviteItem.multiItemType("JMTopicInviteUser");
                        items.add(inviteItem);
                    }
                }
                // After building, the list always holds at least the invite-all row, so this sets
                // false.
                emptyVisible.set(items.size() <= 0);
            }

        });
    }


    /**
     * 获取已邀请用户信息及互相关注的用户列表
     */
    private void requestNetTopicBuddyInfo() {
        // Buddy page: the same two-step chain as the invite page, but the second request returns
        // mutually followed users. The rebuilt list is the header when anyone is invited, the
        // third-party share row built from inviteInfo, then a titled section of mutual follows
        // when there are any.
        topicService.jmGetInvitedUserList(topicId).compose(RxSchedulers.<JMInvitedResponse>schedulersTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                addSubscribe(disposable);
            }
        }).flatMap(new Function<JMInvitedResponse, Observable<List<JMFansResponse.RowsBean>>>() {
            @Override
            public Observable<List<JMFansResponse.RowsBean>> apply(JMInvitedResponse jmInvitedResponse) throws Exception {
               //邀请信息:我邀请或正在邀请的人
               invitedResponse = jmInvitedResponse;
                inviteHeaderItem = new InvitedUsersItemViewModel(SquareListViewModel.this,invitedResponse);
                inviteHeaderItem.multiItemType("JMTopicInviteCount");
                return  topicService.jmGetFollowUserList(topicId)
                        .compose(RxSchedulers.<List<JMFansResponse.RowsBean>>schedulersTransformer())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                addSubscribe(disposable);
                            }
                        });
            }
        }).subscribe(new ResponseObserver<List<JMFansResponse.RowsBean>>(this,false) {

            @Override
            public void onNext(List<JMFansResponse.RowsBean> jmFellowResposes) {
                items.clear();
                hasMore = false;
                events.loadMoreState.setValue(false);
                events.refreshFinishEvent.call();

                // Same rule as the invite page: the header only when invitedCnt > 0.
                if(invitedResponse.getInvitedCnt() > 0 && inviteHeaderItem != null){
                    items.add(inviteHeaderItem);
                    emptyVisible.set(items.size() <= 0);
                }
                InviteShareViewModel inviteShareViewModel = new InviteShareViewModel(SquareListViewModel.this,inviteInfo);
                inviteShareViewModel.multiItemType("JMTopicInvite3rd");
                items.add(inviteShareViewModel);



                // The title row and user rows are added only when at least one mutual follow came
                // back.
                if(jmFellowResposes.size() > 0) {
                    ItemFollowSimpleViewModel followTitleItem = new ItemFollowSimpleViewModel(SquareListViewModel.this,"互相关注");
                    followTitleItem.multiItemType("JMTopicInviteTitle");
                    items.add(followTitleItem);
                    for (int i = 0; i < jmFellowResposes.size(); i++) {
                        InviteItem inviteItem = new InviteItem(SquareListViewModel.this,jmFellowResposes.get(i),topicId);
                        inviteItem.multiItemType("JMTopicInviteUser");
                        items.add(inviteItem);
                    }
                }
                emptyVisible.set(items.size() <= 0);
            }

        });
    }

    public void requestNetTopicInfo() {
        // Topic page: loads the topic, then inside flatMap resets items to the topic header and a
        // separator, adds the chosen opinion detail when opinionId is preset, and chains into page
        // pageIndex of the topic's opinions. The opinion rows are appended when that page arrives.
        model.getTopicInfo(topicId).compose(RxSchedulers.<JMTopicInfoResponse>schedulersTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                addSubscribe(disposable);
            }
        }).flatMap(new Function<JMTopicInfoResponse, Observable<JMPageResponse<JMTopicInfoResponse>>>() {
            @Override
            public Observable<JMPageResponse<JMTopicInfoResponse>> apply(JMTopicInfoResponse jmTopicInfoResponse) throws Exception {
                topicInfo = jmTopicInfoResponse;
                topicTitle.set(topicInfo.getTitle());
                // Clearing here drops anything added between requestNetDate and this response, so
                // the header always comes first.
                items.clear();

                TopicInfoItemViewModel topInfoViewModel = new TopicInfoItemViewModel(SquareListViewModel.this,jmTopicInfoResponse);
                topInfoViewModel.multiItemType("JMTopicInfo");
                items.add(topInfoViewModel);

                YYItemViewModel separatorViewModel = new YYItemViewModel(SquareListViewModel.this);
                separatorViewModel.multiItemType("JMTopicSeparatorView");
                items.add(separatorViewModel);

                // With a preset opinionId the chosen opinion goes in as a detail row right under
                // the header, and its own detail request starts in parallel.
                if(!StringUtils.isEmpty(opinionId)) {
                    requestNetTopicOpinionTopItem(false);
                }

                emptyVisible.set(items.size() <= 0);

                // pageIndex is 1 here because requestNetDate reset it.
                return  model.getTopicOpinionList(topicId,pageIndex,pageSize).compose(RxSchedulers.<JMPageResponse<JMTopicInfoResponse>>schedulersTransformer())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                addSubscribe(disposable);
                            }
                        });
            }
        }).subscribe(new ResponseObserver<JMPageResponse<JMTopicInfoResponse>>(this,false) {

            @Override
            public void onNext(JMPageResponse<JMTopicInfoResponse> jmTopicResposes) {
                contentVisible.set(true);
                // An empty first page switches to the empty-opinion message and shows
                // loadingVisible; otherwise the other fixed empty text is set and content stays
                // visible.
                if(jmTopicResposes.getRows().size() == 0) {
                    contentVisible.set(false);
                    loadingVisible.set(true);
                    emptyText.set("期待你的精彩观点！");
                } else {
                    emptyText.set("暂无内容");
                    contentVisible.set(true);
                }
                for (int i = 0; i < jmTopicResposes.getRows().size(); i++) {
                    JMTopicInfoResponse topicInfoResponse = jmTopicResposes.getRows().get(i);
                    // The opinion already shown as the detail row is skipped so it does not appear
                    // twice.
                    if(!StringUtils.equals(topicInfoResponse.getOpinionId(),opinionId)) {
                        // With no preset opinionId the first row becomes the current opinion: its
                        // id is stored, the view is notified and it is rendered as the detail row
                        // rather than a list row. Only index 0 can be promoted this way.
                        if (i == 0 && StringUtils.isEmpty(opinionId)) {
                            opinionId = topicInfoResponse.getOpinionId();
                            currentOpinion = topicInfoResponse;
                            events.topicInfoChangedEvent.setValue(topicInfoResponse);
                            requestNetTopicOpinionTopItem(false);
                        } else {
                            // More than one attachment selects the multi-picture row; none or one
                            // selects the single-picture row.
                            if (topicInfoResponse.getAttachment() != null && topicInfoResponse.getAttachment().size() > 1) {
                                TopicMultiDetailsViewModel multiPicViewModel = new TopicMultiDetailsViewModel(SquareListViewModel.this, topicInfoResponse,topicId);
                                multiPicViewModel.multiItemType("JMTopicMultiPicInfo");
                                items.add(multiPicViewModel);
                            } else {
                                BaseOpinionItemViewModel onePicViewModel = new BaseOpinionItemViewModel(SquareListViewModel.this, topicInfoResponse,topicId);
                                onePicViewModel.multiItemType("JMTopicOnePicInfo");
                                items.add(onePicViewModel);
                            }
                            // Separators go between opinions but not after the last; the next page
                            // adds a leading separator instead.
                            if (i != jmTopicResposes.getRows().size() - 1) {
                                YYItemViewModel separatorViewModel1 = new YYItemViewModel(SquareListViewModel.this);
                                separatorViewModel1.multiItemType("JMTopicSeparatorView");
                                items.add(separatorViewModel1);
                            }
                        }
                    }
                }

                if(jmTopicResposes.getPage() >= jmTopicResposes.getTotalPage()) {
                    hasMore = false;
                    events.loadMoreState.setValue(false);
                } else {
                    hasMore = true;
                    events.loadMoreState.setValue(true);
                }
                events.refreshFinishEvent.call();

            }

            @Override
            public boolean onUIOperate(Throwable ex) {
                // A failure of either chained request hides content, shows the empty state and
                // uses the server message when the error is an MTCodedException.
                loadingVisible.set(false);
                contentVisible.set(false);
                emptyVisible.set(true);
                if(ex instanceof MTCodedException){
                    MTCodedException codedException = (MTCodedException) ex;
                    emptyText.set(codedException.getMessages());
                }
                return true;
            }
        });

    }

    public void requestNetTopicOpinionList(final boolean isRefresh) {
        // Load-more for the topic page: fetches page pageIndex, already advanced by
        // jmGetPreLoadMore, and appends opinions with a separator before the first and between the
        // rest, so consecutive pages are joined by exactly one separator. Unlike the first page,
        // no opinion is skipped or promoted here.
        final int requestedPage = pageIndex;
        model.getTopicOpinionList(topicId,pageIndex,pageSize).compose(RxSchedulers.<JMPageResponse<JMTopicInfoResponse>>schedulersTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                addSubscribe(disposable);
            }
        }).subscribe(new ResponseObserver<JMPageResponse<JMTopicInfoResponse>>(this,false) {
            @Override
            public void onNext(JMPageResponse<JMTopicInfoResponse> jmTopicResposes) {
                for (int i = 0; i < jmTopicResposes.getRows().size(); i++) {
                    if(i == 0) {
                        YYItemViewModel separatorViewModel = new YYItemViewModel(SquareListViewModel.this);
                        separatorViewModel.multiItemType("JMTopicSeparatorView");
                        items.add(separatorViewModel);
                    }
                    JMTopicInfoResponse topicInfoResponse = jmTopicResposes.getRows().get(i);

                    // Same row choice as the first page: more than one attachment gives the
                    // multi-picture row.
                    if (topicInfoResponse.getAttachment() != null && topicInfoResponse.getAttachment().size() > 1) {
                        TopicMultiDetailsViewModel multiPicViewModel = new TopicMultiDetailsViewModel(SquareListViewModel.this, topicInfoResponse,topicId);
                        multiPicViewModel.multiItemType("JMTopicMultiPicInfo");
                        items.add(multiPicViewModel);
                    } else {
                        BaseOpinionItemViewModel onePicViewModel = new BaseOpinionItemViewModel(SquareListViewModel.this, topicInfoResponse,topicId);
                        onePicViewModel.multiItemType("JMTopicOnePicInfo");
                        items.add(onePicViewModel);
                    }
                    if (i != jmTopicResposes.getRows().size() - 1) {
                        YYItemViewModel separatorViewModel1 = new YYItemViewModel(SquareListViewModel.this);
                        separatorViewModel1.multiItemType("JMTopicSeparatorView");
                        items.add(separatorViewModel1);
                    }

                }

                // Same end rule as the first page: page >= totalPage ends paging.
                if(jmTopicResposes.getPage() >= jmTopicResposes.getTotalPage()) {
                    hasMore = false;
                    events.loadMoreState.setValue(false);
                } else {
                    hasMore = true;
                    events.loadMoreState.setValue(true);
                }
               events.refreshFinishEvent.call();
            }

            @Override
            public boolean onUIOperate(Throwable ex) {
                if(pageIndex == requestedPage) pageIndex = requestedPage - 1;
                lastPreloadPosition = 0;
                return super.onUIOperate(ex);
            }

        });
    }



    //观点
    private void requestNetOpinionInfo() {
        // Opinion page: makes sure a topic header exists, then shows the opinion as top detail
        // with its comments. No topic and no topic id: go straight to the detail and let
        // requestNetTopicForOnlyOpId fetch the topic later. No topic but an id: load the topic
        // first. Topic already known: build the header at once.
        if(topicInfo == null){
            if(StringUtils.isEmpty(topicId)){
                requestNetTopicOpinionTopItem(true);
                // Returning here skips requestNetCommentCount at the end, so this path sends no
                // separate count request.
                return;
            } else {
                model.getTopicInfo(topicId).compose(RxSchedulers.<JMTopicInfoResponse>schedulersTransformer()).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                }).subscribe(new ResponseObserver<JMTopicInfoResponse>(this, false) {
                    @Override
                    public void onNext(JMTopicInfoResponse jmTopicInfoResponse) {
                        contentVisible.set(true);
                        topicInfo = jmTopicInfoResponse;
                        topicTitle.set(topicInfo.getTitle());
                        opinionCountText.set(topicInfo.getStatis().getOpinionCnt() + "个观点");

                        topicInfoItem2 = new TopicInfoItemViewModel(SquareListViewModel.this, topicInfo);
                        topicInfoItem2.multiItemType("JMTopicInfo");
                        topicInfoItem2.inTopicView = true;
                        // Detail rows are added only after the topic arrives, so the header row
                        // precedes them.
                        requestNetTopicOpinionTopItem(true);
                    }

                    @Override
                    public boolean onUIOperate(Throwable ex) {
                        // On failure content is hidden and the empty state shown with the server
                        // message when it is an MTCodedException.
                        contentVisible.set(false);
                        emptyVisible.set(true);
                        if (ex instanceof MTCodedException) {
                            MTCodedException codedException = (MTCodedException) ex;
                            emptyText.set(codedException.getMessages());
                        }
                        return true;
                    }
                });
            }
        } else {
            // Known topic: header and texts are built synchronously and the detail follows
            // directly.
            topicTitle.set(topicInfo.getTitle());
            opinionCountText.set(topicInfo.getStatis().getOpinionCnt() + "个观点");

            topicInfoItem2 = new TopicInfoItemViewModel(SquareListViewModel.this, topicInfo);
            topicInfoItem2.multiItemType("JMTopicInfo");
            topicInfoItem2.inTopicView = true;
            requestNetTopicOpinionTopItem(true);
        }
        // In the topic-loading case this runs right after that request is scheduled, in parallel
        // with it.
        requestNetCommentCount();
    }

    //回复分页加载
    public void jmGetPreLoadMore(int lastItemPosition, final boolean isOpinion) {
        // Called with the last visible position; the same position twice in a row is ignored. When
        // more pages exist pageIndex is advanced before the request, e.g. from 1 to 2, and the
        // loader for the page type appends that page; invite pages have no load-more.
        if(lastItemPosition == lastPreloadPosition) return;
        lastPreloadPosition = lastItemPosition;
        if(hasMore) {
            pageIndex =  pageIndex + 1;
            switch (pageType){
                case "opinion_info":
                    requestNetOpinionCommentList(pageIndex, pageSize,isOpinion);
                    break;
                case "topic_info":
                    requestNetTopicOpinionList(isOpinion);
                    break;
            }

        } else {
            // No more pages: tell the view to stop its load-more indicator.
            events.loadMoreState.setValue(false);
        }
    }

    /**
     * Finds the comment row with comment's id. When replyId equals that comment's own id the like
     * applies to the comment row; otherwise the following reply rows are searched for the same
     * comment id and reply id. Only the first match is updated and its position notified, and the
     * outer loop stops after the first matching comment row either way.
     */
    public void updateCommentZan(final JMComment comment,boolean isLike,int likeCount,int replyId) {
        for (int i = 0; i < items.size(); i++) {
            MultiItemViewModel item = items.get(i); //根据正文Id获取位置
            if(item instanceof CommentItem){
                CommentItem commentItem = (CommentItem) item;
                if(commentItem.comment.get().getId() == comment.getId()){  //目前是评论
                    if(replyId == commentItem.comment.get().getId()) {
                        commentItem.zanCount.set(likeCount);
                        commentItem.liked.set(isLike);
                        updatePositionView(item);
                        break;
                    } else {
                        // The inner search runs to the end of items and compares only
                        // CommentItemViewModel rows, checking both the comment id and the reply
                        // id.
                        for (int j = i + 1; j < items.size(); j++) {
                            MultiItemViewModel tempItem = items.get(j);
                            if(tempItem instanceof CommentItemViewModel) {
                                CommentItemViewModel replyItem = (CommentItemViewModel) tempItem;
                                if(replyItem.comment.get().getId() == comment.getId() && replyId == replyItem.replyItem.get().getId()){
                                    replyItem.likeCount.set(likeCount);
                                    replyItem.liked.set(isLike);
                                    updatePositionView(tempItem);
                                    break;
                                }
                            }
                        }
                        break;
                    }
                }
            }
        }
    }


    /**
     * Replaces a comment's block in place: collects its comment row and the directly following
     * reply and line rows of the same comment, removes them, then inserts a fresh comment row and
     * its top replies at the old position, plus a line row when replyCount exceeds the replies
     * returned. The comment count is then fetched again.
     */
    public void updateComment(final JMComment comment) {
        ObservableList<MultiItemViewModel> reJBaseYYViewModels = new ObservableArrayList<>();
        // Stays 0 when the comment is not found, so the rebuilt block is then inserted at the top
        // of the list.
        int position = 0;
        for (int i = 0; i < items.size(); i++) {
            MultiItemViewModel item = items.get(i); //根据正文Id获取位置
            if(item instanceof CommentItem) {
                CommentItem commentItem = (CommentItem) item;
                if (commentItem.comment.get().getId() == comment.getId()) {
                    position = i;
                    reJBaseYYViewModels.add(item);
                    // The block ends at the first row that is neither a CommentCountViewModel nor
                    // a CommentItemViewModel.
                    for (int j = i + 1; j < items.size(); j++) {
                        MultiItemViewModel tempItem = items.get(j);
                        if(tempItem instanceof CommentCountViewModel){
                            CommentCountViewModel firstReplyItem = (CommentCountViewModel) tempItem;
                            if(firstReplyItem.comment.get().getId() == comment.getId()){
                                reJBaseYYViewModels.add(tempItem);
                            }
                        } else if(tempItem instanceof CommentItemViewModel) {
                            CommentItemViewModel replyItem = (CommentItemViewModel) tempItem;
                            if(replyItem.comment.get().getId() == comment.getId()){
                                reJBaseYYViewModels.add(tempItem);
                            }
                        } else {
                            break;
                        }
                    }
                    break;
                }
            }
        }
        // The old block goes before any insert, so position again marks where the comment row
        // stood.
        items.removeAll(reJBaseYYViewModels);
        CommentItem commentItem = new CommentItem(SquareListViewModel.this,comment);
        commentItem.multiItemType("comment_item");
        items.add(position,commentItem);

        List<JMComment.TopReplyListBean> topReplyList = comment.getTopReplyList();
        if(topReplyList != null){
            for (int j = 0; j < topReplyList.size(); j++) {
                CommentItemViewModel replayItem = new CommentItemViewModel(SquareListViewModel.this,comment,topReplyList.get(j));
                replayItem.multiItemType("comment_replay_item");
                // Replies follow the comment row in order, e.g. with position 10 and two replies
                // at 11 and 12, and the line row then at 13.
                items.add(position+j+1,replayItem);
            }

            // The line row appears only when the server reports more replies than it returned.
            if(comment.getReplyCount() - topReplyList.size() > 0) {
                CommentCountViewModel lineItem = new CommentCountViewModel(SquareListViewModel.this, comment, comment.getReplyCount());
                lineItem.multiItemType("comment_line");
                items.add(position + topReplyList.size() + 1, lineItem);
            }
        }

        /*布局更新处理*/
        requestNetCommentCount();
    }

    /**
     * Sends the row's current position to the view; -1 when the row has been removed.
     */
    public void updatePositionView(MultiItemViewModel item) {
        int position = getItemPosition(item);
        events.itemChangedEvent.setValue(position);
    }

    /**
     * Packs the current topic and the chosen opinion id into a Bundle for the view to open an
     * opinion page.
     */
    public void jumpOpinionPage(String opinionId) {

        Bundle bundle = new Bundle();
        bundle.putSerializable("FRAGMENT_CONTENT",topicInfo);
        bundle.putSerializable("FRAGMENT_CONTENT2",opinionId);
        events.jumpOpinionEvent.setValue(bundle);
    }

    /**
     * Same as the one-argument form, also putting the SecondPagerParam under FRAGMENT_OPERATE so
     * the opened page receives it.
     */
    public void jumpOpinionPage(String opinionId,SecondPagerParam pagerParam) {

        Bundle bundle = new Bundle();
        bundle.putSerializable("FRAGMENT_CONTENT",topicInfo);
        bundle.putSerializable("FRAGMENT_CONTENT2",opinionId);
        bundle.putSerializable("FRAGMENT_OPERATE",pagerParam);
        events.jumpOpinionEvent.setValue(bundle);
    }

    public MinePagerParam getMinePagerParam(){
        return minePagerParam;
    }
    public void setMinePagerParam(MinePagerParam minePagerParam) {
        this.minePagerParam = minePagerParam;
    }


    /**
     * Adds the detail for opinionId. With isTop true (opinion page) it appends the topic header if
     * built, a separator, the detail row, a line separator, the comment count row, and loads
     * comment page 1. With false (topic page) it appends the detail row and a separator and loads
     * hot comments into that row. Either way the detail request fills the row when it returns.
     */
    public void requestNetTopicOpinionTopItem(boolean isTop) {
        if(isTop){ //显示
            if(topicInfoItem2 != null){
                items.add(topicInfoItem2);
            }

            YYItemViewModel separatorViewModel = new YYItemViewModel(SquareListViewModel.this);
            separatorViewModel.multiItemType("JMTopicSeparatorView");
            items.add(separatorViewModel);
        }
        // The row is added at once holding a freshly constructed JMTopicInfoResponse and filled by
        // setContent when the opinion request returns, so row order is fixed before any response.
        OpinionItemViewModel opinionWebViewModel = new OpinionItemViewModel(SquareListViewModel.this, new JMTopicInfoResponse(),topicId);
        opinionWebViewModel.topDetail = isTop;
        opinionWebViewModel.multiItemType("JMTopicWebViewInfo");

        items.add(opinionWebViewModel);

        if(!isTop) {
            YYItemViewModel separatorViewModel2 = new YYItemViewModel(SquareListViewModel.this);
            separatorViewModel2.multiItemType("JMTopicSeparatorView");
            items.add(separatorViewModel2);
        } else {
            // On top pages the empty state is recomputed now that the detail row exists.
            emptyVisible.set(items.size() <= 0);
        }

        model.getTopicOpinionInfo(opinionId).compose(RxSchedulers.<JMTopicInfoResponse>schedulersTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                addSubscribe(disposable);
            }
        }).subscribe(new ResponseObserver<JMTopicInfoResponse>(this, false) {
            @Override
            public boolean onUIOperate(Throwable ex) {
                contentVisible.set(false);
                emptyVisible.set(false);
                if (ex instanceof MTCodedException) {
                    MTCodedException codedException = (MTCodedException) ex;
                    emptyText.set(codedException.getMessages());
                }
                return true;
            }

            @Override
            public void onNext(JMTopicInfoResponse response) {
                // The loaded opinion becomes currentOpinion, which the like, follow and share
                // commands act on.
                currentOpinion = response;
                events.topicInfoChangedEvent.setValue(response);
                contentVisible.set(true);
                opinionWebViewModel.setContent(response);
                // On top pages this may fetch the topic and insert its header at 0 when topicId
                // was empty.
                requestNetTopicForOnlyOpId(response, isTop);
            }
        });
        // These rows are added synchronously right after the detail row, before any response, so
        // their order never depends on timing.
        if(!isTop){
            requestNetTopicOpinionTopItemHotComment(opinionWebViewModel,opinionId);
        } else {
            YYItemViewModel separatorViewModel2 = new YYItemViewModel(SquareListViewModel.this);
            separatorViewModel2.multiItemType("JMTopicSeparatorLineView");
            items.add(separatorViewModel2);
            // Created anew for each top detail; the total known so far is shown until
            // requestNetCommentCount returns.
            commentCountItem = new CountViewModel(SquareListViewModel.this);
            commentCountItem.multiItemType("JMTopicCommentCount");
            commentCountItem.count.set(totalCommentCount+"");
            items.add(commentCountItem);
            // Comment paging restarts at page 1 for this opinion.
            pageIndex = 1;
            requestNetOpinionCommentList(pageIndex, pageSize,false);
        }
    }

    /*发表评论*/
    public void  requestNetpublishComment(String content) {

        // Publishes a comment on opinionId with subject type 6, then inside flatMap raises the
        // local count, updates the count row and notifies the view, and chains into loading the
        // new comment by its id. That comment is inserted right after the count row with its top
        // replies and, when needed, a line row, so new comments appear first.
        JMCommentRequest jmCommentRequest = new JMCommentRequest();
        jmCommentRequest.setContent(content);
        jmCommentRequest.setSubjectId(opinionId);
        jmCommentRequest.setSubjectType(6);
        commentService.publishComment(jmCommentRequest)
                .compose(RxSchedulers. <IssueCommentResponse>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                }).flatMap(new Function<IssueCommentResponse, Observable<JMComment>>() {
            @Override
            public Observable<JMComment> apply(IssueCommentResponse issueCommentResponse) throws Exception {
                events.topicInfoChangedEvent.setValue(currentOpinion);
                // Pre-increment, so the event carries the new total, e.g. 12 becomes 13 and 13 is
                // sent.
                events.commentCountEvent.setValue(++totalCommentCount);
                ToastUtils.showShort("发表评论成功");
                if(commentCountItem != null){
                    commentCountItem.count.set(totalCommentCount+"");
                    commentCountItem.count.notifyChange();
                    events.itemChangedEvent.setValue(getItemPosition(commentCountItem));
                }
                // The view is told the publish succeeded before the new comment itself has been
                // loaded.
                events.commentPublishedEvent.call(); //重置到普通编辑状态
                //发表完成后
                return commentService.getCurrentComment(issueCommentResponse.getCommentId()+"")
                        .compose(RxSchedulers.<JMComment>schedulersTransformer())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                addSubscribe(disposable);
                            }
                        });
            }
        }).subscribe(new ResponseObserver<JMComment>(SquareListViewModel.this,false) {
            @Override
            public void onNext(JMComment comment) {
                if(commentCountItem != null) {
                    // Position right after the count row; on pages without that row nothing is
                    // inserted.
                    int position = getItemPosition(commentCountItem) + 1;
                    CommentItem commentItem = new CommentItem(SquareListViewModel.this, comment);
                    commentItem.multiItemType("comment_item");
                    items.add(position, commentItem);

                    List<JMComment.TopReplyListBean> topReplyList = comment.getTopReplyList();
                    if (topReplyList != null) {
                        for (int j = 0; j < topReplyList.size(); j++) {
                            CommentItemViewModel replayItem = new CommentItemViewModel(SquareListViewModel.this, comment, topReplyList.get(j));
                            replayItem.multiItemType("comment_replay_item");
                            items.add(position + j + 1, replayItem);
                        }

                        // Same rule as elsewhere: a line row only when replyCount exceeds the
                        // replies returned.
                        if (comment.getReplyCount() - topReplyList.size() > 0) {
                            CommentCountViewModel lineItem = new CommentCountViewModel(SquareListViewModel.this, comment, comment.getReplyCount());
                            lineItem.multiItemType("comment_line");
                            items.add(position + topReplyList.size() + 1, lineItem);
                        }
                    }
                }
            }
        });
    }

    /**
     * Loads hot comments for the opinion and hands that page's rows to the given detail row;
     * nothing is added to items.
     */
    public void requestNetTopicOpinionTopItemHotComment(final OpinionItemViewModel opinion, final String opinionId) {
        commentService.getHotComment(opinionId,"6")
                .compose(RxSchedulers.<JMPageResponse<JMHotComment>>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                }).subscribe(new ResponseObserver<JMPageResponse<JMHotComment>>(this,false) {
            @Override
            public void onNext(JMPageResponse<JMHotComment> jmHotCommentJMPageResponse) {
                List<JMHotComment> hotComments = jmHotCommentJMPageResponse.getRows();
                opinion.setJmHotComments(hotComments);
            }
        });
    }

    /**
     * Stops both the refresh and load-more indicators; loadMoreState is fired here without a
     * value.
     */
    @Override
    public void closeRefresh(){
        events.refreshFinishEvent.call();
        events.loadMoreState.call();
    }
    /**
     * One-shot events the view observes; each carries either nothing or the data the view needs,
     * such as a row position, a count or a Bundle for navigation.
     */
    public class SquareEvents {
        //页面监听,列表停止刷新显示
        public LiveEvent refreshFinishEvent = new LiveEvent();
        //页面监听,列表停止加载
        public LiveEvent<Boolean> loadMoreState = new LiveEvent<>();
        /**
         * Set false only when the last comment page arrives.
         */
        public LiveEvent<Boolean> endReachedState = new LiveEvent<>();
        //页面监听,列表刷新
        public LiveEvent<Integer> itemChangedEvent = new LiveEvent<>();
        /**
         * Carries the total comment count after a count fetch or a publish.
         */
        public LiveEvent<Integer> commentCountEvent = new LiveEvent<>();

        public LiveEvent<Bundle> jumpOpinionEvent = new LiveEvent<>();
        //头部插入成功
        public LiveEvent insertHeadEvent = new LiveEvent();
        /**
         * Fired after many users are invited so the view redraws the invited avatars.
         */
        public LiveEvent refreshUsersEvent = new LiveEvent();
        public LiveEvent startRefreshEvent = new LiveEvent();
        public LiveEvent<JMTopicInfoResponse.InviteInfoBean> inviteInfoEvent = new LiveEvent<>();
        /**
         * Carries an opinion id or a topic id; the share commands set
         * ShareSDKManager.INSTANCE.shareObjectType to "6" or "5" just before firing it.
         */
        public LiveEvent<String> shareOpinionIdEvent = new LiveEvent<>();
        public LiveEvent<JMWorkDetail.ShareInfoBean> shareInfoEvent = new LiveEvent<>();
        /**
         * Carries the current opinion after it loads, or after a like, follow or publish changes
         * it.
         */
        public LiveEvent<JMTopicInfoResponse> topicInfoChangedEvent = new LiveEvent<>();
        public LiveEvent commentPublishedEvent = new LiveEvent();
        public LiveEvent<JMComment> commentEvent = new LiveEvent<>();
        /**
         * Receives pendingPagerParam once the comments of an opinion page are loaded.
         */
        public LiveEvent<SecondPagerParam> secondPagerEvent = new LiveEvent<SecondPagerParam>();
    }

    public BindingCommand backCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            onBackPressed();
        }
    });
    /**
     * Toggles like on currentOpinion: getLiked() == 0 means not liked, so a like is sent,
     * otherwise an unlike. Requires login and does nothing before an opinion has loaded.
     */
    public BindingCommand likeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if(!isLogin()) {
                gotoLogin();
                return;
            }
            if(currentOpinion != null) {
                requestNetChangeZan(currentOpinion.getLiked() == 0,currentOpinion);
            }

        }
    });
    /**
     * Toggles follow on currentOpinion the same way, using getFavored() == 0 to mean not followed.
     */
    public BindingCommand followCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if(!isLogin()) {
                gotoLogin();
                return;
            }

            if(currentOpinion != null) {
                requestNetChangeFollow(currentOpinion.getFavored() == 0,currentOpinion);
            }
        }
    });
    /**
     * Sends the follow or unfollow with subject type "6"; only after success is the favored flag
     * set locally, one of two string resources shown depending on direction, and currentOpinion
     * sent to the view.
     */
    private void requestNetChangeFollow(final boolean isFollow, final JMTopicInfoResponse jmTopicInfoResponse) {
        topicService.jmTopicFollow(isFollow,jmTopicInfoResponse.getOpinionId(), "6").compose(RxSchedulers.<Boolean>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                }).subscribe(new ResponseObserver<Boolean>(this,false) {

            @Override
            public void onNext(Boolean aBoolean) {
                jmTopicInfoResponse.setFavored(isFollow?1:0);
                showToast(isFollow?R.string.toast_follow_topic_success:R.string.toast_unfollow_topic_success);
                events.topicInfoChangedEvent.setValue(currentOpinion);
            }
        });
    }
    /**
     * Shares the current opinion by id; nothing happens before an opinion has loaded.
     */
    public BindingCommand shareOpinionCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if(currentOpinion != null) {
                ShareSDKManager.shareIds.bid = "6";
                events.shareOpinionIdEvent.setValue(currentOpinion.getOpinionId());
            }
        }
    });

    /**
     * Shares the topic through the same event as opinions, with the type set to "5"; nothing
     * happens before topicInfo is set.
     */
    public BindingCommand shareTopicCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if(topicInfo != null) {
                ShareSDKManager.shareIds.bid = "5";
                events.shareOpinionIdEvent.setValue(topicInfo.getTopicId());
            }
        }
    });
}
