/*
 * Checked exception for the fingerprint SDK's errors; each constructor hands its message and/or
 * cause straight to Exception.
 */
package cn.com.dorrario.dfp.error;

public class DfpException extends Exception {

    public static final long serialVersionUID = 3192247087539921768L;

    public DfpException() {
        super();
    }

    public DfpException(Exception e) {
        super(e);
    }

    public DfpException(String errorMessage) {
        super(errorMessage);
    }

    public DfpException(String message, Exception cause) {
        super(message, cause);
    }

}
