package com.taobao.windmill.api.basic.contact;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;

import com.taobao.windmill.module.base.BridgeCallback;
import com.taobao.windmill.module.base.BridgeMethod;
import com.taobao.windmill.module.base.JSBridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactBridge extends JSBridge {
    private static final String TAG = "ContactBridge";

    private static final int REQUEST_CODE_PICK = 1;

    @BridgeMethod
    public void choosePhoneContact(final Map<String, Object> map, final BridgeCallback callback) {
        try {
            com.taobao.windmill.rt.runtimepermission.PermissionRequester.request(callback.getContext(), new String[]{
            }).onGranted(new Runnable() {
                @Override
                public void run() {
                    startPicker(map, callback);
                }
            }).onDenied(new Runnable() {
                @Override
                public void run() {
                    Map<String, Object> ret = new HashMap<String, Object>();
                    ret.put("msg", "NO_PERMISSION");
                    callback.error(ret);
                }
            }).execute();
        } catch (Exception e) {
        }
    }

    private void startPicker(Map<String, Object> map, BridgeCallback callback) {
        Context context = callback.getContext();
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        if(context instanceof Activity) {
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);
            ContactsReceiver receiver = new ContactsReceiver(callback);
            IntentFilter filter = new IntentFilter("windmill.ACTION_ON_ACTIVITY_RESULT_FILTER");
            localBroadcastManager.registerReceiver(receiver, filter);
            try {
                ((Activity)context).startActivityForResult(intent, REQUEST_CODE_PICK);
            } catch (Exception e) {
                Log.e(TAG, "open pick activity fail, " + e.getMessage());
                callback.error(new HashMap<String, Object>());
            }
        }
    }

    private static final String NAME_KEY = "name";
    private static final String PHONE_KEY = "phone";

    private List<ContactEntry> queryContacts(Context context, String contactID, String name, String phone) {
        List<ContactEntry> list = new ArrayList<ContactEntry>();
        Cursor cursor = null;
        try {
            String whereClause = "";
            String[] whereArgs = null;
            if (!TextUtils.isEmpty(contactID)) {
                whereArgs = new String[] {
                        contactID
                };
            } else if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(phone)) {
                whereClause = ContactsContract.Data.DISPLAY_NAME + " like ? AND " + ContactsContract.Data.DATA1 + " like ?";
                whereArgs = new String[] {
                        "%" + name + "%", "%" + phone + "%"
                };
            } else if (!TextUtils.isEmpty(name)) {
                whereClause = ContactsContract.Data.DISPLAY_NAME + " like ?";
                whereArgs = new String[] {
                        "%" + name + "%"
                };
            } else {
                whereClause = ContactsContract.Data.DATA1 + " like ?";
                whereArgs = new String[] {
                        "%" + phone + "%"
                };
            }

            Cursor c = context.getContentResolver().query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    PROJECTION,
                    whereClause,
                    whereArgs,
                    null
            );

            cursor = c;
            if (c == null) {
                Log.w(TAG, "cursor is null.");
                return null;
            }

            Log.d(TAG, "find contacts record " + c.getCount());

            while (c.moveToNext()) {
                String displayName = c.getString(0);
                String phoneNumber = c.getString(1);
                if (!TextUtils.isEmpty(displayName) || !TextUtils.isEmpty(phoneNumber)) {
                    ContactEntry entry = new ContactEntry();
                    entry.name = displayName;
                    entry.phone = phoneNumber;
                    list.add(entry);
                }

                Log.d(TAG, "displayName: " + displayName + " phoneNumber: " + phoneNumber);
            }
        } catch (Exception e) {
            Log.e(TAG, "query phone error, " + e.getMessage());
            return null;
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return list;
    }

    private static final String[] PROJECTION = {
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER
    };

    class ContactEntry {
        String name;
        String phone;

        private ContactEntry() {}
    }

    class ContactsReceiver extends BroadcastReceiver {
        BridgeCallback callback;
        ContactsReceiver(BridgeCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
            int requestCode = intent.getIntExtra("windmill.ACTION_request_code", 0);
            int resultCode = intent.getIntExtra("windmill.ACTION_result_code", 0);
            if (requestCode != REQUEST_CODE_PICK) {
                return;
            }

            if (resultCode == Activity.RESULT_OK) {
                if (TextUtils.isEmpty(intent.getStringExtra("windmill.ACTION_result_uri"))) {
                    callback.error(new HashMap<String, Object>());
                    return;
                }

                Uri uri = null;
                try {
                    uri = Uri.parse(intent.getStringExtra("windmill.ACTION_result_uri"));
                } catch (Exception ignored) {}

                if (uri == null) {
                    callback.error(new HashMap<String, Object>());
                    return;
                }

                String contactID = uri.getLastPathSegment();
                if (!TextUtils.isEmpty(contactID)) {
                    List<ContactEntry> list = queryContacts(context, contactID, null, null);
                    if (list == null || list.isEmpty()) {
                        callback.error(new HashMap<String, Object>());
                        return;
                    }
                    ContactEntry entry = list.get(0);
                    if (!TextUtils.isEmpty(entry.phone)) {
                        Map<String, Object> result = new HashMap<String, Object>();
                        result.put(NAME_KEY, entry.name);
                        result.put(PHONE_KEY, entry.phone);
                        callback.success(result);
                        return;
                    }
                }
            }
            callback.error(new HashMap<String, Object>());
        }
    }
}
