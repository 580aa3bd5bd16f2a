package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The endpoints of com.branetro.common's screens: the block list (block, unblock, one page of it),
 * the VIP products and the VIP orders (WeChat Pay and Alipay; an order stays unpaid, as no payment
 * app can pay it here), and the points for sharing a post. The VIP products come from common.json
 * beside the server.
 */
final class CommonEndpoints implements Endpoints {

    private static final String CONTENT = "common.json";
    /** Points a share of a post earns, once per post. */
    private static final int SHARE_POINTS = 5;

    /** One block: who blocked whom. */
    static final class Block {
        final long id;
        final long ownerUid;
        final long blockedUid;

        Block(long id, long ownerUid, long blockedUid) {
            this.id = id;
            this.ownerUid = ownerUid;
            this.blockedUid = blockedUid;
        }
    }

    /** One VIP order; paid stays false (no payment app can pay it). */
    static final class Order {
        final String number;
        final long uid;
        final int productId;
        final String channel;
        boolean paid;

        Order(String number, long uid, int productId, String channel) {
            this.number = number;
            this.uid = uid;
            this.productId = productId;
            this.channel = channel;
        }
    }

    /** This part's state in the server. */
    static final class State {
        final List<Block> blocks = new ArrayList<>();
        final List<Order> orders = new ArrayList<>();
        final Map<Long, List<String>> sharedPosts = new LinkedHashMap<>();
    }

    private final ServerState state;

    CommonEndpoints(ServerState state) {
        this.state = state;
    }

    State mine() {
        return state.part(State.class, State::new);
    }

    @Override
    public void register(Router r) {
        r.post("Comment/Api/Shield", this::block);
        r.put("Comment/Api/Shield", this::unblock);
        r.get("Comment/Api/Shields", this::blocks);
        r.get("ZaldeviaAIBusiness/Product/GetPageList", this::vipProducts);
        r.post("ZaldeviaAIBusiness/WeChatPay/GenerateOrder", this::weChatOrder);
        r.post("ZaldeviaAIBusiness/AliPay/CreateAppOrder", this::aliPayOrder);
        r.post("Comment/Api/Share", this::sharePoints);
    }

    // ---- block list ----

    /** Whether owner has blocked the other user. */
    static boolean blocks(ServerState server, long owner, long other) {
        State s = server.part(State.class, State::new);
        synchronized (s) {
            return s.blocks.stream().anyMatch(b -> b.ownerUid == owner && b.blockedUid == other);
        }
    }

    /** POST Comment/Api/Shield (UID, ShieldUID): the signed-in user blocks another user. */
    private Reply block(Req req) {
        User me = state.requireUser(req, "UID");
        long other = req.longParam("ShieldUID", 0);
        if (state.user(other) == null) {
            throw new Fail(404, "用户不存在");
        }
        if (other == me.uid) {
            throw new Fail(400, "不能屏蔽自己");
        }
        State s = mine();
        synchronized (s) {
            for (Block b : s.blocks) {
                if (b.ownerUid == me.uid && b.blockedUid == other) {
                    return Reply.ok("已屏蔽");
                }
            }
            s.blocks.add(new Block(state.nextId(), me.uid, other));
        }
        return Reply.ok("屏蔽成功");
    }

    /** PUT Comment/Api/Shield: by the block's ID, or by (UID, ShieldUID). */
    private Reply unblock(Req req) {
        User me = state.requireUser(req, "UID");
        long id = req.longParam("ID", 0);
        long other = req.longParam("ShieldUID", 0);
        State s = mine();
        synchronized (s) {
            boolean removed = s.blocks.removeIf(b -> b.ownerUid == me.uid
                    && (id != 0 ? b.id == id : b.blockedUid == other));
            if (!removed) {
                throw new Fail(404, "未找到该屏蔽记录");
            }
        }
        return Reply.ok("已移除");
    }

    /** GET Comment/Api/Shields (PageSize, CurrentPage, UID): a page of the user's blocks, newest first. */
    private Reply blocks(Req req) {
        User me = state.requireUser(req, "UID");
        int size = Math.max(1, req.intParam("PageSize", 10));
        int page = Math.max(1, req.intParam("CurrentPage", 1));
        List<Block> all = new ArrayList<>();
        State s = mine();
        synchronized (s) {
            for (int i = s.blocks.size() - 1; i >= 0; i--) {
                if (s.blocks.get(i).ownerUid == me.uid) {
                    all.add(s.blocks.get(i));
                }
            }
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            Block b = all.get(i);
            User blocked = state.user(b.blockedUid);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", String.valueOf(b.id));
            item.put("ShieldUID", String.valueOf(b.blockedUid));
            item.put("ShieldNickeName", blocked.nickName);
            item.put("ShieldNickeAvatar", blocked.avatar);
            item.put("IsProbation", 0);
            items.add(item);
        }
        return Reply.page(items, all.size(), size);
    }

    // ---- VIP ----

    private JsonArray products() {
        return state.content(CONTENT).getAsJsonArray("vipProducts");
    }

    /** GET ZaldeviaAIBusiness/Product/GetPageList (Platform, category, pageIndex, pageSize). */
    private Reply vipProducts(Req req) {
        int size = Math.max(1, req.intParam("pageSize", 10));
        int page = Math.max(1, req.intParam("pageIndex", 1));
        JsonArray all = products();
        List<JsonElement> items = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            items.add(all.get(i));
        }
        return Reply.page(items, all.size(), size);
    }

    private int product(Req req) {
        int productId = req.intParam("productId", 0);
        for (JsonElement p : products()) {
            if (p.getAsJsonObject().get("productId").getAsInt() == productId) {
                return productId;
            }
        }
        throw new Fail(404, "商品不存在");
    }

    private Order order(User me, int productId, String channel) {
        Order order = new Order("VIP" + state.nextId(), me.uid, productId, channel);
        State s = mine();
        synchronized (s) {
            s.orders.add(order);
        }
        return order;
    }

    /** POST ZaldeviaAIBusiness/WeChatPay/GenerateOrder (uid, token, productId): a prepay order for WeChat Pay. */
    private Reply weChatOrder(Req req) {
        User me = state.requireUser(req, "uid", "token");
        Order order = order(me, product(req), "wechat");
        Map<String, Object> pay = new LinkedHashMap<>();
        pay.put("appid", "YOUR_WECHAT_APP_ID");
        pay.put("prepayid", "wx" + order.number);
        pay.put("orderNumber", order.number);
        pay.put("partnerid", "0000000000");
        pay.put("sign", "SIGN" + order.number);
        pay.put("timestamp", String.valueOf(state.now() / 1000));
        pay.put("noncestr", order.number.toLowerCase());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("dataTotal", 1);
        data.put("data", pay);
        return Reply.ok(data);
    }

    /** POST ZaldeviaAIBusiness/AliPay/CreateAppOrder (JSON: uid, token, productId ...): an order string for Alipay. */
    private Reply aliPayOrder(Req req) {
        User me = state.requireUser(req, "uid", "token");
        Order order = order(me, product(req), "alipay");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("dataTotal", 1);
        data.put("data", "app_id=YOUR_ALIPAY_APP_ID&out_trade_no=" + order.number + "&product_id=" + order.productId);
        return Reply.ok(data);
    }

    /** The VIP orders so far (tests: none is paid). */
    List<Order> orders() {
        State s = mine();
        synchronized (s) {
            return new ArrayList<>(s.orders);
        }
    }

    // ---- share points ----

    /** POST Comment/Api/Share (UID, Pop, InfoID): points for sharing a post, once per post. */
    private Reply sharePoints(Req req) {
        User me = state.requireUser(req, "UID");
        String post = req.required("InfoID");
        State s = mine();
        boolean first;
        synchronized (s) {
            List<String> shared = s.sharedPosts.computeIfAbsent(me.uid, k -> new ArrayList<>());
            first = !shared.contains(post);
            if (first) {
                shared.add(post);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        if (first) {
            me.points += SHARE_POINTS;
            data.put("Pop", "分享成功 +" + SHARE_POINTS + "积分");
        } else {
            data.put("Pop", "分享成功");
        }
        return Reply.ok(data);
    }
}
