/*
 * Feeds a RecyclerView an effectively endless run of rows, each inflated from item_splash with an
 * ImageView. getItemCount returns Integer.MAX_VALUE and onBindViewHolder sets nothing, so every
 * row shows the layout as defined. The constructor reads the screen width through ScreenUtil into
 * imgWidth.
 */
package com.fenranex.mup004.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.util.screen.ScreenUtil;

@Deprecated
public class SplashAdapter extends RecyclerView.Adapter<SplashAdapter.ViewHolder> {
    private int imgWidth;

    public SplashAdapter(Context context) {
        imgWidth = ScreenUtil.getScreenWidth(context);
    }

    @Override
    public SplashAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_splash, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView item_bg;

        public ViewHolder(View itemView) {
            super(itemView);
            item_bg = (ImageView) itemView.findViewById(R.id.item_bg);
        }
    }


    @Override
    public int getItemCount() {
        // Integer.MAX_VALUE rows let the list keep scrolling as if it had no end.
        return Integer.MAX_VALUE;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

    }
}
