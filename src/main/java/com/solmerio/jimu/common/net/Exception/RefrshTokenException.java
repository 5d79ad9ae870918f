/*
 * Thrown when the server refuses the access token and asks for a refresh (HTTP 402, or code 301 in
 * an error body). TokenRefreshProxy and HomeViewModel answer it by refreshing the token.
 */
package com.solmerio.jimu.common.net.Exception;

public class RefrshTokenException extends RuntimeException {

    public RefrshTokenException(String message) {
        super(message);
    }
}
