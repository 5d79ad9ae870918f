/*
 * Shows a user's card: it takes the user record from the fragment arguments or saved state, asks
 * the view model for card details, and renders a QR code of the card's work URL once those details
 * arrive. The view model raises events that drive three flows: rebuild the QR image, save a
 * snapshot of the card to the gallery, or share that snapshot. Saving and sharing both capture the
 * card layout into one cached bitmap, viewBitmap, which is reused until the view is destroyed.
 * Heavy work runs inside Rx observables through RxSchedulers, and the UI updates in the
 * subscribers.
 */
package com.solmerio.jimu.ui.card;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.bumptech.glide.Glide;
import com.solmerio.jimu.BR;
import com.solmerio.jimu.FragmentType;
import com.solmerio.jimu.FragmentUtils;
import com.solmerio.jimu.R;
import com.solmerio.jimu.app.AppViewModelFactory;
import com.solmerio.jimu.app.ShareSDKManager;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.common.base.BaseYunYueFragment;
import com.solmerio.jimu.common.base.DataFetchable;
import com.solmerio.jimu.common.utils.StatusBarUtil;
import com.solmerio.jimu.databinding.FragmentJimuCardInfoBinding;
import com.solmerio.jimu.response.JMCardInfoResponse;
import com.solmerio.jimu.response.JMUserInfoResponse;
import com.solmerio.jimu.ui.card.viewmodel.JMCardInfoViewModel;
import com.solmerio.jimu.ui.dialog.ShareDialog;
import com.solmerio.jimu.utils.BitmapUtils;
import com.solmerio.jimu.utils.BlurViewUtils;
import com.solmerio.jimu.utils.CustomToastUtils;

import ezy.sdk3rd.social.ShareSDK;
import ezy.sdk3rd.social.sdk.OnSucceed;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import io.reactivex.functions.Consumer;
import unnamed.DensityUtils;
import unnamed.PickerDialogFragment;
import unnamed.RxSchedulers;
import unnamed.StringUtils;

public class JMCardInfoFragment extends BaseYunYueFragment<FragmentJimuCardInfoBinding, JMCardInfoViewModel>
        implements DataFetchable {
    /**
     * User record this screen shows. It is restored in onCreate, may be replaced from the
     * arguments in initData, and is written back in onSaveInstanceState, so it survives process
     * recreation.
     */
    private JMUserInfoResponse content;
    /**
     * Last clamped scroll offset, always between 0 and the fade threshold. The listener writes it,
     * and nothing in this class reads it back.
     */
    private int mScrollY;
    /**
     * Snapshot of the card layout, captured lazily by the save or share flow and then reused by
     * both. Sharing can replace it with a scaled copy, so a later save writes that smaller image.
     * onDestroyView recycles and clears it.
     */
    private Bitmap viewBitmap;
    /**
     * Guards the save flow's use of viewBitmap against onDestroyView recycling it.
     */
    private final Object bitmapLock = new Object();

    /**
     * Writes the bitmap as PNG to cacheDir/jimu/<fileName>.png and returns a FileProvider content
     * Uri for it. Another app can then read the file without storage permission. The quality
     * argument has no effect for PNG. The method returns null on any I/O failure, and the share
     * is then not started.
     */
    private Uri saveBitmap(Bitmap bitmap, String fileName) {
        try {
            String path = getActivity().getApplication().getCacheDir().getPath()
                    + "/jimu/" + fileName  + ".png";
            File file = new File(path);
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            FileOutputStream ostream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, ostream);
            ostream.flush();
            ostream.close();

            // The authority string must match the provider declared in the manifest, or
            // getUriForFile throws IllegalArgumentException, which this method does not catch.
            return FileProvider.getUriForFile(
                    getActivity(),
                    "com.solmerio.jimu.provider",
                    file);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Closes any progress dialog before navigating back, so it cannot outlive this screen.
     */
    @Override
    public void back() {
        dismissDialog();
        super.back();
    }

    @Override
    public void initData() {
        super.initData();

        // Only a non-null Bundle is read here. A Bundle without the key still sets content to null
        // and discards the value restored in onCreate.
        Bundle arguments = getArguments();
        if (arguments != null) {
            content = (JMUserInfoResponse) arguments.getSerializable("FRAGMENT_CONTENT");
        }

        // Without a user record, no card request is made, so no QR code or card details ever load.
        if (null != content) {
            viewModel.userInfo.set(content);
            viewModel.requestNetCardInfo(content.getUuid());
        }
        // Sets up the blur header and pads three views for the status bar, so the toolbar content
        // does not sit under it.
        BlurViewUtils.setBlurView(getActivity(), binding.blurView);

        StatusBarUtil.setPaddingSmart(getContext(), binding.toolbar);
        StatusBarUtil.setPaddingSmart(getContext(), binding.blurView);
        StatusBarUtil.setPaddingSmart(getContext(), binding.tvModify);


        // View.setOnScrollChangeListener exists only from API 23. Below that, the header keeps its
        // default alpha and never fades.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Fade in the blurred header over the first 170dp of scrolling
            binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                private int lastScrollY = 0;
                private int threshold = DensityUtils.dp2px(170);

                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Alpha is updated while the previous or the current offset is under the threshold.
                    // Example: with a threshold of 170dp and a scroll of 85dp, alpha is 0.5. Once
                    // the clamped offset reaches the threshold, the next event skips the update
                    // and records the raw offset, so the header stays opaque further down.
                    if (lastScrollY < threshold || scrollY < threshold) {
                        scrollY = Math.min(threshold, scrollY);
                        mScrollY = scrollY > threshold ? threshold : scrollY;
                        System.out.println(mScrollY);
                        if (scrollY > threshold) {
                            binding.blurView.setAlpha(1f);
                        } else {
                            binding.blurView.setAlpha(Math.abs(scrollY) * 1.0f / threshold);
                        }
                    }

                    lastScrollY = scrollY;
                }
            });
            // Starts fully transparent to match a scroll offset of 0.
            binding.blurView.setAlpha(0f);

        }

        // Opens the card settings fragment with the current card details and the user's uuid.
        // content must be non-null at this point, or getUuid throws.
        binding.tvModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The card data held by the view model at click time is passed on, so it may still
                // be null if the card request has not returned.
                bundle.putSerializable("FRAGMENT_CONTENT", viewModel.cardInfo.get());
                bundle.putString("FRAGMENT_UUID", content.getUuid());
                FragmentUtils.addFragment(getActivity().getSupportFragmentManager(), JMCardInfoFragment.this, FragmentType.CardSetting, bundle);
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_jimu_card_info;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Builds the view model through the app-wide factory. ViewModelProviders keys it to this
     * fragment, so it survives configuration changes.
     */
    @Override
    public JMCardInfoViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(CommonApplication.getApplication());
        return ViewModelProviders.of(this, factory).get(JMCardInfoViewModel.class);
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initViewObservable() {

        // Each card-info event regenerates the QR image from the card's work URL. A null bitmap
        // from the encoder becomes an error, and the empty error handler leaves the current image
        // unchanged.
        viewModel.uiChange.cardInfoEvent.observe(this, new Observer<JMCardInfoResponse>() {
            @Override
            public void onChanged(JMCardInfoResponse content) {
                    Observable.create(new ObservableOnSubscribe<Bitmap>() {
                        @Override
                        public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                            // The QR code is 100dp square, converted to pixels for the current
                            // display density.
                            Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(content.getWorkUrl(), BGAQRCodeUtil.dp2px(getActivity(), 100));
                            if (bitmap == null) {
                                emitter.onError(new IllegalArgumentException());
                            } else {
                                emitter.onNext(bitmap);
                                emitter.onComplete();
                            }
                        }
                    }).compose(RxSchedulers.schedulersTransformer()).subscribe(new Consumer<Bitmap>() {
                        @Override
                        public void accept(Bitmap bitmap) throws Exception {
                            Glide.with(JMCardInfoFragment.this).load(bitmap).into(binding.ivQrcode);
                        }
                    }, throwable -> {
                    });
            }
        });

        // Save flow: shows a progress dialog, captures the card if needed, writes it to the
        // gallery under a timestamped name, then shows a toast. On failure, it only closes the
        // dialog.
        viewModel.uiChange.saveCardEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                showDialog("");
                Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                        // The capture height is the window Y of tvModify plus its height, so the
                        // snapshot of flCard ends at the bottom edge of that view. This
                        // measurement is valid only after layout.
                        synchronized (bitmapLock) {
                        if (viewBitmap == null) {
                            float profileRootHeight = binding.tvModify.getHeight();

                            final int[] location = new int[2];
                            binding.tvModify.getLocationInWindow(location);
                            int[] mLoc = location;
                            int originX = mLoc[0];
                            int originY = mLoc[1];
                            viewBitmap = BitmapUtils.createViewBitmap(binding.flCard, (int) (originY + profileRootHeight));
                        }
                        // The current time in the name makes each save a new file rather than
                        // overwriting an earlier one.
                        BitmapUtils.saveBitmapToFile(viewBitmap, "积幕名片" + System.currentTimeMillis(), true);
                        }
                        emitter.onNext(true);
                        emitter.onComplete();
                    }
                }).compose(RxSchedulers.schedulersTransformer()).subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                CustomToastUtils.showImageSuccessToast(getContext(), "名片已保存到相册");
                                dismissDialog();
                            }
                        },
                        throwable -> {
                            dismissDialog();
                        });
            }
        });
        // Share flow: shows the share dialog, and each chosen target captures or reuses the
        // snapshot, downsizes it if needed, then hands it to the system chooser or to
        // ShareSDKManager.
        viewModel.uiChange.shareCardEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {

                ShareDialog shareDialog=new ShareDialog();
                shareDialog.setOnItemClickListener(new ShareDialog.ShareDialogItemClickListener() {
                    @Override
                    public void onItemClick(String shareType) {
                        Observable.create(new ObservableOnSubscribe<Bitmap>() {

                            // Upper bound of 2 MiB, that is 2,097,152 bytes, for the in-memory
                            // size of the shared bitmap.
                            int maxByteCount=1024*1024*2;

                            @Override
                            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                                if (viewBitmap == null) {
                                    float profileRootHeight = binding.tvModify.getHeight();

                                    final int[] location = new int[2];
                                    binding.tvModify.getLocationInWindow(location);
                                    int[] mLoc = location;
                                    int originY = mLoc[1];
                                    viewBitmap = BitmapUtils.createViewBitmap(binding.flCard, (int) (originY + profileRootHeight));
                                }

                                // Scale down so the shared bitmap stays within maxByteCount
                                if (viewBitmap.getByteCount() > maxByteCount) {
                                    // Both sides are divided by the square root of the size ratio,
                                    // so the area and byte count shrink by the full ratio.
                                    // Example: 1000x2000 ARGB_8888 is 8,000,000 bytes, the ratio
                                    // is sqrt(3.8147), about 1.953, and the result is 512x1024,
                                    // which is 2,097,152 bytes.
                                    double newHWRatio = Math.sqrt(viewBitmap.getByteCount() * 1.0 / maxByteCount);
                                    int newWidth = (int) (viewBitmap.getWidth() / newHWRatio);
                                    int newHeight = (int) (viewBitmap.getHeight() / newHWRatio);
                                    viewBitmap = Bitmap.createScaledBitmap(viewBitmap, newWidth, newHeight, true);
                                }
                                emitter.onNext(viewBitmap);
                                emitter.onComplete();
                            }
                        }).compose(RxSchedulers.schedulersTransformer()).subscribe(new Consumer<Bitmap>() {
                                    @Override
                                    public void accept(Bitmap bitmap) throws Exception {

                                        // The "MORE" target saves the bitmap to a fixed cache name
                                        // and opens the system chooser. Each share overwrites the
                                        // previous temp file.
                                        if ("MORE".equals(shareType)) {
                                            Intent shareIntent = new Intent();
                                            shareIntent.setAction(Intent.ACTION_SEND);
                                            shareIntent.setType("image/png");
                                            Uri stream = saveBitmap(bitmap, "temp_jimu_card");
                                            if (stream == null) {
                                                return;
                                            }
                                            shareIntent.putExtra(Intent.EXTRA_STREAM, stream);
                                            Intent chooser = Intent.createChooser(shareIntent, "分享积幕名片");
                                            getActivity().startActivity(chooser);
                                        } else {
                                            // Every other target type goes to the ShareSDK
                                            // wrapper, which receives the bitmap directly.
                                            ShareSDKManager.getInstance().shareBitmap(getActivity(), bitmap, shareType,
                                                    new OnSucceed<String>() {
                                                        @Override
                                                        public void onSucceed(String data) {
                                                            // Remove the temporary image file left by the QQ share
                                                            if ("QQ".equals(shareType)) {
                                                                // For a QQ share, the success callback carries a
                                                                // file path, and that file is deleted once the share
                                                                // succeeds. An empty or missing path is ignored.
                                                                if (!StringUtils.isEmpty(data)) {
                                                                    File file = new File(data);
                                                                    if (file.exists()) {
                                                                        file.delete();
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    });
                                        }
                                    }
                                },
                                throwable -> {
                                    // Only errors close a dialog here. The share flow never calls
                                    // showDialog.
                                    dismissDialog();
                                });
                    }
                });
                // The dialog is shown right away. Capturing and sharing start only when the user
                // picks an item.
                PickerDialogFragment.showDialogFragment(getFragmentManager(), shareDialog);
            }
        });
    }

    /**
     * Forwards activity results to ShareSDK so share-client callbacks reach their listeners.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ShareSDK.onHandleResult(getActivity(), requestCode, resultCode, data);
    }

    /**
     * Hook from the base class, given the same ShareSDK forwarding as onActivityResult.
     */
    @Override
    public void onActivityResult_(int requestCode, int resultCode, Intent data) {
        ShareSDK.onHandleResult(getActivity(), requestCode, resultCode, data);
    }

    /**
     * Restores the user record saved in onSaveInstanceState. A null saved value does not clear the
     * field.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null != savedInstanceState) {
            JMUserInfoResponse contentResponse = (JMUserInfoResponse) savedInstanceState.getSerializable("FRAGMENT_CONTENT");
            if (null != contentResponse) {
                content = contentResponse;
            }
        }
    }

    /**
     * Recycles the cached snapshot and sets it to null, so the next save or share captures the
     * freshly created views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissDialog();
        synchronized (bitmapLock) {
            if (viewBitmap != null) {
                viewBitmap.recycle();
                viewBitmap = null;
            }
        }
    }

    /**
     * When the fragment becomes visible again, it applies any edited card data from the view
     * model. It sets the text fields directly and hides each row whose value is empty.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Nothing is refreshed while updatedCardInfo is null, so unchanged data keeps its current
        // bindings.
        if(!hidden){
            if(viewModel.updatedCardInfo!=null) {
                viewModel.cardInfo.set(viewModel.updatedCardInfo);
                binding.tvPhone.setText(viewModel.updatedCardInfo.getPhone());
                binding.tvWeChat.setText(viewModel.updatedCardInfo.getWechat());
                binding.tvMail.setText(viewModel.updatedCardInfo.getEmail());
                binding.tvLocation.setText(viewModel.updatedCardInfo.getAddress());
                binding.rlPhone.setVisibility(StringUtils.isEmpty(viewModel.updatedCardInfo.getPhone())?View.GONE:View.VISIBLE);
                binding.rlWeChat.setVisibility(StringUtils.isEmpty(viewModel.updatedCardInfo.getWechat())?View.GONE:View.VISIBLE);
                binding.rlMail.setVisibility(StringUtils.isEmpty(viewModel.updatedCardInfo.getEmail())?View.GONE:View.VISIBLE);
                binding.rlLocation.setVisibility(StringUtils.isEmpty(viewModel.updatedCardInfo.getAddress())?View.GONE:View.VISIBLE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Stores the user record under the same key that the arguments use, so onCreate can restore
     * it.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("FRAGMENT_CONTENT", content);
    }
}
