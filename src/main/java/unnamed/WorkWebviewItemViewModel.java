/*
 * Wraps one work detail in an observable field for data binding. The constructor builds like and
 * comment commands and then stores the detail.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.app.BaseYYViewModel;
import com.solmerio.jimu.response.JMWorkDetail;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class WorkWebviewItemViewModel extends MultiItemViewModel<BaseYYViewModel> {

	public ObservableField<JMWorkDetail> detail = new ObservableField<>();

	public BindingCommand<Integer> likeCommand;


	public WorkWebviewItemViewModel(BaseYYViewModel viewModel, JMWorkDetail work) {
		super(viewModel);

		likeCommand = new BindingCommand<>(new BindingAction() {
			@Override
			public void call() {
				// When the user is logged in, this command does nothing.
				if (!viewModel.isLogin()) {
					viewModel.gotoLogin();
				}
			}
		});


		BindingCommand<Integer> commentCommand = new BindingCommand<>(new BindingAction() {
			@Override
			public void call() {

			}
		});


		detail.set(work);
	}
}
