/*
 * Declares app-level calls for upgrade version, registration, prompt, config and location upload,
 * each returning its result through io.reactivex.Observable; the location takes latitude and longitude as
 * strings.
 */
package unnamed;

import com.solmerio.jimu.response.AppUpdateResponse;
import com.solmerio.jimu.response.JMAppPromptResponse;
import com.solmerio.jimu.response.JMConfigResponse;
import com.solmerio.jimu.response.JMGeeResponse;

public interface AppService {

    io.reactivex.Observable<AppUpdateResponse> getAppUpgradeVersion(String app_pkg_name, String app_platform);

    io.reactivex.Observable<JMGeeResponse> getAppGeeRegister();

    io.reactivex.Observable<JMAppPromptResponse> getAppPrompt();

    io.reactivex.Observable<JMConfigResponse> getAppConfig(String type, String version);

    io.reactivex.Observable<Boolean> uploadAppLocation(String latitude, String longitude);
}
