package standin.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The endpoints of the older my-profile screens of com.fenranex.mup004 (the old "my" tab, a user's
 * page, the fans list): a user's profile with its counts; the number of unread messages (likes,
 * new followers, comments, as MineEndpoints keeps them); a user's fans, one page at a time, each
 * marked with whether the signed-in viewer follows them and they follow the viewer; and following
 * or unfollowing a user, which shows in both users' lists. Endpoints another part already serves
 * are left to it.
 */
public final class MyProfileEndpoints implements Endpoints {

    private final ServerState state;

    public MyProfileEndpoints(ServerState state) {
        this.state = state;
    }

    @Override
    public void register(Router r) {
        if (r.find("GET", "Comment/Api/Fans") == null) {
            r.get("Comment/Api/Fans", this::fans).unsignedAllowed();
        }
        if (r.find("POST", "Comment/Api/Follow") == null) {
            r.post("Comment/Api/Follow", this::follow).unsignedAllowed();
        }
        if (r.find("GET", "Comment/Api/User") == null) {
            r.get("Comment/Api/User", this::user).unsignedAllowed();
        }
        if (r.find("GET", "Comment/Api/CommunicationCount") == null) {
            r.get("Comment/Api/CommunicationCount", this::unreadCount).unsignedAllowed();
        }
    }

    /**
     * GET Comment/Api/User (UID: whose profile; UUID: the viewer, when it is another's page):
     * {"0": the user, Probation: {prodstatus, infotype}, IsFollow, fans, follow, InfoCount,
     * LikeCount, SaveCount, productSaveCount}.
     */
    private Reply user(Req req) {
        User target = state.user(req.longParam("UID", 0));
        if (target == null) {
            throw new Fail(404, "用户不存在");
        }
        User viewer = req.param("UUID") == null ? target : state.user(req.longParam("UUID", 0));
        // the phone only to the user's own session (the older screens send none: they get no phone)
        boolean self = req.tokenUser == target && target.phone != null;
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("UID", String.valueOf(target.uid));
        u.put("NickName", target.nickName);
        u.put("Avatar", target.avatar);
        u.put("UserName", self ? target.phone : "");
        u.put("Email", "");
        u.put("BirthDay", target.birthday);
        u.put("Sex", target.sex);
        u.put("SkinType", "");
        u.put("Occupy", target.occupy);
        u.put("UserLikeCount", target.stat("LikeCount") + target.stat("SaveCount"));
        u.put("BoundMobile", self ? target.phone : "");
        u.put("Signature", target.signature);
        u.put("IsIdentigy", "0");
        u.put("Point", target.points);
        Map<String, Object> probation = new LinkedHashMap<>();
        probation.put("prodstatus", 0);
        probation.put("infotype", 0);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("0", u);
        d.put("Probation", probation);
        d.put("IsFollow", viewer != null && viewer.following.contains(target.uid));
        d.put("fans", target.followers.size());
        d.put("follow", target.following.size());
        d.put("InfoCount", target.stat("InfoCount"));
        d.put("LikeCount", target.stat("LikeCount"));
        d.put("SaveCount", target.stat("SaveCount"));
        d.put("productSaveCount", target.stat("productSaveCount"));
        return Reply.ok(d);
    }

    /** GET Comment/Api/CommunicationCount (UID): {Num: the user's unread likes, new followers and comments}. */
    private Reply unreadCount(Req req) {
        User me = state.user(req.longParam("UID", 0));
        if (me == null) {
            throw new Fail(404, "用户不存在");
        }
        MineEndpoints.State mine = MineEndpoints.of(state);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("Num", mine.unread(me.uid, MineEndpoints.LIKE_OR_FAVOURITE) + mine.unread(me.uid, MineEndpoints.NEW_FOLLOWER)
                + mine.unread(me.uid, MineEndpoints.COMMENT));
        return Reply.ok(d);
    }

    /**
     * GET Comment/Api/Fans (StaffID: whose fans; LoginUID: the viewer, -1 or absent when signed
     * out; PageSize, CurrentPage from 1): {CurrentPage, TotalPage, Data: [fan]}.
     */
    private Reply fans(Req req) {
        User owner = state.user(req.longParam("StaffID", 0));
        if (owner == null) {
            throw new Fail(404, "用户不存在");
        }
        User viewer = state.user(req.longParam("LoginUID", 0));
        int size = Math.max(1, req.intParam("PageSize", 10));
        int page = Math.max(1, req.intParam("CurrentPage", 1));
        List<Long> ids = new ArrayList<>(owner.followers);
        List<Map<String, Object>> data = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(ids.size(), page * size); i++) {
            User fan = state.user(ids.get(i));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("UID", String.valueOf(fan.uid));
            m.put("Username", fan.phone == null ? "" : fan.phone);
            m.put("NickName", fan.nickName);
            m.put("Avatar", fan.avatar);
            m.put("CreateTime", ServerState.time(fan.createdAt));
            m.put("FollowCount", fan.followers.size());
            m.put("IsFollow", owner.following.contains(fan.uid));
            m.put("LoginFollow", viewer != null && viewer.following.contains(fan.uid));
            m.put("LoginFans", viewer != null && fan.following.contains(viewer.uid));
            data.add(m);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("CurrentPage", page);
        body.put("TotalPage", Math.max(1, (ids.size() + size - 1) / size));
        body.put("Data", data);
        return Reply.ok(body);
    }

    /**
     * POST Comment/Api/Follow (form: UID the signed-in user, KeyNO the user to follow, OperateVal
     * true/1 to follow and anything else to unfollow, TypeID; header ZaldeviaToken).
     */
    private Reply follow(Req req) {
        User me = state.requireUser(req, "UID");
        User other = state.user(req.longParam("KeyNO", 0));
        if (other == null) {
            throw new Fail(404, "用户不存在");
        }
        if (other == me) {
            throw new Fail(400, "不能关注自己");
        }
        String op = req.param("OperateVal", "0");
        if ("1".equals(op) || "true".equalsIgnoreCase(op)) {
            me.following.add(other.uid);
            other.followers.add(me.uid);
        } else {
            me.following.remove(other.uid);
            other.followers.remove(me.uid);
        }
        return Reply.ok("");
    }
}
