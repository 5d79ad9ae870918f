/*
 * List item view model whose parent is a BaseYYViewModel, passed straight to the superclass
 * constructor.
 */
package unnamed;

import com.solmerio.jimu.app.BaseYYViewModel;

public class YYItemViewModel extends me.goldze.mvvmhabit.base.MultiItemViewModel<BaseYYViewModel> {
    public YYItemViewModel(BaseYYViewModel viewModel) {
        super(viewModel);
    }

}
