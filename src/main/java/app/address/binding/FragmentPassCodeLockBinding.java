/*
 * Exposes the views of the passcode lock layout as typed final fields: the ten digit keys and
 * backspace, the pins row with its zero-input view, the error and keyboard layouts, a frame, and
 * the title, attempts, error, forgot-passcode and fingerprint texts. A concrete subclass passes
 * all of them to the constructor in one fixed parameter order. It also implements setFragment,
 * which stores the dialog fragment that key presses are reported to. There is no static inflate
 * method in this class, so instances come from the subclass constructor.
 */
package app.address.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.mikepenz.iconics.view.IconicsTextView;
import com.jaldara.cn.services.passcode.PassCodeLockDialogFragment;

public abstract class FragmentPassCodeLockBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final AppCompatImageView lockImage;

  @NonNull
  public final LinearLayoutCompat zeroInputView;

  @NonNull
  public final IconicsTextView keyZero;

  @NonNull
  public final IconicsTextView keyOne;

  @NonNull
  public final IconicsTextView keyTwo;

  @NonNull
  public final IconicsTextView keyThree;

  @NonNull
  public final IconicsTextView keyFour;

  @NonNull
  public final IconicsTextView keyFive;

  @NonNull
  public final IconicsTextView keySix;

  @NonNull
  public final IconicsTextView keySeven;

  @NonNull
  public final IconicsTextView keyEight;

  @NonNull
  public final IconicsTextView keyNine;

  @NonNull
  public final IconicsTextView keyBackspace;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final LinearLayout keyboardLayout;

  @NonNull
  public final LinearLayout pinsLayout;

  @NonNull
  public final TextView attemptsText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView forgotPassCodeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView useFingerprintText;

  /**
   * The fragment that the key handlers call into; until setFragment runs it is null, and the
   * handlers then do nothing.
   */
  public PassCodeLockDialogFragment mFragment;

  /**
   * Parameters are positional: the subclass must pass views in exactly this sequence, because
   * twelve of them share the IconicsTextView type and would swap without a compile error if
   * misordered.
   */
  public FragmentPassCodeLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, AppCompatImageView lockImage, LinearLayoutCompat zeroInputView,
      IconicsTextView keyZero, IconicsTextView keyOne, IconicsTextView keyTwo,
      IconicsTextView keyThree, IconicsTextView keyFour, IconicsTextView keyFive,
      IconicsTextView keySix, IconicsTextView keySeven, IconicsTextView keyEight,
      IconicsTextView keyNine, IconicsTextView keyBackspace, LinearLayout errorLayout,
      LinearLayout keyboardLayout, LinearLayout pinsLayout, TextView attemptsText,
      TextView errorText, TextView forgotPassCodeText, TextView titleText,
      TextView useFingerprintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.lockImage = lockImage;
    this.zeroInputView = zeroInputView;
    this.keyZero = keyZero;
    this.keyOne = keyOne;
    this.keyTwo = keyTwo;
    this.keyThree = keyThree;
    this.keyFour = keyFour;
    this.keyFive = keyFive;
    this.keySix = keySix;
    this.keySeven = keySeven;
    this.keyEight = keyEight;
    this.keyNine = keyNine;
    this.keyBackspace = keyBackspace;
    this.errorLayout = errorLayout;
    this.keyboardLayout = keyboardLayout;
    this.pinsLayout = pinsLayout;
    this.attemptsText = attemptsText;
    this.errorText = errorText;
    this.forgotPassCodeText = forgotPassCodeText;
    this.titleText = titleText;
    this.useFingerprintText = useFingerprintText;
  }

  /**
   * Declared abstract so that the concrete binding decides how storing the fragment marks its
   * dirty state.
   */
  public abstract void setFragment(@Nullable PassCodeLockDialogFragment fragment);
}
