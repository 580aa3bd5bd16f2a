/*
 * Carries a single integer id, which reads 0 until setBody_id is called.
 */
package com.zaldevia.verifybody.bean;

public class BodyWebReturnBean {
    private int body_id;

    public int getBody_id() {
        return body_id;
    }

    public void setBody_id(int body_id) {
        this.body_id = body_id;
    }
}
