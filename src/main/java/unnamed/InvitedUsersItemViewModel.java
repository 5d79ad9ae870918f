/*
 * Backs an invitations card by keeping the invite response, a tip text carrying the invited count,
 * a "+n" overflow once more than three users are invited, and the first three avatar strings.
 * addUser grows the held response by one in place, while addUsers replaces it. Both redo the texts
 * and avatars and then call the parent's updatePositionView with this item.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.R;
import com.solmerio.jimu.response.JMInvitedResponse;
import com.solmerio.jimu.ui.square.viewmodel.SquareListViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class InvitedUsersItemViewModel extends MultiItemViewModel<SquareListViewModel> {
    public ObservableField<JMInvitedResponse> invitedInfo = new ObservableField<>();
    public int placeholderRes;
    public ObservableField<String> tipText = new ObservableField<>();

    /**
     * Plain fields, not ObservableFields, so assigning them notifies no binding by itself.
     */
    public String avatar1;
    public String avatar2;
    public String avatar3;
    /**
     * Only set when the count exceeds three; for example, a count of 5 gives "+2".
     */
    public ObservableField<String> overflowText = new ObservableField<>();

    public InvitedUsersItemViewModel(SquareListViewModel viewModel, JMInvitedResponse model) {
        super(viewModel);
        this.invitedInfo.set(model);
        tipText.set(String.format("已成功邀请 %d 人", model.getInvitedCnt()));
        if(model.getInvitedCnt()>3){
            overflowText.set(String.format("+%d", model.getInvitedCnt() - 3));
        }

        // Copies only indices 0 to 2, so extra avatars are ignored, and with fewer than three the
        // remaining fields stay null here.
        for(int i=0;i<model.getAvatars().size();i++){
            if(i==0){
                avatar1 = model.getAvatars().get(i);
            }
            if(i==1){
                avatar2 = model.getAvatars().get(i);
            }
            if(i==2){
                avatar3 = model.getAvatars().get(i);
            }

        }

        this.placeholderRes = R.drawable.shape_card;
    }

    public void addUser(String avatar){
        // Mutates the held response in place; invitedInfo is never set again, so its own observers
        // get no change notice from this method.
        invitedInfo.get().setInvitedCnt(invitedInfo.get().getInvitedCnt()+1);

        invitedInfo.get().getAvatars().add(avatar);
        tipText.set(String.format("已成功邀请 %d 人",invitedInfo.get().getInvitedCnt()));

        if(invitedInfo.get().getInvitedCnt()>3){
            overflowText.set(String.format("+%d", invitedInfo.get().getInvitedCnt() - 3));
        }

        for(int i=0;i<invitedInfo.get().getAvatars().size();i++){
            if(i==0){
                avatar1 = invitedInfo.get().getAvatars().get(i);
            }
            if(i==1){
                avatar2 = invitedInfo.get().getAvatars().get(i);
            }
            if(i==2){
                avatar3 = invitedInfo.get().getAvatars().get(i);
            }
        }

        viewModel.updatePositionView(this);
    }

    public void addUsers(JMInvitedResponse model) {
        this.invitedInfo.set(model);
        tipText.set(String.format("已成功邀请 %d 人", model.getInvitedCnt()));
        if(model.getInvitedCnt()>3){
            overflowText.set(String.format("+%d", model.getInvitedCnt() - 3));
        } else {
            overflowText.set(null);
        }
        avatar1 = null;
        avatar2 = null;
        avatar3 = null;
        for(int i=0;i<model.getAvatars().size();i++){
            if(i==0){
                avatar1 = model.getAvatars().get(i);
            }
            if(i==1){
                avatar2 = model.getAvatars().get(i);
            }
            if(i==2){
                avatar3 = model.getAvatars().get(i);
            }

        }

        viewModel.updatePositionView(this);
    }
}
