package com.fenranex.mup004.bean.home;

/**
 * A product linked to a post (the "productdata" entries of InfoData). No code reads its fields,
 * so it declares none.
 */
public class HomeProBean {
}
