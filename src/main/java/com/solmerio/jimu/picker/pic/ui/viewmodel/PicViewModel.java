/*
 * Drives an image picker screen. It loads albums and their media through MediaSetLoader and
 * MediaItemLoader, caches each album's items in itemsBySet, and turns them into row view models in
 * items for the bound list. One shared imageItems list is handed to every row view model; it is
 * cleared whenever an album is shown, and its select indexes shift when captured items are added.
 * The screen is told what to do through the LiveEvent fields of events and the BindingCommands.
 * Selection index changes can also arrive over Messenger, but only after registerMessenger has
 * run.
 */
package com.solmerio.jimu.picker.pic.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.fragment.app.FragmentActivity;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.app.BaseYYViewModel;
import com.solmerio.jimu.picker.pic.bean.ImageItem;
import com.solmerio.jimu.picker.pic.bean.ImageSet;
import com.solmerio.jimu.picker.pic.bean.selectconfig.BaseSelectConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.LiveEvent;
import unnamed.MediaItemLoader;
import unnamed.MediaSetLoader;
import unnamed.Messenger;
import unnamed.PicItemViewModel;
import unnamed.UserDataRepository;

public class PicViewModel extends BaseYYViewModel<UserDataRepository> {


    /**
     * Albums from the last requestImageSet load; the whole list is replaced on each load.
     */
    public ArrayList<ImageSet> imageSets;
    /**
     * Shared list passed to every PicItemViewModel and published by itemsEvent; nothing here
     * creates it, so it must be assigned before requestImageItems or addCameraItemSelectEvent
     * runs.
     */
    public ArrayList<ImageItem> imageItems;
    /**
     * Once an album's items are stored here, requestImageItems rebuilds its rows without loading
     * again; lookups rely on ImageSet's equals and hashCode.
     */
    public Map<ImageSet, ArrayList<ImageItem>> itemsBySet = new HashMap<>(); // 所有图片文件
    /**
     * Read by the loaders for MIME types and by addCameraItemSelectEvent for crop mode, so it must
     * be set before either is used.
     */
    public BaseSelectConfig selectConfig;


    public UiEvents events = new UiEvents();



    public class UiEvents {
        public LiveEvent<ImageSet> imageSetSelected = new LiveEvent<ImageSet>();
        public LiveEvent refreshEvent = new LiveEvent();
        public LiveEvent<Integer> cameraEvent = new LiveEvent<Integer>();
        public LiveEvent<Integer> draftTypeEvent = cameraEvent;

        public LiveEvent pendingEvent = new LiveEvent();


        public LiveEvent<ArrayList<ImageItem>> itemsEvent = new LiveEvent<ArrayList<ImageItem>>();
        public LiveEvent<ArrayList<ImageItem>> itemsSelected = itemsEvent;
        public LiveEvent<ArrayList<ImageItem>> selectedItemsEvent = itemsEvent;
        public LiveEvent<Integer> selectIndexEvent = new LiveEvent<Integer>();
        public LiveEvent<Integer> itemChanged = selectIndexEvent;
        public LiveEvent<Integer> positionEvent = new LiveEvent<Integer>();

        public LiveEvent finishEvent = new LiveEvent();
        public LiveEvent pickCompleteEvent = finishEvent;
        public LiveEvent<ImageItem> previewEvent = new LiveEvent<ImageItem>();
        public LiveEvent<ImageItem> cropEvent = new LiveEvent<ImageItem>();
        public LiveEvent<ImageItem> cropSelectEvent = cropEvent;
        public LiveEvent durationTipEvent = new LiveEvent();
        public LiveEvent videoLimitEvent = durationTipEvent;
        public LiveEvent<ImageItem> lastItemEvent = new LiveEvent<ImageItem>();


    }
    /**
     * Row view models bound through itemBinding; index 0 is always a placeholder row built from an
     * empty ImageItem, and real media start at index 1.
     */
    public ObservableList<PicItemViewModel> items = new ObservableArrayList<>();
    public ObservableList<PicItemViewModel> observableList = items;
    public ItemBinding<PicItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_picker_image_grid_item);



    public PicViewModel(@NonNull Application application, UserDataRepository model) {
        super(application, model);

    }

    public PicViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Puts newly captured items ahead of the album's existing media. Example without crop:
     * imageItems holds two entries with select indexes 0 and 1, and one new item arrives. The old
     * entries become 1 and 2, the new one gets 0 and is appended, so the newest item ranks first.
     */
    public void addCameraItemSelectEvent(ArrayList<ImageItem> items, ImageSet imageSet) {

        if(imageItems != null && items != null && items.size() > 0) {
            for (int i = 0; i < imageItems.size(); i++) {
                if (!selectConfig.isCrop()) {
                    imageItems.get(i).setSelectIndex(imageItems.get(i).getSelectIndex() + items.size());
                }
            }
            for (int i = 0; i < items.size(); i++) {
                ImageItem info = items.get(i);
                // In crop mode new items are not marked selected and existing indexes stay
                // unchanged.
                if (selectConfig.isCrop()) {
                    info.setSelect(false);
                } else {
                    info.setSelect(true);
                }

                info.setSelectIndex(i);
                imageItems.add(info);
                // Inserting at i in the cache and at i + 1 in items keeps new items in their given
                // order, right after the placeholder row.
                if(itemsBySet.containsKey(imageSet)) {
                    itemsBySet.get(imageSet).add(i, info);
                }
                PicItemViewModel itemViewModel = new PicItemViewModel(this, info, imageItems);
                this.items.add(i + 1, itemViewModel);
            }
        }
        // Crop mode publishes only the last entry of imageItems through lastItemEvent and skips
        // itemsEvent.
        if(selectConfig.isCrop()){
            ImageItem info = imageItems.get(imageItems.size()-1);
            events.lastItemEvent.setValue(info);
            return;
        }
        events.itemsEvent.setValue(imageItems);
    }

    /**
     * Relies on equals of the row view model and returns -1 for a row not in items.
     */
    public int getItemPosition(PicItemViewModel item) {
        return items.indexOf(item);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Shows an album from the cache right away, or else loads it asynchronously between showDialog
     * and dismissDialog. Both paths clear imageItems and items first, then rebuild items as the
     * placeholder row plus one row per media item.
     */
    public void requestImageItems(FragmentActivity activity, ImageSet imgSet) {

        if(itemsBySet.containsKey(imgSet)) {
            imageItems.clear();
            items.clear();
            ArrayList<ImageItem> _items = itemsBySet.get(imgSet);
            itemsBySet.put(imgSet, _items);
            PicItemViewModel itemViewModel = new PicItemViewModel(this, new ImageItem(), imageItems);
            itemViewModel.selected.set(Boolean.TRUE);
            items.add(itemViewModel);
            for(int i=0; i<_items.size(); i++) {
                itemViewModel = new PicItemViewModel(this, _items.get(i), imageItems);
                items.add(itemViewModel);
            }
            return;
        }

        showDialog();
        MediaItemLoader.create(activity, imgSet)
                .setMimeTypeSet(selectConfig.getMimeTypes())
                .loadMediaItems(new MediaItemLoader.MediaItemsCallback() {

                    @Override
                    public void providerMediaItems(ArrayList<ImageItem> _items, ImageSet mediaSet) {
                        imageItems.clear();
                        items.clear();
                        // The result is stored under the requested imgSet rather than the mediaSet
                        // the loader passes back, so the next request for imgSet finds it in the
                        // cache.
                        itemsBySet.put(imgSet, _items);
                        PicItemViewModel itemViewModel = new PicItemViewModel(PicViewModel.this, new ImageItem(), imageItems);
                        itemViewModel.selected.set(Boolean.TRUE);
                        items.add(itemViewModel);
                        for(int i=0; i<_items.size(); i++) {
                            itemViewModel = new PicItemViewModel(PicViewModel.this, _items.get(i), imageItems);
                            items.add(itemViewModel);
                        }
                        dismissDialog();
                    }
                });
    }

    public void requestImageSet(FragmentActivity activity) {
        MediaSetLoader.create(activity)
                .setMimeTypeSet(selectConfig.getMimeTypes())
                .loadMediaSets(new MediaSetLoader.MediaSetsCallback() {

                    @Override
                    public void providerMediaSets(ArrayList<ImageSet> mediaSetList) {
                        dismissDialog();
                        imageSets = mediaSetList;
                        // The first album in the loaded list is the one announced to the screen.
                        events.imageSetSelected.setValue(mediaSetList.get(0));

                    }
                });
    }





    /**
     * The index is set before the list, so observers that handle the list can already see the new
     * index.
     */
    public void sendItemSelectEvent(int state, ArrayList<ImageItem> infos) {
        events.selectIndexEvent.setValue(state);
        events.itemsEvent.setValue(infos);
    }

    /**
     * Sent under the same token that registerMessenger listens on, so it reaches that consumer
     * rather than setting events directly.
     */
    public void postItemSelectEvent(int state) {
        Messenger.getDefault().send(state, "UI_SELECT_PIC_SELECT_INDEX");
    }

    public void registerMessenger() {
        Messenger.getDefault().register(this, "UI_SELECT_PIC_SELECT_INDEX", Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer data) {
                // The received value is published plus one, so a posted 3 reaches observers as 4,
                // followed by the current imageItems.
                events.selectIndexEvent.setValue(data+1);
                events.itemsEvent.setValue(imageItems);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Drops the Messenger registration made by registerMessenger before the base teardown
        // runs.
        Messenger.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * These bound commands only fire an event or call the base back handling; the screen observing
     * events does the actual work.
     */
    public BindingCommand reloadCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            events.refreshEvent.call();

        }
    });

    public BindingCommand captureCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            events.cameraEvent.call();
        }
    });

    public BindingCommand selectCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            events.finishEvent.call();

        }
    });


    public BindingCommand backCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            onBackPressed();
        }
    });
    public BindingCommand onBackClick = backCommand;
    public BindingCommand reloadClick = selectCommand;

    public BindingCommand onSendClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            events.previewEvent.setValue(null);
        }
    });

}
