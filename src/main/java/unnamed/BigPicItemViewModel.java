/*
 * View model for one channel row in the home list, built from a JMChannelResponse whose first Data
 * entry supplies the cover, title, duration, featured flag and first creator. The constructor
 * fills the observable fields once. setContent can later swap in new content, rewrite the channel
 * to hold only that entry and ask viewModel to refresh this item. jumpCommand and profileCommand read
 * channel, workId and creatorUuid, so they act on whichever content was loaded last.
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

import java.util.ArrayList;
import java.util.List;

/**
 * 首页频道列表item
 */
public class BigPicItemViewModel extends me.goldze.mvvmhabit.base.MultiItemViewModel<HomeListViewModel> {
    public ObservableField<JMChannelResponse> channel = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> nickname = new ObservableField<>();
    public ObservableField<String> cover = new ObservableField<>();
    public String workId;
    public ObservableField<String> duration = new ObservableField<>();
    public ObservableField<String> avatar = new ObservableField<>();
    public ObservableField<Boolean> featured = new ObservableField<>();
    /**
     * Starts at 0 so bindings always have a value, and stays 0 while no content with a creator has
     * been loaded.
     */
    public ObservableField<Integer> identified = new ObservableField<>(0);
    // The same fields under the names the big-picture layout binds.
    public ObservableField<Boolean> delicated1 = featured;
    public ObservableField<Integer> vipIconStatus = identified;
    public ObservableField<String> image = cover, durationStr = duration, head = avatar;
    public int placeholderRes;
    public String creatorUuid;

    public int vipIconRes;
    //事件
    public BindingCommand jumpCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Uses the first entry's jumpUrl when the data list passes checkBeanList and the URL
            // is non-empty; otherwise it falls back to a works route keyed by workId.
            if (VerificationUtils.checkBeanList(channel.get().getData())
                    && !StringUtils.isEmpty(channel.get().getData().get(0).getContent().getJumpUrl())) {
                UrlRouter.jumpUrl(viewModel, channel.get().getData().get(0).getContent().getJumpUrl());
            } else {
                UrlRouter.jumpUrl(viewModel, "mtjimu://works?id=" + workId);
            }
        }
    });

    public BindingCommand profileCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // creatorUuid stays null until content with at least one creator has been loaded.
            bundle.putString("FRAGMENT_CONTENT", creatorUuid);
            viewModel.startContainerActivity(PersonalCenterFragment.class.getCanonicalName(), bundle);
        }
    });

    public BigPicItemViewModel(HomeListViewModel viewModel, JMChannelResponse channel) {
        super(viewModel);
        new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {

            }
        });
        // With null or empty data, only channel and placeholderRes are set, and every other field
        // keeps its default.
        if (channel.getData() != null && channel.getData().size() > 0) {
            String cover = channel.getData().get(0).getContent().getImage();
            if (!StringUtils.isEmpty(cover)) {
                // A cover that already has a query string is kept as it is; only bare URLs go
                // through cropImage at full screen width.
                if (!cover.contains("?")) {
                    cover = BitmapUtils.cropImage(cover, AppState.scrollOffset);
                }
            }
            // The result is written back into the content so that later reads through channel see
            // the same URL as the cover field.
            channel.getData().get(0).getContent().setImage(cover);
            this.cover.set(cover);
            title.set(channel.getData().get(0).getContent().getTitle());
            duration.set(channel.getData().get(0).getContent().getDurationStr());
            String isFeatured = channel.getData().get(0).getContent().isDelicated();
            // Comparing from the literal side makes a null flag count as not featured; only "1.0",
            // "1" and "true" set it.
            featured.set("1.0".equals(isFeatured) || "1".equals(isFeatured) || "true".equals(isFeatured));
            // Only the first creator is shown; when the list is null or empty, the creator fields
            // keep their previous values.
            if (channel.getData().get(0).getContent().getCreators() != null && channel.getData().get(0).getContent().getCreators().size() > 0) {
                this.nickname.set(channel.getData().get(0).getContent().getCreators().get(0).getNickname());
                this.avatar.set(channel.getData().get(0).getContent().getCreators().get(0).getAvatar());
                this.creatorUuid = channel.getData().get(0).getContent().getCreators().get(0).getUuid();
                this.vipIconRes = VerificationUtils.vipIcon(channel.getData().get(0).getContent().getCreators().get(0).getIdentified());
                identified.set(channel.getData().get(0).getContent().getCreators().get(0).getIdentified());
            }
            workId = channel.getData().get(0).getContent().getWorkId();
        }
        this.channel.set(channel);
        placeholderRes = R.drawable.bg_loading_placeholder;
    }

    public void setContent(JMChannelResponse.Data.Content content) {
        if (content == null) return;
        String cover = content.getImage();
        if (StringUtils.isEmpty(cover)) {
            cover = content.getCover();
        }
        // Unlike the constructor, this always crops, even a URL that has a query, to the screen
        // width less 20 dp on each side. For example, a 1080 px screen where 20 dp is 60 px gives
        // 1080 - 120 = 960.
        cover = BitmapUtils.cropImage(cover, AppState.scrollOffset
                - UIUtil.dip2px(viewModel.getApplication(), 20.0F) * 2);
        content.setImage(cover);
        this.cover.set(cover);
        title.set(content.getTitle());
        duration.set(content.getDurationStr());
        String isFeatured = content.isDelicated();
        featured.set("1.0".equals(isFeatured) || "1".equals(isFeatured) || "true".equals(isFeatured));
        if (content.getCreators() != null && content.getCreators().size() > 0) {
            this.nickname.set(content.getCreators().get(0).getNickname());
            this.avatar.set(content.getCreators().get(0).getAvatar());
            this.creatorUuid = content.getCreators().get(0).getUuid();
            this.vipIconRes = VerificationUtils.vipIcon(content.getCreators().get(0).getIdentified());
            identified.set(content.getCreators().get(0).getIdentified());
        }
        workId = content.getWorkId();
        // Relies on channel having been set, which the constructor always does; the existing list
        // is reused and cleared, so channel ends up with exactly one entry wrapping this content.
        List<JMChannelResponse.Data> data = channel.get().getData();
        if (data == null) data = new ArrayList<>();
        data.clear();
        JMChannelResponse.Data d = new JMChannelResponse.Data();
        d.setContent(content);
        data.add(d);
        channel.get().setData(data);
        // Asks viewModel to redraw this item only after all fields and the channel data are updated.
        viewModel.updatePositionView(this);
    }


}
