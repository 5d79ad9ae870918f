/*
 * Backs a home-list row that shows two categories side by side. The three-argument constructor
 * fills both sides. Each click command turns its category into a SecondPagerParam and routes
 * through UrlRouter.jumpUrl to a category URL built from that id, passing the parameter object
 * along.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.response.JMChannelResponse;
import com.solmerio.jimu.ui.list.viewmodel.HomeListViewModel;
import com.solmerio.jimu.ui.list.viewmodel.rv.second.SecondPagerParam;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class HomeCategoryItemViewModel extends MultiItemViewModel<HomeListViewModel> {

    /**
     * Both sides must be set before a click. With no category, getSecondPagerParam dereferences
     * null and throws.
     */
    public ObservableField<JMChannelResponse.Category> leftCategory = new ObservableField<>();

    public ObservableField<JMChannelResponse.Category> rightCategory = new ObservableField<>();

    public String sectionTitle;

    public HomeCategoryItemViewModel(HomeListViewModel viewModel) {
        super(viewModel);
        new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
            }
        });
    }

    public BindingCommand leftClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            SecondPagerParam param = getSecondPagerParam(leftCategory.get());
            UrlRouter.jumpUrl(viewModel, "mtjimu://category?id=" + param.id, param);
        }
    });

    public SecondPagerParam getSecondPagerParam(JMChannelResponse.Category category) {
        SecondPagerParam param = new SecondPagerParam();

        param.bgImgurl = category.getBgImage();
        param.subTitle = category.getSubTitle();
        param.title = category.getTitle();
        param.createdAt = category.getCreatedAt();
        param.id = category.getId();
        param.showname = category.getShowname();
        param.remark = category.getRemark();
        param.type = "category";
        return param;
    }

    public BindingCommand rightClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            SecondPagerParam param = getSecondPagerParam(rightCategory.get());
            UrlRouter.jumpUrl(viewModel, "mtjimu://category?id=" + param.id, param);
        }
    });

    /**
     * Field initializers, including both click commands, run after super and before this body, so
     * the commands exist before the categories are set.
     */
    public HomeCategoryItemViewModel(HomeListViewModel viewModel, JMChannelResponse.Category leftCategoryData, JMChannelResponse.Category rightCategoryData) {
        super(viewModel);
        new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
            }
        });
        leftCategory.set(leftCategoryData);
        rightCategory.set(rightCategoryData);

    }
}
