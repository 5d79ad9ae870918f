/*
 * Item view model for one favorited work in a personal list, wrapping a RowsBean and turning taps
 * into opinion navigation, sharing, like and follow actions. The like and follow commands read the
 * current flag on the bean and request the opposite state from the user repository. On success
 * they flip the flag, adjust the matching count in the bean's statis object and ask the parent
 * list to redraw this item. Each subscription is handed to the parent through addSubscribe. The
 * bean is only changed in onNext, so a failed request leaves flags and counts as they were.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.solmerio.jimu.R;
import com.solmerio.jimu.app.ShareSDKManager;
import com.solmerio.jimu.response.JMPersonalFavorsResponse;
import com.solmerio.jimu.response.JMStatisBean;
import com.solmerio.jimu.ui.mine.viewmodel.MineListViewModel;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

import io.reactivex.functions.Consumer;

public class FavorItemViewModel extends MultiItemViewModel<MineListViewModel> {

    /**
     * Every command reads this with get() and relies on the constructor having set it.
     */
    public ObservableField<JMPersonalFavorsResponse.RowsBean> favor = new ObservableField<>();

    public BindingCommand opinionCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            UrlRouter.jumpUrl(viewModel, "mtjimu://opinion?id=" + favor.get().getWorkId());
        }
    });

    public BindingCommand shareCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The work type is stored on the share manager before the work id is posted to the
            // share event, so it is already in place when the event fires.
            ShareSDKManager.shareIds.bid = favor.get().getWorkType() + "";
            viewModel.uiEvents.shareItemId.setValue(favor.get().getWorkId());
        }
    });

    public BindingCommand zanCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A liked value of 0 means not liked, so the tap requests a like; any other value
            // requests removal. For example, liked 0 sends 1, and on success sets liked to 1 and
            // raises likeCnt by one.
            requestNetChangeZan(favor.get().getLiked() == 0);
        }
    });
    public BindingCommand followCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            requestNetChangeFollow(favor.get().getFavored() == 0);
        }
    });

    public FavorItemViewModel(@NonNull MineListViewModel viewModel, JMPersonalFavorsResponse.RowsBean rowsBean) {
        super(viewModel);
        favor.set(rowsBean);
    }

    public void requestNetChangeZan(boolean isAdd) {
        // Sends the like state as 1 or 0, with the work id and the work type as text. The request
        // runs through schedulersTransformer before anyone subscribes.
        RepositoryProvider.provideUserRepository().jmLikeAdd(isAdd ? "1" : "0", favor.get().getWorkId(), favor.get().getWorkType() + "")
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        viewModel.addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<Boolean>(viewModel, false) {
                    @Override
                    public void onNext(Boolean baseInfo) {
                        //更新数据
                        favor.get().setLiked(isAdd ? 1 : 0);
                        // The count is adjusted locally by one instead of being reloaded. The flag
                        // was set just above, so both change together before the redraw.
                        JMStatisBean bean = favor.get().getStatis();
                        if (isAdd) {
                            bean.setLikeCnt(bean.getLikeCnt() + 1);
                        } else {
                            bean.setLikeCnt(bean.getLikeCnt() - 1);
                        }
                        viewModel.updatePositionView(FavorItemViewModel.this);
                    }

                    @Override
                    public boolean onUIOperate(Throwable throwable) {
                        return true;
                    }
                });

    }


    private void requestNetChangeFollow(boolean isAdd) {
        // Follows the same flow as requestNetChangeZan, but passes the boolean directly and also
        // shows a follow or cancel-follow toast on success.
        RepositoryProvider.provideUserRepository().jmTopicFollow(isAdd, favor.get().getWorkId(), favor.get().getWorkType() + "")
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        viewModel.addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<Boolean>(viewModel, false) {
                    @Override
                    public void onNext(Boolean baseInfo) {
                        favor.get().setFavored(isAdd ? 1 : 0);
                        viewModel.showToast(isAdd ? R.string.ui_action_follow_ok : R.string.ui_action_cancel_follow_ok);

                        JMStatisBean bean = favor.get().getStatis();
                        // The count is read once and written back plus or minus one. With
                        // followCnt 5, a follow makes it 6 and an unfollow makes it 4.
                        int cnt = bean.getFollowCnt();
                        if (isAdd) {
                            bean.setFollowCnt(cnt + 1);
                        } else {
                            bean.setFollowCnt(cnt - 1);
                        }
                        viewModel.updatePositionView(FavorItemViewModel.this);
                    }

                    @Override
                    public boolean onUIOperate(Throwable throwable) {
                        return true;
                    }
                });
    }


}
