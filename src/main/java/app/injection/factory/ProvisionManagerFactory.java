/*
 * Hands Dagger the ProvisionManager returned by PushServiceModule.provideProvisionManager. Every
 * path goes through the static provide method, which throws if the module returns null.
 */
package app.injection.factory;

import com.jaldara.cn.baselib.provision.ProvisionManager;

public final class ProvisionManagerFactory implements dagger.internal.Factory<ProvisionManager> {
  private final PushServiceModule instance;

  public ProvisionManagerFactory(PushServiceModule instance) {
    this.instance = instance;
  }

  public static ProvisionManagerFactory create(PushServiceModule instance) {
    return new ProvisionManagerFactory(instance);
  }

  @Override
  public ProvisionManager get() {
    // Nothing is cached, so each call reaches the module.
    return provideProvisionManager(instance);
  }

  public static ProvisionManager provideProvisionManager(PushServiceModule instance) {
    ProvisionManager manager = instance.provideProvisionManager();
    dagger.internal.Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
