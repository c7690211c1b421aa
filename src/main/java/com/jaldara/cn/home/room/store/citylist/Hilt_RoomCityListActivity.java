package com.jaldara.cn.home.room.store.citylist;

import android.content.Context;

import com.jaldara.cn.home.base.BaseActivity;

import j.q.u0;

import q.d.c.e;

/**
 * Base for RoomCityListActivity. The constructor registers a listener, so injection runs when a
 * context first becomes available.
 */
public abstract class Hilt_RoomCityListActivity extends BaseActivity implements q.d.c.c {
  public volatile q.d.b.e.e.a componentManager;

  public final Object componentManagerLock = new Object();

  public q.d.b.e.e.a createComponentManager() {
    return new q.d.b.e.e.a(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  /**
   * Returns the same lazily created instance as lazyComponentManager.
   */
  public q.d.c.b_2 componentManager() {
    return lazyComponentManager();
  }

  public final q.d.b.e.e.a lazyComponentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // check stops a duplicate manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public boolean injected = false;

  private void _initHiltInternal() {
    addOnContextAvailableListener(new j.a.g.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public Hilt_RoomCityListActivity() {
    super();
    _initHiltInternal();
  }

  public void inject() {
    // This flag makes repeated context callbacks inject only once.
    if (!injected) {
      injected = true;
      RoomCityListActivity_GeneratedInjector injector = (RoomCityListActivity_GeneratedInjector) generatedComponent();
      e.a(this);
      injector.injectRoomCityListActivity((RoomCityListActivity) this);
    }
  }

  @Override
  public u0.b_2 getDefaultViewModelProviderFactory() {
    return q.d.b.e.d.a.a(this, super.getDefaultViewModelProviderFactory());
  }
}
