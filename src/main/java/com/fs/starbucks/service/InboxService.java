/*
 * Builds the member's inbox list and hands it to registered listeners. loadInbox reads the member
 * id and device language, makes sure a local welcome message is stored, and sends listeners the
 * stored rows with that message last. If a network is available, it then posts an inbox request.
 * The reply comes back through onPostExecute to saveInboxResult. That method sorts the server list
 * newest first, replaces the stored rows when they differ, notifies listeners again and stops the
 * service. The listener set is shared with clients and guarded by locking on the set itself.
 */
package com.fs.starbucks.service;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.cyvaria.api.net.HttpAsyncTask;
import com.cyvaria.api.net.NetCallback;
import com.fs.starbucks.db.entity.InboxMessageEntity;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.util.LogUtils;
import com.jaldara.cn.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import unnamed.ApiConfig;
import unnamed.AppCache;
import unnamed.AuthTokenProvider;
import unnamed.DbHelper;
import unnamed.DeviceInfo;
import unnamed.JsonParser;
import unnamed.NetworkUtil;
import unnamed.SessionChecker;
import unnamed.UserPrefs;

public class InboxService extends Service implements NetCallback {

    /**
     * Pinned welcome message for the current mmxId and language. It is rebuilt on each loadInbox
     * and always placed last in the lists given to listeners.
     */
    InboxMessageEntity localInbox;
	/**
	 * mmxId and language are set by loadInbox and read by every query and by createLocalInbox, so
	 * loadInbox must run first. language is the locale code used as a database filter, not the
	 * "1"/"0" lang value sent to the server.
	 */
	String mmxId;
	String language;
	
	/**
	 * Guarded by synchronizing on the set itself; code that touches this public field directly
	 * should take the same lock.
	 */
	public final Set<OnInboxListener> listeners = new HashSet<OnInboxListener>();
	
	public interface OnInboxListener {
		public void oninboxResult(List<InboxMessageEntity> inboxes);
	}
	
    /**
     * Hands a bound client the service instance itself, so it can call addListener and loadInbox
     * directly.
     */
    public class InboxBinder extends Binder {
    	
        public InboxService getService() {    
            return InboxService.this;    
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply,
                int flags) throws RemoteException {
            return super.onTransact(code, data, reply, flags);
        }

    }
    
    @Override    
    public IBinder onBind(Intent intent) {    
        return new InboxBinder();    
    }

    @Override    
    public void onStart(Intent intent, int startId) {    
        super.onStart(intent, startId);
    }
    
	public void loadInbox() {
		mmxId = UserPrefs.getMmxUid(getApplicationContext());
		language = Locale.getDefault().getLanguage();
		DbHelper.initDb(getApplicationContext());
		String province = DbHelper.getProvinceName(getApplicationContext(),
				UserPrefs.getProvince(getApplicationContext()));
    	String lang;
    	if (UserPrefs.isEnglish(this)) {
    		lang="1";
    	} else {
    		lang="0";
    	}
        
        // Blank values become "-1" before they are used in queries and request parameters; for
        // example an empty mmxId is stored and filtered as "-1".
        if (null == mmxId || mmxId.equals("")) {
            mmxId = "-1";
        }
        if (null == province || province.equals("")) {
            province = "-1";
        }
        if (null == lang || lang.equals("")) {
            lang = "-1";
        }
		// Built before the query so the stored copy found below can be swapped for this fresh
		// instance.
		localInbox = createLocalInbox();
		ensureLocalInbox();
		List<InboxMessageEntity> boxes = new ArrayList<InboxMessageEntity>();
		try {
			boxes = DbHelper.db.findAll(Selector
					.from(InboxMessageEntity.class).where("mmx_id", "=", mmxId)
					.and("language", "=", language).orderBy("posttime", true));
			// contains and remove rely on the entity's equals. When the stored local message
			// matches, it is taken out of its posttime position and the fresh one is appended at
			// the end.
			if (boxes.size() > 0 && localInbox != null && boxes.contains(localInbox)) {
				boxes.remove(localInbox);
				boxes.add(localInbox);
			}
		} catch (DbException e) {
			e.printStackTrace();
		}
		// Listeners get the stored list at once; the network reply may trigger a second
		// notification later.
		dispatchInbox(boxes);
		
		if (NetworkUtil.isNetworkAvailable(getApplicationContext())) {
			requestInbox(mmxId, lang, province);
		}
	}
	
	
	/**
	 * Reads mmxId and language, so call it only after loadInbox has set them.
	 */
	public InboxMessageEntity createLocalInbox() {
		InboxMessageEntity theInbox = new InboxMessageEntity();
		theInbox.setInboxid(AppCache.INBOX_ID);
		theInbox.setAbout(getApplicationContext().getString(R.string.inboxabout));
		theInbox.setContent(getApplicationContext().getString(R.string.inboxcontent));
		theInbox.setLanguage(language);
		theInbox.setMmx_id(mmxId);
		theInbox.setNew(true);
		theInbox.setPin(true);
		theInbox.setTitle(getApplicationContext().getString(R.string.inboxtitle));
        // Zero-padded fields with the largest unit first make the string order of this stamp
        // follow time order, which the posttime string comparator relies on.
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");   
        String date = sDateFormat.format(new java.util.Date());
		theInbox.setPosttime(date);
		return theInbox;
	}
	
	/**
	 * Inserts the welcome row only when none exists for this id, member and language, so repeated
	 * loads never duplicate it. A DbException is logged and ignored.
	 */
	public void ensureLocalInbox() {
			try {
				InboxMessageEntity dbinbox = DbHelper.db.findFirst(Selector
						.from(InboxMessageEntity.class)
						.where("inboxid", "=", AppCache.INBOX_ID)
						.and("mmx_id", "=", mmxId)
						.and("language", "=", language));
				if (dbinbox == null) {
					DbHelper.insertInbox(getApplicationContext(), localInbox);
				}
			} catch (DbException e1) {
				e1.printStackTrace();
			}
	}
	
    /**
     * Request identifier 0 routes the reply in onPostExecute to saveInboxResult.
     */
    public <S> void requestInbox(String mmx_userid, String lang, String province) {
    	String posturl = ApiConfig.getInboxUrl(getApplicationContext());
    	
    	Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("Action", "getInbox");
		params.remove("mmx_userid");
		params.put("lang", lang);
		params.put("province", province);
		params.put("DeviceId", DeviceInfo.getAndroidId(getApplication()));

        // Logged-in requests carry the token in an Authorization header and send mmx_userid blank.
        // Anonymous requests omit mmx_userid.
        if (SessionChecker.INSTANCE.isLoggedIn(getApplicationContext())) {
            params.put("mmx_userid", "");
            Map<String, String> addedHeaders = new HashMap<String, String>();
            addedHeaders.put("Authorization", AuthTokenProvider.INSTANCE.getAuthToken());
            new HttpAsyncTask(this, 0).executeWithAddedHeaders(addedHeaders,
                    new Object[] { posturl, "POST", params });
        } else {
            new HttpAsyncTask(this, 0).execute(new Object[] {posturl, "POST", params });
        }
    }

	@Override
	public void onPreExecute() {
		
	}

	@Override
	public void onProgressUpdate(int percent) {
		
	}

	@Override
	public <T> void onPostExecute(T data, int identifier) {
	    // Expects a map with a Boolean "Status" and a "Result"; on a false status the result is
	    // only logged.
	    Map<String, Object> t = (Map<String, Object>) data;
	    if (!(Boolean)t.get("Status")) {
            LogUtils.e(t.get("Result").toString());
            return;
        }

        switch (identifier) {
		case 0:
			saveInboxResult((String)t.get("Result"));
			break;
		}
		
	}
	
	/**
	 * The empty check is done under the lock, but the notification runs outside it.
	 */
	public void dispatchInbox(final List<InboxMessageEntity> entities) {
		synchronized (listeners) {
			if (listeners.size() == 0) {
				return;
			}
		}
		notifyListeners(entities);
	}
	
	private void notifyListeners(final List<InboxMessageEntity> entities) {
		Set<OnInboxListener> toNotify = null;
		synchronized (listeners) {
			// Listeners are copied under the lock, so callbacks run without holding it and may add
			// or remove listeners without disturbing this loop.
			toNotify = new HashSet<OnInboxListener>(listeners);
		}
		Iterator<OnInboxListener> iter = toNotify.iterator();
		while (iter.hasNext()) {
			OnInboxListener listener = iter.next();
			listener.oninboxResult(entities);
		}
	}
	
	public void saveInboxResult(final String result) {
		List<InboxMessageEntity> dataEntities = JsonParser.parseInbox(result,
		        mmxId, getApplicationContext());
		Comparator comp = new Comparator() {
			@Override
			public int compare(Object object1, Object object2) {
				InboxMessageEntity inbox1 = (InboxMessageEntity) object1;
				InboxMessageEntity inbox2 = (InboxMessageEntity) object2;
				// Compares the second entry with the first, so the newest posttime string comes
				// first.
				return inbox2.getPosttime().compareTo(inbox1.getPosttime());
			}
		};
		Collections.sort(dataEntities, comp);
		
		// With no listeners the reply is dropped: nothing is saved and the service is not stopped.
		synchronized (listeners) {
			if (listeners.size() == 0) {
				return;
			}
		}
		
		List<InboxMessageEntity> newEntities = new ArrayList<InboxMessageEntity>();
		boolean refresh=false;
		try {
			// Holds every stored server message for this member and language; the local welcome
			// row is excluded.
			List<InboxMessageEntity> AllEntities = DbHelper.db.findAll(Selector.from(InboxMessageEntity.class)
					.where("mmx_id", "=", mmxId).and("language","=",language).and("inboxid", "!=", AppCache.INBOX_ID));
			// An empty server list deletes all stored server messages and returns without
			// notifying anyone.
			if(dataEntities==null||dataEntities.size()==0){
				DbHelper.db.deleteAll(AllEntities);
				return ;
			}else{//check is the inbox need to refresh
				// A refresh happens when the counts differ or any server id is not stored.
				// Example: 3 stored and the same 3 ids returned means nothing changes and the
				// method returns; if one id is new, newEntities holds 2 stored rows plus 1 parsed
				// row and replaces all 3.
				if(dataEntities.size()!=AllEntities.size()){
					refresh=true;
				}
				
				// Stored copies are reused for known ids, so their locally saved field values
				// survive the replacement.
				for (InboxMessageEntity loadinbox : dataEntities) {
					InboxMessageEntity dbEntity = DbHelper.db.findFirst(Selector.from(InboxMessageEntity.class)
						.where("inboxid", "=", loadinbox.getInboxid()).and("mmx_id", "=", mmxId)
						.and("language","=",language));
					if(dbEntity==null){
						refresh=true;
						newEntities.add(loadinbox);
					}
					else{
						newEntities.add(dbEntity);
					}
				}
				if(!refresh){
					return;
				}
				else {
					DbHelper.db.deleteAll(AllEntities);
					DbHelper.db.saveAll(newEntities);
				}
			} 
        } catch (DbException e) {
			e.printStackTrace();
        }
		
		// Listeners receive the parsed server list, not newEntities. This point is reached only
		// after a refresh or a DbException.
		dataEntities.add(localInbox);
		notifyListeners(dataEntities);
		
		stopSelf();
		
	}
	
	/**
	 * Because a HashSet is used, adding the same listener twice has no effect.
	 */
	public void addListener(OnInboxListener listener) {
		synchronized (listeners) {
			listeners.add(listener);
		}
	}

	public void removeListener(OnInboxListener listener) {
		synchronized (listeners) {
			listeners.remove(listener);
		}
	}
	
	public InboxService() {
		super();
	}
	
}
