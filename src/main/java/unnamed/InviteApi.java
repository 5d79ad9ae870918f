/*
 * Close, list and operate calls on invite records, each returning an io.reactivex.Observable.
 */
package unnamed;

import com.solmerio.jimu.response.InviteListResponse;

import java.util.List;

public interface InviteApi {

    io.reactivex.Observable<Boolean> closeInviteRecord(String recordId, String type);

    io.reactivex.Observable<List<InviteListResponse>> getInviteRecordList(String key);

    io.reactivex.Observable<Boolean> operationInviteRecord(String recordId, String type);

}
