/*
 * The publish menu behind the centre tab button, bound to IssueViewModel: a chosen label opens
 * the H5 editor of that kind (article, video, photo or topic) in a web page, the draft button the
 * draft box, and the dialog then closes; the back arrow closes it. Without a login the view model
 * goes to the login page.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.app.AppViewModelFactory;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.databinding.DialogIssueProjectLayoutBinding;
import com.solmerio.jimu.ui.WebViewFragment;
import com.solmerio.jimu.ui.issue.viewmodel.IssueViewModel;
import com.solmerio.jimu.ui.mine.MinePagerParam;
import com.solmerio.jimu.ui.mine.MineTabFragment;
import com.solmerio.jimu.utils.PropertiesUtils;
import com.solmerio.jimu.wight.ZoomFrameLayout;

import java.util.ArrayList;

public class IssueProjectDialog extends BaseBindingDialogFragment<DialogIssueProjectLayoutBinding, IssueViewModel> {

    @Override
    public int initContentView() {
        return R.layout.dialog_issue_project_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public IssueViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(CommonApplication.getApplication())).get(IssueViewModel.class);
    }

    @Override
    protected void setupDialog(AlertDialog dialog) {
        dialog.setCanceledOnTouchOutside(true);
    }

    @Override
    public void initData() {
        super.initData();
        // The label tiles report taps only to their own listener: each hands its tap on to the
        // click the layout binds to the view model's label command. The back arrow closes.
        for (final ZoomFrameLayout label : new ZoomFrameLayout[]{binding.zoomVideo, binding.zoomArticle, binding.zoomPic, binding.zoomTopic}) {
            label.setClickListener(new ZoomFrameLayout.ClickListener() {
                @Override
                public void onClick() {
                    label.callOnClick();
                }
            });
        }
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.labelHolder.label.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String label) {
                if ("mine_create_label_draft".equals(label)) {
                    openDrafts();
                } else if ("issue_create_label_article".equals(label)) {
                    openEditor("article");
                } else if ("issue_create_label_video".equals(label)) {
                    openEditor("video");
                } else if ("issue_create_label_pic".equals(label)) {
                    openEditor("photo");
                } else if ("issue_create_label_topic".equals(label)) {
                    openEditor("topic");
                }
                dismiss();
            }
        });
    }

    private void openEditor(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("WEB_URL", PropertiesUtils.instance(CommonApplication.getApplication()).getWebserverUrl() + "editor.html?type=" + type);
        bundle.putString("WEB_CONTENT", type);
        viewModel.startContainerActivity(WebViewFragment.class.getCanonicalName(), bundle);
    }

    private void openDrafts() {
        ArrayList<MinePagerParam> params = new ArrayList<>();
        MinePagerParam video = new MinePagerParam();
        video.pagerTitle = "草稿箱";
        video.type = "JMPersonalDraft";
        video.title = "视频";
        video.workType = "1";
        params.add(video);
        MinePagerParam article = new MinePagerParam();
        article.type = "JMPersonalDraft";
        article.title = "文章";
        article.workType = "2";
        params.add(article);
        Bundle bundle = new Bundle();
        bundle.putSerializable("FRAGMENT_CONTENT", params);
        viewModel.startContainerActivity(MineTabFragment.class.getCanonicalName(), bundle);
    }
}
