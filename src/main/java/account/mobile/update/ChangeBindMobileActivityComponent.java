package account.mobile.update;

import com.jaldara.cn.account.ui.setting.mobile.ChangeBindMobileActivity;

/**
 * Injects the members of ChangeBindMobileActivity (its Hilt base casts the activity component to
 * this); implemented by the app's component.
 */
public interface ChangeBindMobileActivityComponent {
  void inject(ChangeBindMobileActivity activity);
}
