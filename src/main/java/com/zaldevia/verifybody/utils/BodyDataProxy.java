/*
 * Callback contract that reports a changed string value along with its integer index.
 */
package com.zaldevia.verifybody.utils;

public interface BodyDataProxy {
    void onFragmentDataChanged(int index, String data);
}
