/*
 * Progress comes as a float with a total and an optional message; errors carry a code, a message
 * and optionally a JSON string.
 */
package unnamed;

/**
 * 用于返回进度，错误，返回结果
 */
public interface ProgressCallback {
    void onProgress(float progress, int total);

    void onProgress(float progress, int total, String message);

    void onSuccess(Object t);

    void onError(int errorCode, String eMsg);

    void onError(int errorCode, String eMsg, String json);
}
