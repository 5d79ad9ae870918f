/*
 * Text row above a comment's replies in the reply list (for example "全部回复" or "抢沙发"); the
 * layout shows callText.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.app.BaseYYViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class CommentTopTextViewModel extends MultiItemViewModel<BaseYYViewModel> {
    public ObservableField<String> callText = new ObservableField<>();

    public CommentTopTextViewModel(BaseYYViewModel viewModel, String text) {
        super(viewModel);
        callText.set(text);
    }
}
