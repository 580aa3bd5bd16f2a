/*
 * Gives typed access to the views of the camera layout that holds the GL surface and the record,
 * switch and photo buttons. Callers either inflate the layout, which then runs bind on the new
 * root, or call bind on an existing tree. bind resolves the four children by id and builds the
 * instance through the private constructor. Every field is final, so a binding always points at
 * the views it was built with.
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
 * View binding for activity_zaldevia_camera. The root FrameLayout is also exposed as main, so
 * getRoot() and main are the same view.
 */
public final class ActivityZaldeviaCameraBinding implements ViewBinding {
    private final FrameLayout rootView;

    @NonNull
    public final GLSurfaceView glSurfaceView;

    @NonNull
    public final FrameLayout main;

    @NonNull
    public final Button recordBtn;

    @NonNull
    public final Button switchBtn;

    @NonNull
    public final Button takePhotoBtn;

    /**
     * Reached only from bind, once all four lookups have returned views.
     */
    private ActivityZaldeviaCameraBinding(@NonNull FrameLayout rootView, @NonNull GLSurfaceView glSurfaceView, @NonNull FrameLayout main, @NonNull Button recordBtn, @NonNull Button switchBtn, @NonNull Button takePhotoBtn) {
        this.rootView = rootView;
        this.glSurfaceView = glSurfaceView;
        this.main = main;
        this.recordBtn = recordBtn;
        this.switchBtn = switchBtn;
        this.takePhotoBtn = takePhotoBtn;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityZaldeviaCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityZaldeviaCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater. The root is inflated against parent to
        // get its layout parameters and is then added by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_zaldevia_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityZaldeviaCameraBinding bind(@NonNull View rootView) {
        // Lookups run in a fixed order: glSurfaceView, recordBtn, switchBtn, then takePhotoBtn. id
        // is overwritten before each one, so the NullPointerException built below names the first
        // view that was not found.
        int id = R.id.glSurfaceView;
        GLSurfaceView glSurfaceView = ViewBindings.findChildViewById(rootView, id);
        if (glSurfaceView != null) {
            FrameLayout frameLayout = (FrameLayout) rootView;
            id = R.id.recordBtn;
            Button recordBtn = ViewBindings.findChildViewById(rootView, id);
            if (recordBtn != null) {
                id = R.id.switchBtn;
                Button switchBtn = ViewBindings.findChildViewById(rootView, id);
                if (switchBtn != null) {
                    id = R.id.takePhotoBtn;
                    Button takePhotoBtn = ViewBindings.findChildViewById(rootView, id);
                    if (takePhotoBtn != null) {
                        return new ActivityZaldeviaCameraBinding((FrameLayout) rootView, glSurfaceView, frameLayout, recordBtn, switchBtn, takePhotoBtn);
                    }
                }
            }
        }
        // getResourceName turns the int id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
