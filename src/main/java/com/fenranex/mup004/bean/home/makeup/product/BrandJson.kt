package com.fenranex.mup004.bean.home.makeup.product

/**
 * Has no members: nothing reads the brand JSON of ProductJsonBean.
 */
class BrandJson
