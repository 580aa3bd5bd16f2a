/*
 * Shows the product list fragment in a container, with a back button that closes the screen. A
 * search icon opens ProductSearchActivity through this activity's own onClick.
 */
package com.fenranex.post.send.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;

import com.fenranex.post.R;
import com.fenranex.post.search.ProductSearchActivity;
import com.fenranex.post.send.fragment.ProductListFragment;
import com.branetro.common.activity.base.AbsActivity;

public class ProductListActivity extends AbsActivity implements View.OnClickListener {
    private ImageView mSearchView;



    @Override
    protected void main(Bundle savedInstanceState) {
        // Puts a new ProductListFragment into the container each time main runs, replacing
        // whatever was there.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.produce_list_container, new ProductListFragment());
        ft.commit();
    }

    @Override
    protected void initView() {
        onShowBar(R.color.color_1A1A1F, false);
        // Closes the screen from the header back icon.
        findViewById(R.id.iv_head_backssss).setOnClickListener((View v) -> {
            finish();
        });
        mSearchView=findViewById(R.id.search_activity_product_list);
        mSearchView.setOnClickListener(ProductListActivity.this);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_product_new_list;
    }

    public static void startAct(Context context) {
        Intent intent = new Intent(context, ProductListActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void onClick(View view) {
        // Only the search icon is registered with this listener; the id check keeps any other view
        // from starting the search.
        if(view.getId()==R.id.search_activity_product_list){
            startActivity(ProductSearchActivity.class);
        }
    }
}
