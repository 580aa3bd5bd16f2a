package standin.server;

/**
 * Thrown by an endpoint to answer with a failure envelope (code, message) instead of data, as the
 * app's server does for a wrong code, an unknown user and the like.
 */
public final class Fail extends RuntimeException {

    public final int code;

    public Fail(int code, String message) {
        super(message);
        this.code = code;
    }
}
