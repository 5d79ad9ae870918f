/*
 * Maps page indexes, form-field contents and status codes to booleans, string resource ids and
 * drawable ids that drive UI state, and adds a few display-text helpers. Every method is a
 * stateless static check, and text emptiness is judged by StringUtils.isEmpty.
 */
package com.solmerio.jimu.utils;

import java.util.List;

import com.solmerio.jimu.R;

import unnamed.StringUtils;

public class VerificationUtils {


    /**
     * Pages 0 and 3 count here, page 2 counts for passwordPage2, and pages 1 and 2 count for
     * verifyCodePage, so page 2 passes both of the latter.
     */
    public static boolean passwordPage(int currentPage) {
        return currentPage == 0 || currentPage == 3;
    }

    public static boolean passwordPage2(int currentPage) {
        return currentPage == 2;
    }

    public static boolean verifyCodePage(int currentPage) {
        return currentPage == 1 || currentPage == 2;
    }

    /**
     * Needs a phone number and at least one of the two password fields.
     */
    public static boolean canEnable(String phone, String pwd, String rePwd) {
        return !StringUtils.isEmpty(phone) &&
                (!StringUtils.isEmpty(pwd) || !StringUtils.isEmpty(rePwd));
    }

    public static boolean canEnableForgetPwd(String phone, String verifyCode, String pwd, String reInputPwd) {
        // && binds tighter than ||, so this is true with phone and re-entered password, or with
        // verify code and password, whatever the other pair holds.
        return !StringUtils.isEmpty(phone) && !StringUtils.isEmpty(reInputPwd) ||
                (!StringUtils.isEmpty(verifyCode) && !StringUtils.isEmpty(pwd));
    }

    public static boolean personalWorkEditButtonStatus(int currentMode, int verifyStatus) {
        return currentMode != 0;
    }

    public static int personalWorkShareButtonText(int verifyStatus) {
        // Status 2 selects the disabled share label; every other value selects the normal one.
        return verifyStatus != 2
                ? R.string.jimu_work_share
                : R.string.jimu_work_share_dis;
    }

    public static boolean personalWorkShareButtonStatus(int verifyStatus, int currentMode) {
        // Evaluates to true only for status 1 or 2; currentMode is not read.
        return verifyStatus == 1 || (verifyStatus != 0 && (verifyStatus == 2));
    }

    public static int personalTopicShareButtonText(int verifyStatus) {
        return verifyStatus != 2
                ? R.string.jimu_work_share
                : R.string.jimu_work_share_dis;
    }

    public static boolean personalWorkDeleteButtonStatus(int verifyStatus, int currentMode) {
        return true;
    }

    public static int personalWorkEditButtonText(int verifyStatus) {
        return verifyStatus != 2
                ? R.string.jimu_work_edit
                : R.string.jimu_work_edit_dis;
    }

    public static int length(String value) {
        return value != null ? value.length() : 0;
    }

    /**
     * Type 0, type 1 and any other value select three different labels;
     * personalWorkCheckedStatusBg picks three matching backgrounds the same way.
     */
    public static int personalWorkCheckedStatus(int type) {
        switch (type) {
            case 0:
                return R.string.all_deselect;
            case 1:
                return R.string.deselect_all;
            default:
                return R.string.choose_all;
        }
    }

    public static int personalWorkCheckedStatusBg(int type) {
        switch (type) {
            case 0:
                return R.drawable.shape_global_sure;
            case 1:
                return R.drawable.shape_global_sure_big_btn;
            default:
                return R.drawable.shape_global_normal;
        }
    }

    public static int vipIcon(int vipLevel) {
        // Levels 0 and 1 share the member icon; every other level, including negatives, gets the
        // VIP icon.
        switch (vipLevel) {
            case 1:
            case 0:
                return R.drawable.icon_member_100;
            default:
                return R.drawable.icon_vip_100;
        }
    }

    /**
     * 1 and 2 map to the two sex labels; any other value shows a dash.
     */
    public static String showSex(int sex) {
        if (sex == 1) {
            return "男";
        } else if (sex == 2) {
            return "女";
        }
        return "-";
    }

    public static String showIntro(String intro) {
        return StringUtils.isEmpty(intro) ? "这是个神秘人，什么也没写" : intro;
    }

    public static boolean showUpload(int uid) {
        return uid == 4 || uid == 5;
    }

    public static boolean inviteBottom(int currentPage, int size) {
        // Returns false only for page 1 with a positive size.
        return currentPage != 1 || size <= 0;
    }

    public static boolean checkBeanList(List list) {
        // Takes a raw List, so any element type is accepted; null and empty both give false.
        return list != null && list.size()>0;
    }
}
