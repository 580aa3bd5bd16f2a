/*
 * Declares an empty public class with no fields or methods.
 */
package com.example.home.follow.vm;

public class FollowListHandleSync {
}
