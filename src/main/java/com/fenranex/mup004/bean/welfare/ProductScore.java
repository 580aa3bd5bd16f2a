/*
 * Declares an empty class with no fields, methods or explicit constructors.
 */
package com.fenranex.mup004.bean.welfare;

public class ProductScore {
}
