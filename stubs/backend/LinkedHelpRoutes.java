package backend;

/**
 * The stand-in backend's endpoints for linked accounts, help pages and notifications (J59 to J64).
 */
final class LinkedHelpRoutes {

    private LinkedHelpRoutes() {
    }

    static void register(StandInBackend backend) {
    }
}
