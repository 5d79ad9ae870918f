/*
 * Resolves Android content and file Uris to filesystem paths and reads byte ranges from files.
 * getFilePathByUri chooses a resolution path from the Uri scheme and the platform level. On API 19
 * and above, document Uris are split by provider authority (media, downloads, external storage),
 * and each ends in a `_data` column query through getDataColumn or in a path built directly.
 * getBlock is independent: it reads up to `length` bytes at `offset` and trims the result when the
 * file ends early. Failures in either path surface as null rather than as exceptions, with the few
 * exceptions noted below.
 */
package com.solmerio.jimu.utils;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.File;
import java.io.RandomAccessFile;

public class FileUtils {

  /**
   * Default chunk size: 1MiB (1024x1024bytes)
   */
  public static final int CHUNK_LENGTH = 1024 * 1024;

  /**
   * 获取文件某一段内容
   *
   * @param offset 文件起始偏移量
   * @param file 从哪个文件读
   * @param length 读取长度
   * @return 二进制字节数组
   */
  public static byte[] getBlock(final long offset, final File file, final int length) {
    // Opens the file read-only, seeks to `offset` and does a single read into a buffer of `length`
    // bytes. Null means either that `offset` is at or past the end of the file, or that opening,
    // seeking or reading failed. Example: a 1500-byte file with offset 1000 and length 1024 reads
    // 500 bytes, so a 500-byte array is returned.
    int bytes = length;
    byte[] chunk;
    byte[] retval = new byte[bytes];
    RandomAccessFile randomAccessFile = null;
    try {
      randomAccessFile = new RandomAccessFile(file, "r");
      randomAccessFile.seek(offset);
      int bytesRead;
      bytesRead = randomAccessFile.read(retval);
      // A single read returns -1 only when no byte is left at the seek position.
      if (bytesRead == -1) {
        return null; // EOF
      } else if (bytesRead != bytes) {
        /* Trim array */
        chunk = new byte[bytesRead];
        // The copy keeps the returned array's length equal to the number of bytes actually read,
        // so callers can use `.length` as the chunk size.
        System.arraycopy(retval, 0, chunk, 0, bytesRead);
        retval = chunk;
      }
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    } finally {
      // The finally block closes the file on every exit, including the early EOF return and the
      // error return.
      try {
        if (randomAccessFile != null) {
          randomAccessFile.close();
        }
      } catch (Exception e1) {
        e1.printStackTrace();
      }
    }
    return retval;
  }

  /**
   * Get a file path from a Uri. This will get the the path for Storage Access
   * Framework Documents, as well as the _data field for the MediaStore and
   * other file-based ContentProviders.
   *
   * URI
   * content://com.android.providers.downloads.documents/document/434
   * content://media/external/images/media/352488
   * content://com.android.providers.media.documents/document/image%3A352486
   * content://com.android.externalstorage.documents/document/9016-4EF8%3Adownload%2Fhuodong%2F11235.jpeg
   *
   * @param context The context.
   * @param uri The Uri to query.
   */
  public static String getFilePathByUri(final Context context, final Uri uri) {
    // Only "content" and "file" schemes are handled, compared case-insensitively. Any other
    // scheme, for example "http", yields null.
    if ("content".equalsIgnoreCase(uri.getScheme())) {
      // Uri is different in versions after KITKAT (Android 4.4), we need to
      // deal with different Uris.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        return getRealPathFromUriAboveApi19(context, uri);
      }
      // Below API 19 every content Uri is resolved by querying its `_data` column directly.
      return getRealPathFromUriBelowAPI19(context, uri);
    } else if ("file".equalsIgnoreCase(uri.getScheme())) {
      return uri.getPath();
    }
    return null;
  }

  /**
   * Queries `uri` for the single `_data` column and returns that value from the first row. It
   * returns null when the cursor is null or empty, or when the query throws, for example on a null
   * Uri or a missing column.
   */
  private static String getDataColumn(final Context context, final Uri uri, final String selection,
      final String[] selectionArgs) {
    Cursor cursor = null;
    final String column = "_data";
    final String[] projection = {column};
    try {
      cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
      if (cursor != null && cursor.moveToFirst()) {
        final int columnIndex = cursor.getColumnIndexOrThrow(column);
        return cursor.getString(columnIndex);
      }
    } catch (Exception e) {
      return null;
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return null;
  }

  /**
   * Android 4.4以上版本处理图片的方法
   */
  @SuppressLint("NewApi")
  private static String getRealPathFromUriAboveApi19(final Context context, final Uri uri) {
    // Document Uris are dispatched by authority; non-document Uris go to the content or file
    // branches below. A document Uri whose authority matches none of the three providers yields
    // null.
    String filePath = null;
    if (DocumentsContract.isDocumentUri(context, uri)) {// 是否是一个document uri
      // 如果是document类型的 uri, 则通过document id来进行处理
      // 返回内容中获取的ID:
      // image_data  --> 434
      // image       --> image:352486
      // external    --> document/9016-4EF8%3Adownload%2Fhuodong%2F11235.jpeg
      final String documentId = DocumentsContract.getDocumentId(uri);
      // The media document id must have the form "type:rowId", for example "image:352486". Without
      // a colon, the index 1 access below throws ArrayIndexOutOfBoundsException, which is not
      // caught here.
      if (isMediaDocument(uri)) {
        // media格式
        final String id = documentId.split(":")[0];// 分割, 获取后面的id
        // The selection uses the Images `_ID` column name even for the video and audio tables. It
        // is bound to the row id taken after the colon.
        final String selection = MediaStore.Images.Media._ID + "=?";// 定义选择条件
        final String[] selectionArgs = {documentId.split(":")[1]};// 获取id
        Uri contentUri = null;
        // For a type other than image, video or audio, contentUri stays null. The query in
        // getDataColumn then fails inside its try block, so the result is null.
        if ("image".equals(id)) {
          // 在指定Table里面找到对应id的行得到DATA字段->文件路径
          contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else if ("video".equals(id)) {
          contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else if ("audio".equals(id)) {
          contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        filePath = getDataColumn(context, contentUri, selection, selectionArgs);
      } else if (isDownloadsDocument(uri)) {
        // downloads
        // Only a numeric id, as in "434", names a row of the downloads table. Other ids, such as
        // "raw:/storage/emulated/0/Download/a.pdf" or "msf:12", leave filePath null.
        if (documentId.matches("\\d+")) {
          final Uri contentUri = ContentUris
              .withAppendedId(Uri.parse("content://downloads/public_downloads"),
                  Long.valueOf(documentId));
          filePath = getDataColumn(context, contentUri, null, null);
        }
      } else if (isExternalStorageDocument(uri)) {
        final String docId = DocumentsContract.getDocumentId(uri);
        //多余的！
        final String[] split = docId.split(":");
        // The id is "volume:relativePath". Only the "primary" volume is resolved, for example
        // "primary:download/a.jpg" becomes the external storage directory plus "/download/a.jpg".
        // A volume such as "9016-4EF8" leaves filePath null.
        final String type = split[0];
        if ("primary".equalsIgnoreCase(type)) {
          filePath = Environment.getExternalStorageDirectory() + "/" + split[1];
        }
      }
    } else if ("content".equalsIgnoreCase(uri.getScheme())) {
      // content 类型的Uri (URI
      // content://media/external/images/media/8990)
      // 当提供程序的拥有公共URI模式时使用相应的content URI
      // #489435 --> directory + name + ID:
      // content://media/external/images/media/489435
      filePath = getDataColumn(context, uri, null, null);
    } else if ("file".equals(uri.getScheme())) {
      // file 类型的Uri,直接获取图片对应的路径。类型的uri对应
      // URI
      // file:///storage/emulated/0/DCIM/Camera/IMG_20180919_224920.jpg
      filePath = uri.getPath();
    }
    return filePath;
  }

  /**
   * Pre-KitKat content Uris are resolved only through the `_data` column.
   */
  private static String getRealPathFromUriBelowAPI19(final Context context, final Uri uri) {
    return getDataColumn(context, uri, null, null);
  }

  /**
   * @param uri The Uri to check.
   *
   * 相册中选取的图片
   * URI
   * content://com.android.providers.media.documents/document/image%3A352486
   * --> document/image%3A352486
   */
  private static boolean isMediaDocument(final Uri uri) {
    // Exact, case-sensitive authority match; a null authority returns false.
    return "com.android.providers.media.documents".equals(uri.getAuthority());
  }

  /**
   * @param uri The Uri to check.
   *
   * 点击Files
   * URI
   * content://com.android.providers.downloads.documents/document/434
   * -->document/434
   */
  private static boolean isDownloadsDocument(final Uri uri) {
    return "com.android.providers.downloads.documents".equals(uri.getAuthority());
  }

  /**
   * @param uri The Uri to check.
   *
   * 使用SD卡
   * URI
   * content://com.android.externalstorage.documents/document/9016-4EF8%3Adownload%2Fhuodong%2F11235.jpeg
   * --> document/9016-4EF8%3Adownload%2Fhuodong%2F11235.jpeg
   */
  private static boolean isExternalStorageDocument(final Uri uri) {
    return "com.android.externalstorage.documents".equals(uri.getAuthority());
  }

  /**
   *
   * ---获取文件名
   */
  public static String getFileName(final String path) {
    // Returns the text after the last '/'. For example, "a/b/c.mp4" gives "c.mp4", and a path with
    // no slash gives the whole string because lastIndexOf returns -1. A null path throws
    // NullPointerException.
    return path.substring(path.lastIndexOf("/") + 1, path.length());
  }

}
