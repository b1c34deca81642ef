/*
 * Two-value choice between TLS-encrypted and plaintext transport.
 */
package transport.http2;

public enum TransportSecurity {
    TLS,
    PLAINTEXT
}
