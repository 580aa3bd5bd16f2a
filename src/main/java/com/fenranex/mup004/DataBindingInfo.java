package com.fenranex.mup004;

import androidx.databinding.e_2;

/**
 * Empty class; its only content is the androidx.databinding annotation.
 */
@e_2
public class DataBindingInfo {
}
