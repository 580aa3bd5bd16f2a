package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The endpoints of the older my-profile screens of com.fenranex.mup004 (the old "my" tab, a user's
 * page, the fans list): a user's profile with its counts; the number of unread messages (likes,
 * new followers, comments, as MineEndpoints keeps them); a user's fans, one page at a time, each
 * marked with whether the signed-in viewer follows them and they follow the viewer; and following
 * or unfollowing a user, which shows in both users' lists. Endpoints another part already serves
 * are left to it, except for the older screens' bare requests on the paths they share (below).
 *
 * The older screens (MyAddress, NewAddress, MyInfoEditActivity) send their address and profile
 * requests through a plain OkHttpClient: no signature, no session token, the user named by a UID
 * parameter alone, as that version's server took them. On those shared paths a request without a
 * Token header is answered for the user its UID names; a signed request goes to the newer
 * screens' handler (MineEndpoints) with its checks as before.
 *
 * A brand's page (ModuleBrandDetailActivity): the brand of products.json with its story from
 * myprofile.json, its products most rated, best rated and newest, and following the brand.
 */
public final class MyProfileEndpoints implements Endpoints {

    private static final String CONTENT = "myprofile.json";

    /** The brands each user follows, by BrandNO. */
    static final class Brands {
        final Map<Long, Set<String>> followed = new HashMap<>();
    }

    /** The BrandNOs the user follows from a brand's page. */
    public static Set<String> followedBrands(ServerState server, long uid) {
        // The server's lock, which every request holds while it is served and likeBrand takes.
        synchronized (server) {
            Brands brands = server.part(Brands.class, Brands::new);
            return new LinkedHashSet<>(brands.followed.getOrDefault(uid, new LinkedHashSet<>()));
        }
    }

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
        if (r.find("GET", "ProductApiv2/product/center") == null) {
            r.get("ProductApiv2/product/center", this::brandCenter);
        }
        if (r.find("POST", "ProductApiv2/like") == null) {
            r.post("ProductApiv2/like", this::likeBrand);
        }
        if (r.find("GET", "ProductApiv2/product/app/single") == null) {
            r.get("ProductApiv2/product/app/single", this::brandProducts);
        }
        // the older screens' bare requests on paths the newer screens' part serves
        older(r, "GET", "Comment/Api/Addresss", "UID", this::olderAddresses);
        older(r, "POST", "Comment/Api/Address", "UID", null);
        older(r, "PUT", "Comment/Api/Address", "UID", null);
        older(r, "PUT", "Comment/Api/User", "UserID", null);
    }

    /**
     * Puts a route in place of the one registered for method and path that answers a request
     * without a Token (the older screens' bare request) for the user its uidParam names, with
     * bare (or, when null, the registered handler); a request with a Token is checked for its
     * signature as before and goes to the registered handler.
     */
    private void older(Router r, String method, String path, String uidParam, Router.Handler bare) {
        Router.Route signed = r.find(method, path);
        if (signed == null) {
            return;
        }
        Router.Handler forBare = bare != null ? bare : signed.handler;
        Router.Handler handler = req -> {
            if (req.header("Token") != null) {
                return signed.handler.handle(req);
            }
            if (req.tokenUser == null) {
                req.tokenUser = state.user(req.longParam(uidParam, 0));
            }
            return forBare.handle(req);
        };
        Router.Route route = new Router.Route(method, Router.normalize(path), handler).unsignedAllowed();
        r.replace(route);
    }

    /**
     * GET Comment/Api/Addresss as MyAddressModel reads it (UID, PageSize, CurrentPage):
     * {CurrentPage, TotalPage, TotalNum, Data: [{ID, UID, AddressNickName, AddressMobile,
     * AddressProvince, AddressCity, AddressArea, AddressDetail, IsDeleted, CreateTime, Default}]},
     * the default address first, then newest first (MineEndpoints keeps the addresses).
     */
    private Reply olderAddresses(Req req) {
        User me = state.requireUser(req, "UID");
        MineEndpoints.State mine = MineEndpoints.of(state);
        List<Map<String, Object>> rows = new ArrayList<>();
        synchronized (mine) {
            List<MineEndpoints.Address> own = new ArrayList<>();
            for (int i = mine.addresses.size() - 1; i >= 0; i--) {
                if (mine.addresses.get(i).uid == me.uid) {
                    own.add(mine.addresses.get(i));
                }
            }
            own.sort((a, b) -> Boolean.compare(b.isDefault, a.isDefault));
            for (MineEndpoints.Address a : own) {
                Map<String, Object> m = MineEndpoints.addressRow(a);
                m.put("ID", a.id);
                m.put("IsDeleted", 0);
                // the addresses keep no time
                m.put("CreateTime", "");
                rows.add(m);
            }
        }
        int size = Math.max(1, req.intParam("PageSize", 15));
        int page = Math.max(1, req.intParam("CurrentPage", 1));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("CurrentPage", page);
        body.put("TotalPage", Math.max(1, (rows.size() + size - 1) / size));
        body.put("TotalNum", rows.size());
        body.put("Data", new ArrayList<>(rows.subList(Math.min(rows.size(), (page - 1) * size),
                Math.min(rows.size(), page * size))));
        return Reply.ok(body);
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

    // ---- a brand's page ----

    private JsonObject brand(String brandNo) {
        for (JsonElement e : state.content("products.json").getAsJsonArray("brands")) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("BrandNO").getAsString().equalsIgnoreCase(brandNo == null ? "" : brandNo)) {
                return b;
            }
        }
        throw new Fail(404, "品牌不存在");
    }

    /** The brand's products of products.json, in the given order. */
    private List<JsonObject> productsOf(JsonObject brand, Comparator<JsonObject> order) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state.content("products.json").getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("brandNo").getAsString().equals(brand.get("BrandNO").getAsString())) {
                out.add(p);
            }
        }
        out.sort(order);
        return out;
    }

    private static Comparator<JsonObject> by(String field) {
        return Comparator.comparingDouble((JsonObject p) -> p.get(field).getAsDouble()).reversed();
    }

    /** A product as the brand page's lists read it (the number of its ratings stands for its views). */
    private static Map<String, Object> productRow(JsonObject p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p.get("id").getAsLong());
        m.put("productNo", p.get("productNo").getAsString());
        m.put("brandName", p.get("brandName").getAsString());
        m.put("productName", p.get("productName").getAsString());
        m.put("imageUrl", p.get("imageUrl").getAsString());
        m.put("rank", p.get("rank").getAsDouble());
        m.put("rankCount", p.get("rankCount").getAsInt());
        m.put("viewCount", p.get("rankCount").getAsInt());
        return m;
    }

    private static List<Map<String, Object>> rows(List<JsonObject> products, int from, int to) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = Math.max(0, from); i < Math.min(products.size(), to); i++) {
            out.add(productRow(products.get(i)));
        }
        return out;
    }

    /**
     * GET ProductApiv2/product/center (brandNo, uid): {brandDTO: {id, brandno, cname, ename,
     * originalplace, imgUrl, backGroundImg, originatetime, companygroup, collected}, hotest,
     * highestScore, newest}: the signed-in viewer's follow, six products most rated and best
     * rated, and the first fifteen newest.
     */
    private Reply brandCenter(Req req) {
        JsonObject b = brand(req.param("brandNo"));
        JsonObject story = state.content(CONTENT).getAsJsonObject("brandStories").getAsJsonObject(b.get("BrandNO").getAsString());
        Map<String, Object> dto = new LinkedHashMap<>();
        dto.put("id", b.get("ID").getAsInt());
        dto.put("brandno", b.get("BrandNO").getAsString());
        dto.put("cname", b.get("CName").getAsString());
        dto.put("ename", b.get("EName").getAsString());
        dto.put("originalplace", story.get("originalplace").getAsString());
        dto.put("imgUrl", b.get("BrandLogoImage").getAsString());
        dto.put("backGroundImg", story.get("backGroundImg").getAsString());
        dto.put("originatetime", story.get("originatetime").getAsString());
        dto.put("companygroup", story.get("companygroup").getAsString());
        dto.put("collected", req.tokenUser != null
                && followedBrands(state, req.tokenUser.uid).contains(b.get("BrandNO").getAsString()));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("brandDTO", dto);
        d.put("hotest", rows(productsOf(b, by("rankCount")), 0, 6));
        d.put("highestScore", rows(productsOf(b, by("rank")), 0, 6));
        d.put("newest", rows(productsOf(b, by("id")), 0, 15));
        return Reply.ok(d);
    }

    /**
     * GET ProductApiv2/product/app/single (brandno, pageIndex from 1, pageSize): the brand's
     * products newest first, {list, pageIndex, pageSize: the number of pages, as the page reads it}.
     */
    private Reply brandProducts(Req req) {
        JsonObject b = brand(req.param("brandno"));
        List<JsonObject> all = productsOf(b, by("id"));
        int size = Math.max(1, req.intParam("pageSize", 15));
        int page = Math.max(1, req.intParam("pageIndex", 1));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("list", rows(all, (page - 1) * size, page * size));
        d.put("pageIndex", page);
        d.put("pageSize", Math.max(1, (all.size() + size - 1) / size));
        return Reply.ok(d);
    }

    /** POST ProductApiv2/like (key brandCollection, keyNumber: the BrandNO, OperateVal 1 follow / 0 unfollow, uid). */
    private Reply likeBrand(Req req) {
        User me = state.requireUser(req, "uid");
        if (!"brandCollection".equals(req.param("key"))) {
            throw new Fail(400, "不支持的操作");
        }
        String brandNo = brand(req.required("keyNumber")).get("BrandNO").getAsString();
        synchronized (state) {
            Set<String> mine = state.part(Brands.class, Brands::new).followed.computeIfAbsent(me.uid, k -> new LinkedHashSet<>());
            if ("1".equals(req.param("OperateVal"))) {
                mine.add(brandNo);
            } else {
                mine.remove(brandNo);
            }
        }
        return Reply.ok("");
    }
}
