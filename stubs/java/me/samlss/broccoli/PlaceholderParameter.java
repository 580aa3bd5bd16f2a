// Stand-in for the Broccoli placeholder library's me.samlss.broccoli.PlaceholderParameter (the
// library is not served here): a view and the drawable that stands in its place while loading.
package me.samlss.broccoli;

import android.graphics.drawable.Drawable;
import android.view.View;

public class PlaceholderParameter {
    private final View mView;
    private final Drawable mDrawable;

    private PlaceholderParameter(Builder builder) {
        mView = builder.mView;
        mDrawable = builder.mDrawable;
    }

    public View getView() {
        return mView;
    }

    public Drawable getDrawable() {
        return mDrawable;
    }

    public static class Builder {
        private View mView;
        private Drawable mDrawable;

        public Builder setView(View view) {
            mView = view;
            return this;
        }

        public Builder setDrawable(Drawable drawable) {
            mDrawable = drawable;
            return this;
        }

        public PlaceholderParameter build() {
            return new PlaceholderParameter(this);
        }
    }
}
