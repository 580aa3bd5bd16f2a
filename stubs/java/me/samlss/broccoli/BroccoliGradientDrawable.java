// Stand-in for the Broccoli placeholder library's me.samlss.broccoli.BroccoliGradientDrawable
// (the library is not served here). The library animates a shine from one colour to the other;
// this stand-in shows a plain rounded rectangle in the first colour.
package me.samlss.broccoli;

import android.animation.TimeInterpolator;
import android.graphics.drawable.GradientDrawable;

public class BroccoliGradientDrawable extends GradientDrawable {

    public BroccoliGradientDrawable(int sourceColor, int destinationColor, float cornerRadius, int duration,
                                    TimeInterpolator interpolator) {
        setColor(sourceColor);
        setCornerRadius(cornerRadius);
    }
}
