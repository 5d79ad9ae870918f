/*
 * One row of the download list, holding a DownloadDataBind and passing its taps to the parent
 * DownloadViewModel. Each command reads the current bindData and calls back into the parent with
 * this row, so the parent decides what happens.
 */
package com.solmerio.jimu.ui.download.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.solmerio.jimu.databinding.DownloadDataBind;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;

public class DownloadItemViewModel extends MultiItemViewModel<DownloadViewModel> {
    public ObservableField<DownloadDataBind> bindData = new ObservableField<>();
    public int position;
    public BindingCommand detailCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The detail page opens only when the handle result equals 3; with any other value the
            // tap does nothing.
            if (bindData.get().getHandleResult() == 3) {
                viewModel.gotoDetailPage(DownloadItemViewModel.this);
            }
        }
    });
    public BindingCommand opCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The row index is asked from the parent at tap time and written into the bound data
            // before opItem, so opItem sees the row's current place in the list.
            bindData.get().setPosition(viewModel.getItemPosition(DownloadItemViewModel.this));
            viewModel.opItem(DownloadItemViewModel.this);
        }
    });


    public BindingCommand selectCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Publishes this row on the parent's selectItemEvent, so whatever observes that event
            // handles the selection.
            viewModel.selectItemEvent.setValue(DownloadItemViewModel.this);
        }
    });


    public DownloadItemViewModel(@NonNull DownloadViewModel downloadViewModel, DownloadDataBind dataBind) {
        super(downloadViewModel);
        bindData.set(dataBind);
    }

}
