/*
 * Builds and drives a feed screen from one flat ObservableList of MultiItemViewModel entries,
 * which itemBinding renders by choosing a layout from each entry's type string. A full reload
 * starts in requestNetChannelDate, which resets the paging counters and clears the list. Then,
 * depending on the channel kind and login state, it either loads followed users, whose success
 * chains into the dynamic-works feed, or shows a prompt followed by guess-like and recommended
 * sections. The paging counters, hasMore and channelsBean are shared by all the network callbacks,
 * and the UiEvents LiveEvents report completion back to the view. Messenger subscriptions made in
 * onCreate patch the follow state of visible rows and record login changes, and onDestroy removes
 * them.
 */
package com.solmerio.jimu.ui.follow.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.app.BaseYYViewModel;
import com.solmerio.jimu.common.net.Exception.MTCodedException;
import com.solmerio.jimu.response.JMConfigResponse;
import com.solmerio.jimu.response.JMFansResponse;
import com.solmerio.jimu.response.JMGuessLikeUser;
import com.solmerio.jimu.response.JMUserDynamicResponse;
import com.solmerio.jimu.ui.home.HomeFragment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.RxSchedulers;
import unnamed.StringUtils;
import unnamed.ChannelRepository;
import unnamed.FollowItemAdapter;
import unnamed.BindingAction;
import unnamed.FollowListAdapter;
import unnamed.PagerMessage;
import unnamed.BindingCommand;
import unnamed.GuessLikeUserListViewModel;
import io.reactivex.functions.Consumer;
import unnamed.BindingConsumer;
import unnamed.ResponseObserver;
import unnamed.FollowListItemViewModel;
import unnamed.FollowListItemsViewModel;
import unnamed.FollowUserItemViewModel;
import unnamed.DynamicItemViewModel;
import unnamed.ItemFollowSimpleViewModel;
import unnamed.UserDataRepository;
import unnamed.GuessCreatorItemViewModel;
import unnamed.Messenger;
import unnamed.FollowCreatorWorksItemViewModel;
import unnamed.FollowItemViewModel;
import unnamed.LiveEvent;

/**
 * Most requests go through the inherited model (ChannelRepository); only the followed-users request
 * uses repository.
 */
public class FollowListViewModel extends BaseYYViewModel<ChannelRepository> {

    /**
     * Assigned only by the three-argument constructor, and used solely by the three-argument
     * jmGetMyFollowList.
     */
    public UserDataRepository repository;

    /**
     * Starts true. After most loads it is recomputed as items.size() == 0, and the error handlers
     * force it back to true.
     */
    public ObservableField<Boolean> showEmpty = new ObservableField<>(true);
    /**
     * Replaced by the MTCodedException message when the recommend or followed-users request fails.
     */
    public ObservableField<String> loadingText = new ObservableField<>("\u6b63\u5728\u52a0\u8f7d\u4e2d...");

    /**
     * One-shot signals the view observes; call() is used where no payload is needed and setValue
     * where a Boolean or Integer is carried.
     */
    public class UiEvents {
        public LiveEvent refreshDone = new LiveEvent<>();
        public LiveEvent<Boolean> loadingState = new LiveEvent<>();
        public LiveEvent<Boolean> loadMoreDone = new LiveEvent<>();
        /**
         * Carries the index from updatePositionView, which is -1 when the item is no longer in
         * items.
         */
        public LiveEvent<Integer> scrollPosition = new LiveEvent<>();
        public LiveEvent<Boolean> scrollToTop = new LiveEvent<>();

        /**
         * Fired only by startRefreshEvent.
         */
        public LiveEvent startRefresh = new LiveEvent<>();

        // The same events under the names the follow screen observes them by.
        public LiveEvent finishRefreshing = refreshDone;
        public LiveEvent<Boolean> finishLoadMore = loadingState, enableLoadMore = loadMoreDone, resetHeaderInset = scrollToTop;
        public LiveEvent<Integer> itemChanged = scrollPosition;
        public LiveEvent autoRefresh = startRefresh;
    }
    public UiEvents uiEvents = new UiEvents();

    /**
     * Any refresh bound to this command performs a full reload, including the reset of the paging
     * counters.
     */
    public BindingCommand refreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            requestNetChannelDate();
        }
    });

    /**
     * Set through setChannelsBean. When its kind equals HomeFragment.FOLLOW_PAGE_TAG2, the
     * followed-users and paging paths are skipped. When it is null, requestNetChannelDate takes
     * the login-dependent path but the Messenger login handlers return early.
     */
    private JMConfigResponse.TabsBean.ChannelsBean channelsBean;

    /**
     * Only ends the loading state: a null or empty kind fires loadingState without a value, and
     * every other kind posts false.
     */
    public BindingCommand kindCheckCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (channelsBean == null) {
                uiEvents.loadingState.call();
                return;
            }
            if (StringUtils.isEmpty(channelsBean.getKind())) {
                uiEvents.loadingState.call();
                return;
            }
            if (StringUtils.equals(channelsBean.getKind(), HomeFragment.FOLLOW_PAGE_TAG2)) {
                uiEvents.loadingState.setValue(false);
                return;
            }

            uiEvents.loadingState.setValue(false);
        }
    });

    /**
     * The dynamic-works page counter. It is reset to 1 on reload and incremented before each
     * load-more request, so the first load-more asks for page 2.
     */
    private int dynamicPage = 1;
    private int dynamicPageSize = 10;
    /**
     * Pre-incremented by the two-argument jmGetMyFollowList, so after a reset (value 1) the next
     * follow page requested is 2.
     */
    private int followPage = 1;
    private int followPageSize = 20;
    /**
     * The last page value accepted by the two-argument jmGetMyFollowList. It is zeroed on every
     * reset, so a call passing 0 right after a reset is dropped.
     */
    private int followRequestPage = 0;
    /**
     * Same duplicate guard as followRequestPage, but for jmGetPreFollowList.
     */
    private int prePage = 0;

    /**
     * Becomes false once a dynamic-works response reports page >= totalPage, which stops
     * jmGetPreFollowList from requesting further pages.
     */
    private boolean hasMore = true;

    /**
     * Records UI_LOGIN or UI_LOGOUT from the Messenger handlers without reloading anything.
     * handleLoginOrLogOutEvent sets it back to null.
     */
    public String lastLoginAction;

    public void setChannelsBean(JMConfigResponse.TabsBean.ChannelsBean bean) {
        channelsBean = bean;
    }

    /**
     * Leaves repository unassigned.
     */
    public FollowListViewModel(Application application) {
        super(application);
    }

    public FollowListViewModel(Application application, ChannelRepository appRepository, UserDataRepository repository) {
        super(application, appRepository);
        this.repository = repository;
    }

    /**
     * The list the view renders. Sections are appended in request order, while the followed-users
     * block and the prompts are inserted at index 0 so they stay on top.
     */
    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();
    // The list, empty state and its text under the names the follow layout binds.
    public ObservableList<MultiItemViewModel> observableList = items;
    public ObservableField<Boolean> isShowEmptyView = showEmpty;
    public ObservableField<String> errorMsg = loadingText;
    /**
     * getItemType is cast to String, so every entry must be tagged through multiItemType before it
     * is bound. Each known type string sets binding variable 2 with its own layout value, and
     * untagged or unknown types fall through to the final default.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            String itemTypeStr = (String) item.getItemType();
            if ("JMUserList".equals(itemTypeStr)) {
                itemBinding.set(BR.viewModel, R.layout.item_follow_list_horizotal);
            } else if ("JMGuessUserList".equals(itemTypeStr)) {
                itemBinding.set(BR.viewModel, R.layout.item_follow_list_horizotal_autopoll);
            } else if ("JMFollowContent".equals(itemTypeStr)) {
                itemBinding.set(BR.viewModel, R.layout.item_follow_simple_text);
            } else if ("JMFollowTitle".equals(itemTypeStr)) {
                itemBinding.set(BR.viewModel, R.layout.item_follow_simple_title);
            }  else if ("JMCommonList".equals(itemTypeStr)) {
                itemBinding.set(BR.viewModel, R.layout.item_base_horizotal);
            } else if ("JMUserItem".equals(itemTypeStr)) {
                itemBinding.set(BR.viewModel, R.layout.item_follow_creator_title);
            } else if ("JMFollowDynamic".equals(itemTypeStr)) {
                itemBinding.set(BR.viewModel, R.layout.item_follow_big_pic_list);
            } else {
                itemBinding.set(BR.viewModel, R.layout.item_practice_repast);
            }
        }
    });

    /**
     * Appends a header row tagged JMFollowTitle. Callers add it just before appending the section
     * it heads.
     */
    public void addTitle(String title) {
        MultiItemViewModel itemViewModel = new ItemFollowSimpleViewModel(this, title);
        itemViewModel.multiItemType("JMFollowTitle");
        items.add(itemViewModel);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Only TYPE_PAGER_FANS messages are handled. getPosition indexes items and
        // getInnerPosition indexes the nested list inside a container row. Both indexes are
        // bounds-checked, and the uuid must match the row's user, so a stale or shifted position
        // changes nothing.
        Messenger.getDefault().register(this, "UI_ITEM_REFRESH", PagerMessage.class, new BindingConsumer<PagerMessage>() {
            @Override
            public void call(PagerMessage message) {
                switch (message.getTypePager()) {
                    case "TYPE_PAGER_FANS":
                    {
                        MultiItemViewModel item;
                        // An index at or beyond the list size returns early instead of throwing.
                        if (items.size() > message.getPosition()) {
                            item = items.get(message.getPosition());
                        } else {
                            return;
                        }
                        if (item instanceof FollowUserItemViewModel) {
                            String uuid = message.getUuid();
                            FollowUserItemViewModel model = (FollowUserItemViewModel) item;
                            if(StringUtils.equals(uuid, model.user.get().getUuid()))
                            {
                                // The message payload must be a Boolean follow flag; any other
                                // object type fails on this cast.
                                Boolean followed = (Boolean) message.getObject();
                                model.setFollowedStatus(followed);
                            }
                        } else if (item instanceof FollowListAdapter) {
                            FollowListAdapter adapter = (FollowListAdapter) item;
                            if (adapter.items.size() > message.getInnerPosition()) {
                                MultiItemViewModel itemViewModel = adapter.items.get(message.getInnerPosition());
                                if(itemViewModel instanceof GuessCreatorItemViewModel) {
                                    String uuid = message.getUuid();
                                    GuessCreatorItemViewModel model = (GuessCreatorItemViewModel) itemViewModel;
                                    if(StringUtils.equals(uuid, model.user.get().getUuid()))
                                    {
                                        Boolean followed = (Boolean) message.getObject();
                                        model.updateFollow(followed);
                                    }
                                }
                            }
                        } else if (item instanceof GuessLikeUserListViewModel) {
                            GuessLikeUserListViewModel viewModel = (GuessLikeUserListViewModel) item;
                            if (viewModel.items.size() > message.getInnerPosition()) {
                                MultiItemViewModel itemViewModel = viewModel.items.get(message.getInnerPosition());
                                if (itemViewModel instanceof FollowCreatorWorksItemViewModel) {
                                    String uuid = message.getUuid();
                                    FollowCreatorWorksItemViewModel model = (FollowCreatorWorksItemViewModel) itemViewModel;
                                    if(StringUtils.equals(uuid, model.user.get().getUuid()))
                                    {
                                        Boolean followed = (Boolean) message.getObject();
                                        model.updateFollow(followed);
                                    }
                                }
                            }
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        });

        // On a FOLLOW_PAGE_TAG2 channel this only ends loading; on any other channel it just
        // records the logout for later handling.
        Messenger.getDefault().register(this, "UI_LOGOUT",
                new BindingAction() {
                    @Override
                    public void call() {
                        if (channelsBean == null) { return; }
                        if (StringUtils.equals(channelsBean.getKind(), HomeFragment.FOLLOW_PAGE_TAG2)) {
                            uiEvents.loadingState.setValue(false);
                            return;
                        }
                        lastLoginAction = "UI_LOGOUT";
                    }
                });


        Messenger.getDefault().register(this, "UI_LOGIN",
                new BindingAction() {
                    @Override
                    public void call() {
                        if (channelsBean == null) { return; }
                        if (StringUtils.equals(channelsBean.getKind(), HomeFragment.FOLLOW_PAGE_TAG2)) {
                            uiEvents.loadingState.setValue(false);
                            return;
                        }
                        lastLoginAction = "UI_LOGIN";
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every subscription made in onCreate, so no callback can touch items after the
        // view model is destroyed.
        Messenger.getDefault().unregister(this);
    }

    /**
     * Uses ObservableList.indexOf, which returns -1 when the item is absent.
     */
    public int getItemPosition(MultiItemViewModel itemViewModel) {
        return items.indexOf(itemViewModel);
    }

    /**
     * Rebuilds the list after a login change. Both cases first reset the paging counters and clear
     * items, and any value other than UI_LOGIN or UI_LOGOUT is ignored. FOLLOW_PAGE_TAG2 channels
     * only end loading.
     */
    public void handleLoginOrLogOutEvent(String event) {
        if (StringUtils.isEmpty(event)) { return; }
        if (channelsBean == null) { return; }
        if (StringUtils.equals(channelsBean.getKind(), HomeFragment.FOLLOW_PAGE_TAG2)) {
            uiEvents.loadingState.setValue(false);
            return;
        }
        switch (event) {
            case "UI_LOGIN":
            {
                lastLoginAction = null;
                dynamicPage = 1;
                followPage = 1;
                followRequestPage = 0;
                items.clear();
                // Requests page 1 through the three-argument overload directly, bypassing the
                // followRequestPage guard.
                jmGetMyFollowList(followPage, followPageSize, false);
                break;
            }
            case "UI_LOGOUT":
            {
                lastLoginAction = null;
                dynamicPage = 1;
                followPage = 1;
                followRequestPage = 0;
                items.clear();
                MultiItemViewModel itemViewModel = new ItemFollowSimpleViewModel(this, "\u767b\u5f55\u63a2\u7d22\u66f4\u591a\u7cbe\u5f69\uff5e");
                itemViewModel.multiItemType("JMFollowContent");
                // Inserted at index 0 so the prompt stays above the title and adapter that
                // requestNetGuessLikeList appends next.
                items.add(0, itemViewModel);
                requestNetGuessLikeList();
                requestNetRecommendCreatorsWorks(false);
                // Fired right away; the two section requests fill their rows asynchronously
                // afterwards.
                uiEvents.refreshDone.call();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void closeRefresh() {
        // Ends both the pull-to-refresh and the load-more indicators in one call.
        uiEvents.refreshDone.call();
        uiEvents.loadingState.call();
    }

    public void startRefreshEvent() {
        uiEvents.startRefresh.call();
    }

    public void updatePositionView(MultiItemViewModel viewModel) {
        int position = getItemPosition(viewModel);
        uiEvents.scrollPosition.setValue(position);
    }

    // Requests the next page of followed users, at most once per given page value.
    public void jmGetMyFollowList(int page, boolean isRefresh) {
        // page serves only as a de-duplication key. The request uses ++followPage, so with
        // followPage 1 and a page argument of 5, page 2 is requested and followRequestPage becomes
        // 5.
        if (page == followRequestPage) { return; }
        followRequestPage = page;
        jmGetMyFollowList(++followPage, followPageSize, isRefresh);
    }

    /**
     * Loads the next page of dynamic works, dropping repeated calls for the same page.
     * FOLLOW_PAGE_TAG2 channels never page and only end loading.
     */
    public void jmGetPreFollowList(int page, boolean isRefresh) {
        if (page == prePage) { return; }
        prePage = page;
        if (channelsBean != null && StringUtils.equals(channelsBean.getKind(), HomeFragment.FOLLOW_PAGE_TAG2)) {
            uiEvents.loadingState.setValue(false);
            return;
        }
        if (isLogin() && hasMore) {
            // Example: with dynamicPage 1 this requests page 2 and leaves dynamicPage at 2.
            // Nothing is requested when logged out or after the last page has been seen.
            requestNetGetDynamicWorks(++dynamicPage, dynamicPageSize, isRefresh);
        }
    }

    /**
     * Full reload: resets dynamicPage, followPage and followRequestPage, and clears items before
     * any request, so every response builds into an empty list.
     */
    public void requestNetChannelDate() {
        dynamicPage = 1;
        followPage = 1;
        followRequestPage = 0;
        items.clear();
        if (channelsBean != null && StringUtils.equals(channelsBean.getKind(), HomeFragment.FOLLOW_PAGE_TAG2)) {
            requestNetGuessLikeList();
            requestNetRecommendCreatorsWorks(false);
            uiEvents.refreshDone.call();
            // Computed synchronously, so it already counts the title and placeholder adapter that
            // requestNetGuessLikeList adds before its request completes; it is therefore false
            // here.
            showEmpty.set(items.size() == 0);
            return;
        }
        if (isLogin()) {
            jmGetMyFollowList(followPage, followPageSize, false);
        } else {
            MultiItemViewModel itemViewModel = new ItemFollowSimpleViewModel(this, "\u767b\u5f55\u63a2\u7d22\u66f4\u591a\u7cbe\u5f69\uff5e");
            itemViewModel.multiItemType("JMFollowContent");
            items.add(0, itemViewModel);
            requestNetGuessLikeList();
            requestNetRecommendCreatorsWorks(false);
            uiEvents.refreshDone.call();
            showEmpty.set(items.size() == 0);
        }
    }

    /**
     * Fetches one page of dynamic works into items. The subscription is passed to addSubscribe
     * when the request starts.
     */
    public void requestNetGetDynamicWorks(int page, int pageSize, boolean isRefresh) {
        model.getDynamicWorks(page, pageSize)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<JMUserDynamicResponse>(this, false) {
                    @Override
                    public boolean onUIOperate(Throwable e) {
                        // A failed load-more gives its page back, so the next one asks for it
                        // again.
                        if (isRefresh && dynamicPage == page) {
                            dynamicPage = page - 1;
                            prePage = 0;
                        }
                        return false;
                    }

                    @Override
                    public void onNext(JMUserDynamicResponse response) {
                        // An empty first page (not a load-more) shows a notice followed by
                        // guess-like and recommended sections. It returns before the
                        // refreshDone/loadingState step below, and loading is ended with false
                        // instead.
                        if (!isRefresh && response.getRows().size() == 0) {
                            MultiItemViewModel itemViewModel = new ItemFollowSimpleViewModel(FollowListViewModel.this, "\u5173\u6ce8\u7684\u4eba\u8fd8\u6ca1\u6709\u53d1\u5e03\u5185\u5bb9\uff5e \u770b\u770b\u4e0b\u9762\u8fd9\u4e9b \ud83d\udc47");
                            itemViewModel.multiItemType("JMFollowContent");
                            items.add(itemViewModel);
                            requestNetGuessLikeList();
                            requestNetRecommendCreatorsWorks(false);
                            showEmpty.set(items.size() == 0);
                            uiEvents.loadingState.setValue(false);
                           return;
                        }
                        // The last page, for example page 3 of 3, appends its rows, clears hasMore
                        // and closes the feed with a guess-like works section. That section is
                        // filled by requestNetGuessLikeWorksList once its response arrives.
                        if (response.getPage() >= response.getTotalPage()) {
                            hasMore = false;
                            for (int i = 0; i < response.getRows().size(); i++) {
                                MultiItemViewModel itemViewModel = new DynamicItemViewModel(FollowListViewModel.this, response.getRows().get(i));
                                itemViewModel.multiItemType("JMFollowDynamic");
                                items.add(itemViewModel);
                            }

                            addTitle("\u731c\u4f60\u559c\u6b22");
                            GuessLikeUserListViewModel model = new GuessLikeUserListViewModel(FollowListViewModel.this, new ArrayList<>(), new FollowItemAdapter());
                            model.multiItemType("JMCommonList");
                            items.add(model);
                            requestNetGuessLikeWorksList(model);
                            uiEvents.loadingState.setValue(false);
                        } else {
                            // More pages remain, so hasMore is restored to true and the rows are
                            // simply appended.
                            hasMore = true;
                            for (int i = 0; i < response.getRows().size(); i++) {
                                MultiItemViewModel itemViewModel = new DynamicItemViewModel(FollowListViewModel.this, response.getRows().get(i));
                                itemViewModel.multiItemType("JMFollowDynamic");
                                items.add(itemViewModel);
                            }
                        }
                        // A load-more ends only the loading indicator; a first-page load ends the
                        // refresh indicator.
                        if (isRefresh) {
                            uiEvents.loadingState.call();
                        } else {
                            uiEvents.refreshDone.call();
                        }
                        showEmpty.set(items.size() == 0);
                    }

                });
    }

    /**
     * Adds the title and an empty FollowListAdapter synchronously, which fixes the section's
     * position in items even if later requests respond first. setEntity fills the adapter in place
     * when the response arrives.
     */
    public void requestNetGuessLikeList() {
        addTitle("\u731c\u4f60\u559c\u6b22");
        final FollowListAdapter adapter = new FollowListAdapter(this, new ArrayList<>(), new FollowItemAdapter());
        adapter.multiItemType("JMGuessUserList");
        items.add(adapter);

        model.getGuessLike()
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);

                    }
                })
                .subscribe(new ResponseObserver<List<JMGuessLikeUser>>(this, false) {
                    @Override
                    public void onNext(List<JMGuessLikeUser> response) {
                        adapter.setEntity(response);
                    }
                });
    }

    /**
     * Fills the passed view model in place; items itself is not changed, so the caller must
     * already have added viewModel to it.
     */
    public void requestNetGuessLikeWorksList(GuessLikeUserListViewModel viewModel) {
        model.getGuessLikeWorks()
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);

                    }
                })
                .subscribe(new ResponseObserver<List<JMGuessLikeUser>>(this, false) {
                    @Override
                    public void onNext(List<JMGuessLikeUser> response) {
                        viewModel.setEntity(response);
                    }
                });
    }

    /**
     * Equivalent to requestNetRecommendCreatorsWorks(true), which also appends a guess-like works
     * section after the recommendations.
     */
    public void requestNetRecommendCreatorsWorks() {
        requestNetRecommendCreatorsWorks(true);
    }

    /**
     * Appends the recommended section when the response arrives. If showLoading is true, a
     * guess-like works section follows it. On failure, the list is marked empty and any coded
     * error message is shown.
     */
    public void requestNetRecommendCreatorsWorks(boolean showLoading) {
        model.getRecommendCreatorsWorks()
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<List<JMGuessLikeUser>>(this, false) {
                    @Override
                    public boolean onUIOperate(Throwable t) {
                        showEmpty.set(true);
                        if (t instanceof MTCodedException) {
                            loadingText.set(((MTCodedException) t).getMessages());
                        }
                        return true;
                    }
                    @Override
                    public void onNext(List<JMGuessLikeUser> response) {
                        // For each recommended user this adds one user row, plus a works row
                        // directly beneath it only when getWorks() is non-null. For example, three
                        // users of whom one has works yield a title and four rows.
                        addTitle("\u63a8\u8350");
                        for (int i = 0; i < response.size(); i++) {
                            MultiItemViewModel itemViewModel = new FollowUserItemViewModel(FollowListViewModel.this, response.get(i));
                            itemViewModel.multiItemType("JMUserItem");
                            items.add(itemViewModel);
                            if (response.get(i).getWorks() != null) {
                                MultiItemViewModel works = new FollowListItemsViewModel(FollowListViewModel.this, response.get(i).getWorks(), new FollowItemAdapter(), "");
                                works.multiItemType("JMCommonList");
                                items.add(works);
                            }
                        }
                        if (showLoading) {
                            addTitle("\u731c\u4f60\u559c\u6b22");
                            GuessLikeUserListViewModel model = new GuessLikeUserListViewModel(FollowListViewModel.this, new ArrayList<>(), new FollowItemAdapter());
                            model.multiItemType("JMCommonList");
                            items.add(model);
                            requestNetGuessLikeWorksList(model);
                        }

                        // Loading ends with false both with and without the extra section.
                        uiEvents.loadingState.setValue(false);
                        showEmpty.set(items.size() == 0);
                    }
                });
    }

    /**
     * Requests one page of followed users. When isRefresh is true, the page is appended to the
     * user list already at index 0. Otherwise, the result seeds the top of a freshly cleared list.
     */
    public void jmGetMyFollowList(int page, int pageSize, boolean isRefresh) {
        repository.jmGetMyFollowsList(page, pageSize)
                  .compose(RxSchedulers.schedulersTransformer())
                  .doOnSubscribe(new Consumer<Disposable>() {
                      @Override
                      public void accept(Disposable disposable) throws Exception {
                          addSubscribe(disposable);
                      }
                  })
                  .subscribe(new ResponseObserver<JMFansResponse>(this, false) {
                      @Override
                      public boolean onUIOperate(Throwable t) {
                          // A failed load-more gives its page back, so the next one asks for it
                        // again.
                          if (isRefresh && followPage == page) {
                              followPage = page - 1;
                              followRequestPage = 0;
                          }
                          showEmpty.set(true);
                          if (t instanceof MTCodedException) {
                              loadingText.set(((MTCodedException) t).getMessages());
                          }
                          return true;
                      }
                      @Override
                      public void onNext(JMFansResponse rowsBean) {
                          // For load-more, the new rows merge into the existing list at
                          // items.get(0), but only when that entry is a FollowListItemViewModel.
                          // This path returns before refreshDone is fired.
                          if (isRefresh) {
                              MultiItemViewModel itemViewModel = items.get(0);
                              if (itemViewModel instanceof FollowListItemViewModel) {

                                  if (rowsBean.getRows().size() > 0) {
                                      ((FollowListItemViewModel) itemViewModel).addEntity(rowsBean);
                                  }
                                  // On the last page, an end marker is appended: an empty RowsBean
                                  // tagged ENTITY.
                                  if (rowsBean.getTotalPage() == rowsBean.getPage()) {
                                      FollowItemViewModel end = new FollowItemViewModel(FollowListViewModel.this, new JMFansResponse.RowsBean(), 0);
                                      end.multiItemType("ENTITY");
                                      ((FollowListItemViewModel) itemViewModel).addItemViewModel(end);
                                  }
                              }
                              return;
                          }
                          // No followed users: a prompt goes to the top, followed by the
                          // guess-like and recommended sections.
                          if (rowsBean.getRows().size() == 0) {
                              MultiItemViewModel itemViewModel = new ItemFollowSimpleViewModel(FollowListViewModel.this, "\u8fd8\u6ca1\u6709\u5173\u6ce8\u7684\u4eba\u54e6\uff5e \u770b\u770b\u4e0b\u9762\u8fd9\u4e9b \ud83d\udc47");
                              itemViewModel.multiItemType("JMFollowContent");
                              items.add(0, itemViewModel);
                              requestNetGuessLikeList();
                              requestNetRecommendCreatorsWorks(false);
                              showEmpty.set(items.size() == 0);
                          } else {
                              // The whole first page is wrapped in one FollowListItemViewModel,
                              // tagged JMUserList and placed at index 0.
                              FollowListItemViewModel viewModel = new FollowListItemViewModel(FollowListViewModel.this, rowsBean, new me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter());
                              // The end marker is added only when a single page already holds
                              // every followed user. For example, page 1 of 1 with pageSize 20 and
                              // total 7 gets the marker, while page 1 of 3 does not.
                              if (rowsBean.getPage() == rowsBean.getTotalPage() && rowsBean.getPageSize() >= rowsBean.getTotal()) {
                                  FollowItemViewModel end = new FollowItemViewModel(FollowListViewModel.this, new JMFansResponse.RowsBean(), 0);
                                  end.multiItemType("ENTITY");
                                  viewModel.addItemViewModel(end);
                              }
                              viewModel.multiItemType("JMUserList");
                              items.add(0, viewModel);
                              // Resets dynamicPage and chains the first dynamic-works request, so
                              // the feed is appended below the user list.
                              dynamicPage = 1;
                              requestNetGetDynamicWorks(dynamicPage, dynamicPageSize, false);
                              showEmpty.set(items.size() == 0);
                          }
                          // Fired for both first-page outcomes, whether or not any users were
                          // followed.
                          uiEvents.refreshDone.call();
                      }
                  });
    }

}
