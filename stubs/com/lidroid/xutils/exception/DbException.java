// Stand-in for xUtils 2's DbException (xUtils 2 was never published to Maven): what the database calls throw.
package com.lidroid.xutils.exception;

public class DbException extends Exception {
    public DbException() {
    }

    public DbException(String detailMessage) {
        super(detailMessage);
    }

    public DbException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public DbException(Throwable throwable) {
        super(throwable);
    }
}
