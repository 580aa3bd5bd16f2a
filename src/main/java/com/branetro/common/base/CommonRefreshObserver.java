/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.branetro.common.base;

public class CommonRefreshObserver {

}
