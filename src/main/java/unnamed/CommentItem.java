/*
 * Backs one top-level comment row in the opinion page, the topic reply dialog or the work comment
 * dialog. A tap on the row or its reply button answers the comment in the owning list (the opinion
 * page opens the comment's replies), the avatar opens the author's page, and the like button sends
 * the toggle to the server, keeps the new state in the local store and then updates liked, zanCount
 * and the row.
 */
package unnamed;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.AppState;
import com.solmerio.jimu.app.BaseYYViewModel;
import com.solmerio.jimu.response.JMComment;
import com.solmerio.jimu.ui.dialog.viewmodel.DialogTopicCommentListViewModel;
import com.solmerio.jimu.ui.dialog.viewmodel.DialogWorkCommentListViewModel;
import com.solmerio.jimu.ui.personal.PersonalCenterFragment;
import com.solmerio.jimu.ui.square.viewmodel.SquareListViewModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class CommentItem extends MultiItemViewModel<BaseYYViewModel> {
    public ObservableField<JMComment> comment = new ObservableField<>();
    /**
     * Starts false and stays false until the local lookup in the constructor answers, or forever
     * when nobody is logged in.
     */
    public ObservableField<Boolean> liked = new ObservableField<>(false);
    /**
     * Seeded from the server's like count and then moved by one on each confirmed toggle.
     */
    public ObservableField<Integer> zanCount = new ObservableField<>(0);

    public BindingCommand replyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Dispatches on the owner's class. The opinion page and the topic dialog get the
            // JMComment, the work dialog gets this row itself, and any other owner ignores the
            // tap.
            if (viewModel instanceof SquareListViewModel) {
                ((SquareListViewModel) viewModel).events.commentEvent.setValue(comment.get());
            } else if (viewModel instanceof DialogTopicCommentListViewModel) {
                ((DialogTopicCommentListViewModel) viewModel).uiEvents.updateComment.setValue(comment.get());
            } else if (viewModel instanceof DialogWorkCommentListViewModel) {
                ((DialogWorkCommentListViewModel) viewModel).uiChangeObservable.commentItemEvent.setValue(CommentItem.this);
            }
        }
    });

    public BindingCommand userCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle args = new Bundle();
            // The author's uuid is passed under FRAGMENT_CONTENT, the same key
            // ChatHistoryItemViewModel uses to open a personal center.
            args.putString("FRAGMENT_CONTENT", comment.get().getUser().getUuid());
            viewModel.startContainerActivity(PersonalCenterFragment.class.getCanonicalName(), args);
        }
    });

    public BindingCommand likeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Without a login no request is sent, and the user is sent to log in instead.
            if (!viewModel.isLogin()) {
                viewModel.gotoLogin();
                return;
            }
            // Captured at tap time so every later step uses the same before-state. The server flag
            // is "1" when not yet liked and "0" when already liked.
            final boolean beforeLiked = liked.get();
            final int commentId = comment.get().getId();
            RepositoryProvider.provideCommentRepository().zanComment(beforeLiked ? "0" : "1", "" + commentId)
                    .compose(RxSchedulers.schedulersTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            // Registers the request with the owning view model so it is disposed
                            // with it.
                            viewModel.addSubscribe(disposable);
                        }
                    })
                    .flatMap(new Function<Boolean, Observable<Boolean>>() {
                        @Override
                        public Observable<Boolean> apply(Boolean aBoolean) throws Exception {
                            // Runs only after the server call emits. It stores the new liked state
                            // for the current user and this comment, and the server's Boolean is
                            // not inspected.
                            return RepositoryProvider.provideCommentRepository().saveOrUpdateDBComment(AppState.getUserInfo().getUuid(), commentId, !beforeLiked)
                                    .compose(RxSchedulers.schedulersTransformer());
                        }
                    })
                    .subscribe(new ResponseObserver<Boolean>(viewModel, false) {
                        @Override
                        public void onNext(Boolean aBoolean) {
                            // Runs only when the local save emits, so an error in either step
                            // leaves liked and zanCount untouched. For example, beforeLiked false
                            // and zanCount 12 give liked true and zanCount 13.
                            liked.set(!beforeLiked);
                            zanCount.set(zanCount.get() + (beforeLiked ? -1 : 1));
                            // Asks the owning list to redraw this row. The topic dialog also gets
                            // the new liked state and count for its copy of the comment.
                            if (viewModel instanceof SquareListViewModel) {
                                ((SquareListViewModel) viewModel).updatePositionView(CommentItem.this);
                            } else if (viewModel instanceof DialogTopicCommentListViewModel) {
                                ((DialogTopicCommentListViewModel) viewModel).updatePositionView(CommentItem.this);
                                ((DialogTopicCommentListViewModel) viewModel).updateCommentZan(comment.get(), !beforeLiked, zanCount.get(), commentId);
                            } else if (viewModel instanceof DialogWorkCommentListViewModel) {
                                ((DialogWorkCommentListViewModel) viewModel).updatePositionView(CommentItem.this);
                            }
                        }
                    });
        }
    });

    public CommentItem(BaseYYViewModel viewModel, JMComment comment) {
        super(viewModel);
        this.comment.set(comment);
        zanCount.set(comment.getLikeCount());
        // The liked flag is kept per user on this device; it arrives asynchronously.
        if (viewModel.isLogin() && AppState.userInfo != null) {
            // Only a logged-in user with loaded user info gets a lookup; otherwise liked keeps its
            // initial false.
            RepositoryProvider.provideCommentRepository().getAnsynDBCommentLiked(AppState.userInfo.getUuid(), comment.getId())
                    .compose(RxSchedulers.schedulersTransformer())
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean likedTmp) throws Exception {
                            // May arrive after the row is bound; setting the ObservableField
                            // updates the bound view.
                            liked.set(likedTmp);
                        }
                    }, new Consumer<Throwable>() {
                        // Lookup errors are swallowed, leaving liked at false.
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                        }
                    });
        }
    }
}
