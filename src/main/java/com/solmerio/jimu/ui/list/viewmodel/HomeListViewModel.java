/*
 * Backs one home-list tab: it holds the tab's channel config and picks a loader by the channel's
 * kind. Each loader fills one shared observable list of multi-type item view models, and
 * itemBinding maps every item's type string to a layout. A refresh resets the paging state (page,
 * lastPosition, hasMore) and then dispatches by kind. Load-more and preload calls reuse the page
 * counter, which each successful paged reply increments. Results and finish signals reach the view
 * through uiEvents, isEmpty and message. setChannelsBean must be called before any request, and
 * the Messenger receivers registered in onCreate update creator follow state until onDestroy
 * removes them.
 */
package com.solmerio.jimu.ui.list.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.app.BaseYYViewModel;
import com.solmerio.jimu.common.net.Exception.MTCodedException;
import com.solmerio.jimu.response.JMChannelHeadInfoResponse;
import com.solmerio.jimu.response.JMChannelResponse;
import com.solmerio.jimu.response.JMConfigResponse;
import com.solmerio.jimu.response.JMHomeFeedResponse;
import com.solmerio.jimu.response.JMPageResponse;
import com.solmerio.jimu.response.JMTopicHotRankResponse;
import com.solmerio.jimu.response.JMTopicIndexResponse;
import com.solmerio.jimu.response.JMWorkDetail;
import com.solmerio.jimu.response.JMWorks;

import com.solmerio.jimu.ui.list.adapter.RecommendItemBindingAdapter;
import com.solmerio.jimu.ui.list.viewmodel.rv.second.WorksItemViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.ChannelRepository;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.CategoryItemViewModel;
import unnamed.BannerItemViewModel;
import unnamed.BigPicItemViewModel;
import unnamed.CreatorListItemViewModel;
import unnamed.SmallPicItemViewModel;
import unnamed.ChannelItemsViewModel;
import io.reactivex.functions.Consumer;
import unnamed.SimpleCreatorItemViewModel;
import unnamed.FeedItemViewModel;
import unnamed.HomeChannelItemList;
import unnamed.HomeChannelItemViewModel;
import unnamed.TextOnImageItemViewModel;
import unnamed.ChannelTitleItemViewModel;
import unnamed.HomeCreatorListItem;
import unnamed.HomeListItemViewModel;
import unnamed.Injection;
import unnamed.ItemListSimpleTitleViewModel;
import unnamed.LiveEvent;
import unnamed.Messenger;
import unnamed.PagerMessage;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import unnamed.StringUtils;
import io.reactivex.functions.Function;
import unnamed.TopicItemViewModel;
import unnamed.TopicOpinionViewModel;
import unnamed.TopicOnePicViewModel;
import unnamed.TopicRankViewModel;
import unnamed.UrlRouter;
import unnamed.WorkCardItemViewModel;
import unnamed.YYItemViewModel;

/**
 * All repository calls go through the inherited model field. Every subscription is handed to
 * addSubscribe as it starts, and all replies are delivered to ResponseObserver subclasses whose
 * onUIOperate receives the failure.
 */
public class HomeListViewModel extends BaseYYViewModel<ChannelRepository> {
    /**
     * Its kind selects the loader and its cid keys the network and cache calls. It stays null
     * until setChannelsBean; refresh and load-more check for null, but the per-kind loaders read
     * it directly.
     */
    private JMConfigResponse.TabsBean.ChannelsBean channel;
    /**
     * Only createHomeItems sets this, when a JMFeed block arrives, and nothing shown resets it.
     * Until it is true, requestNetFeedLists returns at once, only ending a pending load-more.
     */
    private boolean feedLoaded = false;
    /**
     * Holds the scroll position of the last preload trigger, so that each position triggers at
     * most once. Refresh sets it to -1 so that the first trigger after the first page always
     * passes.
     */
    private int lastPosition;

    /**
     * Starts true so the empty or loading state shows until the first rows arrive.
     */
    public ObservableField<Boolean> isEmpty = new ObservableField<>(true);

    /**
     * Holds the text shown with the empty state. It is overwritten by a server message when a
     * loader fails with MTCodedException, and startLoadInitDateView switches it between this
     * starting text and the no-content text.
     */
    public ObservableField<String> message = new ObservableField<>("正在加载中...");
    /**
     * Holds the work ids from the last hot-video reply. They are joined with commas into the next
     * hot-video request, then cleared and refilled from that reply.
     */
    private ArrayList<String> videoIds = new ArrayList<>(10);
    /**
     * Holds the work ids from the last hot-article reply, handled the same way as videoIds, and
     * shared by every JMBigPicList placeholder block.
     */
    private ArrayList<String> articleIds = new ArrayList<>(10);


    /**
     * Gates jmGetPreLoadMore. It is set true on refresh and false at the start of createHomeItems
     * (unless a JMFeed block turns it back on), and load-more replies set it by comparing the
     * reply page with its totalPage.
     */
    private boolean hasMore = true;
    /**
     * Read only by requestNetChannelDateByCid, and only when the list is empty. When true, cached
     * channel blocks are rendered before the network reply replaces them.
     */
    public boolean useCache = false;


    /**
     * Groups the one-shot signals the view observes. Some are fired with call() and no value.
     * loadMoreFinishEvent carries true when more pages remain and false when paging is done.
     */
    public class UiEvents {
        public LiveEvent loadingEvent = new LiveEvent();
        public LiveEvent refreshFinishEvent = new LiveEvent();
        public LiveEvent<Boolean> loadMoreFinishEvent = new LiveEvent();
        public LiveEvent<Boolean> showFeedEvent = new LiveEvent();

        /**
         * Carries the index computed by updatePositionView, which is -1 when the item is not in
         * the list.
         */
        public LiveEvent<Integer> positionEvent = new LiveEvent();

        public LiveEvent<Boolean> bannerVisibleEvent = new LiveEvent<>();
        public LiveEvent<JMChannelHeadInfoResponse> headInfoEvent = new LiveEvent<>();

        /**
         * Rank loaders post -1 here when the whole list is still empty after a page has been
         * applied.
         */
        public LiveEvent<Integer> emptyRankEvent = new LiveEvent();
        public LiveEvent scrollToTopEvent = new LiveEvent();
        public LiveEvent<String> toastEvent = new LiveEvent();

        public LiveEvent<JMWorkDetail.ShareInfoBean> shareInfoEvent = new LiveEvent();
        /** Work id an item asks to share; the screen fetches its share info. */
        public LiveEvent<String> shareEvent = new LiveEvent<>();

        // The same events under the names the list screens observe them by.
        public LiveEvent finishRefresh = refreshFinishEvent, finishRefreshEvent = refreshFinishEvent;
        public LiveEvent<Boolean> finishLoadMore = loadMoreFinishEvent, finishLoadMoreEvent = loadMoreFinishEvent;
        public LiveEvent autoRefresh = scrollToTopEvent;
        public LiveEvent<Boolean> loadMoreEnabled = showFeedEvent, loadMoreEnabledEvent = showFeedEvent, enableLoadMore = showFeedEvent;
        public LiveEvent<Integer> itemChanged = positionEvent, notifyItemEvent = positionEvent, notifyItem = positionEvent, itemRefresh = positionEvent;
        public LiveEvent<Boolean> headerInset = bannerVisibleEvent, headerInsetEvent = bannerVisibleEvent;
        public LiveEvent<JMWorkDetail.ShareInfoBean> shareInfo = shareInfoEvent;
        public LiveEvent<String> shareId = shareEvent;
        public LiveEvent adapterRefresh = loadingEvent, refreshAdapterEvent = loadingEvent, refresh = loadingEvent;
        public LiveEvent<Integer> matchParentHeight = emptyRankEvent;
    }

    public UiEvents uiEvents = new UiEvents();

    /**
     * Runs the full refresh, which resets paging and dispatches by channel kind.
     */
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            requestNetChannelDate();
        }
    });

    /**
     * Posts false, the same value endLoadInitDateView posts when no pages remain.
     */
    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            requestNetMoreDate();
        }
    });

    public BindingCommand finishLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uiEvents.loadMoreFinishEvent.setValue(false);
        }
    });

    /**
     * The next 1-based page to request. Refresh resets it to 1, and every successful paged reply
     * increments it before its rows are added. Example: a refresh asks for page 1, the reply makes
     * it 2, and the next load-more asks for page 2. The loaders' page parameter shadows this
     * field, so they increment it through HomeListViewModel.this.
     */
    private int page = 1;

    /**
     * Used by every paged loader; the channel feed passes a literal 20 instead, which currently
     * equals this value.
     */
    private int pageSize = 20;

    /**
     * One flat list that is shared by every loader and block type. Loaders either append to it or
     * clear it first on a non-empty first page, so the list holds only what the current channel
     * kind produced.
     */
    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();
    // The list, empty state and its text under the names the list layouts bind.
    public ObservableList<MultiItemViewModel> observableList = items;
    public ObservableField<Boolean> isShowEmptyView = isEmpty;
    public ObservableField<String> errorMsg = message;

    /**
     * The item type is cast to String, so every item must have been given a string through
     * multiItemType. A null or unmatched type falls through to the last layout, and several
     * list-style types share one layout.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            String layoutId = (String)item.getItemType();
            // 2 is the binding variable id, the second value the layout resource id
            if("JMBanner".equals(layoutId)) {
                itemBinding.set(BR.viewModel, R.layout.item_list_banner);
            } else if ("JMTitle".equals(layoutId) ) {
                itemBinding.set(BR.viewModel, R.layout.item_list_title);
            } else if ("JMTextOnImage".equals(layoutId) ) {
                itemBinding.set(BR.viewModel, R.layout.item_list_text_image);
            } else if ("JMLRSmallPic".equals(layoutId) ) {
                itemBinding.set(BR.viewModel, R.layout.item_list_small_pic);
            } else if ("JMBigPic".equals(layoutId) ) {
                itemBinding.set(BR.viewModel, R.layout.item_list_big_pic);
            } else if ("JMCategory".equals(layoutId) ) {
                // JMCategory, JMCreatorList, JMBigPicList, JMCreatorWorkList and JMSimpleCreator
                // all bind this same layout id.
                itemBinding.set(BR.viewModel, R.layout.item_list_horizotal);
            } else if ("JMCreatorList".equals(layoutId) ) {
                itemBinding.set(BR.viewModel, R.layout.item_list_horizotal);
            } else if ("JMBigPicList".equals(layoutId) ) {
                itemBinding.set(BR.viewModel, R.layout.item_list_horizotal);
            } else if ("JMCreatorWorkList".equals(layoutId) ) {
                itemBinding.set(BR.viewModel, R.layout.item_list_horizotal);
            } else if ("JMPictureWork".equals(layoutId) ) {
                itemBinding.set(BR.viewModel, R.layout.item_list_pic_work);
            } else if ("JMFeed".equals(layoutId) ) {
                itemBinding.set(BR.viewModel, R.layout.item_list_feed_pic);
            } else if ("JMTopicTitle".equals(layoutId) ) {
                itemBinding.set(BR.viewModel, R.layout.item_list_topic_title);
            } else if ("JMTopicOnePic".equals(layoutId) ) {
                itemBinding.set(BR.viewModel, R.layout.item_list_topic_one_pic);
            } else if ("JMTopicMultiPic".equals(layoutId) ) {
                itemBinding.set(BR.viewModel, R.layout.item_list_topic_multi_pic);
            } else if ("JMTopicSeparator".equals(layoutId) ) {
                itemBinding.set(BR.viewModel, R.layout.item_list_topic_separator);
            } else if ("JMLine".equals(layoutId) ) {
                itemBinding.set(BR.viewModel, R.layout.item_list_simple_separator);
            } else if ("JMFeedTopSeparator".equals(layoutId) ) {
                itemBinding.set(BR.viewModel, R.layout.item_list_feed_top_separator);
            } else if ("JMSimpleTitle".equals(layoutId)) {
                itemBinding.set(BR.viewModel, R.layout.item_list_simple_title);
            } else if ("JMSimpleCreator".equals(layoutId)) {
                itemBinding.set(BR.viewModel, R.layout.item_list_horizotal);
            } else if ("JMSimpleBanner".equals(layoutId)) {
                itemBinding.set(BR.viewModel, R.layout.item_list_simple_banner);
            } else if ("JMTopicHotRank".equals(layoutId)) {
                itemBinding.set(BR.viewModel, R.layout.item_list_topic_rank);
            } else if ("JMSecondBigPic".equals(layoutId)) {
                itemBinding.set(BR.viewModel, R.layout.item_second_list_big_pic);
            } else {
                // Catches every type with no branch above, including a null type, because equals
                // on a literal against null is false.
                itemBinding.set(BR.viewModel, R.layout.item_practice_repast);
            }
        }

    });


    public HomeListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Takes the repository explicitly and passes it to the base, which exposes it as model.
     */
    public  HomeListViewModel(@NonNull Application application, ChannelRepository appRepository2) {
        super(application, appRepository2);
    }


    /**
     * Delegates to the inherited onBackPressed.
     */
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    @Override
    public void onCreate() {
        super.onCreate();
        // Both receivers are registered with this as the token so that the single unregister in
        // onDestroy removes them together. This one carries an outer list position, which is
        // checked against items.size() before any lookup.
        Messenger.getDefault().register(this, "UI_ITEM_REFRESH", PagerMessage.class, new BindingConsumer<PagerMessage>() {
            @Override
            public void call(PagerMessage pageMessage) {
                switch (pageMessage.getTypePager()) {
                    case "TYPE_PAGER_FANS": {
                        if(items.size() > pageMessage.getPosition()) {
                            MultiItemViewModel itemViewModel = items.get(pageMessage.getPosition());
                            // Tries the inner-position fast path first; see checkItemByPosition
                            // for the fallback.
                            checkItemByPosition(pageMessage, itemViewModel);
                        }
                    }
                    break;
                    default:
                        break;
                }
            }
        });

        // This message carries no position, so the creator is found by uuid. Its object is cast to
        // Boolean and unboxed into refreshUserFollow, so it must be a non-null Boolean.
        Messenger.getDefault().register(this, "UI_ITEM_REFRESH_FOLLOW", PagerMessage.class, new BindingConsumer<PagerMessage>() {
            @Override
            public void call(PagerMessage pageMessage) {
                switch (pageMessage.getTypePager()) {
                    case "TYPE_PAGER_FANS": {
                        Boolean flowResult = (Boolean) pageMessage.getObject();
                        refreshUserFollow(flowResult, pageMessage.getUuid());
                    }
                    break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops both Messenger receivers registered in onCreate, so messages stop reaching this
        // view model after destroy.
        Messenger.getDefault().unregister(this);
    }

    /**
     * Walks the outer list to the first HomeCreatorListItem, then scans its inner items for the
     * first SimpleCreatorItemViewModel whose creator uuid matches, and applies the new follow state to
     * it. Example: a creator list at index 4 whose inner item 2 has the uuid gets updated, and the
     * scan stops. If no creator list exists, nothing changes.
     */
    public void refreshUserFollow(boolean flowResult, String  uuid) {
        int itemCount = items.size();
        for(int i=0; i< itemCount; i++) {
            MultiItemViewModel itemViewModel = items.get(i);
            if(itemViewModel instanceof HomeCreatorListItem) {
                HomeCreatorListItem creatorItemList = (HomeCreatorListItem)itemViewModel;
                int creatorCount =  creatorItemList.items.size();
                for(int j=0; j < creatorCount; j++) {
                    MultiItemViewModel itemVM = creatorItemList.items.get(j);
                    if(itemVM instanceof SimpleCreatorItemViewModel) {
                        SimpleCreatorItemViewModel creatorVM = (SimpleCreatorItemViewModel)itemVM;
                        if(StringUtils.equals(uuid, creatorVM.creator.get().getUuid() )) {
                            creatorVM.updateFollow(flowResult);
                            return;
                        }
                    }
                }
                // only the first creator list is searched
                return;
            }
        }
    }

    /**
     * With a creator list at the outer position, only the inner item at innerPosition is checked,
     * and it is updated only if its uuid matches; a mismatch there does not fall back to a scan.
     * For any other outer item, refreshUserFollow searches by uuid instead.
     */
    public void checkItemByPosition(PagerMessage pageMessage, MultiItemViewModel itemViewModel) {
        if(itemViewModel instanceof HomeCreatorListItem) {
            HomeCreatorListItem creatorItem = (HomeCreatorListItem)itemViewModel;
            if(creatorItem.items.size() > pageMessage.getInnerPosition() ) {
                MultiItemViewModel innerViewModel = creatorItem.items.get(pageMessage.getInnerPosition());
                if(innerViewModel instanceof  SimpleCreatorItemViewModel) {
                    String uuid = pageMessage.getUuid();
                    SimpleCreatorItemViewModel itemVM = (SimpleCreatorItemViewModel)innerViewModel;
                    if(StringUtils.equals(uuid, itemVM.creator.get().getUuid())) {
                        Boolean flowResult = (Boolean)pageMessage.getObject();
                        itemVM.updateFollow(flowResult);
                    }
                }
            }
        } else {
            Boolean flowResult = (Boolean)pageMessage.getObject();
            String uuid = pageMessage.getUuid();
            refreshUserFollow(flowResult, uuid);
        }
    }

    /**
     * Serves the channel and ketang kinds. channel must be set. It renders all blocks of a channel
     * through createHomeItems, which also fires the refresh-finish event on success.
     */
    public void requestNetChannelDateByCid() {

        // A cid of 0 means there is nothing to request, so only the pull-to-refresh state is
        // closed.
        if(channel.getCid() == 0) {
            uiEvents.refreshFinishEvent.call();
            return ;
        }

        // Cache-first path: when the list is empty and useCache is on, the cached blocks for this
        // kind and cid are rendered inside flatMap, and only then is the network request chained.
        // The network onNext clears the list on a non-empty reply, so cached blocks are replaced
        // rather than duplicated.
        if(items.size() == 0 && useCache) {
            model.getHomeCache(channel.getKind(), channel.getCid()).
                    compose(RxSchedulers.<List<JMChannelResponse> >schedulersTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            addSubscribe(disposable);
                        }
                    }).flatMap(new Function<List<JMChannelResponse>, Observable<List<JMChannelResponse>>>() {
                @Override
                public Observable<List<JMChannelResponse>> apply(List<JMChannelResponse> results) throws Exception {
                    // A null or empty cache renders nothing but still chains the network request.
                    if(results != null) {
                        if(results.size() > 0) {
                            createHomeItems(results);
                        }
                    }
                    if(items.size() > 0) {
                        isEmpty.set(false);
                    }
                    return model.getChannelInfo(channel.getCid()).compose(RxSchedulers.<List<JMChannelResponse>>schedulersTransformer())
                            .doOnSubscribe(new Consumer<Disposable>() {
                                @Override
                                public void accept(Disposable disposable) throws Exception {
                                    addSubscribe(disposable);
                                }
                            });
                }
            }).subscribe(new ResponseObserver<List<JMChannelResponse>>(this, false) {

                @Override
                public boolean onUIOperate(Throwable e) {
                    // On failure, whatever is already shown stays, such as cached blocks; the
                    // empty state appears only if the list holds nothing.
                    if(items.size() == 0) {
                        isEmpty.set(true);
                    }

                    if (e instanceof MTCodedException) {
                        MTCodedException ye = (MTCodedException)e;
                        message.set(ye.getMessages());
                    }
                    return true;
                }

                @Override
                public void onNext(List<JMChannelResponse> results) {
                    uiEvents.loadingEvent.call();
                    if(results.size() > 0) {
                        // The list is cleared only for a non-empty reply, so an empty reply leaves
                        // the previous blocks in place. createHomeItems still runs on an empty
                        // reply, turning the banner flag off and ending the refresh.
                        items.clear();
                        isEmpty.set(false);
                    } else {
                        isEmpty.set(true);
                        message.set("暂无内容");
                    }
                    createHomeItems(results);
                    // Saves the fresh reply under kind and cid, the same key the cache-first path
                    // reads. The save is subscribed with no observer, so its outcome is not
                    // handled here.
                    model.saveHomeCache(channel.getKind(), channel.getCid(), results).
                            compose(RxSchedulers.schedulersTransformer())
                            .subscribe();
                }
            });
            return ;
        }
        // Network-only path, taken when the list already has items or caching is off. Its reply
        // handling matches the cache-first path.
        model.getChannelInfo(channel.getCid()).
                compose(RxSchedulers.<List<JMChannelResponse>>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                }).subscribe(new ResponseObserver<List<JMChannelResponse>>(this, false) {

                    @Override
                    public boolean onUIOperate(Throwable e) {
                        if(items.size() == 0) {
                            isEmpty.set(true);
                        }

                        if (e instanceof MTCodedException) {
                            MTCodedException ye = (MTCodedException)e;
                            message.set(ye.getMessages());
                        }
                        return true;
                    }

                    @Override
                    public void onNext(List<JMChannelResponse> results) {
                        uiEvents.loadingEvent.call();
                        if(results.size() > 0) {
                            items.clear();
                            isEmpty.set(false);
                        } else {
                            isEmpty.set(true);
                            message.set("暂无内容");
                        }
                        createHomeItems(results);
                        model.saveHomeCache(channel.getKind(), channel.getCid(), results).
                                compose(RxSchedulers.schedulersTransformer())
                                .subscribe();
                    }
                });
    }

    /**
     * Full refresh. The items are not cleared here: each loader clears the list only when its
     * first page returns rows, so old content stays visible until new data arrives.
     */
    public void requestNetChannelDate() {
        if(channel == null) {
            uiEvents.refreshFinishEvent.call();
            return ;
        }
            // These resets must come before dispatch: the loaders read the page field as their
            // page argument, and lastPosition -1 and hasMore true re-enable preloading.
            page = 1;
            lastPosition = -1;
            hasMore = true;
            uiEvents.loadingEvent.call();
            // kind must be non-null for this string switch. channel and ketang share the cid
            // loader, paged kinds start with isMore false, and an unknown kind only ends the
            // refresh.
            switch (channel.getKind()) {
                case "channel":
                    requestNetChannelDateByCid();
                    break;
                case "top-topic": {
                    requestNetChannelDateByTopicHotRank(page, pageSize, false);
                }
                break;
                case "topic": {
                    requestNetChannelDateByTopic(page, pageSize, false);
                }
                break;
                case "ketang": {
                    requestNetChannelDateByCid();
                }
                break;
                case "category": {
                    requestNetCategoryById(page, pageSize, false);
                }
                break;
                case "rankweek": {
                    requestNetRankWeek(page, pageSize, false);
                }
                break;
                case "rankmonth": {
                    requestNetRankMonth(page, pageSize, false);
                }
                break;
                case "rankall": {
                    requestNetRankAll(page, pageSize, false);
                }
                break;
                case "articles": {
                    requestNetTodayArticleList(page, pageSize, false);
                }
                break;
                case "todays": {
                    requestNetTodayVideo(page, pageSize, false);
                }
                break;
                default : {
                    uiEvents.refreshFinishEvent.call();
                }
                break;
            }
    }

    /**
     * Load-more entry point. Unlike jmGetPreLoadMore, it checks neither hasMore nor lastPosition.
     * Rank and category kinds fall to default here, so they page only through jmGetPreLoadMore.
     */
    public void requestNetMoreDate() {
        if(channel == null) {
            uiEvents.loadMoreFinishEvent.call();
            return ;
        }

        String kind = channel.getKind();
        if(StringUtils.isEmpty(kind)) {
            uiEvents.loadMoreFinishEvent.call();
            return ;
        }

        switch (kind) {
            case "channel":
            case "ketang":
            {
                // Does nothing until a JMFeed block has set feedLoaded; before that it only posts
                // false to finish the load-more.
                requestNetFeedLists(page, pageSize, true);
            }
            break;
            case "top-topic": {
                requestNetChannelDateByTopicHotRank(page, pageSize, true);
            }
            break;
            case "topic": {
                requestNetChannelDateByTopic(page, pageSize, true);
            }
            break;
            // The todays kind returns without posting any finish event.
            case "todays":
                break;
            case "articles":
            {
                uiEvents.loadMoreFinishEvent.call();
            }
            break;
            default:
                uiEvents.loadMoreFinishEvent.call();
                break;
        }
    }

    /**
     * Scroll-driven preload. It passes isMore through to the loader, and a false value makes the
     * loader treat the reply as a first page, which can clear the list. Example: position 35
     * triggers once, a second call with 35 returns early, and after a refresh 35 triggers again
     * once the first page is in.
     */
    public void jmGetPreLoadMore(int position, boolean isMore) {
        // the same position only triggers one preload, and none comes while page is still 1: the
        // first page is then on its way (or failed), and asking it again would add it twice
        if(position == lastPosition || page == 1) {
            return ;
        }
        // The position is recorded before the other checks, so a call rejected for a missing
        // channel or for hasMore being false still uses up that position.
        lastPosition = position;

        if(channel == null) {
            uiEvents.loadMoreFinishEvent.call();
            return ;
        }

        String kind = channel.getKind();
        if(StringUtils.isEmpty(kind)) {
            uiEvents.loadMoreFinishEvent.call();
            return ;
        }

        if(!hasMore) {
            uiEvents.loadMoreFinishEvent.call();
            return ;
        }

        switch (kind) {
            case "top-topic":
                requestNetChannelDateByTopicHotRank(page, pageSize, isMore);
                break;
            case "articles":
                requestNetTodayArticleList(page, pageSize, isMore);
                break;
            case "ketang":
                requestNetFeedLists(page, pageSize, isMore);
                break;
            case "todays":
                requestNetTodayVideo(page, pageSize, isMore);
                break;
            case "rankmonth":
                requestNetRankMonth(page, pageSize, isMore);
                break;
            case "category":
                requestNetCategoryById(page, pageSize, isMore);
                break;
            case "topic":
                requestNetChannelDateByTopic(page, pageSize, isMore);
                break;
            case "rankweek":
                requestNetRankWeek(page, pageSize, isMore);
                break;
            case "channel":
                // The channel kind passes a literal 20 instead of pageSize; ketang passes
                // pageSize.
                requestNetFeedLists(page, 20, isMore);
                break;
            case "rankall":
                requestNetRankAll(page, pageSize, isMore);
                break;
            default:
                uiEvents.loadMoreFinishEvent.call();
                break;
        }
    }

    /**
     * Loads the topic hot-rank list. When the list is empty, the locally cached first page is
     * rendered before the network page; otherwise only the network page is requested.
     */
    public void requestNetChannelDateByTopicHotRank(int page, int pageSize, boolean isMore) {

        if(items.size() == 0) { // 第一页
            // The cache key is kind with a fixed 0, the same key saveTopicRanks writes below.
            model.getLocalTopicRanks(channel.getKind(), 0).
                    compose(RxSchedulers.<JMTopicHotRankResponse>schedulersTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            addSubscribe(disposable);
                        }
                    }).flatMap(new Function<JMTopicHotRankResponse, Observable<JMTopicHotRankResponse>>() {
                @Override
                public Observable<JMTopicHotRankResponse> apply(JMTopicHotRankResponse jmTopicHotRankResponse) throws Exception {
                    // Null cached rows are skipped. The network request is still chained and its
                    // reply replaces the cached ranks.
                    if(jmTopicHotRankResponse.getRows() != null) {
                        createRankItem(jmTopicHotRankResponse);
                    }
                    if(items.size() > 0) {
                        isEmpty.set(false);
                    }

                    return model.getTopicHotRanks(page, pageSize).compose(RxSchedulers.<JMTopicHotRankResponse>schedulersTransformer())
                            .doOnSubscribe(new Consumer<Disposable>() {
                                @Override
                                public void accept(Disposable disposable) throws Exception {
                                    addSubscribe(disposable);
                                }
                            });
                }
            }).subscribe(new ResponseObserver<JMTopicHotRankResponse>(this, false) {
                @Override
                public boolean onUIOperate(Throwable e) {
                    // Failures change the empty state and message only for a refresh; a failed
                    // load-more leaves the list as is.
                    if(!isMore) {

                        if(items.size() == 0) {
                            isEmpty.set(true);
                        }

                        if (e instanceof MTCodedException) {
                            MTCodedException ye = (MTCodedException)e;
                            message.set(ye.getMessages());
                        }
                    }
                    return true;
                }

                @Override
                public void onNext(JMTopicHotRankResponse jmTopicIndexResponse) {
                    // Must run before createRankItem: on a refresh with rows it clears the list,
                    // so rank numbers, which come from items.size(), restart at 1. getRows() must
                    // be non-null here.
                    startLoadInitDateView(isMore, jmTopicIndexResponse.getPage(), jmTopicIndexResponse.getTotalPage(), jmTopicIndexResponse.getRows().size());
                    HomeListViewModel.this.page++;

                    createRankItem(jmTopicIndexResponse);

                    // Runs after the rows are added. On a refresh it only ends the refresh; on a
                    // load-more it sets hasMore and the finish value from page versus totalPage.
                    endLoadInitDateView(isMore, jmTopicIndexResponse.getPage(), jmTopicIndexResponse.getTotalPage());

                    // Only the first page is cached, so a cold load shows page one.
                    if(!isMore) {
                        model.saveTopicRanks(channel.getKind(), 0, jmTopicIndexResponse).compose(RxSchedulers.schedulersTransformer())
                                .subscribe();
                    }
                }
            });
            return ;
        }

        // Taken when the list already has items, including a refresh of a populated list, so the
        // cache read is skipped.
        model.getTopicHotRanks(page, pageSize).
                compose(RxSchedulers.<JMTopicHotRankResponse>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                }).subscribe(new ResponseObserver<JMTopicHotRankResponse>(this, false) {
            @Override
            public boolean onUIOperate(Throwable e) {
                if(!isMore) {
                    if(items.size() == 0) {
                        isEmpty.set(true);
                    }

                    if (e instanceof MTCodedException) {
                        MTCodedException ye = (MTCodedException)e;
                        message.set(ye.getMessages());
                    }
                }
                return true;
            }

            @Override
            public void onNext(JMTopicHotRankResponse jmTopicIndexResponse) {
                startLoadInitDateView(isMore, jmTopicIndexResponse.getPage(), jmTopicIndexResponse.getTotalPage(), jmTopicIndexResponse.getRows().size());
                HomeListViewModel.this.page++;

                createRankItem(jmTopicIndexResponse);

                endLoadInitDateView(isMore, jmTopicIndexResponse.getPage(), jmTopicIndexResponse.getTotalPage());

                if(!isMore) {
                    model.saveTopicRanks(channel.getKind(), 0, jmTopicIndexResponse).compose(RxSchedulers.schedulersTransformer())
                            .subscribe();
                }
            }
        });
    }

    /**
     * Hands the link to UrlRouter along with this view model.
     */
    public void jumpUrl(String moreLink) {
        UrlRouter.jumpUrl(this, moreLink);
    }

    /**
     * Uses the cid of the bean it is given, not the channel field. The whole response goes to
     * headInfoEvent, and a failure posts nothing.
     */
    public void requestNetChannelHeadInfo(JMConfigResponse.TabsBean.ChannelsBean channelsBean) {
        model.getChannelHeadInfo(channelsBean.getCid()).
                compose(RxSchedulers.<JMChannelHeadInfoResponse>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                }).subscribe(new ResponseObserver<JMChannelHeadInfoResponse>(this, false) {

            @Override
            public void onNext(JMChannelHeadInfoResponse infoResponse) {
                uiEvents.headInfoEvent.setValue(infoResponse);
            }

            @Override
            public boolean onUIOperate(Throwable e) {
                return true;
            }
        });
    }

    /**
     * Same flow as the hot-rank loader, but it builds topic blocks through createTopicItems and
     * reads and writes the topic index cache under kind and 0.
     */
    public void requestNetChannelDateByTopic(int page, int pageSize, boolean isMore) {
        if(items.size() == 0) { // 第一页
            model.getLocalTopicIndex(channel.getKind(), 0).
                    compose(RxSchedulers.<JMTopicIndexResponse>schedulersTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            addSubscribe(disposable);
                        }
                    }).flatMap(new Function<JMTopicIndexResponse, Observable<JMTopicIndexResponse>>() {
                @Override
                public Observable<JMTopicIndexResponse> apply(JMTopicIndexResponse jmTopicIndexResponse) throws Exception {
                    // Null cached rows are skipped. Title colors depend on the row index within
                    // the response, so cached and network pages color their topics the same way.
                    if(jmTopicIndexResponse.getRows() != null) {
                        createTopicItems(jmTopicIndexResponse);
                    }
                    if(items.size() > 0) {
                        isEmpty.set(false);
                    }

                    // Requests the given page; on a cold list this is page 1, because refresh
                    // reset the field.
                    return model.getTopicIndex(page, pageSize).compose(RxSchedulers.<JMTopicIndexResponse>schedulersTransformer())
                            .doOnSubscribe(new Consumer<Disposable>() {
                                @Override
                                public void accept(Disposable disposable) throws Exception {
                                    addSubscribe(disposable);
                                }
                            });
                }
            }).subscribe(new ResponseObserver<JMTopicIndexResponse>(this, false) {
                @Override
                public boolean onUIOperate(Throwable e) {
                    if(!isMore) {

                        if(items.size() == 0) {
                            isEmpty.set(true);
                        }

                        if (e instanceof MTCodedException) {
                            MTCodedException ye = (MTCodedException)e;
                            message.set(ye.getMessages());
                        }
                    }
                    return true;
                }

                @Override
                public void onNext(JMTopicIndexResponse jmTopicIndexResponse) {
                    // Clears the list on a refresh with rows before the new topic blocks are
                    // appended, so cached blocks are replaced.
                    startLoadInitDateView(isMore, jmTopicIndexResponse.getPage(), jmTopicIndexResponse.getTotalPage(), jmTopicIndexResponse.getRows().size());
                    HomeListViewModel.this.page++;

                    createTopicItems(jmTopicIndexResponse);

                    endLoadInitDateView(isMore, jmTopicIndexResponse.getPage(), jmTopicIndexResponse.getTotalPage());

                    if(!isMore) {
                        // Only refresh replies are cached, so the cache always holds the first
                        // page.
                        model.saveTopicIndex(channel.getKind(), 0, jmTopicIndexResponse).compose(RxSchedulers.schedulersTransformer())
                                .subscribe();
                    }
                }
            });
            return ;
        }

        model.getTopicIndex(page, pageSize).
                compose(RxSchedulers.<JMTopicIndexResponse>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                }).subscribe(new ResponseObserver<JMTopicIndexResponse>(this, false) {
            @Override
            public boolean onUIOperate(Throwable e) {
                if(!isMore) {
                    if(items.size() == 0) {
                        isEmpty.set(true);
                    }

                    if (e instanceof MTCodedException) {
                        MTCodedException ye = (MTCodedException)e;
                        message.set(ye.getMessages());
                    }
                }
                return true;
            }

            @Override
            public void onNext(JMTopicIndexResponse jmTopicIndexResponse) {
                startLoadInitDateView(isMore, jmTopicIndexResponse.getPage(), jmTopicIndexResponse.getTotalPage(), jmTopicIndexResponse.getRows().size());
                HomeListViewModel.this.page++;

                createTopicItems(jmTopicIndexResponse);

                endLoadInitDateView(isMore, jmTopicIndexResponse.getPage(), jmTopicIndexResponse.getTotalPage());

                if(!isMore) {
                    model.saveTopicIndex(channel.getKind(), 0, jmTopicIndexResponse).compose(RxSchedulers.schedulersTransformer())
                            .subscribe();
                }
            }
        });
    }

    /**
     * Appends home feed rows after the separator that createHomeItems added. It never clears the
     * list, and a failure posts nothing, so a pending load-more is not finished on error.
     */
    public void requestNetFeedLists(int pageNo, int pageSize, boolean isMore) {
        if(!feedLoaded) {
            if(isMore) {
                uiEvents.loadMoreFinishEvent.setValue(false);
            }
            return ;
        }
        model.getHomeFeeds(pageNo, pageSize).
                compose(RxSchedulers.<JMHomeFeedResponse>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                }).subscribe(new ResponseObserver<JMHomeFeedResponse>(this, false) {
            @Override
            public boolean onUIOperate(Throwable e) {
                return true;
            }

            @Override
            public void onNext(JMHomeFeedResponse jmHomeFeedResponse) {
                // The cached render and the network render each ask for the first page; the
                // reply that comes once a first page is in is dropped, so the page shows once.
                if(!isMore && HomeListViewModel.this.page > 1) {
                    return;
                }
                // Incremented before the rows are added. createHomeItems requests page 1, so the
                // first load-more after it asks for page 2.
                HomeListViewModel.this.page++;

                for (int i = 0; i < jmHomeFeedResponse.getRows().size(); i++) {
                    JMHomeFeedResponse.RowsBean rowsBean = jmHomeFeedResponse.getRows().get(i);
                    MultiItemViewModel itemViewModel = new FeedItemViewModel(HomeListViewModel.this, rowsBean);
                    itemViewModel.multiItemType("JMFeed");
                    items.add(itemViewModel);
                }

                // The initial call from createHomeItems passes false and leaves hasMore as the
                // JMFeed case set it. Example: a load-more reply with page 3 of totalPage 3 sets
                // hasMore false and posts false.
                if(isMore) {
                    if(jmHomeFeedResponse.getPage() >= jmHomeFeedResponse.getTotalPage()) {
                        hasMore = false;
                        uiEvents.loadMoreFinishEvent.setValue(false);
                    } else {
                        hasMore = true;
                        uiEvents.loadMoreFinishEvent.setValue(true);
                    }
                }
            }
        });
    }

    /**
     * Loads the today video list as JMSecondBigPic rows. A failed refresh shows the empty state
     * even if rows from before remain.
     */
    public void requestNetTodayVideo(int page, int pageSize, boolean isMore) {
        model.getTodayVideoList(page, pageSize).
                compose(RxSchedulers.<JMPageResponse<JMWorks>>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                }).subscribe(new ResponseObserver<JMPageResponse<JMWorks>>(this, false) {
            @Override
            public boolean onUIOperate(Throwable e) {
                if(!isMore) {
                    isEmpty.set(true);
                    if (e instanceof MTCodedException) {
                        MTCodedException ye = (MTCodedException)e;
                        message.set(ye.getMessages());
                    }
                }
                return true;
            }

            @Override
            public void onNext(JMPageResponse<JMWorks> jmHomeFeedResponse) {
                // Called before the rows are added so that a refresh clears the old list only when
                // the reply has rows. It also posts false on the last page even during a refresh.
                startLoadInitDateView(isMore, jmHomeFeedResponse.getPage(), jmHomeFeedResponse.getTotalPage(), jmHomeFeedResponse.getRows().size());
                HomeListViewModel.this.page++;

                for (int i = 0; i < jmHomeFeedResponse.getRows().size(); i++) {
                    JMWorks contentBean = jmHomeFeedResponse.getRows().get(i);
                    MultiItemViewModel itemViewModel = new WorksItemViewModel(HomeListViewModel.this, contentBean);
                    itemViewModel.multiItemType("JMSecondBigPic");
                    items.add(itemViewModel);
                }

                endLoadInitDateView(isMore, jmHomeFeedResponse.getPage(), jmHomeFeedResponse.getTotalPage());




            }
        });
    }


    /**
     * Same flow as requestNetTodayVideo against the article list endpoint, except that a failed
     * refresh shows the empty state only when the list holds nothing.
     */
    public void requestNetTodayArticleList(int page, int pageSize, boolean isMore) {
        model.getTodayArticleList(page, pageSize).
                compose(RxSchedulers.<JMPageResponse<JMWorks>>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                }).subscribe(new ResponseObserver<JMPageResponse<JMWorks>>(this, false) {
            @Override
            public boolean onUIOperate(Throwable e) {
                if(!isMore) {
                    isEmpty.set(items.size() == 0);
                    if (e instanceof MTCodedException) {
                        MTCodedException ye = (MTCodedException)e;
                        message.set(ye.getMessages());
                    }
                }
                return true;
            }

            @Override
            public void onNext(JMPageResponse<JMWorks> jmHomeFeedResponse) {
                startLoadInitDateView(isMore, jmHomeFeedResponse.getPage(), jmHomeFeedResponse.getTotalPage(), jmHomeFeedResponse.getRows().size());
                HomeListViewModel.this.page++;

                for (int i = 0; i < jmHomeFeedResponse.getRows().size(); i++) {
                    JMWorks contentBean = jmHomeFeedResponse.getRows().get(i);
                    MultiItemViewModel itemViewModel = new WorksItemViewModel(HomeListViewModel.this, contentBean);
                    itemViewModel.multiItemType("JMSecondBigPic");
                    items.add(itemViewModel);
                }

                endLoadInitDateView(isMore, jmHomeFeedResponse.getPage(), jmHomeFeedResponse.getTotalPage());

            }
        });
    }

    /**
     * Loads the all-time rank as JMSecondBigPic rows. Once a page is applied, an empty list posts
     * -1 on emptyRankEvent so the view can show its rank placeholder.
     */
    public void requestNetRankAll(int page, int pageSize, boolean isMore) {
        model.getRankTopAll(page, pageSize).
                compose(RxSchedulers.<JMPageResponse<JMWorks>>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                }).subscribe(new ResponseObserver<JMPageResponse<JMWorks>>(this, false) {
            @Override
            public boolean onUIOperate(Throwable e) {
                if(!isMore) {
                    isEmpty.set(true);
                    if (e instanceof MTCodedException) {
                        MTCodedException ye = (MTCodedException)e;
                        message.set(ye.getMessages());
                    }
                }
                return true;
            }

            @Override
            public void onNext(JMPageResponse<JMWorks> jmHomeFeedResponse) {
                startLoadInitDateView(isMore, jmHomeFeedResponse.getPage(), jmHomeFeedResponse.getTotalPage(), jmHomeFeedResponse.getRows().size());
                HomeListViewModel.this.page++;

                for (int i = 0; i < jmHomeFeedResponse.getRows().size(); i++) {
                    JMWorks contentBean = jmHomeFeedResponse.getRows().get(i);
                    MultiItemViewModel itemViewModel = new WorksItemViewModel(HomeListViewModel.this, contentBean);
                    itemViewModel.multiItemType("JMSecondBigPic");
                    items.add(itemViewModel);
                }

                // Checked after the rows are added, so it fires only when the list as a whole is
                // empty, not merely this page.
                if(items.size() == 0) {
                    uiEvents.emptyRankEvent.setValue(-1);
                }

                endLoadInitDateView(isMore, jmHomeFeedResponse.getPage(), jmHomeFeedResponse.getTotalPage());

            }
        });
    }

    /**
     * Weekly rank loader; apart from the repository call, it matches requestNetRankAll.
     */
    public void requestNetRankWeek(int page, int pageSize, boolean isMore) {
        model.getRankTopWeek(page, pageSize).
                compose(RxSchedulers.<JMPageResponse<JMWorks>>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                }).subscribe(new ResponseObserver<JMPageResponse<JMWorks>>(this, false) {
            @Override
            public boolean onUIOperate(Throwable e) {
                if(!isMore) {
                    isEmpty.set(true);
                    if (e instanceof MTCodedException) {
                        MTCodedException ye = (MTCodedException)e;
                        message.set(ye.getMessages());
                    }
                }
                return true;
            }

            @Override
            public void onNext(JMPageResponse<JMWorks> jmHomeFeedResponse) {
                startLoadInitDateView(isMore, jmHomeFeedResponse.getPage(), jmHomeFeedResponse.getTotalPage(), jmHomeFeedResponse.getRows().size());
                HomeListViewModel.this.page++;

                for (int i = 0; i < jmHomeFeedResponse.getRows().size(); i++) {
                    JMWorks contentBean = jmHomeFeedResponse.getRows().get(i);
                    MultiItemViewModel itemViewModel = new WorksItemViewModel(HomeListViewModel.this, contentBean);
                    itemViewModel.multiItemType("JMSecondBigPic");
                    items.add(itemViewModel);
                }

                if(items.size() == 0) {
                    uiEvents.emptyRankEvent.setValue(-1);
                }

                endLoadInitDateView(isMore, jmHomeFeedResponse.getPage(), jmHomeFeedResponse.getTotalPage());

            }
        });
    }

    /**
     * Monthly rank loader; apart from the repository call, it matches requestNetRankAll.
     */
    public void requestNetRankMonth(int page, int pageSize, boolean isMore) {
        model.getRankTopMonth(page, pageSize).
                compose(RxSchedulers.<JMPageResponse<JMWorks>>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                }).subscribe(new ResponseObserver<JMPageResponse<JMWorks>>(this, false) {
            @Override
            public boolean onUIOperate(Throwable e) {
                if(!isMore) {
                    isEmpty.set(true);
                    if (e instanceof MTCodedException) {
                        MTCodedException ye = (MTCodedException)e;
                        message.set(ye.getMessages());
                    }
                }
                return true;
            }

            @Override
            public void onNext(JMPageResponse<JMWorks> jmHomeFeedResponse) {
                startLoadInitDateView(isMore, jmHomeFeedResponse.getPage(), jmHomeFeedResponse.getTotalPage(), jmHomeFeedResponse.getRows().size());
                HomeListViewModel.this.page++;

                for (int i = 0; i < jmHomeFeedResponse.getRows().size(); i++) {
                    JMWorks contentBean = jmHomeFeedResponse.getRows().get(i);
                    MultiItemViewModel itemViewModel = new WorksItemViewModel(HomeListViewModel.this, contentBean);
                    itemViewModel.multiItemType("JMSecondBigPic");
                    items.add(itemViewModel);
                }

                if(items.size() == 0) {
                    uiEvents.emptyRankEvent.setValue(-1);
                }

                endLoadInitDateView(isMore, jmHomeFeedResponse.getPage(), jmHomeFeedResponse.getTotalPage());

            }
        });
    }

    /**
     * Loads works for the category whose id is the channel cid. A failed refresh shows the empty
     * state only when the list holds nothing.
     */
    public void requestNetCategoryById(int page, int pageSize, boolean isMore) {
        model.getCategoryWorksById(channel.getCid(), page, pageSize).
                compose(RxSchedulers.<JMPageResponse<JMWorks>>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                }).subscribe(new ResponseObserver<JMPageResponse<JMWorks>>(this, false) {
            @Override
            public boolean onUIOperate(Throwable e) {
                if(!isMore) {
                    isEmpty.set(items.size() == 0);
                    if (e instanceof MTCodedException) {
                        MTCodedException ye = (MTCodedException)e;
                        message.set(ye.getMessages());
                    }
                }
                return true;
            }

            @Override
            public void onNext(JMPageResponse<JMWorks> jmHomeFeedResponse) {
                startLoadInitDateView(isMore, jmHomeFeedResponse.getPage(), jmHomeFeedResponse.getTotalPage(), jmHomeFeedResponse.getRows().size());
                HomeListViewModel.this.page++;

                for (int i = 0; i < jmHomeFeedResponse.getRows().size(); i++) {
                    JMWorks contentBean = jmHomeFeedResponse.getRows().get(i);
                    MultiItemViewModel itemViewModel = new WorksItemViewModel(HomeListViewModel.this, contentBean);
                    itemViewModel.multiItemType("JMSecondBigPic");
                    items.add(itemViewModel);
                }

                endLoadInitDateView(isMore, jmHomeFeedResponse.getPage(), jmHomeFeedResponse.getTotalPage());
            }
        });
    }

    /**
     * Goes through Injection.provideUserRepository instead of model. The share info for the work
     * uuid goes to shareInfoEvent, and a failure posts nothing.
     */
    public void requestNetShareItem(String uuid) {
        Injection.provideUserRepository().jmShareWork(uuid)
                .compose(RxSchedulers.<JMWorkDetail.ShareInfoBean>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<JMWorkDetail.ShareInfoBean>(this, false) {
                    @Override
                    public void onNext(JMWorkDetail.ShareInfoBean statusInfo) {
                        uiEvents.shareInfoEvent.setValue(statusInfo);
                    }

                    @Override
                    public boolean onUIOperate(Throwable e) {
                        return true;
                    }
                });
    }

    /**
     * Replaces the channel without resetting page, hasMore or the list, so a refresh should follow
     * to load the new channel.
     */
    public void setChannelsBean(JMConfigResponse.TabsBean.ChannelsBean channelsBean) {
        channel = channelsBean;
    }

    /**
     * Runs before a reply's rows are added; current and totalPage come from the reply, and size is
     * its row count. Example: a refresh returns page 1 of 1 with 5 rows, so false is posted, the
     * list is cleared and isEmpty turns false. A refresh with 0 rows shows the no-content text and
     * keeps the old items.
     */
    public void startLoadInitDateView(boolean isMore, int current, int totalPage, int size) {
        if(current >= totalPage) {
            // Applies to refreshes as well, so a single-page first load stops load-more at once.
            // It posts only the event; hasMore is left to endLoadInitDateView.
            uiEvents.loadMoreFinishEvent.setValue(false);
        }

        if(!isMore) {
            if(size > 0) {
                items.clear(); // 如果成功了就显示数据
                isEmpty.set(false);
                message.set("正在加载中...");
            } else {
                isEmpty.set(true);
                message.set("暂无内容");
            }
        }
    }

    /**
     * Runs after the rows are added. On a refresh, hasMore stays as requestNetChannelDate set it
     * (true); only a load-more reply can turn it false.
     */
    public void endLoadInitDateView(boolean isMore, int current, int totalPage) {
        if(isMore) {
            if(current >= totalPage) {
                hasMore = false;
                uiEvents.loadMoreFinishEvent.setValue(false);
            } else {
                hasMore = true;
                uiEvents.loadMoreFinishEvent.setValue(true);
            }
        } else {
            uiEvents.refreshFinishEvent.call();
        }
    }
    /**
     * Sends the uuid of the first creator of each data row as one comma-joined string. Rows with
     * null or empty creators are skipped, and whether a comma follows depends on the row's index
     * in datas, not on how many ids were appended. Example: rows with creators a, none, c give
     * "a,c".
     */
    public void requestNetHomeHotAuthors(HomeCreatorListItem creatorListItem, List<JMChannelResponse.Data> datas) {
        StringBuilder sb = new StringBuilder();
        for (int i=0;i<datas.size();i++) {
            if(datas.get(i).getContent().getCreators()!=null&&
                    datas.get(i).getContent().getCreators().size()>0) {
                sb.append(datas.get(i).getContent().getCreators().get(0).getUuid());
                if(i!=datas.size() - 1) {
                    sb.append(",");
                }
            }
        }
        model.getHomeHotAuthors(sb.toString())
                .compose(RxSchedulers.<List<JMChannelResponse.Creator>>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                }).subscribe(new ResponseObserver<List<JMChannelResponse.Creator>>(this, false) {
            @Override
            public void onNext(List<JMChannelResponse.Creator> creators) {
                // Matches the reply to the inner creator view models by uuid, so the reply order
                // does not matter. Inner items with no matching creator keep their current
                // content.
                for (int i = 0; i < creatorListItem.items.size(); i++) {
                    if (creatorListItem.items.get(i) instanceof SimpleCreatorItemViewModel) {
                        SimpleCreatorItemViewModel viewModel = (SimpleCreatorItemViewModel) creatorListItem.items.get(i);
                        for (int k = 0; k < creators.size(); k++) {
                            JMChannelResponse.Creator content = creators.get(k);
                            if (StringUtils.equals(content.getUuid(), viewModel.creator.get().getUuid())) {
                                viewModel.setContent(content);
                                break;
                            }
                        }
                    }
                }

                // Caches the authors under the channel kind and cid.
                model.saveHomeHotAuthors(channel.getKind(), channel.getCid(), creators).
                        compose(RxSchedulers.schedulersTransformer())
                        .subscribe();
            }

            @Override
            public boolean onUIOperate(Throwable e) {
                return true;
            }
        });
    }

    /**
     * Fills the blank placeholders of one JMBigPicList block. It sends the ids of the previous
     * article reply, page 1 and the placeholder count as the size.
     */
    public void requestNetHomeHotArticles(HomeChannelItemList bigPicListItem, int size) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i< articleIds.size(); i++) {
            sb.append(articleIds.get(i));
            if(i!= articleIds.size() - 1) {
                sb.append(",");
            }
        }
        model.getHomeHotArticles(sb.toString(), 1, size).
                compose(RxSchedulers.<List<JMChannelResponse.Data.Content>>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                }).subscribe(new ResponseObserver<List<JMChannelResponse.Data.Content>>(this, false) {
            @Override
            public void onNext(List<JMChannelResponse.Data.Content> contents) {
                // The shared id list is cleared and refilled with only the ids actually placed
                // into placeholders, ready for the next request.
                articleIds.clear();
                for (int i = 0; i< bigPicListItem.items.size(); i++) {
                    if(contents.size() > i) {
                        // Content is assigned by index. If the reply is shorter than the
                        // placeholder list, the trailing placeholders stay blank. The inner items
                        // must be HomeListItemViewModel instances.
                        HomeListItemViewModel itemViewModel = (HomeListItemViewModel)bigPicListItem.items.get(i);
                        itemViewModel.setContent(contents.get(i));
                        articleIds.add(contents.get(i).getWorkId());
                    }
                }

                model.saveHomeHotArticles(channel.getKind(), channel.getCid(), contents).
                        compose(RxSchedulers.schedulersTransformer())
                        .subscribe();
            }

            @Override
            public boolean onUIOperate(Throwable e) {
                return true;
            }
        });
    }

    /**
     * The parameter shadows the items field, so only the placeholder list built in createHomeItems
     * is filled. Its size is sent as the page size.
     */
    public void requestNetHomeHotVideos(List<BigPicItemViewModel> items) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i< videoIds.size(); i++) {
            sb.append(videoIds.get(i));
            if(i!=videoIds.size() - 1) {
                sb.append(",");
            }
        }
        model.getHomeHotVideos(sb.toString(), 1, items.size())
                .compose(RxSchedulers.<List<JMChannelResponse.Data.Content>>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                }).subscribe(new ResponseObserver<List<JMChannelResponse.Data.Content>>(this, false) {
            @Override
            public void onNext(List<JMChannelResponse.Data.Content> datas) {
                videoIds.clear();
                // Assigns the reply to the placeholders by index. Placeholders beyond the reply
                // length keep their cloned block content, and videoIds ends up holding only the
                // ids that were placed.
                for (int i = 0; i < items.size(); i++) {
                    if(datas.size() > i) {
                        BigPicItemViewModel vm = items.get(i);
                        vm.setContent(datas.get(i));
                        videoIds.add(datas.get(i).getWorkId());
                    }
                }
                model.saveHomeHotVideos(channel.getKind(), channel.getCid(), datas).compose(RxSchedulers.schedulersTransformer())
                        .subscribe();
            }

            @Override
            public boolean onUIOperate(Throwable e) {
                return true;
            }
        });
    }

    /**
     * Uses indexOf, so equality decides the match, and -1 means the item is not in the list.
     */
    public int getItemPosition(MultiItemViewModel itemViewModel) {
        return items.indexOf(itemViewModel);
    }

    public void updatePositionView( MultiItemViewModel itemViewModel) {
        int pos = getItemPosition(itemViewModel);
        uiEvents.positionEvent.setValue(pos);
    }

    /**
     * Only resets the message and fires the loading and scroll-to-top events; it requests no data.
     */
    public void startRefreshEvent() {
        message.set("正在加载中...");
        uiEvents.loadingEvent.call();
        uiEvents.scrollToTopEvent.call();
    }

    /**
     * Fires both finish events without a value, closing refresh and load-more together.
     */
    @Override
    public void closeRefresh() {
        uiEvents.refreshFinishEvent.call();
        uiEvents.loadMoreFinishEvent.call();
    }

    /**
     * Appends, never clears. For each topic row it adds a title, then one item per opinion, with
     * separators between opinions but none after the last. Opinions with more than one attachment
     * use the multi-picture type; null, empty or single attachments use the one-picture type. The
     * opinions list must be non-null.
     */
    public void createTopicItems( JMTopicIndexResponse jmTopicIndexResponse) {
        int[] colors = getApplication().getResources().getIntArray(com.solmerio.jimu.R.array.topic_title_colors);
        for (int i = 0; i < jmTopicIndexResponse.getRows().size(); i++) {
            JMTopicIndexResponse.RowsBean rowsBean = jmTopicIndexResponse.getRows().get(i);

            // Picks colors cyclically by row index. Example: with 3 colors, the row at index 3
            // gets colors[0].
            MultiItemViewModel titleViewModel = new TopicItemViewModel(HomeListViewModel.this, rowsBean.getTitle(), colors[i%colors.length], rowsBean.getTopicId());
            titleViewModel.multiItemType("JMTopicTitle");
            items.add(titleViewModel);

            List<JMTopicIndexResponse.RowsBean.OpinionsBean> opinionsBeans = rowsBean.getOpinions();
            for (int j = 0; j < opinionsBeans.size(); j++) {
                JMTopicIndexResponse.RowsBean.OpinionsBean opinionsBean = opinionsBeans.get(j);
                if (opinionsBean.getAttachment() != null&& opinionsBean.getAttachment().size() > 1) {
                    MultiItemViewModel itemViewModel = new TopicOpinionViewModel(HomeListViewModel.this, opinionsBean, rowsBean.getTopicId());
                    itemViewModel.multiItemType("JMTopicMultiPic");
                    items.add(itemViewModel);
                } else {
                    MultiItemViewModel itemViewModel = new TopicOnePicViewModel(HomeListViewModel.this, opinionsBean, rowsBean.getTopicId());
                    itemViewModel.multiItemType("JMTopicOnePic");
                    items.add(itemViewModel);
                }

                if (j != opinionsBeans.size() - 1) {
                    MultiItemViewModel itemViewModel = new YYItemViewModel(HomeListViewModel.this);
                    itemViewModel.multiItemType("JMTopicSeparator");
                    items.add(itemViewModel);
                }
            }
        }
    }

    /**
     * Each rank number is items.size() + 1 at the time the row is added, so numbering continues
     * across pages. Example: with 20 ranks loaded, the next page starts at 21. This holds only
     * while the list contains rank items alone.
     */
    public void createRankItem(  JMTopicHotRankResponse jmTopicHotRankResponse) {
        for (int i = 0; i < jmTopicHotRankResponse.getRows().size(); i++) {
            JMTopicHotRankResponse.RowsBean rowsBean = jmTopicHotRankResponse.getRows().get(i);
            MultiItemViewModel itemViewModel = new TopicRankViewModel(HomeListViewModel.this, rowsBean, items.size() + 1);
            itemViewModel.multiItemType("JMTopicHotRank");
            items.add(itemViewModel);
        }
    }

    /**
     * Appends one view model per block, chosen by the block's code, which must be non-null for the
     * switch. Unknown codes are skipped. The banner flag depends only on the first block, and the
     * method always ends the refresh.
     */
    public void createHomeItems(List<JMChannelResponse> results) {
        if(results.size() > 0 && "JMSimpleBanner".equals(results.get(0).getCode())) {
            uiEvents.bannerVisibleEvent.setValue(true);
        } else {
            uiEvents.bannerVisibleEvent.setValue(false);
        }

        // Channel layouts are not paged by default; only a JMFeed block turns hasMore back on,
        // because no later case touches it.
        hasMore = false; // 每次刷新数据，都会结束上啦刷新
        for (int i = 0; i < results.size(); i++) {
            JMChannelResponse jmChannelsBean = results.get(i);
            switch (jmChannelsBean.getCode()) {
                case "JMBanner": {
                    MultiItemViewModel itemViewModel = new BannerItemViewModel(HomeListViewModel.this, jmChannelsBean);
                    itemViewModel.multiItemType(jmChannelsBean.getCode());
                    items.add(itemViewModel);
                    break;
                }
                case "JMBigPic": {
                    // With no data, showSize placeholders are cloned from the block. Each is added
                    // to the list now, and all of them are filled by one hot-video request. A
                    // failed clone only drops that one placeholder.
                    if (jmChannelsBean.getData().size() == 0) {
                        int length = jmChannelsBean.getShowSize();
                        List<BigPicItemViewModel> newitems = new ArrayList<>();
                        for (int j = 0; j < length; j++) {
                            try {
                                JMChannelResponse jmChannelResponse = (JMChannelResponse) jmChannelsBean.clone();
                                MultiItemViewModel itemViewModel = new BigPicItemViewModel(HomeListViewModel.this, jmChannelResponse);
                                itemViewModel.multiItemType(jmChannelsBean.getCode());
                                items.add(itemViewModel);
                                newitems.add((BigPicItemViewModel) itemViewModel);
                            } catch (CloneNotSupportedException e) {
                                e.printStackTrace();
                            }
                        }
                        requestNetHomeHotVideos(newitems);
                        break;
                    }
                    // With data present, one view model wraps the whole block and no extra request
                    // is made.
                    MultiItemViewModel itemViewModel = new BigPicItemViewModel(HomeListViewModel.this, jmChannelsBean);
                    itemViewModel.multiItemType(jmChannelsBean.getCode());
                    items.add(itemViewModel);
                    break;
                }
                case "JMLRSmallPic": {
                    // Uses only the first data element, so the data list must not be empty.
                    MultiItemViewModel itemViewModel = new SmallPicItemViewModel(HomeListViewModel.this, jmChannelsBean.getData().get(0));
                    itemViewModel.multiItemType(jmChannelsBean.getCode());
                    items.add(itemViewModel);
                    break;
                }
                case "JMTextOnImage": {
                    MultiItemViewModel itemViewModel = new TextOnImageItemViewModel(HomeListViewModel.this, jmChannelsBean);
                    itemViewModel.multiItemType(jmChannelsBean.getCode());
                    items.add(itemViewModel);
                    break;
                }
                case "JMCategory": {
                    JMChannelResponse.Data bean = jmChannelsBean.getData().get(0);
                    // A null first element skips the block; the data list still needs at least one
                    // element.
                    if(bean != null) {
                        MultiItemViewModel itemViewModel = new CategoryItemViewModel(HomeListViewModel.this, bean, new RecommendItemBindingAdapter(), "categorylist");
                        itemViewModel.multiItemType(jmChannelsBean.getCode());
                        items.add(itemViewModel);
                    }
                }
                break;
                case "JMBigPicList": {
                    // With no data, showSize blank Data placeholders are shown at once and filled
                    // later by requestNetHomeHotArticles; a showSize of zero or less drops the
                    // block. With data, the block is shown as sent, with no extra request.
                    int length = jmChannelsBean.getShowSize();
                    HomeChannelItemList creatorListItem = null;
                    if (jmChannelsBean.getData().size() == 0) {
                        if(length<=0) {
                            break;
                        }
                        List<JMChannelResponse.Data> newItems = new ArrayList<>(length);
                        for (int i1 = 0; i1 < length; i1++) {
                            newItems.add(new JMChannelResponse.Data());
                        }
                        creatorListItem =  new HomeChannelItemList(HomeListViewModel.this, newItems.get(0), newItems, new RecommendItemBindingAdapter(), jmChannelsBean.getMoreLink());

                        requestNetHomeHotArticles(creatorListItem, length);

                    } else {
                        creatorListItem =  new HomeChannelItemList(HomeListViewModel.this, jmChannelsBean.getData().get(0), jmChannelsBean.getData(), new RecommendItemBindingAdapter(), jmChannelsBean.getMoreLink());
                    }
                    creatorListItem.multiItemType(jmChannelsBean.getCode());
                    items.add(creatorListItem);
                }
                break;

                case "JMPictureWork": {
                    MultiItemViewModel  itemViewModel = new WorkCardItemViewModel(HomeListViewModel.this, jmChannelsBean);

                    itemViewModel.multiItemType(jmChannelsBean.getCode());
                    items.add(itemViewModel);
                }
                break;
                case "JMCreatorList": {
                    // Uses the first data element as the head and the whole data list for the
                    // inner items; the data must be non-empty.
                    MultiItemViewModel itemViewModel = new CreatorListItemViewModel(HomeListViewModel.this, jmChannelsBean.getData().get(0), jmChannelsBean.getData(), new RecommendItemBindingAdapter(), jmChannelsBean.getMoreLink());
                    itemViewModel.multiItemType(jmChannelsBean.getCode());
                    items.add(itemViewModel);
                }
                break;
                case "JMCreatorWorkList": {
                    MultiItemViewModel itemViewModel = new ChannelItemsViewModel(HomeListViewModel.this, jmChannelsBean.getData().get(0), jmChannelsBean.getData(), new RecommendItemBindingAdapter(), jmChannelsBean.getMoreLink());
                    itemViewModel.multiItemType(jmChannelsBean.getCode());
                    items.add(itemViewModel);
                }
                break;
                case"JMTitle": {
                    MultiItemViewModel itemViewModel = new ChannelTitleItemViewModel(HomeListViewModel.this, jmChannelsBean);
                    itemViewModel.multiItemType(jmChannelsBean.getCode());
                    items.add(itemViewModel);
                }
                break;
                case "JMLine": {
                    MultiItemViewModel itemViewModel = new YYItemViewModel(HomeListViewModel.this);
                    itemViewModel.multiItemType("JMLine");
                    items.add(itemViewModel);
                }
                break;
                case "JMFeed": {
                    // 打开feed列表模式，需要数据返回后才能加载后续的数据
                    feedLoaded = true;
                    // Re-enables paging after the reset at the top of this method, and the feed's
                    // first page is requested with a literal size of 20. page goes back to 1 here:
                    // after a cached render the network render runs this again, and the cached
                    // render's feed reply may have moved it on already.
                    hasMore = true;
                    page = 1;
                    uiEvents.showFeedEvent.setValue(true);
                    MultiItemViewModel itemViewModel = new YYItemViewModel(HomeListViewModel.this);
                    itemViewModel.multiItemType("JMFeedTopSeparator");
                    items.add(itemViewModel);
                    requestNetFeedLists(page, 20, false);
                }
                break;
                case "JMSimpleTitle": {
                    MultiItemViewModel itemViewModel = new ItemListSimpleTitleViewModel(HomeListViewModel.this, jmChannelsBean);
                    itemViewModel.multiItemType(jmChannelsBean.getCode());
                    items.add(itemViewModel);
                }
                break;
                case "JMSimpleCreator": {
                    HomeCreatorListItem creatorListItem;
                    // Unlike JMBigPicList, blank placeholders get no request. When data is
                    // present, the hot-authors request refreshes each creator by uuid. A showSize
                    // of zero or less with no data drops the block.
                    if (jmChannelsBean.getData().size() == 0) {
                        int length = jmChannelsBean.getShowSize();
                        if (length > 0) {
                            List<JMChannelResponse.Data> newItems = new ArrayList<>(length);
                            for (int i1 = 0; i1 < length; i1++) {
                                newItems.add(new JMChannelResponse.Data());
                            }
                            creatorListItem = new HomeCreatorListItem(HomeListViewModel.this, newItems.get(0), newItems, new RecommendItemBindingAdapter(), jmChannelsBean.getMoreLink());
                        } else {
                            break;
                        }
                    } else {
                        creatorListItem = new HomeCreatorListItem(HomeListViewModel.this, jmChannelsBean.getData().get(0), jmChannelsBean.getData(), new RecommendItemBindingAdapter(), jmChannelsBean.getMoreLink());
                        requestNetHomeHotAuthors(creatorListItem, jmChannelsBean.getData());
                    }
                    creatorListItem.multiItemType(jmChannelsBean.getCode());
                    items.add(creatorListItem);
                }
                    break;
                case "JMSimpleBanner": {
                    MultiItemViewModel itemViewModel = new HomeChannelItemViewModel(HomeListViewModel.this, jmChannelsBean);
                    itemViewModel.multiItemType(jmChannelsBean.getCode());
                    items.add(itemViewModel);
                }
                break;
                default:
                    break;
            }
        }

        // For the cid loaders this is where the refresh closes, both for an empty reply and after
        // a cache render.
        uiEvents.refreshFinishEvent.call();
    }

}
