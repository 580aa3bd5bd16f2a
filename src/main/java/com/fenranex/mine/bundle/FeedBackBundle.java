/*
 * Serializable feedback payload whose four string fields start as empty strings, not null.
 */
package com.fenranex.mine.bundle;

import java.io.Serializable;

public class FeedBackBundle implements Serializable {
    public String UID = "";
    public String Type = "";
    public String Content = "";
    public String Mobile = "";
}
