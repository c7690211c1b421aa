/*
 * Shows an error or empty-state panel with an icon, title, subtitle, a caller-supplied action
 * button, a feedback button and a code label, and reports its showing to the user-track service.
 * Callers feed it through setStatus, setError and the setters; each stores a value, then runs one
 * or more of updateIcon, updateTitle and updateSubTitle so network state, status and the error
 * rule can override it, and finally refreshView fills defaults and pushes everything into the
 * inflated child views. The icon, texts, status and errorInfo fields are shared mutable state, so
 * a later setter can replace what an earlier one chose. The reported flag makes setError and
 * setVisibility(VISIBLE) send the show event until one report succeeds.
 */
package com.taobao.windmill.bundle.container.widget;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dynatrace.android.callback.Callback;
import com.taobao.windmill.WMLServiceManager;
import com.taobao.windmill.biz.R;
import com.taobao.windmill.bundle.container.utils.NetworkUtils;
import com.taobao.windmill.bundle.container.widget.error.DefaultErrorMapper;
import com.taobao.windmill.bundle.container.widget.error.ErrorInfo;
import com.taobao.windmill.bundle.container.widget.error.ErrorRule;
import com.taobao.windmill.service.IWMLImageService;
import com.taobao.windmill.service.IWMLRouterService;
import com.taobao.windmill.service.IWMLUserTrackService;

import java.net.URLEncoder;

public class WMLErrorView extends FrameLayout {
  private static final String TRACK_PAGE_NAME     = "TBErrorView";
  private static final String TRACK_EVENT_SHOW_ERROR = "show_error";

  /**
   * -1 marks "no resource icon"; refreshView and updateIcon treat any negative value as unset and
   * then fall back to imageUrl or the default drawable.
   */
  @DrawableRes private int iconResId = -1;
  private String imageUrl;
  private String title;
  private String subTitle;
  private ImageView iconView;
  private TextView  titleView;
  private TextView  subTitleView;
  private TextView  mappingCodeView;

  private Button positiveButton;
  private Button negativeButton;

  private ErrorInfo errorInfo;

  /**
   * Set only after trackErrorShow returns normally, so a failed report leaves it false and the
   * next setError or setVisibility(VISIBLE) tries again.
   */
  private boolean reported = false;

  /**
   * Only BUTTON_LEFT and its deprecated alias BUTTON_POSITIVE are acted on by setButton and
   * setButtonVisibility; the other two values are accepted and ignored.
   */
  public enum ButtonType {
    BUTTON_LEFT, BUTTON_RIGHT,
    @Deprecated
    BUTTON_POSITIVE, @Deprecated
    BUTTON_NAGTIVE
  }

  public enum Status {
    STATUS_ERROR, STATUS_EMPTY
  }

  private Status status = Status.STATUS_ERROR; // 默认为error类型

  public WMLErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Inflating with attachToRoot true adds the layout's views under this FrameLayout, which is
    // why initViews can look children up either on the inflated view or on this.
    View view = LayoutInflater.from(getContext()).inflate(R.layout.wml_error, this, true);
    initViews(view);
  }

  public WMLErrorView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public WMLErrorView(Context context) {
    this(context, null, 0);
  }

  private void initViews(View view) {
    iconView     = (ImageView) view.findViewById(R.id.wml_error_icon);
    titleView    = (TextView) view.findViewById(R.id.wml_error_title);
    subTitleView = (TextView) view.findViewById(R.id.wml_error_subTitle);
    positiveButton = (Button) findViewById(R.id.wml_errorButtonPos);
    // The feedback listener is attached to the negative button once, below; setButton never
    // touches that button, so the listener stays for the view's lifetime.
    negativeButton = (Button) findViewById(R.id.wml_errorButtonNag);
    mappingCodeView = (TextView) findViewById(R.id.wml_mapping_code);
    // 反馈按钮
    negativeButton.setOnClickListener(new FeedbackClickListener());
  }

  /**
   * As a field initializer this runs after the FrameLayout constructor and before the inflate in
   * the three-argument constructor, so getContext and getResources are already usable here.
   */
  private ErrorRule errorRule = new DefaultErrorMapper(getContext(),
                                                       getResources().getString(R.string.wml_default_rule));
  /**
   * 设置错误页面属性, 布局中的所有的subview都会刷新
   */
  private void refreshView() {
    // Both states resolve the icon the same way: an explicit resource wins, otherwise a non-empty
    // imageUrl is loaded through the image service, otherwise the system error drawable is chosen
    // and stored in iconResId so later refreshes reuse it.
    if (status == Status.STATUS_ERROR) {
      if (iconResId < 0) {
        if (!TextUtils.isEmpty(imageUrl)) {
          WMLServiceManager.getService(IWMLImageService.class).setImageUrl(iconView, imageUrl, null);
        } else {
          iconResId = R.drawable.wml_sys_error_icon;
          iconView.setImageDrawable(ContextCompat.getDrawable(getContext(), iconResId));
        }
      } else {
        iconView.setImageDrawable(ContextCompat.getDrawable(getContext(), iconResId));
      }
    } else if (status == Status.STATUS_EMPTY){
      if (iconResId < 0) {
        if (!TextUtils.isEmpty(imageUrl)) {
          WMLServiceManager.getService(IWMLImageService.class).setImageUrl(iconView, imageUrl, null);
        } else {
          iconResId = R.drawable.wml_sys_error_icon;
          iconView.setImageDrawable(ContextCompat.getDrawable(getContext(), iconResId));
        }
      } else {
        iconView.setImageDrawable(ContextCompat.getDrawable(getContext(), iconResId));
      }
    }

    // Empty titles, including an empty string passed to setTitle, are replaced with the per-status
    // default here, and the default is kept in the field.
    if (TextUtils.isEmpty(title)) {
      if (status == Status.STATUS_EMPTY) {
        title = getContext().getString(R.string.wml_default_empty_title);
      } else {
        title = getContext().getString(R.string.wml_default_error_title);
      }
    }
    titleView.setText(title);

    if (TextUtils.isEmpty(subTitle)) {
      if (status == Status.STATUS_EMPTY) {
        subTitle = getContext().getString(R.string.wml_default_empty_subtitle);
      } else {
        // In the error state the message from errorInfo takes precedence over the generic
        // subtitle, but only when no subtitle was set or produced earlier.
        if (null != errorInfo && !TextUtils.isEmpty(errorInfo.errorMsg)) {
          subTitle = errorInfo.errorMsg;
        } else {
          subTitle = getContext().getString(R.string.wml_default_error_subtitle);
        }
      }
    }
    subTitleView.setText(subTitle);

    // This only ever makes the feedback button visible; hiding it when offline is done by
    // setStatus and setError after this method returns.
    if (status == Status.STATUS_ERROR && NetworkUtils.isNetworkAvailable(getContext())) {
      negativeButton.setVisibility(VISIBLE);
    }
    // 反馈码展示
    if ((status == Status.STATUS_ERROR) && null != errorInfo) {
      // Shows mappingCode when present, else errorCode; for example mappingCode "" and errorCode
      // "E1" shows "E1". INVISIBLE rather than GONE keeps the label's space in the layout.
      if (TextUtils.isEmpty(errorInfo.errorCode) && TextUtils.isEmpty(errorInfo.mappingCode)) {
        mappingCodeView.setVisibility(INVISIBLE);
      } else {
        mappingCodeView.setVisibility(VISIBLE);
        mappingCodeView.setText(TextUtils.isEmpty(errorInfo.mappingCode) ? errorInfo.errorCode : errorInfo.mappingCode);
      }
    } else if(status == Status.STATUS_EMPTY) {
      // The empty state hides the feedback button and code label even if an earlier error state
      // had shown them.
      negativeButton.setVisibility(GONE);
      mappingCodeView.setVisibility(INVISIBLE);
    }
    invalidate();
  }

  /**
   * Clearing imageUrl makes the resource the source, but updateIcon can still replace it: offline
   * with the network icon, or with the error rule's icon when errorInfo is set in the error state.
   */
  public void setIcon(@DrawableRes int resId) {
    this.iconResId = resId;
    this.imageUrl = null;

    updateIcon();
    refreshView();
  }

  /**
   * Resetting iconResId to -1 lets refreshView load the URL, unless updateIcon assigns a resource
   * first, which happens offline or when errorInfo is set in the error state.
   */
  public void setIconUrl(String url) {
    this.imageUrl = url;
    this.iconResId = -1;

    updateIcon();
    refreshView();
  }

  public void setTitle(CharSequence text) {
    // null is ignored and keeps the previous title, while an empty string is stored and later
    // swapped for a default by refreshView.
    if (null == text) {
      return;
    }
    this.title = text.toString();

    // updateTitle runs after the assignment, so offline the network-error title replaces the text
    // just set.
    updateTitle();
    refreshView();
  }

  public void setSubTitle(CharSequence text) {
    if (null == text) {
      return;
    }
    this.subTitle = text.toString();

    updateSubTitle();
    refreshView();
  }

  /**
   * 只处理left(positive)类型的按钮
   * listener为null的状态, 按钮不会被展示
   * @param type button的类型
   */

  public void setButton(ButtonType type, CharSequence text, OnClickListener listener) {
    Button button = null;
    switch (type) {

      case BUTTON_POSITIVE:
      case BUTTON_LEFT:
        button = positiveButton;
        break;
      // BUTTON_RIGHT and BUTTON_NAGTIVE fall through to here and leave button null, so the call
      // has no effect.
      default:
    }

    if (null != button) {
      button.setText(text);
      button.setOnClickListener(listener);
      button.setVisibility(null == listener ? View.GONE : View.VISIBLE);
    }
  }

  public void setButtonVisibility(ButtonType type, int visiable) {
    switch (type) {
      case BUTTON_POSITIVE:
      case BUTTON_LEFT: {
        if (null != positiveButton) {
          positiveButton.setVisibility(visiable);
        }
      }
      break;
    }
  }

  /**
   * 修改 error View的状态
   */
  public void setStatus(Status status) {
    if (null == status) {
      return;
    }
    this.status = status;

    // Defaults are seeded only for null fields; an empty string set earlier survives here and is
    // replaced later by the update methods or refreshView.
    if (this.status == Status.STATUS_EMPTY) {
      if (iconResId < 0) {
        iconResId = R.drawable.wml_sys_error_icon;
      }

      if (null == subTitle) {
        subTitle = getContext().getString(R.string.wml_default_empty_subtitle);
      }
      if (null == title) {
        title = getContext().getString(R.string.wml_default_empty_title);
      }
    }

    // The update methods run before refreshView so the overrides they pick are what refreshView
    // renders.
    updateIcon();
    updateTitle();
    updateSubTitle();
    refreshView();

    // Runs after refreshView, so this hide is the final state of the feedback button when the
    // device is offline.
    if (!NetworkUtils.isNetworkAvailable(getContext()) && null != negativeButton) {
      negativeButton.setVisibility(View.GONE);
    }
  }

  /**
   * 与 errorRule 共同的使用去，获取最终的 icon
   * 如果有错误规则
   *    获取错误规则 icon
   * 若是网络错误
   *    获取 网络错误 icon
   */
  public void setError(ErrorInfo errorInfo) {
    if (null == errorInfo) {
      return;
    }
    this.errorInfo = errorInfo;
    this.updateIcon();
    this.updateTitle();
    this.updateSubTitle();
    this.refreshView();

    // 网络错误时，隐藏反馈按钮
    if (!NetworkUtils.isNetworkAvailable(getContext()) && null != negativeButton) {
      negativeButton.setVisibility(View.GONE);
    }
    // The first successful call reports the show event; a Throwable from tracking is printed and
    // swallowed so showing the error does not fail because of it.
    if (!reported) {
      try {
        reportShow();
      } catch (Throwable e) {
        e.printStackTrace();
      }
    }
  }

  private void updateIcon() {
    // Offline is checked first and wins over everything, including an icon from setIcon. In the
    // empty state only an unset icon is filled; in the error state with errorInfo the rule's icon
    // replaces any current value; otherwise iconResId is left as is.
    if (!NetworkUtils.isNetworkAvailable(getContext())) {
      iconResId = R.drawable.wml_error_icon;
    } else if (status == Status.STATUS_EMPTY && iconResId < 0) {
      iconResId = R.drawable.wml_sys_error_icon;
    } else if (null != errorInfo && (status == Status.STATUS_ERROR)){
      iconResId = errorRule.getIcon(errorInfo);
    }
  }

  /**
   * Same precedence as updateIcon: offline text first, then the empty-state default for an empty
   * title, then, in the error state with errorInfo set, errorRule.getTitle with the current title
   * as its second argument.
   */
  private void updateTitle() {
    if (!NetworkUtils.isNetworkAvailable(getContext())) {
      title = getContext().getString(R.string.wml_network_error_title);
    } else if (status == Status.STATUS_EMPTY && TextUtils.isEmpty(title)) {
      title = getContext().getString(R.string.wml_default_empty_title);
    } else if (null != errorInfo && (status == Status.STATUS_ERROR)){
      title = errorRule.getTitle(errorInfo, title);
    }
  }

  private void updateSubTitle() {
    if (!NetworkUtils.isNetworkAvailable(getContext())) {
      subTitle = getContext().getString(R.string.wml_network_error_subtitle);
    } else if (status == Status.STATUS_EMPTY && TextUtils.isEmpty(subTitle)) {
      subTitle = getContext().getString(R.string.wml_default_empty_subtitle);
    } else if (null != errorInfo && (status == Status.STATUS_ERROR)){
      subTitle = errorRule.getSubTitle(errorInfo, subTitle);
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();

    if (status == Status.STATUS_ERROR && null == errorInfo) {
      onErrorAttach();
    }
  }

  private void onErrorAttach() {
  }

  /**
   * Visibility is applied first; the show event goes out on the first VISIBLE even without a prior
   * setError, in which case errorInfo may be null and trackErrorShow fills "null" placeholders.
   */
  @Override public void setVisibility(int visibility) {
    super.setVisibility(visibility);
    try {
      if (visibility == View.VISIBLE && !reported) {
        reportShow();
      }
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }

  private void reportShow() {
    // The page name is the Context's runtime class name, or the string "null" when there is no
    // context.
    trackErrorShow(title, subTitle, getContext() != null ? getContext().getClass().getName() : "null",
                   errorInfo);
    reported = true;
  }

  /**
   * Every missing or empty string field becomes the literal "null", and responseCode becomes "0"
   * without an ErrorInfo; for example errorCode "" and mappingCode "M1" send code "null" and
   * mappingCode "M1". The value param is always 0.
   */
  public static void trackErrorShow(String title, String subTitle, String pageName, ErrorInfo errorInfo) {
    String url = errorInfo != null && !TextUtils.isEmpty(errorInfo.url) ? errorInfo.url : "null";
    String apiName = errorInfo != null && !TextUtils.isEmpty(errorInfo.apiName) ? errorInfo.apiName : "null";
    String code = errorInfo != null && !TextUtils.isEmpty(errorInfo.errorCode) ? errorInfo.errorCode : "null";
    String mappingCode = errorInfo != null && !TextUtils.isEmpty(errorInfo.mappingCode) ? errorInfo.mappingCode : "null";
    String responseCode = errorInfo != null ? String.valueOf(errorInfo.responseCode) : "0";

    JSONObject properties = new JSONObject();
    properties.put("pageName", TextUtils.isEmpty(pageName) ? "null" : pageName);
    properties.put("pageURL", url);
    properties.put("title", TextUtils.isEmpty(title) ? "null" : title);
    properties.put("subtitle", TextUtils.isEmpty(subTitle) ? "null" : subTitle);
    properties.put("code", code);
    properties.put("mappingCode", mappingCode);
    properties.put("responseCode", responseCode);
    properties.put("apiName", apiName);
    JSONObject params = new JSONObject();
    params.put("value", 0);
    WMLServiceManager.getService(IWMLUserTrackService.class).trackStat(TRACK_PAGE_NAME, TRACK_EVENT_SHOW_ERROR,
                                                            properties, params);
  }

  /**
   * Opens the feedback page through the router service, passing the current title and subtitle,
   * the error code, the page class name and the URL-encoded JSON of errorInfo as query parameters.
   */
  class FeedbackClickListener implements OnClickListener {
    private FeedbackClickListener() {
    }

    @Override
    public void onClick(View v) {
      // The Callback ENTER and EXIT calls bracket the click body.
      Callback.onClick_ENTER(v);
      String errCode = "";
      if (null != errorInfo) {
        errCode = TextUtils.isEmpty(errorInfo.errorCode) ? "" : errorInfo.errorCode;
      }
      String fromPage = getContext().getClass().getName();
      String error;
      try {
        // If serialization or encoding throws, the error parameter falls back to the word "empty"
        // instead of aborting the click.
        error = URLEncoder.encode(JSON.toJSONString(errorInfo), "UTF-8");
      } catch (Exception e) {
        error = "empty";
      }
      // %1s to %4s set minimum widths of 1 to 4, not argument positions. Arguments are used in
      // order, and an empty errCode becomes two spaces. All values are URL-encoded.
      String url = String.format("https://feedback.example/markets/client/feedback_detail?wh_weex=true&seCate=BUG&cont=%1s&errCode=%2s&fromPage=%3s&error=%4s",
                                    Uri.encode(title + "," + subTitle), Uri.encode(errCode),
                                    Uri.encode(fromPage), error);
      WMLServiceManager.getService(IWMLRouterService.class).openURL(getContext(), url);
      Callback.onClick_EXIT();
    }
  }
}
