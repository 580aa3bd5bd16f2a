/*
 * Lets the user step through the images picked earlier, held in the application-wide chosen-images
 * list, and crop any one of them. loadDatas shows the first image large and lists all of them in a
 * horizontal strip. Tapping a strip item through itemClick stores its index in i, shows that image
 * and marks it in the adapter. The crop button opens CropImageActivity with request code 0, and
 * onActivityResult puts the cropped path at the same index and hands the list back to the
 * application. Cancel just closes the screen, while finish also sets the application's finish
 * flag.
 */
package com.fenranex.mup004.view.impl.home.show;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.ShowSelectImgAdapter;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.cropper.CropImageActivity;
import com.branetro.common.widget.CircleImageView;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.util.NewLogUtils;

import java.util.List;

public class ShowSelectImg extends BaseActivity implements View.OnClickListener, ShowSelectImgAdapter.itemClickListener {
    ImageView imageView, cancle,finishTv;
    CircleImageView cut;
    RecyclerView recyclerView;
    List<String> chosenImages;
    ShowSelectImgAdapter adapter;
    /**
     * Index of the image now shown, starting at 0; itemClick sets it, and the crop button and
     * onActivityResult both use it, so the cropped file replaces the image that was cropped.
     */
    int i=0;

    @Override
    public void addListeners() {
        cut.setOnClickListener(this);
        cancle.setOnClickListener(this);
        finishTv.setOnClickListener(this);
    }

    @Override
    public void initUI() {
        imageView = findViewById(R.id.showImgiv);
        cancle = findViewById(R.id.cancleIv);
        finishTv=findViewById(R.id.finishTv);
        cut = findViewById(R.id.showImgcut);
        recyclerView = findViewById(R.id.showImgRV);
    }

    @Override
    public void itemClick(int position) {
        i=position;
        // decodeFile returns null for a missing or unreadable path, and setting a null bitmap
        // leaves the large view empty.
        imageView.setImageBitmap(BitmapFactory.decodeFile(chosenImages.get(position)));
        adapter.setSelectPosition(position);
        // Rebinding every item lets the adapter redraw both the old and the new selected position.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadDatas() {
        chosenImages = MyApplication.getInstance().getChosenImages();
        // With no images the strip gets no adapter and adapter stays null; only an error is
        // logged.
        if (chosenImages != null&&chosenImages.size()>0) {
            imageView.setImageBitmap(BitmapFactory.decodeFile(chosenImages.get(0)));
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(manager);
            adapter = new ShowSelectImgAdapter(this, chosenImages);
            adapter.setItemClickListener(this);
            recyclerView.setAdapter(adapter);
        }else {
            NewLogUtils.getNewLogUtils().e("ShowSelectImg","照片数组为空");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 0:
                if (resultCode == Activity.RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    // The crop screen returns the new file path in the extra named result.
                    String crop_pathname = bundle.getString("result");
                    imageView.setImageBitmap(BitmapFactory.decodeFile(crop_pathname));
                    // Removing and then inserting at i replaces the entry in place, so the list
                    // keeps its order and size.
                    chosenImages.remove(i);
                    chosenImages.add(i,crop_pathname);
                    // The application's reference is cleared and then set to the edited list.
                    MyApplication.getInstance().setChosenImages(null);
                    MyApplication.getInstance().setChosenImages(chosenImages);


                }
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancleIv:
                finish();
                break;

            case R.id.finishTv:
                // Unlike cancel, this sets the application's finish flag before closing.
                MyApplication.getInstance().setisfinish(true);
                finish();
                break;

            case R.id.showImgcut:
                // Without images there is nothing to crop, and get(i) would throw.
                if (chosenImages == null || chosenImages.isEmpty()) {
                    break;
                }
                Intent intent = new Intent(this, CropImageActivity.class);
                // An empty path at the current index falls back to the first image.
                if (chosenImages.get(i).equals("")){
                    intent.putExtra("ImgPath", chosenImages.get(0));
                }else {
                    intent.putExtra("ImgPath", chosenImages.get(i));
                }
                MyApplication.getInstance().setEditPosition(-2);
                // The type extra tells the crop screen which entry point opened it.
                intent.putExtra("type", "多照片选裁剪入口");
                // Request code 0 is the only code onActivityResult handles.
                startActivityForResult(intent, 0);
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Light status bar text and keyboard handling are set up before the layout is inflated.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .keyboardEnable(true)
                .init();
        setContentView(R.layout.activity_showselectimg);
        initUI();
        addListeners();
        loadDatas();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
