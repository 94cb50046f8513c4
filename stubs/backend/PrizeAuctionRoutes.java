package backend;

/**
 * The stand-in backend's endpoints for the prize catalogue, wishlist and auction (J34 to J37).
 */
final class PrizeAuctionRoutes {

    private PrizeAuctionRoutes() {
    }

    static void register(StandInBackend backend) {
    }
}
