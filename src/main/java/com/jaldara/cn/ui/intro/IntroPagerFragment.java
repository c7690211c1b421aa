/*
 * Shows one page of the intro walkthrough. The factory stores four resource ids in the argument
 * bundle, and onCreateView reads them back to set the page indicator image, the top background,
 * the description and an optional prefix text. Each page also wires three buttons. Skip only
 * finishes the hosting activity, while sign in and join start the login or registration activity
 * and then finish the host, so the intro is left behind.
 */
package com.jaldara.cn.ui.intro;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldara.cn.R;
import com.jaldara.cn.ui.LoginActivity;
import com.jaldara.cn.ui.register.RegisterMsrActivity;

public class IntroPagerFragment extends Fragment {
	private static final String KEY_BACKGROUND_RES_ID = "KEY_BACKGROUND_RES_ID";
	private static final String KEY_ICON_RES_ID = "KEY_ICON_RES_ID";
	private static final String KEY_TEXT_RES_ID = "KEY_TEXT_RES_ID";
	private static final String KEY_TEXT_PREFIX_RES_ID = "KEY_TEXT_PREFIX_RES_ID";
	
	/**
	 * The ids go into arguments so the framework can rebuild the fragment with the same page after
	 * recreation. Pass 0 as textPrefixResId for a page with no prefix.
	 */
	public static IntroPagerFragment newInstance(int iconResId, int textPrefixResId, int textResId, int backgroundResID) {
	    final Bundle args = new Bundle();
	    
	    args.putInt(KEY_BACKGROUND_RES_ID, backgroundResID);
	    args.putInt(KEY_ICON_RES_ID, iconResId);
	    args.putInt(KEY_TEXT_RES_ID, textResId);
	    args.putInt(KEY_TEXT_PREFIX_RES_ID, textPrefixResId);
	    final IntroPagerFragment fragment = new IntroPagerFragment();
	    fragment.setArguments(args);
	    return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		    View root = inflater.inflate(R.layout.intro_pager_fragment, container, false);
			// getArguments is read without a null check, which holds only when the fragment was
			// built through newInstance.
			int iconResId = getArguments().getInt(KEY_ICON_RES_ID);
			ImageView icon = (ImageView)root.findViewById(R.id.page_indicator);
			icon.setImageResource(iconResId);
			int backgroundResId = getArguments().getInt(KEY_BACKGROUND_RES_ID);
			View top = (View)root.findViewById(R.id.top);
			top.setBackgroundResource(backgroundResId);
			int textResId = getArguments().getInt(KEY_TEXT_RES_ID);
			TextView text = (TextView)root.findViewById(R.id.description);
			int textPrefixResId = getArguments().getInt(KEY_TEXT_PREFIX_RES_ID);
			// A zero prefix id means the page has no prefix text
			if(textPrefixResId!=0) {
			 TextView textPrefix = (TextView)root.findViewById(R.id.description_prefix);
			 textPrefix.setText(textPrefixResId);
			}
			text.setText(textResId);
			
			Button skipButton = (Button)root.findViewById(R.id.skip_button);
			
			skipButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					FragmentActivity act = getActivity();
					// getActivity returns null once the fragment is detached, so each click
					// handler checks it before acting.
					if(act!=null) {
						act.finish();
					}
				}
			});
			
			Button signInButton = (Button)root.findViewById(R.id.sign_in_button);
			signInButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					FragmentActivity act = getActivity();
					if(act!=null) {
						Intent i = new Intent(act, LoginActivity.class);
						// The new activity is started before the host finishes, so it takes the
						// intro's place rather than returning to it on back.
						startActivity(i);
						act.finish();
					}
					
				}
			});
			
			Button joinButton = (Button)root.findViewById(R.id.join_button);
			joinButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					FragmentActivity act = getActivity();
					if(act!=null) {
						Intent i = new Intent(act, RegisterMsrActivity.class);
						startActivity(i);
						act.finish();
					}
				}
			});
			
		return root;
	}

}
