/*
 * Two-way data binding for MTCustomTitleEditText. setListener reports each text change to the
 * binding's InverseBindingListener so the bound value can be read back, and setMtEditText pushes
 * the bound string into the view.
 */
package com.solmerio.jimu.binding.mtcustomtitleedittext;

import android.text.TextUtils;

import androidx.databinding.InverseBindingListener;

import com.solmerio.jimu.common.ui.MTCustomTitleEditText;

import unnamed.TextWatcherAdapter;

public final class ViewAdapter {
    public static void setListener(MTCustomTitleEditText view, final InverseBindingListener listener) {
        // With a null listener no watcher is added, so text edits are never propagated back.
        if (listener != null) {
            view.addTextWatcher(new TextWatcherAdapter() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    listener.onChange();
                }
            });
        }
    }

    public static void setMtEditText(MTCustomTitleEditText view, String str) {
        // Null or empty strings are ignored, so binding an empty value leaves any existing text in
        // place instead of clearing it.
        if (!TextUtils.isEmpty(str)) {
            view.setText(str);
        }

    }
}
