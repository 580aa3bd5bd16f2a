package com.fenranex.mup004.bean.home.makeup.product

/**
 * Has no members: nothing reads the product image JSON of ProductJsonBean.
 */
class ProductImgJson
