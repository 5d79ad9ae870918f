/*
 * Backs one small-picture channel row. The constructor shrinks the item's image URL in place,
 * keeps the record for binding, and takes the VIP icon and identity value from the first creator.
 * jumpCommand later hands the item's jump URL to the parent view model.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.solmerio.jimu.R;
import com.solmerio.jimu.common.utils.UIUtil;
import com.solmerio.jimu.response.JMChannelResponse;
import com.solmerio.jimu.ui.list.viewmodel.HomeListViewModel;
import com.solmerio.jimu.utils.BitmapUtils;
import com.solmerio.jimu.utils.VerificationUtils;

public class SmallPicItemViewModel extends me.goldze.mvvmhabit.base.MultiItemViewModel<HomeListViewModel> {
    public ObservableField<JMChannelResponse.Data> channelData = new ObservableField<>();

    public int placeholderResId;
    public int vipIconResId;

    public ObservableField<Integer> identified = new ObservableField<>(0);

    /**
     * Reads the record at click time, so it relies on the constructor having stored it in
     * channelData.
     */
    public BindingCommand jumpCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //跳转频道详情
            viewModel.jumpUrl(channelData.get().getContent().getJumpUrl());
        }
    });

    public SmallPicItemViewModel(@NonNull HomeListViewModel viewModel, JMChannelResponse.Data data) {
        super(viewModel);
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {
            }
        });
        String photoUrl = data.getContent().getImage();
        // Only a non-empty URL with no "?" is rewritten through cropImage at 160 dp. A URL that
        // already has a query string, or an empty one, is kept as is.
        if (!StringUtils.isEmpty(photoUrl) && !photoUrl.contains("?")) {
            photoUrl = BitmapUtils.cropImage(photoUrl, UIUtil.dip2px(viewModel.getApplication(), 160)); //优化图片大小
        }
        // The URL is written back into the caller's data object, so every other holder of that
        // record sees the rewritten URL.
        data.getContent().setImage(photoUrl);
        placeholderResId = R.drawable.shape_placeholder;
        channelData.set(data);
        //判断vip身份
        vipIconResId = VerificationUtils.vipIcon(data.getContent().getCreators().get(0).getIdentified());
        identified.set(data.getContent().getCreators().get(0).getIdentified());
    }
}
