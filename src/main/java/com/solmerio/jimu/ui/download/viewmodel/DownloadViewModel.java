/*
 * The download list: its rows are the current user's downloads kept in Realm (RealmTransferStore),
 * loaded on refresh. A row's button starts a waiting, failed or paused download through the
 * download service (DownloadManager) or stops a running one; the service's updates, sent by
 * DownloadManager under UI_ASSET_DOWNLOAD_ITEM_UPDATE, redraw the row, and clearing the downloads
 * (UI_ASSET_DOWNLOAD_DEL_ALL) empties the list. A finished row opens its
 * work, and a row's delete asks the view to confirm before the download and its record go.
 */
package com.solmerio.jimu.ui.download.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.DownloadAidlInterface;
import com.solmerio.jimu.R;
import com.solmerio.jimu.app.BaseYYViewModel;
import com.solmerio.jimu.databinding.DownloadDataBind;
import com.solmerio.jimu.model.MTDownload;

import java.util.List;

import io.reactivex.functions.Consumer;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.DownloadManager;
import unnamed.LiveEvent;
import unnamed.Messenger;
import unnamed.RealmTransferStore;
import unnamed.RxSchedulers;
import unnamed.TransferItemRepository;
import unnamed.UrlRouter;
import unnamed.UserDataRepository;

/**
 * observableList is the state every path shares: loadDownloads replaces it, the Messenger handlers
 * patch or empty it, and deleteItem removes from it. Each change fires listChanged or itemChanged
 * so the view redraws. Rows are built holding this model. opItem treats a handle result of 1 as
 * running and chooses stop or start from it. The two Messenger registrations made in the
 * constructor last until onCleared removes them.
 */
public class DownloadViewModel extends BaseYYViewModel<UserDataRepository> {

    public class EventState {
        /**
         * Fired after both a successful and a failed load, so the refresh indicator always stops.
         */
        public LiveEvent refreshFinished = new LiveEvent<>();
        public LiveEvent loadMoreFinished = new LiveEvent<>();
        public LiveEvent listChanged = new LiveEvent<>();
        public LiveEvent<Integer> itemChanged = new LiveEvent<>();
        public LiveEvent refreshRequest = new LiveEvent<>();
    }

    public EventState eventState = new EventState();
    public LiveEvent<DownloadItemViewModel> deleteRequest = new LiveEvent<>();
    /** A row's select (its delete in the slide menu) is the delete request under the rows' name. */
    public LiveEvent<DownloadItemViewModel> selectItemEvent = deleteRequest;

    /**
     * Ordered as the store returns the downloads; the indexes sent on itemChanged and returned by
     * getItemPosition point into this list.
     */
    public ObservableList<DownloadItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<DownloadItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_download);

    private final TransferItemRepository transferStore;

    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            loadDownloads();
        }
    });

    /** Every download is loaded at once, so there is never more to load. */
    public BindingCommand onLoadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            eventState.loadMoreFinished.call();
        }
    });

    /**
     * Nothing is loaded here: the list stays empty until onRefreshCommand runs.
     */
    public DownloadViewModel(@NonNull Application application, UserDataRepository repository) {
        super(application, repository);
        transferStore = RealmTransferStore.getInstance(application);
        Messenger.getDefault().register(this, "UI_ASSET_DOWNLOAD_ITEM_UPDATE", MTDownload.class, new BindingConsumer<MTDownload>() {
            @Override
            public void call(MTDownload download) {
                // The loop does not stop at the first match, so every row with the same asset id
                // is updated. Rows 0 and 3 sharing an id give two itemChanged events, 0 then 3.
                for (int i = 0; i < observableList.size(); i++) {
                    if (observableList.get(i).bindData.get().getDownload().getAssetId().equals(download.getAssetId())) {
                        // The row gets a new DownloadDataBind instead of an edited one, so
                        // bindData observers see a new value.
                        observableList.get(i).bindData.set(new DownloadDataBind(download));
                        eventState.itemChanged.setValue(i);
                    }
                }
            }
        });
        Messenger.getDefault().register(this, "UI_ASSET_DOWNLOAD_DEL_ALL", new BindingAction() {
            @Override
            public void call() {
                // Only the in-memory list is emptied here; the store records were already deleted
                // by whoever sent the message.
                observableList.clear();
                eventState.listChanged.call();
            }
        });
    }

    private void loadDownloads() {
        // Only the current user's downloads are loaded, selected by the phone number from the
        // repository.
        addSubscribe(transferStore.getDownloadItems(model.getCurrentUserPhone())
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new Consumer<List<MTDownload>>() {
                    @Override
                    public void accept(List<MTDownload> downloads) {
                        // A success replaces the whole list, so rows added or patched since the
                        // last load are rebuilt from the store. A failure leaves the list as it
                        // was.
                        observableList.clear();
                        for (MTDownload download : downloads) {
                            observableList.add(new DownloadItemViewModel(DownloadViewModel.this, new DownloadDataBind(download)));
                        }
                        eventState.listChanged.call();
                        eventState.refreshFinished.call();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        eventState.refreshFinished.call();
                    }
                }));
    }

    public int getItemPosition(DownloadItemViewModel item) {
        // Gives -1 once the row has been removed.
        return observableList.indexOf(item);
    }

    /** Starts the row's download, or stops it while it runs; binds the download service first. */
    public void opItem(DownloadItemViewModel item) {
        final MTDownload download = item.bindData.get().getDownload();
        DownloadAidlInterface service = DownloadManager.getInstance().getDownloadAidlInterface();
        // A running row with no bound service is left as it is; stopping only works through an
        // already bound service.
        if (download.getHandleResult() == 1) {
            if (service != null) {
                DownloadManager.stopDownload(service, download, transferStore);
            }
        } else if (service != null) {
            DownloadManager.startDownload(getApplication(), service, download, transferStore);
        } else {
            // With no service yet, the start waits for the connection callback, so it happens
            // later and off this call. A disconnect is ignored.
            DownloadManager.getInstance().init(getApplication()).bindDownloadService(new DownloadManager.ServiceCallback<DownloadAidlInterface>() {
                @Override
                public void onServiceConnected(DownloadAidlInterface connected) {
                    DownloadManager.startDownload(getApplication(), connected, download, transferStore);
                }

                @Override
                public void onServiceDisconnected() {
                }
            });
        }
    }

    public void deleteItem(DownloadItemViewModel item) {
        MTDownload download = item.bindData.get().getDownload();
        DownloadAidlInterface service = DownloadManager.getInstance().getDownloadAidlInterface();
        // The running download is stopped before its record is deleted. The store is passed as
        // null here, since the record is removed right after.
        if (download.getHandleResult() == 1 && service != null) {
            DownloadManager.stopDownload(service, download, null);
        }
        addSubscribe(transferStore.deleteDownloadItem(download.getAssetId())
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe());
        // The row leaves the list at once, without waiting for the store delete to finish.
        observableList.remove(item);
        eventState.listChanged.call();
    }

    /** A finished download opens its work. */
    public void gotoDetailPage(DownloadItemViewModel item) {
        // Opens the route with the download's asset id as the work id.
        UrlRouter.jumpUrl(this, "mtjimu://works?id=" + item.bindData.get().getDownload().getAssetId());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Removes both registrations made in the constructor, so later updates no longer reach
        // this model's list.
        Messenger.getDefault().unregister(this);
    }
}
