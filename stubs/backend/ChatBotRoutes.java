package backend;

/**
 * The stand-in backend's endpoints for the support chat, bots and bot chat (J44 to J48).
 */
final class ChatBotRoutes {

    private ChatBotRoutes() {
    }

    static void register(StandInBackend backend) {
    }
}
