package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import org.apache.http.conn.ssl.SSLSocketFactory;

/** The https socket factory of the scan requests: the platform's trusted certificates, with host checks. */
public class SslSocketFactory extends SSLSocketFactory {

    public SslSocketFactory() throws GeneralSecurityException {
        // No trust store of its own: the platform's default one is used.
        super((KeyStore) null);
    }
}
