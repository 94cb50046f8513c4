package app.api;

/**
 * The app's second host (the walkthrough notifications at notifications.example) follows the one base-URL setting:
 * where digitalbank.baseUrl is set (runs and tests), its requests go to that server, path and query kept.
 */
public final class BaseUrlHosts {

    private BaseUrlHosts() {
    }

    public static okhttp3.Request redirect(okhttp3.Request request) {
        String base = System.getProperty("digitalbank.baseUrl");
        okhttp3.HttpUrl target = base == null ? null : okhttp3.HttpUrl.parse(base);
        if (target == null || !"notifications.example".equals(request.url().host())) {
            return request;
        }
        okhttp3.HttpUrl url = request.url().newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
        return request.newBuilder().url(url).build();
    }
}
