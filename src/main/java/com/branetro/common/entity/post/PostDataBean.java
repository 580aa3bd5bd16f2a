/*
 * Holds the draft of one post as a process-wide singleton: text, media entries, up to five
 * products, topics, brand and related-tag data, and mentioned users. Screens fill it through the
 * setters and setPicList overloads. The last setPicList or removePicList call decides the isVideo
 * flag, and getGson reads that flag to build the upload JSON from the media names. setAddItemIcon
 * and removeAddItemIcon keep an optional trailing "add" placeholder in the media list. clearData
 * resets most fields between posts, and resetBean swaps the shared instance.
 */
package com.branetro.common.entity.post;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.branetro.common.bean.RelateMainTagBean;
import com.branetro.common.bean.post.CropSizeStatus;
import com.branetro.common.util.FileUtil;
import com.branetro.common.util.SpUtils;
import com.branetro.common.util.TimeUtils;
import com.branetro.common.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class PostDataBean {

    public String title;                     //标题
    public String content;                   //内容
    public String pathListCover = "";        //封面路径
    public List<MediaData> pathList = new ArrayList<>(); //图片（视频）集合
    public List<ProductData> productList = new ArrayList<>(); //添加的产品集合
    public List<TopicData> topicList = new ArrayList<>();  //话题
    public String uId;                       //用户ID
    public String time;                      //发布时间
    public String token;                     //令牌
    public boolean isStartTopic = true;      //是否开启话题
    public boolean isStartProduct = true;    //是否开启产品
    public boolean isNullProduct = false;    //是否是空产品
    public boolean isEditOut = false;        //是否是编辑页面退出
    public boolean isPostCache = false;      //是否是发布缓存数据
    public boolean isVideo = false;          //是否是视频
    /**
     * When non-empty in video mode, getGson leaves the video name out of VideoUrl and sends an
     * empty cover URL.
     */
    public String tieInfoId = "";            //标识标签
    /**
     * -1 is the value clearData restores.
     */
    public int draftPosition = -1;           //草稿位置
    public boolean isEdit = false;           //是否是编辑风格
    public boolean isDraft = false;          //草稿
    private String campaignId = "";          //活动ID
    /**
     * Raw JSON text kept as given; clearData sets it to "".
     */
    public String RelateTagJson;
    public String brandFlag;
    public String brandId;
    public String brandName;
    /**
     * Passed as-is into the text block that getGson serializes; setAtUser replaces the list
     * reference.
     */
    public List<AtUserBean> AtUsers = new ArrayList<>();

    public List<RelateMainTagBean> relateMainList = new ArrayList<>();

    public void setAtUser(List<AtUserBean> list) {
        this.AtUsers = list;
    }

    public PostDataBean() {
    }

    /**
     * Shared instance returned by getInstance; resetBean overwrites it.
     */
    private static PostDataBean sPostDataBean = null;

    /**
     * Synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized PostDataBean getInstance() {
        if (sPostDataBean == null) {
            sPostDataBean = new PostDataBean();
        }
        return sPostDataBean;
    }

    /**
     * Instance method that changes the static instance, not the receiver. Passing null makes the
     * next getInstance build a fresh bean.
     */
    public void resetBean(PostDataBean bean) {
        sPostDataBean = bean;
    }

    /**
     * Uses month-day hour:minute with no year.
     */
    public void createTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        time = sdf.format(new Date(System.currentTimeMillis()));
    }

    public boolean setId(String id) {
        uId = id;
        return true;
    }

    /**
     * A null or empty title keeps the previous value and returns false.
     */
    public boolean setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            this.title = title;
            return true;
        }
        return false;
    }

    public boolean setContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            this.content = content;
            return true;
        }
        return false;
    }

    /**
     * Inner class, so each instance needs an enclosing PostDataBean. A null or empty text argument
     * becomes "", except logo, which falls back to a fixed default image address.
     */
    public class ProductData {
        public String logo;
        public String title;
        public String content;
        public String productno;
        public int score = 0;
        public double productScore;
        public boolean isDelete = false;
        public int ID;

        public ProductData(int ID, String logo, String title, String content, String productno, double productScore, int score) {
            if (!TextUtils.isEmpty(logo)) {
                this.logo = logo;
            } else {
                this.logo = "https://files.example/headimage.png";
            }

            if (!TextUtils.isEmpty(title)) {
                this.title = title;
            } else {
                this.title = "";
            }

            if (!TextUtils.isEmpty(content)) {
                this.content = content;
            } else {
                this.content = "";
            }

            if (!TextUtils.isEmpty(productno)) {
                this.productno = productno;
            } else {
                this.productno = "";
            }

            this.productScore = productScore;
            this.score = score;
            this.ID = ID;
        }
    }

    /**
     * Accepts at most five products. A repeated ID is rejected with a warning, and a null list
     * shows the "at most 5" warning. For example, with five products stored, a sixth call returns
     * false.
     */
    public boolean setProduct(int ID, String logo, String title, String content, String productno, double productScore, int score) {
        if (productList != null && productList.size() < 5) {
            for (ProductData data : productList) {
                if (data.ID == ID) {
                    ToastUtil.toastWarning("该产品已经添加过");
                    return false;
                }
            }
            productList.add(new ProductData(ID, logo, title, content, productno, productScore, score));
            return true;
        }
        ToastUtil.toastWarning("最多只能添加5个");
        return false;
    }

    /**
     * Same as setProduct, except that a duplicate ID is rejected silently.
     */
    public boolean setProductNew(int ID, String logo, String title, String content, String productno, double productScore, int score) {
        if (productList != null && productList.size() < 5) {
            for (ProductData data : productList) {
                if (data.ID == ID) {
                    return false;
                }
            }
            productList.add(new ProductData(ID, logo, title, content, productno, productScore, score));
            return true;
        } else {
            ToastUtil.toastWarning("最多只能添加5个");
        }
        return false;
    }

    /**
     * 设置当前产品为删除状态
     */
    public void setProductFlag() {
        if (productList != null) {
            // Marks only the first product; an empty list throws here.
            productList.get(0).isDelete = true;
        }
    }


    /**
     * 将每张图片保存到新文件并加入图片集合
     */
    public void setList(List<Bitmap> list) {
        for (Bitmap bitmap : list) {
            // Each bitmap is written to a new path from FileUtil and then added as a non-video
            // entry, which also sets isVideo to false.
            String uri = FileUtil.getInstance().onNewDirectory();

            FileUtil.getInstance().onSaveBitmap(bitmap, uri);

            setPicList(uri, false);
        }

    }

    public void setIsStartTopic(boolean isStartTopic) {
        // Stored in shared preferences under "isStartTopic", not in the isStartTopic field;
        // clearData writes true back.
        SpUtils.getInstance().putBoolean("isStartTopic", isStartTopic);
    }

    public boolean getIsStartTopic() {
        return SpUtils.getInstance().getBooleanValue("isStartTopic");
    }

    public class TopicData {
        public int id;
        public String Tag;

        public TopicData(int id, String Tag) {
            this.id = id;
            this.Tag = Tag;
        }

        public TopicData() {
        }
    }

    /**
     * Returns false and adds nothing if the id is already present.
     */
    public boolean setTopic(int id, String Tag) {
        for (TopicData data : topicList) {
            if (data.id == id) {
                return false;
            }
        }
        topicList.add(new TopicData(id, Tag));
        return true;
    }

    /**
     * 添加图片或者视频使用
     */
    public void setPicList(String uri, boolean isVideo) {
        // Whole-post flag: the most recent call decides how getGson encodes every entry.
        this.isVideo = isVideo;
        pathList.add(new MediaData(uri, isVideo));
    }

    public void setPicList(String uri) {
        // Checks only the all-lowercase and all-uppercase suffixes, so ".Mp4" is treated as a
        // photo.
        if (uri.endsWith(".mp4") || uri.endsWith(".MP4")) {//视频
            isVideo = true;
        } else {//图片
            isVideo = false;
        }
        pathList.add(new MediaData(uri, isVideo));
    }

    public void setPicList(ArrayList<String> list) {
        // This overload always treats the whole batch as photos.
        isVideo = false; //设置当前是图片
        for (int i = 0; i < list.size(); i++) {
            pathList.add(new MediaData(list.get(i), isVideo));
        }
    }

    /**
     * 获取图片集合
     */
    public List<String> getOnlyImageList() {
        List<String> list = new ArrayList<>();
        if (pathList != null && pathList.size() > 0) {
            for (int i = 0; i < pathList.size(); i++) {
                // The "add" placeholder passes this check, so it appears in the result if present.
                if (!pathList.get(i).uri.endsWith(".mp4")) {
                    list.add(pathList.get(i).uri);
                }
            }
        }
        return list;
    }

    /**
     * 设置视频封面
     */
    public void setVideoCoverImg(String uri) {
        // Decides by the generated name, not the path. For [video], the cover is inserted in
        // front, giving [cover, video]. For [photo, video], the first entry is replaced. Other
        // sizes, or a video in first place, leave the list unchanged.
        if (pathList != null && pathList.size() == 2) {
            if (!pathList.get(0).name.endsWith(".mp4") && !pathList.get(0).name.endsWith(".MP4")) {//在第一位上插入一张图片
                pathList.remove(0);                                                  //删除第一位
                pathList.add(0, new MediaData(uri, false));                          //第一位插入图片
            }
        } else if (pathList != null && pathList.size() == 1) {
            pathList.add(0, new MediaData(uri, false));
        }
    }

    public void removePicList(int position) {
        // Always switches the post back to photo mode. Indexes at or past the end are ignored, but
        // a negative index throws.
        isVideo = false; //设置当前是图片
        if (position < pathList.size()) {
            pathList.remove(position);
        }
    }

    public String getGson() {
        Gson gson = new Gson();

        String ImageUrls = "";
        String VideoUrl = "";

        // The video entry is expected at index 0 when alone and at index 1 when a cover sits
        // before it, matching setVideoCoverImg.
        if (isVideo) { //当前是视频
            if (pathList != null && pathList.size() == 1) {
                //只有视频 tieInfoId 不为空时不获取此字段
                if (!TextUtils.isEmpty(tieInfoId)) {

                } else {
                    VideoUrl += pathList.get(0).name;
                }
            } else if (pathList != null && pathList.size() == 2) {
                //图片和视频同时存在 tieInfoId 不为空时不获取此字段
                if (!TextUtils.isEmpty(tieInfoId)) {

                } else {
                    VideoUrl += pathList.get(1).name;
                }
            }
        } else {

            // Produces "/a.jpg,/b.jpg," and the substring below drops the trailing comma. An empty
            // pathList makes that substring throw.
            StringBuilder builder = new StringBuilder();
            for (MediaData mediaData : pathList) {
                builder.append("/").append(mediaData.name).append(",");
            }

            for (int i = 0; i < pathList.size(); i++) {
                MediaData mediaData = pathList.get(i);
                Log.e("IMG_DEBUG", i + " -> " + mediaData.name + "  hash=" + mediaData.hashCode());
            }

            ImageUrls = builder.toString();
            ImageUrls = ImageUrls.substring(0, ImageUrls.length() - 1);
        }

        Parsing parsing = null;

        // The cover is "/" + the first entry's name for photo posts, or for video posts with no
        // tieInfoId; get(0) is not evaluated otherwise. VideoUrl always carries the
        // "/Article/Mobile/<date>/" prefix, even when no video name was added.
        parsing = new Parsing(new ParsingData("Text", content, AtUsers), new ParsingCoverData(!isVideo || TextUtils.isEmpty(tieInfoId) ? "/" + pathList.get(0).name : ""), ImageUrls, "/Article/Mobile/" + TimeUtils.getCurrentData() + "/" + VideoUrl);

        return gson.toJson(parsing);
    }

    public class ParsingData {
        public String Type;
        public String content;
        public List<AtUserBean> AtUsers;

        public ParsingData(String type, String content, List<AtUserBean> atUsers) {
            this.Type = type;
            this.content = content;
            this.AtUsers = atUsers;
        }
    }

    public class ParsingCoverData {
        public String ImageUrl;

        public ParsingCoverData(String url) {
            this.ImageUrl = url;
        }

    }

    /**
     * Gson writes these field names as JSON keys, so renaming a field changes the payload.
     */
    public class Parsing {
        public String ImageUrl;
        public List<ParsingData> Content = new ArrayList<>();
        public ParsingCoverData ConverImage;
        public String VideoUrl;
        public String ImageUrls;

        public Parsing(ParsingData data, ParsingCoverData coverData, String ImageUrls, String VideoUrl) {
            this.Content.add(data);
            this.ConverImage = coverData;
            this.ImageUrls = ImageUrls;
            this.VideoUrl = VideoUrl;
        }
    }

    /**
     * Each product becomes a JSON object string, and List.toString joins them as
     * [{"productno":"A1","score":8}, ...]. An empty list yields "[]".
     */
    public String getProductGson() {
        List<String> list = new ArrayList<>();
        try {
            if (productList != null && productList.size() > 0) {
                for (ProductData data : productList) {
                    JSONObject object = new JSONObject();
                    object.put("productno", "" + data.productno);
                    object.put("score", data.score);
                    list.add(object.toString());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String json = list.toString();
        if (!TextUtils.isEmpty(json)) {
            return json;
        } else {
            return "";
        }
    }

    /**
     * Joins topic ids with commas, for example 3 and 7 give "3,7"; with no topics it returns "".
     */
    public String getTopic() {
        String topicString = "";
        if (topicList != null && topicList.size() > 0) {
            for (TopicData data : topicList) {
                topicString += data.id + ",";
            }
            topicString = topicString.substring(0, topicString.length() - 1);
        }
        return topicString;
    }

    /**
     * Leaves isVideo, isDraft, uId, token, time, pathListCover and AtUsers unchanged.
     */
    public void clearData() {
        if (pathList != null) {
            pathList.clear();
        }
        if (productList != null) {
            productList.clear();
        }
        if (topicList != null) {
            topicList.clear();
        }


        if (relateMainList != null) {
            relateMainList.clear();
        }

        title = "";                     //标题
        content = "";                   //内容
        tieInfoId = "";                //清空当期缓存tieInfoId
        RelateTagJson = "";
        brandFlag = "";
        brandName = "";
        brandId = "";
        SpUtils.getInstance().putBoolean("isStartTopic", true);
        isStartProduct = true;         //是否开启产品
        isNullProduct = false;         //是否是空产品
        isEditOut = false;       //是否是编辑页面退出
        isPostCache = false;
        isEdit = false;
        draftPosition = -1;
    }

    public void clearMediaData() {
        if (pathList != null) {
            pathList.clear();
        }
    }

    public void setAddItemIcon() {
        // Adds the placeholder only when the last entry is real media. Repeated calls therefore
        // add one, and an empty list gets none.
        if (pathList != null && pathList.size() > 0 && !TextUtils.isEmpty(pathList.get(pathList.size() - 1).uri) && !pathList.get(pathList.size() - 1).uri.equals("add")) {
            pathList.add(pathList.size(), new MediaData("add", false));
        }
    }

    public boolean removeAddItemIcon() {
        // Removes only a trailing placeholder and reports whether one was there.
        if (pathList.size() == 0 || !pathList.get(pathList.size() - 1).uri.equals("add")) {
            return false;
        }
        pathList.remove(pathList.size() - 1);
        return true;
    }

    public void updatePicListUri(int index, String newUri) {
        // The new path goes into uri1 while uri is kept. Removing and re-inserting at the same
        // index leaves the order as before.
        MediaData mediaData = pathList.get(index);
        mediaData.uri1 = newUri;
        pathList.remove(index);
        pathList.add(index, mediaData);
    }

    /**
     * Separate from the top-level MediaData class. The name extension follows the isVideo argument
     * rather than the path suffix, and getTimeStampString makes names unique within the process.
     */
    public class MediaData {

        public String uri;
        public String name;
        public String uri1;
        public boolean isVideo;         //图片或者视频
        public boolean isDamage = false;
        public byte[] bytes;
        public CropSizeStatus status = CropSizeStatus.TO_0;                                 //裁剪状态
        public int filterRes = -1;                                                          //滤镜效果
        public int filterNum = 50;                                                          //强度值

        public MediaData(String uri, boolean isVideo) {
            this.uri = uri;
            this.isVideo = isVideo;
            if (isVideo) {
                name = "android_" + getTimeStampString() + ".mp4";//视频
            } else {
                name = "android_" + getTimeStampString() + ".jpg";//照片
            }
        }

        public Uri getCropImg(Context context) {
            if (filterRes != -1) {
                return Uri.fromFile(new java.io.File(uri));
            } else {
                return Uri.fromFile(new java.io.File(uri));
            }
        }

        public boolean isShowAddIcon() {
            return uri.equals("add");
        }

    }

    /**
     * True when every product has a non-zero score, including when there are no products.
     */
    public boolean isProductScoring() {
        for (ProductData data : productList) {
            if (data.score == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Last timestamp handed out, in milliseconds, shared across all instances.
     */
    private static long sLastStamp = 0;

    public static synchronized String getTimeStampString() {
        long now = System.currentTimeMillis();
        // If the clock has not advanced, the stamp moves one millisecond past the last one. For
        // example, two calls at 1000 yield 1000 and 1001, so generated names differ.
        if (now <= sLastStamp) {
            now = sLastStamp + 1;
        }
        sLastStamp = now;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSS", Locale.getDefault());
        return sdf.format(new Date(now));
    }

    public void setProductFraction(int index, int score) {
        ProductData data = productList.get(index);
        if (data != null) {
            // Doubles the given score, for example 4 is stored as 8. An index out of range throws.
            data.score = score * 2;
        }
    }

    /**
     * Replaces all topics. ids must be numeric and have at least as many items as names, or
     * parsing or indexing throws.
     */
    public void addTopicData(List<String> names, List<String> ids) {
        if (topicList != null) {
            topicList.clear();
        } else {
            topicList = new ArrayList<>();
        }
        for (int i = 0; i < names.size(); i++) {
            TopicData tagData = new TopicData();
            tagData.id = Integer.parseInt(ids.get(i));
            tagData.Tag = names.get(i);
            topicList.add(tagData);
        }
    }

    public String getRelateTagJson() {
        return RelateTagJson;
    }

    public void setRelateTagJson(String json) {
        this.RelateTagJson = json;
    }

    public String getBrandFlag() {
        return brandFlag;
    }

    public void setBrandFlag(String brandFlag) {
        this.brandFlag = brandFlag;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public List<RelateMainTagBean> getRelateMainList() {
        return relateMainList;
    }

    public void addRelateMainTag(RelateMainTagBean relateMainBean) {
        // No duplicate check.
        relateMainList.add(relateMainBean);
    }

    public void clearProductData() {
        productList.clear();
    }
}
