// Stand-in for the Broccoli placeholder library's me.samlss.broccoli.Broccoli (the library is not
// served here). show() gives each added view its placeholder drawable as background;
// removeAllPlaceholders() puts the views' own backgrounds back and forgets them.
package me.samlss.broccoli;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

public class Broccoli {

    private final Map<View, PlaceholderParameter> mPlaceholders = new LinkedHashMap<>();
    private final Map<View, Drawable> mOriginalBackgrounds = new LinkedHashMap<>();

    public Broccoli addPlaceholder(PlaceholderParameter parameter) {
        if (parameter != null && parameter.getView() != null) {
            mPlaceholders.put(parameter.getView(), parameter);
        }
        return this;
    }

    public Broccoli addPlaceholders(PlaceholderParameter... parameters) {
        for (PlaceholderParameter parameter : parameters) {
            addPlaceholder(parameter);
        }
        return this;
    }

    public void show() {
        for (PlaceholderParameter parameter : mPlaceholders.values()) {
            View view = parameter.getView();
            if (!mOriginalBackgrounds.containsKey(view)) {
                mOriginalBackgrounds.put(view, view.getBackground());
            }
            view.setBackground(parameter.getDrawable());
        }
    }

    public void removeAllPlaceholders() {
        for (Map.Entry<View, Drawable> entry : mOriginalBackgrounds.entrySet()) {
            entry.getKey().setBackground(entry.getValue());
        }
        mOriginalBackgrounds.clear();
        mPlaceholders.clear();
    }
}
