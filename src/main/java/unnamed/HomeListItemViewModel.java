/*
 * Item view model for one entry of a home channel list, with its JMChannelResponse.Data held in
 * observable fields. The three-argument constructor resizes the image link and works out the
 * delicated flag. setContent later swaps in new content and asks positionListener to refresh this
 * item. jumpCommand opens the entry through UrlRouter.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.R;
import com.solmerio.jimu.common.utils.UIUtil;
import com.solmerio.jimu.response.JMChannelResponse;
import com.solmerio.jimu.ui.list.viewmodel.HomeListViewModel;
import com.solmerio.jimu.utils.BitmapUtils;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class HomeListItemViewModel extends MultiItemViewModel<HomeListViewModel> {

    public String itemType;

    public ObservableField<Integer> type = new ObservableField<>();

    public ObservableField<JMChannelResponse.Data> data = new ObservableField<>();
    public ObservableField<Boolean> delicated = new ObservableField<>();
    public int placeholderResId;

    /**
     * Uses the content's jumpUrl when it is non-empty, and otherwise builds a works link from
     * workId. This needs data to be set, which only the three-argument constructor does.
     */
    public BindingCommand jumpCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (!StringUtils.isEmpty(data.get().getContent().getJumpUrl())) {
                UrlRouter.jumpUrl(viewModel, data.get().getContent().getJumpUrl());
            } else
                UrlRouter.jumpUrl(viewModel, "mtjimu://works?id=" + data.get().getContent().getWorkId());
        }
    });

    public BindingCommand addCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public HomeChannelItemList positionListener;

    public HomeListItemViewModel(HomeListViewModel viewModel) {
        super(viewModel);
    }

    public HomeListItemViewModel(HomeListViewModel viewModel, HomeChannelItemList positionListener, JMChannelResponse.Data data) {
        super(viewModel);
        // Images are cropped to a width of 310dp in pixels only when the link is non-empty and has
        // no '?', so links that already carry query parameters are left as they are. Missing
        // content is replaced by an empty Content so later getContent calls have an object to use.
        if (data.getContent() != null) {
            String link = data.getContent().getImage();
            if (!StringUtils.isEmpty(link) && !link.contains("?")) {
                link = BitmapUtils.cropImage(link, UIUtil.dip2px(viewModel.getApplication(), 310));
            }
            data.getContent().setImage(link);
            String rs = data.getContent().isDelicated();
            // True only for "1" or "true". Null or any other string gives false.
            delicated.set((rs != null && ("1".equals(rs) || "true".equals(rs))));
        } else {
            data.setContent(new JMChannelResponse.Data.Content());
        }
        this.data.set(data);
        this.positionListener = positionListener;
        placeholderResId = R.drawable.jm_works_pic_view_place_holder;
    }

    /**
     * A null content is ignored. If the image is empty, the cover is used instead. Unlike the
     * constructor, the crop here always runs, and "1.0" also counts as delicated. notifyChange is
     * needed because changing the held Data does not notify the field by itself. positionListener
     * must be non-null.
     */
    public void setContent(JMChannelResponse.Data.Content content) {
        if (content != null) {
            String url = content.getImage();
            if (StringUtils.isEmpty(url)) {
                url = content.getCover();
            }
            content.setImage(BitmapUtils.cropImage(url, UIUtil.dip2px(viewModel.getApplication(), 310)));
            String rs = content.isDelicated();
            delicated.set((rs != null && ("1.0".equals(rs) || "1".equals(rs) || "true".equals(rs))));
            data.get().setContent(content);
            data.notifyChange();
            positionListener.updatePositionView(this);
        }
    }
}
