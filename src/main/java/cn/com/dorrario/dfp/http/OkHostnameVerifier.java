/*
 * Checks that an https server's first certificate covers the host name being connected to. verify
 * takes the peer certificates from the session, then matchesCertificate picks an IP or DNS check
 * by the host's shape. Both checks read the certificate's subject alternative names of the
 * matching type. IP hosts are compared by case-insensitive equality and DNS hosts through
 * matchDnsName, which allows a single leading wildcard label. A parse or SSL failure yields false.
 */
package cn.com.dorrario.dfp.http;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

/**
 * 主机名称的验证
 */
public class OkHostnameVerifier implements HostnameVerifier {

    public static final OkHostnameVerifier INSTANCE = new OkHostnameVerifier();

    public static final Pattern IP_ADDRESS_PATTERN = Pattern.compile("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");

    /**
     * These are general-name tags of the X.509 subjectAltName extension: 2 is dNSName and 7 is
     * iPAddress.
     */
    public static final int TYPE_DNS_NAME = 2;
    public static final int TYPE_IP_ADDRESS = 7;

    /**
     * Returns the alternative names whose type tag equals type. Entries with fewer than two
     * elements or null values are skipped. A missing extension or a parse error gives an empty
     * list.
     */
    public static List<String> getSubjectAltNames(X509Certificate certificate, int type) {
        List<String> results = new ArrayList<>();
        try {
            Collection<List<?>> subjectAltNames = certificate.getSubjectAlternativeNames();
            if (subjectAltNames == null) {
                return Collections.emptyList();
            }
            for (List<?> subjectAltName : subjectAltNames) {
                if (subjectAltName == null || subjectAltName.size() < 2) {
                    continue;
                }
                Integer altNameType = (Integer) subjectAltName.get(0);
                if (altNameType == null || altNameType != type) {
                    continue;
                }
                String altName = (String) subjectAltName.get(1);
                if (altName != null) {
                    results.add(altName);
                }
            }
            return results;
        } catch (CertificateParsingException e) {
            return Collections.emptyList();
        }
    }

    private boolean verifyIp(String host, X509Certificate certificate) {
        List<String> ipAddressAltName = getSubjectAltNames(certificate,TYPE_IP_ADDRESS);//证书里面的多个ip地址的集合
        for(int i=0,size = ipAddressAltName.size();i < size;i++) {
            if(host.equalsIgnoreCase(ipAddressAltName.get(i))) {
                return true;
            }
        }
        return false;
    }

    private boolean verifyDns(String host, X509Certificate certificate) {
        String lowerCasehost = host.toLowerCase(Locale.US);
        List<String> altDnsNames = getSubjectAltNames(certificate,TYPE_DNS_NAME);
        for(String altDnsName:altDnsNames) {
            if(matchDnsName(lowerCasehost,altDnsName)) {
                return true;
            }
        }
        return false;
    }


    //域名的匹配
    public boolean matchDnsName(String host, String pattern) {
        // An empty name, a leading dot or a trailing double dot is rejected outright, for both
        // host and pattern.
        if(host == null || host.length() == 0 || host.startsWith(".") || host.endsWith("..")) {
            return false;
        }
        if(pattern == null || pattern.length() == 0 || pattern.startsWith(".") || pattern.endsWith("..")) {
            return false;
        }
        // Appending a dot to both sides makes "a.com" and "a.com." compare equal.
        if(!host.endsWith(".")) {
            host += '.';
        }
        if(!pattern.endsWith(".")) {
            pattern += '.';
        }
        pattern = pattern.toLowerCase(Locale.US);
        if(!pattern.contains("*")) {
            return host.equals(pattern);
        }
        // Only a single '*' as the whole first label is allowed: "*.a.com" passes, while
        // "f*.a.com" and "*.*.com" fail.
        if(!pattern.startsWith("*.") || pattern.indexOf('*',1) != -1) {
            return false;
        }
        if(host.length() < pattern.length()) {
            return false;
        }
        // A bare "*." pattern would match every single-label name, so it is refused.
        if("*.".equals(pattern)) {
            return false;
        }
        String suffix = pattern.substring(1);
        if(!host.endsWith(suffix)) {
            return false;
        }
        int suffixStartIndexInHost = host.length() - suffix.length();
        //通配符的适配
        if(suffixStartIndexInHost > 0 && host.lastIndexOf('.',suffixStartIndexInHost - 1) != -1) {
            return false;
        }

        return true;
    }
    public boolean matchesCertificate(String host, X509Certificate certificate) {
        return IP_ADDRESS_PATTERN.matcher(host).matches()?verifyIp(host,certificate):verifyDns(host,certificate);
    }
    @Override
    public boolean verify(String host, SSLSession session) {

        try {
            Certificate[] certificates = session.getPeerCertificates();

            // Only the first certificate of the peer chain, the server's own, is matched against
            // the host.
            return matchesCertificate(host,(X509Certificate) certificates[0]);
        } catch (SSLException e) {
            return false;
        }
    }
}
