/*
 * Indexes CA certificates by subject name, so that a certificate's issuer can be found by name and
 * then confirmed by signature. The constructor groups the given certificates into
 * insertion-ordered sets per subject principal. findIssuer looks up the set for the certificate's
 * issuer principal and tries each candidate's key in turn. Equality and hashing depend only on
 * that map.
 */
package app.security.certs;

import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import k6.Intrinsics;

public final class IssuerCertIndex implements UiState {
    /**
     * Several CA certificates may share one subject, so each principal maps to a set.
     * LinkedHashSet drops a certificate equal to one already present and keeps the given order.
     */
    public final LinkedHashMap<X500Principal, Set<X509Certificate>> issuersByPrincipal;

    public IssuerCertIndex(X509Certificate... x509CertificateArr) {
        Intrinsics.checkNotNullParameter(x509CertificateArr, "caCerts");
        this.issuersByPrincipal = new LinkedHashMap<>();
        for (X509Certificate x509Certificate : x509CertificateArr) {
            LinkedHashMap<X500Principal, Set<X509Certificate>> map = this.issuersByPrincipal;
            X500Principal x500Principal = x509Certificate.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(x500Principal, "caCert.subjectX500Principal");
            // Get-or-create: the first certificate for a subject creates its set, and later ones
            // join it.
            Set<X509Certificate> setLinkedHashSet = map.get(x500Principal);
            if (setLinkedHashSet == null) {
                setLinkedHashSet = new LinkedHashSet<>();
                map.put(x500Principal, setLinkedHashSet);
            }
            setLinkedHashSet.add(x509Certificate);
        }
    }

    // Returns the first CA certificate with the cert's issuer as subject whose key verifies the cert's signature.
    @Override
    public X509Certificate findIssuer(X509Certificate x509Certificate) {
        Object next;
        Intrinsics.checkNotNullParameter(x509Certificate, "cert");
        Set<X509Certificate> set = this.issuersByPrincipal.get(x509Certificate.getIssuerX500Principal());
        if (set != null) {
            Iterator<X509Certificate> it = set.iterator();
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                try {
                    // verify throws on a key mismatch or any other failure. The empty catch moves
                    // on to the next candidate, and the first certificate whose key verifies
                    // without throwing is returned.
                    x509Certificate.verify(((X509Certificate) next).getPublicKey());
                    break;
                } catch (Exception unused) {
                }
            }
            return (X509Certificate) next;
        }
        // Returned when no CA certificate has the issuer's name as its subject; this matches the
        // result when no candidate verifies.
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this || ((obj instanceof IssuerCertIndex) && Intrinsics.areEqual(((IssuerCertIndex) obj).issuersByPrincipal, this.issuersByPrincipal));
    }

    @Override
    public int hashCode() {
        return this.issuersByPrincipal.hashCode();
    }
}
