/*
 * Declares an empty class in the home adapter package, with no members.
 */
package com.example.home.adapter;

public class VideoProjectListAdapter {
}
