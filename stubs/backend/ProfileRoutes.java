package backend;

/** The stand-in backend's endpoints for the phone number, its one-time code and the delivery address (J8, J9). */
final class ProfileRoutes {

    private ProfileRoutes() {
    }

    static void register(StandInBackend backend) {
    }
}
