/*
 * Shows the member's current rewards level. It reads the cached rewards record, fills in the level
 * title, the anniversary date and the stars-to-next-level text, and picks colours, a cup icon and
 * backgrounds by matching the level name against gold and green. It then scrolls to that level's
 * section and starts the progress bar. parseRewardsToView sets color and cupSrc, which
 * showCurrentLevel and the handler's adapter later read, so it must run before them. The rewards
 * list comes from the launching intent's serialized extra, and the handler builds an adapter from
 * it only when a LOAD_REWARDS message arrives.
 */
package com.fs.starbucks.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cyvaria.api.net.NetCallback;
import com.cyvaria.api.widget.NoScrollListView;
import com.fs.starbucks.BaseActivity;
import com.fs.starbucks.adapter.RewardsAdapter;
import com.fs.starbucks.db.entity.MsrEntity;
import com.fs.starbucks.db.entity.UserRewardsEntity;
import com.fs.starbucks.widget.MyprogressbarW;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jaldara.cn.R;

import java.util.List;
import java.util.Map;

import unnamed.DeviceInfo;
import unnamed.RewardsHelper;
import unnamed.SessionChecker;
import unnamed.UserPrefs;

public class MSRLevelActivity extends BaseActivity implements NetCallback {

    /**
     * Extra key under which the launching intent carries the serialized MsrEntity list read by
     * getRewards.
     */
    public static final String INTENT_DATA = "intent_data";

    /**
     * Handler message code that builds the rewards adapter from rewards and cupSrc.
     */
    public static final int LOAD_REWARDS = 0;

    public List<MsrEntity> rewards;

    /**
     * Drawable id of the level cup icon; it stays zero until parseRewardsToView picks the gold,
     * green or default icon.
     */
    int cupSrc;

    /**
     * Progress-bar colour, opaque black until parseRewardsToView picks one for the level; it is
     * then passed to startProgress.
     */
    int color = 0xFF000000;

    boolean isEnglish;

    @ViewInject(R.id.curentLevelBar)
    private MyprogressbarW curentLevelBar;

    @ViewInject(R.id.rewards_list)
    private NoScrollListView rewards_list;

    @ViewInject(R.id.annidata)
    private TextView annidata;

    @ViewInject(R.id.stars)
    private TextView starsView;

    @ViewInject(R.id.since)
    private TextView sinceView;

    @ViewInject(R.id.curentLevel)
    private TextView curentLevel;

    @ViewInject(R.id.level)
    private View level;

    @ViewInject(R.id.scrollview)
    private ScrollView scrollview;

    @ViewInject(R.id.otherLevel)
    private View otherLevel;

    @ViewInject(R.id.levelviewgreen)
    private View levelviewgreen;

    @ViewInject(R.id.levelviewblack)
    private View levelviewblack;

    @ViewInject(R.id.levelviewgold)
    private View levelviewgold;

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case LOAD_REWARDS:
                    // The adapter takes cupSrc as it stands when the message is handled, so
                    // parseRewardsToView must have run first for the right icon to show.
                    RewardsAdapter adapter = new RewardsAdapter(getActivity(), cupSrc);
                    adapter.setData(rewards);
                    rewards_list.setVisibility(View.GONE);
                    rewards_list.setAdapter(adapter);
                    break;
            }
        };
    };

    // Scales the current star count to the width of the progress bar.
    public static float getMyMax(int max, int currentStar, int allStar) {
        // The multiplication and division happen in int before widening to float, so the fraction
        // is dropped: max 948 with 7 of 25 stars gives 6636 / 25 = 265.
        return max * currentStar / allStar;
    }

    /**
     * Passed through to showCurrentLevel, whose body does not read it.
     */
    private int gold_free = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before parseRewardsToView, which uses this field to choose the language of the
        // level title.
        isEnglish = UserPrefs.isEnglish(this);
        initview();
        // Rewards come from the local cache; a null record returns early and leaves the views as
        // the layout defines them.
        UserRewardsEntity reward = RewardsHelper.loadRewards(this);
        parseRewardsToView(reward);
    }

    @Override
    protected int setActionBarTitle() {

        return R.string.s_title_levels;
    }

    public void initview() {
        titleLayout.showBackButton(this);
        titleLayout.createTitleTextView("LEVELS");
        titleLayout.setLogoBack(this);
        titleLayout.createLeftIBtn(R.drawable.back_arrow);
    }

    @Override
    protected int getLayoutId() {
    return R.layout.ui_refresh_msr_level;
    }

    public void parseRewardsToView(UserRewardsEntity rewards) {
        if(null == rewards) {
            return;
        }
        int stars = rewards.getStar();
        int need = rewards.getNeed();
        String levelNow = rewards.getCurrentLevel();
        String levelNowStr = RewardsHelper.getLevelTitle(this, rewards.getCurrentLevel(), isEnglish);
        curentLevel.setText(levelNowStr);
        String ft = "MM/dd";
        String newFt = "MMM dd";
        String ftyear = "yyyy/MM/dd";
        String newFtyear = "MMM dd, yyyy";
        // This local variable shadows the field for the rest of the method and is re-read from
        // preferences.
        boolean isEnglish = UserPrefs.isEnglish(this);
        String nextLevel = RewardsHelper.getLevelName(this, rewards.getCurrentLevel(), isEnglish);

        String sinceMnDd;
        // The cached since value is cut to its month-day part: from its start in the China region,
        // and after its first five characters elsewhere. Both cases feed formatDate with the MM/dd
        // pattern.
        if (SessionChecker.INSTANCE.isChinaRegion(this)) {
            sinceMnDd = rewards.getSince().substring(0, 5);
        } else {
            sinceMnDd= rewards.getSince().substring(5);
        }
        String since;
        if ( isEnglish ) {
            since = RewardsHelper.formatDate(sinceMnDd, ft, newFt);
        } else {
            since = RewardsHelper.formatDate(sinceMnDd, ft, ft);
        }
        annidata.setText(getResources().getString(R.string.anniversary_date) + since);
        // A need of exactly one selects the singular string. In English the count is put before
        // the text; in other languages it replaces the %i placeholder in the resource text.
        if( need != 1 ) {
            if (isEnglish) {
                starsView.setText(need + getResources().getString(R.string.stars_become) + nextLevel);
            } else {
                String beforeR = getResources().getString(R.string.stars_become);
                String afterR = beforeR.replace("%i", Integer.toString(need));
                starsView.setText(afterR + nextLevel);
            }
        } else {
            if (isEnglish) {
                starsView.setText(need + getResources().getString(R.string.star_become) + nextLevel);
            } else {
                String beforeR = getResources().getString(R.string.star_become);
                String afterR = beforeR.replace("%i", Integer.toString(need));
                starsView.setText(afterR + nextLevel);
            }
        }
        // Level names are matched by substring and case-insensitively, gold first. Any level
        // containing neither gold nor green gets the default look.
        if (levelNow.toLowerCase().indexOf("gold") >= 0) {
            color =Color.parseColor("#5D4B23");
            cupSrc = R.drawable.levelsgold;
            level.setBackgroundResource(R.drawable.level_gold);
            // At 25 stars or more, the gold message shows the retention date from the full since
            // value and overwrites the text set above. Below 25 it shows how many stars are needed
            // to keep gold.
            if(stars >= 25) {
                if (isEnglish) {
                    since = RewardsHelper.formatDateWithStars(rewards.getSince(), ftyear, newFtyear, stars);
                } else {
                    since = RewardsHelper.formatDateWithStars(rewards.getSince(), ftyear, ftyear, stars);
                }
                starsView.setText(getResources().getString(R.string.gold_retained) + since);
            } else {
                starsView.setText(need + getResources().getString(R.string.stars_needed_retain_gold));
            }
            curentLevelBar.setBackgroundResource(R.drawable.progressgold);
            // Posted to the scroll view's queue so the scroll runs after layout, once
            // levelviewgold has its final position.
            scrollview.post(new MysSrollviewRunalble(levelviewgold));
        } else if (levelNow.toLowerCase().indexOf("green") >= 0) {
            cupSrc = R.drawable.levelsgreen;
            level.setBackgroundResource(R.drawable.level_green);
            curentLevelBar.setBackgroundResource(R.drawable.progressgreen);
            scrollview.post(new MysSrollviewRunalble(levelviewgreen));
            color = Color.parseColor("#22533D");
        } else {
            cupSrc = R.drawable.levelsblack;
            level.setBackgroundResource(R.drawable.level_welcome);
            curentLevelBar.setBackgroundResource(R.drawable.progresswhite);
            scrollview.post(new MysSrollviewRunalble(levelviewblack));
            color = Color.parseColor("#777777");
        }
        // Runs after the branch above has set color, because startProgress receives it.
        showCurrentLevel(rewards, gold_free);
    }

        public void showCurrentLevel(UserRewardsEntity rewards, int gold_free) {
        String levelNow = rewards.getCurrentLevel();
        float myMax;
        // Bar width in pixels is the screen width minus 22 dp on each side; for example, 1080 px
        // at density 3 gives 1080 - 132 = 948.
        int max = (int)(DeviceInfo.getScreenWidth(mContext)-DeviceInfo.getDensity(mContext)*22*2);
        if(levelNow.toLowerCase().indexOf("gold") >= 0) {
            // For gold at 25 or more stars, or when nothing more is needed, -1 is passed instead
            // of a scaled width.
            if (rewards.getStar() >= 25) {
                myMax = -1;
            } else {
                if (rewards.getNeed() == 0) {
                    myMax = -1;
                } else {
                    int allStar = rewards.getStar() + rewards.getNeed();
                    myMax = getMyMax(max, rewards.getStar(), allStar);
                }
            }
        } else {
            // Non-gold levels scale the stars against stars plus stars still needed; 10 stars with
            // 15 needed fills 10/25 of the width.
            int allStar = rewards.getStar() + rewards.getNeed();
            myMax = getMyMax(max, rewards.getStar(), allStar);
        }
        curentLevelBar.startProgress((int)myMax, color);
    }



    /**
     * Scrolls the page so that the given level section's top-left corner sits at the scroll
     * origin.
     */
    class MysSrollviewRunalble implements Runnable {

        public View v;

        public MysSrollviewRunalble(View view) {
            v = view;
        }

        @Override
        public void run() {
            scrollview.scrollTo(v.getLeft(), v.getTop());
        }

    }

    public void initRewardsList() {
        rewards = getRewards();
    }

    @SuppressWarnings("unchecked")
    public List<MsrEntity> getRewards() {
        @SuppressWarnings("rawtypes")
        List<MsrEntity> historys = (List)getIntent().getSerializableExtra(INTENT_DATA);
        return historys;
    }

    @Override
    public void onProgressUpdate(int percent) { }

    @Override
    public void onPreExecute() {
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> void onPostExecute(T data,int requestCode) {
        // Closes the progress message each time a network request finishes.
        toCloseProgressMsg();
        Map<String, String> map = (Map<String ,String>)data;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (rewards != null && rewards.size() != 0) {
            return;
        }
    }
}
