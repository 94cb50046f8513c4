package app.api;

import aj.Intrinsics;

import dumo.com.digitalbank.helper.Controller;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.ui2.UiHelper;

public final class AuthHeaderInterceptor implements gj.z_2 {
    @Override
    public gj.j0_2 a(gj.z_2.a_2 chain) {
        gj.e0_2 request;
        lj.e_2 realChain = (lj.e_2) chain;
        gj.e0_2 original = realChain.f;
        String accessToken = l3.a_2.a(Controller.getContext()).getString("accessToken", "");
        Intrinsics.f(accessToken);
        if (!UiHelper.instance.isEmptyValue(accessToken)) {
            Objects.requireNonNull(original);
            new LinkedHashMap();
            gj.y url = original.b;
            String method = original.c;
            gj.i0_2 body = original.e;
            Map tags;
            if (original.f.isEmpty()) {
                tags = new LinkedHashMap<>();
            } else {
                Map originalTags = original.f;
                Intrinsics.i(originalTags, "<this>");
                tags = new LinkedHashMap<>(originalTags);
            }
            gj.x_2.a_2 headers = original.d.f();
            gj.x_2.b_2 companion = gj.x_2.l;
            companion.a("Accept");
            companion.b("application/json;", "Accept");
            headers.f("Accept");
            headers.c("Accept", "application/json;");
            String bearer = "Bearer " + accessToken;
            Intrinsics.i(bearer, "value");
            companion.a("Authorization");
            companion.b(bearer, "Authorization");
            headers.f("Authorization");
            headers.c("Authorization", bearer);
            if (url != null) {
                gj.x_2 builtHeaders = headers.d();
                byte[] emptyBytes = hj.c_2.a;
                Map tagMap;
                if (tags.isEmpty()) {
                    tagMap = hi.m_2.k;
                } else {
                    tagMap = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
                    Intrinsics.h(tagMap, "Collections.unmodifiableMap(LinkedHashMap(this))");
                }
                request = new gj.e0_2(url, method, builtHeaders, body, tagMap);
            } else {
                throw new IllegalStateException("url == null".toString());
            }
        } else {
            Objects.requireNonNull(original);
            new LinkedHashMap();
            gj.y url2 = original.b;
            String method2 = original.c;
            gj.i0_2 body2 = original.e;
            Map tags2;
            if (original.f.isEmpty()) {
                tags2 = new LinkedHashMap<>();
            } else {
                Map originalTags2 = original.f;
                Intrinsics.i(originalTags2, "<this>");
                tags2 = new LinkedHashMap<>(originalTags2);
            }
            gj.x_2.a_2 headers2 = original.d.f();
            gj.x_2.l.a("Accept");
            gj.x_2.l.b("application/json;", "Accept");
            headers2.f("Accept");
            headers2.c("Accept", "application/json;");
            if (url2 != null) {
                gj.x_2 builtHeaders2 = headers2.d();
                byte[] emptyBytes2 = hj.c_2.a;
                Map tagMap2;
                if (tags2.isEmpty()) {
                    tagMap2 = hi.m_2.k;
                } else {
                    tagMap2 = Collections.unmodifiableMap(new LinkedHashMap<>(tags2));
                    Intrinsics.h(tagMap2, "Collections.unmodifiableMap(LinkedHashMap(this))");
                }
                request = new gj.e0_2(url2, method2, builtHeaders2, body2, tagMap2);
            } else {
                throw new IllegalStateException("url == null".toString());
            }
        }
        return realChain.b(request);
    }
}
