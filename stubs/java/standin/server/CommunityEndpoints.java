package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The endpoints of the community: publishing a post (picture, text or video), the recommended
 * feed, the feed of followed users and the users to follow, "not interested", likes, collects and
 * follows, the posts a user liked or collected, a post's page and the posts recommended beside it,
 * comments and replies (write, like, delete), deleting one's own post, search (suggestions, posts,
 * users), the video feed, topics and a topic's posts, the editor's pick and the composer's product
 * picker (categories, their brands, a brand's products, the search by name). (Follows, the follow lists and the
 * @mention list are MineEndpoints'.) Everything is computed from the server's state: a published
 * post stands in the next feed, a like counts, a follow (User.following) shows in the follow feed;
 * likes, collects, comments, replies and @s tell the user concerned in the message centre
 * (MineEndpoints' messages).
 */
final class CommunityEndpoints implements Endpoints {

    static final int TYPE_ARTICLE = 0;
    static final int TYPE_PICTURE = 1;
    static final int TYPE_VIDEO = 2;

    /** A topic a post can be filed under. */
    static final class Topic {
        final long id;
        final long cateId;
        final String name;

        Topic(long id, long cateId, String name) {
            this.id = id;
            this.cateId = cateId;
            this.name = name;
        }
    }

    /** One post. */
    static final class Post {
        final long id;
        final long authorUid;
        long createdAt;
        int type;
        String title = "";
        /** The body as the app sends and reads it: [{"Type":"Text","content":..,"AtUsers":[..]}]. */
        String content = "[]";
        final List<String> images = new ArrayList<>();
        String video = "";
        String cover = "";
        final List<Long> topics = new ArrayList<>();
        final List<Long> atUsers = new ArrayList<>();
        final Set<Long> likes = new LinkedHashSet<>();
        final Set<Long> collects = new LinkedHashSet<>();
        boolean deleted;

        Post(long id, long authorUid, long createdAt) {
            this.id = id;
            this.authorUid = authorUid;
            this.createdAt = createdAt;
        }

        String keyNo() {
            return "A" + id;
        }

        String coverUrl() {
            if (!cover.isEmpty()) {
                return cover;
            }
            return images.isEmpty() ? "" : images.get(0);
        }

        String text() {
            StringBuilder text = new StringBuilder();
            try {
                JsonElement parsed = JsonParser.parseString(content);
                if (parsed.isJsonArray()) {
                    for (JsonElement e : parsed.getAsJsonArray()) {
                        if (e.isJsonObject() && e.getAsJsonObject().has("content")
                                && !e.getAsJsonObject().get("content").isJsonNull()) {
                            text.append(e.getAsJsonObject().get("content").getAsString());
                        }
                    }
                }
            } catch (RuntimeException notJson) {
                text.append(content);
            }
            return text.toString();
        }
    }

    /** One comment (ParentID 0) or a reply to one. */
    static final class Comment {
        final long id;
        final long postId;
        final long uid;
        final long parentId;
        final long replyToUid;
        final String text;
        final long createdAt;
        final String atUsers;
        final List<String> images = new ArrayList<>();
        final Set<Long> likes = new LinkedHashSet<>();
        boolean deleted;

        Comment(long id, long postId, long uid, long parentId, long replyToUid, String text, String atUsers, long createdAt) {
            this.id = id;
            this.postId = postId;
            this.uid = uid;
            this.parentId = parentId;
            this.replyToUid = replyToUid;
            this.text = text;
            this.atUsers = atUsers;
            this.createdAt = createdAt;
        }
    }

    /** This part's state in the server. */
    static final class State {
        final List<Post> posts = new ArrayList<>();
        final List<Comment> comments = new ArrayList<>();
        final Map<Long, Set<Long>> notInterested = new LinkedHashMap<>();
        final List<Topic> topics = new ArrayList<>();
        final Map<Long, String> topicCates = new LinkedHashMap<>();
        /** The products a post can be tagged with, each with its categoryId and brandno. */
        final List<Map<String, Object>> products = new ArrayList<>();
        /** The product categories (id, name) the product picker offers. */
        final Map<Integer, String> productCategories = new LinkedHashMap<>();
    }

    private final ServerState state;

    CommunityEndpoints(ServerState state) {
        this.state = state;
    }

    private State data() {
        return of(state);
    }

    /**
     * This part's state in a server. The topic groups: the composer's topic picker asks for group 4
     * whichever group is tapped (RetrofitApi.onTopicTitle fixes cateid=4 in its path, and the
     * server takes a parameter's first value), so the first group, the one it opens on, is 4.
     */
    static State of(ServerState server) {
        return server.part(State.class, () -> {
            State s = new State();
            s.topicCates.put(4L, "热门话题");
            s.topicCates.put(2L, "护肤心得");
            s.topics.add(new Topic(101, 4, "日常妆容"));
            s.topics.add(new Topic(102, 4, "新手化妆"));
            s.topics.add(new Topic(201, 2, "敏感肌护理"));
            s.products.add(product(3001, 3, "B100", "丝绒哑光口红", "示例品牌"));
            s.products.add(product(3002, 3, "B100", "水润唇釉", "示例品牌"));
            s.products.add(product(3101, 4, "B200", "保湿精华", "另一品牌"));
            s.productCategories.put(3, "口红");
            s.productCategories.put(4, "精华");
            return s;
        });
    }

    @Override
    public void register(Router r) {
        r.post("ArticleApi/AppArticle/CreateInfoNew", this::publish);
        r.put("ArticleApi/AppArticle/CreateInfoNew", this::editPost);
        r.post("Info/Api/CreateInfoNew", this::publishOld);
        r.get("ArticleApi/AppArticle/GetPageList", this::recommendFeed);
        r.get("ArticleApi/AppArticle/GetRecommendList", this::recommendFeed);
        r.post("Info/Api/Shield", this::notInterested);
        r.get("ArticleApi/AppArticle/GetUserPageList", this::followFeed);
        r.get("ArticleApi/AppArticle/GetLikeFavoritePageList", this::likedOrCollected);
        r.get("ArticleApi/AppArticle/GetRecommendFollowList", this::usersToFollow);
        r.post("Comment/Api/Notice", req -> Reply.ok());
        r.get("ArticleApi/AppArticle/Find", this::postPage);
        r.get("Info/Api/AppInfos", this::recommendBeside);
        r.delete("ArticleApi/AppArticle/Disable", this::deletePost);
        r.post("ArticleApi/LikeFavorite/like", req -> toggle(req, true));
        r.post("ArticleApi/LikeFavorite/Favorite", req -> toggle(req, false));
        r.get("UserApi/AppComments", this::comments);
        r.get("UserApi/AppReplyComments", this::replies);
        r.post("UserApi/AppComment", this::writeComment);
        r.put("UserApi/CommentLike", this::likeComment);
        r.delete("UserApi/AppComment", this::deleteComment);
        r.get("Comment/Api/CommunicationsNew", this::commentNotices);
        r.get("Comment/Api/CommentPlus", this::commentSheet);
        r.get("Comment/Api/CommentBack", this::commentSheetReplies);
        r.get("Info/Api/InfoTags", this::allTags);
        r.get("SearchApi/Keyword", this::suggestions);
        r.get("SearchApi/Article", this::searchPosts);
        r.get("UserApi/find_user", this::searchUsers);
        r.get("SearchApi/Product", this::searchProducts);
        r.get("Info/Api/InfoIDList", this::videoFeed);
        r.get("ArticleApi/ArticleTagCate/GetAll", this::topicGroups);
        r.get("ArticleApi/ArticleTag/GetPageList", this::topicsOfGroup);
        r.get("ArticleApi/AppArticle/FindTag", this::topicPage);
        r.get("Info/Api/InfoTag", this::topicShareHead);
        r.get("ArticleApi/AppArticle/GetTagPageList", this::topicPosts);
        r.get("InfoApi/editFeatured/appEditDetail", this::editorPick);
        r.get("InfoApi/editFeatured/appEditInfos", this::editorPickPosts);
        r.get("ProductApiv2/category/findAllByBrand", this::productCategories);
        r.get("ProductApiv2/brand/byCategory", this::categoryBrands);
        r.get("ProductApiv2/product/single/brand", this::brandProducts);
    }

    private static Map<String, Object> product(int id, int categoryId, String brandNo, String name, String brandName) {
        Map<String, Object> brand = new LinkedHashMap<>();
        brand.put("CName", brandName);
        brand.put("EName", brandNo);
        brand.put("BrandID", brandNo);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ID", id);
        m.put("categoryId", categoryId);
        m.put("brandno", brandNo);
        m.put("Img", "");
        m.put("ProductCName", name);
        m.put("ProductNO", "P" + id);
        m.put("score", 4.5);
        m.put("commentCount", 0);
        m.put("brand", brand);
        return m;
    }

    /** GET ProductApiv2/category/findAllByBrand: the product categories, as BaseListNewBean reads them (success, errmsg, data). */
    private Reply productCategories(Req req) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<Integer, String> c : data().productCategories.entrySet()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", c.getKey());
            m.put("description", c.getValue());
            rows.add(m);
        }
        Map<String, Object> whole = new LinkedHashMap<>();
        whole.put("success", true);
        whole.put("errmsg", null);
        whole.put("data", rows);
        return Reply.json(whole);
    }

    /** GET ProductApiv2/brand/byCategory (categoryId, pageIndex, pageSize): the brands that have products in the category (0: any). */
    @SuppressWarnings("unchecked")
    private Reply categoryBrands(Req req) {
        int category = req.intParam("categoryId", 0);
        Map<String, Map<String, Object>> brands = new LinkedHashMap<>();
        for (Map<String, Object> p : data().products) {
            if ((category == 0 || p.get("categoryId").equals(category)) && !brands.containsKey((String) p.get("brandno"))) {
                Map<String, Object> brand = (Map<String, Object>) p.get("brand");
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", brands.size() + 1);
                m.put("brandno", p.get("brandno"));
                m.put("cname", brand.get("CName"));
                m.put("ename", brand.get("EName"));
                m.put("detailMap", Collections.singletonMap("imgList", new ArrayList<>()));
                brands.put((String) p.get("brandno"), m);
            }
        }
        return productPage(new ArrayList<>(brands.values()), req);
    }

    /** GET ProductApiv2/product/single/brand (categoryId, pageIndex, pageSize, brandno): a brand's products of a category. */
    private Reply brandProducts(Req req) {
        int category = req.intParam("categoryId", 0);
        String brand = req.param("brandno");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> p : data().products) {
            if ((category == 0 || p.get("categoryId").equals(category)) && (brand == null || brand.equals(p.get("brandno")))) {
                rows.add(p);
            }
        }
        return productPage(rows, req);
    }

    /** A page (pageIndex, pageSize) of the rows as BaseRefreshListBean reads it. */
    private static Reply productPage(List<Map<String, Object>> rows, Req req) {
        int size = Math.max(1, req.intParam("pageSize", 10));
        int index = Math.max(1, req.intParam("pageIndex", 1));
        int from = Math.min(rows.size(), (index - 1) * size);
        List<Map<String, Object>> items = new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("list", items);
        page.put("totalNumber", rows.size());
        page.put("totalPage", (rows.size() + size - 1) / size);
        page.put("pageSize", size);
        page.put("currentPage", index);
        return Reply.ok(page);
    }

    // ---- who asks ----

    /** The user named by an encrypted UID (with its device token), or by a plain UID with the session. */
    private User user(Req req, String uidParam, String tokenParam) {
        String value = req.param(uidParam);
        if (value != null && Signing.decryptUid(value, req.param(tokenParam)) != 0) {
            return state.requireUser(req, uidParam, tokenParam);
        }
        return state.requireUser(req, uidParam);
    }

    /** As user(), or null for a guest. */
    private User viewer(Req req, String uidParam, String tokenParam) {
        try {
            return user(req, uidParam, tokenParam);
        } catch (Fail guest) {
            return null;
        }
    }

    // ---- posts ----

    private Post post(long id) {
        for (Post p : data().posts) {
            if (p.id == id && !p.deleted) {
                return p;
            }
        }
        throw new Fail(404, "该内容已删除");
    }

    private Post postByKey(String keyNo) {
        for (Post p : data().posts) {
            if (!p.deleted && (p.keyNo().equalsIgnoreCase(keyNo) || String.valueOf(p.id).equals(keyNo))) {
                return p;
            }
        }
        throw new Fail(404, "该内容已删除");
    }

    /** Newest first, not deleted, passing the filter. */
    private List<Post> posts(Predicate<Post> filter) {
        List<Post> out = new ArrayList<>();
        for (Post p : data().posts) {
            if (!p.deleted && filter.test(p)) {
                out.add(p);
            }
        }
        Collections.reverse(out);
        return out;
    }

    private static <T> List<T> page(List<T> all, int pageIndex, int pageSize) {
        int size = pageSize <= 0 ? 10 : pageSize;
        int from = Math.max(0, (Math.max(1, pageIndex) - 1) * size);
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private String file(String name) {
        if (name == null || name.isEmpty()) {
            return "";
        }
        if (name.startsWith("http")) {
            return name;
        }
        String uploaded = OssEndpoints.storedUrl(state, name);
        if (uploaded != null) {
            return uploaded;
        }
        return state.url() + "/files" + (name.startsWith("/") ? "" : "/") + name;
    }

    private Map<String, Object> author(long uid, User viewer) {
        User u = state.user(uid);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("UID", uid);
        m.put("NickName", u == null ? "" : u.nickName);
        m.put("Avatar", u == null ? "" : u.avatar);
        m.put("IsFollow", viewer != null && viewer.following.contains(uid));
        m.put("IsVip", false);
        m.put("IsProbation", 0);
        return m;
    }

    /** A post as the feeds and the post page read it (camel and Pascal case, for both kinds of bean). */
    Map<String, Object> json(Post p, User viewer) {
        Map<String, Object> cover = new LinkedHashMap<>();
        cover.put("ImageUrl", p.coverUrl());
        cover.put("Width", 750);
        cover.put("Height", 1000);
        boolean liked = viewer != null && p.likes.contains(viewer.uid);
        boolean collected = viewer != null && p.collects.contains(viewer.uid);
        String images = String.join(",", p.images);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p.id);
        m.put("ID", p.id);
        m.put("type", p.type);
        m.put("Type", p.type);
        m.put("title", p.title);
        m.put("Title", p.title);
        m.put("creatorID", p.authorUid);
        m.put("CreatorID", p.authorUid);
        m.put("keyNo", p.keyNo());
        m.put("KeyNo", p.keyNo());
        m.put("content", p.content);
        m.put("Content", p.content);
        m.put("imageUrls", images);
        m.put("ImageUrls", images);
        m.put("videoUrl", p.video);
        m.put("InfoVideo", p.video);
        m.put("likeCount", p.likes.size());
        m.put("LikeCount", p.likes.size());
        m.put("collectCount", p.collects.size());
        m.put("CollectCount", p.collects.size());
        int comments = (int) data().comments.stream().filter(c -> c.postId == p.id && !c.deleted).count();
        m.put("commentCount", comments);
        m.put("CommentCount", comments);
        m.put("isLike", liked);
        m.put("IsLike", liked);
        m.put("isCollect", collected);
        m.put("IsCollect", collected);
        m.put("createTime", ServerState.time(p.createdAt));
        m.put("CreateTime", ServerState.time(p.createdAt));
        m.put("tags", topicsJson(p));
        m.put("Tags", topicsJson(p));
        // the post page (PostTextInfoNewBean) reads the topics as a list
        m.put("tagList", JsonParser.parseString(topicsJson(p)));
        m.put("userData", author(p.authorUid, viewer));
        m.put("UserData", author(p.authorUid, viewer));
        m.put("infoImg", cover);
        m.put("InfoImg", cover);
        return m;
    }

    private String topicsJson(Post p) {
        JsonArray tags = new JsonArray();
        for (long id : p.topics) {
            for (Topic t : data().topics) {
                if (t.id == id) {
                    JsonObject o = new JsonObject();
                    o.addProperty("ID", t.id);
                    o.addProperty("Tag", t.name);
                    tags.add(o);
                }
            }
        }
        return tags.toString();
    }

    private List<Map<String, Object>> json(List<Post> posts, User viewer) {
        return posts.stream().map(p -> json(p, viewer)).collect(Collectors.toList());
    }

    /** A list page as BaseRefreshBean and BaseRefreshListBean read it. */
    private static Reply listPage(List<?> items, int total) {
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("Data", items);
        page.put("data", items);
        page.put("list", items);
        page.put("Sum", total);
        page.put("Total", String.valueOf(total));
        page.put("totalNumber", total);
        return Reply.ok(page);
    }

    /**
     * POST ArticleApi/AppArticle/CreateInfoNew (UID, Token, Title, Json, Type, IsFixTag, Tags,
     * InfoAtUsers): the signed-in user publishes a post. Json holds Content, ConverImage, ImageUrls
     * and VideoUrl as the composer writes them; the files were uploaded before.
     */
    private Reply publish(Req req) {
        User me = user(req, "UID", "Token");
        Post p = new Post(state.nextId(), me.uid, state.now());
        fill(p, req);
        data().posts.add(p);
        me.stats.merge("InfoCount", 1, Integer::sum);
        for (long named : p.atUsers) {
            tellComment(me, named, MineEndpoints.MENTION, p, null, null);
        }
        Map<String, Object> done = new LinkedHashMap<>();
        done.put("infoID", String.valueOf(p.id));
        done.put("keyNO", p.keyNo());
        done.put("coverUrl", p.coverUrl());
        done.put("isFirst", me.stat("InfoCount") == 1);
        done.put("pop", "");
        Map<String, Object> wrap = new LinkedHashMap<>();
        wrap.put("data", done);
        wrap.putAll(done);
        return Reply.ok(wrap);
    }

    /**
     * POST Info/Api/CreateInfoNew, multipart (UID, Title, Type 0 text and pictures / 1 pictures /
     * 2 video, Tags: topic ids joined by ",", Json: the body's entries [{"type":1,"show_text":..}],
     * Imgs: the files' entries [{"upLoadPath":..,"img_Type":..}], Products, and each file as a part
     * named by its upLoadPath): the old composer uploads its files with the post. Answers InfoID,
     * KeyNO, IsFirst and Pop as HomeActBImpl reads them.
     */
    private Reply publishOld(Req req) {
        User me = state.requireUser(req, "UID");
        if (req.param("Title", "").trim().isEmpty()) {
            throw new Fail(400, "标题不能为空");
        }
        Post p = new Post(state.nextId(), me.uid, state.now());
        p.title = req.param("Title", "");
        p.type = req.intParam("Type", TYPE_PICTURE) == TYPE_VIDEO ? TYPE_VIDEO : TYPE_PICTURE;
        JsonArray content = new JsonArray();
        for (JsonElement e : JsonParser.parseString(req.param("Json", "[]")).getAsJsonArray()) {
            JsonObject entry = e.getAsJsonObject();
            if (entry.has("show_text") && !entry.get("show_text").isJsonNull()) {
                JsonObject text = new JsonObject();
                text.addProperty("Type", "Text");
                text.addProperty("content", entry.get("show_text").getAsString());
                content.add(text);
            }
        }
        p.content = content.toString();
        for (JsonElement e : JsonParser.parseString(req.param("Imgs", "[]")).getAsJsonArray()) {
            JsonObject img = e.getAsJsonObject();
            String name = img.has("upLoadPath") ? img.get("upLoadPath").getAsString() : "";
            Req.Upload file = req.upload(name);
            if (file == null || file.bytes.length == 0) {
                throw new Fail(400, "文件上传失败: " + name);
            }
            if (name.endsWith(".mp4")) {
                p.video = file(name);
            } else if (img.has("img_Type") && img.get("img_Type").getAsInt() == 6) {
                p.cover = file(name);
            } else {
                p.images.add(file(name));
            }
        }
        if (p.images.isEmpty() && p.cover.isEmpty()) {
            throw new Fail(400, "亲，要加图片哦");
        }
        for (String id : req.param("Tags", "").split(",")) {
            if (id.trim().matches("\\d+")) {
                p.topics.add(Long.parseLong(id.trim()));
            }
        }
        data().posts.add(p);
        me.stats.merge("InfoCount", 1, Integer::sum);
        Map<String, Object> done = new LinkedHashMap<>();
        done.put("InfoID", String.valueOf(p.id));
        done.put("KeyNO", p.keyNo());
        done.put("IsFirst", me.stat("InfoCount") == 1);
        done.put("Pop", "");
        return Reply.ok(done);
    }

    /** PUT the same path with ID: the author edits the post. */
    private Reply editPost(Req req) {
        User me = user(req, "UID", "Token");
        Post p = post(req.longParam("ID", 0));
        if (p.authorUid != me.uid) {
            throw new Fail(403, "只能编辑自己的帖子");
        }
        p.images.clear();
        p.topics.clear();
        p.atUsers.clear();
        fill(p, req);
        Map<String, Object> done = new LinkedHashMap<>();
        done.put("infoID", String.valueOf(p.id));
        done.put("keyNO", p.keyNo());
        return Reply.ok(done);
    }

    private void fill(Post p, Req req) {
        p.title = req.param("Title", "");
        p.type = req.intParam("Type", TYPE_PICTURE);
        String json = req.param("Json");
        if (json != null && !json.isEmpty()) {
            JsonObject body = JsonParser.parseString(json).getAsJsonObject();
            if (body.has("Content")) {
                p.content = body.get("Content").toString();
            }
            if (body.has("ImageUrls") && !body.get("ImageUrls").isJsonNull()) {
                for (String name : body.get("ImageUrls").getAsString().split(",")) {
                    if (!name.trim().isEmpty()) {
                        p.images.add(file(name.trim()));
                    }
                }
            }
            if (body.has("ConverImage") && body.get("ConverImage").isJsonObject()) {
                JsonElement cover = body.getAsJsonObject("ConverImage").get("ImageUrl");
                if (cover != null && !cover.isJsonNull()) {
                    p.cover = file(cover.getAsString());
                }
            }
            if (p.type == TYPE_VIDEO && body.has("VideoUrl") && !body.get("VideoUrl").isJsonNull()) {
                p.video = file(body.get("VideoUrl").getAsString());
            }
        }
        String tags = req.param("Tags");
        if (tags != null && !tags.isEmpty()) {
            try {
                // the composer sends the ids joined by "," (UpdatePostService: "101" for one topic)
                JsonArray parsed = JsonParser.parseString(tags).getAsJsonArray();
                for (JsonElement t : parsed) {
                    JsonObject o = t.getAsJsonObject();
                    JsonElement id = o.has("ID") ? o.get("ID") : o.get("id");
                    if (id != null) {
                        p.topics.add(id.getAsLong());
                    }
                }
            } catch (RuntimeException plainList) {
                for (String id : tags.split(",")) {
                    if (id.trim().matches("\\d+")) {
                        p.topics.add(Long.parseLong(id.trim()));
                    }
                }
            }
        }
        String at = req.param("InfoAtUsers");
        if (at != null) {
            for (String uid : at.split(",")) {
                if (uid.trim().matches("\\d+")) {
                    p.atUsers.add(Long.parseLong(uid.trim()));
                }
            }
        }
    }

    /** GET ...GetPageList / GetRecommendList (pageIndex, pageSize, uid, token): everyone's posts, newest first, without those the viewer marked "not interested". */
    private Reply recommendFeed(Req req) {
        User me = viewer(req, "uid", "token");
        Set<Long> hidden = me == null ? Collections.emptySet()
                : data().notInterested.getOrDefault(me.uid, Collections.emptySet());
        List<Post> all = posts(p -> !hidden.contains(p.id));
        return listPage(json(page(all, req.intParam("pageIndex", 1), req.intParam("pageSize", 10)), me), all.size());
    }

    /** POST Info/Api/Shield (UID, ShieldUID, InfoID): the user doesn't want to see the post again. */
    private Reply notInterested(Req req) {
        User me = state.requireUser(req, "UID");
        long postId = req.longParam("InfoID", 0);
        data().notInterested.computeIfAbsent(me.uid, k -> new LinkedHashSet<>()).add(postId);
        return Reply.ok();
    }

    /**
     * GET ArticleApi/AppArticle/GetUserPageList (uid, token, author, pageIndex, PageSize): the
     * posts of the users the viewer follows (or of one author). isFollow tells whether the viewer
     * follows anyone, isInfo whether they posted anything.
     */
    private Reply followFeed(Req req) {
        User me = user(req, "uid", "token");
        long author = req.longParam("author", 0);
        List<Post> all = author > 1 ? posts(p -> p.authorUid == author) : posts(p -> me.following.contains(p.authorUid));
        List<Map<String, Object>> items = json(page(all, req.intParam("pageIndex", 1), req.intParam("PageSize", 10)), me);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("isFollow", me.following.isEmpty() ? 0 : 1);
        m.put("isInfo", all.isEmpty() ? 0 : 1);
        m.put("Data", items);
        m.put("data", items);
        m.put("InfoData", items);
        return Reply.ok(m);
    }

    /** GET ...GetRecommendFollowList: users the viewer doesn't follow yet, who have posted, with their latest posts. */
    private Reply usersToFollow(Req req) {
        User me = user(req, "uid", "token");
        List<Map<String, Object>> users = new ArrayList<>();
        for (User u : state.users()) {
            if (u.uid == me.uid || me.following.contains(u.uid)) {
                continue;
            }
            List<Post> theirs = posts(p -> p.authorUid == u.uid);
            if (theirs.isEmpty()) {
                continue;
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("uid", String.valueOf(u.uid));
            info.put("nickName", u.nickName);
            info.put("avatar", u.avatar);
            info.put("followCount", u.followers.size());
            info.put("postCount", theirs.size());
            info.put("isFollow", false);
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("userId", u.uid);
            entry.put("userInfo", info);
            entry.put("articles", json(page(theirs, 1, 3), me));
            users.add(entry);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("dataTotal", users.size());
        m.put("data", users);
        return Reply.ok(m);
    }

    /** GET ArticleApi/AppArticle/Find (id, uId, token): the post's page. */
    private Reply postPage(Req req) {
        User me = viewer(req, "uId", "token");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data", json(post(req.longParam("id", 0)), me));
        return Reply.ok(m);
    }

    /** GET Info/Api/AppInfos (PageSize, CurrentPage, UID, Tag, ApartInfoID): other posts to read after this one. */
    private Reply recommendBeside(Req req) {
        long apart = req.longParam("ApartInfoID", 0);
        User me = viewer(req, "UID", "DeviceToken");
        List<Post> all = posts(p -> p.id != apart);
        List<Map<String, Object>> items = new ArrayList<>();
        for (Post p : page(all, req.intParam("CurrentPage", 1), req.intParam("PageSize", 10))) {
            Map<String, Object> m = json(p, me);
            m.put("zan", me != null && p.likes.contains(me.uid) ? 1 : 0);
            m.put("NickName", state.user(p.authorUid) == null ? "" : state.user(p.authorUid).nickName);
            m.put("infoImgUrl", p.coverUrl());
            items.add(m);
        }
        return listPage(items, all.size());
    }

    /** DELETE ArticleApi/AppArticle/Disable (Id): the author deletes the post. */
    private Reply deletePost(Req req) {
        User me = state.requireUser(req);
        Post p = post(req.longParam("Id", 0));
        if (p.authorUid != me.uid) {
            throw new Fail(403, "只能删除自己的帖子");
        }
        p.deleted = true;
        me.stats.merge("InfoCount", -1, Integer::sum);
        return Reply.ok("删除成功");
    }

    /** POST ArticleApi/LikeFavorite/like or /Favorite (articleId, UId): turns the like (or the collect) on or off. */
    private Reply toggle(Req req, boolean like) {
        User me = state.requireUser(req, "UId");
        Post p = post(req.longParam("articleId", 0));
        Set<Long> set = like ? p.likes : p.collects;
        boolean on = set.add(me.uid) || !set.remove(me.uid);
        User author = state.user(p.authorUid);
        if (author != null) {
            author.stats.merge(like ? "LikeCount" : "SaveCount", on ? 1 : -1, Integer::sum);
        }
        int type = like ? MineEndpoints.POST_LIKED : MineEndpoints.POST_SAVED;
        if (on) {
            tellLike(me, p.authorUid, type, p, null);
        } else {
            MineEndpoints.of(state).takeBack(me.uid, p.authorUid, type, p.id, 0);
        }
        return Reply.ok(on ? (like ? "点赞成功" : "收藏成功") : "取消成功");
    }

    /**
     * GET ArticleApi/AppArticle/GetLikeFavoritePageList (uid, token: encrypted; author: whose list;
     * pageIndex, PageSize; isLike=1 or isFavor=1): the posts the author liked, or collected, newest
     * first, as the mine tab's 喜欢 and 收藏 lists read them (data.data).
     */
    private Reply likedOrCollected(Req req) {
        User me = user(req, "uid", "token");
        long whose = req.longParam("author", 0);
        long owner = whose > 0 ? whose : me.uid;
        boolean collected = req.intParam("isFavor", 0) == 1;
        List<Post> all = posts(p -> (collected ? p.collects : p.likes).contains(owner));
        int size = Math.max(1, req.intParam("PageSize", 10));
        return Reply.page(json(page(all, req.intParam("pageIndex", 1), size), me), all.size(), size);
    }

    /** Tells the user of a like (a post liked or saved, or their comment liked) in the message centre; none of one's own. */
    private void tellLike(User from, long toUid, int type, Post p, Comment c) {
        if (toUid != from.uid) {
            MineEndpoints.Message m = MineEndpoints.of(state).like(state, from.uid, toUid, type, p.id, p.title, p.coverUrl(), p.type,
                    p.authorUid);
            if (c != null) {
                m.commentId = (int) c.id;
                m.commentContent = c.text;
            }
        }
    }

    /**
     * Tells the user of a comment on their post, a reply to their comment (with the comment
     * answered) or an @ in a post (no comment) in the message centre; none of one's own.
     */
    private void tellComment(User from, long toUid, int commentType, Post p, Comment c, Comment answered) {
        if (toUid != from.uid && state.user(toUid) != null) {
            MineEndpoints.of(state).comment(state, from.uid, toUid, commentType, p.id, p.title, p.coverUrl(), p.type,
                    p.authorUid, c == null ? 0 : c.id, c == null ? "" : c.text, answered == null ? null : answered.text);
        }
    }

    // ---- comments ----

    private Comment comment(long id) {
        for (Comment c : data().comments) {
            if (c.id == id && !c.deleted) {
                return c;
            }
        }
        throw new Fail(404, "评论已删除");
    }

    private Map<String, Object> json(Comment c, User viewer) {
        User u = state.user(c.uid);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ID", c.id);
        m.put("ParentID", c.parentId);
        m.put("BackParentID", c.parentId);
        m.put("UID", c.uid);
        m.put("NickName", u == null ? "" : u.nickName);
        m.put("UserImage", u == null ? "" : u.avatar);
        m.put("Comment", c.text);
        m.put("CreateTime", ServerState.time(c.createdAt));
        m.put("RequestTime", ServerState.time(c.createdAt));
        m.put("IsLike", viewer != null && c.likes.contains(viewer.uid) ? 1 : 0);
        m.put("LikeCount", c.likes.size());
        m.put("Images", c.images);
        if (c.replyToUid != 0) {
            User to = state.user(c.replyToUid);
            m.put("ToUsers", String.valueOf(c.replyToUid));
            m.put("ToUsersNickName", to == null ? "" : to.nickName);
        }
        if (c.atUsers != null && !c.atUsers.isEmpty()) {
            JsonArray at = new JsonArray();
            try {
                JsonElement parsed = JsonParser.parseString(c.atUsers);
                at = parsed.isJsonArray() ? parsed.getAsJsonArray() : at;
            } catch (RuntimeException notJson) {
                // the comment keyboard sends the UIDs, comma separated
            }
            if (at.size() == 0) {
                for (String id : c.atUsers.split(",")) {
                    User named = id.trim().matches("\\d+") ? state.user(Long.parseLong(id.trim())) : null;
                    if (named != null) {
                        JsonObject o = new JsonObject();
                        o.addProperty("UID", String.valueOf(named.uid));
                        o.addProperty("NickName", named.nickName);
                        at.add(o);
                    }
                }
            }
            m.put("AtUsersNickName", at);
        }
        List<Comment> replies = replies(c.id);
        m.put("BackCount", replies.size());
        List<Map<String, Object>> first = new ArrayList<>();
        for (Comment reply : page(replies, 1, 2)) {
            first.add(json(reply, viewer));
        }
        m.put("Back", first);
        return m;
    }

    private List<Comment> replies(long parentId) {
        List<Comment> out = new ArrayList<>();
        for (Comment c : data().comments) {
            if (!c.deleted && c.parentId == parentId) {
                out.add(c);
            }
        }
        return out;
    }

    /** GET UserApi/AppComments (KeyNO, UID, DeviceToken, CurrentPage, PageSize, NavCommentID): the post's comments, newest first. */
    private Reply comments(Req req) {
        Post p = postByKey(req.required("KeyNO"));
        User me = viewer(req, "UID", "DeviceToken");
        List<Comment> top = new ArrayList<>();
        for (Comment c : data().comments) {
            if (!c.deleted && c.postId == p.id && c.parentId == 0) {
                top.add(c);
            }
        }
        Collections.reverse(top);
        int size = req.intParam("PageSize", 10);
        int pageIndex = req.intParam("CurrentPage", 1);
        List<Map<String, Object>> items = new ArrayList<>();
        for (Comment c : page(top, pageIndex, size)) {
            items.add(json(c, me));
        }
        int pages = (top.size() + size - 1) / Math.max(1, size);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("totalCount", String.valueOf(top.size()));
        m.put("data", items);
        m.put("totalPageCount", pages);
        m.put("isMore", pageIndex < pages);
        m.put("Requesttime", ServerState.time(state.now()));
        return Reply.ok(m);
    }

    /**
     * GET Comment/Api/CommentPlus (KeyNO, CurrentPage, PageSize, LoginUID): a post's comments,
     * newest first, as the older comment sheet reads them: data = {Data, Total, TatalPage, Sum},
     * Sum counting the replies too.
     */
    private Reply commentSheet(Req req) {
        Post p = postByKey(req.required("KeyNO"));
        long viewer = req.longParam("LoginUID", 0);
        List<Comment> top = new ArrayList<>();
        int sum = 0;
        for (Comment c : data().comments) {
            if (!c.deleted && c.postId == p.id) {
                sum++;
                if (c.parentId == 0) {
                    top.add(c);
                }
            }
        }
        Collections.reverse(top);
        int size = req.intParam("PageSize", 10);
        List<Map<String, Object>> items = new ArrayList<>();
        for (Comment c : page(top, req.intParam("CurrentPage", 1), size)) {
            items.add(sheetJson(c, viewer, true));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Data", items);
        m.put("Total", top.size());
        m.put("TatalPage", (top.size() + size - 1) / Math.max(1, size));
        m.put("Sum", sum);
        return Reply.ok(m);
    }

    /** GET Comment/Api/CommentBack (ID, CurrentPage, PageSize, LoginUID, unpage): a comment's replies; unpage 1 gives them all. */
    private Reply commentSheetReplies(Req req) {
        long viewer = req.longParam("LoginUID", 0);
        List<Comment> all = replies(req.longParam("ID", 0));
        int size = req.intParam("unpage", 0) == 1 ? Math.max(1, all.size()) : req.intParam("PageSize", 10);
        List<Map<String, Object>> items = new ArrayList<>();
        for (Comment c : page(all, req.intParam("unpage", 0) == 1 ? 1 : req.intParam("CurrentPage", 1), size)) {
            items.add(sheetJson(c, viewer, false));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Data", items);
        m.put("Total", all.size());
        m.put("TotalPage", (all.size() + size - 1) / Math.max(1, size));
        return Reply.ok(m);
    }

    private Map<String, Object> sheetJson(Comment c, long viewerUid, boolean withReplies) {
        User u = state.user(c.uid);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ID", c.id);
        m.put("UID", c.uid);
        m.put("NickName", u == null ? "" : u.nickName);
        m.put("UserImage", u == null ? "" : u.avatar);
        m.put("Comment", c.text);
        m.put("AtUsers", c.atUsers == null ? "" : c.atUsers);
        m.put("AtUsersNickName", new ArrayList<>());
        User to = c.replyToUid == 0 ? null : state.user(c.replyToUid);
        m.put("ToUsers", c.replyToUid == 0 ? "" : String.valueOf(c.replyToUid));
        m.put("ToUsersNickName", to == null ? "" : to.nickName);
        m.put("FakeLikeCount", 0);
        m.put("IsLike", c.likes.contains(viewerUid) ? 1 : 0);
        m.put("LikeCount", c.likes.size());
        m.put("Imgarr", c.images);
        m.put("IsProbation", 0);
        if (withReplies) {
            List<Comment> replies = replies(c.id);
            List<Map<String, Object>> first = new ArrayList<>();
            for (Comment reply : page(replies, 1, 2)) {
                first.add(sheetJson(reply, viewerUid, false));
            }
            m.put("back", first);
            m.put("backcount", replies.size());
            m.put("showFlag", 0);
        }
        return m;
    }

    /** GET Info/Api/InfoTags (PageSize, CurrentPage, IsPublish, AppVersion): the published topics, as the tag list reads them: data = {Data: [{ID, Tag, ...}]}. */
    private Reply allTags(Req req) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Topic t : page(data().topics, req.intParam("CurrentPage", 1), req.intParam("PageSize", 100))) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("ID", t.id);
            m.put("Tag", t.name);
            m.put("Top", 0);
            m.put("IsPublish", 1);
            m.put("IsDeleted", 0);
            m.put("img", "");
            m.put("Description", "");
            items.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Data", items);
        m.put("Total", data().topics.size());
        return Reply.ok(m);
    }

    /** GET UserApi/AppReplyComments (UID, DeviceToken, CommentID, IgnoreID, CurrentPage, PageSize): a comment's replies. */
    private Reply replies(Req req) {
        User me = viewer(req, "UID", "DeviceToken");
        List<Map<String, Object>> items = new ArrayList<>();
        for (Comment c : page(replies(req.longParam("CommentID", 0)), req.intParam("CurrentPage", 1), req.intParam("PageSize", 6))) {
            items.add(json(c, me));
        }
        return Reply.ok(items);
    }

    /**
     * POST UserApi/AppComment (KeyNO, Comment, UID, DeviceToken, CommentID: the comment answered or
     * 0, BackParentID, AtUsers, ToUsers, Images): the signed-in user comments on a post or replies.
     */
    private Reply writeComment(Req req) {
        User me = user(req, "UID", "DeviceToken");
        Post p = postByKey(req.required("KeyNO"));
        String text = req.param("Comment", "").trim();
        if (text.isEmpty() && req.upload("Images") == null) {
            throw new Fail(400, "评论内容不能为空");
        }
        long answered = 0;
        String commentId = req.param("CommentID", "0");
        if (commentId.matches("\\d+")) {
            answered = Long.parseLong(commentId);
        }
        long parent = 0;
        long replyTo = 0;
        if (answered != 0) {
            Comment c = comment(answered);
            parent = c.parentId == 0 ? c.id : c.parentId;
            replyTo = c.uid;
        }
        Comment c = new Comment(state.nextId(), p.id, me.uid, parent, replyTo, text, req.param("AtUsers", ""), state.now());
        if (req.upload("Images") != null) {
            c.images.add(state.url() + "/files/comment_" + c.id + ".jpg");
        }
        data().comments.add(c);
        if (replyTo != 0) {
            tellComment(me, replyTo, MineEndpoints.REPLY, p, c, comment(answered));
        } else {
            tellComment(me, p.authorUid, MineEndpoints.ON_POST, p, c, null);
        }
        // the comment as the lists show it: the post page adds it to its list from this answer
        Map<String, Object> m = json(c, me);
        m.put("CommentID", c.id);
        return Reply.ok(m);
    }

    /**
     * GET Comment/Api/CommunicationsNew (UID, ResouceType, CurrentPage, IsRead, PageSize): the
     * comment notices of the older notice screen (ResouceType 7,9,10): comments on the user's posts
     * (7) and replies to the user's comments (9), newest first, in data = {Data, TotalPage, Total}.
     * Nothing is marked read here, so IsRead=0 lists the same rows as all. Other notice types have
     * no rows.
     */
    private Reply commentNotices(Req req) {
        User me = state.requireUser(req, "UID");
        List<Map<String, Object>> rows = new ArrayList<>();
        if (("," + req.param("ResouceType", "") + ",").contains(",7,")) {
            for (Comment c : data().comments) {
                Post p = null;
                for (Post candidate : data().posts) {
                    if (candidate.id == c.postId && !candidate.deleted) {
                        p = candidate;
                    }
                }
                boolean reply = c.replyToUid == me.uid;
                if (c.deleted || p == null || c.uid == me.uid || !(reply || (p.authorUid == me.uid && c.parentId == 0))) {
                    continue;
                }
                User from = state.user(c.uid);
                Map<String, Object> sender = new LinkedHashMap<>();
                sender.put("UID", from.uid);
                sender.put("NickeName", from.nickName);
                sender.put("Avatar", from.avatar);
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("Title", p.title);
                info.put("KeyNO", p.keyNo());
                info.put("InfoImg", p.cover);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("ID", c.id);
                m.put("CommentID", c.id);
                m.put("CommentParentID", c.parentId);
                m.put("FirstCommentID", c.parentId == 0 ? c.id : c.parentId);
                m.put("ResouceType", reply ? 9 : 7);
                m.put("TID", p.id);
                m.put("RUID", p.authorUid);
                m.put("Type", p.type);
                m.put("KeyNO", p.keyNo());
                m.put("Comment", c.text);
                m.put("CommentImg", c.images);
                m.put("ParentComment", reply && c.parentId != 0 ? comment(c.parentId).text : "");
                m.put("CommentIsLike", c.likes.contains(me.uid) ? 1 : 0);
                m.put("SUID", c.uid);
                m.put("Suserdata", sender);
                m.put("Info", info);
                m.put("PublishTime", ServerState.time(c.createdAt));
                m.put("CreateTime", ServerState.time(c.createdAt));
                m.put("IsRead", 0);
                m.put("IsDelete", 0);
                m.put("Img", "");
                rows.add(0, m);
            }
        }
        int size = Math.max(1, req.intParam("PageSize", 10));
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("Data", page(rows, req.intParam("CurrentPage", 1), size));
        page.put("TotalPage", (rows.size() + size - 1) / size);
        page.put("Total", rows.size());
        return Reply.ok(page);
    }

    /** PUT UserApi/CommentLike (UID, DeviceToken, CommentID, IsLike 1/0). */
    private Reply likeComment(Req req) {
        User me = user(req, "UID", "DeviceToken");
        Comment c = comment(req.longParam("CommentID", 0));
        if (req.intParam("IsLike", 1) == 1) {
            if (c.likes.add(me.uid)) {
                tellLike(me, c.uid, MineEndpoints.COMMENT_LIKED, post(c.postId), c);
            }
        } else if (c.likes.remove(me.uid)) {
            MineEndpoints.of(state).takeBack(me.uid, c.uid, MineEndpoints.COMMENT_LIKED, c.postId, c.id);
        }
        return Reply.ok(c.likes.size());
    }

    /** DELETE UserApi/AppComment (UID, DeviceToken, CommentID): the comment's writer (or the post's author) deletes it with its replies. */
    private Reply deleteComment(Req req) {
        User me = user(req, "UID", "DeviceToken");
        Comment c = comment(req.longParam("CommentID", 0));
        Post p = post(c.postId);
        if (c.uid != me.uid && p.authorUid != me.uid) {
            throw new Fail(403, "只能删除自己的评论");
        }
        c.deleted = true;
        for (Comment reply : replies(c.id)) {
            reply.deleted = true;
        }
        return Reply.ok("删除成功");
    }

    // ---- search ----

    private static boolean has(String text, String word) {
        return text != null && word != null && text.toLowerCase(Locale.ROOT).contains(word.toLowerCase(Locale.ROOT));
    }

    /**
     * GET SearchApi/Keyword (word, type): post titles and user names that hold the word; for the
     * product search (type 1) the names of the products and brands that hold it.
     */
    @SuppressWarnings("unchecked")
    private Reply suggestions(Req req) {
        String word = req.param("word", req.param("keyword", "")).trim();
        List<Map<String, Object>> out = new ArrayList<>();
        if (word.isEmpty()) {
            return Reply.ok(out);
        }
        Set<String> seen = new LinkedHashSet<>();
        if ("1".equals(req.param("type"))) {
            for (Map<String, Object> p : data().products) {
                String brand = (String) ((Map<String, Object>) p.get("brand")).get("CName");
                for (String keyword : new String[]{(String) p.get("ProductCName"), brand}) {
                    if (has(keyword, word) && seen.add(keyword)) {
                        out.add(Collections.singletonMap("keyword", keyword));
                    }
                }
            }
            return Reply.ok(out);
        }
        for (Post p : posts(p -> has(p.title, word) || has(p.text(), word))) {
            String keyword = has(p.title, word) ? p.title : word;
            if (seen.add(keyword)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("keyword", keyword);
                out.add(m);
            }
        }
        for (User u : state.users()) {
            if (has(u.nickName, word)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("keyword", u.nickName);
                m.put("uid", u.uid);
                m.put("nickName", u.nickName);
                m.put("avatar", u.avatar);
                m.put("infoCount", posts(p -> p.authorUid == u.uid).size());
                m.put("followCount", u.followers.size());
                out.add(m);
            }
        }
        return Reply.ok(out);
    }

    /** GET SearchApi/Article (keyword, PageSize, currentPage, UID): the posts whose title or text holds the keyword. */
    private Reply searchPosts(Req req) {
        String word = req.param("keyword", "").trim();
        User me = viewer(req, "UID", "DeviceToken");
        List<Post> found = word.isEmpty() ? new ArrayList<>() : posts(p -> has(p.title, word) || has(p.text(), word));
        List<Map<String, Object>> items = new ArrayList<>();
        for (Post p : page(found, req.intParam("currentPage", 1), req.intParam("PageSize", 10))) {
            User u = state.user(p.authorUid);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", p.id);
            m.put("userName", u == null ? "" : u.nickName);
            m.put("userAvatar", u == null ? "" : u.avatar);
            m.put("userID", p.authorUid);
            m.put("imageHeight", 1000);
            m.put("imageWidth", 750);
            m.put("infoImgUrl", p.coverUrl());
            m.put("title", p.title);
            m.put("isliked", me != null && p.likes.contains(me.uid));
            m.put("likeCount", p.likes.size());
            m.put("infoType", p.type);
            m.put("keyNO", p.keyNo());
            m.put("infoVideoUrl", p.video);
            items.add(m);
        }
        return listPage(items, found.size());
    }

    /** GET SearchApi/Product (keyWord, PageSize, CurrentPage): the products whose name or brand holds the word, as SearchBean reads them. */
    @SuppressWarnings("unchecked")
    private Reply searchProducts(Req req) {
        String word = req.param("keyWord", "").trim();
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> p : data().products) {
            Map<String, Object> brand = (Map<String, Object>) p.get("brand");
            if (!word.isEmpty() && (has((String) p.get("ProductCName"), word) || has((String) brand.get("CName"), word))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("productID", String.valueOf(p.get("ID")));
                m.put("brandCName", brand.get("CName"));
                m.put("brandEName", brand.get("EName"));
                m.put("productCName", p.get("ProductCName"));
                m.put("productImage", p.get("Img"));
                m.put("ranks", p.get("score"));
                m.put("commentCount", p.get("commentCount"));
                m.put("productKeyNO", p.get("ProductNO"));
                found.add(m);
            }
        }
        return listPage(page(found, req.intParam("CurrentPage", 1), req.intParam("PageSize", 10)), found.size());
    }

    /** GET UserApi/find_user (nickName, PageSize, CurrentPage, uid): the users whose name holds the text. */
    private Reply searchUsers(Req req) {
        String word = req.param("nickName", "").trim();
        User me = viewer(req, "uid", "DeviceToken");
        List<Map<String, Object>> items = new ArrayList<>();
        if (!word.isEmpty()) {
            for (User u : state.users()) {
                if (!has(u.nickName, word)) {
                    continue;
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("uid", u.uid);
                m.put("nickName", u.nickName);
                m.put("avatar", u.avatar);
                m.put("follow", me != null && me.following.contains(u.uid) ? 1 : 0);
                m.put("followCount", u.following.size());
                m.put("attentionCount", u.followers.size());
                m.put("infoCount", posts(p -> p.authorUid == u.uid).size());
                items.add(m);
            }
        }
        List<Map<String, Object>> shown = page(items, req.intParam("CurrentPage", 1), req.intParam("PageSize", 10));
        return listPage(shown, items.size());
    }

    // ---- video feed ----

    /**
     * GET Info/Api/InfoIDList (InfoID, CreatorID, TagID, UID, CurrentPage, PageSize): the video
     * opened first, then the other videos (of the author when CreatorID is given, of the topic when
     * TagID is).
     */
    private Reply videoFeed(Req req) {
        User me = viewer(req, "UID", "DeviceToken");
        long first = req.longParam("InfoID", 0);
        long creator = req.longParam("CreatorID", 0);
        long tag = req.longParam("TagID", 0);
        List<Post> videos = posts(p -> p.type == TYPE_VIDEO && (creator == 0 || p.authorUid == creator)
                && (tag == 0 || p.topics.contains(tag)));
        for (int i = 0; i < videos.size(); i++) {
            if (videos.get(i).id == first) {
                videos.add(0, videos.remove(i));
                break;
            }
        }
        int pageIndex = req.intParam("CurrentPage", 1);
        List<Map<String, Object>> items = new ArrayList<>();
        for (Post p : page(videos, pageIndex, req.intParam("PageSize", 3))) {
            User u = state.user(p.authorUid);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("ID", p.id);
            m.put("CreatorID", p.authorUid);
            m.put("CreatorName", u == null ? "" : u.nickName);
            m.put("Avatar", u == null ? "" : u.avatar);
            m.put("Title", p.title);
            m.put("Content", p.content);
            m.put("InfoImg", p.coverUrl());
            m.put("Video", p.video);
            m.put("KeyNo", p.keyNo());
            m.put("AppLikeCount", p.likes.size());
            m.put("AppCollectCount", p.collects.size());
            m.put("Zan", me != null && p.likes.contains(me.uid) ? 1 : 0);
            m.put("Save", me != null && p.collects.contains(me.uid) ? 1 : 0);
            m.put("IsFollow", me != null && me.following.contains(p.authorUid));
            m.put("IsSheild", false);
            m.put("CommentCount", (int) data().comments.stream().filter(c -> c.postId == p.id && !c.deleted).count());
            items.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("InfoData", items);
        m.put("CurrentPage", String.valueOf(pageIndex));
        return Reply.ok(m);
    }

    // ---- topics and the editor's pick ----

    /** GET ArticleApi/ArticleTagCate/GetAll: the topic groups. */
    private Reply topicGroups(Req req) {
        List<Map<String, Object>> groups = new ArrayList<>();
        int sort = 0;
        for (Map.Entry<Long, String> e : data().topicCates.entrySet()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", e.getKey());
            m.put("name", e.getValue());
            m.put("sort", sort++);
            groups.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data", groups);
        return Reply.ok(m);
    }

    /** GET ArticleApi/ArticleTag/GetPageList (cateid): the topics of a group. */
    private Reply topicsOfGroup(Req req) {
        long cate = req.longParam("cateid", 0);
        List<Map<String, Object>> items = new ArrayList<>();
        for (Topic t : data().topics) {
            if (cate == 0 || t.cateId == cate) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", t.id);
                m.put("tag", t.name);
                items.add(m);
            }
        }
        return listPage(items, items.size());
    }

    private Topic topic(long id) {
        for (Topic t : data().topics) {
            if (t.id == id) {
                return t;
            }
        }
        throw new Fail(404, "话题不存在");
    }

    /**
     * GET ArticleApi/AppArticle/FindTag (id, uid, token): a topic's page head, as the topic page
     * (HomeActBImpl "GetNTag") reads it: data.data = {data: [the topic], count (its posts), infoID,
     * uid, isFollow, showImage, probationTagImage}.
     */
    private Reply topicPage(Req req) {
        Topic t = topic(req.longParam("id", 0));
        User me = viewer(req, "uid", "token");
        Map<String, Object> tag = new LinkedHashMap<>();
        tag.put("id", t.id);
        tag.put("tag", t.name);
        tag.put("description", "");
        tag.put("letter", "");
        tag.put("createTime", ServerState.time(state.now()));
        tag.put("publishTime", ServerState.time(state.now()));
        tag.put("isPublish", 1);
        tag.put("isDeleted", 0);
        tag.put("top", 0);
        tag.put("isQuality", 0);
        tag.put("sort", 0);
        tag.put("cateid", t.cateId);
        tag.put("catesort", 0);
        tag.put("isRec", 0);
        tag.put("probationTagImage", "");
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(tag);
        Map<String, Object> head = new LinkedHashMap<>();
        head.put("data", list);
        head.put("count", posts(p -> p.topics.contains(t.id)).size());
        head.put("infoID", 0);
        head.put("uid", me == null ? 0 : me.uid);
        head.put("isFollow", false);
        head.put("showImage", false);
        head.put("probationTagImage", "");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data", head);
        return Reply.ok(m);
    }

    /** GET Info/Api/InfoTag (ID, UID): what the topic page shares: {HeadStaticimage, data: [{Tag, Description}]}. */
    private Reply topicShareHead(Req req) {
        Topic t = topic(req.longParam("ID", 0));
        Map<String, Object> tag = new LinkedHashMap<>();
        tag.put("Tag", t.name);
        tag.put("Description", "");
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(tag);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("HeadStaticimage", "");
        m.put("data", list);
        return Reply.ok(m);
    }

    /** GET ArticleApi/AppArticle/GetTagPageList (tagId, uid, token, pageIndex, pageSize): a topic's posts. */
    private Reply topicPosts(Req req) {
        long tag = req.longParam("tagId", 0);
        User me = viewer(req, "uid", "token");
        List<Post> all = posts(p -> p.topics.contains(tag));
        return listPage(json(page(all, req.intParam("pageIndex", 1), req.intParam("pageSize", 10)), me), all.size());
    }

    /** GET InfoApi/editFeatured/appEditDetail (id): the editor's pick: the most liked posts, with a heading. */
    private Reply editorPick(Req req) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", req.param("id", "1"));
        m.put("title", "小编精选");
        m.put("subtitle", "大家都在看");
        m.put("keyNo", "E" + req.param("id", "1"));
        m.put("waterfallImage", "");
        m.put("createTime", ServerState.time(state.now()));
        m.put("isDeleted", "0");
        return Reply.ok(m);
    }

    /** GET InfoApi/editFeatured/appEditInfos (id, uid, pageIndex, pageSize): the pick's posts, most liked first. */
    private Reply editorPickPosts(Req req) {
        User me = viewer(req, "uid", "token");
        List<Post> all = posts(p -> true);
        all.sort((a, b) -> Integer.compare(b.likes.size(), a.likes.size()));
        return listPage(json(page(all, req.intParam("pageIndex", 1), req.intParam("pageSize", 10)), me), all.size());
    }
}
