/*
 * Backs one row in the user's own works list, holding the work record and a workKind code. The
 * commands look at the record's checked status and route the tap: to a topic deep link, to the
 * review or editor event on the parent's uiEvents, or to a web editor URL built from workKind.
 * Review and submit set work type 5 on the record before posting it, and submit also stores the
 * row's position.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.response.JMPersonalWorkResponse;
import com.solmerio.jimu.ui.mine.viewmodel.MineListViewModel;
import com.solmerio.jimu.utils.PropertiesUtils;

public class WorkItemViewModel extends me.goldze.mvvmhabit.base.MultiItemViewModel<MineListViewModel> {
    public ObservableField<JMPersonalWorkResponse.RowsBean> work = new ObservableField<>();

    public String workKind;

    public WorkItemViewModel(MineListViewModel viewModel, JMPersonalWorkResponse.RowsBean entity, String workKind) {
        super(viewModel);
        new ObservableField<>();
        new ObservableField<>();
        work.set(entity);
        this.workKind = workKind;
    }


    /** 点击进入话题页 */
    public BindingCommand topicClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Only checked status 1 opens the topic; taps in any other status do nothing.
            if (work.get().getChecked() == 1) {
                String url = String.format("mtjimu://topic?id=%s", work.get().getTopicId());
                UrlRouter.jumpUrl(viewModel, url);
            }
        }
    });

    /** 审核 */
    public BindingCommand reviewCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Status 1 posts a review event with work type 5, status 2 posts an editor event, and
            // any other status does nothing.
            if (work.get().getChecked() == 1) {
                work.get().setWorkType(5);
                viewModel.uiEvents.shareEvent.setValue(work.get());
            } else if (work.get().getChecked() == 2) {
                viewModel.uiEvents.reasonEvent.setValue(work.get());
            }
        }
    });

    /** 进入编辑页 */
    public BindingCommand editorCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // A null record makes the tap do nothing.
            JMPersonalWorkResponse.RowsBean rowsBean = work.get();
            if (rowsBean != null) {
                String workid = rowsBean.getTopicId();
                String type;
                // "1" maps to opinion and "2" to topic; any other code shows a message and stops
                // before a URL is built.
                if ("1".equals(workKind)) {
                    type = "opinion";
                } else if ("2".equals(workKind)) {
                    type = "topic";
                } else {
                    ToastUtils.showLong("未定义类型");
                    return;
                }
                // For example, kind "2" and id "42" give the web server base plus
                // editor.html?type=topic&workid=42.
                String url = PropertiesUtils.instance(CommonApplication.getApplication()).getWebserverUrl()+
                        "editor.html?type=" + type + "&workid="+workid;
                viewModel.jumpUrl(url);
            }
        }
    });

    /** 提交作品 */
    public BindingCommand submitCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            work.get().setWorkType(5);
            // The record carries its list position along with the submit event.
            work.get().setPosition(viewModel.getItemPosition(WorkItemViewModel.this));
            viewModel.uiEvents.deleteEvent.setValue(work.get());
        }
    });
}
