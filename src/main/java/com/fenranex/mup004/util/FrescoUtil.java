/*
 * Loads images into SimpleDraweeView widgets through the Fresco pipeline. Each method builds a
 * fresh drawee hierarchy with its own rounding, then attaches a controller for the request. A
 * non-empty uri leads to a full-fetch image request, while an empty uri string hands the view to
 * GlideUtil with an empty path instead. Both onShowPic overloads attach the shared static
 * listener, so animated images start once their final image is set, since those controllers
 * disable auto-play.
 */
package com.fenranex.mup004.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.widget.ImageView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.fenranex.mup004.R;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.util.screen.ScreenUtil;

import java.lang.ref.WeakReference;

public class FrescoUtil {

    /**
     * This listener is shared by every call that attaches it. Only onFinalImageSet acts, starting
     * the Animatable when the decoded image is animated; the other callbacks do nothing.
     */
    static ControllerListener listener=new BaseControllerListener<ImageInfo>(){
        @Override
        public void onFinalImageSet(
                String id,
                final ImageInfo imageInfo,
                Animatable anim) {
            if (anim != null) {
                // 动画才开启
                anim.start();
            }

        }



        @Override

        public void onIntermediateImageSet(String id, ImageInfo imageInfo) {

        }



        @Override

        public void onFailure(String id, Throwable throwable) {

        }



        @Override

        public void onRelease(String id) {

        }

        @Override
        public void onSubmit(String id, Object callerContext) {

        }

        @Override
        public void onIntermediateImageFailed(String id, Throwable throwable) {

        }
    };

    /**
     * Shows the image with only the top-left and top-right corners rounded, each to a 6 px radius.
     */
    static public void onShowPic(final SimpleDraweeView reference, Uri uri, int width , int higth){


        // The weak reference is read right after it is created while reference is still held, so
        // imageView is simply reference and the branch is skipped only when reference is null.
        ImageView imageView=new WeakReference<>(reference).get();
        if (imageView!=null){
            RoundingParams roundingParams = RoundingParams.fromCornersRadii(6f, 6f,0, 0);
            GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(MyApplication.mContext.getResources())

                    .build();

            // Overlay rounding paints the clipped corner areas with this solid color, so it should
            // match the background behind the view.
            roundingParams.setOverlayColor(MyApplication.mContext.getResources().getColor(R.color.remark_card));

            hierarchy.setRoundingParams(roundingParams);

            reference.setHierarchy(hierarchy);
            // uri must be non-null because toString is called on it; an empty string routes the
            // view to GlideUtil instead of Fresco.
            if (!StringUntil.isEmpty(uri.toString())){

                // FULL_FETCH lets the request go to the network when the image is not cached, and
                // progressive rendering shows a progressive JPEG while it downloads.
                ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)

                        .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
                        .setProgressiveRenderingEnabled(true)
                        .build();
                PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
                controller.setImageRequest(request);

                controller.setControllerListener(listener);

                // Auto-play is off, so an animated image plays only because the listener calls
                // start in onFinalImageSet.
                DraweeController controller2=controller.setAutoPlayAnimations(false)

                        .build();

                reference.setController(controller2);
            }else {
                GlideUtil.loadPicOSSTyy("",reference,reference.getContext());
            }


        }

    }
    /**
     * Same flow without the listener, using a white overlay, top corners rounded to 4 dp converted
     * to pixels, and a decode size limit.
     */
    static public void onShowPicStatic(final SimpleDraweeView reference, Uri uri, int width , int height){
        // A zero dimension falls back to 300, so the resize options below never receive a zero
        // size.
        if (width==0){
            width=300;
        }
        if (height==0){
            height=300;
        }
        ImageView imageView=new WeakReference<>(reference).get();
        if (imageView!=null){
            RoundingParams roundingParams = new RoundingParams();
            GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(MyApplication.mContext.getResources())

                    .build();
            roundingParams.setOverlayColor(Color.WHITE);
            roundingParams.setCornersRadii((ScreenUtil.dip2px(MyApplication.mContext,4)),(ScreenUtil.dip2px(MyApplication.mContext,4)),0, 0);

            hierarchy.setRoundingParams(roundingParams);
            LogUtil.b_Log().d("sdasdadasd"+uri.toString());
            reference.setHierarchy(hierarchy);
            if (!StringUntil.isEmpty(uri.toString())){

                // Decoding is downscaled toward half the given size with progressive rendering
                // off; for example, 300 by 300 becomes ResizeOptions(150, 150), and integer
                // division truncates odd values, so 301*5/10 = 150.
                ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)

                        .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
                        .setResizeOptions(new ResizeOptions(width*5/10, height*5/10))
                        .setProgressiveRenderingEnabled(false)
                        .build();

                PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
                controller.setImageRequest(request);

                DraweeController controller2=controller.setAutoPlayAnimations(false)

                        .build();

                reference.setController(controller2);
            }else {
                GlideUtil.loadPicOSSTyy("",reference,reference.getContext());
            }


        }

    }
    /**
     * Circular variant: setRoundAsCircle(true) clips the image to a circle, so the 4 dp corner
     * radius set first does not shape the result, and the remark_card overlay color fills the area
     * outside the circle.
     */
    static public void onShowPic(final SimpleDraweeView reference, Uri uri, int width , int higth,float w, Context context){

        ImageView imageView=new WeakReference<>(reference).get();
        if (imageView!=null){
            RoundingParams roundingParams = new RoundingParams();
            roundingParams.setCornersRadius(ScreenUtil.dip2px(context,4));
            GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(MyApplication.mContext.getResources())

                    .build();
            roundingParams.setRoundAsCircle(true);

            roundingParams.setOverlayColor(MyApplication.mContext.getResources().getColor(R.color.remark_card));

            hierarchy.setRoundingParams(roundingParams);

            reference.setHierarchy(hierarchy);
            if (!StringUntil.isEmpty(uri.toString())){

                ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)

                        .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
                        .setProgressiveRenderingEnabled(true)
                        .build();
                PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
                controller.setImageRequest(request);

                controller.setControllerListener(listener);

                DraweeController controller2=controller.setAutoPlayAnimations(false)

                        .build();

                reference.setController(controller2);
            }else {

                GlideUtil.loadPicOSSTyy("",reference,reference.getContext());
            }


        }

    }
}
