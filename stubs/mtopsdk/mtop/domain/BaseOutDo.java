// Stand-in for the MTOP client's typed response body base (not served).
package mtopsdk.mtop.domain;

public abstract class BaseOutDo {
    public abstract Object getData();
}
