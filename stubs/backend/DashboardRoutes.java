package backend;

/** The stand-in backend's endpoints for the home shell and the child dashboards (J10, J11, J13). */
final class DashboardRoutes {

    private DashboardRoutes() {
    }

    static void register(StandInBackend backend) {
    }
}
