package dumo.com.digitalbank;

import java.io.IOException;

import backend.StandInBackend;

/** One stand-in backend for the whole run; the app is pointed at it before it first builds its REST client. */
public final class Backend {
    private static StandInBackend backend;

    private Backend() {
    }

    /** The running stand-in, for a test that seeds its own user. */
    public static synchronized StandInBackend server() throws IOException {
        start();
        return backend;
    }

    public static synchronized void start() throws IOException {
        if (backend == null) {
            backend = StandInBackend.start();
            System.setProperty("digitalbank.baseUrl", backend.baseUrl());
        }
    }
}
