/*
 * Carries a product's details and an optional QR image path, and turns them into multipart text
 * fields and a file part for an OkHttp upload. Being Serializable, it can travel in an Intent or
 * Bundle.
 */
package com.fenranex.post.send.entity;

import android.text.TextUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ProductViewBundle implements Serializable {
    public String uid = "";
    public String productCName = "";
    public String brandCName = "";
    public String link = "";
    public int categoryId;
    public String qrFile = "";

    public HashMap<String, RequestBody> getMap() {
        HashMap<String, RequestBody> map = new HashMap<>();

        // Each field becomes a plain-text body with no media type; categoryId is sent as its
        // decimal string, so 12 becomes "12".
        map.put("uid", RequestBody.create(null, uid));
        map.put("productCName", RequestBody.create(null, productCName));
        map.put("brandCName", RequestBody.create(null, brandCName));
        map.put("link", RequestBody.create(null, link));
        map.put("categoryId", RequestBody.create(null, "" + categoryId));
        return map;
    }

    public List<MultipartBody.Part> getList() {
        List<MultipartBody.Part> list = new ArrayList<>();
        // An empty qrFile gives an empty list, so no file part is sent; otherwise one part named
        // "file" carries the file under its own name.
        if (!TextUtils.isEmpty(qrFile)) {
            File file = new File(qrFile);
            RequestBody bodyQr = RequestBody.create(MediaType.parse("*/*"), file);
            list.add(MultipartBody.Part.createFormData("file", file.getName(), bodyQr));
        }
        return list;
    }
}
