/*
 * Exposes navigation-bar operations to the script side as bridge methods, each marked to run on
 * the UI thread. Most methods first check that the callback's context is an AppContainer and fetch
 * its PageFrame. They then apply the request map to that frame and report through callback.success
 * or through sendError with INVALID_OPERATION. The drawer calls also require the frame to be a
 * DrawerFrame, and the badge calls require a BadgeFrame. Click listeners built in setRightItem and
 * setLeftItem capture the container and the callback, so a later tap either opens a url through
 * the container's router or fires a named event back through that same callback.
 */
package com.taobao.windmill.bundle.container.jsbridge;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.taobao.windmill.bundle.container.common.WMLError;
import com.taobao.windmill.bundle.container.core.AppContainer;
import com.taobao.windmill.bundle.container.frame.BadgeFrame;
import com.taobao.windmill.bundle.container.frame.DrawerFrame;
import com.taobao.windmill.bundle.container.frame.PageFrame;
import com.taobao.windmill.bundle.container.utils.ContainerUtils;
import com.taobao.windmill.module.base.BridgeCallback;
import com.taobao.windmill.module.base.BridgeMethod;

import java.util.HashMap;
import java.util.Map;

/**
 * Each public method takes the script's argument map and a BridgeCallback whose getContext()
 * identifies the hosting screen; the only fields are final constants, so nothing carries over from
 * one call to the next.
 */
public class NavigatorBar extends ContainerBaseBridge {
	private final String drawerListName = "drawerList";
	private final String menuListName = "menuList";
	private final String menuExtraName = "menuExtra";

	/**
	 * Makes the bar visible. A missing PageFrame is reported as an error rather than silently
	 * ignored, so the script can tell the call had no effect.
	 */
	@BridgeMethod(uiThread=true)
	public void show(Map<String, Object> data, final BridgeCallback callback) {
		if (callback.getContext() instanceof AppContainer) {
			AppContainer container = (AppContainer)callback.getContext();
			PageFrame pageFrame = container.getPageFrame();

			if (pageFrame == null) {
				sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "导航栏不存在");
				return;
			}

			pageFrame.setNavigationBarVisible(true);
			callback.success(null);
		} else {
			sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "该方法在小程序外调用无效");
		}
	}

	/**
	 * Mirror of show, passing false; the same two error paths apply, in the same order.
	 */
	@BridgeMethod(uiThread=true)
	public void hide(Map<String, Object> data, final BridgeCallback callback) {
		if (callback.getContext() instanceof AppContainer) {
			AppContainer container = (AppContainer) callback.getContext();
			PageFrame pageFrame = container.getPageFrame();

			if (pageFrame == null) {
				sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "导航栏不存在");
				return;
			}

			pageFrame.setNavigationBarVisible(false);
			callback.success(null);
		} else {
			sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "该方法在小程序外调用无效");
		}
	}

	/**
	 * An icon takes precedence over a title: for {"icon":"a.png","title":"Home"} only
	 * setImage("a.png") runs and the title text is left as it was. If both are empty or absent,
	 * nothing changes but success is still reported.
	 */
	@BridgeMethod(uiThread=true)
	public void setTitle(Map<String, Object> data, final BridgeCallback callback) {
		if (callback.getContext() instanceof AppContainer) {
			AppContainer container = (AppContainer) callback.getContext();

			PageFrame pageFrame = container.getPageFrame();

			if (pageFrame == null) {
				sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "导航栏不存在");
				return;
			}

			// Values are cast directly, so a non-string value under either key throws
			// ClassCastException instead of being skipped.
			String title = (String)data.get("title");
			String icon = (String)data.get("icon");

			if (!TextUtils.isEmpty(icon)) {
				pageFrame.setImage(icon);
			} else if (!TextUtils.isEmpty(title)) {
				pageFrame.setTitle(title);
			}
			callback.success(null);
		} else {
			sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "该方法在小程序外调用无效");
		}
	}

	/**
	 * Configures the single right-hand item and, optionally, a list of extra right items. A
	 * non-empty url makes a tap open that url through the container's router; otherwise a tap
	 * fires the event name back through this callback. In either branch an icon takes precedence
	 * over text, and if both are empty no single item is set.
	 */
	@BridgeMethod(uiThread=true)
	public void setRightItem(Map<String, Object> data, final BridgeCallback callback) {
		if (callback.getContext() instanceof AppContainer) {
			final AppContainer appContainer = (AppContainer) callback.getContext();
			PageFrame pageFrame = appContainer.getPageFrame();
			if (pageFrame == null) {
				sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "导航栏不存在");
				return;
			}

			final String icon = (String)data.get("icon");
			final String text = (String)data.get("text");
			final String url = (String)data.get("url");
			final String event = (String)data.get("event");

			if (!TextUtils.isEmpty(url)) {
				if (!TextUtils.isEmpty(icon)) {
					// The listener runs at tap time, long after this call has returned success, so
					// it keeps appContainer and url through the final locals it captures.
					pageFrame.setRightIcon(icon, new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							appContainer.getRouter().openUrl(url);
						}
					});
				} else if (!TextUtils.isEmpty(text)){
					pageFrame.setRightText(text, new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							appContainer.getRouter().openUrl(url);
						}
					});
				}
			} else {
				// Without a url the event value is passed to fireEvent as given, including null
				// when the "event" key is absent.
				if (!TextUtils.isEmpty(icon)) {
					pageFrame.setRightIcon(icon, new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							callback.fireEvent(event, null);
						}
					});
				} else if (!TextUtils.isEmpty(text)) {
					pageFrame.setRightText(text, new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							callback.fireEvent(event, null);
						}
					});
				}
			}

			// An absent items key leaves the current extra items untouched. A present array, even
			// an empty one, first triggers clearRightItems, so repeated calls replace the list
			// instead of appending to it.
			JSONArray items = (JSONArray) data.get("items");
			if (items != null) {
				pageFrame.clearRightItems();
				int len = items.size();
				for(int i = 0; i< len; i++) {
					// Each element follows the same url-over-event and icon-over-text rules as the
					// single item; e.g. {"text":"Share","event":"share"} adds a text item whose
					// tap fires "share".
					JSONObject item = items.getJSONObject(i);

					// Declared inside the loop so every listener captures its own element's values
					// rather than those of the last element.
					final String iconItem = item.getString("icon");
					final String textItem = item.getString("text");
					final String urlItem = item.getString("url");
					final String eventItem = item.getString("event");

					if (!TextUtils.isEmpty(urlItem)) {
						if (!TextUtils.isEmpty(iconItem)) {
							pageFrame.addRightIcon(iconItem, new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									appContainer.getRouter().openUrl(urlItem);
								}
							});
						} else if (!TextUtils.isEmpty(textItem)){
							pageFrame.addRightText(textItem, new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									appContainer.getRouter().openUrl(urlItem);
								}
							});
						}
					} else {
						if (!TextUtils.isEmpty(iconItem)) {
							pageFrame.addRightIcon(iconItem, new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									callback.fireEvent(eventItem, null);
								}
							});
						} else if (!TextUtils.isEmpty(textItem)) {
							pageFrame.addRightText(textItem, new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									callback.fireEvent(eventItem, null);
								}
							});
						}
					}
				}

			}

			// Success is reported whether or not any item was actually set or added.
			callback.success(null);
		} else {
			sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "该方法在小程序外调用无效");
		}
	}

	/**
	 * Same rules as the single right item, applied to the left slot: url beats event, icon beats
	 * text, and empty icon and text set nothing. There is no items list here.
	 */
	@BridgeMethod(uiThread=true)
	public void setLeftItem(Map<String, Object> data, final BridgeCallback callback) {
		if (callback.getContext() instanceof AppContainer) {
			final AppContainer appContainer = (AppContainer) callback.getContext();
			PageFrame pageFrame = appContainer.getPageFrame();
			if (pageFrame == null) {
				sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "导航栏不存在");
				return;
			}

			final String icon = (String)data.get("icon");
			final String text = (String)data.get("text");
			final String url = (String)data.get("url");
			final String event = (String)data.get("event");

			if (!TextUtils.isEmpty(url)) {
				if (!TextUtils.isEmpty(icon)) {
					pageFrame.setLeftIcon(icon, new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							appContainer.getRouter().openUrl(url);
						}
					});
				} else if (!TextUtils.isEmpty(text)){
					pageFrame.setLeftText(text, new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							appContainer.getRouter().openUrl(url);
						}
					});
				}
			} else {
				if (!TextUtils.isEmpty(icon)) {
					pageFrame.setLeftIcon(icon, new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							callback.fireEvent(event, null);
						}
					});
				} else if (!TextUtils.isEmpty(text)) {
					pageFrame.setLeftText(text, new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							callback.fireEvent(event, null);
						}
					});
				}
			}

			callback.success(null);
		} else {
			sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "该方法在小程序外调用无效");
		}
	}

	/**
	 * Applies style and content in one call. A background image takes precedence over a colour.
	 * Text style, the favorStyle extra and the image are applied only when non-empty, while title
	 * and subtitle are always passed through. A reset request is applied after everything else.
	 */
	@BridgeMethod(uiThread=true)
	public void setNavigationBar(Map<String, Object> data, final BridgeCallback callback) {
		if (callback.getContext() instanceof AppContainer) {
			AppContainer container = (AppContainer) callback.getContext();
			PageFrame pageFrame = container.getPageFrame();

			if (pageFrame == null) {
				sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "导航栏不存在");
				return;
			}

			String backgroundColor = (String)data.get("backgroundColor");
			String backgroundBg = (String)data.get("backgroundBg");
			String barTextStyle = (String)data.get("barTextStyle");
			String favorStyle = (String)data.get("favorStyle");

			String title = (String)data.get("title");
			String image = (String)data.get("image");

			String subTitleIcon = (String)data.get("subTitleIcon");
			String subtitleText = (String)data.get("subTitleText");

			if (!TextUtils.isEmpty(backgroundBg)) {
				pageFrame.setBackgroundBg(backgroundBg);
			} else if (!TextUtils.isEmpty(backgroundColor)) {
				pageFrame.setBackgroundColor(backgroundColor);
			}

			if (!TextUtils.isEmpty(barTextStyle)) {
				pageFrame.setBarTextStyle(barTextStyle);
			}

			if (!TextUtils.isEmpty(favorStyle)) {
				pageFrame.setExtra("favorStyle", favorStyle);
			}

			// Unlike setTitle, the image here does not suppress the title: both setImage and
			// setTitle run when both are given.
			if (!TextUtils.isEmpty(image)) {
				pageFrame.setImage(image);
			}

			// Runs even when "title" is absent, so the frame receives null in that case rather
			// than keeping its previous title.
			pageFrame.setTitle(title);

			// Also unguarded: the icon and the text are handed to the frame together, either of
			// them possibly null.
			pageFrame.setSubTitle(subTitleIcon, subtitleText);

			// Only an explicit Boolean true triggers reset; absent or false leaves the frame as
			// configured above, and a non-Boolean value fails the cast.
			Boolean reset = (Boolean) data.get("reset");
			if (reset != null && reset) {
				pageFrame.reset();
			}

			callback.success(null);
		} else {
			sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "该方法在小程序外调用无效");
		}
	}

	/**
	 * The style-only subset of setNavigationBar, with the same backgroundBg-over-backgroundColor
	 * precedence and no title, image, subtitle or reset handling.
	 */
	@BridgeMethod(uiThread=true)
	public void setStyle(Map<String, Object> data, final BridgeCallback callback) {
		if (callback.getContext() instanceof AppContainer) {
			AppContainer container = (AppContainer)callback.getContext();
			PageFrame pageFrame = container.getPageFrame();

			if (pageFrame == null) {
				sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "导航栏不存在");
				return;
			}

			String backgroundColor = (String)data.get("backgroundColor");
			String backgroundBg = (String)data.get("backgroundBg");
			String barTextStyle = (String)data.get("barTextStyle");
			String favorStyle = (String)data.get("favorStyle");

			if (!TextUtils.isEmpty(backgroundBg)) {
				pageFrame.setBackgroundBg(backgroundBg);
			} else if (!TextUtils.isEmpty(backgroundColor)) {
				pageFrame.setBackgroundColor(backgroundColor);
			}

			if (!TextUtils.isEmpty(barTextStyle)) {
				pageFrame.setBarTextStyle(barTextStyle);
			}

			if (!TextUtils.isEmpty(favorStyle)) {
				pageFrame.setExtra("favorStyle", favorStyle);
			}

			callback.success(null);
		} else {
			sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "该方法在小程序外调用无效");
		}
	}

	@BridgeMethod(uiThread=true)
	public void setStatusBarStyle(Map<String, Object> data, final BridgeCallback callback) {
		//do nothing
	}

	/**
	 * Hands the whole request map to the container. Unlike the bar methods it needs no PageFrame,
	 * only an AppContainer context.
	 */
	@BridgeMethod(uiThread=true)
	public void setDrawer(Map<String, Object> data, final BridgeCallback callback) {
		Context context = callback.getContext();
		if (context instanceof AppContainer) {
			AppContainer container = (AppContainer) context;
			container.applyDrawer(data);
			callback.success(null);
		} else {
			sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "该方法在小程序外调用无效");
		}
	}

	/**
	 * Same shape as setDrawer: the map goes to the container unchanged, and success is reported
	 * once showActionSheet returns.
	 */
	@BridgeMethod(uiThread=true)
	public void setActionSheet(Map<String, Object> data, final BridgeCallback callback) {
		Context context = callback.getContext();
		if (context instanceof AppContainer) {
			AppContainer container = (AppContainer) context;
			container.showActionSheet(data);
			callback.success(null);
		} else {
			sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "该方法在小程序外调用无效");
		}
	}

	/**
	 * Uses getNavigationBar, so a non-container context and a container without a frame hit the
	 * same null check and the same error. Success needs both a DrawerFrame and a true return from
	 * open(); a plain PageFrame or a false return falls through to the generic error below.
	 */
	@BridgeMethod(uiThread=true)
	public void openDrawer(Map<String, Object> data, final BridgeCallback callback) {
		PageFrame pageFrame = getNavigationBar(callback);
		if (pageFrame == null) {
			sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "导航栏不存在");
			return;
		}

		if (pageFrame instanceof DrawerFrame) {
			DrawerFrame drawerFrame = (DrawerFrame)pageFrame;
			if (drawerFrame.open()) {
				callback.success(null);
				return;
			}
		}
		sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "操作无效");
	}

	/**
	 * Mirror of openDrawer using close(); a false return is reported as an error, not as success.
	 */
	@BridgeMethod(uiThread=true)
	public void closeDrawer(Map<String, Object> data, final BridgeCallback callback) {
		PageFrame pageFrame = getNavigationBar(callback);
		if (pageFrame == null) {
			sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "导航栏不存在");
			return;
		}

		if (pageFrame instanceof DrawerFrame) {
			DrawerFrame drawerFrame = (DrawerFrame)pageFrame;
			if (drawerFrame.close()) {
				callback.success(null);
				return;
			}
		}
		sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "操作无效");
	}

	/**
	 * Returns the badge data under the key "data". A null frame also takes the error branch,
	 * because instanceof is false for null.
	 */
	@BridgeMethod(uiThread=true)
	public void hasIndexBadge(Map<String, Object> data, final BridgeCallback callback) {
		if (callback.getContext() instanceof AppContainer) {
			AppContainer container = (AppContainer) callback.getContext();
			PageFrame pageFrame = container.getPageFrame();

			if (pageFrame instanceof BadgeFrame) {
				BadgeFrame badgeFrame = (BadgeFrame)pageFrame;
				Map<String, Object> result = new HashMap<>();
				result.put("data", badgeFrame.getBadgeData());
				callback.success(result);
			} else {
				sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "操作失败");
			}
		} else {
			sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "该方法在小程序外调用无效");
		}
	}

	/**
	 * Same type check as hasIndexBadge; scaleBadge returns nothing, so success is reported as soon
	 * as it returns.
	 */
	@BridgeMethod(uiThread=true)
	public void scaleIndexBadge(Map<String, Object> data, final BridgeCallback callback) {
		if (callback.getContext() instanceof AppContainer) {
			AppContainer container = (AppContainer) callback.getContext();
			PageFrame pageFrame = container.getPageFrame();

			if (pageFrame instanceof BadgeFrame) {
				BadgeFrame badgeFrame = (BadgeFrame) pageFrame;
				badgeFrame.scaleBadge();
				callback.success(null);
			} else {
				sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "操作失败");
			}
		} else {
			sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "该方法在小程序外调用无效");
		}
	}

	/**
	 * Same pattern as scaleIndexBadge, calling resetBadge instead.
	 */
	@BridgeMethod(uiThread=true)
	public void resetIndexBadge(Map<String, Object> data, final BridgeCallback callback) {
		if (callback.getContext() instanceof AppContainer) {
			AppContainer container = (AppContainer) callback.getContext();
			PageFrame pageFrame = container.getPageFrame();

			if (pageFrame instanceof BadgeFrame) {
				BadgeFrame badgeFrame = (BadgeFrame)pageFrame;
				badgeFrame.resetBadge();
				callback.success(null);
			} else {
				sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "操作失败");
			}
		} else {
			sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "该方法在小程序外调用无效");
		}
	}

	@BridgeMethod(uiThread=true)
	public void getHeight(Map<String, Object> data, final BridgeCallback callback) {
		if (callback.getContext() instanceof AppContainer) {
			AppContainer container = (AppContainer) callback.getContext();
			PageFrame pageFrame = container.getPageFrame();
			if (pageFrame != null) {
				Map<String, String> result = new HashMap<>();
				// The height is sent as a decimal string, not a number; e.g. a height of 48 yields
				// {"data":"48"}.
				result.put("data", pageFrame.getNavigationBarHeight() + "");
				callback.success(result);
			} else {
				sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "无法获取当前页面导航栏高度");
			}
		} else {
			sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "该方法在小程序外调用无效");
		}
	}

	/**
	 * Needs a container context but no PageFrame; the value comes from ContainerUtils and is
	 * turned into a string the same way as in getHeight.
	 */
	@BridgeMethod(uiThread=true)
	public void getStatusBarHeight(Map<String, Object> data, final BridgeCallback callback) {
		if (callback.getContext() instanceof AppContainer) {
			Map<String, String> result = new HashMap<>();
			result.put("data", ContainerUtils.getStatusBarHeight(callback.getContext()) + "");
			callback.success(result);
		} else {
			sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "该方法在小程序外调用无效");
		}
	}

	/**
	 * Same checks as show, but toggles the menu instead of the whole bar.
	 */
	@BridgeMethod(uiThread=true)
	public void showMenu(Map<String, Object> data, final BridgeCallback callback) {
		if (callback.getContext() instanceof AppContainer) {
			AppContainer container = (AppContainer) callback.getContext();
			PageFrame pageFrame = container.getPageFrame();

			if (pageFrame == null) {
				sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "导航栏不存在");
				return;
			}

			pageFrame.setMenuVisible(true);
			callback.success(null);
		} else {
			sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "该方法在小程序外调用无效");
		}
	}

	/**
	 * Mirror of showMenu, passing false.
	 */
	@BridgeMethod(uiThread=true)
	public void hideMenu(Map<String, Object> data, final BridgeCallback callback) {
		if (callback.getContext() instanceof AppContainer) {
			AppContainer container = (AppContainer) callback.getContext();
			PageFrame pageFrame = container.getPageFrame();

			if (pageFrame == null) {
				sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "导航栏不存在");
				return;
			}

			pageFrame.setMenuVisible(false);
			callback.success(null);
		} else {
			sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "该方法在小程序外调用无效");
		}

	}

	/**
	 * Returns null both when the context is not an AppContainer and when the container has no
	 * frame, so callers cannot tell the two cases apart.
	 */
	private PageFrame getNavigationBar(BridgeCallback callback) {
		if (callback.getContext() instanceof AppContainer) {
			AppContainer container = (AppContainer) callback.getContext();
			return container.getPageFrame();
		}
		return null;
	}

}
