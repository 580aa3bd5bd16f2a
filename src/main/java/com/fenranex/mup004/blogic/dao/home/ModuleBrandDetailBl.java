/*
 * Declares requests for a brand's detail and product list, an onDeteltTie call and liking a brand;
 * the callback setter comes from the SetResponseCallback parent.
 */
package com.fenranex.mup004.blogic.dao.home;

import com.fenranex.mup004.library.network.volley.SetResponseCallback;

public interface ModuleBrandDetailBl extends SetResponseCallback{
    //取得当前品牌详情
    void onBrandDetaile(String brandId);
    void onBrandProductList(int Tag,String brandId);

    void onDeteltTie(String tieId);
    void onLikeBrand(String brandId,String BlogicType,String fragmentTag);

}
