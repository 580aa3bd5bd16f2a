/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.fenranex.post.search;

public class SearchProductBean {
}
