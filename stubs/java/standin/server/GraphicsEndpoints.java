package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The endpoints of the makeup try-on (com.fenranex.armakeup, the graphics framework and the
 * mup004 try-on screens): the makeup classes, their single-product effects and styles, the whole
 * looks and the try-on configuration (MakeupEffectApi/App/*, asked through armakeup's
 * MyRetrofitUtil, which signs nothing), the default lipstick style picture, and the key that the
 * try-on screens hand to EncryptionTools (TryMakeup/GetKey): an opaque value made once per server,
 * which nothing here decodes. Classes, effects, styles and looks come from graphics.json beside the
 * server; lists are paged as the request asks, single effects filtered by class and status, styles
 * by class.
 * The camera try-on screens of the app itself (Volley, the older envelope {isSuccess, data: {Data,
 * CurrentPage, TotalPage, TotalNum}}) ask MeiDeNiV4/TryMakeup/*: the whole looks (Makeups, the one asked for
 * by MakeupID first), the single-product classes (MakeupClass, by brand when asked), the products
 * that can be tried on (RealProduct, by class, brand, product) and the user's try-on visit
 * (HomeUser); the share screen posts a picture to the makeup-effect wall (PhotoWall/PhotoWall,
 * {status, data: the wall entry's id}), which the server keeps. Looks, classes and products come
 * from graphics.json (tryMakeup*).
 */
final class GraphicsEndpoints implements Endpoints {

    private static final String CONTENT = "graphics.json";

    /** The part's state on the server. */
    static final class GraphicsState {
        /** The key handed out, made on first request. */
        String key;
        /** How many times the key was asked for. */
        int keyRequests;
        /** The makeup-effect wall entries posted: id -> (UID, MakeupEffectID, TryMakeupID). */
        final Map<Long, Map<String, String>> wall = new LinkedHashMap<>();
        /** The users whose try-on visits were told (HomeUser), in order. */
        final List<String> visits = new ArrayList<>();
    }

    private final ServerState state;

    GraphicsEndpoints(ServerState state) {
        this.state = state;
    }

    private GraphicsState graphics() {
        return state.part(GraphicsState.class, GraphicsState::new);
    }

    @Override
    public void register(Router r) {
        r.get("MakeupEffectApi/App/MakeupClass", req -> Reply.ok(content("makeupClasses"))).unsignedAllowed();
        r.get("MakeupEffectApi/App/SingeProductMakeupEffects", this::singleEffects).unsignedAllowed();
        r.get("MakeupEffectApi/App/Styles", this::styles).unsignedAllowed();
        r.get("MakeupEffectApi/App/Configuration/1", req -> Reply.ok(state.content(CONTENT, "configuration"))).unsignedAllowed();
        r.get("MakeupEffectApi/App/MakeupEffectData", req -> Reply.ok(page(req, content("looks")))).unsignedAllowed();
        r.get("MakeupEffectApi/Config/LipStickDefaultUrl", this::lipStickDefaultUrl).unsignedAllowed();
        r.post("MeiDeNiV4/TryMakeup/GetKey", this::key);
        r.get("MeiDeNiV4/TryMakeup/Makeups", this::tryMakeupLooks);
        r.get("MeiDeNiV4/TryMakeup/MakeupClass", this::tryMakeupClasses);
        r.get("MeiDeNiV4/TryMakeup/RealProduct", this::tryMakeupProducts);
        r.post("MeiDeNiV4/TryMakeup/HomeUser", this::visit);
        r.post("PhotoWall/PhotoWall", this::postToWall);
    }

    private JsonArray content(String key) {
        return state.content(CONTENT, key).getAsJsonArray();
    }

    /** GET SingeProductMakeupEffects (makeupClassID, pageSize, currentPage, status): a class's effects; with status, those offered under it. */
    private Reply singleEffects(Req req) {
        int classId = Integer.parseInt(req.required("makeupClassID"));
        String status = req.param("status");
        JsonArray matching = new JsonArray();
        for (JsonElement e : content("singleEffects")) {
            JsonObject effect = e.getAsJsonObject();
            if (effect.get("makeupClassID").getAsInt() != classId) {
                continue;
            }
            if (status != null && !status.isEmpty() && !effect.getAsJsonArray("status").contains(new com.google.gson.JsonPrimitive(Integer.parseInt(status)))) {
                continue;
            }
            effect.remove("status");
            matching.add(effect);
        }
        return Reply.ok(page(req, matching));
    }

    /** GET Styles (makeupClassID, pageSize, currentPage): the class's styles. */
    private Reply styles(Req req) {
        int classId = Integer.parseInt(req.required("makeupClassID"));
        JsonArray matching = new JsonArray();
        for (JsonElement e : content("styles")) {
            if (e.getAsJsonObject().get("makeupClassID").getAsInt() == classId) {
                matching.add(e);
            }
        }
        return Reply.ok(page(req, matching));
    }

    /** GET Config/LipStickDefaultUrl: the address of the default lipstick style picture, as plain text. */
    private Reply lipStickDefaultUrl(Req req) {
        String url = state.content(CONTENT, "configuration").getAsJsonObject().get("lipStickDefaultStyleUrl").getAsString();
        return Reply.bytes("text/plain; charset=utf-8", url.getBytes(StandardCharsets.UTF_8));
    }

    /** POST TryMakeup/GetKey: the shader key, in the old envelope ({IsSuccess, Data: {Key}}). */
    private Reply key(Req req) {
        GraphicsState g = graphics();
        synchronized (g) {
            if (g.key == null) {
                byte[] bytes = new byte[16];
                new SecureRandom().nextBytes(bytes);
                StringBuilder hex = new StringBuilder();
                for (byte b : bytes) {
                    hex.append(String.format("%02x", b & 0xff));
                }
                g.key = hex.toString();
            }
            g.keyRequests++;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("Key", g.key);
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("IsSuccess", true);
            body.put("Message", "");
            body.put("Data", data);
            return Reply.json(body);
        }
    }

    /**
     * GET TryMakeup/Makeups (CurrentPage, PageSize, MakeupID): the whole looks, newest first, a page
     * at a time; the look MakeupID names comes first.
     */
    private Reply tryMakeupLooks(Req req) {
        JsonArray looks = content("tryMakeupLooks");
        String makeupId = req.param("MakeupID");
        JsonArray ordered = new JsonArray();
        for (JsonElement e : looks) {
            if (e.getAsJsonObject().get("ID").getAsString().equals(makeupId)) {
                ordered.add(e);
            }
        }
        for (JsonElement e : looks) {
            if (!e.getAsJsonObject().get("ID").getAsString().equals(makeupId)) {
                ordered.add(e);
            }
        }
        return oldPage(req, ordered);
    }

    /** GET TryMakeup/MakeupClass (BrandNO, comma-separated, optional): the classes, or those the brands have products in. */
    private Reply tryMakeupClasses(Req req) {
        String brands = req.param("BrandNO");
        JsonArray classes = new JsonArray();
        for (JsonElement e : content("tryMakeupClasses")) {
            int id = e.getAsJsonObject().get("ID").getAsInt();
            if (brands == null || brands.isEmpty() || !products(id, brands, null).isEmpty()) {
                classes.add(e);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("Data", classes);
        return Reply.ok(data);
    }

    /** GET TryMakeup/RealProduct (CurrentPage, PageSize, CategoryID, BrandNO, ProductID): a class's products, the one named first. */
    private Reply tryMakeupProducts(Req req) {
        int classId = Integer.parseInt(req.required("CategoryID"));
        return oldPage(req, products(classId, req.param("BrandNO"), req.param("ProductID")));
    }

    private JsonArray products(int classId, String brands, String productId) {
        JsonArray first = new JsonArray();
        JsonArray rest = new JsonArray();
        for (JsonElement e : content("tryMakeupProducts")) {
            JsonObject product = e.getAsJsonObject();
            if (product.get("AppCategoryID").getAsInt() != classId) {
                continue;
            }
            if (brands != null && !brands.isEmpty()
                    && !java.util.Arrays.asList(brands.split(",")).contains(product.get("BrandNO").getAsString())) {
                continue;
            }
            (product.get("ID").getAsString().equals(productId) ? first : rest).add(product);
        }
        first.addAll(rest);
        return first;
    }

    /** POST TryMakeup/HomeUser (UID): a try-on visit, kept. */
    private Reply visit(Req req) {
        GraphicsState g = graphics();
        synchronized (g) {
            g.visits.add(req.param("UID", "-1"));
        }
        return Reply.ok(new LinkedHashMap<>());
    }

    /**
     * POST PhotoWall/PhotoWall (UID, MakeupEffectID, TryMakeupID, Platform, AppVersion): a new entry
     * of the signed-in user on the makeup-effect wall; the answer carries its id, under which the
     * picture is uploaded next.
     */
    private Reply postToWall(Req req) {
        User me = state.requireUser(req, "UID");
        Map<String, String> entry = new LinkedHashMap<>();
        entry.put("UID", String.valueOf(me.uid));
        entry.put("MakeupEffectID", req.required("MakeupEffectID"));
        entry.put("TryMakeupID", req.param("TryMakeupID", ""));
        long id = state.nextId();
        GraphicsState g = graphics();
        synchronized (g) {
            g.wall.put(id, entry);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", 200);
        body.put("data", id);
        return Reply.json(body);
    }

    /** A page in the older envelope: {Data, CurrentPage, TotalPage, TotalNum} (CurrentPage, PageSize from the request). */
    static Reply oldPage(Req req, JsonArray all) {
        int pageSize = Math.max(1, req.intParam("PageSize", 10));
        int current = Math.max(1, req.intParam("CurrentPage", 1));
        JsonArray items = new JsonArray();
        for (int i = (current - 1) * pageSize; i < all.size() && i < current * pageSize; i++) {
            items.add(all.get(i));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("Data", items);
        data.put("CurrentPage", current);
        data.put("TotalPage", (all.size() + pageSize - 1) / pageSize);
        data.put("TotalNum", all.size());
        return Reply.ok(data);
    }

    /** The page the request asks for (pageSize, currentPage from 1): {currentPage, totalCount, totalPageCount, data}. */
    static Map<String, Object> page(Req req, JsonArray all) {
        int pageSize = Math.max(1, req.intParam("pageSize", 10));
        int current = Math.max(1, req.intParam("currentPage", 1));
        List<JsonElement> items = new ArrayList<>();
        for (int i = (current - 1) * pageSize; i < all.size() && i < current * pageSize; i++) {
            items.add(all.get(i));
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("currentPage", current);
        page.put("totalCount", all.size());
        page.put("totalPageCount", (all.size() + pageSize - 1) / pageSize);
        page.put("data", items);
        return page;
    }
}
