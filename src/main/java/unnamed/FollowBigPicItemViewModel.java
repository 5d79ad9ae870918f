/*
 * Item view model for one work in a follow list. It holds the work in an observable field for data
 * binding and exposes a click command that routes to the work's page by its id. The second
 * constructor replaces the work's cover with the result of BitmapUtils.cropImage for a 310dp width
 * before storing the work.
 */
package unnamed;

import com.solmerio.jimu.R;
import androidx.databinding.ObservableField;

import com.solmerio.jimu.common.utils.UIUtil;
import com.solmerio.jimu.response.JMGuessLikeUser;
import com.solmerio.jimu.ui.follow.viewmodel.FollowListViewModel;
import com.solmerio.jimu.utils.BitmapUtils;

public class FollowBigPicItemViewModel extends me.goldze.mvvmhabit.base.MultiItemViewModel<FollowListViewModel> {

    public ObservableField<JMGuessLikeUser.WorksBean> works = new ObservableField<>();
    public ObservableField<Boolean> followed = new ObservableField<>();
    public BindingCommand clickCommand;
    public int placeholderRes;

    public FollowBigPicItemViewModel(FollowListViewModel viewModel) {
        super(viewModel);
        new ObservableField<String>();
        clickCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // works is read at click time, so the id comes from the value set last; the
                // command needs works to hold a value when clicked.
                UrlRouter.jumpUrl(viewModel,"mtjimu://works?id="+works.get().getWorkId());
            }
        });

        new BindingCommand<String>(new BindingAction() {
            @Override
            public void call() {

            }
        });

    }

    public FollowBigPicItemViewModel(FollowListViewModel viewModel, FollowListItemsViewModel followListItemsViewModel,
                                    JMGuessLikeUser.WorksBean worksBean) {
        super(viewModel);
        new ObservableField<String>();
        clickCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                UrlRouter.jumpUrl(viewModel,"mtjimu://works?id="+works.get().getWorkId());
            }
        });

        new BindingCommand<String>(new BindingAction() {
            @Override
            public void call() {

            }
        });

        if (worksBean != null) {
            // 310dp is converted to pixels with the application's screen density. The new cover is
            // written back into the passed worksBean, so the caller's object changes too.
            String cropStr = BitmapUtils.cropImage(worksBean.getCover(), UIUtil.dip2px(viewModel.getApplication(), 310));
            worksBean.setCover(cropStr);
        }
        // Set even when worksBean is null.
        works.set(worksBean);


        // Only this constructor sets placeholderRes; the first leaves it at 0.
        placeholderRes = R.drawable.ic_userphoto;
    }

    // The same fields under the names the big-picture card layout binds.
    public ObservableField<JMGuessLikeUser.WorksBean> entity = works;
    public ObservableField<Boolean> delicated1 = followed;
}
