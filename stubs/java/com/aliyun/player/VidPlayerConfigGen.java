/*
 * Stand-in for the Aliyun player's extra settings of a video given by its id, such as the domain
 * it plays from; genConfig gives them back as JSON to the player.
 */
package com.aliyun.player;

import org.json.JSONException;
import org.json.JSONObject;

public class VidPlayerConfigGen {
    private final JSONObject config = new JSONObject();

    public void addPlayerConfig(String key, String value) {
        try {
            config.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public String genConfig() {
        return config.toString();
    }
}
