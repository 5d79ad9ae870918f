/*
 * Holds one upload record as the Realm counterpart of MTUpload: the asset being uploaded (assetId,
 * assetRootId, assetName), whose it is (phoneNo), the local file and its md5, the upload url, and the
 * transfer state (currentSize, currentPart of totalPart, progress and handleResult). Every public
 * getter and setter forwards to its realmGet$ or realmSet$ method, so a managed proxy sees every read
 * and write.
 */
package com.solmerio.jimu.db.model;

import io.realm.DBUploadRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Uses the same proxy scheme as the other Realm models: a managed proxy overrides each
 * realmGet$/realmSet$ to reach the stored row, and an unmanaged DBUpload uses the fields below.
 */
public class DBUpload extends RealmObject implements DBUploadRealmProxyInterface {
    private String phoneNo;
    private String assetId;
    private String assetRootId;
    private String assetName;
    private String url;
    private String filePath;
    private String md5;
    /**
     * The transfer counters are primitive ints, so an unset value reads 0. Nothing here keeps
     * currentPart within totalPart or progress within any range. MTUpload has no currentSize
     * field.
     */
    private int currentSize;
    private int currentPart;
    private int totalPart;
    private int progress;
    private int handleResult;

    /**
     * Only a generated proxy subclass takes this branch and binds its Realm context. A plain new
     * DBUpload stays unmanaged.
     */
    public DBUpload() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Forwarding lets a managed proxy answer from the stored row. On an unmanaged record this
     * returns the field, which is null until setPhoneNo is called.
     */
    public String getPhoneNo() {
        return realmGet$phoneNo();
    }

    public void setPhoneNo(String phoneNo) {
        realmSet$phoneNo(phoneNo);
    }

    public String getAssetId() {
        return realmGet$assetId();
    }

    public void setAssetId(String assetId) {
        realmSet$assetId(assetId);
    }

    public String getAssetRootId() {
        return realmGet$assetRootId();
    }

    public void setAssetRootId(String assetRootId) {
        realmSet$assetRootId(assetRootId);
    }

    public String getAssetName() {
        return realmGet$assetName();
    }

    public void setAssetName(String assetName) {
        realmSet$assetName(assetName);
    }

    public String getUrl() {
        return realmGet$url();
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    public String getFilePath() {
        return realmGet$filePath();
    }

    public void setFilePath(String filePath) {
        realmSet$filePath(filePath);
    }

    /**
     * The md5 is stored as given. Nothing here computes it or compares it with the file at
     * filePath.
     */
    public String getMd5() {
        return realmGet$md5();
    }

    public void setMd5(String md5) {
        realmSet$md5(md5);
    }

    public int getCurrentSize() {
        return realmGet$currentSize();
    }

    /**
     * Counts are stored without bounds checks, so negative or oversized values pass straight into
     * the record.
     */
    public void setCurrentSize(int currentSize) {
        realmSet$currentSize(currentSize);
    }

    public int getCurrentPart() {
        return realmGet$currentPart();
    }

    public void setCurrentPart(int currentPart) {
        realmSet$currentPart(currentPart);
    }

    public int getTotalPart() {
        return realmGet$totalPart();
    }

    public void setTotalPart(int totalPart) {
        realmSet$totalPart(totalPart);
    }

    /**
     * Returns 0 on a new unmanaged record.
     */
    public int getProgress() {
        return realmGet$progress();
    }

    public void setProgress(int progress) {
        realmSet$progress(progress);
    }

    public int getHandleResult() {
        return realmGet$handleResult();
    }

    public void setHandleResult(int handleResult) {
        realmSet$handleResult(handleResult);
    }

    /**
     * Plain field access for the unmanaged case. The proxy overrides these methods, so touching
     * the fields directly on a managed object would not reach the database.
     */
    @Override
    public String realmGet$phoneNo() {
        return phoneNo;
    }

    @Override
    public void realmSet$phoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    @Override
    public String realmGet$assetId() {
        return assetId;
    }

    @Override
    public void realmSet$assetId(String assetId) {
        this.assetId = assetId;
    }

    @Override
    public String realmGet$assetRootId() {
        return assetRootId;
    }

    @Override
    public void realmSet$assetRootId(String assetRootId) {
        this.assetRootId = assetRootId;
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
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public String realmGet$filePath() {
        return filePath;
    }

    @Override
    public void realmSet$filePath(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public String realmGet$md5() {
        return md5;
    }

    @Override
    public void realmSet$md5(String md5) {
        this.md5 = md5;
    }

    /**
     * The int accessors take the same route for the transfer counters.
     */
    @Override
    public int realmGet$currentSize() {
        return currentSize;
    }

    @Override
    public void realmSet$currentSize(int currentSize) {
        this.currentSize = currentSize;
    }

    @Override
    public int realmGet$currentPart() {
        return currentPart;
    }

    @Override
    public void realmSet$currentPart(int currentPart) {
        this.currentPart = currentPart;
    }

    @Override
    public int realmGet$totalPart() {
        return totalPart;
    }

    @Override
    public void realmSet$totalPart(int totalPart) {
        this.totalPart = totalPart;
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
    public int realmGet$handleResult() {
        return handleResult;
    }

    /**
     * This is the last of the twelve accessor pairs, ending with handleResult.
     */
    @Override
    public void realmSet$handleResult(int handleResult) {
        this.handleResult = handleResult;
    }
}
