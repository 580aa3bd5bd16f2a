/*
 * Holds the editing state of one post being composed: text, mentions, media entries, products,
 * topics, brand data and navigation flags, reached through a shared instance from getInstance.
 * Setters fill the lists with inner MediaData, ProductData and TopicData objects, applying limits
 * and de-duplication on the way. getGson, getProductGson and getTopic turn that state into strings
 * for submission. The media list may end with a placeholder entry whose uri is "add";
 * setAddItemIcon and removeAddItemIcon manage it. clearData returns most fields to their starting
 * values for the next post.
 */
package com.branetro.common.entity.post;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.branetro.common.bean.RelateMainTagBean;
import com.branetro.common.bean.post.CropSizeStatus;
import com.branetro.common.util.FileUtil;
import com.branetro.common.util.SpUtils;
import com.branetro.common.util.ToastUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 编辑贴子数据实体
 * */
public class EditPostDataBean {
    /**
     * Shared instance returned by getInstance; resetBean can replace it.
     */
    private static EditPostDataBean sPostDataBean;
    public String title;
    public String content;
    /**
     * Mentions passed as-is into the ParsingData built by getGson; setAtUser swaps the list
     * reference rather than copying it.
     */
    public List<AtUserBean> AtUsers = new ArrayList<>();

    public List<MediaData> pathList = new ArrayList<>();  //贴子图片或者视频集合
    public List<ProductData> productList = new ArrayList<>(); //贴子产品集合
    public List<TopicData> topicList = new ArrayList<>(); //贴子标签集合

    /**
     * A single flag for the whole post, overwritten by each setPicList call and cleared by
     * removePicList. getGson uses it to choose video or image output.
     */
    public boolean isVideo;
    public boolean isStartProduct = true; //判断是否第一次进入产品页面
    public boolean isStartTopic = true; //判断是否第一次进入标签页面编辑
    public boolean isNullProduct;//是否创建一个空的产品列表
    public boolean isEditOut; //判断是否从编辑页面退出
    public boolean isPostCache; //判断是否从点滴缓存页面进入
    public int draftPosition = -1; //判断草稿箱有值的话表示从草稿箱进入帖子编辑 贴子的草稿ID -1默认发帖 非-1为草稿二次编辑，发帖后删除草稿箱草稿
    public boolean isEdit;    //是否编辑
    public String uId;
    public String time;

    private String campaignId = "";       //活动标识
    public String tieInfoId = "";  //编辑帖子的标识
    public String RelateTagJson;
    public String brandFlag;
    public String brandId;
    public String brandName;

    public List<RelateMainTagBean> relateMainList = new ArrayList<>(); //话题列表（主要处理草稿箱）

    /**
     * Synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized EditPostDataBean getInstance() {
        if (sPostDataBean == null) {
            sPostDataBean = new EditPostDataBean();
        }
        return sPostDataBean;

    }

    public void setAtUser(List<AtUserBean> atUsers) {
        AtUsers = atUsers;
    }

    //设置当前时间
    public void createTime() {
        // Formats the current time as month-day hour:minute using the default locale.
        time = new SimpleDateFormat("MM-dd HH:mm").format(new Date(System.currentTimeMillis()));
    }

    /**
     * Replaces the static instance; code that still holds the previous object keeps using it.
     */
    public void resetBean(EditPostDataBean editPostDataBean) {
        sPostDataBean = editPostDataBean;
    }

    /**
     * Stores the id and returns true for any input, including null.
     */
    public boolean setId(String mId) {
        uId = mId;
        return true;
    }

    /**
     * Stores only a non-empty title. Null or empty input leaves the previous title in place and
     * returns false.
     */
    public boolean setTitle(String mTitle) {
        if (!TextUtils.isEmpty(mTitle)) {
            this.title = mTitle;
            return true;
        }
        return false;
    }

    /**
     * Same rule as setTitle: null or empty content is ignored and false is returned.
     */
    public boolean setContent(String mContent) {
        if (!TextUtils.isEmpty(mContent)) {
            this.content = mContent;
            return true;
        }
        return false;
    }

    /**
     * Adds a product only while fewer than five are held and no existing entry has the same ID,
     * showing a warning toast on either rejection. For example, with five products a sixth returns
     * false.
     */
    public boolean setProduct(int ID, String logo, String title, String content,String productno,double productScore,int score) {
        if (productList != null && productList.size() < 5) {
            for (ProductData data : productList) {
                if(data.ID == ID){
                    ToastUtil.toastWarning("该产品已经添加过");
                    return false;
                }
            }
            productList.add(new ProductData(ID, logo, title, content,productno,productScore,score));
            return true;
        } else {
            ToastUtil.toastWarning("最多只能添加5个");
            return false;
        }

    }

    /**
     * Same limit and duplicate check as setProduct, but a duplicate ID is rejected without a
     * toast.
     */
    public boolean setProductNew(int ID, String logo, String title, String content,String productno,double productScore,int score) {
        if (productList != null && productList.size() < 5) {
            for (ProductData data : productList) {
                if(data.ID == ID){
                    return false;
                }
            }
            productList.add(new ProductData(ID, logo, title, content,productno,productScore,score));
            return true;
        } else {
            ToastUtil.toastWarning("最多只能添加5个");
            return false;
        }

    }


    //设置被删除的产品的标识
    public void setProductFlag() {
        // Marks the first product as deleted. The list must not be empty, or get(0) throws.
        if (productList != null) {
            ProductData data = productList.get(0);
            data.isDelete = true;
        }

    }

    /**
     * Each bitmap is saved to the path returned by FileUtil, and that path is added as an image
     * entry, which also sets isVideo to false.
     */
    public void setList(List<Bitmap> list) {
        for (Bitmap bitmap : list) {
            String pathName = FileUtil.getInstance().onNewDirectory();
            FileUtil.getInstance().onSaveBitmap(bitmap, pathName);
            setPicList(pathName, false);
        }

    }

    /**
     * Writes through SpUtils under the "isStartTopic" key, not to the isStartTopic field.
     * getIsStartTopic reads the same key, and clearData writes true to it.
     */
    public void setIsStartTopic(boolean isStartTopic) {
        SpUtils.getInstance().putBoolean("isStartTopic", isStartTopic);
    }

    public boolean getIsStartTopic() {
        return SpUtils.getInstance().getBooleanValue("isStartTopic");
    }

    /**
     * Rejects a topic whose id is already present and returns false; there is no count limit.
     */
    public boolean setTopic(int ID, String topic) {
        for (TopicData data : topicList) {
            if (data.id == ID) {
                return false;
            }
        }
        topicList.add(new TopicData(ID, topic));
        return true;

    }

    /**
     * The given flag applies to the whole post, not only to this entry.
     */
    public void setPicList(String path, boolean isVideo) {       //选中的图片列表
        this.isVideo = isVideo;       //视频标签
        pathList.add(new MediaData(path, isVideo));
    }

    public void setPicList(String path) {       //选中的图片列表
        // Only a lowercase or fully uppercase ".mp4" suffix marks the entry as a video.
        if (path.endsWith(".mp4") || path.endsWith(".MP4")) {
            isVideo = true;
        } else {
            isVideo = false;
        }
        pathList.add(new MediaData(path, isVideo));
    }

    /**
     * Adds every path as an image and marks the post as non-video.
     */
    public void setPicList(ArrayList<String> paths) { //选中的图片列表
        isVideo = false;
        for (int i = 0; i < paths.size(); i++) {
            pathList.add(new MediaData(paths.get(i), isVideo));
        }
    }

    /**
     * Returns a new list of uris that do not end in lowercase ".mp4", or an empty list when there
     * is no media.
     */
    public List<String> getOnlyImageList() {
        List<String> list = new ArrayList<>();
        if(pathList==null||pathList.size()<=0){
            return list;
        }
        for (int i = 0;i<pathList.size();i++){
            if (!pathList.get(i).uri.endsWith(".mp4")) {
                list.add(pathList.get(i).uri);
            }
        }
        return list;
    }

    /**
     * With two entries, entry 0 is replaced by the cover image, leaving the video at index 1,
     * which getGson reads. With one entry, the cover is inserted in front. Any other size leaves
     * the list unchanged.
     */
    public void setVideoCoverImg(String path) {
        if (pathList != null && pathList.size() == 2) {
            if (!pathList.get(0).name.endsWith(".mp4") || !pathList.get(0).name.endsWith(".MP4")) {
                pathList.remove(0);

                pathList.add(0, new MediaData(path, false));
            }
        } else if (pathList != null && pathList.size() == 1) {
            pathList.add(0, new MediaData(path, false));
        }
    }

    /**
     * Clears the video flag even when nothing is removed. Positions at or beyond the list size are
     * ignored.
     */
    public void removePicList(int position) {
        isVideo = false;
        if (position < pathList.size()) {      //防止越界
            pathList.remove(position);
        }
    }

    /**
     * Builds a Parsing object and serializes it with Gson. For a new video post, the video is the
     * name of the single entry, or of entry 1 when there are two. For an image post, each entry
     * name is prefixed with the base URL and the results are joined by commas after the trailing
     * comma is dropped. An image post therefore needs at least one media entry, because the
     * substring and get(0) calls throw on an empty list.
     */
    public String getGson() {
        String image = "";
        String video = "";
        String url = "https://files.example/";
        String iamgeCover = "";
        if (this.isVideo) {                         //是视频帖
            if (pathList != null && pathList.size() == 1 && TextUtils.isEmpty(tieInfoId)) {
                video = video + pathList.get(0).name;
            } else if (pathList != null && pathList.size() == 2&&TextUtils.isEmpty(tieInfoId)) {
                video = video + pathList.get(1).name;
            }
        } else {
            for (MediaData name : pathList) {
                image = image + url + name.name + ",";
            }
            image = image.substring(0, image.length() - 1);
        }

        String products = "";
        // Joins product IDs with commas. For example, IDs 3 and 8 give "3,8", and no products give
        // "".
        if (productList != null && productList.size() > 0) {
            for (int i = 0; i < productList.size(); i++) {
                products = products + productList.get(i).ID + ",";
            }
            products = products.substring(0, products.length() - 1);
        }
        Parsing parsing;
        // Non-video posts and new video posts use the base URL plus the first entry's name as the
        // cover. Editing an existing video post (tieInfoId set) sends an empty cover.
        if (!this.isVideo || (TextUtils.isEmpty(tieInfoId) && this.isVideo)) {
            parsing = new Parsing(new ParsingData("Text", content, AtUsers), new ParsingCoverData(url + pathList.get(0).name), image, products, video);
        } else {
            parsing = new Parsing(new ParsingData("Text", content, AtUsers), new ParsingCoverData(iamgeCover), image, products, video);
        }

        Gson gson = new Gson();
        return gson.toJson(parsing);

    }

    /**
     * Turns each product into a JSON object holding productno as a string and score. List.toString
     * then wraps them as "[{...}, {...}]" joined by ", ", and an empty list yields "[]".
     */
    public String getProductGson() {
        List<String> productGson = new ArrayList<>();
        try {
            if (productList != null && productList.size() > 0) {
                for (ProductData data : productList) {
                    JSONObject object = new JSONObject();
                    object.put("productno" , "" + data.productno);
                    object.put("score" , data.score);
                    productGson.add(object.toString());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String toString = productGson.toString();
        if (!TextUtils.isEmpty(toString)) {

        return toString;
        }else {
            return "";
        }


    }

    /**
     * Joins topic ids with commas, for example "4,12", or returns "" when there are none.
     */
    public String getTopic() {

        String topic = "";
        if (topicList != null && topicList.size() > 0) {
            for (TopicData topicData : topicList) {
                topic = topic + topicData.id + ",";
            }
            topic = topic.substring(0, topic.length() - 1);
        }
        return topic;
    }

    /**
     * Resets lists, strings and flags for a new post and writes true to the stored isStartTopic
     * key. AtUsers, uId, time and isVideo keep their values.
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
        title = "";
        content = "";
        tieInfoId = "";
        RelateTagJson = "";
        brandFlag = "";
        brandName = "";
        brandId = "";
        SpUtils.getInstance().putBoolean("isStartTopic", true);
        isStartProduct = true;
        isNullProduct = false;
        isEditOut = false;
        isPostCache = false; //判断是否从点滴缓存页面进入
        isEdit = false;
        draftPosition = -1;
    }

    public void clearMediaData() {
        if (pathList != null) {
            pathList.clear();
        }

    }

    //设置最后一项的添加的图标
    public void setAddItemIcon() {
        // Appends one "add" placeholder unless the list is empty or already ends with a
        // placeholder or an empty uri. The placeholder gets a generated .jpg name like any entry,
        // so getGson and getOnlyImageList include it until removeAddItemIcon runs.
        if (pathList == null || pathList.size() <= 0) {
            return;
        }
        if (TextUtils.isEmpty(pathList.get(pathList.size() - 1).uri) || pathList.get(pathList.size() - 1).uri.equals("add")) {
            return;
        } else {
            pathList.add(pathList.size(), new MediaData("add", false));
        }
    }

    /**
     * The "SS" field prints milliseconds at least two digits wide, so the string is 16 or 17
     * characters long.
     */
    public static String getTimeStampString() {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSS", Locale.getDefault());
        return format.format(new Date());
    }

    //去除最后一项的添加的图标
    public boolean removeAddItemIcon() {
        if (pathList.size() != 0) {
            if (pathList.get(pathList.size() - 1).uri.equals("add")) {
                pathList.remove(pathList.size() - 1);
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps the original uri and stores the new one in uri1. Removing and re-adding at the same
     * position keeps the order, and an out-of-range position throws.
     */
    public void updatePicListUri(int position, String uri) {
        MediaData mediaData = pathList.get(position);
        mediaData.uri1 = uri;
        pathList.remove(position);
        pathList.add(position, mediaData);
    }

    /**
     * Returns false if any product still has score 0, and true for an empty list.
     */
    public boolean isProductScoring() {
        boolean isCompleteScoring = true;
        for (ProductData data : productList) {
            if (data.score == 0) {
                isCompleteScoring = false;
                break;
            }
        }
        return isCompleteScoring;
    }

    /**
     * Doubles the given fraction, so 4 is stored as 8. An out-of-range position throws before the
     * null check.
     */
    public void setProductFraction(int position, int fraction) {
        ProductData productData = productList.get(position);
        if (productData != null) {
            productData.score = fraction * 2;
        }
    }

    /**
     * Replaces all topics, pairing names and ids by index. ids must be at least as long as the
     * names, and each id must parse as an int, or Integer.parseInt throws NumberFormatException.
     */
    public void addTopicData(List<String> topicList, List<String> ids) {
        if (this.topicList != null) {
            this.topicList.clear();
        } else {
            this.topicList = new ArrayList<>();
        }
        for (int i = 0; i < topicList.size(); i++) {
            TopicData topicData = new TopicData();
            topicData.id = Integer.parseInt(ids.get(i));
            topicData.Tag = topicList.get(i);
            this.topicList.add(topicData);
        }
    }

    public String getRelateTagJson() {
        return RelateTagJson;
    }

    public void setRelateTagJson(String relateTagJson) {
        RelateTagJson = relateTagJson;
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

    public void addRelateMainTag(RelateMainTagBean mainTags) {
        this.relateMainList.add(mainTags);
    }

    public void clearProductData() {
        productList.clear();
    }

    /*图片编辑实体*/
    public class MediaData {
        /**
         * Source path of the media, or "add" for the placeholder entry.
         */
        public String uri;
        /**
         * Edited path stored by updatePicListUri, kept apart from the original uri.
         */
        public String uri1;
        public boolean isVideo;
        public boolean isDamage;
        public String name;  //文件名字  人为定义的
        public CropSizeStatus status = CropSizeStatus.TO_0;
        /**
         * getCropImg tests this against -1, its starting value.
         */
        public int filterRes = -1;
        public int filterNum = 50;//光效强度
        public byte[] bytes;

        /**
         * The name becomes "android_" plus a timestamp, an underscore, a random UUID and ".mp4" or
         * ".jpg". getGson appends this name to the base URL.
         */
        public MediaData(String uri, boolean isVideo) {
            this.uri = uri;
            this.isVideo = isVideo;
            if (isVideo) {
                name = "android_" + UUID.randomUUID().toString() + ".mp4";
                name = "android_" + getTimeStampString() + "_" + UUID.randomUUID().toString() + ".mp4";
            } else {
                name = "android_" + UUID.randomUUID().toString() + ".jpg";
                name = "android_" + getTimeStampString() + "_" + UUID.randomUUID().toString() + ".jpg";
            }

        }

        /**
         * Returns a file Uri built from uri.
         */
        public Uri getCropImg(Context context) {
            if (filterRes != -1) {
                return Uri.fromFile(new File(uri));
            }
            return Uri.fromFile(new File(uri));
        }

        /**
         * True only for the "add" placeholder entry.
         */
        public boolean isShowAddIcon() {          //设置显示加号图标实体类
            return uri.equals("add") ? true : false;
        }
    }

    /*标签编辑实体*/
    public class TopicData {
        public int id;
        public String Tag;

        public TopicData(int id, String tag) {
            this.id = id;
            Tag = tag;
        }

        public TopicData() {

        }
    }

    /*产品编辑实体*/
    public class ProductData {
        public String logo;
        public String title;
        public String content;
        public String productno;
        public int ID;
        public double productScore;
        public int score = 0;
        public boolean isDelete = false;

        /**
         * Null or empty strings are replaced: logo with a fixed default image address, and the
         * other strings with "".
         */
        public ProductData(int id, String logo, String title, String content,String productno,double productScore,int score) {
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
            ID = id;
        }
    }

    /**
     * Top-level object that getGson serializes; Gson uses the field names, such as ConverImage, as
     * JSON keys. Content always holds exactly one ParsingData.
     */
    public class Parsing {
        public List<ParsingData> Content;
        public ParsingCoverData ConverImage;
        public String ImageUrls;
        public String Products;
        public String VideoUrl;

        public Parsing(ParsingData content, ParsingCoverData converImage, String imageUrls, String products, String video) {
            Content = new ArrayList<>();
            Content.add(content);
            ConverImage = converImage;
            ImageUrls = imageUrls;
            Products = products;
            VideoUrl = video;
        }
    }

    /**
     * Wraps the cover image address so it serializes as an object with an ImageUrl key.
     */
    public class ParsingCoverData {
        public String ImageUrl;

        public ParsingCoverData(String imageUrl) {
            ImageUrl = imageUrl;
        }
    }

    /**
     * One content block holding the type, text and mention list.
     */
    public class ParsingData {
        public String Type;
        public String content;
        public List<AtUserBean> AtUsers;

        public ParsingData(String type, String content, List<AtUserBean> atUsers) {
            Type = type;
            this.content = content;
            AtUsers = atUsers;
        }
    }

}
