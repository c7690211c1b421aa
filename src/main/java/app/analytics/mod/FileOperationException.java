/*
 * Checked IOException subtype that carries only a message, with no cause.
 */
package app.analytics.mod;

import java.io.IOException;

public class FileOperationException extends IOException {

    public static final long serialVersionUID = 1L;

    public FileOperationException(String message) {
        super(message);
    }
}
