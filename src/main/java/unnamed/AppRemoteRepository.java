/*
 * The remote AppService that AppRepository delegates to: each call goes unchanged to the AppApi
 * Retrofit service. getAppConfig and getAppUpgradeVersion take the version name first and the
 * platform second, as their callers pass them.
 */
package unnamed;

import android.content.Context;

import com.solmerio.jimu.response.AppUpdateResponse;
import com.solmerio.jimu.response.JMAppPromptResponse;
import com.solmerio.jimu.response.JMConfigResponse;
import com.solmerio.jimu.response.JMGeeResponse;

import io.reactivex.Observable;

public class AppRemoteRepository implements AppService {

    private static volatile AppService instance;

    private AppApi api;

    private AppRemoteRepository(Context context, AppApi api) {
        this.api = api;
    }

    public static AppService getInstance(Context context, AppApi api) {
        if (instance == null) {
            synchronized (AppRemoteRepository.class) {
                if (instance == null) {
                    instance = new AppRemoteRepository(context, api);
                }
            }
        }
        return instance;
    }

    @Override
    public Observable<AppUpdateResponse> getAppUpgradeVersion(String version, String os) {
        return api.getAppUpgradeVersion(version, os);
    }

    @Override
    public Observable<JMGeeResponse> getAppGeeRegister() {
        return api.getAppGeeRegister();
    }

    @Override
    public Observable<JMAppPromptResponse> getAppPrompt() {
        return api.getAppPrompt();
    }

    @Override
    public Observable<JMConfigResponse> getAppConfig(String version, String os) {
        return api.getAppConfig(version, os);
    }

    @Override
    public Observable<Boolean> uploadAppLocation(String latitude, String longitude) {
        return api.uploadAppLocation(latitude, longitude);
    }
}
