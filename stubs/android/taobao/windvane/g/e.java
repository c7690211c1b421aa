// Stand-in for WindVane's event result (obfuscated name g.e; WindVane is not served): whether a
// listener handled the event, and its answer.
package android.taobao.windvane.g;

public class e {
    public boolean isSuccess;
    public Object resultObj;

    public e(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
