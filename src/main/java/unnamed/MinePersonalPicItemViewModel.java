/*
 * Item view model for one picture work in the favourites, likes or a user's works list
 * (item_list_mine_personal_pic_list). It spreads the work's images over image1..image4, shows the
 * "more" mark past four images, hides the action bar on a user's own works list (isUser), opens
 * the work on a tap, and toggles like and favourite through the user repository, updating the
 * row's flags and counts when the server agrees.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.R;
import com.solmerio.jimu.response.JMPersonalFavorsResponse.RowsBean;
import com.solmerio.jimu.response.JMStatisBean;
import com.solmerio.jimu.ui.mine.viewmodel.MineListViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

/**
 * viewModel is the parent list view model. The row uses its model for the like and favourite calls
 * and hands its subscriptions to that parent.
 */
public class MinePersonalPicItemViewModel extends MultiItemViewModel<MineListViewModel> {
    public ObservableField<RowsBean> entity = new ObservableField<>();
    public ObservableField<String> image1 = new ObservableField<>();
    public ObservableField<String> image2 = new ObservableField<>();
    public ObservableField<String> image3 = new ObservableField<>();
    public ObservableField<String> image4 = new ObservableField<>();
    /**
     * Stays false unless the work has more than four images.
     */
    public ObservableField<Boolean> isShow = new ObservableField<>(false);
    public boolean isHidden;
    public String nickname;
    /**
     * A color resource, not a drawable, used while the images load.
     */
    public int placeholder = R.color.bg_gray;

    public BindingCommand itemCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            UrlRouter.jumpUrl(viewModel, String.format("mtjimu://works?id=%s", entity.get().getWorkId()));
        }
    });

    /**
     * This is the same command instance, so tapping the comment area also opens the work.
     */
    public BindingCommand commentCommand = itemCommand;

    public BindingCommand likeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A liked value of 0 means not yet liked, so the tap asks to like. Any other value
            // asks to unlike. Example: liked 0 calls requestNetChangeZan(true), which sends "1".
            requestNetChangeZan(entity.get().getLiked() == 0);
        }
    });

    public BindingCommand favorCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            requestNetChangeFavor(entity.get().getFavored() == 0);
        }
    });

    public MinePersonalPicItemViewModel(MineListViewModel viewModel, RowsBean rowsBean, boolean isUser) {
        super(viewModel);
        entity.set(rowsBean);
        isHidden = isUser;
        if (rowsBean.getUserInfo() != null) {
            nickname = rowsBean.getUserInfo().getNickname();
        }
        // Holding the four fields in an array lets the loop fill them in order.
        ObservableField<String>[] images = new ObservableField[]{image1, image2, image3, image4};
        if (rowsBean.getImages() != null) {
            // The loop is bounded by both sizes. With 6 images it fills all four slots and sets
            // isShow true. With 3 images image4 stays null and isShow is false. A null list leaves
            // every slot null and isShow false.
            for (int i = 0; i < rowsBean.getImages().size() && i < images.length; i++) {
                images[i].set(rowsBean.getImages().get(i));
            }
            isShow.set(rowsBean.getImages().size() > images.length);
        }
    }

    private void requestNetChangeZan(boolean liked) {
        // The boolean goes out as "1" or "0", and workType is sent as a string.
        viewModel.model.jmLikeAdd(liked ? "1" : "0", entity.get().getWorkId(), entity.get().getWorkType() + "")
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The subscription is handed to the parent view model's addSubscribe, so
                        // the parent can dispose of it.
                        viewModel.addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<Boolean>(viewModel, false) {
                    @Override
                    public void onNext(Boolean o) {
                        // The flag and count change only in onNext, after the server call returns.
                        // A failed call leaves the row as it was. Example: likeCnt 10 plus a like
                        // becomes 11.
                        entity.get().setLiked(liked ? 1 : 0);
                        JMStatisBean statis = entity.get().getStatis();
                        statis.setLikeCnt(statis.getLikeCnt() + (liked ? 1 : -1));
                        // The bean is changed in place and never re-set, so notifyChange is needed
                        // to refresh the bindings that read entity.
                        entity.notifyChange();
                    }
                });
    }

    private void requestNetChangeFavor(boolean favored) {
        // Unlike jmLikeAdd, the favour flag is passed as a boolean, and the count it moves is
        // followCnt.
        viewModel.model.jmTopicFollow(favored, entity.get().getWorkId(), entity.get().getWorkType() + "")
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        viewModel.addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<Boolean>(viewModel, false) {
                    @Override
                    public void onNext(Boolean o) {
                        entity.get().setFavored(favored ? 1 : 0);
                        JMStatisBean statis = entity.get().getStatis();
                        // Example: followCnt 4 with an unfavour becomes 3.
                        statis.setFollowCnt(statis.getFollowCnt() + (favored ? 1 : -1));
                        entity.notifyChange();
                    }
                });
    }
}
