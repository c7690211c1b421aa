// Stand-in for the MTOP client's cached-answer event (not served).
package mtopsdk.mtop.common;

import mtopsdk.mtop.domain.MtopResponse;

public class MtopCacheEvent {
    private final MtopResponse mtopResponse;

    public MtopCacheEvent(MtopResponse mtopResponse) {
        this.mtopResponse = mtopResponse;
    }

    public MtopResponse getMtopResponse() {
        return mtopResponse;
    }
}
