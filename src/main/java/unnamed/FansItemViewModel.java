/*
 * Backs one row of a fans or follow list and keeps the follow state as an observable 0/1 integer
 * that the layout binds to. The constructor fills display fields from a RowsBean. itemClickCommand
 * opens that user's personal page, and followCommand flips the follow state through a network
 * request. A successful response updates followed and asks the parent MineListViewModel to redraw
 * this row.
 */
package unnamed;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.AppState;
import com.solmerio.jimu.R;
import com.solmerio.jimu.response.JMFansResponse;
import com.solmerio.jimu.ui.mine.viewmodel.MineListViewModel;
import com.solmerio.jimu.ui.personal.PersonalCenterFragment;
import com.solmerio.jimu.utils.BitmapUtils;
import com.solmerio.jimu.utils.VerificationUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class FansItemViewModel extends MultiItemViewModel<MineListViewModel> {
    public ObservableField<JMFansResponse.RowsBean> bean = new ObservableField<>();
    public int vipIconRes;

    public ObservableField<String> profession = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();
    //是否关注
    public ObservableField<Integer> followed = new ObservableField<>(0);
    public ObservableField<Integer> identified = new ObservableField<>(0);
    //关注颜色
    public int colorRes;
    //关注类型
    public int fanType;
    //0非拥有者，4拥有者
    public int ownerStatus = 0;

    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The parent supplies the row's current position, which is stored on the bean and also
            // passed to the next page under FRAGMENT_POSITION.
            int position = viewModel.getItemPosition(FansItemViewModel.this);
            bean.get().setPosition(position);
            Bundle bundle = new Bundle();
            bundle.putString("FRAGMENT_CONTENT", bean.get().getUuid());
            bundle.putInt("FRAGMENT_POSITION", position);
            viewModel.startContainerActivity(PersonalCenterFragment.class.getCanonicalName(), bundle);
        }
    });

    //关注事件的绑定
    public final BindingCommand followCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The request goes the opposite way to the current state: 0 sends true to follow, and
            // any other value sends false to unfollow.
            boolean newFollowStatus = followed.get() == 0;
            requestNetChangeFollow(newFollowStatus);

        }
    });

    public FansItemViewModel(MineListViewModel viewModel, JMFansResponse.RowsBean rowsBean, int type) {
        super(viewModel);
        StringBuilder builder = new StringBuilder();
        if (!StringUtils.isEmpty(rowsBean.getProfession())) {
            builder.append(rowsBean.getProfession());
        }

        this.profession.set(builder.toString());
        // For example, creationCnt 3 and fansCnt 12 give "创作 3  粉丝 12".
        this.subtitle.set("创作 " + rowsBean.getCreationCnt() + "  粉丝 " + rowsBean.getFansCnt());
        this.fanType = type;
        // Type 0 shows the mutual flag as the follow state. Every other type uses the plain
        // followed flag.
        if (type == 0) {
            followed.set(rowsBean.getMutual());
        } else {
            followed.set(rowsBean.getFollowed());
        }
        // The avatar URL on the bean itself is replaced with a cropped form at width 100, so
        // anything else reading this bean sees the rewritten URL.
        rowsBean.setAvatar(wrapImageW(rowsBean.getAvatar(), 100));

        vipIconRes = VerificationUtils.vipIcon(rowsBean.getIdentified());
        identified.set(rowsBean.getIdentified());
        colorRes = R.color.colorG3;
        this.bean.set(rowsBean);
        // ownerStatus becomes 4 when the row is the logged-in user. This depends on
        // AppState.getUserInfo() returning non-null user info.
        if (StringUtils.equals(rowsBean.getUuid(), AppState.getUserInfo().getUuid())) {
            ownerStatus = 4;
        }
    }

    private String wrapImageW(String url, int w) {
        return BitmapUtils.cropImage(url, w);
    }


    /**
     * The subscription is registered with the parent through doOnSubscribe so the parent can
     * dispose it. The state is changed only in onNext, so a failed request leaves followed as it
     * was.
     */
    public void requestNetChangeFollow(final boolean newFollowStatus) {
        viewModel.model.jmFollowUser(this.bean.get().getUuid(), newFollowStatus)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        viewModel.addSubscribe(disposable);

                    }
                }).subscribe(new ResponseObserver<Boolean>(viewModel) {
            @Override
            public void onNext(Boolean b) {
                viewModel.showToast(newFollowStatus ? R.string.str_follow_success : R.string.str_follow_fail);
                followed.set(newFollowStatus ? 1 : 0);
                viewModel.updatePositionView(FansItemViewModel.this);
            }
        });
    }

    /**
     * Sets the follow state from outside, for example after another page changes it, and redraws
     * this row without any network call.
     */
    public void setFollowedStatus(boolean followedStatus) {
        this.followed.set(followedStatus ? 1 : 0);
        viewModel.updatePositionView(this);
    }
}
