package com.fenranex.mup004.bean.tuedit;

/**
 * One picture of the post being edited again, as EditTuAgainEvent carries the list. No code reads
 * its fields, so it declares none.
 */
public class CurrentTuBean {
}
