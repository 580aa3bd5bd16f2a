/*
 * Supplies a RecyclerView with an effectively endless run of identical rows. Each row is inflated
 * from login_bg_adapter and never bound to data, so the list can keep scrolling without reaching
 * an end.
 */
package com.fenranex.login.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.login.R;

public class LoginBgAdapter extends RecyclerView.Adapter<LoginBgAdapter.ViewHolder> {
    public LoginBgAdapter() {

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.login_bg_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Integer.MAX_VALUE makes the list practically unbounded. Because onBindViewHolder is
        // empty, every position shows the layout's static content.
        return Integer.MAX_VALUE;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }
}
