/*
 * Rebuilds every outgoing OkHttp request with an "Accept: application/json;" header. When a
 * non-empty "accessToken" is stored in the default shared preferences, it also adds an
 * "Authorization: Bearer <token>" header. The token is read again for each request, so a stored
 * token that changes applies to the next call without rebuilding the client. The request with its
 * new headers is then passed through BaseUrlHosts.redirect, and whatever that returns is what
 * proceeds down the chain.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

import dumo.com.digitalbank.helper.Controller;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.ui2.UiHelper;

public final class AuthHeaderInterceptor implements okhttp3.Interceptor {
    @Override
    public okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws java.io.IOException {
        okhttp3.Request request;
        okhttp3.Interceptor.Chain realChain = chain;
        okhttp3.Request original = realChain.request();
        // The default of "" means that having no stored token takes the branch without an
        // Authorization header.
        String accessToken = androidx.preference.PreferenceManager.getDefaultSharedPreferences(Controller.getInstance().getContext()).getString("accessToken", "");
        Intrinsics.checkNotNull(accessToken);
        if (!UiHelper.instance.isEmptyValue(accessToken)) {
            Objects.requireNonNull(original);
            new LinkedHashMap();
            okhttp3.HttpUrl url = original.url();
            okhttp3.Headers.Builder headers = original.headers().newBuilder();
            // set replaces any header of the same name already on the request rather than adding a
            // second one.
            headers.set("Accept", "application/json;");
            String bearer = "Bearer " + accessToken;
            headers.set("Authorization", bearer);
            if (url != null) {
                okhttp3.Headers builtHeaders = headers.build();
                request = original.newBuilder().headers(builtHeaders).build();
            } else {
                throw new IllegalStateException("url == null".toString());
            }
        } else {
            Objects.requireNonNull(original);
            new LinkedHashMap();
            okhttp3.HttpUrl url2 = original.url();
            okhttp3.Headers.Builder headers2 = original.headers().newBuilder();
            headers2.set("Accept", "application/json;");
            if (url2 != null) {
                okhttp3.Headers builtHeaders2 = headers2.build();
                request = original.newBuilder().headers(builtHeaders2).build();
            } else {
                throw new IllegalStateException("url == null".toString());
            }
        }
        // The headers are set before redirect is called, so redirect receives the request with its
        // new headers.
        request = BaseUrlHosts.redirect(request);
        return realChain.proceed(request);
    }
}
