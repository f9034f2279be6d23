/*
 * Builds a key store from an input stream and password by passing both straight to
 * KeyStoreFromStream, adding no behaviour.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

public class StreamKeyStore extends KeyStoreFromStream
{
    public StreamKeyStore(InputStream inSt, String pw) throws CertificateException, NoSuchAlgorithmException, KeyStoreException, IOException, IllegalArgumentException
    {
        super(inSt, pw);
    }
}
