/*
 * Indexes a fixed set of CA certificates by subject name and, for a given certificate, returns the
 * indexed certificate whose public key verifies its signature. The constructor fills the map once,
 * and findByIssuerAndSignature only reads it.
 */
package app.security.cert;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.security.auth.x500.X500Principal;

public final class IssuerCertIndex implements IssuerCertLookup {
      /**
       * Each subject maps to a list because several certificates can share one subject.
       * LinkedHashMap keeps insertion order, which sets the order in which candidates are tried.
       */
      public final Map<X500Principal, List<X509Certificate>> issuersByPrincipal = new LinkedHashMap<>();

      public IssuerCertIndex(X509Certificate... issuerCertificates) {
        // Builds an index mapping from issuer's subject to issuers.
        for (X509Certificate certificate : issuerCertificates) {
          X500Principal subjectX500Principal = certificate.getSubjectX500Principal();
          List<X509Certificate> sameSubjectCerts = issuersByPrincipal.get(subjectX500Principal);
          if (sameSubjectCerts == null) {
            sameSubjectCerts = new ArrayList<>(1);
            issuersByPrincipal.put(subjectX500Principal, sameSubjectCerts);
          }
          sameSubjectCerts.add(certificate);
        }
      }

      @Override
      public X509Certificate findByIssuerAndSignature(X509Certificate certificate) {
        // The issuer name narrows the candidates, and the signature check picks the actual signer.
        // An unknown issuer name returns null.
        X500Principal issuer = certificate.getIssuerX500Principal();
        List<X509Certificate> issuers = issuersByPrincipal.get(issuer);
        if (issuers == null) {
          return null;
        }
        for (X509Certificate issuer1 : issuers) {
          PublicKey publicKey = issuer1.getPublicKey();
          try {
            // Any exception from verify, such as a signature or key mismatch, moves on to the next
            // candidate. The first candidate that verifies wins, and null is returned if none
            // does.
            certificate.verify(publicKey);
            return issuer1;
          } catch (Exception e) {
            // Not signed by this candidate; try the next one.
          }
        }
        return null;
      }
    }
