package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The endpoints of com.fenranex.mine's screens: follows (a follow shows in both users' lists and
 * tells the followed user), follower and follow lists, recommended users, followed topics, the
 * message centre (likes and favourites, new followers, comments, official and system messages;
 * listing or marking them reads them), delivery addresses, notification settings, bound accounts,
 * feedback, personal data and pictures, account deletion and the AI report records. Blocked users
 * (CommonEndpoints' block list, either way) are left out of every list and can't be followed.
 * Official and system messages, topics and the region list come from mine.json beside the server.
 * A few endpoints other parts call too are registered only when no part has registered them yet.
 */
public final class MineEndpoints implements Endpoints {

    private static final String CONTENT = "mine.json";
    /** The topic type of Comment/Api/Operation and Comment/Api/Followlists. */
    private static final int TOPIC_TYPE = 17;
    /** The user follow type of Comment/Api/Operation. */
    private static final int USER_TYPE = 7;

    /** Message kinds, as UserApi/MarkMessagesAsRead numbers them. */
    public static final int LIKE_OR_FAVOURITE = 0;
    public static final int NEW_FOLLOWER = 1;
    public static final int COMMENT = 2;

    /**
     * The types of likes and favourites, as LikeAndCollectionListAdapter reads them: 3 a post
     * liked, 4 a post saved; any other type reads "赞了你的评论".
     */
    public static final int COMMENT_LIKED = 1;
    public static final int POST_LIKED = 3;
    public static final int POST_SAVED = 4;
    /** The types of comments (commentType), as MessageCommentListNewBean reads them. */
    public static final int ON_POST = 0;
    public static final int REPLY = 1;
    public static final int MENTION = 2;

    /** A message to a user: a like or favourite of a post, a new follower, a comment or reply. */
    public static final class Message {
        public final long id;
        public final long toUid;
        public final long fromUid;
        public final int kind;
        /** Likes: COMMENT_LIKED, POST_LIKED, POST_SAVED. Comments: ON_POST, REPLY, MENTION. */
        public final int type;
        public final long createdAt;
        public boolean read;
        public final Map<String, Object> article = new LinkedHashMap<>();
        public int commentId;
        public String commentContent = "";
        /** A reply's: the text of the comment it answers, or null. */
        public String answered;

        Message(long id, long toUid, long fromUid, int kind, int type, long createdAt) {
            this.id = id;
            this.toUid = toUid;
            this.fromUid = fromUid;
            this.kind = kind;
            this.type = type;
            this.createdAt = createdAt;
        }
    }

    /** A delivery address. */
    static final class Address {
        final long id;
        final long uid;
        boolean isDefault;
        String name;
        String mobile;
        String province;
        String city;
        String area;
        String detail;

        Address(long id, long uid) {
            this.id = id;
            this.uid = uid;
        }
    }

    /** An account of another app bound to a user (platform 1 QQ, 2 WeChat, 3 Weibo). */
    static final class Binding {
        final long id;
        final int platform;
        final String openId;
        final String nickName;

        Binding(long id, int platform, String openId, String nickName) {
            this.id = id;
            this.platform = platform;
            this.openId = openId;
            this.nickName = nickName;
        }
    }

    /** This part's state in the server. */
    public static final class State {
        final List<Message> messages = new ArrayList<>();
        final List<Address> addresses = new ArrayList<>();
        final Map<Long, Map<Integer, Integer>> push = new HashMap<>();
        final Map<Long, List<Binding>> bindings = new HashMap<>();
        final Map<Long, Set<Integer>> topics = new HashMap<>();
        final Map<Long, Set<Integer>> readOfficial = new HashMap<>();
        final Map<Long, Set<Integer>> readSystem = new HashMap<>();
        final Set<Long> deleted = new LinkedHashSet<>();
        /** Feedback as received: the user, its fields, how many pictures came with it and the pictures. */
        public final List<Map<String, Object>> feedback = new ArrayList<>();
        /** Why each deleted account was deleted. */
        public final Map<Long, String> deletionReasons = new LinkedHashMap<>();

        /** Tells toUid that fromUid liked (favourite false) or saved (true) the post. */
        public synchronized Message addLike(ServerState server, long fromUid, long toUid, int postId, String title,
                                            boolean favourite) {
            return like(server, fromUid, toUid, favourite ? POST_SAVED : POST_LIKED, postId, title, "", 0, toUid);
        }

        /** Tells toUid of a like of the type (a post of theirs liked or saved, or their comment liked) on author's post. */
        public synchronized Message like(ServerState server, long fromUid, long toUid, int type, long postId, String title,
                                         String cover, int postType, long author) {
            Message m = new Message(server.nextId(), toUid, fromUid, LIKE_OR_FAVOURITE, type, server.now());
            article(m, postId, title, cover, postType, author);
            messages.add(m);
            return m;
        }

        /** A like taken back: its message, while unread, goes (commentId 0 for a post's). */
        public synchronized void takeBack(long fromUid, long toUid, int type, long postId, long commentId) {
            messages.removeIf(m -> m.kind == LIKE_OR_FAVOURITE && !m.read && m.fromUid == fromUid && m.toUid == toUid
                    && m.type == type && ((Number) m.article.get("articleId")).longValue() == postId && m.commentId == commentId);
        }

        /**
         * Tells toUid of a comment of the type (ON_POST, REPLY with the text answered, MENTION in a
         * post: no comment) by fromUid on author's post.
         */
        public synchronized Message comment(ServerState server, long fromUid, long toUid, int type, long postId, String title,
                                            String cover, int postType, long author, long commentId, String text,
                                            String answered) {
            Message m = new Message(server.nextId(), toUid, fromUid, COMMENT, type, server.now());
            article(m, postId, title, cover, postType, author);
            m.commentId = (int) commentId;
            m.commentContent = text;
            m.answered = answered;
            messages.add(m);
            return m;
        }

        /** The unread messages of this kind to the user. */
        public synchronized int unread(long uid, int kind) {
            int n = 0;
            for (Message m : messages) {
                if (m.toUid == uid && m.kind == kind && !m.read) {
                    n++;
                }
            }
            return n;
        }

        private static void article(Message m, long postId, String title, String cover, int postType, long author) {
            m.article.put("articleId", postId);
            m.article.put("articleKeyNO", "A" + postId);
            m.article.put("articleType", postType);
            m.article.put("articleCoverUrl", cover);
            m.article.put("articleTitle", title);
            m.article.put("UID", author);
            m.article.put("Status", 0);
        }
    }

    private final ServerState state;

    MineEndpoints(ServerState state) {
        this.state = state;
    }

    /** This part's state in a server (tests put messages in through it). */
    public static State of(ServerState server) {
        return server.part(State.class, State::new);
    }

    private State mine() {
        return of(state);
    }

    @Override
    public void register(Router r) {
        // follows
        r.post("UserApi/FollowAction", this::follow);
        r.get("UserApi/FollowList", this::followList);
        r.get("Comment/Api/Users", this::users);
        r.post("Comment/Api/DelZlist", this::clearRecommendations);
        r.get("Comment/Api/PersonMidel", this::points);
        shared(r, "GET", "Comment/Api/RecommondKol", this::recommendedKol);
        shared(r, "GET", "ArticleApi/AppArticle/GetRecommendFollowList", this::recommendedUsers);
        // topics
        shared(r, "GET", "Comment/Api/Followlists", this::followedTopics);
        shared(r, "GET", "Info/Api/Infotags", this::recommendedTopics);
        shared(r, "POST", "Comment/Api/Operation", this::operation);
        // messages
        r.get("UserApi/LikeCollectMessages", req -> messages(req, LIKE_OR_FAVOURITE));
        r.get("UserApi/FollowMessages", req -> messages(req, NEW_FOLLOWER));
        r.get("UserApi/CommentMessages", req -> messages(req, COMMENT));
        r.put("UserApi/MarkMessagesAsRead", this::markRead);
        r.get("UserApi/MessageCount", this::messageCount);
        r.get("CommonApi/notify/appAllOfficial", this::messageHome);
        r.get("CommonApi/notify/appOfficialNotify", this::officialMessages);
        r.get("CommonApi/notify/appSystemCommList", this::systemMessages);
        // addresses
        r.get("Comment/Api/Addresss", this::addresses);
        r.post("Comment/Api/Address", this::createAddress);
        r.put("Comment/Api/Address", this::changeAddress);
        shared(r, "GET", "App/Api/areajson", this::regions);
        // settings
        r.get("Comment/Api/PushStatus", this::pushList);
        r.put("Comment/Api/PushStatus", this::setPush);
        r.get("Comment/Api/UserOpenIDList", this::bindings);
        r.post("Comment/Api/Useropenids", this::bind);
        r.delete("Comment/Api/UserOpenID", this::unbind);
        r.get("Comment/Api/Weixin", req -> Reply.ok(state.content(CONTENT, "wechat")));
        r.put("Comment/Api/UserDelete", this::deleteAccount);
        r.post("App/Api/FeedBackNew", this::feedback);
        shared(r, "PUT", "Comment/Api/User", this::modifyUser);
        r.post("Upload/Api/UploadImg", this::uploadPicture);
        r.post("Upload/Api/Upload", this::modifyLogo);
        // the profile's lists and AI report records
        shared(r, "GET", "ArticleApi/AppArticle/GetUserPageList", req -> Reply.page(new ArrayList<>(), 0, 10));
        shared(r, "GET", "ProductApiv2/like/page", this::likedProducts);
        shared(r, "GET", "ZaldeviaAIBusiness/Report/GetPageList", this::reports);
        shared(r, "GET", "ZaldeviaAIBusiness/Report/FindNewResult", this::newestReports);
        shared(r, "DELETE", "ZaldeviaAIBusiness/Report/Del", this::deleteReport);
        shared(r, "PUT", "ZaldeviaAIBusiness/Report/UpdateRead", this::readReport);
    }

    /** Registers an endpoint other parts call too, unless one of them has registered it already. */
    private static void shared(Router r, String method, String path, Router.Handler handler) {
        if (r.find(method, path) != null) {
            return;
        }
        switch (method) {
            case "GET":
                r.get(path, handler);
                break;
            case "POST":
                r.post(path, handler);
                break;
            case "PUT":
                r.put(path, handler);
                break;
            default:
                r.delete(path, handler);
                break;
        }
    }

    // ---- users ----

    private boolean blocked(long a, long b) {
        CommonEndpoints.State common = state.part(CommonEndpoints.State.class, CommonEndpoints.State::new);
        synchronized (common) {
            for (CommonEndpoints.Block block : common.blocks) {
                if (block.ownerUid == a && block.blockedUid == b || block.ownerUid == b && block.blockedUid == a) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Users the viewer may see in a list: not deleted, not blocked either way. */
    private boolean visible(User viewer, User other) {
        return other != null && !mine().deleted.contains(other.uid) && (viewer == null || !blocked(viewer.uid, other.uid));
    }

    private User target(long uid) {
        User u = state.user(uid);
        if (u == null || mine().deleted.contains(uid)) {
            throw new Fail(404, "用户不存在");
        }
        return u;
    }

    /** A user as the follow lists show them (UserInfoBean), seen by the viewer. */
    private Map<String, Object> userRow(User u, User viewer) {
        Map<String, Object> m = new LinkedHashMap<>(u.summary());
        m.put("uid", u.uid);
        m.put("ID", String.valueOf(u.uid));
        m.put("nickName", u.nickName);
        m.put("avatar", u.avatar);
        m.put("Signature", u.signature);
        m.put("Sex", u.sex);
        m.put("fans", u.followers.size());
        m.put("follow", u.following.size());
        boolean following = viewer != null && viewer.following.contains(u.uid);
        boolean fan = viewer != null && u.following.contains(viewer.uid);
        m.put("isFollowing", following);
        m.put("IsFollow", following);
        m.put("LoginFollow", following);
        m.put("isFollowedBy", fan);
        m.put("Isfans", fan);
        return m;
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.min(all.size(), (Math.max(1, page) - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** A page as MinePage reads it: data, Total, TotalPage and CurrentPage. */
    private static Reply minePage(List<?> items, int total, int page, int size) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("data", items);
        d.put("Total", total);
        d.put("TotalPage", size <= 0 ? 1 : (total + size - 1) / size);
        d.put("CurrentPage", page);
        return Reply.ok(d);
    }

    // ---- follows ----

    /** POST UserApi/FollowAction (UID, DeviceToken: encrypted; ToUID; Action 1 follow, 0 unfollow). */
    private Reply follow(Req req) {
        User me = state.requireUser(req, "UID", "DeviceToken");
        User other = target(req.longParam("ToUID", 0));
        if (other == me) {
            throw new Fail(400, "不能关注自己");
        }
        int action = req.intParam("Action", 1);
        if (action == 1) {
            if (blocked(me.uid, other.uid)) {
                throw new Fail(1001, "由于用户设置，你无法对用户进行操作！");
            }
            if (me.following.add(other.uid)) {
                other.followers.add(me.uid);
                State s = mine();
                synchronized (s) {
                    s.messages.add(new Message(state.nextId(), other.uid, me.uid, NEW_FOLLOWER, 0, state.now()));
                }
            }
        } else {
            me.following.remove(other.uid);
            other.followers.remove(me.uid);
        }
        return Reply.ok(me.following.contains(other.uid) ? 1 : 0);
    }

    /**
     * GET UserApi/FollowList (UID, DeviceToken: encrypted; Type 0 followers, 1 follows; TargetUID:
     * whose, 0 for the caller; PageIndex, PageSize).
     */
    private Reply followList(Req req) {
        User me = state.requireUser(req, "UID", "DeviceToken");
        long whose = req.longParam("TargetUID", 0);
        User owner = whose <= 0 ? me : target(whose);
        Set<Long> ids = req.intParam("Type", 0) == 1 ? owner.following : owner.followers;
        List<Map<String, Object>> rows = new ArrayList<>();
        List<Long> newestFirst = new ArrayList<>(ids);
        Collections.reverse(newestFirst);
        for (long id : newestFirst) {
            User u = state.user(id);
            if (visible(me, u)) {
                rows.add(userRow(u, me));
            }
        }
        int size = Math.max(1, req.intParam("PageSize", 10));
        return Reply.page(page(rows, req.intParam("PageIndex", 1), size), rows.size(), size);
    }

    /** Users the caller doesn't follow yet (and hasn't blocked), for the follow suggestions. */
    private List<User> suggestions(User me) {
        List<User> out = new ArrayList<>();
        for (User u : state.users()) {
            if (u != me && !me.following.contains(u.uid) && visible(me, u)) {
                out.add(u);
            }
        }
        return out;
    }

    /** GET Comment/Api/Users (CurrentPage, PageSize): users to follow. */
    private Reply users(Req req) {
        User me = state.requireUser(req);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (User u : suggestions(me)) {
            rows.add(userRow(u, me));
        }
        int size = Math.max(1, req.intParam("PageSize", 10));
        return Reply.page(page(rows, req.intParam("CurrentPage", 1), size), rows.size(), size);
    }

    /**
     * GET Comment/Api/RecommondKol (UID, IsInfo, CurrentPage, PageSize): users to follow, those who
     * posted first, each with their newest three posts. One row serves every reader: the follow
     * feed (FollowListBean: data.Data and data.data; HomeRecommendData: creatorID, NickName,
     * Avatar, IsFollow, FansCount, InfoCount, InfoData), the profile's suggestions
     * (MineFollowListBean: InfoData with ID, Title, InfoImg.ImgUrl), UserInfoBean and the old
     * Volley list (data.data).
     */
    private Reply recommendedKol(Req req) {
        User me = state.requireUser(req);
        List<Map<String, Object>> rows = new ArrayList<>();
        List<Map<String, Object>> quiet = new ArrayList<>();
        for (User u : suggestions(me)) {
            List<Map<String, Object>> posts = latestPosts(u.uid);
            Map<String, Object> row = userRow(u, me);
            row.put("creatorID", String.valueOf(u.uid));
            row.put("FansCount", String.valueOf(u.followers.size()));
            row.put("InfoCount", posts.size());
            row.put("InfoData", posts.size() > 3 ? posts.subList(0, 3) : posts);
            (posts.isEmpty() ? quiet : rows).add(row);
        }
        rows.addAll(quiet);
        int size = Math.max(1, req.intParam("PageSize", 10));
        List<Map<String, Object>> shown = page(rows, req.intParam("CurrentPage", 1), size);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("data", shown);
        d.put("Data", shown);
        d.put("Total", rows.size());
        d.put("Sum", rows.size());
        d.put("TotalPage", (rows.size() + size - 1) / size);
        return Reply.ok(d);
    }

    /** A user's posts, newest first, as the feeds give them, the cover also under ImgUrl (the suggestions' reader). */
    private List<Map<String, Object>> latestPosts(long uid) {
        List<Map<String, Object>> out = new ArrayList<>();
        CommunityEndpoints community = new CommunityEndpoints(state);
        for (CommunityEndpoints.Post p : CommunityEndpoints.of(state).posts) {
            if (p.authorUid != uid || p.deleted) {
                continue;
            }
            Map<String, Object> m = community.json(p, null);
            ((Map<String, Object>) m.get("InfoImg")).put("ImgUrl", p.coverUrl());
            out.add(0, m);
        }
        return out;
    }

    /**
     * POST Comment/Api/DelZlist (UID): the profile asks, as it goes out of sight, that the server
     * drop the suggestions it made. The stand-in keeps none: RecommondKol works them out anew each
     * time from whom the user follows and blocks.
     */
    private Reply clearRecommendations(Req req) {
        state.requireUser(req, "UID");
        return Reply.ok("");
    }

    /** GET ArticleApi/AppArticle/GetRecommendFollowList (uid, token: encrypted; pageIndex, pageSize). */
    private Reply recommendedUsers(Req req) {
        User me = state.requireUser(req, "uid", "token");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (User u : suggestions(me)) {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("uid", String.valueOf(u.uid));
            info.put("nickName", u.nickName);
            info.put("avatar", u.avatar);
            info.put("followCount", u.followers.size());
            info.put("postCount", u.stat("InfoCount"));
            info.put("isFollow", false);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("userId", u.uid);
            row.put("userInfo", info);
            row.put("articles", new ArrayList<>());
            rows.add(row);
        }
        int size = Math.max(1, req.intParam("pageSize", 10));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("dataTotal", rows.size());
        d.put("data", page(rows, req.intParam("pageIndex", 1), size));
        return Reply.ok(d);
    }

    /** GET Comment/Api/PersonMidel (UID): the points panel of the profile. */
    private Reply points(Req req) {
        User me = state.requireUser(req, "UID");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("Point", me.points);
        d.put("YestedayPoint", 0);
        d.put("TodayIsSign", state.today().equals(me.lastSignDay) ? 1 : 0);
        d.put("LastSign", 0);
        d.put("Campaign", new ArrayList<>());
        return Reply.ok(d);
    }

    // ---- topics ----

    private List<JsonObject> topics() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state.content(CONTENT).getAsJsonArray("topics")) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private Set<Integer> topicsOf(long uid) {
        State s = mine();
        synchronized (s) {
            return s.topics.computeIfAbsent(uid, k -> new LinkedHashSet<>());
        }
    }

    private JsonObject topicRow(JsonObject topic, User viewer) {
        JsonObject row = topic.deepCopy();
        int id = topic.get("ID").getAsInt();
        boolean followed = viewer != null && topicsOf(viewer.uid).contains(id);
        row.addProperty("IsFollow", followed);
        return row;
    }

    /**
     * GET Comment/Api/Followlists (CurrentPage, PageSize, TypeID 17, UID: whose, LoginUID: who looks).
     * TypeID 7 lists the users followed instead (the @mention list of the comment keyboard).
     */
    private Reply followedTopics(Req req) {
        User viewer = state.requireUser(req);
        long owner = req.longParam("UID", viewer.uid);
        if (req.intParam("TypeID", TOPIC_TYPE) == USER_TYPE) {
            return followedUsers(req, viewer, owner);
        }
        Set<Integer> ids = topicsOf(owner);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : topics()) {
            if (ids.contains(t.get("ID").getAsInt())) {
                rows.add(topicRow(t, viewer));
            }
        }
        int size = Math.max(1, req.intParam("PageSize", 10));
        int page = Math.max(1, req.intParam("CurrentPage", 1));
        return minePage(page(rows, page, size), rows.size(), page, size);
    }

    /** The users that owner follows, as AttentionUserBean reads them, in a page of data.Data. */
    private Reply followedUsers(Req req, User viewer, long owner) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (long uid : new ArrayList<>(target(owner).following)) {
            User u = state.user(uid);
            if (u == null || mine().deleted.contains(uid)) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>(u.summary());
            row.put("UserName", u.nickName);
            row.put("IsFollow", viewer.following.contains(uid));
            row.put("followCount", u.followers.size());
            row.put("InfoCounts", 0);
            rows.add(row);
        }
        int size = Math.max(1, req.intParam("PageSize", 10));
        int page = Math.max(1, req.intParam("CurrentPage", 1));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("Data", page(rows, page, size));
        d.put("Total", rows.size());
        d.put("TotalPage", (rows.size() + size - 1) / size);
        return Reply.ok(d);
    }

    /** GET Info/Api/Infotags (CurrentPage, PageSize, UID, ...): topics the user doesn't follow yet. */
    private Reply recommendedTopics(Req req) {
        User viewer = state.requireUser(req);
        Set<Integer> followed = topicsOf(viewer.uid);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : topics()) {
            if (!followed.contains(t.get("ID").getAsInt())) {
                rows.add(topicRow(t, viewer));
            }
        }
        int size = Math.max(1, req.intParam("PageSize", 10));
        int page = Math.max(1, req.intParam("CurrentPage", 1));
        return minePage(page(rows, page, size), rows.size(), page, size);
    }

    /**
     * POST Comment/Api/Operation (OperateVal 1 on, 0 off; KeyNO; TypeID; UID): following a topic
     * (TypeID 17) or a user (TypeID 7). The answer is 1 or 2 when now followed, 3 or 4 when not.
     */
    private Reply operation(Req req) {
        User me = state.requireUser(req, "UID");
        boolean on = "1".equals(req.param("OperateVal"));
        int type = req.intParam("TypeID", 0);
        if (type == TOPIC_TYPE) {
            int topic = Integer.parseInt(req.required("KeyNO").replaceAll("\\D", ""));
            Set<Integer> mineTopics = topicsOf(me.uid);
            if (on) {
                mineTopics.add(topic);
            } else {
                mineTopics.remove(topic);
            }
            return Reply.ok(on ? 1 : 3);
        }
        if (type == USER_TYPE) {
            User other = target(req.longParam("KeyNO", 0));
            if (on) {
                if (blocked(me.uid, other.uid)) {
                    throw new Fail(1001, "由于用户设置，你无法对用户进行操作！");
                }
                me.following.add(other.uid);
                other.followers.add(me.uid);
            } else {
                me.following.remove(other.uid);
                other.followers.remove(me.uid);
            }
            return Reply.ok(on ? 2 : 4);
        }
        throw new Fail(400, "不支持的操作类型: " + type);
    }

    // ---- messages ----

    private Map<String, Object> sender(User from, User me, boolean followSpelledRight) {
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("uid", from == null ? 0 : from.uid);
        u.put("nickName", from == null ? "" : from.nickName);
        u.put("userName", from == null ? "" : String.valueOf(from.uid));
        u.put("avatar", from == null ? "" : from.avatar);
        boolean following = from != null && me.following.contains(from.uid);
        u.put(followSpelledRight ? "IsFollow" : "IsFlollow", following);
        u.put("IsFan", from != null && from.following.contains(me.uid));
        return u;
    }

    /**
     * GET UserApi/LikeCollectMessages, FollowMessages, CommentMessages (UID, DeviceToken:
     * encrypted; Type 0 unread, 1 read; PageIndex, PageSize): the caller's messages of that kind,
     * newest first.
     */
    private Reply messages(Req req, int kind) {
        User me = state.requireUser(req, "UID", "DeviceToken");
        boolean read = req.intParam("Type", 0) == 1;
        List<Map<String, Object>> rows = new ArrayList<>();
        State s = mine();
        synchronized (s) {
            for (int i = s.messages.size() - 1; i >= 0; i--) {
                Message m = s.messages.get(i);
                User from = state.user(m.fromUid);
                if (m.toUid != me.uid || m.kind != kind || m.read != read || !visible(me, from)) {
                    continue;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("type", m.type);
                row.put("messageId", m.id);
                row.put("messageType", kind);
                row.put("createTime", ServerState.time(m.createdAt));
                row.put("userInfo", sender(from, me, kind == NEW_FOLLOWER));
                Map<String, Object> article = m.article.isEmpty() ? null : new LinkedHashMap<>(m.article);
                if (article != null) {
                    // 1: the post has been deleted since
                    article.put("Status", postGone(((Number) article.get("articleId")).longValue()) ? 1 : 0);
                }
                row.put("articleInfo", article);
                if (kind == COMMENT) {
                    row.put("commentType", m.type);
                    row.put("commentId", m.commentId);
                    row.put("commentContent", m.commentContent);
                    // an @ in a post has no comment
                    row.put("CommentDetail", m.type == MENTION ? null : commentDetail(m, from, me));
                }
                rows.add(row);
            }
        }
        int size = Math.max(1, req.intParam("PageSize", 10));
        return Reply.ok(page(rows, req.intParam("PageIndex", 1), size));
    }

    /** Whether the community no longer has the post. */
    private boolean postGone(long postId) {
        for (CommunityEndpoints.Post p : CommunityEndpoints.of(state).posts) {
            if (p.id == postId) {
                return p.deleted;
            }
        }
        return true;
    }

    /** The comment of a comment message as the list reads it (PostInfoChildCommentListBean), with the one it answers. */
    private Map<String, Object> commentDetail(Message m, User from, User me) {
        CommunityEndpoints.Comment comment = null;
        for (CommunityEndpoints.Comment c : CommunityEndpoints.of(state).comments) {
            if (c.id == m.commentId) {
                comment = c;
            }
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("ID", m.commentId);
        detail.put("UID", m.fromUid);
        detail.put("NickName", from.nickName);
        detail.put("UserImage", from.avatar);
        detail.put("Comment", m.commentContent);
        detail.put("ParentID", comment == null ? 0 : comment.parentId);
        detail.put("BackParentID", comment == null || comment.parentId == 0 ? m.commentId : comment.parentId);
        detail.put("IsLike", comment != null && comment.likes.contains(me.uid) ? 1 : 0);
        detail.put("LikeCount", comment == null ? 0 : comment.likes.size());
        detail.put("Images", comment == null ? new ArrayList<>() : comment.images);
        detail.put("CreateTime", ServerState.time(m.createdAt));
        if (m.answered != null) {
            Map<String, Object> parent = new LinkedHashMap<>();
            parent.put("Comment", m.answered);
            detail.put("ParentComment", parent);
        }
        return detail;
    }

    /** PUT UserApi/MarkMessagesAsRead (UID, DeviceToken: encrypted; Type: the kind). */
    private Reply markRead(Req req) {
        User me = state.requireUser(req, "UID", "DeviceToken");
        int kind = req.intParam("Type", -1);
        State s = mine();
        synchronized (s) {
            for (Message m : s.messages) {
                if (m.toUid == me.uid && m.kind == kind) {
                    m.read = true;
                }
            }
        }
        return Reply.ok("");
    }

    /** GET UserApi/MessageCount (UID, DeviceToken): the caller's unread likes, followers and comments. */
    private Reply messageCount(Req req) {
        User me = state.requireUser(req, "UID");
        State s = mine();
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("likeAndCollectCount", s.unread(me.uid, LIKE_OR_FAVOURITE));
        d.put("followCount", s.unread(me.uid, NEW_FOLLOWER));
        d.put("commentCount", s.unread(me.uid, COMMENT));
        return Reply.ok(d);
    }

    private Set<Integer> readSet(Map<Long, Set<Integer>> map, long uid) {
        State s = mine();
        synchronized (s) {
            return map.computeIfAbsent(uid, k -> new LinkedHashSet<>());
        }
    }

    private List<JsonObject> content(String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state.content(CONTENT).getAsJsonArray(key)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    /**
     * GET CommonApi/notify/appAllOfficial (UID, PageSize, PageIndex): the message centre's rows, one
     * per official sender and one for the system notices, each with its newest message and the
     * caller's unread count.
     */
    private Reply messageHome(Req req) {
        User me = state.requireUser(req, "UID");
        Set<Integer> readOfficial = readSet(mine().readOfficial, me.uid);
        Set<Integer> readSystem = readSet(mine().readSystem, me.uid);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject sender : content("officialSenders")) {
            String uid = sender.get("uid").getAsString();
            JsonObject newest = null;
            int unread = 0;
            for (JsonObject m : content("officialMessages")) {
                if (uid.equals(m.get("ruid").getAsString())) {
                    newest = m;
                    if (!readOfficial.contains(m.get("id").getAsInt())) {
                        unread++;
                    }
                }
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", Integer.parseInt(uid));
            row.put("uid", uid);
            row.put("nickName", sender.get("nickName").getAsString());
            row.put("avatar", sender.get("avatar").getAsString());
            row.put("title", newest == null ? "" : newest.get("title").getAsString());
            row.put("content", newest == null ? "" : newest.get("content").getAsString());
            row.put("publishTime", newest == null ? "" : newest.get("publishTime").getAsString());
            row.put("noReadCount", unread);
            row.put("old", 0);
            row.put("type", 2);
            rows.add(row);
        }
        List<JsonObject> system = content("systemMessages");
        int unread = 0;
        for (JsonObject m : system) {
            if (!readSystem.contains(m.get("id").getAsInt())) {
                unread++;
            }
        }
        JsonObject newest = system.isEmpty() ? null : system.get(system.size() - 1);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", 4);
        row.put("old", 1);
        row.put("resourceType", 4);
        row.put("title", "系统通知");
        row.put("content", newest == null ? "" : newest.get("title").getAsString());
        row.put("publishTime", newest == null ? "" : newest.get("publishTime").getAsString());
        row.put("noReadCount", unread);
        row.put("type", 4);
        rows.add(row);
        int size = Math.max(1, req.intParam("PageSize", 15));
        int page = Math.max(1, req.intParam("PageIndex", 1));
        return minePage(page(rows, page, size), rows.size(), page, size);
    }

    /**
     * GET CommonApi/notify/appOfficialNotify (UID, RUID: the sender, empty for all; PageIndex,
     * PageSize): official messages, newest first, each read as it is listed.
     */
    private Reply officialMessages(Req req) {
        User me = state.requireUser(req, "UID");
        String ruid = req.param("RUID", "");
        Map<String, JsonObject> senders = new HashMap<>();
        for (JsonObject s : content("officialSenders")) {
            senders.put(s.get("uid").getAsString(), s);
        }
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject m : content("officialMessages")) {
            if (ruid.isEmpty() || ruid.equals(m.get("ruid").getAsString())) {
                all.add(0, m);
            }
        }
        int size = Math.max(1, req.intParam("PageSize", 10));
        int page = Math.max(1, req.intParam("PageIndex", 1));
        Set<Integer> read = readSet(mine().readOfficial, me.uid);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : page(all, page, size)) {
            JsonObject row = m.deepCopy();
            int id = m.get("id").getAsInt();
            row.addProperty("read", read.contains(id) ? 1 : 0);
            JsonObject sender = senders.get(m.get("ruid").getAsString());
            if (sender != null) {
                row.addProperty("officialNickName", sender.get("nickName").getAsString());
                row.addProperty("officialAvatar", sender.get("avatar").getAsString());
            }
            rows.add(row);
            synchronized (mine()) {
                read.add(id);
            }
        }
        return minePage(rows, all.size(), page, size);
    }

    /** GET CommonApi/notify/appSystemCommList (UID, PageIndex, PageSize): system notices, newest first, read as listed. */
    private Reply systemMessages(Req req) {
        User me = state.requireUser(req, "UID");
        List<JsonObject> all = content("systemMessages");
        Collections.reverse(all);
        int size = Math.max(1, req.intParam("PageSize", 10));
        int page = Math.max(1, req.intParam("PageIndex", 1));
        Set<Integer> read = readSet(mine().readSystem, me.uid);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : page(all, page, size)) {
            JsonObject row = m.deepCopy();
            int id = m.get("id").getAsInt();
            row.addProperty("read", read.contains(id) ? 1 : 0);
            rows.add(row);
            synchronized (mine()) {
                read.add(id);
            }
        }
        return minePage(rows, all.size(), page, size);
    }

    // ---- addresses ----

    static Map<String, Object> addressRow(Address a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ID", String.valueOf(a.id));
        m.put("UID", a.uid);
        m.put("Default", a.isDefault ? "1" : "0");
        m.put("AddressNickName", a.name);
        m.put("AddressMobile", a.mobile);
        m.put("AddressProvince", a.province);
        m.put("AddressCity", a.city);
        m.put("AddressArea", a.area);
        m.put("AddressDetail", a.detail);
        return m;
    }

    /** GET Comment/Api/Addresss (UID, PageSize, CurrentPage): the default address first, then newest first. */
    private Reply addresses(Req req) {
        User me = state.requireUser(req, "UID");
        List<Map<String, Object>> rows = new ArrayList<>();
        State s = mine();
        synchronized (s) {
            List<Address> own = new ArrayList<>();
            for (int i = s.addresses.size() - 1; i >= 0; i--) {
                if (s.addresses.get(i).uid == me.uid) {
                    own.add(s.addresses.get(i));
                }
            }
            own.sort((a, b) -> Boolean.compare(b.isDefault, a.isDefault));
            for (Address a : own) {
                rows.add(addressRow(a));
            }
        }
        int size = Math.max(1, req.intParam("PageSize", 15));
        int page = Math.max(1, req.intParam("CurrentPage", 1));
        return minePage(page(rows, page, size), rows.size(), page, size);
    }

    private void fill(Address a, Req req) {
        a.name = req.param("AddressNickName", a.name);
        a.mobile = req.param("AddressMobile", a.mobile);
        a.province = req.param("AddressProvince", a.province);
        a.city = req.param("AddressCity", a.city);
        a.area = req.param("AddressArea", a.area);
        a.detail = req.param("AddressDetail", a.detail);
        if (blank(a.name) || blank(a.mobile) || blank(a.province) || blank(a.city) || blank(a.area) || blank(a.detail)) {
            throw new Fail(400, "请填写完整的收货地址");
        }
        if (!a.mobile.matches("^1\\d{10}$")) {
            throw new Fail(400, "请输入正确的手机号");
        }
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** Makes the address the user's only default one. */
    private void makeDefault(State s, Address a) {
        for (Address other : s.addresses) {
            if (other.uid == a.uid) {
                other.isDefault = other == a;
            }
        }
    }

    /**
     * GET App/Api/areajson: the region library in the shapes of both its readers, the same
     * provinces under "province" (PersonalDataViewModel's AddressBean) and under "data" (the older
     * Volley screens: AddressContentActivity and HomeActBImpl read data.data). The requests are alike (same path, no query).
     */
    private Reply regions(Req req) {
        com.google.gson.JsonObject regions = state.content(CONTENT, "regions").getAsJsonObject().deepCopy();
        regions.add("data", regions.get("province"));
        return Reply.ok(regions);
    }

    /**
     * POST Comment/Api/Address (UID, Default, AddressNickName, AddressMobile, AddressProvince, AddressCity, AddressArea, AddressDetail):
     * the new address's id as a string (AddressContentActivity reads BaseDataBean<String> and hands
     * it on as the id; AddressEditViewModel reads no data, it keeps its draft).
     */
    private Reply createAddress(Req req) {
        User me = state.requireUser(req, "UID");
        Address a = new Address(state.nextId(), me.uid);
        fill(a, req);
        State s = mine();
        synchronized (s) {
            s.addresses.add(a);
            boolean first = s.addresses.stream().noneMatch(o -> o.uid == me.uid && o != a);
            if (req.intParam("Default", 0) == 1 || first) {
                makeDefault(s, a);
            }
        }
        return Reply.ok(String.valueOf(a.id));
    }

    /** PUT Comment/Api/Address (UID, ID, and: IsDeleted 1; or Default alone; or the fields too). */
    private Reply changeAddress(Req req) {
        User me = state.requireUser(req, "UID");
        long id = req.longParam("ID", 0);
        State s = mine();
        synchronized (s) {
            Address a = null;
            for (Address o : s.addresses) {
                if (o.id == id && o.uid == me.uid) {
                    a = o;
                }
            }
            if (a == null) {
                throw new Fail(404, "地址不存在");
            }
            if (req.intParam("IsDeleted", 0) == 1) {
                s.addresses.remove(a);
                return Reply.ok("");
            }
            if (req.param("AddressNickName") != null) {
                fill(a, req);
            }
            if (req.param("Default") != null) {
                if (req.intParam("Default", 0) == 1) {
                    makeDefault(s, a);
                } else {
                    a.isDefault = false;
                }
            }
            return Reply.ok(addressRow(a));
        }
    }

    // ---- settings ----

    private Map<Integer, Integer> pushOf(long uid) {
        State s = mine();
        synchronized (s) {
            return s.push.computeIfAbsent(uid, k -> new HashMap<>());
        }
    }

    /** GET Comment/Api/PushStatus (UID): each notification kind and whether it is on (1, the default) or off (0). */
    private Reply pushList(Req req) {
        User me = state.requireUser(req, "UID");
        Map<Integer, Integer> status = pushOf(me.uid);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject t : content("pushTypes")) {
            int type = t.get("utype").getAsInt();
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("name", t.get("name").getAsString());
            row.put("utype", type);
            row.put("value", status.getOrDefault(type, 1));
            rows.add(row);
        }
        return Reply.ok(rows);
    }

    /** PUT Comment/Api/PushStatus (UID, Type, Status 1 on, 0 off). */
    private Reply setPush(Req req) {
        User me = state.requireUser(req, "UID");
        int type = Integer.parseInt(req.required("Type"));
        boolean known = false;
        for (JsonObject t : content("pushTypes")) {
            known |= t.get("utype").getAsInt() == type;
        }
        if (!known) {
            throw new Fail(400, "未知的通知类型");
        }
        pushOf(me.uid).put(type, "1".equals(req.param("Status")) ? 1 : 0);
        return Reply.ok("");
    }

    private List<Binding> bindingsOf(long uid) {
        State s = mine();
        synchronized (s) {
            return s.bindings.computeIfAbsent(uid, k -> new ArrayList<>());
        }
    }

    /** GET Comment/Api/UserOpenIDList (UID): the bound QQ, WeChat and Weibo accounts and the phone. */
    private Reply bindings(Req req) {
        User me = state.requireUser(req, "UID");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("QQ", null);
        d.put("WeChat", null);
        d.put("WeiBo", null);
        for (Binding b : bindingsOf(me.uid)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("ID", b.id);
            row.put("Platform", b.platform);
            row.put("NickName", b.nickName);
            d.put(b.platform == 1 ? "QQ" : b.platform == 2 ? "WeChat" : "WeiBo", row);
        }
        d.put("Mobile", me.phone == null ? "" : me.phone);
        return Reply.ok(d);
    }

    /** POST Comment/Api/Useropenids (UID, OpenID, Platform, NickName, UnionID): binds an account; the answer is its ID. */
    private Reply bind(Req req) {
        User me = state.requireUser(req, "UID");
        int platform = Integer.parseInt(req.required("Platform"));
        if (platform < 1 || platform > 3) {
            throw new Fail(400, "不支持的平台");
        }
        String openId = req.required("OpenID");
        State s = mine();
        synchronized (s) {
            for (List<Binding> list : s.bindings.values()) {
                for (Binding b : list) {
                    if (b.platform == platform && b.openId.equals(openId) && list != s.bindings.get(me.uid)) {
                        throw new Fail(409, "该账号已绑定其他用户");
                    }
                }
            }
            List<Binding> own = bindingsOf(me.uid);
            own.removeIf(b -> b.platform == platform);
            Binding b = new Binding(state.nextId(), platform, openId, req.param("NickName", ""));
            own.add(b);
            return Reply.ok(String.valueOf(b.id));
        }
    }

    /** DELETE Comment/Api/UserOpenID (ID, UID): unbinds the account. */
    private Reply unbind(Req req) {
        User me = state.requireUser(req, "UID");
        long id = req.longParam("ID", 0);
        synchronized (mine()) {
            if (!bindingsOf(me.uid).removeIf(b -> b.id == id)) {
                throw new Fail(404, "未绑定该账号");
            }
        }
        return Reply.ok("解绑成功");
    }

    /** PUT /Comment/Api/UserDelete (UID, Reason, ElseReason): deletes the account and ends its session. */
    private Reply deleteAccount(Req req) {
        User me = state.requireUser(req, "UID");
        State s = mine();
        synchronized (s) {
            s.deleted.add(me.uid);
            s.deletionReasons.put(me.uid, req.param("Reason", "") + " " + req.param("ElseReason", ""));
        }
        for (long other : new ArrayList<>(me.following)) {
            User u = state.user(other);
            if (u != null) {
                u.followers.remove(me.uid);
            }
        }
        for (long other : new ArrayList<>(me.followers)) {
            User u = state.user(other);
            if (u != null) {
                u.following.remove(me.uid);
            }
        }
        me.following.clear();
        me.followers.clear();
        state.login(me);
        return Reply.ok("注销成功");
    }

    /** POST App/Api/FeedBackNew (multipart: UID, Type, Content, Mobile, and FeedBackImages files). */
    private Reply feedback(Req req) {
        User me = state.requireUser(req, "UID");
        if (blank(req.param("Content"))) {
            throw new Fail(400, "请填写反馈内容");
        }
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("uid", me.uid);
        f.put("type", req.param("Type", ""));
        f.put("content", req.param("Content"));
        f.put("mobile", req.param("Mobile", ""));
        // each picture comes as a part of its own, all named FeedBackImages
        List<byte[]> pictures = new ArrayList<>();
        for (Req.Upload picture : req.uploads("FeedBackImages")) {
            pictures.add(picture.bytes);
        }
        f.put("pictures", pictures.size());
        f.put("pictureBytes", pictures);
        State s = mine();
        synchronized (s) {
            s.feedback.add(f);
        }
        return Reply.ok("提交成功");
    }

    /** PUT Comment/Api/User (UserID, and any of NickName, Signature, Sex, BirthDay, Occupy, Address). */
    private Reply modifyUser(Req req) {
        User me = state.requireUser(req, "UserID");
        String nick = req.param("NickName");
        if (nick != null) {
            if (blank(nick) || nick.trim().length() > 20) {
                throw new Fail(400, "昵称需为1-20个字");
            }
            me.nickName = nick.trim();
        }
        me.signature = req.param("Signature", me.signature);
        me.sex = req.param("Sex", me.sex);
        me.birthday = req.param("BirthDay", me.birthday);
        me.occupy = req.param("Occupy", me.occupy);
        me.address = req.param("Address", me.address);
        return Reply.ok("修改成功");
    }

    /**
     * POST Upload/Api/UploadImg (multipart: the picture as UserAvatar or UserBgImage, keyNO
     * "User" + uid, Oss, imgJson): the user's new avatar or background; the answer is its address.
     */
    private Reply uploadPicture(Req req) {
        User me = state.requireUser(req);
        if (!("User" + me.uid).equals(req.param("keyNO"))) {
            throw new Fail(403, "无权操作该用户");
        }
        Req.Upload avatar = req.upload("UserAvatar");
        Req.Upload background = req.upload("UserBgImage");
        if (avatar == null && background == null || (avatar != null ? avatar : background).bytes.length == 0) {
            throw new Fail(400, "请选择图片");
        }
        String address = state.url() + "/files/" + (avatar != null ? "avatar_" : "bg_") + me.uid + "_" + state.nextId() + ".png";
        if (avatar != null) {
            me.avatar = address;
        } else {
            me.bgImage = address;
        }
        return Reply.ok(address);
    }

    /** POST Upload/Api/Upload (keyNO "User" + uid, imgJson {UserAvatar: address}, Oss): sets an avatar already uploaded. */
    private Reply modifyLogo(Req req) {
        User me = state.requireUser(req);
        if (!("User" + me.uid).equals(req.param("keyNO"))) {
            throw new Fail(403, "无权操作该用户");
        }
        String json = req.required("imgJson");
        JsonObject images = com.google.gson.JsonParser.parseString(json).getAsJsonObject();
        if (images.has("UserAvatar")) {
            me.avatar = images.get("UserAvatar").getAsString();
        }
        if (images.has("UserBgImage")) {
            me.bgImage = images.get("UserBgImage").getAsString();
        }
        return Reply.ok(me.avatar);
    }

    // ---- profile lists and AI reports ----

    /** GET ProductApiv2/like/page: the products the user liked; none are liked here. */
    private Reply likedProducts(Req req) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("list", new ArrayList<>());
        d.put("total", 0);
        return Reply.ok(d);
    }

    private Map<String, Object> reportRow(User.Report r) {
        Map<String, Object> m = new LinkedHashMap<>(r.data);
        m.put("id", r.id);
        m.put("type", r.type);
        m.put("state", r.read ? 1 : 0);
        m.put("visible", 1);
        m.put("createTime", ServerState.time(r.createdAt));
        return m;
    }

    /** GET ZaldeviaAIBusiness/Report/GetPageList (uid, token: encrypted; pageSize, pageIndex, source, type: a type or a comma list). */
    private Reply reports(Req req) {
        User me = state.requireUser(req, "uid", "token");
        String types = req.param("type", "");
        Set<String> wanted = new LinkedHashSet<>();
        for (String t : types.split(",")) {
            if (!t.trim().isEmpty() && !"0".equals(t.trim())) {
                wanted.add(t.trim());
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = me.reports.size() - 1; i >= 0; i--) {
            User.Report r = me.reports.get(i);
            if (wanted.isEmpty() || wanted.contains(String.valueOf(r.type))) {
                rows.add(reportRow(r));
            }
        }
        int size = Math.max(1, req.intParam("pageSize", 10));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("data", page(rows, req.intParam("pageIndex", 1), size));
        d.put("dataTotal", rows.size());
        return Reply.ok(d);
    }

    /** GET ZaldeviaAIBusiness/Report/FindNewResult (uid, token: encrypted): the newest report of each type. */
    private Reply newestReports(Req req) {
        User me = state.requireUser(req, "uid", "token");
        Map<Integer, Map<String, Object>> newest = new LinkedHashMap<>();
        for (User.Report r : me.reports) {
            newest.put(r.type, reportRow(r));
        }
        List<Map<String, Object>> rows = new ArrayList<>(newest.values());
        return Reply.page(rows, rows.size(), 0);
    }

    private User.Report report(User me, long id) {
        for (User.Report r : me.reports) {
            if (r.id == id) {
                return r;
            }
        }
        throw new Fail(404, "报告不存在");
    }

    /** DELETE ZaldeviaAIBusiness/Report/Del (Id): the signed-in user's report. */
    private Reply deleteReport(Req req) {
        User me = state.requireUser(req);
        me.reports.remove(report(me, req.longParam("Id", 0)));
        return Reply.ok("");
    }

    /** PUT ZaldeviaAIBusiness/Report/UpdateRead (id or Id): the signed-in user's report is read. */
    private Reply readReport(Req req) {
        User me = state.requireUser(req);
        long id = req.longParam("id", req.longParam("Id", 0));
        report(me, id).read = true;
        return Reply.ok("");
    }
}
