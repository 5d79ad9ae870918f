/*
 * The answer to a verification-code request; no present caller reads a field.
 */
package com.solmerio.jimu.response;

public class VerifyCodeResponse {
}
