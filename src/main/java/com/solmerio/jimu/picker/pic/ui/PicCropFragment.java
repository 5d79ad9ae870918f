/*
 * Crop page of the picker (FragmentType.PicCrop), opened by PicListFragment over the picker when
 * the config asks for a cropped pick. It shows the picked image (FRAGMENT_CONTENT) behind the
 * square crop frame; the select button saves what the frame shows as a JPEG in the cache, sets its
 * uri as the item's crop url and hands the item back to the calling activity under "pickerResult",
 * as the picker's own finish does.
 */
package com.solmerio.jimu.picker.pic.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.app.AppViewModelFactory;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.common.base.BaseYunYueFragment;
import com.solmerio.jimu.common.utils.StatusBarUtil;
import com.solmerio.jimu.databinding.FragmentJimuPicCropBinding;
import com.solmerio.jimu.picker.pic.bean.ImageItem;
import com.solmerio.jimu.picker.pic.ui.viewmodel.PicViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import unnamed.ToastUtils;

public class PicCropFragment extends BaseYunYueFragment<FragmentJimuPicCropBinding, PicViewModel> {
    private ImageItem imageItem;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_jimu_pic_crop;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public PicViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(CommonApplication.getApplication())).get(PicViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setPaddingSmart(getContext(), binding.toolbar);
        binding.tvTitle.setText("裁剪");
        binding.tvHint.setText("方框内的部分将作为图片");
        if (getArguments() != null) {
            imageItem = (ImageItem) getArguments().getSerializable("FRAGMENT_CONTENT");
        }
        if (imageItem != null) {
            binding.tvSelected.setText(imageItem.displayName);
            binding.cropView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            binding.cropView.setImageBitmap(decode(imageItem));
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.events.finishEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Bitmap cropped = imageItem == null ? null : binding.cropView.crop();
                if (cropped == null) {
                    ToastUtils.showShort("图片裁剪失败");
                    return;
                }
                File file = new File(getContext().getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
                } catch (IOException e) {
                    ToastUtils.showShort("图片裁剪失败");
                    return;
                }
                imageItem.setCropUrl(Uri.fromFile(file).toString());
                ArrayList<ImageItem> result = new ArrayList<>();
                result.add(imageItem);
                Intent intent = new Intent();
                intent.putExtra(PicFragment.INTENT_KEY_PICKER_RESULT, result);
                getActivity().setResult(PicFragment.REQ_PICKER_RESULT_CODE, intent);
                getActivity().finish();
            }
        });
    }

    /**
     * Reads the picked image from its file when it can be read, else from its content uri, scaled down by powers of two to at
     * most about 2048 pixels a side.
     */
    private Bitmap decode(ImageItem item) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decodeStream(item, options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 2048) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return decodeStream(item, options);
    }

    private Bitmap decodeStream(ImageItem item, BitmapFactory.Options options) {
        if (item.path != null && new File(item.path).canRead()) {
            return BitmapFactory.decodeFile(item.path, options);
        }
        if (item.getUri() == null) {
            return null;
        }
        try (InputStream in = getContext().getContentResolver().openInputStream(item.getUri())) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }
}
