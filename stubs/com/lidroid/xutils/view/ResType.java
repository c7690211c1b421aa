// Stand-in for xUtils 2's resource types (xUtils 2 was never published to Maven): the kinds of resource that ResInject can load.
package com.lidroid.xutils.view;

public enum ResType {
    Animation, Boolean, Color, ColorStateList, Dimension, DimensionPixelOffset, DimensionPixelSize, Drawable, Integer,
    IntArray, Movie, String, StringArray, Text, TextArray, Xml
}
