/*
 * Row view model for one private-message conversation; tapping it marks the row read and opens
 * PrivateMessageFragment for that user.
 */
package unnamed;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.response.JMChatListResponse;
import com.solmerio.jimu.ui.message.privatemessage.PrivateMessageFragment;
import com.solmerio.jimu.ui.message.viewmodel.MineMessageViewModel;
import com.solmerio.jimu.ui.mine.MinePagerParam;

public class PrivateMessageItemViewModel
  extends me.goldze.mvvmhabit.base.MultiItemViewModel<MineMessageViewModel>
{
  /**
   * rowData must hold a row when clicked; the constructor sets it, and a null row fails on the
   * first get().
   */
  public BindingCommand clickCommand = new BindingCommand<>(new BindingAction()
  {
    @Override
    public void call()
    {
      // Only an unread row (read == 0) is flipped to 1, so the parent view model refreshes this
      // row once, not on every tap.
      if (PrivateMessageItemViewModel.this.rowData.get().getRead() == 0)
      {
        PrivateMessageItemViewModel.this.rowData.get().setRead(1);
        PrivateMessageItemViewModel.this.viewModel.updatePositionView(PrivateMessageItemViewModel.this);
      }
      String nickname = PrivateMessageItemViewModel.this.rowData.get().getNickname();
      String uuid = PrivateMessageItemViewModel.this.rowData.get().getUuid();
      Bundle bundle = new Bundle();
      MinePagerParam param = new MinePagerParam();
      param.title = nickname;
      param.uuid = uuid;
      param.isPersonalCenter = true;
      // The target fragment receives the contact as one serialized param under this key.
      bundle.putSerializable("FRAGMENT_MESSAGE", param);
      PrivateMessageItemViewModel.this.viewModel.startContainerActivity(PrivateMessageFragment.class.getCanonicalName(), bundle);
    }
  });
  public ObservableField<JMChatListResponse.RowsBean> rowData = new ObservableField<>();

  public PrivateMessageItemViewModel(MineMessageViewModel viewModel, JMChatListResponse.RowsBean row)
  {
    super(viewModel);
    this.rowData.set(row);
  }
}
