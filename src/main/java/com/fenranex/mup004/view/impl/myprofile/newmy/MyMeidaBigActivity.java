/*
 * Shows one image full screen from the "url" intent extra, loaded with Glide and a loading
 * placeholder, and closes when the image is tapped.
 */
package com.fenranex.mup004.view.impl.myprofile.newmy;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.fenranex.mup004.R;

public class MyMeidaBigActivity extends Activity {
    ImageView iv;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meidabig);
        iv=(ImageView)findViewById(R.id.meidabig_iv);
        String url=getIntent().getStringExtra("url");
        // Uses the application context, so the load is not tied to this activity's lifecycle. The
        // target only passes the drawable to the default ImageView handling.
        Glide.with(this.getApplicationContext()).load(url)
                .placeholder( R.drawable.loading_1).diskCacheStrategy(DiskCacheStrategy.DATA)
                .dontAnimate().into(new DrawableImageViewTarget(iv){
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                super.onResourceReady(resource, transition);
            }
        });
        // A tap anywhere on the image closes the screen.
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
