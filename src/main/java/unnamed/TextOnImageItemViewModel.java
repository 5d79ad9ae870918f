/*
 * Wraps one home channel entry for a list item. On creation it may rewrite the first data entry's
 * image URL to a cropped width and stores the response for binding. jumpCommand opens the first
 * entry's jump URL, or its work detail page when no jump URL is set.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.AppState;
import com.solmerio.jimu.R;
import com.solmerio.jimu.app.BaseYYViewModel;
import com.solmerio.jimu.common.utils.UIUtil;
import com.solmerio.jimu.response.JMChannelResponse;
import com.solmerio.jimu.ui.list.viewmodel.HomeListViewModel;
import com.solmerio.jimu.utils.BitmapUtils;
import com.solmerio.jimu.utils.VerificationUtils;

public class TextOnImageItemViewModel extends me.goldze.mvvmhabit.base.MultiItemViewModel<HomeListViewModel> {

    /**
     * The same JMChannelResponse passed in, after the constructor has replaced its first entry's
     * image.
     */
    public ObservableField<JMChannelResponse> channelResponse = new ObservableField<>();
    public BindingCommand jumpCommand;

    public int placeholderResId;
    public TextOnImageItemViewModel(HomeListViewModel viewModel, JMChannelResponse channelResponse) {
        super(viewModel);
        // Acts only when checkBeanList accepts the data list, and always uses the first entry.
        jumpCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                if (VerificationUtils.checkBeanList(TextOnImageItemViewModel.this.channelResponse.get().getData())){
                    // 有地址跳转地址
                    if (!StringUtils.isEmpty(TextOnImageItemViewModel.this.channelResponse.get().getData().get(0).getContent().getJumpUrl())){
                        // Navigation goes through UrlRouter with the viewModel field cast to
                        // BaseYYViewModel.
                        UrlRouter.jumpUrl(viewModel, TextOnImageItemViewModel.this.channelResponse.get().getData().get(0).getContent().getJumpUrl());
                    }else{
                        // 作品详情
                        UrlRouter.jumpUrl(viewModel, "mtjimu://works?id=" + TextOnImageItemViewModel.this.channelResponse.get().getData().get(0).getContent().getWorkId());
                    }

                }

            }
        });
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {
            }
        });
        // Only the first entry's image is rewritten, and the passed-in object is changed in place.
        if (VerificationUtils.checkBeanList(channelResponse.getData())){
            String image = channelResponse.getData().get(0).getContent().getImage();
            // URLs that already contain "?" carry parameters and are kept as they are. Only plain
            // URLs get a crop width.
            if (!StringUtils.isEmpty(image) && !image.contains("?")){
                // The 40/2 dp margin is subtracted once per side. For example, if scrollOffset is
                // 1080 and dip2px returns 60, the width is 1080 - 120 = 960.
                int width = AppState.scrollOffset - UIUtil.dip2px(viewModel.getApplication(), 40.0f / 2) * 2;
                image = wrapImageW(image,width);
            }
            channelResponse.getData().get(0).getContent().setImage(image);
        }
        this.channelResponse.set(channelResponse);
        placeholderResId = R.drawable.shape_placeholder;

    }

    /**
     * Delegates to BitmapUtils.cropImage with the computed pixel width.
     */
    private String wrapImageW(String rawUrl,int width) {
        return  BitmapUtils.cropImage(rawUrl,width);
    }

}
