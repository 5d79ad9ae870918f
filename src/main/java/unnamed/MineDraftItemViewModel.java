/*
 * Wraps one draft row for the "mine" list. The row is stored for binding, and editCommand opens
 * the web editor for that draft through the parent MineListViewModel.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.R;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.response.JMDraftResponse;
import com.solmerio.jimu.ui.mine.viewmodel.MineListViewModel;
import com.solmerio.jimu.utils.PropertiesUtils;

public class MineDraftItemViewModel extends me.goldze.mvvmhabit.base.MultiItemViewModel<MineListViewModel> {

    public ObservableField<JMDraftResponse.RowsBean> draftBean = new ObservableField<>();
    public BindingCommand editCommand;

    public int placeholderResId ;
    public MineDraftItemViewModel(MineListViewModel viewModel, JMDraftResponse.RowsBean rowsBean) {
        super(viewModel);
        new ObservableField<>();
        new ObservableField<>();
        editCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {

                // Does nothing when no draft is set.
                JMDraftResponse.RowsBean children = draftBean.get();
                if (children != null) {
                    int type = children.getWorkType();
                    String workId = children.getWorkId();
                    // Work type 1 opens the video editor and any other type the article editor.
                    // For example, type 1 with workId 42 gives the web server URL followed by
                    // editor.html?type=video&workid=42.
                    String url = PropertiesUtils.instance(CommonApplication.getApplication()).getWebserverUrl() + "editor.html?type="
                            + (type == 1 ? "video" : "article") + "&workid=" + workId;
                    viewModel.jumpUrl(url);
                }
            }
        });
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {
            }
        });
        // Set after the commands are created; editCommand reads it at click time, so it always
        // uses the current value.
        draftBean.set(rowsBean);

        placeholderResId = R.drawable.shape_placeholder;
    }

}
