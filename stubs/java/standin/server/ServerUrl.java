package standin.server;

/**
 * The one setting that points every host the app names at the stand-in server (the app's own
 * server can't be had here). The app reads it where it builds its URLs: RetrofitUtil's base URL,
 * MyApplication's domains, Constant_url's base, the module clients and the OSS token service.
 * It is the system property {@value #PROPERTY}: a URL (default {@value #DEFAULT}, where
 * {@code StandInServer} listens when run on its own), or {@value #AUTO}, which the test runs set:
 * the first class that asks starts the run's server on a free port ({@link StandInServer#shared()})
 * and every later one gets its address, so it does not matter which part of the app loads first.
 */
public final class ServerUrl {

    public static final String PROPERTY = "standin.server.url";
    public static final String DEFAULT = "http://127.0.0.1:18090";
    public static final String AUTO = "auto";

    private ServerUrl() {
    }

    /** The server's address without a trailing slash, e.g. "http://127.0.0.1:18090". */
    public static String get() {
        String url = System.getProperty(PROPERTY);
        if (url == null || url.isEmpty()) {
            return DEFAULT;
        }
        if (AUTO.equals(url)) {
            return StandInServer.shared().url();
        }
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }
}
