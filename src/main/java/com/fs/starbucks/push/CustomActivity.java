/*
 * Shows a screen whose layout and title come from the two overrides the base class asks for, then
 * fills its head text view with the device status text.
 */
package com.fs.starbucks.push;

import android.os.Bundle;
import android.widget.TextView;

import com.fs.starbucks.BaseActivity;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jaldara.cn.R;

import unnamed.DeviceStateUtils;

public class CustomActivity extends BaseActivity {
    @ViewInject(R.id.text_head) private TextView headText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // showHeadText needs headText already injected, so it runs only after super.onCreate.
        showHeadText();
    }

    public void showHeadText(){
        headText.setText(DeviceStateUtils.getStatusText(this));
    }

    @Override
    protected int getLayoutId(){
        return R.layout.custom_activity;
    }

    @Override
    protected int setActionBarTitle(){
        return R.string.app_name;
    }

}
