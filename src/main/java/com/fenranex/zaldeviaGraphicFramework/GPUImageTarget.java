package com.fenranex.zaldeviaGraphicFramework;

/**
 * Anything a source can draw into: a filter or a view. Both are known to the native pipeline by
 * the handle that getNativeClassID returns (0 until the native object exists).
 */
public interface GPUImageTarget {
    long getNativeClassID();
}
