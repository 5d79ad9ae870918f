/*
 * Turns one followed-feed row into bindable fields for a list item. The constructor stores the row
 * and calls init, which fills up to four cropped image URLs, the title, an overflow label and the
 * user's verification icon. The two click commands read the stored row to open the work's route or
 * the author's personal page through the parent list view model.
 */
package unnamed;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.AppState;
import com.solmerio.jimu.R;
import com.solmerio.jimu.response.JMUserDynamicResponse;
import com.solmerio.jimu.ui.follow.viewmodel.FollowListViewModel;
import com.solmerio.jimu.ui.personal.PersonalCenterFragment;
import com.solmerio.jimu.utils.BitmapUtils;
import com.solmerio.jimu.utils.VerificationUtils;

import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

//关注动态列表的 Item ViewModel
public class DynamicItemViewModel extends MultiItemViewModel<FollowListViewModel> {
    public ObservableField<JMUserDynamicResponse.RowsBean> item = new ObservableField<>();
    public ObservableField<String> coverImage = new ObservableField<>();//封面图片
    public ObservableField<String> image2 = new ObservableField<>();//第二张图片
    public ObservableField<String> image3 = new ObservableField<>();//第三张图片
    public ObservableField<String> image4 = new ObservableField<>();//第四张图片

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<Boolean> hasMoreImages = new ObservableField<>(false);//多余一页数容纳的图片 加一个蒙版标记
    public String moreImagesText;
    public ObservableField<Integer> identifiedLevel = new ObservableField<>(0);

    public boolean selected;

    //单选框样式
    public int iconResId;
    public int colorResId;
    //VIP 等级图标
    public int vipIconResId;

    public BindingCommand onClickItem = new BindingCommand(() -> {

    });


    private String wrapImageW(String item, int scrollOffset) {
        return BitmapUtils.cropImage(item, scrollOffset);
    }

    public void init(FollowListViewModel viewModel, JMUserDynamicResponse.RowsBean item) {
        int scrollOffset = AppState.scrollOffset;
        List<String> images = item.getImages();
        title.set(item.getTitle());
        // The cover is only a fallback: when images is non-null and non-empty, the first image
        // replaces it.
        coverImage.set(wrapImageW(item.getCover(), scrollOffset));
        if (images != null) {
            // Images past the fourth fill no slot. Each image used is cropped with the same
            // scrollOffset, read once above.
            for (int i = 0; i < images.size(); i++) {
                if (i == 0) {
                    coverImage.set(wrapImageW(images.get(i), scrollOffset));
                } else if (i == 1) {
                    image2.set(wrapImageW(images.get(i), scrollOffset));
                } else if (i == 2) {
                    image3.set(wrapImageW(images.get(i), scrollOffset));
                } else if (i == 3) {
                    image4.set(wrapImageW(images.get(i), scrollOffset));
                }
            }
            // Counts only the images beyond the four shown; for example, seven images give 3
            // followed by the later_multi string.
            if (images.size() > 4) {
                moreImagesText = (images.size() - 4) + (viewModel.getApplication().getString(R.string.later_multi));
                hasMoreImages.set(true);
            }
        }
        iconResId = R.drawable.unselect;
        colorResId = R.color.white;
        //各个等级的标识
        vipIconResId = VerificationUtils.vipIcon(item.getUserInfo().getIdentified());
        identifiedLevel.set(item.getUserInfo().getIdentified());
    }

    //点击作品
    public BindingCommand onClickWork = new BindingCommand(() -> {
        UrlRouter.jumpUrl(viewModel, "mtjimu://works?id=" + item.get().getWorkId());
    });

    public BindingCommand onClickUser = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        // The author's uuid travels in the bundle under FRAGMENT_CONTENT, and the fragment to host
        // is named by PersonalCenterFragment's canonical class name.
        bundle.putString("FRAGMENT_CONTENT", item.get().getUserInfo().getUuid());
        viewModel
                .startContainerActivity(PersonalCenterFragment.class.getCanonicalName(), bundle);
    });


    public DynamicItemViewModel(FollowListViewModel viewModel, JMUserDynamicResponse.RowsBean rowsBean) {
        super(viewModel);
        // Field initializers, including the click commands, run before this body. item is set
        // before init, so the stored row is in place before any command can be invoked.
        item.set(rowsBean);
        init(viewModel, rowsBean);

    }
    // The same fields under the names the follow feed work layout binds.
    public ObservableField<JMUserDynamicResponse.RowsBean> entity = item;
    public ObservableField<String> image1 = coverImage;
    public ObservableField<Boolean> isShow = hasMoreImages;
    public ObservableField<Integer> vipIconStatus = identifiedLevel;
}
