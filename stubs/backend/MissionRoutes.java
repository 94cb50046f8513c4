package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import backend.StandInBackend.Reply;
import backend.StandInBackend.Request;

/**
 * The stand-in backend's endpoints for missions, fast track, earn/spend history, transaction detail, prizes won and vouchers.
 * Each child gets its own copy of the seeded missions, histories and prizes (stubs/backend/mission_routes.json) on first use;
 * a claimed reward or a voucher adds its points to the child's balance (profile current_balance/current_point) and to its earn history.
 */
final class MissionRoutes {

    private MissionRoutes() {
    }

    static void register(StandInBackend backend) {
        backend.seed("mission_routes.json");
        backend.route("GET api/v2/user_mission/pool.json", request -> withUser(backend, request, user -> pool(backend, request, user)));
        backend.route("GET api/v1/user_mission/achievements.json", request -> withUser(backend, request, user ->
                page(missionReply(backend, user), state(backend, user).getAsJsonArray("mission_achievements"), request)));
        backend.route("POST api/v1/user_mission/claim.json", request -> withUser(backend, request, user -> claim(backend, request, user)));
        backend.route("POST api/v1/kid/mission/postpone.json", request -> withUser(backend, request, user -> postpone(backend, request, user)));
        backend.route("GET api/v1/fast-tracks/missions", request -> withUser(backend, request, user -> fastTrack(backend, user)));
        backend.route("GET api/v4/user/earn_list.json", request -> withUser(backend, request, user ->
                page(StandInBackend.status("success", ""), state(backend, user).getAsJsonArray("earn_history"), request)));
        backend.route("GET api/v2/user/spent_list.json", request -> withUser(backend, request, user ->
                page(StandInBackend.status("success", ""), state(backend, user).getAsJsonArray("spend_history"), request)));
        backend.route("GET api/v2/user/auction_history.json", request -> withUser(backend, request, user ->
                page(StandInBackend.status("success", ""), state(backend, user).getAsJsonArray("auction_history"), request)));
        backend.route("GET api/v4/user/transaction_details.json", request -> withUser(backend, request, user -> detail(backend, request, user)));
        backend.route("GET api/v3/user/prizes.json", request -> withUser(backend, request, user ->
                page(StandInBackend.status("success", ""), state(backend, user).getAsJsonArray("prizes_won"), request)));
        backend.route("POST api/v1/process-payment-code/{voucherCode}", request -> withUser(backend, request, user -> voucher(backend, request, user)));
    }

    private interface UserRoute {
        Reply handle(JsonObject user);
    }

    private static Reply withUser(StandInBackend backend, Request request, UserRoute route) {
        if (request.user == null) return Reply.error(401, "Please sign in again");
        synchronized (MissionRoutes.class) {
            return route.handle(request.user);
        }
    }

    /** The child's own missions, histories and prizes, copied from the seed on first use. */
    private static JsonObject state(StandInBackend backend, JsonObject user) {
        if (!user.has("mission_state")) {
            JsonObject state = new JsonObject();
            for (String name : new String[]{"mission_pool", "mission_achievements", "earn_history", "spend_history", "auction_history", "prizes_won"}) {
                state.add(name, backend.data.get(name).deepCopy());
            }
            state.add("fast_track", backend.data.get("fast_track").deepCopy());
            user.add("mission_state", state);
        }
        return user.getAsJsonObject("mission_state");
    }

    private static int intOf(JsonObject object, String name) {
        try {
            return object.has(name) ? Integer.parseInt(object.get(name).getAsString().trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int balance(JsonObject user) {
        JsonObject profile = user.getAsJsonObject("profile");
        return profile.has("current_balance") ? profile.get("current_balance").getAsInt() : intOf(profile, "current_point");
    }

    /** Adds points to the balance and a line to the earn history; returns the new balance. */
    private static int credit(StandInBackend backend, JsonObject user, int points, String remarks, String from) {
        JsonObject profile = user.getAsJsonObject("profile");
        int balance = balance(user) + points;
        profile.addProperty("current_balance", balance);
        profile.addProperty("current_point", String.valueOf(balance));
        JsonArray earned = state(backend, user).getAsJsonArray("earn_history");
        JsonObject line = new JsonObject();
        line.addProperty("transaction_id", 9500 + earned.size());
        line.addProperty("transaction_points", points);
        line.addProperty("remarks", remarks);
        line.addProperty("transaction_for", from);
        line.addProperty("transaction_from", from);
        line.addProperty("transaction_time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        line.addProperty("transaction_type", "credit");
        line.addProperty("type", 1);
        line.addProperty("product_name", "");
        JsonArray newestFirst = new JsonArray();
        newestFirst.add(line);
        newestFirst.addAll(earned);
        state(backend, user).add("earn_history", newestFirst);
        return balance;
    }

    /** One page (perpage, current_page) of [all] into [reply]'s data, with its meta. */
    private static Reply page(JsonObject reply, JsonArray all, Request request) {
        int perPage = Math.max(1, parse(request.param("perpage"), 20));
        int page = Math.max(1, parse(request.param("current_page"), 1));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(all.size(), page * perPage); i++) data.add(all.get(i));
        reply.add("data", data);
        JsonObject meta = reply.has("meta") ? reply.getAsJsonObject("meta") : new JsonObject();
        meta.addProperty("perpage", perPage);
        meta.addProperty("page", page);
        meta.addProperty("current_page", page);
        meta.addProperty("total", all.size());
        meta.addProperty("last_page", Math.max(1, (all.size() + perPage - 1) / perPage));
        reply.add("meta", meta);
        reply.addProperty("total_transactions", all.size());
        return Reply.ok(reply);
    }

    private static int parse(String text, int otherwise) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static JsonObject missionReply(StandInBackend backend, JsonObject user) {
        JsonObject reply = StandInBackend.status("success", "");
        reply.addProperty("success", true);
        JsonObject meta = new JsonObject();
        JsonObject profile = user.getAsJsonObject("profile");
        meta.addProperty("available_points", balance(user));
        meta.addProperty("money_jar_points", intOf(profile, "money_jar_points"));
        meta.addProperty("xp_balance", intOf(profile, "xp_points"));
        int won = 0;
        JsonObject state = state(backend, user);
        for (JsonElement mission : state.getAsJsonArray("mission_pool")) {
            if (mission.getAsJsonObject().get("status").getAsInt() == 3) won++;
        }
        meta.addProperty("total_win", won);
        meta.addProperty("total_lose", intOf(state, "skipped"));
        reply.add("meta", meta);
        return reply;
    }

    /** GET pool.json?status=inprogress|completed: the missions in play (status 1 or 2) or claimed (status 3). */
    private static Reply pool(StandInBackend backend, Request request, JsonObject user) {
        boolean completed = "completed".equals(request.param("status"));
        JsonArray chosen = new JsonArray();
        for (JsonElement mission : state(backend, user).getAsJsonArray("mission_pool")) {
            boolean done = mission.getAsJsonObject().get("status").getAsInt() == 3;
            if (done == completed) chosen.add(mission);
        }
        return page(missionReply(backend, user), chosen, request);
    }

    private static JsonObject findMission(JsonArray missions, String id, String field) {
        for (JsonElement mission : missions) {
            if (mission.getAsJsonObject().get(field).getAsString().equals(id)) return mission.getAsJsonObject();
        }
        return null;
    }

    /** POST claim.json (user_mission_id): a finished mission's prize goes to the balance, once. */
    private static Reply claim(StandInBackend backend, Request request, JsonObject user) {
        String id = request.param("user_mission_id");
        JsonObject state = state(backend, user);
        JsonObject mission = findMission(state.getAsJsonArray("mission_pool"), id, "user_mission_id");
        if (mission == null) mission = findMission(state.getAsJsonObject("fast_track").getAsJsonArray("missions"), id, "user_mission_id");
        if (mission == null) return Reply.ok(refused("No such mission"));
        if (mission.get("status").getAsInt() != 2) {
            return Reply.ok(refused(mission.get("status").getAsInt() == 3 ? "This reward was already claimed" : "This mission is not finished yet"));
        }
        mission.addProperty("status", 3);
        mission.addProperty("is_claimable", false);
        JsonObject prize = mission.getAsJsonObject("prize_details");
        int balance = credit(backend, user, prize.get("prize").getAsInt(), "Mission reward: " + mission.get("description").getAsString(), "mission");
        JsonObject reply = StandInBackend.status("success", "You won " + prize.get("prize_name").getAsString());
        reply.addProperty("title", "Reward claimed");
        reply.addProperty("user_balance", balance);
        return Reply.ok(reply);
    }

    private static JsonObject refused(String message) {
        JsonObject reply = StandInBackend.status("failure", message);
        reply.addProperty("title", "Sorry");
        return reply;
    }

    /** POST postpone.json (mission_id): an unfinished mission leaves the pool (it counts as lost). */
    private static Reply postpone(StandInBackend backend, Request request, JsonObject user) {
        JsonObject state = state(backend, user);
        JsonArray pool = state.getAsJsonArray("mission_pool");
        JsonObject mission = findMission(pool, request.param("mission_id"), "mission_id");
        if (mission == null || mission.get("status").getAsInt() == 3) return Reply.ok(refused("This mission cannot be skipped"));
        pool.remove(mission);
        state.addProperty("skipped", intOf(state, "skipped") + 1);
        return Reply.ok(StandInBackend.status("success", "The mission was skipped"));
    }

    /** GET fast-tracks/missions: the running fast track, its time left and its missions. */
    private static Reply fastTrack(StandInBackend backend, JsonObject user) {
        JsonObject track = state(backend, user).getAsJsonObject("fast_track");
        JsonObject running = new JsonObject();
        long now = System.currentTimeMillis() / 1000;
        for (String name : new String[]{"fast_track_id", "name", "expire_in_minute", "opt_in_status"}) running.add(name, track.get(name));
        running.addProperty("start_at_timestamp", now);
        running.addProperty("expire_in_timestamp", now + 60L * track.get("expire_in_minute").getAsInt());
        JsonObject fast = new JsonObject();
        fast.addProperty("is_available", true);
        fast.add("data", running);
        JsonObject data = new JsonObject();
        data.addProperty("money_jar_balance", intOf(user.getAsJsonObject("profile"), "money_jar_points"));
        int collected = 0;
        for (JsonElement mission : track.getAsJsonArray("missions")) {
            if (mission.getAsJsonObject().get("status").getAsInt() == 3) collected += mission.getAsJsonObject().getAsJsonObject("prize_details").get("prize").getAsInt();
        }
        data.addProperty("price_collected", collected);
        data.add("missions", track.getAsJsonArray("missions"));
        // the win popup shows once, after the last mission of the track is claimed
        boolean allClaimed = collected > 0;
        for (JsonElement mission : track.getAsJsonArray("missions")) {
            if (mission.getAsJsonObject().get("status").getAsInt() != 3) allClaimed = false;
        }
        boolean alerted = !allClaimed || track.has("win_alerted");
        if (allClaimed) track.addProperty("win_alerted", true);
        data.addProperty("last_mission_claim_alerted", alerted);
        data.add("fast_track", fast);
        JsonObject reply = StandInBackend.status("success", "");
        reply.addProperty("title", track.get("name").getAsString());
        reply.add("data", data);
        return Reply.ok(reply);
    }

    /** GET transaction_details.json (transaction_id): the one transaction, as a one-item list. */
    private static Reply detail(StandInBackend backend, Request request, JsonObject user) {
        String id = request.param("transaction_id");
        JsonObject details = backend.data.getAsJsonObject("transaction_details");
        JsonObject found = details.has(id) ? details.getAsJsonObject(id) : null;
        if (found == null) {
            for (String list : new String[]{"earn_history", "spend_history"}) {
                JsonObject line = findMission(state(backend, user).getAsJsonArray(list), id, "transaction_id");
                if (line != null) {
                    found = new JsonObject();
                    found.add("remarks", line.get("remarks"));
                    found.add("transaction_points", line.get("transaction_points"));
                    found.add("created_at", line.get("transaction_time"));
                    found.add("type", line.get("type"));
                    found.addProperty("category_name", line.get("transaction_from").getAsString());
                }
            }
        }
        if (found == null) return Reply.error(404, "No such transaction");
        JsonObject reply = StandInBackend.status("success", "");
        JsonArray data = new JsonArray();
        data.add(found);
        reply.add("data", data);
        return Reply.ok(reply);
    }

    /** POST process-payment-code/{voucherCode}: a known, unused code credits its points once. */
    private static Reply voucher(StandInBackend backend, Request request, JsonObject user) {
        String code = request.param("voucherCode").trim().toUpperCase();
        JsonObject vouchers = backend.data.getAsJsonObject("vouchers");
        if (!backend.data.has("vouchers_used")) backend.data.add("vouchers_used", new JsonArray());
        JsonArray used = backend.data.getAsJsonArray("vouchers_used");
        if (!vouchers.has(code)) return Reply.ok(refused("This voucher code is not valid"));
        for (JsonElement done : used) {
            if (done.getAsString().equals(code)) return Reply.ok(refused("This voucher code was already used"));
        }
        used.add(code);
        int points = vouchers.get(code).getAsInt();
        int balance = credit(backend, user, points, "Voucher " + code, "voucher");
        JsonObject reply = StandInBackend.status("success", points + " points were added to your account");
        reply.addProperty("title", "Voucher redeemed");
        reply.addProperty("user_balance", balance);
        return Reply.ok(reply);
    }
}
