package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The stand-in backend's endpoints for linked accounts, help pages and notifications.
 * MoneyTree: an account id of linked_help.json's "money_tree_accounts" is linked once the code sent for it matches
 * (the user's "money_tree_pending", then "money_tree"). WelsaZa (LearnWorlds): the user's "welsaza_connections",
 * newest first, each confirmed when its link is reconfirmed. Notifications: the user's "notifications"
 * (made from the templates on first use, all unread: status "2"), paged by perpage/current_page; marking all read
 * sets each status to "1".
 */
final class LinkedHelpRoutes {

    private LinkedHelpRoutes() {
    }

    static void register(StandInBackend backend) {
        backend.seed("linked_help.json");

        backend.route("POST api/v2/user/mt_details.json", request -> {
            if (request.user == null) return unauthorized();
            JsonArray accounts = new JsonArray();
            if (request.user.has("money_tree")) accounts.add(request.user.get("money_tree"));
            JsonObject reply = StandInBackend.status("success", "");
            reply.add("data", accounts);
            return StandInBackend.Reply.ok(reply);
        });
        backend.route("POST api/v2/user/mt_account.json", request -> {
            if (request.user == null) return unauthorized();
            JsonObject account = moneyTreeAccount(backend, request.param("code"));
            if (account == null) return StandInBackend.Reply.ok(StandInBackend.status("failure", "No MoneyTree account has this ID"));
            request.user.addProperty("money_tree_pending", account.get("mt_id").getAsString());
            return StandInBackend.Reply.ok(StandInBackend.status("success", "We sent a code to the MoneyTree account"));
        });
        backend.route("POST api/v2/user/mt_account/verify.json", request -> {
            if (request.user == null) return unauthorized();
            JsonObject account = request.user.has("money_tree_pending")
                    ? moneyTreeAccount(backend, request.user.get("money_tree_pending").getAsString()) : null;
            if (account == null || !account.get("otp").getAsString().equals(request.param("otp").trim())) {
                return StandInBackend.Reply.ok(StandInBackend.status("failure", "The code does not match"));
            }
            JsonObject linked = account.deepCopy();
            linked.remove("otp");
            request.user.add("money_tree", linked);
            request.user.remove("money_tree_pending");
            return StandInBackend.Reply.ok(StandInBackend.status("success", "MoneyTree account linked"));
        });

        backend.route("GET api/v1/welsaza/connections", request -> {
            if (request.user == null) return unauthorized();
            JsonArray connections = connections(request.user);
            JsonObject data = new JsonObject();
            if (connections.size() > 0) data.add("current", connections.get(0));
            if (connections.size() > 1) data.add("next", connections.get(1));
            JsonObject reply = StandInBackend.status("success", "");
            reply.add("data", data);
            return StandInBackend.Reply.ok(reply);
        });
        backend.route("POST api/v1/welsaza/connections", request -> {
            if (request.user == null) return unauthorized();
            String email = request.param("learn_world_email").trim();
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return StandInBackend.Reply.ok(StandInBackend.status("failure", "Enter a valid e-mail address"));
            }
            JsonArray connections = connections(request.user);
            for (JsonElement each : connections) {
                if (email.equalsIgnoreCase(each.getAsJsonObject().get("learn_world_email").getAsString())) {
                    return StandInBackend.Reply.ok(StandInBackend.status("failure", "This e-mail is already linked"));
                }
            }
            JsonObject connection = new JsonObject();
            int id = request.user.has("welsaza_next_id") ? request.user.get("welsaza_next_id").getAsInt() : 1;
            request.user.addProperty("welsaza_next_id", id + 1);
            connection.addProperty("id", id);
            connection.addProperty("learn_world_email", email);
            connection.addProperty("is_confirmed", 0);
            JsonObject account = new JsonObject();
            account.addProperty("last_login", "");
            account.addProperty("total_time", "");
            account.addProperty("username", email);
            connection.add("data", account);
            JsonArray updated = new JsonArray();
            updated.add(connection);
            updated.addAll(connections);
            request.user.add("welsaza_connections", updated);
            return StandInBackend.Reply.ok(StandInBackend.status("success", "We sent a confirmation link to " + email));
        });
        backend.route("GET api/v1/welsaza/connections/reconfirm/{userId}", request -> {
            if (request.user == null) return unauthorized();
            JsonObject connection = connection(request.user, request.param("userId"));
            if (connection == null) return StandInBackend.Reply.ok(StandInBackend.status("failure", "No such link"));
            // the stand-in's user opens the mailed link at once: the account is confirmed
            connection.addProperty("is_confirmed", 1);
            JsonObject data = new JsonObject();
            data.addProperty("last_login", String.valueOf(System.currentTimeMillis() / 1000));
            data.addProperty("total_time", "3600");
            data.addProperty("username", connection.get("learn_world_email").getAsString());
            connection.add("data", data);
            return StandInBackend.Reply.ok(StandInBackend.status("success", "Link confirmed"));
        });
        backend.route("DELETE api/v1/welsaza/connections/{emailId}", request -> {
            if (request.user == null) return unauthorized();
            JsonObject connection = connection(request.user, request.param("emailId"));
            if (connection == null) return StandInBackend.Reply.ok(StandInBackend.status("failure", "No such link"));
            connections(request.user).remove(connection);
            JsonObject popup = new JsonObject();
            popup.addProperty("title", "Link removed");
            popup.addProperty("description", connection.get("learn_world_email").getAsString() + " is no longer linked.");
            JsonObject reply = StandInBackend.status("success", "Link removed");
            reply.add("data", popup);
            return StandInBackend.Reply.ok(reply);
        });

        backend.route("GET api/v2/user_notification.json", request -> {
            if (request.user == null) return unauthorized();
            JsonArray all = notifications(backend, request.user);
            int perPage = number(request.param("perpage"), 20);
            int page = Math.max(1, number(request.param("current_page"), 1));
            JsonArray shown = new JsonArray();
            for (int i = (page - 1) * perPage; i < Math.min(all.size(), page * perPage); i++) shown.add(all.get(i));
            int unread = 0;
            for (JsonElement each : all) if ("2".equals(each.getAsJsonObject().get("status").getAsString())) unread++;
            JsonObject meta = new JsonObject();
            meta.addProperty("page", page);
            meta.addProperty("perpage", String.valueOf(perPage));
            meta.addProperty("total", all.size());
            meta.addProperty("unread", unread);
            JsonObject reply = StandInBackend.status("success", "");
            reply.add("data", shown);
            reply.add("meta", meta);
            return StandInBackend.Reply.ok(reply);
        });
        backend.route("GET api/v2/change_notification/status.json", request -> {
            if (request.user == null) return unauthorized();
            for (JsonElement each : notifications(backend, request.user)) each.getAsJsonObject().addProperty("status", "1");
            return StandInBackend.Reply.ok(StandInBackend.status("success", "All notifications marked as read"));
        });
    }

    private static JsonObject moneyTreeAccount(StandInBackend backend, String id) {
        for (JsonElement each : backend.data.getAsJsonArray("money_tree_accounts")) {
            if (each.getAsJsonObject().get("mt_id").getAsString().equalsIgnoreCase(id.trim())) return each.getAsJsonObject();
        }
        return null;
    }

    private static JsonArray connections(JsonObject user) {
        if (!user.has("welsaza_connections")) user.add("welsaza_connections", new JsonArray());
        return user.getAsJsonArray("welsaza_connections");
    }

    private static JsonObject connection(JsonObject user, String id) {
        for (JsonElement each : connections(user)) {
            JsonObject connection = each.getAsJsonObject();
            if (connection.get("id").getAsString().equals(id)
                    || connection.get("learn_world_email").getAsString().equalsIgnoreCase(id)) return connection;
        }
        return null;
    }

    /** The user's notifications, newest first; a user without any gets the templates over and over, all unread. */
    static JsonArray notifications(StandInBackend backend, JsonObject user) {
        if (!user.has("notifications")) {
            JsonArray templates = backend.data.getAsJsonArray("notification_templates");
            int count = backend.data.get("notifications_per_user").getAsInt();
            JsonArray made = new JsonArray();
            for (int i = 0; i < count; i++) {
                JsonObject item = templates.get(i % templates.size()).getAsJsonObject().deepCopy();
                item.addProperty("id", count - i);
                item.addProperty("status", "2");
                item.addProperty("avtar", "");
                item.addProperty("time", (i + 1) + "h ago");
                item.addProperty("created_at", "2026-01-01 10:00:00");
                made.add(item);
            }
            user.add("notifications", made);
        }
        return user.getAsJsonArray("notifications");
    }

    private static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static StandInBackend.Reply unauthorized() {
        return StandInBackend.Reply.error(401, "Please sign in again");
    }
}
