/*
 * A process-wide LRU cache of generated text avatars keyed by the first character of a name.
 * sizeOf counts each bitmap as 1, so the capacity of 20 means 20 entries regardless of bitmap
 * size. A lookup miss calls create, which draws a new avatar through HeadImgUtils.getTextHeadImg
 * and caches it.
 */
package com.solmerio.jimu.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.LruCache;

/**
 * 头像缓存.
 */
public class HeadBitmapCache extends LruCache<String,Bitmap> {
	private HeadBitmapCache() {
		super(20);
	}
	private static final class HeadBitmapCacheHolder {
		/**
		 * The holder class is initialised on the first getInstance call, and class initialisation
		 * makes that creation happen once even across threads.
		 */
		private static final HeadBitmapCache instance = new HeadBitmapCache();
	}
	 public static HeadBitmapCache getInstance() {
		return HeadBitmapCacheHolder.instance;
	}

	/**
	 * 取头像缓存。不存在自动创建
	 * @param name 用户名
	 * @return 头像的bitmap
	 */
	public Bitmap getHeadBitmap(String name){
		// Different names sharing a first character share one bitmap, for example "Alice" and
		// "Anna" both map to key "A". A null or empty name maps to key "", which creates a blank
		// avatar.
		String startWeith=(TextUtils.isEmpty(name)||name.length()<1)?"":name.substring(0,1);
		return this.get(startWeith);
	}

	@Override
	protected Bitmap create(String key) {
		return HeadImgUtils.getTextHeadImg(key);
	}

	@Override
	protected int sizeOf(String key, Bitmap value) {
		return 1;
	}
}
