package com.fs.starbucks.activity;

/** Told the number of digits in a card number or PIN field after each change. */
public interface onTextLengthChangedListener {
    void onTextLengthChanged(int length);
}
