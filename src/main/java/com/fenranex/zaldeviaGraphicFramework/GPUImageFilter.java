/*
 * Wraps a native filter handle that is created, configured and destroyed through tasks queued with
 * GPUImage's runOnDraw. The constructor, reached only through create, queues creation. Each
 * property setter queues a native call that does nothing while the handle is 0, which covers calls
 * made both before creation and after destruction. Teardown runs through destroy or, failing that,
 * finalize, and every path sets the handle back to 0, so any later queued destroy or setter skips
 * it.
 */
package com.fenranex.zaldeviaGraphicFramework;

public class GPUImageFilter extends GPUImageSource implements GPUImageTarget {
    public static GPUImageFilter create(final String className) {
        return new GPUImageFilter(className);
    }

    private String filterClassName;

    private GPUImageFilter(final String className) {
        // If the superclass constructor has already set a handle, this returns without queueing
        // creation and leaves filterClassName null.
        if (mNativeClassID != 0) {
            return;
        }
        // The handle stays 0 until this runs on the draw thread. A destroy issued before then is
        // queued behind this creation.
        GPUImage.getInstance().runOnDraw(new Runnable() {
            @Override
            public void run() {
                mNativeClassID = GPUImage.nativeFilterCreate(className);
            }
        });
        filterClassName = className;
    }

    public String getFilterClassName() {
        return filterClassName;
    }

    public void setProperty(final String propertyName, double value) {
        // Narrowing to float drops precision beyond about seven digits and turns magnitudes above
        // Float.MAX_VALUE into infinity; for example, 1e40 arrives as Infinity.
        setProperty(propertyName, (float) value);
    }

    public void setProperty(final String propertyName, final float value) {
        GPUImage.getInstance().runOnDraw(new Runnable() {
            @Override
            public void run() {
                // The handle is checked when the task runs, not when it is queued. A setter called
                // right after create finds the handle set, because its task sits behind the
                // creation task, and one called after destroy is dropped.
                if (mNativeClassID != 0) {
                    GPUImage.nativeFilterSetPropertyFloat(mNativeClassID, propertyName, value);
                }
            }
        });

    }

    public void setProperty(final String propertyName, final int value) {
        GPUImage.getInstance().runOnDraw(new Runnable() {
            @Override
            public void run() {
                if (mNativeClassID != 0) {
                    GPUImage.nativeFilterSetPropertyInt(mNativeClassID, propertyName, value);
                }
            }
        });
    }

    public void setProperty(final String propertyName, final String value) {
        GPUImage.getInstance().runOnDraw(new Runnable() {
            @Override
            public void run() {
                if (mNativeClassID != 0) {
                    GPUImage.nativeFilterSetPropertyString(mNativeClassID, propertyName, value);
                }
            }
        });
    }


    public void destroy() {
        this.destroy(true);
    }

    /**
     * immediate=true queues destruction on the draw thread, while false destroys on the calling
     * thread at once, unless the handle is not created yet, in which case it is queued too.
     */
    public void destroy( boolean immediate) {
        if (immediate || mNativeClassID == 0) {
            GPUImage.getInstance().runOnDraw(new Runnable() {
                @Override
                public void run() {
                    // Rechecking inside the task means a second queued destroy, or one that
                    // follows finalize, does not free the same handle twice.
                    if (mNativeClassID != 0) {
                        GPUImage.nativeFilterDestroy(mNativeClassID);
                        mNativeClassID = 0;
                    }
                }
            });
        } else {
            GPUImage.nativeFilterDestroy(mNativeClassID);
            mNativeClassID = 0;
        }
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            if (mNativeClassID != 0) {
                // With a GL surface view, finalization is queued and a render is requested.
                // Without one, finalization runs at once on the finalizer thread.
                if (GPUImage.getInstance().getGLSurfaceView() != null) {
                    GPUImage.getInstance().runOnDraw(new Runnable() {
                        @Override
                        public void run() {
                            GPUImage.nativeFilterFinalize(mNativeClassID);
                            mNativeClassID = 0;
                        }
                    });
                    GPUImage.getInstance().requestRender();
                } else {
                    GPUImage.nativeFilterFinalize(mNativeClassID);
                    mNativeClassID = 0;
                }
            }
        } finally {
            super.finalize();
        }
    }
}
