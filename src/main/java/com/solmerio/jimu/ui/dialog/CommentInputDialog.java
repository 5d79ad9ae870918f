/*
 * The bottom input box for writing a comment or a reply. The builder carries the hint, a draft to
 * start from and whether back and outside touches close it; the callback hears every text change,
 * the send tap with the text, the dialog's creation (to focus the EditText) and its dismissal.
 * A blank comment is refused with a toast and never sent.
 */
package com.solmerio.jimu.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.solmerio.jimu.R;

import unnamed.ToastUtils;

/**
 * Builder and callback live only in plain fields that show() sets, so they exist only for a dialog
 * opened through show(), not for one the system rebuilds. onCreateDialog reads the builder to
 * shape the window and fill the field, attaches the text and send listeners, and then hands the
 * EditText to the callback. onDismiss forwards to the callback whenever one is set. show() expects
 * a non-null builder and callback, because both are used without a check.
 */
public class CommentInputDialog extends DialogFragment {

    /**
     * onClick gets the text exactly as typed, spaces included, and only when it is not blank;
     * onTextChanged fires after each edit made once the dialog is built.
     */
    public interface CommentInputCallback {
        void onClick(String text);

        void onDismiss();

        void onCreateDialog(EditText editText);

        void onTextChanged(String text);
    }

    /**
     * Defaults: back and outside touches both close the dialog, and the hint and draft are null.
     * Each setter returns the builder so calls can be chained.
     */
    public static class CommentInputBuilder {
        final Context context;
        boolean cancelable = true;
        boolean canceledOnTouchOutside = true;
        String description;
        String hint;

        public CommentInputBuilder(Context context) {
            this.context = context;
        }

        public CommentInputBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public CommentInputBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public CommentInputBuilder setDescription(String description) {
            this.description = description;
            return this;
        }

        public CommentInputBuilder setHint(String hint) {
            this.hint = hint;
            return this;
        }
    }

    private CommentInputBuilder builder;
    private CommentInputCallback callback;

    /**
     * The tag "CommentInputDialog" is fixed, so a second show() adds a second fragment under the
     * same tag. setCancelable here governs the back key; outside touches are set on the Dialog
     * itself in onCreateDialog.
     */
    public static CommentInputDialog show(FragmentManager manager, CommentInputBuilder builder, CommentInputCallback callback) {
        CommentInputDialog dialog = new CommentInputDialog();
        dialog.builder = builder;
        dialog.callback = callback;
        dialog.setCancelable(builder.cancelable);
        dialog.show(manager, "CommentInputDialog");
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent, so the layout's root size is dropped and the window layout set
        // below decides width and height.
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_comment_input, null);
        dialog.setContentView(view);
        if (builder == null) {
            // Recreated by the system without its builder: nothing to answer to.
            dismissAllowingStateLoss();
            return dialog;
        }
        dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Full width and only as tall as its content, pinned to the bottom of the screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        final EditText editText = view.findViewById(R.id.et_comment_input);
        editText.setHint(builder.hint);
        // The draft is set before the TextWatcher is added, so the callback does not hear about
        // it. The cursor goes after the draft: for "hi", selection 2.
        if (builder.description != null) {
            editText.setText(builder.description);
            editText.setSelection(builder.description.length());
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                callback.onTextChanged(s.toString());
            }
        });
        view.findViewById(R.id.tv_comment_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = editText.getText().toString();
                // Trimming only decides blankness: "   " is refused, while " ok " passes and is
                // sent untrimmed. The dialog stays open after a send; closing it is up to the
                // caller.
                if (text.trim().isEmpty()) {
                    ToastUtils.showShort("评论内容不能为空");
                    return;
                }
                callback.onClick(text);
            }
        });
        // Runs after every listener is attached, but before the dialog is on screen.
        callback.onCreateDialog(editText);
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The callback is null for a system-rebuilt dialog, which dismisses itself at once.
        if (callback != null) {
            callback.onDismiss();
        }
    }
}
