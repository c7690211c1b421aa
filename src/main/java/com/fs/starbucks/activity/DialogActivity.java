/*
 * Shows a dialog-themed congratulation for an achievement or a reward event, chosen by the int
 * extras "type" and "extra" read in parseDialogType. initView fills the name, description and
 * image for that type. For type 0 the achievement arrives as JSON in "entity" and is also appended
 * to the user's stored achievement list. The share button builds three share texts and an image
 * path for the same type, hands them to ShareHelper and reports the share through RewardsHelper.
 * Closing a type 2 dialog whose extra is not 1 opens a second type 2 dialog with extra 1.
 */
package com.fs.starbucks.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.fs.starbucks.BaseActivity;
import com.fs.starbucks.db.entity.AchievementDescEntity;
import com.fs.starbucks.service.ShareService;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.jaldara.cn.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.RewardsHelper;
import unnamed.ShareHelper;
import unnamed.ToastUtil;
import unnamed.UserPrefs;

@SuppressLint("NewApi")
public class DialogActivity extends BaseActivity{

	/**
	 * initView and toShare also take 3, 4 and 5; the value stays 0 when the intent has no extras.
	 */
	private int dialogType = 0; //0-achievement,1-togreen,2-togold

	/**
	 * Sub-variant within a type: for type 2, 1 means the follow-up screen; for type 3, 30 and 31
	 * pick the text. Reads 0 when absent.
	 */
	private int extra = 0;

	@ViewInject(R.id.share)
	Button sharebtn;

	@ViewInject(R.id.name)
	TextView name;

	@ViewInject(R.id.desc)
	TextView desc;

	@ViewInject(R.id.tipImg)
	ImageView tipImg;

	/**
	 * Set only for type 0, from the "entity" JSON.
	 */
	private AchievementDescEntity entity;

	/**
	 * Filled by one of the per-type builders just before sharing.
	 */
	private String shareContent_wx;
	private String shareContent_sina;
	private String shareContent_wechatMoments;

	private String shareImg;
	private Resources res;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Applied before setContentView so the layout is inflated with the dialog theme.
		super.setTheme(R.style.CustomDialogThemeStyle);

		res = getResources();
		parseDialogType();
		setContentView(R.layout.new_badge_dialog);
		super.titleLayout.setVisibility(View.GONE);
		// Binds the @ViewInject fields and the @OnClick handler; initView must come after it
		// because it writes to those views.
		ViewUtils.inject(this);
		initView(dialogType);
	}

	@OnClick({R.id.share,R.id.closeDialog})
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.share:
			toShare(dialogType,extra);
			break;
		case R.id.closeDialog:
			// The gold dialog chains to its extra-1 follow-up; the follow-up itself has extra 1,
			// so closing it does not chain again.
			if( (dialogType == 2 && extra != 1)){
				toDialogAcitity(2,1);
			}
			finish();
			break;
		}
	}

	/**
	 * The extra parameter shadows the field and is not read here. A builder is chosen by type, the
	 * shared fields then go to ShareHelper, and the share is reported with the same type code.
	 */
	public void toShare(int type,int extra) {

		if(type == 0)AchievementShare();
		if(type == 1)updateGreen();
		if(type == 2)updateGold();
		if(type == 3)EarchedShare();
		if (type == 4) {
			SinceShare();
		}
		if (type == 5) {
			BirthdayShare();
		}

		ShareHelper.shareContent(mContext, shareContent_sina, shareContent_wx, shareContent_wechatMoments, null, shareImg, "");

		RewardsHelper.sendShare(mContext, ShareService.class,type);

	}


	//打开分享
	public void AchievementShare(){
		// Each text wraps the achievement name between two string resources; the image key matches
		// the one used for the dialog icon.
		shareContent_sina =  mContext.getString(R.string.shareachsina1) + " " +entity.getName() +" "+mContext.getString(R.string.shareachsina2)+"http://t.cn/8sQLodk";
		shareContent_wx =  mContext.getString(R.string.shareachwechat1) + " " + entity.getName()+" "+mContext.getString(R.string.shareachwechat2);
		shareContent_wechatMoments =  mContext.getString(R.string.shareachmoments1) +" "+entity.getName()+" "+mContext.getString(R.string.shareachmoments2);
		shareImg = ShareHelper.getShareImagePath(mContext, "achievements_1_"
				+ entity.getAchievementCode());
	}


	//Earned奖励分享
	public void EarchedShare(){
		// The reward builders differ only in resource ids and image key; prefixing "" leaves the
		// moments text equal to the resource text.
		shareContent_sina = res.getString(R.string.share_earned_sina)+"http://t.cn/8sQLodk";
		shareContent_wx = res.getString(R.string.share_earned_wechat)+"http://t.cn/8sQLodk";
		shareContent_wechatMoments =  ""+res.getString(R.string.share_earned_wechatMoments);
		shareImg = ShareHelper.getShareImagePath(mContext, "tofree");
	}

	//生日奖励分享
	public void BirthdayShare(){
		shareContent_sina =  res.getString(R.string.share_birthday_sina)+"http://t.cn/8sQLodk";
		shareContent_wx =  res.getString(R.string.share_birthday_wechat)+"http://t.cn/8sQLodk";
		shareContent_wechatMoments =  ""+res.getString(R.string.share_birthday_wechatMoments);
		shareImg = ShareHelper.getShareImagePath(mContext, "birthday");
	}

	//同星奖励分享
	public void SinceShare(){
		shareContent_sina =  res.getString(R.string.share_since_sina)+"http://t.cn/8sQLodk";
		shareContent_wx =  res.getString(R.string.share_since_wechat)+"http://t.cn/8sQLodk";
		shareContent_wechatMoments =  ""+res.getString(R.string.share_since_wechat);
		shareImg = ShareHelper.getShareImagePath(mContext, "since");
	}

	//TO Green分享
	public void updateGreen() {
		shareContent_sina = res.getString(R.string.share_green_sina)+"http://t.cn/8sQLodk";
		shareContent_wx = res.getString(R.string.share_green_wechat)+"http://t.cn/8sQLodk";
		shareContent_wechatMoments = ""+res.getString(R.string.share_green_wechatMoments);
		shareImg = ShareHelper.getShareImagePath(mContext, "togreen");
	}

	//TO Gold分享
	public void updateGold() {
		shareContent_sina =  res.getString(R.string.share_gold_sina)+"http://t.cn/8sQLodk";
		shareContent_wx =  res.getString(R.string.share_gold_wechat)+"http://t.cn/8sQLodk";
		shareContent_wechatMoments =  ""+res.getString(R.string.share_gold_wechatMoments);
		shareImg = ShareHelper.getShareImagePath(mContext, "togold");
	}

	/**
	 * Only the first vararg is sent; when it is omitted, the new dialog reads extra as 0.
	 */
	public void toDialogAcitity(int type,int ... extra){
		Intent intent = new Intent(DialogActivity.this, DialogActivity.class);
		intent.putExtra("type", type);
		if (extra.length > 0) {
			intent.putExtra("extra",extra[0]);
		}
		startActivity(intent);
		overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
	}

	public void parseDialogType(){
		// Missing extras leave dialogType and extra at 0; getInt also returns 0 for an absent key.
		Bundle b = this.getIntent().getExtras();
		if (b != null) {
			dialogType = b.getInt("type");
			extra = b.getInt("extra");
		}
		if (dialogType == 0) {
			String entityStr = b.getString("entity");
			Gson g = new Gson();
			// Deserializes the achievement for type 0; no other type reads entity.
			entity = g.fromJson(entityStr, AchievementDescEntity.class);
		}

	}


	@Override
	protected boolean noActionBar() {
		return false;
	}

	/**
	 * The icon is looked up by resource name through a map of R.drawable fields; if no drawable
	 * has that name, the layout's image stays.
	 */
	public void showAchievementDialog() {
		String msg = mContext.getResources().getString(
				R.string.achievement_congrat_msg_first)
				+ " "
				+ entity.getName()
				+ " "
				+ mContext.getResources().getString(
						R.string.achievement_congrat_msg_last);
		name.setVisibility(View.GONE);
		desc.setText(msg);
		String iconKey = "achievements_1_" + entity.getAchievementCode();
		Map<String, Integer> iconIds = ToastUtil.getResourceIdMap(getActivity(),
				R.drawable.class);
		Resources res = getResources();
		if (iconIds.containsKey(iconKey)) {
			Drawable d = res.getDrawable(iconIds.get(iconKey));
			tipImg.setImageDrawable(d);
		}
		saveAchievement(entity);
	}

	/**
	 * Achievements are kept per user name as one JSON array, and an empty string means none are
	 * stored yet. Nothing checks for an existing entry, so each call appends the entity again and
	 * rewrites the whole list.
	 */
	public void saveAchievement(AchievementDescEntity entity){
		String userName = UserPrefs.getUserName(mContext);
		String oldAchievements = UserPrefs.getAchievements(this, userName);
		List<AchievementDescEntity> old = new ArrayList<AchievementDescEntity>();
		Gson g = new Gson();
		if (!oldAchievements.equals("")) {
			old = g.fromJson(oldAchievements,
					new TypeToken<List<AchievementDescEntity>>(){}.getType());
		}
		old.add(entity);
		UserPrefs.saveAchievements(this, userName, g.toJson(old));
	}

	/**
	 * For type 2 with extra 1, the image and share button are hidden and the name shows only when
	 * the extra is unlocked. For type 3, extra 30 or 31 picks the description and an unlocked
	 * extra shows a name; other values hide the name and set only the image.
	 */
	public void initView(int type){
		switch (type) {
		case 0:
			showAchievementDialog();
			break;
		case 1:
			name.setText(R.string.dialog_togreen);
			desc.setText(R.string.dialog_togreen_desc);
			tipImg.setImageDrawable(getResources().getDrawable(R.drawable.togreen));
			break;
		case 2:
			if(extra != 1){
				name.setText(R.string.dialog_togold);
				desc.setText(R.string.dialog_togold_desc);
				tipImg.setImageDrawable(getResources().getDrawable(R.drawable.togold));
			}else{
				tipImg.setVisibility(View.GONE);
				sharebtn.setVisibility(View.GONE);
				desc.setText(R.string.dialog_togold_extra);
				if(UserPrefs.isExtraUnlocked(this)){
					name.setText(R.string.dialog_togold2);
				}else{
					name.setVisibility(View.GONE);
				}
			}
			break;
		case 3:
			name.setVisibility(View.GONE);
			if(extra == 30){
				if(UserPrefs.isExtraUnlocked(this)){
					name.setVisibility(View.VISIBLE);
					name.setText(R.string.dialog_three_extra);
				}
				desc.setText(R.string.dialog_three_desc);
			}else if(extra == 31){
				if(UserPrefs.isExtraUnlocked(this)){
					name.setVisibility(View.VISIBLE);
					name.setText(R.string.dialog_ten_extra);
				}
				desc.setText(R.string.dialog_ten_desc);
			}
			tipImg.setImageDrawable(getResources().getDrawable(R.drawable.tofree));
			break;
		case 4:
			name.setText(R.string.dialog_since);
			desc.setText(R.string.dialog_since_desc);
			tipImg.setImageDrawable(getResources().getDrawable(R.drawable.since));
			break;
		case 5:
			name.setText(R.string.dialog_birthday);
			desc.setText(R.string.dialog_birthday_desc);
			tipImg.setImageDrawable(getResources().getDrawable(R.drawable.birthday));
			//用于判断生日的标志位
			UserPrefs.setFlag(this, UserPrefs.getUserId(this), true);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
