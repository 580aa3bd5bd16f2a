/*
 * Holds one product search result: a title, a brand id, two boolean flags and two lists, one of
 * product rows and one of detail rows, each row type being an inner class with its own plain
 * fields. Values go in through setters and come back out unchanged through getters, and nothing is
 * computed. ProductsEntity and DetailEntity are non-static inner classes, so creating one in code
 * needs an enclosing ProductSearchBean instance, for example outer.new ProductsEntity().
 */
package com.fenranex.mup004.bean.beauty.product;

import java.util.List;

public class ProductSearchBean {

    /**
     * Primitive booleans default to false, so a bean whose setters were never called reports
     * isIsSpecial() and isIsSearched() as false rather than as unknown.
     */
    private boolean IsSpecial;
    private String Title;
    private String BrandID;
    private boolean IsSearched;
    /**
     * Both lists start as null, and the setters store the caller's list reference, so later
     * changes to that list show through getProducts and getDetail.
     */
    private List<ProductsEntity> Products;
    private List<DetailEntity> Detail;

    public void setProducts(List<ProductsEntity> Products) {
        this.Products = Products;
    }

    public void setIsSpecial(boolean IsSpecial) {
        this.IsSpecial = IsSpecial;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public void setBrandID(String BrandID) {
        this.BrandID = BrandID;
    }

    public void setIsSearched(boolean IsSearched) {
        this.IsSearched = IsSearched;
    }

    public void setDetail(List<DetailEntity> Detail) {
        this.Detail = Detail;
    }

    public List<ProductsEntity> getProducts() {
        return Products;
    }

    /**
     * The boolean getters add the is prefix in front of the field name, which gives isIsSpecial
     * and isIsSearched.
     */
    public boolean isIsSpecial() {
        return IsSpecial;
    }

    public String getTitle() {
        return Title;
    }

    public String getBrandID() {
        return BrandID;
    }

    public boolean isIsSearched() {
        return IsSearched;
    }

    public List<DetailEntity> getDetail() {
        return Detail;
    }

    /**
     * One product row; it reads none of the outer bean's fields and only carries its own values.
     */
    public class ProductsEntity {

        private String CategoryID;
        private String ProductEName;
        private String Comments;
        private String ProductCName;
        private String ImageUrl;
        /**
         * Rank and RankNum are separate strings, and setting one does not change the other.
         */
        private String Rank;
        private String ID;
        /**
         * LikeCount is an int that defaults to 0, while UnLikeCount is a String, so the two counts
         * cannot be compared without parsing the second.
         */
        private int LikeCount;
        private String UnLikeCount;
        private String MakeupClassName;
        private String RankNum;

        public void setCategoryID(String CategoryID) {
            this.CategoryID = CategoryID;
        }

        public void setProductEName(String ProductEName) {
            this.ProductEName = ProductEName;
        }

        public void setComments(String Comments) {
            this.Comments = Comments;
        }

        public void setProductCName(String ProductCName) {
            this.ProductCName = ProductCName;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        public void setRank(String Rank) {
            this.Rank = Rank;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public void setLikeCount(int LikeCount) {
            this.LikeCount = LikeCount;
        }

        public void setUnLikeCount(String UnLikeCount) {
            this.UnLikeCount = UnLikeCount;
        }

        public void setMakeupClassName(String MakeupClassName) {
            this.MakeupClassName = MakeupClassName;
        }

        public void setRankNum(String RankNum) {
            this.RankNum = RankNum;
        }

        public String getCategoryID() {
            return CategoryID;
        }

        public String getProductEName() {
            return ProductEName;
        }

        public String getComments() {
            return Comments;
        }

        public String getProductCName() {
            return ProductCName;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public String getRank() {
            return Rank;
        }

        public String getID() {
            return ID;
        }

        public int getLikeCount() {
            return LikeCount;
        }

        public String getUnLikeCount() {
            return UnLikeCount;
        }

        public String getMakeupClassName() {
            return MakeupClassName;
        }

        public String getRankNum() {
            return RankNum;
        }
    }

    /**
     * One detail row of type, id and name, all strings that stay null until set.
     */
    public class DetailEntity {

        private String Type;
        private String ID;
        private String CName;

        public void setType(String Type) {
            this.Type = Type;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public void setCName(String CName) {
            this.CName = CName;
        }

        public String getType() {
            return Type;
        }

        public String getID() {
            return ID;
        }

        public String getCName() {
            return CName;
        }
    }
}
