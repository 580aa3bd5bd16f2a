/*
 * Holds one detailed info record: text fields, counters, like and collect flags, the creator as a
 * UserBean, and lists of product IDs, tags, products, comments and images. Several values exist
 * twice, once as a string and once as a list (ProductIDs and ProductIDarr, ImageUrls and Imgarr,
 * Tag and TagList), or as two text versions (Content and ContentNew). Each setter writes only its
 * own field, so nothing keeps the paired fields in step. A caller that changes one of a pair must
 * change the other itself.
 */
package com.fenranex.mup004.bean.home;

import com.fenranex.mup004.bean.myprofile.UserBean;

import java.util.List;

public class InfoData {

    private int ID;
    private String KeyNo;
    private String ProductIDs;
    private String Title;
    private String Content;
    private String ImageUrls;
    private int Type;
    /**
     * A long here, while InfoBean keeps CreatorID as an int, so copying this value into an
     * InfoBean needs an explicit narrowing cast.
     */
    private long CreatorID;
    private String Tag;
    private String ContentNew;
    private FileStatcBean FileStatic;
    /**
     * CommentCount, LikeCount and CollectCount are plain ints that are set independently;
     * CommentCount is not tied to the size of the Comment list.
     */
    private int CommentCount;
    private int LikeCount;
    private int CollectCount;
    /**
     * IsLike and IsCollect default to false; their accessors are named getIsLike and getIsCollect
     * rather than using the is prefix.
     */
    private boolean IsLike;
    private boolean IsCollect;
    /**
     * Null until setUserdata runs, so callers must check it before reading user details.
     */
    private UserBean Userdata;
    /**
     * The list fields start as null, not empty, until their setters run.
     */
    private List<String> ProductIDarr;
    private List<TagBean> TagList;
    private List<HomeProBean> productdata;
    private List<CommentBean> Comment;
    private List<String> Imgarr;

    /**
     * Returns the stored list itself, not a copy, so changes through the result show up in this
     * object; the same holds for every list getter here.
     */
    public List<String> getImgarr() {
        return Imgarr;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list are seen
     * here too.
     */
    public void setImgarr(List<String> imgarr) {
        Imgarr = imgarr;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getKeyNo() {
        return KeyNo;
    }

    public void setKeyNo(String KeyNo) {
        this.KeyNo = KeyNo;
    }

    public String getProductIDs() {
        return ProductIDs;
    }

    public void setProductIDs(String ProductIDs) {
        this.ProductIDs = ProductIDs;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getImageUrls() {
        return ImageUrls;
    }

    public void setImageUrls(String ImageUrls) {
        this.ImageUrls = ImageUrls;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public long getCreatorID() {
        return CreatorID;
    }

    public void setCreatorID(long CreatorID) {
        this.CreatorID = CreatorID;
    }

    public String getTag() {
        return Tag;
    }

    public void setTag(String Tag) {
        this.Tag = Tag;
    }

    public List<String> getProductIDarr() {
        return ProductIDarr;
    }

    public void setProductIDarr(List<String> productIDarr) {
        this.ProductIDarr = productIDarr;
    }

    public List<TagBean> getTagList() {
        return TagList;
    }

    public void setTagList(List<TagBean> TagList) {
        this.TagList = TagList;
    }

    public String getContentNew() {
        return ContentNew;
    }

    public void setContentNew(String ContentNew) {
        this.ContentNew = ContentNew;
    }

    public FileStatcBean getFileStatic() {
        return FileStatic;
    }

    public void setFileStatic(FileStatcBean FileStatic) {
        this.FileStatic = FileStatic;
    }

    public List<HomeProBean> getProductdata() {
        return productdata;
    }

    public void setProductdata(List<HomeProBean> productdata) {
        this.productdata = productdata;
    }

    public List<CommentBean> getComment() {
        return Comment;
    }

    public void setComment(List<CommentBean> Comment) {
        this.Comment = Comment;
    }

    public int getCommentCount() {
        return CommentCount;
    }

    public void setCommentCount(int CommentCount) {
        this.CommentCount = CommentCount;
    }

    public int getLikeCount() {
        return LikeCount;
    }

    public void setLikeCount(int LikeCount) {
        this.LikeCount = LikeCount;
    }

    public int getCollectCount() {
        return CollectCount;
    }

    public void setCollectCount(int CollectCount) {
        this.CollectCount = CollectCount;
    }

    public boolean getIsLike() {
        return IsLike;
    }

    public void setIsLike(boolean IsLike) {
        this.IsLike = IsLike;
    }

    public boolean getIsCollect() {
        return IsCollect;
    }

    public void setIsCollect(boolean IsCollect) {
        this.IsCollect = IsCollect;
    }

    public UserBean getUserdata() {
        return Userdata;
    }

    public void setUserdata(UserBean Userdata) {
        this.Userdata = Userdata;
    }

}
