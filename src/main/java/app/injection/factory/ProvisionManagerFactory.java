package app.injection.factory;

import com.jaldara.cn.baselib.provision.ProvisionManager;

public final class ProvisionManagerFactory implements q.e.b_2<ProvisionManager> {
  /**
   * Returns the module's provideProvisionManager result.
   */
  public static ProvisionManager provideProvisionManager(PushServiceModule instance) {
    ProvisionManager manager = instance.provideProvisionManager();
    q.e.d.e(manager);
    return manager;
  }
}
