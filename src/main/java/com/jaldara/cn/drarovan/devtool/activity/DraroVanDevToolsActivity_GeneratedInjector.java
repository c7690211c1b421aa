package com.jaldara.cn.drarovan.devtool.activity;

/**
 * Injector of DraroVanDevToolsActivity, implemented by the activity component.
 */
public interface DraroVanDevToolsActivity_GeneratedInjector {
  void injectDraroVanDevToolsActivity(DraroVanDevToolsActivity activity);
}
