/*
 * Keeps per-channel home and topic data in Realm as JSON strings and rebuilds it on read. Every
 * method works on one DBHomeCache row whose _id is type concatenated with cid, so type "home" with
 * cid 3 uses row "home3", and each read or write runs inside RealmExecutor.result, whose
 * io.reactivex.Observable carries the outcome. The save methods each upsert a single column of that row,
 * while getHomeCache reads the content, hot video, hot article and hot author columns together and
 * merges them into one list. One shared instance holds the Gson and the Context.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solmerio.jimu.db.model.DBHomeCache;
import com.solmerio.jimu.response.JMChannelResponse;
import com.solmerio.jimu.response.JMHomeFeedResponse;
import com.solmerio.jimu.response.JMTopicHotRankResponse;
import com.solmerio.jimu.response.JMTopicIndexResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;
import io.realm.Realm;

/**
 * Implements HomeTopicCache as a process-wide singleton; obtain it through getInstance, since the
 * constructor is private.
 */
public class HomeCacheRepositoryImpl implements HomeTopicCache {

    /**
     * One Gson reused for every serialisation and parse in this class.
     */
    private Gson gson;
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile HomeCacheRepositoryImpl instance;
    /**
     * Context from the getInstance call that built this instance; passed to RealmExecutor.result
     * on every operation.
     */
    private Context context;

    private HomeCacheRepositoryImpl(Context context){
        gson = new Gson();
        this.context = context;
    }

    /**
     * Clears the shared instance so the next getInstance builds a new one with the Context it is
     * then given; references already handed out keep the old object.
     */
    public static void destroyInstance() {
        instance = null;
    }

    /**
     * Double-checked locking: the first check skips the lock once an instance exists, and the
     * second check inside the lock stops two threads that both saw null from each creating one.
     * While an instance exists, the Context passed here is ignored.
     */
    public static HomeCacheRepositoryImpl getInstance(Context context) {
        if (instance == null) {
            synchronized (HomeCacheRepositoryImpl.class) {
                if (instance == null) {
                    instance = new HomeCacheRepositoryImpl(context);
                }
            }
        }
        return instance;
    }

    @Override
    public io.reactivex.Observable<List<JMChannelResponse>> getHomeCache(String type, int cid) {
        // Emits an empty list when no row matches or when parsing or merging throws; otherwise the
        // cached channel list with its placeholder sections filled from the hot columns.
        return RealmExecutor.result(context, new Function<Realm, List<JMChannelResponse>>() {
            @Override
            public List<JMChannelResponse> apply(Realm realm) throws Exception {
                // The key is the string concatenation type + cid, the same key every save method
                // writes, so a read only sees rows saved with the same pair.
                io.realm.RealmResults<DBHomeCache> results = realm.where(DBHomeCache.class)
                        .equalTo("_id", type + cid)
                        .findAll();

                if (null != results && !results.isEmpty()) {
                    try {
                        DBHomeCache cache = results.first();
                        // Anonymous TypeToken subclasses keep the generic element types at runtime
                        // so Gson builds typed lists rather than untyped maps.
                        Type cacheResponseType = new TypeToken<List<JMChannelResponse>>() {
                        }.getType();
                        Type dataContentType = new TypeToken<List<JMChannelResponse.Data.Content>>() {
                        }.getType();
                        Type creatorType = new TypeToken<List<JMChannelResponse.Creator>>() {
                        }.getType();
                        List<JMChannelResponse> response = gson.fromJson(cache.getContent(), cacheResponseType);
                        List<JMChannelResponse.Data.Content> hotVideos = gson.fromJson(cache.getHotVideo(), dataContentType);

                        List<JMChannelResponse.Data.Content> hotArticles = gson.fromJson(cache.getHotArtice(), dataContentType);

                        List<JMChannelResponse.Creator> hotAuthors = gson.fromJson(cache.getHotAuthor(), creatorType);

                        // Stay -1 and null unless an empty JMBigPic section is found; if several
                        // are found, the last one wins because each match overwrites both.
                        int bigPicIndex = -1;
                        JMChannelResponse bigPicResponse = null;

                        for (int i = 0; i < response.size(); i++) {
                            // A JMBigPic section that already has data is kept as it is; only an
                            // empty one marks where the hot videos go.
                            if ("JMBigPic".equals(response.get(i).getCode())) {
                                if (response.get(i).getData().size() == 0) {
                                    bigPicResponse = response.get(i);
                                    bigPicIndex = i;
                                }
                            } else if ("JMBigPicList".equals(response.get(i).getCode())) {
                                // An empty JMBigPicList section is filled in place with one Data
                                // per hot article, so two cached articles give a data list of two
                                // entries, each wrapping one article as its content. It stays empty
                                // when the hot articles were never saved.
                                if (response.get(i).getData().size() == 0 && hotArticles != null) {
                                    List<JMChannelResponse.Data> articls = new ArrayList<>();
                                    for (int j = 0; j < hotArticles.size(); j++) {
                                        JMChannelResponse.Data d = new JMChannelResponse.Data();
                                        d.setContent(hotArticles.get(j));
                                        articls.add(d);
                                    }
                                    response.get(i).setData(articls);
                                }
                            } else if ("JMSimpleCreator".equals(response.get(i).getCode())) {
                                // For a JMSimpleCreator section with data, the hot authors are
                                // attached to the content of its first Data entry only; an empty
                                // section is left untouched, and so is one whose authors were
                                // never saved (their request failed or had not come back).
                                if (response.get(i).getData().size() > 0 && hotAuthors != null) {
                                    response.get(i).getData().get(0).getContent().setCreators(hotAuthors);
                                }
                            }
                        }

                        // Replace the empty big-picture placeholder with one entry per cached hot video
                        if (bigPicIndex >= 0 && null != bigPicResponse) {
                            // The placeholder is removed first, so inserting at bigPicIndex + i
                            // puts the copies exactly where it stood: with bigPicIndex 2 and three
                            // hot videos, copies land at 2, 3 and 4 and the sections that followed
                            // move up by two. With no hot videos the placeholder just disappears.
                            response.remove(bigPicResponse);
                            for (int i = 0; hotVideos != null && i < hotVideos.size(); i++) {
                                // Each hot video gets its own clone of the placeholder, keeping
                                // its code and other fields, and a fresh single-item data list so
                                // the copies share no data list.
                                JMChannelResponse d = (JMChannelResponse) bigPicResponse.clone();
                                JMChannelResponse.Data data = new JMChannelResponse.Data();
                                data.setContent(hotVideos.get(i));
                                List<JMChannelResponse.Data> list = new ArrayList<>();
                                list.add(data);
                                d.setData(list);
                                response.add(bigPicIndex + i, d);
                            }
                        }
                        return response;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return new ArrayList<>();
                    }
                } else {
                    return new ArrayList<>();
                }
            }
        });
    }
    @Override
    public io.reactivex.Observable<JMTopicIndexResponse> getLocalTopicIndex(String type, int cid) {
        // Parses the content column as a single JMTopicIndexResponse; a missing row or a parse
        // exception gives a new JMTopicIndexResponse instead.
        return RealmExecutor.result(context, new Function<Realm, JMTopicIndexResponse>() {
            @Override
            public JMTopicIndexResponse apply(Realm realm) throws Exception {
                io.realm.RealmResults<DBHomeCache> results = realm.where(DBHomeCache.class)
                        .equalTo("_id", type + cid)
                        .findAll();

                if (null != results && !results.isEmpty()) {
                    try {
                        DBHomeCache cache = results.first();
                        // The content column is shared with saveHomeCache and saveTopicRanks, so
                        // this parse only matches rows whose content was last written by
                        // saveTopicIndex.
                        return gson.fromJson(cache.getContent(), JMTopicIndexResponse.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return new JMTopicIndexResponse();
                    }
                } else {
                    return new JMTopicIndexResponse();
                }
            }
        });
    }

    @Override
    public io.reactivex.Observable<JMTopicHotRankResponse> getLocalTopicRanks(String type, int cid) {
        // Same lookup as getLocalTopicIndex but parses the content column as a
        // JMTopicHotRankResponse, falling back to a new one on a missing row or exception.
        return RealmExecutor.result(context, new Function<Realm, JMTopicHotRankResponse>() {
            @Override
            public JMTopicHotRankResponse apply(Realm realm) throws Exception {

                io.realm.RealmResults<DBHomeCache> results = realm.where(DBHomeCache.class)
                        .equalTo("_id", type + cid)
                        .findAll();

                if (null != results && !results.isEmpty()) {
                    try {
                        DBHomeCache cache = results.first();
                        return gson.fromJson(cache.getContent(), JMTopicHotRankResponse.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return new JMTopicHotRankResponse();
                    }
                } else {
                    return new JMTopicHotRankResponse();
                }
            }
        });
    }

    @Override
    public io.reactivex.Observable<List<JMChannelResponse>> saveHomeCache(String type, int cid, List<JMChannelResponse> data) {
        // Upserts the channel list into the content column and emits the same list it was given,
        // so the caller gets the saved data back.
        return RealmExecutor.result(context, new Function<Realm, List<JMChannelResponse>>() {
            @Override
            public List<JMChannelResponse> apply(Realm realm) throws Exception {
                io.realm.RealmResults<DBHomeCache> results = realm.where(DBHomeCache.class)
                        .equalTo("_id", type + cid)
                        .findAll();
                // An existing row is changed only in its content column, leaving hot videos,
                // articles, authors and feeds as they were; a new row also gets _id, cid and type
                // so later lookups by type + cid find it.
                if (null != results && !results.isEmpty()) {
                    DBHomeCache cache = results.first();
                    cache.setContent(gson.toJson(data));
                    realm.insertOrUpdate(cache);
                } else {
                    DBHomeCache cache = new DBHomeCache();
                    cache.set_id(type + cid);
                    cache.setCid(cid);
                    cache.setType(type);
                    cache.setContent(gson.toJson(data));
                    realm.insertOrUpdate(cache);
                }
                return data;
            }
        });
    }

    @Override
    public io.reactivex.Observable<Boolean> saveHomeFeed(String type, int cid, JMHomeFeedResponse data) {
        // Same upsert pattern as saveHomeCache but writes the feed response into the feeds column
        // and emits true; no read method in this class uses that column.
        return RealmExecutor.result(context, new Function<Realm, Boolean>() {
            @Override
            public Boolean apply(Realm realm) throws Exception {
                io.realm.RealmResults<DBHomeCache> results = realm.where(DBHomeCache.class)
                        .equalTo("_id", type + cid)
                        .findAll();

                if (null != results && !results.isEmpty()) {
                    DBHomeCache cache = results.first();
                    cache.setFeeds(gson.toJson(data));
                    realm.insertOrUpdate(cache);
                } else {
                    DBHomeCache cache = new DBHomeCache();
                    cache.set_id(type + cid);
                    cache.setCid(cid);
                    cache.setType(type);
                    cache.setFeeds(gson.toJson(data));
                    realm.insertOrUpdate(cache);
                }
                return true;
            }
        });
    }

    @Override
    public io.reactivex.Observable<Boolean> saveHomeHotArticles(String type, int cid, List<JMChannelResponse.Data.Content> data) {
        // Stores the hot articles that getHomeCache uses to fill empty JMBigPicList sections;
        // emits true after the upsert.
        return RealmExecutor.result(context, new Function<Realm, Boolean>() {
                    @Override
                    public Boolean apply(Realm realm) throws Exception {
                        io.realm.RealmResults<DBHomeCache> results = realm.where(DBHomeCache.class)
                                .equalTo("_id", type + cid)
                                .findAll();

                        if (null != results && !results.isEmpty()) {
                            DBHomeCache cache = results.first();
                            cache.setHotArtice(gson.toJson(data));
                            realm.insertOrUpdate(cache);
                        } else {
                            DBHomeCache cache = new DBHomeCache();
                            cache.set_id(type + cid);
                            cache.setCid(cid);
                            cache.setType(type);
                            cache.setHotArtice(gson.toJson(data));
                            realm.insertOrUpdate(cache);
                        }
                        return true;
                    }
                }
        );
    }

    @Override
    public io.reactivex.Observable<Boolean> saveHomeHotAuthors(String type, int cid, List<JMChannelResponse.Creator> data) {
        // Stores the hot authors that getHomeCache attaches to the first entry of a
        // JMSimpleCreator section.
        return RealmExecutor.result(context, new Function<Realm, Boolean>() {
                    @Override
                    public Boolean apply(Realm realm) throws Exception {
                        io.realm.RealmResults<DBHomeCache> results = realm.where(DBHomeCache.class)
                                .equalTo("_id", type + cid)
                                .findAll();

                        if (null != results && !results.isEmpty()) {
                            DBHomeCache cache = results.first();
                            cache.setHotAuthor(gson.toJson(data));
                            realm.insertOrUpdate(cache);
                        } else {
                            DBHomeCache cache = new DBHomeCache();
                            cache.set_id(type + cid);
                            cache.setCid(cid);
                            cache.setType(type);
                            cache.setHotAuthor(gson.toJson(data));
                            realm.insertOrUpdate(cache);
                        }
                        return true;
                    }
                }
        );
    }

    @Override
    public io.reactivex.Observable<Boolean> saveHomeHotVideos(String type, int cid, List<JMChannelResponse.Data.Content> data) {
        // Stores the hot videos that getHomeCache expands in place of an empty JMBigPic section.
        return RealmExecutor.result(context, new Function<Realm, Boolean>() {
            @Override
            public Boolean apply(Realm realm) throws Exception {
                io.realm.RealmResults<DBHomeCache> results = realm.where(DBHomeCache.class)
                        .equalTo("_id", type + cid)
                        .findAll();
                if (null != results && !results.isEmpty()) {
                    DBHomeCache cache = results.first();
                    cache.setHotVideo(gson.toJson(data));
                    realm.insertOrUpdate(cache);
                } else {
                    DBHomeCache cache = new DBHomeCache();
                    cache.set_id(type + cid);
                    cache.setCid(cid);
                    cache.setType(type);
                    cache.setHotVideo(gson.toJson(data));
                    realm.insertOrUpdate(cache);
                }
                return true;
            }
        });
    }

    @Override
    public io.reactivex.Observable<Boolean> saveTopicIndex(String type, int cid, JMTopicIndexResponse data) {
        // Writes the content column, the same one saveHomeCache and saveTopicRanks use, so for one
        // type and cid the last of these calls decides what is stored.
        return RealmExecutor.result(context, new Function<Realm, Boolean>() {
            @Override
            public Boolean apply(Realm realm) throws Exception {
                io.realm.RealmResults<DBHomeCache> results = realm.where(DBHomeCache.class)
                        .equalTo("_id", type + cid)
                        .findAll();
                if (null != results && !results.isEmpty()) {
                    DBHomeCache cache = results.first();
                    cache.setContent(gson.toJson(data));
                    realm.insertOrUpdate(cache);
                } else {
                    DBHomeCache cache = new DBHomeCache();
                    cache.set_id(type + cid);
                    cache.setCid(cid);
                    cache.setType(type);
                    cache.setContent(gson.toJson(data));
                    realm.insertOrUpdate(cache);
                }

                return true;
            }
        });
    }

    @Override
    public io.reactivex.Observable<Boolean> saveTopicRanks(String type, int cid, JMTopicHotRankResponse data) {
        // Serialises the rank response into the shared content column for getLocalTopicRanks to
        // read back; emits true once the upsert has run.
        return RealmExecutor.result(context, new Function<Realm, Boolean>() {
                    @Override
                    public Boolean apply(Realm realm) throws Exception {
                        io.realm.RealmResults<DBHomeCache> results = realm.where(DBHomeCache.class)
                                .equalTo("_id", type + cid)
                                .findAll();
                        if (null != results && !results.isEmpty()) {
                            DBHomeCache cache = results.first();
                            cache.setContent(gson.toJson(data));
                            realm.insertOrUpdate(cache);
                        } else {
                            DBHomeCache cache = new DBHomeCache();
                            cache.set_id(type + cid);
                            cache.setCid(cid);
                            cache.setType(type);
                            cache.setContent(gson.toJson(data));
                            realm.insertOrUpdate(cache);
                        }

                        return true;
                    }
                }
        );
    }
}
