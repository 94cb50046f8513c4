package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The stand-in backend's endpoints for the home shell and the child dashboards.
 * A child's dashboard shows its balance and its wishlist (the user's "wishlist": product ids of the catalogue below,
 * else every product); redeeming a wishlist product costs its points; an admin popup (the user's "admin_popup")
 * shows until it is dismissed; the walkthrough pages show while the user's walkthrough_status is "0".
 */
final class DashboardRoutes {

    private DashboardRoutes() {
    }

    static void register(StandInBackend backend) {
        JsonArray products = new JsonArray();
        products.add(product(301, "Puzzle box", 50, 5));
        products.add(product(302, "Mountain bike", 900, 2));
        backend.data.add("dashboard_products", products);
        for (JsonObject user : backend.users()) {
            JsonObject profile = user.getAsJsonObject("profile");
            // a parent shares the app from the drawer with this link
            if (!profile.has("share_url")) {
                profile.addProperty("share_url", "https://digitalbank.example/join?ref=" + profile.get("user_name").getAsString());
            }
        }

        backend.route("GET api/v1/user/dashboard", request -> dashboard(backend, request));
        backend.route("GET api/v4/child/dashboard.json", request -> oldDashboard(backend, request));
        // the device's push token, kept with the user
        backend.route("POST api/v4/record_token.json", request -> {
            if (request.user == null) return unauthorized();
            request.user.addProperty("device_token", request.param("device_token"));
            return StandInBackend.Reply.ok(StandInBackend.status("success", ""));
        });
        backend.route("GET api/v1/popup/list.json", DashboardRoutes::adminPopup);
        backend.route("POST api/v1/popup/disable.json", request -> {
            if (request.user == null) return unauthorized();
            request.user.remove("admin_popup");
            return StandInBackend.Reply.ok(StandInBackend.status("success", "Popup disabled"));
        });
        backend.route("GET api/v4/popUpNotification.json", request -> {
            if (request.user == null) return unauthorized();
            JsonObject inner = new JsonObject();
            inner.add("notifications", request.user.has("popup_notifications") ? request.user.get("popup_notifications") : new JsonArray());
            JsonObject reply = StandInBackend.status("success", "");
            reply.add("data", inner);
            return StandInBackend.Reply.ok(reply);
        });
        backend.route("GET api/v2/user/product_redemption.json", request -> redeem(backend, request));
        backend.route("POST api/v1/banner/disable.json", request -> {
            if (request.user == null) return unauthorized();
            if (!request.user.has("hidden_banners")) request.user.add("hidden_banners", new JsonArray());
            request.user.getAsJsonArray("hidden_banners").add(request.param("banner_id"));
            return StandInBackend.Reply.ok(StandInBackend.status("success", "Banner removed"));
        });
        backend.route("POST api/v2/user/change_walkthrough_status.json", request -> {
            if (request.user == null) return unauthorized();
            request.user.getAsJsonObject("profile").addProperty("walkthrough_status", request.param("status"));
            return StandInBackend.Reply.ok(StandInBackend.status("success", "Walkthrough seen"));
        });
        // the walkthrough host (notifications.example) is served here too: its pages while the user has not seen them
        backend.route("GET api:API_GROUP_ID/getNotification", request -> {
            JsonObject user = backend.user(request.param("username"));
            JsonArray urls = new JsonArray();
            if (user != null && "0".equals(user.getAsJsonObject("profile").get("walkthrough_status").getAsString())) {
                urls.add("https://media.example/walkthrough/1.mp4");
                urls.add("https://media.example/walkthrough/2.mp4");
            }
            JsonObject inner = new JsonObject();
            inner.add("WalkthroughUrls", urls);
            JsonObject reply = new JsonObject();
            reply.add("data", inner);
            return StandInBackend.Reply.ok(reply);
        });
    }

    private static JsonObject product(int id, String name, int price, int inStock) {
        JsonObject product = new JsonObject();
        product.addProperty("id", id);
        product.addProperty("product_id", id);
        product.addProperty("product_name", name);
        product.addProperty("product_description", name + " from the prize catalogue");
        product.addProperty("product_price", price);
        product.addProperty("rdm_price", price);
        product.addProperty("in_stock", inStock);
        product.addProperty("can_redeem", 1);
        return product;
    }

    private static StandInBackend.Reply unauthorized() {
        return StandInBackend.Reply.error(401, "Please sign in again");
    }

    private static int balance(JsonObject profile) {
        return profile.get("current_balance").getAsInt();
    }

    private static JsonArray wishlist(StandInBackend backend, JsonObject user) {
        JsonArray all = backend.data.getAsJsonArray("dashboard_products");
        if (!user.has("wishlist")) return all;
        JsonArray chosen = new JsonArray();
        for (JsonElement id : user.getAsJsonArray("wishlist")) {
            if (id.isJsonObject()) {
                chosen.add(id);
                continue;
            }
            for (JsonElement product : all) {
                if (product.getAsJsonObject().get("product_id").getAsInt() == id.getAsInt()) chosen.add(product);
            }
        }
        return chosen;
    }

    /** GET api/v1/user/dashboard: the signed-in child's balance, wishlist and courses. */
    private static StandInBackend.Reply dashboard(StandInBackend backend, StandInBackend.Request request) {
        if (request.user == null) return unauthorized();
        JsonObject profile = request.user.getAsJsonObject("profile");
        JsonObject data = new JsonObject();
        data.addProperty("current_balance", balance(profile));
        data.addProperty("user_name", profile.get("user_name").getAsString());
        data.addProperty("user_avatar_url", profile.get("avtar").getAsString());
        data.addProperty("walkthrough_status", profile.get("walkthrough_status").getAsString());
        data.addProperty("mobile", profile.get("mobile").getAsString());
        data.addProperty("email", profile.get("email").getAsString());
        data.addProperty("next_recharge_time", 0);
        data.add("wishlist_products", wishlist(backend, request.user));
        data.add("courses", new JsonArray());
        JsonObject reply = StandInBackend.status("success", "");
        reply.add("data", data);
        return StandInBackend.Reply.ok(reply);
    }

    /** GET api/v4/child/dashboard.json: the older dashboard's profile, wishlist and fast-track banners. */
    private static StandInBackend.Reply oldDashboard(StandInBackend backend, StandInBackend.Request request) {
        if (request.user == null) return unauthorized();
        JsonObject profile = request.user.getAsJsonObject("profile");
        JsonObject data = new JsonObject();
        data.addProperty("current_balance", balance(profile));
        data.addProperty("user_name", profile.get("user_name").getAsString());
        data.addProperty("name", profile.get("name").getAsString());
        data.addProperty("walkthrough_status", profile.get("walkthrough_status").getAsString());
        data.add("wishlist_products", wishlist(backend, request.user));
        JsonArray banners = new JsonArray();
        for (JsonElement banner : fastTracks()) {
            String id = banner.getAsJsonObject().get("id").getAsString();
            if (!request.user.has("hidden_banners") || !request.user.getAsJsonArray("hidden_banners").toString().contains("\"" + id + "\"")) banners.add(banner);
        }
        data.add("banners", banners);
        data.addProperty("next_recharge_time", 0);
        JsonObject meta = new JsonObject();
        meta.addProperty("total", data.getAsJsonArray("wishlist_products").size());
        meta.addProperty("perpage", "10");
        JsonObject reply = StandInBackend.status("success", "");
        reply.add("data", data);
        reply.add("meta", meta);
        return StandInBackend.Reply.ok(reply);
    }

    private static JsonArray fastTracks() {
        JsonArray banners = new JsonArray();
        JsonObject banner = new JsonObject();
        banner.addProperty("id", 1);
        banner.addProperty("title", "Fast track: save for a bike");
        banner.addProperty("description", "Reach your goal sooner with fast-track missions");
        banner.addProperty("action_type", "fasttrack");
        banner.addProperty("is_removeable", true);
        banners.add(banner);
        return banners;
    }

    /** GET api/v1/popup/list.json: the admin popup waiting for the signed-in user, if any. */
    private static StandInBackend.Reply adminPopup(StandInBackend.Request request) {
        if (request.user == null) return unauthorized();
        JsonObject reply = StandInBackend.status("success", "");
        JsonObject popup = request.user.has("admin_popup") ? request.user.getAsJsonObject("admin_popup") : null;
        reply.addProperty("has_popup", popup != null);
        JsonObject data = new JsonObject();
        if (popup != null) {
            data.add("title", popup.get("title"));
            data.add("content", popup.get("content"));
            data.addProperty("button_text", popup.has("button_text") ? popup.get("button_text").getAsString() : "OK");
            data.addProperty("disable_link", "api/v1/popup/disable.json");
            data.addProperty("has_image", false);
        }
        reply.add("data", data);
        return StandInBackend.Reply.ok(reply);
    }

    /** GET api/v2/user/product_redemption.json: redeems a wishlist product when the balance covers its points. */
    private static StandInBackend.Reply redeem(StandInBackend backend, StandInBackend.Request request) {
        if (request.user == null) return unauthorized();
        JsonObject profile = request.user.getAsJsonObject("profile");
        JsonObject product = null;
        JsonArray offered = wishlist(backend, request.user);
        offered.addAll(backend.data.getAsJsonArray("dashboard_products"));
        for (JsonElement p : offered) {
            if (product == null && p.getAsJsonObject().get("product_id").getAsString().equals(request.param("product_id"))) product = p.getAsJsonObject();
        }
        JsonObject reply;
        if (product == null) {
            reply = StandInBackend.status("error", "This product is not in the catalogue");
            reply.addProperty("title", "Not found");
        } else if (product.get("in_stock").getAsInt() == 0) {
            reply = StandInBackend.status("error", "This product is out of stock");
            reply.addProperty("title", "Out of stock");
        } else if (balance(profile) < product.get("rdm_price").getAsInt()) {
            reply = StandInBackend.status("error", "You need " + product.get("rdm_price").getAsInt() + " points to redeem "
                    + product.get("product_name").getAsString());
            reply.addProperty("title", "Not enough points");
        } else {
            int left = balance(profile) - product.get("rdm_price").getAsInt();
            profile.addProperty("current_balance", left);
            profile.addProperty("current_point", String.valueOf(left));
            if (product.get("in_stock").getAsInt() > 0) product.addProperty("in_stock", product.get("in_stock").getAsInt() - 1);
            reply = StandInBackend.status("success", "You redeemed " + product.get("product_name").getAsString());
            reply.addProperty("title", "Congratulations!");
        }
        reply.addProperty("user_balance", String.valueOf(balance(profile)));
        return StandInBackend.Reply.ok(reply);
    }
}
