/*
 * List item holding an observable title that is set at construction. Its click command asks for
 * the comment dialog in edit mode, only when viewModel is a JMWorkDetailViewModel.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.app.BaseYYViewModel;
import com.solmerio.jimu.ui.work.viewmodel.JMWorkDetailViewModel;

public class WorkDetailItem extends me.goldze.mvvmhabit.base.MultiItemViewModel<BaseYYViewModel> {
    public ObservableField<String> title = new ObservableField<>();
    /**
     * Sets commentDialogEvent to true on a JMWorkDetailViewModel; for any other viewModel the click
     * does nothing.
     */
    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //点击标题按钮的逻辑处理
            if ((viewModel instanceof JMWorkDetailViewModel)){
                ((JMWorkDetailViewModel) viewModel).uiData.commentDialogEvent.setValue(true);
            }
        }
    });

    public WorkDetailItem(BaseYYViewModel viewModel, String title) {
        super(viewModel);
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {
            }
        });
        this.title.set(title);
    }
}
