/*
 * Response whose data is a list of ProductFatherListBean, in the shape of the sample JSON; the
 * type parameter T appears in no field.
 */
package com.branetro.common.base;

import com.branetro.common.bean.post.ProductFatherListBean;

import java.util.List;

public class BaseListNewBean<T> {


    /**
     * success : true
     * errmsg : null
     * data : [{"title":"衣服尺码","productFatherInfos":[{"type":"S","fatherProId":12314},{"type":"X","fatherProId":12314},{"type":"XL","fatherProId":12314},{"type":"XXL","fatherProId":12314}]},{"title":"颜色分类","productFatherInfos":[{"type":"黑色","fatherProId":12315},{"type":"白色","fatherProId":12315},{"type":"蓝色","fatherProId":12315}]}]
     */

    public boolean success;
    public String errmsg;
    public List<ProductFatherListBean> data;
}
