/*
 * Item model for one creator card inside a nested list on a work detail page, showing avatar,
 * profession, verification icon and follow state. It knows both its inner list (parentList) and
 * the page view model. Profile navigation can therefore pass both the outer and inner positions,
 * and a follow change can refresh the card and inform the page. The follow button is hidden for
 * the current user.
 */
package unnamed;

import android.os.Bundle;
import android.widget.Button;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.AppState;
import com.solmerio.jimu.R;
import com.solmerio.jimu.response.JMChannelResponse;
import com.solmerio.jimu.ui.personal.PersonalCenterFragment;
import com.solmerio.jimu.ui.work.viewmodel.JMWorkDetailViewModel;
import com.solmerio.jimu.utils.BitmapUtils;
import com.solmerio.jimu.utils.VerificationUtils;

import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

import io.reactivex.functions.Consumer;

public class CreatorItemViewModel extends MultiItemViewModel<JMWorkDetailViewModel> {
    public ObservableField<JMChannelResponse.Creator> creator = new ObservableField<>();
    public ObservableField<String> profession = new ObservableField<>();

    public ObservableField<Integer> followStatus = new ObservableField<>();

    /**
     * Stays 0, which equals View.VISIBLE, unless the creator is the current user, in which case
     * the constructor sets INVISIBLE.
     */
    public int followVisibility;

    public ObservableField<Integer> identifiedStatus = new ObservableField<>(0);

    public WorkDetailItemsViewModel parentList;

    public BindingCommand openProfileCommand;
    public final BindingCommand followCommand;
    public int placeholderColor;
    public int vipIconRes;

    public CreatorItemViewModel(JMWorkDetailViewModel viewModel, WorkDetailItemsViewModel list, JMChannelResponse.Creator item) {
        super(viewModel);
        new ObservableField<>();
        this.openProfileCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // Position of the whole nested list in the page, also written back into the
                // creator so it travels with the data.
                int pos = viewModel.getItemPosition(parentList);
                creator.get().setPosition(pos);
                Bundle bundle = new Bundle();
                bundle.putString("FRAGMENT_CONTENT", creator.get().getUuid());
                bundle.putInt("FRAGMENT_POSITION", pos);
                // Index of this card inside its own list; with the outer position it locates the
                // card, e.g. outer 3 and inner 1 for the second creator of the fourth row.
                bundle.putInt("FRAGMENT_INNER_POSITION", parentList.getItemPosition(CreatorItemViewModel.this));
                viewModel.startContainerActivity(PersonalCenterFragment.class.getCanonicalName(), bundle);
            }
        });

        this.followCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // Users who are not logged in are sent to login and no request is made.
                if (!viewModel.isLogin()) {
                    viewModel.gotoLogin();
                    return;
                }
                // Requests a follow when the status is 0 and an unfollow for any other value.
                requestNetChangeFollow(followStatus.get() == 0);
            }
        });

        this.profession.set(item.getProfession());
        this.followStatus.set(item.getFollowed());
        // The avatar URL is rewritten through cropImage with a width of 100 before the creator is
        // stored, so bindings see the cropped form.
        item.setAvatar(wrapImageW(item.getAvatar(), 100));
        this.creator.set(item);
        this.parentList = list;
        this.placeholderColor = R.mipmap.ic_head_placeholder;
        this.vipIconRes = VerificationUtils.vipIcon(item.getIdentified());
        this.identifiedStatus.set(item.getIdentified());
        if (StringUtils.equals(item.getUuid(), AppState.getUserInfo().getUuid()))
            followVisibility = Button.INVISIBLE;
    }

    private String wrapImageW(String url, int width) {
        return BitmapUtils.cropImage(url, width);
    }

    /**
     * 关注接口请求
     */
    public void requestNetChangeFollow(boolean follow) {
        viewModel.model.jmFollowUser(creator.get().getUuid(), follow)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Registers the subscription with the page view model.
                        viewModel.addSubscribe(disposable);
                    }
                }).subscribe(new ResponseObserver<Boolean>(viewModel, false) {
                    @Override
                    public void onNext(Boolean response) {
                        CreatorItemViewModel.this.viewModel.showToast(follow ? R.string.toast_follow_success : R.string.toast_unfollow_success);
                        // Redraws the card in its own list first, then passes the new state and
                        // the creator uuid to the page view model.
                        followStatus.set(follow ? 1 : 0);
                        parentList.updatePositionView(CreatorItemViewModel.this);
                        CreatorItemViewModel.this.viewModel.updatePositionViewForFollowStatus(CreatorItemViewModel.this, follow, creator.get().getUuid());
                    }
                });
    }

    public void setFollowedStatus(boolean follow) {
        // Sets the follow state locally without a network call and redraws this card in its list.
        followStatus.set(follow ? 1 : 0);
        parentList.updatePositionView(CreatorItemViewModel.this);
    }
}
