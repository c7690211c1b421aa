/*
 * Upgrades stored Realm data from schema version 0 to 1 by adding two nullable String columns,
 * usageDescription and alternativeUsageDescription, to the RewardModel class. Any other version
 * pair is only logged and the schema is left unchanged.
 */
package com.jaldara.cn.core.model;

import android.util.Log;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;

import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class Migration implements RealmMigration{
    @Override
    public void migrate(DynamicRealm dynamicRealm, long oldVersion, long newVersion) {
        RealmSchema realmSchema = dynamicRealm.getSchema();
        Log.d("Migration", "oldVersion " + oldVersion);
        Log.d("Migration", "newVersion " + newVersion);
        // Matches only the exact step from 0 to 1; a jump such as 0 to 2 runs nothing in this
        // block.
        if(oldVersion == 0 && newVersion == 1) {
            realmSchema.get("RewardModel")
                    .addField("usageDescription", String.class)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            obj.set("usageDescription", null);
                        }
                    })
                    .addField("alternativeUsageDescription", String.class)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            obj.set("alternativeUsageDescription", null);
                        }
                    });
            oldVersion++;
        }
    }
}
