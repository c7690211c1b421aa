/*
 * Renders the 4x3 home-screen widget from data that AppWidgetService broadcasts. onUpdate records
 * widget ids in the static idsSet and restarts the service. An ACTION_UPDATE_ALL broadcast goes
 * through parseBrocastResult, which stores the login flag, the update type and the decoded level
 * or reward list in fields; updateAllAppWidgets then builds a RemoteViews for each id with
 * initView. Arrow taps return as CATEGORY_ALTERNATIVE broadcasts with a "custom:<n>" data URI, and
 * upRemoteView uses them to step postion through rewardsPage and push the cached remoteViews.
 * Because that state is static, a tap only does anything after an update has filled rewardsPage
 * and remoteViews.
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
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.RemoteViews;

import com.fs.starbucks.activity.MainActivity;
import com.fs.starbucks.db.entity.MsrEntity;
import com.fs.starbucks.db.entity.UserRewardsEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaldara.cn.R;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import unnamed.Logger;
import unnamed.RewardsHelper;

public class AppWidgetProvider4x3 extends BaseAppWidgetProvider {


    /**
     * Level data decoded by parseBrocastResult and read by initView in the same call; as an
     * instance field it does not outlive this receiver object, unlike the static fields below.
     */
    private UserRewardsEntity rewards;

    private float count = 20f;
    private String result = "";

    /**
     * Boxed widget ids added by onUpdate and removed by onDeleted; it is a raw Set, so readers
     * cast each element back to Integer.
     */
    public static Set idsSet = new HashSet();
    private static Context ctx;
    /**
     * Last view built by updateAllAppWidgets; upRemoteView edits and re-pushes this same object on
     * arrow taps.
     */
    private static RemoteViews remoteViews;
    private final static int LEFT_BTN = 1;    // 向前
    private final static int RIGHT_BTN = 2;    // 向后
    private static boolean isLogin = false;
    // updateType: 0 更新等级；
    //			   1 更新礼品
    private static int updateType = 0;
    private static List<MsrEntity> rewardsPage;
    /**
     * Index into rewardsPage of the reward on screen, clamped to 0..size-1 before every read.
     */
    private static int postion = 0;

    /**
     * Integer percentage computed in int arithmetic and then widened: with max 100, my 7 and myMax
     * 10 it gives (7*100)/10 = 70, while 1 of 3 gives 33, dropping the fraction; a myMax of 0
     * throws ArithmeticException.
     */
    public static float getMyMax(int max, int my, int myMax) {
        return ((my * max) / myMax);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Logger.debug("BaseAppWidgetProvider", "onUpdate(): appWidgetIds.length=" + appWidgetIds.length);
        // Ids only accumulate here; removal happens in onDeleted.
        for (int id : appWidgetIds) {
            idsSet.add(id);
        }
        prtSet();
        ctx = context;
        // Stopping first lets the service's onDestroy drop its handler, so the following start
        // builds a new one and fetches at once instead of waiting for the next ten-minute tick.
        context.stopService(WIDGET_SERVICE_INTENT);
        context.startService(WIDGET_SERVICE_INTENT);
    }

    //当widget尺寸/位置 改变时调用（API 16以上才有该回调）
    @TargetApi(16)
    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        Logger.debug("BaseAppWidgetProvider", "onAppWidgetOptionsChanged");
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    //当widget被移除时调用
    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        Logger.debug("BaseAppWidgetProvider", "onDeleted(): appWidgetIds.length=" + appWidgetIds.length);
        for (int id : appWidgetIds) {
            idsSet.remove(id);
        }
        prtSet();
        super.onDeleted(context, appWidgetIds);
    }

    // 该appWidget首次添加到桌面时调用。比如你添加2个尺寸一样的widget到桌面，只有第一次会调用这里的代码
    @Override
    public void onEnabled(Context context) {
        Logger.debug("BaseAppWidgetProvider", "onEnabled");
        super.onEnabled(context);
    }

    // 当最后一个widget 被移除时调用
    @Override
    public void onDisabled(Context context) {
        Logger.debug("BaseAppWidgetProvider", "onDisabled");
        super.onDisabled(context);
    }

    /**
     * onUpdate(),onEnabled()等，都是系统内置的action，如果你需要自定义其他的action，你就可以重写该方法。
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Logger.debug("BaseAppWidgetProvider", "OnReceive:Action: " + action);
        // Parsing has to come first, because initView reads the fields it sets.
        if (ACTION_UPDATE_ALL.equals(action)) {
            parseBrocastResult(intent);
            updateAllAppWidgets(context, AppWidgetManager.getInstance(context), idsSet);
        } else {
            // Arrow taps carry "custom:1" or "custom:2" from getPendingIntent, so the
            // scheme-specific part parses to LEFT_BTN or RIGHT_BTN.
            if (intent.hasCategory(Intent.CATEGORY_ALTERNATIVE)) {
                Uri data = intent.getData();
                int btnId = Integer.parseInt(data.getSchemeSpecificPart());
                upRemoteView(remoteViews, btnId);
            }
        }
        // The base class's init() runs only here, after the handling above, so isEnglish and
        // barColor used above still hold the values set by an earlier broadcast.
        super.onReceive(context, intent);
    }

    // real update remoteview
    public void upRemoteView(RemoteViews views, int btnId) {
        // Without a reward list there is nothing to page through, and postion is left unchanged.
        if (rewardsPage == null)
            return;

        if (btnId == LEFT_BTN) {
            postion--;
        }
        if (btnId == RIGHT_BTN) {
            postion++;
        }

        if (remoteViews == null)
            return;

        Logger.debug("Size", rewardsPage.size() + " " + postion);
        // Moving right past the end wraps to the first item, while moving left past the start
        // stays at 0: with 3 rewards, 2 then right gives 3 and resets to 0, and 0 then left gives
        // -1 and becomes 0.
        if (postion >= rewardsPage.size()) {
            postion = 0;
        }
        if (postion <= 0) {
            postion = 0;
        }
        MsrEntity entity = rewardsPage.get(postion);
        if (isEnglish) {
            views.setTextViewText(R.id.name, "" + entity.getNameEn());
        } else {
            views.setTextViewText(R.id.name, "" + entity.getName());
        }
        views.setTextViewText(R.id.time, "" + getFomatTime(entity));

        //  循环更新所有Widget
        Iterator i = idsSet.iterator();
        // Uses the static ctx saved by onUpdate and pushes the whole edited view to every recorded
        // id.
        AppWidgetManager manager = AppWidgetManager.getInstance(ctx);
        while (i.hasNext()) {
            int id = (Integer) i.next();
            manager.updateAppWidget(id, remoteViews);
        }
    }

    /**
     * Reads the extras written by AppWidgetService.toBroadcast. When isLogin is false it returns
     * early, keeping the old updateType, and initView then clears the data. An empty result string
     * makes Gson return null, which initView treats as no data.
     */
    public void parseBrocastResult(Intent intent) {
        Bundle b = intent.getExtras();
        Gson g = new Gson();
        if (b != null) {
            isLogin = b.getBoolean("isLogin");
            if (!isLogin)
                return;
            updateType = b.getInt("updateType");
            result = b.getString("result");
            if (updateType == 0) {
                rewards = g.fromJson(result, UserRewardsEntity.class);
            } else {
                // TypeToken keeps the element type of the list, which erasure would otherwise
                // lose, so Gson builds MsrEntity objects.
                Type typeOfT = new TypeToken<List<MsrEntity>>() {
                }.getType();
                rewardsPage = g.fromJson(result, typeOfT);
            }
        }
    }

    /**
     * 根据条件更新所有的AppWidgetProvider4x3
     */
    private void updateAllAppWidgets(Context context, AppWidgetManager appWidgetManager, Set set) {
        Logger.debug("BaseAppWidgetProvider", "updateAllAppWidgets(): size=" + set.size());

        // Each id gets a freshly built view, and remoteViews ends up holding the one built for the
        // last id.
        Iterator i = set.iterator();
        while (i.hasNext()) {
            int id = (Integer) i.next();
            remoteViews = initView(context);
            appWidgetManager.updateAppWidget(id, remoteViews);
        }

    }

    public RemoteViews initView(Context ctx) {
        RemoteViews view;
        // The logged-out layout only offers the login button; clearing both caches makes later
        // arrow taps return early.
        if (!isLogin) {
            view = new RemoteViews(ctx.getPackageName(), R.layout.mywidget_null_4x3);
            view.setOnClickPendingIntent(R.id.login, getMainActivityPendingIntent(ctx));
            rewards = null;
            rewardsPage = null;
            return view;
        } else {
            if (isEnglish)
                view = new RemoteViews(ctx.getPackageName(), R.layout.mywidget_4x3);
            else
                view = new RemoteViews(ctx.getPackageName(), R.layout.mywidget_cn_4x3);
        }
        // Tapping anywhere on the widget opens MainActivity.
        view.setOnClickPendingIntent(R.id.parent, getMainActivityPendingIntent(ctx));

        // 默认加载 更新等级
        if (updateType == 0) {
            // With no level data yet, the layout is shown with its default contents.
            if (rewards == null)
                return view;

            // show returns the view it was given, so remoteViews now points at this view.
            remoteViews = show(view, rewards);
        } else if (updateType == 1) {
            view.setOnClickPendingIntent(R.id.main, getMainActivityPendingIntent(ctx));
            // An empty or missing list shows two white lines of text in place of the reward pager
            // and count.
            if (rewardsPage == null || rewardsPage.size() == 0) {
                view.setViewVisibility(R.id.rewards, View.GONE);
                view.setViewVisibility(R.id.noRewards, View.VISIBLE);

                view.setTextViewText(R.id.noRewards, Html.fromHtml("<font color=\"white\">" + ctx.getResources().getString(R.string.no_rewards) + "</font>" + "<br/>"
                        + "<font color=\"white\">" + ctx.getResources().getString(R.string.no_rewards1) + "</font>"));
                view.setViewVisibility(R.id.rewardsCount, View.GONE);
            } else {
                view.setViewVisibility(R.id.rewards, View.VISIBLE);
                view.setViewVisibility(R.id.noRewards, View.GONE);
                view.setViewVisibility(R.id.rewardsCount, View.VISIBLE);
                view.setTextViewText(R.id.rewardsCount, "" + rewardsPage.size());
                view.setOnClickPendingIntent(R.id.toLeft,
                        getPendingIntent(ctx, LEFT_BTN));
                view.setOnClickPendingIntent(R.id.toRight,
                        getPendingIntent(ctx, RIGHT_BTN));
                // Applies the same clamp as upRemoteView, because the list may have shrunk since
                // the last tap.
                if (postion >= rewardsPage.size()) {
                    postion = 0;
                }
                if (postion <= 0) {
                    postion = 0;
                }
                MsrEntity entity = rewardsPage.get(postion);
                if (isEnglish) {
                    view.setTextViewText(R.id.name, "" + entity.getNameEn());
                } else {
                    view.setTextViewText(R.id.name, "" + entity.getName());
                }
                view.setTextViewText(R.id.time, getFomatTime(entity));
            }
        } else {
            // Any other update type reuses the view built earlier, which may still be null.
            return remoteViews;
        }

        return view;
    }

    /**
     * Builds "<expires> <date>", with a pattern of "MMM dd, yyyy" in English and "yyyy-MM-dd"
     * otherwise. It reads resources through the static ctx, so onUpdate must have run first.
     */
    public String getFomatTime(MsrEntity entity) {
        String ft = "MMM dd, yyyy";
        if (!isEnglish)
            ft = "yyyy-MM-dd";
        Resources res = ctx.getResources();
        return res.getString(R.string.expires)
                + " "
                + RewardsHelper.formatDate(
                entity.getExpiresTime(), ft);
    }

    /**
     * Gold members see free drinks out of 10: with free_drink 3, needForFree shows "3" and
     * progress shows "7/10". Other levels see stars against stars plus need: 30 stars with 20
     * needed gives "30/50".
     */
    public RemoteViews show(RemoteViews view, UserRewardsEntity rewards) {
        Resources res = ctx.getResources();

        int stars = rewards.getStar();
        int need = rewards.getNeed();

        int total = stars + need;
        int free_drink = rewards.getFree_drink();

        // getCurrentLevelName(Context ctx, String currentLevel, boolean isEnglish)
        String levelNow = rewards.getCurrentLevel();
        String levelNowStr = RewardsHelper.getCurrentLevelName(ctx,
                rewards.getCurrentLevel(), isEnglish);
        view.setTextViewText(R.id.curentLevel, levelNowStr);

        // getNextLevelName(Context ctx, String currentLevel, boolean isEnglish)
        String nextLevelStr = RewardsHelper.getNextLevelName(ctx,
                rewards.getCurrentLevel(), isEnglish);

        // The level check is a case-insensitive substring test, so any name containing "gold"
        // takes this branch.
        if (levelNow.toLowerCase().indexOf("gold") >= 0) {
            view.setViewVisibility(R.id.otherLevel, View.GONE);
            view.setViewVisibility(R.id.goldLevel, View.VISIBLE);
            view.setTextViewText(R.id.needForFree, "" + (free_drink));
            view.setTextViewText(R.id.myProess, (10 - (free_drink)) + "/10");
        } else {
            view.setViewVisibility(R.id.goldLevel, View.GONE);
            view.setViewVisibility(R.id.otherLevel, View.VISIBLE);
            view.setTextViewText(R.id.needStars, "" + need);
            view.setTextViewText(R.id.nextLevel, nextLevelStr.toUpperCase());

            view.setTextViewText(R.id.myProess, stars + "/" + total);
        }

        Bitmap b = getProgressBarBitmap(res, rewards);
        view.setImageViewBitmap(R.id.progressImg, b);

        return view;
    }

    /**
     * Turns the same figures into a fill percentage for the cup image: for gold, 10 minus
     * free_drink out of 10; for other levels, stars out of stars plus need, so 30 of 50 gives 60.
     * The bar color comes from barColor keyed by the lowercased level name, and a name outside
     * that table yields null.
     */
    public Bitmap getProgressBarBitmap(Resources res, UserRewardsEntity rewards) {
        int show = 10;
        final String levelNow = rewards.getCurrentLevel();
        float myMax;
        if (levelNow.toLowerCase().indexOf("gold") >= 0) {
            int myProgress = 10 - rewards.getFree_drink();
            myMax = getMyMax(100, myProgress, show);
        } else {
            show = rewards.getStar() + rewards.getNeed();
            myMax = getMyMax(100, rewards.getStar(), show);
        }

        // create a bitmap for drawing
        Bitmap myBitmap = BitmapFactory.decodeResource(res, R.drawable.home_cup_1);
        String color = barColor.get(rewards.getCurrentLevel().toLowerCase());
        CircleWidgetBackground background = new CircleWidgetBackground(ctx, myBitmap, color);
        background.setLevel(myMax);
        return background.getBitmap();
    }

    private PendingIntent getPendingIntent(Context context, int buttonId) {
        Intent intent = new Intent();
        intent.setClass(context, AppWidgetProvider4x3.class);
        intent.addCategory(Intent.CATEGORY_ALTERNATIVE);
        intent.setData(Uri.parse("custom:" + buttonId));
        // Both arrows use request code 0, but intent identity includes the data URI, so the
        // "custom:1" and "custom:2" intents stay separate.
        return PendingIntent.getBroadcast(context, 0, intent, 0);
    }

    private PendingIntent getMainActivityPendingIntent(Context ctx) {
        Intent intent = new Intent(ctx, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("push", "3");
        // Building this intent also sets MainActivity.isFirst, as a side effect of every call.
        MainActivity.isFirst = true;
        return PendingIntent.getActivity(ctx, 0,
                intent, 0);
    }

    /**
     * Builds a package-restricted ACTION_UPDATE_ALL broadcast with a random "jack" extra from 0 to
     * 2999.
     */
    public PendingIntent toBroadcast(Context context) {
        Intent intent = new Intent();
        intent.setAction(ACTION_UPDATE_ALL);
        intent.setPackage(context.getPackageName());
        Random r = new Random();
        intent.putExtra("jack", "" + r.nextInt(3000));
        return PendingIntent.getBroadcast(context, 0, intent, 0);
    }

    private void prtSet() {
        // Logs the count and then each id with its running index.
        int i = 0;
        int size = idsSet.size();
        Iterator it = idsSet.iterator();
        Logger.info(TAG, "total:" + size);
        while (it.hasNext()) {
            Logger.info(TAG, i++ + " -- " + it.next());
        }
    }
}
