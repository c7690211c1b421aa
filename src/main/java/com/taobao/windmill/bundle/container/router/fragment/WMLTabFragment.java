/*
 * Hosts a page with a bottom tab bar. onCreate reads the tab model, start path, window model and
 * query from the fragment arguments. onCreateView builds the page container, wrapped in a
 * PageFrame when mNeedActionBar is set. onViewCreated then creates a TabManager over the child
 * fragment manager, hands it to the router, builds the bar and selects the starting tab. Tab taps
 * go through the router's switchTab, falling back to openPage, and most other calls are forwarded
 * to visible child fragments or the TabManager's current fragment. Showing or hiding the bar also
 * moves the page container's bottom margin.
 */
package com.taobao.windmill.bundle.container.router.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.taobao.windmill.bundle.container.core.AppConfigModel;
import com.taobao.windmill.bundle.container.core.AppInfoModel;
import com.taobao.windmill.bundle.container.core.WMLAppManifest;
import com.taobao.windmill.bundle.container.frame.FrameType;
import com.taobao.windmill.bundle.container.frame.WMLTabbarView;
import com.taobao.windmill.bundle.container.frame.PageFrame;
import com.taobao.windmill.bundle.container.frame.PageFrameFactory;
import com.taobao.windmill.bundle.container.router.WMLBaseFragment;
import com.taobao.windmill.bundle.container.router.TabManager;
import com.taobao.windmill.bundle.container.router.Router;
import com.taobao.windmill.bundle.container.utils.ContainerUtils;
import com.taobao.windmill.container.R;

import java.util.ArrayList;
import java.util.List;

public class WMLTabFragment extends WMLBaseFragment {

  /**
   * NULL shows or hides the bar at once, ALPHA fades it over 500 ms, TRANS slides it by its own
   * height over 500 ms, and OTHER falls to the last branch, which only toggles visibility and
   * margin without touching alpha.
   */
  public enum TabBarAnimType {
    ALPHA, TRANS, NULL, OTHER
  }

  private WMLAppManifest.TabPageModel mTabPageModel;
  /**
   * -1 means no tab has yet been switched to. It is set by a successful switchTab in the tap
   * listener and by switchTabBar.
   */
  private int mCurrentIndex = -1;
  private AppInfoModel mAppInfo;
  /**
   * Passed with each tapped tab item to ContainerUtils.buildTabUrl, so every tab URL is built with
   * the same start query.
   */
  private String mStartQuery;
  /**
   * Holds the tab pages. When the bar background is opaque, its bottom margin keeps content out
   * from under the bar.
   */
  private FrameLayout mPageContainer;
  private PageFrame mPageFrame;
  //标题栏是否可见
  private boolean mNeedActionBar = false;
  //当前选中tab page路由path
  private String mStartedPath;
  private WMLTabbarView mTabbar;
  private View mTabbarBorderLineView;
  private TabManager tabManager;
  /**
   * Vertical holder for the 1 px border line above the tab bar. It is null when there are no tabs,
   * which showTabBar and hideTabBar check.
   */
  private LinearLayout mBottomBarContainer;
  private AppConfigModel.WindowModel mWindowModel;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // getArguments is dereferenced directly, so this fragment must be created with an arguments
    // bundle. Any missing key just leaves its field null.
    Bundle bundle = getArguments();
    mTabPageModel = (WMLAppManifest.TabPageModel) bundle.getSerializable("key_page_tab_model");
    // The value under this key is used as a route path, not a number: onViewCreated looks it up
    // with isPathInTabs.
    mStartedPath = bundle.getString("key_page_tab_start_index");
    mWindowModel = (AppConfigModel.WindowModel) bundle.getSerializable("key_page_window_model");
    mStartQuery = bundle.getString("key_page_tab_query");
  }

  /**
   * Must run after onCreateView, because the opacity branch reads mPageContainer's layout params.
   * With a null or empty tab list it returns early, leaving mTabbar and mBottomBarContainer null.
   */
  private void buildTabbar(ViewGroup container) {
    if (mTabPageModel == null || mTabPageModel.tabs == null || mTabPageModel.tabs.isEmpty()) {
      return;
    }

    mTabbar = new WMLTabbarView(getContext());
    mTabbar.setId(R.id.rap_tabbar_id);
    mTabbar.setOnTabChangeListener(new WMLTabbarView.TabChangeListener() {
      @Override
      public void onTabChange(int position, WMLAppManifest.TabItemModel item) {
        // Taps are ignored while the fragment has no container context or is not visible.
        if (getWMContainerContext() == null) {
          return;
        }
        if (isVisible()) {
          Router router = getWMContainerContext().getRouter();
          String url = ContainerUtils.buildTabUrl(item, mStartQuery);
          // On fallback, mCurrentIndex keeps its old value. Only when no tab was ever switched to
          // is -1 passed back to the bar.
          if (!router.switchTab(position, url)) {
            // 无法切换Tab则直接打开页面
            router.openPage(url);
            if (mCurrentIndex == -1){
              mTabbar.setSelected(mCurrentIndex);
            }
          } else {
            mCurrentIndex = position;
            mTabbar.setSelected(position);
          }
        }
      }
    });
    mTabbar.bindTabs(mTabPageModel);

    // Height is the 49 dp bar plus the 1 px border line. At a density of 3 that is 147 + 1 = 148
    // px.
    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        ContainerUtils.dpToPx(49) + 1);
    lp.gravity = Gravity.BOTTOM;
    mBottomBarContainer = new LinearLayout(getContext());
    mBottomBarContainer.setId(R.id.rap_tabbar_container_id);
    mBottomBarContainer.setOrientation(LinearLayout.VERTICAL);
    mTabbarBorderLineView = new View(getContext());
    mTabbarBorderLineView.setBackgroundColor(ContainerUtils.parseColor(mTabPageModel.getBorderColor()));
    LinearLayout.LayoutParams line_lp = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        1);
    mBottomBarContainer.addView(mTabbarBorderLineView, line_lp);
    LinearLayout.LayoutParams tabbar_lp = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        ContainerUtils.dpToPx(49));
    mBottomBarContainer.addView(mTabbar, tabbar_lp);
    int color = ContainerUtils.parseColor(mTabPageModel.getBackgroundColor());
    // 背景不透明时，页面内容让出底部Tab栏的高度
    if (((color >> 24) & 0xFF) == 255) {
      // The cast relies on mPageContainer already having margin-capable layout params from
      // onCreateView.
      ViewGroup.MarginLayoutParams lp1 = (ViewGroup.MarginLayoutParams) mPageContainer.getLayoutParams();
      lp1.setMargins(0, 0, 0, ContainerUtils.dpToPx(49) + 1);
    }
    container.addView(mBottomBarContainer, lp);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Without a container context the base view is returned and mPageContainer stays null.
    // onViewCreated then returns before building the tabs.
    if (getWMContainerContext() == null) {
      return super.onCreateView(inflater, container, savedInstanceState);
    }
    mAppInfo = getWMContainerContext().getAppInfo();
    mPageContainer = new FrameLayout(getContext());
    mPageContainer.setId(R.id.tab_page_container);
    // The frame template type comes from the app info, and the frame builds its view around
    // mPageContainer.
    if (mNeedActionBar) {
      FrameType.Type type = FrameType.parseType(mAppInfo.appInfo.frameTempType, true);
      mPageFrame = PageFrameFactory.create(getActivity(), type);
      return mPageFrame.createView(mPageContainer);
    }
    FrameLayout layout = new FrameLayout(getContext());
    layout.addView(mPageContainer, new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    return layout;
  }

  /**
   * Updates only the bar selection and mCurrentIndex, without calling the router. Negative indexes
   * are ignored, and mTabbar must already exist.
   */
  public void switchTabBar(int index) {
    if (index >= 0) {
      mTabbar.setSelected(index);
      mCurrentIndex = index;
    }
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    if (getWMContainerContext() == null) {
      return;
    }

    if (mNeedActionBar) {
      // mPageModel is inherited from WMLBaseFragment.
      mPageFrame.init(false, mAppInfo, mWindowModel, mPageModel);
      mPageFrame.setBackClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // With no router there is nothing to close a page with, so the whole activity is
          // finished instead.
          if (null == getWMContainerContext() || null == getWMContainerContext().getRouter()) {
            getActivity().finish();
            return;
          }
          getWMContainerContext().getRouter().close();
        }
      });
      mPageFrame.setCloseClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          getActivity().finish();
        }
      });
    }

    // Tab pages go into the child fragment manager under the container id. The last argument is
    // true only when there is no action bar frame.
    tabManager = new TabManager(
        getActivity(), getChildFragmentManager(), getWMContainerContext().getContainerId(), !mNeedActionBar);
    // The router receives the TabManager with an empty path list, so it routes through the manager
    // from here on.
    getWMContainerContext().getRouter().setupTabs(new ArrayList<String>(), tabManager);
    buildTabbar((ViewGroup) view);
    // No tabs means no bar and no initial tab selection.
    if (mTabbar == null) {
      return;
    }

    if(!TextUtils.isEmpty(mStartedPath)){
      // Only an index above 0 is taken here. A result of 0 reaches the default below, which
      // selects 0 anyway, and a negative result falls back to the first tab.
      int index = mTabPageModel.isPathInTabs(mStartedPath);
      if(index > 0){
        mTabbar.selectTab(index);
        return;
      }
    }

    //默认展示第一个
    mTabbar.selectTab(0);
  }

  @Override
  public void reload() {
    super.reload();
    // Only non-hidden children that are WMLBaseFragment are reloaded, so background tabs keep
    // their content. The null check covers a manager that returns no list.
    List<Fragment> fragments = getChildFragmentManager().getFragments();
    if (fragments == null || fragments.isEmpty()) {
      return;
    }
    for (Fragment item : fragments
        ) {
      if (!item.isHidden() && item instanceof WMLBaseFragment) {
        ((WMLBaseFragment) item).reload();
      }
    }
  }

  @Override
  public PageFrame getPageFrame() {
    // With an action bar this fragment's own frame is returned. Otherwise the frame of the current
    // tab page is returned, or null when there is none.
    if (mNeedActionBar) {
      return mPageFrame;
    } else if (tabManager != null && tabManager.getCurrentFragment() instanceof WMLBaseFragment) {
      return ((WMLBaseFragment) tabManager.getCurrentFragment()).getPageFrame();
    }
    return null;
  }


  @Override
  public void onSaveInstanceState(Bundle outState) {
    // 不保存状态
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // The own frame is notified first. Each child that is not hidden then receives the same hidden
    // flag, so the current tab page hears about this fragment being hidden or shown.
    if (mPageFrame != null) {
      if (!hidden) {
        mPageFrame.onShow();
      } else {
        mPageFrame.onHide();
      }
    }
    List<Fragment> fragments = getChildFragmentManager().getFragments();
    if (fragments == null || fragments.isEmpty()) {
      return;
    }
    for (Fragment item : fragments
        ) {
      if (!item.isHidden()) {
        item.onHiddenChanged(hidden);
      }
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // onPause and onResume notify only this fragment's own frame, not the child pages.
    if (mPageFrame != null) {
      mPageFrame.onHide();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (mPageFrame != null) {
      mPageFrame.onShow();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The result is passed to every child that is not hidden, in the manager's order, so the
    // visible tab page gets results meant for it.
    List<Fragment> fragments = getChildFragmentManager().getFragments();
    if (fragments == null || fragments.isEmpty()) {
      return;
    }
    for (Fragment item : fragments
        ) {
      if (!item.isHidden()) {
        item.onActivityResult(requestCode, resultCode, data);
      }
    }
  }

  @Override
  public void setContentViewTop(String top, String topInSafeArea) {
    // This and the next two overrides forward to the current tab page. They do nothing when there
    // is no TabManager or the current page is not a WMLBaseFragment.
    if (tabManager == null || null == tabManager.getCurrentFragment()) {
      return;
    }
    Fragment item = tabManager.getCurrentFragment();
    if (item instanceof WMLBaseFragment) {
      ((WMLBaseFragment) item).setContentViewTop(top, topInSafeArea);
    }
  }

  @Override
  public void setContentViewBg(String name, String type, String value) {
    if (tabManager == null || null == tabManager.getCurrentFragment()) {
      return;
    }
    Fragment item = tabManager.getCurrentFragment();
    if (item instanceof WMLBaseFragment) {
      ((WMLBaseFragment) item).setContentViewBg(name, type, value);
    }
  }

  @Override
  public void enableContentPullDown(boolean enable) {
    if (tabManager == null || null == tabManager.getCurrentFragment()) {
      return;
    }
    Fragment item = tabManager.getCurrentFragment();
    if (item instanceof WMLBaseFragment) {
      ((WMLBaseFragment) item).enableContentPullDown(enable);
    }
  }

  public WMLAppManifest.TabPageModel getTabPageModel() {
    return mTabPageModel;
  }

  @Override
  public String getPageName() {
    // Reports the current tab page's name when there is one, falling back to this fragment's own
    // name.
    if (tabManager != null && tabManager.getCurrentFragment() instanceof WMLBaseFragment) {
      return ((WMLBaseFragment) tabManager.getCurrentFragment()).getPageName();
    }
    return super.getPageName();
  }

  @Override
  public void updatePageName(String pageName) {
    if (tabManager != null && tabManager.getCurrentFragment() instanceof WMLBaseFragment) {
      ((WMLBaseFragment) tabManager.getCurrentFragment()).updatePageName(pageName);
    } else {
      super.updatePageName(pageName);
    }
  }

  public WMLTabbarView getTabbar() {
    return mTabbar;
  }

  /**
   * An empty colour string is ignored. The border line exists only after buildTabbar has built the
   * bar.
   */
  public void setTabbarBorderLineColor(String color) {
    if (!TextUtils.isEmpty(color)) {
      mTabbarBorderLineView.setBackgroundColor(ContainerUtils.parseColor(color));
    }
  }

  /**
   * setLayoutParams is called so the cleared margin triggers a new layout.
   */
  private void resetTabMargin() {
    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mPageContainer.getLayoutParams();
    lp.setMargins(0, 0, 0, 0);
    mPageContainer.setLayoutParams(lp);
  }

  /**
   * Uses the same opacity test as buildTabbar. With a non-opaque background the margin is left as
   * it is, not cleared.
   */
  private void setTabMargin(){
    int color = ContainerUtils.parseColor(mTabPageModel.getBackgroundColor());
    if (((color >> 24) & 0xFF) == 255) {
      ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mPageContainer.getLayoutParams();
      lp.setMargins(0, 0, 0, ContainerUtils.dpToPx(49) + 1);
      mPageContainer.setLayoutParams(lp);
    }
  }

  /**
   * For ALPHA and TRANS the margin is applied only when the animation ends, so content resizes
   * once the bar is in place.
   */
  public void showTabBar(WMLTabFragment.TabBarAnimType animType) {
    if (mBottomBarContainer == null) {
      return;
    }
    if (animType == WMLTabFragment.TabBarAnimType.NULL) {
      mBottomBarContainer.setAlpha(1.0f);
      mBottomBarContainer.setVisibility(View.VISIBLE);
      setTabMargin();
    } else if (animType == WMLTabFragment.TabBarAnimType.ALPHA) {
      // Starting at alpha 0 before making the bar visible stops it flashing at full opacity on the
      // first frame.
      mBottomBarContainer.setAlpha(0.0f);
      mBottomBarContainer.setVisibility(View.VISIBLE);
      ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
      animator.setDuration(500);
      animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator anim) {
          Float value = (Float) anim.getAnimatedValue();
          mBottomBarContainer.setAlpha(value);
        }
      });
      animator.setInterpolator(new AccelerateDecelerateInterpolator());
      animator.addListener(new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
          setTabMargin();
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
      });
      animator.start();
    } else if (animType == WMLTabFragment.TabBarAnimType.TRANS) {
      // Slides from one bar height below its position up to it. If the bar has not been laid out
      // yet, getHeight is 0 and no movement shows.
      TranslateAnimation showAnim = new TranslateAnimation(
          Animation.ABSOLUTE,
          0,
          Animation.ABSOLUTE,
          0,
          Animation.ABSOLUTE,
          mBottomBarContainer.getHeight(),
          Animation.ABSOLUTE,
          0
      );
      mBottomBarContainer.setAlpha(1.0f);
      mBottomBarContainer.setVisibility(View.VISIBLE);
      showAnim.setDuration(500);
      showAnim.setAnimationListener(new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
          setTabMargin();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
      });
      showAnim.setInterpolator(new AccelerateDecelerateInterpolator());
      // The end offset is 0, so not filling after leaves the bar at its layout position.
      showAnim.setFillAfter(false);
      mBottomBarContainer.startAnimation(showAnim);
    } else {
      mBottomBarContainer.setVisibility(View.VISIBLE);
      setTabMargin();
    }
  }

  /**
   * Mirrors showTabBar. GONE and the margin reset are applied at the end of each animation, so
   * content does not jump before the bar has left.
   */
  public void hideTabBar(WMLTabFragment.TabBarAnimType animType) {
    if (mBottomBarContainer == null) {
      return;
    }
    if (animType == WMLTabFragment.TabBarAnimType.NULL) {
      mBottomBarContainer.setAlpha(1.0f);
      mBottomBarContainer.setVisibility(View.GONE);
      resetTabMargin();
    } else if (animType == WMLTabFragment.TabBarAnimType.ALPHA) {
      // The bar is forced visible at full alpha so the fade always starts from a fully shown bar.
      mBottomBarContainer.setAlpha(1.0f);
      mBottomBarContainer.setVisibility(View.VISIBLE);
      ValueAnimator animator = ValueAnimator.ofFloat(1, 0);
      animator.setDuration(500);
      animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator anim) {
          Float value = (Float) anim.getAnimatedValue();
          mBottomBarContainer.setAlpha(value);
        }
      });
      animator.addListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
          super.onAnimationEnd(animation);
          mBottomBarContainer.setVisibility(View.GONE);
          resetTabMargin();
        }
      });
      animator.setInterpolator(new AccelerateDecelerateInterpolator());
      animator.start();
    } else if (animType == WMLTabFragment.TabBarAnimType.TRANS) {
      // Slides from its position down by its own height. Without fill-after the view would snap
      // back when the animation ends, which is why the end listener sets it GONE.
      TranslateAnimation showAnim = new TranslateAnimation(
          Animation.ABSOLUTE,
          0,
          Animation.ABSOLUTE,
          0,
          Animation.ABSOLUTE,
          0,
          Animation.ABSOLUTE,
          mBottomBarContainer.getHeight()
      );
      mBottomBarContainer.setAlpha(1.0f);
      mBottomBarContainer.setVisibility(View.VISIBLE);
      showAnim.setDuration(500);
      showAnim.setAnimationListener(new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
          mBottomBarContainer.setVisibility(View.GONE);
          resetTabMargin();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
      });
      showAnim.setInterpolator(new AccelerateDecelerateInterpolator());
      showAnim.setFillAfter(false);
      mBottomBarContainer.startAnimation(showAnim);
    } else {
      mBottomBarContainer.setVisibility(View.GONE);
      resetTabMargin();
    }
  }


}
