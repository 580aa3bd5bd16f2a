/*
 * Declares an empty class with no members, constructor parameters or behavior.
 */
package com.fenranex.mup004.bean.home.makeup.product

class ProductColor
