/*
 * Shows the card actions menu as a dialog fragment anchored to the bottom of the screen. The
 * caller must call init with a listener and a card type before showing the dialog, because
 * onCreateView reads the type to decide whether the make-live item appears. Each tap passes the
 * item's view id to the listener, except the manage item, and then dismisses the dialog.
 */
package com.fs.starbucks.activity.myCards;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.jaldara.cn.R;

public class CardsMenuDialog extends DialogFragment {
	/**
	 * Only LIVE_CARD is compared. Any other type value, DORMANT_CARD included, leaves the
	 * make-live item visible.
	 */
	public static int LIVE_CARD = 1;
	public static int DORMANT_CARD = 2;

	private View mMenuBarButton = null;
	private View mAddCardButton = null;
	private View mMakeLiveCardButton = null;
	private View mReportCardButton = null;
	private View mRemoveCardButton = null;
	private OnMenuItemSelectedListener mOnMenuItemSelectedListener;
	private int mType;

	public void init(OnMenuItemSelectedListener onMenuItemSelectedListener, int type) {
		this.mOnMenuItemSelectedListener = onMenuItemSelectedListener;
		mType = type;
	}

	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		View myView = layoutInflater.inflate(R.layout.my_cards_menu, viewGroup);

		getDialog().setCanceledOnTouchOutside(true);

		Window window = getDialog().getWindow();
		// The title feature must be removed before the dialog gets its content view, which is why
		// this is done here rather than in onStart.
		window.requestFeature(Window.FEATURE_NO_TITLE);
		// A null background drops the default dialog frame, so the layout's own background shows.
		window.setBackgroundDrawable(null);
		WindowManager.LayoutParams windowParams = window.getAttributes();
		windowParams.gravity = Gravity.BOTTOM;
		window.setAttributes(windowParams);
		
		mMenuBarButton = myView.findViewById(R.id.menu_item_manage);
		mAddCardButton = myView.findViewById(R.id.menu_item_add_new);
		mMakeLiveCardButton = myView.findViewById(R.id.menu_item_make_live);
		mReportCardButton = myView.findViewById(R.id.menu_item_report_lost);
		mRemoveCardButton = myView.findViewById(R.id.menu_item_remove_card);

		mMenuBarButton.setOnClickListener(clickListener);
		mAddCardButton.setOnClickListener(clickListener);
		mMakeLiveCardButton.setOnClickListener(clickListener);
		mReportCardButton.setOnClickListener(clickListener);
		mRemoveCardButton.setOnClickListener(clickListener);
		
		// Report-lost and remove are hidden for every card type; make-live is also hidden for live
		// cards.
		mReportCardButton.setVisibility(View.GONE);
		mRemoveCardButton.setVisibility(View.GONE);
		
		if(mType == LIVE_CARD){
			mMakeLiveCardButton.setVisibility(View.GONE);
			
		}
		
		return myView;
	}

	@Override
	public void onStart() {
		super.onStart();
		// super.onStart shows the dialog, so the size is set afterwards: full screen width and the
		// content's height.
		getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
	}

	private View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			
			// The manage item only closes the menu. With no listener set, every tap just
			// dismisses.
			if (mOnMenuItemSelectedListener != null && view.getId() != R.id.menu_item_manage) {
				mOnMenuItemSelectedListener.onMenuItemSelected(view.getId());
			}
			dismiss();
		}
	};

	/**
	 * Receives the resource id of the tapped view, for example R.id.menu_item_add_new.
	 */
	public interface OnMenuItemSelectedListener {
		void onMenuItemSelected(int menuItem);
	}
}
