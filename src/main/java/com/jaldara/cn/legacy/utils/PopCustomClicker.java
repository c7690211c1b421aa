/*
 * Click listener that holds a context and a custom view but does nothing when clicked.
 */
package com.jaldara.cn.legacy.utils;

import android.content.Context;
import android.view.View;

public class PopCustomClicker implements View.OnClickListener{

	private Context ctx;
	private View customView;
	public PopCustomClicker(Context c,View view)
	{
		this.ctx=c;
		this.customView=view;
	}
	@Override
	public void onClick(View v) 
	{
	}

}
