/*
 * Item view model for a followed topic. It holds the topic, builds the follower and opinion stats
 * text once, and opens the topic's route when clicked.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.response.JMFollowTopicResponse;
import com.solmerio.jimu.ui.mine.viewmodel.MineListViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class MineTopicItemViewModel extends MultiItemViewModel<MineListViewModel> {

    public ObservableField<JMFollowTopicResponse.RowsBean> topic = new ObservableField<>();
    public ObservableField<String> statsText = new ObservableField<>();

    public BindingCommand topicClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            UrlRouter.jumpUrl(viewModel, "mtjimu://topic?id=" + topic.get().getTopicId());
        }
    });

    public BindingCommand likeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
        }
    });


    public MineTopicItemViewModel(MineListViewModel viewModel, JMFollowTopicResponse.RowsBean topic) {
        super(viewModel);
        // getStatis must be non-null. For example, followCnt 12 and opinionCnt 3 give "12 人关注  3
        // 个观点".
        statsText.set(topic.getStatis().getFollowCnt() + " 人关注  " + topic.getStatis().getOpinionCnt() + " 个观点");
        this.topic.set(topic);
    }
}
