/*
 * Holds a fixed list of three image file names, returned by getImgList.
 */
package com.ralvovex.craash.Of.utils;

public class Util {
    private String[] imgList = {
            "mbuntu_9.jpg",
            "mbuntu_11.jpg",
            "mbuntu_13.png"
    };

    public String[] getImgList() {
        return imgList;
    }
}
