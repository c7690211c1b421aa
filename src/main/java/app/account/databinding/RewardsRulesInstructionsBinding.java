/*
 * Holds the title, content and spacer views of a rules text block together with the rules view
 * model. setRulesViewModel is implemented by a concrete subclass; RewardsRulesBinding3 calls it on
 * every pass in which it pushes its own view model down.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.revamp.rewards.viewmodel.RevampRewardsRulesViewModel;

public abstract class RewardsRulesInstructionsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final View space;

  /**
   * This class never assigns the field, so it holds null until the subclass's setter or other code
   * sets it.
   */
  public RevampRewardsRulesViewModel mRulesViewModel;

  public RewardsRulesInstructionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleText, AppCompatTextView contentText,
      View space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentText = contentText;
    this.space = space;
  }

  public abstract void setRulesViewModel(@Nullable RevampRewardsRulesViewModel rulesViewModel);
}
