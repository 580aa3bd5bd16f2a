/*
 * Holds one saved item with product, brand and title text plus numeric fields. Unlike the other
 * profile beans, TypeID, ProductID and UID are int and Rank is a double, so those four read 0 or
 * 0.0 when never set and can't hold null, while ID and the text fields start as null.
 */
package com.fenranex.mup004.bean.myprofile;

public class MycollectionBean {

   private int TypeID;
   private String ProductEName;
   private String BrandCName;
   private String Title;
   private String ViewCount;
   private int ProductID;
   /**
    * A double keeps fractional ranks such as 4.5 exactly as set, and no rounding happens here.
    */
   private double Rank;
   private String Name;
   /**
    * Spelled KeyNO here, whereas BannerEntity uses KeyNo, and the accessor names follow each
    * spelling, so getKeyNO and getKeyNo are not interchangeable.
    */
   private String KeyNO;
   private int UID;
   private String BrandEName;
   private String ProductImageUrl;
   private String ProductCName;
   private String InfoImg;
   private String ID;

   public void setTypeID(int TypeID) {
      this.TypeID = TypeID;
   }

   public void setProductEName(String ProductEName) {
      this.ProductEName = ProductEName;
   }

   public void setBrandCName(String BrandCName) {
      this.BrandCName = BrandCName;
   }

   public void setTitle(String Title) {
      this.Title = Title;
   }

   public void setViewCount(String ViewCount) {
      this.ViewCount = ViewCount;
   }

   public void setProductID(int ProductID) {
      this.ProductID = ProductID;
   }

   /**
    * Stores the value as passed, without rejecting NaN or negative values.
    */
   public void setRank(double Rank) {
      this.Rank = Rank;
   }

   public void setName(String Name) {
      this.Name = Name;
   }

   public void setKeyNO(String KeyNO) {
      this.KeyNO = KeyNO;
   }

   public void setUID(int UID) {
      this.UID = UID;
   }

   public void setBrandEName(String BrandEName) {
      this.BrandEName = BrandEName;
   }

   public void setProductImageUrl(String ProductImageUrl) {
      this.ProductImageUrl = ProductImageUrl;
   }

   public void setProductCName(String ProductCName) {
      this.ProductCName = ProductCName;
   }

   public void setInfoImg(String InfoImg) {
      this.InfoImg = InfoImg;
   }

   public void setID(String ID) {
      this.ID = ID;
   }

   public int getTypeID() {
      return TypeID;
   }

   public String getProductEName() {
      return ProductEName;
   }

   public String getBrandCName() {
      return BrandCName;
   }

   public String getTitle() {
      return Title;
   }

   public String getViewCount() {
      return ViewCount;
   }

   public int getProductID() {
      return ProductID;
   }

   public double getRank() {
      return Rank;
   }

   public String getName() {
      return Name;
   }

   public String getKeyNO() {
      return KeyNO;
   }

   public int getUID() {
      return UID;
   }

   public String getBrandEName() {
      return BrandEName;
   }

   public String getProductImageUrl() {
      return ProductImageUrl;
   }

   public String getProductCName() {
      return ProductCName;
   }

   public String getInfoImg() {
      return InfoImg;
   }

   public String getID() {
      return ID;
   }
}
