package com.fenranex.mup004.kt;

/**
 * The campaign list response as VerbActivity parses it a second time; no code reads its fields,
 * so it declares none.
 */
public class VideoDetailBean2 {
}
