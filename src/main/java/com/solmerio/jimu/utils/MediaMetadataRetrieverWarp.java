/*
 * Wraps FFmpegMediaMetadataRetriever to grab a video frame at a given time or to read a media
 * duration. Each call creates its own retriever and releases it in a finally block. Any exception
 * is printed and turned into a null result.
 */
package com.solmerio.jimu.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.util.HashMap;

import wseemann.media.FFmpegMediaMetadataRetriever;

public class MediaMetadataRetrieverWarp {

  /**
   *  获取视频封面
   * @param context android Context
   * @param path 路径
   * @param time 毫秒
   * @param useContext 使用context
   * @return Bitmap
   */
  public static Bitmap getBitmap(Context context, String path, long time, boolean useContext){
    FFmpegMediaMetadataRetriever mmr = new FFmpegMediaMetadataRetriever();
    try{
      if (useContext) {
        // With useContext the path is wrapped in a file Uri and opened through the Context;
        // otherwise the raw path string is passed straight to the retriever.
        mmr.setDataSource(context, Uri.fromFile(new File(path)));
      } else {
        System.out.println(path);
        mmr.setDataSource(path);
        mmr.extractMetadata(FFmpegMediaMetadataRetriever.METADATA_KEY_ALBUM);
        mmr.extractMetadata(FFmpegMediaMetadataRetriever.METADATA_KEY_ARTIST);
      }
      // The time argument is in milliseconds and the retriever expects microseconds, so 2500 ms
      // becomes 2,500,000. OPTION_CLOSEST asks for the frame nearest that time.
      return mmr.getScaledFrameAtTime(time * 1000, FFmpegMediaMetadataRetriever.OPTION_CLOSEST,
          -1,
          -1);
    } catch(Exception ex) {
      ex.printStackTrace();
    } finally {
      // Release runs even after the return above has computed its bitmap, so the retriever never
      // outlives the call.
      mmr.release();
    }
    return null;
  }
  public static String getRingDuring(String mUri){
    FFmpegMediaMetadataRetriever mmr = new FFmpegMediaMetadataRetriever();
    try {
      // With a null mUri no data source is set before extraction; any exception this raises is
      // caught and gives null.
      if (null != mUri) {
        HashMap<String, String> headers=new HashMap<String, String>();
        mmr.setDataSource(mUri, headers);
      }
      // The duration is returned as the raw metadata string, not parsed to a number.
      return   mmr.extractMetadata(FFmpegMediaMetadataRetriever.METADATA_KEY_DURATION);
    } catch(Exception ex) {
      ex.printStackTrace();
    } finally {
      mmr.release();
    }
    return null;
  }
}
