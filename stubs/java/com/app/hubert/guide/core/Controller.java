// Stand-in for NewbieGuide (com.app.hubert.guide.core.Controller): shows a guide's pages one after another
// over the activity's content, the first time only unless alwaysShow (remembered by label in the
// "NewbieGuide" preferences). A page moves on when one of its dismiss views is tapped, or anywhere when it is
// everywhere-cancelable; after the last page the guide is removed.
package com.app.hubert.guide.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

public class Controller {

    private static final String PREFS = "NewbieGuide";

    private final Builder builder;
    private final SharedPreferences prefs;
    private GuideLayout current;
    private int index = -1;

    Controller(Builder builder) {
        this.builder = builder;
        this.prefs = builder.activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void show() {
        if (current != null || builder.guidePages.isEmpty()) {
            return;
        }
        if (!builder.alwaysShow && prefs.getBoolean(builder.label, false)) {
            return;
        }
        prefs.edit().putBoolean(builder.label, true).apply();
        if (builder.onGuideChangedListener != null) {
            builder.onGuideChangedListener.onShowed(this);
        }
        showPage(0);
    }

    private void showPage(int page) {
        ViewGroup content = builder.activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        index = page;
        GuidePage guidePage = builder.guidePages.get(page);
        GuideLayout layout = new GuideLayout(builder.activity, guidePage);
        if (guidePage.getLayoutResId() != 0) {
            View view = LayoutInflater.from(builder.activity).inflate(guidePage.getLayoutResId(), layout, false);
            layout.addView(view);
            for (int id : guidePage.getClickToDismissIds()) {
                View dismissView = view.findViewById(id);
                if (dismissView != null) {
                    dismissView.setOnClickListener(v -> next());
                }
            }
            if (guidePage.getOnLayoutInflatedListener() != null) {
                guidePage.getOnLayoutInflatedListener().onLayoutInflated(view, this);
            }
        }
        // The guide takes every tap, whether or not a tap anywhere moves on.
        layout.setOnClickListener(v -> {
            if (guidePage.isEverywhereCancelable()) {
                next();
            }
        });
        content.addView(layout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        current = layout;
        if (guidePage.getEnterAnimation() != null) {
            layout.startAnimation(guidePage.getEnterAnimation());
        }
        if (builder.onPageChangedListener != null) {
            builder.onPageChangedListener.onPageChanged(page);
        }
    }

    /** Moves on to the next page, or removes the guide after the last one. */
    private void next() {
        GuideLayout leaving = current;
        if (leaving == null) {
            return;
        }
        current = null;
        Animation exit = builder.guidePages.get(index).getExitAnimation();
        Runnable after = () -> {
            if (leaving.getParent() instanceof ViewGroup) {
                ((ViewGroup) leaving.getParent()).removeView(leaving);
            }
            if (index + 1 < builder.guidePages.size()) {
                showPage(index + 1);
            } else {
                remove();
            }
        };
        if (exit != null) {
            leaving.startAnimation(exit);
            leaving.postDelayed(after, exit.getDuration());
        } else {
            after.run();
        }
    }

    /** Takes the guide off the screen. */
    public void remove() {
        if (current != null && current.getParent() instanceof ViewGroup) {
            ((ViewGroup) current.getParent()).removeView(current);
        }
        current = null;
        index = -1;
        if (builder.onGuideChangedListener != null) {
            builder.onGuideChangedListener.onRemoved(this);
        }
    }
}
