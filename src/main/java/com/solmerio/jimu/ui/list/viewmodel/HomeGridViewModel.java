/*
 * Backs a grid screen that shows the categories of one channel and tells its view when to stop
 * refresh and load-more indicators. setChannelsBean must be called first; until then every request
 * method only closes the active indicator. A refresh resets paging state and, only for channel
 * kind "categorylist", calls requestNetCategoryList, which replaces items with
 * CategoryItemViewModel entries tagged "JMSecondCategory" and updates showEmptyView and
 * loadingText. itemBinding chooses each cell's layout from that tag. requestedPosition and hasMore
 * are shared by refresh, endLoadInitDateView and jmGetPreLoadMore to drop repeated or useless
 * preload calls, and UiChangeEvents carries every signal to the view.
 */
package com.solmerio.jimu.ui.list.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.app.BaseYYViewModel;
import com.solmerio.jimu.common.net.Exception.MTCodedException;
import com.solmerio.jimu.response.JMChannelResponse;
import com.solmerio.jimu.ui.list.viewmodel.rv.second.CategoryItemViewModel;

import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.ChannelRepository;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.LiveEvent;
import unnamed.Messenger;
import unnamed.RxSchedulers;
import unnamed.StringUtils;
import unnamed.UrlRouter;
import unnamed.ResponseObserver;
import io.reactivex.functions.Consumer;

public class HomeGridViewModel extends BaseYYViewModel<ChannelRepository> {
    private com.solmerio.jimu.response.JMConfigResponse.TabsBean.ChannelsBean channel;

    //缺省页
    public ObservableField<Boolean> showEmptyView = new ObservableField<>(true);
    /**
     * Text for the empty view: reset to the loading text when categories arrive, set to the
     * no-content text on an empty list, or set to the server message when the request fails with
     * MTCodedException.
     */
    public ObservableField<String> loadingText = new ObservableField<>("正在加载中...");
    /**
     * Last position passed to jmGetPreLoadMore. Refresh sets it to -1, so the first preload call
     * after a refresh with any position of 0 or more passes the duplicate check.
     */
    private int requestedPosition = 0;
    /**
     * Cleared by endLoadInitDateView when a load-more reaches the end, set again by a refresh or a
     * load-more that has not reached the end; jmGetPreLoadMore stops early while it is false.
     */
    private boolean hasMore = true;

    public HomeGridViewModel(Application application) {
        super(application);
        // back command, created but not kept
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                onBackPressed();
            }
        });
    }

    public HomeGridViewModel(Application application, ChannelRepository model) {
        super(application, model);
        // back command, created but not kept
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                onBackPressed();
            }
        });
    }

    /**
     * 开始刷新
     */
    public void startRefreshEvent() {
        uiChangeEvents.startRefresh.call();
    }
    /**
     * 关闭刷新
     */
    @Override
    public void closeRefresh() {
        // Both indicators are finished, so the view stops whichever one is running without this
        // method knowing which.
        uiChangeEvents.finishRefresh.call();
        uiChangeEvents.finishLoadMore.call();
    }

    /**
     * For a load-more, position is compared with newSize. Example: position 20 and newSize 20 set
     * hasMore false and send false; position 5 and newSize 20 set hasMore true and send true. A
     * refresh only finishes the refresh indicator and leaves hasMore as it is.
     */
    public void endLoadInitDateView(boolean isLoadMore , int position,int newSize) {
        if (isLoadMore) {
            if (position >= newSize) {
                hasMore=false;
                uiChangeEvents.finishLoadMore.setValue(false);
            }else {
                hasMore=true;
                uiChangeEvents.finishLoadMore.setValue(true);
            }
        } else {
            uiChangeEvents.finishRefresh.call();
        }
    }

    /**
     * 触发UI变化的观察者，可包含一些其他的UI变化
     */
    public UiChangeEvents uiChangeEvents = new UiChangeEvents();

    /**
     * Signals observed by the view: call() is used for plain signals, and setValue for those that
     * carry a flag (finishLoadMore, showFooter) or an index (positionChanged).
     */
    public class UiChangeEvents {
        public LiveEvent finishRefresh = new LiveEvent();
        public LiveEvent<Boolean> finishLoadMore = new LiveEvent();
        public LiveEvent<Boolean> showFooter = new LiveEvent();
        public LiveEvent<Integer> positionChanged = new LiveEvent();
        public LiveEvent startRefresh = new LiveEvent();

        // The same events under the names the grid screen observes them by.
        public LiveEvent autoRefresh = startRefresh;
        public LiveEvent<Boolean> enableLoadMore = showFooter;
        public LiveEvent<Integer> itemRefresh = positionChanged;
    }

    /**
     * 下拉刷新触发的命令
     */
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            requestNetChannelDate();
        }
    });

    /**
     * 上拉加载触发的命令
     */
    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Pull-up starts no request here; it only sends false on finishLoadMore, the same
            // value endLoadInitDateView sends when position reaches newSize.
            uiChangeEvents.finishLoadMore.setValue(false);
        }
    });


    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();
    // The list, empty state and its text under the names the grid layout binds.
    public ObservableList<MultiItemViewModel> observableList = items;
    public ObservableField<Boolean> isShowEmptyView = showEmptyView;
    public ObservableField<String> errorMsg = loadingText;
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // The "JMSecondCategory" tag is the one requestNetCategoryList puts on every category;
            // any other item type gets the works layout. Both layouts bind the item to
            // BR.viewModel.
            if (("JMSecondCategory".equals(item.getItemType()))) {
                itemBinding.set(BR.viewModel, R.layout.item_category_top);
            }else{
                itemBinding.set(BR.viewModel, R.layout.item_second_list_big_pic);
            }
        }
    });

    public int getItemPosition(MultiItemViewModel secondItemViewModel) {
        // indexOf compares with equals and gives -1 when the item is absent, and
        // updatePositionView sends that -1 to the view unchanged.
        return items.indexOf(secondItemViewModel);
    }

    public void updatePositionView(MultiItemViewModel secondItemViewModel) {
        int index = getItemPosition(secondItemViewModel);
        uiChangeEvents.positionChanged.setValue(index);
    }

    public void setChannelsBean(com.solmerio.jimu.response.JMConfigResponse.TabsBean.ChannelsBean channel) {
        this.channel = channel;
    }

    /**
     * 网络请求，刷新频道详情
     */
    public void requestNetChannelDate() {
        if(channel==null){
            uiChangeEvents.finishRefresh.call();
            return;
        }
        // Resets paging, so preload checks start fresh for the new list.
        requestedPosition = -1;
        hasMore=true;
        String channelKind=channel.getKind();
        // Only "categorylist" starts a request; every other kind finishes the refresh at once,
        // since nothing else will finish it.
        switch (channelKind) {
            case "categorylist":
                requestNetCategoryList();
            break;
            default:
            uiChangeEvents.finishRefresh.call();
        }
    }

    /**
     * 网络请求，刷新更多频道详情数据
     */
    public void requestNetMoreDate() {
        if(channel==null){
            uiChangeEvents.finishLoadMore.call();
            return;
        }
        String channelKind=channel.getKind();
        if(StringUtils.isEmpty(channelKind)){
            uiChangeEvents.finishLoadMore.call();
            return;
        }
        switch (channelKind) {
            case "channel":
            break;
            default:
            uiChangeEvents.finishLoadMore.call();
        }
    }

    /**
     * 往上预拉取
     */
    public void jmGetPreLoadMore(int position, boolean loadMore) {
        // requestedPosition is stored before the channel, kind and hasMore checks. A call that
        // fails one of those checks still uses up its position, and a repeat call with the same
        // position then returns without finishing load-more.
        if (position == requestedPosition) {
            return;
        }
        requestedPosition = position;
        if (channel == null) {
            uiChangeEvents.finishLoadMore.call();
            return;
        }
        final String channelKind = channel.getKind();
        if (StringUtils.isEmpty(channelKind)) {
            uiChangeEvents.finishLoadMore.call();
            return;
        }
        if (!hasMore) {
            uiChangeEvents.finishLoadMore.call();
            return;
        }
        // Every kind, "categorylist" included, only finishes load-more here; no further page is
        // requested.
        switch (channelKind) {
            case "categorylist":
            default:
            uiChangeEvents.finishLoadMore.call();
        }
    }

    public void startLoadInitDateView(boolean isLoadMore , int position,int newSize, int itemcount) {
        // This check runs for refresh and load-more alike and sends false once position reaches
        // newSize.
        if (position >= newSize) {
            uiChangeEvents.finishLoadMore.setValue(false);
        }
        // On a refresh with itemcount above 0, the old items are cleared and the empty view is
        // hidden. With itemcount 0 the empty view is shown and the items are kept.
        if (!isLoadMore) {
            if (itemcount > 0) {
                items.clear();
                showEmptyView.set(false);
            }else{
                showEmptyView.set(true);
            }
        }
    }

    /**
     * 网络请求，分类
     */
    public void requestNetCategoryList() {
        // The Disposable goes to addSubscribe as soon as the subscription starts, so the view
        // model holds the request before any result arrives.
        model.getCategoryTop()
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<List<JMChannelResponse.Category>>(this,false) {

                    @Override
                    public void onNext(List<JMChannelResponse.Category> categories) {
                        uiChangeEvents.finishLoadMore.call();
                        // Clearing first makes each successful response replace the list rather
                        // than append to it.
                        items.clear();
                        for (int i = 0; i < categories.size(); i++) {
                            JMChannelResponse.Category category = categories.get(i);
                            MultiItemViewModel<HomeGridViewModel> viewModel = new CategoryItemViewModel(HomeGridViewModel.this, category);
                            // This tag must match the check in itemBinding, or the category gets
                            // the works layout.
                            viewModel.multiItemType("JMSecondCategory");
                            items.add(viewModel);
                        }

                        // An empty response shows the empty view with the no-content text. A
                        // non-empty one restores the loading text so a later empty state starts
                        // from it.
                        if(items.size()>0){
                            showEmptyView.set(false);
                            loadingText.set("正在加载中...");
                        }else{
                            showEmptyView.set(true);
                            loadingText.set("暂无内容");
                        }
                        // The refresh indicator is finished and the footer hidden only after the
                        // list has been rebuilt.
                        uiChangeEvents.finishRefresh.call();
                        uiChangeEvents.showFooter.setValue(false);
                    }

                    @Override
                    public boolean onUIOperate(Throwable throwable) {
                        // Any error shows the empty view. Only MTCodedException replaces the text,
                        // so other errors leave the previous loadingText in place.
                        showEmptyView.set(true);
                        if(throwable instanceof MTCodedException){
                            loadingText.set(((MTCodedException)throwable).getMessages());
                        }

                        return true;
                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void jumpUrl(String url) {
        UrlRouter.jumpUrl(this, url);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any Messenger registrations held for this instance after the base class has torn
        // down.
        Messenger.getDefault().unregister(this);
    }

}
