/*
 * Shows one inbox message: the entity passed in the Intent is looked up in the local database by
 * inbox id, user id and device language, and that row is marked as not new. The title, relative
 * post time, banner and HTML body are drawn, and the pin button state follows the stored row. The
 * body is decoded from HTML entities and wrapped in a styled page for the WebView, and the last
 * href in it becomes the link used for sharing. A share click builds the share texts, opens
 * sharing, and then posts a message to the handler, which starts the share screen.
 */
package com.fs.starbucks.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvaria.api.net.NetCallback;
import com.fs.starbucks.BaseActivity;
import com.fs.starbucks.db.entity.InboxMessageEntity;
import com.fs.starbucks.service.ShareService;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.jaldara.cn.R;

import java.util.Locale;
import java.util.Map;

import unnamed.AppCache;
import unnamed.BannerLoader;
import unnamed.DbHelper;
import unnamed.RewardsHelper;
import unnamed.ShareHelper;
import unnamed.ToastUtil;
import unnamed.UserPrefs;

public class InboxMessageDetailActivity extends BaseActivity implements
        NetCallback {

    @ViewInject(R.id.timeago)
    private TextView timeago;
    @ViewInject(R.id.detailcontent)
    private WebView detailcontent;
    @ViewInject(R.id.expirdate)
    private TextView expirdate;
    @ViewInject(R.id.detailimage)
    private ImageView detailimage;
    @ViewInject(R.id.detailtitle)
    private TextView detailtitle;
    private String mmx_uid = "";
    private String dynamicUrl;
    private String lan;
    private DbUtils utils;
    private Handler handler;
    /**
     * Static, so the message outlives this activity and is shared by all its instances; a later
     * launch without an "intent_pin" extra shows the previous message again.
     */
    private static InboxMessageEntity entity;
    private static final int Achievement = 0;
    @ViewInject(R.id.inbox_detail_pinButton)
    private View pinButton;
    @ViewInject(R.id.inbox_detail_unpinButton)
    private View unpinButton;

    /**
     * Decodes entities in a fixed order: "&nbsp;&nbsp;" is replaced before "&nbsp;" so a pair
     * becomes one tab, and "&amp;" goes last so "&amp;lt;" ends as the text "&lt;" instead of "<".
     * Line breaks are removed, and the body is wrapped in a head whose font depends on lang:
     * English uses a font bundled in the app assets, other languages a font named without a
     * source. Null content gives "".
     */
    public static String getHtmlString(String detailContent, String lang) {
        if (detailContent == null) {
            return "";
        }
        detailContent = detailContent.replace("&quot;", "\""); // "

        detailContent = detailContent.replace("&nbsp;&nbsp;", "\t"); // 两个空格=一个tab
        detailContent = detailContent.replace("&nbsp;", " "); // 空格

        detailContent = detailContent.replace("&lt;", "<"); // <
        // replaceAll takes a regex, but these patterns have no special characters, so it matches
        // the plain text just as replace does.
        detailContent = detailContent.replaceAll("&gt;", ">");
        detailContent = detailContent.replaceAll("&amp;", "&"); // &
        detailContent = detailContent.replaceAll("\n", "");

        String headTag = null;
        boolean isEnglish = lang.equalsIgnoreCase("en");
        if (isEnglish) {
            headTag = "<head>"
                    + "<style type=\"text/css\">"
                    + "@font-face {"
                    + "font-family: 'AvenirNextLTPro-Regular';"
                    + "src: url('file:///android_asset/fonts/AvenirNextLTPro-Regular.otf');"
                    + "} "
                    + "body {"
                    + "font-family: 'AvenirNextLTPro-Regular'; "
                    + "font-size: 13px; "
                    + "line-height: 24px; margin-left: 0; color: #181818;"
                    + "}" + "</style>" + "</head>";
        } else {
            headTag = "<head>"
                    + "<style type=\"text/css\">"
                    + "@font-face {"
                    + "font-family: 'STHeitiSC-Light';"
                    + "}" + "body {" + "font-family: 'STHeitiSC-Light';"
                    + "font-size: 13px; " + "line-height: 24px; margin-left: 0; color: #181818;"
                    + "}" + "</style>" + "</head>";
        }
        return "<html>" + headTag + "<body>" + detailContent
                + "</body></html>";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        utils = DbHelper.getDbUtils(mContext);
        mmx_uid = UserPrefs.getMmxId(mContext);
        // An empty or missing user id is replaced by "-1", so the database queries filter on that
        // value rather than on an empty string.
        if (null == mmx_uid || mmx_uid.equals("")) {
            mmx_uid = "-1";
        }
        // The device language is part of the row key, so the same inbox id can have a separate
        // row, with its own pin and new flags, for each language.
        lan = Locale.getDefault().getLanguage();
        InboxMessageEntity entityAux = (InboxMessageEntity) getIntent()
                .getSerializableExtra("intent_pin");
        if (entityAux != null) {
            entity = entityAux;
        }
        // itemToView runs before initHandler, which is fine because the handler is used only after
        // a share click.
        initView();
        itemToView();
        initHandler();
    }

    private void initView() {
        titleLayout.showBackButton(this);
        titleLayout.setLogoBack(this);
        titleLayout.createLeftIBtn(R.drawable.back_arrow);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> void onPostExecute(T data, int requestCode) {
        // No request codes are handled here; the only effect is a timeout toast when Status is
        // false.
        Boolean status = (Boolean) ((Map<String, Object>) data).get("Status");
        if (!status) {
            ToastUtil.show(mContext, mContext.getString(R.string.timeout));
            return;
        }
        switch (requestCode) {
        default:
            break;
        }

    }

    @Override
    public void onPreExecute() {

    }

    @Override
    public void onProgressUpdate(int uploadPercent) {

    }

    @Override
    protected int setActionBarTitle() {
        return R.string.header_inbox;
    }

    public void initHandler() {
        // Created on the main thread, so toShare runs there even though it is posted from
        // toShareInbox.
        handler = new Handler() {
            public void handleMessage(android.os.Message msg) {
                int method = msg.what;
                switch (method) {
                case Achievement:
                    toShare();
                    break;

                default:
                    break;
                }
            }
        };
    };

    public void itemToView() {
        if (entity != null && !entity.equals("")) {
            InboxMessageEntity dbbox = null;
            // Finds the stored copy of this message for the current user and language and clears
            // its new flag, so it counts as read once opened; a database error is only printed and
            // the view is still filled from the Intent entity.
            try {
                dbbox = utils.findFirst(Selector
                        .from(InboxMessageEntity.class).where("inboxid", "=", entity.getInboxid())
                        .and("mmx_id", "=", mmx_uid)
                        .and("language", "=", lan));
                if (dbbox != null) {
                    dbbox.setNew(false);
                    utils.update(dbbox);
                }
            } catch (DbException e1) {
                e1.printStackTrace();
            }
            detailtitle.setText(entity.getTitle());
            String stringTimeAgo = RewardsHelper.formatTimeAgo(mContext,
                    entity.getPosttime(), "yyyy/MM/dd HH:mm:ss");
            if (stringTimeAgo != null) {
                timeago.setText(stringTimeAgo);
            } else {
                timeago.setText("");
            }
            String newString = InboxMessageDetailActivity.getHtmlString(entity.getContent(), this.lan);
            // Taken from the decoded HTML, so an href written as an entity in the raw content is
            // found after decoding.
            dynamicUrl = getDynamicUrl(newString);
            detailcontent.getSettings().setJavaScriptEnabled(true);
            detailcontent.loadDataWithBaseURL(null, newString,
                    "text/html", "UTF-8", null);
            BannerLoader.getInstance().loadImage(entity.getBanner(), detailimage);
            // Inbox id 0 gets a bundled default banner instead of the downloaded one.
            if (entity.getInboxid() == 0) {
                detailimage.setImageResource(R.drawable.inbox_frist_default);
            }

            // With no stored row both pin buttons stay hidden, because pinning changes only the
            // stored row.
            if (dbbox != null && !dbbox.equals("")) {
                if (dbbox.isPin()) {
                    pinButton.setVisibility(View.VISIBLE);
                    unpinButton.setVisibility(View.INVISIBLE);
                } else {
                    pinButton.setVisibility(View.INVISIBLE);
                    unpinButton.setVisibility(View.VISIBLE);
                }
            } else {
                pinButton.setVisibility(View.INVISIBLE);
                unpinButton.setVisibility(View.INVISIBLE);
            }
        } 
    }
    
    /**
     * Returns the text between the last href=" and the next quote followed by ">", e.g. for two
     * links with href "x" and then "y" it returns "y". It gives "" when there is no match, for
     * example when the href uses single quotes.
     */
    private String getDynamicUrl(String html){
        //get the last part between <a href="(.*?)">
        String openTag = "href=\"";
        
        int startIndex = html.lastIndexOf(openTag);
        if(startIndex < 0){
            return "";
        }
        String aux = html.substring(startIndex + openTag.length());
        int endIndex = aux.indexOf("\">");
        if(endIndex < 0){
            return "";
        }
        return aux.substring(0, endIndex);
    }

    @OnClick({ R.id.share, R.id.inbox_detail_pinButtonContainer })
    public void onClick(View view) {
        int v = view.getId();
        switch (v) {

        case R.id.share:
            toShareInbox();
            break;
        case R.id.inbox_detail_pinButtonContainer:
            try {
                // Reads the row again instead of keeping one, then flips its pin flag, shows the
                // matching button and saves it; with no row nothing happens.
                InboxMessageEntity box = utils
                        .findFirst(Selector
                                .from(InboxMessageEntity.class)
                                .where("inboxid", "=", entity.getInboxid())
                                .and("mmx_id", "=", mmx_uid)
                                .and("language", "=", lan));
                if (box != null && !box.equals("")) {
                    box.setPin(!box.isPin());
                    if (box.isPin()) {
                        pinButton.setVisibility(View.VISIBLE);
                        unpinButton.setVisibility(View.INVISIBLE);
                    } else {
                        pinButton.setVisibility(View.INVISIBLE);
                        unpinButton.setVisibility(View.VISIBLE);
                    }
                    utils.update(box);

                }
            } catch (DbException e) {
                e.printStackTrace();
            }
            break;
        default:
            break;
        }

    }

    public void toShareInbox() {
        String textSinaWeibo = mContext.getString(R.string.shareboxsina1) + " "
                + entity.getTitle() + " "
                + mContext.getString(R.string.shareboxsina2);
        // With no link found in the body, a fixed fallback link is added to textSinaWeibo.
        if (dynamicUrl.isEmpty()) {
            textSinaWeibo = textSinaWeibo + " http://link.example/inbox";
        } else {
            textSinaWeibo = textSinaWeibo + " " + dynamicUrl;
        }

        String textWechat = null;
        String textWechatMoments = null;
        // The first inbox message shares a bundled image picked by name, with a fixed English text
        // when the app is in English; every other message shares its small picture URL and the
        // text built from string resources.
        if (entity.getInboxid() == AppCache.FIRST_INBOX_ID) {
            if (UserPrefs.isEnglish(getActivity())) {
                textWechat = "I just got the Brewline app! Find out all about it here!";
                textWechatMoments = "I just got the Brewline app! Find out all about it here!";
            } else {
                textWechat = mContext.getString(R.string.shareboxwechat1) + " "
                        + entity.getTitle() + " "
                        + mContext.getString(R.string.shareboxwechat2);
                textWechatMoments = mContext
                        .getString(R.string.shareboxmoments1)
                        + " "
                        + entity.getTitle()
                        + " "
                        + mContext.getString(R.string.shareboxmoments2);
            }
            ShareHelper.share(mContext, textSinaWeibo, textWechat,
                    textWechatMoments, null,
                    ShareHelper.getShareImage(mContext, "inbox_small"),dynamicUrl);
        } else {

            textWechat = mContext.getString(R.string.shareboxwechat1) + " "
                    + entity.getTitle() + " "
                    + mContext.getString(R.string.shareboxwechat2);
            textWechatMoments = mContext.getString(R.string.shareboxmoments1)
                    + " " + entity.getTitle() + " "
                    + mContext.getString(R.string.shareboxmoments2);

            //the image url
            String url = entity.getSmallPic();
            
            ShareHelper.share(mContext, textSinaWeibo, textWechat,
                    textWechatMoments, url, null,dynamicUrl);
        }
        // Posted after ShareHelper.share returns, so the share screen starts on a later pass of
        // the main thread's message queue.
        Message.obtain(handler, Achievement).sendToTarget();
    }

    public <S> void toShare() {
        // Opens ShareService through RewardsHelper, passing the value 8.
        RewardsHelper.startScreen(this, ShareService.class, 8);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_refresh_inbox_detail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
