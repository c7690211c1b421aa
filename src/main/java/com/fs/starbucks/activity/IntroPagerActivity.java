/*
 * Shows a four-page intro walkthrough in a ViewPager, one IntroPagerFragment per page, each built
 * from a page indicator drawable, an optional prefix string, a body string and an image. It tells
 * the application object when it resumes and pauses, and on resume shows a resume dialog once if
 * the application reports that it was in the background.
 */
package com.fs.starbucks.activity;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fs.starbucks.BaseApplication;
import com.fs.starbucks.utils.ErrorCode98LogoutReceiver;
import com.jaldara.cn.R;

import unnamed.AlertDialogHelper;
import unnamed.UserPrefs;

public class IntroPagerActivity extends FragmentActivity implements
        ViewPager.OnPageChangeListener {
    private ViewPager mViewPager;

    private boolean isEnglish;

    private BaseApplication globalApplication;

    private ErrorCode98LogoutReceiver mErrorCode98Receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_refresh_intro_pager);

        // On a broadcast it resets the stored session through UserPrefs.
        mErrorCode98Receiver = new ErrorCode98LogoutReceiver() {
            @Override
            public void processBroadcast() {
                UserPrefs.resetSession(IntroPagerActivity.this);
            }
        };

        mViewPager = (ViewPager) findViewById(R.id.intro_pager);
        mViewPager.setAdapter(new IntroPagerFragmentAdapter(
                getSupportFragmentManager()));
        mViewPager.setOnPageChangeListener(this);

        isEnglish = UserPrefs.isEnglish(this);
        globalApplication = (BaseApplication) getApplication();
    }

    @Override
    protected void onResume() {
        super.onResume();
        globalApplication.onActivityResumed(this);
        // The flag is reset right after the dialog is shown, so it appears once per return from
        // the background.
        if (globalApplication.wasInBackground()) {
            AlertDialogHelper.showResumeDialog(this, getIntent()
                    .getComponent().getClassName());
            globalApplication.resetWasInBackgroud();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        globalApplication.onActivityPaused(this);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    /**
     * FragmentPagerAdapter keeps the fragments it creates, so getItem is called only for pages
     * that have no fragment yet.
     */
    private class IntroPagerFragmentAdapter extends FragmentPagerAdapter {

        public IntroPagerFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
            case 0:
                return IntroPagerFragment.newInstance(
                        R.drawable.page_controller_one,
                        R.string.intro_page_1_prefix, R.string.intro_page_1,
                        R.drawable.walkthrough_one);
            case 1:
                // A prefix id of 0 means this page has no prefix text; only the first page passes
                // one.
                return IntroPagerFragment.newInstance(
                        R.drawable.page_controller_two, 0,
                        R.string.intro_page_2, R.drawable.walkthrough_two);
            case 2:
                return IntroPagerFragment.newInstance(
                        R.drawable.page_controller_three, 0,
                        R.string.intro_page_3, R.drawable.walkthrough_three);
            case 3:
                return IntroPagerFragment.newInstance(
                        R.drawable.page_controller_four, 0,
                        R.string.intro_page_4, R.drawable.walkthrough_four);
            default:
                return null;
            }
        }

        @Override
        public int getCount() {
            // Must match the cases in getItem: positions 0 to 3 each return a page, and the null
            // default is never asked for while the count is 4.
            return 4;
        }

    }
}
