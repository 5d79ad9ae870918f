package com.solmerio.jimu.ui.setting;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.FragmentType;
import com.solmerio.jimu.FragmentUtils;
import com.solmerio.jimu.R;
import com.solmerio.jimu.app.AppViewModelFactory;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.common.base.BaseYunYueFragment;
import com.solmerio.jimu.common.utils.StatusBarUtil;
import com.solmerio.jimu.databinding.FragmentJimuCardSettingBinding;
import com.solmerio.jimu.response.JMCardInfoResponse;
import com.solmerio.jimu.ui.setting.viewmodel.SettingViewModel;

public class CardSettingFragment extends BaseYunYueFragment<FragmentJimuCardSettingBinding, SettingViewModel> {
    /**
     * Card id, used only to fetch the card when no card object was passed in the arguments.
     */
    private String uuid;
    /**
     * Current card; it is replaced when a fetch completes and is passed on to the editor with
     * every edit tap.
     */
    private JMCardInfoResponse content;

    @Override
    public void initParam() {

    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_jimu_card_setting;
    }

    @Override
    public void initData() {
        super.initData();

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        Drawable drawable = getResources().getDrawable(R.drawable.icon_back);
        // The back arrow tint follows the base class dark theme flag, picking the dark or light
        // primary color.
        drawable.setTint(enableThemeDark ? getResources().getColor(R.color.color_primary_dark) : getResources().getColor(R.color.color_primary_light));
        binding.toolbar.setNavigationIcon(drawable);


        StatusBarUtil.setPaddingSmart(getContext(), binding.toolbar);

        Bundle bundle = getArguments();

        // This runs after the view exists, so onCreate has already run; when arguments exist,
        // their values replace the ones restored there.
        if (bundle != null) {
            content = (JMCardInfoResponse) bundle.getSerializable("FRAGMENT_CONTENT");
            uuid = bundle.getString("FRAGMENT_UUID");
        }

        if (content != null) {
            viewModel.cardInfoField.set(content);
            binding.mtCellCardPhone.setSubTitle(content.getPhone());
            binding.mtCellCardWeixin.setSubTitle(content.getWechat());
            binding.mtCellCardMail.setSubTitle(content.getEmail());
            binding.mtCellCardLocation.setSubTitle(content.getAddress());
        } else {
            // With neither a card nor an id, nothing is loaded and the rows keep their layout
            // defaults.
            if (uuid != null) {
                viewModel.requestNetCardInfo(uuid);
            }
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.events.fieldSelectEvent.observe(this, s -> {
            Bundle bundle = new Bundle();
            // The card goes under FRAGMENT_CONTENT2, which the editor reads back as its card
            // object.
            bundle.putSerializable("FRAGMENT_CONTENT2", content);
            // The row key selects the editor type: phone 0, mail 1, weixin 2, location 3. The
            // editor's switch uses the same numbers for its title and input type. A key outside
            // these four leaves the text and type out, and the editor then falls back to type 0
            // with no text.
            switch (s) {
                case "CARD_PHONE":
                    // The text comes from what the row currently shows rather than from the card
                    // object, so whatever was last shown, loaded or passed in, is what gets
                    // edited.
                    bundle.putString("FRAGMENT_CONTENT", binding.mtCellCardPhone.getSubTitleTextView().getText().toString());
                    bundle.putInt("FRAGMENT_TYPE", 0);
                    break;
                case "CARD_MAIL":
                    bundle.putString("FRAGMENT_CONTENT", binding.mtCellCardMail.getSubTitleTextView().getText().toString());
                    bundle.putInt("FRAGMENT_TYPE", 1);
                    break;
                case "CARD_LOCATION":
                    bundle.putString("FRAGMENT_CONTENT", binding.mtCellCardLocation.getSubTitleTextView().getText().toString());
                    bundle.putInt("FRAGMENT_TYPE", 3);
                    break;
                case "CARD_WEIXIN":
                    bundle.putString("FRAGMENT_CONTENT", binding.mtCellCardWeixin.getSubTitleTextView().getText().toString());
                    bundle.putInt("FRAGMENT_TYPE", 2);
                    break;
            }

            FragmentUtils.addFragment(getActivity().getSupportFragmentManager(),
                    CardSettingFragment.this, FragmentType.NormalEditSetting, bundle);
        });

        viewModel.events.cardInfoEvent.observe(this, new Observer<JMCardInfoResponse>() {
            @Override
            public void onChanged(JMCardInfoResponse cardInfoResponse) {
                // Storing the result keeps later edit taps and saved state in step with the
                // fetched card.
                content = cardInfoResponse;

                binding.mtCellCardPhone.setSubTitle(cardInfoResponse.getPhone());
                binding.mtCellCardWeixin.setSubTitle(cardInfoResponse.getWechat());
                binding.mtCellCardMail.setSubTitle(cardInfoResponse.getEmail());
                binding.mtCellCardLocation.setSubTitle(cardInfoResponse.getAddress());
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        if (savedInstanceState != null) {
            // These keys match onSaveInstanceState: the id under FRAGMENT_CONTENT2 and the card
            // under FRAGMENT_CONTENT.
            uuid = savedInstanceState.getString("FRAGMENT_CONTENT2");
            content = (JMCardInfoResponse) savedInstanceState.getSerializable("FRAGMENT_CONTENT");
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);


        outState.putSerializable("FRAGMENT_CONTENT", content);
        outState.putString("FRAGMENT_CONTENT2", uuid);
    }


    @Override
    public SettingViewModel initViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so the editor it
        // opens gets a separate instance and the card must travel in the bundle.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(CommonApplication.getApplication())).get(SettingViewModel.class);
    }
}
