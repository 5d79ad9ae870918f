/*
 * A plain text row of a list: a section title ("猜你喜欢", "我关注的") or a hint line of the follow
 * feed. Tapping a hint while logged out opens the login screen.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.app.BaseYYViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class ItemFollowSimpleViewModel extends MultiItemViewModel<BaseYYViewModel> {
    public ObservableField<String> entity = new ObservableField<>();

    public BindingCommand onClickItemCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!viewModel.isLogin()) {
                viewModel.gotoLogin();
            }
        }
    });

    public ItemFollowSimpleViewModel(BaseYYViewModel viewModel, String text) {
        super(viewModel);
        entity.set(text);
    }
}
