// Stand-in for the pissarro picker's result image (not served): the local path of a chosen or
// edited picture.
package com.taobao.android.pissarro.external;

import java.io.Serializable;

public class Image implements Serializable {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
