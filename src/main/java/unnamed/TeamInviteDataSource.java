/*
 * Declares the local team-invite store: save invite records one at a time (blocking or as an
 * Observable) or as a list, read them back by project, by phone number or by both, and clear them.
 */
package unnamed;

import com.solmerio.jimu.model.MTTeamInvite;

import java.util.List;

import io.reactivex.Observable;

public interface TeamInviteDataSource {

    Observable<Boolean> clearLocalList();

    Observable<MTTeamInvite> getLocalInviteRecord(String projectId);

    Observable<List<MTTeamInvite>> getLocalInviteRecordList(String phoneNo);

    boolean saveInviteRecordBlock(MTTeamInvite teamInvite);

    Observable<Boolean> saveInviteRecordList(MTTeamInvite teamInvite);

    MTTeamInvite getLocalInviteRecord(String projectId, String phoneNo);

    Observable<Boolean> saveInviteRecordList(List<MTTeamInvite> teamInvite);
}
