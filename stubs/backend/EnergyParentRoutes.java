package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import backend.StandInBackend.Reply;
import backend.StandInBackend.Request;

/**
 * The stand-in backend's endpoints for the energy recharge and the parent dashboard.
 *
 * Energy: a child holds "energy_points" (up to data.energy.max_points) in its profile; one point comes back every
 * data.energy.recharge_seconds, the moment of the next one kept in the user's record as "energy_recharge_at"
 * (epoch millis, set when first asked). Asking for the countdown or the recharge applies what is due.
 *
 * Parents: data.parent_links maps a parent's user name to the user names of the children linked to it; the
 * dashboard shows a linked child's category scores (the child's "category_scores", by category id, over
 * data.categories) with the tips of its weak categories, and a parent gives its own points to linked children.
 */
final class EnergyParentRoutes {

    private EnergyParentRoutes() {
    }

    static void register(StandInBackend backend) {
        backend.route("POST api/v1/energy/recharge.json", request -> recharge(backend, request));
        backend.route("GET api/v1/energy/countdown.json", request -> countdown(backend, request));
        backend.route("GET api/v1/energy/history.json", request -> history(backend, request));
        backend.route("GET api/v4/parent/dashboard.json", request -> parentDashboard(backend, request));
        backend.route("POST api/v2/user/point_disbursal.json", request -> disbursePoints(backend, request));
    }

    // ---- energy ----

    private static JsonObject energySettings(StandInBackend backend) {
        return backend.data.has("energy") ? backend.data.getAsJsonObject("energy") : new JsonObject();
    }

    private static int intOf(JsonObject object, String name, int otherwise) {
        if (object == null || !object.has(name) || object.get(name).isJsonNull()) return otherwise;
        try {
            return Integer.parseInt(object.get(name).getAsString().trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** Gives back the energy points that are due; returns whether any came back. */
    static synchronized boolean applyRecharge(StandInBackend backend, JsonObject user) {
        JsonObject settings = energySettings(backend);
        long interval = intOf(settings, "recharge_seconds", 3600) * 1000L;
        int max = intOf(settings, "max_points", 5);
        JsonObject profile = user.getAsJsonObject("profile");
        int energy = intOf(profile, "energy_points", max);
        long now = System.currentTimeMillis();
        if (!user.has("energy_recharge_at")) user.addProperty("energy_recharge_at", now + interval);
        long due = user.get("energy_recharge_at").getAsLong();
        boolean recharged = false;
        while (due <= now) {
            if (energy < max) {
                energy++;
                recharged = true;
                JsonObject entry = new JsonObject();
                entry.addProperty("remarks", "Energy recharged");
                entry.addProperty("transaction_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(due)));
                entry.addProperty("transaction_points", 1);
                entry.addProperty("transaction_type", "credit");
                if (!user.has("energy_history")) user.add("energy_history", new JsonArray());
                user.getAsJsonArray("energy_history").add(entry);
            }
            due += interval;
        }
        profile.addProperty("energy_points", energy);
        user.addProperty("energy_recharge_at", due);
        return recharged;
    }

    /** Whole seconds until the next energy point (never 0, so a countdown always has something to wait for). */
    static long secondsToRecharge(JsonObject user) {
        long left = user.get("energy_recharge_at").getAsLong() - System.currentTimeMillis();
        return Math.max(1, (left + 999) / 1000);
    }

    private static Reply recharge(StandInBackend backend, Request request) {
        JsonObject user = signedIn(backend, request);
        if (user == null) return Reply.error(401, "Please sign in again");
        if (!"2".equals(user.getAsJsonObject("profile").get("type").getAsString())) {
            return Reply.error(422, "Only a child account has energy");
        }
        boolean recharged = applyRecharge(backend, user);
        JsonObject data = new JsonObject();
        data.addProperty("energy_points", intOf(user.getAsJsonObject("profile"), "energy_points", 0));
        data.addProperty("next_recharge_time", secondsToRecharge(user));
        data.addProperty("recharged", recharged);
        JsonObject reply = StandInBackend.status("success", recharged ? "Energy recharged" : "Energy not due yet");
        reply.add("data", data);
        return Reply.ok(reply);
    }

    private static Reply countdown(StandInBackend backend, Request request) {
        JsonObject user = signedIn(backend, request);
        if (user == null) return Reply.error(401, "Please sign in again");
        applyRecharge(backend, user);
        JsonObject reply = StandInBackend.status("success", "");
        reply.addProperty("next_recharge_time", secondsToRecharge(user));
        return Reply.ok(reply);
    }

    /** GET api/v1/energy/history.json: the child's energy credits, newest first, on one page. */
    private static Reply history(StandInBackend backend, Request request) {
        JsonObject user = signedIn(backend, request);
        if (user == null) return Reply.error(401, "Please sign in again");
        applyRecharge(backend, user);
        JsonArray list = new JsonArray();
        JsonArray kept = user.has("energy_history") ? user.getAsJsonArray("energy_history") : new JsonArray();
        for (int i = kept.size() - 1; i >= 0; i--) list.add(kept.get(i));
        JsonObject reply = StandInBackend.status("success", "");
        reply.add("data", list);
        reply.addProperty("next_page_url", "");
        return Reply.ok(reply);
    }

    // ---- parent dashboard ----

    /** The full record of the signed-in user (password and profile), or null. */
    private static JsonObject signedIn(StandInBackend backend, Request request) {
        if (request.user == null) return null;
        return backend.user(request.user.getAsJsonObject("profile").get("user_name").getAsString());
    }

    /** The records of the children linked to this parent. */
    static JsonArray linkedChildren(StandInBackend backend, JsonObject parent) {
        JsonArray children = new JsonArray();
        String name = parent.getAsJsonObject("profile").get("user_name").getAsString().toLowerCase();
        JsonObject links = backend.data.has("parent_links") ? backend.data.getAsJsonObject("parent_links") : new JsonObject();
        if (links.has(name)) {
            for (JsonElement childName : links.getAsJsonArray(name)) {
                JsonObject child = backend.user(childName.getAsString());
                if (child != null) children.add(child);
            }
        }
        return children;
    }

    private static JsonObject linkedChild(StandInBackend backend, JsonObject parent, String childId) {
        for (JsonElement child : linkedChildren(backend, parent)) {
            if (childId.equals(child.getAsJsonObject().getAsJsonObject("profile").get("user_id").getAsString())) {
                return child.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean isParent(JsonObject user) {
        return "3".equals(user.getAsJsonObject("profile").get("type").getAsString());
    }

    private static Reply parentDashboard(StandInBackend backend, Request request) {
        JsonObject parent = signedIn(backend, request);
        if (parent == null) return Reply.error(401, "Please sign in again");
        if (!isParent(parent)) return Reply.error(422, "Only a parent account has a parent dashboard");
        JsonObject profile = parent.getAsJsonObject("profile");
        JsonArray children = linkedChildren(backend, parent);
        JsonObject data = new JsonObject();
        data.addProperty("parent_id", profile.get("user_id").getAsInt());
        data.addProperty("parent_user_name", profile.get("user_name").getAsString());
        data.addProperty("parent_email", profile.has("email") ? profile.get("email").getAsString() : "");
        data.addProperty("parent_mobile", profile.has("mobile") ? profile.get("mobile").getAsString() : "");
        data.addProperty("parent_avtar", profile.has("avtar") ? profile.get("avtar").getAsString() : "");
        data.addProperty("parent_current_bal", intOf(profile, "current_point", 0));
        JsonArray tagged = new JsonArray();
        for (JsonElement element : children) {
            JsonObject child = element.getAsJsonObject().getAsJsonObject("profile");
            JsonObject kid = new JsonObject();
            kid.addProperty("child_id", child.get("user_id").getAsInt());
            kid.addProperty("user_name", child.get("user_name").getAsString());
            kid.addProperty("child_avtar", child.has("avtar") ? child.get("avtar").getAsString() : "");
            kid.addProperty("country_id", intOf(child, "country_id", 0));
            tagged.add(kid);
        }
        data.add("tagged_kids", tagged);
        if (children.size() > 0) {
            String kidId = request.param("kid_id");
            JsonObject child = kidId.isEmpty() ? children.get(0).getAsJsonObject() : linkedChild(backend, parent, kidId);
            if (child == null) return Reply.error(422, "This child is not linked to your account");
            data.add("kid_details", kidDetails(backend, child));
        }
        JsonObject reply = StandInBackend.status("success", "");
        reply.add("data", data);
        return Reply.ok(reply);
    }

    /** A child's balance, money jar, score per category, the tips of its weak categories and what its scores say. */
    private static JsonObject kidDetails(StandInBackend backend, JsonObject child) {
        JsonObject profile = child.getAsJsonObject("profile");
        JsonObject scores = child.has("category_scores") ? child.getAsJsonObject("category_scores") : new JsonObject();
        JsonArray categories = new JsonArray();
        JsonArray tips = new JsonArray();
        int total = 0;
        JsonArray known = backend.data.has("categories") ? backend.data.getAsJsonArray("categories") : new JsonArray();
        for (JsonElement element : known) {
            JsonObject category = element.getAsJsonObject();
            int score = intOf(scores, category.get("id").getAsString(), 0);
            total += score;
            JsonObject row = new JsonObject();
            row.addProperty("id", category.get("id").getAsInt());
            row.addProperty("code", category.get("id").getAsInt());
            row.addProperty("category_name", category.get("name").getAsString());
            row.addProperty("cat_score_in_percent", score);
            row.addProperty("is_dashboard_visible", 1);
            categories.add(row);
            if (score < 50 && category.has("tip")) tips.add(category.get("tip"));
        }
        JsonObject details = new JsonObject();
        details.addProperty("balance", intOf(profile, "current_point", 0));
        details.addProperty("money_jar_balance", intOf(profile, "money_jar_points", 0));
        details.add("categories", categories);
        details.add("category_tips", tips);
        JsonObject interpretation = new JsonObject();
        int average = known.size() == 0 ? 0 : total / known.size();
        interpretation.addProperty("text", profile.get("name").getAsString() + " scores " + average + "% on average"
                + (tips.size() == 0 ? "." : ": the tips below help with the weaker categories."));
        details.add("interpretation", interpretation);
        return details;
    }

    /** POST api/v2/user/point_disbursal.json: the parent's points go to linked children (child_data: [{id, points}]). */
    private static Reply disbursePoints(StandInBackend backend, Request request) {
        JsonObject parent = signedIn(backend, request);
        if (parent == null) return Reply.error(401, "Please sign in again");
        if (!isParent(parent)) return Reply.error(422, "Only a parent can assign points");
        JsonArray childData;
        try {
            childData = JsonParser.parseString(request.param("child_data")).getAsJsonArray();
        } catch (RuntimeException e) {
            return Reply.error(422, "Choose a child to assign points to");
        }
        int total = 0;
        for (JsonElement element : childData) {
            JsonObject row = element.getAsJsonObject();
            int points = intOf(row, "points", -1);
            if (points <= 0) return Reply.error(422, "Enter a number of points above zero");
            if (linkedChild(backend, parent, row.has("id") ? row.get("id").getAsString() : "") == null) {
                return Reply.error(422, "This child is not linked to your account");
            }
            total += points;
        }
        if (childData.size() == 0) return Reply.error(422, "Choose a child to assign points to");
        JsonObject parentProfile = parent.getAsJsonObject("profile");
        int balance = intOf(parentProfile, "current_point", 0);
        if (total > balance) {
            JsonObject reply = StandInBackend.status("error", "You have only " + balance + " points to assign");
            reply.addProperty("current_bal", String.valueOf(balance));
            return Reply.ok(reply);
        }
        for (JsonElement element : childData) {
            JsonObject row = element.getAsJsonObject();
            JsonObject child = linkedChild(backend, parent, row.get("id").getAsString()).getAsJsonObject("profile");
            int points = intOf(row, "points", 0);
            int childPoints = intOf(child, "current_point", 0) + points;
            child.addProperty("current_point", String.valueOf(childPoints));
            child.addProperty("current_balance", childPoints);
        }
        balance -= total;
        parentProfile.addProperty("current_point", String.valueOf(balance));
        parentProfile.addProperty("current_balance", balance);
        JsonObject reply = StandInBackend.status("success", total + " points assigned");
        reply.addProperty("current_bal", String.valueOf(balance));
        return Reply.ok(reply);
    }
}
