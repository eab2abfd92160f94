/*
 * An unchecked exception that carries only a message string.
 */
package in.cdac.ners.mdt.national.utils;

public class SerializeIOException extends RuntimeException {
    public SerializeIOException(String msg) {
        super(msg);
    }
}
