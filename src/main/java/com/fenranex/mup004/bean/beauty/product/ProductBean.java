/*
 * Holds text fields for one product: names, description, specification, market times, price, rank,
 * comment and favourite counts with their Fake counterparts, category and brand ids, image ids and
 * link, and like counts. An instance is built either empty or through a 27-argument constructor,
 * then read and changed through getters and setters that store and return values unchanged. Every
 * value is a String, so nothing here parses, compares or validates numbers or times.
 */
package com.fenranex.mup004.bean.beauty.product;

public class ProductBean {
    private String ID;
    private String ProductCName;
    private String productEName;
    private String Description;
    private String Specification;
    /**
     * OnMarketTime and OffMarketTime are plain text, and no order between them is checked, so an
     * off-market time earlier than the on-market time is stored as given.
     */
    private String OnMarketTime;
    private String OffMarketTime;
    /**
     * Price is a String, so a caller that sorts or sums prices must parse it and handle null or
     * non-numeric text; this class keeps whatever it was given.
     */
    private String Price;
    /**
     * Rank and FakeRanks are separate fields, as are Comments and FakeComments, and Favorites and
     * FakeFavorites; setting one field of a pair never changes the other.
     */
    private String Rank;
    private String FakeRanks;
    private String Comments;
    private String FakeComments;
    private String Favorites;
    private String FakeFavorites;
    private String CategoryID;
    private String BrandID;
    private String DefaultImageID;
    private String FeatureImageID;
    private String IsPublish;
    private String EditorEvluate;
    private String CreateTime;
    private String BrandCName;
    private String BrandEName;
    private String ProductImageUrl;
    private String randCount;
    private String LikeCount;
    private String UnLikeCount;
    private String LikeDataJSON;
    private String hasEval;
    private String IsDeleted;
    private String PublishTime;
    private String Creator;
    private String RankCount;

    /**
     * Leaves every field null. It must be declared because the 27-argument constructor below
     * removes Java's implicit no-argument one.
     */
    public ProductBean() {
    }

    /**
     * The arguments map one to one, in order, onto the first 27 declared fields, from ID through
     * UnLikeCount. Every parameter is a String, so swapping two arguments still compiles and
     * stores values in the wrong fields; callers must keep this exact order.
     */
    public ProductBean(String id, String productCName, String productEName, String description, String specification,
                       String onMarketTime, String offMarketTime, String price, String rank, String fakeRanks,
                       String comments, String fakeComments, String favorites, String fakeFavorites, String categoryID,
                       String brandID, String defaultImageID, String featureImageID, String isPublish,
                       String editorEvluate, String createTime, String brandCName, String brandEName,
                       String productImageUrl, String randCount, String likeCount, String unLikeCount) {
        // Most assignments use the bare field name because the parameter differs from its field in
        // case. productEName and randCount match their parameters exactly, so they need this., or
        // the parameter would be assigned to itself.
        ID = id;
        ProductCName = productCName;
        this.productEName = productEName;
        Description = description;
        Specification = specification;
        OnMarketTime = onMarketTime;
        OffMarketTime = offMarketTime;
        Price = price;
        Rank = rank;
        FakeRanks = fakeRanks;
        Comments = comments;
        FakeComments = fakeComments;
        Favorites = favorites;
        FakeFavorites = fakeFavorites;
        CategoryID = categoryID;
        BrandID = brandID;
        DefaultImageID = defaultImageID;
        FeatureImageID = featureImageID;
        IsPublish = isPublish;
        EditorEvluate = editorEvluate;
        CreateTime = createTime;
        BrandCName = brandCName;
        BrandEName = brandEName;
        ProductImageUrl = productImageUrl;
        this.randCount = randCount;
        LikeCount = likeCount;
        UnLikeCount = unLikeCount;
    }

    /**
     * getId and setId are the only accessors for the ID field, so callers use this spelling.
     */
    public String getId() {
        return ID;
    }

    public void setId(String ID) {
        this.ID = ID;
    }

    public String getProductCName() {
        return ProductCName;
    }

    public void setProductCName(String ProductCName) {
        this.ProductCName = ProductCName;
    }

    public String getProductEName() {
        return productEName;
    }

    public void setProductEName(String productEName) {
        this.productEName = productEName;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getSpecification() {
        return Specification;
    }

    public void setSpecification(String Specification) {
        this.Specification = Specification;
    }

    public String getOnMarketTime() {
        return OnMarketTime;
    }

    public void setOnMarketTime(String OnMarketTime) {
        this.OnMarketTime = OnMarketTime;
    }

    public String getOffMarketTime() {
        return OffMarketTime;
    }

    public void setOffMarketTime(String OffMarketTime) {
        this.OffMarketTime = OffMarketTime;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String Price) {
        this.Price = Price;
    }

    public String getRank() {
        return Rank;
    }

    public void setRank(String Rank) {
        this.Rank = Rank;
    }

    public String getFakeRanks() {
        return FakeRanks;
    }

    public void setFakeRanks(String FakeRanks) {
        this.FakeRanks = FakeRanks;
    }

    public String getComments() {
        return Comments;
    }

    public void setComments(String Comments) {
        this.Comments = Comments;
    }

    public String getFakeComments() {
        return FakeComments;
    }

    public void setFakeComments(String FakeComments) {
        this.FakeComments = FakeComments;
    }

    public String getFavorites() {
        return Favorites;
    }

    public void setFavorites(String Favorites) {
        this.Favorites = Favorites;
    }

    public String getFakeFavorites() {
        return FakeFavorites;
    }

    public void setFakeFavorites(String FakeFavorites) {
        this.FakeFavorites = FakeFavorites;
    }

    public String getCategoryID() {
        return CategoryID;
    }

    public void setCategoryID(String CategoryID) {
        this.CategoryID = CategoryID;
    }

    public String getBrandID() {
        return BrandID;
    }

    public void setBrandID(String BrandID) {
        this.BrandID = BrandID;
    }

    /**
     * getBefaultImageID and setBefaultImageID are the only accessors for DefaultImageID, so any
     * code that reaches that field must use these names.
     */
    public String getBefaultImageID() {
        return DefaultImageID;
    }

    public void setBefaultImageID(String DefaultImageID) {
        this.DefaultImageID = DefaultImageID;
    }

    public String getFeatureImageID() {
        return FeatureImageID;
    }

    public void setFeatureImageID(String FeatureImageID) {
        this.FeatureImageID = FeatureImageID;
    }

    public String getIsPublish() {
        return IsPublish;
    }

    public void setIsPublish(String IsPublish) {
        this.IsPublish = IsPublish;
    }

    public String getEditorEvluate() {
        return EditorEvluate;
    }

    public void setEditorEvluate(String EditorEvluate) {
        this.EditorEvluate = EditorEvluate;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getBrandCName() {
        return BrandCName;
    }

    public void setBrandCName(String BrandCName) {
        this.BrandCName = BrandCName;
    }

    public String getBrandEName() {
        return BrandEName;
    }

    public void setBrandEName(String BrandEName) {
        this.BrandEName = BrandEName;
    }

    public String getProductImageUrl() {
        return ProductImageUrl;
    }

    public void setProductImageUrl(String ProductImageUrl) {
        this.ProductImageUrl = ProductImageUrl;
    }

    /**
     * randCount is written only by the constructor and by setRandCount, and it is independent of
     * Rank and FakeRanks.
     */
    public String getRandCount() {
        return randCount;
    }

    public void setRandCount(String randCount) {
        this.randCount = randCount;
    }

    /**
     * LikeCount and UnLikeCount are independent; nothing here keeps a total of them or compares
     * them.
     */
    public String getLikeCount() {
        return LikeCount;
    }

    public void setLikeCount(String LikeCount) {
        this.LikeCount = LikeCount;
    }

    public String getUnLikeCount() {
        return UnLikeCount;
    }

    public void setUnLikeCount(String UnLikeCount) {
        this.UnLikeCount = UnLikeCount;
    }
}
