/*
 * Shows a user's inbox messages from a local database table in a main list and a subset of them in
 * a sliding drawer, and keeps that table in step with a server inbox. Every query is filtered by
 * user id and device language. onResume fills the main list, which schedules LOAD on a shared
 * Handler; LOAD reloads the drawer list and then posts INBOX, which starts an HTTP POST whose
 * reply reaches onPostExecute and refreshInbox. refreshInbox rewrites the stored rows only when
 * the server set differs, keeping stored rows as they are. Pin buttons go through toPin, which
 * updates the flag and posts LOAD again.
 */
package com.fs.starbucks.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvaria.api.net.HttpAsyncTask;
import com.cyvaria.api.net.NetCallback;
import com.fs.starbucks.StarbucksBaseFragment;
import com.fs.starbucks.adapter.InboxPinAdapter;
import com.fs.starbucks.adapter.UiRefresh_InboxMessageAdapter;
import com.fs.starbucks.db.entity.InboxMessageEntity;
import com.fs.starbucks.widget.MultiDirectionSlidingDrawer;
import com.fs.starbucks.widget.MultiDirectionSlidingDrawer.OnDrawerCloseListener;
import com.fs.starbucks.widget.MultiDirectionSlidingDrawer.OnDrawerOpenListener;
import com.fs.starbucks.widget.SwipeListView;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lidroid.xutils.view.annotation.event.OnItemClick;
import com.jaldara.cn.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.AppCache;
import unnamed.AuthTokenProvider;
import unnamed.SessionChecker;
import unnamed.ApiConfig;
import unnamed.UserPrefs;
import unnamed.DbHelper;
import unnamed.DeviceInfo;
import unnamed.CardValidator;
import unnamed.AnalyticsTracker;
import unnamed.JsonParser;

public class UiRefresh_InboxFragment<GoogleAnalyticsTracker> extends StarbucksBaseFragment implements NetCallback, OnClickListener {

	/**
	 * INBOX serves both as a Handler message code and as the HttpAsyncTask request code that
	 * onPostExecute switches on.
	 */
	public static final int INBOX = 0;
	public static final int LOAD = 1;
	public static final int TOP = 2;
	public static final int NONET = 3;
	public static final int LOADINBOX = 4;
	public static final int INITINBOX = 5;// 初始化收件箱
	public static final int INITPIN = 6;

	/**
	 * Static, so it is shared by every instance; initHandler replaces it and onDestroy clears it,
	 * and every post in this fragment goes through it, so initHandler must run before any of them.
	 */
	private static Handler handler;

	/**
	 * Set to "-1" in onCreate when no user id is stored, and that value is then used in the server
	 * request and all database filters.
	 */
	private String mmx_uid = "1740813";
	/**
	 * lang is the server flag, "1" for a Chinese UI and "0" otherwise; province stays "-1" when no
	 * name is found for the stored code.
	 */
	private String lang = "-1", province = "-1";

	public static final String INTENT_PIN = "intent_pin";

	public static final boolean INJECT_INBOX_DATA = false;

	@ViewInject(R.id.inboxList)
	private ListView listView;
	@ViewInject(R.id.pinList)
	private SwipeListView swipeListView;
	private Button pinbn;
	@ViewInject(R.id.drawer)
	private MultiDirectionSlidingDrawer drawer;

	private UiRefresh_InboxMessageAdapter adapter;
	private InboxPinAdapter adapterchange;

	@ViewInject(R.id.test)
	private TextView pinNum;
	@ViewInject(R.id.open)
	private ImageView open;
	@ViewInject(R.id.close)
	private ImageView close;

	private DbUtils utils;
	/**
	 * Default locale language code, matched against the "language" column in every query here;
	 * separate from lang, which only goes to the server.
	 */
	private String lan;

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mmx_uid = UserPrefs.getUserId(mContext);
		if (CardValidator.isBlank(mmx_uid)) {
			mmx_uid = "-1";
		}

		DbHelper.init(mContext);
		province = DbHelper.getProvinceName(mContext, UserPrefs.getProvinceCode(mContext));
		lang = UserPrefs.isChinese(getActivity()) ? "1" : "0";

		if (CardValidator.isBlank(province)) {
			province = "-1";
		}

		lan = Locale.getDefault().getLanguage();

		// All database reads and writes below use this instance, so onCreate must have run before
		// init, onResume or any handler message.
		utils = DbHelper.getDbUtils(mContext);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		AnalyticsTracker.getInstance().forActivity(getActivity()).set("InboxFragment", "inboxFragment");

		super.onActivityCreated(savedInstanceState);
	}

	/**
	 * Returns this user's stored messages in the current locale language, ordered by posttime.
	 */
	public List<InboxMessageEntity> getInboxes() {
		List<InboxMessageEntity> boxes;

		try {
			boxes = utils.findAll(Selector.from(InboxMessageEntity.class).where("mmx_id", "=", mmx_uid).and("language", "=", lan)
					.orderBy("posttime", true));
		} catch (DbException e) {
			e.printStackTrace();
			// On a database error an empty list is returned, so getLastInbox leaves the main list
			// showing whatever it had.
			boxes = new ArrayList<InboxMessageEntity>();
		}

		return boxes;

	}

	@Override
	protected void init() {
		// The handler is created last; the adapter callback and drawer listeners set up before it
		// only post to it when they fire later.
		initInbox();
		initpin();
		initHandler();

	}

	public void initInbox() {
		// Clicking inside a row reloads the drawer list, which in turn triggers a server fetch
		// through INBOX.
		adapter = new UiRefresh_InboxMessageAdapter(getActivity(), new OnClickListener() {
			@Override
			public void onClick(View v) {
				LoadPinList();

			}
		});
		listView.setAdapter(adapter);

	}

	/**
	 * A null or empty list changes nothing, so old rows stay visible; otherwise the rows are shown
	 * and a drawer reload is queued.
	 */
	public void getLastInbox(List<InboxMessageEntity> entities) {
		if (entities != null && entities.size() != 0) {
			adapter.setData(entities);
			// The 500 ms delay sends LOAD after the current UI work, and the LOAD then starts the
			// INBOX fetch chain.
			handler.sendEmptyMessageDelayed(LOAD, 500);

		} else {

			return;
		}

	}

	public void initpin() {
		// pinchangeClick handles the delete, cancel and item taps inside the swipeable drawer
		// rows.
		adapterchange = new InboxPinAdapter(mContext, new pinchangeClick());
		swipeListView.setAdapter(adapterchange);
		drawer.setOnDrawerOpenListener(new OnDrawerOpenListener() {
			// On open, the sliding menu's touch mode is switched, the drawer list is reloaded
			// through LOAD, and the open/close icons swap; closing sets the mode back to 1 and
			// swaps the icons back.
			@Override
			public void onDrawerOpened() {
				((MainActivity) getActivity()).getSlidingMenu().setTouchModeAbove(2);
				Message.obtain(handler, LOAD).sendToTarget(); // 加入到队列的末尾,会等到之前的消息都处理完之后再处理;
				open.setVisibility(View.GONE);
				close.setVisibility(View.VISIBLE);
			}
		});

		drawer.setOnDrawerCloseListener(new OnDrawerCloseListener() {
			@Override
			public void onDrawerClosed() {
				((MainActivity) getActivity()).getSlidingMenu().setTouchModeAbove(1);
				close.setVisibility(View.GONE);
				open.setVisibility(View.VISIBLE);
			}
		});

	}

	@SuppressLint("HandlerLeak")
	public void initHandler() {
		handler = new Handler() {
			public void handleMessage(Message msg) {
				// Codes other than INBOX, LOAD and LOADINBOX fall through with no action;
				// LOADINBOX is the last case, so it needs no break.
				switch (msg.what) {
				case INBOX:// 收件箱
					GetInboxlist(mmx_uid, lang, province);
					break;
				case LOAD:// 载入收藏的信息;
					LoadPinList();
					break;
				case LOADINBOX:
					List<InboxMessageEntity> al = getInboxes();
					getLastInbox(al);
				}
			}
		};

	}

	/**
	 * Builds a POST for the "getInbox" action; the reply comes back to onPostExecute with request
	 * code INBOX.
	 */
	public <S> void GetInboxlist(String mmx_userid, String lang, String province) {
		// HttpAsyncTask takes this three-slot array: base URL, HTTP method, then the parameter
		// map.
		Object[] objects = new Object[3];
		objects[0] = ApiConfig.getBaseUrl(getActivity());
		objects[1] = "POST";
		// LinkedHashMap keeps the parameters in insertion order.
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		params.put("Action", "getInbox");
		params.put("lang", lang);
		params.put("mmx_userid", mmx_uid);
		params.put("province", province);
		Application application = getActivity().getApplication();
		String deviceId = DeviceInfo.getDeviceId(application);
		params.put("DeviceId", deviceId);
		objects[2] = params;

		// Logged-in users are identified by the Authorization token header instead of the user id
		// parameter.
		if (SessionChecker.INSTANCE.isLoggedIn(getActivity())) {
			// 不得传入mmx_userid !!!
			params.remove("mmx_userid");

			Map<String, String> addedHeaders = new HashMap<String, String>();
			addedHeaders.put("Authorization", AuthTokenProvider.INSTANCE.getAuthToken());
			HttpAsyncTask task = new HttpAsyncTask(this, INBOX);
			task.executeWithAddedHeaders(addedHeaders, objects);
		} else {
			HttpAsyncTask task = new HttpAsyncTask(this, INBOX);
			task.execute(objects);
		}
	}

	/**
	 * Loads the drawer rows, those with isPin = false for this user and language, and updates the
	 * count label.
	 */
	public void LoadPinList() {
		try {
			List<InboxMessageEntity> datapin = utils.findAll(Selector.from(InboxMessageEntity.class).where("isPin", "=", false)
					.and("mmx_id", "=", mmx_uid).and("language", "=", lan));
			adapterchange.setData(datapin);
			swipeListView.setAdapter(adapterchange);
			int size = datapin.size();
			// Any count except 1 uses the resource string, e.g. 3 gives "3 " followed by the
			// havepin text and 0 gives "0 " followed by it; exactly 1 gets a fixed singular text
			// in Chinese or English.
			if (size >= 0 && size != 1) {
				pinNum.setText(String.format("%s %s", size, (mContext.getString(R.string.havepin))));
			} else if (size == 1) {
				if (UserPrefs.isChinese(getActivity())) {
					pinNum.setText("1 条已收藏");
				} else
					pinNum.setText("1 PINNED MESSAGE");
			}

		} catch (DbException e) {
			e.printStackTrace();
		}
		// Posted even after a database error, so every drawer reload is followed by a server
		// fetch.
		Message.obtain(handler, INBOX).sendToTarget();
	}

	@Override
	protected int getPrivateLayoutId() {
		return R.layout.ui_refresh_inbox;
	}

	@Override
	public void onProgressUpdate(int progress) {
	}

	@Override
	public void onPreExecute() {
	}

	@Override
	protected int getLayoutId() {
		return 0;
	}

	@OnItemClick(R.id.inboxList)
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The item comes from the list's adapter at the tapped position, so it is the entity shown
		// in that row.
		InboxMessageEntity data = (InboxMessageEntity) parent.getAdapter().getItem(position);
		// 记录运营数据
		String t = ("the opening of the inbox id is " + data.getInboxid());
		// Records an analytics event carrying the opened message's inbox id.
		AnalyticsTracker.getInstance().sendEvent(getActivity(), "GooglePlay_IN_BOX", t, "GooglePlay_OPEN_MESSAGE", null);
		Intent inboxDetailIntent = new Intent(getActivity(), InboxMessageDetailActivity.class);
		// The whole entity goes to the detail screen under INTENT_PIN, the same key the drawer
		// item tap uses.
		inboxDetailIntent.putExtra(INTENT_PIN, data);
		startActivity(inboxDetailIntent);
		getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Re-reads the table on each resume, so changes saved by refreshInbox or the detail screen
		// show up here.
		List<InboxMessageEntity> al = getInboxes();
		getLastInbox(al);
		LogUtils.e("onResume");
	}

	@Override
	public void onDestroy() {
		// Removing queued LOAD and INBOX messages stops them from running against a destroyed
		// fragment.
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
			handler = null;
		}
		super.onDestroy();
		LogUtils.e("onDestroy");
	}

	@Override
	public void onPause() {

		super.onPause();
		LogUtils.e("onPause");
	}

	@Override
	public <T> void onPostExecute(T data, int requestCode) {
		// A false Status ends handling before the request code is checked, so failed replies leave
		// the database untouched.
		Map<String, Object> t = (Map<String, Object>) data;
		Boolean isSuccess = (Boolean) t.get("Status");
		if (!isSuccess)
			return;
		switch (requestCode) {
		case INBOX: // 收件箱
			List<InboxMessageEntity> dataEntities = JsonParser.parseInbox(t.get("Result").toString(), mmx_uid, mContext);
			refreshInbox(dataEntities);
			break;

		}

	}

	/**
	 * Compares the server list with stored rows for this user and language, excluding
	 * AppCache.EXCLUDED_INBOX_ID, and rewrites the table only if they differ.
	 */
	public void refreshInbox(List<InboxMessageEntity> dataEntities) {
		List<InboxMessageEntity> newEntities = new ArrayList<InboxMessageEntity>();
		boolean refresh = false;
		try {
			List<InboxMessageEntity> AllEntities = utils.findAll(Selector.from(InboxMessageEntity.class).where("mmx_id", "=", mmx_uid)
					.and("language", "=", lan).and("inboxid", "!=", AppCache.EXCLUDED_INBOX_ID));

			// An empty or missing server list deletes all those stored rows, pinned ones included,
			// and returns without refreshing the UI.
			if (dataEntities == null || dataEntities.size() == 0) {
				utils.deleteAll(AllEntities);
				return;
			}
			// Example: stored ids 1,2,3 and server ids 1,2 differ in count, so refresh is set;
			// stored ids 1,2,3 and server ids 1,2,4 match in count, but id 4 is not found below,
			// so refresh is set there.
			if (dataEntities.size() != AllEntities.size()) {
				refresh = true;
			}
			for (InboxMessageEntity loadinbox : dataEntities) {// 假如不一致，保留原来的信息（收藏状态
				// This lookup has no EXCLUDED_INBOX_ID filter, so a server message with that id
				// counts as found if a row for it exists.
				InboxMessageEntity dbEntity = utils.findFirst(Selector.from(InboxMessageEntity.class)
						.where("inboxid", "=", loadinbox.getInboxid()).and("mmx_id", "=", mmx_uid).and("language", "=", lan));
				if (dbEntity == null) {// db里没有这条消息
					refresh = true;// 再次刷新；
					newEntities.add(loadinbox);
					continue;
				}
				newEntities.add(dbEntity);
			}
			// If every server id is already stored and the counts match, nothing is written.
			if (!refresh) { // 数据没有变化,不作刷新操作
				return;
			}
			// After deleting, only the rebuilt list is saved, so in the 1,2,3 versus 1,2 example
			// row 3 is removed while rows 1 and 2 keep their stored state.
			utils.deleteAll(AllEntities); // 全部删除并覆盖,有可能消息被删除
			utils.saveAll(newEntities);
			// The list is reloaded only while the stored refresh flag is set, and the flag is
			// cleared first, so this reload happens once per flag; otherwise new rows appear on
			// the next getInboxes call.
			if (UserPrefs.needsRefresh(mContext)) {
				UserPrefs.setNeedsRefresh(mContext, false);
				List<InboxMessageEntity> as = getInboxes();
				getLastInbox(as);
			}
		} catch (DbException e) {
			e.printStackTrace();
		}

	}

	/**
	 * The entity comes from the button's tag. With no change argument the stored pin flag is
	 * toggled; with one, the flag is set to change[0].
	 */
	public void toPin(Button button, boolean... change) {
		InboxMessageEntity entity = (InboxMessageEntity) button.getTag();
		try {
			InboxMessageEntity updatapin = utils.findFirst(Selector.from(InboxMessageEntity.class)
					.where("inboxid", "=", entity.getInboxid()).and("mmx_id", "=", mmx_uid).and("language", "=", lan));
			// If the message has no stored row yet, it is saved with isPin false, which puts it in
			// the drawer list, and LOAD is posted right away.
			if (updatapin == null) {
				button.setText(mContext.getString(R.string.unpin));
				button.setBackgroundResource(R.drawable.pin_btn_nor);
				entity.setPin(false);
				DbHelper.saveInbox(mContext, entity);
				Message.obtain(handler, LOAD).sendToTarget();
				return;

			} else {

				boolean isPin = updatapin.isPin();

				// Drawer path: the swiped row is closed, the flag is written, and the main list is
				// refilled; if that list is not empty, getLastInbox queues a second LOAD after the
				// one posted at the end.
				if (change.length > 0) {
					int childPosition = swipeListView.getPositionForView(button);
					swipeListView.closeAnimate(childPosition);
					updatapin.setPin(change[0]);
					utils.update(updatapin);
					// This reload has no ordering and no excluded-id filter, unlike getInboxes.
					List<InboxMessageEntity> al = utils.findAll(Selector.from(InboxMessageEntity.class).where("mmx_id", "=", mmx_uid)
							.and("language", "=", lan));
					getLastInbox(al);
				} else {
					// Label and background follow the old flag: a row with isPin true shows the
					// unpin text and the pin_btn_nor background before the flag is flipped.
					button.setText(isPin ? mContext.getString(R.string.unpin) : mContext.getString(R.string.pin));
					if (updatapin.isPin()) {
						button.setBackgroundResource(R.drawable.pin_btn_nor);
					} else {
						button.setBackgroundResource(R.drawable.btn_cancel_back);
					}
					updatapin.setPin(!isPin);
					utils.update(updatapin);
				}
			}
		} catch (DbException e) {
			e.printStackTrace();
		}
		// Reached after either update path, and also after a database error, so the drawer list
		// and count refresh after every toggle.
		Message.obtain(handler, LOAD).sendToTarget();

	}

	@Override
	@OnClick({ R.id.pinbn, R.id.close })
	public void onClick(View v) {

		// Only pinbn is handled; a click on close reaches the default case and does nothing here.
		switch (v.getId()) {
		case R.id.pinbn:
			toPin((Button) v);
			break;

		default:
			break;
		}

	}

	// 收藏
	class PinClick implements OnClickListener {
		@Override
		public void onClick(View v) {

			toPin((Button) v);

		}
	}

	// 已收藏;
	class pinchangeClick implements OnClickListener {
		@Override
		public void onClick(View v) {
			// The position is read before the switch because both closeAnimate and the adapter
			// lookup need it.
			int childPosition = swipeListView.getPositionForView(v);
			switch (v.getId()) {
			case R.id.del: // 取消收藏
				// Passing true sets isPin to true, which removes the row from the drawer list,
				// since LoadPinList selects isPin = false.
				toPin((Button) v, true);
				break;
			case R.id.delback:// 取消删除并收起
				swipeListView.closeAnimate(childPosition);
				break;
			case R.id.itemview:// 点击item
				InboxMessageEntity itemboxEntity = adapterchange.getItem(childPosition);
				Intent t = new Intent(mContext, InboxMessageDetailActivity.class);
				t.putExtra(INTENT_PIN, itemboxEntity);
				startActivity(t);
				getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
				break;
			}
		}

	}

	private String getMockedResults() {

		return "{\n    \"InboxList\": [{\n        \"InboxId\": \"131\",\n        \"Title\": \"Are you a real Beanery fan?\",\n        \"About\": \"There are 7 beverages which will introduce some great options. Are you still a little unfamiliar with them?\",\n        \"SmallPic\": \"https://staging.api.example/UploadFiles//Pic//20151030175605.jpg\",\n        \"Banner\": \"https://staging.api.example/UploadFiles//Banner//20151030175605.jpg\",\n        \"PostTime\": \"10/30/2015 12:00:00 AM\",\n        \"ExpirationDate\": \"3/31/2016 12:00:00 AM\",\n        \"Content\": \"&amp;lt;div&amp;nbsp;style=\\\"text-align:center\\\"&amp;gt;This&amp;nbsp;is&amp;nbsp;your&amp;nbsp;standard&amp;nbsp;daily&amp;nbsp;brain&amp;nbsp;chore&amp;lt;br&amp;gt;\\r\\n&amp;lt;div&amp;nbsp;style=\\\"text-align:center\\\"&amp;gt;\\\"Which&amp;nbsp;coffee&amp;nbsp;should&amp;nbsp;I&amp;nbsp;order?\\\"&amp;lt;br&amp;gt;\\r\\n&amp;lt;div&amp;nbsp;style=\\\"text-align:center\\\"&amp;gt;On&amp;nbsp;our&amp;nbsp;new&amp;nbsp;Barista&amp;nbsp;Favorites&amp;nbsp;menu&amp;nbsp;panel&amp;lt;br&amp;gt;\\r\\n&amp;lt;div&amp;nbsp;style=\\\"text-align:center\\\"&amp;gt;There&amp;nbsp;are&amp;nbsp;7&amp;nbsp;beverages&amp;nbsp;which&amp;nbsp;will&amp;nbsp;introduce&amp;nbsp;some&amp;nbsp;great&amp;nbsp;options&amp;nbsp;&amp;lt;br&amp;gt;\\r\\n&amp;lt;div&amp;nbsp;style=\\\"text-align:center\\\"&amp;gt;Are&amp;nbsp;you&amp;nbsp;still&amp;nbsp;a&amp;nbsp;little&amp;nbsp;unfamiliar&amp;nbsp;with&amp;nbsp;them?&amp;lt;br&amp;gt;\\r\\n&amp;lt;div&amp;nbsp;style=\\\"text-align:center\\\"&amp;gt;They\'re&amp;nbsp;already&amp;nbsp;in&amp;nbsp;the&amp;nbsp;hearts&amp;nbsp;of&amp;nbsp;millions,&amp;lt;br&amp;gt;\\r\\n&amp;lt;div&amp;nbsp;style=\\\"text-align:center\\\"&amp;gt;How,&amp;nbsp;you&amp;nbsp;ask?&amp;nbsp;&amp;nbsp;Just&amp;nbsp;because...&amp;lt;br&amp;gt;\\r\\n&amp;lt;br&amp;gt;&amp;lt;br&amp;gt;\\r\\n&amp;lt;a&amp;nbsp;href=\\\"http://c.admaster.com.cn/c/a60341,b843515,c2132,i0,m101,h\\\"&amp;gt;Learn&amp;nbsp;More&amp;lt;/a&amp;gt;\",\n        \"Province\": \"1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31,32,33,34\",\n        \"lang\": \"99\",\n        \"level\": \"99\",\n        \"Group\": \"0,1,2,3,4,5,6,7,8,9\"\n    }, {\n        \"InboxId\": \"148\",\n        \"Title\": \"圣诞礼物，被圣诞老人装进了豆舍的福袋里\",\n        \"About\": \"其实豆舍里也住着一位圣诞老人，此时他正忙着把这一年的惊喜都装进圣诞福袋。\",\n        \"SmallPic\": \"https://staging.api.example/UploadFiles//Pic//20151201163336.jpg\",\n        \"Banner\": \"https://staging.api.example/UploadFiles//Banner//20151201163336.jpg\",\n        \"PostTime\": \"12/1/2015 12:00:00 AM\",\n        \"ExpirationDate\": \"3/31/2016 12:00:00 AM\",\n        \"Content\": \"圣诞节最让人期待的，&amp;lt;br&amp;gt;\\r\\n就是在树下拆圣诞老人送的礼物。&amp;lt;br&amp;gt;\\r\\n其实豆舍里也住着一位圣诞老人。&amp;lt;br&amp;gt;\\r\\n此时他正忙着把这一年的惊喜都装进圣诞福袋，&amp;lt;br&amp;gt;\\r\\n好让小伙伴们带回家。&amp;lt;br&amp;gt;\\r\\n&amp;lt;br&amp;gt;&amp;lt;br&amp;gt;\\r\\n&amp;lt;a&amp;nbsp;href=\\\"http://c.admaster.com.cn/c/a60341,b876125,c2132,i0,m101,h\\\"&amp;gt;点击链接了解更多&amp;lt;/a&amp;gt;\",\n        \"Province\": \"1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31,32,33,34\",\n        \"lang\": \"99\",\n        \"level\": \"99\",\n        \"Group\": \"0,1,2,3,4,5,6,7,8,9\"\n    }, {\n        \"InboxId\": \"149\",\n        \"Title\": \"12月的时髦礼物，安娜苏限量第二波来了\",\n        \"About\": \"安娜苏精品双层马克杯今天正式上市了！\",\n        \"SmallPic\": \"https://staging.api.example/UploadFiles//Pic//20151201163554.png\",\n        \"Banner\": \"https://staging.api.example/UploadFiles//Banner//20151201163554.jpg\",\n        \"PostTime\": \"12/1/2015 12:00:00 AM\",\n        \"ExpirationDate\": \"3/31/2016 12:00:00 AM\",\n        \"Content\": \"BEANERY+ANNA&amp;nbsp;SUI第二波——&amp;lt;br&amp;gt;\\r\\n安娜苏精品双层马克杯今天正式上市了！&amp;lt;br&amp;gt;\\r\\n那个穿条纹连身裙的红发少女，是否让你想到了她？&amp;lt;br&amp;gt;\\r\\n&amp;lt;br&amp;gt;&amp;lt;br&amp;gt;\\r\\n&amp;lt;a&amp;nbsp;href=\\\"http://c.admaster.com.cn/c/a60341,b876124,c2132,i0,m101,h\\\"&amp;gt;点击链接了解更多&amp;lt;/a&amp;gt;\",\n        \"Province\": \"1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31,32,33,34\",\n        \"lang\": \"99\",\n        \"level\": \"99\",\n        \"Group\": \"0,1,2,3,4,5,6,7,8,9\"\n    }]\n}";
	}

}
