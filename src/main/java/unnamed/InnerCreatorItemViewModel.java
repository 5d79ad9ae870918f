/*
 * Item view model for one channel creator shown in a HomeListViewModel list. The two-argument
 * constructor stores the creator, sets a fixed icon resource id, derives the VIP icon from the
 * creator's identified value and mirrors that value into an observable. The one-argument
 * constructor sets none of these, so creator stays empty and identified stays at 0.
 */
package unnamed;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.R;
import com.solmerio.jimu.response.JMChannelResponse;
import com.solmerio.jimu.ui.list.viewmodel.HomeListViewModel;
import com.solmerio.jimu.ui.personal.PersonalCenterFragment;
import com.solmerio.jimu.utils.VerificationUtils;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class InnerCreatorItemViewModel extends MultiItemViewModel<HomeListViewModel> {
  /**
   * Observable holder that layouts bind to; the head click reads the uuid from it at click time,
   * not at construction.
   */
  public  ObservableField<JMChannelResponse.Creator> creator=new ObservableField<>();
  public int iconResId;
  /**
   * Starts at 0, which is what the one-argument constructor leaves in place.
   */
  public ObservableField<Integer> identified=new ObservableField<>(0);
  public int vipIcon;
  public String name;
  public BindingCommand headClick;
  // The same fields under the names the creator card layout binds.
  public ObservableField<JMChannelResponse.Creator> entity = creator;
  public ObservableField<Integer> vipIconStatus = identified;
  public InnerCreatorItemViewModel(HomeListViewModel viewModel, JMChannelResponse.Creator model) {
    super(viewModel);

    /**
     * 跳转到个人中心
     */
    headClick=new BindingCommand(new BindingAction() {
      @Override
      public void call() {
        Bundle bundle=new Bundle();
        // The uuid goes under the FRAGMENT_CONTENT key for PersonalCenterFragment, and it is read
        // from whatever creator holds when clicked.
        bundle.putString("FRAGMENT_CONTENT",creator.get().getUuid());
        viewModel.startContainerActivity(PersonalCenterFragment.class.getCanonicalName(),bundle);
      }
    });
    BindingCommand itemClick=new BindingCommand(new BindingAction() {
      @Override
      public void call() {

      }
    });

    this.creator.set(model);
    iconResId=R.drawable.shape_placeholder;
    // The VIP icon and the identified observable on the next line come from the same model value,
    // so they always agree after this constructor.
    vipIcon=VerificationUtils.vipIcon(model.getIdentified());
    identified.set(model.getIdentified());
  }

  public InnerCreatorItemViewModel(HomeListViewModel viewModel) {
    super(viewModel);

    headClick=new BindingCommand(new BindingAction() {
      @Override
      public void call() {
        Bundle bundle=new Bundle();
        bundle.putString("FRAGMENT_CONTENT",creator.get().getUuid());
        viewModel.startContainerActivity(PersonalCenterFragment.class.getCanonicalName(),bundle);
      }
    });
    BindingCommand itemClick=new BindingCommand(new BindingAction() {
      @Override
      public void call() {

      }
    });

  }




}
