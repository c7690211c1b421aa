// Stand-in for the pissarro editor's sticker loader (not served): reads the sticker mapping
// (StickerMappingLoader), keeps the groups whose id is in the source list (all of them for an
// empty source), downloads each group's url (a JSON array of image urls, or of objects with
// "id" and "imgUrl"/"url") and answers with the groups on the main thread.
package com.taobao.android.pissarro.album;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.taobao.android.pissarro.PissarroSdk;
import com.taobao.android.pissarro.adaptive.download.DownloadCallback;
import com.taobao.android.pissarro.adaptive.download.DownloadRequest;
import com.taobao.android.pissarro.album.entities.Paster;
import com.taobao.android.pissarro.album.entities.PasterGroup;
import com.taobao.android.pissarro.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StickerLoader {
    public interface LoadCallback {
        void onLoaded(List<PasterGroup> groups);

        void onError(String message);
    }

    private static StickerLoader instance;
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    private StickerLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized StickerLoader getInstance(Context context) {
        if (instance == null) {
            instance = new StickerLoader(context);
        }
        return instance;
    }

    public void load(String source, final LoadCallback callback) {
        final List<String> ids = TextUtils.isEmpty(source) ? new ArrayList<String>() : Arrays.asList(source.split(","));
        new StickerMappingLoader(context).load(new StickerMappingLoader.MappingCallback() {
            @Override
            public void onLoaded(StickerMappingLoader.Mapping mapping) {
                List<StickerMappingLoader.MappingItem> items = new ArrayList<>();
                if (mapping != null && mapping.mapping != null) {
                    for (StickerMappingLoader.MappingItem item : mapping.mapping) {
                        if (ids.isEmpty() || ids.contains(item.id)) {
                            items.add(item);
                        }
                    }
                }
                loadGroups(items, callback);
            }

            @Override
            public void onFailed(String message) {
                callback.onError(message);
            }
        });
    }

    private void loadGroups(final List<StickerMappingLoader.MappingItem> items, final LoadCallback callback) {
        final List<PasterGroup> groups = new ArrayList<>();
        if (items.isEmpty()) {
            callback.onLoaded(groups);
            return;
        }
        final int[] left = {items.size()};
        for (final StickerMappingLoader.MappingItem item : items) {
            final PasterGroup group = new PasterGroup();
            group.setName(item.desc);
            groups.add(group);
            DownloadRequest request = new DownloadRequest();
            request.setUrl(item.url);
            request.setContext(context);
            PissarroSdk.getDownloader().download(request, new DownloadCallback() {
                @Override
                public void onSuccess(String url, String filePath) {
                    final List<Paster> pasters = parse(FileUtils.readFile(new File(filePath), "UTF-8"));
                    done(new Runnable() {
                        @Override
                        public void run() {
                            group.setList(pasters);
                        }
                    });
                }

                @Override
                public void onFailure(String url, String message) {
                    done(null);
                }

                private void done(final Runnable apply) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (apply != null) {
                                apply.run();
                            }
                            if (--left[0] == 0) {
                                callback.onLoaded(groups);
                            }
                        }
                    });
                }
            });
        }
    }

    static List<Paster> parse(String json) {
        List<Paster> out = new ArrayList<>();
        if (TextUtils.isEmpty(json)) {
            return out;
        }
        try {
            JSONArray array = JSON.parseArray(json);
            for (int i = 0; i < array.size(); i++) {
                Object o = array.get(i);
                if (o instanceof String) {
                    out.add(new Paster(String.valueOf(i), (String) o));
                } else if (o instanceof JSONObject) {
                    JSONObject j = (JSONObject) o;
                    String url = j.containsKey("imgUrl") ? j.getString("imgUrl") : j.getString("url");
                    out.add(new Paster(j.getString("id"), url));
                }
            }
        } catch (RuntimeException ignored) {
            // not a list: no stickers
        }
        return out;
    }
}
