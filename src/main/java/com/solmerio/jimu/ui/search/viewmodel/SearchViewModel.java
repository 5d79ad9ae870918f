/*
 * Drives the search screen. One instance loads hot words, search history and keyword type tabs for
 * the top-level page. Per-tab instances, each given a MinePagerParam and a parent SearchViewModel,
 * page through works or author results. Every repository call applies the shared schedulers
 * transformer, registers its Disposable with addSubscribe so it is released with the view model,
 * and then pushes results into observable fields or the UiEvents LiveEvents the view observes.
 * Paging state lives in the page field, which refreshCommand resets and each successful page
 * advances, and follow changes made elsewhere arrive through the Messenger registration made in
 * onCreate and removed in onDestroy.
 */
package com.solmerio.jimu.ui.search.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.solmerio.jimu.AppState;
import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.app.BaseYYViewModel;
import com.solmerio.jimu.common.net.Exception.MTCodedException;
import com.solmerio.jimu.db.model.DBSearchHistory;
import com.solmerio.jimu.response.JHotWordResponse;
import com.solmerio.jimu.response.JKeyWordSearchAuthorResponse;
import com.solmerio.jimu.response.JKeyWordSearchWorksResponse;
import com.solmerio.jimu.response.JKeyWordTypeResponse;
import com.solmerio.jimu.ui.mine.MinePagerParam;

import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.LiveEvent;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import io.reactivex.functions.Consumer;
import unnamed.PagerMessage;
import unnamed.ResponseObserver;
import unnamed.Messenger;
import unnamed.RxSchedulers;
import unnamed.SearchRepository;
import unnamed.UrlRouter;

public class SearchViewModel extends BaseYYViewModel<SearchRepository> {

    /**
     * True until hotWords delivers a non-empty list, and set back to true when that request fails.
     */
    public ObservableField<Boolean> hotWordsEmpty = new ObservableField<>(true);
    /**
     * Derived from the last history load: true for a null or empty list.
     */
    public ObservableField<Boolean> historyEmpty = new ObservableField<>(true);
    /**
     * Search text for the top-level instance; per-tab instances read the parent's field through
     * parentViewModel rather than their own.
     */
    public ObservableField<String> keyword = new ObservableField<>();
    /**
     * Tip shown to the user. It is reset to the loading text when results exist and replaced by
     * the no-match text, the network error text or an MTCodedException message on empty or failed
     * loads.
     */
    public ObservableField<String> tipText = new ObservableField<>("正在加载中...");
    public UiEvents uiEvents = new UiEvents();
    /**
     * Next page number to request, starting at 1. Refresh and load more share it, and only the
     * success handlers of searchAuthor and searchContent increment it.
     */
    private int page = 1;
    private int pageSize = 10;

    /**
     * Result rows for one tab, holding WorksItemViewModel or AuthorItemViewModel entries tagged
     * "jmworks" or "jmauthor" so itemBinding can pick their layouts.
     */
    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();

    /**
     * Set from the refresh response: true when the first page has rows. Any failed request sets it
     * to false.
     */
    public ObservableField<Boolean> hasResult = new ObservableField<>(false);

    /**
     * Supplies the tab type, "0" for works and "1" for authors. It must be set through
     * setMinePagerParam before refreshCommand or loadMoreCommand run, since both read it without a
     * null check.
     */
    private MinePagerParam minePagerParam;
    /**
     * Source of the keyword for per-tab instances, set through setSearchViewModel; it must be set
     * before refresh or load more for the same reason.
     */
    private SearchViewModel parentViewModel;

    /**
     * Clears stored history, then reloads it so historyList and historyEmpty are published again.
     */
    public BindingCommand clearHistoryCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            clearAllSearchHistory();
        }
    });

    public BindingCommand backCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    /**
     * Chooses the row layout from the item's type tag; a type other than the two tags leaves the
     * binding unset.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            String type = (String) item.getItemType();
            if ("jmworks".equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.item_list_search_works);
            } else if ("jmauthor".equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.item_list_search_author);
            }
        }
    });

    /**
     * Restarts paging: page goes back to 1 and the request passes isRefresh true, so the handler
     * replaces items instead of appending. Any type other than "0" or "1" sends no request.
     */
    public BindingCommand refreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            page = 1;
            String type = minePagerParam.type;
            if ("0".equals(type)) {
                searchContent(parentViewModel.keyword.get(), type, page, pageSize, true);
            } else if ("1".equals(type)) {
                searchAuthor(parentViewModel.keyword.get(), type, page, pageSize, true);
            }
        }
    });

    /**
     * Requests the current page value, which the last successful response already advanced. For
     * example, after a refresh of page 1 succeeds, page is 2, so this call fetches page 2 and
     * appends its rows.
     */
    public BindingCommand loadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            String type = minePagerParam.type;
            if ("0".equals(type)) {
                searchContent(parentViewModel.keyword.get(), type, page, pageSize, false);
            } else if ("1".equals(type)) {
                searchAuthor(parentViewModel.keyword.get(), type, page, pageSize, false);
            }
        }
    });

    /**
     * Published by AuthorItemViewModel after a follow toggle succeeds, carrying the new followed
     * state.
     */
    public LiveEvent<Boolean> followStatus = new LiveEvent<>();
    public SearchViewModel(Application application, SearchRepository model) {
        super(application, model);

    }

    public SearchViewModel(Application application) {
        super(application);
    }

    public void clearAllSearchHistory() {
        model.clearAllSearchHistory()
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                }).subscribe(new ResponseObserver<Boolean>(SearchViewModel.this) {
            @Override
            public void onNext(Boolean aBoolean) {
                // The history is read again once the clear is done, not while it runs.
                getSearchHistory();
            }
        });
    }

    /**
     * Returns -1 when the item is no longer in items, because indexOf searches the current list.
     */
    public int getItemPosition(MultiItemViewModel item) {
        return items.indexOf(item);
    }

    public MinePagerParam getMinePagerParam() {
        return minePagerParam;
    }

    /**
     * Updates historyEmpty first so the flag and list agree, then publishes the list to
     * historyList even when it is null or empty.
     */
    public void getSearchHistory() {
        model.getSearchHistory()
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                }).subscribe(new ResponseObserver<List<DBSearchHistory>>(SearchViewModel.this) {
            @Override
            public void onNext(List<DBSearchHistory> response) {
                if (response != null && response.size() > 0) {
                    historyEmpty.set(false);
                } else {
                    historyEmpty.set(true);
                }

                uiEvents.historyList.setValue(response);
            }

        });
    }

    /**
     * Success and error both end by publishing to hotWordsList, with null on error, so observers
     * receive a value for each call.
     */
    public void hotWords() {
        model.hotWords()
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                }).subscribe(new ResponseObserver<List<JHotWordResponse>>(SearchViewModel.this) {
            @Override
            public void onNext(List<JHotWordResponse> response) {
                if (response != null && response.size() > 0) {
                    hotWordsEmpty.set(false);
                    tipText.set("正在加载中...");
                } else {
                    hotWordsEmpty.set(true);
                    tipText.set("没有找到相匹配的结果");
                }

                uiEvents.hotWordsList.setValue(response);
            }

            @Override
            public void onError(Throwable e) {
                hotWordsEmpty.set(true);
                uiEvents.hotWordsList.setValue(null);
                tipText.set("网络正在堆积灵感，请稍后重试");
            }
        });
    }

    public void jumpUrl(String url) {
        UrlRouter.jumpUrl(this, url);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Listens for "UI_ITEM_REFRESH" messages. For the "TYPE_PAGER_FANS" pager it writes the
        // message object, which must be a Boolean, as the follow state of the author row at the
        // given position.
        Messenger.getDefault().register(this, "UI_ITEM_REFRESH", PagerMessage.class, new BindingConsumer<PagerMessage>() {
            @Override
            public void call(PagerMessage objectPagerMessage) {
                switch (objectPagerMessage.getTypePager()) {
                    case "TYPE_PAGER_FANS": {
                        // The bounds check skips a position beyond the current list, for example
                        // after a refresh shrank items; rows that are not authors are ignored.
                        if (items.size() > objectPagerMessage.getPosition()) {
                            MultiItemViewModel item = items.get(objectPagerMessage.getPosition());
                            if (item instanceof AuthorItemViewModel) {
                                ((AuthorItemViewModel) item).setFollowedStatus((boolean) objectPagerMessage.getObject());
                            }
                        }
                    }
                }
            }
        });
    }
    @Override
    public void onDestroy() {
        // Drops the registration made in onCreate so the Messenger no longer holds this view
        // model.
        Messenger.getDefault().unregister(this);
        super.onDestroy();
    }
    public void saveSearchHistory(DBSearchHistory dbSearchHistory) {
       model.saveSearchHistory(dbSearchHistory)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                }).subscribe(new ResponseObserver<Boolean>(SearchViewModel.this) {
            @Override
            public void onNext(Boolean aBoolean) {

            }
        });
    }

    /**
     * Fetches one page of authors. The success handler sets loadMoreEnabled from page versus
     * totalPage (page 3 of 3 disables it) and advances the shared counter. It then either clears
     * items on refresh or reports loadMoreFinish, and finally appends one AuthorItemViewModel per
     * row. Because the page parameter shadows the field, the increment has to name
     * SearchViewModel.this.page.
     */
    public void searchAuthor(String keyword, String searchType, int page, int pageSize, boolean isRefresh) {
        model.searchAuthor(keyword, searchType, page, pageSize)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                }).subscribe(new ResponseObserver<JKeyWordSearchAuthorResponse>(SearchViewModel.this, false) {
            @Override
            public void onNext(JKeyWordSearchAuthorResponse response) {
                if (response.getPage() >= response.getTotalPage()) {
                    uiEvents.loadMoreEnabled.setValue(false);
                } else {
                    uiEvents.loadMoreEnabled.setValue(true);
                }
                SearchViewModel.this.page++;
                // On refresh the old rows are removed before the new ones are appended below, so
                // the list holds only page 1; refreshFinish ends the refresh indicator state.
                if (isRefresh) {
                    items.clear();
                    uiEvents.refreshFinish.setValue(true);
                    if (response.getRows() != null && response.getRows().size() > 0) {
                        hasResult.set(true);
                        tipText.set("正在加载中...");
                    } else {
                        hasResult.set(false);
                        tipText.set("没有找到相匹配的结果");
                    }

                } else {
                    // loadMoreFinish carries false once the last page has been reached and true
                    // otherwise.
                    if (response.getPage() >= response.getTotalPage()) {
                        uiEvents.loadMoreFinish.setValue(false);
                    } else {
                        uiEvents.loadMoreFinish.setValue(true);
                    }
                }

                // A null rows list adds nothing but still leaves page advanced.
                if (response.getRows() != null) {
                    for (int i = 0; i < response.getRows().size(); i++) {
                        AuthorItemViewModel itemViewModel = new AuthorItemViewModel(SearchViewModel.this, response.getRows().get(i));
                        itemViewModel.multiItemType("jmauthor");
                        items.add(itemViewModel);
                    }
                }
            }

            @Override
            public boolean onUIOperate(Throwable e) {
                if (isRefresh) {
                    uiEvents.refreshFinish.setValue(true);
                } else {
                    uiEvents.loadMoreFinish.setValue(true);
                }
                hasResult.set(false);

                if (e instanceof MTCodedException) {
                    tipText.set(((MTCodedException) e).getMessages());
                }
                return true;
            }
        });
    }

    /**
     * Fetches one page of works with the same page bookkeeping as searchAuthor, appending
     * WorksItemViewModel rows tagged "jmworks".
     */
    public void searchContent(String keyword, String searchType, int page, int pageSize, boolean isRefresh) {
        model.searchContent(keyword, searchType, page, pageSize)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                }).subscribe(new ResponseObserver<JKeyWordSearchWorksResponse>(SearchViewModel.this, false) {
            @Override
            public void onNext(JKeyWordSearchWorksResponse response) {
                if (response.getPage() >= response.getTotalPage()) {
                    uiEvents.loadMoreEnabled.setValue(false);
                } else {
                    uiEvents.loadMoreEnabled.setValue(true);
                }
                SearchViewModel.this.page++;

                if (isRefresh) {
                    items.clear();
                    uiEvents.refreshFinish.setValue(true);
                    if (response.getRows() != null && response.getRows().size() > 0) {
                        hasResult.set(true);
                        tipText.set("正在加载中...");
                    } else {
                        hasResult.set(false);
                        tipText.set("没有找到相匹配的结果");
                    }

                } else {
                    if (response.getPage() >= response.getTotalPage()) {
                        uiEvents.loadMoreFinish.setValue(false);
                    } else {
                        uiEvents.loadMoreFinish.setValue(true);
                    }
                }

                // Rows are appended after the refresh or load-more branch, so on load more they
                // follow the existing entries.
                if (response.getRows() != null) {
                    for (int i = 0; i < response.getRows().size(); i++) {
                        WorksItemViewModel itemViewModel = new WorksItemViewModel(SearchViewModel.this, response.getRows().get(i));
                        itemViewModel.multiItemType("jmworks");
                        items.add(itemViewModel);
                    }
                }
            }

            @Override
            public boolean onUIOperate(Throwable e) {
                if (isRefresh) {
                    uiEvents.refreshFinish.setValue(true);
                } else {
                    uiEvents.loadMoreFinish.setValue(true);
                }
                hasResult.set(false);
                if (e instanceof MTCodedException) {
                    tipText.set(((MTCodedException) e).getMessages());
                }
                return true;
            }

        });

    }

    /**
     * Saves the keyword to history under the current user's uuid, or an empty username when no
     * user or uuid is known, then requests the keyword's type list into typeList. The save is
     * issued before and apart from the type request, so it is kept even if that request fails.
     */
    public void searchType(String keyword) {
        DBSearchHistory dbSearchHistory = new DBSearchHistory();
        if (AppState.userInfo != null && AppState.userInfo.getUuid() != null) {
            dbSearchHistory.setUsername(AppState.userInfo.getUuid());
        } else {
            dbSearchHistory.setUsername("");
        }

        dbSearchHistory.setKeyword(keyword);
        saveSearchHistory(dbSearchHistory);

        model.searchType(keyword)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                }).subscribe(new ResponseObserver<List<JKeyWordTypeResponse>>(SearchViewModel.this) {
            @Override
            public void onNext(List<JKeyWordTypeResponse> response) {
                uiEvents.typeList.setValue(response);
            }
        });
    }

    public void setMinePagerParam(MinePagerParam minePagerParam) {
        this.minePagerParam = minePagerParam;
    }

    public void setSearchViewModel(SearchViewModel itemViewModel) {
        this.parentViewModel = itemViewModel;
    }

    /**
     * Publishes the item's index so the view can redraw that single row; the index is -1 if the
     * item has left the list.
     */
    public void updatePositionView(MultiItemViewModel item) {
        int position = getItemPosition(item);
        uiEvents.itemPositionChange.postValue(position);
    }

    /**
     * Groups the one-shot events the view observes, for results and paging signals that are not
     * kept as bound fields.
     */
    public class UiEvents {
        public LiveEvent<Boolean> refreshFinish = new LiveEvent<>();
        public LiveEvent<Boolean> loadMoreFinish = new LiveEvent<>();
        public LiveEvent<Boolean> loadMoreEnabled = new LiveEvent<>();
        public LiveEvent<Integer> itemPositionChange = new LiveEvent<>();
        public LiveEvent<List<JHotWordResponse>> hotWordsList = new LiveEvent<>();
        public LiveEvent<List<DBSearchHistory>> historyList = new LiveEvent<>();
        public LiveEvent<List<JKeyWordTypeResponse>> typeList = new LiveEvent<>();

        // The same events under the names the search screens observe them by.
        public LiveEvent<Boolean> refreshFinished = refreshFinish, loadMoreFinished = loadMoreFinish;
        public LiveEvent<Integer> itemChanged = itemPositionChange;
        public LiveEvent<List<JHotWordResponse>> hotWords = hotWordsList;
        public LiveEvent<List<DBSearchHistory>> searchHistory = historyList;
        public LiveEvent<List<JKeyWordTypeResponse>> searchResults = typeList;
    }
}
