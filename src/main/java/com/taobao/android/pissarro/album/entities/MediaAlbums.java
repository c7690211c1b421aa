/*
 * Holds one photo album (a media-store bucket): its id, name, one image path and its image count.
 * It is built either from the current row of a MediaStore cursor through fromCursor, or rebuilt
 * from a Parcel by CREATOR. writeToParcel and createFromParcel must keep the same field order
 * (bucketId, albumName, path, count), or values land in the wrong fields. The bucket id ALL_ID
 * marks the all-photos album, and getDisplayName replaces its stored name with a localized string.
 */
package com.taobao.android.pissarro.album.entities;

import android.content.Context;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

import com.taobao.android.pissarro.R;

/**
 * 相册实体
 */

public class MediaAlbums implements Parcelable {

    /** "所有照片"相册ID */
    public static final String ALL_ID = String.valueOf(-1);
    /** "所有照片"相册名称 */
    public static final String ALL_NAME = "All";
    /** 相册名称 */
    private String albumName;
    /** 相册ID */
    private String bucketId;
    /** 相册中多少张图片 */
    private int count;
    /** 图片的路径 */
    private String path;

    public MediaAlbums(String bucketId, String albumName, String path, int count) {
        this.albumName = albumName;
        this.bucketId = bucketId;
        this.count = count;
        this.path = path;

    }

    /**
     * Used by CREATOR, which then assigns every field directly from the Parcel.
     */
    public MediaAlbums() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order in createFromParcel; change both together.
        dest.writeString(bucketId);
        dest.writeString(albumName);
        dest.writeString(path);
        dest.writeInt(count);
    }

    public static final Creator<MediaAlbums> CREATOR = new Creator<MediaAlbums>() {
        @Override
        public MediaAlbums createFromParcel(Parcel in) {
            MediaAlbums mediaAlbums = new MediaAlbums();
            mediaAlbums.bucketId = in.readString();
            mediaAlbums.albumName = in.readString();
            mediaAlbums.path = in.readString();
            mediaAlbums.count = in.readInt();
            return mediaAlbums;
        }

        @Override
        public MediaAlbums[] newArray(int size) {
            return new MediaAlbums[size];
        }
    };

    public String getAlbumName() {
        return albumName;
    }

    /**
     * 获取相册展示的名字，如果为"所有照片"相册，需要使用I18n资源文件中定义的名称。
     *
     * @return 相册的展示名
     */
    public String getDisplayName(Context context) {
        // For example, a bucketId of "-1" returns the resource string whatever albumName holds;
        // any other id, including null, returns albumName unchanged, because ALL_ID.equals(null)
        // is false.
        if (ALL_ID.equals(bucketId)) {
            return context.getString(R.string.pissarro_all_photos);
        }
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public String getBucketId() {

        return bucketId;
    }

    public void setBucketId(String bucketId) {
        this.bucketId = bucketId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Reads the cursor's current row, so the cursor must already be positioned on a row; besides
     * the three MediaStore columns, the query must supply a column named exactly "count" for the
     * image total.
     */
    public static MediaAlbums fromCursor(Cursor cursor) {
        return new MediaAlbums(cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_ID)), cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME)), cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)), cursor.getInt(cursor.getColumnIndex("count")));
    }
}
