package com.zaldevia.hairvariable.bean;

/**
 * The answer of the hairstyle mask request (NativeHomeApi.getMaskPic). No caller reads its
 * fields, so none is declared here.
 */
public class HairSaveDataBean {
}
