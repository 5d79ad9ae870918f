package com.solmerio.jimu.ui.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.app.AppViewModelFactory;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.common.base.BaseYunYueFragment;
import com.solmerio.jimu.common.utils.StatusBarUtil;
import com.solmerio.jimu.databinding.FragmentJimuSetEditBinding;
import com.solmerio.jimu.request.JMModifyUserInfoRequest;
import com.solmerio.jimu.ui.setting.viewmodel.SettingViewModel;

import unnamed.TextWatcherAdapter;

public class EditSettingFragment extends BaseYunYueFragment<FragmentJimuSetEditBinding, SettingViewModel> {
    private String content;
    private int type;

    @Override
    public void back() {
        dismissDialog();
        super.back();
    }

    @Override
    public void initParam() {

    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_jimu_set_edit;
    }

    @Override
    public void initData() {
        super.initData();

        binding.ivBack.setOnClickListener(this);
        StatusBarUtil.setPaddingSmart(getContext(), binding.toolbar);

        Bundle bundle = getArguments();

        if (bundle != null) {
            content = bundle.getString("FRAGMENT_CONTENT");
            // A missing type falls back to 0.
            type = bundle.getInt("FRAGMENT_TYPE", 0);
        }

        binding.edNickname.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.tvHint.setText(String.format("%d/15", s.toString().length()));
            }
        });

        binding.edIntro.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.tvHint1.setText(String.format("%d/60", s.toString().length()));
            }
        });

        // Both the nickname and intro values start from the same argument text.
        viewModel.editType.set(type);
        viewModel.nicknameValue.set(content);
        viewModel.introValue.set(content);
    }

    @Override
    public void initViewObservable() {
        viewModel.events.userModifiedEvent.observe(this, new Observer<JMModifyUserInfoRequest>() {
            @Override
            public void onChanged(JMModifyUserInfoRequest jmModifyUserInfoRequest) {
                back();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            content = savedInstanceState.getString("FRAGMENT_CONTENT");
            // The type is saved under FRAGMENT_CONTENT2, not under FRAGMENT_TYPE as in the
            // arguments; a missing value reads as 0.
            type = savedInstanceState.getInt("FRAGMENT_CONTENT2");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Runs after the base teardown, so a dialog still open when the view goes away is closed
        // as well.
        dismissDialog();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    @Override
    public void onResume() {
        // Each time the screen resumes, the cursor is moved to the end of the nickname text.
        super.onResume();

        binding.edNickname.setSelection(binding.edNickname.length());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString("FRAGMENT_CONTENT", content);
        // The key pairs with the read in onCreate, so the type survives recreation even where the
        // arguments do not supply it.
        outState.putInt("FRAGMENT_CONTENT2", type);
    }


    @Override
    public SettingViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(CommonApplication.getApplication())).get(SettingViewModel.class);
    }
}
