/*
 * The "more replies" row under a comment. In the opinion page a tap opens the comment's reply
 * dialog; in the work comment dialog it expands the replies page by page and collapses them again.
 * expandText is the row's label, page and pageSize the next reply page, replyItems the replies
 * once all are loaded.
 */
package unnamed;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.solmerio.jimu.app.BaseYYViewModel;
import com.solmerio.jimu.response.JMComment;
import com.solmerio.jimu.ui.dialog.viewmodel.DialogWorkCommentListViewModel;
import com.solmerio.jimu.ui.square.viewmodel.SquareListViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class CommentCountViewModel extends MultiItemViewModel<BaseYYViewModel> {
    public ObservableField<JMComment> comment = new ObservableField<>();
    public String expandText;
    public boolean collapsed = true;
    public int page = 1;
    public int pageSize = 10;
    public int loadedCount;
    public ObservableList<MultiItemViewModel> replyItems;

    public BindingCommand countCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (viewModel instanceof SquareListViewModel) {
                ((SquareListViewModel) viewModel).events.commentEvent.setValue(comment.get());
            } else if (viewModel instanceof DialogWorkCommentListViewModel) {
                if (collapsed) {
                    ((DialogWorkCommentListViewModel) viewModel).requestNetReplyCommentList(CommentCountViewModel.this, false);
                } else {
                    ((DialogWorkCommentListViewModel) viewModel).closeReplyCommentList(CommentCountViewModel.this);
                }
            }
        }
    });

    public CommentCountViewModel(BaseYYViewModel viewModel, JMComment comment, int count) {
        super(viewModel);
        this.comment.set(comment);
        expandText = String.format("展开%d条评论", count);
    }
}
