// Stand-in for NewbieGuide (com.app.hubert.guide.model.HighLight): the shapes of a highlighted hole.
package com.app.hubert.guide.model;

public interface HighLight {
    enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }
}
