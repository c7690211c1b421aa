package app.security.cert;

import java.security.cert.X509Certificate;

/**
 * Returns the certificate of the Certificate Authority that signed {@code cert}, or null if that
 * CA's certificate was not found.
 */

    public interface IssuerCertLookup {
      /**
       * @param cert A certificate for which an issuer certificate needs to be returned.
       * @return the issuer certificate of {@code cert} or null if the issuer certificate was not found.
       */
      X509Certificate findByIssuerAndSignature(X509Certificate cert);
    }
