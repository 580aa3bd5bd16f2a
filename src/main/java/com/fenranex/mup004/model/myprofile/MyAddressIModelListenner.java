package com.fenranex.mup004.model.myprofile;

import java.util.List;
import java.util.Map;

/**
 * The outcome of an address request: the address list or its failure, and for a write (create,
 * delete, set default) its success or failure.
 */
public interface MyAddressIModelListenner {
    void fetchDataSuccessListenner(List<Map<String, String>> listDatas);

    void fetchDataFailListenner();

    void deleteDataSuccessListenner();

    void deleteDataFailListenner();
}
