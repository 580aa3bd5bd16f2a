/*
 * Holds one category of makeup products: an ID, a display name, a count kept as text, and a list
 * of product beans. Getters and setters expose each field directly, and clone gives a shallow
 * copy.
 */
package com.fenranex.mup004.bean.home.makeup.product;

import java.io.Serializable;
import java.util.ArrayList;

public class MakeupCategoryBean implements Serializable,Cloneable{
    private String ID;
    private String CategoryName;
    /**
     * Count is stored as text, and nothing here keeps it in step with the size of Products.
     */
    private String Count;
    private ArrayList<MakeupProductBean> Products;

    public String getCategoryName() {
        return CategoryName;
    }

    public String getCount() {
        return Count;
    }

    public String getID() {
        return ID;
    }

    public ArrayList<MakeupProductBean> getProducts() {
        return Products;
    }



    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    public void setCount(String count) {
        Count = count;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setProducts(ArrayList<MakeupProductBean> products) {
        Products = products;
    }

    @Override
    public MakeupCategoryBean clone(){
        MakeupCategoryBean item = null;
        try{
            // super.clone copies field references only, so the copy and the original share one
            // Products list, and an item added through either shows in both.
            item = (MakeupCategoryBean) super.clone();
        }catch(CloneNotSupportedException e){
            // Reached only if cloning is refused; the method then returns null instead of
            // throwing.
            e.printStackTrace();
        }
        return item;
    }

}
