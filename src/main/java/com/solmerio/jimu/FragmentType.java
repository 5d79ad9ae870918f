/*
 * Maps each screen key to the fragment class that implements it, so a screen can be named by an
 * enum constant and its class looked up with getClazz. The constants only store the class; nothing
 * in this file creates an instance of it.
 */
package com.solmerio.jimu;

import com.solmerio.jimu.picker.pic.ui.PicCropFragment;
import com.solmerio.jimu.picker.pic.ui.PicFragment;
import com.solmerio.jimu.picker.pic.ui.PrePicFragment;
import com.solmerio.jimu.ui.card.JMCardInfoFragment;
import com.solmerio.jimu.ui.download.DownloadPictureSettingFragment;
import com.solmerio.jimu.ui.download.DownloadSettingFragment;
import com.solmerio.jimu.ui.download.DownloadVideoSettingFragment;
import com.solmerio.jimu.ui.download.DownloadVoiceSettingFragment;
import com.solmerio.jimu.ui.home.CommonBlurTabFragment;
import com.solmerio.jimu.ui.list.CommonBarToolbarFragment;
import com.solmerio.jimu.ui.list.CommonListFragment;
import com.solmerio.jimu.ui.list.HomeGridFragment;
import com.solmerio.jimu.ui.login.ForgetPwdFragment;
import com.solmerio.jimu.ui.login.LoginFragment;
import com.solmerio.jimu.ui.login.RegisterFragment;
import com.solmerio.jimu.ui.mine.MineCreateFragment;
import com.solmerio.jimu.ui.mine.MineTabFragment;
import com.solmerio.jimu.ui.personal.PersonalCenterFragment;
import com.solmerio.jimu.ui.personal.PersonalTabFragment;
import com.solmerio.jimu.ui.setting.CardSettingFragment;
import com.solmerio.jimu.ui.setting.EditSettingFragment;
import com.solmerio.jimu.ui.setting.HelpSettingFragment;
import com.solmerio.jimu.ui.setting.NormalEditSettingFragment;
import com.solmerio.jimu.ui.setting.SettingFragment;
import com.solmerio.jimu.ui.square.OpinionToolbarFragment;
import com.solmerio.jimu.ui.square.TopicToolbarFragment;
import com.solmerio.jimu.ui.work.JMWorkDetailFragment;

/**
 * Each constant pairs one key with one fragment class, and no two constants here share a class.
 * Inserting or reordering constants changes their ordinal() values, and valueOf lookups need the
 * exact spelling, such as AccoutSetting.
 */
public enum FragmentType {
    /**
     * 登陆
     */
    Login(LoginFragment.class),
    /**
     * 注册
     */
    Register(RegisterFragment.class),
    /**
     * 设置中心
     */
    DownloadSetting(DownloadSettingFragment.class),
    DownloadPictureSetting(DownloadPictureSettingFragment.class),
    DownloadVideoSetting(DownloadVideoSettingFragment.class),
    DownloadVoiceSetting(DownloadVoiceSettingFragment.class),
    ForgetPwd(ForgetPwdFragment.class),
    AccoutSetting(SettingFragment.class),
    EditSetting(EditSettingFragment.class),
    NormalEditSetting(NormalEditSettingFragment.class),
    CardSetting(CardSettingFragment.class),
    JMCardInfo(JMCardInfoFragment.class),
    Pic(PicFragment.class),
    PrePic(PrePicFragment.class),
    PicCrop(PicCropFragment.class),
    HelpSetting(HelpSettingFragment.class),
    MineCreate(MineCreateFragment.class),
    PersonalCenter(PersonalCenterFragment.class),
    //个人中心的TabFragment
    PersonalTab(PersonalTabFragment.class),
    CommonBlurTab(CommonBlurTabFragment.class),
    CommonBarToolbar(CommonBarToolbarFragment.class),
    HomeGrid(HomeGridFragment.class),
    CommonList(CommonListFragment.class),
    TopicToolbar(TopicToolbarFragment.class),
    OpinionToolbar(OpinionToolbarFragment.class),
    JMWorkDetail(JMWorkDetailFragment.class),
    MineTab(MineTabFragment.class),
    /**
     * The lone semicolon ends the constant list; it is required because a constructor and a field
     * follow.
     */
    ;

    /**
     * Runs once per constant when the enum is initialized, receiving the class literal written
     * beside that constant.
     */
    FragmentType(Class clazz) {
        this.clazz = clazz;
    }

    /**
     * A raw Class, so callers get no type information about the fragment. It is assigned only in
     * the constructor and never changed afterwards.
     */
    private Class clazz;

    /**
     * Returns the class given at construction, which is a non-null class literal for every listed
     * constant.
     */
    public Class getClazz() {
        return clazz;
    }
}
