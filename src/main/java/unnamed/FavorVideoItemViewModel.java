/*
 * Turns one favorited work row into list-item actions: share, like, follow and open the work. The
 * like and follow commands read the current flag from the RowsBean in item and request the
 * opposite state from the user repository. On success they flip that flag, adjust the matching
 * count in the bean's JMStatisBean and ask MineListViewModel to redraw this item. Each request's
 * Disposable is handed to addSubscribe as soon as the request is subscribed.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.R;
import com.solmerio.jimu.app.ShareSDKManager;
import com.solmerio.jimu.response.JMPersonalFavorsResponse.RowsBean;
import com.solmerio.jimu.response.JMStatisBean;
import com.solmerio.jimu.ui.mine.viewmodel.MineListViewModel;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

import io.reactivex.functions.Consumer;

public class FavorVideoItemViewModel extends MultiItemViewModel<MineListViewModel> {
    public ObservableField<RowsBean> item = new ObservableField<>();
    /**
     * Only the three-argument constructor sets this; otherwise it stays false.
     */
    public boolean selected = false;

    /* 点击item事件 **/
    public BindingCommand onItemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    /* 分享事件 **/
    public BindingCommand shareCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The work type is written to the shared shareIds as a string before shareWorkEvent is
            // posted, so it is already in place when the work id reaches observers.
            ShareSDKManager.shareIds.bid = item.get().getWorkType()+"";
            viewModel.uiEvents.shareItemId.setValue(item.get().getWorkId());
        }
    });

    /* 点赞事件 **/
    public BindingCommand likeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A liked value of 0 means not yet liked, so the request asks to like; any other value
            // asks to unlike.
            requestNetChangeZan(item.get().getLiked() == 0);
        }
    });

    /*订阅 */
    public BindingCommand followCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Same toggle rule as likes: favored 0 sends a follow, anything else sends an
            // unfollow.
            requestNetChangeFollow(item.get().getFavored() == 0);
        }
    });

    /**
     * followed is the target state to request, not the row's current state.
     */
    private void requestNetChangeFollow(boolean followed) {
        Injection.provideUserRepository().jmTopicFollow(followed,
                item.get().getWorkId(),
                item.get().getWorkType() + "")
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        viewModel.addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<Boolean>(viewModel, false) {

                    @Override
                    public boolean onUIOperate(Throwable throwable) {
                        // Returning true for every error leaves the favored flag and follow count
                        // untouched when the request fails.
                        return true;
                    }

                    @Override
                    public void onNext(Boolean o) {
                        item.get().setFavored(followed ? 1 : 0);
                        viewModel.showToast(followed ? R.string.sub_toast : R.string.cancel_sub_toast);
                        JMStatisBean statis = item.get().getStatis();
                        // The count changes only after the server answers; for example, 10 becomes
                        // 11 on follow and 9 on unfollow.
                        int followCnt = statis.getFollowCnt();
                        if (followed){
                            statis.setFollowCnt(++followCnt);
                        }else {
                            statis.setFollowCnt(--followCnt);
                        }
                        viewModel.updatePositionView(FavorVideoItemViewModel.this);
                    }
                });
    }

    public void requestNetChangeZan(boolean liked) {
        // The boolean is sent as "1" or "0", and the work type is turned into a string by
        // concatenation.
        Injection.provideUserRepository().jmLikeAdd(liked ? "1" : "0", item.get().getWorkId(), item.get().getWorkType()+"")
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        viewModel.addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<Boolean>(viewModel, false) {

                    @Override
                    public boolean onUIOperate(Throwable throwable) {
                        return true;
                    }

                    @Override
                    public void onNext(Boolean o) {
                        item.get().setLiked(liked ? 1 : 0);
                        JMStatisBean statis = item.get().getStatis();
                        // For example, a likeCnt of 5 becomes 6 on like and 4 on unlike, written
                        // back only on success.
                        int likeCnt = statis.getLikeCnt();
                        if (liked){
                            statis.setLikeCnt(++likeCnt);
                        }else {
                            statis.setLikeCnt(--likeCnt);
                        }
                        viewModel.updatePositionView(FavorVideoItemViewModel.this);
                    }
                });
    }

    public BindingCommand jumpWorkCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            UrlRouter.jumpUrl(viewModel,String.format("mtjimu://works?id=%s", item.get().getWorkId()));
        }
    });

    /**
     * 这是模拟Item在RecyclerView中的背景色
     */
    public int backgroundResId;

    /**
     * This constructor leaves backgroundResId at 0 and selected false.
     */
    public FavorVideoItemViewModel(MineListViewModel viewModel, RowsBean rowsBean) {
        super(viewModel);
        item.set(rowsBean);
    }

    public FavorVideoItemViewModel(MineListViewModel viewModel, RowsBean rowsBean, boolean selected) {
        super(viewModel);
        this.item.set(rowsBean);
        this.selected = selected;
        // Only this constructor sets the gray background.
        backgroundResId = R.color.bg_gray;
    }
}
