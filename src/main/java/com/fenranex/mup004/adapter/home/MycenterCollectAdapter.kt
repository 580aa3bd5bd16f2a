/*
 * Declares two top-level Int constants, COLLECT_TOPIC as 0 and COLLECT_PRODUCT as 1, usable as
 * type codes.
 */
package com.fenranex.mup004.adapter.home

const val COLLECT_PRODUCT = 1

const val COLLECT_TOPIC = 0
