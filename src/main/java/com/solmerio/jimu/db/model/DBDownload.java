/*
 * Holds one download record as a flat set of fields: transfer state (id, status text, source url,
 * local filePath, currentSize and totalSize, an int progress, downloadTime, an int handleResult),
 * descriptive copies of the asset and project the download belongs to, and five spare string
 * columns. Every public getter and setter forwards to a matching realmGet$ or realmSet$ method,
 * and only those methods touch the fields. As a result, a subclass that overrides the accessor
 * pairs sees every read and write made through the public API. Nothing here checks one field
 * against another, so callers keep related values consistent.
 */
package com.solmerio.jimu.db.model;

import io.realm.DBDownloadRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class DBDownload extends RealmObject implements DBDownloadRealmProxyInterface {
    /**
     * Null until setId is called; nothing in this class generates it, unlike DBSearchHistory,
     * which fills its own id in the constructor.
     */
    private String id;
    private String projectUuid;
    /**
     * Free text; no set of allowed values is enforced here, so any string, including empty or
     * null, is stored as given.
     */
    private String status;
    private String url;
    private String filePath;
    /**
     * currentSize and totalSize are longs, so values above Integer.MAX_VALUE (2147483647) fit;
     * both start at 0 until set.
     */
    private long currentSize;
    private long totalSize;
    /**
     * Stored on its own. Nothing here derives it from currentSize and totalSize, so a caller that
     * changes the sizes must also set progress or the three will disagree.
     */
    private int progress;
    /**
     * Plain long, 0 until set; no clock is read here, in contrast with DBHomeCache and
     * DBSearchHistory, which stamp time in their constructors.
     */
    private long downloadTime;

    /**
     * From here on the fields are descriptive copies written by callers; none is refreshed or
     * recomputed by this class.
     */
    private String projectName;
    private String assetId;
    private String assetType;
    private String assetName;
    private String author;
    /**
     * commentCount, createdAt, duration and size are kept as strings, so comparing, sorting or
     * summing them needs parsing by the caller; an empty or malformed value is stored unchanged.
     */
    private String commentCount;
    private String createdAt;
    private String duration;
    /**
     * The only fractional column; 0.0 until set.
     */
    private double fps;
    private String form;
    private String fileType;
    private String imgUrl;
    private String level;
    private String md5;
    private String parentUuid;
    private String phoneNo;
    /**
     * Numeric id kept alongside the string projectUuid; the two are set separately and nothing
     * ties one to the other.
     */
    private int projectId;
    private String size;
    /**
     * Plain int, 0 until set; this class gives its values no meaning and never reads it itself.
     */
    private int handleResult;


    /**
     * Spare string columns that carry no meaning in this class; they are stored and returned
     * exactly as given.
     */
    private String reservedField;
    private String reservedField1;
    private String reservedField2;
    private String reservedField3;
    private String reservedField4;

    /**
     * realm$injectObjectContext runs only when the instance is also a RealmObjectProxy, that is, a
     * subclass implementing it. A plain new DBDownload() skips the call, and every field keeps its
     * Java default: null for strings, 0 or 0.0 for numbers.
     */
    public DBDownload() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Public getters read through realmGet$ instead of the field, so an overriding subclass sees
     * every read; returning the field directly would bypass that override.
     */
    public String getId() {
        return realmGet$id();
    }

    public String getProjectUuid() {
        return realmGet$projectUuid();
    }

    public String getStatus() {
        return realmGet$status();
    }

    public String getUrl() {
        return realmGet$url();
    }

    public long getCurrentSize() {
        return realmGet$currentSize();
    }

    public long getTotalSize() {
        return realmGet$totalSize();
    }

    public int getProgress() {
        return realmGet$progress();
    }

    public String getParentUuid() {
        return realmGet$parentUuid();
    }

    public String getProjectName() {
        return realmGet$projectName();
    }

    public String getAssetId() {
        return realmGet$assetId();
    }

    public String getAssetType() {
        return realmGet$assetType();
    }

    public String getAssetName() {
        return realmGet$assetName();
    }

    public String getAuthor() {
        return realmGet$author();
    }

    public String getCommentCount() {
        return realmGet$commentCount();
    }

    public String getCreatedAt() {
        return realmGet$createdAt();
    }

    public String getDuration() {
        return realmGet$duration();
    }

    public double getFps() {
        return realmGet$fps();
    }

    public String getForm() {
        return realmGet$form();
    }

    public String getFileType() {
        return realmGet$fileType();
    }

    public String getImgUrl() {
        return realmGet$imgUrl();
    }

    public String getLevel() {
        return realmGet$level();
    }

    public String getMd5() {
        return realmGet$md5();
    }

    public String getPhoneNo() {
        return realmGet$phoneNo();
    }

    public int getProjectId() {
        return realmGet$projectId();
    }

    public String getSize() {
        return realmGet$size();
    }

    public String getReservedField() {
        return realmGet$reservedField();
    }

    public String getReservedField1() {
        return realmGet$reservedField1();
    }

    public String getReservedField2() {
        return realmGet$reservedField2();
    }

    public String getReservedField3() {
        return realmGet$reservedField3();
    }

    public String getReservedField4() {
        return realmGet$reservedField4();
    }

    /**
     * Setters likewise write only through realmSet$, and none validates, trims or copies its
     * argument, so null, empty or negative values are stored unchanged.
     */
    public void setId(String id) {
        realmSet$id(id);
    }

    public void setProjectUuid(String projectUuid) {
        realmSet$projectUuid(projectUuid);
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    /**
     * No check keeps currentSize within totalSize or either of them non-negative; for example,
     * currentSize 5000 with totalSize 4000 is stored as given.
     */
    public void setCurrentSize(long currentSize) {
        realmSet$currentSize(currentSize);
    }

    public void setTotalSize(long totalSize) {
        realmSet$totalSize(totalSize);
    }

    /**
     * Any int is accepted, including values below 0 or above 100.
     */
    public void setProgress(int progress) {
        realmSet$progress(progress);
    }

    public void setParentUuid(String parentUuid) {
        realmSet$parentUuid(parentUuid);
    }

    public void setProjectName(String projectName) {
        realmSet$projectName(projectName);
    }

    /**
     * The parameter named result is the new assetId value.
     */
    public void setAssetId(String result) {
        realmSet$assetId(result);
    }

    public void setAssetType(String assetType) {
        realmSet$assetType(assetType);
    }

    public void setAssetName(String assetName) {
        realmSet$assetName(assetName);
    }

    public void setAuthor(String author) {
        realmSet$author(author);
    }

    public void setCommentCount(String commentCount) {
        realmSet$commentCount(commentCount);
    }

    public void setCreatedAt(String createdAt) {
        realmSet$createdAt(createdAt);
    }

    public void setDuration(String duration) {
        realmSet$duration(duration);
    }

    public void setFps(double fps) {
        realmSet$fps(fps);
    }

    public void setForm(String form) {
        realmSet$form(form);
    }

    public void setFileType(String fileType) {
        realmSet$fileType(fileType);
    }

    public void setImgUrl(String imgUrl) {
        realmSet$imgUrl(imgUrl);
    }

    public void setLevel(String level) {
        realmSet$level(level);
    }

    public void setMd5(String md5) {
        realmSet$md5(md5);
    }

    public void setPhoneNo(String phoneNo) {
        realmSet$phoneNo(phoneNo);
    }

    public void setProjectId(int projectId) {
        realmSet$projectId(projectId);
    }

    public void setSize(String size) {
        realmSet$size(size);
    }

    public void setReservedField(String reservedField) {
        realmSet$reservedField(reservedField);
    }

    public void setReservedField1(String reservedField1) {
        realmSet$reservedField1(reservedField1);
    }

    public void setReservedField2(String reservedField2) {
        realmSet$reservedField2(reservedField2);
    }

    public void setReservedField3(String reservedField3) {
        realmSet$reservedField3(reservedField3);
    }

    public void setReservedField4(String reservedField4) {
        realmSet$reservedField4(reservedField4);
    }

    /**
     * downloadTime, filePath and handleResult follow the same forwarding pattern as the earlier
     * pairs, even though they are declared after the reserved fields.
     */
    public long getDownloadTime() {
        return realmGet$downloadTime();
    }

    public void setDownloadTime(long downloadTime) {
        realmSet$downloadTime(downloadTime);
    }

    public String getFilePath() {
        return realmGet$filePath();
    }

    /**
     * Stores only the string; setting it does not create, check or move any file.
     */
    public void setFilePath(String filePath) {
        realmSet$filePath(filePath);
    }

    public int getHandleResult() {
        return realmGet$handleResult();
    }

    public void setHandleResult(int handleResult) {
        realmSet$handleResult(handleResult);
    }

    /**
     * Backing accessor for id. It and every realmGet$/realmSet$ below read or write only the plain
     * field, so on a plain instance the value lives only in this object.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$projectUuid() {
        return projectUuid;
    }

    @Override
    public void realmSet$projectUuid(String projectUuid) {
        this.projectUuid = projectUuid;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public long realmGet$currentSize() {
        return currentSize;
    }

    @Override
    public void realmSet$currentSize(long currentSize) {
        this.currentSize = currentSize;
    }

    @Override
    public long realmGet$totalSize() {
        return totalSize;
    }

    @Override
    public void realmSet$totalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    @Override
    public int realmGet$progress() {
        return progress;
    }

    @Override
    public void realmSet$progress(int progress) {
        this.progress = progress;
    }

    @Override
    public String realmGet$projectName() {
        return projectName;
    }

    @Override
    public void realmSet$projectName(String projectName) {
        this.projectName = projectName;
    }

    @Override
    public String realmGet$parentUuid() {
        return parentUuid;
    }

    @Override
    public void realmSet$parentUuid(String parentUuid) {
        this.parentUuid = parentUuid;
    }

    @Override
    public String realmGet$assetId() {
        return assetId;
    }

    /**
     * Assigns assetId without a this. prefix because the parameter is named result and does not
     * shadow the field.
     */
    @Override
    public void realmSet$assetId(String result) {
        assetId = result;
    }

    @Override
    public String realmGet$assetType() {
        return assetType;
    }

    @Override
    public void realmSet$assetType(String assetType) {
        this.assetType = assetType;
    }

    @Override
    public String realmGet$assetName() {
        return assetName;
    }

    @Override
    public void realmSet$assetName(String assetName) {
        this.assetName = assetName;
    }

    @Override
    public String realmGet$author() {
        return author;
    }

    @Override
    public void realmSet$author(String author) {
        this.author = author;
    }

    @Override
    public String realmGet$commentCount() {
        return commentCount;
    }

    @Override
    public void realmSet$commentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    @Override
    public String realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public void realmSet$createdAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public String realmGet$duration() {
        return duration;
    }

    @Override
    public void realmSet$duration(String duration) {
        this.duration = duration;
    }

    @Override
    public double realmGet$fps() {
        return fps;
    }

    @Override
    public void realmSet$fps(double fps) {
        this.fps = fps;
    }

    @Override
    public String realmGet$form() {
        return form;
    }

    @Override
    public void realmSet$form(String form) {
        this.form = form;
    }

    @Override
    public String realmGet$fileType() {
        return fileType;
    }

    @Override
    public void realmSet$fileType(String fileType) {
        this.fileType = fileType;
    }

    @Override
    public String realmGet$imgUrl() {
        return imgUrl;
    }

    @Override
    public void realmSet$imgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    @Override
    public String realmGet$level() {
        return level;
    }

    @Override
    public void realmSet$level(String level) {
        this.level = level;
    }

    @Override
    public String realmGet$md5() {
        return md5;
    }

    @Override
    public void realmSet$md5(String md5) {
        this.md5 = md5;
    }

    @Override
    public String realmGet$phoneNo() {
        return phoneNo;
    }

    @Override
    public void realmSet$phoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    @Override
    public int realmGet$projectId() {
        return projectId;
    }

    @Override
    public void realmSet$projectId(int projectId) {
        this.projectId = projectId;
    }

    @Override
    public String realmGet$size() {
        return size;
    }

    @Override
    public void realmSet$size(String size) {
        this.size = size;
    }

    @Override
    public String realmGet$reservedField() {
        return reservedField;
    }

    @Override
    public void realmSet$reservedField(String reservedField) {
        this.reservedField = reservedField;
    }

    @Override
    public String realmGet$reservedField1() {
        return reservedField1;
    }

    @Override
    public void realmSet$reservedField1(String reservedField1) {
        this.reservedField1 = reservedField1;
    }

    @Override
    public String realmGet$reservedField2() {
        return reservedField2;
    }

    @Override
    public void realmSet$reservedField2(String reservedField2) {
        this.reservedField2 = reservedField2;
    }

    @Override
    public String realmGet$reservedField3() {
        return reservedField3;
    }

    @Override
    public void realmSet$reservedField3(String reservedField3) {
        this.reservedField3 = reservedField3;
    }

    @Override
    public String realmGet$reservedField4() {
        return reservedField4;
    }

    @Override
    public void realmSet$reservedField4(String reservedField4) {
        this.reservedField4 = reservedField4;
    }

    @Override
    public long realmGet$downloadTime() {
        return downloadTime;
    }

    @Override
    public void realmSet$downloadTime(long downloadTime) {
        this.downloadTime = downloadTime;
    }

    @Override
    public String realmGet$filePath() {
        return filePath;
    }

    @Override
    public void realmSet$filePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * Last accessor pair; like the rest it stores any int unchanged, so 0 cannot be told apart
     * from a value that was never set.
     */
    @Override
    public int realmGet$handleResult() {
        return handleResult;
    }

    @Override
    public void realmSet$handleResult(int handleResult) {
        this.handleResult = handleResult;
    }
}
