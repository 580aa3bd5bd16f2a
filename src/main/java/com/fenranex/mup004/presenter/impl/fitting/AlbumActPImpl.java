/*
 * Thin presenter for an album screen that hands every request to one business-logic object built
 * from the given Context. getPictures triggers the work, and the getters return folder, path and
 * file data straight from that object, so this class holds no state of its own.
 */
package com.fenranex.mup004.presenter.impl.fitting;

import android.content.Context;

import com.fenranex.mup004.bean.fitting.ImageFloderBean;
import com.fenranex.mup004.blogic.dao.fitting.AlbumActBL;
import com.fenranex.mup004.blogic.impl.fitting.AlbumActBImpl;
import com.fenranex.mup004.presenter.dao.fitting.AlbumActPre;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AlbumActPImpl implements AlbumActPre{
    private AlbumActBL mAlbumActBL;

    public AlbumActPImpl(Context context) {
        mAlbumActBL=new AlbumActBImpl(context);
    }

    @Override
    public void getPictures() {
        mAlbumActBL.getPictures();
    }

    @Override
    public ArrayList<ImageFloderBean> getImageFloders() {
        // Returns the business-logic object's list as is; no copy is made here.
        return mAlbumActBL.getImageFloders();
    }

    @Override
    public List<String> getMaxImagePaths() {
        return mAlbumActBL.getMaxImagePaths();
    }

    @Override
    public File getMaxFloder() {
        return mAlbumActBL.getMaxFloder();
    }

    @Override
    public List<ImageFloderBean> getPictureVideoList() {
        return mAlbumActBL.getPictureVideoList();
    }

    @Override
    public List<ImageFloderBean> getPictureList() {
        return mAlbumActBL.getPictureList();
    }
}
