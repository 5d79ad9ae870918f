/*
 * Builds the app's repositories over one Retrofit client, with the application that
 * CommonApplication hands to BaseApplication as their context. YunYueApplication injects the
 * server base URL (ServerUrl) and the request handler (HeaderInterceptor) first; the client is
 * made on the first provide call: okhttp running the handler around every request, the RxJava2
 * call adapter, and gson reading the server's JMResponse envelope {code, message, data}: code 200
 * hands data on as the call's result (true for a Boolean or Object call answered without data),
 * any other code fails the call with an MTCodedException.
 * Each provide method returns the repository's shared instance. The comment, share-link and
 * share-slide repositories wrap their remote side in TokenRefreshProxy themselves, refreshing
 * through the remote user source.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.solmerio.jimu.common.net.Exception.MTCodedException;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import me.goldze.mvvmhabit.base.BaseApplication;

public class RepositoryProvider {

    private static String netUrl;
    private static RequestHandler netHandle;
    private static Retrofit retrofit;

    /**
     * Sets the base URL of every service; it must end with "/".
     */
    public static void injectionNetUrl(String url) {
        netUrl = url;
        retrofit = null;
    }

    public static String injectionNetUrl() {
        return netUrl;
    }

    public static void injectionNetHandle(RequestHandler handler) {
        netHandle = handler;
        retrofit = null;
    }

    public static RequestHandler injectionNetHandle() {
        return netHandle;
    }

    public static UserDataRepository provideUserRepository() {
        return UserDataRepository.getInstance(context(), UserInfoRepository.getInstance(context()), provideUserRemoteSource());
    }

    public static ProjectApi provideProjectRepository() {
        return ProjectRepositoryImpl.getInstance(context(), create(ProjectApiService.class));
    }

    public static CommentDataRepository provideCommentRepository() {
        return CommentDataRepository.getInstance(context(), CommentRepository.getInstance(context()), provideCommentRemoteSource(), provideUserRemoteSource());
    }

    public static CommentDataSource provideCommentRemoteSource() {
        return CommentRemoteRepository.getInstance(context(), create(CommentApi.class));
    }

    public static ChatMessageRepository provideMessageRepository() {
        return ChatMessageRepository.getInstance(context(), LocalMessageRepository.getInstance(context()),
                RemoteMessageRepository.getInstance(context(), create(MessageApiService.class)), provideUserRemoteSource());
    }

    public static ShareLinkRepository provideShareLinkRepository() {
        return ShareLinkRepository.getInstance(context(), ContextServiceImpl.getInstance(context()),
                ShareLinkRemoteRepository.getInstance(context(), create(ShareLinkApiService.class)), provideUserRemoteSource());
    }

    /**
     * No class provides the local ShareSlideCallbacks side; the repository does not keep it.
     */
    public static ShareSlideRepository provideShareSlideRepository() {
        return ShareSlideRepository.getInstance(context(), null,
                ShareSlideRemoteRepository.getInstance(context(), create(ShareSlideApiService.class)), provideUserRemoteSource());
    }

    public static AccountRepository provideVerifyCodeRepository() {
        return AccountRepository.getInstance(context(), VerifyCodeRepository.getInstance(context(), create(VerifyCodeService.class)));
    }

    public static MaterialService provideMaterialRepository() {
        return MaterialRepository.getInstance(context(), create(MaterialApi.class));
    }

    public static InviteApi provideUserInviteRepository() {
        return InviteRepository.getInstance(context(), create(InviteRemoteApi.class));
    }

    public static AppRepository provideAppConfigRepository() {
        return AppRepository.getInstance(context(), AppRemoteRepository.getInstance(context(), create(AppApi.class)), provideUserRemoteSource());
    }

    public static ChannelRepository provideChannelRepository() {
        return ChannelRepository.getInstance(context(), ContentRepositoryImpl.getInstance(context(), create(ContentApi.class)),
                HomeCacheRepositoryImpl.getInstance(context()), provideUserRemoteSource());
    }

    public static SearchRepository provideSearchRepository() {
        return SearchRepository.getInstance(context(), SearchRemoteRepository.getInstance(context(), create(SearchApi.class)),
                SearchHistoryRepository.getInstance(context()));
    }

    public static VideoApi provideUploadRepository() {
        return VideoRepository.getInstance(context(), create(VideoApiService.class));
    }

    public static AppLogUploader provideAppUploadLogRemoteSource() {
        return AppLogRepository.getInstance(context(), create(TrackingApi.class));
    }

    public static AppLogUploader provideJMAppUploadLogRepository() {
        return provideAppUploadLogRemoteSource();
    }

    private static AppConfig provideUserRemoteSource() {
        return UserRepositoryImpl.getInstance(context(), create(JimuApi.class));
    }

    private static Context context() {
        return BaseApplication.getInstance();
    }

    private static synchronized <T> T create(Class<T> service) {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            RequestHandler handler = netHandle;
                            Request request = handler != null ? handler.onBeforeRequest(chain.request(), chain) : chain.request();
                            Response response = chain.proceed(request);
                            return handler != null ? handler.onAfterRequest(response, chain) : response;
                        }
                    })
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .build();
            retrofit = new Retrofit.Builder()
                    .client(client)
                    .baseUrl(netUrl)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(new EnvelopeConverterFactory(new Gson()))
                    .build();
        }
        return retrofit.create(service);
    }

    /**
     * Reads the JMResponse envelope with gson and hands on its data, converted to the call's type;
     * request bodies are written by the plain gson converter.
     */
    private static class EnvelopeConverterFactory extends Converter.Factory {

        private final Gson gson;
        private final GsonConverterFactory bodies;

        EnvelopeConverterFactory(Gson gson) {
            this.gson = gson;
            this.bodies = GsonConverterFactory.create(gson);
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            final com.google.gson.TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
            return new Converter<ResponseBody, Object>() {
                @Override
                public Object convert(ResponseBody body) throws IOException {
                    try {
                        JsonObject envelope = gson.fromJson(body.charStream(), JsonObject.class);
                        int code = envelope.get("code").getAsInt();
                        if (code != 200) {
                            JsonElement message = envelope.get("message");
                            throw new MTCodedException(code, message == null || message.isJsonNull() ? null : message.getAsString());
                        }
                        JsonElement data = envelope.get("data");
                        if ((data == null || data.isJsonNull()) && (type == Boolean.class || type == Object.class)) {
                            // an action answered without data succeeded; an Observable emits no null
                            return Boolean.TRUE;
                        }
                        return adapter.fromJsonTree(data == null ? JsonNull.INSTANCE : data);
                    } finally {
                        body.close();
                    }
                }
            };
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
            return bodies.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
        }
    }
}
