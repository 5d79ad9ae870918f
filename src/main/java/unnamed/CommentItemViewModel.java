/*
 * Backs one comment-reply row that can sit in a SquareListViewModel, a
 * DialogTopicCommentListViewModel or a DialogWorkCommentListViewModel, and each command checks the
 * owner's type to pick that list's event or refresh call. The main constructor takes the like
 * count from the reply and, for a logged-in user, reads the stored liked flag from a local store
 * and then redraws the row. The like command sends the toggle to the server, then writes the new
 * state to the local store, and only when that succeeds updates liked, the count and the row. The
 * four-argument constructor skips the liked lookup.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.solmerio.jimu.AppState;
import com.solmerio.jimu.app.BaseYYViewModel;
import com.solmerio.jimu.response.JMComment;
import com.solmerio.jimu.ui.dialog.viewmodel.DialogTopicCommentListViewModel;
import com.solmerio.jimu.ui.dialog.viewmodel.DialogWorkCommentListViewModel;
import com.solmerio.jimu.ui.personal.PersonalCenterFragment;
import com.solmerio.jimu.ui.square.viewmodel.SquareListViewModel;

import io.reactivex.Observable;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class CommentItemViewModel extends MultiItemViewModel<BaseYYViewModel> {
    /**
     * The reply this row shows; its id keys the like requests and its user supplies userUuid.
     */
    public ObservableField<JMComment.TopReplyListBean> replyItem = new ObservableField<>();
    /**
     * The parent comment, sent with square replies and passed to the topic dialog's like
     * bookkeeping.
     */
    public ObservableField<JMComment> comment = new ObservableField<>();
    /**
     * Starts false and is replaced by the stored flag only for a logged-in user in the main
     * constructor.
     */
    public ObservableField<Boolean> liked = new ObservableField<>(false);
    /**
     * Set by both constructors from the reply; the like command adds or subtracts one from it.
     */
    public ObservableField<Integer> likeCount = new ObservableField<>();

    public String userUuid;

    //回复
    public BindingCommand replyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The square list gets the parent comment with no login check, the topic dialog gets
            // the reply bean and the work dialog gets this whole item; both dialogs send a
            // logged-out user to login instead.
            if (viewModel instanceof SquareListViewModel) {
                ((SquareListViewModel) viewModel).events.commentEvent.setValue(comment.get());
            }
            else if (viewModel instanceof DialogTopicCommentListViewModel){
                if (!viewModel.isLogin()) {
                    viewModel.gotoLogin();
                    return;
                }
                ((DialogTopicCommentListViewModel) viewModel).uiEvents.insertReply.setValue(replyItem.get());
            }
            else if (viewModel instanceof DialogWorkCommentListViewModel){
                if (!viewModel.isLogin()) {
                    viewModel.gotoLogin();
                    return;
                }
                ((DialogWorkCommentListViewModel) viewModel).uiChangeObservable.replyItemEvent.setValue(CommentItemViewModel.this);
            }

        }
    });

    //作者
    public BindingCommand userCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle args = new Bundle();
            // Opens the reply author's personal page, using the uuid taken from the reply in the
            // constructor.
            args.putString("FRAGMENT_CONTENT", userUuid);
            viewModel.startContainerActivity(PersonalCenterFragment.class.getCanonicalName(), args);
        }
    });

    //点赞
    public BindingCommand likeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A logged-out user is sent to login and no request is made.
            if (!viewModel.isLogin()) {
                viewModel.gotoLogin();
                return;
            }
            // Locks the anonymous action object while the chain is built; beforeLiked is captured
            // so every later callback works from the state at tap time.
            synchronized (this) {
                final Boolean beforeLiked = liked.get();
                // Sends "0" to remove a like when the reply is already liked and "1" to add one,
                // with the reply id as a string.
                RepositoryProvider.provideCommentRepository().zanComment(beforeLiked ? "0" : "1", "" + replyItem.get().getId())
                        .compose(RxSchedulers.schedulersTransformer())
                        .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                            @Override
                            public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                                viewModel.addSubscribe(disposable);
                            }
                        })
                        .flatMap(new Function<Boolean, Observable<Boolean>>() {
                            @Override
                            public Observable<Boolean> apply(Boolean aBoolean) throws Exception {
                                // Runs after the server reply, whatever its Boolean value, and
                                // stores the new liked state under the signed-in user's uuid and
                                // the reply id so the constructor can read it back later; its own
                                // disposable is registered too.
                                return RepositoryProvider.provideCommentRepository().saveOrUpdateDBComment(AppState.getUserInfo().getUuid(), replyItem.get().getId(), !beforeLiked)
                                        .compose(RxSchedulers.schedulersTransformer())
                                        .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                                            @Override
                                            public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                                                viewModel.addSubscribe(disposable);
                                            }
                                        });
                            }
                        })
                        .subscribe(new ResponseObserver<Boolean>(viewModel, false) {
                            @Override
                            public void onNext(Boolean aBoolean) {
                                //更新点赞状态
                                liked.set(!beforeLiked);
                                // Works from the captured state: a liked reply with 8 likes
                                // becomes unliked with 7, an unliked one with 8 becomes liked with
                                // 9. The topic dialog also receives the new state and count
                                // through updateCommentZan.
                                if (beforeLiked) {
                                    likeCount.set(likeCount.get() - 1);
                                } else {
                                    likeCount.set(likeCount.get() + 1);
                                }
                                //刷新item
                                if (viewModel instanceof SquareListViewModel) {
                                    ((SquareListViewModel) viewModel).updatePositionView(CommentItemViewModel.this);
                                } else if (viewModel instanceof DialogTopicCommentListViewModel) {
                                    ((DialogTopicCommentListViewModel) viewModel).updatePositionView(CommentItemViewModel.this);
                                    ((DialogTopicCommentListViewModel) viewModel).updateCommentZan(comment.get(), !beforeLiked, likeCount.get(), replyItem.get().getId());
                                }
                                else if (viewModel instanceof DialogWorkCommentListViewModel) {
                                    ((DialogWorkCommentListViewModel) viewModel).updatePositionView(CommentItemViewModel.this);
                                }
                            }
                        });
            }
        }
    });

    public CommentItemViewModel(@NonNull BaseYYViewModel viewModel, final JMComment comment, JMComment.TopReplyListBean replyBean) {
        super(viewModel);
        replyItem.set(replyBean);
        this.comment.set(comment);
        this.userUuid = replyBean.getUser().getUuid();
        likeCount.set(replyBean.getLikeCount());
        // A logged-out user is skipped and liked stays false; otherwise the stored flag arrives
        // asynchronously and the row is redrawn in whichever list owns it.
        if (viewModel.isLogin() && AppState.userInfo != null) {
            RepositoryProvider.provideCommentRepository().getAnsynDBCommentLiked(AppState.userInfo.getUuid(), replyBean.getId())
                    .compose(RxSchedulers.schedulersTransformer())
                    .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                        @Override
                        public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                            viewModel.addSubscribe(disposable);
                        }
                    })
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean likedTmp) throws Exception {
                            liked.set(likedTmp);
                            if (viewModel instanceof SquareListViewModel) {
                                ((SquareListViewModel) viewModel).updatePositionView(CommentItemViewModel.this);
                            } else if (viewModel instanceof DialogTopicCommentListViewModel) {
                                ((DialogTopicCommentListViewModel) viewModel).updatePositionView(CommentItemViewModel.this);
                            }
                            else if (viewModel instanceof DialogWorkCommentListViewModel) {
                                ((DialogWorkCommentListViewModel) viewModel).updatePositionView(CommentItemViewModel.this);
                            }
                        }
                    });
        }
    }

    /**
     * Fills only the reply, the comment, the author uuid and the like count; liked keeps its
     * initial value and isLikeAdmin is not read.
     */
    public CommentItemViewModel(@NonNull BaseYYViewModel viewModel, final JMComment comment, JMComment.TopReplyListBean replyBean, int isLikeAdmin) {
        super(viewModel);
        replyItem.set(replyBean);
        this.comment.set(comment);
        this.userUuid = replyBean.getUser().getUuid();
        likeCount.set(replyBean.getLikeCount());
    }
}
