/*
 * Contract for sending an AppUpdateLogRequest either as an app log or as a location report.
 */
package unnamed;

import com.solmerio.jimu.request.AppUpdateLogRequest;

public interface AppLogUploader {
    io.reactivex.z<Void> uploadAppLog(AppUpdateLogRequest log);
    io.reactivex.z<Void> uploadAppLocation(AppUpdateLogRequest log);
}
