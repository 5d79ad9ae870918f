/*
 * Turns an AppUpdateLogRequest into a flat parameter map and hands it to TrackingApi, with one
 * method for location uploads and one for log uploads. Each field is copied only when
 * StringUtils.isEmpty reports it as non-empty, so blank fields are left out of the request rather
 * than sent empty. A single instance is kept through double-checked locking, and destroyInstance
 * drops it.
 */
package unnamed;

import android.content.Context;

import com.solmerio.jimu.request.AppUpdateLogRequest;

import java.util.HashMap;

public class AppLogRepository implements AppLogUploader {
    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    private static volatile AppLogUploader instance = null;
    /**
     * Receives every built map; the repository only shapes the parameters and does no networking
     * itself.
     */
    private TrackingApi api;

    private AppLogRepository(Context context, TrackingApi api) {
        this.api = api;
    }

    /**
     * After this call, the next getInstance builds a new repository with whatever api it is given.
     */
    public static void destroyInstance() {
        instance = null;
    }

    /**
     * The api passed on the first call wins; later calls return the existing instance and ignore
     * their arguments until destroyInstance runs.
     */
    public static AppLogUploader getInstance(Context context, TrackingApi api) {
        if (instance == null) {
            synchronized (AppLogRepository.class) {
                if (instance == null) {
                    instance = new AppLogRepository(context, api);
                }
            }
        }
        return instance;
    }

    @Override
    public io.reactivex.Observable<Void> uploadAppLocation(AppUpdateLogRequest request) {
        // For example, a request with pt "a" and os "android" and every other field empty yields
        // the map {pt=a, os=android}; a HashMap keeps no key order.
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        if (!StringUtils.isEmpty(request.getPt())) {
            stringObjectHashMap.put("pt", request.getPt());
        }
        if (!StringUtils.isEmpty(request.getPid())) {
            stringObjectHashMap.put("pid", request.getPid());
        }
        if (!StringUtils.isEmpty(request.getBid())) {
            stringObjectHashMap.put("bid", request.getBid());
        }
        if (!StringUtils.isEmpty(request.getLoc())) {
            stringObjectHashMap.put("loc", request.getLoc());
        }
        if (!StringUtils.isEmpty(request.getRef())) {
            stringObjectHashMap.put("ref", request.getRef());
        }
        if (!StringUtils.isEmpty(request.getFpid())) {
            stringObjectHashMap.put("fpid", request.getFpid());
        }
        if (!StringUtils.isEmpty(request.getFbid())) {
            stringObjectHashMap.put("fbid", request.getFbid());
        }
        if (!StringUtils.isEmpty(request.getOs())) {
            stringObjectHashMap.put("os", request.getOs());
        }
        if (!StringUtils.isEmpty(request.getClient())) {
            stringObjectHashMap.put("client", request.getClient());
        }
        if (!StringUtils.isEmpty(request.getVer())) {
            stringObjectHashMap.put("ver", request.getVer());
        }
        if (!StringUtils.isEmpty(request.getDid())) {
            stringObjectHashMap.put("did", request.getDid());
        }
        if (!StringUtils.isEmpty(request.getUuid())) {
            stringObjectHashMap.put("uuid", request.getUuid());
        }
        // lot and lat are sent only by this method; uploadAppLog leaves them out.
        if (!StringUtils.isEmpty(request.getLot())) {
            stringObjectHashMap.put("lot", request.getLot());
        }
        if (!StringUtils.isEmpty(request.getLat())) {
            stringObjectHashMap.put("lat", request.getLat());
        }
        if (!StringUtils.isEmpty(request.getDevice())) {
            stringObjectHashMap.put("device", request.getDevice());
        }
        // Returns the api's Observable unchanged; nothing here subscribes to it, so the caller
        // decides when and on which scheduler it runs.
        return api.uploadAppLocation(stringObjectHashMap);
    }

    /**
     * Copies the same fields as uploadAppLocation except lot and lat, so coordinates never go out
     * in a log upload even when the request has them.
     */
    @Override
    public io.reactivex.Observable<Void> uploadAppLog(AppUpdateLogRequest request) {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        if (!StringUtils.isEmpty(request.getPt())) {
            stringObjectHashMap.put("pt", request.getPt());
        }
        if (!StringUtils.isEmpty(request.getPid())) {
            stringObjectHashMap.put("pid", request.getPid());
        }
        if (!StringUtils.isEmpty(request.getBid())) {
            stringObjectHashMap.put("bid", request.getBid());
        }
        if (!StringUtils.isEmpty(request.getLoc())) {
            stringObjectHashMap.put("loc", request.getLoc());
        }
        if (!StringUtils.isEmpty(request.getRef())) {
            stringObjectHashMap.put("ref", request.getRef());
        }
        if (!StringUtils.isEmpty(request.getFpid())) {
            stringObjectHashMap.put("fpid", request.getFpid());
        }
        if (!StringUtils.isEmpty(request.getFbid())) {
            stringObjectHashMap.put("fbid", request.getFbid());
        }
        if (!StringUtils.isEmpty(request.getOs())) {
            stringObjectHashMap.put("os", request.getOs());
        }
        if (!StringUtils.isEmpty(request.getClient())) {
            stringObjectHashMap.put("client", request.getClient());
        }
        if (!StringUtils.isEmpty(request.getVer())) {
            stringObjectHashMap.put("ver", request.getVer());
        }
        if (!StringUtils.isEmpty(request.getDid())) {
            stringObjectHashMap.put("did", request.getDid());
        }
        if (!StringUtils.isEmpty(request.getUuid())) {
            stringObjectHashMap.put("uuid", request.getUuid());
        }
        if (!StringUtils.isEmpty(request.getDevice())) {
            stringObjectHashMap.put("device", request.getDevice());
        }
        // As with the location upload, the Observable is returned unsubscribed.
        return api.uploadAppLog(stringObjectHashMap);
    }
}
