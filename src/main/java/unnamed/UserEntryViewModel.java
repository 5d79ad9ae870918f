/*
 * Item view model for a titled entry row whose commands either open the personal center or hide a
 * panel on a work detail screen. One constructor stores a flag and the other a string. That string
 * is passed as the FRAGMENT_CONTENT argument when the personal center opens, so the constructor
 * used decides which field is filled.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.solmerio.jimu.app.BaseYYViewModel;
import com.solmerio.jimu.ui.personal.PersonalCenterFragment;
import com.solmerio.jimu.ui.work.viewmodel.JMWorkDetailViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class UserEntryViewModel extends MultiItemViewModel<BaseYYViewModel> {

    public ObservableField<String> title = new ObservableField<>();

    /**
     * Copied from the login argument of the first constructor; it stays false when the second
     * constructor is used.
     */
    public boolean flag;

    /**
     * Null when the row is built with the first constructor, in which case the bundle carries a
     * null FRAGMENT_CONTENT.
     */
    public String fragmentContent;

    public UserEntryViewModel(@NonNull BaseYYViewModel viewModel, String title, boolean login) {
        super(viewModel);
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                if (!UserEntryViewModel.this.viewModel.isLogin()) {
                    UserEntryViewModel.this.viewModel.gotoLogin();
                }
            }
        });
        this.title.set(title);
        this.flag = login;
    }

    public UserEntryViewModel(@NonNull BaseYYViewModel viewModel, String title, String content) {
        super(viewModel);
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                if (!UserEntryViewModel.this.viewModel.isLogin()) {
                    UserEntryViewModel.this.viewModel.gotoLogin();
                }
            }
        });
        this.title.set(title);
        this.fragmentContent = content;
    }

    public BindingCommand personalCenterCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //进入个人中心
            Bundle bun = new Bundle();
            bun.putString("FRAGMENT_CONTENT", fragmentContent);
            // The fragment is identified by its canonical class name, and the bundle goes along as
            // its arguments.
            viewModel.startContainerActivity(PersonalCenterFragment.class.getCanonicalName(), bun);

        }
    });


    public BindingCommand workDetailCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Acts only when the parent is a JMWorkDetailViewModel; for any other parent the
            // command does nothing. Its whole effect is setting showEvent to false.
            if (viewModel instanceof JMWorkDetailViewModel) {
                JMWorkDetailViewModel model = (JMWorkDetailViewModel) viewModel;
                model.uiData.commentDialogEvent.setValue(false);
            }

        }
    });

}
