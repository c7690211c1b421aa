// Stand-in for the windmill video module's result (not served): a recorded or chosen video,
// passed between its activities as a Serializable extra.
package com.taobao.windmill.api.basic.video.vedio;

import java.io.Serializable;

public class VedioModel implements Serializable {
    public String apFilePath;
    public long duration;
    public long width;
    public long height;
    public double size;
}
