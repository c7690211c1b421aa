/*
 * Bounds-checked list lookup that returns null for a null list or for an index outside 0..size-1,
 * such as -1.
 */
package com.jaldara.uikit.util;

import androidx.annotation.Nullable;

import java.util.List;

public enum SBCollections {
    ;

    @Nullable
    public static <T> T get(@Nullable final List<T> from, final int index) {
        if (from == null) {
            return null;
        }

        if (index < 0 || index >= from.size()) {
            return null;
        }

        return from.get(index);
    }
}
