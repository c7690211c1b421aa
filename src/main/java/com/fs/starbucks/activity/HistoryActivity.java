/*
 * Shows the user's rewards level, star progress and anniversary date above a paged list of past
 * transactions, which is stored in a local HistoryEntity table. onCreate fills the rewards header
 * first. A worker thread then counts the stored rows, reads the first page and, if the last
 * refresh is more than ten minutes old, asks for fresh data. It uses AuthTokenProvider when the
 * session is valid, answered in onGetOrderListSuccess, or an HttpAsyncTask POST otherwise,
 * answered in onPostExecute. Fresh results replace the table on another thread, stamp the refresh
 * time and post Transaction_ShowNextPage, whose handler case rebuilds the adapter on the main
 * thread. Pulling from the end of the list appends the next ten stored rows.
 */
package com.fs.starbucks.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvaria.api.net.HttpAsyncTask;
import com.cyvaria.api.net.NetCallback;
import com.cyvaria.api.widget.list.PullToRefreshBase;
import com.cyvaria.api.widget.list.PullToRefreshEndlessListView;
import com.fs.starbucks.BaseActivity;
import com.fs.starbucks.adapter.HistoryAdapter;
import com.fs.starbucks.db.entity.HistoryEntity;
import com.fs.starbucks.db.entity.UserRewardsEntity;
import com.fs.starbucks.model.msrapi.Order;
import com.fs.starbucks.widget.MyprogressbarW;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnItemClick;
import com.jaldara.cn.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppCache;
import unnamed.DateFormatter;
import unnamed.ToastUtil;
import unnamed.AuthTokenProvider;
import unnamed.SessionChecker;
import unnamed.NetworkUtil;
import unnamed.ApiConfig;
import unnamed.OrderApi;
import unnamed.UserPrefs;
import unnamed.LogoutHelper;
import unnamed.RewardsHelper;
import unnamed.OrderConverter;
import unnamed.DbHelper;
import unnamed.Logger;
import unnamed.DeviceInfo;
import unnamed.PreferenceUtil;
import unnamed.JsonParser;

public class HistoryActivity extends BaseActivity implements NetCallback, OrderApi.OrderCallback{
	public static final String TAG = HistoryActivity.class.getSimpleName();
    public static final String INTENT_HISTORY = "intent_history";
    /**
     * Message codes for handler. Only LOAD_HISTORY and Transaction_ShowNextPage have a case there,
     * so LOAD_START and REQ_HISTORY messages fall to default and change nothing.
     */
    private static final int LOAD_HISTORY = 1;
    private static final int LOAD_START = 2;
    private static final int REQ_HISTORY = 0;
    /**
     * 600000 ms. initHistory refetches only when more time than this has passed since the stored
     * updateTranscationTime, which both success paths write.
     */
    public static final int update_time=1000 * 60 * 10;//在这里设置间隔时间。
    @ViewInject(R.id.history_list)
    PullToRefreshEndlessListView history_list;

    @ViewInject(R.id.stars)
    private TextView starsView;

    @ViewInject(R.id.since)
    private TextView sinceView;
    
    @ViewInject(R.id.annidata)
    private TextView annidata;
    @ViewInject(R.id.curentLevelBar)
    private MyprogressbarW curentLevelBar;
    @ViewInject(R.id.level)
    private View level;
    @ViewInject(R.id.otherLevel)
    private View otherLevel;
    @ViewInject(R.id.curentLevel)
    private TextView curentLevel;
    private HistoryAdapter adapter;
    private Handler handler;
    /**
     * Theme colour that parseRewardsToView picks from the level and then hands to the progress bar
     * through showCurrentLevel, so it must be set before that call.
     */
    int color = Color.BLACK;
    int cupSrc;
    boolean isEnglish;
    /**
     * page is the zero-based index of the last stored page shown, and pageCount is the number of
     * ten-row pages. The offsets elsewhere multiply page by a literal 10, not pageSize, so they
     * line up only while pageSize is 10.
     */
    int page=0;
    int pageSize=10;
    int pageCount=0;
    /**
     * historys holds the rows on screen. The handler makes newhistorys point at this same list, so
     * paging appends to historys too and onItemClick can reach the appended rows.
     */
    private List<HistoryEntity> historys=new ArrayList<HistoryEntity>();
    private List<HistoryEntity> newhistorys=new ArrayList<HistoryEntity>();
    private UserRewardsEntity user;
    private int gold_free=10;

    /**
     * Scales a bar width by my/allMax in int arithmetic, truncating before the float return:
     * 948*5/20 gives 237. An allMax of zero throws ArithmeticException.
     */
    public static float getMyMax(int myAllMax,int my,int allMax){
    	return myAllMax*my/allMax;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnglish = UserPrefs.isEnglish(this);
        user = RewardsHelper.getRewards(this);
        initview();
        // The handler must exist before parseRewardsToView, initLocate and initAllHistory, because
        // they all post to it. Each instance has its own.
        initHandler();
        parseRewardsToView(user);
        initLocate();
        initAllHistory();
    }

    /**
     * Keeps the DB reads off the main thread. initHistory posts to handler, so the list itself is
     * still built on the main thread.
     */
    public void initAllHistory(){
    	new Thread(){
			@Override
			public void run() {
		    	initPageConfig();
			    initHistory();
			}
    	}.start();
    }
    /**
     * Non-cancelable dialog. OK closes this screen and returns to MainActivity with CLEAR_TOP,
     * which drops any activities stacked above an existing MainActivity.
     */
    @Override
    protected void updateUIForErrorCode98Logout() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.error);
        builder.setMessage(R.string.code_98_dialog_message);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.ok,
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog,
                    int which) {
                    dialog.dismiss();
                    HistoryActivity.this.finish();
                    Intent intent = new Intent(HistoryActivity.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            });
        builder.create().show();
    }
    /**
     * Sets pageCount to the ceiling of row count over pageSize, so 23 rows give 2+1 = 3 pages.
     * With no rows, or on a DbException, pageCount keeps its previous value.
     */
    public void initPageConfig(){
    	 try {
    		 // Prepares DbHelper.db before use, since this is the first DB access on the worker
    		 // thread.
    		 DbHelper.init(this);
			 int count=(int) DbHelper.db.count(HistoryEntity.class);
			 if(count<=0)
    		 return;
			 pageCount=count%pageSize==0?count/pageSize:count/pageSize+1;
		} catch (DbException e) {
			e.printStackTrace();
		}
    }
    private void initHistory(){
    	try {
    		// Reads the newest rows first (id descending) for the current page.
    		historys = DbHelper.db.findAll(Selector.from(HistoryEntity.class)
    				.where("id", ">=", page*10).orderBy("id", false).limit(pageSize).offset(page*10));
		} catch (DbException e) {
			e.printStackTrace();
		}
		// A null result returns before any message is posted, so the list is never built.
		if(historys==null)return;
		// Refreshes only when the stored stamp is older than update_time. A missing stamp reads as
		// 0, so a first visit fetches.
		if(System.currentTimeMillis()-PreferenceUtil.getLong(this,"updateTranscationTime",0L)>update_time){
            // A valid session uses the token-based order fetch, and otherwise the form POST runs.
            // Both answer asynchronously, so the stored page below shows first and is replaced
            // later.
            if (SessionChecker.INSTANCE.isSessionValid(this)) {
                newTransaction_ShowNextPage(UserPrefs.getUid(this));
            } else {
                Transaction_ShowNextPage(UserPrefs.getUid(this));
            }
		}
		// Sent from the worker thread but handled on the main thread, where handler was created.
		handler.sendEmptyMessage(Transaction_ShowNextPage);
    }
    public void initview(){
    	titleLayout.showBackButton(this);
    	titleLayout.createTitleTextView("HISTORY");
    	titleLayout.setLogoBack(this);
        titleLayout.createLeftIBtn(R.drawable.back_arrow);
    }
    public void initLocate() {
		Message.obtain(handler, REQ_HISTORY).sendToTarget();
	}

    @Override
    protected int getLayoutId() {
        return R.layout.ui_refresh_history;
    }

    /**
     * Null leaves the views untouched. The level is matched as a case-insensitive substring, gold
     * before green, and anything else falls to the welcome style.
     */
    public void parseRewardsToView(UserRewardsEntity rewards) {
        if (null == rewards) {
            return;
        }
        int stars = rewards.getStar();
        int need = rewards.getNeed();
        String levelNow = rewards.getCurrentLevel();
        String levelNowStr = RewardsHelper.getCurrentLevelName(this, rewards.getCurrentLevel(), isEnglish);
        curentLevel.setText(levelNowStr);
        String ft = "MM/dd";
        String newFt="MMM dd";
        String ftyear = "yyyy/MM/dd";
        String newFtyear="MMM dd, yyyy";
        String since = RewardsHelper.formatSince(rewards.getSince(),ft,newFt);
        boolean isEnglish = UserPrefs.isEnglish(this);
        String nextLevel = RewardsHelper.getNextLevelName(this, rewards.getCurrentLevel(), isEnglish);
        annidata.setText(getResources().getString(R.string.anniversary_date)+since);
        // A need of exactly 1 takes the singular string.
        if(need!=1){
        	starsView.setText(need + getResources().getString(R.string.stars_become) + nextLevel);
        }else{
        	starsView.setText(need + getResources().getString(R.string.star_become) + nextLevel);
        }
        // Gold overwrites the stars text set above. With 25 or more stars it shows the
        // retained-until date with the year, and otherwise the stars still needed to keep gold.
        if (levelNow.toLowerCase().indexOf("gold") >= 0) {
            color = Color.parseColor("#5D4B23");
            level.setBackgroundResource(R.drawable.level_gold);
			if(stars>=25){
    			since=RewardsHelper.formatSince(rewards.getSince(),ftyear,newFtyear,stars);
				starsView.setText(getResources().getString(R.string.gold_retained) + since);
			}else{
                starsView.setText(need + getResources().getString(R.string.stars_needed_retain_gold));
			}
			curentLevelBar.setBackgroundResource(R.drawable.progressgold);
        } else
            if(levelNow.toLowerCase().indexOf("green") >= 0){
            level.setBackgroundResource(R.drawable.level_green);
            curentLevelBar.setBackgroundResource(R.drawable.progressgreen);
            color = Color.parseColor("#22533D");
        } else {
            level.setBackgroundResource(R.drawable.level_welcome);
            curentLevelBar.setBackgroundResource(R.drawable.progressblack);
            color = Color.parseColor("#000000");
        }
        // Must follow the colour choice above, since showCurrentLevel passes color to the bar.
        showCurrentLevel(rewards,gold_free);
    }
    public void showCurrentLevel(UserRewardsEntity rewards,int gold_free){
    	String levelNow = rewards.getCurrentLevel();
    	// Usable bar width is the screen width less 22 density units on each side: at 1080 px and
    	// density 3 that is 1080-132 = 948.
    	int allwid=(int) (DeviceInfo.getScreenWidth(mContext)-DeviceInfo.getDensity(mContext)*22*2);
    	float my=0;
    	if(levelNow.toLowerCase().indexOf("gold") >= 0){
			if(rewards.getStar()>=25){
    			my=-1;	//星数达到25之后，进度条都为最大
    		}else{
    			// A need of 0 gets the same -1 value as the 25-star case.
    			if(rewards.getNeed()==0){
    				my=-1;
    			}else{
    			int allStar=rewards.getStar()+rewards.getNeed();//到下一等级总数
    			my=getMyMax(allwid,rewards.getStar(),allStar);
    			}
    		}
    	}else{
	    	// Other levels fill in proportion to stars over stars plus need, so 5 stars with 15
	    	// needed on a 948-wide bar give 237.
	    	int allStar=rewards.getStar()+rewards.getNeed();//到下一等级总数
			my=getMyMax(allwid,rewards.getStar(),allStar);
    	}
		curentLevelBar.startProgress((int)my, color);
		Message.obtain(handler, REQ_HISTORY).sendToTarget();
    }
    @OnItemClick(value = R.id.history_list)
    public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtil.showToast(this, R.string.nonetwork);
            return;
        }
        HistoryEntity history = historys.get(position - 1);
        Intent t = new Intent(mContext, HistoryDetailsActivity.class);
        t.putExtra(INTENT_HISTORY, history);
        startActivity(t);
        getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }
    private static final int Transaction_ShowNextPage=3;
    private void initHandler() {
            // Created on the main thread, so these cases run there even when messages come from
            // worker threads.
            handler = new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message message) {
                    int what = message.what;
                    switch (what) {
                        case LOAD_HISTORY:
                        // Both codes rebuild the adapter from historys and re-attach the pull
                        // listener. Pulling stays off when fewer than ten rows are shown or page
                        // has reached pageCount; the network paths force the latter by setting
                        // page to pageCount.
                        case Transaction_ShowNextPage:
                        	history_list.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                			ListView refreshableView = history_list.getRefreshableView();
                			adapter=new HistoryAdapter(getActivity(),cupSrc);
                			newhistorys=historys;
                			adapter.setData(newhistorys);
                			history_list.setAdapter(adapter);
                			if(historys.size()<10 || page>=pageCount){
                				history_list.setMode(PullToRefreshBase.Mode.DISABLED);
                			}
                			history_list.setOnPullEventListener(new PullToRefreshBase.OnPullEventListener<ListView>() {

            					@Override
            					public void onPullEvent(PullToRefreshBase<ListView> refreshView,
            							PullToRefreshBase.State state, PullToRefreshBase.Mode direction) {
            						// On RESET after a pull, the listener loads the next stored
            						// page: page 0 becomes 1, rows 10-19 are read and appended to
            						// the shared list.
            						if(state==PullToRefreshBase.State.RESET){
            							List<HistoryEntity> dbEntities = new ArrayList<HistoryEntity>();
            							try {
            								dbEntities = DbHelper.db.findAll(Selector.from(HistoryEntity.class)
            										.orderBy("id", false).limit(pageSize).offset(++page*10));
            							} catch (DbException e) {
            								e.printStackTrace();
            							}
            							newhistorys.addAll(dbEntities);
            							adapter.setData(newhistorys);
            							// Once page reaches pageCount, the list reports that
            							// loading is complete and pulling is turned off; with
            							// pageCount 3 this happens on the third pull.
            							if(page>=pageCount){
            	        					history_list.onLoadCompletedAll(true);
            	        					history_list.setMode(PullToRefreshBase.Mode.DISABLED);
            							}
            						}
            					}
            				});
                            break;
                        default:
                            break;
                    }
                    // Returning false lets Handler also run its own handleMessage, which adds
                    // nothing for a plain Handler.
                    return false;
                }
            });
        
        handler.sendEmptyMessageDelayed(LOAD_START, 500);
    }

    /**
     * Replaces historys with the list passed in the launching intent under intent_data and
     * rebuilds the list through LOAD_HISTORY.
     */
    public void GetHistory() {
        historys = getHistoryDatas();
        Message.obtain(handler, LOAD_HISTORY).sendToTarget();
    }

    public List<HistoryEntity> getHistoryDatas() {
        return (List<HistoryEntity>) getIntent().getSerializableExtra("intent_data");
    }

    @Override
    protected int setActionBarTitle() {
        return R.string.s_title_history;
    }
    
 // 获取历史交易记录
    public <S> void Transaction_ShowNextPage(String uid) {
        // Posts the history query as form fields to the ApiConfig base URL. The request code
        // Transaction_ShowNextPage is what onPostExecute switches on, and is also the handler's
        // rebuild code.
        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("Action", "ShowNextPage");
        params.put("Parm", "1");
        params.put("Column", "c2");
        params.put("Start", "2014-01-20");
        params.put("Order", "2");
        params.put("Sort", "2");
        params.put("Default", "yes");
        params.put("mmx_uid", uid);
        params.put("End", DateFormatter.format(1,new String[0]));
        new HttpAsyncTask(this, Transaction_ShowNextPage).execute(new Object[] { ApiConfig.getBaseUrl(),
                "POST", params });
    }
    
    /**
     * 获取历史交易记录
     * 
     * @param uid
     *        用户id
     */
    public void newTransaction_ShowNextPage(String uid) {
        // Passes this activity, which implements OrderApi.OrderCallback, so replies come back to
        // onGetOrderListSuccess or onGetOrderListFail.
        AuthTokenProvider.INSTANCE.fetchOrders(this);
    }
    @Override
    public <T> void onPostExecute(T result, int reqCode) {
        // result is read as a map. A false Status drops the reply, so the stored list stays on
        // screen.
        Map<String, Object> t = (Map<String, Object>) result;
        Boolean status = (Boolean) t.get("Status");
        if (!status) {
            return;
        }
        switch (reqCode) {
            case HistoryActivity.Transaction_ShowNextPage:
                parseTransactionPage((String) t.get("Result"));
                break;

            default:
                break;
        }
    }
    
    @Override
    public void onPreExecute() {

    }

    @Override
    public void onProgressUpdate(int percent) {

    }
    public void parseTransactionPage(String result) {
        // An empty result changes nothing. The -98 error body with a still-valid session is only
        // logged; otherwise the user is logged out and the screen closed.
        if (result.equals("")) {
            return;
        }
        if (result.equals("{\"errorcode\":\"-98\"}")) {
        	if (SessionChecker.INSTANCE.isSessionValid(this)) {
                Logger.logInfo("AvoidLogout", "HistoryActivity");
                return;
            } else {
                LogoutHelper.logout(this);
                LogoutHelper.cleanup(this, "", null, 0);
                finish();
            }
        }
        // Parses in the user's language. A null or empty list keeps the current rows.
        List<HistoryEntity> parsed = JsonParser.parseHistory(result,UserPrefs.getLanguage(this));
        if(parsed ==null ||parsed.size() ==0)return;
        historys = parsed;
        savaHistoryEntity(historys );
        PreferenceUtil.putLong(this, "updateTranscationTime", System.currentTimeMillis());
        AppCache.historys = historys;
        // Ceiling division, so 25 rows give (25+9)/10 = 3 pages. Setting page to pageCount makes
        // the handler disable pulling, since historys already holds every fetched row.
        pageCount=(historys.size()+pageSize-1)/pageSize;
        page=pageCount;
        handler.sendEmptyMessage(Transaction_ShowNextPage);
    }
    /**
     * Replaces the whole table with historyEntities on a new thread, so the stored data is only
     * the latest fetch. A DbException stops the loop and leaves only the rows saved before it.
     */
    public void savaHistoryEntity(final List<HistoryEntity> historyEntities) {
    	new Thread() {
    		@Override
    		public void run() {	

                try {
                	DbHelper.init(getApplicationContext());
                	DbHelper.db.deleteAll(HistoryEntity.class);
                    for (final HistoryEntity entity : historyEntities) {
                    	DbHelper.db.save(entity);
					}
				} catch (DbException e) {
					e.printStackTrace();
				}
    		}
    	}.start();
    }
	@Override
	public void onGetOrderListSuccess(List<Order> orderList) {
		// Mirrors parseTransactionPage for the token path. An empty conversion keeps the current
		// rows and only logs the count.
		List<HistoryEntity> converted = OrderConverter.convert(orderList);
		if(converted.size() >0){
			historys = converted;
			savaHistoryEntity(historys);
			PreferenceUtil.putLong(this, "updateTranscationTime", System.currentTimeMillis());
			AppCache.historys = historys;
			pageCount=(historys.size()+pageSize-1)/pageSize;
			page=pageCount;
			handler.sendEmptyMessage(Transaction_ShowNextPage);
		}
		Logger.logDebug(TAG, String.format("onGetOrderListSuccess() -- Got %s Orders.", converted.size()));
	}

	@Override
	public void onGetOrderListFail(int errorCode, String errorMessage) {
	}

}
