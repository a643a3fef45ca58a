/*
 * Looks up a certificate's trusted issuer by reflectively invoking a stored method on the wrapped
 * trust manager and returning the trusted certificate of the resulting TrustAnchor.
 */
package app.library.ui2

import app.security.certs.TrustRootIndex
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

/**
 * A trust root index that looks up trusted issuer certificates through a reflectively obtained trust manager method.
 */
data class CustomTrustRootIndex(
    val trustManager: X509TrustManager,
    val findByIssuerAndSignatureMethod: Method
) : TrustRootIndex {
    override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate? {
        return try {
            // A null TrustAnchor yields null instead of a cast failure.
            val trustAnchor = findByIssuerAndSignatureMethod.invoke(trustManager, cert) as TrustAnchor?
            trustAnchor?.trustedCert
        } catch (e: IllegalAccessException) {
            // An access failure on the stored method becomes an AssertionError.
            throw AssertionError("unable to get issues and signature", e)
        } catch (e: InvocationTargetException) {
            // Any exception thrown by the invoked method itself counts as no match.
            null
        }
    }
}
