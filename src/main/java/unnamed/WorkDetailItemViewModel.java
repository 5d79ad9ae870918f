/*
 * Item view model for a work detail row, built either from a loaded JMWorkDetail or from just the
 * work's uuid. The detail-based constructor fills the observable detail. The uuid-based one stores
 * workUuid and leaves detail empty, so bindings must allow for a null detail.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.app.BaseYYViewModel;
import com.solmerio.jimu.response.JMWorkDetail;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class WorkDetailItemViewModel extends MultiItemViewModel<BaseYYViewModel> {

    public String workUuid;
    //作品详情
    public ObservableField<JMWorkDetail> detail = new ObservableField<>();

    public WorkDetailItemViewModel(BaseYYViewModel viewModel, JMWorkDetail workDetail) {
        super(viewModel);
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                if (!viewModel.isLogin()) {
                    viewModel.gotoLogin();
                }
            }
        });
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {

            }
        });
        detail.set(workDetail);
    }

    public WorkDetailItemViewModel(BaseYYViewModel viewModel, String workUuid) {
        super(viewModel);
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                if (!viewModel.isLogin()) {
                    viewModel.gotoLogin();
                }
            }
        });
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {

            }
        });
        this.workUuid = workUuid;
    }
}
