// Stand-in for the uploader SDK's task (the SDK is not served; its member names are the SDK's
// shrunk ones): a() business type, b() file path, c() file type, d() extra meta data.
package com.uploader.export;

import java.util.Map;

public interface IUploaderTask {
    String a();

    String b();

    String c();

    Map<String, String> d();
}
