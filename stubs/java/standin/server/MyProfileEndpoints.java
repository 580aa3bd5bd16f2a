package standin.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The endpoints of the older my-profile screens of com.fenranex.mup004 (a user's page, the fans
 * list): a user's fans, one page at a time, each marked with whether the signed-in viewer follows
 * them and they follow the viewer; and following or unfollowing a user, which shows in both
 * users' lists. Endpoints another part already serves are left to it.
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
