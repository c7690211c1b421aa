/*
 * Describes one image row from the media store (id, file path, byte size, display name, MIME
 * type), plus two fields the cursor never fills: a selection flag for the UI and a rotation angle.
 * Both are set only through setters or a Parcel. Identity is the image id alone: equals and
 * hashCode ignore every other field, so a selected and an unselected copy of the same image match
 * in sets, lists and maps. writeToParcel and CREATOR move all seven fields in one fixed order, and
 * the two must stay in step.
 */
package com.taobao.android.pissarro.album.entities;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

/**
 * 图片实体类
 */
public class MediaImage implements Parcelable {

    /** 图片名称 */
    private String displayName;
    /** 图片ID */
    private String imageId;
    /** 图片路径 */
    private String path;
    /** 图片大小 */
    private long size;
    /** 是否选中 */
    private boolean selected;
    /** 图片mimeType */
    private String mimeType;
    /** 图片旋转角度 */
    private int orientation;

    /**
     * selected and orientation are not parameters, so they keep their defaults of false and 0.
     */
    public MediaImage(String imageId, String path, long size, String displayName, String mimeType) {
        this.displayName = displayName;
        this.imageId = imageId;
        this.path = path;
        this.size = size;
        this.mimeType = mimeType;
    }

    public MediaImage() {

    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check means an instance of a subclass never equals a plain MediaImage,
        // even with the same id.
        if (o == null || getClass() != o.getClass()) return false;

        MediaImage image = (MediaImage) o;

        // Compares ids with null handling: two images whose ids are both null are equal, and a
        // null id never equals a non-null one.
        return imageId != null ? imageId.equals(image.imageId) : image.imageId == null;

    }

    @Override
    public int hashCode() {
        // Matches equals: a null id hashes to 0, and images with equal ids always share a hash.
        return imageId != null ? imageId.hashCode() : 0;
    }

    /**
     * The cursor must sit on a row that has the _ID, DATA, SIZE, DISPLAY_NAME and MIME_TYPE
     * columns; orientation is not read here, so it stays 0.
     */
    public static MediaImage fromCursor(Cursor cursor) {
        return new MediaImage(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media._ID)),
                cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA)), cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE)), cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)), cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.MIME_TYPE)));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes must match the reads in createFromParcel exactly.
        dest.writeString(imageId);
        dest.writeString(path);
        dest.writeLong(size);
        dest.writeString(displayName);
        // The boolean goes out as an int; createFromParcel treats only 1 as true, so any other
        // value reads back as unselected.
        dest.writeInt(selected ? 1 : 0);
        dest.writeString(mimeType);
        dest.writeInt(orientation);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MediaImage> CREATOR = new Parcelable.Creator<MediaImage>() {

        @Override
        public MediaImage createFromParcel(Parcel in) {
            MediaImage mediaImage = new MediaImage();
            mediaImage.imageId = in.readString();
            mediaImage.path = in.readString();
            mediaImage.size = in.readLong();
            mediaImage.displayName = in.readString();
            mediaImage.selected = in.readInt() == 1;
            mediaImage.mimeType = in.readString();
            mediaImage.orientation = in.readInt();
            return mediaImage;
        }

        @Override
        public MediaImage[] newArray(int size) {
            return new MediaImage[size];
        }
    };

}
