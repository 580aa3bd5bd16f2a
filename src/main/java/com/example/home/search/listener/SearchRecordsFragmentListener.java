/*
 * Callbacks for the search-history page: a tapped record with its text, and the delete action.
 */
package com.example.home.search.listener;

/**
 * 搜索记录页接口
 */
public interface SearchRecordsFragmentListener {
    void clickRecordsItem(String item);

    void clickRecordsDelete();
}
