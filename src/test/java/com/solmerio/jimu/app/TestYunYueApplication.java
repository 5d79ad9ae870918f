/*
 * The manifest's Application as Robolectric creates it for each test (it takes a Test<Name> class
 * beside the manifest's one). A device starts a new process for each start; Robolectric runs every
 * test in one, where Glide refuses a second setTagId once a view has been loaded. So the flag
 * Glide keeps for that is cleared first, and the rest is YunYueApplication's own start.
 */
package com.solmerio.jimu.app;

import com.bumptech.glide.request.target.ViewTarget;

import java.lang.reflect.Field;

public class TestYunYueApplication extends YunYueApplication {

    @Override
    public void onCreate() {
        try {
            Field used = ViewTarget.class.getDeclaredField("isTagUsedAtLeastOnce");
            used.setAccessible(true);
            used.setBoolean(null, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
