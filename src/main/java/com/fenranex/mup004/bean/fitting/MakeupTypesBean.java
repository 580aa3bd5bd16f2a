/*
 * Describes one makeup type: its creation, publish and update times, ID, deleted and published
 * flags, an image, a name, related makeup strings and the list of MakeUpListBean courses under it.
 * It also carries a boolean Clicked flag that callers set through setClicked and read through
 * isClicked. All accessors store and return values unchanged.
 */
package com.fenranex.mup004.bean.fitting;

import java.util.List;

public class MakeupTypesBean {
    private String CreateTime;
    private int ID;
    /**
     * IsDeleted and IsPublish are ints, not booleans, and read 0 when unset, so callers compare
     * them against numbers.
     */
    private int IsDeleted;
    private int IsPublish;

    /**
     * 课程
     */
    private List<MakeUpListBean> makeupList;
    private String MakeupTypeImg;
    private String Name;
    private String PublishTime;
    /**
     * RelatedMakeUp holds plain strings and is stored and returned by reference, so it is null
     * until it is set.
     */
    private List<String> RelatedMakeUp;
    private String UpdateTime;

    public String getCreateTime() {
        return CreateTime;
    }

    public int getID() {
        return ID;
    }

    public int getIsDeleted() {
        return IsDeleted;
    }

    public int getIsPublish() {
        return IsPublish;
    }

    public List<MakeUpListBean> getMakeupList() {
        return makeupList;
    }

    public String getMakeupTypeImg() {
        return MakeupTypeImg;
    }

    public String getName() {
        return Name;
    }

    public String getPublishTime() {
        return PublishTime;
    }

    public List<String> getRelatedMakeUp() {
        return RelatedMakeUp;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public boolean isClicked() {
        return Clicked;
    }

    public void setClicked(boolean clicked) {
        Clicked = clicked;
    }

    /**
     * Clicked is declared after its accessors, which Java allows, and it starts as false on each
     * new instance.
     */
    private boolean Clicked;

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setIsDeleted(int IsDeleted) {
        this.IsDeleted = IsDeleted;
    }

    public void setIsPublish(int IsPublish) {
        this.IsPublish = IsPublish;
    }

    public void setMakeupList(List<MakeUpListBean> makeupList) {
        this.makeupList = makeupList;
    }

    public void setMakeupTypeImg(String makeupTypeImg) {
        MakeupTypeImg = makeupTypeImg;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setPublishTime(String PublishTime) {
        this.PublishTime = PublishTime;
    }

    public void setRelatedMakeUp(List<String> RelatedMakeUp) {
        this.RelatedMakeUp = RelatedMakeUp;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }
}
