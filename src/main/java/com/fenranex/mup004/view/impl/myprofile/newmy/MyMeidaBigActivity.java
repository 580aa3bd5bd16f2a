package com.fenranex.mup004.view.impl.myprofile.newmy;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.h0;

import com.bumptech.glide.l;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.i.g.b_2;
import com.bumptech.glide.request.h.c_2;
import com.bumptech.glide.request.i.e_2;
import com.fenranex.mup004.R;

public class MyMeidaBigActivity extends Activity {
    ImageView iv;
    @Override
    protected void onCreate(@h0 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meidabig);
        iv=(ImageView)findViewById(R.id.meidabig_iv);
        // The image address comes from the "url" extra, and a loading drawable is shown until it
        // arrives.
        String url=getIntent().getStringExtra("url");
        l.J(this.getApplicationContext()).v(url)
                .P( R.drawable.loading_1).y(DiskCacheStrategy.SOURCE)
                .z().K(new e_2(iv){
            @Override
            public void onResourceReady(b_2 resource, c_2<? super b_2> transition) {
                super.onResourceReady(resource, transition);
            }
        });
        // Tapping the image anywhere closes the screen.
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
