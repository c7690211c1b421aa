// Stand-in for the pissarro picker's launcher contract (not served).
package com.taobao.android.pissarro.external;

public interface PissarroLauncher {
    void openCamera(PissarroConfig config, ResultListener listener);

    void openAlbum(PissarroConfig config, ResultListener listener);

    void openCameraOrAlbum(PissarroConfig config, ResultListener listener);

    void editPicture(PissarroConfig config, String path, ResultListener listener);

    void destroy();
}
