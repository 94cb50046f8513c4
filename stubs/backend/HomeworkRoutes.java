package backend;

/**
 * The stand-in backend's endpoints for homework courses, their pending and completed tasks and homework answers (J25, J26).
 */
final class HomeworkRoutes {

    private HomeworkRoutes() {
    }

    static void register(StandInBackend backend) {
    }
}
