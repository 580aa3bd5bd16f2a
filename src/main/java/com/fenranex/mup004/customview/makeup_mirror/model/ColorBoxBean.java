/*
 * Plain mutable holder pairing an integer state and an integer color with an Order; setters accept
 * any value without checks, and the no-argument constructor leaves state and color at 0 and order
 * null.
 */
package com.fenranex.mup004.customview.makeup_mirror.model;

public class ColorBoxBean {
    private int state;
    private int color;
    private Order order;

    public ColorBoxBean() {
    }

    public int getState() {
        return state;
    }

    public int getColor() {
        return color;
    }

    public Order getOrder() {
        return order;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public ColorBoxBean(int state, int color, Order order) {
        this.state = state;
        this.color = color;
        this.order = order;
    }
}
