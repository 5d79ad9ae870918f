/*
 * Item view model for one opinion on a user's profile (item_list_mine_user_opinion): it holds the
 * opinion row and opens the opinion page when the row is tapped.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.response.JMPersonalWorkResponse;
import com.solmerio.jimu.ui.mine.viewmodel.MineListViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class UserOpinionItemViewModel extends MultiItemViewModel<MineListViewModel> {
    public ObservableField<JMPersonalWorkResponse.RowsBean> entity = new ObservableField<>();

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            UrlRouter.jumpUrl(viewModel, "mtjimu://opinion?id=" + entity.get().getOpinionId());
        }
    });

    public UserOpinionItemViewModel(MineListViewModel viewModel, JMPersonalWorkResponse.RowsBean opinion) {
        super(viewModel);
        entity.set(opinion);
    }
}
