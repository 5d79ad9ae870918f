/*
 * One work of the home feed under a channel (JMFeed block): cover, title, category, duration and
 * the first creator with their identity badge. Tapping the row opens the work.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.R;
import com.solmerio.jimu.response.JMChannelResponse;
import com.solmerio.jimu.response.JMHomeFeedResponse;
import com.solmerio.jimu.ui.list.viewmodel.HomeListViewModel;
import com.solmerio.jimu.utils.VerificationUtils;

import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class FeedItemViewModel extends MultiItemViewModel<HomeListViewModel> {
    public ObservableField<JMHomeFeedResponse.RowsBean> entity = new ObservableField<>();
    /** Identified level of the first creator; 0 hides the badge. */
    public ObservableField<Integer> vipIconStatus = new ObservableField<>(0);
    public int vipHeadImg;
    public int coverPlaceholder = R.drawable.shape_placeholder;

    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.jumpUrl("mtjimu://works?id=" + entity.get().getWorkId());
        }
    });

    public FeedItemViewModel(HomeListViewModel viewModel, JMHomeFeedResponse.RowsBean row) {
        super(viewModel);
        entity.set(row);
        List<JMChannelResponse.Creator> creators = row.getCreators();
        if (creators != null && !creators.isEmpty()) {
            vipIconStatus.set(creators.get(0).getIdentified());
            vipHeadImg = VerificationUtils.vipIcon(creators.get(0).getIdentified());
        }
    }
}
