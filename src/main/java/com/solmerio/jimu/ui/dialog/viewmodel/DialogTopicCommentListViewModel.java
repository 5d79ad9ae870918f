/*
 * Backs a dialog that shows one topic comment followed by its replies as a multi-type list, and
 * lets the user page through replies and post new ones. setJmComment, setId and setMainViewModel
 * must be called before requesting, because the request and publish paths read the root comment
 * and subject id. requestNetReplyCommentList(false) appends the header rows and the first page of
 * replies, and loadMoreCommand appends later pages. Publishing a reply updates the local reply
 * count, fetches the new comment and inserts its first reply under the header text row. It also
 * forwards the result, and any like changes, to a parent SquareListViewModel. Results reach the
 * view through the LiveEvents in uiEvents.
 */
package com.solmerio.jimu.ui.dialog.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.app.BaseYYViewModel;
import com.solmerio.jimu.request.JMCommentRequest;
import com.solmerio.jimu.response.IssueCommentResponse;
import com.solmerio.jimu.response.JMComment;
import com.solmerio.jimu.response.JMPageResponse;
import com.solmerio.jimu.ui.square.viewmodel.SquareListViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.CommentItem;
import unnamed.CommentItemViewModel;
import unnamed.CommentDataRepository;
import unnamed.CommentTextItemViewModel;
import io.reactivex.functions.Consumer;
import unnamed.LiveEvent;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import io.reactivex.functions.Function;
import unnamed.ToastUtils;
import unnamed.YYItemViewModel;

/**
 * The CommentDataRepository model supplies the three calls used here: the paged reply list,
 * publishing a comment, and fetching a single comment by id.
 */
public class DialogTopicCommentListViewModel extends BaseYYViewModel<CommentDataRepository> {

    /**
     * Root comment whose replies are listed. Both the request and publish paths read it, so it
     * should be set through setJmComment first.
     */
    public ObservableField<JMComment> comment = new ObservableField<JMComment>();
    public ObservableField<Boolean> visible = new ObservableField<Boolean>(true);
    public ObservableField<String> emptyText = new ObservableField<String>("暂无内容");
    /**
     * Derived from the root comment's reply count. For example, a count of 3 gives "3条回复" and 0
     * gives the empty placeholder.
     */
    public ObservableField<String> replyCountText = new ObservableField<String>();

    /**
     * Header text row, kept so a newly published reply can be inserted directly after it. Each
     * non-incremental load creates a new one.
     */
    private CommentTextItemViewModel commentTextItem;
    /**
     * Parent view model. It is only used when it is a SquareListViewModel, to mirror new replies
     * and like changes.
     */
    private BaseYYViewModel mainViewModel;

    /**
     * Set after every successful page from the page and totalPage values in the response.
     */
    boolean hasMore; // 是否有更多


    public UiEvents uiEvents = new UiEvents();

    /**
     * Subject id sent with every published reply. It is set through setId.
     */
    private String subjectId;
    /**
     * Number of the next page to request. It is reset to 1 on a fresh load and incremented only
     * after a successful response, so a failed request is retried with the same page.
     */
    private int page = 1;
    private int pageSize = 10;
    public BindingCommand placeholderCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
        }
    });

    /**
     * Passes true so the header rows are not added again and only the next page of replies is
     * appended.
     */
    public BindingCommand loadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            requestNetReplyCommentList(true);
        }
    });


        /**
         * Order of rows: comment_item, separator, comment_text, then replies in server order.
         * Newly published replies go right after comment_text.
         */
        public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();//总集合
        // 2 is the binding variable id; the second argument is the item's layout resource
        public ItemBinding<MultiItemViewModel> itemBinding =
                ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
            @Override
            public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
                // Every item must have been given a String type through multiItemType, or this
                // cast fails.
                String type = (String) item.getItemType();

                if ("JMTopicSeparatorLineView".equals(type)) {
                    itemBinding.set(BR.viewModel, R.layout.item_list_topic_separator);
                } else if ("comment_item".equals(type)) {
                    itemBinding.set(BR.viewModel, R.layout.item_list_common_comment);
                } else if ("comment_replay_item".equals(type)) {
                    itemBinding.set(BR.viewModel, R.layout.item_list_common_comment_reply);
                } else if ("comment_line".equals(type)) {
                    itemBinding.set(BR.viewModel, R.layout.item_list_common_comment_count);
                } else if ("comment_text".equals(type)) {
                    itemBinding.set(BR.viewModel, R.layout.item_list_common_comment_top_text);
                } else {
                    // Any unrecognised type falls back to this default layout.
                    itemBinding.set(BR.viewModel, R.layout.item_practice_repast);
                }
            }
        });



    public DialogTopicCommentListViewModel(Application application) {
        super(application);
        BindingCommand<Boolean> commentDetailBindingCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                ToastUtils.showShort("点击了");
            }
        });
    }

    public DialogTopicCommentListViewModel(Application application, CommentDataRepository model) {
        super(application, model);
        BindingCommand<Boolean> commentDetailBindingCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                ToastUtils.showShort("点击了");
            }
        });
    }

    /**
     * 关闭加载框
     */
    @Override
    public void closeRefresh() {
        // Fires both events so the view stops whichever indicator is running, refresh or load
        // more.
        uiEvents.finishRefresh.call();
        uiEvents.finishLoadMore.call();
    }

    /**
     * Returns -1 when the item is not in the list.
     */
    public int getItemPosition(MultiItemViewModel item) {
        return items.indexOf(item);
    }


    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Does nothing while no root comment is set. With isMore false it resets paging and appends
     * the three header rows. The existing items are not cleared first, so rows are only ever
     * appended.
     */
    public void requestNetReplyCommentList(boolean isMore) {

        JMComment comment = this.comment.get();
        if(comment != null) {
            if(!isMore) {
                page = 1;


                CommentItem commentItem = new CommentItem(this, comment);
                commentItem.multiItemType("comment_item");
                items.add(commentItem);

                YYItemViewModel separatorItem = new YYItemViewModel(this);
                separatorItem.multiItemType("JMTopicSeparatorLineView");
                items.add(separatorItem);

                // Header label depends on the reply count: 0 gives "抢沙发", anything else gives
                // "全部回复".
                commentTextItem = new CommentTextItemViewModel(this, comment.getReplyCount() == 0 ? "抢沙发" : "全部回复");
                commentTextItem.multiItemType("comment_text");
                items.add(commentTextItem);

            }


            // The disposable is handed to addSubscribe when the subscription starts, so the view
            // model keeps track of the request.
            model.getCommentReplyList(comment.getId(), page, pageSize)
                    .compose(RxSchedulers.schedulersTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            addSubscribe(disposable);
                        }
                    })
                    .subscribe(new ResponseObserver<JMPageResponse<JMComment.TopReplyListBean>>(this, false) {

                        @Override
                        public void onNext(JMPageResponse<JMComment.TopReplyListBean> response) {

                            page ++;
                            // One comment_replay_item row is built per returned reply, each bound
                            // to both the root comment and that reply.
                            for (int i = 0; i < response.getRows().size(); i++) {
                                CommentItemViewModel replayItem = new CommentItemViewModel(DialogTopicCommentListViewModel.this, comment, response.getRows().get(i));
                                replayItem.multiItemType("comment_replay_item");
                                items.add(replayItem);
                            }
                            // Example: page 2 of totalPage 2 sets hasMore false and sends false,
                            // while page 1 of 3 sets it true and sends true.
                            if(response.getPage() >= response.getTotalPage()) {
                                hasMore = false;
                                uiEvents.finishLoadMore.setValue(false);
                            }
                            else {
                                hasMore = true;
                                uiEvents.finishLoadMore.setValue(true);
                            }

                        }
                    });
        }
    }


    /**
     * With a null target the reply is addressed to the root comment. Otherwise the parent id and
     * reply uuid come from the reply being answered. Either way the root comment must already be
     * set.
     */
    public void requestNetpublishComment( String text, JMComment.TopReplyListBean comment) {
        JMCommentRequest commentRequest = new JMCommentRequest();

        if(comment != null) {
            commentRequest.setParentId(comment.getId());
            commentRequest.setReplyUuid(comment.getUser().getUuid());
        }
        else {
            commentRequest.setParentId(this.comment.get().getId());
            commentRequest.setReplyUuid(this.comment.get().getUser().getUuid());
        }

        commentRequest.setSubjectId(subjectId);
        commentRequest.setContent(text);
        commentRequest.setSubjectType(6);

        model.publishComment(commentRequest)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .flatMap(new Function<IssueCommentResponse, Observable<JMComment>>() {
                    @Override
                    public Observable<JMComment> apply(final IssueCommentResponse response) throws Exception {
                        // The count is raised locally before the new comment is fetched, so the
                        // label changes at once. For example, a count of 4 becomes 5 and the label
                        // reads "5条回复".
                        DialogTopicCommentListViewModel.this.comment.get().setReplyCount(DialogTopicCommentListViewModel.this.comment.get().getReplyCount() + 1);
                        replyCountText.set(DialogTopicCommentListViewModel.this.comment.get().getReplyCount() == 0 ? "暂无回复" : DialogTopicCommentListViewModel.this.comment.get().getReplyCount() + "条回复");
                        ToastUtils.showShort("发表评论成功");
                        uiEvents.clearInput.call();
                        // The comment id returned by the publish call is turned into a String by
                        // concatenation and used to load the full new comment.
                        return model.getCurrentComment("" + response.getCommentId())
                                .compose(RxSchedulers.<JMComment>schedulersTransformer())
                                .doOnSubscribe(new Consumer<Disposable>() {
                                    @Override
                                    public void accept(Disposable disposable) throws Exception {
                                        addSubscribe(disposable);
                                    }
                                });
                    }
                })
                .subscribe(new ResponseObserver<JMComment>(this, false) {
                    @Override
                    public void onNext(JMComment comment) {
                        // Lets the parent list show the updated comment without reloading it.
                        if(mainViewModel != null && mainViewModel instanceof SquareListViewModel) {
                            ((SquareListViewModel)mainViewModel).updateComment(comment);
                        }

                        // insert the newest reply right below the "all replies" text item
                        if(commentTextItem != null) {
                            // Insertion index is the text row's index plus one. If that row is not
                            // in the list, indexOf gives -1 and the reply goes in at index 0.
                            int textCountPosition = getItemPosition(commentTextItem) + 1;
                            List<JMComment.TopReplyListBean> replayList = comment.getTopReplyList();
                            // Only the first element of topReplyList is inserted. When the list is
                            // null or empty, nothing is added.
                            if(replayList != null && replayList.size() > 0) {
                                CommentItemViewModel replayItem = new CommentItemViewModel(DialogTopicCommentListViewModel.this, comment, replayList.get(0));
                                replayItem.multiItemType("comment_replay_item");
                                items.add(textCountPosition, replayItem);
                            }
                        }
                    }
                });
    }


    public void setId(String id) {
        this.subjectId = id;
    }

    /**
     * The comment must not be null, because its reply count is read right away to build the label.
     */
    public void setJmComment(JMComment comment) {
        this.comment.set(comment);
        replyCountText.set(comment.getReplyCount() == 0 ? "暂无回复" : comment.getReplyCount() + "条回复");
    }

    public void setMainViewModel(BaseYYViewModel mainViewModel) {
        this.mainViewModel = mainViewModel;
    }

    /**
     * Sends the item's list index to the view. The index is -1 when the item is not present.
     */
    public void updatePositionView(MultiItemViewModel item) {

        int selectPosition = getItemPosition(item);
        uiEvents.scrollToPosition.setValue(selectPosition);
    }



    /**
     * One-shot events observed by the view. For finishLoadMore, true means more pages remain and
     * false means the end has been reached.
     */
    public class UiEvents {
        public LiveEvent finishRefresh = new LiveEvent<>();  //刷新列表
        public LiveEvent<Boolean> finishLoadMore = new LiveEvent<>(); //加载更多
        public LiveEvent<Boolean> enableLoadMore = new LiveEvent<>();
        public LiveEvent<Integer> scrollToPosition = new LiveEvent<>();
        public LiveEvent<Integer> selectPosition = new LiveEvent<>();
        public LiveEvent<JMComment.TopReplyListBean> insertReply = new LiveEvent<>();
        public LiveEvent<JMComment> updateComment = new LiveEvent<>();
        public LiveEvent clearInput = new LiveEvent();
    }


    /**
     * Only forwards the like state to a SquareListViewModel parent. With any other parent, or
     * none, it does nothing.
     */
    public void updateCommentZan(JMComment comment, boolean isZan, int likeCount, int zanCount) {
        BaseYYViewModel mainViewModel = this.mainViewModel;
        if(mainViewModel != null && mainViewModel instanceof SquareListViewModel) {
            ((SquareListViewModel)mainViewModel).updateCommentZan(comment, isZan, likeCount, zanCount);
        }
    }
}
