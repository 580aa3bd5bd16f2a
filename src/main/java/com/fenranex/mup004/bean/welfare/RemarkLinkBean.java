package com.fenranex.mup004.bean.welfare;

/**
 * A link the user gave for a review campaign: its platform type (2 小红书, 3 微博, 4 抖音), the
 * link, its screenshot and its id.
 */
public class RemarkLinkBean {

    private int Id;
    private int Type;
    private String Url;
    private String Image;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }
}
