package com.solmerio.jimu.ui.setting;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.app.AppViewModelFactory;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.common.base.BaseYunYueFragment;
import com.solmerio.jimu.common.utils.InputMethodManagerUtils;
import com.solmerio.jimu.common.utils.StatusBarUtil;
import com.solmerio.jimu.databinding.FragmentJimuNormalSetEditBinding;
import com.solmerio.jimu.request.JMModifyUserInfoRequest;
import com.solmerio.jimu.response.JMCardInfoResponse;
import com.solmerio.jimu.ui.setting.viewmodel.SettingViewModel;

import unnamed.TextWatcherAdapter;

public class NormalEditSettingFragment extends BaseYunYueFragment<FragmentJimuNormalSetEditBinding, SettingViewModel> {
    private String content;
    private int type;
    /**
     * Full card passed from the card list; it is assigned to viewModel.cardInfo whenever arguments
     * exist.
     */
    private JMCardInfoResponse cardInfo;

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
        return R.layout.fragment_jimu_normal_set_edit;
    }

    @Override
    public void initData() {
        super.initData();

        binding.ivBack.setOnClickListener(this);
        StatusBarUtil.setPaddingSmart(getContext(), binding.toolbar);

        Bundle bundle = getArguments();

        if (bundle != null) {
            content = bundle.getString("FRAGMENT_CONTENT");
            cardInfo = (JMCardInfoResponse) bundle.getSerializable("FRAGMENT_CONTENT2");
            viewModel.cardInfo = cardInfo;
            // A missing type falls back to 0, the phone layout.
            type = bundle.getInt("FRAGMENT_TYPE", 0);
        }

        binding.edNickname.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.tvHint.setText(String.format("%d/15", s.toString().length()));
            }
        });

        // The text and type go into the view model's observable fields. The type is the same
        // number the card list chose for the tapped row.
        viewModel.inputValue.set(content);
        viewModel.editType.set(type);

        // The type numbers match CardSettingFragment: 0 phone, 1 mail, 2 weixin, 3 address. Only 0
        // gets a phone keyboard; 1 to 3 use plain text input. Any other value keeps the layout's
        // title, hint and input type. For example, a phone row sends 0, which titles the screen
        // 联系电话 and opens the phone keyboard.
        switch (type) {
            case 0:
                binding.tvTitle.setText("联系电话");
                binding.edNickname.setInputType(InputType.TYPE_CLASS_PHONE);
                binding.edNickname.setHint("联系电话");
                break;
            case 1:
                binding.tvTitle.setText("邮箱");
                binding.edNickname.setInputType(InputType.TYPE_CLASS_TEXT);
                binding.edNickname.setHint("邮箱");
                break;
            case 2:
                binding.tvTitle.setText("微信");
                binding.edNickname.setInputType(InputType.TYPE_CLASS_TEXT);
                binding.edNickname.setHint("微信");
                break;
            case 3:
                binding.tvTitle.setText("联系地址");
                binding.edNickname.setInputType(InputType.TYPE_CLASS_TEXT);
                binding.edNickname.setHint("联系地址");
                break;
        }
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
            // These keys match onSaveInstanceState: the text under FRAGMENT_CONTENT, the type
            // under FRAGMENT_CONTENT2 and the card under FRAGMENT_CONTENT3.
            type = savedInstanceState.getInt("FRAGMENT_CONTENT2");
            cardInfo = (JMCardInfoResponse) savedInstanceState.getSerializable("FRAGMENT_CONTENT3");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Closes any dialog still open when the view is destroyed, matching what back() does on a
        // normal exit.
        dismissDialog();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    @Override
    public void onResume() {
        super.onResume();

        // The keyboard is requested on every resume, so coming back to this screen reopens it for
        // the input. The cursor then moves to the end of the current text.
        InputMethodManagerUtils.showInput(getContext(), binding.edNickname);

        binding.edNickname.setSelection(binding.edNickname.length());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString("FRAGMENT_CONTENT", content);
        outState.putInt("FRAGMENT_CONTENT2", type);
        outState.putSerializable("FRAGMENT_CONTENT3", cardInfo);
    }


    @Override
    public SettingViewModel initViewModel() {
        // ViewModelProviders.of(this) gives this fragment its own SettingViewModel, separate from
        // the card list's, which is why the card arrives through the arguments.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(CommonApplication.getApplication())).get(SettingViewModel.class);
    }
}
