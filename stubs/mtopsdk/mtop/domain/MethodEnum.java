// Stand-in for the MTOP client's HTTP method setting (not served).
package mtopsdk.mtop.domain;

public enum MethodEnum {
    GET, POST
}
