package standin.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Method and path to endpoint. Paths match as the app's ASP.NET-style server matched them:
 * without regard to case, to doubled or trailing slashes, or to a leading slash.
 */
public final class Router {

    public interface Handler {
        Reply handle(Req req);
    }

    public static final class Route {
        final String method;
        final String path;
        final Handler handler;
        boolean signed = true;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.path = path;
            this.handler = handler;
        }

        /**
         * For endpoints the app also calls through a client that signs nothing (MyRetrofitUtil,
         * plain OkHttp): a request without a Token passes; one with a Token must still be signed.
         */
        public Route unsignedAllowed() {
            signed = false;
            return this;
        }
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final List<Route> prefixes = new ArrayList<>();

    public Route get(String path, Handler handler) {
        return add("GET", path, handler);
    }

    public Route post(String path, Handler handler) {
        return add("POST", path, handler);
    }

    public Route put(String path, Handler handler) {
        return add("PUT", path, handler);
    }

    public Route delete(String path, Handler handler) {
        return add("DELETE", path, handler);
    }

    /** A route for every path under the prefix (e.g. an OSS bucket's objects), when no path matches exactly. */
    public Route under(String method, String prefix, Handler handler) {
        Route route = new Route(method, normalize(prefix), handler);
        prefixes.add(route);
        return route;
    }

    private Route add(String method, String path, Handler handler) {
        Route route = new Route(method, normalize(path), handler);
        if (routes.put(method + " " + route.path, route) != null) {
            throw new IllegalStateException("endpoint registered twice: " + method + " " + path);
        }
        return route;
    }

    /** Puts the route in place of the one registered for its method and path. */
    void replace(Route route) {
        routes.put(route.method + " " + route.path, route);
    }

    Route find(String method, String path) {
        Route exact = routes.get(method + " " + normalize(path));
        if (exact != null) {
            return exact;
        }
        for (Route route : prefixes) {
            if (route.method.equals(method) && normalize(path).startsWith(route.path + "/")) {
                return route;
            }
        }
        return null;
    }

    static String normalize(String path) {
        String p = ("/" + path).replaceAll("/{2,}", "/");
        if (p.length() > 1 && p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p.toLowerCase(Locale.ROOT);
    }
}
