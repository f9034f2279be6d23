/*
 * Supplies the TLS parts an HTTP client needs. One is a one-element trust manager array whose
 * server check defers to the platform's default trust store. Another is a socket factory from an
 * SSLContext set up with that array. The third is a hostname verifier that rejects nulls and
 * otherwise defers to HttpsURLConnection's default verifier. getSslSocketFactory calls
 * getTrustManager, whose server check calls defaultTrustManager each time.
 */
package com.ralmeria.sdk.network.util

import android.annotation.SuppressLint

import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Title: SSLSocketUtil
 *
 */
object SSLSocketUtil {

    /**
     * 使用系统默认信任库校验服务器证书
     * @return Array<X509TrustManager>
     */
    fun getTrustManager(): Array<X509TrustManager> {
        // getAcceptedIssuers reports an empty array, and server chains are judged only by the
        // default trust manager built inside checkServerTrusted.
        return arrayOf(
            object : X509TrustManager {

                @SuppressLint("TrustAllX509TrustManager")
                override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {

                }

                @SuppressLint("TrustAllX509TrustManager")
                override fun checkServerTrusted(
                    chain: Array<X509Certificate>,
                    authType: String
                ) {
                    // A new default trust manager is built on every check. If it rejects the
                    // chain, its CertificateException propagates and the handshake fails.
                    defaultTrustManager().checkServerTrusted(chain, authType)
                }

                override fun getAcceptedIssuers(): Array<X509Certificate?> = arrayOfNulls<X509Certificate>(0)
            }
        )
    }

    /**
     *
     * @return SSLSocketFactory
     */
    fun getSslSocketFactory(): SSLSocketFactory{
        // The context gets no key managers, so no client certificate is offered, and it uses the
        // array from getTrustManager for server checks.
        try {
            // 以下操作使网络请求使用系统默认信任库校验服务器证书
            val sslContext = SSLContext.getInstance("SSL") // SSL,SSLv3,TLS,TLSv1
            // 使用校验服务器证书的管理器。
            sslContext.init(null, getTrustManager(), SecureRandom())
            // 用于创建 SSLSocket、Socket 以及 ServerSocket 的工厂类。
            // 他们可以利用TLS和SSL的地层安全网络协议为他们的连接提供安全性能
            return sslContext.socketFactory;
        } catch (e: Exception){
            // Any checked failure, such as an unsupported protocol name or a failed init, is
            // rethrown unchecked so callers need no try block.
            throw RuntimeException(e)
        }
    }

    /**
     * 使用系统默认规则校验主机名
     * @return HostnameVerifier
     */
    fun getHostnameVerifier(): HostnameVerifier{
        return object : HostnameVerifier {
            override fun verify(hostname: String?, session: SSLSession?): Boolean {
                // A null hostname or session returns false before the default verifier is
                // consulted.
                return hostname != null && session != null &&
                    HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
            }
        }
    }

    private fun defaultTrustManager(): X509TrustManager {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory load the system's default trust anchors. first()
        // throws NoSuchElementException if no X509TrustManager is returned.
        factory.init(null as KeyStore?)
        return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }
}
