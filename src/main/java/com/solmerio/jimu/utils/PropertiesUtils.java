/*
 * Loads server and policy URLs from the common_server.properties asset, and the app config JSON
 * from appconfig.json, into one shared PropertiesUtils instance. The loading happens when that
 * instance is constructed. instance(Context) creates it lazily, while the public constructor also
 * overwrites the static instance, so the most recently constructed object is the shared one.
 * Getters return the loaded values; setters only change them in memory.
 */
package com.solmerio.jimu.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PropertiesUtils {

  /**
   * Asset file name, resolved through AssetManager relative to the assets root.
   */
  private static final String CONFIG_PATH = "common_server.properties";

  /**
   * Keys looked up in the properties file; a missing key leaves the matching field null.
   */
  private static final String CONFIG_ServerUrl = "ServerUrl";
  private static final String CONFIG_Web_ServerUrl = "WebServerUrl";
  private static final String CONFIG_PrivacyPolicyUrl = "PrivacyPolicyUrl";
  private static final String CONFIG_UserPolicyUrl = "UserPolicyUrl";
  private static final String CONFIG_AppConfigJson = "AppConfigJson";

  private static final String TAG = "PropertiesUtils";

  private String serverUrl;
  private String webserverUrl;
  private String privacyPolicyUrl;
  private String userPolicyUrl;

  private String appConfigJson;

  private static PropertiesUtils instance;

  /**
   * Loads the configuration first and then registers this object as the shared instance, so the
   * instance is fully loaded when it is published.
   */
  public PropertiesUtils(Context context) {
    loadConfigs(context);
    instance = this;
  }

  /**
   * The context is used only on the first call that creates the instance; later calls ignore their
   * argument.
   */
  public static PropertiesUtils instance(Context context){
    if (instance == null) {
      synchronized (PropertiesUtils.class){
        if (instance== null) {
          instance = new PropertiesUtils(context);
        }
      }
    }
    return instance;
  }

  private void loadConfigs(Context context) {
    // Loading runs only while serverUrl is empty. On a newly constructed object it is always null,
    // so construction always loads.
    if (TextUtils.isEmpty(this.serverUrl)) {
      try {
        // If the properties asset cannot be opened or parsed, the IOException skips every
        // assignment below, and all fields, including appConfigJson, stay null.
        Properties props = PropertiesUtils.readPropertiesFromAsset(context, CONFIG_PATH);
        this.serverUrl = props.getProperty(CONFIG_ServerUrl);
        this.webserverUrl = props.getProperty(CONFIG_Web_ServerUrl);
        this.privacyPolicyUrl = props.getProperty(CONFIG_PrivacyPolicyUrl);
        this.userPolicyUrl = props.getProperty(CONFIG_UserPolicyUrl);
        // The JSON asset is read with line breaks removed. GetJsonDataUtil swallows its own
        // IOException, so a missing appconfig.json gives an empty string rather than null.
        this.appConfigJson = new GetJsonDataUtil().getJson(context,"appconfig.json");

        Log.d(TAG, "----load configurations----");
        Log.d(TAG, String.format("serverUrl=%s", this.serverUrl));
        Log.d(TAG, String.format("privacyPolicyUrl=%s", this.privacyPolicyUrl));
        Log.d(TAG, String.format("userPolicyUrl=%s", this.userPolicyUrl));
        Log.d(TAG, String.format("CONFIG_AppConfigJson=%s", this.appConfigJson));
        Log.d(TAG, "--------");
      } catch (IOException e) {
        Log.e(TAG, "read paypos.properties failed:" + e.getMessage());
      }
    }
  }

  /**
   * Properties.load(InputStream) reads the file as ISO 8859-1. The stream is closed in finally
   * even when load fails, and the IOException then propagates to the caller.
   */
  public static Properties readPropertiesFromAsset(Context context, String configFile) throws IOException {
    Properties props = new Properties();
    AssetManager assetManager = context.getAssets();
    InputStream is = null;
    try {
      is = assetManager.open(configFile);
      props.load(is);
    } finally {
      if (is != null) {
        is.close();
      }
    }
    return props;
  }

  public String getAppConfigJson() {
    return appConfigJson;
  }

  public String getPrivacyPolicyUrl() {
    return privacyPolicyUrl;
  }

  public String getServerUrl() {
    return serverUrl;
  }

  public String getUserPolicyUrl() {
    return userPolicyUrl;
  }

  public String getWebserverUrl() {
    return webserverUrl;
  }

  /**
   * Setters replace the loaded value in this object only; nothing is written back to the assets.
   */
  public void setAppConfigJson(String appConfigJson) {
    this.appConfigJson = appConfigJson;
  }

  public void setPrivacyPolicyUrl(String privacyPolicyUrl) {
    this.privacyPolicyUrl = privacyPolicyUrl;
  }

  public void setServerUrl(String serverUrl) {
    this.serverUrl = serverUrl;
  }

  public void setUserPolicyUrl(String userPolicyUrl) {
    this.userPolicyUrl = userPolicyUrl;
  }

  public void setWebserverUrl(String webserverUrl) {
    this.webserverUrl = webserverUrl;
  }
}
