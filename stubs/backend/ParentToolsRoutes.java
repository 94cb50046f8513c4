package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;


import backend.StandInBackend.Reply;
import backend.StandInBackend.Request;

/**
 * The stand-in backend's endpoints for the parent tools: child performance, category boost, money behaviour, task limits and the passbook.
 *
 * Data (stubs/backend/parent_tools.json, plus the records of the users themselves):
 * - a child's category report lists the tasks it attempted (TaskRoutes' "task_record") in the task categories that
 *   data.report_categories maps the parent dashboard's category id to;
 * - a boost is the child's "category_boosts" (task category id to 1 = normal or 2 = double);
 * - a child's daily task limit is its profile's "task_limit" (else TaskRoutes' data.task_limit); once the child has
 *   answered that many tasks today, TaskRoutes refuses further answers;
 * - a child's activity is its "point_transactions" (else data.child_activity[name]), its wishlist its "wishlist"
 *   (product objects or ids over data.dashboard_products, else data.child_wishlists[name]);
 * - a user's passbook is its "passbook" (else data.passbooks[name]), newest first, paged.
 */
final class ParentToolsRoutes {

    private ParentToolsRoutes() {
    }

    static void register(StandInBackend backend) {
        backend.seed("parent_tools.json");
        backend.route("GET api/v4/child/category_report.json", request -> categoryReport(backend, request));
        backend.route("POST api/v2/categories/{categoryId}/addBonusPoint.json", request -> boost(backend, request));
        backend.route("GET api/v4/child/report.json", request -> childReport(backend, request));
        backend.route("POST api/v3/child/activity.json", request -> childActivity(backend, request));
        backend.route("GET api/v2/child/{childId}/wishlist.json", request -> childWishlist(backend, request));
        backend.route("GET api/v2/parent/child.json", request -> taskLimits(backend, request));
        backend.route("POST api/v2/child/set_task_limit.json", request -> setTaskLimits(backend, request));
        backend.route("GET api/v2/user/passbook.json", request -> passbook(backend, request));
    }

    // ---- shared ----

    private static int intOf(JsonObject object, String name, int otherwise) {
        if (object == null || !object.has(name) || object.get(name).isJsonNull()) return otherwise;
        try {
            return Integer.parseInt(object.get(name).getAsString().trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static int intOf(String text, int otherwise) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static String nameOf(JsonObject user) {
        return user.getAsJsonObject("profile").get("user_name").getAsString();
    }

    private static JsonObject signedIn(StandInBackend backend, Request request) {
        return request.user == null ? null : backend.user(nameOf(request.user));
    }

    private static boolean isParent(JsonObject user) {
        return "3".equals(user.getAsJsonObject("profile").get("type").getAsString());
    }

    private static Reply unauthorized() {
        return Reply.error(401, "Please sign in again");
    }

    /** The child with this user id linked to the signed-in parent, or null. */
    private static JsonObject linkedChild(StandInBackend backend, JsonObject parent, String childId) {
        for (JsonElement child : EnergyParentRoutes.linkedChildren(backend, parent)) {
            if (childId.equals(child.getAsJsonObject().getAsJsonObject("profile").get("user_id").getAsString())) {
                return child.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user's own list under [key], else data[fallback][user name], else empty. */
    private static JsonArray listOf(StandInBackend backend, JsonObject user, String key, String fallback) {
        if (user.has(key) && user.get(key).isJsonArray()) return user.getAsJsonArray(key);
        JsonObject byName = backend.data.has(fallback) ? backend.data.getAsJsonObject(fallback) : new JsonObject();
        String name = nameOf(user).toLowerCase();
        return byName.has(name) ? byName.getAsJsonArray(name) : new JsonArray();
    }

    private static JsonArray page(JsonArray all, int page, int perPage) {
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * perPage; i >= 0 && i < Math.min(all.size(), page * perPage); i++) data.add(all.get(i));
        return data;
    }

    private static JsonObject meta(int page, int perPage, int total) {
        JsonObject meta = new JsonObject();
        meta.addProperty("page", page);
        meta.addProperty("perpage", String.valueOf(perPage));
        meta.addProperty("total", total);
        return meta;
    }

    /** A parent's linked child named by the request's [param], or the reply refusing the request. */
    private static Object childFor(StandInBackend backend, Request request, String param) {
        JsonObject parent = signedIn(backend, request);
        if (parent == null) return unauthorized();
        if (!isParent(parent)) return Reply.error(422, "Only a parent can see this");
        JsonObject child = linkedChild(backend, parent, request.param(param));
        if (child == null) return Reply.error(422, "This child is not linked to your account");
        return child;
    }

    private static JsonObject taskOf(StandInBackend backend, String id) {
        if (!backend.data.has("tasks")) return null;
        for (JsonElement task : backend.data.getAsJsonArray("tasks")) {
            if (task.getAsJsonObject().get("id").getAsString().equals(id)) return task.getAsJsonObject();
        }
        return null;
    }

    // ---- child performance ----

    /** GET api/v4/child/category_report.json: the tasks the child attempted in one category, with its score. */
    private static Reply categoryReport(StandInBackend backend, Request request) {
        Object found = childFor(backend, request, "child_id");
        if (found instanceof Reply) return (Reply) found;
        JsonObject child = (JsonObject) found;
        String category = request.param("category_id");
        JsonObject mapping = backend.data.has("report_categories") ? backend.data.getAsJsonObject("report_categories") : new JsonObject();
        JsonArray taskCategories = mapping.has(category) ? mapping.getAsJsonArray(category) : new JsonArray();
        JsonObject record = child.has("task_record") ? child.getAsJsonObject("task_record") : new JsonObject();
        JsonObject attempts = record.has("attempts") ? record.getAsJsonObject("attempts") : new JsonObject();
        JsonArray solved = record.has("solved") ? record.getAsJsonArray("solved") : new JsonArray();
        JsonArray rows = new JsonArray();
        for (String taskId : attempts.keySet()) {
            JsonObject task = taskOf(backend, taskId);
            if (task == null || !taskCategories.contains(task.get("category_id"))) continue;
            int points = intOf(task, "task_points", 0);
            boolean right = solved.contains(JsonParser.parseString("\"" + taskId + "\""));
            int tries = intOf(attempts, taskId, 0);
            JsonObject row = new JsonObject();
            row.addProperty("task_id", task.get("id").getAsInt());
            row.addProperty("task_name", task.get("question").getAsString());
            row.addProperty("answer", task.has("answer") ? task.get("answer").getAsString() : "");
            row.addProperty("child_score", right ? points : 0);
            row.addProperty("max_score", points);
            row.addProperty("total_attempt", tries);
            row.addProperty("avg_attempt", tries);
            row.addProperty("submitted_on", "");
            rows.add(row);
        }
        int page = Math.max(1, intOf(request.param("current_page"), 1));
        int perPage = Math.max(1, intOf(request.param("perpage"), 50));
        JsonObject reply = StandInBackend.status("success", rows.size() == 0 ? "No task attempted in this category yet" : "");
        reply.add("data", page(rows, page, perPage));
        reply.add("meta", meta(page, perPage, rows.size()));
        return Reply.ok(reply);
    }

    // ---- boost ----

    /** POST api/v2/categories/{id}/addBonusPoint.json: a parent sets a linked child's boost (1 normal, 2 double) on a task category. */
    private static Reply boost(StandInBackend backend, Request request) {
        Object found = childFor(backend, request, "student_id");
        if (found instanceof Reply) return (Reply) found;
        JsonObject child = (JsonObject) found;
        String categoryId = request.param("categoryId");
        boolean known = false;
        JsonArray categories = backend.data.has("task_categories") ? backend.data.getAsJsonArray("task_categories") : new JsonArray();
        for (JsonElement category : categories) {
            known |= category.getAsJsonObject().get("id").getAsString().equals(categoryId);
        }
        if (!known) return Reply.error(422, "No such category");
        int boost = intOf(request.param("boost_points"), 0);
        if (boost < 1 || boost > 2) return Reply.error(422, "A boost is normal or 2X");
        if (!child.has("category_boosts")) child.add("category_boosts", new JsonObject());
        child.getAsJsonObject("category_boosts").addProperty(categoryId, boost);
        String name = child.getAsJsonObject("profile").get("name").getAsString();
        return Reply.ok(StandInBackend.status("success", boost == 1
                ? name + "'s category is back to normal points" : name + " now earns " + boost + "X points in this category"));
    }

    // ---- money behaviour ----

    private static JsonArray wishlistOf(StandInBackend backend, JsonObject child) {
        if (!child.has("wishlist")) return listOf(backend, child, "wishlist", "child_wishlists");
        JsonArray all = backend.data.has("dashboard_products") ? backend.data.getAsJsonArray("dashboard_products") : new JsonArray();
        JsonArray chosen = new JsonArray();
        for (JsonElement id : child.getAsJsonArray("wishlist")) {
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

    /** Credits and debits per month ("yyyy-MM") of the child's activity, for this month and the two before. */
    private static JsonObject graph(JsonArray activity) {
        java.time.YearMonth now = java.time.YearMonth.now();
        String[] keys = {"current_month", "last_month", "previous_month"};
        JsonObject graph = new JsonObject();
        for (int i = 0; i < keys.length; i++) {
            java.time.YearMonth month = now.minusMonths(i);
            float credit = 0;
            float debit = 0;
            for (JsonElement element : activity) {
                JsonObject entry = element.getAsJsonObject();
                if (!entry.has("transaction_time") || !entry.get("transaction_time").getAsString().startsWith(month.toString())) continue;
                String type = entry.get("transaction_type").getAsString();
                if ("debit".equals(type) || "2".equals(type)) debit += intOf(entry, "transaction_points", 0);
                else credit += intOf(entry, "transaction_points", 0);
            }
            JsonObject bar = new JsonObject();
            bar.addProperty("name", month.getMonth().getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.US));
            bar.addProperty("total_credit_points", credit);
            bar.addProperty("total_debit_points", debit);
            graph.add(keys[i], bar);
        }
        return graph;
    }

    /** GET api/v4/child/report.json: the chart, the first page of the wishlist and of the activity. */
    private static Reply childReport(StandInBackend backend, Request request) {
        Object found = childFor(backend, request, "child_id");
        if (found instanceof Reply) return (Reply) found;
        JsonObject child = (JsonObject) found;
        int perPage = Math.max(1, intOf(request.param("perpage"), 20));
        JsonArray activity = listOf(backend, child, "point_transactions", "child_activity");
        JsonArray wishlist = wishlistOf(backend, child);
        JsonObject data = new JsonObject();
        data.add("graph_data", graph(activity));
        data.add("child_wishlist", page(wishlist, 1, perPage));
        data.add("child_activity", page(activity, 1, perPage));
        JsonObject meta = meta(1, perPage, activity.size());
        meta.addProperty("total_wishlist", wishlist.size());
        meta.addProperty("total_activity", activity.size());
        JsonObject reply = StandInBackend.status("success", "");
        reply.add("data", data);
        reply.add("meta", meta);
        return Reply.ok(reply);
    }

    /** POST api/v3/child/activity.json: one page of the child's point activity. */
    private static Reply childActivity(StandInBackend backend, Request request) {
        Object found = childFor(backend, request, "child_id");
        if (found instanceof Reply) return (Reply) found;
        JsonArray activity = listOf(backend, (JsonObject) found, "point_transactions", "child_activity");
        int page = Math.max(1, intOf(request.param("current_page"), 1));
        int perPage = Math.max(1, intOf(request.param("perpage"), 20));
        JsonObject reply = StandInBackend.status("success", "");
        reply.add("data", page(activity, page, perPage));
        reply.add("meta", meta(page, perPage, activity.size()));
        return Reply.ok(reply);
    }

    /** GET api/v2/child/{childId}/wishlist.json: one page of the child's wishlist. */
    private static Reply childWishlist(StandInBackend backend, Request request) {
        Object found = childFor(backend, request, "childId");
        if (found instanceof Reply) return (Reply) found;
        JsonArray wishlist = wishlistOf(backend, (JsonObject) found);
        int page = Math.max(1, intOf(request.param("current_page"), 1));
        int perPage = Math.max(1, intOf(request.param("perpage"), 20));
        JsonObject reply = StandInBackend.status("success", "");
        reply.add("data", page(wishlist, page, perPage));
        reply.add("meta", meta(page, perPage, wishlist.size()));
        return Reply.ok(reply);
    }

    // ---- task limits ----

    private static int taskLimitOf(StandInBackend backend, JsonObject child) {
        return TaskRoutes.taskLimit(backend, child);
    }

    /** GET api/v2/parent/child.json: the signed-in parent's children with their daily task limit. */
    private static Reply taskLimits(StandInBackend backend, Request request) {
        JsonObject parent = signedIn(backend, request);
        if (parent == null) return unauthorized();
        if (!isParent(parent)) return Reply.error(422, "Only a parent sets task limits");
        JsonArray rows = new JsonArray();
        JsonArray children = EnergyParentRoutes.linkedChildren(backend, parent);
        for (JsonElement element : children) {
            JsonObject child = element.getAsJsonObject();
            JsonObject profile = child.getAsJsonObject("profile");
            JsonObject row = new JsonObject();
            row.addProperty("child_id", profile.get("user_id").getAsInt());
            row.addProperty("child_user_name", profile.get("user_name").getAsString());
            row.addProperty("avtar", profile.has("avtar") ? profile.get("avtar").getAsString() : "");
            row.addProperty("task_limit", String.valueOf(taskLimitOf(backend, child)));
            rows.add(row);
        }
        JsonObject reply = StandInBackend.status("success", "");
        reply.addProperty("total_kids", children.size());
        reply.addProperty("remaining_balance", intOf(parent.getAsJsonObject("profile"), "current_point", 0));
        reply.add("child_data", rows);
        return Reply.ok(reply);
    }

    /** POST api/v2/child/set_task_limit.json: child_data [{child_id, task_limit}], each a linked child, 1 to 100 a day. */
    private static Reply setTaskLimits(StandInBackend backend, Request request) {
        JsonObject parent = signedIn(backend, request);
        if (parent == null) return unauthorized();
        if (!isParent(parent)) return Reply.error(422, "Only a parent sets task limits");
        JsonArray rows;
        try {
            rows = JsonParser.parseString(request.param("child_data")).getAsJsonArray();
        } catch (RuntimeException e) {
            return Reply.ok(StandInBackend.status("error", "No task limit was sent"));
        }
        if (rows.size() == 0) return Reply.ok(StandInBackend.status("error", "No task limit was sent"));
        for (JsonElement element : rows) {
            JsonObject row = element.getAsJsonObject();
            int limit = intOf(row, "task_limit", -1);
            if (limit < 1 || limit > 100) return Reply.ok(StandInBackend.status("error", "A task limit is 1 to 100 tasks a day"));
            if (linkedChild(backend, parent, row.has("child_id") ? row.get("child_id").getAsString() : "") == null) {
                return Reply.ok(StandInBackend.status("error", "This child is not linked to your account"));
            }
        }
        for (JsonElement element : rows) {
            JsonObject row = element.getAsJsonObject();
            linkedChild(backend, parent, row.get("child_id").getAsString()).getAsJsonObject("profile")
                    .addProperty("task_limit", String.valueOf(intOf(row, "task_limit", 0)));
        }
        return Reply.ok(StandInBackend.status("success", "The daily task limit is saved"));
    }

    // ---- passbook ----

    /** GET api/v2/user/passbook.json?perpage&total: one page (the "total" parameter is the page) of the user's point transactions. */
    private static Reply passbook(StandInBackend backend, Request request) {
        JsonObject user = signedIn(backend, request);
        if (user == null) return unauthorized();
        JsonArray all = listOf(backend, user, "passbook", "passbooks");
        int page = Math.max(1, intOf(request.param("total"), intOf(request.param("current_page"), 1)));
        int perPage = Math.max(1, intOf(request.param("perpage"), 20));
        JsonObject reply = StandInBackend.status("success", all.size() == 0 ? "No transaction yet" : "");
        reply.addProperty("total_transactions", all.size());
        reply.add("data", page(all, page, perPage));
        reply.add("meta", meta(page, perPage, all.size()));
        return Reply.ok(reply);
    }
}
