// Stand-in for the pissarro picker's options (not served), built with OptionsBuilder.
// Selection mode 1 = single, 2 = multiple; window mode 0 = full screen, 1 = float; facing 0 =
// back camera, 1 = front; original mode 2 = the "original image" switch is offered.
package com.taobao.android.pissarro.external;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PissarroConfig implements Serializable {
    private String bizId = "default";
    private int maxCount = 9;
    private int maxStickerCount = 5;
    private boolean multiple;
    private int windowMode;
    private int facing;
    private int originalMode = 1;
    private boolean clipEnabled = true;
    private boolean editEnabled = true;
    private boolean filterEnabled = true;
    private boolean stickerEnabled = true;
    private boolean graffitiEnabled = true;
    private boolean mosaicEnabled = true;
    private boolean postureEnabled;
    private boolean autoSave;
    private boolean imageGallery = true;
    private AspectRatio aspectRatio;
    private BitmapSize bitmapSize;
    private List<String> stickerIds = new ArrayList<>();

    private transient com.taobao.android.pissarro.adaptive.image.ImageLoader imageLoader;
    private transient com.taobao.android.pissarro.adaptive.download.FileDownloader networkLoader;

    /** The options the picker runs with now (those of PissarroSdk). */
    public static PissarroConfig getInstance() {
        return com.taobao.android.pissarro.PissarroSdk.getInstance().getConfig();
    }

    /** The loader a host installed (null when the picker's own is used); installing it makes the picker use it. */
    public com.taobao.android.pissarro.adaptive.image.ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setImageLoader(com.taobao.android.pissarro.adaptive.image.ImageLoader loader) {
        imageLoader = loader;
        com.taobao.android.pissarro.PissarroSdk.setImageLoader(loader);
    }

    public com.taobao.android.pissarro.adaptive.download.FileDownloader getNetworkLoader() {
        return networkLoader;
    }

    public void setNetworkLoader(com.taobao.android.pissarro.adaptive.download.FileDownloader loader) {
        networkLoader = loader;
        com.taobao.android.pissarro.PissarroSdk.setDownloader(loader);
    }

    public String getBizId() {
        return bizId;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getMaxStickerCount() {
        return maxStickerCount;
    }

    public boolean isMultipleMode() {
        return multiple;
    }

    public int getSelectionMode() {
        return multiple ? 2 : 1;
    }

    public int getWindowMode() {
        return windowMode;
    }

    public int getCameraFacing() {
        return facing;
    }

    public int getOriginalMode() {
        return originalMode;
    }

    public boolean isClipEnabled() {
        return clipEnabled;
    }

    public boolean isEditEnabled() {
        return editEnabled;
    }

    public boolean isFilterEnabled() {
        return filterEnabled;
    }

    public boolean isStickerEnabled() {
        return stickerEnabled;
    }

    public boolean isGraffitiEnabled() {
        return graffitiEnabled;
    }

    public boolean isMosaicEnabled() {
        return mosaicEnabled;
    }

    public boolean isPostureEnabled() {
        return postureEnabled;
    }

    public boolean isAutoSave() {
        return autoSave;
    }

    public boolean useImageGallery() {
        return imageGallery;
    }

    public AspectRatio getAspectRatio() {
        return aspectRatio;
    }

    public BitmapSize getBitmapSize() {
        return bitmapSize;
    }

    /** The sticker ids to offer, joined by commas, as the sticker loader asks for them. */
    public String getStickerSource() {
        StringBuilder sb = new StringBuilder();
        for (String id : stickerIds) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(id.trim());
        }
        return sb.toString();
    }

    public static class OptionsBuilder {
        private final PissarroConfig c = new PissarroConfig();

        public OptionsBuilder setBizId(String bizId) {
            c.bizId = bizId;
            return this;
        }

        public OptionsBuilder setMaxSelectCount(int count) {
            c.maxCount = count;
            return this;
        }

        public OptionsBuilder setMaxStickerCount(int count) {
            c.maxStickerCount = count;
            return this;
        }

        public OptionsBuilder setMultiple(boolean multiple) {
            c.multiple = multiple;
            return this;
        }

        public OptionsBuilder setWindowMode(int mode) {
            c.windowMode = mode;
            return this;
        }

        public OptionsBuilder setFacing(int facing) {
            c.facing = facing;
            return this;
        }

        public OptionsBuilder setOriginalMode(int mode) {
            c.originalMode = mode;
            return this;
        }

        public OptionsBuilder setClipEnabled(boolean b) {
            c.clipEnabled = b;
            return this;
        }

        public OptionsBuilder setEditEnabled(boolean b) {
            c.editEnabled = b;
            return this;
        }

        public OptionsBuilder setFilterEnabled(boolean b) {
            c.filterEnabled = b;
            return this;
        }

        public OptionsBuilder setStickerEnabled(boolean b) {
            c.stickerEnabled = b;
            return this;
        }

        public OptionsBuilder setGraffitiEnabled(boolean b) {
            c.graffitiEnabled = b;
            return this;
        }

        public OptionsBuilder setMosaicEnabled(boolean b) {
            c.mosaicEnabled = b;
            return this;
        }

        public OptionsBuilder setPoseDetectEnabled(boolean b) {
            c.postureEnabled = b;
            return this;
        }

        public OptionsBuilder setAutoSave(boolean b) {
            c.autoSave = b;
            return this;
        }

        public OptionsBuilder setAspectRatio(AspectRatio ratio) {
            c.aspectRatio = ratio;
            return this;
        }

        public OptionsBuilder setBitmapSize(BitmapSize size) {
            c.bitmapSize = size;
            return this;
        }

        public OptionsBuilder setStickerIds(List<String> ids) {
            c.stickerIds = ids == null ? new ArrayList<String>() : new ArrayList<>(ids);
            return this;
        }

        public PissarroConfig build() {
            return c;
        }
    }
}
