/*
 * Holds one record with a web link, an image link, a title, an advertising flag kept as text and a
 * list of TopInfoBean items; every value goes in through a plain setter and comes out through a
 * plain getter, with no checks.
 */
package com.fenranex.mup004.bean.beauty;

import com.fenranex.mup004.bean.home.top10.TopInfoBean;

import java.util.List;

public class Top10DetailBean {
    private String WebUrl;
    private String ImageUrl;
    private String Title;
    private String IsAdvertised;
    /**
     * The list reference is stored and returned as given, with no copy, so changes made through
     * the list from getProducts show up in this bean; it stays null until setProducts is called.
     */
    private List<TopInfoBean> Products;
    public String getWebUrl() {
        return WebUrl;
    }

    public void setWebUrl(String webUrl) {
        WebUrl = webUrl;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getIsAdvertised() {
        return IsAdvertised;
    }

    public void setIsAdvertised(String isAdvertised) {
        IsAdvertised = isAdvertised;
    }

    public List<TopInfoBean> getProducts() {
        return Products;
    }

    public void setProducts(List<TopInfoBean> products) {
        Products = products;
    }
}
