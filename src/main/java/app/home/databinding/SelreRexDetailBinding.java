/*
 * Declares the view fields and two variable slots, the selreRex model and the detail view model,
 * for a screen with an app bar, header and body layouts, a video view, a web view, a cover card, a
 * loading layout and a recommendation list. Both setters are abstract, so a concrete subclass
 * decides how each variable is stored and when the views rebind. The constructor only copies the
 * twelve resolved views into final fields. No inflate factory is declared here.
 */
package app.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;
import com.jaldara.cn.alvidex.widget.video.SbuxVideoView;
import com.jaldara.cn.home.revamp.selrerex.SelreRexDetailViewModel;
import com.jaldara.cn.home.revamp.selrerex.data.model.SelreRex;
import com.jaldara.cn.services.webview.SbuxWebView;

public abstract class SelreRexDetailBinding extends ViewDataBinding {
  public SelreRexDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbuxLightAppBar appBar, RecyclerView recommendSelreRex, NestedScrollView scrollLayout,
      TextView headlineText, ConstraintLayout headerLayout, ConstraintLayout bodyLayout,
      ConstraintLayout selreRexLoadingLayout, TextView authorText, TextView sourceText,
      SbuxVideoView videoView, SbuxWebView selreRexWebView, CardView coverCard) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.recommendSelreRex = recommendSelreRex;
    this.scrollLayout = scrollLayout;
    this.headlineText = headlineText;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.selreRexLoadingLayout = selreRexLoadingLayout;
    this.authorText = authorText;
    this.sourceText = sourceText;
    this.videoView = videoView;
    this.selreRexWebView = selreRexWebView;
    this.coverCard = coverCard;
  }

  /**
   * Declared without a body, like setViewModel, so binding either variable requires a concrete
   * subclass.
   */
  public abstract void setSelreRex(@Nullable SelreRex selreRex);

  public abstract void setViewModel(@Nullable SelreRexDetailViewModel viewModel);

  @NonNull
  public final SbuxLightAppBar appBar;

  @NonNull
  public final RecyclerView recommendSelreRex;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final TextView headlineText;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final ConstraintLayout selreRexLoadingLayout;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final SbuxVideoView videoView;

  @NonNull
  public final SbuxWebView selreRexWebView;

  @NonNull
  public final CardView coverCard;

  /**
   * Public and non-final; this class never assigns it or selreRex, so both stay null until other
   * code writes them.
   */
  public SelreRexDetailViewModel viewModel;

  public SelreRex selreRex;
}
