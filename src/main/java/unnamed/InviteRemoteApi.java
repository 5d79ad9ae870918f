/*
 * Retrofit service behind InviteRepository: the invitation records of a type, and closing or
 * acting on one record.
 */
package unnamed;

import com.solmerio.jimu.response.InviteListResponse;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface InviteRemoteApi {

    @GET("user-service/invite/records")
    Observable<List<InviteListResponse>> getInviteRecordList(@Query("type") String type);

    @FormUrlEncoded
    @POST("user-service/invite/close")
    Observable<Boolean> closeInviteRecord(@Field("id") String id, @Field("type") String type);

    @FormUrlEncoded
    @POST("user-service/invite/operate")
    Observable<Boolean> operationInviteRecord(@Field("id") String id, @Field("type") String type);
}
