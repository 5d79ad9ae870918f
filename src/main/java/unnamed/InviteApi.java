/*
 * Close, list and operate calls on invite records, each returning an io.reactivex.z.
 */
package unnamed;

import com.solmerio.jimu.response.InviteListResponse;

import java.util.List;

public interface InviteApi {

    io.reactivex.z<Boolean> closeInviteRecord(String recordId, String type);

    io.reactivex.z<List<InviteListResponse>> getInviteRecordList(String key);

    io.reactivex.z<Boolean> operationInviteRecord(String recordId, String type);

}
