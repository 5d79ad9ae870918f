/*
 * Item view model for one picture or video in the picker grid, with a select command and a preview
 * command. Every item shares the selectedItems list passed to its constructor, and both commands
 * report to PicViewModel through its events. Select enforces the maximum count and, for videos,
 * limits on duration and file size. In crop mode only one item stays selected, and the change is
 * signalled through cropSelectEvent instead of by toggling isSelect.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.picker.pic.bean.ImageItem;
import com.solmerio.jimu.picker.pic.ui.viewmodel.PicViewModel;

import java.io.File;
import java.util.ArrayList;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class PicItemViewModel extends MultiItemViewModel<PicViewModel> {
    public ObservableField<ImageItem> item = new ObservableField<>();
    /**
     * When true, select is ignored and preview only emits the draft type.
     */
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public ArrayList<ImageItem> selectedItems;
    //选择的命令
    public BindingCommand selectCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (selected.get()) {
                return;
            }
            // Crop mode keeps at most one selection, so the list is emptied before this item is
            // considered.
            if (viewModel.selectConfig.isCrop()){
                selectedItems.clear();
            }
            if (item.get().isSelect()) {
                //原来选中的，现在非选了
                selectedItems.remove(item.get());
            } else {
                int mDraftType = viewModel.selectConfig.getDraftType();
                // At the limit nothing changes. The toast counts pictures for draft type 1 and
                // videos for 0, and any other type gets a generic message.
                if (viewModel.selectConfig.getMaxCount() <= selectedItems.size()) {
                    if (mDraftType == 1) {
                        ToastUtils.showShort("最多可选择" + viewModel.selectConfig.getMaxCount() + "张图片");
                    } else if (mDraftType == 0) {
                        ToastUtils.showShort("最多可选择" + viewModel.selectConfig.getMaxCount() + "个视频");
                    } else {
                        ToastUtils.showShort("超过最大限制");
                    }
                    return;
                } else {
                    if (mDraftType == 0) {
                        //小于5s也不好使。
                        long videoDtaLong = item.get().duration;
                        long tmpSec = videoDtaLong / 1000;
                        // Duration is in milliseconds, and tmpHour is the total whole-hour
                        // count. Example: 5,999 ms gives tmpSec 5 and is rejected, and 19,800,000
                        // ms (5.5 h) gives tmpHour 5 and is rejected too.
                        long tmpHour = videoDtaLong / (1000 * 60 * 60);
                        if (tmpSec <= 5 || tmpHour >= 5) {
                            viewModel.events.videoLimitEvent.call();
                            return;
                        } else {
                            String path = item.get().path;
                            File videoFile = new File(path);
                            // Integer division by 2^30 bytes counts whole GiB, so files of 8 GiB
                            // or more are rejected, and a file that does not exist passes.
                            if (videoFile.exists() && videoFile.length() / 1073741824L >= 8) {
                                viewModel.events.videoLimitEvent.call();
                                return;
                            }
                        }
                    }
                }
                selectedItems.add(item.get());
            }
            //选中状态改变
            if (viewModel.selectConfig.isCrop()) {
                //只选中一个
                item.get().setSelectIndex(viewModel.getItemPosition(PicItemViewModel.this) - 1);
                viewModel.events.cropSelectEvent.setValue(item.get());
            } else {
                item.get().setSelect(!item.get().isSelect());
                item.get().setSelectIndex(viewModel.getItemPosition(PicItemViewModel.this) - 1);
                // The stored index is the adapter position minus one, and the event adds the one
                // back. Example: an item at position 4 gets selectIndex 3, and selectIndexEvent
                // receives 4.
                viewModel.events.selectIndexEvent.setValue(item.get().getSelectIndex() + 1);
                viewModel.events.selectedItemsEvent.setValue(selectedItems);
            }

        }
    });
    //item是否可选择,预览的命令
    public BindingCommand previewCommand = new BindingCommand<>(new BindingAction() {

        @Override
        public void call() {
            if (selected.get()) {
                int mDraftType = viewModel.selectConfig.getDraftType();
                viewModel.events.draftTypeEvent.setValue(mDraftType);
            } else {
                if (viewModel.selectConfig.isCrop()) {
                    selectedItems.clear();
                    selectedItems.add(item.get());
                    //只选中一个
                    item.get().setSelectIndex(viewModel.getItemPosition(PicItemViewModel.this) - 1);
                    viewModel.events.cropSelectEvent.setValue(item.get());
                    return;
                } else {
                    item.get().setSelectIndex(viewModel.getItemPosition(PicItemViewModel.this) - 1);
                    //点击预览
                    viewModel.events.previewEvent.setValue(item.get());
                }
            }
        }
    });

    public PicItemViewModel(PicViewModel viewModel, ImageItem item, ArrayList<ImageItem> selectedItems) {
        super(viewModel);
        this.item.set(item);
        this.selectedItems = selectedItems;
    }
}
