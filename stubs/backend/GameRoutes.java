package backend;

/**
 * The stand-in backend's endpoints for games and the remaining screens (J65 to J70).
 */
final class GameRoutes {

    private GameRoutes() {
    }

    static void register(StandInBackend backend) {
    }
}
