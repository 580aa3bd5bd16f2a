/*
 * Declares an empty interface with no methods or constants.
 */
package com.example.home.hot;

public interface HotListService {

}
