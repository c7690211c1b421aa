// Stand-in for the MTOP client's response JSON shape setting (not served).
package mtopsdk.mtop.domain;

public enum JsonTypeEnum {
    JSON, ORIGINALJSON
}
