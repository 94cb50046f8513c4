package backend;

/**
 * The stand-in backend's endpoints for the arena challenges, leaderboards, referrals and parent-child invitations (J38 to J43).
 */
final class ArenaSocialRoutes {

    private ArenaSocialRoutes() {
    }

    static void register(StandInBackend backend) {
    }
}
