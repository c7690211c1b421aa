/*
 * Builds a title bar by inflating a layout with left, middle and right slots and offering methods
 * that fill those slots. Each constructor stores the context (one also stores a layout id), then
 * init inflates that layout or the default title bar layout and adds it to this view. The create
 * and show methods look up views by id inside the inflated layout, make the slot visible and hide
 * the sibling control, so a side shows either its image button or its text button. A custom layout
 * passed in must therefore provide the same ids and view types, or the lookups and casts fail.
 */
package com.cyvaria.api.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvaria.api.R;

import unnamed.CardValidator;

public class TitleBarWidget extends RelativeLayout {
	
	/**
	 * Layout resource to inflate; only the two-argument constructor sets it, so the other
	 * constructors leave 0 and init falls back to the default layout.
	 */
	private int layoutId;
	private Context mContext;
	/**
	 * Root of the inflated title layout; every slot lookup searches inside it, so init must run
	 * before any other method, which each constructor ensures.
	 */
	private RelativeLayout mTitleLayout;
	private LayoutInflater inflater = null;


	public TitleBarWidget(Context context) {
		super(context);
		mContext = context;
		init();
	}
	
	public TitleBarWidget(Context context, int layout) {
		super(context);
		mContext = context;
		layoutId = layout;
		init();
	}
	
	public TitleBarWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public TitleBarWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

	private void init() {
		LayoutInflater inflater = LayoutInflater.from(mContext);
		// Only a positive id counts as a custom layout; the 0 left by the other constructors
		// selects the default.
		if (layoutId > 0) {
			// Inflated without a parent, so the root's own layout params are dropped; the addView
			// below supplies full width and content height instead.
			mTitleLayout = (RelativeLayout)inflater.inflate(layoutId, null);
		} else {
			mTitleLayout = (RelativeLayout)inflater.inflate(R.layout.title_bar_starbucks, null);
		}
		addView(mTitleLayout, new LayoutParams(
    			LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
	
	public void setTitleBackgroundColor(int id) {
		mTitleLayout.setBackgroundColor(id);
	}
	
	public void setTitleBackground(int id) {
		mTitleLayout.setBackgroundResource(id);
	}
	
	/**
	 * Uses white as the title color.
	 */
	public TextView createTitleTextView(int textID) {
		return createTitleTextView(textID, Color.WHITE);
	}
	
	public TextView createTitleTextView (CharSequence s, int color) {
		// Shows the middle slot before filling its text view; size 20 and the color are applied
		// here, while the String overload keeps the layout's own size and color.
		mTitleLayout.findViewById(R.id.middle_layout).setVisibility(View.VISIBLE);
		TextView textView = (TextView)mTitleLayout.findViewById(R.id.middle_title_text);
		textView.setText(s);
		textView.setTextSize(20f);
		textView.setTextColor(color);
		return textView;
	}
	
	public TextView createTitleTextView(int textID, int color) {
		return createTitleTextView(getResources().getString(textID), color);
	}
	
	public TextView createTitleTextView(String text) {
		mTitleLayout.findViewById(R.id.middle_layout).setVisibility(View.VISIBLE);
		TextView textView = (TextView)mTitleLayout.findViewById(R.id.middle_title_text);
		textView.setText(text);
		return textView;
	}
	

	/**
	 * Hides the built-in title text and adds the inflated view to the middle frame; each call adds
	 * another child, and earlier ones stay.
	 */
	public View createCenterView(int centerLayoutID) {
		FrameLayout titleLayout = (FrameLayout)mTitleLayout.findViewById(R.id.middle_layout);
		TextView textView = (TextView)mTitleLayout.findViewById(R.id.middle_title_text);
		textView.setVisibility(View.GONE);
		
		// Inflated without a parent, so the params created below decide its size, filling the
		// frame.
		View view = LayoutInflater.from(mContext).inflate(centerLayoutID, null);
		
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		titleLayout.addView(view, params);
		titleLayout.setVisibility(View.VISIBLE);
		return view;
	}
	
	public View createRightView(int rightLayoutID) {
		// Both built-in right buttons are hidden so only the custom view shows in the right frame.
		FrameLayout titleLayout = (FrameLayout)mTitleLayout.findViewById(R.id.right_layout);
		ImageButton imgBtn = (ImageButton)titleLayout.findViewById(R.id.right_image_button);
		Button textBtn = (Button)titleLayout.findViewById(R.id.right_text_button);
		imgBtn.setVisibility(View.GONE);
		textBtn.setVisibility(View.GONE);
		
		View view = LayoutInflater.from(mContext).inflate(rightLayoutID, null);
		
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		titleLayout.addView(view, params);
		titleLayout.setVisibility(View.VISIBLE);
		return view;
	}
	
	public ImageButton createRightIBtn(int srcID, int bgID) {
    	// A srcID of 0 or less keeps the current image, and a bgID of 0 or less gives a
    	// transparent background; the right text button is hidden so one right control shows.
    	mTitleLayout.findViewById(R.id.right_layout).setVisibility(View.VISIBLE);
    	ImageButton rIBtn = (ImageButton)mTitleLayout.findViewById(R.id.right_image_button);
    	if (srcID > 0) rIBtn.setImageResource(srcID);
    	rIBtn.setBackgroundResource(bgID > 0 ? bgID : R.color.transparent);
    	rIBtn.setVisibility(View.VISIBLE);
    	(mTitleLayout.findViewById(R.id.right_text_button)).setVisibility(View.GONE);
    	return rIBtn;
    }
    
    public ImageButton createRightIBtn(int srcID) {
    	return createRightIBtn(srcID, 0);
    }
    
    /**
     * A textID of 0 or less keeps the current text, and a bgID of 0 or less gives a transparent
     * background. setTextColor receives textBg, or the color R.color.graytitle resolves to when textBg is not positive.
     */
    public Button createRightBtn(int textID, int bgID, int textBg) {
    	mTitleLayout.findViewById(R.id.right_layout).setVisibility(View.VISIBLE);
    	(mTitleLayout.findViewById(R.id.right_image_button)).setVisibility(View.GONE);
    	Button rBtn = (Button)mTitleLayout.findViewById(R.id.right_text_button);
    	rBtn.setVisibility(View.VISIBLE);
    	if (textID > 0) rBtn.setText(textID);
    	bgID = (bgID > 0 ? bgID : R.color.transparent);
    	textBg = (textBg > 0 ? textBg : getResources().getColor(R.color.graytitle));
    	rBtn.setTextColor(textBg);
    	rBtn.setBackgroundResource(bgID);
    	return rBtn;
    }
    
    public Button createRightBtn(String textStr, int bgID, int textBg) {
    	// Works like the resource-id overload, except the text is replaced only when
    	// CardValidator.isEmpty returns false for textStr.
    	mTitleLayout.findViewById(R.id.right_layout).setVisibility(View.VISIBLE);
    	(mTitleLayout.findViewById(R.id.right_image_button)).setVisibility(View.GONE);
    	Button rBtn = (Button)mTitleLayout.findViewById(R.id.right_text_button);
    	rBtn.setVisibility(View.VISIBLE);
    	if (!CardValidator.isEmpty(textStr)) rBtn.setText(textStr);
    	bgID = (bgID > 0 ? bgID : R.color.transparent);
    	textBg = (textBg > 0 ? textBg : getResources().getColor(R.color.graytitle));
    	rBtn.setTextColor(textBg);
    	rBtn.setBackgroundResource(bgID);
    	return rBtn;
    }
    
    public Button createRightBtn(int textID) {
    	return createRightBtn(textID, 0, 0);
    }
    
    public Button createRightBtn(int textID, int textBg) {
    	return createRightBtn(textID, 0, textBg);
    }

    public Button createRightBtn(String text, int textBg) {
    	return createRightBtn(text, 0, textBg);
    }    
    

    public Button createRightBtn(String text) {
    	return createRightBtn(text, 0, 0);
    }
    
    /**
     * Create Left Image Button
     */
    public ImageButton createLeftIBtn(int srcID, int bgID) {
    	// Does for the left slot what createRightIBtn does for the right: non-positive ids keep
    	// the image or make the background transparent, and the left text button is hidden.
    	mTitleLayout.findViewById(R.id.left_layout).setVisibility(View.VISIBLE);
    	ImageButton lIBtn = (ImageButton)mTitleLayout.findViewById(R.id.left_image_button);
    	if (srcID > 0) lIBtn.setImageResource(srcID);
    	lIBtn.setBackgroundResource(bgID > 0 ? bgID : R.color.transparent);
    	lIBtn.setVisibility(View.VISIBLE);
    	(mTitleLayout.findViewById(R.id.left_text_button)).setVisibility(View.GONE);
    	return lIBtn;
    }
    
    public ImageButton createLeftIBtn(int srcID) {
    	return createLeftIBtn(srcID, 0);
    }
    
    public Button createLeftBtn(int textID, int bgID) {
    	// Unlike createRightBtn, this sets no text color, so the layout's color stays.
    	mTitleLayout.findViewById(R.id.left_layout).setVisibility(View.VISIBLE);
    	(mTitleLayout.findViewById(R.id.left_image_button)).setVisibility(View.GONE);
    	Button lBtn = (Button)mTitleLayout.findViewById(R.id.left_text_button);
    	lBtn.setVisibility(View.VISIBLE);
    	if (textID > 0) lBtn.setText(textID);
    	lBtn.setBackgroundResource(bgID > 0 ? bgID : R.color.transparent);
    	return lBtn;
    }
    
    public Button createLeftBtn(int textID) {
    	return createLeftBtn(textID, 0);
    }
    
	public ImageButton showBackButton(final Activity activity) {
		// A srcId of 0 keeps the image already set on the left button in the layout.
		return showBackButton(activity, 0);
	}
	
	public ImageButton showBackButton(final Activity activity, View.OnClickListener clicker) {
		return showBackButton(activity, 0, clicker);
	}    
    
	public ImageButton showBackButton(final Activity activity, int srcId) {
		ImageButton iBtn = createLeftIBtn(srcId, 0);
		iBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// finish comes first so the transition override that follows applies to this
				// activity's exit.
				activity.finish();
				activity.overridePendingTransition(R.anim.push_right_out, R.anim.push_right_in);
			}
		});
		return iBtn;
	}
	
	public ImageButton showBackButton(final Activity activity, int srcId, View.OnClickListener clicker) {
		ImageButton iBtn = createLeftIBtn(srcId, 0);
		// With a null clicker the button is shown, and any listener it already had stays in place.
		if (clicker != null) {
			iBtn.setOnClickListener(clicker);
		}
		return iBtn;
	} 
	
	public void setLeftIBtn(int show) {
		// show takes a View visibility constant; findViewById searches this widget's whole tree,
		// which includes the inflated title layout.
		findViewById(R.id.left_image_button).setVisibility(show);
	}
	
	public void setLeftBtn(int show) {
		findViewById(R.id.left_text_button).setVisibility(show);
	}	
	
	public void setRigthIBtn(int show) {
		findViewById(R.id.right_image_button).setVisibility(show);
	}
	
	public void setRightBtn(int show) {
		findViewById(R.id.right_text_button).setVisibility(show);
	}
	
	public void setLogo(int logoSrc) {
		// The layout must hold an ImageView with id logo, and logoSrc must name a drawable
		// resource.
		ImageView logo = (ImageView)findViewById(R.id.logo);
		logo.setImageDrawable(getResources().getDrawable(logoSrc));
	}	
	
	public void setLogoBack(final Activity activity, View.OnClickListener clickListener) {
		ImageView logo = (ImageView)findViewById(R.id.logo);
		// A supplied listener replaces the default finish behaviour entirely.
		if (clickListener != null) {
			logo.setOnClickListener(clickListener);
		} else {
			logo.setOnClickListener(new OnClickListener() {
				// Silences the API-level lint warning for Activity.isDestroyed, which needs API
				// level 17.
				@SuppressLint("NewApi")
				@Override
				public void onClick(View v) {
					// Once the activity is destroyed, the tap neither finishes it nor sets a
					// transition.
					if (!activity.isDestroyed()) {
						activity.finish();
						activity.overridePendingTransition(R.anim.push_right_out, R.anim.push_right_in);
					}
				}
			});
		}
	}
	
	public void setLogoBack(final Activity activity) {
		setLogoBack(activity, null);
	}
}
