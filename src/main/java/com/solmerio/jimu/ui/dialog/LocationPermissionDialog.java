/*
 * Asks the user, before the system permission prompt, to let the app use the device location.
 * The confirm button tells the listener (which then requests the permission) and closes the
 * dialog; cancel only closes it.
 */
package com.solmerio.jimu.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import unnamed.PickerDialogFragment;

public class LocationPermissionDialog extends PickerDialogFragment {

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(String content);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle("开启定位")
                .setMessage("允许获取您的位置信息，为您推荐附近的内容")
                .setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick("location");
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .create();
    }
}
