/*
 * Presenter for the album screen that holds one business-logic object built from the given Context
 * and passes each call straight to it, returning its results unchanged; it adds no state, checks
 * or threading of its own.
 */
package com.fenranex.mup004.presenter.impl.photo;

import android.content.Context;

import com.fenranex.mup004.bean.fitting.ImageFloderBean;
import com.fenranex.mup004.blogic.dao.photo.AlbumActBL;
import com.fenranex.mup004.blogic.impl.photo.AlbumActBImpl;
import com.fenranex.mup004.presenter.dao.photo.AlbumActPre;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AlbumActPImpl implements AlbumActPre {

    /**
     * Created once in the constructor and never replaced, so every method reads from the same
     * object.
     */
    private AlbumActBL mAlbumActBL;

    public AlbumActPImpl(Context context) {
        mAlbumActBL=new AlbumActBImpl(context);
    }

    @Override
    public void getPictures() {
        mAlbumActBL.getPictures();
    }


    @Override
    public  List<ImageFloderBean>  getPictureList() {
        return mAlbumActBL.getPictureList();
    }

    @Override
    public File getMaxFloder() {
        return mAlbumActBL.getMaxFloder();
    }

    @Override
    public List<String> getMaxImagePaths() {
        return mAlbumActBL.getMaxImagePaths();
    }

    @Override
    public ArrayList<ImageFloderBean> getImageFloders() {
        return mAlbumActBL.getImageFloders();
    }

    @Override
    public List<ImageFloderBean> getPictureVideoList() {
        return mAlbumActBL.getPictureVideoList();
    }
}
