/*
 * Checks, as a HostnameVerifier, whether a TLS peer's own certificate is valid for the host being
 * connected to. verify takes the first peer certificate and passes it to verifyCertificate. That
 * method sends hosts that look like IP addresses to an exact, case-insensitive comparison against
 * iPAddress subjectAltNames, and sends every other host to verifyDnsNames. verifyDnsNames checks
 * dNSName subjectAltNames through matchesHostname, and falls back to the subject common name only
 * when the certificate has no DNS names at all. The class keeps no per-call state, and INSTANCE
 * plus the static helpers serve every call.
 */
package app.security.cert;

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
import javax.security.auth.x500.X500Principal;

public final class CertHostnameVerifier implements HostnameVerifier {

      /**
       * The singleton instance of {@link CertHostnameVerifier}.
       */
      public final static CertHostnameVerifier INSTANCE = new CertHostnameVerifier();

      /**
       * IP address matcher (IPv6 or IPv4)
       */
      public final static Pattern IP_ADDRESS_PATTERN =
          Pattern.compile(
              "([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");

      /**
       * Returns all possible subjectAltNames
       */
      public static List<String> getAllSubjectAltNames(X509Certificate certificate) {
        // Type 7 is iPAddress and type 2 is dNSName in the X.509 GeneralName numbering, and IP
        // entries come first in the returned list.
        List<String> altIpa = getSubjectAltNamesOfType(certificate, 7);
        List<String> altDns = getSubjectAltNamesOfType(certificate, 2);
        List<String> hosts = new ArrayList<>(altIpa.size() + altDns.size());
        hosts.addAll(altIpa);
        hosts.addAll(altDns);
        return hosts;
      }

      /**
       * Returns all subjectAltNames of certain type
       */
      public static List<String> getSubjectAltNamesOfType(
          X509Certificate certificate, int type) {
        List<String> result = new ArrayList<>();
        try {
          // The JDK returns each entry as a list whose first element is the Integer name type and
          // whose second element is its value, which is a String for DNS and IP names.
          Collection<List<?>> subjectAltNames = certificate.getSubjectAlternativeNames();
          // A certificate without a subjectAltName extension gives null, which is turned into an
          // empty immutable list.
          if (subjectAltNames == null) {
            return Collections.emptyList();
          }
          for (List<?> subjectAltName : subjectAltNames) {
            // Short or null entries, and values that are null, are skipped one at a time rather
            // than failing the whole lookup.
            if (subjectAltName == null || subjectAltName.size() < 2) {
              continue;
            }
            Integer altNameType = (Integer) subjectAltName.get(0);
            if (altNameType == null || altNameType != type) {
              continue;
            }
            String altName = (String) subjectAltName.get(1);
            if (altName == null) {
              continue;
            }
            result.add(altName);
          }
          return result;
        } catch (CertificateParsingException e) {
          // An extension that cannot be parsed counts as having no names. On the DNS path this
          // means hasDns stays false, so the common name is tried instead.
          return Collections.emptyList();
        }
      }

      /**
       * Returns {@code true} if {@code host} looks like an IP address, {@code false} otherwise.
       */
      public static boolean isIpAddress(String host) {
        return IP_ADDRESS_PATTERN.matcher(host).matches();
      }

      /**
       * Verifies the host name of an {@code cert}.
       *
       * @param host name to check
       * @param cert certificate to check
       * @return true if they match
       */
      public boolean verifyCertificate(String host, X509Certificate cert) {
        return isIpAddress(host) ? verifyIpAddresses(host, cert) : verifyDnsNames(host, cert);
      }

      public final boolean matchesHostname(final String host, final String altName) {
        // Null or empty input, a leading dot, or a trailing ".." on either name makes the match
        // fail straight away.
        if (host == null || host.length() == 0 || host.startsWith(".") || host.endsWith("..")
            || altName == null || altName.length() == 0 || altName.startsWith(".") || altName
            .endsWith("..")) {
          return false;
        }
        String name = host;
        // Both names get a trailing dot so that "example.com" and the absolute form "example.com."
        // compare equal.
        if (!name.endsWith(".")) {
          name += '.';
        }
        String alt = altName;
        if (!alt.endsWith(".")) {
          alt += '.';
        }
        // Only the certificate name is lowercased here, so the host is expected to be lowercase
        // already, as verifyDnsNames makes it.
        alt = alt.toLowerCase(Locale.US);
        if (!alt.contains("*")) {
          return name.equals(alt);
        }
        // Wildcard match
        if (!alt.startsWith("*.") || alt.indexOf('*', 1) != -1) {
          return false;
        }
        // The host must be at least as long as the pattern, so the asterisk covers at least one
        // character.
        if (name.length() < alt.length()) {
          return false;
        }
        // A bare "*." would otherwise match every single-label host.
        if ("*.".equals(alt)) {
          return false;
        }
        final String suffix = alt.substring(1);
        if (!name.endsWith(suffix)) {
          return false;
        }
        // Check that the first label of name doesn't contain '.'
        final int suffixStartIndexInName = name.length() - suffix.length();
        if (suffixStartIndexInName <= 0) {
          return true;
        }
        final int nextLabelSeparatorIndex = name.lastIndexOf('.', suffixStartIndexInName - 1);
        return nextLabelSeparatorIndex == -1;
      }

      /**
       * Returns {@code true} if {@code certificate} matches {@code hostName}.
       */
      public final boolean verifyDnsNames(String hostName, X509Certificate certificate) {
        // The host is lowercased once here because matchesHostname compares the host
        // case-sensitively.
        hostName = hostName.toLowerCase(Locale.US);
        boolean hasDns = false;
        // Try to verify we're connecting with a host a first-class DNS name.
        List<String> altNames = getSubjectAltNamesOfType(certificate, 2);
        for (int i = 0, size = altNames.size(); i < size; ++i) {
          if (matchesHostname(hostName, altNames.get(i))) {
            return true;
          }
          // Reaching this line means a DNS name existed but did not match, which is enough to skip
          // the common-name fallback below.
          hasDns = true;
        }
        if (!hasDns) {
          // The subject's common name is used only if there are no DNS subjectAltNames.
          String cn = new android.net.http.SslCertificate(certificate).getIssuedTo().getCName();
          if (cn != null && !cn.isEmpty()) {
            return matchesHostname(hostName, cn);
          }
        }
        return false;
      }

      /**
       * Returns {@code true} if {@code certificate} matches {@code ip}.
       */
      public final boolean verifyIpAddresses(String host, X509Certificate cert) {
        List<String> altNames = getSubjectAltNamesOfType(cert, 7);
        for (int i = 0, size = altNames.size(); i < size; ++i) {
          // This is a plain string comparison, so an address must be written in the same textual
          // form as in the certificate.
          if (host.equalsIgnoreCase(altNames.get(i))) {
            return true;
          }
        }
        return false;
      }

      @Override
      public boolean verify(String host, SSLSession session) {
        try {
          // The peer's own certificate is listed first. An unverified peer throws an SSLException
          // subclass, which makes this return false.
          Certificate[] certificates = session.getPeerCertificates();
          X509Certificate x509 = (X509Certificate) certificates[0];
          return verifyCertificate(host, x509);
        } catch (SSLException e) {
          return false;
        }
      }
    }
