package backend;

/**
 * The stand-in backend's endpoints for the parent tools: child performance, category boost, money behaviour, task limits and the passbook (J53 to J58).
 */
final class ParentToolsRoutes {

    private ParentToolsRoutes() {
    }

    static void register(StandInBackend backend) {
    }
}
