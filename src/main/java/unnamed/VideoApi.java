/*
 * Video calls returned as Observables: auth info and details by video id, plus upload start from a
 * title and file name and refresh by id.
 */
package unnamed;

import com.solmerio.jimu.response.JMUploadVideoResponse;
import com.solmerio.jimu.response.JMVideoInfoResponse;

import io.reactivex.Observable;

public abstract interface VideoApi
{
  public abstract Observable<String> jmGetVidAuthInfo(String videoId);

  public abstract Observable<JMVideoInfoResponse> jmGetVidInfo(String videoId);

  public abstract Observable<JMUploadVideoResponse> jmUploadRefresh(String videoId);

  public abstract Observable<JMUploadVideoResponse> jmUploadVideo(String title, String fileName);
}
