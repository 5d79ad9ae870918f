/*
 * Item view model for a follow list that carries one text value in an observable field, so bound
 * views update when it is set.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.solmerio.jimu.ui.follow.viewmodel.FollowListViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class FollowTextItemViewModel extends MultiItemViewModel<FollowListViewModel> {
    /**
     * Set once, from the constructor's content argument, and not changed anywhere in this class.
     */
    public ObservableField<String> content = new ObservableField();

    public FollowTextItemViewModel(@NonNull FollowListViewModel viewModel, String content) {
        super(viewModel);
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {

            }
        });
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {

            }
        });
        this.content.set(content);
    }

}
