/*
 * Contract for sending an AppUpdateLogRequest either as an app log or as a location report.
 */
package unnamed;

import com.solmerio.jimu.request.AppUpdateLogRequest;

public interface AppLogUploader {
    io.reactivex.Observable<Void> uploadAppLog(AppUpdateLogRequest log);
    io.reactivex.Observable<Void> uploadAppLocation(AppUpdateLogRequest log);
}
