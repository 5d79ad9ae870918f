/*
 * Stand-in for the app's backend: the path table of the stub server. Each path of the app's
 * Retrofit services (JimuApi, CommentApi, VideoApiService and the services the network layer declares)
 * is bound to a handler that reads the request, changes or reads the Store and returns the data
 * part of the JMResponse envelope. Paths that share logic share one handler.
 */
package stubs.server;

import com.google.gson.JsonObject;

import java.util.*;
import java.util.stream.Collectors;

import static stubs.server.Store.*;
import static stubs.server.StubServer.*;

class Routes {

    static void register() {
        start();
        account();
        home();
        square();
        social();
        mine();
        messages();
        search();
        uploads();
    }

    // ---- (1) start: config, prompts, upgrade, geetest, location, refresh, message counts

    static void start() {
        on("portal/app/config", PUBLIC, r -> {
            JsonObject app = st.s.app;
            List<Object> tabs = new ArrayList<>();
            for (String tab : List.of("index", "square", "custom")) {
                tabs.add(m("code", tab, "channels", st.s.channels.stream().filter(c -> tab.equals(c.tab))
                        .map(c -> m("title", c.title, "kind", c.kind, "cid", c.cid, "key", c.kind + c.cid,
                                "url", "mtjimu://channel?id=" + c.cid)).collect(Collectors.toList())));
            }
            return m("enableGeetest", app.get("enableGeetest").getAsInt(), "tabs", tabs, "cids", app.get("cids"),
                    "signHideVersions", app.get("signHideVersions"), "ossEndpoint", st.base + "oss", "ossBucket", "jimu-pub",
                    "playDomain", st.base.replaceFirst("https?://", "").replace("/", ""), "reportConfig", app.get("reportConfig"));
        });
        on("portal/app/prompt", PUBLIC, r -> m("publish", st.s.app.get("prompts")));
        on("portal/app/upgrade", PUBLIC, r -> {
            JsonObject v = st.s.app.getAsJsonObject("latest");
            String mine = r.s("version", "versionName", "app_pkg_name", "ver");
            boolean newer = mine != null && compareVersions(v.get("version").getAsString(), mine) > 0;
            if (!newer) throw new ApiError(200, 404, "已是最新版本");
            return m("version", v.get("version").getAsString(), "url", v.get("url").getAsString(), "title", v.get("title").getAsString(),
                    "remark", v.get("remark").getAsString(), "force", v.get("force").getAsInt(), "update", true);
        });
        on("user/gee/app/register", PUBLIC, r -> {
            String geeuser = st.nextId(), challenge = UUID.randomUUID().toString().replace("-", "");
            st.geeChallenges.put(geeuser, challenge);
            return m("gt", "stub-gt", "success", 0, "new_captcha", true, "challenge", challenge, "geeuser", geeuser);
        });
        on("portal/app/location", OPTIONAL, r -> {
            st.logs.add(Map.of("log", "location", "uuid", String.valueOf(r.user), "lat", String.valueOf(r.s("latitude", "lat")),
                    "lng", String.valueOf(r.s("longitude", "lng", "lot"))));
            return true;
        });
        on("user/refresh", PUBLIC, r -> {
            Session s = sessions.get(r.need("refreshToken"));
            return refresh(s);
        });
        // the token to refresh travels as the (expired) access token
        on("account-service/refresh", PUBLIC, r -> refresh(sessions.values().stream()
                .filter(s -> s.access.equals(r.token)).findFirst().orElse(null)));
        on("user/message/summary", PRIVATE, r -> summary(r.user));
        on("user/message/roll", PRIVATE, r -> summary(r.user).values().stream().anyMatch(v -> ((Integer) v) > 0));
        on("user/message/unreadCount", PRIVATE, r -> m("count", summary(r.user).values().stream().mapToInt(v -> (Integer) v).sum()));
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0, q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    /** JMMessageSummary: the unread comment notices, chats, notices and invitations of a user. */
    static Map<String, Object> summary(String uuid) {
        return m("commentCou", unread(uuid, "comment"), "chatCou", (int) st.s.chats.stream().filter(c -> uuid.equals(c.to) && !c.read).count(),
                "informCou", (int) st.s.messages.stream().filter(x -> uuid.equals(x.to) && !x.read
                        && !List.of("comment", "invite").contains(x.kind)).count(), "inviteCou", unread(uuid, "invite"));
    }

    static int unread(String uuid, String kind) {
        return (int) st.s.messages.stream().filter(x -> uuid.equals(x.to) && !x.read && kind.equals(x.kind)).count();
    }

    // ---- (2) account: log in, register, codes, passwords, third parties, user info

    static void account() {
        on("user/login|account-service/loginRegister", PUBLIC, r -> {
            String account = r.need("account", "mobile", "phone", "username");
            checkGee(r);
            Store.User u = st.userByAccount(account);
            if (u == null) throw new ApiError(400, 40004, "账号不存在");
            if (u.password == null || !u.password.equals(r.s("password"))) throw new ApiError(400, 40007, "账号或密码错误");
            return issue(u);
        });
        on("user/smslogin", PUBLIC, r -> {
            String phone = r.need("phone", "mobile");
            checkCode(phone, r.s("smscode", "code", "smsCode"), true);
            Store.User u = st.userByAccount(phone);
            Map<String, Object> res = issue(u != null ? u : newUser(phone, null, null, null));
            res.put("fresh", flag(u == null));
            return res;
        });
        on("user-service/user/register", PUBLIC, r -> {
            checkPassword(r.s("password"));
            String phone = r.need("mobile", "phone");
            if (!phone.matches("1\\d{10}")) throw bad("手机号格式不正确");
            newUser(phone, r.s("email"), r.s("password"), r.s("real_name", "nickname"));
            return true;
        });
        on("user/sms/loginRegister|user/sms/bindPhone|user/sms/updatePhone", PUBLIC, r -> {
            checkGee(r);
            sendCode(r.need("phone", "mobile", "account"), r.path);
            return true;
        });
        on("user/email/bindCode", PRIVATE, r -> {
            sendCode(r.need("email"), r.path);
            return true;
        });
        // the older account service answers a code request with the id of the code sent
        on("auth-service/mobile/loginRegisterSend|auth-service/mobile/send|auth-service/mobile/nextVerifySms|auth-service/email/send",
                PUBLIC, r -> {
                    sendCode(r.need("mobile", "phone", "email", "account"), r.path);
                    return m("captchaId", r.s("captchaId") != null ? r.s("captchaId") : st.nextId());
                });
        on("user/sms/forgetPass", PUBLIC, r -> {
            String account = r.need("account", "phone", "mobile");
            if (st.userByAccount(account) == null) throw new ApiError(400, 40004, "账号不存在");
            sendCode(account, r.path);
            return true;
        });
        on("user/sms/verifyForgetPass", PUBLIC, r -> {
            String account = r.need("account", "phone", "mobile");
            Store.User u = st.userByAccount(account);
            if (u == null) throw new ApiError(400, 40004, "账号不存在");
            checkCode(account, r.s("code", "verifyCode", "smscode"), true);
            return issue(u);
        });
        // change of the bound phone: a code to the old phone, then one to the new phone
        on("user/sms/oldPhone", PRIVATE, r -> {
            sendCode(r.me().phone, r.path);
            return true;
        });
        on("user/sms/resetPhone", PUBLIC, r -> {
            String phone = r.need("phone", "mobile");
            if (st.userByAccount(phone) != null) throw new ApiError(400, 40002, "该手机号已注册");
            sendCode(phone, r.path);
            return true;
        });
        on("user/uc/updatePhone", PRIVATE, r -> {
            String phone = r.need("phone", "mobile");
            checkCode(phone, r.s("smsCode", "smscode", "code"), true);
            if (st.userByAccount(phone) != null) throw new ApiError(400, 40002, "该手机号已注册");
            r.me().phone = phone;
            return issue(r.me());
        });
        on("user/uc/bindEmail", PRIVATE, r -> {
            String email = r.need("email");
            checkCode(email, r.s("code"), true);
            Store.User other = st.userByAccount(email);
            if (other != null && other != r.me()) throw new ApiError(400, 40003, "该邮箱已注册");
            r.me().email = email;
            return true;
        });
        on("user/uc/unbindEmail", PRIVATE, r -> {
            r.me().email = null;
            return true;
        });
        on("user/resetPass|account-service/setPassword", PRIVATE, r -> {
            String p1 = r.need("password"), p2 = r.need("confirm", "passwordAgain");
            if (!p1.equals(p2)) throw bad("两次输入的密码不一致");
            checkPassword(p1);
            r.me().password = p1;
            return true;
        });
        on("auth-service/retrieve/mobile|auth-service/retrieve/email", PUBLIC, r -> {
            String account = r.need("mobile", "email", "account", "phone");
            Store.User u = st.userByAccount(account);
            if (u == null) throw new ApiError(400, 40004, "账号不存在");
            checkCode(account, r.s("code", "verifyCode", "captcha"), true);
            checkPassword(r.s("password"));
            u.password = r.s("password");
            return true;
        });
        on("user/logout|account-service/logout", PRIVATE, r -> {
            sessions.values().removeIf(s -> s.access.equals(r.token));
            return true;
        });
        on("user/info|user-service/person/info", PRIVATE, r -> st.userInfo(r.me()));
        // third parties: the identity the sign-in SDK hands over stands for the account there; a
        // one-time code ("<account>.<nonce>") stands for the account before its dot
        on("user/wechat/mlogin", PUBLIC, r -> thirdLogin(r, "0", r.need("code").replaceFirst("\\.[^.]*$", "")));
        on("user/qq/applogin", PUBLIC, r -> thirdLogin(r, "1", r.need("openid")));
        on("user/weibo/applogin", PUBLIC, r -> thirdLogin(r, "2", r.need("uid")));
        on("user/dingtalk/applogin", PUBLIC, r -> thirdLogin(r, "3", r.need("code").replaceFirst("\\.[^.]*$", "")));
        on("user/wechat/bind", PRIVATE, r -> thirdBind(r, "0", r.need("code").replaceFirst("\\.[^.]*$", "")));
        on("user/qq/bind", PRIVATE, r -> thirdBind(r, "1", r.need("openid")));
        on("user/weibo/bind", PRIVATE, r -> thirdBind(r, "2", r.need("uid")));
        on("user/dingtalk/bind", PRIVATE, r -> thirdBind(r, "3", r.need("code").replaceFirst("\\.[^.]*$", "")));
        on("user/uc/getUserThirdPartys", PRIVATE, r -> r.me().thirdParties);
        on("user/uc/unbindThirdParty", PRIVATE, r -> r.me().thirdParties.removeIf(t -> r.need("id").equals(t.get("id"))));
        on("user/bind", PUBLIC, r -> {
            String phone = r.need("phone");
            checkCode(phone, r.s("smscode"), false);
            if (st.userByAccount(phone) != null) throw new ApiError(400, 40106, "该手机号已注册，是否绑定到该账号？");
            return true;
        });
        on("user/dobind|account-service/thirdpartys/bind", PUBLIC, r -> {
            String phone = r.need("phone", "mobile");
            checkCode(phone, r.s("smscode", "code"), true);
            Store.User u = st.userByAccount(phone);
            if (u == null) u = newUser(phone, null, null, null);
            String[] third = st.pendingThirds.get(String.valueOf(r.s("thirdId")));
            if (third != null && third[0].equals(r.s("thirdKey"))) {
                st.pendingThirds.remove(r.s("thirdId"));
                bindThird(u, third[1], third[2]);
            }
            return issue(u);
        });
        on("user/qrcode/scan", PRIVATE, r -> {
            st.qrcodes.put(r.need("qrcode"), "scanned:" + r.user);
            return true;
        });
        on("user/qrcode/confirm", PRIVATE, r -> {
            if (!("scanned:" + r.user).equals(st.qrcodes.get(r.need("qrcode")))) throw bad("二维码已失效");
            st.qrcodes.put(r.s("qrcode"), "confirmed:" + r.user);
            return true;
        });
    }

    // ---- (3) home: channel pages, feeds, hot lists, categories, rankings, picks, follow feed

    static void home() {
        on("square/channel/info", OPTIONAL, r -> {
            Store.Channel c = st.channel(r.i(-1, "id"));
            if (c == null) throw notFound("频道");
            List<Object> blocks = new ArrayList<>();
            for (int i = 0; i < c.blocks.size(); i++) blocks.add(block(c, c.blocks.get(i), i, r.user));
            return blocks;
        });
        on("square/channel/head", OPTIONAL, r -> {
            Store.Channel c = st.channel(r.i(-1, "id"));
            if (c == null) throw notFound("频道");
            return m("cid", c.cid, "title", c.title, "subTitle", c.subTitle, "bgImage", c.bgImage);
        });
        on("square/home/feeds", OPTIONAL, r -> page(newestFirst(st.works(w -> true), w -> w.onlineAt), r.page(), r.size(),
                w -> st.works(w, r.user)));
        on("square/home/hotArticles", OPTIONAL, r -> hot(r, 2));
        on("square/home/hotVideos", OPTIONAL, r -> hot(r, 1));
        on("square/home/hotAuthors", OPTIONAL, r -> Arrays.stream(String.valueOf(r.s("ids")).split(","))
                .map(st::user).filter(Objects::nonNull).map(u -> st.creator(u, r.user, true)).collect(Collectors.toList()));
        on("square/creator/hot", OPTIONAL, r -> page(creators(r.user, u -> true), r.page(), r.size(), u -> st.creator(u, r.user, true)));
        on("square/category/top", OPTIONAL, r -> st.s.categories.stream().sorted(Comparator.comparingInt(c -> c.sortnum))
                .map(st::category).collect(Collectors.toList()));
        on("square/category/works", OPTIONAL, r -> page(newestFirst(st.works(w -> w.category == r.i(-1, "id")), w -> w.onlineAt),
                r.page(), r.size(), w -> st.works(w, r.user)));
        on("square/rank/all", OPTIONAL, r -> rank(r, Long.MAX_VALUE));
        on("square/rank/month", OPTIONAL, r -> rank(r, 30L * 24 * 3600_000));
        on("square/rank/week", OPTIONAL, r -> rank(r, 7L * 24 * 3600_000));
        on("square/today/videos", OPTIONAL, r -> picks(r, 1));
        on("square/today/articles", OPTIONAL, r -> picks(r, 2));
        // follow feed: works of the people followed, and people to follow
        on("square/follow/dynamic", PRIVATE, r -> page(newestFirst(st.works(w -> st.follows(r.user, w.uid)), w -> w.onlineAt),
                r.page(), r.size(), w -> st.works(w, r.user)));
        on("square/follow/guessLike|square/follow/guessLikeWorks", OPTIONAL, r -> creators(r.user,
                u -> !u.uuid.equals(r.user) && !st.follows(r.user, u.uuid)).stream().limit(6)
                .map(u -> st.creator(u, r.user, true)).collect(Collectors.toList()));
        on("square/follow/recommendCreators", OPTIONAL, r -> creators(r.user, u -> u.identified == 1 && !u.uuid.equals(r.user))
                .stream().map(u -> st.creator(u, r.user, true)).collect(Collectors.toList()));
    }

    /** A channel block: its layout code and titles, and data computed from its source. */
    static Object block(Store.Channel c, Store.Block b, int index, String viewer) {
        List<Object> data = new ArrayList<>();
        String src = b.source == null ? "" : b.source;
        List<Store.Work> works = !b.items.isEmpty() ? b.items.stream().map(st::work).filter(Objects::nonNull).collect(Collectors.toList())
                : newestFirst(st.works(w -> w.cids.contains(c.cid) && w.workType == switch (src) {
            case "videos" -> 1;
            case "articles" -> 2;
            case "pictures" -> 3;
            default -> -1;
        }), w -> w.onlineAt);
        int limit = b.showSize > 0 ? b.showSize : Integer.MAX_VALUE;
        // a title block (no source, no items): one entry carrying the block's own title
        if (src.isEmpty() && b.items.isEmpty()) data.add(m("title", b.title, "subTitle", b.subTitle));
        else switch (src) {
            // a banner block with items shows those banners, one without them all
            case "banners" -> st.s.banners.stream().filter(x -> b.items.isEmpty() || b.items.contains(x.id))
                    .forEach(x -> data.add(m("id", x.id, "title", x.title, "image", x.image, "cover", x.image,
                    "bgImage", x.image, "jumpUrl", x.jumpUrl, "targetType", "banner")));
            case "creators" -> creators(viewer, u -> st.workCnt(u.uuid) > 0).stream().limit(limit).forEach(u -> {
                Map<String, Object> cr = st.creator(u, viewer, true);
                data.add(m("id", u.uuid, "title", u.nickname, "subTitle", u.profession, "bgImage", u.cover, "uid", u.uuid,
                        "jumpUrl", cr.get("jumpUrl"), "creators", List.of(cr), "works", cr.get("works")));
            });
            case "categories" -> data.add(m("categories", st.s.categories.stream().map(st::category).collect(Collectors.toList())));
            default -> works.stream().limit(limit).forEach(w -> {
                Map<String, Object> content = st.content(w, viewer);
                if ("JMPictureWork".equals(b.code)) content.put("works", List.of(st.content(w, viewer)));
                data.add(content);
            });
        }
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            rows.add(m("id", c.cid + "-" + index + "-" + i, "moduleId", index, "sortnum", i, "online", 1, "content", data.get(i)));
        }
        return m("code", b.code, "title", b.title, "subTitle", b.subTitle, "moreLink", b.moreLink, "moreText", b.moreText,
                "showSize", b.showSize, "sortnum", index, "dataType", 0, "changable", flag(b.showSize > 0), "data", rows);
    }

    static List<Store.User> creators(String viewer, java.util.function.Predicate<Store.User> p) {
        return st.s.users.stream().filter(p).sorted(Comparator.comparingInt((Store.User u) -> -st.fansCnt(u.uuid))
                .thenComparing(u -> -st.workCnt(u.uuid))).collect(Collectors.toList());
    }

    /** "Another batch": the most viewed works of a type, leaving out the ids shown now. */
    static Object hot(Req r, int type) {
        Set<String> shown = new HashSet<>(Arrays.asList(String.valueOf(r.s("ids")).split(",")));
        List<Store.Work> all = st.works(w -> w.workType == type);
        all.sort(Comparator.comparingInt(w -> -w.viewCnt));
        List<Store.Work> rest = all.stream().filter(w -> !shown.contains(w.workId)).collect(Collectors.toList());
        all.stream().filter(w -> shown.contains(w.workId)).forEach(rest::add);
        return rest.stream().skip((long) (r.page() - 1) * r.size()).limit(r.size()).map(w -> st.content(w, r.user)).collect(Collectors.toList());
    }

    static Object rank(Req r, long period) {
        long now = System.currentTimeMillis();
        List<Store.Work> list = st.works(w -> now - parse(w.onlineAt) <= period);
        list.sort(Comparator.comparingInt(w -> -(w.viewCnt + 10 * st.likeCnt(w.workType, w.workId) + 5 * st.favorCnt(w.workType, w.workId))));
        return page(list, r.page(), r.size(), w -> st.works(w, r.user));
    }

    /** Today's picks: the selected (delicated) works of a type, newest first. */
    static Object picks(Req r, int type) {
        return page(newestFirst(st.works(w -> w.workType == type && w.delicated == 1), w -> w.onlineAt), r.page(), r.size(),
                w -> st.works(w, r.user));
    }

    // ---- (4) square: topics, opinions, invitations, comments

    static void square() {
        on("square/topic/hotRank", OPTIONAL, r -> {
            List<Store.Topic> list = new ArrayList<>(st.s.topics);
            list.sort(Comparator.comparingInt(t -> -(t.viewCnt + 50 * st.opinionsOf(t.topicId).size() + 20 * st.favorCnt(5, t.topicId))));
            return page(list, r.page(), r.size(), t -> m("topicId", t.topicId, "title", t.title, "statis", st.topicStatis(t)));
        });
        on("square/topic/index", OPTIONAL, r -> page(newestFirst(st.s.topics, t -> t.createdAt), r.page(), r.size(),
                t -> st.topicRow(t, r.user)));
        on("square/topic/info", OPTIONAL, r -> {
            Store.Topic t = topic(r.need("topicId", "id"));
            t.viewCnt++;
            return st.opinionInfo(t, null, r.user);
        });
        on("square/opinion/info", OPTIONAL, r -> {
            Store.Opinion o = st.opinion(r.need("opinionId", "id"));
            if (o == null) throw notFound("观点");
            o.viewCnt++;
            return st.opinionInfo(st.topic(o.topicId), o, r.user);
        });
        on("square/topic/opinions", OPTIONAL, r -> {
            Store.Topic t = topic(r.need("topicId", "id"));
            return page(newestFirst(st.opinionsOf(t.topicId), o -> o.createdAt), r.page(), r.size(), o -> st.opinionInfo(t, o, r.user));
        });
        on("square/topic/invited/user/cnt", OPTIONAL, r -> {
            List<String> invited = invited(r.need("topicId"));
            return m("invitedCnt", invited.size(), "avatars", invited.stream().map(st::user).filter(Objects::nonNull)
                    .map(u -> u.avatar).limit(5).collect(Collectors.toList()));
        });
        on("square/topic/invite/recommend/users", PRIVATE, r -> {
            List<String> invited = invited(r.need("topicId"));
            List<Object> follows = fansRows(r, st.s.users.stream().filter(u -> st.follows(r.user, u.uuid)), invited);
            List<Object> rec = fansRows(r, st.s.users.stream().filter(u -> !u.uuid.equals(r.user) && !st.follows(r.user, u.uuid)), invited);
            return m("follows", follows, "recUser", rec, "total", follows.size() + rec.size());
        });
        on("square/topic/invite/mutual/users", PRIVATE, r -> fansRows(r, st.s.users.stream()
                .filter(u -> st.relation(r.user, u.uuid) == 2), invited(r.need("topicId"))));
        on("user/invite/addBatch", PRIVATE, r -> {
            String topicId = r.need("subjectId");
            Store.Topic t = topic(topicId);
            for (String uid : r.need("inviteUids").split(",")) {
                if (st.user(uid.trim()) == null || invited(topicId).contains(uid.trim())) continue;
                notify(uid.trim(), r.user, "invite", "邀请你回答", t.title, topicId, 5);
            }
            return true;
        });
        // comments
        on("cm/comment/list", OPTIONAL, r -> {
            List<Store.Comment> list = st.s.comments.stream().filter(c -> c.rootId == null && c.subjectId.equals(r.need("subjectId"))
                    && ("1".equals(r.s("withImg")) ? !c.images.isEmpty() : true)).collect(Collectors.toList());
            return page(newestFirst(list, c -> c.createdAt), r.page(), r.size(), c -> st.comment(c, r.user, true));
        });
        on("cm/comment/replyList", OPTIONAL, r -> page(st.replies(r.need("commentId")), r.page(), r.size(),
                c -> st.comment(c, r.user, false)));
        on("cm/comment/current", OPTIONAL, r -> st.comment(comment(r.need("commentId", "id")), r.user, true));
        on("cm/comment/toplist", OPTIONAL, r -> {
            List<Store.Comment> list = st.s.comments.stream().filter(c -> c.subjectId.equals(r.need("subjectId")) && c.rootId == null)
                    .sorted(Comparator.comparingInt(c -> -st.likeCnt(0, c.id))).limit(3).collect(Collectors.toList());
            return page(list, 1, 3, c -> st.comment(c, r.user, false));
        });
        on("cm/comment/count", OPTIONAL, r -> st.commentCnt(r.i(0, "subjectType"), r.need("subjectId")));
        on("cm/comment/publish", PRIVATE, r -> {
            String content = r.need("content");
            if (content.trim().isEmpty()) throw bad("评论内容不能为空");
            Store.Comment c = new Store.Comment();
            c.id = st.nextId();
            c.uid = r.user;
            c.content = content;
            c.createdAt = now();
            Store.Comment parent = r.s("parentId") == null || "0".equals(r.s("parentId")) ? null : comment(r.s("parentId"));
            if (parent != null) {
                c.parentId = parent.id;
                c.rootId = parent.rootId != null ? parent.rootId : parent.id;
                c.replyTo = r.s("replyUuid", "replyUid") != null ? r.s("replyUuid", "replyUid") : parent.uid;
                c.subjectId = parent.subjectId;
                c.subjectType = parent.subjectType;
            } else {
                c.subjectId = r.need("subjectId");
                c.subjectType = r.i(0, "subjectType");
            }
            for (String key : r.p.keySet()) if (key.startsWith("images") || key.startsWith("img")) c.images.addAll(List.of(r.p.get(key).split(",")));
            st.s.comments.add(c);
            String owner = parent != null ? c.replyTo : ownerOf(c.subjectType, c.subjectId);
            if (owner != null && !owner.equals(r.user)) notify(owner, r.user, "comment", parent != null ? "回复了你的评论" : "评论了你",
                    content, c.subjectId, c.subjectType).commentId = c.id;
            // a reply answers with the comment it went under: the app fetches that one back and shows its newest reply
            return st.comment(parent != null ? comment(c.rootId) : c, r.user, false);
        });
        on("cm/comment/like", PRIVATE, r -> like(r, 0, comment(r.need("commentId")).id, "1".equals(r.s("action"))));
        on("cm/comment/delete", PRIVATE, r -> {
            Store.Comment c = comment(r.need("id", "commentId"));
            if (!c.uid.equals(r.user)) throw new ApiError(403, 403, "只能删除自己的评论");
            return st.s.comments.removeIf(x -> x == c || c.id.equals(x.rootId));
        });
    }

    static Store.Topic topic(String id) {
        Store.Topic t = st.topic(id);
        if (t == null) throw notFound("话题");
        return t;
    }

    static Store.Comment comment(String id) {
        return st.s.comments.stream().filter(c -> c.id.equals(id)).findFirst().orElseThrow(() -> notFound("评论"));
    }

    static List<String> invited(String topicId) {
        return st.s.messages.stream().filter(x -> "invite".equals(x.kind) && topicId.equals(x.subjectId)).map(x -> x.to)
                .collect(Collectors.toList());
    }

    /** JMFansResponse.RowsBean rows, with isInvite set for the users already invited. */
    static List<Object> fansRows(Req r, java.util.stream.Stream<Store.User> users, List<String> invited) {
        return users.map(u -> {
            Map<String, Object> row = st.creator(u, r.user, false);
            row.put("isInvite", invited.contains(u.uuid));
            row.put("tips", u.intro);
            return row;
        }).collect(Collectors.toList());
    }

    static String ownerOf(int type, String id) {
        if (type == 5) return st.topic(id) == null ? null : st.topic(id).uid;
        if (type == 6) return st.opinion(id) == null ? null : st.opinion(id).uid;
        if (type == 0) return st.s.comments.stream().filter(c -> c.id.equals(id)).map(c -> c.uid).findFirst().orElse(null);
        return st.work(id) == null ? null : st.work(id).uid;
    }

    /** A notice to a user (comment, like, follow, invite, system). */
    static Store.Msg notify(String to, String from, String kind, String title, String content, String subjectId, int subjectType) {
        Store.Msg x = new Store.Msg();
        x.id = st.nextId();
        x.to = to;
        x.from = from;
        x.kind = kind;
        x.title = title;
        x.content = content;
        x.subjectId = subjectId;
        x.subjectType = subjectType;
        x.createdAt = now();
        st.s.messages.add(x);
        return x;
    }

    /** Likes (and unlikes) a subject; a new like tells its owner. */
    static boolean like(Req r, int type, String id, boolean on) {
        String key = r.user + "|" + type + "|" + id;
        if (on && st.likes.add(key)) {
            String owner = ownerOf(type, id);
            if (owner != null && !owner.equals(r.user)) notify(owner, r.user, "1", "赞了你", "", id, type);
        } else if (!on) {
            st.likes.remove(key);
        }
        return true;
    }

    // ---- (5) work detail, likes, favourites, follows, personal center, fans

    static void social() {
        on("square/work/detail", OPTIONAL, r -> {
            Store.Work w = work(r.need("workId", "id"));
            if (w.online != 1 && !w.uid.equals(r.user)) throw notFound("作品");
            w.viewCnt++;
            if (w.workType == 1) w.playCnt++;
            return st.workDetail(w, r.user);
        });
        on("square/work/recommend", OPTIONAL, r -> {
            String id = r.s("workId"), uid = r.s("uuid", "uid");
            List<Store.Work> list = st.works(w -> !w.workId.equals(id) && w.uid.equals(uid));
            list.sort(Comparator.comparingInt((Store.Work w) -> -w.viewCnt));
            return list.stream().limit(6).map(w -> st.works(w, r.user)).collect(Collectors.toList());
        });
        on("square/work/rand", OPTIONAL, r -> {
            List<String> ids = st.works(w -> !w.workId.equals(r.s("workId"))).stream().map(w -> w.workId).collect(Collectors.toList());
            Collections.shuffle(ids);
            return ids;
        });
        on("square/work/share", OPTIONAL, r -> {
            String id = r.need("workId");
            // the topic and opinion pages ask for their share info through this path too
            Store.Opinion o = st.opinion(id);
            if (st.work(id) == null && (st.topic(id) != null || o != null)) {
                return st.opinionInfo(o == null ? st.topic(id) : st.topic(o.topicId), o, r.user).get("shareInfo");
            }
            return st.workDetail(work(id), r.user).get("shareInfo");
        });
        on("user/share/add", OPTIONAL, r -> {
            String id = r.need("subjectId");
            int type = r.i(0, "subjectType");
            if (type == 5) topic(id).shareCnt++;
            else if (type == 6 && st.opinion(id) != null) st.opinion(id).shareCnt++;
            else if (st.work(id) != null) st.work(id).shareCnt++;
            st.logs.add(Map.of("log", "share", "subjectId", id, "platform", String.valueOf(r.s("platform"))));
            return true;
        });
        on("square/work/delete", PRIVATE, r -> {
            String id = r.need("workId");
            // the app deletes its topics and opinions through this path too, passing their ids as workId
            String owner = st.work(id) != null ? st.work(id).uid : ownerOf(st.topic(id) != null ? 5 : 6, id);
            if (owner == null) throw notFound("作品");
            if (!owner.equals(r.user)) throw new ApiError(403, 403, "只能删除自己的作品");
            return st.s.works.removeIf(w -> w.workId.equals(id)) | st.s.topics.removeIf(t -> t.topicId.equals(id))
                    | st.s.opinions.removeIf(o -> o.opinionId.equals(id));
        });
        on("user/like/add", PRIVATE, r -> like(r, r.i(0, "subjectType"), r.need("subjectId"), !"0".equals(r.s("action"))));
        on("user/favor/add", PRIVATE, r -> st.favors.add(r.user + "|" + r.i(0, "subjectType") + "|" + r.need("subjectId")) || true);
        on("user/favor/cancel", PRIVATE, r -> st.favors.remove(r.user + "|" + r.i(0, "subjectType") + "|" + r.need("subjectId")) || true);
        on("user/follow/add", PRIVATE, r -> {
            Store.User u = user(r.need("uuid", "followUuId"));
            if (u.uuid.equals(r.user)) throw bad("不能关注自己");
            if (st.follows.add(r.user + ">" + u.uuid)) notify(u.uuid, r.user, "2", "关注了你", "", r.user, 0);
            return true;
        });
        on("user/follow/cancel", PRIVATE, r -> st.follows.remove(r.user + ">" + r.need("followUuId", "uuid")) || true);
        on("user/follow/fans", PRIVATE, r -> fans(r, r.user, true));
        on("user/follow/jm/users", PRIVATE, r -> fans(r, r.user, false));
        on("user/home/fans", OPTIONAL, r -> fans(r, r.need("uid", "uuid"), true));
        on("user/home/follow/users", OPTIONAL, r -> fans(r, r.need("uid", "uuid"), false));
        on("square/user/favor/topics", OPTIONAL, r -> favorTopics(r, r.need("uid", "uuid")));
        on("square/personal/favor/topics", PRIVATE, r -> favorTopics(r, r.user));
        on("square/user/opinions", OPTIONAL, r -> opinions(r, r.need("uuid", "uid")));
        on("square/personal/opinions", PRIVATE, r -> opinions(r, r.user));
        on("square/user/topics", OPTIONAL, r -> topics(r, r.need("uuid", "uid")));
        on("square/personal/topics", PRIVATE, r -> topics(r, r.user));
        on("square/user/work", OPTIONAL, r -> page(newestFirst(st.works(w -> w.uid.equals(r.need("uuid", "uid"))), w -> w.onlineAt),
                r.page(), r.size(), w -> st.works(w, r.user)));
        on("user/info/detail", OPTIONAL, r -> {
            Store.User u = user(r.need("uuid", "uid"));
            Map<String, Object> d = st.creator(u, r.user, false);
            d.putAll(m("intro", u.intro, "identification", u.identified == 1 ? u.profession : "", "image", u.avatar, "title", u.nickname,
                    "subTitle", u.intro, "url", st.base + "web/article.html?uid=" + u.uuid, "statis", st.userStatis(u.uuid),
                    "shareInfo", m("title", u.nickname + "的主页", "subTitle", u.intro, "image", u.avatar,
                            "url", st.base + "web/article.html?uid=" + u.uuid)));
            return d;
        });
        on("user/info/profile", OPTIONAL, r -> {
            Store.User u = user(r.need("uuid", "uid"));
            return m("uuid", u.uuid, "nickname", u.nickname, "intro", u.intro, "sex", u.sex, "age", u.age, "city", u.city,
                    "profession", u.profession, "startYear", u.startYear, "remark", u.intro, "followed", st.relation(r.user, u.uuid),
                    "identification", u.identified == 1 ? m("profession", u.profession, "remark", u.intro, "startYear", u.startYear) : m());
        });
    }

    static Store.Work work(String id) {
        Store.Work w = st.work(id);
        if (w == null) throw notFound("作品");
        return w;
    }

    static Store.User user(String uuid) {
        Store.User u = st.user(uuid);
        if (u == null) throw notFound("用户");
        return u;
    }

    /** JMFansResponse: the fans of a user, or the users they follow. */
    static Object fans(Req r, String uuid, boolean fans) {
        List<Store.User> list = st.s.users.stream().filter(u -> fans ? st.follows(u.uuid, uuid) : st.follows(uuid, u.uuid))
                .collect(Collectors.toList());
        return page(list, r.page(), r.size(), u -> {
            Map<String, Object> row = st.creator(u, r.user, false);
            row.put("tips", u.intro);
            return row;
        });
    }

    static Object favorTopics(Req r, String uuid) {
        List<Store.Topic> list = st.s.topics.stream().filter(t -> st.favored(uuid, 5, t.topicId)).collect(Collectors.toList());
        return page(list, r.page(), r.size(), t -> m("topicId", t.topicId, "title", t.title, "statis", st.topicStatis(t)));
    }

    /** JMPersonalWorkResponse rows of a user's opinions. */
    static Object opinions(Req r, String uuid) {
        return page(newestFirst(st.s.opinions.stream().filter(o -> o.uid.equals(uuid)).collect(Collectors.toList()), o -> o.createdAt),
                r.page(), r.size(), o -> m("opinionId", o.opinionId, "topicId", o.topicId, "topicTitle", st.topic(o.topicId).title,
                        "title", st.topic(o.topicId).title, "content", o.content, "opinionContent", o.content, "onlineAt", o.createdAt,
                        "online", 1, "checked", 1, "images", o.attachment.stream().map(a -> a.get("url")).collect(Collectors.toList()),
                        "statis", st.statis(6, o.opinionId, o.viewCnt, 0, o.shareCnt), "userInfo", st.brief(st.user(o.uid), r.user)));
    }

    static Object topics(Req r, String uuid) {
        return page(newestFirst(st.s.topics.stream().filter(t -> t.uid.equals(uuid)).collect(Collectors.toList()), t -> t.createdAt),
                r.page(), r.size(), t -> m("topicId", t.topicId, "title", t.title, "topicTitle", t.title, "content", t.content,
                        "cover", t.cover, "onlineAt", t.createdAt, "online", 1, "checked", 1, "statis", st.topicStatis(t),
                        "userInfo", st.brief(st.user(t.uid), r.user)));
    }

    // ---- (6) mine: statistics, my lists, profile and card; creating works, topics and opinions

    static void mine() {
        on("user/jmstatis", PRIVATE, r -> st.userStatis(r.user));
        on("square/personal/workStatis|square/personal/creationStatis", PRIVATE, r -> {
            List<Store.Work> mine = st.works(w -> w.uid.equals(r.user));
            long topics = st.s.topics.stream().filter(t -> t.uid.equals(r.user)).count(), ops = st.s.opinions.stream()
                    .filter(o -> o.uid.equals(r.user)).count();
            return m("videoCnt", mine.stream().filter(w -> w.workType == 1).count(), "articleCnt", mine.stream().filter(w -> w.workType == 2).count(),
                    "pictureCnt", mine.stream().filter(w -> w.workType == 3).count(), "workCount", mine.size(), "materialCount", 0,
                    "topicOpinionCount", topics + ops);
        });
        on("square/personal/work", PRIVATE, r -> page(newestFirst(st.works(w -> w.uid.equals(r.user)
                && (r.s("workType") == null || w.workType == r.i(0, "workType"))), w -> w.onlineAt), r.page(), r.size(), w -> {
            Map<String, Object> row = st.works(w, r.user);
            row.put("checked", 1); // published works have passed review
            return row;
        }));
        on("square/personal/draft", PRIVATE, r -> page(newestFirst(st.s.works.stream().filter(w -> w.online == 0 && w.uid.equals(r.user)
                        && (r.s("workType") == null || w.workType == r.i(0, "workType"))).collect(Collectors.toList()), w -> w.updatedAt),
                r.page(), r.size(), w -> st.works(w, r.user)));
        on("square/personal/likes", PRIVATE, r -> page(newestFirst(st.works(w -> st.liked(r.user, w.workType, w.workId)), w -> w.onlineAt),
                r.page(), r.size(), w -> st.works(w, r.user)));
        on("square/personal/favors", PRIVATE, r -> page(newestFirst(st.works(w -> st.favored(r.user, w.workType, w.workId)), w -> w.onlineAt),
                r.page(), r.size(), w -> st.works(w, r.user)));
        on("user/uc/settingBasicInfo", PRIVATE, r -> {
            Store.User u = r.me();
            for (String f : List.of("avatar", "birthday", "city", "country", "cover", "intro", "nickname", "profession", "province", "sex")) {
                String v = r.p.get(f);
                if (v == null) continue;
                if (f.equals("nickname") && v.isBlank()) throw bad("昵称不能为空");
                try {
                    Store.User.class.getField(f).set(u, v);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
            return true;
        });
        on("user/info/contact", OPTIONAL, r -> {
            Store.User u = user(r.s("uuid") != null ? r.s("uuid") : r.user);
            return m("uuid", u.uuid, "nickname", u.nickname, "avatar", u.avatar, "profession", u.profession, "intro", u.intro,
                    "phone", u.cardPhone != null ? u.cardPhone : u.phone, "email", u.cardEmail != null ? u.cardEmail : u.email,
                    "wechat", u.wechat, "address", u.address,
                    "workUrl", u.workUrl != null ? u.workUrl : st.base + "web/article.html?uid=" + u.uuid,
                    "identified", u.identified, "city", u.city);
        });
        on("user/info/saveContact", PRIVATE, r -> {
            Store.User u = r.me();
            if (r.p.containsKey("phone")) u.cardPhone = r.p.get("phone");
            if (r.p.containsKey("wechat")) u.wechat = r.p.get("wechat");
            if (r.p.containsKey("email")) u.cardEmail = r.p.get("email");
            if (r.p.containsKey("address")) u.address = r.p.get("address");
            if (r.p.containsKey("workUrl")) u.workUrl = r.p.get("workUrl");
            return true;
        });
        on("user/feedback", OPTIONAL, r -> {
            st.logs.add(Map.of("log", "feedback", "uuid", String.valueOf(r.user), "content", r.need("content"),
                    "contact", String.valueOf(r.s("contact"))));
            return true;
        });
        // the H5 editor saves works (online 1 publishes, 0 keeps a draft), topics and opinions
        on("square/work/save", PRIVATE, r -> {
            Store.Work w = r.s("workId") == null ? null : work(r.s("workId"));
            if (w != null && !w.uid.equals(r.user)) throw new ApiError(403, 403, "只能编辑自己的作品");
            boolean online = !"0".equals(r.s("online"));
            if (online && r.s("title") == null) throw bad("请填写标题");
            if (w == null) {
                w = new Store.Work();
                w.workId = st.nextId();
                w.uid = r.user;
                w.createdAt = now();
                st.s.works.add(w);
            }
            w.workType = r.i(w.workType == 0 ? 2 : w.workType, "workType");
            w.title = r.s("title") != null ? r.s("title") : w.title;
            w.content = r.s("content") != null ? r.s("content") : w.content;
            w.category = r.i(w.category, "category", "cateId");
            if (r.s("images") != null) w.images = new ArrayList<>(List.of(r.s("images").replaceAll("[\\[\\]\"]", "").split(",")));
            w.cover = r.s("cover") != null ? r.s("cover") : w.images.isEmpty() ? w.cover : w.images.get(0);
            if (w.cover == null) w.cover = st.base + "img/work-" + w.workId + ".png";
            w.videoId = r.s("videoId") != null ? r.s("videoId") : w.videoId;
            if (w.videoId != null) w.videoUrl = st.base + "files/video/" + w.videoId + ".mp4";
            w.duration = r.i((int) w.duration, "duration");
            w.online = online ? 1 : 0;
            w.updatedAt = now();
            if (online && w.onlineAt == null) w.onlineAt = w.updatedAt;
            if (w.cids.isEmpty()) w.cids.add(1);
            return st.works(w, r.user);
        });
        // with the item's id (topicId, opinionId) these edit that topic or opinion, without it they create one
        on("square/topic/save", PRIVATE, r -> {
            Store.Topic t = r.s("topicId") == null ? new Store.Topic() : topic(r.s("topicId"));
            if (t.topicId != null && !t.uid.equals(r.user)) throw new ApiError(403, 403, "只能编辑自己的话题");
            t.title = r.need("title");
            t.content = r.s("content");
            if (r.s("cover") != null) t.cover = r.s("cover");
            if (t.topicId == null) {
                t.topicId = st.nextId();
                t.uid = r.user;
                t.createdAt = now();
                st.s.topics.add(t);
            }
            return st.opinionInfo(t, null, r.user);
        });
        on("square/opinion/save", PRIVATE, r -> {
            Store.Opinion o = r.s("opinionId") == null ? new Store.Opinion() : st.opinion(r.s("opinionId"));
            if (o == null) throw notFound("观点");
            if (o.opinionId != null && !o.uid.equals(r.user)) throw new ApiError(403, 403, "只能编辑自己的观点");
            Store.Topic t = topic(o.topicId != null ? o.topicId : r.need("topicId", "topicid"));
            o.content = r.need("content");
            if (r.s("images") != null) {
                o.attachment.clear();
                for (String url : r.s("images").replaceAll("[\\[\\]\"]", "").split(",")) o.attachment.add(m("type", 1, "url", url));
            }
            if (o.opinionId == null) {
                o.opinionId = st.nextId();
                o.topicId = t.topicId;
                o.uid = r.user;
                o.createdAt = now();
                st.s.opinions.add(o);
            }
            st.s.messages.stream().filter(x -> "invite".equals(x.kind) && t.topicId.equals(x.subjectId) && r.user.equals(x.to))
                    .forEach(x -> x.read = true);
            return st.opinionInfo(t, o, r.user);
        });
    }

    // ---- messages and private chat

    static void messages() {
        on("user/message/comment", PRIVATE, r -> page(mine(r, "comment"), r.page(), r.size(), x -> {
            Store.Comment c = st.s.comments.stream().filter(y -> y.id.equals(x.commentId)).findFirst().orElse(null);
            Store.Comment cited = c == null || c.parentId == null ? null : st.s.comments.stream().filter(y -> y.id.equals(c.parentId)).findFirst().orElse(null);
            Store.Work w = st.work(x.subjectId);
            Store.Opinion o = x.subjectType == 6 ? st.opinion(x.subjectId) : null;
            Map<String, Object> from = st.brief(st.user(x.from), r.user);
            from.put("uid", x.from);
            return m("id", x.id, "itemType", x.subjectType, "read", flag(x.read), "createdAt", x.createdAt, "formatContent",
                    m("title", x.content, "subjectId", x.subjectId, "subjectType", x.subjectType,
                            "receiveComment", m("commentId", x.commentId, "user", from),
                            "citeComment", m("commentId", cited == null ? null : cited.id, "comment", cited != null ? cited.content
                                    : w != null ? w.title : o != null ? o.content : x.title)));
        }));
        on("user/message/invite", PRIVATE, r -> page(mine(r, "invite"), r.page(), r.size(), x -> {
            Store.Topic t = st.topic(x.subjectId);
            Map<String, Object> from = st.brief(st.user(x.from), r.user);
            from.put("uid", x.from);
            return m("id", x.id, "title", x.title, "read", flag(x.read), "createdAt", x.createdAt, "formatContent",
                    m("title", t == null ? x.content : t.title, "subjectId", x.subjectId, "user", from,
                            "opinionCnt", t == null ? 0 : st.opinionsOf(t.topicId).size(), "viewCnt", t == null ? 0 : t.viewCnt));
        }));
        // notices grouped by kind: one row per kind with its newest notice
        on("user/message/inform", PRIVATE, r -> {
            Map<String, List<Store.Msg>> kinds = new TreeMap<>();
            st.s.messages.stream().filter(x -> r.user.equals(x.to) && !List.of("comment", "invite").contains(x.kind))
                    .forEach(x -> kinds.computeIfAbsent(x.kind, k -> new ArrayList<>()).add(x));
            List<Object> rows = new ArrayList<>();
            kinds.forEach((kind, list) -> {
                Store.Msg last = newestFirst(list, x -> x.createdAt).get(0);
                rows.add(m("kind", kind, "read", flag(list.stream().allMatch(x -> x.read)), "createdAt", last.createdAt,
                        "content", last.title + " " + last.content, "title", KINDS.getOrDefault(kind, "通知"),
                        "user", m("uuid", kind, "nickname", KINDS.getOrDefault(kind, "通知"), "avatar", st.base + "img/kind-" + kind + ".png")));
            });
            return page(rows, r.page(), r.size(), x -> x);
        });
        on("user/message/kind", PRIVATE, r -> page(kind(r), r.page(), r.size(), x -> {
            Map<String, Object> from = st.brief(st.user(x.from), r.user);
            from.put("uid", x.from);
            return m("id", x.id, "createdAt", x.createdAt, "read", flag(x.read), "schema", schema(x), "formatContent",
                    m("content", x.title + " " + x.content, "subjectId", x.subjectId, "user", from));
        }));
        on("user/message/sysKind", PRIVATE, r -> page(kind(r), r.page(), r.size(), x -> m("id", x.id, "title", x.title,
                "content", x.content, "createdAt", x.createdAt, "schema", schema(x), "user", m("uuid", x.kind,
                        "nickname", KINDS.getOrDefault(x.kind, "通知"), "avatar", st.base + "img/kind-" + x.kind + ".png"))));
        on("user/message/sys", PRIVATE, r -> {
            List<Store.Msg> list = newestFirst(st.s.messages.stream().filter(x -> r.user.equals(x.to) && "0".equals(x.kind))
                    .collect(Collectors.toList()), x -> x.createdAt);
            return list.stream().skip((long) (r.page() - 1) * r.size()).limit(r.size()).map(x -> chatRow(x.id, x.kind, x.content,
                    x.createdAt)).collect(Collectors.toList());
        });
        on("user/message/list", PRIVATE, r -> page(newestFirst(st.s.messages.stream().filter(x -> r.user.equals(x.to))
                .collect(Collectors.toList()), x -> x.createdAt), r.page(), r.size(), x -> m("id", x.id, "kind", x.kind,
                "title", x.title, "content", x.content, "read", flag(x.read), "createdAt", x.createdAt)));
        on("user/message/readAll", PRIVATE, r -> {
            st.s.messages.stream().filter(x -> r.user.equals(x.to)).forEach(x -> x.read = true);
            return true;
        });
        on("user/message/read|user/message/unread", PRIVATE, r -> {
            boolean read = r.path.endsWith("/read");
            st.s.messages.stream().filter(x -> r.user.equals(x.to) && x.id.equals(r.s("id", "messageId", "uuid"))).forEach(x -> x.read = read);
            return true;
        });
        on("user/message/readKind", PRIVATE, r -> {
            st.s.messages.stream().filter(x -> r.user.equals(x.to) && x.kind.equals(r.need("kind"))).forEach(x -> x.read = true);
            return true;
        });
        on("user/chat/list", PRIVATE, r -> {
            Map<String, Store.Chat> last = new LinkedHashMap<>();
            newestFirst(st.s.chats, c -> c.createdAt + c.id).stream().filter(c -> r.user.equals(c.to) || r.user.equals(c.from))
                    .forEach(c -> last.putIfAbsent(r.user.equals(c.to) ? c.from : c.to, c));
            return page(new ArrayList<>(last.entrySet()), r.page(), r.size(), e -> {
                Store.User u = st.user(e.getKey());
                boolean unread = st.s.chats.stream().anyMatch(c -> r.user.equals(c.to) && e.getKey().equals(c.from) && !c.read);
                return m("uuid", u.uuid, "nickname", u.nickname, "avatar", u.avatar, "content", e.getValue().content,
                        "createdAt", e.getValue().createdAt, "read", flag(!unread));
            });
        });
        on("user/chat/history", PRIVATE, r -> {
            String other = user(r.need("uuid")).uuid;
            List<Store.Chat> list = newestFirst(st.s.chats.stream().filter(c -> r.user.equals(c.from) && other.equals(c.to)
                    || other.equals(c.from) && r.user.equals(c.to)).collect(Collectors.toList()), c -> c.createdAt + c.id);
            list.stream().filter(c -> r.user.equals(c.to)).forEach(c -> c.read = true);
            return list.stream().skip((long) (r.page() - 1) * r.size()).limit(r.size()).map(c -> chatRow(c.id, c.from, c.content,
                    c.createdAt)).collect(Collectors.toList());
        });
        on("user/chat/send", PRIVATE, r -> {
            Store.Chat c = new Store.Chat();
            c.id = st.nextId();
            c.from = r.user;
            c.to = user(r.need("uuid")).uuid;
            if (c.to.equals(r.user)) throw bad("不能给自己发私信");
            c.content = r.need("content");
            c.createdAt = now();
            st.s.chats.add(c);
            return true;
        });
    }

    static final Map<String, String> KINDS = Map.of("0", "系统通知", "1", "赞", "2", "关注", "3", "收藏", "6", "活动");

    /** The messages of one kind sent to the user, newest first; listing them marks them read. */
    static List<Store.Msg> mine(Req r, String kind) {
        List<Store.Msg> list = newestFirst(st.s.messages.stream().filter(x -> r.user.equals(x.to) && kind.equals(x.kind))
                .collect(Collectors.toList()), x -> x.createdAt);
        list.forEach(x -> x.read = true);
        return list;
    }

    static List<Store.Msg> kind(Req r) {
        return mine(r, r.need("kind"));
    }

    /** The in-app link a notice opens. */
    static String schema(Store.Msg x) {
        if (x.subjectId == null) return x.from == null ? "" : "mtjimu://homepage?uid=" + x.from;
        return x.subjectType == 5 ? "mtjimu://topic?id=" + x.subjectId : x.subjectType == 6 ? "mtjimu://opinion?id=" + x.subjectId
                : x.subjectType == 0 ? "mtjimu://homepage?uid=" + x.subjectId : "mtjimu://works?id=" + x.subjectId;
    }

    /** JMChatHistoryListResponse: one message with its sender. */
    static Map<String, Object> chatRow(String id, String from, String content, String createdAt) {
        Store.User u = st.user(from);
        Map<String, Object> user = u == null ? m("uuid", from, "nickname", KINDS.getOrDefault(from, "通知"),
                "avatar", st.base + "img/kind-" + from + ".png") : m("uuid", u.uuid, "nickname", u.nickname, "avatar", u.avatar);
        return m("id", id, "uuid", user.get("uuid"), "nickname", user.get("nickname"), "avatar", user.get("avatar"),
                "content", content, "createdAt", createdAt, "user", user);
    }

    // ---- search

    static void search() {
        on("search/hotWords", PUBLIC, r -> st.s.hotWords.stream().map(w -> m("word", w)).collect(Collectors.toList()));
        on("search/type", OPTIONAL, r -> {
            String k = r.need("keyword", "words");
            return List.of(m("searchType", 0, "searchLabel", "作品", "hit", !foundWorks(k).isEmpty()),
                    m("searchType", 1, "searchLabel", "作者", "hit", !foundAuthors(k).isEmpty()));
        });
        on("search/works", OPTIONAL, r -> page(foundWorks(r.need("keyword", "words")), r.page(), r.size(), w -> {
            Map<String, Object> row = st.works(w, r.user);
            row.put("resultType", 0);
            return row;
        }));
        on("search/author", OPTIONAL, r -> page(foundAuthors(r.need("keyword", "words")), r.page(), r.size(), u -> {
            Map<String, Object> row = st.creator(u, r.user, false);
            row.put("resultType", 1);
            return row;
        }));
    }

    static boolean has(String text, String k) {
        return text != null && text.toLowerCase().contains(k.toLowerCase());
    }

    static List<Store.Work> foundWorks(String k) {
        return newestFirst(st.works(w -> has(w.title, k) || has(Store.summary(w.content), k) || has(st.categoryName(w.category), k)
                || w.tags.stream().anyMatch(t -> has(t, k))), w -> w.onlineAt);
    }

    static List<Store.User> foundAuthors(String k) {
        return st.s.users.stream().filter(u -> has(u.nickname, k) || has(u.profession, k)).collect(Collectors.toList());
    }

    // ---- uploads and video: files are stored by the server and served back under files/

    static void uploads() {
        // credentials for object storage, in the storage SDK's own form (no envelope); the stored
        // objects are reached at <ServerUrl>oss/<bucket>/<key> and served back under files/<bucket>/<key>
        on("square/upload/public", PUBLIC, r -> {
            String token = r.s("authorization"), time = String.valueOf(r.s("timestamp"));
            boolean ok = token != null ? sessions.values().stream().anyMatch(x -> token.equals(x.access))
                    : md5(time + "YOUR_APP_SECRET").equalsIgnoreCase(String.valueOf(r.s("sign")));
            if (!ok) return new Raw(m("StatusCode", 403, "ErrorCode", "InvalidSign", "ErrorMessage", "签名或登录无效"));
            return new Raw(m("StatusCode", 200, "AccessKeyId", "stub-" + st.nextId(), "AccessKeySecret", UUID.randomUUID().toString(),
                    "SecurityToken", UUID.randomUUID().toString(), "Expiration", java.time.Instant.now().plusSeconds(3600).toString()));
        });
        on("square/upload/video|square/upload/refresh", PRIVATE, r -> {
            String vid = r.s("vid") != null ? r.s("vid") : "vid" + st.nextId();
            String file = vid + (r.s("filename") == null ? ".mp4" : r.s("filename").replaceAll(".*(\\.\\w+)$", "$1"));
            Base64.Encoder b64 = Base64.getEncoder();
            return m("videoId", vid, "accountId", "stub",
                    "uploadAddress", b64.encodeToString(GSON.toJson(m("Endpoint", st.base + "oss", "Bucket", "video", "FileName", file)).getBytes()),
                    "uploadAuth", b64.encodeToString(GSON.toJson(m("AccessKeyId", "stub", "AccessKeySecret", UUID.randomUUID().toString(),
                            "SecurityToken", UUID.randomUUID().toString(), "Expiration", "3600")).getBytes()));
        });
        on("vod/play/auth", OPTIONAL, r -> Base64.getEncoder().encodeToString(GSON.toJson(m("VideoId", r.need("videoId"),
                "PlayUrl", videoUrl(r.s("videoId")), "AuthInfo", UUID.randomUUID().toString())).getBytes()));
        on("vod/video/info", OPTIONAL, r -> {
            Store.Work w = st.s.works.stream().filter(x -> r.need("videoId").equals(x.videoId)).findFirst().orElse(null);
            return m("videoId", r.s("videoId"), "cover", w == null ? null : w.cover, "duration", w == null ? 0 : w.duration,
                    "durationStr", durationStr(w == null ? 0 : w.duration), "url", videoUrl(r.s("videoId")));
        });
    }

    static String videoUrl(String vid) {
        return st.s.works.stream().filter(w -> vid.equals(w.videoId) && w.videoUrl != null).map(w -> w.videoUrl).findFirst()
                .orElse(st.base + "files/video/" + vid + ".mp4");
    }

    /** A captcha answer (when the app sends one) must be the stand-in's validation of a challenge issued here. */
    static void checkGee(StubServer.Req r) throws Exception {
        String geeuser = r.s("geeuser");
        if (geeuser == null) return;
        String challenge = st.geeChallenges.remove(geeuser);
        if (challenge == null || !challenge.equals(r.s("geetest_challenge"))
                || !md5(challenge + "stub-gt").equals(r.s("geetest_validate"))) throw new ApiError(400, 40008, "验证失败，请重试");
    }

    static String md5(String text) throws Exception {
        return md5(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    static String md5(byte[] data) throws Exception {
        byte[] d = java.security.MessageDigest.getInstance("MD5").digest(data);
        return String.format("%032x", new java.math.BigInteger(1, d));
    }
}
