/*
 * A 4x2 home-screen widget provider that keeps its widget IDs in a static set and redraws every
 * widget when an update broadcast arrives. The broadcast carries the login state, an update type
 * and a JSON result. These choose one of three layouts: a login prompt, a tier progress ring with
 * star counts (type 0), or a pageable list of reward entries (type 1). The page buttons send
 * broadcasts back to this class; upRemoteView then moves the shared position and pushes the cached
 * views to each ID. Fields are mostly static so they outlive the receiver instance Android creates
 * for each broadcast.
 */
package com.fs.starbucks.widget;

import android.annotation.TargetApi;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import com.fs.starbucks.activity.MainActivity;
import com.fs.starbucks.db.entity.MsrEntity;
import com.fs.starbucks.db.entity.UserRewardsEntity;
import com.google.gson.Gson;
import com.jaldara.cn.R;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import unnamed.RewardsHelper;
import unnamed.Logger;

public class AppWidgetProvider4x2 extends BaseAppWidgetProvider{

	private float count = 20;
	/**
	 * The arithmetic is integer and is widened to float only at the end, so fractions are dropped:
	 * current 7 of myMax 15 with max 100 gives 700/15 = 46.
	 */
	public static float getMyMax(int max, int current, int myMax) {
		return (current * max / myMax);
	}

	/**
	 * A raw set that holds autoboxed widget IDs: onUpdate adds them, onDeleted removes them, and
	 * the loops cast each entry back to Integer.
	 */
	public static Set idsSet = new HashSet();
	private static boolean isLogin = false;
	private static int updateType = 0;
	private static int postion = 0;
	/**
	 * Instance fields, unlike the static ones, so a parsed result is only seen by code that runs
	 * on the same receiver instance, as in one onReceive call.
	 */
	private String result = "";
	private UserRewardsEntity rewards;
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {

		Logger.d("BaseAppWidgetProvider", "onUpdate(): appWidgetIds.length=" + appWidgetIds.length);
		for(int widgetID : appWidgetIds){
			
			// The set ignores an ID that is already present, so repeated updates for one widget
			// keep a single entry.
			idsSet.add(widgetID);
		}
		prtSet();
		ctx = context;
		// Stopping the service before starting it means a running instance is stopped rather than
		// just sent another start command.
		context.stopService(WIDGET_SERVICE_INTENT);
        context.startService(WIDGET_SERVICE_INTENT);
	}

	@Override
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public void onAppWidgetOptionsChanged(Context context,
			AppWidgetManager appWidgetManager, int appWidgetId,
			Bundle newOptions) {
		Logger.d("BaseAppWidgetProvider", "onAppWidgetOptionsChanged");

		super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId,
				newOptions);
	}

	@Override
	public void onDeleted(Context context, int[] appWidgetIds) {
		Logger.d("BaseAppWidgetProvider", "onDeleted(): appWidgetIds.length=" + appWidgetIds.length);
		for(int widgetID : appWidgetIds)
		{
			idsSet.remove(widgetID);
		}
		prtSet();
		super.onDeleted(context, appWidgetIds);
	}

	@Override
	public void onEnabled(Context context) {
		Logger.d("BaseAppWidgetProvider", "onEnabled");

		super.onEnabled(context);
	}

	@Override
	public void onDisabled(Context context) {
		Logger.d("BaseAppWidgetProvider", "onDisabled");

		super.onDisabled(context);
	}
/**
 * Only onUpdate assigns this, and getFomatTime, show and getProgressBarBitmap read it, so they
 * rely on onUpdate having run earlier in this process.
 */
private static Context ctx;
	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		Logger.d("BaseAppWidgetProvider", "OnReceive:Action: " + action);
		if (ACTION_UPDATE_ALL.equals(action)) {
			// Parsing must come before the redraw, because initView reads the rewards field that
			// parsing fills on this same instance.
			parseBrocastResult(intent);
			updateAllAppWidgets(context, AppWidgetManager.getInstance(context),
					idsSet);
		} else if (intent.hasCategory(Intent.CATEGORY_ALTERNATIVE)) {
			// page button click

			Uri data = intent.getData();

			// The URI built in getPendingIntent, e.g. "custom:2", has the scheme-specific part
			// "2", which maps to RIGHT_BTN.
			int buttonId = Integer.parseInt(data.getSchemeSpecificPart());

			// Passes the static views from the last full build, so a page change edits that layout
			// instead of inflating a new one.
			upRemoteView(remoteViews, buttonId);
		}
		super.onReceive(context, intent);
	}
	private static final int LEFT_BTN = 1;
	private static final int RIGHT_BTN = 2;

	/**
	 * Steps the shared position by one entry, writes that entry's name and expiry into the views,
	 * and pushes them to every tracked widget. Example: three entries at position 0, a right click
	 * moves to 1 and shows entry 1.
	 */
	public void upRemoteView(RemoteViews remoteView,int direction)
	{
		if(rewardsPage == null)
			return;
		if(direction == LEFT_BTN)
		{
			postion--;
			if(postion<0)
			{
				return ;
			}
		}
		if(direction == RIGHT_BTN)
		{
			postion++;
			if(postion>=rewardsPage.size())
			{
				return ;
			}
		}
		if(remoteViews==null)
			return;
		Logger.d("Size",rewardsPage.size()+" "+postion);
		if(postion>=rewardsPage.size())
			postion = rewardsPage.size()-1;
		if(postion<=0)
			postion = 0;
		MsrEntity entity = rewardsPage.get(postion);
		Logger.d("toRight",entity.getExpiresTime()+" --"+postion);
		remoteView.setTextViewText(R.id.name,""+entity.getName());
		remoteView.setTextViewText(R.id.time,""+getFomatTime(entity));
		Iterator it = idsSet.iterator();
		AppWidgetManager manager = AppWidgetManager.getInstance(ctx);
		while (it.hasNext()) {
			int appID = (Integer) it.next();
			manager.updateAppWidget(appID, remoteViews);
		}
	}
	private static List<MsrEntity> rewardsPage;
	public void parseBrocastResult(Intent intent)
	{
		 // When login is false the method returns before reading the type or result, so updateType
		 // keeps its earlier value. Only type 0 turns the JSON into a rewards object.
		 Bundle b = intent.getExtras(); 
			Gson g = new Gson();
				if(b != null)
				{
					 isLogin = b.getBoolean("isLogin");
					 if(!isLogin)
						 return ;
					 updateType = b.getInt("updateType");
					 result = b.getString("result");
					 if(updateType== 0)
					 {
						
						rewards = g.fromJson(result, UserRewardsEntity.class);
						 
					 }
				}
	}
	private static RemoteViews remoteViews = null;
	private void updateAllAppWidgets(Context context,
			AppWidgetManager appWidgetManager, Set set) {

		Logger.d("BaseAppWidgetProvider", "updateAllAppWidgets(): size=" + set.size());
		Iterator it = set.iterator();
		while (it.hasNext()) {
			int appID = (Integer) it.next();
			// Each widget gets a freshly built view, and the last one stays in the static field
			// for later page clicks.
			remoteViews = initView(context);
			appWidgetManager.updateAppWidget(appID, remoteViews);
		}

	}

	public RemoteViews initView(Context ctx)
	{
		RemoteViews remoteView;


			// Get the layout for the App Widget and attach an on-click
			// listener
			// to the button

		if(!isLogin)
		{
			 remoteView = new RemoteViews(ctx
						.getPackageName(), R.layout.mywidget_null_4x2);
			 remoteView.setOnClickPendingIntent(R.id.login, getMainActivityPendingIntent(ctx));
			 rewards = null;
			 rewardsPage = null;
			 return remoteView;
		}
		if(isEnglish)
		 remoteView= new RemoteViews(ctx
					.getPackageName(), R.layout.mywidget_4x2);
		else
			 remoteView= new RemoteViews(ctx
						.getPackageName(), R.layout.mywidget_cn_4x2);
		//显示myRewards
		remoteView.setOnClickPendingIntent(R.id.parent, getMainActivityPendingIntent(ctx));
		if(updateType == 0)
		{
			// Without parsed rewards, the layout is returned with no values filled in.
			if(rewards==null)
				return remoteView;
			remoteViews = show(remoteView,rewards);
		}
		else if(updateType == 1)
		{
			// An empty or missing list hides both the reward pager and the count, and shows the
			// no-rewards view.
			if(rewardsPage == null||rewardsPage.size()==0)
			{
				remoteView.setViewVisibility(R.id.rewards, View.GONE);
				remoteView.setViewVisibility(R.id.noRewards, View.VISIBLE);
				remoteView.setViewVisibility(R.id.rewardsCount, View.GONE);
				return remoteView;
			}
			remoteView.setViewVisibility(R.id.noRewards, View.GONE);
			remoteView.setTextViewText(R.id.rewardsCount, ""+rewardsPage.size());
			remoteView.setViewVisibility(R.id.rewards, View.VISIBLE);
			remoteView.setOnClickPendingIntent(R.id.toLeft,getPendingIntent(ctx,LEFT_BTN) );
			remoteView.setOnClickPendingIntent(R.id.toRight,getPendingIntent(ctx, RIGHT_BTN)  );
			// Clamps a position left over from an earlier, longer list: position 5 with 3 entries
			// becomes 2.
			if(postion>=rewardsPage.size())
				postion = rewardsPage.size()-1;
			if(postion<=0)
				postion = 0;
			MsrEntity entity = rewardsPage.get(postion);
			if(isEnglish)
				remoteView.setTextViewText(R.id.name, ""+entity.getNameEn());
			else
				remoteView.setTextViewText(R.id.name, ""+entity.getName());
			remoteView.setTextViewText(R.id.time,getFomatTime(entity) );
		}
		return remoteViews;
		
	}
	/**
	 * Builds the expiry label from the expires string resource plus the date, formatted "MMM dd,
	 * yyyy" in English and "yyyy-MM-dd" otherwise.
	 */
	public String getFomatTime(MsrEntity entity)
	{
		String format = "MMM dd, yyyy";
		if(!isEnglish)
			format = "yyyy-MM-dd";
		Resources res = ctx.getResources();
		return res.getString(R.string.expires)+" "+RewardsHelper.formatTime(entity.getExpiresTime(), format);
	}
/**
 * Gold tiers count drinks toward a free one out of 10, so free_drink 3 shows "7/10". Other tiers
 * show stars out of stars plus need, so 45 and 80 give "45/125".
 */
public RemoteViews show(RemoteViews remoteView,UserRewardsEntity rewards) {
		Resources res = ctx.getResources();
		int stars = rewards.getStar();
		int need = rewards.getNeed();
		int total = stars + need;
		int free_drink = rewards.getFree_drink();
		String levelNow = rewards.getCurrentLevel();
		String levelNowStr = RewardsHelper.getLevelName(ctx, rewards.getCurrentLevel(), isEnglish);
		remoteView.setTextViewText(R.id.curentLevel, levelNowStr );
		String nextLevelStr = RewardsHelper.getNextLevelName(ctx, rewards.getCurrentLevel(), isEnglish);
		// The tier counts as gold when its name contains "gold" in any letter case;
		// getProgressBarBitmap uses the same test.
		if(levelNow.toLowerCase().indexOf("gold")>=0)
		{
			remoteView.setViewVisibility(R.id.otherLevel, View.GONE);
			remoteView.setViewVisibility(R.id.goldLevel, View.VISIBLE);
			remoteView.setTextViewText(R.id.needForFree, ""+free_drink);
			remoteView.setTextViewText(R.id.myProess, ""+(10 - free_drink) + "/"+10);

		}
		else
		{
			remoteView.setViewVisibility(R.id.goldLevel, View.GONE);
			remoteView.setViewVisibility(R.id.otherLevel, View.VISIBLE);
			remoteView.setTextViewText(R.id.needStars, ""+need);
			remoteView.setTextViewText(R.id.nextLevel, nextLevelStr.toUpperCase());
			remoteView.setTextViewText(R.id.myProess, ""+stars + "/"+total);
		}

		Bitmap b = getProgressBarBitmap(res, rewards);
		remoteView.setImageViewBitmap(R.id.progressImg, b);
		return remoteView;
	}
	public  Bitmap getProgressBarBitmap(Resources res,UserRewardsEntity rewards)
	{
		 // The ring fill is a percentage of 100. A gold tier with free_drink 3 gives 7*100/10 =
		 // 70, and a non-gold tier with 45 stars and 80 needed gives 4500/125 = 36.
		 int show = 10;
		 String levelNow = rewards.getCurrentLevel();
		 float myMax;
		 if(levelNow.toLowerCase().indexOf("gold")>=0)
		 {
			 int current = 10 - rewards.getFree_drink();
		     myMax = getMyMax(100,current ,show);
		 }
		 else
		 {
			 show = rewards.getStar()+rewards.getNeed();
			 myMax =	getMyMax(100, rewards.getStar(), show);
		 }

		Bitmap myBitmap = BitmapFactory.decodeResource(res, R.drawable.home_cup_1);
		// The bar colour is looked up by the lowercased tier name in the inherited colour map.
		String color = barColor.get(rewards.getCurrentLevel().toLowerCase());
		CircleWidgetBackground background = new CircleWidgetBackground(ctx, myBitmap, color);
		background.setLevel(myMax);
		return background.getBitmap();
	}

	/**
	 * Both buttons use request code 0, but their different data URIs make the two PendingIntents
	 * distinct, because intent matching compares data.
	 */
	private PendingIntent getPendingIntent(Context context, int buttonId) {

		Intent intent = new Intent();
		intent.setClass(context, AppWidgetProvider4x2.class);
		intent.addCategory(Intent.CATEGORY_ALTERNATIVE);
		intent.setData(Uri.parse("custom:" + buttonId));
		return PendingIntent
				.getBroadcast(context, 0 /* no requestCode */,
						intent, 0 /* no flags */);

	}
	private PendingIntent getMainActivityPendingIntent(Context context) {
		Intent intent = new Intent(context, MainActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("push","3");
		// The static flag on MainActivity is set each time a view is built, not when the user
		// taps.
		MainActivity.isFirst = true;
		return PendingIntent.getActivity(context,
				0 /* no requestCode */, intent, 0 /* no flags */);
	}
	/**
	 * Extras are not part of PendingIntent matching, so with flags 0 the random extra does not
	 * make a new PendingIntent, and one that already exists keeps its first extras.
	 */
	public PendingIntent toBroadcast(Context context) {
		Intent intent = new Intent();
		intent.setAction(ACTION_UPDATE_ALL);
		Random r = new Random();
		intent.putExtra("jack", "" + r.nextInt(3000));
		return PendingIntent
				.getBroadcast(context, 0 /* no requestCode */,
						intent, 0 /* no flags */);
	}
	
	/**
	 * Logs the set size and then each ID with its position in iteration order.
	 */
	private void prtSet()
	{
		int index = 0;
		int size = idsSet.size();
		Iterator it = idsSet.iterator();
		Logger.i("BaseAppWidgetProvider", "total:"+size);
		while (it.hasNext())
		{
			int appID = (Integer) it.next();
			Logger.i("BaseAppWidgetProvider",index+" -- "+appID);
			index++;
		}
	}
	
	
}
