package com.solmerio.jimu.ui.setting;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.app.AppViewModelFactory;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.common.base.BaseYunYueFragment;
import com.solmerio.jimu.common.utils.StatusBarUtil;
import com.solmerio.jimu.databinding.FragmentJimuHelpBinding;
import com.solmerio.jimu.ui.WebViewFragment;
import com.solmerio.jimu.ui.setting.viewmodel.SettingViewModel;

import java.util.Objects;

public class HelpSettingFragment extends BaseYunYueFragment<FragmentJimuHelpBinding, SettingViewModel> {
    @Override
    public void initParam() {

    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_jimu_help;
    }

    @Override
    public void initData() {
        super.initData();

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // requireNonNull throws if the fragment is no longer attached to an activity.
                Objects.requireNonNull(getActivity()).finish();
            }
        });
        Drawable drawable = getResources().getDrawable(R.drawable.icon_back);
        // The back arrow tint follows the base class dark theme flag, the same way as on the card
        // settings screen.
        drawable.setTint(enableThemeDark ? getResources().getColor(R.color.color_primary_dark) : getResources().getColor(R.color.color_primary_light));
        binding.toolbar.setNavigationIcon(drawable);


        StatusBarUtil.setPaddingSmart(getContext(), binding.toolbar);
    }

    @Override
    public void initViewObservable() {
        viewModel.events.helpSelectEvent.observe(this, s -> {
            Bundle bundle = new Bundle();

            // A key not listed here leaves WEB_URL unset, and the web view screen is still
            // started, with an empty bundle.
            switch (s) {
                case "set_help_jimu":
                    bundle.putString("WEB_URL", "https://help.example/article/71?hl=1");
                    break;
                case "set_help_other":
                    bundle.putString("WEB_URL", "https://help.example/article/78?hl=1");
                    break;
                case "set_help_account":
                    bundle.putString("WEB_URL", "https://help.example/article/75?hl=1");
                    break;
                case "set_help_recommendation":
                    bundle.putString("WEB_URL", "https://help.example/article/77?hl=1");
                    break;
                case "set_help_content":
                    bundle.putString("WEB_URL", "https://help.example/article/76?hl=1");
                    break;
                case "set_jimu_policy":
                    bundle.putString("WEB_URL", "https://help.example/article/72?hl=1");
                    break;
                case "set_jimu_about":
                    bundle.putString("WEB_URL", "https://help.example/article/79?hl=1");
                    break;
            }

            // Each tap starts a new container activity rather than adding a fragment to this one.
            HelpSettingFragment.this.startContainerActivity(WebViewFragment.class.getCanonicalName(), bundle);
        });

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public SettingViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(CommonApplication.getApplication())).get(SettingViewModel.class);
    }
}
