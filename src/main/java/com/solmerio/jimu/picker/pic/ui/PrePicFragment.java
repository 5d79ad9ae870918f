/*
 * Full-screen preview pager for the picker, letting the user page through every candidate item and
 * toggle each one in or out of the shared selection list. initData reads the config, both item
 * lists, the start page and the mode flag from the arguments, then builds the pager and wires the
 * select badge. Each toggle updates the ImageItem flags and the selectItem list, posts an item
 * event through PicViewModel, and refreshes the badge and submit button. When the view model later
 * fires pickCompleteEvent, the selection is returned to the hosting activity.
 */
package com.solmerio.jimu.picker.pic.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.app.AppViewModelFactory;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.common.base.BaseYunYueFragment;
import com.solmerio.jimu.common.utils.StatusBarUtil;
import com.solmerio.jimu.common.utils.UIUtil;
import com.solmerio.jimu.databinding.FragmentJimuPrePicBinding;
import com.solmerio.jimu.picker.pic.bean.ImageItem;
import com.solmerio.jimu.picker.pic.bean.selectconfig.BaseSelectConfig;
import com.solmerio.jimu.picker.pic.ui.viewmodel.PicViewModel;

import java.io.File;
import java.util.ArrayList;

import unnamed.PickImageItemBinder;
import unnamed.PreImageAdapter;
import unnamed.SimpleAlertDialog;
import unnamed.ToastUtils;

public class PrePicFragment extends BaseYunYueFragment<FragmentJimuPrePicBinding, PicViewModel> {
    /**
     * Argument keys read once in initData; KEY_SELECT_PRE picks which index is posted on a toggle.
     */
    public static final String KEY_CONFIG = "KEY_CONFIG";
    public static final String KEY_ALL_ITEMS = "KEY_ALL_ITEMS";
    public static final String KEY_SELECT_ITEMS = "KEY_SELECT_ITEMS";
    public static final String KEY_SELECT_PRE = "KEY_SELECT_PRE";
    public static final String KEY_CURRENT_ITEM_INDEX = "KEY_CURRENT_ITEM_INDEX";

    public BaseSelectConfig config;
    public ArrayList<ImageItem> allItem;
    public ArrayList<ImageItem> selectItem;
    public int currentItemIndex;
    /**
     * When true, a toggle posts the item's stored selectIndex; when false, it rewrites selectIndex
     * to the current page position and posts that position.
     */
    private boolean isSelectPre=false;

    /**
     * Hands the current selectItem list back under "pickerResult" with result code 1433 and
     * finishes the activity; only reached from the pickCompleteEvent observer.
     */
    private void notifyOnImagePickComplete() {
        Intent intent = new Intent();
        intent.putExtra("pickerResult", selectItem);
        getActivity().setResult(1433, intent);
        getActivity().finish();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_jimu_pre_pic;
    }

    public int getCurrentItemIndex() {
        return currentItemIndex;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle args = getArguments();
        // Argument values replace anything given through the setters, so the setters only take
        // effect when no argument bundle is present.
        if (args != null) {
            config = (BaseSelectConfig) args.getSerializable(KEY_CONFIG);
            allItem = (ArrayList<ImageItem>) args.getSerializable(KEY_ALL_ITEMS);
            selectItem = (ArrayList<ImageItem>) args.getSerializable(KEY_SELECT_ITEMS);
            currentItemIndex = args.getInt(KEY_CURRENT_ITEM_INDEX);
            isSelectPre = args.getBoolean(KEY_SELECT_PRE,false);
            if (config == null) {
                config = new BaseSelectConfig();
            }
            viewModel.selectConfig = config;
        }
        // Only video items react to a tap, opening an external viewer with read access to the
        // item's URI; taps on images do nothing.
        PreImageAdapter mAdapter = new PreImageAdapter(getContext(), allItem, new PreImageAdapter.OnPreItemClickListener() {
            @Override
            public void OnPreItemClick(ImageItem item) {
                if (item.isVideo()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(item.getUri(), "video/*");
                    getContext().startActivity(intent);
                }
            }
        });
        binding.viewPager.setAdapter(mAdapter);
        // The page is set before the listener is added, so onPageSelected does not run for the
        // first page; the two calls below fill the title and badge for it by hand.
        binding.viewPager.setCurrentItem(currentItemIndex);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Title is 1-based, e.g. position 0 of 12 items shows "1/12".
                binding.tvTitle.setText(String.format("%d/%d", position + 1, allItem.size()));
                setSelectedButtonBg(position);
            }
        });

        binding.tvTitle.setText(String.format("%d/%d", currentItemIndex + 1, allItem.size()));
        setSelectedButtonBg(currentItemIndex);
        setSubmitText();
        binding.flSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the item on the visible page; membership uses ArrayList.contains, so it
                // depends on ImageItem equality.
                if (selectItem.contains(allItem.get(binding.viewPager.getCurrentItem()))) {
                    //取消选中
                    selectItem.remove(allItem.get(binding.viewPager.getCurrentItem()));
                    allItem.get(binding.viewPager.getCurrentItem()).setSelect(false);
                    if(isSelectPre){
                        viewModel.postItemSelectEvent(allItem.get(binding.viewPager.getCurrentItem()).getSelectIndex());
                    }else{
                        allItem.get(binding.viewPager.getCurrentItem()).setSelectIndex(binding.viewPager.getCurrentItem());
                    }
                    binding.tvSelected.setBackground(getResources().getDrawable(R.drawable.jimu_pick_pic_item_normal_bg));
                    binding.tvSelected.setText("");
                } else {
                    // Once selectItem holds getMaxCount() items, the add is refused with a toast
                    // whose text depends on draftType (1 and 0 each have their own text, any other
                    // value a generic one); the early return skips the event and the submit
                    // refresh.
                    if (selectItem.size() >= viewModel.selectConfig.getMaxCount() || selectItem.size() + 1 > viewModel.selectConfig.getMaxCount()) {
                        //达到最大可选择数
                        int draftType = viewModel.selectConfig.getDraftType();
                        if (draftType == 1) {
                            ToastUtils.showShort("最多可选择" + viewModel.selectConfig.getMaxCount() + "张图片");
                        } else if (draftType == 0) {
                            ToastUtils.showShort("最多可选择" + viewModel.selectConfig.getMaxCount() + "个视频");
                        } else {
                            ToastUtils.showShort("超过最大限制");
                        }
                        return;
                    } else {
                        // Draft type 0 adds duration and file-size checks before an item may be
                        // selected.
                        if(viewModel.selectConfig.getDraftType() == 0) {
                            //是视频的话，判断时长和大小
                            ImageItem imageItem = allItem.get(binding.viewPager.getCurrentItem());
                            long duration = imageItem.duration;
                            long seconds = duration / 1000;
                            // Duration is treated as milliseconds; hours is the total whole-hour
                            // count, e.g. 7,200,000 ms gives 7200 seconds and 2 hours,
                            // which passes, while 4,000 ms gives 4 seconds and is refused.
                            long hours = duration / (1000 * 60 * 60);
                            if (seconds <= 5 || hours >= 5) {
                                showNavDialog("", "仅可上传时长大于5秒，小于5小时，且大小小于8G的视频", "知道了", "", new SimpleAlertDialog.ButtonClickListener() {
                                    @Override
                                    public void onClick(int i) {

                                    }
                                });
                                return;
                            }
                            String path = imageItem.path;
                            File file = new File(path);
                            if (file.exists()) {
                                long length = file.length();
                                // Integer division rounds down at each step, e.g. a 9 GiB file
                                // gives 9216 MB and 9 GB and is refused, and 8.5 GiB gives 8 GB
                                // and is refused too. A missing file skips this check.
                                long mb = length / (1024 * 1024);
                                long gb = mb / 1024;
                                if (gb >= 8) {
                                    /*弹窗提示不符合上传条件*/
                                    showNavDialog("", "仅可上传时长大于5秒，小于5小时，且大小小于8G的视频", "知道了", "", new SimpleAlertDialog.ButtonClickListener() {
                                        @Override
                                        public void onClick(int i) {

                                        }
                                    });
                                    return;
                                }
                            }
                        }
                        // The flag and index are set before the item is added, so the badge below
                        // reads its 1-based place in selectItem, e.g. "3" for the third pick.
                        allItem.get(binding.viewPager.getCurrentItem()).setSelect(true);
                        if(isSelectPre){
                            viewModel.postItemSelectEvent(allItem.get(binding.viewPager.getCurrentItem()).getSelectIndex());
                        }else{
                            allItem.get(binding.viewPager.getCurrentItem()).setSelectIndex(binding.viewPager.getCurrentItem());
                        }
                        selectItem.add(allItem.get(binding.viewPager.getCurrentItem()));
                        binding.tvSelected.setText(String.format("%d", selectItem.indexOf(allItem.get(binding.viewPager.getCurrentItem())) + 1));
                        binding.tvSelected.setBackground(PickImageItemBinder.cornerDrawableAndStroke(Color.parseColor("#FFC600"), UIUtil.dip2px(getContext(), 12f), UIUtil.dip2px(getContext(), 1f), Color.WHITE));
                    }
                }
                // In the non-preview mode one event is posted after either branch, carrying the
                // page position that was just stored as selectIndex.
                if(!isSelectPre) {
                    viewModel.postItemSelectEvent(binding.viewPager.getCurrentItem());
                }
                // Recomputes the submit button after every accepted toggle, so the count stays in
                // step with selectItem.
                setSubmitText();
            }
        });
        // Pads the toolbar so it clears the status bar.
        StatusBarUtil.setPaddingSmart(getContext(), binding.toolbar);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initParam() {

    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public PicViewModel initViewModel() {
        // The view model is scoped to this fragment and built through the shared application
        // factory.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(CommonApplication.getApplication())).get(PicViewModel.class);
    }

    @Override
    public void initViewObservable() {
        viewModel.events.selectedItemsEvent.observe(this, new Observer<ArrayList<ImageItem>>() {
            @Override
            public void onChanged(ArrayList<ImageItem> imageItems) {
            }
        });
        // Completion is driven from the view model; the observer only forwards to
        // notifyOnImagePickComplete.
        viewModel.events.pickCompleteEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                notifyOnImagePickComplete();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            System.out.println("dev onHiddenChanged");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * These setters only matter when initData finds no arguments, since argument values overwrite
     * them.
     */
    public void setAllItem(ArrayList<ImageItem> allItem) {
        this.allItem = allItem;
    }

    public void setConfig(BaseSelectConfig config) {
        this.config = config;
    }

    public void setCurrentItemIndex(int currentItemIndex) {
        this.currentItemIndex = currentItemIndex;
    }

    public void setSelectItem(ArrayList<ImageItem> selectItem) {
        this.selectItem = selectItem;
    }

    /**
     * Shows the badge for page i: the 1-based selection order on the highlighted background when
     * selected, otherwise blank on the normal background. Needs allItem to hold index i.
     */
    public void setSelectedButtonBg(int i) {
        if (selectItem.contains(allItem.get(i))) {
            binding.tvSelected.setText(String.format("%d", selectItem.indexOf(allItem.get(i)) + 1));
            binding.tvSelected.setBackground(PickImageItemBinder.cornerDrawableAndStroke(Color.parseColor("#FFC600"), UIUtil.dip2px(getContext(), 12f), UIUtil.dip2px(getContext(), 1f), Color.WHITE));
        } else {
            binding.tvSelected.setBackground(getResources().getDrawable(R.drawable.jimu_pick_pic_item_normal_bg));
            binding.tvSelected.setText("");
        }
    }

    /**
     * With picks, the button is enabled and reads count over the config maximum, e.g. 2 of 9 shows
     * "2/9确定"; with none, it is disabled and its background cleared. Uses config rather than
     * viewModel.selectConfig for the maximum.
     */
    public void setSubmitText() {
        if (selectItem.size() > 0) {
            binding.btnSelect.setEnabled(true);
            binding.btnSelect.setText(String.format("%d/%d确定", selectItem.size(), config.getMaxCount()));
            binding.btnSelect.setBackgroundResource(R.drawable.shadow_orange);
        } else {
            binding.btnSelect.setText("确定");
            binding.btnSelect.setBackground(null);
            binding.btnSelect.setEnabled(false);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
