/*
 * Progress comes as a float with a total and an optional message; errors carry a code, a message
 * and optionally a JSON string.
 */
package unnamed;

/**
 * 用于返回进度，错误，返回结果
 */
public interface ProgressCallback<T> {
    void onProgress(float progress, int total);

    void onProgress(float progress, int total, String message);

    void onSuccess(T t);

    void onError(int errorCode, String eMsg);

    void onError(int errorCode, String eMsg, String json);
}
