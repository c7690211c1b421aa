/*
 * Maps a job tag to a new job instance for the evernote android-job library, and gives each job
 * the application object passed in at construction. The library calls create with a stored tag.
 * The tag is compared in turn against each job class's companion TAG, and a tag that matches none
 * of them yields null.
 */
package com.jaldara.cn.core.job;

import com.jaldara.cn.core.StarbucksApplication;

import kotlin.jvm.internal.Intrinsics;
import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;

public final class StarbucksJobCreator implements JobCreator {

    private StarbucksApplication mApp;

    public StarbucksJobCreator(StarbucksApplication app) {
        Intrinsics.checkParameterIsNotNull(app, "app");
        mApp = app;
    }

    @Override
    public Job create(String tag) {
        if (Intrinsics.areEqual(tag, CardsSyncJob.Companion.getTAG())) {
            return new CardsSyncJob(mApp);
        }
        if (Intrinsics.areEqual(tag, RewardsSyncJob.Companion.getTAG())) {
            return new RewardsSyncJob(mApp);
        }
        if (Intrinsics.areEqual(tag, CustomerSyncJob.Companion.getTAG())) {
            return new CustomerSyncJob(mApp);
        }
        if (Intrinsics.areEqual(tag, InboxJob.Companion.getTAG())) {
            return new InboxJob(mApp);
        }
        if (Intrinsics.areEqual(tag, AppVersionJob.Companion.getTAG())) {
            return new AppVersionJob(mApp);
        }
        if (Intrinsics.areEqual(tag, RegistrationIdJob.Companion.getTAG())) {
            return new RegistrationIdJob(mApp);
        }
        // A null result tells the library that this creator builds no job for that tag.
        return (Job)null;
    }
}
