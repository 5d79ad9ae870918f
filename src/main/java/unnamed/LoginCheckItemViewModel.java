/*
 * Shows a line of text. Its checkCommand sends the user to login when the parent view model
 * reports no login, and does nothing otherwise.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.app.BaseYYViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class LoginCheckItemViewModel extends MultiItemViewModel<BaseYYViewModel> {

    public ObservableField<String> text = new ObservableField<>();

    public int count;

    public BindingCommand checkCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Only the parent's isLogin result decides this. A logged-in user triggers nothing.
            if (!viewModel.isLogin()) {
                viewModel.gotoLogin();
            }
        }
    });

    public BindingCommand addCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
        }
    });


    public LoginCheckItemViewModel(BaseYYViewModel viewModel, String text) {
        super(viewModel);
        this.text.set(text);
    }
}
