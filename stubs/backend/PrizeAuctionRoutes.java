package backend;

import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The stand-in backend's endpoints for the prize catalogue, wishlist and auction.
 * Catalogue: the dashboard's products (DashboardRoutes' "dashboard_products", redeemed through its
 * product_redemption endpoint) sorted into the categories of prize_auction_routes.json. A user's wishlist is its
 * "wishlist" list of product ids, as DashboardRoutes reads it (no list: every product).
 * Auction: one running auction shared by all users. A bid raises its value by the single bid value and costs the
 * bidder that many points; it is refused when the raised value is above the bidder's balance, or when an asked
 * value (bid_points) is not above the current one. Each accepted bid is written to the Realtime Database stand-in
 * under auctions/{auction_id}, as the real server does, so the open auction screens update live.
 */
final class PrizeAuctionRoutes {

    private PrizeAuctionRoutes() {
    }

    static void register(StandInBackend backend) {
        backend.seed("prize_auction_routes.json");

        backend.route("GET api/v2/auction/categories.json", request -> {
            if (request.user == null) return unauthorized();
            return listOk(backend.data.getAsJsonArray("prize_categories"), null);
        });
        backend.route("GET api/v2/auction/products.json", request -> products(backend, request));
        backend.route("GET api/v2/user/addwishlist.json", request -> changeWishlist(backend, request, true));
        backend.route("GET api/v2/user/removewishlist.json", request -> changeWishlist(backend, request, false));
        backend.route("GET api/v2/user/wishlistproducts.json", request -> {
            if (request.user == null) return unauthorized();
            JsonArray all = new JsonArray();
            for (JsonElement product : catalogue(backend)) {
                if (inWishlist(request.user, product.getAsJsonObject())) all.add(withStatus(request.user, product.getAsJsonObject()));
            }
            return page(all, request);
        });

        backend.route("GET api/v4/kid/balance.json", request -> {
            if (request.user == null) return unauthorized();
            JsonObject reply = StandInBackend.status("success", "");
            reply.addProperty("balance", balance(request.user));
            return StandInBackend.Reply.ok(reply);
        });
        backend.route("GET api/v1/auction/info.json", request -> auctionInfo(backend, request));
        backend.route("GET api/v4/category/{categoryId}/products.json", request -> {
            if (request.user == null) return unauthorized();
            JsonObject gifts = backend.data.getAsJsonObject("auction_gifts");
            String category = request.param("categoryId");
            return page(gifts.has(category) ? gifts.getAsJsonArray(category) : new JsonArray(), request);
        });
        backend.route("GET api/v4/auction/recentwinners.json", request -> {
            if (request.user == null) return unauthorized();
            return listOk(backend.data.getAsJsonArray("auction_winners"), null);
        });
        backend.route("POST api/v2/product/set_priority.json", request -> {
            if (request.user == null) return unauthorized();
            JsonObject auction = auction(backend, request.param("auction_id"));
            if (auction == null) return StandInBackend.Reply.ok(StandInBackend.status("error", "This auction has ended"));
            boolean known = false;
            JsonObject gifts = backend.data.getAsJsonObject("auction_gifts");
            String category = auction.get("auction_category_id").getAsString();
            for (JsonElement gift : gifts.has(category) ? gifts.getAsJsonArray(category) : new JsonArray()) {
                known |= gift.getAsJsonObject().get("id").getAsString().equals(request.param("product_id"));
            }
            if (!known) return StandInBackend.Reply.ok(StandInBackend.status("error", "Please choose a gift of this auction"));
            chosenGifts(request.user).addProperty(auction.get("auction_id").getAsString(), request.param("product_id"));
            return StandInBackend.Reply.ok(StandInBackend.status("success", "Your gift is chosen"));
        });
        backend.route("POST api/v1/auction/bid.json", request -> placeBid(backend, request));
        backend.route("GET api/v2/auction/first_time_bidder.json", request -> {
            if (request.user == null) return unauthorized();
            JsonObject reply = StandInBackend.status("success", "Every bid raises the price by its bid value. The last bidder when the time runs out wins.");
            reply.addProperty("title", "How the auction works");
            reply.addProperty("action_url", "https://help.example/hc/en-us/articles/auction");
            return StandInBackend.Reply.ok(reply);
        });
    }

    private static StandInBackend.Reply unauthorized() {
        return StandInBackend.Reply.error(401, "Please sign in again");
    }

    private static StandInBackend.Reply listOk(JsonArray list, JsonObject meta) {
        JsonObject reply = StandInBackend.status("success", "");
        reply.add("data", list);
        if (meta != null) reply.add("meta", meta);
        return StandInBackend.Reply.ok(reply);
    }

    /** One page (perpage, current_page) of the list, with its total in meta. */
    private static StandInBackend.Reply page(JsonArray all, StandInBackend.Request request) {
        int perPage = number(request.param("perpage"), 20);
        int current = number(request.param("current_page"), 1);
        JsonArray page = new JsonArray();
        for (int i = (current - 1) * perPage; i < all.size() && i < current * perPage; i++) page.add(all.get(i));
        JsonObject meta = new JsonObject();
        meta.addProperty("page", current);
        meta.addProperty("perpage", String.valueOf(perPage));
        meta.addProperty("total", all.size());
        meta.addProperty("total_wishlist", all.size());
        return listOk(page, meta);
    }

    private static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static int balance(JsonObject user) {
        return user.getAsJsonObject("profile").get("current_balance").getAsInt();
    }

    private static void setBalance(JsonObject user, int balance) {
        user.getAsJsonObject("profile").addProperty("current_balance", balance);
        user.getAsJsonObject("profile").addProperty("current_point", String.valueOf(balance));
    }

    private static JsonArray catalogue(StandInBackend backend) {
        return backend.data.getAsJsonArray("dashboard_products");
    }

    private static boolean inWishlist(JsonObject user, JsonObject product) {
        if (!user.has("wishlist")) return true;
        for (JsonElement id : user.getAsJsonArray("wishlist")) {
            if (!id.isJsonObject() && id.getAsString().equals(product.get("product_id").getAsString())) return true;
        }
        return false;
    }

    /** The product as the user sees it: product_status "1" when it is on the user's wishlist, else "2". */
    private static JsonObject withStatus(JsonObject user, JsonObject product) {
        JsonObject copy = product.deepCopy();
        copy.addProperty("product_status", inWishlist(user, product) ? "1" : "2");
        return copy;
    }

    /** GET api/v2/auction/products.json: a page of the catalogue, of one category (auction_category_id) or all. */
    private static StandInBackend.Reply products(StandInBackend backend, StandInBackend.Request request) {
        if (request.user == null) return unauthorized();
        JsonObject categories = backend.data.getAsJsonObject("prize_product_categories");
        String category = request.param("auction_category_id");
        JsonArray chosen = new JsonArray();
        for (JsonElement element : catalogue(backend)) {
            JsonObject product = element.getAsJsonObject();
            String id = product.get("product_id").getAsString();
            if (category.isEmpty() || (categories.has(id) && categories.get(id).getAsString().equals(category))) {
                chosen.add(withStatus(request.user, product));
            }
        }
        return page(chosen, request);
    }

    /** GET api/v2/user/addwishlist.json and removewishlist.json: puts a catalogue product on or off the wishlist. */
    private static StandInBackend.Reply changeWishlist(StandInBackend backend, StandInBackend.Request request, boolean add) {
        if (request.user == null) return unauthorized();
        JsonObject product = null;
        for (JsonElement p : catalogue(backend)) {
            JsonObject candidate = p.getAsJsonObject();
            if (candidate.get("id").getAsString().equals(request.param("product_id"))
                    || candidate.get("product_id").getAsString().equals(request.param("product_id"))) product = candidate;
        }
        if (product == null) return StandInBackend.Reply.ok(StandInBackend.status("error", "This product is not in the catalogue"));
        if (!request.user.has("wishlist")) {
            JsonArray all = new JsonArray();
            for (JsonElement p : catalogue(backend)) all.add(p.getAsJsonObject().get("product_id").getAsInt());
            request.user.add("wishlist", all);
        }
        JsonArray wishlist = request.user.getAsJsonArray("wishlist");
        boolean listed = inWishlist(request.user, product);
        if (add && listed) return StandInBackend.Reply.ok(StandInBackend.status("error", "This product is already on your wishlist"));
        if (!add && !listed) return StandInBackend.Reply.ok(StandInBackend.status("error", "This product is not on your wishlist"));
        if (add) {
            wishlist.add(product.get("product_id").getAsInt());
        } else {
            for (int i = wishlist.size() - 1; i >= 0; i--) {
                if (!wishlist.get(i).isJsonObject() && wishlist.get(i).getAsString().equals(product.get("product_id").getAsString())) wishlist.remove(i);
            }
        }
        return StandInBackend.Reply.ok(StandInBackend.status("success", add ? "Added to your wishlist" : "Removed from your wishlist"));
    }

    private static JsonObject auction(StandInBackend backend, String id) {
        JsonArray auctions = backend.data.getAsJsonArray("auctions");
        for (JsonElement a : auctions) {
            if (id.isEmpty() || a.getAsJsonObject().get("auction_id").getAsString().equals(id)) {
                JsonObject auction = a.getAsJsonObject();
                // a running auction ends an hour after it is first asked for
                if (!auction.has("end_time")) auction.addProperty("end_time", System.currentTimeMillis() / 1000 + 3600);
                return auction;
            }
        }
        return null;
    }

    private static JsonObject chosenGifts(JsonObject user) {
        if (!user.has("auction_gifts")) user.add("auction_gifts", new JsonObject());
        return user.getAsJsonObject("auction_gifts");
    }

    /** GET api/v1/auction/info.json: the running auction (or auction_id's), as the signed-in child sees it. */
    private static StandInBackend.Reply auctionInfo(StandInBackend backend, StandInBackend.Request request) {
        if (request.user == null) return unauthorized();
        JsonArray data = new JsonArray();
        synchronized (backend) {
            JsonObject auction = auction(backend, request.param("auction_id"));
            if (auction != null) {
                JsonObject item = auction.deepCopy();
                String id = auction.get("auction_id").getAsString();
                boolean bid = false;
                for (JsonElement b : auction.getAsJsonArray("last_three_biders")) {
                    bid |= b.getAsJsonObject().get("user_name").getAsString().equals(userName(request.user));
                }
                item.addProperty("current_bal", balance(request.user));
                item.addProperty("product_added", chosenGifts(request.user).has(id) ? "1" : "0");
                item.addProperty("user_participated", bid ? "1" : "0");
                item.addProperty("auc_hash", "auction-" + id);
                item.addProperty("next_id", 0);
                item.addProperty("previous_id", 0);
                data.add(item);
            }
        }
        return listOk(data, null);
    }

    private static String userName(JsonObject user) {
        return user.getAsJsonObject("profile").get("user_name").getAsString();
    }

    /** POST api/v1/auction/bid.json: a bid of the signed-in child on auction_id. */
    private static StandInBackend.Reply placeBid(StandInBackend backend, StandInBackend.Request request) {
        if (request.user == null) return unauthorized();
        JsonObject live;
        JsonObject reply;
        synchronized (backend) {
            JsonObject auction = auction(backend, request.param("auction_id"));
            if (auction == null || request.param("auction_id").isEmpty() || "4".equals(auction.get("status").getAsString())) {
                return StandInBackend.Reply.ok(StandInBackend.status("error", "This auction has ended"));
            }
            int current = auction.get("current_auction_value").getAsInt();
            int step = auction.get("single_bid_value").getAsInt();
            int value = request.param("bid_points").isEmpty() ? current + step : number(request.param("bid_points"), 0);
            if (value <= current) {
                return StandInBackend.Reply.ok(StandInBackend.status("error", "Your bid must be above the current bid of " + current + " coins"));
            }
            if (value > balance(request.user)) {
                return StandInBackend.Reply.ok(StandInBackend.status("error", "You need " + value + " coins to bid, you have " + balance(request.user)));
            }
            setBalance(request.user, balance(request.user) - step);
            JsonObject bidder = new JsonObject();
            bidder.addProperty("user_name", userName(request.user));
            bidder.addProperty("bid_points", value);
            bidder.addProperty("avtar", request.user.getAsJsonObject("profile").get("avtar").getAsString());
            bidder.addProperty("user_id", request.user.getAsJsonObject("profile").get("user_id").getAsInt());
            JsonArray bidders = new JsonArray();
            bidders.add(bidder);
            for (JsonElement b : auction.getAsJsonArray("last_three_biders")) if (bidders.size() < 3) bidders.add(b);
            auction.add("last_three_biders", bidders);
            auction.addProperty("current_auction_value", value);
            auction.addProperty("latest_bid_id", auction.get("latest_bid_id").getAsInt() + 1);

            live = new JsonObject();
            live.addProperty("auc_hash", "auction-" + auction.get("auction_id").getAsString());
            live.addProperty("bid_hash", "bid-" + auction.get("latest_bid_id").getAsString());
            live.addProperty("latest_bid_id", auction.get("latest_bid_id").getAsInt());
            live.addProperty("current_auction_value", value);
            live.addProperty("end_time", auction.get("end_time").getAsLong());
            live.addProperty("remaining_time", Math.max(0, auction.get("end_time").getAsLong() - System.currentTimeMillis() / 1000));
            live.addProperty("single_bid_value", step);
            live.addProperty("status", auction.get("status").getAsString());
            live.addProperty("recommended_balance", auction.get("recommended_balance").getAsInt());
            live.add("last_three_bidder", bidders);

            reply = StandInBackend.status("success", "Your bid of " + value + " coins is the highest");
            JsonObject details = new JsonObject();
            details.addProperty("current_bal", balance(request.user));
            details.addProperty("recommended_balance", auction.get("recommended_balance").getAsInt());
            reply.add("user_details", details);
            reply.add("auction_details", live);
        }
        // the server pushes the auction's new state to everyone watching it
        Map<?, ?> value = new Gson().fromJson(live, Map.class);
        FirebaseDatabase.getInstance().getReference("auctions").child(request.param("auction_id")).setValue(value);
        return StandInBackend.Reply.ok(reply);
    }
}
