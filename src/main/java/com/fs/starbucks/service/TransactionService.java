/*
 * Syncs the user's transaction history into the local database and into AppCache.cachedEntities.
 * On start the service needs a non-empty mmx id; it then loads stored HistoryEntity rows on a
 * background thread and, if the network is up, fetches fresh history through the order API for a
 * logged-in session or by a POST history request otherwise. Either result is written to the
 * database on a second thread, which then broadcasts history_updated, and replaces the cache under
 * a lock on the class object. The service stops itself when a network response or order-list
 * callback arrives, or when no id is set.
 */
package com.fs.starbucks.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.cyvaria.api.net.HttpAsyncTask;
import com.cyvaria.api.net.NetCallback;
import com.fs.starbucks.db.entity.HistoryEntity;
import com.fs.starbucks.model.msrapi.Order;
import com.lidroid.xutils.exception.DbException;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiConfig;
import unnamed.AppCache;
import unnamed.AuthTokenProvider;
import unnamed.DateFormatter;
import unnamed.DbHelper;
import unnamed.JsonParser;
import unnamed.Logger;
import unnamed.LogoutHelper;
import unnamed.NetworkUtil;
import unnamed.OrderApi;
import unnamed.OrderConverter;
import unnamed.PreferenceUtil;
import unnamed.SessionChecker;
import unnamed.UserPrefs;

/**
 * 查询交易记录
 * 
 */
public class TransactionService extends Service implements NetCallback, OrderApi.OrderCallback {
	
	public static final String TAG = TransactionService.class.getSimpleName();
	
    @Override
    public IBinder onBind(Intent arg0) {
        // Each bind gets a fresh binder that adds nothing to Binder's default transaction
        // handling.
        return new LocalBinder();
    }

    public class LocalBinder extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            return super.onTransact(code, data, reply, flags);
        }
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        // The deprecated onStart callback runs a full sync on every start request.
        syncTransactions();
    }

    public void syncTransactions() {
        String mobile = UserPrefs.getMmxId(getApplicationContext());
        // A null or empty id stops the service before any database or network work.
        if (null == mobile || mobile.equals("")) {
            stopSelf();
            return;
        }
        // The stored history is loaded before the network check, so offline users still get cached
        // rows.
        loadHistoryFromDb();
        boolean hasNetwork = NetworkUtil.isNetworkAvailable(getApplicationContext());
        if (!hasNetwork) {
            return;
        }
        if (SessionChecker.INSTANCE.isLoggedIn(getApplicationContext())) {
			// msr
        	fetchOrderList(mobile);
        } else {
        	requestHistory(mobile);
        }
    }

	public void loadHistoryFromDb() {
    	// The cache reference is snapshotted before the thread starts, so the identity check below
    	// can see whether another write happened meanwhile.
    	final Object before = AppCache.cachedEntities;
    	new Thread() {
            @Override
            public void run() {
                try {
                    DbHelper.init(getApplicationContext());
                    List<HistoryEntity> phone = DbHelper.dbUtils.findAll(HistoryEntity.class);
                    // A null or empty table leaves the cache untouched.
                    if (phone == null || phone.size() == 0) {
                        return;
                    }
                    synchronized (TransactionService.class) {
                        // Rows from the database replace the cache only if nothing else has
                        // replaced it since the snapshot. A network result that lands first is
                        // therefore not overwritten by older stored rows.
                        if (AppCache.cachedEntities == before) {
                            AppCache.cachedEntities = phone;
                        }
                    }
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    public <S> void requestHistory(String mobile) {
    	String api = ApiConfig.getHistoryUrl();
		String type = "POST";
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("Action", "ShowNextPage");
		params.put("Parm", "1");
		params.put("Column", "c2");
		params.put("Start", "2014-01-20");
		params.put("Order", "2");
		params.put("Sort", "2");
		params.put("Default", "yes");
		params.put("mmx_uid", mobile);
		params.put("End", DateFormatter.formatOffset(1, new String[0]));
		// Task id 0 is what onPostExecute matches to route the body to handleHistoryResult.
		new HttpAsyncTask(this, 0).execute(new Object[] { api, type, params });
    }
    
    public void fetchOrderList(String mobile) {
		
		// The result arrives in onGetOrderListSuccess or onGetOrderListFail on this service.
		AuthTokenProvider.INSTANCE.requestOrderList(this);
	}
    
    @Override
    public <T> void onPostExecute(T p, int taskId) {
        // The service is stopped before the status is read, so a failed request also ends it. The
        // rest of the method still runs.
        stopSelf();
        Map<String, Object> map = (Map<String, Object>) p;
        boolean success = (Boolean) map.get("Status");
        if (!success)
            return;
        switch (taskId) {
        case 0:
            String result = (String) map.get("Result");
            handleHistoryResult(result);
            break;
        }
    }

    public void handleHistoryResult(String result) {
    	// An empty body stores nothing and keeps the current cache.
    	if (result.equals("")) {
    		return;
    	}
    	// Only an exact match on this error body triggers the session check. A logged-in user
    	// keeps the session and nothing is stored. Otherwise the user is logged out and nothing
    	// is parsed or stored.
    	if (result.equals("{\"errorcode\":\"-98\"}")) {
    		boolean isLoggedIn = SessionChecker.INSTANCE.isLoggedIn(getApplicationContext());
    		if (isLoggedIn) {
    			Logger.log("AvoidLogout", "TransactionService");
				return;
			}
    		LogoutHelper.logout(this);
    		LogoutHelper.logoutWithRedirect(this, "", null, 0);
    		return;
    	}
    	List<HistoryEntity> results = JsonParser.parseHistory(result, UserPrefs.getLoginToken(this));
    	saveHistoryToDb(results);
    	
        PreferenceUtil.putLong(this, "updateTranscationTime", System.currentTimeMillis());
        // The cache is replaced at once, while the database write runs on its own thread. Readers
        // of AppCache can see the new list before the history_updated broadcast.
        synchronized (TransactionService.class) {
            AppCache.cachedEntities = results;
        }
	}

	public void saveHistoryToDb(final List<HistoryEntity> results) {
    	new Thread() {
            @Override
            public void run() {
                    try {
                        DbHelper.init(getApplicationContext());
                        // The table is cleared before the empty check, so a null or empty list
                        // leaves it empty.
                        DbHelper.dbUtils.deleteAll(HistoryEntity.class);
                        if (results == null || results.size() <= 0)
                            return;
                        for (HistoryEntity list : results)
                        	DbHelper.dbUtils.save(list);
                    } catch (DbException e) {
                        e.printStackTrace();
                    } finally {
                        // The broadcast is sent from finally, so it also goes out after an early
                        // return or a DbException.
                        Intent intent = new Intent();
                        intent.setAction("com.fs.starbucks.intent.action.history_updated");
                        sendBroadcast(intent);
                    }
            }
        }.start();
    }

    @Override
    public void onPreExecute() {

    }

    @Override
    public void onProgressUpdate(int progress) {

    }
    
	@Override
	public void onGetOrderListSuccess(List<Order> orders) {
		stopSelf();
		Logger.logInfo(TAG, String.format("onGetOrderListSuccess() -- Got %s Orders.", orders.size()));
		List<HistoryEntity> entities = OrderConverter.convert(orders);
		// An empty conversion changes nothing: the database, cache and timestamp stay as they
		// were. The history path differs, since there an empty list still clears the table.
		if (entities.size() > 0) {
			saveHistoryToDb(entities);
	        PreferenceUtil.putLong(this, "updateTranscationTime", System.currentTimeMillis());
	        synchronized (TransactionService.class) {
	            AppCache.cachedEntities = entities;
	        }
		}
	}

	@Override
	public void onGetOrderListFail(int errorCode, String message) {
		// Failures are only logged, then the service stops.
		stopSelf();
		Logger.logInfo(TAG, String.format("onGetOrdersListFail() -- %s", message));
	}
}
