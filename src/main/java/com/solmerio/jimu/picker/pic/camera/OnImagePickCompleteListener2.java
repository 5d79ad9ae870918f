/*
 * Result of a camera capture started through CameraUtils: the captured media as picker items, or
 * why the capture failed.
 */
package com.solmerio.jimu.picker.pic.camera;

import com.solmerio.jimu.picker.pic.bean.ImageItem;
import com.solmerio.jimu.picker.pic.bean.PickerError;

import java.util.ArrayList;

public interface OnImagePickCompleteListener2 {
    void onImagePickComplete(ArrayList<ImageItem> items);

    void onPickFailed(PickerError error);
}
