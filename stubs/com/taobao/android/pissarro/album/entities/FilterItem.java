// Stand-in for the pissarro SDK's filter list entry (not served): a filter type and its preview bitmap.
package com.taobao.android.pissarro.album.entities;

import android.graphics.Bitmap;

import com.taobao.android.pissarro.util.GPUImageFilterTools;

import java.util.ArrayList;
import java.util.List;

public class FilterItem {
    private final GPUImageFilterTools.FilterType type;
    private Bitmap bitmap;

    public FilterItem(GPUImageFilterTools.FilterType type) {
        this.type = type;
    }

    /** One entry per filter the editor offers, in menu order. */
    public static List<FilterItem> createFilterList() {
        List<FilterItem> list = new ArrayList<>();
        for (GPUImageFilterTools.FilterType type : GPUImageFilterTools.FilterType.values()) {
            list.add(new FilterItem(type));
        }
        return list;
    }

    public GPUImageFilterTools.FilterType getType() {
        return type;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
