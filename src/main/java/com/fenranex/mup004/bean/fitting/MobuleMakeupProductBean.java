/*
 * Holds one makeup product as a tree of plain data objects. The outer bean carries brand,
 * category, price and rating values plus a list of colour entries, and each colour entry holds a
 * style record and a type record. No method computes or checks anything: every getter returns the
 * stored value and every setter overwrites it, so whatever fills the tree decides what the values
 * mean. All four classes implement Serializable, so a whole product, with its colours and nested
 * records, can be written and read as one object graph by Java serialization.
 */
package com.fenranex.mup004.bean.fitting;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure. Adding,
 * removing or retyping a field changes that value, and products serialized before the change can
 * no longer be read. Default serialization also records each field under its exact name, so
 * renaming a field breaks reading older data too.
 */
public class MobuleMakeupProductBean implements Serializable {

    /**
     * The ID fields are plain ints that default to 0, so an unset AppCategoryID, CategoryID or ID
     * cannot be told apart from a real value of 0.
     */
    private int AppCategoryID;
    private String BrandCName;
    private String BrandEName;
    private String BrandLogo;
    private String BrandNO;
    private int CategoryID;
    private String CategoryName;
    private int Comments;
    private int ID;
    private String ImageUrl;
    /**
     * Price is kept as text, not as a number, so sorting or arithmetic on it needs parsing first.
     * An unset price is null rather than zero.
     */
    private String Price;
    private String ProductCName;
    /**
     * Serializing the product also serializes this list, so the List implementation stored here
     * must itself be serializable. The getter returns the same reference that was set, so changes
     * made through it alter this bean.
     */
    private List<ProductColorsBean> ProductColors;
    private String ProductEName;
    private String ProductNO;
    /**
     * Rank is the only floating-point field. When unset it reads 0.0, the same as an explicit zero
     * rank.
     */
    private double Rank;

    public int getAppCategoryID() {
        return AppCategoryID;
    }

    public String getBrandCName() {
        return BrandCName;
    }

    public String getBrandEName() {
        return BrandEName;
    }

    public String getBrandLogo() {
        return BrandLogo;
    }

    public String getBrandNO() {
        return BrandNO;
    }

    public int getCategoryID() {
        return CategoryID;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public int getComments() {
        return Comments;
    }

    public int getID() {
        return ID;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public String getPrice() {
        return Price;
    }

    public String getProductCName() {
        return ProductCName;
    }

    public List<ProductColorsBean> getProductColors() {
        return ProductColors;
    }

    public String getProductEName() {
        return ProductEName;
    }

    public String getProductNO() {
        return ProductNO;
    }

    public double getRank() {
        return Rank;
    }

    public void setAppCategoryID(int AppCategoryID) {
        this.AppCategoryID = AppCategoryID;
    }

    public void setBrandCName(String BrandCName) {
        this.BrandCName = BrandCName;
    }

    public void setBrandEName(String BrandEName) {
        this.BrandEName = BrandEName;
    }

    public void setBrandLogo(String BrandLogo) {
        this.BrandLogo = BrandLogo;
    }

    public void setBrandNO(String BrandNO) {
        this.BrandNO = BrandNO;
    }

    public void setCategoryID(int CategoryID) {
        this.CategoryID = CategoryID;
    }

    public void setCategoryName(String CategoryName) {
        this.CategoryName = CategoryName;
    }

    public void setComments(int Comments) {
        this.Comments = Comments;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setImageUrl(String ImageUrl) {
        this.ImageUrl = ImageUrl;
    }

    public void setPrice(String Price) {
        this.Price = Price;
    }

    public void setProductCName(String ProductCName) {
        this.ProductCName = ProductCName;
    }

    public void setProductColors(List<ProductColorsBean> ProductColors) {
        this.ProductColors = ProductColors;
    }

    public void setProductEName(String ProductEName) {
        this.ProductEName = ProductEName;
    }

    public void setProductNO(String ProductNO) {
        this.ProductNO = ProductNO;
    }

    public void setRank(double Rank) {
        this.Rank = Rank;
    }

    /**
     * Holds one colour option of the product. It is a static nested class, so it needs no outer
     * product instance and can be created and serialized on its own.
     */
    public static class ProductColorsBean implements Serializable {

        private int Apply;
        private String BlendMode;
        private String ColorJson;
        private String ColorNO;
        private String CreateTime;
        private int ID;
        /**
         * IsDeleted, IsRec and IsRelatedStyle are plain ints. Nothing here limits them to 0 and 1,
         * so code that tests them cannot assume only two values.
         */
        private int IsDeleted;
        private int IsRec;
        private int IsRelatedStyle;
        /**
         * This ProductNO is separate from the outer bean's ProductNO. No code keeps the two equal,
         * so setting one leaves the other unchanged.
         */
        private String ProductNO;
        /**
         * RGB and ListRGB are stored independently, and setting one does not update the other.
         */
        private String RGB;
        /**
         * RelatedID is typed Object, so Java serialization of this colour succeeds only if the
         * value stored here is null or itself serializable.
         */
        private Object RelatedID;
        private StyleDataBean StyleData;
        /**
         * StyleID and TypeID are held apart from StyleData and TypeData. Nothing here checks that
         * they match the IDs inside those records.
         */
        private int StyleID;
        private TypeDataBean TypeData;
        private int TypeID;
        private List<String> ListRGB;

        public int getApply() {
            return Apply;
        }

        public String getBlendMode() {
            return BlendMode;
        }

        public String getColorJson() {
            return ColorJson;
        }

        public String getColorNO() {
            return ColorNO;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public int getID() {
            return ID;
        }

        public int getIsDeleted() {
            return IsDeleted;
        }

        public int getIsRec() {
            return IsRec;
        }

        public int getIsRelatedStyle() {
            return IsRelatedStyle;
        }

        /**
         * Returns the stored list itself, so additions or removals made by the caller show up in
         * this colour entry.
         */
        public List<String> getListRGB() {
            return ListRGB;
        }

        public String getProductNO() {
            return ProductNO;
        }

        public String getRGB() {
            return RGB;
        }

        public Object getRelatedID() {
            return RelatedID;
        }

        public StyleDataBean getStyleData() {
            return StyleData;
        }

        public int getStyleID() {
            return StyleID;
        }

        public TypeDataBean getTypeData() {
            return TypeData;
        }

        public int getTypeID() {
            return TypeID;
        }

        public void setApply(int Apply) {
            this.Apply = Apply;
        }

        public void setBlendMode(String BlendMode) {
            this.BlendMode = BlendMode;
        }

        public void setColorJson(String ColorJson) {
            this.ColorJson = ColorJson;
        }

        public void setColorNO(String ColorNO) {
            this.ColorNO = ColorNO;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setIsDeleted(int IsDeleted) {
            this.IsDeleted = IsDeleted;
        }

        public void setIsRec(int IsRec) {
            this.IsRec = IsRec;
        }

        public void setIsRelatedStyle(int IsRelatedStyle) {
            this.IsRelatedStyle = IsRelatedStyle;
        }

        public void setListRGB(List<String> ListRGB) {
            this.ListRGB = ListRGB;
        }

        public void setProductNO(String ProductNO) {
            this.ProductNO = ProductNO;
        }

        public void setRGB(String RGB) {
            this.RGB = RGB;
        }

        public void setRelatedID(Object RelatedID) {
            this.RelatedID = RelatedID;
        }

        public void setStyleData(StyleDataBean StyleData) {
            this.StyleData = StyleData;
        }

        public void setStyleID(int StyleID) {
            this.StyleID = StyleID;
        }

        public void setTypeData(TypeDataBean TypeData) {
            this.TypeData = TypeData;
        }

        public void setTypeID(int TypeID) {
            this.TypeID = TypeID;
        }

        /**
         * StyleDataBean is serialized as part of its colour entry, which is why it implements
         * Serializable too. A non-serializable object reachable from here would make serializing
         * the whole product fail.
         */
        public static class StyleDataBean implements Serializable{

            private String Color;
            private String CreateTime;
            private String Description;
            private int ID;
            private String MaskImageUrl;
            /**
             * The same rule as the colour entry applies: serialization succeeds only if whatever
             * Object is stored here is null or serializable.
             */
            private Object RelatedID;
            private String StyleParam;
            private int StyleTypeID;

            public String getColor() {
                return Color;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public String getDescription() {
                return Description;
            }

            public int getID() {
                return ID;
            }

            public String getMaskImageUrl() {
                return MaskImageUrl;
            }

            public Object getRelatedID() {
                return RelatedID;
            }

            public String getStyleParam() {
                return StyleParam;
            }

            public int getStyleTypeID() {
                return StyleTypeID;
            }

            public void setColor(String Color) {
                this.Color = Color;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public void setDescription(String Description) {
                this.Description = Description;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public void setMaskImageUrl(String MaskImageUrl) {
                this.MaskImageUrl = MaskImageUrl;
            }

            public void setRelatedID(Object RelatedID) {
                this.RelatedID = RelatedID;
            }

            public void setStyleParam(String StyleParam) {
                this.StyleParam = StyleParam;
            }

            public void setStyleTypeID(int StyleTypeID) {
                this.StyleTypeID = StyleTypeID;
            }
        }

        /**
         * TypeDataBean declares the same eight fields as StyleDataBean but is a distinct class.
         * Values cannot be assigned across the two, and a field added to one is absent from the
         * other.
         */
        public static class TypeDataBean implements Serializable{

            private String Color;
            private String CreateTime;
            private String Description;
            private int ID;
            private String MaskImageUrl;
            private Object RelatedID;
            private String StyleParam;
            private int StyleTypeID;

            public String getColor() {
                return Color;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public String getDescription() {
                return Description;
            }

            public int getID() {
                return ID;
            }

            public String getMaskImageUrl() {
                return MaskImageUrl;
            }

            public Object getRelatedID() {
                return RelatedID;
            }

            public String getStyleParam() {
                return StyleParam;
            }

            public int getStyleTypeID() {
                return StyleTypeID;
            }

            public void setColor(String Color) {
                this.Color = Color;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public void setDescription(String Description) {
                this.Description = Description;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public void setMaskImageUrl(String MaskImageUrl) {
                this.MaskImageUrl = MaskImageUrl;
            }

            public void setRelatedID(Object RelatedID) {
                this.RelatedID = RelatedID;
            }

            public void setStyleParam(String StyleParam) {
                this.StyleParam = StyleParam;
            }

            public void setStyleTypeID(int StyleTypeID) {
                this.StyleTypeID = StyleTypeID;
            }
        }
    }
}
