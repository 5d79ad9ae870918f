/*
 * Data binding end to end: the register screen's layout set as an activity's content through
 * DataBindingUtil, with its view model and the activity as lifecycle owner (as the base activity
 * does), shows the view model's form data, and shows the new data after its ObservableField is set.
 */
package com.solmerio.jimu.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.response.JMChannelResponse;
import com.solmerio.jimu.ui.list.viewmodel.HomeListViewModel;
import com.solmerio.jimu.ui.login.viewmodel.RegisterViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import unnamed.WorkCardItemViewModel;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    @Test
    public void observableFieldChangeShowsInBoundView() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        FragmentYunyueRegisterBinding binding = DataBindingUtil.setContentView(activity, R.layout.fragment_yunyue_register);
        RegisterViewModel viewModel = new RegisterViewModel((Application) RuntimeEnvironment.getApplication(), null);
        viewModel.registerData.get().setName("Alice");
        binding.setVariable(BR.viewModel, viewModel);
        binding.setLifecycleOwner(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Alice", binding.edName.getText().toString());

        RegisterDataBind data = new RegisterDataBind();
        data.setName("Bob");
        data.setChecked(true);
        viewModel.registerData.set(data);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Bob", binding.edName.getText().toString());
        assertTrue(binding.btnRegister.isEnabled());
    }

    /** A picture-work block that comes without data (no picture work online) binds as an empty card. */
    @Test
    public void pictureWorkBlockWithoutDataBinds() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ItemListPicWorkBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.item_list_pic_work, null, false);
        JMChannelResponse block = new JMChannelResponse();
        block.setCode("JMPictureWork");
        block.setData(new ArrayList<>());
        HomeListViewModel list = new HomeListViewModel((Application) RuntimeEnvironment.getApplication());
        binding.setVariable(BR.viewModel, new WorkCardItemViewModel(list, block));
        binding.executePendingBindings();
        assertFalse(binding.hasPendingBindings());
    }
}
