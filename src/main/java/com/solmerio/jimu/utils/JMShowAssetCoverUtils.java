/*
 * Converts download records into AssetDataBind display objects and reads lookups from the app
 * config held in AppState. The lookups pick a random quote, map a code to a numeric cid, and map a
 * code to a tab entry. Both config lookups assume AppState.getAppConfig() and its lists are
 * non-null, and they do a linear scan where the first matching code wins.
 */
package com.solmerio.jimu.utils;

import com.solmerio.jimu.AppState;
import com.solmerio.jimu.R;
import com.solmerio.jimu.databinding.AssetDataBind;
import com.solmerio.jimu.model.MTDownload;
import com.solmerio.jimu.response.JMConfigResponse;

import java.util.List;
import java.util.Random;

import unnamed.StringUtils;

/**
 * 数据转换工具类
 * 预览封面资源工具类
 */
public class JMShowAssetCoverUtils {

    public static AssetDataBind createAssetDate(MTDownload itemData){
        AssetDataBind date = new AssetDataBind();
        date.setAssetType(itemData.getAssetType());
        date.setFileType(itemData.getFileType());
        // Image assets use their local file path as the cover, and all other asset types use the
        // remote image URL.
        if ("image".equals(itemData.getAssetType())){
            date.setImgUrl(itemData.getFilePath()); // 本地封面
        } else {
            date.setImgUrl(itemData.getImgUrl());
        }
        date.setLabel(itemData.getStatus());
        date.setTime(itemData.getCreatedAt());
        date.setTitle(itemData.getAssetName());
        date.setAuthor(itemData.getAuthor());
        date.setLevel(itemData.getLevel());
        date.setProjectId(itemData.getProjectId());
        date.setAssetUuid(itemData.getAssetId());
        date.setProjectUuid(itemData.getProjectUuid());
        date.setParentUuid(itemData.getParentUuid());
        // The source MTDownload is kept on the bind object, so callers can reach fields that are
        // not copied above.
        date.setMtDownload(itemData);
        return date;
    }

    public static String createPublishString(){
        Random random = new Random();
        // nextInt(length) gives an index in [0, length), so any quote can be returned. An empty
        // quotes array makes nextInt throw IllegalArgumentException.
        int i = random.nextInt(AppState.quotes.length);
        return AppState.quotes[i];
    }

    public static int createHeaderImage() {
        return R.drawable.resource_collection;
    }

    public static int getAppPageCid(String codeN){
        JMConfigResponse appConfig = AppState.getAppConfig();
        List<JMConfigResponse.CidsBean> cids = appConfig.getCids();
        for (int i = 0; i < cids.size(); i++) {
            JMConfigResponse.CidsBean cidsBean = cids.get(i);
            if (StringUtils.equals(cidsBean.getCode(),codeN)){
                return cidsBean.getValue();
            }
        }
        // Zero is returned when no cid matches, so callers cannot tell "not found" from a
        // configured value of 0.
        return 0;
    }
    public static JMConfigResponse.TabsBean getAppPageTabInfo(String codeN){
        JMConfigResponse appConfig = AppState.getAppConfig();
        List<JMConfigResponse.TabsBean> cids = appConfig.getTabs();
        for (int i = 0; i < cids.size(); i++) {
            JMConfigResponse.TabsBean cidsBean = cids.get(i);
            if (StringUtils.equals(cidsBean.getCode(),codeN)){
                return cidsBean;
            }
        }
        // Returns null when no tab code matches.
        return null;
    }
}
