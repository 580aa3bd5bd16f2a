// Stand-in for NewbieGuide (com.app.hubert.guide.listener.OnLayoutInflatedListener): a page's layout is ready.
package com.app.hubert.guide.listener;

import android.view.View;

import com.app.hubert.guide.core.Controller;

public interface OnLayoutInflatedListener {
    void onLayoutInflated(View view, Controller controller);
}
