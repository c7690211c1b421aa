// Stand-in for the pissarro picker's sticker (not served).
package com.taobao.android.pissarro.album.entities;

import java.io.Serializable;

public class Paster implements Serializable {
    private String id;
    private String imgUrl;

    public Paster() {
    }

    public Paster(String id, String imgUrl) {
        this.id = id;
        this.imgUrl = imgUrl;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
