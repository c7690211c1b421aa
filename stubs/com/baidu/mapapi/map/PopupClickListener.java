package com.baidu.mapapi.map;

/** Stand-in for the Baidu map SDK v2 popup click listener (not served). */
public interface PopupClickListener {
    void onClickedPopup(int index);
}
