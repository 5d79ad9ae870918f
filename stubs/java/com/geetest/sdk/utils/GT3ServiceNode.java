/*
 * Stand-in for the Geetest captcha's choice of service region.
 */
package com.geetest.sdk.utils;

public enum GT3ServiceNode {
    NODE_CHINA
}
