package com.cyvaria.api.imagebrowing;

import java.io.Serializable;

/** One image of the image browser: its URI. Serializable so that lists of it go into an Intent. */
public class ImageVo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String uri;

    public ImageVo(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }
}
