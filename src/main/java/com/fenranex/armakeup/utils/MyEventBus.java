/*
 * Event object carrying one string message, set once at construction.
 */
package com.fenranex.armakeup.utils;

public class MyEventBus {
    private String message;

    public MyEventBus(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
