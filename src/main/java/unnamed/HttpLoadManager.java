/*
 * Runs one-off HTTP requests through Retrofit and RxJava2. There are two kinds: a streamed GET
 * whose body goes to a listener to be saved, and GET or POST calls whose body is handed back to
 * the listener as a string. Every public load method first rebuilds the OkHttp client and the
 * shared static Retrofit for the given URL. It then creates the DownloadApi proxy, runs the call
 * on io threads and delivers the final events on the Android main thread. While a call runs, its
 * Disposable is kept in disposableMap under the URL so stopLoad can cancel it. Completion, error
 * or stopLoad remove that entry again.
 */
package unnamed;

import android.text.TextUtils;

import com.solmerio.jimu.utils.bridge.JsonMap;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.http.interceptor.logging.Level;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;

/**
 * 描述：下载管理器
 *
 */
public class HttpLoadManager {
    /**
     * Created on the first getInstance call; nothing in this class clears it afterwards.
     */
    private static HttpLoadManager instance;
    /**
     * Replaced by every buildNetWork call, so each load method must call buildNetWork before
     * retrofit.create. The proxy it then creates uses the client that was built for that URL.
     */
    private static Retrofit retrofit;

    /**
     * Maps a request URL to the handle of its running subscription. It is a ConcurrentHashMap
     * because the callbacks write it from io threads while stopLoad reads it from the caller's
     * thread. It holds at most one entry per URL, so a second request to the same URL replaces the
     * first handle. A null URL throws on put, because ConcurrentHashMap rejects null keys.
     */
    private Map<String, Disposable> disposableMap = new ConcurrentHashMap<>();

    private HttpLoadManager() {
    }

    /**
     * Builds a fresh client whose application interceptors run in the order they are added. The
     * Appid and injected-handler interceptor runs first, then AuthInterceptor built with this URL,
     * then the third interceptor configured below. The connect timeout is 20 seconds.
     */
    private void buildNetWork(String downloadUrl) {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request originalRequest = chain.request();
                        // Request objects are immutable, so adding the Appid header means building
                        // a copy with newBuilder rather than changing originalRequest.
                        Request newRequest = originalRequest.newBuilder()
                                .addHeader("Appid", "jimu")
                                .build();
                        // When an injected network handler exists, whatever its onBeforeRequest
                        // returns becomes the request that is sent, in place of the copy built
                        // just above.
                        if (RepositoryProvider.injectionNetHandle() != null) {
                            newRequest = RepositoryProvider.injectionNetHandle().onBeforeRequest(chain.request(), chain);
                        }

                        Response response = chain.proceed(newRequest);
                        if (RepositoryProvider.injectionNetHandle() != null) {
                            // A non-null result from onAfterRequest replaces the server response;
                            // a null result keeps the original response.
                            Response result = RepositoryProvider.injectionNetHandle().onAfterRequest(response, chain);
                            if (result != null) {
                                return result;
                            }
                        }
                        return response;
                    }
                })
                .addInterceptor(new AuthInterceptor(downloadUrl))
                .addInterceptor(
                        new me.goldze.mvvmhabit.http.interceptor.logging.LoggingInterceptor.Builder()
                                .loggable(false)
                                .setLevel(Level.BASIC)
                                .log(4)
                                .request("Request")
                                .response("Response")
                                .build()
                )
                .connectTimeout(20, TimeUnit.SECONDS)
                .build();
        // Retrofit.Builder requires a baseUrl even though every DownloadApi method takes its full
        // address through @Url. An absolute @Url overrides the base, while a relative one is
        // resolved against it.
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(me.goldze.mvvmhabit.http.NetworkUtil.url)
                .build();
    }

    /**
     * Returns the one shared manager, creating it on first use; the constructor is private, so
     * this is the only way to get one.
     */
    public static HttpLoadManager getInstance() {
        if (instance == null) {
            instance = new HttpLoadManager();
        }
        return instance;
    }

    /**
     * Streams the body of a GET to downloadUrl into listener.saveFile on an io thread, then passes
     * the terminal events on the main thread to the subscriber built around listener. downloadUrl
     * is also the key used by stopLoad, so cancelling needs the exact same string.
     */
    public void load(String downloadUrl, me.goldze.mvvmhabit.http.download.ProgressCallBack listener) {
        buildNetWork(downloadUrl);
        DownloadApi apiService = retrofit.create(DownloadApi.class);
        apiService.download(downloadUrl)
                //请求在io线程
                .subscribeOn(Schedulers.io())
                //保存文件在新的io线程
                .observeOn(Schedulers.io())
                //记录订阅，便于取消
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Stores the handle as soon as the chain is subscribed, before any body
                        // arrives, so stopLoad can cancel a request that is still connecting.
                        disposableMap.put(downloadUrl, disposable);
                    }
                })
                //保存文件
                .doOnNext(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        // saveFile runs here, before the switch to the main thread, so writing the
                        // body does not block the UI. An exception thrown here becomes an error
                        // and reaches doOnError below.
                        listener.saveFile(responseBody);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Both completion and error drop the entry, so a finished request is not
                        // kept as cancellable and old URLs do not pile up in the map.
                        disposableMap.remove(downloadUrl);
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        disposableMap.remove(downloadUrl);
                    }
                })
                //切回主线程
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new me.goldze.mvvmhabit.http.download.DownLoadSubscriber(listener));
    }

    /**
     * Uses the same streaming GET and thread handoffs as load, but the body goes to
     * listener.backString instead of saveFile.
     */
    public void loadString(String downloadUrl, me.goldze.mvvmhabit.http.download.ProgressCallBack listener) {
        buildNetWork(downloadUrl);
        DownloadApi apiService = retrofit.create(DownloadApi.class);
        apiService.download(downloadUrl)
                //请求在io线程
                .subscribeOn(Schedulers.io())
                //在io线程处理响应
                .observeOn(Schedulers.io())
                //记录订阅，便于取消
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        disposableMap.put(downloadUrl, disposable);
                    }
                })
                //回传响应内容
                .doOnNext(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        listener.backString(responseBody);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        disposableMap.remove(downloadUrl);
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        disposableMap.remove(downloadUrl);
                    }
                })
                //切回主线程
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new me.goldze.mvvmhabit.http.download.DownLoadSubscriber(listener));
    }


    /**
     * A GET with caller-supplied headers and query parameters. Each params entry becomes one query
     * pair, for example {page=1} adds ?page=1. The raw Map arguments are passed unchecked into the
     * typed DownloadApi parameters.
     */
    public void loadStringGet(Map requestHeaders, String downloadUrl, Map params, me.goldze.mvvmhabit.http.download.ProgressCallBack listener) {
        buildNetWork(downloadUrl);
        DownloadApi apiService = retrofit.create(DownloadApi.class);
        apiService.strGet(requestHeaders, downloadUrl, params)
                //请求在io线程
                .subscribeOn(Schedulers.io())
                //在io线程处理响应
                .observeOn(Schedulers.io())
                //记录订阅，便于取消
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        disposableMap.put(downloadUrl, disposable);
                    }
                })
                //回传响应内容
                .doOnNext(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        listener.backString(responseBody);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        disposableMap.remove(downloadUrl);
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        disposableMap.remove(downloadUrl);
                    }
                })
                //切回主线程
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new me.goldze.mvvmhabit.http.download.DownLoadSubscriber(listener));
    }


    /**
     * Picks how to encode the POST body. contentType and downloadUrl must both be non-null,
     * because contains is called on each of them.
     */
    public void loadStringPost(String contentType, Map requestHeaders, String downloadUrl, String jsonString, me.goldze.mvvmhabit.http.download.ProgressCallBack listener) {
        buildNetWork(downloadUrl);
        // Form encoding is used when the URL contains "submit" or the content type does not
        // mention json. For example, "application/json" with a URL ending in /list sends raw JSON,
        // while the same type with a URL ending in /submit sends form fields.
        if (downloadUrl.contains("submit") || !contentType.contains("json")) {
            DebugLog.d("测试json", downloadUrl + " " + jsonString);
            // An empty or null jsonString becomes an empty map, so the form post carries no
            // fields; otherwise the fields come from JsonMap.getMap.
            Map map = !TextUtils.isEmpty(jsonString) ? JsonMap.getMap(jsonString) : new HashMap();
            DownloadApi apiService = retrofit.create(DownloadApi.class);
            apiService.strPost(requestHeaders, downloadUrl, map)
                    //请求在io线程
                    .subscribeOn(Schedulers.io())
                    //在io线程处理响应
                    .observeOn(Schedulers.io())
                    //记录订阅，便于取消
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            disposableMap.put(downloadUrl, disposable);
                        }
                    })
                    //回传响应内容
                    .doOnNext(new Consumer<ResponseBody>() {
                        @Override
                        public void accept(ResponseBody responseBody) throws Exception {
                            listener.backString(responseBody);
                        }
                    })
                    .doOnComplete(new Action() {
                        @Override
                        public void run() throws Exception {
                            disposableMap.remove(downloadUrl);
                        }
                    })
                    .doOnError(new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            disposableMap.remove(downloadUrl);
                        }
                    })
                    //切回主线程
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new me.goldze.mvvmhabit.http.download.DownLoadSubscriber(listener));
        } else {
            // This branch sends jsonString unchanged as the body with a UTF-8 application/json
            // media type, which selects the @Body overload of strPost.
            RequestBody rb = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);
            DebugLog.d("测试", downloadUrl + " " + jsonString);
            DownloadApi apiService = retrofit.create(DownloadApi.class);
            apiService.strPost(requestHeaders, downloadUrl, rb)
                    //请求在io线程
                    .subscribeOn(Schedulers.io())
                    //在io线程处理响应
                    .observeOn(Schedulers.io())
                    //记录订阅，便于取消
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            disposableMap.put(downloadUrl, disposable);
                        }
                    })
                    //回传响应内容
                    .doOnNext(new Consumer<ResponseBody>() {
                        @Override
                        public void accept(ResponseBody responseBody) throws Exception {
                            listener.backString(responseBody);
                        }
                    })
                    .doOnComplete(new Action() {
                        @Override
                        public void run() throws Exception {
                            disposableMap.remove(downloadUrl);
                        }
                    })
                    .doOnError(new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            disposableMap.remove(downloadUrl);
                        }
                    })
                    //切回主线程
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new me.goldze.mvvmhabit.http.download.DownLoadSubscriber(listener));
        }

    }


    /**
     * Cancels the running request for this exact URL string; a URL with no entry is ignored.
     */
    public void stopLoad(String downloadUrl) {
        if (disposableMap.containsKey(downloadUrl)) {
            Disposable disposable = disposableMap.get(downloadUrl);
            // Only a live handle is removed and disposed, and an already-disposed handle stays in
            // the map. Disposing stops the chain without running doOnComplete or doOnError, which
            // is why the entry is removed here by hand.
            if (disposable != null && !disposable.isDisposed()) {
                disposableMap.remove(downloadUrl);
                disposable.dispose();
            }
        }
    }

    private interface DownloadApi {
        @GET
        @Streaming
        io.reactivex.Observable<ResponseBody> download(@Url String url);

        @GET
        io.reactivex.Observable<ResponseBody> strGet(@HeaderMap Map<String, String> requestHeaders, @Url String url, @QueryMap Map<String, Object> options);

        /**
         * Form-encoded POST: each entry of options is sent as a name=value field.
         */
        @POST
        @FormUrlEncoded
        io.reactivex.Observable<ResponseBody> strPost(@HeaderMap Map<String, String> requestHeaders, @Url String url, @FieldMap Map<String, Object> options);

        /**
         * Overload taking a ready-made RequestBody, such as the JSON body built in loadStringPost.
         */
        @POST
        io.reactivex.Observable<ResponseBody> strPost(@HeaderMap Map<String, String> requestHeaders, @Url String url, @Body RequestBody body);
    }
}
