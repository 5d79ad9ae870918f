/*
 * Thrown by HeaderInterceptor when the server ends the login (HTTP 301 or 406); the message says
 * why.
 */
package com.solmerio.jimu.common.net.Exception;

public class NotLoginException extends RuntimeException {

    public NotLoginException(String message) {
        super(message);
    }
}
