/*
 * Item view model for one user row in a follow list: it keeps the row and its identified level in
 * observable fields for data binding, and a click opens the personal center for that user's uuid.
 */
package unnamed;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.R;
import com.solmerio.jimu.response.JMFansResponse;
import com.solmerio.jimu.ui.follow.viewmodel.FollowListViewModel;
import com.solmerio.jimu.ui.personal.PersonalCenterFragment;
import com.solmerio.jimu.utils.VerificationUtils;

public class FollowItemViewModel extends me.goldze.mvvmhabit.base.MultiItemViewModel<FollowListViewModel> {
    public ObservableField<JMFansResponse.RowsBean> user = new ObservableField<>();
    /**
     * Starts at 0; only the two-argument constructor overwrites it with the row's value.
     */
    public ObservableField<Integer> identified = new ObservableField<>(0);

    public int iconRes;

    public FollowItemViewModel(FollowListViewModel viewModel,
                               JMFansResponse.RowsBean rowsBean) {
        super(viewModel);
        user.set(rowsBean);
        // 图标资源 id
        iconRes = R.mipmap.ic_head_placeholder;

        VerificationUtils.vipIcon(rowsBean.getIdentified());
        identified.set(rowsBean.getIdentified());
    }

    /**
     * This constructor sets only the row and the given icon, so identified stays 0.
     */
    public FollowItemViewModel(FollowListViewModel viewModel, JMFansResponse.RowsBean rowsBean, int iconRes) {
        super(viewModel);
        user.set(rowsBean);
        this.iconRes = iconRes;
    }


    //个人中心
    public BindingCommand profileClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // user.get() is the row set in the constructor, and its uuid travels under
            // FRAGMENT_CONTENT to PersonalCenterFragment, opened through viewModel.
            bundle.putString("FRAGMENT_CONTENT", user.get().getUuid());
            viewModel.startContainerActivity(PersonalCenterFragment.class.getCanonicalName(), bundle);
        }
    });

    // 未绑定的空命令
    {
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {
            }
        });
    }

}
