/*
 * Generated-code counterpart of DBDownload: the field accessors shared by the plain model and a
 * managed DBDownloadRealmProxy, one realmGet$/realmSet$ pair per stored field.
 */
package io.realm;

/**
 * The type of each accessor here must match the column type declared for that field in
 * DBDownloadRealmProxy.createRealmObjectSchema.
 */
public interface DBDownloadRealmProxyInterface {
    /**
     * id is a plain column; the primary key is assetId.
     */
    String realmGet$id();

    void realmSet$id(String id);

    String realmGet$projectUuid();

    void realmSet$projectUuid(String projectUuid);

    String realmGet$status();

    void realmSet$status(String status);

    String realmGet$url();

    void realmSet$url(String url);

    String realmGet$filePath();

    void realmSet$filePath(String filePath);

    /**
     * currentSize and totalSize are long columns, while size further down is a String.
     */
    long realmGet$currentSize();

    void realmSet$currentSize(long currentSize);

    long realmGet$totalSize();

    void realmSet$totalSize(long totalSize);

    /**
     * progress is held as an int column.
     */
    int realmGet$progress();

    void realmSet$progress(int progress);

    long realmGet$downloadTime();

    void realmSet$downloadTime(long downloadTime);

    String realmGet$projectName();

    void realmSet$projectName(String projectName);

    /**
     * assetId is the table's primary key, unique across rows.
     */
    String realmGet$assetId();

    void realmSet$assetId(String assetId);

    String realmGet$assetType();

    void realmSet$assetType(String assetType);

    String realmGet$assetName();

    void realmSet$assetName(String assetName);

    String realmGet$author();

    void realmSet$author(String author);

    /**
     * commentCount, createdAt and duration are stored as String, not as numbers.
     */
    String realmGet$commentCount();

    void realmSet$commentCount(String commentCount);

    String realmGet$createdAt();

    void realmSet$createdAt(String createdAt);

    String realmGet$duration();

    void realmSet$duration(String duration);

    /**
     * fps is the only double column in this table.
     */
    double realmGet$fps();

    void realmSet$fps(double fps);

    String realmGet$form();

    void realmSet$form(String form);

    String realmGet$fileType();

    void realmSet$fileType(String fileType);

    String realmGet$imgUrl();

    void realmSet$imgUrl(String imgUrl);

    String realmGet$level();

    void realmSet$level(String level);

    String realmGet$md5();

    void realmSet$md5(String md5);

    String realmGet$parentUuid();

    void realmSet$parentUuid(String parentUuid);

    String realmGet$phoneNo();

    void realmSet$phoneNo(String phoneNo);

    /**
     * projectId is an int, kept next to the String projectUuid.
     */
    int realmGet$projectId();

    void realmSet$projectId(int projectId);

    String realmGet$size();

    void realmSet$size(String size);

    /**
     * handleResult is an int column and cannot be null.
     */
    int realmGet$handleResult();

    void realmSet$handleResult(int handleResult);

    String realmGet$reservedField();

    void realmSet$reservedField(String reservedField);

    String realmGet$reservedField1();

    void realmSet$reservedField1(String reservedField1);

    String realmGet$reservedField2();

    void realmSet$reservedField2(String reservedField2);

    String realmGet$reservedField3();

    void realmSet$reservedField3(String reservedField3);

    String realmGet$reservedField4();

    void realmSet$reservedField4(String reservedField4);
}
