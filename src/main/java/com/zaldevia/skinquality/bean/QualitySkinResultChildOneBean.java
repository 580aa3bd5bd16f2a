package com.zaldevia.skinquality.bean;

/** The inner data of a skin-type result (QualitySkinResultChildBean.data); nothing reads its fields. */
public class QualitySkinResultChildOneBean {
}
