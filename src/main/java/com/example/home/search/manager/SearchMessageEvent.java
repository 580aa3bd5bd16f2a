/*
 * Carries a search key, which SearchUserFragment receives as a sticky EventBus event and loads
 * user results for.
 */
package com.example.home.search.manager;

public class SearchMessageEvent {
    public String key;

    public SearchMessageEvent(String key) {
        this.key = key;
    }
}
