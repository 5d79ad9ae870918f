/*
 * Converts between the MT model objects and their DB counterparts in both directions, with one
 * static overload pair per entity: DB2MT builds an MT object from a DB one, and MT2DB does the
 * reverse. Each method wraps its source in a one-off anonymous subclass that is given the target
 * class, then calls transform to produce the result. Which overload runs is chosen at compile time
 * from the argument's declared type.
 */
package unnamed;

import com.solmerio.jimu.common.utils.ModelTransformer;
import com.solmerio.jimu.db.model.DBDownload;
import com.solmerio.jimu.db.model.DBTeamInvite;
import com.solmerio.jimu.db.model.DBUpload;
import com.solmerio.jimu.db.model.DBUser;
import com.solmerio.jimu.model.MTDownload;
import com.solmerio.jimu.model.MTTeamInvite;
import com.solmerio.jimu.model.MTUpload;
import com.solmerio.jimu.model.MTUser;

public class ModelConverter {


    //MTUser<====>DBUser
    public static MTUser DB2MT(DBUser dbUser){
        // Both directions go through ModelTransformer. The copyProperties hook receives the new
        // target first and the source second.
        return new ModelTransformer<DBUser, MTUser>(dbUser, MTUser.class) {
            @Override
            protected void copyProperties(MTUser mtUser, DBUser dbUser) {

            }
        }.transform();
    }

    public static DBUser MT2DB(MTUser mtUser){
        // This uses the same shape with ModelTransformer, and here too the hook takes the target
        // (DBUser) before the source (MTUser).
        return new ModelTransformer<MTUser, DBUser>(mtUser, DBUser.class) {
            @Override
            protected void copyProperties(DBUser dbUser, MTUser mtUser) {

            }
        }.transform();
    }

    //MTTeamInvite<====>DBTeamInvite
    public static MTTeamInvite DB2MT(DBTeamInvite dbTeamInvite){
        // Every further entity pair repeats this pattern: the source and target class go to the
        // constructor, copyProperties is overridden, and transform is called.
        return new ModelTransformer<DBTeamInvite, MTTeamInvite>(dbTeamInvite, MTTeamInvite.class) {
            @Override
            protected void copyProperties(MTTeamInvite mtTeamInvite, DBTeamInvite dbTeamInvite) {

            }
        }.transform();
    }

    public static DBTeamInvite MT2DB(MTTeamInvite mtTeamInvite){
        return new ModelTransformer<MTTeamInvite, DBTeamInvite>(mtTeamInvite, DBTeamInvite.class) {
            @Override
            protected void copyProperties(DBTeamInvite dbTeamInvite, MTTeamInvite mtTeamInvite) {

            }
        }.transform();
    }


    //MTDownload<====>DBDownload
    public static MTDownload DB2MT(DBDownload dbDownload){
        return new ModelTransformer<DBDownload, MTDownload>(dbDownload, MTDownload.class) {
            @Override
            protected void copyProperties(MTDownload mtDownload, DBDownload dbDownload) {

            }
        }.transform();
    }

    public static DBDownload MT2DB(MTDownload mtDownload){
        return new ModelTransformer<MTDownload, DBDownload>(mtDownload, DBDownload.class) {
            @Override
            protected void copyProperties(DBDownload dbDownload, MTDownload mtDownload) {

            }
        }.transform();
    }


    //MTUpload<====>DBUpload
    public static MTUpload DB2MT(DBUpload dbUpload){
        return new ModelTransformer<DBUpload, MTUpload>(dbUpload, MTUpload.class) {
            @Override
            protected void copyProperties(MTUpload mtUpload, DBUpload dbUpload) {

            }
        }.transform();
    }

    public static DBUpload MT2DB(MTUpload mtUpload){
        return new ModelTransformer<MTUpload, DBUpload>(mtUpload, DBUpload.class) {
            @Override
            protected void copyProperties(DBUpload dbUpload, MTUpload mtUpload) {

            }
        }.transform();
    }

}
