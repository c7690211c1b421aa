// Stand-in for the pissarro SDK's filter table (not served; modelled on the GPUImage sample's helper): the
// filters the editor offers, each built from the GPUImage library's filter classes.
package com.taobao.android.pissarro.util;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;

public class GPUImageFilterTools {
    public enum FilterType {
        NORMAL, VIVID, SEPIA, GRAYSCALE, CONTRAST, VIGNETTE
    }

    public static GPUImageFilter createFilterForType(Context context, FilterType type) {
        switch (type == null ? FilterType.NORMAL : type) {
            case VIVID:
                return new GPUImageSaturationFilter(1.5f);
            case SEPIA:
                return new GPUImageSepiaToneFilter();
            case GRAYSCALE:
                return new GPUImageGrayscaleFilter();
            case CONTRAST:
                return new GPUImageContrastFilter(1.5f);
            case VIGNETTE:
                return new GPUImageVignetteFilter();
            default:
                return new GPUImageFilter();
        }
    }

    public static GPUImageFilter createFilter(Context context, FilterType type) {
        return createFilterForType(context, type);
    }
}
