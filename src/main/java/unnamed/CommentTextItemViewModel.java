/*
 * The header text row of the topic comment reply dialog; it is bound through the top-text layout,
 * so it is a CommentTopTextViewModel.
 */
package unnamed;

import com.solmerio.jimu.app.BaseYYViewModel;

public class CommentTextItemViewModel extends CommentTopTextViewModel {
    public CommentTextItemViewModel(BaseYYViewModel viewModel, String text) {
        super(viewModel, text);
    }
}
