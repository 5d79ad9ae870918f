/*
 * Keeps a comment dialog's list for one subject as a single flat observable list that mixes
 * top-level comments, "expand N replies" count rows and reply rows. The view binds each entry to a
 * layout by its type string. Comment pages are appended at the end, and a count row is added after
 * each comment that has top replies. Expanding a count row splices that comment's replies in above
 * it and caches them by comment id; collapsing removes them again. Publishing posts the comment,
 * fetches it back and inserts it. Call setId and setType before any request, because every request
 * sends subjectId and subjectType.
 */
package com.solmerio.jimu.ui.dialog.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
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
import com.solmerio.jimu.ui.work.viewmodel.JMWorkDetailViewModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.LinkedHashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.CommentCountViewModel;
import unnamed.CommentItem;
import unnamed.CommentItemViewModel;
import unnamed.CommentDataRepository;
import io.reactivex.functions.Consumer;
import unnamed.LiveEvent;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import io.reactivex.functions.Function;
import unnamed.ToastUtils;

public class DialogWorkCommentListViewModel extends BaseYYViewModel<CommentDataRepository> {

    public ObservableField<Boolean> loadingVisible = new ObservableField<>(true);
    public ObservableField<String> emptyText = new ObservableField<>("暂无内容");
    /**
     * Filled from replyCount: set by requestNetCommentCount and bumped by one after each
     * successful publish.
     */
    public ObservableField<String> replyCountText = new ObservableField<>();

    public UiChangeObservable uiChangeObservable = new UiChangeObservable();

    /**
     * subjectId and subjectType identify the commented subject in the list, count and publish
     * requests; the type goes out as a string in the list and count calls and as an int in the
     * publish request.
     */
    private String subjectId;
    private int subjectType;
    /**
     * page is the last comment page requested; it starts at 1, is advanced only by
     * loadMoreCommand and is stepped back when that page fails, while pageSize stays at 10.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Set from each comment-page response: true while that response's page is below its total page
     * count.
     */
    boolean hasMore;

    /**
     * Maps a comment id to the reply view models loaded for it so far, so that several reply pages
     * of one comment accumulate in one list that can later become that count row's replyItems.
     */
    private LinkedHashMap<Integer, ObservableList<MultiItemViewModel>> replyListCache = new LinkedHashMap<>();

    public int replyCount = 0;

    /**
     * Optional; only used, when it is a JMWorkDetailViewModel, to refresh its hot comments or
     * comment count after publishing.
     */
    private BaseYYViewModel mainViewModel;

    public DialogWorkCommentListViewModel(@NonNull Application application) {
        super(application);
    }

    public DialogWorkCommentListViewModel(@NonNull Application application, CommentDataRepository model) {
        super(application, model);
    }

    @Override
    public void closeRefresh() {
        // Both events fire without a value, signalling the view to stop its refresh and load-more
        // indicators.
        uiChangeObservable.finishRefresh.call();
        uiChangeObservable.loadMoreEnabled.call();
    }

    /**
     * 下拉刷新命令
     */
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });
    /**
     * * 自定义各个控件的多态类型数据
     */
    public ObservableList<MultiItemViewModel> commentItems = new ObservableArrayList<>();
    /**
     * Chooses a layout from the item's type string, always bound under variable id 2. For example,
     * a CommentCountViewModel tagged "comment_line" gets the divider layout. Any unmatched type
     * falls back to the loading layout, so the tags set through multiItemType below must match
     * these strings exactly.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {

            // 2: 条目布局的绑定变量 id
            String itemType = (String) item.getItemType();
            if ("JMTopicSeparatorLineView".equals(itemType)){
                itemBinding.set(BR.viewModel, R.layout.topic_separator_line);
            } else if ("comment_item".equals(itemType)){
                itemBinding.set(BR.viewModel, R.layout.view_item_work_comment_parent);
            } else if ("comment_replay_item".equals(itemType)) {
                itemBinding.set(BR.viewModel, R.layout.view_item_work_comment_child);
            } else if ("comment_line".equals(itemType)) {
                itemBinding.set(BR.viewModel, R.layout.view_item_work_comment_divider);
            } else if ("comment_text".equals(itemType)){
                itemBinding.set(BR.viewModel, R.layout.view_work_comment_title);
            } else {
                itemBinding.set(BR.viewModel, R.layout.view_common_loading);
            }
        }
    });


    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Advances page first, then requests that page only if the last response reported
            // more. From page 1 with hasMore true, page 2 is fetched and appended. Load-more is
            // turned off at once, and onNext or onUIOperate turns it back on.
            page++;
            if (hasMore) {
                requestNetWorkCommentList(page, pageSize, true);
            }
            uiChangeObservable.loadMoreEnabled.setValue(false);
        }
    });


    public BindingCommand onClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ToastUtils.showShort("点击了");
        }
    });




    /**
     * One-shot events observed by the view; finishRefresh and commentPublished carry no payload.
     */
    public class UiChangeObservable {
        // 页面加载完成刷新数据
        public LiveEvent finishRefresh = new LiveEvent();

        public LiveEvent<Boolean> loadMoreEnabled = new LiveEvent();
        public LiveEvent<Boolean> loadMoreEnd = new LiveEvent();

        public LiveEvent<Integer> scrollToPosition = new LiveEvent();

        public LiveEvent<Integer> replyCountChange = new LiveEvent();

        public LiveEvent<CommentItemViewModel> replyItemEvent = new LiveEvent();

        public LiveEvent<CommentItem> commentItemEvent = new LiveEvent();

        public LiveEvent commentPublished = new LiveEvent();

        public LiveEvent<Integer> itemRemovedEvent = new LiveEvent();
    }


    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void setType(int type) {
        subjectType = type;
    }

    public void setId(String id) {
        subjectId = id;
    }


    /**
     * Emits the item's current index for the view to scroll to; indexOf yields -1 when the item is
     * not in the list.
     */
    public void updatePositionView(MultiItemViewModel item) {
        int position = getItemPosition(item);
        uiChangeObservable.scrollToPosition.setValue(position);
    }

    public int getItemPosition(MultiItemViewModel item) {
        return commentItems.indexOf(item);
    }
    /**
     * * 获取评论列表
     * */
    public void requestNetWorkCommentList(int page, int pageSize, boolean isLoadMore) {
        // 请求网络接口
        model.getCommentList(page, pageSize, subjectId, "" + subjectType, "0")
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Each request hands its subscription to addSubscribe from the base view
                        // model as soon as it is subscribed; every request in this class follows
                        // the same pattern.
                        addSubscribe(disposable);
                    }
                }).subscribe(new ResponseObserver<JMPageResponse<JMComment>>(this, false) {
            @Override
            public boolean onUIOperate(Throwable e) {
                // 错误的情况取消加载更多的进度条
                if (isLoadMore) {
                    DialogWorkCommentListViewModel.this.page--;
                }
                uiChangeObservable.loadMoreEnabled.setValue(true);
                uiChangeObservable.finishRefresh.call();
                return true;
            }

            @Override
            public void onNext(JMPageResponse<JMComment> response) {

                // Rows are always appended to the end of commentItems in server order, whatever
                // isLoadMore says.
                List<JMComment> commentList = response.getRows();
                for (int i=0; i<commentList.size(); i++) {
                    MultiItemViewModel t = new CommentItem(DialogWorkCommentListViewModel.this, commentList.get(i));
                    t.multiItemType("comment_item");
                    commentItems.add(t);


                    // Only comments with at least one top reply get a count row, and its label
                    // uses getReplyCount, not the size of the top-reply list. A comment with
                    // replyCount 5 becomes a parent row followed by a count row showing 5. The
                    // replies themselves are not inserted here.
                    List<JMComment.TopReplyListBean> tempBean = commentList.get(i).getTopReplyList();
                    if (tempBean != null && tempBean.size() > 0) {
                        CommentCountViewModel commentCountViewModel = new CommentCountViewModel(
                                DialogWorkCommentListViewModel.this, commentList.get(i), commentList.get(i).getReplyCount());
                        commentCountViewModel.expandText = String.format("展开%d条评论", commentList.get(i).getReplyCount());
                        commentCountViewModel.multiItemType("comment_line");
                        commentItems.add(commentCountViewModel);
                    }
                }

                // A response with page 2 of totalPage 2 ends paging: hasMore becomes false and
                // loadMoreEnd fires. Page 1 of 3 keeps load-more enabled.
                if (response.getPage() >= response.getTotalPage()) {
                    hasMore = false;
                    uiChangeObservable.loadMoreEnabled.setValue(false);
                    uiChangeObservable.loadMoreEnd.setValue(false);

                } else {
                    hasMore = true;
                    uiChangeObservable.loadMoreEnabled.setValue(true);

                }
                uiChangeObservable.finishRefresh.call();
            }
        });
    }

    /**
     * Fetches the subject's total reply count, stores it in replyCount, derives the text (a
     * distinct message when it is 0) and tells the view through replyCountChange.
     */
    public void requestNetCommentCount() {
        model.getCommentCount(subjectId, "" + subjectType)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                }).subscribe(new ResponseObserver<Integer>(this, false) {
                    @Override
                    public void onNext(Integer count) {
                        replyCount = count;
                        replyCountText.set(replyCount==0?"暂无回复":replyCount + "条回复");
                        uiChangeObservable.replyCountChange.setValue(count);
                    }
                });
    }


    /**
     * * 获取评论的回复列表
     * */
    public void requestNetReplyCommentList(CommentCountViewModel commentCountViewModel, boolean isLoadMore) {
        // Without a comment on the count row there is no id to request replies for, so nothing
        // happens.
        JMComment currentCommentObservable = commentCountViewModel.comment.get();
        if (currentCommentObservable == null) {
            return;
        }
        // replyItems is set only once the last reply page has arrived. From then on, expanding is
        // local: all cached replies go in at the count row's index, pushing the row below them,
        // and no request is made.
        if (commentCountViewModel.replyItems != null) {
            for (MultiItemViewModel item : commentCountViewModel.replyItems) {
                commentItems.remove(item);
            }
            int position = getItemPosition(commentCountViewModel);
            commentItems.addAll(position, commentCountViewModel.replyItems);
            commentCountViewModel.expandText = "收起回复";
            commentCountViewModel.collapsed = false;
            updatePositionView(commentCountViewModel);
            return;
        }

        // 请求网络接口
        model.getCommentReplyList(currentCommentObservable.getId(), commentCountViewModel.page, commentCountViewModel.pageSize)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                }).subscribe(new ResponseObserver<JMPageResponse<JMComment.TopReplyListBean>>(this, false) {

            @Override
            public void onNext(JMPageResponse<JMComment.TopReplyListBean> t) {
                // The count row's index is read before inserting, and reply i goes to
                // replyPosition1+i. Replies keep server order above the row: with the row at 4,
                // three replies take 4, 5 and 6 and the row moves to 7. The row's page is advanced
                // so the next tap asks for the following page.
                int replyPosition1 = getItemPosition(commentCountViewModel);
                commentCountViewModel.page += 1;
                ObservableList<MultiItemViewModel> replyList;
                // The same list object is reused across pages of one comment, so it ends up
                // holding every reply loaded for that comment.
                if (replyListCache.containsKey(currentCommentObservable.getId())) {
                    replyList = replyListCache.get(currentCommentObservable.getId());
                } else {
                    replyList = new ObservableArrayList<>();
                    replyListCache.put(currentCommentObservable.getId(), replyList);
                }

                for (int i = 0; i < t.getRows().size(); i++) {
                    MultiItemViewModel t2 =
                            new CommentItemViewModel(DialogWorkCommentListViewModel.this, currentCommentObservable, t.getRows().get(i));
                    t2.multiItemType("comment_replay_item");
                    replyList.add(t2);
                    commentItems.add(replyPosition1+i, t2);
                }
                commentCountViewModel.loadedCount += t.getRows().size();
                // While more pages remain, the row stays collapsed with an "expand more" label,
                // and the next tap fetches the next page below the replies already shown. On the
                // last page the accumulated list becomes replyItems, which switches later
                // expansions to the local path above.
                if (t.getPage() < t.getTotalPage()) {
                    commentCountViewModel.collapsed = true;
                    commentCountViewModel.expandText = "展开更多" ;
                } else {
                    commentCountViewModel.replyItems = replyList;
                    commentCountViewModel.expandText = "收起回复";
                    commentCountViewModel.collapsed = false;
                }
                updatePositionView(commentCountViewModel);
            }
        });
    }

    /**
     * Removes the cached replies from the flat list by equality, marks the row collapsed and
     * relabels it with the number of cached replies.
     */
    public void closeReplyCommentList(CommentCountViewModel commentCountViewModel) {
        if (commentCountViewModel.replyItems != null) {
            for (MultiItemViewModel item : commentCountViewModel.replyItems) {
                commentItems.remove(item);
            }
        }
        commentCountViewModel.collapsed = true;
        commentCountViewModel.expandText = String.format("展开%d条评论", commentCountViewModel.replyItems.size());
        updatePositionView(commentCountViewModel);
    }

    /**
     * 发表评论成功后刷新列表
     * */
    public void requestNetpublishComment(String content,
                                         JMComment parentComment,
                                         JMComment.TopReplyListBean applyParentComment) {

        JMCommentRequest commentRequest = new JMCommentRequest();
        // parentComment takes precedence over applyParentComment; when both are null the request
        // carries no parent and publishes a top-level comment.
        if (parentComment != null) {
            commentRequest.setParentId(parentComment.getId());
            commentRequest.setReplyUuid(parentComment.getUser().getUuid());
        } else if (applyParentComment != null) {
            commentRequest.setParentId(applyParentComment.getId());
            commentRequest.setReplyUuid(applyParentComment.getUser().getUuid());
        }

        commentRequest.setSubjectId(subjectId);
        commentRequest.setContent(content);
        commentRequest.setSubjectType(subjectType);


        // After the publish succeeds, flatMap updates the count text, shows a toast, fires
        // commentPublished and then fetches the new comment by the returned id. Only that fetched
        // comment reaches onNext.
        model.publishComment(commentRequest)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                }).flatMap(new Function<IssueCommentResponse, Observable<JMComment>>() {

                    @Override
                    public Observable<JMComment> apply(IssueCommentResponse issueCommentResponse) throws Exception {
                        // The count is incremented before formatting, so publishing onto a subject
                        // with 0 replies shows 1.
                        replyCountText.set(++replyCount==0?"暂无回复":replyCount + "条回复");
                        ToastUtils.showShort("发表评论成功");
                        uiChangeObservable.commentPublished.call();

                        return model.getCurrentComment("" + issueCommentResponse.getCommentId())
                                .compose(RxSchedulers.schedulersTransformer())
                                .doOnSubscribe(new Consumer<Disposable>() {
                                    @Override
                                    public void accept(Disposable disposable) throws Exception {
                                        addSubscribe(disposable);
                                    }
                                });
                    }
                }).subscribe(new ResponseObserver<JMComment>(this, false) {



                    @Override
                    public void onNext(JMComment t) {
                        // With no parentComment the fetched comment becomes a new top-level row at
                        // index 0, and the main view model's hot comments are refreshed.
                        if (parentComment == null) {
                            MultiItemViewModel t2 = new CommentItem(DialogWorkCommentListViewModel.this, t);
                            t2.multiItemType("comment_item");
                            commentItems.add(0, t2);

                            if (mainViewModel != null && mainViewModel instanceof JMWorkDetailViewModel) {
                                ((JMWorkDetailViewModel)mainViewModel).updateHotComments();
                            }

                        } else {
                            // For a reply, the fetched comment is the parent, and the first entry
                            // of its top-reply list is taken as the new reply to insert.
                            List<JMComment.TopReplyListBean> beanList = t.getTopReplyList();
                            if (beanList != null && beanList.size() > 0) {
                                CommentCountViewModel currentViewModel = null;
                                // 找不到父评论时插入到第一条之后
                                int parentPosition = 0;
                                // Finds the parent's row by id, then looks below it for a count
                                // row whose comment has the same id, and swaps in the fetched
                                // comment so that row reflects the new data. If the parent is not
                                // found, parentPosition stays 0 and the reply goes in at index 1.
                                for (int i = 0; i< commentItems.size(); i++) {
                                    MultiItemViewModel tempF = commentItems.get(i);
                                    if (tempF instanceof CommentItem) {
                                        if (((CommentItem)tempF).comment.get().getId() == parentComment.getId()) {
                                            parentPosition = i;

                                            for (int j = i+1; j < commentItems.size(); j++) {
                                                if (commentItems.get(j) instanceof CommentCountViewModel) {
                                                    CommentCountViewModel tempC = (CommentCountViewModel)commentItems.get(j);
                                                    if (tempC.comment.get().getId() == parentComment.getId()) {
                                                        currentViewModel = tempC;
                                                        currentViewModel.comment.set(t);
                                                        break;
                                                    }
                                                }
                                            }
                                            break;
                                        }
                                    }
                                }

                                MultiItemViewModel t2 = new CommentItemViewModel(DialogWorkCommentListViewModel.this, t,beanList.get(0));
                                t2.multiItemType("comment_replay_item");
                                // The reply lands directly below its parent row, above any replies
                                // already expanded there.
                                commentItems.add(parentPosition+1, t2);
                                // Prepending to the row's replyItems, or else to the cached list
                                // for this id if one exists, keeps later expand and collapse
                                // operations in step with the visible list.
                                if (currentViewModel != null && currentViewModel.replyItems != null) {
                                    currentViewModel.replyItems.add(0, t2);
                                } else {
                                    if (replyListCache.containsKey(t.getId())) {
                                        ObservableList<MultiItemViewModel> tempList = replyListCache.get(t.getId());
                                        tempList.add(0, t2);
                                    }
                                }
                            }

                            // Any reply branch, whether or not a reply was inserted, asks a
                            // JMWorkDetailViewModel owner to update its comment count.
                            if (mainViewModel != null && mainViewModel instanceof JMWorkDetailViewModel) {
                                ((JMWorkDetailViewModel)mainViewModel).updateHCommentCount();
                            }
                        }

                    }
                });
    }

    /**
     * Set by the owner when it needs to be notified after publishing; until then mainViewModel
     * stays null and those updates are skipped.
     */
    public void setMainViewModel(BaseYYViewModel viewModel) {
        mainViewModel = viewModel;
    }

}
