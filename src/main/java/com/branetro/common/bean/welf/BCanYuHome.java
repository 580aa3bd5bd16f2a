/*
 * Wraps a single BCanYuNew payload in a public data field, with no accessors.
 */
package com.branetro.common.bean.welf;

import java.io.Serializable;

public class BCanYuHome implements Serializable{
    public BCanYuNew data;
}
