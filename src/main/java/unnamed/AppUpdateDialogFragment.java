/*
 * Shows an app-update prompt built from an AppUpdateResponse, downloads the package into the app
 * cache directory and starts the system installer. The caller passes the response through
 * setAppUpdateResponse before showing; onSaveInstanceState and onCreate keep it across recreation,
 * and init fills the views from it. A tap on the update button requests permissions and then calls
 * download, whose downloading and downloaded flags make a tap during a download do nothing and a
 * tap after success reinstall the saved file. A force value of 1 keeps the dialog non-cancelable
 * with the close button hidden whenever the force check runs.
 */
package unnamed;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.solmerio.jimu.R;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.response.AppUpdateResponse;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;

import okhttp3.ResponseBody;

import io.reactivex.functions.Consumer;

public class AppUpdateDialogFragment extends PickerDialogFragment implements View.OnClickListener {

    private TextView downloadButton;
    private TextView titleText;
    private TextView remarkText;
    private ImageView closeButton;
    private LinearLayout downloadLayout;
    private ProgressBar progressBar;
    private TextView progressText;

    private AppUpdateResponse updateInfo;

    /**
     * Blocks a second download from starting; onError and a failed onSuccess set it back to false
     * so the user can retry.
     */
    private boolean downloading;
    /**
     * Set after a successful download so the next tap installs the existing file instead of
     * downloading again.
     */
    private boolean downloaded;

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the response saved under the same key in onSaveInstanceState; on first
            // creation updateInfo comes only from setAppUpdateResponse.
            updateInfo = (AppUpdateResponse) savedInstanceState.getSerializable("FRAGMENT_CONTENT");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View v = inflater.inflate(R.layout.dialog_update_app, null);
        init(v);
        builder.setView(v);
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        // A force value of 1 blocks back-press dismissal; any other value, or no response at all,
        // lets the user dismiss.
        if (updateInfo != null && updateInfo.getForce() == 1) {
            setCancelable(false);
        } else {
            setCancelable(true);
        }
        return dialog;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("FRAGMENT_CONTENT", updateInfo);
    }

    private void init(View v) {
        downloadButton = v.findViewById(R.id.btnUpdate);
        downloadLayout = v.findViewById(R.id.llDownloadLayout);
        progressBar = v.findViewById(R.id.pbDownload);
        progressText = v.findViewById(R.id.tvDownloadProgress);
        titleText = v.findViewById(R.id.text_title);
        remarkText = v.findViewById(R.id.text_remark);
        closeButton = v.findViewById(R.id.dialog_cancel);

        downloadButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        if (updateInfo != null) {
            String remark = updateInfo.getRemark();
            // Pipe characters become line breaks, e.g. "Fix A|Fix B" shows on two lines; the
            // remark must be non-null here.
            remarkText.setText(remark.replaceAll("\\|", "\n"));
            titleText.setText(updateInfo.getTitle());

            if (updateInfo.getForce() == 1) {
                closeButton.setVisibility(View.INVISIBLE);
            } else {
                closeButton.setVisibility(View.VISIBLE);
            }
        }

        // Every freshly built dialog view starts with both flags cleared, so a recreated dialog
        // downloads afresh.
        downloading = false;
        downloaded = false;
    }

    @Override
    protected void configureWindow() {
        //设置Dialog宽度
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // Width comes from a dimension resource and height wraps the content; the window
        // background is made transparent so the layout's own shape shows.
        int widthPx = getResources().getDimensionPixelOffset(R.dimen.app_update_dialog_width);
        window.setLayout(widthPx, WindowManager.LayoutParams.WRAP_CONTENT);
        wl.gravity = Gravity.CENTER;
        wl.windowAnimations = R.style.DialogBottomAnimation;
        window.setAttributes(wl);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_cancel: {
                dismiss();
                break;
            }
            case R.id.btnUpdate: {
                // RxPermissions emits one combined Boolean that is true only if all three
                // permissions are granted; any refusal opens this app's system settings page and
                // shows a toast instead of downloading.
                new RxPermissions(this)
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_WIFI_STATE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                boolean granted = aBoolean;
                                if (granted) {
                                    download();
                                } else {
                                    Uri packageURI = Uri.parse("package:" + CommonApplication.getApplication().getPackageName());
                                    Intent permissionIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                    startActivity(permissionIntent);
                                    ToastUtils.showShort("权限被拒绝，请前往应用设置进行处理");
                                }
                            }
                        });
                break;
            }
        }
    }

    private void download() {
        String destFileDir = getActivity().getApplication().getCacheDir().getPath();
        System.out.println("destFileDir = " + destFileDir);
        // lastIndexOf keeps the leading slash, so a url ending in "/files/app.apk" yields
        // "/app.apk", which File still resolves inside the cache directory.
        int index = updateInfo.getUrl().lastIndexOf("/");
        String destFileName = updateInfo.getUrl().substring(index);

        File file = new File(destFileDir, destFileName);

        // Checked before the in-progress flag so a finished package is installed straight away
        // without touching the network.
        if (downloaded) {
            install(getActivity(), file);
            return;
        }

        if (downloading) {
            return;
        }

        downloading = true;

        // While downloading, dismissal is blocked for every update, forced or not; onError and
        // onSuccess restore the force-dependent setting.
        setCancelable(false);
        closeButton.setVisibility(View.INVISIBLE);
        downloadLayout.setVisibility(View.VISIBLE);
        downloadButton.setText("下载中...");

        // Removes an earlier file of the same name so the existence check in onSuccess reflects
        // only this download.
        if (file.exists()) {
            file.delete();
        }

        me.goldze.mvvmhabit.http.DownLoadManager.getInstance()
                .load(updateInfo.getUrl(), new me.goldze.mvvmhabit.http.download.ProgressCallBack<ResponseBody>(destFileDir, destFileName) {

                    @Override
                    public void onError(Throwable error) {
                        // Resets the in-progress flag and hides the progress row so the button,
                        // now relabelled for retry, starts a fresh download on the next tap.
                        error.printStackTrace();
                        ToastUtils.showShort("安装包下载失败！");
                        downloading = false;

                        downloadLayout.setVisibility(View.INVISIBLE);

                        if (updateInfo != null && updateInfo.getForce() == 1) {
                            setCancelable(false);
                            closeButton.setVisibility(View.INVISIBLE);
                        } else {
                            setCancelable(true);
                            closeButton.setVisibility(View.VISIBLE);
                        }

                        downloadButton.setText("重新下载");

                    }


                    @Override
                    public void progress(long progress, long total) {
                        // Computed in long before narrowing to int, e.g. 5,242,880 of 20,971,520
                        // bytes gives 25; a total of 0 would divide by zero.
                        int p = (int) (progress * 100 / total);
                        progressBar.setProgress(p);
                        progressText.setText(String.format("%d%%", p));
                    }

                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        // Success is judged by the file being on disk, not by the response body; a
                        // missing file goes through the same reset as onError.
                        File file = new File(destFileDir, destFileName);
                        if (file.exists()) {
                            progressBar.setProgress(100);
                            progressText.setText(String.format("%d%%", 100));
                            install(getActivity(), file);

                            // Set after the installer is launched, so if the user backs out of
                            // installation, tapping again calls install on the same file.
                            downloaded = true;
                            downloadButton.setText("下载成功，立马安装");

                            if (updateInfo != null && updateInfo.getForce() == 1) {
                                setCancelable(false);
                                closeButton.setVisibility(View.INVISIBLE);
                            } else {
                                setCancelable(true);
                                closeButton.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ToastUtils.showShort("安装包下载失败！");
                            downloading = false;

                            downloadLayout.setVisibility(View.INVISIBLE);

                            if (updateInfo != null && updateInfo.getForce() == 1) {
                                setCancelable(false);
                                closeButton.setVisibility(View.INVISIBLE);
                            } else {
                                setCancelable(true);
                                closeButton.setVisibility(View.VISIBLE);
                            }

                            downloadButton.setText("重新下载");
                        }
                    }
                });
    }

    /**
     * 安装
     *
     * @param context 上下文
     * @param file    APK文件
     */
    public void install(Context context, File file) {

        try {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // From Android N a file URI may not be passed to another app, so the file is exposed
            // through a FileProvider whose authority is the package name plus ".provider"; the
            // read-grant flag lets the installer open it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                String authority = context.getApplicationContext().getPackageName() + ".provider";
                Uri uriForFile = FileProvider.getUriForFile(context, authority, file);
                intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            }

            context.startActivity(intent);
        } catch (Exception e) {
            // Any failure, such as the provider not covering the cache directory, ends in a retry
            // toast instead of a crash.
            e.printStackTrace();
            ToastUtils.showShort("安装失败，请重试");
        }
    }

    /**
     * Must be called before the dialog is shown, because init reads updateInfo when the dialog is
     * built.
     */
    public void setAppUpdateResponse(AppUpdateResponse appUpdateResponse) {
        this.updateInfo = appUpdateResponse;
    }
}
