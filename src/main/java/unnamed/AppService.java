/*
 * Declares app-level calls for upgrade version, registration, prompt, config and location upload,
 * each returning its result through io.reactivex.z; the location takes latitude and longitude as
 * strings.
 */
package unnamed;

import com.solmerio.jimu.response.AppUpdateResponse;
import com.solmerio.jimu.response.JMAppPromptResponse;
import com.solmerio.jimu.response.JMConfigResponse;
import com.solmerio.jimu.response.JMGeeResponse;

public interface AppService {

    io.reactivex.z<AppUpdateResponse> getAppUpgradeVersion(String app_pkg_name, String app_platform);

    io.reactivex.z<JMGeeResponse> getAppGeeRegister();

    io.reactivex.z<JMAppPromptResponse> getAppPrompt();

    io.reactivex.z<JMConfigResponse> getAppConfig(String type, String version);

    io.reactivex.z<Boolean> uploadAppLocation(String latitude, String longitude);
}
