/*
 * Downloads the logged-in user's rewards list and replaces the stored RewardModel rows with it.
 * Each intent requests the list through the MsrApiManager set up in onCreate, and the success
 * callback rewrites the table inside one Realm transaction. The Realm instance opens lazily on
 * first use and is closed in onDestroy; a 401 broadcasts the token-expired action.
 */
package com.jaldara.cn.core.service;

import android.content.Intent;
import android.util.Log;

import com.jaldara.cn.core.base.BaseIntentService;
import com.jaldara.cn.core.manager.msrapi.MsrApiManager;
import com.jaldara.cn.core.manager.msrapi.requests.GetRewardsListRequest;
import com.jaldara.cn.core.model.RewardModel;
import com.jaldara.cn.core.model.msrapi.Reward;

import io.realm.Realm;
import io.realm.RealmModel;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class RewardsSyncService extends BaseIntentService
        implements GetRewardsListRequest.OnGetRewardsListListener  {


    /**
     * Realm.getDefaultInstance runs on the first getMRealm call, and later calls return that same
     * instance.
     */
    private final Lazy mRealmDelegate = LazyKt.lazy((Function0) RealmProvider.INSTANCE);

    private final Realm getMRealm() {
        Lazy lazy = this.mRealmDelegate;
        KProperty property = $$delegatedProperties[0];
        return (Realm) lazy.getValue();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MsrApiManager.INSTANCE.init(mApp);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        super.onHandleIntent(intent);
        if (mApp.isUserLoggedIn()) {
            MsrApiManager.INSTANCE.requestRewardList(this);
        }
    }

    @Override
    public void onGetRewardsListSuccess(final List<Reward> rewardsList) {

        // Login is checked again so that rewards are not written after the user signed out during
        // the request.
        if (!mApp.isUserLoggedIn()) {
            return;
        }

        try {
            d("Going into save rewards into rewards");
            this.getMRealm().executeTransaction((Realm.Transaction) (new Realm.Transaction() {
                @Override
                public final void execute(Realm it) {
                    d( "In realm transaction");
                    // Deleting all rows first makes the stored table match the downloaded list
                    // exactly, so an empty list leaves no rewards stored.
                    getMRealm().delete(RewardModel.class);
                    for (Reward reward : rewardsList) {
                        d("In realm transaction 2");
                        RewardModel rewardModel;
                        try {
                            rewardModel = RewardModel.createFromReward(reward);
                        } catch (java.text.ParseException e) {
                            // A bad date cancels the whole transaction (the caller's catch).
                            throw new RuntimeException(e);
                        }
                        // Updates instead of failing when an object with the same primary key
                        // exists, so duplicate rewards in the list collapse to the last one.
                        RewardsSyncService.this.getMRealm().copyToRealmOrUpdate((RealmModel)rewardModel);
                    }
                }
            }));
        } catch (Exception ex) {
            // Reached after executeTransaction rolls back, so the earlier delete is undone and the
            // previous rewards remain.
            Log.e("RewardsSyncService", "Failed to save rewards", ex);
        }

    }

    @Override
    public void onGetRewardsListFail(int statusCode, String detailMessage) {
        if (statusCode == 401) {
            Intent tokenExpirationIntent = new Intent();
            tokenExpirationIntent.setAction("TOKEN_EXPIRED_NOTIFICATION_ACTION_FILTER");
            tokenExpirationIntent.addCategory(Intent.CATEGORY_DEFAULT);
            mApp.sendBroadcast(tokenExpirationIntent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the instance opened by the lazy delegate; if no callback used it yet, getMRealm
        // opens one here first.
        this.getMRealm().close();
    }

    private static final KProperty[] $$delegatedProperties = new KProperty[]{(KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RewardsSyncService.class), "mRealm", "getMRealm()Lio/realm/Realm;"))};
}
