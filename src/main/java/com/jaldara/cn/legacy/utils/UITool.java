/*
 * Static Android helpers that share no state. They look up resource IDs by reflection or by name,
 * start activities with optional extras and a transition animation, and read or write
 * SharedPreferences entries. They also show toasts, log with an on or off switch, and measure the
 * status bar. Other helpers switch a window to full screen and show or hide the soft keyboard.
 */
package com.jaldara.cn.legacy.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.jaldara.cn.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UITool
{
	/**
	 * 注册指定class类型的R值，将获取到的res值存放到array
	 * 
	 * @param c
	 * @param soureName 指定被获取ID资源的名称
	 * @return
	 * @throws IllegalArgumentException
	 */
	public static Map<String,Integer> getSourceIDS(Context c, Class<?> soureType,String... soureName)
			throws IllegalArgumentException
	{

		Field[] fIDs = soureType.getFields();
		String sourceType = soureType.getSimpleName();

		Map<String,Integer> sourceIDS=
				new HashMap<String, Integer>();
		String[] soureNames = null;
		
		int[] ids = new int[fIDs.length];

		int len = fIDs.length;
		boolean singelID = false;
		// A non-blank first argument is split on commas, e.g. "icon,logo" gives two names, and
		// each is resolved through getIdentifier using the class's simple name as the resource
		// type.
		if (soureName.length > 0 && !soureName[0].trim().equals(""))
		{

			soureNames = soureName[0].split(",");
			len = soureNames.length;
			ids = new int[len];
			singelID = true;

		}

		try
		{
			Field fld;
			int res_ID;
			for (int i = 0; i < len; i++)
			{
				fld = fIDs[i];
				String name = fld.getName();
				if (singelID)
				{
					res_ID = c.getResources().getIdentifier(soureNames[i], sourceType, c.getPackageName());
				}
				else
				{
					res_ID = fld.getInt(null);
				}
				ids[i] = res_ID;
				sourceIDS.put(name,res_ID);
			}
		}
		catch (Exception e)
		{
			// Once logged, whatever was already put into the map is returned instead of
			// propagating the exception.
			Log.e("get SourceIDS Excetion ", e.getMessage());
			return sourceIDS;
		}
		Log.d("Sources ID load", "Load" + " SourType==>" + sourceType + " 【" + sourceIDS.size() + "】" + "个资源的ID");
		
		return sourceIDS;
	}

	/**
	 * At least one name is required. A blank name or an empty field map returns 0, and a name with
	 * no matching field returns null.
	 */
	public static Integer getSourceID(Context c, Class<?> soureType, String... soureName)
	{
		Integer t = new Integer(0);
		if (soureName[0].trim().equals("")) return t;

		// Calls without names, so the lookup is against every field of soureType, then matches the
		// trimmed first name.
		Map<String,Integer> ids = getSourceIDS(c, soureType);
		if (ids.isEmpty()) return t;

		return ids.get(soureName[0].trim());

	}

	/**
	 * 无参数页面跳转:默认跳转后原Activity需要退出
	 * @param context
	 * @param ac
     */
	public static void showActivity(Activity context, Class ac)
	{
		// Every showActivity overload ends in the six-argument version, with finishing on and the
		// default animation unless told otherwise.
		showActivity(context, ac, true);
	}

	public static void showActivity(Activity context, Class ac, boolean isFinish)
	{
		showActivity(context, ac,0,0,  isFinish);
	}

	/**
	 * 无参数页面跳转
	 * @param context
	 * @param ac
	 * @param l - 进入的动画
	 * @param t - 退出是动画
	 * @param isFinish 是否退栈
     */
	public static void showActivity(final Activity context, Class ac,int l,int t,final boolean isFinish)
	{
		showActivity(context, ac,null,l,t,  isFinish);
	}
		/**
	 * 带参数页面跳转
	 * @param context
	 * @param ac
	 * @param extral
	 * @param isFinish 是否退栈
     */
	public static void showActivity(final Activity context, Class ac, Map<String,Object> extral,final boolean isFinish)
	{
		showActivity(context,ac,extral,0,0,isFinish);
	}
	/**
	 * 带参数页面跳转（可扩展）
	 * @param context
	 * @param ac
	 * @param extral
	 * @param l - 进入的动画
	 * @param t - 退出是动画
      * @param isFinish 是否退栈
     */
	public static void showActivity(final Activity context, Class ac, Map<String,Object> extral,final int l,final int t,final boolean isFinish)
	{
		Intent intent = new Intent();
		// Extras are copied only for a non-empty map, so a null map is allowed.
		if (null != extral && !extral.isEmpty()) intent = addputExtra(intent, extral);
		intent.setClass(context, ac);
		context.startActivity(intent);
		// overridePendingTransition has to follow startActivity or finish directly, so it runs
		// after both.
		if(isFinish)context.finish();
		// custom animations only when both are given
		if (l != 0 && t != 0 )
		{
			context.overridePendingTransition(l, t);
		}
		else{
			// If either id is 0, for example l set and t = 0, both directions fall back to the
			// push-left pair.
			context.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		}
	}
	/**
	   * <h1>清空对应key值的信息</h1>
	   * <h1>数据记录</h1>
	   * @param edit
	   * @param key
	   */
	public static void clearRecord(Editor edit,String key)
	{
		
		// commit writes to disk synchronously on the calling thread.
		edit.remove(key);
	    edit.commit();
	}
		/**
	   * <h1>得到对应key值的信息</h1>
	   * <h1>数据记录</h1>
	   * @param mContext
	   * @param fileName 文件名
	   * @param key
	   * @param defaultVal 默认值，可选传入-默认为空字符串
	   * @return
	   */
	public static String getRecord(Context mContext,String fileName,String key, String... defaultVal )
	{
		SharedPreferences  sPreferences = mContext.getSharedPreferences(fileName, Activity.MODE_PRIVATE);

		String defaultStr = "";
		// Only the first default is used, and with none the default is "".
		if (defaultVal.length > 0)
		{
			defaultStr = defaultVal[0];
		}
		return sPreferences.getString(key, defaultStr);
	}
	
	  /**
     * <h1>获取编辑器</h1>
     * @param mContext
     * @param fineName 文件名
     * @return
     */
	public static Editor getEditor(Context mContext,String fineName)
	{
	    // Each call returns a new editor, and its changes persist only after commit or apply.
	    SharedPreferences sPreferences = mContext.getSharedPreferences(fineName,Activity.MODE_PRIVATE );
		return sPreferences.edit();

	}
	 /**
     * <h1>存入内容</h1>
     * <h1>数据写入</h1>
     * @param mContext
     * @param fileName 文件名
     * @param key
     * @param val
     * @return
     */
	public static Editor addRecord(Context mContext,String fileName,String key,String val)
	{
	    SharedPreferences sPreferences = mContext.getSharedPreferences(fileName,Activity.MODE_PRIVATE );
		  Editor editor = getEditor(mContext, fileName);
		//编辑数据库
	    editor.putString(key,val);
	    // The write is committed here. The editor returned below is a new one with no pending
	    // changes.
	    editor.commit();//提交

		return  sPreferences.edit();

	
	}
	 
	  /**
     * <h1>读取内容</h1>
     * <h1>数据读取</h1>
     * @param mContext
     * @param fileName
     * @param name
     * @param defaultBool 默认参数，可选传入-默认为True
     * @return
     */
	public static boolean getBooleanRecord(Context mContext,String fileName,String name, boolean... defaultBool )
	{
		SharedPreferences  sPreferences = mContext.getSharedPreferences(fileName, Activity.MODE_PRIVATE);

		// With no default passed, a missing key reads as true.
		boolean defaultFlag = true;
		if (defaultBool.length > 0)
		{
			defaultFlag = defaultBool[0];
		}
		return sPreferences.getBoolean(name, defaultFlag);
	}
	/**
     * <h1>存入内容</h1>
     * <h1>数据写入</h1>
     * @param mContext
     * @param fileName 文件名
     * @param key
     * @param val
     * @return
     */
	public static Editor addBoolean(Context mContext,String fileName,String key, Boolean val)
	{
	    SharedPreferences sPreferences = mContext.getSharedPreferences(fileName,Activity.MODE_PRIVATE );

	    Editor editor = getEditor(mContext, fileName);
			//编辑数据库
	   editor.putBoolean(key, val);
	   editor.commit();
	   return  sPreferences.edit();

	}
	
	/**
	 * 消息缺省输出
	 * @param c
	 * @param msg
	 */
	public static void showMsg(Context c, String msg)
	{
		// Messages without a duration are shown with LENGTH_LONG.
		showMsg(c, msg, Toast.LENGTH_LONG);

	}

	/**
	 * R.string ID资源出输出
	 * 
	 * @param c
	 * @param msgID
	 */
	public static void showMsg(Context c, int msgID)
	{
		Resources res = c.getResources();
		// Resolves the string resource, then shows it through the String overload, so it is also
		// long.
		String msg = res.getString(msgID);
		showMsg(c, msg);
	}

	/**
	 * 指定时长输出
	 * 
	 * @param c
	 * @param msg
	 * @param times
	 */
	public static void showMsg(Context c, String msg, int times)
	{
		// A duration of 0 selects LENGTH_SHORT; any other value is passed to Toast unchanged.
		if ( times == 0 )
		Toast.makeText(c, msg, Toast.LENGTH_SHORT).show();
		else 
		Toast.makeText(c, msg, times).show();
	}
	/**
	 * 将Map中的参数放入Intent
	 * 
	 * @param t
	 * @param extral
	 */
	public static Intent addputExtra(Intent t, Map<String,Object> extral)
	{

		Bundle b = new Bundle();
		// String is checked before CharSequence, so plain strings use putString. Null values and
		// unlisted types match no branch and are skipped.
		for (String key : extral.keySet())
		{

			Object o = extral.get(key);
			if (o instanceof String)
			{

				b.putString(key, (String) o);
			}
			else if (o instanceof Integer)
			{

				b.putInt(key, (Integer) o);
			}
			else if (o instanceof Boolean)
			{

				b.putBoolean(key, (Boolean) o);
			}
			else if (o instanceof CharSequence)
			{

				b.putCharSequence(key, (CharSequence) o);
			}
			else if (o instanceof Byte)
			{

				b.putByte(key, (Byte) o);

			}
			else if (o instanceof Short)
			{

				b.putShort(key, (Short) o);

			}
			else if (o instanceof Double)
			{

				b.putDouble(key, (Double) o);

			}
			else if (o instanceof Float)
			{

				b.putFloat(key, (Float) o);

			}
			else if (o instanceof Long)
			{

				b.putLong(key, (Long) o);

			}
			else if (o instanceof int[])
			{

				b.putIntArray(key, (int[]) o);

			}else if (o instanceof int[])
			{

				b.putIntArray(key,  (int[]) o);

			}else if (o instanceof String[])
			{

				b.putStringArray(key,  (String[]) o);

			}else if(o instanceof List)
			{
				b.putStringArrayList(key, (ArrayList<String>) o);
				
			}

		}
		// putExtras merges the bundle into any extras the intent already holds.
		t.putExtras(b);

		return t;
	}
	
	/**
	 * 自定义方式进行Debug显示
	 * 
	 * @param type 日志级别
	 * @param tag 消息TAG
	 * @param tagMsg 消息内容
	 * @param O 可选是否输出
	 */
	public static void Log(String type, String tag,Object tagMsg, Object... O)
	{
		// A null or empty tag is replaced by a fixed default tag.
		if ( tag == null || tag.equals(""))
		{
			tag = "nationz";
		}
		// Concatenation turns a null message into the text "null".
		String msg = "" + tagMsg;
		boolean isOpen = true;
		String t = type.toLowerCase();
		// Only a single optional argument is read, and it is cast to Boolean. With none, or with
		// more than one, logging stays on.
		if ( O.length == 1 )
		{
			isOpen =(Boolean) O[0];
		}
		if ( isOpen){
			// type must not be null. Levels other than i, d, e, v and w log nothing.
			if ( t.equals("i") ) android.util.Log.i(tag, msg);
			else if ( t.equals("d") ) android.util.Log.d(tag, msg);
			else if ( t.equals("e") ) android.util.Log.e(tag, msg);
			else if ( t.equals("v") ) android.util.Log.v(tag, msg);
			else if ( t.equals("w") ) android.util.Log.w(tag, msg);
		}
	}
	
	 /**
     * 获取状态栏高度
     * @return
     */
	public static int getStatusBarHeight(Activity ctx) {  
	    Rect frame = new Rect();  
	    // The top of the decor view's visible display frame is taken as the status bar height.
	    ctx.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
	    return frame.top;
	}

	/**
	 * 全屏模式
	 * @param ac
	 */
	public static void setFullScreen(Activity ac) {

		// requestWindowFeature must be called before the activity's content is set, or Android
		// throws.
		ac.requestWindowFeature(Window.FEATURE_NO_TITLE);
		ac.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,   
				WindowManager.LayoutParams.FLAG_FULLSCREEN);  
		
	}

	/**
	 * 关闭软键盘
	 * @param view：相关的控件
	 * @param ac：相应的Activity
     */
	public static void hideInputMethod(View view, Activity ac){
		InputMethodManager imm = (InputMethodManager) ac
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Hides whatever keyboard is attached to the view's window, with no flags.
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/**
	 * 显示软键盘
	 * @param edit：编辑控件
	 * @param ac：相应的Activity
     */
	public static void showInputMethod(View edit, Activity ac){
		InputMethodManager imm = (InputMethodManager)
				ac.getSystemService(Context.INPUT_METHOD_SERVICE);
		// SHOW_IMPLICIT requests the keyboard as a hint rather than a forced display.
		imm.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT);
	}
}
