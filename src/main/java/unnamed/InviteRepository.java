/*
 * A singleton that passes invite-record listing, closing and operating calls to the
 * InviteRemoteApi given at first creation. It returns that API's Observables unchanged. The
 * Context is not kept.
 */
package unnamed;

import android.content.Context;

import com.solmerio.jimu.response.InviteListResponse;

import java.util.List;

import io.reactivex.Observable;

public class InviteRepository implements InviteApi {
    private static volatile InviteRepository instance;

    private InviteRemoteApi remote;

    private InviteRepository(Context context,InviteRemoteApi remote){
        this.remote = remote;
    }

    public static InviteRepository getInstance(Context context, InviteRemoteApi remote){
        if (instance == null){
            // Locks on SingletonLock.class rather than on this class; the second null check keeps
            // a single instance when threads race.
            synchronized (SingletonLock.class){
                if(instance == null){
                    // Later calls ignore their remote argument, and there is no destroyInstance
                    // here, so the first remote stays for the life of the process.
                    instance = new InviteRepository(context,remote);
                }
            }
        }
        return instance;
    }

    @Override
    public Observable<List<InviteListResponse>> getInviteRecordList(String type) {
        return remote.getInviteRecordList(type);
    }

    @Override
    public Observable<Boolean> closeInviteRecord(String id, String type) {
        return remote.closeInviteRecord(id, type);
    }

    @Override
    public Observable<Boolean> operationInviteRecord(String id, String type) {
        return remote.operationInviteRecord(id,type);
    }
}
