/*
 * Item view model holding a count as an observable string for data binding, set to "0" so a
 * binding shows 0 before any update.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.app.BaseYYViewModel;

public class CountViewModel extends me.goldze.mvvmhabit.base.MultiItemViewModel<BaseYYViewModel> {

    public ObservableField<String> count;

    public CountViewModel(BaseYYViewModel viewModel) {
        super(viewModel);
        count = new ObservableField<>();
        count.set("0");
    }
}
