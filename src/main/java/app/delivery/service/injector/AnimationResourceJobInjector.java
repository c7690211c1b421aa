/*
 * Declares a single method through which callers hand in an existing animation resource job
 * service.
 */
package app.delivery.service.injector;

import com.jaldara.cn.delivery.service.AnimationResourceJobModIntentService;

public interface AnimationResourceJobInjector {
  void injectAnimationResourceJob(AnimationResourceJobModIntentService instance);
}
