/*
 * Holds references to a channel container, a content layout and a title view. It also has two
 * public variable fields, a PayChannel list and a RevampQrcodeViewModel. There are no setters or
 * inflate methods, so both variables are assigned directly.
 */
package app.giftcard.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.giftcard.revamp.RevampQrcodeViewModel;
import com.jaldara.cn.giftcard.revamp.data.model.PayChannel;

import java.util.List;

public abstract class RevampQrcodeBinding3 extends ViewDataBinding {

  @NonNull
  public final LinearLayout channelContainer;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Plain field with no setter; it stays null until assigned.
   */
  public List<PayChannel> payChannels;

  public RevampQrcodeViewModel viewModel;

  public RevampQrcodeBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout channelContainer, ConstraintLayout contentLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelContainer = channelContainer;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }
}
