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
        String accessToken = androidx.preference.PreferenceManager.getDefaultSharedPreferences(Controller.getContext()).getString("accessToken", "");
        Intrinsics.checkNotNull(accessToken);
        if (!UiHelper.instance.isEmptyValue(accessToken)) {
            Objects.requireNonNull(original);
            String bearer = "Bearer " + accessToken;
            request = original.newBuilder().header("Accept", "application/json;").header("Authorization", bearer).build();
        } else {
            Objects.requireNonNull(original);
            request = original.newBuilder().header("Accept", "application/json;").build();
        }
        return realChain.proceed(request);
    }
}
