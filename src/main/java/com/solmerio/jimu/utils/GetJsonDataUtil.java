/*
 * Reads a text asset line by line and returns its content as one string. Line breaks are dropped,
 * so multi-line JSON is joined into a single line.
 */
package com.solmerio.jimu.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class GetJsonDataUtil {
   public String getJson(Context context, String fileName) {

    StringBuilder stringBuilder = new StringBuilder();
    try {
      AssetManager assetManager =context.getAssets();
      try (BufferedReader bf = new BufferedReader(new InputStreamReader(
        assetManager.open(fileName)))) {
        String line;
        while ((line = bf.readLine()) != null) {
          // readLine strips the terminators and none are added back; for example, "{\n}" becomes
          // "{}".
          stringBuilder.append(line);
        }
      }
    } catch (IOException e) {
      // After an IOException the text read so far is returned, which is an empty string if the
      // asset could not be opened.
      e.printStackTrace();
    }
    return stringBuilder.toString();
  }
}
