/*
 * Shows the image at a given file path in a LikeCropView, loaded through setBitmapForWidth with a
 * width of 1080. The path travels in the argument bundle, so main reads it from there and not from
 * the field set by the constructor.
 */
package com.fenranex.mine.fragment;

import android.os.Bundle;

import com.fenranex.mine.R;
import com.branetro.common.activity.base.AbsFragment;
import com.branetro.common.widget.LikeCropView;

public class CropViewFragment extends AbsFragment {
    private LikeCropView cropLikeview;
    private String pathName;

    public CropViewFragment(){}
    /**
     * Stores the path under "pathName"; main reads it with requireArguments, which throws if the
     * fragment was created with the empty constructor and given no arguments.
     */
    public CropViewFragment(String path){
        pathName = path;
        Bundle args = new Bundle();
        args.putString("pathName", path);
        setArguments(args);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_crop;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        cropLikeview = getView().findViewById(R.id.crop_likeview);
        pathName = requireArguments().getString("pathName");
        cropLikeview.setBitmapForWidth(pathName,1080);
    }

}
