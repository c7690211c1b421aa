// Stand-in for the MTOP client's protocol setting (not served).
package mtopsdk.mtop.domain;

public enum ProtocolEnum {
    HTTP, HTTPSECURE
}
