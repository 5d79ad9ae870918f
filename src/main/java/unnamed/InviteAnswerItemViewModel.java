/*
 * Backs one message row built from an invite-answers row. The row is kept in an observable field,
 * and three click commands read it on tap to open the topic, a web editor for that topic, or the
 * sender's personal center, all through viewModel. getSecondPagerParam is a separate helper that copies
 * a category into a SecondPagerParam.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.response.JMChannelResponse;
import com.solmerio.jimu.response.JMInviteAnswersResponse;
import com.solmerio.jimu.ui.WebViewFragment;
import com.solmerio.jimu.ui.list.viewmodel.rv.second.SecondPagerParam;
import com.solmerio.jimu.ui.message.viewmodel.MineMessageViewModel;
import com.solmerio.jimu.ui.personal.PersonalCenterFragment;
import com.solmerio.jimu.utils.PropertiesUtils;

import java.io.File;

public class InviteAnswerItemViewModel extends me.goldze.mvvmhabit.base.MultiItemViewModel<MineMessageViewModel> {

    public ObservableField<JMInviteAnswersResponse.RowsBean> rowBean = new ObservableField<>();


    public BindingCommand topicClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (rowBean.get().getFormatContent() == null)
                return;
            String id = rowBean.get().getFormatContent().getSubjectId();
            UrlRouter.jumpUrl(viewModel, "mtjimu://topic?id=" + id);
        }
    });

    public BindingCommand webClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            if (rowBean.get().getFormatContent() == null)
                return;
            String id = rowBean.get().getFormatContent().getSubjectId();

            Bundle bundle = new Bundle();

            bundle.putString("WEB_CONTENT", "topic");
            String webPath = CommonApplication.getApplication().getFilesDir().getPath();
            File file = new File(webPath, "web/editor.html?type=opinion&topicid=" + id);
            // The page URL is the configured web-server URL followed by the opinion editor path,
            // e.g. subject id 7 gives "<server>editor.html?type=opinion&topicid=7", and
            // WEB_CONTENT is set to "topic".
            bundle.putString("WEB_URL", PropertiesUtils.instance(CommonApplication.getApplication()).getWebserverUrl() + "editor.html?type=opinion&topicid=" + id);
            viewModel.startContainerActivity(WebViewFragment.class.getCanonicalName(), bundle);

        }
    });

    public BindingCommand userClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Returns without navigating when the formatted content or its user is missing, so a
            // row without a sender ignores the tap.
            if (rowBean.get().getFormatContent() == null || rowBean.get().getFormatContent().getUser() == null)
                return;
            //进入个人中心
            Bundle bundle = new Bundle();
            bundle.putString("FRAGMENT_CONTENT", rowBean.get().getFormatContent().getUser().getUid());
            viewModel.startContainerActivity(PersonalCenterFragment.class.getCanonicalName(), bundle);

        }
    });


    public InviteAnswerItemViewModel(@NonNull MineMessageViewModel viewModel, JMInviteAnswersResponse.RowsBean rowBean) {
        super(viewModel);
        this.rowBean.set(rowBean);
    }

    /**
     * Copies the category's display fields into a new SecondPagerParam and tags it with type
     * "category".
     */
    public SecondPagerParam getSecondPagerParam(JMChannelResponse.Category category) {
        SecondPagerParam secondPagerParam = new SecondPagerParam();
        secondPagerParam.bgImgurl = category.getBgImage();
        secondPagerParam.subTitle = category.getSubTitle();
        secondPagerParam.title = category.getTitle();
        secondPagerParam.createdAt = category.getCreatedAt();
        secondPagerParam.id = category.getId();
        secondPagerParam.showname = category.getShowname();
        secondPagerParam.remark = category.getRemark();
        secondPagerParam.type = "category";
        return secondPagerParam;
    }
}
