/*
 * Shows a static FAQ page from activity_faq, adding a back button, a logo back action and a fixed
 * title to the inherited title bar.
 */
package com.fs.starbucks.activity;

import android.os.Bundle;

import com.fs.starbucks.BaseActivity;
import com.jaldara.cn.R;

public class FAQActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initview();
    }

    public void initview(){
        titleLayout.showBackButton(this);
        titleLayout.setLogoBack(this);
        titleLayout.createTitleTextView("Privacy Policy");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_faq;
    }

    /**
     * Supplies the action bar title resource, separately from the text set in initview.
     */
    @Override
    protected int setActionBarTitle() {
        return R.string.s_title_faq;
    }
}
