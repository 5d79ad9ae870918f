/*
 * Hooks that the app's HTTP clients run around every request: onBeforeRequest returns the request
 * to send (headers added), onAfterRequest checks the answer and returns it, or throws to fail the
 * call. HeaderInterceptor is the app's handler, injected through RepositoryProvider.
 */
package unnamed;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface RequestHandler {

    Request onBeforeRequest(Request request, Interceptor.Chain chain);

    Response onAfterRequest(Response response, Interceptor.Chain chain);
}
