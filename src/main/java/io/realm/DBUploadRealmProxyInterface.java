/*
 * Generated-code counterpart of DBUpload: the field accessors shared by the plain model and a
 * managed DBUploadRealmProxy, one realmGet$/realmSet$ pair per stored field.
 */
package io.realm;

public interface DBUploadRealmProxyInterface {
    String realmGet$phoneNo();

    void realmSet$phoneNo(String phoneNo);

    String realmGet$assetId();

    void realmSet$assetId(String assetId);

    String realmGet$assetRootId();

    void realmSet$assetRootId(String assetRootId);

    String realmGet$assetName();

    void realmSet$assetName(String assetName);

    String realmGet$url();

    void realmSet$url(String url);

    String realmGet$filePath();

    void realmSet$filePath(String filePath);

    String realmGet$md5();

    void realmSet$md5(String md5);

    int realmGet$currentSize();

    void realmSet$currentSize(int currentSize);

    int realmGet$currentPart();

    void realmSet$currentPart(int currentPart);

    int realmGet$totalPart();

    void realmSet$totalPart(int totalPart);

    int realmGet$progress();

    void realmSet$progress(int progress);

    int realmGet$handleResult();

    void realmSet$handleResult(int handleResult);
}
