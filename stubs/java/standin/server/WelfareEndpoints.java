/*
 * Serves the welfare screens from memory: register maps each path to a handler, each handler looks
 * up the user through ServerState.requireUser, and it keeps that user's Account in the one State
 * that ServerState.part holds for this part. Read-only content (sign-in days, tasks, campaigns,
 * boxes, lottery, rules, upcoming campaigns) is read from welfare.json through state.content.
 * Points are a list of history entries: gains are spent oldest first, and expire cuts old gains
 * only when an endpoint calls it. Tasks count as done by scanning the server's request log. Stock
 * starts from productCount the first time a campaign is read. Lucky draws use a Random seeded with
 * 7, so each server start repeats the same draw sequence.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * The endpoints of the welfare part (福利社): the daily sign-in with its 7-day cycle and streak,
 * the new-user and daily tasks (a task counts as done once the server has seen the user do its
 * action, e.g. a like or a share; its points are claimed once), the points balance with its history
 * and the points that expire after 180 days, the campaigns and blind boxes with their stock, the
 * exchange of a gift for points (or points plus cash), the orders (cancel, delete, refund request;
 * payment is requested but never completes: no payment app can pay here), the lucky draw (VIP only,
 * and nobody is VIP unless a test makes one), the prize records and their delivery address, the
 * upcoming campaigns and their reminders, and the campaigns the user joined. Content the app only
 * reads (the sign-in prizes, the tasks, campaigns, boxes, lottery prizes, rules and the upcoming
 * campaigns) comes from welfare.json beside the server.
 */
public final class WelfareEndpoints implements Endpoints {

    private static final String CONTENT = "welfare.json";
    private static final long DAY = 24L * 60 * 60 * 1000;
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyy-MM").withZone(ZoneOffset.ofHours(8));
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZoneOffset.ofHours(8));

    /** Order states as the app reads them (WelfareOrderBean, OrderStatus). */
    public static final int PAY_UNPAID = 0;
    public static final int PAY_CLOSED = 2;
    public static final int PAY_PAID = 3;
    public static final int PAY_CANCELLED = 5;
    /** Minutes an unpaid order waits for its payment before it is closed. */
    static final int PAY_MINUTES = 15;

    /** One change of a user's points; a gain keeps what of it is left to spend or to expire. */
    public static final class PointEntry {
        public final String reason;
        public final int point;
        public final long createdAt;
        int left;
        boolean expired;

        PointEntry(String reason, int point, long createdAt) {
            this.reason = reason;
            this.point = point;
            this.createdAt = createdAt;
            this.left = Math.max(point, 0);
        }
    }

    /** A prize of the lucky draw and, for goods, where to send it. */
    public static final class Prize {
        public final int recordId;
        public final long drawnAt;
        public final JsonObject item;
        public String address;
        public String expressNo;
        public String deliveryCompany;

        Prize(int recordId, long drawnAt, JsonObject item) {
            this.recordId = recordId;
            this.drawnAt = drawnAt;
            this.item = item;
        }
    }

    /** An order for a campaign or a box, as app_get_orders lists it. */
    public static final class Order {
        public final int id;
        public final String orderNo;
        public final long uid;
        public final int campaignId;
        public final long createdAt;
        public int status;
        public int paymentStatus;
        public int afterSales;
        public int points;
        public double cash;
        public int exchangeType;
        public String recipient = "";
        public String mobile = "";
        public String province = "";
        public String city = "";
        public String area = "";
        public String detail = "";
        public String expressNo = "";
        public String deliveryCompany = "";
        public String deliveryTime = "";
        public String refundReason = "";
        public String refundRemark = "";
        public String productName = "";
        public boolean deleted;

        public Order(int id, String orderNo, long uid, int campaignId, long createdAt) {
            this.id = id;
            this.orderNo = orderNo;
            this.uid = uid;
            this.campaignId = campaignId;
            this.createdAt = createdAt;
        }
    }

    /** What the server keeps for one user. */
    public static final class Account {
        /** Days signed in the current 7-day cycle (1..7), and the days in a row. */
        int cycleDay;
        int streak;
        int totalSignDays;
        public final List<PointEntry> history = new ArrayList<>();
        /** Task id to the day it was done (once-only tasks: any day). */
        final Map<Integer, String> done = new HashMap<>();
        final Map<Integer, String> claimed = new HashMap<>();
        String drawDay;
        int drawsToday;
        int freeToday;
        public final List<Prize> prizes = new ArrayList<>();
        public final Set<Integer> reminded = new LinkedHashSet<>();
        public final Set<Integer> remindedCampaigns = new LinkedHashSet<>();
    }

    /** This part's state in a server (tests reach it through {@link #of}). */
    public static final class State {
        final Map<Long, Account> accounts = new HashMap<>();
        public final List<Order> orders = new ArrayList<>();
        /** Stock left per campaign or box id, from the content's productCount. */
        final Map<Integer, Integer> stock = new HashMap<>();
        /** The request log entries already looked at for task actions. */
        final Set<ServerState.Received> seen = Collections.newSetFromMap(new IdentityHashMap<>());
        final Random random = new Random(7);
        int nextOrder = 1;
        int nextPrize = 1;

        public synchronized Account account(long uid) {
            return accounts.computeIfAbsent(uid, k -> new Account());
        }
    }

    private final ServerState state;

    WelfareEndpoints(ServerState state) {
        this.state = state;
    }

    public static State of(ServerState server) {
        return server.part(State.class, State::new);
    }

    private State mine() {
        return of(state);
    }

    @Override
    public void register(Router r) {
        // sign-in
        r.get("UserApi/App/Sign", this::signDetail);
        r.post("UserApi/App/Sign/DoSign", this::doSign);
        r.get("UserApi/App/UserSignResult", this::signWeek);
        r.post("UserApi/App/UserSign", this::signWithMessage);
        // tasks
        r.get("UserApi/AppUserTask", this::tasks);
        r.put("UserApi/FinishUserDaily", this::claimTask);
        // points
        r.get("UserApi/App/MyPointHistory", this::pointHistory);
        r.get("UserApi/App/ExpiringPoints", this::expiringPoints);
        // campaigns and boxes
        r.get("Campaign/CampaignApp/V2/GetHomePage", this::home);
        r.get("Campaign/CampaignApp/V2/GetPageListByName", this::pageByType);
        r.get("Campaign/CampaignApp/GetPageListByName", this::weekPage);
        r.get("Campaign/CampaignApp/V2/FindDetails", this::details);
        r.get("Campaign/CampaignApp/V2/GetExchangeNotice", this::rules);
        r.get("Campaign/product_count_by_productid", this::productCount);
        r.get("Campaign/CampaignApp/BlindBox", this::blindBox);
        r.post("Campaign/CampaignApp/DrawBox", req -> exchange(req, "uId", "token", "boxId"));
        r.post("Campaign/CampaignApp/V2/ExchangeCampaign", req -> exchange(req, "uId", "token", "Id"));
        r.post("Campaign/CampaignApp/ExchangeCampaign", req -> exchange(req, "uId", "token", "campaignId"));
        r.post("Campaign/CampaignApp/SetRemind", this::setRemind);
        r.get("Campaign/CampaignApp/V2/FindMyRecord", this::myRecord);
        r.get("Campaign/CampaignApp/FindMyRecord", this::myRecord);
        // orders and payment
        r.post("Campaign/create_rewards_order", this::createOrder);
        r.get("Campaign/app_get_orders", this::orders);
        r.get("Campaign/app_get_order", this::order);
        r.post("Campaign/app_cancel_order", this::cancelOrder);
        r.delete("Campaign/app_delete_order", this::deleteOrder);
        r.post("Campaign/app_refund_request", this::refundRequest);
        r.post("ZaldeviaAIBusiness/RewardsWechatPayAppPay", this::weChatPay);
        r.post("ZaldeviaAIBusiness/rewards_alipay_app_pay", this::aliPay);
        // lucky draw
        r.get("Campaign/LotteryApp/GetLotteryCount", this::lotteryCount);
        r.get("Campaign/LotteryApp/DrawLottery", this::draw);
        r.put("Campaign/LotteryApp/UserLotteryRecord", this::prizeAddress);
        r.get("Campaign/LotteryApp/UserLotteryRecords", this::prizes);
        shared(r, "GET", "Comment/Api/Address", this::defaultAddress);
        // upcoming campaigns, reminders, joined campaigns
        shared(r, "GET", "Comment/Api/AppCampaignsNew", this::upcoming);
        shared(r, "POST", "Comment/Api/AppSendMessage", this::remind);
        shared(r, "GET", "Comment/Api/AppCampaign", this::reviewCampaign);
        shared(r, "GET", "Comment/Api/WebJoinCampaign", this::joined);
    }

    /** Registers an endpoint other parts' screens call too, unless a part has registered it already. */
    private static void shared(Router r, String method, String path, Router.Handler handler) {
        if (r.find(method, path) != null) {
            return;
        }
        if (method.equals("GET")) {
            r.get(path, handler);
        } else {
            r.post(path, handler);
        }
    }

    // ---- helpers ----

    private JsonObject content() {
        return state.content(CONTENT);
    }

    private String today() {
        return state.today();
    }

    private String yesterday() {
        return DATE.format(Instant.ofEpochMilli(state.now() - DAY));
    }

    private Account account(User user) {
        return mine().account(user.uid);
    }

    /** The envelope with a message of its own (the app shows the message of a success). */
    private static Reply okWith(Object data, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", Reply.OK);
        body.put("isSuccess", true);
        body.put("success", true);
        body.put("isSuccessed", true);
        body.put("message", message);
        body.put("errmsg", "");
        body.put("errorMessage", "");
        body.put("data", data);
        return Reply.json(body);
    }

    /** data = {recordld, dataTotal, data} as the V2 campaign answers wrap their payload. */
    private static Map<String, Object> wrap(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("recordld", 0);
        m.put("recordId", 0);
        m.put("dataTotal", 1);
        m.put("data", data);
        return m;
    }

    private void addPoints(User user, Account a, int points, String reason) {
        user.points += points;
        a.history.add(new PointEntry(reason, points, state.now()));
    }

    /** Spends points, oldest gains first; fails when the balance is too low. */
    private void spendPoints(User user, Account a, int points, String reason) {
        expire(user, a);
        if (user.points < points) {
            throw new Fail(400, "积分不足");
        }
        user.points -= points;
        int rest = points;
        for (PointEntry e : a.history) {
            if (rest == 0) {
                break;
            }
            int take = Math.min(e.left, rest);
            e.left -= take;
            rest -= take;
        }
        a.history.add(new PointEntry(reason, -points, state.now()));
    }

    /** Gains older than the expiry lose what is left of them. */
    private void expire(User user, Account a) {
        long limit = content().getAsJsonObject("pointRules").get("expireDays").getAsLong() * DAY;
        List<PointEntry> expiredNow = new ArrayList<>();
        for (PointEntry e : a.history) {
            if (e.point > 0 && !e.expired && state.now() - e.createdAt >= limit) {
                e.expired = true;
                int lost = Math.min(e.left, user.points);
                e.left = 0;
                if (lost > 0) {
                    user.points -= lost;
                    expiredNow.add(new PointEntry("积分过期", -lost, e.createdAt + limit));
                }
            }
        }
        a.history.addAll(expiredNow);
    }

    private JsonObject campaign(int id) {
        for (String list : new String[]{"campaigns", "boxes"}) {
            for (JsonElement e : content().getAsJsonArray(list)) {
                if (e.getAsJsonObject().get("id").getAsInt() == id) {
                    return e.getAsJsonObject();
                }
            }
        }
        throw new Fail(404, "活动不存在");
    }

    private int stock(JsonObject c) {
        State s = mine();
        synchronized (s) {
            return s.stock.computeIfAbsent(c.get("id").getAsInt(), k -> c.get("productCount").getAsInt());
        }
    }

    /** A campaign or box as the home and its lists show it, with the users who exchanged it. */
    private JsonObject item(JsonObject c) {
        JsonObject o = c.deepCopy();
        o.remove("products");
        o.addProperty("productCount", stock(c));
        JsonArray users = new JsonArray();
        State s = mine();
        synchronized (s) {
            Set<Long> uids = new LinkedHashSet<>();
            for (Order order : s.orders) {
                if (order.campaignId == c.get("id").getAsInt()) {
                    uids.add(order.uid);
                }
            }
            for (long uid : uids) {
                User u = state.user(uid);
                if (u != null) {
                    JsonObject j = new JsonObject();
                    j.addProperty("uid", u.uid);
                    j.addProperty("nickName", u.nickName);
                    j.addProperty("avatar", u.avatar);
                    users.add(j);
                }
            }
        }
        o.add("campaignUserV2s", users);
        return o;
    }

    private List<JsonObject> items(int dataType) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : content().getAsJsonArray(dataType == 0 ? "campaigns" : "boxes")) {
            all.add(item(e.getAsJsonObject()));
        }
        return all;
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    // ---- sign-in ----

    /** The day of the cycle the user is on: today's when signed, else the one to sign next. */
    private int currentDay(User user, Account a) {
        if (today().equals(user.lastSignDay)) {
            return a.cycleDay;
        }
        if (yesterday().equals(user.lastSignDay)) {
            return a.cycleDay % 7 + 1;
        }
        return 1;
    }

    /** GET UserApi/App/Sign (uid, deviceToken): the week of sign-in prizes and where the user is in it. */
    private Reply signDetail(Req req) {
        User me = state.requireUser(req, "uid", "deviceToken");
        Account a = account(me);
        boolean signed = today().equals(me.lastSignDay);
        int current = currentDay(me, a);
        List<Map<String, Object>> items = new ArrayList<>();
        for (JsonElement e : content().getAsJsonArray("signItems")) {
            JsonObject s = e.getAsJsonObject();
            int day = s.get("day").getAsInt();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("day", day);
            m.put("rewardText", s.get("rewardText").getAsString());
            m.put("iconUrl", s.get("iconUrl").getAsString());
            m.put("highLightIconUrl", s.get("highLightIconUrl").getAsString());
            m.put("isChecked", day < current || signed && day == current);
            m.put("isToday", day == current);
            items.add(m);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("currentDay", current);
        d.put("hasSignedToday", signed);
        d.put("canSign", !signed);
        d.put("signItems", items);
        return Reply.ok(d);
    }

    /** Signs today in: the cycle moves on a day, the streak grows (or starts again) and the day's points are given. */
    private int sign(User me, Account a) {
        if (today().equals(me.lastSignDay)) {
            throw new Fail(400, "今日已签到");
        }
        int day = currentDay(me, a);
        a.streak = yesterday().equals(me.lastSignDay) ? a.streak + 1 : 1;
        a.cycleDay = day;
        a.totalSignDays++;
        me.lastSignDay = today();
        int points = content().getAsJsonArray("signItems").get(day - 1).getAsJsonObject().get("point").getAsInt();
        addPoints(me, a, points, "每日签到");
        return points;
    }

    /** POST UserApi/App/Sign/DoSign (uid, deviceToken). */
    private Reply doSign(Req req) {
        User me = state.requireUser(req, "uid", "deviceToken");
        Account a = account(me);
        int points = sign(me, a);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("totalSignDays", a.totalSignDays);
        d.put("continuousDays", a.streak);
        d.put("rewardType", "point");
        d.put("rewardText", "+" + points + "积分");
        d.put("rewardValue", points);
        d.put("newCycle", a.cycleDay == 1);
        return okWith(d, "签到成功，积分+" + points);
    }

    /** GET UserApi/App/UserSignResult (uid, deviceToken): the week, day by day. */
    private Reply signWeek(Req req) {
        User me = state.requireUser(req, "uid", "deviceToken");
        Account a = account(me);
        boolean signed = today().equals(me.lastSignDay);
        int current = currentDay(me, a);
        List<Map<String, Object>> days = new ArrayList<>();
        for (JsonElement e : content().getAsJsonArray("signItems")) {
            JsonObject s = e.getAsJsonObject();
            int day = s.get("day").getAsInt();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("day", day);
            m.put("point", s.get("point").getAsInt());
            m.put("signed", day < current || signed && day == current);
            days.add(m);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("todaySigned", signed);
        d.put("userSignResults", days);
        return Reply.ok(d);
    }

    /** POST UserApi/App/UserSign (uid, deviceToken): the same sign-in, answered with its message. */
    private Reply signWithMessage(Req req) {
        User me = state.requireUser(req, "uid", "deviceToken");
        int points = sign(me, account(me));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("message", "签到成功");
        d.put("point", points);
        return Reply.ok(d);
    }

    // ---- tasks ----

    /** Marks as done the tasks whose action the user's requests show (new ones since the last look). */
    private void scanActions(User me, Account a) {
        State s = mine();
        List<ServerState.Received> log = state.received();
        synchronized (s) {
            s.seen.retainAll(log);
            for (ServerState.Received r : log) {
                if (!s.seen.add(r) || r.uid != me.uid || r.code != Reply.OK) {
                    continue;
                }
                for (JsonElement e : content().getAsJsonArray("tasks")) {
                    JsonObject t = e.getAsJsonObject();
                    String[] action = t.get("action").getAsString().split(" ", 2);
                    if (action.length == 2 && action[0].equals(r.method)
                            && Router.normalize(action[1]).equals(Router.normalize(r.path))) {
                        a.done.put(t.get("taskID").getAsInt(), today());
                    }
                }
            }
        }
    }

    /** 0 to do, 1 done and claimable, 2 claimed (daily tasks: today). */
    private int taskStatus(User me, Account a, JsonObject t) {
        int id = t.get("taskID").getAsInt();
        boolean daily = t.get("type").getAsInt() == 1;
        String claimed = a.claimed.get(id);
        if (claimed != null && (!daily || claimed.equals(today()))) {
            return 2;
        }
        boolean done;
        if (t.get("action").getAsString().equals("VIP")) {
            done = me.vipUntil > state.now();
        } else {
            String day = a.done.get(id);
            done = day != null && (!daily || day.equals(today()));
        }
        return done ? 1 : 0;
    }

    /** GET UserApi/AppUserTask (uid, deviceToken, version): the new-user tasks and today's tasks. */
    private Reply tasks(Req req) {
        User me = state.requireUser(req, "uid", "deviceToken");
        Account a = account(me);
        scanActions(me, a);
        List<Map<String, Object>> newUser = new ArrayList<>();
        List<Map<String, Object>> daily = new ArrayList<>();
        for (JsonElement e : content().getAsJsonArray("tasks")) {
            JsonObject t = e.getAsJsonObject();
            Map<String, Object> m = new LinkedHashMap<>();
            for (String k : new String[]{"taskID", "type", "title", "icon", "subTitle", "subTitleIcon", "uniqueCode", "points"}) {
                JsonElement v = t.get(k);
                m.put(k, v.getAsJsonPrimitive().isNumber() ? (Object) v.getAsInt() : v.getAsString());
            }
            m.put("status", taskStatus(me, a, t));
            (t.get("type").getAsInt() == 0 ? newUser : daily).add(m);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("newResisterTasks", newUser);
        d.put("dailyTasks", daily);
        return Reply.ok(d);
    }

    /** PUT UserApi/FinishUserDaily (uid, deviceToken, taskID): claims a done task's points, once. */
    private Reply claimTask(Req req) {
        User me = state.requireUser(req, "uid", "deviceToken");
        Account a = account(me);
        scanActions(me, a);
        int id = req.intParam("taskID", 0);
        JsonObject task = null;
        for (JsonElement e : content().getAsJsonArray("tasks")) {
            if (e.getAsJsonObject().get("taskID").getAsInt() == id) {
                task = e.getAsJsonObject();
            }
        }
        if (task == null) {
            throw new Fail(404, "任务不存在");
        }
        int status = taskStatus(me, a, task);
        if (status == 2) {
            throw new Fail(400, "奖励已领取");
        }
        if (status == 0) {
            throw new Fail(400, "任务未完成");
        }
        int points = task.get("points").getAsInt();
        a.claimed.put(id, today());
        addPoints(me, a, points, task.get("title").getAsString());
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("points", points);
        d.put("userPoints", me.points);
        return Reply.ok(d);
    }

    // ---- points ----

    /** GET UserApi/App/MyPointHistory (uid, deviceToken, currentPage, pageSize): balance, today's gain, history newest first. */
    private Reply pointHistory(Req req) {
        User me = state.requireUser(req, "uid", "deviceToken");
        Account a = account(me);
        expire(me, a);
        int size = Math.max(1, req.intParam("pageSize", 10));
        int pageNo = Math.max(1, req.intParam("currentPage", 1));
        List<Map<String, Object>> rows = new ArrayList<>();
        int todayPoints = 0;
        for (int i = a.history.size() - 1; i >= 0; i--) {
            PointEntry e = a.history.get(i);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("reason", e.reason);
            m.put("point", e.point);
            m.put("createTime", ServerState.time(e.createdAt));
            rows.add(m);
            if (e.point > 0 && DATE.format(Instant.ofEpochMilli(e.createdAt)).equals(today())) {
                todayPoints += e.point;
            }
        }
        Map<String, Object> history = new LinkedHashMap<>();
        history.put("totalCount", rows.size());
        history.put("totalPageCount", (rows.size() + size - 1) / size);
        history.put("data", page(rows, pageNo, size));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("totalPoint", me.points);
        d.put("todayPoint", todayPoints);
        d.put("history", history);
        return Reply.ok(d);
    }

    /** GET UserApi/App/ExpiringPoints (uid, deviceToken): what expired (type 0) and what expires soon (type 1). */
    private Reply expiringPoints(Req req) {
        User me = state.requireUser(req, "uid", "deviceToken");
        Account a = account(me);
        expire(me, a);
        JsonObject rules = content().getAsJsonObject("pointRules");
        long limit = rules.get("expireDays").getAsLong() * DAY;
        long soon = rules.get("soonDays").getAsLong() * DAY;
        int expired = 0, expiring = 0;
        PointEntry firstExpired = null, firstExpiring = null;
        for (PointEntry e : a.history) {
            if (e.point <= 0) {
                continue;
            }
            long end = e.createdAt + limit;
            if (e.expired) {
                expired += e.point;
                firstExpired = firstExpired == null ? e : firstExpired;
            } else if (e.left > 0 && end - state.now() <= soon) {
                expiring += e.left;
                firstExpiring = firstExpiring == null ? e : firstExpiring;
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        if (expiring > 0) {
            rows.add(expiryRow(1, expiring, firstExpiring, limit));
        }
        if (expired > 0) {
            rows.add(expiryRow(0, expired, firstExpired, limit));
        }
        return Reply.ok(rows);
    }

    private static Map<String, Object> expiryRow(int type, int points, PointEntry first, long limit) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type", type);
        m.put("totalPoint", points);
        m.put("expireDate", DATE.format(Instant.ofEpochMilli(first.createdAt + limit)));
        m.put("pointObtainYearMonth", MONTH.format(Instant.ofEpochMilli(first.createdAt)));
        return m;
    }

    // ---- campaigns and boxes ----

    /** GET Campaign/CampaignApp/V2/GetHomePage (uid, token, version): the welfare home. */
    private Reply home(Req req) {
        User me = state.requireUser(req, "uid", "token");
        Account a = account(me);
        expire(me, a);
        JsonObject lottery = content().getAsJsonObject("lottery");
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("lotteryPoints", lottery.get("points").getAsInt());
        user.put("lotteryCount", lottery.get("sumCount").getAsInt());
        user.put("uid", me.uid);
        user.put("userPoints", me.points);
        user.put("name", me.nickName);
        user.put("isVip", me.vipUntil > state.now());
        user.put("isBox", false);
        user.put("createDate", ServerState.time(me.createdAt));
        List<JsonObject> campaigns = items(0);
        List<JsonObject> boxes = items(1);
        List<Map<String, Object>> lotteryItems = new ArrayList<>();
        for (JsonElement e : lottery.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", it.get("id").getAsInt());
            m.put("name", it.get("name").getAsString());
            m.put("picUrl", it.get("picUrl").getAsString());
            lotteryItems.add(m);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("userDetails", user);
        d.put("banner", content().get("banner"));
        d.put("prizes", content().get("signItems"));
        d.put("signDay", a.cycleDay);
        d.put("isSign", today().equals(me.lastSignDay));
        d.put("lotteryItems", lotteryItems);
        d.put("top", campaigns.isEmpty() ? null : campaigns.get(0));
        d.put("campaigns", listOf(page(campaigns, 1, 4), campaigns.size()));
        d.put("boxs", listOf(page(boxes, 1, 4), boxes.size()));
        return Reply.ok(wrap(d));
    }

    private static Map<String, Object> listOf(List<?> data, int total) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("dataTotal", total);
        m.put("recordId", 0);
        m.put("data", data);
        return m;
    }

    /** GET Campaign/CampaignApp/V2/GetPageListByName (dataType 0 campaigns / 1 boxes, pageIndex, pageSize). */
    private Reply pageByType(Req req) {
        state.requireUser(req, "uId", "token");
        List<JsonObject> all = items(req.intParam("dataType", 0));
        int size = Math.max(1, req.intParam("pageSize", 10));
        return Reply.page(page(all, Math.max(1, req.intParam("pageIndex", 1)), size), all.size(), size);
    }

    /** GET Campaign/CampaignApp/GetPageListByName (tab, pageIndex, pageSize): the weekly picks. */
    private Reply weekPage(Req req) {
        User me = state.requireUser(req, "uId", "token");
        Account a = account(me);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject c : items(0)) {
            int id = c.get("id").getAsInt();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("title", c.get("title").getAsString());
            m.put("listPicUrl", c.get("listPicUrl").getAsString());
            m.put("needPoints", c.get("needPoints").getAsInt());
            m.put("campaignType", c.get("campaignType").getAsInt());
            m.put("isReminded", a.remindedCampaigns.contains(id) ? 1 : 0);
            m.put("isSurplus", ownOrder(me.uid, id) != null);
            m.put("exchangeStartTime", ServerState.time(state.now()));
            rows.add(m);
        }
        int size = Math.max(1, req.intParam("pageSize", 10));
        return Reply.page(page(rows, Math.max(1, req.intParam("pageIndex", 1)), size), rows.size(), size);
    }

    private Order ownOrder(long uid, int campaignId) {
        State s = mine();
        synchronized (s) {
            for (Order o : s.orders) {
                if (o.uid == uid && o.campaignId == campaignId && !o.deleted && o.paymentStatus != PAY_CANCELLED) {
                    return o;
                }
            }
        }
        return null;
    }

    /**
     * GET Campaign/CampaignApp/V2/FindDetails (uId, token, id): a campaign or box with its products
     * and the user's standing: 0 can exchange, 3 exchanged already, 4 sold out, 5 too few points.
     */
    private Reply details(Req req) {
        User me = state.requireUser(req, "uId", "token");
        Account a = account(me);
        expire(me, a);
        JsonObject c = campaign(req.intParam("id", 0));
        int need = c.get("needPoints").getAsInt();
        int status;
        if (ownOrder(me.uid, c.get("id").getAsInt()) != null) {
            status = 3;
        } else if (stock(c) <= 0) {
            status = 4;
        } else if (me.points < need) {
            status = 5;
        } else {
            status = 0;
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("campaignProducts", c.get("products"));
        d.put("campaignV2", item(c));
        d.put("campaignStatus", status);
        d.put("boxStatus", c.get("dataType").getAsInt() == 1 && stock(c) > 0);
        d.put("userPoints", me.points);
        d.put("needPoints", need);
        d.put("createDate", ServerState.time(state.now()));
        return Reply.ok(wrap(d));
    }

    /** GET Campaign/CampaignApp/V2/GetExchangeNotice (type, id): the rules (type 1: the lucky draw). */
    private Reply rules(Req req) {
        JsonObject rules = content().getAsJsonObject("rules");
        String key = String.valueOf(req.intParam("type", 0));
        JsonArray tree = rules.has(key) ? rules.getAsJsonArray(key) : rules.getAsJsonArray("default");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("ruleTree", tree);
        return Reply.ok(wrap(d));
    }

    /** GET Campaign/product_count_by_productid (product_id): a product's stock. */
    private Reply productCount(Req req) {
        int productId = req.intParam("product_id", 0);
        for (String list : new String[]{"campaigns", "boxes"}) {
            for (JsonElement e : content().getAsJsonArray(list)) {
                JsonObject c = e.getAsJsonObject();
                for (JsonElement p : c.getAsJsonArray("products")) {
                    JsonObject product = p.getAsJsonObject();
                    if (product.get("id").getAsInt() == productId) {
                        Map<String, Object> d = new LinkedHashMap<>();
                        d.put("id", productId);
                        d.put("name", product.get("name").getAsString());
                        d.put("count", stock(c));
                        d.put("cover", product.get("imageUrl").getAsString());
                        d.put("price", (int) Double.parseDouble(product.get("price").getAsString()));
                        return Reply.ok(d);
                    }
                }
            }
        }
        throw new Fail(404, "商品不存在");
    }

    /** GET Campaign/CampaignApp/BlindBox (uid, token, id): a box with its products. */
    private Reply blindBox(Req req) {
        User me = state.requireUser(req, "uid", "token");
        JsonObject box = campaign(req.intParam("id", 0));
        List<Map<String, Object>> products = new ArrayList<>();
        for (JsonElement e : box.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", p.get("id").getAsInt());
            m.put("name", p.get("name").getAsString());
            m.put("price", p.get("price").getAsString());
            m.put("imageUrl", p.get("imageUrl").getAsString());
            m.put("probability", p.get("probability").getAsString());
            products.add(m);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", box.get("id").getAsInt());
        d.put("needPoints", String.valueOf(box.get("needPoints").getAsInt()));
        d.put("userPoints", String.valueOf(me.points));
        d.put("isBox", stock(box) > 0);
        d.put("lotteryBoxProducts", products);
        return Reply.ok(wrap(d));
    }

    /**
     * The exchange of a campaign or box for points, answered as the app reads it (data.data "成功",
     * or data.data {success false, message}). The address comes as AdressNewBean JSON or as an
     * address id of the user's addresses.
     */
    private Reply exchange(Req req, String uidParam, String tokenParam, String idParam) {
        User me = state.requireUser(req, uidParam, tokenParam);
        try {
            JsonObject c = campaign(req.intParam(idParam, 0));
            Order order = newOrder(me, c, req.param("address", ""), null);
            order.status = 0;
            order.paymentStatus = PAY_PAID;
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("data", "成功");
            d.put("order_no", order.orderNo);
            return Reply.ok(d);
        } catch (Fail f) {
            Map<String, Object> inner = new LinkedHashMap<>();
            inner.put("success", false);
            inner.put("message", f.getMessage());
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("data", inner);
            return Reply.ok(d);
        }
    }

    /** Makes an order for the campaign: checks stock and points, takes them, notes the address. */
    private Order newOrder(User me, JsonObject c, String address, Map<String, String> shipping) {
        Account a = account(me);
        int campaignId = c.get("id").getAsInt();
        if (ownOrder(me.uid, campaignId) != null) {
            throw new Fail(400, "您已兑换过该福利");
        }
        if (stock(c) <= 0) {
            throw new Fail(400, "库存不足");
        }
        int need = c.get("needPoints").getAsInt();
        spendPoints(me, a, need, "兑换" + c.get("title").getAsString());
        State s = mine();
        Order o;
        synchronized (s) {
            s.stock.put(campaignId, stock(c) - 1);
            int id = s.nextOrder++;
            o = new Order(id, "WF" + (state.now() / 1000) + id, me.uid, campaignId, state.now());
            s.orders.add(o);
        }
        o.points = need;
        o.exchangeType = c.get("exchange_type").getAsInt();
        o.cash = c.get("exchange_amount").getAsDouble();
        o.productName = c.get("title").getAsString();
        if (shipping != null) {
            o.recipient = shipping.getOrDefault("shipping_recipient", "");
            o.mobile = shipping.getOrDefault("shipping_mobile", "");
            o.province = shipping.getOrDefault("shipping_address_province", "");
            o.city = shipping.getOrDefault("shipping_address_city", "");
            o.area = shipping.getOrDefault("shipping_address_area", "");
            o.detail = shipping.getOrDefault("shipping_address_detail", "");
        } else if (address != null && !address.isEmpty()) {
            fillAddress(me, o, address);
        }
        return o;
    }

    private void fillAddress(User me, Order o, String address) {
        JsonObject json = null;
        try {
            JsonElement e = com.google.gson.JsonParser.parseString(address);
            json = e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException notJson) {
            json = null;
        }
        if (json != null) {
            o.recipient = str(json, "AddressNickName");
            o.mobile = str(json, "AddressMobile");
            o.province = str(json, "AddressProvince");
            o.city = str(json, "AddressCity");
            o.area = str(json, "AddressArea");
            o.detail = str(json, "AddressDetail");
            return;
        }
        MineEndpoints.State mineState = MineEndpoints.of(state);
        synchronized (mineState) {
            for (MineEndpoints.Address a : mineState.addresses) {
                if (a.uid == me.uid && String.valueOf(a.id).equals(address.trim())) {
                    o.recipient = a.name;
                    o.mobile = a.mobile;
                    o.province = a.province;
                    o.city = a.city;
                    o.area = a.area;
                    o.detail = a.detail;
                }
            }
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** POST Campaign/CampaignApp/SetRemind (uid, deviceToken, type, referenceId, isReminded). */
    private Reply setRemind(Req req) {
        User me = state.requireUser(req, "uid", "deviceToken");
        Account a = account(me);
        int id = req.intParam("referenceId", 0);
        if (req.intParam("isReminded", 1) == 1) {
            a.remindedCampaigns.add(id);
        } else {
            a.remindedCampaigns.remove(id);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("data", "成功");
        return Reply.ok(d);
    }

    /** GET Campaign/CampaignApp/V2/FindMyRecord (uId, token, id, category): my exchange of a campaign and its delivery. */
    private Reply myRecord(Req req) {
        User me = state.requireUser(req, "uId", "token");
        int id = req.intParam("id", 0);
        Order o = ownOrder(me.uid, id);
        if (o == null) {
            throw new Fail(404, "没有兑换记录");
        }
        JsonObject c = campaign(id);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", id);
        d.put("title", c.get("title").getAsString());
        d.put("imageUrl", c.get("listPicUrl").getAsString());
        d.put("price", c.get("productPrice").getAsString());
        d.put("nickName", o.recipient);
        d.put("addressMobile", o.mobile);
        d.put("address", o.province + o.city + o.area + o.detail);
        d.put("deliveryCompany", o.deliveryCompany);
        d.put("expressNo", o.expressNo);
        return Reply.ok(wrap(d));
    }

    // ---- orders ----

    /**
     * POST Campaign/create_rewards_order (multipart: campaign_id, crypt_uid, token, shipping_*): a
     * pure points exchange is done at once; points plus cash waits for payment (15 minutes).
     */
    private Reply createOrder(Req req) {
        User me = state.requireUser(req, "crypt_uid", "token");
        JsonObject c = campaign(req.intParam("campaign_id", 0));
        Map<String, String> shipping = new HashMap<>();
        for (String k : new String[]{"shipping_recipient", "shipping_mobile", "shipping_address_province",
                "shipping_address_city", "shipping_address_area", "shipping_address_detail"}) {
            shipping.put(k, req.param(k, ""));
        }
        if (shipping.get("shipping_recipient").isEmpty() || shipping.get("shipping_mobile").isEmpty()) {
            throw new Fail(400, "请填写收货地址");
        }
        Order o = newOrder(me, c, null, shipping);
        // Nothing in this class moves an unpaid order to PAY_PAID, so a points-plus-cash order
        // stays unpaid until closeUnpaid closes it after PAY_MINUTES and gives its points back.
        o.paymentStatus = o.exchangeType == 1 ? PAY_UNPAID : PAY_PAID;
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", o.id);
        d.put("order_no", o.orderNo);
        return Reply.ok(d);
    }

    private Map<String, Object> orderRow(Order o) {
        JsonObject c = campaign(o.campaignId);
        Map<String, Object> m = new LinkedHashMap<>();
        User u = state.user(o.uid);
        m.put("ID", o.id);
        m.put("CampaignID", o.campaignId);
        m.put("ProductID", c.getAsJsonArray("products").get(0).getAsJsonObject().get("id").getAsInt());
        m.put("Status", o.status);
        m.put("CreateTime", ServerState.time(o.createdAt));
        m.put("UpdateTime", ServerState.time(o.createdAt));
        m.put("ProductName", o.productName);
        m.put("order_no", o.orderNo);
        m.put("product_count", 1);
        m.put("user_nickname", u == null ? "" : u.nickName);
        m.put("user_avatar", u == null ? "" : u.avatar);
        m.put("shipping_recipient", o.recipient);
        m.put("shipping_mobile", o.mobile);
        m.put("shipping_province", o.province);
        m.put("shipping_city", o.city);
        m.put("shipping_Area", o.area);
        m.put("shipping_address_detail", o.detail);
        m.put("after_sales", o.afterSales);
        m.put("refund_reason", o.refundReason);
        m.put("refund_remark", o.refundRemark);
        m.put("ExpressNO", o.expressNo);
        m.put("DeliveryCompany", o.deliveryCompany);
        m.put("DeliveryTime", o.deliveryTime);
        m.put("UID", o.uid);
        m.put("campaign_exchange_amount", o.cash);
        m.put("campaign_exchange_type", o.exchangeType);
        m.put("campaign_points", o.points);
        m.put("campaign_title", c.get("title").getAsString());
        m.put("campaign_type", c.get("dataType").getAsInt());
        m.put("payment_amount", o.cash);
        m.put("payment_status", o.paymentStatus);
        m.put("payment_start_at", ServerState.time(o.createdAt));
        m.put("payment_end_at", ServerState.time(o.createdAt + PAY_MINUTES * 60 * 1000));
        m.put("payment_title", c.get("title").getAsString());
        m.put("product_cover", c.get("listPicUrl").getAsString());
        m.put("product_name", o.productName);
        m.put("product_price", c.get("productPrice").getAsString());
        return m;
    }

    /** Unpaid orders whose 15 minutes have passed are closed, and their points come back. */
    private void closeUnpaid(User me) {
        State s = mine();
        List<Order> closed = new ArrayList<>();
        synchronized (s) {
            for (Order o : s.orders) {
                if (o.uid == me.uid && o.paymentStatus == PAY_UNPAID && state.now() > o.createdAt + PAY_MINUTES * 60 * 1000) {
                    o.paymentStatus = PAY_CLOSED;
                    closed.add(o);
                }
            }
        }
        for (Order o : closed) {
            addPoints(me, account(me), o.points, "订单关闭退回积分");
        }
    }

    /** The list an order falls in (1 all, 2 unpaid, 3 to ship, 4 shipped, 5 refund), as OrderStatus sorts it. */
    private static int orderType(Order o) {
        if (o.afterSales > 0) {
            return 5;
        }
        if (o.exchangeType == 1) {
            if (o.paymentStatus == 0 || o.paymentStatus == 1) {
                return 2;
            }
            if (o.paymentStatus == PAY_CLOSED || o.paymentStatus == 4 || o.paymentStatus == PAY_CANCELLED) {
                return 5;
            }
        }
        return o.status == 1 || !o.expressNo.isEmpty() ? 4 : 3;
    }

    /** GET Campaign/app_get_orders (crypt_uid, token, page, pagesize, order_type): my orders, newest first. */
    private Reply orders(Req req) {
        User me = state.requireUser(req, "crypt_uid", "token");
        closeUnpaid(me);
        int type = req.intParam("order_type", 1);
        List<Map<String, Object>> rows = new ArrayList<>();
        State s = mine();
        synchronized (s) {
            for (int i = s.orders.size() - 1; i >= 0; i--) {
                Order o = s.orders.get(i);
                if (o.uid == me.uid && !o.deleted && (type == 1 || orderType(o) == type)) {
                    rows.add(orderRow(o));
                }
            }
        }
        int size = Math.max(1, req.intParam("pagesize", 10));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("record_count", rows.size());
        d.put("data", page(rows, Math.max(1, req.intParam("page", 1)), size));
        return Reply.ok(d);
    }

    /** The signed-in user's order with that number. */
    private Order myOrder(Req req, User me) {
        String no = req.required("order_no");
        State s = mine();
        synchronized (s) {
            for (Order o : s.orders) {
                if (o.orderNo.equals(no) && !o.deleted) {
                    if (o.uid != me.uid) {
                        throw new Fail(403, "无权操作该订单");
                    }
                    return o;
                }
            }
        }
        throw new Fail(404, "订单不存在");
    }

    /** GET Campaign/app_get_order (order_no): one of my orders, as a list of one. */
    private Reply order(Req req) {
        User me = state.requireUser(req);
        closeUnpaid(me);
        List<Map<String, Object>> one = new ArrayList<>();
        one.add(orderRow(myOrder(req, me)));
        return Reply.ok(one);
    }

    /** POST Campaign/app_cancel_order (order_no, crypt_uid, token): an unpaid order is cancelled and its points come back. */
    private Reply cancelOrder(Req req) {
        User me = state.requireUser(req, "crypt_uid", "token");
        closeUnpaid(me);
        Order o = myOrder(req, me);
        if (o.paymentStatus != PAY_UNPAID && o.paymentStatus != 1) {
            throw new Fail(400, "订单当前状态不可取消");
        }
        o.paymentStatus = PAY_CANCELLED;
        addPoints(me, account(me), o.points, "取消订单退回积分");
        State s = mine();
        synchronized (s) {
            JsonObject c = campaign(o.campaignId);
            s.stock.put(o.campaignId, stock(c) + 1);
        }
        return Reply.ok("订单已取消");
    }

    /** DELETE Campaign/app_delete_order (order_no, crypt_uid, token): only a cancelled, closed or refunded order. */
    private Reply deleteOrder(Req req) {
        User me = state.requireUser(req, "crypt_uid", "token");
        Order o = myOrder(req, me);
        if (o.paymentStatus != PAY_CANCELLED && o.paymentStatus != PAY_CLOSED && o.afterSales != 2) {
            throw new Fail(400, "订单当前状态不可删除");
        }
        o.deleted = true;
        return Reply.ok("订单已删除");
    }

    /** POST Campaign/app_refund_request (order_no, refund_reason, refund_remark): a paid points-plus-cash order asks for its cash back. */
    private Reply refundRequest(Req req) {
        User me = state.requireUser(req);
        Order o = myOrder(req, me);
        if (o.exchangeType != 1 || o.paymentStatus != PAY_PAID) {
            throw new Fail(400, "该订单不支持退款");
        }
        if (o.afterSales != 0) {
            throw new Fail(400, "已提交过退款申请");
        }
        String reason = req.required("refund_reason");
        o.afterSales = 1;
        o.refundReason = reason;
        o.refundRemark = req.param("refund_remark", "");
        return Reply.ok("退款申请已提交");
    }

    /** POST ZaldeviaAIBusiness/RewardsWechatPayAppPay (out_trade_no): the prepay order; WeChat never pays it here. */
    private Reply weChatPay(Req req) {
        User me = state.requireUser(req);
        closeUnpaid(me);
        Order o = payable(req, me);
        Map<String, Object> d = new LinkedHashMap<>();
        // Only nonceStr, timeStamp and prepay_id change here; appId and partnerId are fixed
        // strings and paySign is "unsigned", whereas the WeChat Pay SDK expects a real merchant
        // signature, so the app cannot finish a payment with this reply.
        d.put("appId", "WECHAT_APP_ID");
        d.put("partnerId", "STANDIN_PARTNER");
        d.put("prepay_id", "wx_prepay_" + o.orderNo);
        d.put("packageValue", "Sign=WXPay");
        d.put("nonceStr", Long.toHexString(state.nextId() * 2654435761L));
        d.put("timeStamp", String.valueOf(state.now() / 1000));
        d.put("signType", "RSA");
        d.put("paySign", "unsigned");
        return Reply.ok(d);
    }

    /** POST ZaldeviaAIBusiness/rewards_alipay_app_pay (out_trade_no): the order string; Alipay never pays it here. */
    private Reply aliPay(Req req) {
        User me = state.requireUser(req);
        closeUnpaid(me);
        Order o = payable(req, me);
        Map<String, Object> d = new LinkedHashMap<>();
        // The order string carries no sign parameter and a fixed app_id, whereas the Alipay SDK
        // needs a signed order string, so this payment cannot go through.
        d.put("body", "app_id=YOUR_ALIPAY_APP_ID&method=alipay.trade.app.pay&out_trade_no=" + o.orderNo
                + "&total_amount=" + o.cash);
        return Reply.ok(d);
    }

    private Order payable(Req req, User me) {
        String no = req.required("out_trade_no");
        State s = mine();
        synchronized (s) {
            for (Order o : s.orders) {
                if (o.orderNo.equals(no) && o.uid == me.uid && !o.deleted) {
                    if (o.exchangeType != 1 || o.paymentStatus != PAY_UNPAID) {
                        throw new Fail(400, "订单无需支付");
                    }
                    return o;
                }
            }
        }
        throw new Fail(404, "订单不存在");
    }

    // ---- lucky draw ----

    private void newDrawDay(Account a) {
        if (!today().equals(a.drawDay)) {
            a.drawDay = today();
            a.drawsToday = 0;
            a.freeToday = 0;
        }
    }

    /** GET Campaign/LotteryApp/GetLotteryCount (uId, token): draws left today and free draws left (VIP only). */
    private Reply lotteryCount(Req req) {
        User me = state.requireUser(req, "uId", "token");
        Account a = account(me);
        newDrawDay(a);
        JsonObject lottery = content().getAsJsonObject("lottery");
        int sum = lottery.get("sumCount").getAsInt();
        boolean vip = me.vipUntil > state.now();
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("drawsCount", a.drawsToday);
        d.put("sumCount", sum);
        d.put("lotteryCount", sum - a.drawsToday);
        d.put("uid", me.uid);
        d.put("freeCount", vip ? Math.max(0, lottery.get("freeCount").getAsInt() - a.freeToday) : 0);
        return Reply.ok(wrap(d));
    }

    /** GET Campaign/LotteryApp/DrawLottery (uid, deviceToken): one draw, VIP only; free first, then points. */
    private Reply draw(Req req) {
        User me = state.requireUser(req, "uid", "deviceToken");
        Account a = account(me);
        newDrawDay(a);
        JsonObject lottery = content().getAsJsonObject("lottery");
        Map<String, Object> d = new LinkedHashMap<>();
        if (me.vipUntil <= state.now()) {
            d.put("resultCode", -1);
            d.put("message", "抽奖为会员专享，请先开通会员");
            return Reply.ok(d);
        }
        if (a.drawsToday >= lottery.get("sumCount").getAsInt()) {
            d.put("resultCode", -1);
            d.put("message", "当日次数已用完，请明天再试");
            return Reply.ok(d);
        }
        boolean free = a.freeToday < lottery.get("freeCount").getAsInt();
        if (!free) {
            int cost = lottery.get("points").getAsInt();
            if (me.points < cost) {
                d.put("resultCode", 0);
                d.put("message", "您的积分不足");
                return Reply.ok(d);
            }
            spendPoints(me, a, cost, "幸运抽奖");
        } else {
            a.freeToday++;
        }
        a.drawsToday++;
        JsonArray items = lottery.getAsJsonArray("items");
        int total = 0;
        for (JsonElement e : items) {
            total += e.getAsJsonObject().get("weight").getAsInt();
        }
        State s = mine();
        JsonObject won = null;
        Prize prize;
        synchronized (s) {
            int pick = s.random.nextInt(total);
            for (JsonElement e : items) {
                pick -= e.getAsJsonObject().get("weight").getAsInt();
                if (pick < 0) {
                    won = e.getAsJsonObject();
                    break;
                }
            }
            prize = new Prize(s.nextPrize++, state.now(), won);
        }
        int type = won.get("rewordType").getAsInt();
        if (type == 2) {
            addPoints(me, a, won.get("awardPoints").getAsInt(), "抽奖获得");
        }
        if (type != 0) {
            a.prizes.add(prize);
        }
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("name", won.get("name").getAsString());
        item.put("lotteryID", prize.recordId);
        item.put("picUrl", won.get("picUrl").getAsString());
        item.put("awardPoints", won.get("awardPoints").getAsInt());
        item.put("rewordType", type);
        d.put("message", "抽奖成功");
        d.put("resultCode", 1);
        d.put("canLotterFreeAgain", a.freeToday < lottery.get("freeCount").getAsInt());
        d.put("userPoints", me.points);
        d.put("lotteryRecordID", prize.recordId);
        d.put("winLotterItem", item);
        return Reply.ok(d);
    }

    /** PUT Campaign/LotteryApp/UserLotteryRecord (address fields, lotteryRecordID): where to send a won prize. */
    private Reply prizeAddress(Req req) {
        User me = state.requireUser(req);
        int id = req.intParam("lotteryRecordID", 0);
        Account a = account(me);
        for (Prize p : a.prizes) {
            if (p.recordId == id) {
                if (p.item.get("rewordType").getAsInt() != 1) {
                    throw new Fail(400, "该奖品无需邮寄");
                }
                if (p.address != null) {
                    throw new Fail(400, "已提交过收货地址");
                }
                p.address = req.param("addressProvince", "") + req.param("addressCity", "")
                        + req.param("addressArea", "") + req.param("addressDetail", "") + " "
                        + req.param("addressNickName", "") + " " + req.param("addressMobile", "");
                Map<String, Object> inner = new LinkedHashMap<>();
                inner.put("code", Reply.OK);
                inner.put("isSuccess", true);
                inner.put("message", "提交成功");
                return Reply.ok(inner);
            }
        }
        throw new Fail(404, "中奖记录不存在");
    }

    /** GET Campaign/LotteryApp/UserLotteryRecords (uid, deviceToken, currentPage, pageSize): my prizes, newest first. */
    private Reply prizes(Req req) {
        User me = state.requireUser(req, "uid", "deviceToken");
        Account a = account(me);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = a.prizes.size() - 1; i >= 0; i--) {
            Prize p = a.prizes.get(i);
            boolean goods = p.item.get("rewordType").getAsInt() == 1;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("lotteryTime", ServerState.time(p.drawnAt));
            m.put("lotteryItemName", p.item.get("name").getAsString());
            m.put("picUrl", p.item.get("picUrl").getAsString());
            m.put("expressNO", p.expressNo == null ? "" : p.expressNo);
            m.put("needDelivery", goods);
            m.put("alreadyDelivery", p.expressNo != null);
            m.put("deliveryCompany", p.deliveryCompany == null ? "" : p.deliveryCompany);
            rows.add(m);
        }
        int size = Math.max(1, req.intParam("pageSize", 10));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("totalPage", (rows.size() + size - 1) / size);
        d.put("data", page(rows, Math.max(1, req.intParam("currentPage", 1)), size));
        return Reply.ok(d);
    }

    /** GET Comment/Api/Address (UID, PageSize, CurrentPage): the default address, {data: null} without one. */
    private Reply defaultAddress(Req req) {
        User me = state.requireUser(req, "UID");
        Map<String, Object> row = null;
        MineEndpoints.State mineState = MineEndpoints.of(state);
        synchronized (mineState) {
            MineEndpoints.Address first = null;
            for (MineEndpoints.Address a : mineState.addresses) {
                if (a.uid == me.uid && (first == null || a.isDefault && !first.isDefault)) {
                    first = a;
                }
            }
            if (first != null) {
                row = new LinkedHashMap<>();
                row.put("ID", first.id);
                row.put("UID", first.uid);
                row.put("AddressNickName", first.name);
                row.put("AddressMobile", first.mobile);
                row.put("AddressProvince", first.province);
                row.put("AddressCity", first.city);
                row.put("AddressArea", first.area);
                row.put("AddressDetail", first.detail);
                row.put("CreateTime", ServerState.time(state.now()));
            }
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("data", row);
        return Reply.ok(d);
    }

    // ---- upcoming campaigns, reminders, joined campaigns ----

    /** GET Comment/Api/AppCampaignsNew (Param PrevList, CurrentPage, PageSize, UID): campaigns to come, soonest first. */
    private Reply upcoming(Req req) {
        User me = state.requireUser(req, "UID");
        Account a = account(me);
        List<Map<String, Object>> rows = new ArrayList<>();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : content().getAsJsonArray("upcoming")) {
            list.add(e.getAsJsonObject());
        }
        list.sort((x, y) -> Integer.compare(x.get("startsInHours").getAsInt(), y.get("startsInHours").getAsInt()));
        long hour = 60L * 60 * 1000;
        long base = state.now() / hour * hour;
        for (JsonObject u : list) {
            int id = u.get("ID").getAsInt();
            long start = base + u.get("startsInHours").getAsLong() * hour;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("ID", id);
            m.put("CamKeyNo", "C" + id);
            m.put("Title", u.get("Title").getAsString());
            m.put("CampaignType", u.get("CampaignType").getAsInt());
            m.put("CamStartTime", ServerState.time(start));
            m.put("CamEndTime", ServerState.time(start + 7 * DAY));
            m.put("Point", u.get("Point").getAsInt());
            m.put("ProductPrice", u.get("ProductPrice").getAsString());
            m.put("ImageUrl", u.get("ImageUrl").getAsString());
            m.put("TypeName", u.get("TypeName").getAsString());
            m.put("IsSend", a.reminded.contains(id) ? 1 : 0);
            m.put("SystemTime", ServerState.time(state.now()));
            m.put("TimeType", 0);
            m.put("ProductJson", product(u, id));
            rows.add(m);
        }
        int size = Math.max(1, req.intParam("PageSize", 10));
        Map<String, Object> head = new LinkedHashMap<>();
        head.put("MyPoint", me.points);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("Head", head);
        d.put("PrevListTotalPage", (rows.size() + size - 1) / size);
        d.put("PrevList", page(rows, Math.max(1, req.intParam("CurrentPage", 1)), size));
        return Reply.ok(d);
    }

    /** The product of a campaign of "upcoming", as its rows and its page read it. */
    private static Map<String, Object> product(JsonObject u, int id) {
        Map<String, Object> product = new LinkedHashMap<>();
        product.put("ID", id);
        product.put("KeyNO", "P" + id);
        product.put("BrandCName", u.has("Brand") ? u.get("Brand").getAsString() : "");
        product.put("BrandEName", "");
        product.put("BrandNO", "");
        product.put("ProductCName", u.has("Product") ? u.get("Product").getAsString() : u.get("Title").getAsString());
        product.put("Price", u.get("ProductPrice").getAsString());
        product.put("Average", 0);
        product.put("CategoryID", 0);
        product.put("Image", u.get("ImageUrl").getAsString());
        product.put("TryMakeup", false);
        product.put("specification", "");
        return product;
    }

    /**
     * GET Comment/Api/AppCampaign (ID, UID): one trial campaign of "upcoming" before it starts
     * (TimeType 3), its product, and my part in it (IsSend 1 once I asked to be reminded).
     */
    private Reply reviewCampaign(Req req) {
        User me = state.requireUser(req, "UID");
        int id = req.intParam("ID", 0);
        JsonObject u = null;
        for (JsonElement e : content().getAsJsonArray("upcoming")) {
            if (e.getAsJsonObject().get("ID").getAsInt() == id) {
                u = e.getAsJsonObject();
            }
        }
        if (u == null) {
            throw new Fail(404, "活动不存在");
        }
        long hour = 60L * 60 * 1000;
        long start = state.now() / hour * hour + u.get("startsInHours").getAsLong() * hour;
        String image = u.get("ImageUrl").getAsString();
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("ID", id);
        c.put("CamKeyNo", "C" + id);
        c.put("Title", u.get("Title").getAsString());
        c.put("CampaignType", u.get("CampaignType").getAsInt());
        c.put("CamStartTime", ServerState.time(start));
        c.put("CamEndTime", ServerState.time(start + 7 * DAY));
        c.put("PushTime", ServerState.time(start + 14 * DAY));
        c.put("EvaluationTime", ServerState.time(start + 30 * DAY));
        c.put("State", 0);
        c.put("TimeType", 3);
        c.put("RewardCount", u.has("RewardCount") ? u.get("RewardCount").getAsInt() : 0);
        c.put("JoinCount", 0);
        c.put("Point", u.get("Point").getAsInt());
        c.put("ProductPrice", u.get("ProductPrice").getAsString());
        c.put("Platforms", u.has("Platforms") ? u.get("Platforms").getAsString() : "");
        c.put("ImageUrl", image);
        c.put("CampaignHeadImgArr", java.util.Collections.singletonList(image));
        c.put("UserImageUrls", new ArrayList<>());
        c.put("ProductJson", product(u, id));
        Map<String, Object> setting = new LinkedHashMap<>();
        setting.put("IsJoin", 0);
        setting.put("IsWin", 0);
        setting.put("IsSend", account(me).reminded.contains(id) ? 1 : 0);
        setting.put("IsEvaluation", false);
        setting.put("IsReceipt", false);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("Campaign", c);
        data.put("Mysetting", setting);
        data.put("Platform", new ArrayList<>());
        data.put("PrizeUser", new ArrayList<>());
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("Data", data);
        return Reply.ok(d);
    }

    /** POST/PUT Comment/Api/AppSendMessage (UID, ID, pushTime, pushContent, InfoType): remind me when a campaign starts. */
    private Reply remind(Req req) {
        User me = state.requireUser(req, "UID");
        int id = req.intParam("ID", 0);
        boolean known = false;
        for (JsonElement e : content().getAsJsonArray("upcoming")) {
            known |= e.getAsJsonObject().get("ID").getAsInt() == id;
        }
        if (!known) {
            throw new Fail(404, "活动不存在");
        }
        account(me).reminded.add(id);
        return Reply.ok(1);
    }

    /**
     * GET Comment/Api/WebJoinCampaign (UID, CurrentPage, Type): the campaigns and boxes I exchanged,
     * newest first (category 2: an exchange, whose delivery the list opens).
     */
    private Reply joined(Req req) {
        User me = state.requireUser(req, "UID");
        List<Map<String, Object>> rows = new ArrayList<>();
        State s = mine();
        synchronized (s) {
            for (int i = s.orders.size() - 1; i >= 0; i--) {
                Order o = s.orders.get(i);
                if (o.uid != me.uid || o.deleted) {
                    continue;
                }
                JsonObject c = campaign(o.campaignId);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("CampaignID", o.campaignId);
                m.put("CampaignType", c.get("campaignType").getAsInt());
                m.put("Category", 2);
                m.put("State", o.status);
                m.put("Title", c.get("title").getAsString());
                m.put("ImageUrl", c.get("listPicUrl").getAsString());
                m.put("Price", c.get("productPrice").getAsString());
                m.put("CreateTime", ServerState.time(o.createdAt));
                m.put("PushTime", ServerState.time(o.createdAt));
                m.put("NickName", o.recipient);
                m.put("Address", o.province + o.city + o.area + o.detail);
                m.put("AddressMobile", o.mobile);
                m.put("DeliveryCompany", o.deliveryCompany);
                m.put("ExpressNo", o.expressNo);
                Map<String, Object> setting = new LinkedHashMap<>();
                setting.put("IsWin", 1);
                setting.put("IsJoin", 1);
                setting.put("IsCommit", 1);
                setting.put("IsComment", 0);
                setting.put("IsReceipt", o.status == 1);
                m.put("Mysetting", setting);
                rows.add(m);
            }
        }
        int size = 10;
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("Totalpage", Math.max(1, (rows.size() + size - 1) / size));
        d.put("Data", page(rows, Math.max(1, req.intParam("CurrentPage", 1)), size));
        return Reply.ok(d);
    }
}
