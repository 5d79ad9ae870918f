/*
 * Retrofit endpoints sending log and location data as query parameters of bodiless HEAD requests.
 */
package unnamed;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.HEAD;
import retrofit2.http.QueryMap;

public interface TrackingApi {
    @HEAD("pv.jpg")
    Observable<Void> uploadAppLog(@QueryMap Map<String, Object> options);

    @HEAD("geo.jpg")
    Observable<Void> uploadAppLocation(@QueryMap Map<String, Object> options);
}
