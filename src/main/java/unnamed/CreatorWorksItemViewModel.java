/*
 * One creator card of a JMCreatorWorkList row: the creator (first creator of the entry) with
 * avatar, name and the titles, covers and durations of their first two works. Tapping the avatar
 * or the name opens the creator's personal page.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.R;
import com.solmerio.jimu.response.JMChannelResponse;
import com.solmerio.jimu.ui.list.viewmodel.HomeListViewModel;
import com.solmerio.jimu.utils.VerificationUtils;

import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class CreatorWorksItemViewModel extends MultiItemViewModel<HomeListViewModel> {
    public ObservableField<JMChannelResponse.Data> entity = new ObservableField<>();
    public ObservableField<String> title1 = new ObservableField<>();
    public ObservableField<String> title2 = new ObservableField<>();
    public ObservableField<String> image1 = new ObservableField<>();
    public ObservableField<String> image2 = new ObservableField<>();
    public ObservableField<String> durationStr1 = new ObservableField<>();
    public ObservableField<String> durationStr2 = new ObservableField<>();
    /** Identified level of the creator; 0 hides the badge. */
    public ObservableField<Integer> vipIconStatus = new ObservableField<>(0);
    public int vipIcon;
    public int defaultAvatar = R.drawable.shape_placeholder;
    /** Row title; a non-empty one widens the spacer before the first card. */
    public String title;
    public String bgImage;

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            JMChannelResponse.Creator creator = creator();
            if (creator != null && !StringUtils.isEmpty(creator.getUuid())) {
                viewModel.jumpUrl("mtjimu://homepage?uid=" + creator.getUuid());
            }
        }
    });

    public CreatorWorksItemViewModel(HomeListViewModel viewModel, JMChannelResponse.Data data) {
        super(viewModel);
        entity.set(data);
        JMChannelResponse.Creator creator = creator();
        if (creator == null) {
            return;
        }
        vipIcon = VerificationUtils.vipIcon(creator.getIdentified());
        vipIconStatus.set(creator.getIdentified());
        List<JMChannelResponse.Data.Content> works = creator.getWorks();
        if (works != null && works.size() > 0) {
            title1.set(works.get(0).getTitle());
            image1.set(works.get(0).getCover());
            durationStr1.set(works.get(0).getDurationStr());
        }
        if (works != null && works.size() > 1) {
            title2.set(works.get(1).getTitle());
            image2.set(works.get(1).getCover());
            durationStr2.set(works.get(1).getDurationStr());
        }
    }

    private JMChannelResponse.Creator creator() {
        JMChannelResponse.Data data = entity.get();
        if (data == null || data.getContent() == null || data.getContent().getCreators() == null
                || data.getContent().getCreators().isEmpty()) {
            return null;
        }
        return data.getContent().getCreators().get(0);
    }
}
