/*
 * Holds one product record as an immutable value, with brand, category, names, price, publish
 * time, rating figures, a list of colors, and nested brand and image objects.
 */
package com.fenranex.mup004.bean.home.makeup.product

/**
 * Being a data class, it derives equals, hashCode, copy and toString from all 22 properties, none
 * of which is nullable or has a default.
 */
data class ProductJsonBean(
    val BrandCName: String,
    val BrandEName: String,
    val BrandID: Int,
    val BrandImageUrl: String,
    val BrandJson: BrandJson,
    val BrandLogoImageUrl: String,
    val BrandNO: String,
    val CateName: String,
    val CategoryID: Int,
    val CategroyName: String,
    val ID: Int,
    val ImageUrl: String,
    val Price: String,
    val ProductCName: String,
    val ProductColors: List<ProductColor>,
    val ProductEName: String,
    val ProductImageUrl: String,
    val ProductImgJson: ProductImgJson,
    val ProductNO: String,
    val PublishTime: String,
    val RanksNum: Double,
    val Score: Double
)
