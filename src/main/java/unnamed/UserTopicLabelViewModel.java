/*
 * Item view model for one topic on a user's profile (item_list_mine_user_topic_label): it holds
 * the topic row and opens the topic page when the row is tapped.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.response.JMPersonalWorkResponse;
import com.solmerio.jimu.ui.mine.viewmodel.MineListViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class UserTopicLabelViewModel extends MultiItemViewModel<MineListViewModel> {
    public ObservableField<JMPersonalWorkResponse.RowsBean> entity = new ObservableField<>();

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            UrlRouter.jumpUrl(viewModel, "mtjimu://topic?id=" + entity.get().getTopicId());
        }
    });

    public UserTopicLabelViewModel(MineListViewModel viewModel, JMPersonalWorkResponse.RowsBean topic) {
        super(viewModel);
        entity.set(topic);
    }
}
