package com.fenranex.mup004.event;

import com.fenranex.mup004.bean.home.AllProductBean;

import java.io.Serializable;
import java.util.List;

/**
 * The brands chosen in the camera's brand window, with the page of the brand list reached and
 * how many pages it has; posted on the event bus and kept in the cache ("brand").
 */
public class ModuleCameraSelectBrandsBean implements Serializable {

    private List<AllProductBean> list_AllProduct;
    private int page;
    private int pageCount;

    public ModuleCameraSelectBrandsBean(List<AllProductBean> list_AllProduct, int page, int pageCount) {
        this.list_AllProduct = list_AllProduct;
        this.page = page;
        this.pageCount = pageCount;
    }

    public List<AllProductBean> getList_AllProduct() {
        return list_AllProduct;
    }

    public int getPage() {
        return page;
    }

    public int getPageCount() {
        return pageCount;
    }
}
