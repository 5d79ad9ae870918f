/*
 * Stand-in for the app's backend: the in-memory state of the stub server. It is loaded from
 * stubs/server/seed.json at start (users, channels, categories, banners, works, topics, opinions,
 * comments, messages, chats, follows) and changed by the requests; the view methods turn an entity
 * into the JSON shape the app's response classes read (JMChannelResponse.Creator, JMWorks,
 * JMWorkDetail, JMStatisBean, the page envelope ...), with the viewer's liked / favored / followed
 * flags computed from the state.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class Store {

    public static class User {
        public String uuid, phone, email, password, nickname, avatar, cover, bannerImg, intro, sex, birthday,
                province, city, country, profession, wechat, address, workUrl, createdAt;
        /** The business card's contact phone and e-mail, apart from the account's (null: the account's). */
        public String cardPhone, cardEmail;
        public int identified, position, age, startYear;
        public List<Map<String, String>> thirdParties = new ArrayList<>();
    }

    public static class Work {
        public String workId, uid, title, content, cover, videoId, videoUrl, createdAt, updatedAt, onlineAt;
        public int workType, category, online = 1, delicated, viewCnt, playCnt, shareCnt;
        public float duration;
        public List<String> images = new ArrayList<>(), tags = new ArrayList<>();
        public List<Integer> cids = new ArrayList<>();
    }

    public static class Topic {
        public String topicId, uid, title, content, cover, createdAt;
        public int viewCnt, shareCnt;
    }

    public static class Opinion {
        public String opinionId, topicId, uid, content, createdAt;
        public int viewCnt, shareCnt;
        public List<Map<String, Object>> attachment = new ArrayList<>();
    }

    public static class Comment {
        public String id, subjectId, uid, content, createdAt, parentId, rootId, replyTo;
        public int subjectType;
        public List<String> images = new ArrayList<>();
    }

    public static class Category {
        public String id, title, subTitle, bgImage, bgColor, createdAt;
        public int sortnum;
    }

    /** A channel of a config tab (index / square / custom) with the blocks its page shows. */
    public static class Channel {
        public int cid;
        public String tab, title, kind, subTitle, bgImage;
        public List<Block> blocks = new ArrayList<>();
    }

    /** One block of a channel page: its code names the layout, its items or source the data. */
    public static class Block {
        public String code, title, subTitle, moreLink, moreText, source;
        public int showSize;
        public List<String> items = new ArrayList<>();
    }

    public static class Banner {
        public String id, title, image, jumpUrl;
    }

    /** A notice (kind "system", "like", "follow" ...), a comment notice or an invitation to answer. */
    public static class Msg {
        public String id, to, from, kind, title, content, subjectId, commentId, createdAt;
        public int subjectType;
        public boolean read;
    }

    public static class Chat {
        public String id, from, to, content, createdAt;
        public boolean read;
    }

    public static class Seed {
        public JsonObject app;
        public List<User> users = new ArrayList<>();
        public List<Channel> channels = new ArrayList<>();
        public List<Category> categories = new ArrayList<>();
        public List<Banner> banners = new ArrayList<>();
        public List<Work> works = new ArrayList<>();
        public List<Topic> topics = new ArrayList<>();
        public List<Opinion> opinions = new ArrayList<>();
        public List<Comment> comments = new ArrayList<>();
        public List<Msg> messages = new ArrayList<>();
        public List<Chat> chats = new ArrayList<>();
        public List<String> follows = new ArrayList<>(), likes = new ArrayList<>(), favors = new ArrayList<>();
        public List<String> hotWords = new ArrayList<>();
    }

    final Seed s;
    String base;
    /** "uid>uuid" follows, "uid|subjectType|subjectId" likes and favours (topics follow as favours, type 5). */
    final Set<String> follows, likes, favors;
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final Map<String, String> fileTypes = new ConcurrentHashMap<>();
    final List<Map<String, String>> logs = Collections.synchronizedList(new ArrayList<>());
    final Map<String, String> qrcodes = new ConcurrentHashMap<>();
    /** Captcha challenges by geeuser; third-party identities waiting for a phone: id -> {key, platform, openid}. */
    final Map<String, String> geeChallenges = new ConcurrentHashMap<>();
    final Map<String, String[]> pendingThirds = new ConcurrentHashMap<>();
    private long seq = 100000;

    Store(Path seedFile, String base) throws Exception {
        this.base = base;
        String text = new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8).replace("${BASE}", base);
        // "${-36h}" stands for the time 36 hours before the start, so the seed stays recent
        java.util.regex.Matcher hm = java.util.regex.Pattern.compile("\\$\\{-(\\d+)h}").matcher(text);
        text = hm.replaceAll(x -> format(System.currentTimeMillis() - Long.parseLong(x.group(1)) * 3600_000L));
        s = new Gson().fromJson(text, Seed.class);
        // the latest release's package, at the address the upgrade check gives
        JsonObject latest = s.app.getAsJsonObject("latest");
        String apk = latest.get("url").getAsString().replaceFirst(".*?files/", "");
        files.put(apk, ("jimu " + latest.get("version").getAsString()).getBytes(StandardCharsets.UTF_8));
        fileTypes.put(apk, "application/vnd.android.package-archive");
        follows = new LinkedHashSet<>(s.follows);
        likes = new LinkedHashSet<>(s.likes);
        favors = new LinkedHashSet<>(s.favors);
    }

    /** A new numeric id (the app reads some ids as numbers). */
    synchronized String nextId() {
        return String.valueOf(++seq);
    }

    static String now() {
        return format(System.currentTimeMillis());
    }

    static String format(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }

    static long parse(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] != null) r.put((String) kv[i], kv[i + 1]);
        }
        return r;
    }

    /** One page of a list, 1-based, in the page envelope (page, pageSize, total, totalPage, rows). */
    static <T> Map<String, Object> page(List<T> all, int page, int size, java.util.function.Function<T, Object> view) {
        page = Math.max(page, 1);
        size = size <= 0 ? 10 : size;
        int from = Math.min((page - 1) * size, all.size()), to = Math.min(from + size, all.size());
        List<Object> rows = all.subList(from, to).stream().map(view).collect(Collectors.toList());
        return m("page", page, "pageSize", size, "total", all.size(), "totalPage", (all.size() + size - 1) / size, "rows", rows);
    }

    // ---- look-ups

    User user(String uuid) {
        return s.users.stream().filter(u -> u.uuid.equals(uuid)).findFirst().orElse(null);
    }

    User userByAccount(String account) {
        return s.users.stream().filter(u -> account != null && (account.equals(u.phone) || account.equals(u.email)))
                .findFirst().orElse(null);
    }

    Work work(String id) {
        return s.works.stream().filter(w -> w.workId.equals(id)).findFirst().orElse(null);
    }

    Topic topic(String id) {
        return s.topics.stream().filter(t -> t.topicId.equals(id)).findFirst().orElse(null);
    }

    Opinion opinion(String id) {
        return s.opinions.stream().filter(o -> o.opinionId.equals(id)).findFirst().orElse(null);
    }

    Channel channel(int cid) {
        return s.channels.stream().filter(c -> c.cid == cid).findFirst().orElse(null);
    }

    List<Work> works(Predicate<Work> p) {
        return s.works.stream().filter(w -> w.online == 1 && p.test(w)).collect(Collectors.toList());
    }

    static <T> List<T> newestFirst(List<T> l, java.util.function.Function<T, String> date) {
        List<T> r = new ArrayList<>(l);
        // times are to the second: of two in the same second, the one added later comes first
        Collections.reverse(r);
        r.sort((a, b) -> String.valueOf(date.apply(b)).compareTo(String.valueOf(date.apply(a))));
        return r;
    }

    // ---- counters

    int count(Set<String> set, String suffix) {
        return (int) set.stream().filter(k -> k.endsWith(suffix)).count();
    }

    int likeCnt(int type, String id) {
        return count(likes, "|" + type + "|" + id);
    }

    int favorCnt(int type, String id) {
        return count(favors, "|" + type + "|" + id);
    }

    int commentCnt(int type, String id) {
        return (int) s.comments.stream().filter(c -> c.subjectType == type && c.subjectId.equals(id)).count();
    }

    boolean liked(String viewer, int type, String id) {
        return viewer != null && likes.contains(viewer + "|" + type + "|" + id);
    }

    boolean favored(String viewer, int type, String id) {
        return viewer != null && favors.contains(viewer + "|" + type + "|" + id);
    }

    boolean follows(String viewer, String uuid) {
        return viewer != null && follows.contains(viewer + ">" + uuid);
    }

    int fansCnt(String uuid) {
        return count(follows, ">" + uuid);
    }

    int followCnt(String uuid) {
        return (int) follows.stream().filter(k -> k.startsWith(uuid + ">")).count();
    }

    int workCnt(String uuid) {
        return works(w -> w.uid.equals(uuid)).size();
    }

    int likesReceived(String uuid) {
        return works(w -> w.uid.equals(uuid)).stream().mapToInt(w -> likeCnt(w.workType, w.workId)).sum();
    }

    static int flag(boolean b) {
        return b ? 1 : 0;
    }

    // ---- views

    static String durationStr(float d) {
        int t = Math.round(d);
        return String.format("%02d:%02d", t / 60, t % 60);
    }

    Map<String, Object> statis(int type, String id, int viewCnt, int playCnt, int shareCnt) {
        return m("likeCnt", likeCnt(type, id), "followCnt", favorCnt(type, id), "commentCnt", commentCnt(type, id),
                "viewCnt", viewCnt, "playCnt", playCnt, "shareCnt", shareCnt);
    }

    Map<String, Object> statis(Work w) {
        return statis(w.workType, w.workId, w.viewCnt, w.playCnt, w.shareCnt);
    }

    Map<String, Object> userStatis(String uuid) {
        return m("fansCnt", fansCnt(uuid), "followCnt", followCnt(uuid), "creationCnt", workCnt(uuid),
                "likeCnt", likesReceived(uuid), "opinionCnt", s.opinions.stream().filter(o -> o.uid.equals(uuid)).count(),
                "courseCnt", 0, "playCnt", works(w -> w.uid.equals(uuid)).stream().mapToInt(w -> w.playCnt).sum());
    }

    /** The short user shape (userInfo / user / UserBean / fans rows). */
    Map<String, Object> brief(User u, String viewer) {
        if (u == null) return m();
        return m("uuid", u.uuid, "nickname", u.nickname, "avatar", u.avatar, "profession", u.profession,
                "identified", u.identified, "position", u.position, "area", u.city, "city", u.city,
                "followed", relation(viewer, u.uuid));
    }

    /** The follow status the app shows: 0 not followed, 1 followed, 2 following each other. */
    int relation(String viewer, String uuid) {
        return !follows(viewer, uuid) ? 0 : follows(uuid, viewer) ? 2 : 1;
    }

    /** JMChannelResponse.Creator / JMGuessLikeUser. */
    Map<String, Object> creator(User u, String viewer, boolean withWorks) {
        Map<String, Object> r = brief(u, viewer);
        if (u == null) return r;
        r.putAll(m("cover", u.cover, "bannerImg", u.bannerImg, "fansCnt", fansCnt(u.uuid), "followCnt", followCnt(u.uuid),
                "favoredCnt", likesReceived(u.uuid), "workCnt", workCnt(u.uuid), "creationCnt", workCnt(u.uuid),
                "mutual", flag(follows(viewer, u.uuid) && follows(u.uuid, viewer)),
                "jumpUrl", "mtjimu://homepage?uid=" + u.uuid, "targetType", "homepage"));
        if (withWorks) {
            r.put("works", newestFirst(works(w -> w.uid.equals(u.uuid)), w -> w.onlineAt).stream().limit(3)
                    .map(w -> content(w, viewer)).collect(Collectors.toList()));
        }
        return r;
    }

    /** JMChannelResponse.Data.Content of a work. */
    Map<String, Object> content(Work w, String viewer) {
        return m("id", w.workId, "workId", w.workId, "workType", w.workType, "title", w.title, "subTitle", summary(w.content),
                "image", w.cover, "cover", w.cover, "content", summary(w.content), "likeCnt", likeCnt(w.workType, w.workId),
                "followCnt", favorCnt(w.workType, w.workId), "viewCnt", w.viewCnt, "duration", w.duration,
                "durationStr", w.workType == 1 ? durationStr(w.duration) : null, "images", w.images, "uid", w.uid, "delicated", "" + w.delicated,
                "jumpUrl", "mtjimu://works?id=" + w.workId, "targetType", "works", "videoId", w.videoId,
                "updatedAt", w.updatedAt, "creators", List.of(creator(user(w.uid), viewer, false)));
    }

    /** JMWorks, JMUserWorkRecommend and the works rows of the personal and search lists. */
    Map<String, Object> works(Work w, String viewer) {
        User u = user(w.uid);
        return m("workId", w.workId, "cover", w.cover, "delicated", w.delicated, "duration", w.duration,
                "durationStr", w.workType == 1 ? durationStr(w.duration) : null, "category", categoryName(w.category), "categoryName", categoryName(w.category),
                "title", w.title, "content", summary(w.content), "videoId", w.videoId, "viewCnt", w.viewCnt,
                "statis", statis(w), "images", w.images, "workType", w.workType, "online", w.online,
                "onlineAt", w.onlineAt, "createdAt", w.createdAt, "updatedAt", w.updatedAt, "uid", w.uid,
                "nickname", u == null ? null : u.nickname, "identified", u == null ? 0 : u.identified,
                "liked", flag(liked(viewer, w.workType, w.workId)), "favored", flag(favored(viewer, w.workType, w.workId)),
                "followed", relation(viewer, w.uid), "userInfo", brief(u, viewer), "jumpUrl", "mtjimu://works?id=" + w.workId,
                "creators", List.of(creator(u, viewer, false)));
    }

    Map<String, Object> workDetail(Work w, String viewer) {
        Map<String, Object> r = works(w, viewer);
        User u = user(w.uid);
        r.putAll(m("id", w.workId, "content", w.content, "cateId", w.category, "tag", w.tags.isEmpty() ? null : w.tags.get(0),
                "tags", w.tags, "original", 1, "repostable", 1, "isZan", liked(viewer, w.workType, w.workId),
                "user", creator(u, viewer, false), "videoUrl", w.videoUrl,
                "shareInfo", m("url", base + "web/article.html?id=" + w.workId, "image", w.cover, "title", w.title,
                        "subTitle", summary(w.content))));
        return r;
    }

    String categoryName(int id) {
        return s.categories.stream().filter(c -> c.id.equals("" + id)).map(c -> c.title).findFirst().orElse("");
    }

    static String summary(String text) {
        if (text == null) return "";
        String t = text.replaceAll("<[^>]*>", "").trim();
        return t.length() > 60 ? t.substring(0, 60) : t;
    }

    Map<String, Object> category(Category c) {
        return m("id", c.id, "title", c.title, "subTitle", c.subTitle, "showname", c.title, "bgImage", c.bgImage,
                "bgImgurl", c.bgImage, "bgColor", c.bgColor, "bgColor2", c.bgColor, "sortnum", c.sortnum, "createdAt", c.createdAt,
                "jumpUrl", "mtjimu://category?id=" + c.id, "targetType", "category", "level", 1);
    }

    /** JMTopicInfoResponse of an opinion (or of a topic when o is null). */
    Map<String, Object> opinionInfo(Topic t, Opinion o, String viewer) {
        String id = o == null ? t.topicId : o.opinionId;
        int type = o == null ? 5 : 6;
        User u = user(o == null ? t.uid : o.uid);
        Map<String, Object> st = o == null ? topicStatis(t) : statis(6, o.opinionId, o.viewCnt, 0, o.shareCnt);
        return m("opinionId", o == null ? null : o.opinionId, "topicId", t.topicId, "title", t.title, "topicTitle", t.title,
                "content", o == null ? t.content : o.content, "onlineAt", o == null ? t.createdAt : o.createdAt,
                "liked", flag(liked(viewer, type, id)), "favored", flag(favored(viewer, type, id)), "original", 1,
                "repostable", 1, "user", creator(u, viewer, false), "statis", st,
                "attachment", o == null ? List.of() : o.attachment, "webHeight", 0,
                "shareInfo", m("title", t.title, "image", t.cover, "subTitle", summary(o == null ? t.content : o.content),
                        "url", base + "web/article.html?" + (o == null ? "topicId=" + t.topicId : "opinionId=" + o.opinionId)),
                "inviteInfo", m("title", t.title, "image", t.cover, "subTitle", "邀请你来回答",
                        "url", base + "web/article.html?topicId=" + t.topicId));
    }

    Map<String, Object> topicStatis(Topic t) {
        Map<String, Object> st = statis(5, t.topicId, t.viewCnt, 0, t.shareCnt);
        st.put("opinionCnt", s.opinions.stream().filter(o -> o.topicId.equals(t.topicId)).count());
        return st;
    }

    /** A row of the topic index: the topic with its newest opinions. */
    Map<String, Object> topicRow(Topic t, String viewer) {
        List<Map<String, Object>> ops = newestFirst(opinionsOf(t.topicId), o -> o.createdAt).stream().limit(3)
                .map(o -> m("opinionId", o.opinionId, "content", o.content, "onlineAt", o.createdAt,
                        "liked", flag(liked(viewer, 6, o.opinionId)), "attachment", o.attachment,
                        "statis", statis(6, o.opinionId, o.viewCnt, 0, o.shareCnt), "user", brief(user(o.uid), viewer)))
                .collect(Collectors.toList());
        return m("topicId", t.topicId, "title", t.title, "content", t.content, "cover", t.cover, "statis", topicStatis(t),
                "favored", flag(favored(viewer, 5, t.topicId)), "opinions", ops);
    }

    List<Opinion> opinionsOf(String topicId) {
        return s.opinions.stream().filter(o -> o.topicId.equals(topicId)).collect(Collectors.toList());
    }

    /** JMComment (with its first replies as topReplyList); replyTo is the name of the one answered. */
    Map<String, Object> comment(Comment c, String viewer, boolean withReplies) {
        User u = user(c.uid), to = c.replyTo == null ? null : user(c.replyTo);
        List<Comment> replies = replies(c.id);
        Map<String, Object> r = m("id", c.id, "commentId", c.id, "subjectId", c.subjectId, "subjectType", c.subjectType,
                "content", c.content, "images", c.images, "createdAt", c.createdAt, "parentId", c.parentId == null ? "0" : c.parentId,
                "rootId", c.rootId, "likeCount", likeCnt(0, c.id), "likeCnt", likeCnt(0, c.id), "liked", flag(liked(viewer, 0, c.id)),
                "replyCount", replies.size(), "uuid", c.uid, "nickname", u == null ? null : u.nickname,
                "avatar", u == null ? null : u.avatar, "user", brief(u, viewer), "replyTo", to == null ? null : to.nickname,
                "replyUuid", c.replyTo);
        if (withReplies) {
            List<Comment> latest = new ArrayList<>(replies);   // newest first: later posts first among equal times
            Collections.reverse(latest);
            latest.sort(Comparator.comparing((Comment x) -> x.createdAt).reversed());
            r.put("topReplyList", latest.stream().limit(2).map(x -> comment(x, viewer, false)).collect(Collectors.toList()));
        }
        return r;
    }

    List<Comment> replies(String rootId) {
        return s.comments.stream().filter(r -> rootId.equals(r.rootId)).collect(Collectors.toList());
    }

    /** JMUserInfoResponse of the logged-in user. */
    Map<String, Object> userInfo(User u) {
        return m("uuid", u.uuid, "showid", u.uuid, "nickname", u.nickname, "avatar", u.avatar, "cover", u.cover,
                "phone", u.phone, "email", u.email, "intro", u.intro, "sex", u.sex, "birthday", u.birthday,
                "province", u.province, "city", u.city, "country", u.country, "profession", u.profession,
                "identified", u.identified, "workUrl", u.workUrl, "hasPassword", u.password != null && !u.password.isEmpty(),
                "createdAt", u.createdAt);
    }
}
