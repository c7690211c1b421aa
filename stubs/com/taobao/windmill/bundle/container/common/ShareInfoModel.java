// Stand-in for the windmill container's share info (not served): the fields the bridges fill.
package com.taobao.windmill.bundle.container.common;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class ShareInfoModel implements Serializable {
    public String title;
    public String description;
    public String imageUrl;
    public String path;
    public JSONObject extraParams;
}
