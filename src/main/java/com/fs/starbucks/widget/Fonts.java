/*
 * Static helpers that load font typefaces from fixed paths in the app's assets folder; each call
 * creates a new Typeface from the file.
 */
package com.fs.starbucks.widget;

import android.content.Context;
import android.graphics.Typeface;

public class Fonts {
	/**
	 * The private constructor keeps the class from being instantiated.
	 */
	private Fonts(){
		
	}
	
	public static Typeface getAvenirNextMedium(Context context){
		return Typeface.createFromAsset(context.getAssets(), "fonts/AvenirNextLTPro-Medium.otf");
	}
	
	public static Typeface getAvenirNextRegular(Context context){
		return Typeface.createFromAsset(context.getAssets(), "fonts/AvenirNextLTPro-Regular.otf");
	}
	
	public static Typeface getAvenirNextDemiBold(Context context){
		return Typeface.createFromAsset(context.getAssets(), "fonts/AvenirNextLTPro-Demi.otf");
	}
}
