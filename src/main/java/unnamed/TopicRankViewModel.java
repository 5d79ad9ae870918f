/*
 * One row of the topic hot ranking: the rank number, the topic title and a line of its counts.
 * Tapping it opens the topic.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.response.JMStatisBean;
import com.solmerio.jimu.response.JMTopicHotRankResponse;
import com.solmerio.jimu.ui.list.viewmodel.HomeListViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class TopicRankViewModel extends MultiItemViewModel<HomeListViewModel> {
    public ObservableField<JMTopicHotRankResponse.RowsBean> entity = new ObservableField<>();
    public ObservableField<String> content = new ObservableField<>();
    public String number;
    public int rank;

    public BindingCommand topicClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.jumpUrl("mtjimu://topic?id=" + entity.get().getTopicId());
        }
    });

    public TopicRankViewModel(HomeListViewModel viewModel, JMTopicHotRankResponse.RowsBean row, int rank) {
        super(viewModel);
        entity.set(row);
        this.rank = rank;
        // Keeps the rank as text for binding, so rank 3 gives "3".
        number = String.valueOf(rank);
        JMStatisBean statis = row.getStatis();
        // Without statis, content stays unset and the counts line is empty; with 12 opinions and
        // 340 views it reads "12个观点 · 340次浏览".
        if (statis != null) {
            content.set(statis.getOpinionCnt() + "个观点 · " + statis.getViewCnt() + "次浏览");
        }
    }
}
