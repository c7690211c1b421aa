/*
 * Carries either an exception or a message. Each constructor sets only one of them and leaves the
 * other null until a setter fills it.
 */
package cn.com.dorrario.dfp.common.report;

/**
 * 错误信息
 */
public class ErrorInfo2 {

    public Exception error;
    public String message;

    public ErrorInfo2(Exception error) {
        this.error = error;
    }

    public ErrorInfo2(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setError(Exception error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Exception getError() {
        return error;
    }
}
