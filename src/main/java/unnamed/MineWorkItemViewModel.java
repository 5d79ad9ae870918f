/*
 * Row view model for one of the user's own works in a MineListViewModel list. Each of four
 * commands reads the current work from the observable when invoked. Each then either navigates or
 * posts the work to one of the events on viewModel.uiEvents. The type string picks which editor the edit
 * command opens: "1" for opinion and "2" for topic.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.response.JMPersonalWorkResponse;
import com.solmerio.jimu.ui.mine.viewmodel.MineListViewModel;
import com.solmerio.jimu.utils.PropertiesUtils;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class MineWorkItemViewModel extends MultiItemViewModel<MineListViewModel> {
  public ObservableField<JMPersonalWorkResponse.RowsBean> work=new ObservableField<>();
  public  String type;
  public BindingCommand opinionCommand;
  public BindingCommand checkCommand;
  public BindingCommand editCommand;
  public BindingCommand submitCommand;
  public MineWorkItemViewModel(MineListViewModel viewModel, JMPersonalWorkResponse.RowsBean work,String type) {
    super(viewModel);
    new ObservableField<>();
    new ObservableField<>();
    //点击观点
    opinionCommand =new BindingCommand(new BindingAction() {
      @Override
      public void call() {
        // Only checked value 1 opens the opinion route; any other value does nothing.
        if (MineWorkItemViewModel.this.work.get().getChecked()==1){
          UrlRouter.jumpUrl(viewModel,"mtjimu://opinion?id="+MineWorkItemViewModel.this.work.get().getOpinionId());
        }
      }
    });
    //点击审核
    checkCommand =new BindingCommand(new BindingAction() {
      @Override
      public void call() {
        // Checked 1 sets work type 6 before posting to passedWorkEvent; checked 2 posts to
        // failedWorkEvent with the type untouched; other values are ignored.
        if (MineWorkItemViewModel.this.work.get().getChecked()==1){
          MineWorkItemViewModel.this.work.get().setWorkType(6);
          viewModel.uiEvents.shareEvent.setValue(MineWorkItemViewModel.this.work.get());
        }else if (MineWorkItemViewModel.this.work.get().getChecked()==2){
          viewModel.uiEvents.reasonEvent.setValue(MineWorkItemViewModel.this.work.get());
        }
      }
    });
    //点击编辑
    editCommand=new BindingCommand(new BindingAction() {
      @Override
      public void call() {
        JMPersonalWorkResponse.RowsBean rowsBean=MineWorkItemViewModel.this.work.get();
        // A null work makes the edit click a no-op.
        if (rowsBean!=null){
          String workId=rowsBean.getOpinionId();
          String topidId=rowsBean.getTopicId();
          String params="";
          String url;
          // The comparison is written as "1".equals, so a null type falls through to the toast
          // branch and returns without navigating.
          if ("1".equals(MineWorkItemViewModel.this.type)) {
            params = "opinion";
          }else if ("2".equals(MineWorkItemViewModel.this.type)){
            params = "topic";
          }else {
            ToastUtils.showLong("未定义类型");
            return;
          }
          // Example: type "2", opinion id "a" and topic id "b" give the web server URL followed by
          // editor.html?type=topic&workid=a&topicid=b, with the values concatenated as they are.
          url = PropertiesUtils.instance(CommonApplication.getApplication()).getWebserverUrl()+"editor.html?type=" + params + "&workid=" + workId + "&topicid=" + topidId;
          viewModel.jumpUrl(url);
        }



      }
    });
    //删除或者重新提交
    submitCommand=new BindingCommand(new BindingAction() {
      @Override
      public void call() {
        MineWorkItemViewModel.this.work.get().setWorkType(6);
        // The row's current position comes from viewModel.getItemPosition at click time and is stored on
        // the work before posting, so the posted object carries where this row sits now.
        MineWorkItemViewModel.this.work.get().setPosition(viewModel.getItemPosition(MineWorkItemViewModel.this));
        //删除或者重新提交
       viewModel.uiEvents.deleteEvent.setValue(MineWorkItemViewModel.this.work.get());

      }
    });
    // The commands only read work and type when invoked, so setting them after the commands are
    // built is enough.
    this.work.set(work);
    this.type=type;
  }

}
