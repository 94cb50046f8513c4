package backend;

/**
 * The stand-in backend's endpoints for superpowers, course categories, courses, course info and lessons (J19 to J24).
 */
final class CourseRoutes {

    private CourseRoutes() {
    }

    static void register(StandInBackend backend) {
    }
}
