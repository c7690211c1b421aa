/*
 * Zero-argument Kotlin function that returns Realm's default instance; RewardsSyncService passes
 * its shared INSTANCE to a lazy delegate.
 */
package com.jaldara.cn.core.service;

import io.realm.Realm;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RealmProvider extends Lambda<Realm> implements Function0<Realm> {
   public static final RealmProvider INSTANCE = new RealmProvider();

   @Override
   public final Realm invoke() {
      return Realm.getDefaultInstance();
   }

   RealmProvider() {
      // The 0 passed to super declares the function's arity.
      super(0);
   }
}
