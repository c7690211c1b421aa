/*
 * Rewrites a text field's content after every edit. It keeps only the digits, at most maxDigits of
 * them, and puts a space before every group of four after the first. It writes the result back
 * only when it differs from the current text, then reports the digit count to an optional
 * listener. The formatting flag keeps the watcher's own write-back from starting a second pass.
 */
package com.fs.starbucks.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * Keeps a card number or PIN field to at most maxDigits digits shown in blocks of four
 * ("1234 5678 ..."), and tells the listener the number of digits after each change.
 */
public class CustomCardNumberFormatter implements TextWatcher {
    private final TextView view;
    private final int maxDigits;
    private final onTextLengthChangedListener listener;
    /**
     * True only while afterTextChanged is replacing the text itself; replace() fires this watcher
     * again, and the early return ends that nested call.
     */
    private boolean formatting;

    public CustomCardNumberFormatter(TextView view, int maxDigits, onTextLengthChangedListener listener) {
        this.view = view;
        this.maxDigits = maxDigits;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        StringBuilder digits = new StringBuilder();
        // Spaces and other non-digits are skipped, and digits past maxDigits are dropped: with
        // maxDigits 16, typing a 17th digit keeps the first 16.
        for (int i = 0; i < s.length() && digits.length() < maxDigits; i++) {
            char c = s.charAt(i);
            if (Character.isDigit(c)) {
                digits.append(c);
            }
        }
        StringBuilder formatted = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // A space goes before indices 4, 8, 12 and so on, so the digits 123456 become "1234
            // 56".
            if (i > 0 && i % 4 == 0) {
                formatted.append(' ');
            }
            formatted.append(digits.charAt(i));
        }
        // Skipping the replace when the text already matches avoids a needless edit and the extra
        // callback it would cause.
        if (!formatted.toString().equals(s.toString())) {
            formatting = true;
            s.replace(0, s.length(), formatted);
            formatting = false;
        }
        // The listener may be null. The count is the number of digits kept, not the characters
        // shown, so "1234 56" reports 6.
        if (listener != null) {
            listener.onTextLengthChanged(digits.length());
        }
    }
}
