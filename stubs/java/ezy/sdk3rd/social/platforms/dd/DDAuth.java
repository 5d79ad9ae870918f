/*
 * Stand-in for ezy sdk3rd social's DingTalk authorization: the requests that wait for the DingTalk
 * app's answer, which comes back through the app's DDShareActivity under REQUEST_CODE.
 */
package ezy.sdk3rd.social.platforms.dd;

import ezy.sdk3rd.social.sdk.IResult;

import java.util.Map;
import java.util.WeakHashMap;

public class DDAuth {
    public static final int REQUEST_CODE = 0x2d01;
    public static final Map<IResult, Boolean> services = new WeakHashMap<>();
}
