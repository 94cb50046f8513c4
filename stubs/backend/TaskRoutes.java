package backend;

/**
 * The stand-in backend's endpoints for task categories, task lists, task detail and answers (J15 to J18).
 */
final class TaskRoutes {

    private TaskRoutes() {
    }

    static void register(StandInBackend backend) {
    }
}
