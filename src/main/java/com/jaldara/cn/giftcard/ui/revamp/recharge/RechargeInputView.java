package com.jaldara.cn.giftcard.ui.revamp.recharge;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The amount input of the reload sheet.
 */
public class RechargeInputView extends AppCompatEditText {
    public RechargeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
