package backend;

/** The stand-in backend's endpoints for registering an account (J3). */
final class RegisterRoutes {

    private RegisterRoutes() {
    }

    static void register(StandInBackend backend) {
    }
}
