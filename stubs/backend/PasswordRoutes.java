package backend;

/** The stand-in backend's endpoints for forgot password, change password and retrieving a user name (J4 to J6). */
final class PasswordRoutes {

    private PasswordRoutes() {
    }

    static void register(StandInBackend backend) {
    }
}
