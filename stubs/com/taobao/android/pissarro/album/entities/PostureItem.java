// Stand-in for the pissarro SDK's camera posture entry (not served): the posture outline data (from a raw
// resource), its thumbnail URL and its full-size guide image URL.
package com.taobao.android.pissarro.album.entities;

public class PostureItem {
    private final String posture;
    private final String thumbnailUrl;
    private final String imageUrl;

    public PostureItem(String posture, String thumbnailUrl, String imageUrl) {
        this.posture = posture;
        this.thumbnailUrl = thumbnailUrl;
        this.imageUrl = imageUrl;
    }

    public String getPosture() {
        return posture;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
