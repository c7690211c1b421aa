/*
 * Runs a repeating background check: each start command calls scheduleCheck, whose static handler
 * calls AppInitializer.checkApiUpdate and re-posts message 0 every 300000 ms. A start that finds
 * the loop already running only pulls the next check forward. onDestroy stops the loop and clears
 * the static flag that isRunning reports. A second handler shows a one-button dialog whose OK
 * clears the session and opens login.
 */
package com.fs.starbucks.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.WindowManager;

import com.fs.starbucks.BaseApplication;
import com.fs.starbucks.widget.ConfirmDialog;
import com.jaldara.cn.R;

import unnamed.AppInitializer;
import unnamed.LogoutHelper;
import unnamed.Logger;

public class CheckApiUpdateService extends Service{

	public static Boolean isRunning() {
		return running;
	}

	/**
	 * It is static so that a later start of the service finds and reuses the existing loop.
	 */
	private static Handler checkHandler;
	private static Boolean running = false;
	int pass = 0;
	
	private static Handler dialogHandler;
	@Override
	public IBinder onBind(Intent arg0) {
        return new ServiceBinder();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		running  = true;
		// This handler is recreated on every start and only what 1 shows the dialog; returning
		// false lets Handler's own handleMessage run as well.
		dialogHandler = new Handler(new Handler.Callback() {
			
			@Override
			public boolean handleMessage(Message msg) {
				switch (msg.what) {
				case 1:
					showConfirmDialog();
					break;
				default:
					break;
				}
				return false;
			}
		});

        scheduleCheck();
		return super.onStartCommand(intent, flags, startId);
	}
	
	
	/**
	 * If the loop already exists, this replaces its pending check with an immediate one instead of
	 * starting a second loop.
	 */
	public void scheduleCheck() {
		if(checkHandler != null){
			// Removing the queued message 0 first keeps one check pending, so a restart does not
			// add a second five-minute chain.
			checkHandler.removeMessages(0);
			checkHandler.sendEmptyMessage(0);
		}else {
			checkHandler = new Handler(new Handler.Callback() {
				
				@Override
				public boolean handleMessage(Message msg) {
					Logger.debug("CheckApiUpdateService", "paso: " + pass);
					AppInitializer.checkApiUpdate(getApplicationContext());
					pass++;
					// Repeats every five minutes until the service is destroyed
					checkHandler.sendEmptyMessageDelayed(0, 300000);
					return false;
				}
			});	
			checkHandler.sendEmptyMessage(0);
		}
		
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if(checkHandler != null){
			// The loop ends once message 0 is removed, since only its callback re-posts it;
			// nulling the handler makes the next start build a new one.
			checkHandler.removeMessages(0);
			checkHandler = null;
		}
		running = false;
	}
	
	public class ServiceBinder extends Binder{
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply,
                int flags) throws RemoteException {
            return super.onTransact(code, data, reply, flags);
        }
	}
	
	
	private void showConfirmDialog() {
		ConfirmDialog timeOutConfirmDialog = new ConfirmDialog(getApplicationContext(), 
				getApplicationContext().getResources().getString(R.string.info), 
				getApplicationContext().getResources().getString(R.string.account_info_changes), 
				new ConfirmDialog.OnConfirmDialogClickListener() 
				{

					@Override
					public void onOkayButtonClick()
					{
						LogoutHelper.clearSession(BaseApplication.getInstance().getApplicationContext());
						LogoutHelper.startLogin(BaseApplication.getInstance().getApplicationContext(), "", null, 0);
					}

					@Override
					public void onCancelButtonClick() 
					{
					}
				},
				ConfirmDialog.ButtonsCount.ONE_BUTTON);
		
		// The dialog is built on the application context rather than an activity, so it gets a
		// system alert window type before it is shown.
		timeOutConfirmDialog.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
		timeOutConfirmDialog.show();
	}
	
}
