/*
 * Holds a private list of image strings that starts empty.
 */
package com.fenranex.mup004.util;

import java.util.ArrayList;
import java.util.List;

public class FaData {
    private List<String> imgList=new ArrayList<>();

}
