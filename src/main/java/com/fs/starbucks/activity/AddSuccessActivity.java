/*
 * Shows a confirmation screen with the title layout hidden and closes itself 3000 ms after
 * creation, using a delayed Runnable on its own Handler.
 */
package com.fs.starbucks.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.fs.starbucks.BaseActivity;
import com.jaldara.cn.R;

public class AddSuccessActivity extends BaseActivity {

    /**
     * Created on the main thread, so posted Runnables run there.
     */
    Handler handler = new Handler();

    @Override
    protected int getLayoutId() {

        return R.layout.addsuccess;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initview();
        // This finish() runs 3000 ms after onCreate, with no user action needed.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 3000);

    }

    public void initview() {
        // The title layout is hidden first, so the buttons set up below are not visible.
        titleLayout.setVisibility(View.GONE);
        titleLayout.showBackButton(this);
        titleLayout.setLogoBack(this);
        titleLayout.setLogoBack(this);
        titleLayout.createLeftIBtn(R.drawable.back_arrow);
    }

    @Override
    protected int setActionBarTitle() {
        return R.string.title_addCard;
    }

    @Override
    protected boolean noActionBar() {
        return false;
    }
}
