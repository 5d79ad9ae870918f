/*
 * Holds app-wide mutable state in static fields: a cached login flag, the current user, parsed
 * config, user info, a reusable update-log request and precomputed pixel sizes. Many fields are
 * computed when the class loads, from CommonApplication.getApplication(), so the class must not be
 * touched before that application exists. getAppConfig parses the config lazily from preferences,
 * and setting appConfigDirty forces one re-parse.
 */
package com.solmerio.jimu;

import com.google.gson.Gson;
import com.solmerio.jimu.app.YunYueApplication;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.common.utils.CommonUIUtils;
import com.solmerio.jimu.common.utils.UIUtil;
import com.solmerio.jimu.model.MTUser;
import com.solmerio.jimu.request.AppUpdateLogRequest;
import com.solmerio.jimu.response.JMConfigResponse;
import com.solmerio.jimu.response.JMMessageSummary;
import com.solmerio.jimu.response.JMUserInfoResponse;
import com.solmerio.jimu.utils.PropertiesUtils;

import unnamed.SpUtils;

public class AppState {

    public static boolean loginCached = false;
    public static int sessionCount = 0;
    public static int themeResId = R.drawable.logo_aboutus;

    public static MTUser currentUser;
    public static JMMessageSummary messageSummary;

    public static JMConfigResponse getAppConfig() {
        // Parses again when the config was never loaded or is marked dirty. The stored
        // "APPCONFIG_JSON" string wins; the JSON from PropertiesUtils is used only when nothing is
        // stored.
        if (appConfig == null || appConfigDirty) {
            appConfig = gson.fromJson(SpUtils.getInstance().getString("APPCONFIG_JSON", PropertiesUtils.instance(YunYueApplication.instance2).getAppConfigJson()), JMConfigResponse.class);
        }
        // Clearing the flag after every read means one dirty mark causes exactly one re-parse.
        appConfigDirty = false;
        return appConfig;
    }

    public static JMConfigResponse appConfig;
    public static boolean appConfigDirty;
    public static Gson gson = new Gson();

    /**
     * Always returns the same shared object after nulling its eight fields, so every caller must
     * fill it in before use and gets a fresh state each time.
     */
    public static AppUpdateLogRequest getAppUpdateLogRequest() {
        updateLogRequest.setUuid(null);
        updateLogRequest.setBid(null);
        updateLogRequest.setDid(null);
        updateLogRequest.setFbid(null);
        updateLogRequest.setFpid(null);
        updateLogRequest.setLoc(null);
        updateLogRequest.setPid(null);
        updateLogRequest.setRef(null);
        return updateLogRequest;
    }

    /**
     * Never returns null: a null userInfo, possible only after setUserInfo(null), is replaced by
     * an empty response.
     */
    public static JMUserInfoResponse getUserInfo() {
        if (userInfo == null) {
            userInfo = new JMUserInfoResponse();
        }
        return userInfo;
    }

    /**
     * Also persists the value as JSON under "USER_JSON", while getUserInfo reads only the
     * in-memory field.
     */
    public static void setUserInfo(JMUserInfoResponse _userInfo) {
        userInfo = _userInfo;
        SpUtils.getInstance().put("USER_JSON", new Gson().toJson(userInfo));
    }

    public static JMUserInfoResponse userInfo = new JMUserInfoResponse();
    public static AppUpdateLogRequest updateLogRequest = new AppUpdateLogRequest();

    public static String[] quotes = {
            "我曾踏月而来，只因你在云帧。",
            "遇见志同道合的人，是一种幸运。",
            "用不同视角看大千世界",
            "发布作品，开启心灵奇遇之旅。",
            "好的作品就应该让更多人看到。",
            "好的作品就应该像蓝天上的阳光，光芒万丈。",
            "希望你眼眸有星辰，心中有山海，创作有火花。",
            "每一天的灵感，不要再和你擦肩而过~",
            "你手机里都是风景，我镜头里全是你。",
            "读懂了这些创作，也就读懂了人生。",
            "我说的自由，从来都是指创作上的自由。",
            "这里多的是，你不知道的事。",
            "看似平凡的生活碎片，汇集了世间所有的美好。"
    };


    public static int smallSpacing = CommonUIUtils.dip2px(CommonApplication.getApplication(), 7);
    /**
     * getDimension returns float pixels and the cast truncates, so 15.75 becomes 15.
     */
    public static int padding = (int) CommonApplication.getApplication().getResources().getDimension(R.dimen.padding);
    public static int margin = (int) CommonApplication.getApplication().getResources().getDimension(R.dimen.margin);
    public static int gutter = (int) CommonApplication.getApplication().getResources().getDimension(R.dimen.gutter);
    public static int cornerRadius = (int) CommonApplication.getApplication().getResources().getDimension(R.dimen.corner_radius);
    public static int iconSize = (int) CommonApplication.getApplication().getResources().getDimension(R.dimen.icon_size);
    public static int textInset = (int) CommonApplication.getApplication().getResources().getDimension(R.dimen.text_inset);

    public static int scrollOffset = 0;
    public static int lastPosition = 0;

    /**
     * Either source is enough: if loginCached is true, this returns true even after the retry
     * classes clear LOGIN_FLAG.
     */
    public static boolean isLogin() {
        return loginCached || SpUtils.getInstance().getBoolean("LOGIN_FLAG");
    }


    /**
     * Converted from dp once at class load; this class never recomputes them.
     */
    public static int panelWidth = UIUtil.dip2px(CommonApplication.getApplication(), 240);
    public static int panelHeight = UIUtil.dip2px(CommonApplication.getApplication(), 90);
    public static int cardWidth = UIUtil.dip2px(CommonApplication.getApplication(), 160);

    public static int smallGap = UIUtil.dip2px(CommonApplication.getApplication(), 10);
    public static int mediumGap = UIUtil.dip2px(CommonApplication.getApplication(), 20);

    /**
     * Text size of 14 sp, converted to pixels at class load.
     */
    public static int bodyTextSize = UIUtil.sp2px(CommonApplication.getApplication(), 14);

    static {
        // Result is not kept
        UIUtil.sp2px(CommonApplication.getApplication(), 16);
    }

}
