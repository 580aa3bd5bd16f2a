package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * The endpoints of the app's start: the phone verification code and the login with it, the user
 * profile, the home menus, the update check, the home pop-ups, the launch advertisement, the
 * unread report count, the follow feed's red dot, the session check, the server's clock, VIP
 * status, what the app reports about its device, and the agreement and privacy pages. Content the app only
 * reads comes from start.json beside the server.
 */
final class StartEndpoints implements Endpoints {

    /** What the app's own phone check accepts (BindPhoneActivity.isPhone): 11 digits from 1. */
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    private static final String CONTENT = "start.json";

    private final ServerState state;

    StartEndpoints(ServerState state) {
        this.state = state;
    }

    @Override
    public void register(Router r) {
        r.post("CommonApi/verify/code", this::sendCode);
        r.get("CommonApi/verify/code", this::checkCode);
        r.post("Comment/Api/UserCheckMobile", this::loginWithPhone);
        r.post("MeiDeNiV4/Point/CheckBoundMobile", this::phoneFree);
        r.get("UserApi/App/UserProfile", this::profile);
        r.post("MeiDeNi/User/FetchUserDetail", this::userDetail);
        r.get("UserApi/App/VipUser", this::vip).unsignedAllowed(); // armakeup asks through MyRetrofitUtil
        r.get("ZaldeviaAIBusiness/HomeMenus/GetHomeMenus", req -> Reply.page(list("homeMenus"), list("homeMenus").size(), 0));
        r.get("CommonApi/Api/AppUpdate", this::appUpdate);
        r.get("Comment/Api/AppPop", this::popup);
        r.get("ContentApi/banner/noShow", this::hidePopup);
        r.get("ContentApi/banner/page", this::banners);
        r.get("user_agreement.html", req -> page("user_agreement.html")).unsignedAllowed();
        r.get("private_agreement.html", req -> page("private_agreement.html")).unsignedAllowed();
        r.get("ZaldeviaAIBusiness/Report/GetUnreadCount", this::unreadReports);
        r.get("ZaldeviaAIBusiness/CustomDict", req -> Reply.ok(list("dictionary")));
        r.post("Comment/Api/UserHunt", this::deviceReport);
        r.post("App/Api/Device", this::deviceReport);
        r.post("MaccoAIBusiness/Pay360/api/payment/callback/CallbackUrl", this::deviceReport);
        r.get("Comment/Api/CheckIsUnionID", this::sessionCheck);
        r.get("Comment/Api/Notices", this::notices);
        r.get("Comment/Api/SystemTime", req -> Reply.ok(ServerState.time(state.now())));
    }

    /** When each user last asked for the red dots (Comment/Api/Notices). */
    static final class NoticeState {
        final Map<Long, Long> lastAsked = new LinkedHashMap<>();
    }

    // ---- phone code and login ----

    private static String phone(Req req, String name) {
        String phone = req.required(name);
        if (!PHONE.matcher(phone).matches()) {
            throw new Fail(400, "请输入正确的手机号");
        }
        return phone;
    }

    /** POST CommonApi/verify/code (phoneNumber): sends a code by SMS (to the outbox). */
    private Reply sendCode(Req req) {
        state.sms().send(phone(req, "phoneNumber"), state.now());
        return Reply.ok("验证码已发送");
    }

    /** GET CommonApi/verify/code (phoneNumber, code): is this the code sent to that phone? Leaves it for the login. */
    private Reply checkCode(Req req) {
        state.sms().check(phone(req, "phoneNumber"), req.param("code"), state.now(), false);
        return Reply.ok("验证成功");
    }

    /**
     * POST Comment/Api/UserCheckMobile (Mobile, Code, UID, Type, Platform). Without a UID it logs
     * in with the phone, making the user on the first login; with the signed-in user's UID it binds
     * the phone to that user. Either way the code sent to the phone is used up, and the answer is
     * the user with a new session token, as the login screens save it.
     */
    private Reply loginWithPhone(Req req) {
        String phone = phone(req, "Mobile");
        long uid = req.longParam("UID", 0);
        User user;
        if (uid <= 0) {
            state.sms().check(phone, req.param("Code"), state.now(), true);
            user = state.userByPhone(phone);
            if (user == null) {
                user = state.createUser(phone);
            } else {
                user.isNew = false;
            }
        } else {
            user = state.requireUser(req, "UID");
            User owner = state.userByPhone(phone);
            if (owner != null && owner != user) {
                throw new Fail(409, "该手机号已绑定其他账号");
            }
            state.sms().check(phone, req.param("Code"), state.now(), true);
            state.setPhone(user, phone);
        }
        state.login(user);
        Map<String, Object> data = new LinkedHashMap<>(user.summary());
        data.put("UserID", user.uid);
        data.put("ZaldeviaToken", user.token);
        data.put("BoundMobile", user.phone);
        data.put("Mobile", user.phone);
        data.put("IsNew", user.isNew ? 1 : 0);
        data.put("Point", user.points);
        data.put("desc", user.signature);
        return Reply.ok(data);
    }

    /** POST MeiDeNiV4/Point/CheckBoundMobile (BoundMobile): may this phone still be bound? (old envelope) */
    private Reply phoneFree(Req req) {
        User owner = state.userByPhone(phone(req, "BoundMobile"));
        boolean free = owner == null || owner == req.tokenUser;
        return oldEnvelope(single("CanBounded", free));
    }

    // ---- the user ----

    /** GET UserApi/App/UserProfile (uid, deviceToken: encrypted; TargetUID: another user, 0 for oneself). */
    private Reply profile(Req req) {
        User me = state.requireUser(req, "uid", "deviceToken");
        long targetUid = req.longParam("TargetUID", 0);
        User target = targetUid <= 0 ? me : state.user(targetUid);
        if (target == null) {
            throw new Fail(404, "用户不存在");
        }
        Map<String, Object> p = new LinkedHashMap<>(target.summary());
        p.put("ID", String.valueOf(target.uid));
        p.put("BoundMobile", target == me ? target.phone : "");
        p.put("UserBgImage", target.bgImage);
        p.put("Sex", target.sex);
        p.put("Signature", target.signature);
        p.put("BirthDay", target.birthday);
        p.put("Occupy", target.occupy);
        p.put("Address", target.address);
        p.put("Point", target.points);
        p.put("fans", target.followers.size());
        p.put("follow", target.following.size());
        p.put("InfoCount", target.stat("InfoCount"));
        p.put("LikeCount", target.stat("LikeCount"));
        p.put("SaveCount", target.stat("SaveCount"));
        p.put("productSaveCount", target.stat("productSaveCount"));
        boolean following = me.following.contains(target.uid);
        p.put("IsFollow", following);
        p.put("LoginFollow", following);
        p.put("isFollowing", following);
        p.put("isFollowedBy", target.following.contains(me.uid));
        // 1 when the viewer has the user on their block list (the share menu then offers 取消拉黑)
        p.put("IsShield", CommonEndpoints.blocks(state, me.uid, target.uid) ? 1 : 0);
        p.put("CreateTime", ServerState.time(target.createdAt));
        return Reply.ok(p);
    }

    /** POST MeiDeNi/User/FetchUserDetail (UID): phone, avatar and name in the old envelope. */
    private Reply userDetail(Req req) {
        User me = state.requireUser(req, "UID");
        Map<String, Object> d = new LinkedHashMap<>(me.summary());
        d.put("BoundMobile", me.phone == null ? "" : me.phone);
        return oldEnvelope(d);
    }

    /** GET UserApi/App/VipUser (uid, deviceToken: encrypted). VIP is bought only, and nobody can pay here. */
    private Reply vip(Req req) {
        User me = state.requireUser(req, "uid", "deviceToken");
        boolean vip = me.vipUntil > state.now();
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("vip", vip);
        d.put("autoRenewal", false);
        // the day only (yyyy-MM-dd), as the home's renewal tip parses it (VipTipUtil)
        d.put("vipExpireDate", vip ? ServerState.time(me.vipUntil).substring(0, 10) : "");
        d.put("uid", me.uid);
        return Reply.ok(d);
    }

    /** GET ZaldeviaAIBusiness/Report/GetUnreadCount (uid, token: encrypted): unread AI reports of all reports. */
    private Reply unreadReports(Req req) {
        User me = state.requireUser(req, "uid", "token");
        int unread = 0;
        for (User.Report report : me.reports) {
            if (!report.read) {
                unread++;
            }
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("data", unread);
        d.put("dataTotal", me.reports.size());
        return Reply.ok(d);
    }

    /**
     * GET Comment/Api/CheckIsUnionID (UID): is this still an account? data "1", or "0" for a UID
     * the server does not know (the home then asks for a new login).
     */
    private Reply sessionCheck(Req req) {
        return Reply.ok(state.user(req.longParam("UID", 0)) == null ? "0" : "1");
    }

    /**
     * GET Comment/Api/Notices (UID): the community tab's red dots. follownotice is 1 when someone
     * the user follows posted since the user last asked; makeupnotice (the old makeup wall's) is 0.
     */
    private Reply notices(Req req) {
        User me = state.requireUser(req, "UID");
        NoticeState notices = state.part(NoticeState.class, NoticeState::new);
        long since;
        synchronized (notices) {
            Long last = notices.lastAsked.put(me.uid, state.now());
            since = last == null ? me.createdAt : last;
        }
        boolean fresh = false;
        CommunityEndpoints.State community = state.part(CommunityEndpoints.State.class, () -> null);
        if (community != null) {
            for (CommunityEndpoints.Post post : community.posts) {
                fresh |= !post.deleted && post.createdAt > since && me.following.contains(post.authorUid);
            }
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("follownotice", fresh ? 1 : 0);
        d.put("makeupnotice", 0);
        return Reply.ok(d);
    }

    /** UserHunt, Device and the OAID callback: what the app tells about its device, kept with the user. */
    private Reply deviceReport(Req req) {
        User me = req.tokenUser;
        if (me != null) {
            me.device.putAll(req.params());
        }
        return Reply.ok();
    }

    // ---- home content ----

    /** GET CommonApi/Api/AppUpdate: the newest version, and whether it is newer than the caller's AppVersion. */
    private Reply appUpdate(Req req) {
        JsonObject latest = state.content(CONTENT).getAsJsonObject("appVersion");
        String name = latest.get("versionName").getAsString();
        int code = latest.get("versionCode").getAsInt();
        String mine = req.header("AppVersion");
        boolean newer;
        if (mine == null || mine.trim().isEmpty()) {
            newer = false;
        } else if (mine.trim().matches("\\d+")) {
            newer = code > Long.parseLong(mine.trim());
        } else {
            newer = compareVersions(name, mine.trim()) > 0;
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("isUpdate", newer);
        d.put("HasNewVersion", newer);
        d.put("NewVersion", String.valueOf(code));
        d.put("VersionName", name);
        d.put("ApkUrl", latest.get("apkUrl").getAsString());
        d.put("forcedUpdating", latest.get("forcedUpdating").getAsString());
        d.put("ChangeLog", latest.get("changeLog"));
        return Reply.ok(d);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? number(x[i]) : 0, q = i < y.length ? number(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int number(String s) {
        String digits = s.replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /**
     * GET Comment/Api/AppPop (UID): the home pop-up, each at most once a day: first a campaign of
     * start.json the user has not hidden (type 2), else the sign-in reminder while today's sign-in
     * is not done (type 3), else none (type 0).
     */
    private Reply popup(Req req) {
        Map<String, Object> d = new LinkedHashMap<>();
        Map<String, Object> probation = new LinkedHashMap<>();
        probation.put("Time", "");
        probation.put("InfoType", 0);
        probation.put("ProdStatus", 0);
        d.put("type", 0);
        d.put("Point", 0);
        d.put("Avatar", "");
        d.put("Probation", probation);
        d.put("BannerList", new ArrayList<>());
        if (req.longParam("UID", 0) <= 0) {
            return Reply.ok(d);
        }
        User me = state.requireUser(req, "UID");
        d.put("Point", me.points);
        d.put("Avatar", me.avatar);
        String today = state.today();
        for (JsonElement e : state.content(CONTENT).getAsJsonArray("popups")) {
            String id = e.getAsJsonObject().get("id").getAsString();
            if (!me.hiddenBanners.contains(id) && !today.equals(me.popupShown.get("banner:" + id))) {
                me.popupShown.put("banner:" + id, today);
                d.put("type", 2);
                List<Object> banners = new ArrayList<>();
                banners.add(e);
                d.put("BannerList", banners);
                return Reply.ok(d);
            }
        }
        if (!today.equals(me.lastSignDay) && !today.equals(me.popupShown.get("sign"))) {
            me.popupShown.put("sign", today);
            d.put("type", 3);
        }
        return Reply.ok(d);
    }

    /** GET ContentApi/banner/noShow (uid, id): never show this pop-up campaign to the user again. */
    private Reply hidePopup(Req req) {
        User me = state.requireUser(req, "uid");
        me.hiddenBanners.add(req.required("id"));
        return Reply.ok("");
    }

    /**
     * GET ContentApi/banner/page (CurrentPage, PageSize, bannertype, published, uid): the banners of
     * start.json of that type (1: the launch advertisement), newest first, one page.
     */
    private Reply banners(Req req) {
        int type = req.intParam("bannertype", -1);
        boolean publishedOnly = "true".equalsIgnoreCase(req.param("published", "true"));
        List<JsonElement> matching = new ArrayList<>();
        for (JsonElement e : state.content(CONTENT).getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            if ((type < 0 || b.get("bannertype").getAsInt() == type)
                    && (!publishedOnly || b.get("published").getAsBoolean())) {
                matching.add(b);
            }
        }
        int page = Math.max(1, req.intParam("CurrentPage", 1));
        int size = Math.max(1, req.intParam("PageSize", 20));
        int from = Math.min(matching.size(), (page - 1) * size);
        Map<String, Object> d = new LinkedHashMap<>();
        List<JsonElement> list = matching.subList(from, Math.min(matching.size(), from + size));
        d.put("list", list);
        d.put("total", matching.size());
        // the launch advertisement (HomeActBImpl's FETCHAPPGUIDE) reads the page's list also as JSON
        // text in a top-level "json" beside the envelope's fields
        JsonObject body = com.google.gson.JsonParser.parseString(Reply.ok(d).text()).getAsJsonObject();
        body.addProperty("json", Reply.GSON.toJson(list));
        return Reply.json(body);
    }

    /** GET user_agreement.html, private_agreement.html: the plain agreement and privacy pages of start.json. */
    private Reply page(String name) {
        JsonObject page = state.content(CONTENT).getAsJsonObject("pages").getAsJsonObject(name);
        StringBuilder html = new StringBuilder("<!DOCTYPE html>\n<html lang=\"zh\"><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>")
                .append(escape(page.get("title").getAsString())).append("</title></head>\n<body style=\"font-family: sans-serif; "
                + "padding: 16px; color: #333; background: #fff\">\n<h1 style=\"font-size: 20px\">")
                .append(escape(page.get("title").getAsString())).append("</h1>\n");
        for (JsonElement paragraph : page.getAsJsonArray("paragraphs")) {
            html.append("<p>").append(escape(paragraph.getAsString())).append("</p>\n");
        }
        html.append("</body></html>\n");
        return Reply.bytes("text/html; charset=utf-8", html.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ---- helpers ----

    private List<JsonElement> list(String key) {
        List<JsonElement> out = new ArrayList<>();
        JsonArray array = state.content(CONTENT).getAsJsonArray(key);
        array.forEach(out::add);
        return out;
    }

    private static Map<String, Object> single(String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, value);
        return m;
    }

    /** The envelope of the older Volley endpoints: IsSuccess and Data, capitalised. */
    private static Reply oldEnvelope(Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("IsSuccess", true);
        body.put("ErrMsg", "");
        body.put("Data", data);
        return Reply.json(body);
    }
}
