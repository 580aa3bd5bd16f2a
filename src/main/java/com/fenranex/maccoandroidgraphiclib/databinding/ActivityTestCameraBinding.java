/*
 * Wraps the test camera layout's views in one object, so callers reach them as typed fields
 * instead of repeating lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each required child by id and hands them all to the private constructor, and it
 * can also be called on a tree inflated elsewhere. Every field is final, so a binding keeps the
 * views it was built with.
 */
package com.fenranex.maccoandroidgraphiclib.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.maccoandroidgraphiclib.R;

/**
 * View binding for activity_test_camera. Its views have their own ids, not those of
 * activity_zaldevia_camera. main and getRoot() are the same FrameLayout.
 */
public final class ActivityTestCameraBinding implements ViewBinding {
    private final FrameLayout rootView;

    @NonNull
    public final GLSurfaceView cameraSurfaceView;

    @NonNull
    public final FrameLayout main;

    @NonNull
    public final Button testRecordBtn;

    @NonNull
    public final Button testSwitchBtn;

    @NonNull
    public final Button testTakePhotoBtn;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
     */
    private ActivityTestCameraBinding(@NonNull FrameLayout rootView, @NonNull GLSurfaceView cameraSurfaceView, @NonNull FrameLayout main, @NonNull Button testRecordBtn, @NonNull Button testSwitchBtn, @NonNull Button testTakePhotoBtn) {
        this.rootView = rootView;
        this.cameraSurfaceView = cameraSurfaceView;
        this.main = main;
        this.testRecordBtn = testRecordBtn;
        this.testSwitchBtn = testSwitchBtn;
        this.testTakePhotoBtn = testTakePhotoBtn;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityTestCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTestCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed so the root gets its layout parameters from it, but attaching is left
        // to the explicit addView below; when attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_test_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTestCameraBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so the exception below names the view that
        // failed. For example, a missing testSwitchBtn is reported even though cameraSurfaceView
        // and testRecordBtn were found.
        int id = R.id.cameraSurfaceView;
        GLSurfaceView cameraSurfaceView = ViewBindings.findChildViewById(rootView, id);
        if (cameraSurfaceView != null) {
            // main is not looked up because it is the root itself; the cast throws
            // ClassCastException if the root is not a FrameLayout.
            FrameLayout frameLayout = (FrameLayout) rootView;
            id = R.id.testRecordBtn;
            Button testRecordBtn = ViewBindings.findChildViewById(rootView, id);
            if (testRecordBtn != null) {
                id = R.id.testSwitchBtn;
                Button testSwitchBtn = ViewBindings.findChildViewById(rootView, id);
                if (testSwitchBtn != null) {
                    id = R.id.testTakePhotoBtn;
                    Button testTakePhotoBtn = ViewBindings.findChildViewById(rootView, id);
                    if (testTakePhotoBtn != null) {
                        return new ActivityTestCameraBinding((FrameLayout) rootView, cameraSurfaceView, frameLayout, testRecordBtn, testSwitchBtn, testTakePhotoBtn);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
