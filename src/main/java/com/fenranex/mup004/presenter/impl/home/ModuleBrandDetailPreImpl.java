/*
 * Presenter for a brand-detail screen that builds a ModuleBrandDetailImpl from the Context and
 * forwards each call to it unchanged; the only reply channel it exposes is the ResponseCallback it
 * passes on.
 */
package com.fenranex.mup004.presenter.impl.home;

import android.content.Context;

import com.fenranex.mup004.blogic.impl.home.ModuleBrandDetailImpl;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.presenter.dao.home.ModuleBrandDetailPre;

public class ModuleBrandDetailPreImpl implements ModuleBrandDetailPre {
    /**
     * The field is typed as the concrete class rather than an interface and is package-private, so
     * code in the same package can reach it directly.
     */
    ModuleBrandDetailImpl  moduleBrandDetail;
    public ModuleBrandDetailPreImpl(Context context) {
        moduleBrandDetail=new ModuleBrandDetailImpl(context);
    }

    @Override
    public void onBrandDetaile(String id) {
        moduleBrandDetail.onBrandDetaile(id);
    }

    @Override
    public void onLikeBrand(String id, String userid, String token) {
        moduleBrandDetail.onLikeBrand(id,userid,token);
    }

    @Override
    public void onBrandProductList(int page, String id) {
        // The page comes first here, then the brand id.
        moduleBrandDetail.onBrandProductList(page,id);
    }

    @Override
    public void onDeteltTie(String id) {
        moduleBrandDetail.onDeteltTie(id);
    }

    @Override
    public void setResponseCallback(ResponseCallback responseCallback) {
        moduleBrandDetail.setResponseCallback(responseCallback);
    }
}
