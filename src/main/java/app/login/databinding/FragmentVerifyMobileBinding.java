/*
 * Binds the views of the fragment_verify_mobile layout to typed, final fields so callers can reach
 * them without repeated lookups. inflate builds the layout, optionally adds it to a parent, and
 * hands the new root to bind. bind finds each required child by ID in a fixed order and calls the
 * constructor only once all are found. If a child is absent, bind stops at the first one and
 * throws, so a half-filled binding is never returned.
 */
package app.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.jaldara.cn.baseui.input.SbuxInputView;
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;
import com.jaldara.cn.login.R;

public final class FragmentVerifyMobileBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final SbuxLightAppBar appBar;

  @NonNull
  public final SbuxInputView codeInput;

  @NonNull
  public final LinearLayout forceVerifyTips;

  @NonNull
  public final TextView mobileForceVerifyTips;

  @NonNull
  public final TextView mobileVerifyTips;

  @NonNull
  public final NestedScrollView nestedScrollContainer;

  @NonNull
  public final SbuxInputView phoneInput;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root view rather than
   * by an ID lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatButton verifyNowButton;

  @NonNull
  public final ConstraintLayout verifyTipsContainer;

  /**
   * Stores the given views without checking them; bind is the path that makes sure each one is
   * non-null before calling this.
   */
  public FragmentVerifyMobileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView accountName, @NonNull SbuxLightAppBar appBar,
      @NonNull SbuxInputView codeInput, @NonNull LinearLayout forceVerifyTips,
      @NonNull TextView mobileForceVerifyTips, @NonNull TextView mobileVerifyTips,
      @NonNull NestedScrollView nestedScrollContainer, @NonNull SbuxInputView phoneInput,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull AppCompatButton verifyNowButton,
      @NonNull ConstraintLayout verifyTipsContainer) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.appBar = appBar;
    this.codeInput = codeInput;
    this.forceVerifyTips = forceVerifyTips;
    this.mobileForceVerifyTips = mobileForceVerifyTips;
    this.mobileVerifyTips = mobileVerifyTips;
    this.nestedScrollContainer = nestedScrollContainer;
    this.phoneInput = phoneInput;
    this.coordinatorLayout = coordinatorLayout;
    this.verifyNowButton = verifyNowButton;
    this.verifyTipsContainer = verifyTipsContainer;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters while attaching happens below only on
    // request; with attachToParent true, a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_verify_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyMobileBinding bind(@NonNull View rootView) {
    // Keeps the last ID looked up, so after a break it names exactly the view that was missing.
    int id;
    // Each failed lookup jumps out of this labeled block to one shared error path; leaving it by
    // the return means every view was found.
    missingId: {
      id = R.id.account_name;
      TextView accountName = rootView.findViewById(id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.appbar;
      SbuxLightAppBar appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.code_input;
      SbuxInputView codeInput = rootView.findViewById(id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.force_verify_tips;
      LinearLayout forceVerifyTips = rootView.findViewById(id);
      if (forceVerifyTips == null) {
        break missingId;
      }

      id = R.id.mobile_force_verify_tips;
      TextView mobileForceVerifyTips = rootView.findViewById(id);
      if (mobileForceVerifyTips == null) {
        break missingId;
      }

      id = R.id.mobile_verify_tips;
      TextView mobileVerifyTips = rootView.findViewById(id);
      if (mobileVerifyTips == null) {
        break missingId;
      }

      id = R.id.nested_scroll_container;
      NestedScrollView nestedScrollContainer = rootView.findViewById(id);
      if (nestedScrollContainer == null) {
        break missingId;
      }

      id = R.id.phone_input;
      SbuxInputView phoneInput = rootView.findViewById(id);
      if (phoneInput == null) {
        break missingId;
      }

      // Casting the root rather than looking it up means a root of another type throws
      // ClassCastException here instead of the missing-view error.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.verify_now;
      AppCompatButton verifyNowButton = rootView.findViewById(id);
      if (verifyNowButton == null) {
        break missingId;
      }

      id = R.id.verify_tips_container;
      ConstraintLayout verifyTipsContainer = rootView.findViewById(id);
      if (verifyTipsContainer == null) {
        break missingId;
      }

      return new FragmentVerifyMobileBinding((CoordinatorLayout) rootView, accountName, appBar,
          codeInput, forceVerifyTips, mobileForceVerifyTips, mobileVerifyTips,
          nestedScrollContainer, phoneInput, coordinatorLayout, verifyNowButton, verifyTipsContainer);
    }
    // Example: if account_name and appbar are found but code_input is not, id still holds
    // R.id.code_input and the message ends with that resource's full name, of the form
    // package:id/code_input. Because the lookups run in order, only the first missing view is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
