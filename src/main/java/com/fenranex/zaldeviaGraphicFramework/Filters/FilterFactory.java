/*
 * Java front end for a native face-filter and makeup pipeline. Init hands native code an input
 * texture, the AssetManager, a facing flag, a makeup result filter ID and a cache path, and
 * returns a long. Nearly every setter and makeup operation wraps its native call in a Runnable
 * queued with GPUImage.runOnDraw, so the work happens later on the draw thread and the method
 * returns at once. A whole look is applied as a chain in which each effect's completion queues the
 * next, and the global intensity is set only after the last one.
 */
package com.fenranex.zaldeviaGraphicFramework.Filters;

import com.fenranex.zaldeviaGraphicFramework.Utility.NativeLoader;
import android.content.res.AssetManager;

import com.fenranex.zaldeviaGraphicFramework.GPUImage;
import com.fenranex.zaldeviaGraphicFramework.models.RealSingleProductMakeupEffect;

import java.util.List;

public class FilterFactory {
    static {
        NativeLoader.load("ZaldeviaGraphicFramework");
    }
    public static long Init(
            long inputTexture,
            AssetManager assetManager,
            boolean isFront,
            long makeupResultFilterID,
            String cacheFilePath
            )
    {
        // Called directly on the caller's thread, unlike the setters that follow.
        return nativeInitFilterFactory(inputTexture,assetManager,isFront,makeupResultFilterID , cacheFilePath);

    }
    /**
     * The float is captured as a final local so the Runnable can read it when the draw thread runs
     * it; each setter below uses the same pattern.
     */
    public static void setWhiteIntensity(final float whiteIntensity)
    {
        GPUImage.getInstance().runOnDraw(new Runnable() {
            @Override
            public void run() {
                setWhiteFilterIntensity(whiteIntensity);
            }
        });

    }
    public static void setWrapFaceIntensity(final float wrapFaceIntensity)
    {
        GPUImage.getInstance().runOnDraw(new Runnable() {
            @Override
            public void run() {
                setWrapFaceFilterIntensity(wrapFaceIntensity);
            }
        });
    }
    public static void setWrapNoseIntensity(final float wrapNoseIntensity)
    {
        GPUImage.getInstance().runOnDraw(new Runnable() {
            @Override
            public void run() {
                setWrapNoseFilterIntensity(wrapNoseIntensity);
            }
        });
    }
    public static void setSmallHeadIntensity(final float smallHeadIntensity)
    {
        GPUImage.getInstance().runOnDraw(new Runnable() {
            @Override
            public void run() {
                setSmallFaceFilterIntensity(smallHeadIntensity);
            }
        });

    }
    public static void setWrapEyeIntensity(final float eyeIntensity)
    {
        GPUImage.getInstance().runOnDraw(new Runnable() {
            @Override
            public void run() {
                setWrapEyeFilterIntensity(eyeIntensity);
            }
        });
    }
    public static void setRemoveNasolabialIntensity(final float nasolabialIntensity)
    {
        GPUImage.getInstance().runOnDraw(new Runnable() {
            @Override
            public void run() {
                setRemoveNasolabialFilterIntensity(nasolabialIntensity);
            }
        });
    }
    public static void toggleMoPi(final boolean enable)
    {
        GPUImage.getInstance().runOnDraw(new Runnable() {
            @Override
            public void run() {
                toggleMoPiFilter(enable);
            }
        });
    }

    /**
     * Synchronous: the native value is returned to the caller, not deferred like the setters.
     */
    public static long getMakeupResultFilterClassID()
    {
        return nativeGetMakeupResultFilterClassID();
    }
    public static void cleanMakeup(final String className)
    {
        GPUImage.getInstance().runOnDraw(new Runnable() {
            @Override
            public void run() {
                cleanMakeupFilter(className);
            }
        });
    }
    public static void removeAllMakeup()
    {
        GPUImage.getInstance().runOnDraw(new Runnable() {
            @Override
            public void run() {
                removeAllMakeupFilter();
            }
        });
    }

    /**
     * The new thread only starts the chain; the effects themselves are applied on the draw thread
     * through applySingleMakeup.
     */
    public static void applyWholeMakeup(final List<RealSingleProductMakeupEffect> makeupEffects, final float globalAlpha,
                                        final Runnable callback)
    {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // With an empty list nothing is queued, the global intensity is left unchanged and
                // callback is never invoked.
                if (makeupEffects.size() > 0) {
                    applyMakeupInForLoop(makeupEffects, 0, new Runnable() {
                        @Override
                        public void run() {
                            // Runs on the draw thread right after the last effect's native apply
                            // call, so the global alpha is set once per whole-look request.
                            adjustWholeMakeupGlobalIntensity(globalAlpha);
                            if (callback != null) {
                                callback.run();
                            }
                        }
                    });
                }
            }
        }).start();
    }



    // Applies the effects one after another on the draw thread; runnable fires after the last one.
    private static void applyMakeupInForLoop (final List<RealSingleProductMakeupEffect> makeupEffects, final int currentIndex, final Runnable runnable) {
        // Each effect's completion, running on the draw thread, queues the next index. For three
        // effects, index 0 completes and queues 1 (3 > 1), index 1 queues 2 (3 > 2), and index 2
        // fails 3 > 3 but matches 2 == 3 - 1, so runnable fires exactly once.
        applySingleMakeup(makeupEffects.get(currentIndex), new Runnable() {
            @Override
            public void run () {
                if (makeupEffects.size() > currentIndex + 1) {
                    applyMakeupInForLoop(makeupEffects, currentIndex + 1, runnable);
                }
                // For a one-element list both checks are decided at index 0: 1 > 1 is false and 0
                // == 0 is true, so runnable runs right after that single effect.
                if (currentIndex == makeupEffects.size() - 1) {
                    runnable.run();
                }
            }
        });
    }
    /**
     * callback runs on the draw thread immediately after the native apply returns; it is called
     * without a null check, so it must be non-null.
     */
    public static void applySingleMakeup(
            final RealSingleProductMakeupEffect makeupEffect,
            final Runnable callback
    )
    {
        GPUImage.getInstance().runOnDraw(new Runnable() {
            @Override
            public void run() {
                applySingleMakeupEffect(makeupEffect);

                callback.run();
            }
        });
    }

    /**
     * Same as the overload above but with no completion notification.
     */
    public static void applySingleMakeup(
            final RealSingleProductMakeupEffect makeupEffect
    )
    {
        GPUImage.getInstance().runOnDraw(new Runnable() {
            @Override
            public void run() {
                applySingleMakeupEffect(makeupEffect);
            }
        });
    }

    public static void adjustSingleMakeup(final RealSingleProductMakeupEffect realSingleProductMakeupEffect)
    {
        GPUImage.getInstance().runOnDraw(new Runnable() {
            @Override
            public void run() {
                adjustSingleMakeupEffect(realSingleProductMakeupEffect);
            }
        });
    }
    public static void adjustSingleMakeupGlobalIntensity(final  RealSingleProductMakeupEffect realSingleProductMakeupEffect)
    {
        GPUImage.getInstance().runOnDraw(new Runnable() {
            @Override
            public void run() {
                adjustSingleMakeupEffectGlobalIntensity(realSingleProductMakeupEffect);
            }
        });
    }

    public static void toggleBeforeAfterEnable(final boolean enable)
    {
        GPUImage.getInstance().runOnDraw(new Runnable() {
            @Override
            public void run() {
                toggleBeforeAfter(enable);
            }
        });
    }

    /**
     * Calls the same native intensity function that ends the applyWholeMakeup chain, so the whole
     * look can be retuned later without reapplying its effects.
     */
    public static void adjustWholeMakeupIntensity(final float intensity)
    {
        GPUImage.getInstance().runOnDraw(new Runnable() {
            @Override
            public void run() {
                adjustWholeMakeupGlobalIntensity(intensity);
            }
        });

    }


    // When async is set, destruction is queued on the GL draw thread.
    public static void Destroy (boolean async)
    {
        if (async) {
            GPUImage.getInstance().runOnDraw(new Runnable() {
                @Override
                public void run() {
                    nativeDestroy();
                }
            });
        } else {
            // This branch finishes teardown before Destroy returns, on whatever thread calls it.
            nativeDestroy();
        }
    }

    private static native long nativeInitFilterFactory(
            long inputTexture,
            AssetManager assetManager,
            boolean isFront,
            long makeupResultFilterID,
            String cacheFilePath);

    private static native void setWhiteFilterIntensity(float whiteIntensity);

    private static native void setWrapFaceFilterIntensity(float wrapFaceIntensity);

    private static native void setWrapNoseFilterIntensity(float wrapNoseIntensity);

    private static native void setSmallFaceFilterIntensity(float smallHeadIntensity);

    private static native void setWrapEyeFilterIntensity(float eyeIntensity);

    private static native void setRemoveNasolabialFilterIntensity(float nasolabialIntensity);

    private static native void toggleMoPiFilter(boolean enable);

    /**
     * Its result is what getMakeupResultFilterClassID returns, a long of the same type as the
     * makeupResultFilterID that Init accepts.
     */
    private static native long nativeGetMakeupResultFilterClassID();

    private static native void cleanMakeupFilter(String className);

    private static native void removeAllMakeupFilter();

    private static native void applySingleMakeupEffect(RealSingleProductMakeupEffect makeupEffects);

    private static native void adjustSingleMakeupEffect(RealSingleProductMakeupEffect realSingleProductMakeupEffect);

    private static native void adjustSingleMakeupEffectGlobalIntensity(RealSingleProductMakeupEffect realSingleProductMakeupEffect);

    private static native void toggleBeforeAfter(boolean enable);

    private static native void adjustWholeMakeupGlobalIntensity(float intensity);

    private static native void nativeDestroy();
}
