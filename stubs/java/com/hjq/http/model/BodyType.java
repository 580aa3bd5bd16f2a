// Stand-in for EasyHttp's com.hjq.http.model.BodyType (the library is not served here).
package com.hjq.http.model;

public enum BodyType {
    /** Parameters sent form-encoded. */
    FORM
}
