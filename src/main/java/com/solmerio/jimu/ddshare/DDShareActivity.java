/*
 * Forwards the intent that opened this activity to every non-null IResult key in DDAuth.services,
 * as onResult with DDAuth.REQUEST_CODE and RESULT_OK. It then finishes without showing any UI.
 */
package com.solmerio.jimu.ddshare;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import ezy.sdk3rd.social.platforms.dd.DDAuth;
import ezy.sdk3rd.social.sdk.IResult;

public class DDShareActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("dev" , "onCreate==========>");
        for (IResult callback : DDAuth.services.keySet()) {
            if (callback != null)
                callback.onResult(DDAuth.REQUEST_CODE, Activity.RESULT_OK, getIntent());
        }
        finish();
    }
}
