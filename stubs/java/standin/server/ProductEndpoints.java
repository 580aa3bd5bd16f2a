package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The endpoints of the product store, the makeup ranking, the brand lists and the beauty-girl
 * pages (mup004's ModuleProductStoreFragment, its list, rank and comment screens, MirrorFragmentV2,
 * ModuleBeatyGirlActivity and the beauty-girl card screens), all asked through Volley.
 * The store (ProductApiv2/*, envelope {success, data: {list, pages}}) has its categories, products,
 * quick-view cards with their first comment and ranking lists in products.json; likes of a comment
 * and comments on a product are kept per user. Brands (MeiDeNiV4/TryMakeup/GlobalBrands, AllBrands)
 * come from products.json, the beauty-girl looks (MakeupInfo) are graphics.json's try-on looks, and
 * the pictures users posted of a look (BeautyGirlPics, {Status, data, CurrentPage, TotalPage})
 * come from products.json.
 */
final class ProductEndpoints implements Endpoints {

    private static final String CONTENT = "products.json";
    /** Items in a page of the store lists. */
    private static final int PAGE = 10;

    /** The part's state on the server. */
    static final class ProductState {
        /** Comment ids each user liked: uid -> ids. */
        final Map<String, List<String>> likes = new LinkedHashMap<>();
        /** Comments posted on products: (uid, productno, score, evaluate, categoryid, parentid). */
        final List<Map<String, String>> comments = new ArrayList<>();
    }

    private final ServerState state;

    ProductEndpoints(ServerState state) {
        this.state = state;
    }

    private ProductState products() {
        return state.part(ProductState.class, ProductState::new);
    }

    @Override
    public void register(Router r) {
        r.get("ProductApiv2/product/app/index", this::index);
        r.get("ProductApiv2/product/app/findProductSingle", this::categoryProducts);
        r.get("ProductApiv2/product/quickView/page", req -> storePage(req, content("fastView")));
        r.get("ProductApiv2/leaderBoard/page/app", req -> storePage(req, content("ranks")));
        r.post("ProductApiv2/like/productUserScore", this::like);
        r.post("ProductApiv2/productUserScore/ProductUserScoreArr", this::comment);
        r.get("MeiDeNiV4/TryMakeup/GlobalBrands", this::globalBrands);
        r.get("MeiDeNiV4/TryMakeup/AllBrands", this::allBrands);
        r.get("MeiDeNiV4/TryMakeup/MakeupInfo", this::makeupInfo);
        r.get("MeiDeNiV4/TryMakeup/BeautyGirlPics", this::beautyGirlPics);
    }

    private JsonArray content(String key) {
        return state.content(CONTENT, key).getAsJsonArray();
    }

    /** GET product/app/index (uid): the store's first screen: categories, rankings, quick-view cards, the product count. */
    private Reply index(Req req) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("bannerPage", new JsonArray());
        data.put("categoryList", content("categories"));
        data.put("beautyMakeupList", content("ranks"));
        data.put("totalProductCount", content("products").size());
        data.put("productFastViewDTOList", content("fastView"));
        return Reply.ok(data);
    }

    /** GET product/app/findProductSingle (categoryId, pageIndex): one page of a category's products. */
    private Reply categoryProducts(Req req) {
        int category = Integer.parseInt(req.required("categoryId"));
        JsonArray matching = new JsonArray();
        for (JsonElement e : content("products")) {
            if (e.getAsJsonObject().get("categoryID").getAsInt() == category) {
                matching.add(e);
            }
        }
        return storePage(req, matching);
    }

    /** A page of a store list (pageIndex from 1): {list, pages, total}. */
    private static Reply storePage(Req req, JsonArray all) {
        int index = Math.max(1, req.intParam("pageIndex", 1));
        JsonArray list = new JsonArray();
        for (int i = (index - 1) * PAGE; i < all.size() && i < index * PAGE; i++) {
            list.add(all.get(i));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        data.put("pages", (all.size() + PAGE - 1) / PAGE);
        data.put("total", all.size());
        return Reply.ok(data);
    }

    /** POST like/productUserScore (productUserScoreId, uid): the signed-in user likes a product comment, once. */
    private Reply like(Req req) {
        User me = state.requireUser(req, "uid");
        String id = req.required("productUserScoreId");
        ProductState p = products();
        synchronized (p) {
            List<String> mine = p.likes.computeIfAbsent(String.valueOf(me.uid), k -> new ArrayList<>());
            if (mine.contains(id)) {
                return Reply.fail(400, "已经点过赞了");
            }
            mine.add(id);
        }
        return Reply.ok();
    }

    /** POST productUserScore/ProductUserScoreArr (multipart: productno, evaluate, score, categoryid, uid, parentid or buyback, CommentImg): a comment on a product, kept. */
    private Reply comment(Req req) {
        User me = state.requireUser(req, "uid");
        Map<String, String> c = new LinkedHashMap<>();
        c.put("uid", String.valueOf(me.uid));
        c.put("productno", req.required("productno"));
        c.put("evaluate", req.required("evaluate"));
        c.put("score", req.param("score", ""));
        c.put("categoryid", req.param("categoryid", ""));
        c.put("parentid", req.param("parentid", ""));
        c.put("images", String.valueOf(req.allUploads().size()));
        ProductState p = products();
        synchronized (p) {
            p.comments.add(c);
        }
        return Reply.ok();
    }

    /** GET GlobalBrands (CurrentPage, PageSize, IsHot): the brands, the hot ones when IsHot=1. */
    private Reply globalBrands(Req req) {
        boolean hotOnly = "1".equals(req.param("IsHot"));
        JsonArray matching = new JsonArray();
        for (JsonElement e : content("brands")) {
            if (!hotOnly || e.getAsJsonObject().get("IsHot").getAsInt() == 1) {
                matching.add(e);
            }
        }
        return brandPage(req, matching);
    }

    /** GET AllBrands (CurrentPage, PageSize, CategoryID): the brands with products of the category (all brands without one). */
    private Reply allBrands(Req req) {
        String category = req.param("CategoryID");
        JsonArray matching = new JsonArray();
        for (JsonElement e : content("brands")) {
            JsonObject brand = e.getAsJsonObject();
            if (category == null || category.isEmpty()
                    || brand.getAsJsonArray("CategoryIDs").contains(new com.google.gson.JsonPrimitive(Integer.parseInt(category)))) {
                matching.add(brand);
            }
        }
        return brandPage(req, matching);
    }

    /** A page of brands in the older envelope: {Data, CurrentPage, TotalPage, TotalNum} (CurrentPage, PageSize from the request). */
    private static Reply brandPage(Req req, JsonArray all) {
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

    /** GET MakeupInfo (MakeupID): the try-on look, as a one-item list (none when unknown). */
    private Reply makeupInfo(Req req) {
        String id = req.required("MakeupID");
        JsonArray found = new JsonArray();
        for (JsonElement e : state.content("graphics.json", "tryMakeupLooks").getAsJsonArray()) {
            if (e.getAsJsonObject().get("ID").getAsString().equals(id)) {
                found.add(e);
            }
        }
        return Reply.ok(found);
    }

    /**
     * GET BeautyGirlPics (MakeupID or IsProduct, CurrentPage, LoginUID, Type): the pictures users
     * posted of a look (of every look with IsProduct), ten to a page, in the old answer
     * {Status, data, CurrentPage, TotalPage}.
     */
    private Reply beautyGirlPics(Req req) {
        String makeupId = req.param("MakeupID");
        JsonArray matching = new JsonArray();
        for (JsonElement e : content("beautyGirlPics")) {
            if (makeupId == null || e.getAsJsonObject().get("MakeupID").getAsString().equals(makeupId)) {
                matching.add(e);
            }
        }
        int current = Math.max(1, req.intParam("CurrentPage", 1));
        JsonArray data = new JsonArray();
        for (int i = (current - 1) * PAGE; i < matching.size() && i < current * PAGE; i++) {
            data.add(matching.get(i));
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("Status", "200");
        body.put("data", data);
        body.put("CurrentPage", current);
        body.put("TotalPage", (matching.size() + PAGE - 1) / PAGE);
        return Reply.json(body);
    }
}
