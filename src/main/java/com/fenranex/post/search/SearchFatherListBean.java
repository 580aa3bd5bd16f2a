package com.fenranex.post.search;

/**
 * One suggestion of the product search (SearchApi/Keyword): a keyword to search for. searchKey is
 * the text the user had typed when the suggestion was fetched.
 */
public class SearchFatherListBean {
    public String keyword;
    public String searchKey;

    public String getKeyWord() {
        return keyword;
    }
}
