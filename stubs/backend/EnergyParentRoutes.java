package backend;

/** The stand-in backend's endpoints for the energy recharge and the parent dashboard (J12, J14). */
final class EnergyParentRoutes {

    private EnergyParentRoutes() {
    }

    static void register(StandInBackend backend) {
    }
}
