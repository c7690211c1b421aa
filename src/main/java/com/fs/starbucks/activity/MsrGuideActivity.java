/*
 * Shows a four-page onboarding pager: a fixed first page, followed by three level pages built in a
 * loop from the parallel resource arrays below. Every page has a skip button that calls quit, and
 * a left swipe on the last page does the same. quit stores a flag through UserPrefs and finishes
 * with result code 1 and an empty Intent, which is what lets MenuFragment.onActivityResult switch
 * to the MSR screen.
 */
package com.fs.starbucks.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BulletSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fs.starbucks.BaseActivity;
import com.fs.starbucks.adapter.ViewPagerAdapter;
import com.fs.starbucks.widget.SBTextView;
import com.jaldara.cn.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.SwipeTouchListener;
import unnamed.ToastUtil;
import unnamed.UserPrefs;

/**
 * 
 * MSR升级指导页面
 */
public class MsrGuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    private static final int PAGES_COUNT = 4;
    

    private List<View> views;
    private ViewPager viewPager;
    private ViewPagerAdapter viewPagerAdapter;


    /**
     * The level arrays are parallel: entry i of each one describes level page i, so every array
     * must keep three entries to match the loop bound in initpage.
     */
    static int[] levelBgColorIds = { R.color.ui_refresh_off_black, R.color.ui_refresh_green,
            R.color.ui_refresh_gold };

    static int[] levelStringIds = { R.string.blacktop, R.string.greentop, R.string.goldtop };

    static int[] levelStringColorIds = { R.color.ui_refresh_gold, R.color.ui_refresh_white,
            R.color.ui_refresh_white };

    static int[] levelStarCountStringIds = { R.string.welcome_level_star_count,
            R.string.green_level_star_count, R.string.gold_level_star_count };

    static int[] levelDescriptionStringIds = { R.string.welcome_desc, R.string.green_desc, R.string.gold_desc };

    static int[] levelBenefitsStringIds = { R.string.welcome_benefits_desc, R.string.green_benefits_desc,
            R.string.gold_benefits_desc };

    /**
     * Bullet lists differ in length per level (three, two and three strings), and each inner array
     * becomes one bulleted block.
     */
    static int[][] levelBulletsStringIds = { { R.string.welcome_bullet1, R.string.welcome_bullet2,
            R.string.welcome_bullet3 }, { R.string.green_bullet1, R.string.green_bullet2 },
            { R.string.gold_bullet1, R.string.gold_bullet2, R.string.gold_bullet3 } };

    /**
     * Page indicator drawable for each level page, shown on that page.
     */
    static int[] levelPagerImageIds = { R.drawable.page_controller_two, R.drawable.page_controller_three,
            R.drawable.page_controller_four };

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        initpage();
    }

    @SuppressLint( "NewApi" )
    @SuppressWarnings( "deprecation" )
    public void initpage()
    {
        // FILL_PARENT is the deprecated name of MATCH_PARENT, which is why the deprecation warning
        // is suppressed; level pages take the full height and a wrapped width.
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.FILL_PARENT );
        views = new ArrayList<View>();
        // PAGE #1
        View iv = LayoutInflater.from( mContext ).inflate( R.layout.msr_intro_first, null, false );
        views.add( iv );
        SBTextView skipButton_first = ( SBTextView ) iv.findViewById( R.id.skipButton );
        skipButton_first.setOnClickListener( new View.OnClickListener() {

            @Override
            public void onClick( View v )
            {
                quit();

            }

        } );

        // PAGE #2 - #4
        Resources res = getResources();
        // Index i runs over the three level pages, which sit at pager positions 1 to 3 after the
        // first page at 0.
        for ( int i = 0; i < 3; i++ )
        // /add guide
        {
            View ivLevel = LayoutInflater.from( mContext ).inflate( R.layout.msr_intro, null, false );

            ivLevel.setLayoutParams( mParams );
            ivLevel.setBackgroundColor( res.getColor( levelBgColorIds[i] ) );

            ImageView imageViewIntroCup = ( ImageView ) ivLevel.findViewById( R.id.imageViewIntroCup );
            // Only the first level page uses the gold-star cup image; the other two use the white
            // one.
            if ( i == 0 )
                imageViewIntroCup.setImageResource( R.drawable.msr_intro_goldstar );
            else
                imageViewIntroCup.setImageResource( R.drawable.msr_intro_all_white );

            SBTextView introLevel = ( SBTextView ) ivLevel.findViewById( R.id.introLevel );
            SBTextView introStarCount = ( SBTextView ) ivLevel.findViewById( R.id.introStarCount );
            SBTextView introLevelDescription = ( SBTextView ) ivLevel.findViewById( R.id.introLevelDescription );
            SBTextView introLevelBenefitsInclude = ( SBTextView ) ivLevel
                    .findViewById( R.id.introLevelBenefitsInclude );
            SBTextView introLevelBullets = ( SBTextView ) ivLevel.findViewById( R.id.introLevelBullets );
            ImageView imageViewPageControl = ( ImageView ) ivLevel.findViewById( R.id.imageViewPageControl );
            SBTextView skipButton = ( SBTextView ) ivLevel.findViewById( R.id.skipButton );
            skipButton.setOnClickListener( new View.OnClickListener() {

                @Override
                public void onClick( View v )
                {
                    quit();
                }
            } );
            introLevel.setText( levelStringIds[i] );
            introLevel.setTextColor( res.getColor( levelStringColorIds[i] ) );
            introStarCount.setText( levelStarCountStringIds[i] );
            introLevelDescription.setText( levelDescriptionStringIds[i] );
            introLevelBenefitsInclude.setText( levelBenefitsStringIds[i] );
            introLevelBullets.setText( getBulletedString( levelBulletsStringIds[i] ) );
            int sdk = Build.VERSION.SDK_INT;
            // setBackground exists only from API 16, so older devices fall back to
            // setBackgroundDrawable.
            if ( sdk < 16 )
                imageViewPageControl.setBackgroundDrawable( getResources().getDrawable( levelPagerImageIds[i] ) );
            else
                imageViewPageControl.setBackground( getResources().getDrawable( levelPagerImageIds[i] ) );

            views.add( ivLevel );
        }
        // R.id.viewpager must be in the layout returned by getLayoutId.
        viewPager = ( ViewPager ) findViewById( R.id.viewpager );
        viewPagerAdapter = new ViewPagerAdapter( views, null );
        viewPager.setAdapter( viewPagerAdapter );

        // 宣告监听
        viewPager.setOnPageChangeListener( this );
        // A limit of 3 keeps all four pages built from any position; from page 0, for example,
        // pages 1 to 3 stay in memory.
        viewPager.setOffscreenPageLimit( 3 );
        viewPager.setOnTouchListener( new SwipeTouchListener( this ) {
            @Override
            public boolean onSwipeLeft()
            {
                // A left swipe on the last page, index getCount() - 1, closes the guide; returning
                // false leaves the event to the pager.
                if ( viewPager.getCurrentItem() == viewPagerAdapter.getCount() - 1 )
                {
                    quit();
                }
                return false;
            }
        } );

    }

    /**
     * Joins the given strings into one block, each followed by a newline and covered by its own
     * bullet span; an empty array yields an empty string.
     */
    public CharSequence getBulletedString( int[] stringIds )
    {
        CharSequence bullets = "";

        for ( int i = 0; i < stringIds.length; i++ )
        {
            CharSequence t1 = TextUtils.concat( getText( stringIds[i] ), "\n" );
            SpannableString s1 = new SpannableString( t1 );
            // BulletSpan(15) sets a 15 pixel gap between the bullet and the text, and the span
            // covers the newline so each line gets one bullet; two ids, for example, give two
            // bulleted lines, each ending in a newline.
            s1.setSpan( new BulletSpan( 15 ), 0, t1.length(), 0 );
            bullets = TextUtils.concat( bullets, s1 );
        }
        return bullets;
    }

    @Override
    public void onPageScrollStateChanged( int state )
    {

    }

    @Override
    public void onPageScrolled( int index, float offset, int offsetPixels )
    {

    }

    @Override
    public void onPageSelected( int index )
    {

    }

    @Override
    protected int getLayoutId()
    {
        // Visible toasts are dismissed as a side effect of supplying the layout id.
        ToastUtil.dismissToasts( this );
        return R.layout.layout_guide;
    }

    private void quit()
    {
        // The flag and the result are set before finish, so the caller receives result code 1 with
        // a non-null Intent.
        UserPrefs.saveFlag( this, "true" );
        Intent t = new Intent();
        setResult( 1, t );

        finish();
    }

}
