/*
 * Configures and reads ALPN through the JDK 9 SSLParameters and SSLSocket API.
 * configureTlsExtensions advertises the protocols before the handshake, and getSelectedProtocol
 * reads the negotiated one afterwards. supportsAlpn reports availability from the Java
 * specification version, or through reflection when that version is not an integer.
 */
package app.library.ui2

import app.library.http.Protocol
import javax.net.ssl.SSLSocket

/**
 * OpenJDK 9 plumbs TLS extensions and exposes the negotiated protocol.
 */
internal class Jdk9Platform : Task() {
    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<@JvmSuppressWildcards Protocol>
    ) {
        // The modified parameters only take effect once they are assigned back to the socket
        // below.
        val sslParameters = sslSocket.sslParameters
        val names = protocols
            .filter { it !== Protocol.HTTP_1_0 }
        sslParameters.applicationProtocols = names.map { it.protocolName }.toTypedArray()
        sslSocket.sslParameters = sslParameters
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        return try {
            val protocol = socket.applicationProtocol
            when {
                // Null and the empty string both mean no protocol was selected.
                protocol == null || protocol == "" -> null
                else -> protocol
            }
        } catch (e: UnsupportedOperationException) {
            // The socket implementation doesn't support ALPN.
            null
        }
    }

    companion object {
        /**
         * A version of "11" gives true, while "1.8" fails toIntOrNull and falls through to the
         * reflective check for getApplicationProtocol.
         */
        val supportsAlpn: Boolean =
            System.getProperty("java.specification.version")?.toIntOrNull()?.let { it >= 9 }
                ?: try {
                    SSLSocket::class.java.getMethod("getApplicationProtocol")
                    true
                } catch (e: NoSuchMethodException) {
                    false
                }
    }
}
