/*
 * Wraps one recommended work for the work detail page. The constructor crops the cover URL and
 * stores the bean. jumpCommand opens that work's detail page.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.R;
import com.solmerio.jimu.common.utils.UIUtil;
import com.solmerio.jimu.response.JMUserWorkRecommend;
import com.solmerio.jimu.ui.work.viewmodel.JMWorkDetailViewModel;
import com.solmerio.jimu.utils.BitmapUtils;

public class WorkRecommendItemViewModel extends me.goldze.mvvmhabit.base.MultiItemViewModel<JMWorkDetailViewModel> {

    public ObservableField<JMUserWorkRecommend> recommendBean = new ObservableField<>();
    public BindingCommand jumpCommand;

    public int placeholderResId;
    public WorkRecommendItemViewModel(JMWorkDetailViewModel viewModel,JMUserWorkRecommend bean) {
        super(viewModel);
        jumpCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                //跳转作品详情
                UrlRouter.jumpUrl(viewModel, "mtjimu://works?id=" + recommendBean.get().getWorkId());
            }
        });
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {
            }
        });
        // The bean passed in is changed in place: its cover becomes a URL cropped to the pixel
        // width of 160 dp (320/2).
        bean.setCover(BitmapUtils.cropImage( bean.getCover(), UIUtil.dip2px(viewModel.getApplication(), 320.0f/ 2)));
        recommendBean.set(bean);

        placeholderResId = R.drawable.shape_placeholder;
    }

}
