package backend;

/**
 * The stand-in backend's endpoints for the child profile, skill analytics, skill ranking and edit profile (J49 to J52).
 */
final class ChildProfileRoutes {

    private ChildProfileRoutes() {
    }

    static void register(StandInBackend backend) {
    }
}
