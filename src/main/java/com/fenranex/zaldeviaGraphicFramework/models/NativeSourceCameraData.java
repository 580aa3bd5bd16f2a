package com.fenranex.zaldeviaGraphicFramework.models;

/**
 * The per-frame result that GPUImageNativeAI.processYuvInBackground returns from the native side.
 * No Java code reads it.
 */
public class NativeSourceCameraData {
}
