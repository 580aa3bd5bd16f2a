/*
 * Empty marker class; the @BindingBuildInfo annotation is its whole content.
 */
package com.fenranex.mup004;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
}
