/*
 * Scopes the login token of a HttpLoadManager request to the app's own server: a request whose
 * URL is not under the injected ServerUrl (an APK, a web bundle, another host) goes out without
 * the Authorization header that the request handler added.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthInterceptor implements Interceptor {

    private final String url;

    public AuthInterceptor(String url) {
        this.url = url;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String server = RepositoryProvider.injectionNetUrl();
        if (server == null || url == null || !url.startsWith(server)) {
            request = request.newBuilder().removeHeader("Authorization").build();
        }
        return chain.proceed(request);
    }
}
