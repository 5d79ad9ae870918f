/*
 * The like / favourite / share row of a work detail page. It holds the work and hands the taps to
 * the page's JMWorkDetailViewModel: a tap on the like block toggles the like, a tap on the
 * favourite icon toggles the favourite (a guest is sent to login first) and the share icon asks
 * the page to open its share dialog. The page redraws this row when the counts change.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.response.JMWorkDetail;
import com.solmerio.jimu.ui.work.viewmodel.JMWorkDetailViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class WorkOperateViewModel extends MultiItemViewModel<JMWorkDetailViewModel> {
    public ObservableField<JMWorkDetail> detail = new ObservableField<>();

    //点赞
    public BindingCommand zanClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!viewModel.isLogin()) {
                viewModel.gotoLogin();
                return;
            }
            viewModel.requestNetChangeZan(detail.get().getLiked() != 1);
        }
    });

    //收藏
    public BindingCommand likeClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!viewModel.isLogin()) {
                viewModel.gotoLogin();
                return;
            }
            viewModel.requestNetChangeFollow(detail.get().getFavored() == 0);
        }
    });

    //分享
    public BindingCommand repeatClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.uiData.shareEvent.call();
        }
    });

    public WorkOperateViewModel(JMWorkDetailViewModel viewModel, JMWorkDetail detail) {
        super(viewModel);
        this.detail.set(detail);
    }
}
