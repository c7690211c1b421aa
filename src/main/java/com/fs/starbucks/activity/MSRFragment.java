/*
 * Shows the loyalty rewards screen: a header with the member's level, stars and latest transaction
 * above a rewards list when signed in, or login and join buttons otherwise. getPrivateLayoutId
 * picks the layout from the stored id, init loads the user, and initView builds the header, fills
 * it through showForUser and loads rewards and history from the local database, falling back to an
 * HTTP request or a session callback when the cache is empty. The rewards and historyEntities
 * fields are shared by every path: database reads, service broadcasts, HTTP results and order
 * callbacks all write them and then queue a message on one handler, which redraws the list or the
 * history row. Receivers are registered only between onResume and onPause, and an
 * accelerometer-driven MySurfaceView is added to the header shortly after setup and released in
 * onDestroy.
 */
package com.fs.starbucks.activity;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvaria.api.net.HttpAsyncTask;
import com.cyvaria.api.net.NetCallback;
import com.fs.starbucks.StarbucksBaseFragment;
import com.fs.starbucks.activity.myCards.MyCardsActivity;
import com.fs.starbucks.adapter.UIRefreshRewardsAdapter;
import com.fs.starbucks.box2d.MySurfaceView;
import com.fs.starbucks.db.entity.HistoryEntity;
import com.fs.starbucks.db.entity.MsrEntity;
import com.fs.starbucks.db.entity.UserRewardsEntity;
import com.fs.starbucks.model.msrapi.Order;
import com.jaldara.cn.common.model.Reward;
import com.fs.starbucks.widget.SBTextView;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jaldara.cn.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jbox2d.common.Vec2;

import unnamed.SessionEvents;
import unnamed.DateFormatter;
import unnamed.ToastUtil;
import unnamed.AuthTokenProvider;
import unnamed.SessionChecker;
import unnamed.ApiConfig;
import unnamed.OrderApi;
import unnamed.UserPrefs;
import unnamed.LogoutHelper;
import unnamed.AlertDialogHelper;
import unnamed.RewardsHelper;
import unnamed.OrderConverter;
import unnamed.DbHelper;
import unnamed.Logger;
import unnamed.CustomerConverter;
import unnamed.CardValidator;
import unnamed.JsonParser;

/**
 * Acts as the listener for its own HTTP tasks (NetCallback), header clicks, and the order and
 * rewards callbacks of the newer API, so every data source reports back into the same fields and
 * handler.
 */
public class MSRFragment extends StarbucksBaseFragment implements NetCallback, View.OnClickListener, OrderApi.OrderCallback,
        SessionEvents.SessionListener {
    /**
     * Extra key under which the current rewards list is handed to MSRLevelActivity when the info
     * view is clicked.
     */
    public static final String INTENT_DATA = "intent_data";
    private static final String TAG = MSRFragment.class.getSimpleName();
    // 接口请求
    public static final int REWARDS_SHOW_NEXT_PAGE = 0;
    /**
     * These codes serve both as the handler's message "what" values and as the request action
     * given to HttpAsyncTask, so onPostExecute and handleMessage switch on the same numbers.
     */
    public static final int TRANSACTION_SHOW_NEXT_PAGE = 1;

    /**
     * Current transaction history; only the first element is displayed, and a null or empty list
     * switches the header to the empty-history view and makes history clicks return early.
     */
    public List<HistoryEntity> historyEntities;

    // UI/UX
    FrameLayout fl;
    Button imageView;
    /**
     * Rebuilt on every rewards message instead of being updated in place, so it always carries the
     * latest rewards_bg and levelNow.
     */
    private UIRefreshRewardsAdapter adapter;
    private TextView currentLevelText;
    private TextView freeDrinkText;
    private TextView goldReward;
    private TextView needStarsText;
    /**
     * This view and goldlevelView are the two level panels; showWhichPanel keeps exactly one of
     * them visible.
     */
    private View otherLevelView;
    private View msrTop;
    private ImageView img;
    private SBTextView nextLevel;
    private TextView goldStarCount;
    private TextView needStarLevelUp;
    private TextView starCountText;
    private TextView starsEarnedChineseOnly;
    private TextView starsCollectedText;
    private TextView dateText;
    private ListView listView;
    private TextView storeNameText, timeText;
    private View historyView, info;
    private View historyNullView;
    private View headerView;

    /**
     * Created lazily by initEngle and set back to null in onDestroy after clearCache.
     */
    MySurfaceView mySurfaceView;
    /**
     * Both are set only in initEngle, so a non-null sm in onDestroy means the accelerometer
     * listener was registered and must be removed.
     */
    SensorManager sm;
    SensorEventListener sel;
    ListView scrollView;

    @ViewInject(R.id.levelMain)
    View levelMain;

    /**
     * Injected here but reassigned from the header layout in initView, which is the view
     * showWhichPanel toggles.
     */
    @ViewInject(R.id.goldLevel)
    private View goldlevelView;
    /**
     * Star count handed to MySurfaceView; showForUser caps it at 25 for gold members, so 40 gold
     * stars give 25 while 40 green stars stay 40.
     */
    public int myStars = 0;

    /**
     * Static filters shared by all instances; the receivers using them are registered in onResume
     * and unregistered in onPause, so broadcasts arriving while paused are missed until the next
     * cache refresh.
     */
    private static IntentFilter transactionServiceIntentFilter = new IntentFilter("com.fs.starbucks.intent.action.history_updated");
    private static IntentFilter rewardsServiceIntentFilter = new IntentFilter("com.fs.starbucks.intent.action.rewards_updated");

    // Data
    private String mmx_id;
    private String lan = "";
    private UserRewardsEntity user;

    // Behavior Modifiers
    private boolean isEnglish;
    private boolean hasLoggedIn;
    /**
     * Level name set by showForUser; it chooses the level branch there and is passed to every new
     * rewards adapter.
     */
    private String levelNow;
    /**
     * Drawable ids chosen per level in showForUser; rewards_bg goes to the adapter, bg to the
     * header top and the surface view, transcation_bg to the level image.
     */
    private int rewards_bg;
    private int bg;
    private int transcation_bg;

    /**
     * Assigned in onActivityCreated; the handler, receivers and callbacks dereference it, so they
     * rely on that method having run first.
     */
    private MainActivity activity;

    public MenuFragment menuFragment;

    /**
     * Rewards shown in the list; written by cache reads, the rewards broadcast, the HTTP parser
     * and the new-API converter, then displayed through a REWARDS_SHOW_NEXT_PAGE message.
     */
    public List<MsrEntity> rewards;

    /**
     * Built with a Callback and no explicit looper, so it handles messages on the thread that
     * constructed the fragment; this lets saveHistory's worker thread and the receivers hand UI
     * updates back safely.
     */
    private Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case REWARDS_SHOW_NEXT_PAGE:
                    adapter = new UIRefreshRewardsAdapter(activity, rewards_bg, levelNow);
                    // Only refreshRewardsFromCache sends an empty string tag; broadcasts and
                    // network results send "fromService" or "fromNet", so the header is added once
                    // on the first load and not again on later refreshes.
                    if (msg.obj.toString().equals("")) {
                        listView.addHeaderView(headerView);
                    }
                    // A null or empty result still gets an adapter with an empty list, so the list
                    // view always has an adapter and the header stays visible.
                    if (rewards != null && rewards.size() != 0) {
                        adapter.setData(rewards);
                    } else {
                        adapter.setData(new ArrayList<MsrEntity>());
                    }
                    listView.setAdapter(adapter);
                    break;
                case TRANSACTION_SHOW_NEXT_PAGE:
                    updateHistoryUI();
                    break;
            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });

    private BroadcastReceiver transactionServiceBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Reloads the whole history table whenever the history broadcast arrives; the finally
            // block redraws the history row even when the query throws, showing whatever list was
            // held before.
            try {
                DbHelper.init(activity);
                historyEntities = DbHelper.db.findAll(HistoryEntity.class);
            } catch (DbException dbe) {
                dbe.printStackTrace();
            } finally {
                handler.sendEmptyMessage(TRANSACTION_SHOW_NEXT_PAGE);
            }
        }
    };

    private BroadcastReceiver rewardsServiceBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            try {
                DbHelper.init(activity);
                // Rows written by RewardsTaskService take priority; the AppWidgetService rows are
                // read only when the first query returns null, so an empty non-null list does not
                // trigger the fallback.
                rewards = DbHelper.db.findAll(MsrEntity.class, WhereBuilder.b("isFrom", "=", "RewardsTaskService"));
                if (rewards == null)
                    rewards = DbHelper.db.findAll(MsrEntity.class, WhereBuilder.b("isFrom", "=", "AppWidgetService"));
            } catch (DbException dbe) {
                dbe.printStackTrace();
            } finally {
                // Tagged "fromService" so handleMessage rebuilds the adapter without adding the
                // header view a second time.
                Message.obtain(handler, REWARDS_SHOW_NEXT_PAGE, "fromService").sendToTarget();
            }
        }
    };

    /**
     * Shows the first history entry's store name and date, or the empty-history view when there is
     * none; the click listener is cleared in the empty case so the row cannot open
     * HistoryActivity.
     */
    private void updateHistoryUI() {
        if (historyEntities != null && historyEntities.size() != 0) {
            historyNullView.setVisibility(View.GONE);
            historyView.setVisibility(View.VISIBLE);
            historyView.setOnClickListener(this);

            // The new instance is replaced at once by the first element of the list.
            HistoryEntity history = new HistoryEntity();
            history = historyEntities.get(0);

            // Chinese mode always uses storename; English mode uses storenameEn only when it is
            // non-null and non-empty, so an entry with a blank English name falls back to
            // storename.
            if (!isEnglish) {
                storeNameText.setText(history.getStorename());
                timeText.setText(RewardsHelper.formatDate(mContext, history.getModifiedDate()));
            } else {
                if (history.getStorenameEn() != null && !history.getStorenameEn().equals("")) {
                    storeNameText.setText(history.getStorenameEn());
                } else {
                    storeNameText.setText(history.getStorename());
                }
                timeText.setText(RewardsHelper.formatDate(mContext, history.getModifiedDate()));
            }
        } else {
            historyNullView.setVisibility(View.VISIBLE);
            historyView.setVisibility(View.GONE);
            historyView.setOnClickListener(null);
        }
    }

    /**
     * initView reads hasLoggedIn and user, which getPrivateLayoutId and init assign, and the
     * session listener registered here is the same one newRewards_ShowNextPage registers again.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        activity = (MainActivity) getActivity();
        initView();

        // 在会话管理类里注册监听器
        AuthTokenProvider.INSTANCE.registerSessionListener(this);
    }

    /**
     * Registered with the hosting activity, paired with the unregister calls in onPause; a null
     * activity skips both so the two stay balanced.
     */
    @Override
    public void onResume() {
        super.onResume();
        Activity activity = getActivity();
        if (activity != null) {
            activity.registerReceiver(transactionServiceBroadcastReceiver, transactionServiceIntentFilter);
            activity.registerReceiver(rewardsServiceBroadcastReceiver, rewardsServiceIntentFilter);
        }
    }

    @Override
    public void onPause() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.unregisterReceiver(transactionServiceBroadcastReceiver);
            activity.unregisterReceiver(rewardsServiceBroadcastReceiver);
        }
        super.onPause();
    }

    /**
     * The add item is made visible only when a stored id exists; otherwise its visibility stays as
     * the menu resource defines it.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if (!UserPrefs.getMmxId(mContext).equals("")) {
            menu.findItem(R.id.add).setVisible(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.add:
                toAddCard();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Without a stored id only a toast is shown; with one, AddCardActivity is opened through
     * MainActivity.
     */
    public void toAddCard() {
        if (UserPrefs.getMmxId(mContext).equals("")) {
            ToastUtil.show(mContext, R.string.notLogin);
        } else {
            activity.toNextActivity(activity, AddCardActivity.class);
        }
    }

    /**
     * Loads cached rewards and, only when the cache is null or empty, starts a fetch: the newer
     * session path when logged in, otherwise the older HTTP request. The list is redrawn
     * immediately with the cached or empty data, and any fetched rewards arrive later through
     * their own messages.
     */
    public void refreshRewardsFromCache() {
        try {
            DbHelper.init(activity);
            rewards = DbHelper.db.findAll(MsrEntity.class, WhereBuilder.b("isFrom", "=", "RewardsTaskService"));
            if (rewards == null) {
                rewards = DbHelper.db.findAll(MsrEntity.class, WhereBuilder.b("isFrom", "=", "AppWidgetService"));
            }

            // No rewards found in cache.
            if (rewards == null || rewards.size() == 0) {
                // Logged in?
                if (SessionChecker.INSTANCE.isLoggedIn(getActivity())) {
                    // Retrieve Rewards from new API.
                    newRewards_ShowNextPage();
                } else {
                    // Otherwise, do the older service call.
                    Rewards_ShowNextPage(UserPrefs.getMmxId(mContext));
                }
            }

            // The empty tag is what makes handleMessage add the header view, so this call must run
            // before any "fromNet" or "fromService" message on the first load.
            Message.obtain(handler, REWARDS_SHOW_NEXT_PAGE, "").sendToTarget();

        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same cache-first pattern as refreshRewardsFromCache, but any exception is only logged and
     * the finally block always queues a history redraw.
     */
    public void refreshHistoryFromCache() {
        try {
            DbHelper.init(activity);
            historyEntities = DbHelper.db.findAll(HistoryEntity.class);

            if (historyEntities == null || historyEntities.size() == 0) {

                // The logged-in branch registers an order callback instead of sending a request
                // here; the other branch posts the older HTTP request with the stored id.
                if (SessionChecker.INSTANCE.isLoggedIn(getActivity())) {
                    // Yes, then invoke new API to retrieve Orders ...
                    newTransaction_ShowNextPage(UserPrefs.getMmxId(mContext));
                } else {
                    // Invoke the older app service ...
                    Transaction_ShowNextPage(UserPrefs.getMmxId(mContext));
                }
            }
        } catch (Exception ex) {
            Logger.log(TAG, String.format("refreshHistoryFromCache() Error: %s", ex.getMessage()), ex);
        } finally {
            handler.sendEmptyMessage(TRANSACTION_SHOW_NEXT_PAGE);
        }
    }

    /**
     * menuFragment is looked up in the activity's fragment manager and is later used by
     * onActivityResult; user feeds showForUser, which dereferences it without a null check.
     */
    @Override
    protected void init() {
        FragmentManager fm = getActivity().getFragmentManager();
        menuFragment = (MenuFragment) fm.findFragmentById(R.id.menu_frame);

        user = RewardsHelper.getUser(getActivity());
    }

    /**
     * Besides choosing the layout, this records the stored id, login state, language and English
     * flag that later methods read; a non-empty id selects the logged-in layout.
     */
    @Override
    protected int getPrivateLayoutId() {
        mmx_id = UserPrefs.getMmxId(getActivity());
        hasLoggedIn = !CardValidator.isEmpty(mmx_id);
        lan = UserPrefs.getLanguage(getActivity());

        isEnglish = UserPrefs.isEnglish(getActivity());

        return (hasLoggedIn) ? R.layout.ui_refresh_msr_logged_in : R.layout.ui_refresh_msr_not_logged_in;
    }

    /**
     * Only the logged-in layout gets the header, data loading and surface view; the other layout
     * just wires the login and join buttons to onClick.
     */
    private void initView() {

        if (hasLoggedIn) {

            headerView = LayoutInflater.from(getActivity())
                    .inflate(R.layout.ui_refresh_msr_header_logged_in, null);

            fl = (FrameLayout) headerView.findViewById(R.id.starsCup);
            goldReward = (TextView) headerView.findViewById(R.id.goldReward);

            currentLevelText = (TextView) headerView.findViewById(R.id.currentLevel);
            info = headerView.findViewById(R.id.info);
            msrTop = headerView.findViewById(R.id.msr_top);

            dateText = (TextView) headerView.findViewById(R.id.dateText);
            starsEarnedChineseOnly = (TextView) headerView.findViewById(R.id.starsEarnedChineseOnly);
            needStarLevelUp = (TextView) headerView.findViewById(R.id.needStarlevelUp);
            img = (ImageView) headerView.findViewById(R.id.levelimg);

            storeNameText = (TextView) headerView.findViewById(R.id.storeName);
            timeText = (TextView) headerView.findViewById(R.id.time);
            freeDrinkText = (TextView) headerView.findViewById(R.id.starsCollectedCount);

            historyNullView = headerView.findViewById(R.id.transcationsNull);
            needStarsText = (TextView) headerView.findViewById(R.id.starsCount);

            goldStarCount = (TextView) headerView.findViewById(R.id.goldStarCount);

            nextLevel = (SBTextView) headerView.findViewById(R.id.nextLevel);

            otherLevelView = headerView.findViewById(R.id.otherLevelView);
            goldlevelView = headerView.findViewById(R.id.goldLevelView);

            starsCollectedText = (TextView) headerView.findViewById(R.id.starsCollectedText);
            // showForUser runs before the refresh calls so levelNow and rewards_bg are set when
            // the handler builds the adapter. The messages the refresh calls queue are handled
            // after initView returns on this looper, by which time historyView and listView below
            // are assigned.
            showForUser(user);
            refreshRewardsFromCache();

            refreshHistoryFromCache();

            historyView = headerView.findViewById(R.id.histories);
            historyView.setOnClickListener(this);
            info.setOnClickListener(this);

            // The rewards list is in the activity's layout, not in the header, which handleMessage
            // adds to it as a list header.
            listView = (ListView) getActivity().findViewById(R.id.rewards_list);

            headerView.findViewById(R.id.rewardsHeader_myCards_container).setOnClickListener(this);
            headerView.findViewById(R.id.rewardsHeader_transactions_container).setOnClickListener(this);

            // Defers initEngle by 100 ms on this thread's looper rather than running it inline.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    initEngle();
                }
            }, 100);

            final TextView earnTextView = (TextView) headerView.findViewById(R.id.rewardsHeader_qrCode_description);
            final ViewTreeObserver viewTreeObserver = earnTextView.getViewTreeObserver();
            // The listener removes itself on the first layout pass, so the text is fitted once;
            // API levels below Jelly Bean only have the older removal method name. The target is
            // 95 percent of the measured width, e.g. 200 px gives 190 px.
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    @SuppressWarnings("deprecation")
                    public void onGlobalLayout() {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                            earnTextView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        } else {
                            earnTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                        final int targetWidth = (int) (earnTextView.getWidth() * 0.95f);
                        earnTextView.setTextSize(AlertDialogHelper.calculateTextSize(earnTextView, targetWidth));
                    }
                });
            }
        } else {
            getActivity().findViewById(R.id.msr_login).setOnClickListener(this);
            getActivity().findViewById(R.id.msr_join).setOnClickListener(this);
        }
    }

    /**
     * The level is matched case-insensitively by substring: any name containing "gold" takes the
     * gold branch, one containing "green" the green branch, and everything else the third branch.
     * Only the gold branch shows the date text and the gold panel.
     */
    private void showForUser(UserRewardsEntity rewards) {

        Resources r = getResources();
        boolean isEnglish = UserPrefs.isEnglish(getActivity());
        String format = "yyyy/MM/dd";
        String localizedFormat = (isEnglish) ? "MMM dd, yyyy" : "yyyy/M/d";
        // This shows the stars still needed, but the green and other branches below overwrite it
        // with the current star count.
        needStarsText.setText(rewards.getNeed() + "");

        int free_drink = rewards.getFree_drink();
        int msr_stars = rewards.getStar();
        myStars = msr_stars;
        // The since date is parsed with the fixed slash pattern and shown in the localized one,
        // "MMM dd, yyyy" in English.
        String sinceen = RewardsHelper.formatSince(rewards.getSince(), format, localizedFormat, msr_stars);

        levelNow = rewards.getCurrentLevel();
        msr_stars = rewards.getStar();

        String nextLevelStr = RewardsHelper.getNextLevelText(nextLevel.getContext(), rewards.getCurrentLevel(),
                isEnglish);
        nextLevel.setText(nextLevelStr);

        if (levelNow.toLowerCase().indexOf("gold") >= 0) {

            currentLevelText.setText(getResources().getString(R.string.goldTopShort));
            starsEarnedChineseOnly.setText(r.getString(R.string.starsEarnedChineseOnlyGold));

            bg = R.drawable.bg_gold;
            transcation_bg = R.drawable.transactions_rewards;

            goldStarCount.setText("" + free_drink);

            rewards_bg = R.drawable.rewards_cup;
            showWhichPanel(goldlevelView);

            String goldRewardString = r.getString(R.string.goldRewardsTextSingular);
            // The plural wording is chosen only in English and when the free drink count is not 1,
            // so 0 and 2 both use the plural string.
            if ((free_drink != 1) && isEnglish) {
                goldRewardString = r.getString(R.string.goldRewardsTextPlural);
            }
            goldReward.setText(goldRewardString);

			/* Reformat to replace the %i placeholder with current number of stars (singular vs. plural gets complicated) */

            String starsCollectedString = r.getString(R.string.starCollectedCount);
            // Only counts above 1 use the plural string with %i replaced, e.g. 3 stars puts "3" in
            // place of %i; 0 and 1 keep the singular string untouched.
            if (rewards.getStar() > 1) {
                starsCollectedString = r.getString(R.string.starsCollectedCount);
                starsCollectedString = starsCollectedString.replace("%i", rewards.getStar() + "");
            }
            freeDrinkText.setText(starsCollectedString);
            dateText.setText(getResources().getString(R.string.until_prefix) + sinceen);

            // Caps only the value passed to the surface view; msr_stars itself is left unchanged.
            if (msr_stars > 25) {
                myStars = 25;
            }
        } else if (levelNow.toLowerCase().indexOf("green") >= 0) {
            currentLevelText.setText(getResources().getString(R.string.greenTopShort));
            starsEarnedChineseOnly.setText(r.getString(R.string.current_stars_collected));

            transcation_bg = R.drawable.transactions_rewards;

            bg = R.drawable.bg_green;
            rewards_bg = R.drawable.rewards_cup;
            needStarsText.setText(String.valueOf(rewards.getStar()));

            showWhichPanel(otherLevelView);

            dateText.setVisibility(View.GONE);
        } else {

            currentLevelText.setText(getResources().getString(R.string.blackTopShort));
            starsEarnedChineseOnly.setText(r.getString(R.string.current_stars_collected));

            bg = R.drawable.bg_welcome;
            transcation_bg = R.drawable.transactions_rewards;

            rewards_bg = R.drawable.rewards_cup;
            showWhichPanel(otherLevelView);
            needStarsText.setText(String.valueOf(rewards.getStar()));

            dateText.setVisibility(View.GONE);
        }

        img.setBackgroundResource(transcation_bg);
        msrTop.setBackgroundResource(bg);

        int need = rewards.getNeed();
        // Any count other than 1, including 0, uses the plural string with %i replaced by the
        // number, e.g. need 5 fills in "5".
        if (need != 1) {
            String levelUpString = r.getString(R.string.stars_to_levelup);
            needStarLevelUp.setText(levelUpString.replace("%i", need + ""));
        } else {
            needStarLevelUp.setText(r.getString(R.string.star_to_levelup));
        }

        // The Chinese-only label is hidden in English mode, and the separate collected-stars label
        // below is hidden in Chinese mode.
        starsEarnedChineseOnly.setVisibility((isEnglish) ? View.GONE : View.VISIBLE);

        if (isEnglish) {
            if (rewards.getStar() == 1) {
                starsCollectedText.setText(getResources().getString(R.string.star_collected));
            } else {
                starsCollectedText.setText(getResources().getString(R.string.stars_collected));
            }
        } else {
            starsCollectedText.setVisibility(View.GONE);
        }
    }

    /**
     * Hides both level panels, then shows v; passing any other view leaves both panels hidden.
     */
    public void showWhichPanel(View v) {
        otherLevelView.setVisibility(View.GONE);
        goldlevelView.setVisibility(View.GONE);
        v.setVisibility(View.VISIBLE);
    }

    /**
     * Older service request: a POST to the rewards URL with the stored id, whose result comes back
     * to onPostExecute with the REWARDS_SHOW_NEXT_PAGE action.
     */
    public <S> void Rewards_ShowNextPage(String uid) {
        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("Action", "ShowNextPage");
        params.put("Parm", "1");
        params.put("Column", "c5");
        params.put("Order", "1");
        params.put("Sort", "2");
        params.put("Default", "yes");
        params.put("mmx_uid", uid);
        new HttpAsyncTask(this, REWARDS_SHOW_NEXT_PAGE).execute(new Object[]{ApiConfig.rewardsApiUrl(), "POST",
                params
        });
    }

    /**
     * Sends no request itself; it only registers this fragment as a session listener.
     */
    public void newRewards_ShowNextPage() {
        // 在会话管理类里注册监听器
        AuthTokenProvider.INSTANCE.registerSessionListener(this);
    }

    /**
     * Calls onGetOrderListSuccess with an empty list first, which resets historyEntities and
     * closes the progress message, then posts the older history request whose result returns
     * through onPostExecute.
     */
    public <S> void Transaction_ShowNextPage(String uid) {
        onGetOrderListSuccess(new ArrayList<Order>());
        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("Action", "ShowNextPage");
        params.put("Parm", "1");
        params.put("Column", "c2");
        params.put("Start", "2014-01-20");
        params.put("Order", "2");
        params.put("Sort", "2");
        params.put("Default", "yes");
        params.put("mmx_uid", uid);
        params.put("End", DateFormatter.format(1, new String[0]));
        new HttpAsyncTask(this, TRANSACTION_SHOW_NEXT_PAGE).execute(new Object[]{ApiConfig.transactionApiUrl(),
                "POST", params
        });
    }

    /**
     * Only registers this fragment for order results; the list arrives through
     * onGetOrderListSuccess or onGetOrderListFail.
     */
    public void newTransaction_ShowNextPage(String uid) {
        AuthTokenProvider.INSTANCE.registerOrderCallback(this);

    }

    /**
     * Expects a map with a Boolean "Status" and a String "Result". A false status only redraws
     * rewards with the current list; a null or timeout result shows a toast and stops. The error
     * code -98 stops processing when logged in, but when logged out both logout calls run and
     * processing continues into the switch.
     */
    @Override
    public <T> void onPostExecute(T result, int requestAction) {
        activity.toCloseProgressMsg();

        @SuppressWarnings("unchecked")
        Map<String, Object> t = (Map<String, Object>) result;

        if (!(Boolean) t.get("Status")) {
            if (requestAction == REWARDS_SHOW_NEXT_PAGE) {
                Message.obtain(handler, REWARDS_SHOW_NEXT_PAGE, "fromNet").sendToTarget();
            }
            return;
        }
        String results = (String) t.get("Result");

        if (results != null && !results.equals("request is timeout")) {
            if (results.equals("{\"errorcode\":\"-98\"}")) {

                // Logged in?
                if (SessionChecker.INSTANCE.isLoggedIn(getActivity())) {
                    Logger.logEvent("AvoidLogout", "MSRFragment");
                    return;
                } else {
                    LogoutHelper.logout(getActivity());
                    LogoutHelper.logout(getActivity(), "", null, 0);
                }
            }
        } else {
            ToastUtil.show(mContext, "");
            return;
        }
        // Each action parses the result into its own field, so a rewards response never touches
        // history and the reverse.
        switch (requestAction) {

            case REWARDS_SHOW_NEXT_PAGE:
                this.rewards = JsonParser.parseRewards(results, UserPrefs.getLanguage(mContext));
                Message.obtain(handler, REWARDS_SHOW_NEXT_PAGE, "fromNet").sendToTarget();
                break;
            case TRANSACTION_SHOW_NEXT_PAGE:
                // Non-empty history is written to the database on a worker thread; updateHistoryUI
                // then runs once from the posted Runnable and once from the message, and
                // saveHistory queues another redraw when its thread finishes.
                historyEntities = JsonParser.parseHistory(results, lan);
                if (historyEntities != null && historyEntities.size() != 0) {
                    saveHistory(historyEntities);
                }
                handler.post(new Runnable() {

                    @Override
                    public void run() {

                        updateHistoryUI();

                    }
                });

                handler.sendEmptyMessage(TRANSACTION_SHOW_NEXT_PAGE);
                break;

            default:
                break;
        }
    }

    /**
     * Required by NetCallback; nothing is done before or during a request.
     */
    @Override
    public void onPreExecute() {

    }

    @Override
    public void onProgressUpdate(int value) {

    }

    /**
     * Opens the card screen with the same slide-left transition used by the other screens this
     * fragment launches.
     */
    private void launchMyCards() {
        Intent myCardsIntent = new Intent();
        myCardsIntent.setClass(getActivity(), MyCardsActivity.class);
        startActivity(myCardsIntent);
        activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * Request codes 1 and 2 for login and join are the ones onActivityResult switches on. The
     * history and transactions clicks return early when there is no history, so HistoryActivity
     * opens only when something can be shown.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.info:
                Intent tt = new Intent();
                tt.putExtra(INTENT_DATA, (Serializable) rewards);

                tt.setClass(getActivity(), MSRLevelActivity.class);
                startActivity(tt);
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.rewardsHeader_myCards_container:
                launchMyCards();
                break;
            case R.id.rewardsHeader_transactions_container:
            case R.id.histories:
                // Launch HistoryActivity
                if (historyEntities == null || historyEntities.size() == 0) {
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(getActivity(), HistoryActivity.class);
                startActivity(intent);
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.msr_login:
                tostartActivityForResult(LoginActivity.class, 1);
                break;
            case R.id.msr_join:
                tostartActivityForResult(RegisterStep1Activity.class, 2);
                break;

        }
    }

    /**
     * 只能當前Activity切换 跳轉到 另一個爲Activity
     *
     * @param clz ：目標Activity
     */
    @Override
    public void toStarttActivity(Class clz) {
        // Uses the activity for both the intent and the slide-left transition.
        Activity ctx = getActivity();
        Intent intent = new Intent(ctx, clz);
        startActivity(intent);
        ctx.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * On a new thread the whole history table is cleared and refilled from the list; a database
     * error stops the loop and is logged, and the finally block always queues a history redraw
     * through the handler.
     */
    public void saveHistory(final List<HistoryEntity> historyEntities) {
        new Thread() {
            public void run() {
                try {
                    DbHelper.init(getActivity());

                    DbHelper.db.deleteAll(HistoryEntity.class);
                    if (historyEntities != null && historyEntities.size() > 0) {
                        for (HistoryEntity e : historyEntities) {
                            DbHelper.db.save(e);
                        }
                    }
                } catch (DbException dbe) {

                    Logger.log(TAG, String.format("Error saving Transaction History to DB: %s", dbe.getMessage()), dbe);

                } finally {
                    handler.sendEmptyMessage(TRANSACTION_SHOW_NEXT_PAGE);
                }

            }
        }.start();
    }

    /**
     * A result without an intent is ignored, so only screens that return data trigger navigation:
     * code 1 clicks the HOME menu entry, code 2 clicks Stores in the menu's main view.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }

        switch (requestCode) {
            case 1:
                menuFragment.getView().findViewById(R.id.HOME).performClick();
                break;
            case 2:
                menuFragment.getMainView().findViewById(R.id.Stores).performClick();
                break;
        }
    }

    /**
     * Does nothing when the header was not built, as on the not-logged-in layout. The surface view
     * is created once with myStars and bg, then attached to the star cup frame and driven by
     * accelerometer readings.
     */
    @SuppressWarnings("unused")
    public void initEngle() {

        if (fl == null || headerView == null) {
            return;
        }

        if (mySurfaceView == null) {
            mySurfaceView = new MySurfaceView(activity, myStars, bg);
        }
        fl.addView(mySurfaceView);
        // sensor
        sm = (SensorManager) activity.getSystemService(Activity.SENSOR_SERVICE);
        Sensor sensor = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sel = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent se) {
                // The x axis is negated and both axes are scaled by 10, e.g. a reading of (1.0,
                // 9.8) becomes the vector (-10, 98).
                float x = -se.values[0];
                float y = se.values[1];
                float g = 10;
                x *= g;
                y *= g;
                Vec2 vec2 = new Vec2(x, y);

                if (mySurfaceView != null)
                    mySurfaceView.setVec2(vec2);
            }

            @Override
            public void onAccuracyChanged(Sensor arg0, int arg1) {
            }
        };
        // Game-rate updates keep the vector refreshed while the listener stays registered until
        // onDestroy.
        sm.registerListener(sel, sensor, SensorManager.SENSOR_DELAY_GAME);
    }

    /**
     * A non-null sensor manager means initEngle ran, so the listener is removed and the surface
     * view's cache released before the reference is dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (sm != null) {
            sm.unregisterListener(sel);
            mySurfaceView.clearCache();
            mySurfaceView = null;
        }
    }

    /**
     * The converted list replaces the field even when empty, but only a non-empty list is saved,
     * so an empty result leaves the database untouched and queues no redraw from here.
     */
    @Override
    public void onGetOrderListSuccess(List<Order> orderList) {

        // Convert List of Orders to List of HistoryEntity's and persist them to DB ...
        historyEntities = OrderConverter.convert(orderList);

        if (historyEntities.size() > 0) {
            saveHistory(historyEntities);
        }

        Logger.log(TAG, String.format("onGetOrderListSuccess() -- Got %s Orders.", historyEntities.size()));
        activity.toCloseProgressMsg();
    }

    /**
     * Failure is only logged; historyEntities and the displayed row keep their previous values.
     */
    @Override
    public void onGetOrderListFail(int errorCode, String message) {
        Logger.log(TAG, String.format("onGetOrdersListFail() -- %s", message));
    }

    /**
     * Replaces the rewards list with the converted result and redraws it under the "fromNet" tag,
     * so the header is not added again.
     */
    @Override
    public void onGetRewardsListSuccess(List<Reward> rewardsList) {
        this.rewards = CustomerConverter.convertRewards(rewardsList);
        Message.obtain(handler, REWARDS_SHOW_NEXT_PAGE, "fromNet").sendToTarget();
    }

    /**
     * Failure leaves the current rewards list and adapter as they are.
     */
    @Override
    public void onGetRewardsListFail(int errorCode, String message) {
    }

}
