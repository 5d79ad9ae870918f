/*
 * Item view model for one work detail inside a JMWorkDetailViewModel list. It holds the detail and
 * a title-visibility flag. The digg command sends a logged-out user to login and does nothing
 * more. showTitle changes the flag and asks viewModel to refresh this item.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.response.JMWorkDetail;
import com.solmerio.jimu.ui.work.viewmodel.JMWorkDetailViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class WorkTitleInfoItemViewModel extends MultiItemViewModel<JMWorkDetailViewModel> {
  public ObservableField<JMWorkDetail> detail=new ObservableField<>();
  /**
   * Defaults to false; only the three-argument constructor or showTitle change it.
   */
  public ObservableField<Boolean> titleVisible=new ObservableField<>(false);
  //点赞
  public BindingCommand diggClick;

  public WorkTitleInfoItemViewModel(JMWorkDetailViewModel viewModel, JMWorkDetail detail) {
    super(viewModel);
    //点赞
    diggClick=new BindingCommand(new BindingAction() {
      @Override
      public void call() {
        if (!viewModel.isLogin()){
          viewModel.gotoLogin();
          return;
        }
      }
    });
    //踩
    BindingCommand stampClick=new BindingCommand(new BindingAction() {
      @Override
      public void call() {

      }
    });
    this.detail.set(detail);
  }
  /**
   * title是否显示
   */
  public void showTitle(boolean show){
    titleVisible.set(show);
    // Runs after the flag is set, so the refreshed row sees the new visibility.
    viewModel.updatePositionView(this);
  }

  /**
   * Sets the initial visibility directly, without the item refresh that showTitle triggers.
   */
  public WorkTitleInfoItemViewModel(JMWorkDetailViewModel viewModel, JMWorkDetail detail, boolean titleVisible) {
    super(viewModel);
    //点赞
    diggClick=new BindingCommand(new BindingAction() {
      @Override
      public void call() {
        if (!viewModel.isLogin()){
          viewModel.gotoLogin();
          return;
        }
      }
    });
    //踩
    BindingCommand stampClick=new BindingCommand(new BindingAction() {
      @Override
      public void call() {

      }
    });
    this.detail.set(detail);
    this.titleVisible.set(titleVisible);
  }
}
