/*
 * Why a capture or pick failed, as handed to OnImagePickCompleteListener2.onPickFailed; the
 * message is what the screen shows.
 */
package com.solmerio.jimu.picker.pic.bean;

public class PickerError {
    private final String message;

    public PickerError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
