/*
 * Shows a centred notice that cannot be cancelled and must be accepted. One button opens a web
 * article in a container activity through the supplied view model; the other stores FIRST_FLAG as
 * true in SpUtils and closes the dialog. setViewModel must be called before the article button is
 * tapped, because onClick uses the view model without a null check.
 */
package com.solmerio.jimu.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.solmerio.jimu.R;
import com.solmerio.jimu.common.utils.UIUtil;
import com.solmerio.jimu.ui.WebViewFragment;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.PickerDialogFragment;
import unnamed.SpUtils;

public class FirstLaunchDialog extends PickerDialogFragment implements View.OnClickListener {
    /**
     * Used only to start the article page, and null until setViewModel is called.
     */
    private BaseViewModel viewModel;
    private View articleButton;
    private View confirmButton;

    public interface ItemClickListener {
        void onItemClick(String parameter);
    }

    private ItemClickListener itemClickListener;

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setViewModel(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void configureWindow() {
        Window window = this.getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams wma = window.getAttributes();

            int[] screenSize = UIUtil.getScreenSize(getActivity());
            // The width is the screen width minus the same dimension offset on each side, for
            // example 1080 - 40 * 2 = 1000 px. The height wraps the content.
            int width = screenSize[0] - this.getResources().getDimensionPixelOffset(R.dimen.picker_dialog_margin_lr) * 2;

            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
            wma.gravity = Gravity.CENTER;
            wma.windowAnimations = R.style.DialogBottomAnimation;
            window.setAttributes(wma);

            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_user_agreement, null);
        init(dialogView);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(false);
        return dialog;
    }


    private void init(View dialogView) {
        articleButton = dialogView.findViewById(R.id.article);
        confirmButton = dialogView.findViewById(R.id.confirm);

        articleButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The article button leaves the dialog open underneath, so the user comes back to it after
        // reading. Only confirm records the flag and dismisses.
        switch (v.getId()) {
            case R.id.article:
                Bundle bundle = new Bundle();
                bundle.putString("WEB_URL", "https://articles.example/article/71?hl=1");
                viewModel.startContainerActivity(WebViewFragment.class.getCanonicalName(), bundle);
                break;
            case R.id.confirm:
                // This is the only place FIRST_FLAG is set; opening the article never sets it.
                SpUtils.getInstance().put("FIRST_FLAG", true);
                dismiss();
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
