/*
 * Prepares one home-feed card from a channel response, using the first work of the first data
 * entry: up to four cropped images, a title, an overflow label and the creator's verification
 * icon. The constructor fills every bound field once. The two click commands read the stored
 * response again on tap and route through viewModel, either to the work's link or to the creator's
 * personal center.
 */
package unnamed;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.AppState;
import com.solmerio.jimu.R;
import com.solmerio.jimu.common.utils.UIUtil;
import com.solmerio.jimu.response.JMChannelResponse;
import com.solmerio.jimu.ui.list.viewmodel.HomeListViewModel;
import com.solmerio.jimu.ui.personal.PersonalCenterFragment;
import com.solmerio.jimu.utils.BitmapUtils;
import com.solmerio.jimu.utils.VerificationUtils;

import java.util.List;

public class WorkCardItemViewModel extends me.goldze.mvvmhabit.base.MultiItemViewModel<HomeListViewModel> {
    /**
     * Drawable id from VerificationUtils.vipIcon for the creator's identified value; it stays 0
     * when the constructor's data check fails.
     */
    public int vipIconRes;
    public int placeholderResId;
    /**
     * Count of images beyond the fourth followed by the more_images string, e.g. 7 images give "3"
     * plus that text; it stays null with four images or fewer.
     */
    public String moreImagesText;
    public ObservableField<Boolean> hasMoreImages = new ObservableField<>(false);

    public ObservableField<String> image1 = new ObservableField<>();
    public ObservableField<String> image2 = new ObservableField<>();
    public ObservableField<String> image3 = new ObservableField<>();
    public ObservableField<String> image4 = new ObservableField<>();

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<Integer> identified = new ObservableField<>(0);//身份认证类型

    public ObservableField<JMChannelResponse> channelResponse = new ObservableField<>();
    // The same fields under the names the picture-work layout binds.
    public ObservableField<JMChannelResponse> entity = channelResponse;
    public ObservableField<Boolean> isShow = hasMoreImages;

    public BindingCommand workClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (VerificationUtils.checkBeanList(channelResponse.get().getData())) {
                if (!StringUtils.isEmpty(channelResponse.get().getData().get(0).getContent().getWorks().get(0).getJumpUrl())) {
                    UrlRouter.jumpUrl(viewModel, channelResponse.get().getData().get(0).getContent().getWorks().get(0).getJumpUrl());
                } else {
                    UrlRouter.jumpUrl(viewModel, "mtjimu://works?id=" + channelResponse.get().getData().get(0).getContent().getWorkId());
                }


            }
        }
    });

    public BindingCommand creatorClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (VerificationUtils.checkBeanList(channelResponse.get().getData())) {
                //进入个人中心
                Bundle bundle = new Bundle();
                // Passes the first creator's uuid under FRAGMENT_CONTENT, the key that
                // PersonalCenterFragment is opened with here.
                bundle.putString("FRAGMENT_CONTENT", channelResponse.get().getData().get(0).getContent().getCreators().get(0).getUuid());
                viewModel.startContainerActivity(PersonalCenterFragment.class.getCanonicalName(), bundle);

            }


        }
    });


    public WorkCardItemViewModel(HomeListViewModel HomeListViewModel, JMChannelResponse JMChannelResponse) {
        super(HomeListViewModel);
        channelResponse.set(JMChannelResponse);
        if (VerificationUtils.checkBeanList(JMChannelResponse.getData())) {
            // Each image gets half of AppState.scrollOffset after 20dp is taken off each side:
            // with 1080 and 20dp as 60px, the width is (1080 - 120) / 2 = 480.
            int width = AppState.scrollOffset - UIUtil.dip2px(HomeListViewModel.getApplication(), 20) * 2;
            width = width / 2;

            List<String> images = JMChannelResponse.getData().get(0).getContent().getWorks().get(0).getImages();
            title.set(JMChannelResponse.getData().get(0).getContent().getWorks().get(0).getTitle());

            if (images != null) {
                // Images map by index to image1 through image4; entries past the fourth are not
                // shown and are only counted below.
                for (int i = 0; i < images.size(); i++) {
                    if (i == 0) {
                        image1.set(wrapImageW(images.get(i), width));
                    }
                    if (i == 1) {
                        image2.set(wrapImageW(images.get(i), width));
                    }
                    if (i == 2) {
                        image3.set(wrapImageW(images.get(i), width));
                    }
                    if (i == 3) {
                        image4.set(wrapImageW(images.get(i), width));
                    }
                }

                if (images.size() > 4) {
                    moreImagesText = (images.size() - 4) + HomeListViewModel.getApplication().getString(R.string.more_images);
                    hasMoreImages.set(true);
                }
            }

            placeholderResId = R.drawable.placeholder_square;
            vipIconRes = VerificationUtils.vipIcon(JMChannelResponse.getData().get(0).getContent().getCreators().get(0).getIdentified());
            identified.set(JMChannelResponse.getData().get(0).getContent().getCreators().get(0).getIdentified());
        }

    }

    /**
     * Hands the URL to BitmapUtils.cropImage only when it is non-empty and has no "?", so empty
     * URLs and URLs that already carry query parameters come back unchanged.
     */
    private String wrapImageW(String imageUrl, int width) {
        String result = imageUrl;
        if (!StringUtils.isEmpty(imageUrl) && imageUrl.indexOf("?") == -1) {
            result = BitmapUtils.cropImage(imageUrl, width);
        }

        return result;
    }
}
