/*
 * Converts JSON text into plain Java collections for the bridge's header and parameter handling,
 * with getList applying getMap to each element of an array. Only the top level is converted:
 * nested objects and arrays stay as JSONObject or JSONArray, and JSON null becomes
 * JSONObject.NULL.
 */
package com.solmerio.jimu.utils.bridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMap {

    /**
     * Returns null if the text is not a JSON array. If an element is not an object, the maps
     * converted before it are returned.
     */
    public static List<Map<String, Object>> getList(String jsonString) {
        List<Map<String, Object>> list = null;
        try {
            JSONArray array = new JSONArray(jsonString);
            list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject data = array.getJSONObject(i);
                list.add(getMap(data.toString()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Returns null when the text is not a JSON object; an empty object gives an empty map.
     */
    public static Map<String, Object> getMap(String jsonString) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(jsonString);
            Iterator<String> it = jsonObject.keys();
            Map<String, Object> valueMap = new HashMap<>();
            String key;
            Object value;
            while (it.hasNext()) {
                key = it.next();
                value = jsonObject.get(key);
                valueMap.put(key, value);
            }
            return valueMap;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

}
