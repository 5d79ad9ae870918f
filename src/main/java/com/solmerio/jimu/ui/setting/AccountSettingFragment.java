/*
 * Shows the signed-in user's account profile and edits it one field at a time. initData builds the
 * birthday picker and asks SettingViewModel for the user info. initViewObservable then ties the
 * view model's LiveData events to the rows: userInfoEvent fills every subtitle, and clickEvent
 * sends each row tap to a picker, a confirmation dialog or a password/phone/mail screen. Every
 * chosen value goes out as a JMModifyUserInfoRequest through viewModel.requestModifyInfo, and
 * modifyInfoEvent copies back only the fields that request carried. The row subtitles also act as
 * state: the bind or unbind choice and the picker presets are read back from the text they show.
 */
package com.solmerio.jimu.ui.setting;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.geetest.sdk.R;
import com.google.gson.Gson;
import com.solmerio.jimu.BR;
import com.solmerio.jimu.FragmentType;
import com.solmerio.jimu.FragmentUtils;
import com.solmerio.jimu.app.AppViewModelFactory;
import com.solmerio.jimu.app.ShareSDKManager;
import com.solmerio.jimu.binding.FragmentTypeAndBundle;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.common.base.BaseContainerActivity;
import com.solmerio.jimu.common.base.BaseYunYueFragment;
import com.solmerio.jimu.common.base.DataFetchable;
import com.solmerio.jimu.common.utils.StatusBarUtil;
import com.solmerio.jimu.common.utils.SystemUtils;
import com.solmerio.jimu.databinding.ForgetPwdDataBind;
import com.solmerio.jimu.databinding.FragmentJimuAccountSettingBinding;
import com.solmerio.jimu.picker.pic.bean.ImageItem;
import com.solmerio.jimu.picker.pic.bean.MimeType;
import com.solmerio.jimu.picker.pic.bean.selectconfig.BaseSelectConfig;
import com.solmerio.jimu.picker.pic.ui.PicFragment;
import com.solmerio.jimu.request.JMModifyUserInfoRequest;
import com.solmerio.jimu.response.JMUserInfoResponse;
import com.solmerio.jimu.response.JMUserThirdParty;
import com.solmerio.jimu.ui.setting.jsonbean.JsonBean;
import com.solmerio.jimu.ui.setting.viewmodel.SettingViewModel;
import com.solmerio.jimu.utils.CustomToastUtils;
import com.solmerio.jimu.utils.GetJsonDataUtil;
import com.solmerio.jimu.utils.JMShowAssetCoverUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import ezy.sdk3rd.social.AuthorizeSDK;
import ezy.sdk3rd.social.result.AuthResult;
import ezy.sdk3rd.social.sdk.OnCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;

import io.reactivex.functions.Consumer;
import unnamed.OptionsPickerBuilder;
import unnamed.VodUploadClient;
import unnamed.TimePickerBuilder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.DebugLog;
import unnamed.OnTimeSelectChangeListener;
import unnamed.OnOptionsSelectListener;
import unnamed.RxSchedulers;
import unnamed.StringUtils;
import unnamed.OptionsPickerView;
import io.reactivex.schedulers.Schedulers;
import unnamed.ToastUtils;
import unnamed.SimpleAlertDialog;
import unnamed.ProgressCallback;
import unnamed.RegexUtils;
import unnamed.OnTimeSelectListener;
import unnamed.TimePickerView;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
import static com.bumptech.glide.request.RequestOptions.bitmapTransform;

/**
 * Profile settings screen. It binds FragmentJimuAccountSettingBinding to SettingViewModel and
 * implements DataFetchable. Picker data for location and profession is loaded from asset JSON on
 * first use and kept in the fields below for later opens.
 */
public class AccountSettingFragment extends BaseYunYueFragment<FragmentJimuAccountSettingBinding, SettingViewModel> implements DataFetchable {
    /**
     * Birthday picker. It is built once in initTimePicker and only shown from the account_birthday
     * action, so initData must run before that row can be tapped.
     */
    private TimePickerView pvTime;
    /**
     * Set only after the profession JSON has been parsed without error. Later taps then reopen the
     * picker without reading the asset again.
     */
    private boolean isloadProfressionData;
    /**
     * First picker level: one entry per province, parsed from province.json. Index i here matches
     * index i in options2Items and options3Items.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    /**
     * City names per province. options2Items.get(p).get(c) is city c of province p.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Area names per city, nested the same way as options2Items. The location picker is only given
     * the first two levels.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Same role as isloadProfressionData, but for the province/city data.
     */
    private boolean isloadLocationDate = false;
    /**
     * The position in this list is the sex code sent to the server: 0 is 保密, 1 is 男, 2 is 女.
     * userInfoEvent and modifyInfoEvent map codes back to text in the same order.
     */
    private List<String> genderItems = Arrays.asList("保密", "男", "女");
    /**
     * Industry names taken from the keys of the profession JSON, in read order.
     */
    List<String> hanyeLists = new ArrayList<>();
    /**
     * Professions for each industry. Entry i belongs to hanyeLists entry i.
     */
    List<List<String>> profressionLists = new ArrayList<>();


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_jimu_account_setting;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SettingViewModel initViewModel() {
        // Scoped to this fragment through the app-wide factory, so the same SettingViewModel
        // instance is returned for as long as the fragment exists.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(CommonApplication.getApplication())).get(SettingViewModel.class);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void initParam() {

    }


    /**
     * Pushes the fragment type and arguments carried by an openFragmentEvent on top of this one.
     * If the fragment is no longer attached, getActivity() is null and the request is dropped.
     */
    private void openFragment(FragmentTypeAndBundle bundle) {
        if (getActivity() != null) {
            FragmentUtils.addFragment(getActivity().getSupportFragmentManager(), this, bundle.fragmentType, bundle.bundle);
        }
    }


    /**
     * Asks before binding a third-party account and then runs the authorize flow. platform uses
     * the same numbers as thirdPartyEvent: 0 to 3 for the weixin, qq, weibo and dd rows. name is
     * the label used in the title and description.
     */
    private void createBind3rdDialog(final int platform, final String name, String subTitle) {
        SimpleAlertDialog.Builder builder = new SimpleAlertDialog.Builder(getContext())
                .setTitle("绑定" + name)
                .setDescription(String.format(getString(R.string.account_bind_3rd_desc), name))
                .setNegativeButtonText(R.string.setting_cancel)
                .setCanceledOnTouchOutside(false)
                .setConfirmColorRes(R.color.theme_accent)
                .setPositiveButtonText(R.string.account_bind_go);

        SimpleAlertDialog.show(getFragmentManager(), builder, new SimpleAlertDialog.ButtonClickListener() {
            @Override
            public void onClick(int which) {
                // Only button value 1 starts authorization. Any other value closes the dialog and
                // does nothing more.
                if (which == 1) {

                    // Turns the platform number into the type code that ShareSDKManager expects. A
                    // number outside 0 to 3 leaves type null.
                    String type = null;
                    if (platform == 0) {
                        type = "WX";
                    } else if (platform == 1) {
                        type = "QQ";
                    } else if (platform == 2) {
                        type = "WB";
                    } else if (platform == 3) {
                        type = "DD";
                    }

                    // The authorize result comes back through onActivityResult, which passes every
                    // request code except 1111 to AuthorizeSDK.onHandleResult.
                    ShareSDKManager.getInstance().authorize(getActivity(), type, new OnCallback<AuthResult>() {
                        @Override
                        public void onCompleted(Activity targetActivity) {
                            dismissDialog();
                            DebugLog.log("authorize", "onCompleted");
                        }

                        @Override
                        public void onFailed(Activity targetActivity, int resultStatus, String error) {
                            dismissDialog();
                            DebugLog.log("authorize", "onFailed = " + error);
                            ToastUtils.showLong(error);
                        }

                        @Override
                        public void onStarted(Activity targetActivity) {
                            // A blank loading dialog stays up until onCompleted, onFailed or
                            // onSucceed dismisses it.
                            showDialog("");
                            DebugLog.log("authorize", "start");
                        }

                        @Override
                        public void onSucceed(Activity targetActivity, AuthResult authResult) {
                            dismissDialog();
                            DebugLog.log("authorize", "onSucceed = " + authResult);
                            // Only a successful authorization reaches the view model. A failure
                            // shows the SDK's error text in a long toast.
                            viewModel.bind3rd(authResult);
                        }
                    });
                }
            }
        });
    }


    /**
     * Confirms unbinding a third-party account. The description is filled with the platform label
     * and the subtitle, which is the bound account's nickname as set by thirdPartyEvent.
     */
    private void createUnbind3rdDialog(final int platform, final String name, String subTitle) {
        SimpleAlertDialog.Builder builder = new SimpleAlertDialog.Builder(getContext())
                .setTitle(R.string.account_unbind)
                .setDescription(String.format(getString(R.string.account_unbind_3rd_desc), name, subTitle))
                .setNegativeButtonText(R.string.setting_cancel)
                .setCanceledOnTouchOutside(false)
                .setConfirmColorRes(R.color.theme_accent)
                .setPositiveButtonText(R.string.account_unbind);

        SimpleAlertDialog.show(getFragmentManager(), builder, new SimpleAlertDialog.ButtonClickListener() {
            @Override
            public void onClick(int which) {
                if (which == 1) {
                    // The platform number and label go unchanged to the view model, which sends
                    // the unbind request.
                    viewModel.requestUnbind3rd(platform, name);
                }
            }
        });
    }


    /**
     * Confirms removing the bound mail address. subTitle is the address currently shown in the
     * mail row.
     */
    private void createUnbindEMailDialog(String subTitle) {
        SimpleAlertDialog.Builder builder = new SimpleAlertDialog.Builder(getContext())
                .setTitle(R.string.account_unbind)
                .setDescription(String.format(getString(R.string.account_unbind_email_desc), subTitle))
                .setNegativeButtonText(R.string.setting_cancel)
                .setCanceledOnTouchOutside(false)
                .setConfirmColorRes(R.color.theme_accent)
                .setPositiveButtonText(R.string.account_unbind);

        SimpleAlertDialog.show(getFragmentManager(), builder, new SimpleAlertDialog.ButtonClickListener() {
            @Override
            public void onClick(int which) {
                if (which == 1) {
                    // The bindSuccessEvent observer resets the row to its placeholder when the view
                    // model reports an empty address.
                    viewModel.requestUnbindMail();
                }
            }
        });
    }


    /**
     * Confirms replacing the bound phone number. Confirming does not unbind anything here; it
     * opens the ForgetPwd screen set up for a phone update.
     */
    private void createUnbindPhoneDialog(String subTitle) {
        SimpleAlertDialog.Builder builder = new SimpleAlertDialog.Builder(getContext())
                .setTitle(R.string.account_update_phone_title)
                .setDescription(String.format(getString(R.string.account_update_phone_desc), subTitle))
                .setNegativeButtonText(R.string.setting_cancel)
                .setCanceledOnTouchOutside(false)
                .setConfirmColorRes(R.color.theme_accent)
                .setPositiveButtonText(R.string.account_update_phone);

        SimpleAlertDialog.show(getFragmentManager(), builder, new SimpleAlertDialog.ButtonClickListener() {
            @Override
            public void onClick(int which) {
                if (which == 1) {
                    ForgetPwdDataBind forgetPwdDataBind = new ForgetPwdDataBind();
                    forgetPwdDataBind.setTitle("更换手机号");
                    forgetPwdDataBind.setHideHint(true);
                    forgetPwdDataBind.setUpdatePhone(true);
                    // Type 2 together with setUpdatePhone configures the ForgetPwd screen for
                    // changing the phone. handlePasswordLabelClick uses type 1 for setting the
                    // password.
                    forgetPwdDataBind.setType(2);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("FRAGMENT_CONTENT", forgetPwdDataBind);

                    // WEB_CONTENT from this fragment's own arguments is passed on, so the next
                    // screen receives the same value. When it is missing, the key is simply left
                    // out.
                    if (getArguments() != null) {
                        Serializable serializable = getArguments().getSerializable("WEB_CONTENT");
                        if (serializable != null) {
                            bundle.putSerializable("WEB_CONTENT", serializable);
                        }
                    }
                    FragmentUtils.addFragment(getActivity().getSupportFragmentManager(), AccountSettingFragment.this, FragmentType.ForgetPwd, true, bundle);
                }
            }
        });
    }


    /**
     * Offers to bind a mail address when none is shown. Confirming opens ForgetPwd with updateMail
     * set instead of updatePhone.
     */
    private void createbindEMailDialog() {
        SimpleAlertDialog.Builder builder = new SimpleAlertDialog.Builder(getContext())
                .setTitle(R.string.account_bind_email_title)
                .setDescription(getString(R.string.account_bind_email_desc))
                .setNegativeButtonText(R.string.setting_cancel)
                .setCanceledOnTouchOutside(false)
                .setConfirmColorRes(R.color.theme_accent)
                .setPositiveButtonText(R.string.account_bind_go);

        SimpleAlertDialog.show(getFragmentManager(), builder, new SimpleAlertDialog.ButtonClickListener() {
            @Override
            public void onClick(int which) {
                if (which == 1) {
                    ForgetPwdDataBind forgetPwdDataBind = new ForgetPwdDataBind();
                    forgetPwdDataBind.setTitle("绑定邮箱");
                    forgetPwdDataBind.setHideHint(true);
                    forgetPwdDataBind.setUpdateMail(true);
                    forgetPwdDataBind.setType(2);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("FRAGMENT_CONTENT", forgetPwdDataBind);

                    if (getArguments() != null) {
                        Serializable serializable = getArguments().getSerializable("WEB_CONTENT");
                        if (serializable != null) {
                            bundle.putSerializable("WEB_CONTENT", serializable);
                        }
                    }
                    FragmentUtils.addFragment(getActivity().getSupportFragmentManager(), AccountSettingFragment.this, FragmentType.ForgetPwd, true, bundle);
                }
            }
        });
    }


    /**
     * Offers to bind a phone number when the row shows no valid number. The ForgetPwd setup
     * matches the change-phone flow; only the title differs.
     */
    private void createbindPhoneDialog() {
        SimpleAlertDialog.Builder builder = new SimpleAlertDialog.Builder(getContext())
                .setTitle(R.string.account_bind_phone_title)
                .setDescription(getString(R.string.account_bind_phone_desc))
                .setNegativeButtonText(R.string.setting_cancel)
                .setCanceledOnTouchOutside(false)
                .setConfirmColorRes(R.color.theme_accent)
                .setPositiveButtonText(R.string.account_bind_go);

        SimpleAlertDialog.show(getFragmentManager(), builder, new SimpleAlertDialog.ButtonClickListener() {
            @Override
            public void onClick(int which) {
                if (which == 1) {
                    ForgetPwdDataBind forgetPwdDataBind = new ForgetPwdDataBind();
                    forgetPwdDataBind.setTitle("绑定手机号");
                    forgetPwdDataBind.setHideHint(true);
                    forgetPwdDataBind.setUpdatePhone(true);
                    forgetPwdDataBind.setType(2);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("FRAGMENT_CONTENT", forgetPwdDataBind);

                    if (getArguments() != null) {
                        Serializable serializable = getArguments().getSerializable("WEB_CONTENT");
                        if (serializable != null) {
                            bundle.putSerializable("WEB_CONTENT", serializable);
                        }
                    }
                    FragmentUtils.addFragment(getActivity().getSupportFragmentManager(), AccountSettingFragment.this, FragmentType.ForgetPwd, true, bundle);
                }
            }
        });
    }


    /**
     * An empty subtitle means the platform is not bound, because thirdPartyEvent clears all four
     * rows to "" before writing the nicknames of bound accounts.
     */
    private void handle3rdLabelClick(int platform, String title, String subTitle) {
        if (StringUtils.isEmpty(subTitle)) {
            createBind3rdDialog(platform, title, subTitle);
        } else {
            createUnbind3rdDialog(platform, title, subTitle);
        }
    }


    /**
     * The mail row shows either the bound address or the placeholder 绑定邮箱. Only a real address
     * passes isEmail and leads to the unbind dialog.
     */
    private void handleMailLableClick() {
        String subTitle = binding.mtCellMail.getSubTitleTextView().getText().toString();
        if (RegexUtils.isEmail(subTitle)) {
            createUnbindEMailDialog(subTitle);
        } else {
            createbindEMailDialog();
        }
    }


    /**
     * Same test for the phone row. The placeholder 绑定手机号 fails isMobileSimple, so the bind dialog
     * opens.
     */
    private void handlePhoneLableClick() {
        String subTitle = binding.mtCellPhone.getSubTitleTextView().getText().toString();
        if (RegexUtils.isMobileSimple(subTitle)) {
            createUnbindPhoneDialog(subTitle);
        } else {
            createbindPhoneDialog();
        }
    }


    /**
     * Always opens ForgetPwd with type 1, whether the row says 设置密码 or 修改密码. No confirmation
     * dialog comes first.
     */
    private void handlePasswordLabelClick() {
        ForgetPwdDataBind forgetPwdDataBind = new ForgetPwdDataBind();
        forgetPwdDataBind.setTitle("设置密码");
        forgetPwdDataBind.setHideHint(true);
        forgetPwdDataBind.setType(1);
        Bundle bundle = new Bundle();
        bundle.putSerializable("FRAGMENT_CONTENT", forgetPwdDataBind);

        if (getArguments() != null) {
            Serializable serializable = getArguments().getSerializable("WEB_CONTENT");
            if (serializable != null) {
                bundle.putSerializable("WEB_CONTENT", serializable);
            }
        }

        FragmentUtils.addFragment(getActivity().getSupportFragmentManager(), AccountSettingFragment.this, FragmentType.ForgetPwd, true, bundle);
    }


    private void initTimePicker() {//Dialog 模式下，在底部弹出
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months start at 0, so these calls give a range from 1 January 1900 to 31
        // December 2021.
        startDate.set(1900, 0, 1);
        endDate.set(2021, 11, 31);

        TimePickerView timePickerView = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The chosen date is sent in the same text form that the account_birthday handler
                // parses back. For example, 7 March 1990 becomes "1990年03月07日".
                SimpleDateFormat sf = new SimpleDateFormat("yyyy年MM月dd日");
                String time = sf.format(date);
                Log.i("pvTime", "onTimeSelect " + time);
                JMModifyUserInfoRequest request = new JMModifyUserInfoRequest();
                request.setBirthday(time);
                // The request carries only the birthday. modifyInfoEvent then updates the birthday
                // row alone.
                viewModel.requestModifyInfo(request);
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                Log.i("pvTime", "onTimeSelectChanged");
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)//是否显示为对话框样式
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setRangDate(startDate, endDate)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setCancelColor(Color.rgb(255, 198, 0))
                .setSubmitColor(Color.rgb(255, 198, 0))
                .setTitleBgColor(Color.rgb(255, 255, 255))
                .build();

        pvTime = timePickerView;

        // In dialog mode the picker sits inside a Dialog. Its container is stretched to full width
        // with no side margins, and the window is moved to the bottom and dimmed to 0.3.
        Dialog mDialog = timePickerView.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }


    /**
     * On the first call, builds the three province/city/area levels from the province.json asset,
     * then opens the picker once a single true value is emitted. Later calls open the picker right
     * away.
     */
    private void loadLocationData() {
        if (isloadLocationDate) {
            showLocationPickerView();
            return;
        }
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            String JsonData = new GetJsonDataUtil().getJson(getContext(), "province.json");

            ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

            // options1Items is replaced, while options2Items and options3Items are appended to in
            // the same loop so their index i matches province i.
            options1Items = jsonBean;

            for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
                ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
                ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

                // A province with no city list still gets empty lists added below, so the indices
                // stay lined up. The picker then shows no cities for it, and onOptionsSelect sends
                // an empty city.
                if (jsonBean.get(i).getCityList() != null) {
                    for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                        String CityName = jsonBean.get(i).getCityList().get(c).getName();
                        CityList.add(CityName);//添加城市
                        ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                        // Example: if province 0 lists cities A and B, options2Items gets [A, B]
                        // and options3Items gets [[areas of A], [areas of B]].
                        City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                        //添加该省所有地区数据
                        Province_AreaList.add(City_AreaList);
                    }
                }

                //添加城市数据
                options2Items.add(CityList);

                //添加地区数据
                options3Items.add(Province_AreaList);

            }
            emitter.onNext(true);
            emitter.onComplete();
        }).compose(RxSchedulers.schedulersTransformer()).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // The flag is set only after a successful load. After an error it stays false and
                // the next tap reads the asset again.
                isloadLocationDate = true;
                showLocationPickerView();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                ToastUtils.showLong("数据异常");
            }
        });
    }


    /**
     * Reads MTProfressionConfigs.json as a list of objects. Each key is an industry and each value
     * is its list of professions, and they are flattened into two lists that share the same index.
     */
    private void loadProfressionData() {
        if (isloadProfressionData) {
            showProfressionPickerView();
            return;
        }
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            String JsonData = new GetJsonDataUtil().getJson(getContext(), "MTProfressionConfigs.json");
            Gson gson = new Gson();
            // Parsing with the raw List.class leaves each element as Gson's generic map, which the
            // loop reads as Map<String, List<String>>.
            List<Map<String, List<String>>> maps = gson.fromJson(JsonData, List.class);

            for (int i = 0; i < maps.size(); i++) {
                Map<String, List<String>> map = maps.get(i);

                // Every key in every object becomes one industry, in iteration order. For example,
                // [{"A":["a1","a2"]},{"B":["b1"]}] gives hanyeLists [A, B] and profressionLists
                // [[a1, a2], [b1]].
                Iterator<Map.Entry<String, List<String>>> iterable = map.entrySet().iterator();
                while (iterable.hasNext()) {
                    Map.Entry<String, List<String>> entry = iterable.next();
                    String key = entry.getKey();
                    List<String> values = entry.getValue();
                    hanyeLists.add(key);
                    profressionLists.add(values);
                }
            }

            emitter.onNext(true);
            emitter.onComplete();
        }).compose(RxSchedulers.schedulersTransformer()).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // As with the location data, the cache flag is set only when the emitter finished
                // without error.
                isloadProfressionData = true;
                showProfressionPickerView();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ToastUtils.showLong("数据异常");
                throwable.printStackTrace();
            }
        });
    }


    /**
     * Two-level province and city picker. The selection is sent as province and city names;
     * country is never set from here.
     */
    private void showLocationPickerView() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";

                // The city is "" when the chosen province has no cities. Otherwise it is the name
                // at option2 in that province's list.
                String opt2Tx = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(option2) : "";

                JMModifyUserInfoRequest request = new JMModifyUserInfoRequest();
                request.setProvince(tx);
                request.setCity(opt2Tx);
                viewModel.requestModifyInfo(request);

            }
        }).setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setCancelColor(Color.rgb(255, 198, 0))
                .setSubmitColor(Color.rgb(255, 198, 0))
                .setTitleBgColor(Color.rgb(255, 255, 255))
                .build();

        // Only the first two levels are passed, so options3Items is never shown.
        pvOptions.setPicker(options1Items, options2Items);
        pvOptions.show();
    }

    /**
     * Opens a one-level gender picker with the current value preselected. The preset is the row's
     * text looked up in genderItems; indexOf gives -1 when the text matches no item.
     */
    private void showGenderPickerView() {
        String subTitle = binding.mtCellGender.getSubTitleTextView().getText().toString();
        int index = genderItems.indexOf(subTitle);

        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                JMModifyUserInfoRequest request = new JMModifyUserInfoRequest();
                // The selected position is the sex code: picking 女 at index 2 sends sex 2.
                request.setSex(options1);
                viewModel.requestModifyInfo(request);
            }
        }).setSelectOptions(index)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setCancelColor(Color.rgb(255, 198, 0))
                .setSubmitColor(Color.rgb(255, 198, 0))
                .setTitleBgColor(Color.rgb(255, 255, 255))
                .build();
        pvOptions.setPicker(genderItems);
        pvOptions.show();
    }


    /**
     * Two-level picker with industries first and their professions second. Only the profession
     * name is sent; the industry is not.
     */
    private void showProfressionPickerView() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // option2 indexes the profession list of the chosen industry. An industry with an
                // empty list sends "".
                String opt2Tx = profressionLists.size() > 0
                        && profressionLists.get(options1).size() > 0 ?
                        profressionLists.get(options1).get(option2) : "";

                JMModifyUserInfoRequest request = new JMModifyUserInfoRequest();
                request.setProfession(opt2Tx);
                viewModel.requestModifyInfo(request);

            }
        }).setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setCancelColor(Color.rgb(255, 198, 0))
                .setSubmitColor(Color.rgb(255, 198, 0))
                .setTitleBgColor(Color.rgb(255, 255, 255))
                .build();

        pvOptions.setPicker(hanyeLists, profressionLists);
        pvOptions.show();
    }


    @Override
    public void initData() {
        super.initData();
        // The toolbar's back arrow finishes the whole host activity rather than popping this
        // fragment.
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Objects.requireNonNull(getActivity()).finish();
            }
        });
        Drawable drawable = getResources().getDrawable(R.drawable.ic_jimu_toolbar_back);
        // The icon tint follows the enableThemeDark flag inherited from the base fragment.
        drawable.setTint(enableThemeDark ? getResources().getColor(R.color.follow_text_dark) : getResources().getColor(R.color.follow_text_light));
        binding.toolbar.setNavigationIcon(drawable);
        StatusBarUtil.setPaddingSmart(getContext(), binding.toolbar);

        // The picker is built before user info is requested, so pvTime already exists when the
        // birthday row becomes usable.
        initTimePicker();
        viewModel.requestNetUserInfo();
    }


    @Override
    public void initViewObservable() {
        //监听用户信息获取的变化
        viewModel.events.userInfoEvent.observe(this, new Observer<JMUserInfoResponse>() {
            @Override
            public void onChanged(JMUserInfoResponse response) {
                binding.mtCellHead.getAvatarIcon().setVisibility(View.VISIBLE);
                // With no avatar URL, a local header image from JMShowAssetCoverUtils is shown
                // instead. Both paths crop the image to a circle.
                if (StringUtils.isEmpty(response.getAvatar())) {
                    int bg = JMShowAssetCoverUtils.createHeaderImage();
                    Glide.with(binding.mtCellHead.getAvatarIcon()).
                            load(bg).
                            apply(bitmapTransform(new CircleCrop())).
                            into(binding.mtCellHead.getAvatarIcon());
                } else {
                    Glide.with(binding.mtCellHead.getAvatarIcon()).
                            load(response.getAvatar()).
                            apply(bitmapTransform(new CircleCrop())).
                            into(binding.mtCellHead.getAvatarIcon());
                }
                binding.mtCellNickName.setSubTitle(response.getNickname());
                // Sex codes 0 and 1 map to 保密 and 男; any other code shows 女.
                binding.mtCellGender.setSubTitle(response.getSex() == 0 ? "保密" : (response.getSex() == 1 ? "男" : "女"));
                binding.mtCellBirthday.setSubTitle(response.getBirthday());
                binding.mtCellProfession.setSubTitle(response.getProfession());
                binding.mtCellIntroduce.setSubTitle(response.getIntro());
                // Country, province and city are joined with commas by wrapLocation, skipping
                // empty parts.
                binding.mtCellLocation.setSubTitle(wrapLocation(response.getCountry(), response.getProvince(), response.getCity()));
                binding.mtCellUid.setSubTitle(response.getShowid());
                binding.mtCellPhone.setSubTitle(StringUtils.isEmpty(response.getPhone()) ? "绑定手机号" : response.getPhone());
                binding.mtCellMail.setSubTitle(StringUtils.isEmpty(response.getEmail()) ? "绑定邮箱" : response.getEmail());
                binding.mtCellPassword.setSubTitle(response.isHasPassword() ? "修改密码" : "设置密码");
            }
        });

        //监听用户修改信息的变化
        viewModel.events.userModifiedEvent.observe(this, new Observer<JMModifyUserInfoRequest>() {
            @Override
            public void onChanged(JMModifyUserInfoRequest request) {
                if (!StringUtils.isEmpty(request.getAvatar())) {
                    binding.mtCellHead.getAvatarIcon().setVisibility(View.VISIBLE);
                    if (StringUtils.isEmpty(request.getAvatar())) {
                        int bg = JMShowAssetCoverUtils.createHeaderImage();
                        Glide.with(binding.mtCellHead.getAvatarIcon()).
                                load(bg).
                                apply(bitmapTransform(new CircleCrop())).
                                into(binding.mtCellHead.getAvatarIcon());
                    } else {
                        Glide.with(binding.mtCellHead.getAvatarIcon()).
                                load(request.getAvatar()).
                                apply(bitmapTransform(new CircleCrop())).
                                into(binding.mtCellHead.getAvatarIcon());
                    }
                }

                if (!StringUtils.isEmpty(request.getNickname())) {
                    binding.mtCellNickName.setSubTitle(request.getNickname());
                }

                // -1 marks a request that does not change sex. Any other code is shown with the
                // same mapping as userInfoEvent.
                if (request.getSex() != -1) {
                    binding.mtCellGender.setSubTitle(request.getSex() == 0 ? "保密" : (request.getSex() == 1 ? "男" : "女"));
                }

                if (!StringUtils.isEmpty(request.getBirthday())) {
                    binding.mtCellBirthday.setSubTitle(request.getBirthday());
                }

                if (!StringUtils.isEmpty(request.getProfession())) {
                    binding.mtCellProfession.setSubTitle(request.getProfession());
                }

                if (!StringUtils.isEmpty(request.getIntro())) {
                    binding.mtCellIntroduce.setSubTitle(request.getIntro());
                }

                // Location is updated only when at least one of country, province or city was
                // sent.
                if (!StringUtils.isEmpty(wrapLocation(request.getCountry(), request.getProvince(), request.getCity()))) {
                    binding.mtCellLocation.setSubTitle(wrapLocation(request.getCountry(), request.getProvince(), request.getCity()));
                }

                if (!StringUtils.isEmpty(request.getMail())) {
                    binding.mtCellMail.setSubTitle(request.getMail());
                }

                if (!StringUtils.isEmpty(request.getPhone())) {
                    binding.mtCellPhone.setSubTitle(request.getPhone());
                }

                // The password itself is never shown. A non-empty password only switches the row
                // text to 修改密码.
                if (!StringUtils.isEmpty(request.getPassword())) {
                    binding.mtCellPassword.setSubTitle("修改密码");
                }

                // The success toast appears for every modify event, whichever fields it carried.
                CustomToastUtils.showImageSuccessToast(getContext(), "修改成功");
            }
        });

        // Rebuilds the third-party rows from the current bindings. Each row is cleared first, so a
        // platform missing from the list shows "" and counts as unbound.
        viewModel.events.thirdPartiesEvent.observe(this, new Observer<List<JMUserThirdParty>>() {
            @Override
            public void onChanged(List<JMUserThirdParty> jmUserThirdParties) {
                binding.mtCellWeixin.setSubTitle("");
                binding.mtCellQQ.setSubTitle("");
                binding.mtCellWeibo.setSubTitle("");
                binding.mtCellDD.setSubTitle("");

                for (int i = 0; i < jmUserThirdParties.size(); i++) {
                    JMUserThirdParty party = jmUserThirdParties.get(i);
                    // Platform numbers 0 to 3 match the numbers passed to handle3rdLabelClick for
                    // the weixin, qq, weibo and dd rows. Any other number is ignored.
                    if (party.getPlatform() == 0) {
                        binding.mtCellWeixin.setSubTitle(party.getNickname());
                    } else if (party.getPlatform() == 1) {
                        binding.mtCellQQ.setSubTitle(party.getNickname());
                    } else if (party.getPlatform() == 2) {
                        binding.mtCellWeibo.setSubTitle(party.getNickname());
                    } else if (party.getPlatform() == 3) {
                        binding.mtCellDD.setSubTitle(party.getNickname());
                    }
                }
            }
        });

        viewModel.events.fragmentOpenEvent.observe(this, bundle -> {
            openFragment(bundle);
        });

        viewModel.events.fieldSelectEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String action) {
                // Sends a row tap to its handler by action key. Unknown keys fall through to
                // default and do nothing.
                switch (action) {
                    case "account_password":
                        handlePasswordLabelClick();
                        break;
                    case "account_mail":
                        handleMailLableClick();
                        break;
                    case "account_phone":
                        handlePhoneLableClick();
                        break;
                    case "account_dd":
                        handle3rdLabelClick(3, "钉钉", binding.mtCellDD.getSubTitleTextView().getText().toString());
                        break;
                    case "account_weibo":
                        handle3rdLabelClick(2, "微博", binding.mtCellWeibo.getSubTitleTextView().getText().toString());
                        break;
                    case "account_qq":
                        handle3rdLabelClick(1, "QQ", binding.mtCellQQ.getSubTitleTextView().getText().toString());
                        break;
                    case "account_weixin":
                        handle3rdLabelClick(0, "微信", binding.mtCellWeixin.getSubTitleTextView().getText().toString());
                        break;
                    case "account_uid":
                        // Copies the shown UID text to the system clipboard and confirms it with a
                        // toast.
                        SystemUtils.copyStringToSystem(getContext(), binding.mtCellUid.getSubTitleTextView().getText().toString());
                        CustomToastUtils.showImageSuccessToast(getContext(), "已复制剪切板");
                        break;
                    case "account_gander":
                        showGenderPickerView();
                        break;
                    case "account_birthday":
                        // Presets the picker from the birthday text shown in the row. The calendar
                        // starts at the current date and keeps it if the text is empty or cannot
                        // be parsed.
                        String info = binding.mtCellBirthday.getSubTitleTextView().getText().toString();
                        Calendar calendar = Calendar.getInstance();
                        if (!StringUtils.isEmpty(info)) {
                            try {
                                // This is the format onTimeSelect produces. For example,
                                // "1990年03月07日" gives year "1990", month "03" and day "07", then
                                // calendar.set(1990, 2, 7) because Calendar months start at 0.
                                if (info.contains("年")) {
                                    int yearIndex = info.indexOf("年");
                                    int monthIndex = info.indexOf("月");
                                    int dayIndex = info.indexOf("日");
                                    String year = info.substring(0, yearIndex);
                                    String month = info.substring(yearIndex + 1, monthIndex);
                                    String day = info.substring(monthIndex + 1, dayIndex);
                                    calendar.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));
                                } else if (info.contains("-")) {
                                    String[] infos = info.split("-");
                                    if (infos.length == 3) {
                                        calendar.set(Integer.parseInt(infos[0]), Integer.parseInt(infos[1]) - 1, Integer.parseInt(infos[2]));
                                    }
                                } else {
                                    if (info.length() == 8) {
                                        String[] infos = info.split("-");
                                        if (infos.length == 1) {
                                            String year = info.substring(0, 4);
                                            String month = info.substring(4, 6);
                                            String day = info.substring(6);
                                            calendar.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        pvTime.setDate(calendar);
                        pvTime.show();
                        break;
                    case "account_profession":
                        loadProfressionData();
                        break;
                    case "account_location":
                        loadLocationData();
                        break;
                    case "account_head":
                        // Changing the avatar requires both storage permissions. If either is
                        // refused, the denial dialog is shown instead of the image picker.
                        new RxPermissions(AccountSettingFragment.this).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        if (aBoolean) {
                                            // Opens PicFragment inside BaseContainerActivity,
                                            // limited to one non-GIF image that is then cropped.
                                            // Request code 1111 is matched in onActivityResult.
                                            BaseSelectConfig baseSelectConfig = new BaseSelectConfig();
                                            baseSelectConfig.setMaxCount(1);
                                            baseSelectConfig.setMimeTypes(MimeType.ofImageNoGif());
                                            baseSelectConfig.setCrop(true);
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("FRAGMENT_CONTENT", baseSelectConfig);
                                            Intent bundleIntent = new Intent(getActivity(), BaseContainerActivity.class);
                                            bundleIntent.putExtra("fragment", PicFragment.class.getCanonicalName());
                                            bundleIntent.putExtra("bundle", bundle);
                                            startActivityForResult(bundleIntent, 1111);
                                        } else {
                                            showNavDialog("权限申请", "请在设置-应用-" + getResources().getString(R.string.app_name) + "-权限中开启相关权限以正常使用", "去开启", "取消", new SimpleAlertDialog.ButtonClickListener() {
                                                @Override
                                                public void onClick(int which) {
                                                    // Any button other than 2 opens the app's system
                                                    // settings page. Button 2 shows a short toast about
                                                    // the refused permission.
                                                    if (2 != which) {
                                                        startActivity(getAppDetailSettingIntent(getActivity()));
                                                    } else {
                                                        ToastUtils.showShort("权限被拒绝,部分功能可能暂时无法使用");
                                                    }
                                                }
                                            });
                                        }
                                    }
                                });
                        break;
                    default:
                        break;
                }
            }
        });

        viewModel.events.bindSuccessEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Only an empty address triggers a change, putting the placeholder back so the
                // next tap offers binding. A non-empty value is ignored here.
                if (StringUtils.isEmpty(s)) {
                    binding.mtCellMail.setSubTitle("绑定邮箱");
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1111 with data is the avatar picker result. Every other result, including code 1111
        // without data, goes to AuthorizeSDK so the third-party authorize flow receives its
        // result.
        if (requestCode == 1111 && data != null) {
            final ArrayList<ImageItem> pickerResults = (ArrayList<ImageItem>) data.getSerializableExtra("pickerResult");
            if (pickerResults != null && pickerResults.size() > 0) {
                // Only the upload subscriber below dismisses the loading dialog.
                showDialog("");
                Disposable subscribe = Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                        // Uploads the picked images under the "avatar" category and the user's
                        // uuid. The emitter finishes from within the upload callbacks rather than
                        // from subscribe itself.
                        VodUploadClient.getInstance().uploadImages("avatar", viewModel.userInfo.getUuid(), pickerResults, new ProgressCallback<List<String>>() {
                            @Override
                            public void onError(int code, String message) {
                                CustomToastUtils.showImageFailToast(getContext(), message);
                                // After this SDK-message toast, the false value also makes the
                                // subscriber show the generic upload-failure toast.
                                emitter.onNext(false);
                                emitter.onComplete();
                            }

                            @Override
                            public void onSuccess(List<String> strings) {
                                // Only the first returned URL is used. It is sent as the new
                                // avatar, and modifyInfoEvent then loads it into the row. An empty
                                // result counts as a failure.
                                if (strings != null && strings.size() > 0) {
                                    JMModifyUserInfoRequest request = new JMModifyUserInfoRequest();
                                    request.setAvatar(strings.get(0));
                                    viewModel.requestModifyInfo(request);
                                    emitter.onNext(true);
                                } else {
                                    emitter.onNext(false);
                                }
                                emitter.onComplete();
                            }

                            @Override
                            public void onProgress(float progress, int total, String index) {

                            }

                            @Override
                            public void onError(int code, String message, String vid) {
                            }

                            @Override
                            public void onProgress(float progress, int index) {
                            }
                        });
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        dismissDialog();
                        if (!aBoolean) {
                            CustomToastUtils.showImageFailToast(getContext(), "图片上传失败");
                        }
                    }
                });
                // The subscription is handed to the view model, which keeps it together with its
                // own subscriptions.
                viewModel.addSubscribe(subscribe);
            }
        } else {
            AuthorizeSDK.onHandleResult(getActivity(), requestCode, resultCode, data);
        }
    }


    /**
     * Alternate result hook: for code 1111 it only toasts the first picked image's displayName and
     * does not upload. Other codes are passed to AuthorizeSDK as in onActivityResult.
     */
    @Override
    public void onActivityResult_(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1111 && data != null) {
            final ArrayList<ImageItem> pickerResults = (ArrayList<ImageItem>) data.getSerializableExtra("pickerResult");
            if (pickerResults != null && pickerResults.size() > 0) {
                CustomToastUtils.showImageFailToast(getContext(), pickerResults.get(0).displayName);
            }
        } else {
            AuthorizeSDK.onHandleResult(getActivity(), requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        // The shared upload client is released before the fragment is torn down.
        VodUploadClient.getInstance().release();
        super.onDestroy();
    }


    /**
     * Joins the non-empty parts with commas and trims one trailing comma. For example, ("中国",
     * "广东", "深圳") gives "中国,广东,深圳", and (null, "广东", null) gives "广东," and then "广东". All parts
     * empty gives "".
     */
    private String wrapLocation(String country, String province, String city) {
        StringBuilder stringBuilder = new StringBuilder();
        if (!StringUtils.isEmpty(country)) {
            stringBuilder.append(country);
            stringBuilder.append(",");
        }

        if (!StringUtils.isEmpty(province)) {
            stringBuilder.append(province);
            stringBuilder.append(",");
        }

        if (!StringUtils.isEmpty(city)) {
            stringBuilder.append(city);
        }

        String string = stringBuilder.toString();
        if (string.endsWith(",")) {
            return string.substring(0, string.length() - 1);
        } else {
            return string;
        }
    }

    /**
     * Converts the province JSON array into JsonBean objects one element at a time. Any exception,
     * such as invalid JSON or an element that is not an object, is logged, and the beans parsed
     * before it are returned, so malformed input yields a partial or empty list rather than an
     * error.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }
}
