package dumo.com.digitalbank;

import java.io.IOException;

import backend.StandInBackend;

/** One stand-in backend for the whole run; the app is pointed at it before it first builds its REST client. */
public final class Backend {
    private static StandInBackend backend;

    private Backend() {
    }

    public static synchronized void start() throws IOException {
        if (backend == null) {
            backend = StandInBackend.start();
            System.setProperty("digitalbank.baseUrl", backend.baseUrl());
        }
    }
}
