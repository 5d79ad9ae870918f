/*
 * Wraps one invite record for a sharing panel shown in a list screen. Picking a platform writes
 * that platform onto the record and hands the record to the parent model's share event, and the
 * parent does the actual sharing.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.response.JMTopicInfoResponse;
import com.solmerio.jimu.ui.square.viewmodel.SquareListViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class InviteShareViewModel extends MultiItemViewModel<SquareListViewModel>  {
    public ObservableField<JMTopicInfoResponse.InviteInfoBean> inviteInfo =new ObservableField<>();
    public BindingCommand closeCommand = new BindingCommand<>(new BindingAction() {

        @Override
        public void call() {

        }
    });

    public BindingCommand platformCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String t) {
            // The held record is changed in place before it is posted, so whoever observes the
            // event gets it with the platform already set.
            inviteInfo.get().setPlatform(t);
            viewModel.events.inviteInfoEvent.setValue(inviteInfo.get());
        }
    });


    public InviteShareViewModel(SquareListViewModel viewModel, JMTopicInfoResponse.InviteInfoBean inviteInfoBean) {
        super(viewModel);
        inviteInfo.set(inviteInfoBean);
    }

}
