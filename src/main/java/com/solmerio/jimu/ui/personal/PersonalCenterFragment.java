/*
 * Shows one user's profile page with a collapsing app bar, three tabbed child pages, follow state,
 * sharing, a business-card entry and, for the signed-in owner only, a way to change the cover
 * image. initData reads the target uuid from the arguments, decides whether the page belongs to
 * the logged-in user, wires the listeners and builds the tabs. onResume then asks the view model
 * for the user detail, and the result comes back through the observer set up in
 * initViewObservable. Changing the cover runs a permission request, a picker activity,
 * onActivityResult, an upload, a modify-info request and finally a Glide reload. isOpen is shared
 * by the scroll callback and the open/close animations.
 */
package com.solmerio.jimu.ui.personal;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.solmerio.jimu.AppState;
import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.app.AppUploadLogManager;
import com.solmerio.jimu.app.AppViewModelFactory;
import com.solmerio.jimu.app.ShareSDKManager;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.common.base.BaseContainerActivity;
import com.solmerio.jimu.common.base.BaseYunYueFragment;
import com.solmerio.jimu.common.base.DataFetchable;
import com.solmerio.jimu.common.utils.CommonUIUtils;
import com.solmerio.jimu.common.utils.StatusBarUtil;
import com.solmerio.jimu.databinding.FragmentJimuPersonalCenterBinding;
import com.solmerio.jimu.picker.pic.bean.ImageItem;
import com.solmerio.jimu.picker.pic.bean.MimeType;
import com.solmerio.jimu.picker.pic.bean.selectconfig.BaseSelectConfig;
import com.solmerio.jimu.picker.pic.ui.PicFragment;
import com.solmerio.jimu.request.JMModifyUserInfoRequest;
import com.solmerio.jimu.response.JMUserInfoDetailResponse;
import com.solmerio.jimu.ui.card.JMCardInfoFragment;
import com.solmerio.jimu.ui.dialog.ShareDialog;
import com.solmerio.jimu.ui.mine.MineListFragment;
import com.solmerio.jimu.ui.mine.MinePagerParam;
import com.solmerio.jimu.ui.personal.viewmodel.PersonalCenterViewModel;
import com.solmerio.jimu.wight.xpopup.MyXPopup;
import com.tbruyelle.rxpermissions2.RxPermissions;

import ezy.sdk3rd.social.ShareSDK;
import ezy.sdk3rd.social.sdk.OnSucceed;
import ezy.sdk3rd.social.share.image.resource.UrlResource;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.FragmentTabAdapter;
import unnamed.PickerDialogFragment;
import unnamed.ProgressCallback;
import io.reactivex.functions.Consumer;
import unnamed.OnItemSelectListener;
import io.reactivex.schedulers.Schedulers;
import unnamed.SimpleAlertDialog;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.VodUploadClient;

/**
 * Registers itself as the app bar's offset listener in initData, so every scroll-dependent change
 * to the toolbar and header icons happens in onOffsetChanged.
 */
public class PersonalCenterFragment extends BaseYunYueFragment<FragmentJimuPersonalCenterBinding, PersonalCenterViewModel> implements AppBarLayout.OnOffsetChangedListener, DataFetchable {


    /**
     * The same code both launches the picker activity and identifies its result in
     * onActivityResult.
     */
    public final int WEB_PIC_REQUEST_CODE = 1110;
    /**
     * Id of the user being shown. It comes from the arguments or, in onCreate, from saved state
     * under the same key, and is passed to the view model, every tab page and the cover upload.
     */
    private String uuid;
    /**
     * Holds background_color with its alpha byte cleared, so onOffsetChanged can OR in its own
     * alpha.
     */
    private int color;
    //最大滚动的数值, 一般为appbarLayout.getTotalScrollRange()
    private int mMaxScrollSize;

    //滚动百分比大于多少时才开始改变视图
    private static final int PERCENTAGE_TO_ANIMATE_AVATAR = 95;

    /**
     * Order matters: initFragmentAndTab picks the page type by index 0 and 2, and
     * initViewObservable refreshes the page at index 2.
     */
    private String[] mineCreatetitles = {"作品","话题","资料"};
    private ArrayList<Fragment> mFragments;
    private ArrayList<String> titlePager;
    /**
     * Read from the arguments with a default of -1 and handed unchanged to the view model.
     */
    private int position;

    private int innerPosition;

    //动画结束之后是打开状态
    private boolean isOpen = true;
    /**
     * True only when logged in and uuid equals the stored user's uuid. It decides whether tvTitle
     * or llTitle is animated and shown, and it gates the cover menu.
     */
    private boolean isCurrentUser = false;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_jimu_personal_center;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * i is the app bar offset, zero when expanded and negative while collapsing. For example, with
     * a total range of 400 and i = -200, the percentage is 50 and the alpha is 50*255/95 = 134, so
     * the toolbar gets 134 in its top byte over the masked color. From 95 percent upward the
     * opaque background_color resource is used instead.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // The total scroll range is cached from the first callback and reused afterwards.
        if (mMaxScrollSize == 0) {
            mMaxScrollSize = appBarLayout.getTotalScrollRange();
        }
        int currentPercentage = (Math.abs(i)) * 100
                / mMaxScrollSize;
        if (currentPercentage < PERCENTAGE_TO_ANIMATE_AVATAR) {
            binding.toolbar.setBackgroundColor(((currentPercentage * 255 / PERCENTAGE_TO_ANIMATE_AVATAR)) << 24 | color);
            // Below 20 percent collapse the title is hidden, and from 20 percent it is shown. The
            // owner's page uses tvTitle, other users' pages use llTitle.
            if (currentPercentage < 20) {
                if (isCurrentUser) {
                    binding.tvTitle.setVisibility(View.INVISIBLE);
                } else {
                    binding.llTitle.setVisibility(View.INVISIBLE);
                }
            }else{
                if (isCurrentUser) {
                    binding.tvTitle.setVisibility(View.VISIBLE);
                } else {
                    binding.llTitle.setVisibility(View.VISIBLE);
                }
            }
        }else{
            binding.toolbar.setBackgroundColor(getResources().getColor(R.color.background_color));
            if (isCurrentUser) {
                binding.tvTitle.setVisibility(View.VISIBLE);
            } else {
                binding.llTitle.setVisibility(View.VISIBLE);
            }
        }

        // The 60 percent threshold together with isOpen makes each animation start once per
        // crossing rather than on every offset event.
        if (currentPercentage > 60 && isOpen){
            close();
            StatusBarUtil.darkMode(getActivity(), false);
        }
        if (currentPercentage <= 60 && !isOpen){
            open();
            // enableThemeDark is inherited from the base fragment and only affects the reopening
            // branch here.
            if (!enableThemeDark) {
                StatusBarUtil.darkMode(getActivity(), false);
            }
        }
    }
    /**
     * Slides the header icons apart over 200 ms along a linear path from 0 to 10 dp. Back and
     * title move left, while share and card move right. Returns at once when already closed, and
     * isOpen is flipped before the animation starts, so a second call cannot start it again.
     */
    private synchronized void close() {
        if (!isOpen) {
            return;
        }
        isOpen = false;
        System.out.println(" dev  close ");
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0,CommonUIUtils.dip2px(getContext(),10));
        valueAnimator.setDuration(200);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float value = (Float) animation.getAnimatedValue();
                binding.ivBack.setTranslationX(-value);
                if (isCurrentUser) {
                    binding.tvTitle.setTranslationX(-value);
                } else {
                    binding.llTitle.setTranslationX(-value);
                }
                binding.ivShare.setTranslationX(value);
                binding.ivCard.setTranslationX(value);
                // Once the icons are at least 5 px out, their circular backgrounds are dropped so
                // they sit plainly on the collapsed toolbar.
                if (value >= 5) {
                    binding.ivBack.setBackground(null);
                    binding.ivShare.setBackground(null);
                    binding.ivCard.setBackground(null);
                }
            }
        });
        valueAnimator.start();
    }

    /**
     * Mirror of close: animates from 10 dp back to 0 and restores the icon backgrounds once the
     * offset is 5 px or less.
     */
    private synchronized void open() {
        if (isOpen) {
            return;
        }
        isOpen = true;
        System.out.println(" dev  open ");
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(CommonUIUtils.dip2px(getContext(),10),0);
        valueAnimator.setDuration(200);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float value = (Float) animation.getAnimatedValue();
                binding.ivBack.setTranslationX(-value);
                if (isCurrentUser) {
                    binding.tvTitle.setTranslationX(-value);
                } else {
                    binding.llTitle.setTranslationX(-value);
                }
                binding.ivShare.setTranslationX(value);
                binding.ivCard.setTranslationX(value);
                if (value <= 5) {
                    binding.ivBack.setBackgroundResource(R.drawable.shape_personal_top_btn_bg);
                    binding.ivShare.setBackgroundResource(R.drawable.shape_personal_top_btn_bg);
                    binding.ivCard.setBackgroundResource(R.drawable.shape_personal_top_btn_bg);
                }
            }
        });
        valueAnimator.start();

    }

    /**
     * Runs the page setup once. An empty uuid argument finishes the activity before any listener,
     * role check or tab is set up.
     */
    @Override
    public void initData() {
        super.initData();
        color = ContextCompat.getColor(getContext(), R.color.background_color) & 0xffffff;
        // Fully transparent at first, matching a 0 percent collapse until the first offset
        // callback.
        binding.toolbar.setBackgroundColor(Color.TRANSPARENT);
        binding.toolbar.setNavigationOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
        binding.appbar.addOnOffsetChangedListener(this);
        StatusBarUtil.setPaddingSmart(getContext(), binding.toolbar);

        Bundle bundle = getArguments();
        if (bundle != null){
            uuid = bundle.getString("FRAGMENT_CONTENT");
            position = bundle.getInt("FRAGMENT_POSITION",-1);
            innerPosition = bundle.getInt("FRAGMENT_INNER_POSITION",-1);
            // When the arguments are present but carry no uuid, the host activity is closed and
            // the rest of setup is skipped.
            if (StringUtils.isEmpty(uuid)) {
                getActivity().finish();
                return;
            }
        }

        // Reports a visit of type "space" for this uuid through the upload log manager.
        AppUploadLogManager.getInstance().requestUploadLogApp(viewModel,"space",uuid);

        //设置个人背景
        binding.backdrop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the cover does nothing on other users' pages.
                if (!isCurrentUser){
                    return;
                }
                MyXPopup.Builder builder = new MyXPopup.Builder(getContext());
                String itemNames[]=new String[]{"从相册选择","取消"};
                // Two items; only position 0 (pick from album) acts, so the cancel item just
                // closes the list.
                builder.asJMBottomList("更换封面", itemNames, null, -1, false
                        , new OnItemSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                if (position == 0){
                                    // 获取权限
                                    Disposable disposable = new RxPermissions(PersonalCenterFragment.this)
                                            .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                            .subscribe(new Consumer<Boolean>() {
                                                @Override
                                                public void accept(Boolean granted) throws Exception {
                                                    if (granted) {
                                                        // Single image, no GIFs, cropping enabled. The
                                                        // config is passed serialized under FRAGMENT_CONTENT
                                                        // to a PicFragment hosted in BaseContainerActivity,
                                                        // and the pick comes back in onActivityResult with
                                                        // WEB_PIC_REQUEST_CODE.
                                                        BaseSelectConfig config = new BaseSelectConfig();
                                                        config.setMaxCount(1);
                                                        config.setMimeTypes(MimeType.ofImageNoGif());
                                                        config.setCrop(true);



                                                        Bundle bundle = new Bundle();
                                                        bundle.putSerializable("FRAGMENT_CONTENT", config);

                                                        Intent intent = new Intent(getActivity(), BaseContainerActivity.class);
                                                        intent.putExtra("fragment", PicFragment.class.getCanonicalName());
                                                        intent.putExtra("bundle", bundle);

                                                        startActivityForResult(intent,WEB_PIC_REQUEST_CODE);
                                                    } else {
                                                        showNavDialog("权限申请", "请在设置-应用-"+getResources().getString(R.string.app_name)+"-权限中开启相关权限以正常使用",
                                                                "去开启", "取消", new SimpleAlertDialog.ButtonClickListener() {
                                                                    @Override
                                                                    public void onClick(int which) {
                                                                        // A which value of 2 is taken as the cancel button
                                                                        // and only shows a toast; any other value opens the
                                                                        // app's settings detail screen.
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
                                    // The permission subscription is handed to the view model so
                                    // it is disposed with the view model's subscriptions.
                                    viewModel.addSubscribe(disposable);
                                }
                            }
                        }).show();
            }
        });

        // Copied into the view model before onResume issues requests that rely on them.
        viewModel.userUuid = uuid;
        viewModel.listPosition = position;
        viewModel.innerPosition = innerPosition;

        // Owner view: follow and message buttons are hidden, while edit and card are shown. The
        // else branch is the visitor layout with the card icon kept invisible, so it still takes
        // its space.
        if (viewModel.isLogin() && uuid.equals(AppState.getUserInfo().getUuid())){
            binding.tvMessage.setVisibility(View.GONE);
            binding.tvFallow.setVisibility(View.GONE);
            binding.llTitle.setVisibility(View.GONE);
            binding.tvModify.setVisibility(View.VISIBLE);
            binding.ivCard.setVisibility(View.VISIBLE);
            isCurrentUser = true;
        }else{
            binding.tvMessage.setVisibility(View.VISIBLE);
            binding.tvFallow.setVisibility(View.VISIBLE);
            binding.ivCard.setVisibility(View.INVISIBLE);
            binding.tvModify.setVisibility(View.GONE);
            binding.tvTitle.setVisibility(View.GONE);
            isCurrentUser = false;
        }
        // Exposes the ownership result to the view model for data binding.
        viewModel.isFlagged.set(isCurrentUser);

        //进入个人名片
        binding.ivCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Always passes the logged-in user's info from AppState, which is correct because
                // the card icon is only visible on the owner's own page.
                bundle.putSerializable("FRAGMENT_CONTENT", AppState.getUserInfo());
                startContainerActivity(JMCardInfoFragment.class.getCanonicalName(), bundle);
            }
        });

        //分享
        binding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareDialog dialog = new ShareDialog();
                dialog.setOnItemClickListener(new ShareDialog.ShareDialogItemClickListener() {
                    @Override
                    public void onItemClick(String name) {
                        // Sharing is ignored until the user detail has loaded and contains share
                        // info.
                        if (viewModel.userInfoDetail.get() == null){
                            return;
                        }
                        JMUserInfoDetailResponse.ShareInfoBean shareInfoBean = viewModel.userInfoDetail.get().getShareInfo();
                        if (shareInfoBean == null){
                            return;
                        }
                        // "MORE" goes to the system chooser as plain text, because the image path
                        // is null. Any other name is passed to ShareSDKManager as the target
                        // platform, with the share image given as a URL resource.
                        if ("MORE".equals(name)){
                            shareMsg(getString(R.string.app_name),shareInfoBean.getTitle(),
                                    "积幕名片:"+shareInfoBean.getSubTitle()+shareInfoBean.getUrl(),
                                    null);
                        }else {
                            ShareSDKManager.getInstance().share(getActivity(),shareInfoBean.getUrl(),shareInfoBean.getTitle(),shareInfoBean.getSubTitle()
                                    ,new UrlResource(shareInfoBean.getImage()),name,new OnSucceed<String>() {
                                        @Override
                                        public void onSucceed(String str) {

                                        }
                                    });
                        }
                    }
                });
                // The share sheet is shown through PickerDialogFragment using this fragment's
                // fragment manager.
                PickerDialogFragment.showDialogFragment(getFragmentManager(), dialog);
            }
        });

        initFragmentAndTab(getArguments());
    }

    /**
     * Builds one page per title, all for the same uuid. Index 0 is MineListFragment in
     * personal-center mode with type JMUserWork, index 2 is PersonalUserInfoFragment, and the
     * remaining index is PersonalTabFragment.
     */
    private void initFragmentAndTab(Bundle bundle) {

        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

        });

        mFragments = new ArrayList<>();
        titlePager = new ArrayList<>();
        for (int i = 0; i < mineCreatetitles.length; i++) {
            if (i==0){
                MinePagerParam pagerParam = new MinePagerParam();
                pagerParam.uuid = uuid;
                pagerParam.isPersonalCenter = true;
                pagerParam.type = "JMUserWork";
                MineListFragment fragment = new MineListFragment();
                fragment.setMinePagerParam(pagerParam);
                mFragments.add(fragment);
            }else if (i==2){
                PersonalUserInfoFragment fragment = new PersonalUserInfoFragment();
                fragment.setUuid(uuid);
                mFragments.add(fragment);
            }else{
                PersonalTabFragment fragment = new PersonalTabFragment();
                fragment.setUuid(uuid);
                mFragments.add(fragment);
            }
            titlePager.add(mineCreatetitles[i]);
        }
        // Child pages use the child fragment manager, so they live and die with this fragment.
        FragmentTabAdapter adapter = new FragmentTabAdapter(getChildFragmentManager(),mFragments,titlePager);
        // A limit of 3 keeps all three pages loaded while switching tabs.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(adapter);
        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));

    }

    /**
     * When hosted in BaseContainerActivity, calls setCloseVideo(false) on it; other hosts are left
     * alone.
     */
    @Override
    public void initParam() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseContainerActivity) {
            ((BaseContainerActivity) activity).setCloseVideo(false);
        }
    }

    /**
     * Scoped to this fragment and built through the application-wide AppViewModelFactory.
     */
    @Override
    public PersonalCenterViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(CommonApplication.getApplication()))
                .get(PersonalCenterViewModel.class);
    }


    @Override
    public void initViewObservable() {
        // Fires on each user-detail response, including the one requested on every onResume.
        viewModel.uiEvents.userDetailEvent.observe(this, new Observer<JMUserInfoDetailResponse >() {
            @Override
            public void onChanged(JMUserInfoDetailResponse response) {
                    //改变关注的状态
                    if (response.getFollowed() == 0) {
                        // Unfollowed style: a "follow" label with a text color chosen by the
                        // dark-theme flag. Any nonzero followed value gets the "followed" label,
                        // color and background.
                        int colorId = enableThemeDark ? R.color.follow_text_dark : R.color.follow_text_light;
                        binding.tvFallow.setText("关注");
                        binding.tvFallow.setTextColor(CommonApplication.getApplication().getResources().getColor(colorId));
                        binding.tvFallow.setBackgroundResource(R.drawable.shape_follow_btn_bg);
                    } else {
                        binding.tvFallow.setText("已关注");
                        binding.tvFallow.setTextColor(CommonApplication.getApplication().getResources().getColor(R.color.followed_text));
                        binding.tvFallow.setBackgroundResource(R.drawable.shape_followed_btn_bg);
                    }
                //刷新ui
                if (mFragments.size() > 2){
                    Fragment fragment = mFragments.get(2);
                    if (fragment instanceof PersonalUserInfoFragment){
                        ((PersonalUserInfoFragment)fragment).refreshData();
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to ShareSDK first, before the picker branch.
        ShareSDK.onHandleResult(getActivity(), requestCode, resultCode, data);
        if (requestCode == WEB_PIC_REQUEST_CODE && data != null) {//个人背景图上传
            // The picker returns a serialized list under "pickerResult"; an empty list or empty
            // first path ends here without a dialog.
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("pickerResult");
            if (images == null || images.size() <= 0) {
                return;
            }
            String path = images.get(0).getPath();
            if (StringUtils.isEmpty(path)){
                return;
            }
            // The progress dialog shown here is dismissed in the subscriber, whichever result the
            // upload emits.
            showDialog("");
            // Wraps the callback-based upload in an Observable. It emits true only when at least
            // one URL comes back, after first sending a modify-info request with the first URL as
            // the cover. The three-argument onError emits false.
            Disposable disposable = Observable.create(new ObservableOnSubscribe<Boolean>() {
                @Override
                public void subscribe(final ObservableEmitter<Boolean> emitter) {

                    // Uploads the whole picked list under the "ucover" category for this uuid,
                    // although only the first URL is used.
                    VodUploadClient.getInstance().uploadImages("ucover", uuid, images, new ProgressCallback<List<String>>() {
                        @Override
                        public void onSuccess(List<String> urls) {
                            if(urls != null && urls.size() > 0){
                                JMModifyUserInfoRequest request = new JMModifyUserInfoRequest();
                                request.setCover(urls.get(0));
                                viewModel.requestModifyInfo(request);
                                emitter.onNext(true);
                            }else {
                                emitter.onNext(false);
                            }
                            emitter.onComplete();
                        }

                        @Override
                        public void onError(int code, String msg) {

                        }

                        @Override
                        public void onError(int code, String msg, String data) {
                            emitter.onNext(false);
                            emitter.onComplete();
                        }

                        @Override
                        public void onProgress(final float progress, int current) {
                        }

                        @Override
                        public void onProgress(float v, int i, String s) {
                        }
                    });
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean success) throws Exception {
                    dismissDialog();
                    if (!success) {
                        ToastUtils.showLong("图片上传失败");
                    } else {
                        // On success the backdrop shows the local picked file, not the uploaded
                        // URL.
                        Glide.with(binding.backdrop).load(path).into(binding.backdrop);
                    }

                }
            });
            // Disposed with the view model's subscriptions.
            viewModel.addSubscribe(disposable);
        }
    }

    /**
     * Forwards results only to ShareSDK, without the cover-picker handling.
     */
    @Override
    public void onActivityResult_(int requestCode, int resultCode, Intent data) {
        ShareSDK.onHandleResult(getActivity(), requestCode, resultCode, data);
    }

    /**
     * Builds an ACTION_SEND chooser. A null or empty imgPath gives text/plain. A path to an
     * existing file gives image/jpg plus the file Uri as EXTRA_STREAM. A path with no such file
     * sets no type. The share button always passes null.
     */
    public void shareMsg(String activityTitle, String msgTitle, String msgText,
                         String imgPath) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        if (imgPath == null || imgPath.equals("")) {
            intent.setType("text/plain"); // 纯文本
        } else {
            File f = new File(imgPath);
            if (f.exists() && f.isFile()) {
                intent.setType("image/jpg");
                Uri u = Uri.fromFile(f);
                intent.putExtra(Intent.EXTRA_STREAM, u);
            }
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, msgTitle);
        intent.putExtra(Intent.EXTRA_TEXT, msgText);
        // NEW_TASK is set on the send intent before it is wrapped in the chooser.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(intent, activityTitle));
    }


    /**
     * Restores the status bar mode whenever the fragment becomes visible again after being hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            StatusBarUtil.darkMode(getActivity(), false);
        }
    }

    /**
     * Requests the detail again on every resume, so follow state and the info tab update after
     * returning from other screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtil.darkMode(getActivity(), false);
        viewModel.requestNeUserInfoDetail(uuid);
    }

    /**
     * Restores uuid from saved state only when it is non-empty. initData later overwrites it from
     * the arguments whenever they are present.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            String uuid = savedInstanceState.getString("FRAGMENT_CONTENT");
            if (!StringUtils.isEmpty(uuid)){
                this.uuid = uuid;
            }
        }

    }

    /**
     * Saved under the same key the arguments use, so onCreate can read it back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("FRAGMENT_CONTENT",uuid);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
