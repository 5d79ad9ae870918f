/*
 * Storage contract for upload and download transfer records, where each operation returns an
 * Observable. Upload records are addressed by source file, source URL and save URL. Download
 * records are addressed by source URL and, optionally, save URL. Deletes take only the source URL.
 */
package unnamed;

import com.solmerio.jimu.model.MTDownload;
import com.solmerio.jimu.model.MTUpload;

import java.util.List;

import io.reactivex.Observable;

public interface TransferItemRepository {

    //插入就用这个啊
    Observable<Boolean> createUploadItem(MTUpload item);

    Observable<Boolean> updateUploadItem(MTUpload item);

    /**
     * Overload taking the record's key fields plus status, speed and progress; the next one adds
     * resourceID.
     */
    Observable<Boolean> updateUploadItem(final String sourceFile, String sourceURL, String saveURL, final int status, final int speed, final int progress);

    Observable<Boolean> updateUploadItem(final String sourceFile, String sourceURL, String saveURL, final int status, final int speed, final int progress, final int resourceID);

    Observable<Boolean> deleteUploadItem(String sourceURL);

    Observable<Boolean> deleteAllUploadItem();

    Observable<List<MTUpload>> getUploadItem(String sourceFile, String sourceURL, String saveURL);

    //插入就用这个啊
    Observable<Boolean> createDownloadItem(MTDownload item);

    Observable<Boolean> updateDownloadItem(MTDownload item);

    Observable<Boolean> updateDownloadItem(final String sourceURL, final String saveURL, final int status, final int speed, final long downloadSize, final long totalSize);

    Observable<Boolean> deleteDownloadItem(String sourceURL);

    Observable<Boolean> deleteAllDownloadItem();

    /**
     * Returns every download record for the source URL as one list; getDownloadItem also takes
     * saveURL and yields a single MTDownload.
     */
    Observable<List<MTDownload>> getDownloadItems(final String sourceURL);

    Observable<MTDownload> getDownloadItem(final String sourceURL, String saveURL);


}
