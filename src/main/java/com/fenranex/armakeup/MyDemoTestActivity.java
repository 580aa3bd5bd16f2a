/*
 * Shows eight fixed text labels in a RecyclerView through GalleryAdapter; the list is built once
 * in onCreate and handed to the adapter.
 */
package com.fenranex.armakeup;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.armakeup.adapter.GalleryAdapter;
import com.fenranex.zaldeviaGraphicFramework.R;

import java.util.ArrayList;
import java.util.List;

public class MyDemoTestActivity extends Activity {
    private RecyclerView recyclerView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_demo);
        recyclerView = findViewById(R.id.recyclerView);
        GalleryAdapter adapter = new GalleryAdapter(getCircleItems());
        recyclerView.setAdapter(adapter);
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    /**
     * Returns a new list on each call. Items keep the order they are added in and duplicates stay,
     * so "测试1" appears three times, at positions 0, 6 and 7.
     */
    private List<String> getCircleItems() {
        List<String> circleItems = new ArrayList<>();
        circleItems.add("测试1");
        circleItems.add("测试4");
        circleItems.add("测试3");
        circleItems.add("测试2");
        circleItems.add("测试6");
        circleItems.add("测试5");
        circleItems.add("测试1");
        circleItems.add("测试1");
        return circleItems;
    }
}
