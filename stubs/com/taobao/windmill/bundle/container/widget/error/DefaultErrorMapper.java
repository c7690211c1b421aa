// Stand-in for the windmill error view's default rule (not served): a JSON object keyed by error
// code (the mapping code first), each entry with "title", "subTitle" and "icon" (a drawable name);
// anything missing falls back to the caller's text and the system error icon.
package com.taobao.windmill.bundle.container.widget.error;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class DefaultErrorMapper implements ErrorRule {
    private final Context context;
    private JSONObject rules;

    public DefaultErrorMapper(Context context, String ruleJson) {
        this.context = context;
        try {
            rules = new JSONObject(ruleJson);
        } catch (JSONException | NullPointerException e) {
            rules = new JSONObject();
        }
    }

    private JSONObject ruleFor(ErrorInfo info) {
        if (info == null) {
            return null;
        }
        JSONObject r = info.mappingCode == null ? null : rules.optJSONObject(info.mappingCode);
        if (r == null && info.errorCode != null) {
            r = rules.optJSONObject(info.errorCode);
        }
        return r;
    }

    @Override
    public int getIcon(ErrorInfo info) {
        JSONObject r = ruleFor(info);
        String name = r == null ? null : r.optString("icon", null);
        int id = name == null ? 0 : context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        return id != 0 ? id : android.R.drawable.ic_dialog_alert;
    }

    @Override
    public String getTitle(ErrorInfo info, String fallback) {
        JSONObject r = ruleFor(info);
        return r == null ? fallback : r.optString("title", fallback);
    }

    @Override
    public String getSubTitle(ErrorInfo info, String fallback) {
        JSONObject r = ruleFor(info);
        return r == null ? fallback : r.optString("subTitle", fallback);
    }
}
