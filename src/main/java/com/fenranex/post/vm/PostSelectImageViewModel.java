package com.fenranex.post.vm;

import com.branetro.common.activity.mvvm.BaseViewModel;

/**
 * View model of the album picker (PostSelectImageFragment); the picker's collections load the
 * albums and their media, so it holds nothing more than BaseViewModel.
 */
public class PostSelectImageViewModel extends BaseViewModel {
}
