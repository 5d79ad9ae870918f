/*
 * Shows the items of one image set in a grid and reacts to events from its PicViewModel. Selection
 * changes redraw rows and the confirm button, and preview and crop events open another screen
 * through the parent PicFragment. Camera events start photo or video capture, and a finish event
 * returns the selection to the calling activity. The parent must call setImageSet, setConfig and
 * setPicFragment before the fragment starts: initData copies the config into the view model, and
 * fetchData loads the items of imageSet.
 */
package com.solmerio.jimu.picker.pic.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.FragmentType;
import com.solmerio.jimu.FragmentUtils;
import com.solmerio.jimu.R;
import com.solmerio.jimu.app.AppViewModelFactory;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.common.base.BaseLazyYunYueFragment;
import com.solmerio.jimu.common.utils.StatusBarUtil;
import com.solmerio.jimu.databinding.FragmentJimuPicListBinding;
import com.solmerio.jimu.picker.pic.bean.ImageItem;
import com.solmerio.jimu.picker.pic.bean.ImageSet;
import com.solmerio.jimu.picker.pic.bean.PickerError;
import com.solmerio.jimu.picker.pic.bean.selectconfig.BaseSelectConfig;
import com.solmerio.jimu.picker.pic.camera.CameraUtils;
import com.solmerio.jimu.picker.pic.camera.OnImagePickCompleteListener2;
import com.solmerio.jimu.picker.pic.ui.viewmodel.PicViewModel;
import com.solmerio.jimu.wight.RecycleGridDivider;

import java.util.ArrayList;

import unnamed.PickImageItemBinder;
import unnamed.SimpleAlertDialog;
import unnamed.ToastUtils;

public class PicListFragment extends BaseLazyYunYueFragment<FragmentJimuPicListBinding, PicViewModel> {

    /**
     * Grid adapter. Its rows are refreshed by position from the itemChanged and itemsSelected
     * events.
     */
    private PickImageItemBinder picItemBindingAdapter;
    private ImageSet imageSet;
    public BaseSelectConfig config;
    /**
     * Anchor passed to FragmentUtils.addFragment for preview and crop. While it is null, those
     * events open nothing.
     */
    public PicFragment picFragment;

    public PicFragment getPicFragment() {
        return picFragment;
    }

    public void setPicFragment(PicFragment picFragment) {
        this.picFragment = picFragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 对用户是否可见
    }


    @Override
    public void initData() {
        // The selection list is reset to empty and the config is set on the view model before
        // registerMessenger is called, so both are in place when messages start arriving.
        super.initData();
        picItemBindingAdapter = new PickImageItemBinder();
        binding.recyclerView.setAdapter(picItemBindingAdapter);
        binding.recyclerView.addItemDecoration(new RecycleGridDivider(20));
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        StatusBarUtil.setPaddingSmart(getContext(), binding.recyclerView);
        viewModel.imageItems = new ArrayList<>();
        viewModel.selectConfig = config;
        viewModel.registerMessenger();//重要注册消息
    }

    @Override
    public void initViewObservable() {
        viewModel.events.itemChanged.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // A negative value asks for a full refresh. Any other value is a single adapter
                // position.
                if (integer < 0) {
                    picItemBindingAdapter.notifyDataSetChanged();
                } else {
                    picItemBindingAdapter.notifyItemChanged(integer);
                }
            }
        });
        viewModel.events.itemsSelected.observe(this, new Observer<ArrayList<ImageItem>>() {
            @Override
            public void onChanged(ArrayList<ImageItem> items) {
                // Each item's getSelectIndex is used as its adapter position so that its row
                // redraws.
                for (int i = 0; i < items.size(); i++) {
                    picItemBindingAdapter.notifyItemChanged(items.get(i).getSelectIndex());
                }
                // With a selection the button reads count over maximum, so 3 items with
                // getMaxCount 9 gives 3/9 followed by the confirm text, and preview is enabled.
                // With none, both controls are disabled and the background is removed.
                if (items.size() > 0) {
                    binding.preShow.setEnabled(true);
                    binding.btnSelect.setEnabled(true);
                    binding.btnSelect.setText(items.size()+"/"+config.getMaxCount() + "确定");
                    binding.btnSelect.setBackgroundResource(R.drawable.bord_shape_primary);
                } else {
                    binding.btnSelect.setText("确定");
                    binding.btnSelect.setBackground(null);
                    binding.btnSelect.setEnabled(false);
                    binding.preShow.setEnabled(false);
                }

            }
        });

        viewModel.events.previewEvent.observe(this, new Observer<ImageItem>() {
            @Override
            public void onChanged(ImageItem t) {
                try {
                    if (getActivity() != null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("KEY_CONFIG", config);//传入配置
                        bundle.putSerializable("KEY_SELECT_ITEMS", viewModel.imageItems);
                        FragmentType fragmentType = FragmentType.PrePic;
                        // A non-null item previews the whole current set, starting at that item's
                        // getSelectIndex.
                        if (t != null) {
                            bundle.putSerializable("KEY_ALL_ITEMS", viewModel.itemsBySet.get(imageSet));//全部图集
                            bundle.putInt("KEY_CURRENT_ITEM_INDEX", t.getSelectIndex());
                        } else {
                            // Null previews only the selection, marked with KEY_SELECT_PRE. The
                            // new list decouples this bundle's list from later changes to
                            // viewModel.imageItems.
                            ArrayList<ImageItem> selectedImageItems = new ArrayList<>();
                            selectedImageItems.addAll(viewModel.imageItems);
                            bundle.putSerializable("KEY_ALL_ITEMS", selectedImageItems);
                            bundle.putBoolean("KEY_SELECT_PRE", true);
                        }
                        if (picFragment != null) {
                            FragmentUtils.addFragment(getActivity().getSupportFragmentManager(), picFragment, fragmentType, bundle);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        viewModel.events.cropEvent.observe(this, new Observer<ImageItem>() {
            @Override
            public void onChanged(ImageItem t) {
                if (getActivity() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("KEY_CONFIG", config);//传入配置
                    bundle.putSerializable("KEY_SELECT_ITEMS", viewModel.imageItems);
                    FragmentType fragmentType = FragmentType.PicCrop;
                    // The crop screen receives the first selected item, so at least one item must
                    // be selected when cropEvent fires.
                    bundle.putSerializable("FRAGMENT_CONTENT", viewModel.imageItems.get(0));
                    if (picFragment != null) {
                        FragmentUtils.addFragment(getActivity().getSupportFragmentManager(), picFragment, fragmentType, bundle);
                    }
                }

            }
        });
        viewModel.events.finishEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                notifyOnImagePickComplete();
            }
        });
        viewModel.events.durationTipEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The dialog offers one acknowledge button, and its click listener is empty.
                showNavDialog("", "仅可上传时长大于5秒，小于5小时，且大小小于8G的视频", "知道了", "", new SimpleAlertDialog.ButtonClickListener() {
                    @Override
                    public void onClick(int key) {

                    }
                });
            }
        });
        viewModel.events.cameraEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer o) {
                // 1 captures a photo and 0 records a video; other values are ignored. The current
                // time in milliseconds is passed as the second argument, so each capture gets a
                // different value.
                if (o == 1) {
                    CameraUtils.takePhoto(getActivity(),
                            System.currentTimeMillis() + "",
                            true,
                            new OnImagePickCompleteListener2() {
                                @Override
                                public void onImagePickComplete(ArrayList<ImageItem> items) {
                                    // With cropping on, the adapter's isSelectItemsUI flag is
                                    // cleared before the captured items are handed to the view
                                    // model for the current set.
                                    if (config.isCrop()) {
                                        picItemBindingAdapter.isSelectItemsUI = false;
                                    }
                                    viewModel.addCameraItemSelectEvent(items, imageSet);
                                }

                                @Override
                                public void onPickFailed(PickerError error) {
                                    ToastUtils.showShort(error.getMessage());
                                }
                            });
                } else if (o == 0) {
                    CameraUtils.takeVideo(getActivity(),
                            System.currentTimeMillis() + "",
                            3 * 60 * 1000L,
                            5 * 1024L,
                            true,
                            new OnImagePickCompleteListener2() {
                                @Override
                                public void onImagePickComplete(ArrayList<ImageItem> items) {
                                    viewModel.addCameraItemSelectEvent(items, imageSet);
                                }

                                @Override
                                public void onPickFailed(PickerError error) {
                                    ToastUtils.showShort(error.getMessage());
                                }
                            });
                }

            }
        });
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    public ImageSet getImageSet() {
        return imageSet;
    }

    public void setImageSet(ImageSet imageSet) {
        this.imageSet = imageSet;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            System.out.println("dev onHiddenChanged");
        }
    }

    /**
     * Puts the view model's selected items under INTENT_KEY_PICKER_RESULT with
     * REQ_PICKER_RESULT_CODE and finishes the hosting activity. An attached activity is therefore
     * required.
     */
    private void notifyOnImagePickComplete() {
        Intent intent = new Intent();
        intent.putExtra(PicFragment.INTENT_KEY_PICKER_RESULT, viewModel.imageItems);
        getActivity().setResult(PicFragment.REQ_PICKER_RESULT_CODE, intent);
        getActivity().finish();
    }

    @Override
    public PicViewModel initViewModel() {
        // Scoped to this fragment, so its state is separate from the parent's view model.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(CommonApplication.getApplication());
        return ViewModelProviders.of(this, factory).get(PicViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_jimu_pic_list;
    }

    @Override
    public void fetchData() {

        // Loads the set most recently given to setImageSet. After a switch, PicFragment calls
        // setImageSet and then this method.
        viewModel.requestImageItems(getActivity(), imageSet);
    }

    /**
     * Must come before initData, which copies this config into the view model. The button label,
     * preview and crop bundles also read it.
     */
    public void setConfig(BaseSelectConfig config) {
        this.config = config;
    }
}
