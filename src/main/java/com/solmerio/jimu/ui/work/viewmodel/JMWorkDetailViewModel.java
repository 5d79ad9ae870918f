/*
 * Drives the detail screen for one work. It fetches the work and turns it into an ordered list of
 * typed item view models in items, and itemBinding picks a layout for each item type. initWorks
 * builds the fixed top section according to the work type, then starts async requests whose
 * results land in the same list: hot comments go after the comment heading, the count goes onto
 * the "more comments" item, recommended works go at the end, and video play info goes to the view.
 * Like and favourite toggles update workDetail and post to uiData, and uiData.position tells the
 * view which row changed. Follow changes that arrive through Messenger are mirrored between the
 * top author item and the creators list.
 */
package com.solmerio.jimu.ui.work.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.jzvd.JZDataSource;

import com.aliyun.player.VidPlayerConfigGen;
import com.solmerio.jimu.AppState;
import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.app.BaseYYViewModel;
import com.solmerio.jimu.common.net.Exception.MTCodedException;
import com.solmerio.jimu.response.JMHotComment;
import com.solmerio.jimu.response.JMPageResponse;
import com.solmerio.jimu.response.JMStatisBean;
import com.solmerio.jimu.response.JMUserWorkRecommend;
import com.solmerio.jimu.response.JMVideoInfoResponse;
import com.solmerio.jimu.response.JMWorkDetail;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.CreatorItemViewModel;
import unnamed.Injection;
import unnamed.RxSchedulers;
import unnamed.StringUtils;
import unnamed.ChannelRepository;
import unnamed.FollowItemAdapter;
import unnamed.WorkDetailItem;
import unnamed.PagerMessage;
import unnamed.WorkCommentViewModel;
import unnamed.WorkRecommendItemViewModel;
import io.reactivex.functions.Consumer;
import unnamed.BindingConsumer;
import unnamed.ResponseObserver;
import unnamed.LoginCheckItemViewModel;
import unnamed.UserEntryViewModel;
import unnamed.WorkTopInfoItemViewModel;
import unnamed.WorkOperateViewModel;
import unnamed.WorkTitleInfoItemViewModel;
import unnamed.UserDataRepository;
import unnamed.WorkDetailItemsViewModel;
import unnamed.Messenger;
import unnamed.WorkWebviewItemViewModel;
import unnamed.LiveEvent;

/**
 * UserDataRepository is the model type; requestNetChangeZan and requestNetChangeFollow cast
 * model back to it to call it.
 */
public class JMWorkDetailViewModel extends BaseYYViewModel<UserDataRepository> {
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> cover = new ObservableField<>("");

    /**
     * Only the count response sets this, and updateHCommentCount bumps it, so it stays 0 until the
     * first count request succeeds.
     */
    private int commentCount;//评论总数
    /**
     * Must be set before requestNetWorkDetail, because the detail, recommendation and hot-comment
     * requests all read it; nothing in this class assigns it.
     */
    public String workId;

    /**
     * Filled only when the detail request fails with an MTCodedException; other failures leave the
     * previous text.
     */
    public ObservableField<String> errorMessage = new ObservableField<>("");
    public ObservableField<Integer> workType = new ObservableField<>(0);
    /**
     * liked, followed and favored start null and get values only when initWorks copies them from a
     * loaded work.
     */
    public ObservableField<Integer> liked = new ObservableField<>();
    public ObservableField<Integer> followed = new ObservableField<>();
    public ObservableField<Integer> favored = new ObservableField<>();

    /**
     * Null until initWorks accepts a work; createVidSource, updateHotComments and the like and
     * follow requests dereference it, so they need a loaded work first.
     */
    public JMWorkDetail workDetail;

    /**
     * Stays null when the single-argument constructor is used, so requestNetRecommend and
     * requestNetWorkDetail need the three-argument constructor.
     */
    public ChannelRepository workRepository;

    /**
     * Starts true and is cleared either by a successful initWorks or by the detail request's
     * failure path.
     */
    public ObservableField<Boolean> loading = new ObservableField<>(true);
    public ObservableField<Boolean> loadFailed = new ObservableField<>(false);

    //获取最热评论作品操作-评论Item的集合

    private ObservableArrayList<MultiItemViewModel> commentItems = new ObservableArrayList<>();

    //页面评论-查看全部评论item
    private UserEntryViewModel moreCommentItem;

    //点赞item
    public WorkOperateViewModel operateItem;
    //作品详情item的滚动到顶部item
    private WorkTitleInfoItemViewModel titleItem;
    /**
     * The single list the page renders. Async results insert into it later and shift rows, so
     * positions are always looked up with indexOf when needed and never cached.
     */
    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();
    /**
     * getItemType is cast to String, so every item must have a string type set through
     * multiItemType. Each known type binds variable 2 to its own layout, and any other type, null
     * included, falls through to the last layout.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            String type = (String) item.getItemType();
            if ("top_empty".equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.item_list_work_top_empty);
            } else if ("top_title".equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.item_list_work_title_info);
            } else if ("top_webview".equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.item_list_work_webview);
            } else if ("top_operate".equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.item_list_work_operate);
            } else if ("top_text_title".equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.item_list_work_text_title);
            } else if ("top_button".equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.item_list_work_button);
            } else if ("top_empty2".equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.item_list_work_comment_empty);
            } else if ("top_empty3".equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.item_list_work_comment_more);
            } else if ("top_empty4".equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.item_list_work_title_top_empty);
            } else if ("top_work_more".equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.item_list_work_more);
            } else if ("top_horizotal_list".equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.item_base_horizotal);
            } else if ("top_info".equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.item_list_work_top_info);
            } else if ("top_work_feed".equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.item_list_work_feed_pic);
            }else if ("top_work_comment".equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.item_list_work_comment);
            } else {
                itemBinding.set(BR.viewModel, R.layout.item_practice_repast);
            }
        }

    });

    /**
     * Leaves workRepository null; only uiData is prepared.
     */
    public JMWorkDetailViewModel(Application application) {
        super(application);
        this.uiData = new JMWorkDetailViewModel.WorkDetailLiveData();
    }

    public JMWorkDetailViewModel(Application application, UserDataRepository userApi, ChannelRepository workRepository) {
        super(application, userApi);
        this.workRepository = workRepository;
        this.uiData = new JMWorkDetailViewModel.WorkDetailLiveData();
    }

    /**
     * Declared after the constructors, but both constructors assign it, so it is non-null once
     * construction finishes.
     */
    public WorkDetailLiveData uiData;

    /**
     * Inner class that groups the one-shot events the view observes; it is bound to this view
     * model instance.
     */
    public class WorkDetailLiveData {
        public LiveEvent<JMVideoInfoResponse> videoInfo = new LiveEvent<>();
        /**
         * Carries an index into items, and can be -1 when the item is no longer in the list.
         */
        public LiveEvent<Integer> position = new LiveEvent<>();
        public LiveEvent<JMWorkDetail> workDetail = new LiveEvent<>();
        public LiveEvent flag = new LiveEvent<>();
        public LiveEvent<Boolean> followStatus = new LiveEvent<>();
        public LiveEvent<Boolean> likeStatus = new LiveEvent<>();
        public LiveEvent<Boolean> refreshStatus = new LiveEvent<>();
        public LiveEvent shareEvent = new LiveEvent<>();
        public LiveEvent<Boolean> commentDialogEvent = new LiveEvent<>();
    }

    /**
     * Builds the whole page from a loaded work. A null work or a work without a user changes
     * nothing, and loading keeps its value.
     */
    public void initWorks(JMWorkDetail work) {
        if (work != null && work.getUser() != null) {
            uiData.workDetail.setValue(work);
            workDetail = work;
            title.set(work.getTitle());
            cover.set(work.getCover());
            loading.set(false);
            Messenger.getDefault().send(work.getCover(), "UI_WORKS_COVER_SUCCESS");
            // Cleared before rebuilding, so a repeated call replaces the rows instead of
            // duplicating them.
            items.clear();
            commentItems.clear();
            workType.set(work.getWorkType());
            liked.set(work.getLiked());
            followed.set(work.getUser().getFollowed());
            favored.set(work.getFavored());
            // Work types other than 1, 2 and 3 get no top rows, but recommendations are still
            // requested below.
            switch (work.getWorkType()) {
                case 1://视频
                    // The inserts in this branch give the order empty, title, webview, operate:
                    // [operate], then [empty, operate], then [empty, title, operate], then [empty,
                    // title, webview, operate]. Creators, comment heading and button are appended
                    // after that.
                    operateItem = new WorkOperateViewModel(this, work);
                    operateItem.multiItemType("top_operate");
                    items.add(operateItem);
                    MultiItemViewModel<BaseYYViewModel> emptyItem = new UserEntryViewModel(this,"",true);
                    emptyItem.multiItemType("top_empty");
                    items.add(0,emptyItem);
                    WorkTitleInfoItemViewModel item = new WorkTitleInfoItemViewModel(this,work,true);
                    item.multiItemType("top_title");
                    items.add(1,item);
                    // A placeholder holding only the cover is posted first so the view has a cover
                    // before play info arrives; requestVidInfo later posts a second value over it.
                    JMVideoInfoResponse response = new JMVideoInfoResponse();
                    //用作封面
                    response.setCover(work.getCover());
                    uiData.videoInfo.setValue(response);
                    requestVidInfo(work.getVideoId());
                    MultiItemViewModel<BaseYYViewModel> webviewItem = new WorkWebviewItemViewModel(this,work);
                    webviewItem.multiItemType("top_webview");
                    items.add(2,webviewItem);


                    // The horizontal creators row is added only when the creator list is non-null
                    // and non-empty.
                    if(work.getCreators()!=null&&work.getCreators().size()>0){
                        MultiItemViewModel<JMWorkDetailViewModel> horizntalItemsItem= new WorkDetailItemsViewModel(this,work.getCreators(),new FollowItemAdapter(),"");
                        horizntalItemsItem.multiItemType("top_horizotal_list");
                        items.add(horizntalItemsItem);
                    }

                    //网络请求更多热门评论
                    LoginCheckItemViewModel commentTitleItem = new LoginCheckItemViewModel(this, "评论");
                    // This heading is passed to requestNetHotComment, which inserts comments right
                    // after it wherever it sits when the response arrives.
                    commentTitleItem.multiItemType("top_text_title");
                    items.add(commentTitleItem);
                    requestNetHotComment(commentTitleItem, this.workId, "" + work.getWorkType());

                    // Appended after the heading, so hot comments end up between the heading and
                    // this button.
                    MultiItemViewModel<BaseYYViewModel> commentBtnItem = new WorkDetailItem(this, "发表评论");
                    commentBtnItem.multiItemType("top_button");
                    items.add(commentBtnItem);

                    break;
                case 2:
                    // Types 2 and 3 build the order empty4, info, webview, operate, title:
                    // [operate], then [info, operate], then [info, webview, operate], then empty4
                    // at 0, and finally title appended.
                    operateItem = new WorkOperateViewModel(this, work);
                    operateItem.multiItemType("top_operate");
                    items.add(operateItem);

                    MultiItemViewModel<JMWorkDetailViewModel> infoItem= new WorkTopInfoItemViewModel(this,work);//作品介绍Item
                    infoItem.multiItemType("top_info");
                    items.add(0,infoItem);

                    MultiItemViewModel<BaseYYViewModel> webviewItem2 = new WorkWebviewItemViewModel(this,work);
                    webviewItem2.multiItemType("top_webview");
                    items.add(1,webviewItem2);

                    MultiItemViewModel<BaseYYViewModel> emptyItem2 = new UserEntryViewModel(this,"",false);
                    emptyItem2.multiItemType("top_empty4");
                    items.add(0,emptyItem2);

                    WorkTitleInfoItemViewModel item2 = new WorkTitleInfoItemViewModel(this,work);
                    item2.multiItemType("top_title");
                    items.add(item2);
                    // titleItem is set only for types 2 and 3. In type 1 it keeps its earlier
                    // value, which is null on first load, so updateTopTitleShow does nothing then.
                    this.titleItem = item2;

                    if(work.getCreators()!=null&&work.getCreators().size()>0){
                        MultiItemViewModel<JMWorkDetailViewModel> horizntalItemsItem= new WorkDetailItemsViewModel(this,work.getCreators(),new FollowItemAdapter(),"");
                        horizntalItemsItem.multiItemType("top_horizotal_list");
                        items.add(horizntalItemsItem);
                    }

                    //网络请求更多热门评论
                    LoginCheckItemViewModel commentTitleItem2 = new LoginCheckItemViewModel(this, "评论");
                    commentTitleItem2.multiItemType("top_text_title");
                    items.add(commentTitleItem2);

                    requestNetHotComment(commentTitleItem2,this.workId,"" + work.getWorkType());

                    MultiItemViewModel<BaseYYViewModel> commentBtnItem2 = new WorkDetailItem(this, "发表评论");
                    commentBtnItem2.multiItemType("top_button");
                    items.add(commentBtnItem2);
                    break;
                case 3:
                    // Builds the same row order as type 2.
                    operateItem = new WorkOperateViewModel(this, work);
                    operateItem.multiItemType("top_operate");
                    items.add(operateItem);

                    MultiItemViewModel<JMWorkDetailViewModel> infoItem2= new WorkTopInfoItemViewModel(this,work);//作品介绍Item
                    infoItem2.multiItemType("top_info");
                    items.add(0,infoItem2);

                    MultiItemViewModel<BaseYYViewModel> webviewItem3 = new WorkWebviewItemViewModel(this,work);
                    webviewItem3.multiItemType("top_webview");
                    items.add(1,webviewItem3);

                    MultiItemViewModel<BaseYYViewModel> emptyItem3 = new UserEntryViewModel(this,"",false);
                    emptyItem3.multiItemType("top_empty4");
                    items.add(0,emptyItem3);

                    WorkTitleInfoItemViewModel item3 = new WorkTitleInfoItemViewModel(this,work);
                    item3.multiItemType("top_title");
                    items.add(item3);
                    this.titleItem = item3;


                    if(work.getCreators()!=null&&work.getCreators().size()>0){
                        MultiItemViewModel<JMWorkDetailViewModel> horizntalItemsItem= new WorkDetailItemsViewModel(this,work.getCreators(),new FollowItemAdapter(),"");
                        horizntalItemsItem.multiItemType("top_horizotal_list");
                        items.add(horizntalItemsItem);
                    }

                    //网络请求更多热门评论
                    LoginCheckItemViewModel commentTitleItem3 = new LoginCheckItemViewModel(this, "评论");
                    commentTitleItem3.multiItemType("top_text_title");
                    items.add(commentTitleItem3);
                    requestNetHotComment(commentTitleItem3, this.workId, "" + work.getWorkType());

                    MultiItemViewModel<BaseYYViewModel> commentBtnItem3 = new WorkDetailItem(this, "发表评论");
                    commentBtnItem3.multiItemType("top_button");
                    items.add(commentBtnItem3);

                    break;
            }
            // The recommendations request is async, so its rows are appended after whatever is
            // last in items when the response arrives.
            requestNetRecommend(work, work.getUser().getUuid());
        }
    }

    /**
     * Posts the item's current index, or -1 if it is null or no longer present, so the view can
     * refresh that single row.
     */
    public void updatePositionView(MultiItemViewModel model) {
        int position = getItemPosition(model);
        this.uiData.position.setValue(position);
    }

    /**
     * Reads workDetail's video id, so it needs a loaded work; the caller supplies the STS info
     * string.
     */
    public JZDataSource createVidSource(String vidStsInfo) {
        JZDataSource jzDataSource = new JZDataSource(workDetail.getVideoId(), "");
        //动态设置阿里云播放地址
        VidPlayerConfigGen configGen = new VidPlayerConfigGen();
        // Uses the play domain from the app config and falls back to a fixed default domain when
        // that value is empty or missing.
        configGen.addPlayerConfig("PlayDomain", StringUtils.isEmpty(AppState.getAppConfig().getPlayDomain()) ? "play.video.example" : AppState.getAppConfig().getPlayDomain());
        // The array is positional: video id, STS info, a fixed region string, then the player
        // config. Reordering it changes what each slot means.
        jzDataSource.objects = new Object[]{workDetail.getVideoId(), vidStsInfo, "cn-shanghai", configGen};
        return jzDataSource;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Listens for follow changes that other screens broadcast under this token, carrying a
        // position in items, an inner position and the user uuid.
        Messenger.getDefault().register(this, "UI_ITEM_REFRESH", PagerMessage.class, new BindingConsumer<PagerMessage>() {
            @Override
            public void call(PagerMessage pagerMessage) {
                String action = pagerMessage.getTypePager();
                // Only the TYPE_PAGER_FANS action is handled; every other action is ignored.
                switch (action) {
                    case "TYPE_PAGER_FANS"://关注状态变化
                        // The size check skips positions that no longer exist in items.
                        if (items.size() > pagerMessage.getPosition()) {
                            MultiItemViewModel item = items.get(pagerMessage.getPosition());
                            if (item instanceof WorkTopInfoItemViewModel) {//作品详情
                                String uuid = pagerMessage.getUuid();
                                WorkTopInfoItemViewModel workDetailItem = (WorkTopInfoItemViewModel) item;
                                // The top author item is updated only when the uuid matches its
                                // author, and the same status is then mirrored into the creators
                                // list.
                                if (StringUtils.equals(uuid, workDetailItem.detail.get().getUser().getUuid())) {
                                    workDetailItem.setFollowedStatus((Boolean) pagerMessage.getObject());
                                    chargeWorkInnerListUserFolloowStatus((Boolean) pagerMessage.getObject(), pagerMessage.getUuid());
                                }
                            } else if (item instanceof WorkDetailItemsViewModel) {//底部列表
                                // The inner position is bounds-checked the same way against the
                                // creators list.
                                WorkDetailItemsViewModel model = (WorkDetailItemsViewModel) item;
                                if (model.items.size() > pagerMessage.getInnerPosition()) {
                                    MultiItemViewModel innerItem = model.items.get(pagerMessage.getInnerPosition());
                                    if (innerItem instanceof CreatorItemViewModel) {
                                        String uuid = pagerMessage.getUuid();
                                        CreatorItemViewModel creatorItem = (CreatorItemViewModel) innerItem;

                                        // The creator row changes only on a uuid match, but the
                                        // top author check below always runs and does its own uuid
                                        // comparison.
                                        if (StringUtils.equals(uuid, creatorItem.creator.get().getUuid())) {
                                            creatorItem.setFollowedStatus((Boolean) pagerMessage.getObject());
                                        }
                                        //判断是否更新作者
                                        chargeWorkItemUserFollowStatus((Boolean) pagerMessage.getObject(), pagerMessage.getUuid());
                                    }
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
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    //判断是否更新顶部作者头像
    public void chargeWorkItemUserFollowStatus(boolean followStatus, String uuid) {
        // Returns at the first WorkTopInfoItemViewModel whether or not the uuid matched. Only
        // types 2 and 3 create one, so for type 1 the loop ends without changes.
        for (int i = 0; i < this.items.size(); i++) {
            MultiItemViewModel item = this.items.get(i);
            if (item instanceof WorkTopInfoItemViewModel) {
                WorkTopInfoItemViewModel workDetailItem = (WorkTopInfoItemViewModel) item;
                if (StringUtils.equals(uuid, workDetailItem.detail.get().getUser().getUuid()))
                    workDetailItem.setFollowedStatus(followStatus);
                return;
            }
        }
    }

    //判断是否更新底部创作者列表
    public void chargeWorkInnerListUserFolloowStatus(boolean followStatus, String uuid) {
        // Scans every creators list and stops at the first creator whose uuid matches, so if the
        // same uuid appears twice only the first row is updated.
        for (int i = 0; i < this.items.size(); i++) {
            MultiItemViewModel item = this.items.get(i);
            if (item instanceof WorkDetailItemsViewModel) {
                WorkDetailItemsViewModel model = (WorkDetailItemsViewModel) item;
                for (int j = 0; j < model.items.size(); j++) {
                    MultiItemViewModel innerItem = model.items.get(j);
                    if (innerItem instanceof CreatorItemViewModel) {
                        String cUuid = uuid;
                        CreatorItemViewModel creator = (CreatorItemViewModel) innerItem;
                        if (StringUtils.equals(cUuid, creator.creator.get().getUuid())) {
                            creator.setFollowedStatus(followStatus);
                            return;
                        }
                    }
                }
            }
        }
    }



    /**
     * 网络请求更多作品
     */

    public void requestNetRecommend(JMWorkDetail entry, String uuid) {
        // entry is used only for the author nickname in the section heading; uuid selects whose
        // works are recommended.
        workRepository.getUserWorkRecommend(uuid,workId)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Passes the subscription to the base class so it is tracked with this
                        // view model; every request below does the same.
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<List<JMUserWorkRecommend>>(JMWorkDetailViewModel.this, false) {

                    @Override
                    public void onNext(List<JMUserWorkRecommend> recommends) {
                        // An empty result adds nothing: no heading, no rows and no "more works"
                        // item.
                        if (recommends.size() > 0) {
                            MultiItemViewModel<BaseYYViewModel> titleItem = new LoginCheckItemViewModel(JMWorkDetailViewModel.this, entry.getUser().getNickname() + "的其他作品");
                            titleItem.multiItemType("top_text_title");
                            items.add(titleItem);
                            for (int i = 0; i < recommends.size(); i++) {
                                MultiItemViewModel<JMWorkDetailViewModel> item = new WorkRecommendItemViewModel(JMWorkDetailViewModel.this, recommends.get(i));
                                item.multiItemType("top_work_feed");
                                items.add(item);
                            }
                            // Carries the author uuid so this entry can lead to that author's full
                            // list.
                            MultiItemViewModel<BaseYYViewModel> moreItem = new UserEntryViewModel(JMWorkDetailViewModel.this, "查看更多作品", uuid);
                            moreItem.multiItemType("top_work_more");
                            items.add(moreItem);
                        }
                    }

                    @Override
                    public boolean onUIOperate(Throwable e) {
                        // Errors are absorbed here and change nothing on screen.
                        return true;
                    }

                });
    }

    /**
     * entries is the caller's map; the response is stored under workId before the page is built
     * from it.
     */
    public void requestNetWorkDetail(HashMap<String, JMWorkDetail> entries) {
        workRepository.getWorkDetail(workId)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<JMWorkDetail>(JMWorkDetailViewModel.this, false) {

                    @Override
                    public boolean onUIOperate(Throwable e) {
                        // On failure loading stops and loadFailed is raised; the error text
                        // changes only for MTCodedException.
                        loading.set(false);
                        loadFailed.set(true);
                        if(e instanceof MTCodedException){
                            errorMessage.set(((MTCodedException)e).getMessages());
                        }
                        return true;
                    }

                    @Override
                    public void onNext(JMWorkDetail entry) {
                        entries.put(workId, entry);
                        initWorks(entry);
                    }
                });
    }

    /**
     * titleItem is the comment heading; its position is looked up only when the response arrives,
     * because other inserts may have shifted it in the meantime.
     */
    public void requestNetHotComment(LoginCheckItemViewModel titleItem, String workId, String workType) {
        Injection.provideCommentRepository()
                .getHotComment(workId, workType)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<JMPageResponse<JMHotComment>>(JMWorkDetailViewModel.this, false) {

                    @Override
                    public void onNext(JMPageResponse<JMHotComment> response) {
                        List<JMHotComment> comments = response.getRows();
                        // Example: with the heading at index 6, pos is 7, three comments go to 7,
                        // 8 and 9, and the "more" item goes to 10. If the heading is missing,
                        // indexOf gives -1 and pos becomes 0.
                        int pos = getItemPosition(titleItem);
                        pos = pos + 1;
                        if (comments.size() > 0) {
                            for (int i = 0; i < comments.size(); i++) {
                                MultiItemViewModel<BaseYYViewModel> commentItem = new WorkCommentViewModel(JMWorkDetailViewModel.this, comments.get(i));//评论item
                                commentItem.multiItemType("top_work_comment");
                                items.add(pos + i, commentItem);
                                // Every inserted row is also recorded in commentItems, so
                                // updateHotComments can later remove the whole block as a unit.
                                commentItems.add(commentItem);
                            }

                            // moreCommentItem is replaced each time so the count request below
                            // updates the current row.
                            moreCommentItem = new UserEntryViewModel(JMWorkDetailViewModel.this, "查看全部评论", "");//更多评论item
                            moreCommentItem.multiItemType("top_empty3");
                            items.add(pos + comments.size(), moreCommentItem);
                            commentItems.add(moreCommentItem);
                            // The count is requested only when comments exist; an empty result
                            // shows the placeholder and leaves the count untouched.
                            requestNetCommentCount(workId, workType);//更新评论总数
                        } else {
                            // The "no comments" placeholder goes where the first comment would
                            // have gone and also counts as part of the comment block.
                            MultiItemViewModel<BaseYYViewModel> emptyItem = new UserEntryViewModel(JMWorkDetailViewModel.this, "暂无评论", "");//暂无评论item
                            emptyItem.multiItemType("top_empty2");
                            items.add(pos, emptyItem);
                            commentItems.add(emptyItem);
                        }
                    }
                });
    }


    //查询作品评论总数
    public void requestNetCommentCount(String workId, String workType) {
        Injection.provideCommentRepository()
                .getCommentCount(workId, workType)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<Integer>(JMWorkDetailViewModel.this, false) {
                    @Override
                    public void onNext(Integer body) {
                        // The stored count is the base that updateHCommentCount later increments.
                        commentCount = body;
                        if (moreCommentItem != null) {
                            // Example: a body of 12 appends "(12)" to the label, and the row's
                            // index is posted so the view redraws it. With no "more" row, only
                            // commentCount changes.
                            moreCommentItem.title.set("查看全部评论" + "(" + body + ")");
                            updatePositionView(moreCommentItem);
                        }
                    }

                });
    }

    //获取视频sts信息-Vidoe
    public void requestVidInfo(String vid) {
        // The response replaces the cover-only placeholder that initWorks posted to videoInfo.
        Injection.provideUploadRepository()
                .jmGetVidInfo(vid)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<JMVideoInfoResponse>(JMWorkDetailViewModel.this, false) {

                    @Override
                    public void onNext(JMVideoInfoResponse response) {
                        uiData.videoInfo.setValue(response);
                    }
                });
    }

    //更新热门评论集合
    public void updateHotComments() {
        // Reloads hot comments after a change. The response is applied only if commentItems is
        // non-empty, which means the first hot-comment load has already placed its block.
        Injection.provideCommentRepository()
                .getHotComment(workId, "" + workDetail.getWorkType())
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<JMPageResponse<JMHotComment>>(JMWorkDetailViewModel.this, false) {

                    @Override
                    public void onNext(JMPageResponse<JMHotComment> response) {
                        if (commentItems.size() > 0) {
                            // The position has to be read before removeAll, because indexOf
                            // returns -1 afterwards. The block is contiguous, so after removal its
                            // first slot still starts at pos. Example: a block at 7..10 is
                            // removed, two new comments go to 7 and 8, and "more" goes to 9.
                            int pos = getItemPosition(commentItems.get(0));//沿用第 1 个被删除的评论Item的位置
                            items.removeAll(commentItems);
                            commentItems.clear();

                            List<JMHotComment> comments = response.getRows();
                            if (comments.size() > 0) {
                                for (int i = 0; i < comments.size(); i++) {
                                    MultiItemViewModel<BaseYYViewModel> commentItem = new WorkCommentViewModel(JMWorkDetailViewModel.this, comments.get(i));//评论item
                                    commentItem.multiItemType("top_work_comment");
                                    items.add(pos + i, commentItem);
                                    commentItems.add(commentItem);
                                }

                                moreCommentItem = new UserEntryViewModel(JMWorkDetailViewModel.this, "查看全部评论", "");//重新更多评论Item
                                moreCommentItem.multiItemType("top_empty3");
                                items.add(pos + comments.size(), moreCommentItem);
                                commentItems.add(moreCommentItem);
                                //更新评论总数
                                requestNetCommentCount(workId, "" + workDetail.getWorkType());
                            } else {
                                MultiItemViewModel<BaseYYViewModel> emptyItem = new UserEntryViewModel(JMWorkDetailViewModel.this, "暂无评论", "");//暂无评论item
                                emptyItem.multiItemType("top_empty2");
                                // With no comments the placeholder takes the block's old slot and
                                // becomes the whole new block.
                                items.add(pos, emptyItem);
                                commentItems.add(emptyItem);
                            }
                        }
                    }
                });
    }


    //改变点赞状态
    public void requestNetChangeZan(boolean isChecked) {
        model
                .jmLikeAdd(isChecked?"1":"0",this.workDetail.getWorkId(),"" + this.workDetail.getWorkType())
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // The like flag is sent as "1" or "0" together with the work id and type.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<Boolean>(JMWorkDetailViewModel.this,false) {

                    @Override
                    public boolean onUIOperate(Throwable e) {
                        // Errors are absorbed, and none of the local like state below changes.
                        return true;
                    }

                    @Override
                    public void onNext(Boolean    response) {

                            // The count changes only on success and only when statis exists.
                            // Example: 4 with isChecked becomes 5, and 0 unchecked stays 0 because
                            // it is never decremented below zero.
                            JMStatisBean statisBean = workDetail.getStatis();
                            if(statisBean!=null) {
                                int likeCnt = statisBean.getLikeCnt();
                                if (isChecked) {
                                    statisBean.setLikeCnt(++likeCnt);
                                } else {
                                    if (likeCnt > 0) {
                                        statisBean.setLikeCnt(--likeCnt);
                                    }
                                }
                            }

                        // Both the boolean zan flag and the numeric liked field on workDetail are
                        // kept in step.
                        workDetail.setZan(isChecked);
                        workDetail.setLiked(isChecked?1:0);
                        uiData.likeStatus.setValue(isChecked);
                        // Refreshes the operate row. operateItem is null if the work type matched
                        // none of the three cases.
                        updatePositionView(operateItem);
                    }
                });
    }

    //变更关注状态
    public void requestNetChangeFollow(boolean isChecked) {
        model
                .jmTopicFollow(isChecked,this.workDetail.getWorkId(),"" + this.workDetail.getWorkType())
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<Boolean>(JMWorkDetailViewModel.this,false) {

                    @Override
                    public boolean onUIOperate(Throwable e) {
                        // On failure nothing below runs, so favored and the event are left
                        // unchanged.
                        return true;
                    }

                    @Override
                    public void onNext(Boolean  response) {
                        // The toggle writes the favored flag and posts followStatus. The toast
                        // resource is picked by isChecked.
                        workDetail.setFavored(isChecked?1:0);
                        uiData.followStatus.setValue(isChecked);
                        showToast(isChecked ? R.string.toast_favorite_success : R.string.toast_unfavorite_success);
                        updatePositionView(operateItem);
                    }
                });
    }

    //更新第一条作品详情信息
    public void updateTopTitleShow(){
        // Only the type 2 and 3 title item is touched, and visibility only ever goes from hidden
        // to shown here.
        if(titleItem!=null&&!titleItem.titleVisible.get()){
            titleItem.titleVisible.set(true);
        }
    }

    //根据Item对象获取它的位置
    public int getItemPosition(MultiItemViewModel item) {
        // Returns -1 for a null item or one not in items; requestNetHotComment's +1 turns that
        // into index 0.
        int position = -1;
        if (item != null) {
            position = items.indexOf(item);
        }
        return position;
    }

    public void updateHCommentCount() {
        if (moreCommentItem != null) {
            // The pre-increment updates commentCount and the label together. Example: 5 becomes 6,
            // and the label shows "(6)". Nothing happens while no "more comments" row exists.
            moreCommentItem.title.set("查看全部评论" + "(" + ++commentCount + ")");
            updatePositionView(moreCommentItem);
        }
    }

    //跳转到登录界面
    @Override
    public void gotoLogin() {
        super.gotoLogin();
    }

    //作品详情 作品详情-作者Item改变关注状态
    public void updatePositionViewForFollowStatus(MultiItemViewModel model,boolean isChecked,String uuid) {
        // A change on a bottom creator row is mirrored to the top author item; a change from any
        // other model goes to the creators list.
        if(model instanceof CreatorItemViewModel){//底部作者item
            //更新顶部作者Item
            chargeWorkItemUserFollowStatus(isChecked,uuid);
        }else{
            chargeWorkInnerListUserFolloowStatus(isChecked,uuid);
        }


    }
}
