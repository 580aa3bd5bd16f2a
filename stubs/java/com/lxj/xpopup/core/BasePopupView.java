// Stand-in for XPopup 2.x (com.lxj.xpopup.core.BasePopupView): a popup shown over its activity. show() adds
// it, full size, to the activity's content view (android.R.id.content) with a shade behind the popup's own
// layout (getImplLayoutId, inflated on the first show, then onCreate); dismiss() removes it. A tap on the
// shade dismisses when dismissOnTouchOutside is on, and so does Back (unless onBackPressed takes it) when
// dismissOnBackPressed is on. onDestroy runs after a dismiss with isDestroyOnDismiss, or when the activity is
// destroyed; a later show builds the layout again.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public abstract class BasePopupView extends FrameLayout {

    private static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo;
    private FrameLayout popupContainer;
    private boolean created;
    private boolean showing;
    private LifecycleOwner lifecycleOwner;
    private final LifecycleEventObserver lifecycleObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dismiss();
            destroy();
        }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /** The layout of the popup's own content; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once the layout is inflated, before the popup first shows. */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public void onDestroy() {
    }

    /** true when the popup has handled Back itself. */
    protected boolean onBackPressed() {
        return false;
    }

    /** The widest the popup's content may be; 0 or less for no limit. */
    protected int getMaxWidth() {
        return info().maxWidth;
    }

    /** The tallest the popup's content may be; 0 or less for no limit. */
    protected int getMaxHeight() {
        return info().maxHeight;
    }

    /** Where the content sits in the full-screen popup: set by each kind of popup. */
    FrameLayout.LayoutParams getContainerLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Where the inflated layout sits in the content. */
    void onImplViewAdded(View implView) {
    }

    /** The frame that holds the popup's content. */
    public View getPopupContentView() {
        return popupContainer;
    }

    PopupInfo info() {
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        return popupInfo;
    }

    public boolean isShow() {
        return showing;
    }

    public BasePopupView show() {
        Activity activity = findActivity(getContext());
        if (showing || activity == null || activity.isFinishing()) {
            return this;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return this;
        }
        if (!created) {
            init(activity);
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        setBackgroundColor(info().hasShadowBg || info().hasBlurBg ? SHADOW_COLOR : 0);
        content.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        setFocusableInTouchMode(true);
        requestFocus();
        onShow();
        if (info().xPopupCallback != null) {
            info().xPopupCallback.onShow(this);
        }
        return this;
    }

    private void init(Activity activity) {
        popupContainer = new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(limit(widthMeasureSpec, getMaxWidth()), limit(heightMeasureSpec, getMaxHeight()));
            }
        };
        // Taps inside the popup never reach the shade.
        popupContainer.setClickable(true);
        addView(popupContainer, getContainerLayoutParams());
        int layoutId = getImplLayoutId();
        if (layoutId != 0) {
            View implView = LayoutInflater.from(getContext()).inflate(layoutId, popupContainer, false);
            popupContainer.addView(implView);
            onImplViewAdded(implView);
        }
        // A tap on the shade, outside the popup's content.
        setOnClickListener(v -> {
            if (info().isDismissOnTouchOutside) {
                dismiss();
            }
        });
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) {
                return false;
            }
            if (event.getAction() == KeyEvent.ACTION_UP && !onBackPressed() && info().isDismissOnBackPressed) {
                dismiss();
            }
            return true;
        });
        if (activity instanceof LifecycleOwner) {
            lifecycleOwner = (LifecycleOwner) activity;
            lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
        }
        created = true;
        onCreate();
    }

    private static int limit(int measureSpec, int max) {
        if (max <= 0) {
            return measureSpec;
        }
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.UNSPECIFIED || size > max) {
            return MeasureSpec.makeMeasureSpec(max, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        }
        return measureSpec;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        clearFocus();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
        if (info().xPopupCallback != null) {
            info().xPopupCallback.onDismiss(this);
        }
        if (info().isDestroyOnDismiss) {
            destroy();
        }
    }

    private void destroy() {
        if (!created) {
            return;
        }
        created = false;
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
            lifecycleOwner = null;
        }
        onDestroy();
        removeAllViews();
        popupContainer = null;
    }

    /** With isTouchThrough the shade takes no touch: it goes on to the activity's views below. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (info().isTouchThrough) {
            if (event.getAction() == MotionEvent.ACTION_DOWN && info().isDismissOnTouchOutside) {
                dismiss();
            }
            return false;
        }
        return super.onTouchEvent(event);
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
