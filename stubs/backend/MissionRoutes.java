package backend;

/**
 * The stand-in backend's endpoints for missions, fast track, earn/spend history, transaction detail, prizes won and vouchers (J27 to J33).
 */
final class MissionRoutes {

    private MissionRoutes() {
    }

    static void register(StandInBackend backend) {
    }
}
