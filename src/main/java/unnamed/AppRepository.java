/*
 * Singleton repository that implements AppService by forwarding each call unchanged to the remote
 * AppService it receives on first construction. Callers depend on the interface while the network
 * source stays behind it. getInstance must first be called with a non-null remote source; after
 * that, every call returns the same instance and its arguments have no effect.
 */
package unnamed;

import android.content.Context;

import com.solmerio.jimu.response.AppUpdateResponse;
import com.solmerio.jimu.response.JMAppPromptResponse;
import com.solmerio.jimu.response.JMConfigResponse;
import com.solmerio.jimu.response.JMGeeResponse;

import io.reactivex.Observable;

public class AppRepository extends me.goldze.mvvmhabit.base.BaseModel implements AppService {

    /**
     * Marked volatile so the double-checked lock in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile AppRepository instance;

    private AppService remoteSource;

    private AppRepository(Context context, AppService remoteSource, AppConfig appConfig) {
        this.remoteSource = remoteSource;
    }

    public static AppRepository getInstance(Context context, AppService remoteSource, AppConfig appConfig) {
        if (instance == null) {
            synchronized (CommentDataRepository.class) {
                if (instance == null) {
                    instance = new AppRepository(context, remoteSource, appConfig);
                }
            }
        }
        return instance;
    }

    @Override
    public Observable<JMConfigResponse> getAppConfig(String os, String version) {
        // Returns the remote Observable as is, adding no caching or scheduling, so subscribers
        // pick their own threads.
        return remoteSource.getAppConfig(os, version);
    }

    @Override
    public Observable<AppUpdateResponse> getAppUpgradeVersion(String os, String version) {
        return remoteSource.getAppUpgradeVersion(os, version);
    }

    @Override
    public Observable<JMAppPromptResponse> getAppPrompt() {
        return remoteSource.getAppPrompt();
    }

    @Override
    public Observable<Boolean> uploadAppLocation(String device, String location) {
        return remoteSource.uploadAppLocation(device, location);
    }

    @Override
    public Observable<JMGeeResponse> getAppGeeRegister() {
        return remoteSource.getAppGeeRegister();
    }
}
