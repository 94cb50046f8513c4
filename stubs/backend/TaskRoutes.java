package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The stand-in backend's endpoints for task categories, task lists, task detail and answers.
 * Categories and tasks come from task_routes.json. Opening a task needs a money jar (the profile's money_jar_points)
 * at least as big as the task's points; a right answer moves the task's points from the money jar to the balance
 * (current_balance / current_point, as the other routes keep it), a wrong one uses up one of the task's attempts.
 * A lesson's quiz task (course_routes.json) is answered the same way.
 * A child answers at most its daily task limit a day (taskLimit). After every few opened tasks the backend asks an anti-bot question first (HTTP 429) until it is answered.
 * A filter query (levels[], for_points[]) carries one value here: the last one the app sends.
 * The app sends its task filter's first section (assets/TaskFilter.json) as for_points[], the second as levels[].
 */
final class TaskRoutes {

    /** Tasks a child may open before the anti-bot question comes back. */
    static final int OPENS_BEFORE_BOT_CHECK = 10;

    private TaskRoutes() {
    }

    static void register(StandInBackend backend) {
        backend.seed("task_routes.json");
        backend.route("GET api/v3/categories.json", request -> categories(backend, request));
        backend.route("GET api/v4/categories/{categoryId}/tasks.json", request -> tasks(backend, request));
        // a path parameter is a whole segment: {taskId} gets "7001.json"
        backend.route("GET api/v5/tasks/{taskId}", request -> taskDetail(backend, request));
        backend.route("POST api/v3/tasks/{question_id}/answer.json", request -> answer(backend, request));
        backend.route("POST api/v5/tasks/recaptcha/answer", request -> botAnswer(backend, request));
    }

    private static StandInBackend.Reply unauthorized() {
        return StandInBackend.Reply.error(401, "Please sign in again");
    }

    private static int intOf(JsonObject object, String name, int otherwise) {
        if (object == null || !object.has(name) || object.get(name).isJsonNull()) return otherwise;
        try {
            return Integer.parseInt(object.get(name).getAsString().trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static int moneyJar(JsonObject user) {
        return intOf(user.getAsJsonObject("profile"), "money_jar_points", 0);
    }

    /** The user's own task record: attempts used per task, tasks answered right, tasks answered today. */
    private static JsonObject record(JsonObject user) {
        if (!user.has("task_record")) {
            JsonObject record = new JsonObject();
            record.add("attempts", new JsonObject());
            record.add("solved", new JsonArray());
            record.addProperty("today", 0);
            record.addProperty("opened", 0);
            user.add("task_record", record);
        }
        return user.getAsJsonObject("task_record");
    }

    private static JsonObject task(StandInBackend backend, String id) {
        for (JsonElement task : backend.data.getAsJsonArray("tasks")) {
            if (task.getAsJsonObject().get("id").getAsString().equals(id)) return task.getAsJsonObject();
        }
        return null;
    }

    /** A lesson's quiz task (course_routes.json), answered as the tasks are. */
    private static JsonObject lessonTask(StandInBackend backend, String id) {
        for (JsonElement course : backend.data.getAsJsonArray("courses")) {
            for (JsonElement lesson : course.getAsJsonObject().getAsJsonArray("lessons")) {
                JsonObject task = lesson.getAsJsonObject().getAsJsonObject("task");
                if (task != null && task.get("id").getAsString().equals(id)) return task;
            }
        }
        return null;
    }

    /** A task as the app sees it: without its answers, with the user's attempts left. */
    private static JsonObject shown(JsonObject task, JsonObject user) {
        JsonObject copy = task.deepCopy();
        copy.remove("answer");
        copy.addProperty("task_id", task.get("id").getAsInt());
        copy.addProperty("total_attempt", attemptsLeft(task, user));
        JsonArray options = new JsonArray();
        for (JsonElement option : copy.getAsJsonArray("options")) {
            JsonObject plain = option.getAsJsonObject().deepCopy();
            plain.remove("correct_options");
            options.add(plain);
        }
        copy.add("options", options);
        return copy;
    }

    private static int attemptsLeft(JsonObject task, JsonObject user) {
        return task.get("total_attempt").getAsInt() - intOf(record(user).getAsJsonObject("attempts"), task.get("id").getAsString(), 0);
    }

    private static int page(StandInBackend.Request request) {
        return Math.max(1, intOf(paramsOf(request), "current_page", 1));
    }

    private static int perPage(StandInBackend.Request request, int otherwise) {
        return Math.max(1, intOf(paramsOf(request), "perpage", otherwise));
    }

    private static JsonObject paramsOf(StandInBackend.Request request) {
        JsonObject params = new JsonObject();
        request.params.forEach(params::addProperty);
        return params;
    }

    private static JsonObject meta(int page, int perPage, int total) {
        JsonObject meta = new JsonObject();
        meta.addProperty("page", page);
        meta.addProperty("perpage", String.valueOf(perPage));
        meta.addProperty("total", total);
        return meta;
    }

    /** GET api/v3/categories.json: one page of categories with the child's progress, money jar and daily limit; a parent names a linked child (child_id). */
    private static StandInBackend.Reply categories(StandInBackend backend, StandInBackend.Request request) {
        if (request.user == null) return unauthorized();
        JsonObject user = request.param("child_id").isEmpty() ? request.user : null;
        for (JsonElement child : EnergyParentRoutes.linkedChildren(backend, request.user)) {
            if (request.param("child_id").equals(child.getAsJsonObject().getAsJsonObject("profile").get("user_id").getAsString())) user = child.getAsJsonObject();
        }
        if (user == null) return StandInBackend.Reply.error(422, "This child is not linked to your account");
        JsonArray all = backend.data.getAsJsonArray("task_categories");
        int page = page(request);
        int perPage = perPage(request, 10);
        JsonArray data = new JsonArray();
        JsonArray solved = record(user).getAsJsonArray("solved");
        for (int i = (page - 1) * perPage; i < Math.min(all.size(), page * perPage); i++) {
            JsonObject category = all.get(i).getAsJsonObject().deepCopy();
            int done = 0;
            for (JsonElement id : solved) {
                JsonObject task = task(backend, id.getAsString());
                if (task != null && task.get("category_id").getAsInt() == category.get("id").getAsInt()) done++;
            }
            int required = category.get("minimum_task_required").getAsInt();
            category.addProperty("no_of_task_attempted", String.valueOf(done));
            category.addProperty("percentage", required == 0 ? 100 : Math.min(100, done * 100 / required));
            data.add(category);
        }
        JsonObject reply = StandInBackend.status("success", "");
        reply.add("data", data);
        reply.add("meta", meta(page, perPage, all.size()));
        reply.addProperty("money_jar_points", moneyJar(user));
        reply.addProperty("task_attempted", String.valueOf(record(user).get("today").getAsInt()));
        reply.addProperty("task_limit", String.valueOf(taskLimit(backend, user)));
        return StandInBackend.Reply.ok(reply);
    }

    /** GET api/v4/categories/{id}/tasks.json: one page of the category's tasks, filtered by level and points range. */
    private static StandInBackend.Reply tasks(StandInBackend backend, StandInBackend.Request request) {
        if (request.user == null) return unauthorized();
        String level = request.param("levels[]");
        String points = request.param("for_points[]");
        JsonArray matching = new JsonArray();
        for (JsonElement element : backend.data.getAsJsonArray("tasks")) {
            JsonObject task = element.getAsJsonObject();
            if (!task.get("category_id").getAsString().equals(request.param("categoryId"))) continue;
            if (!level.isEmpty() && !task.get("level").getAsString().equals(level)) continue;
            if (!points.isEmpty() && points.contains("-")) {
                int value = task.get("task_points").getAsInt();
                String[] range = points.split("-");
                if (value < Integer.parseInt(range[0].trim()) || value > Integer.parseInt(range[1].trim())) continue;
            }
            matching.add(shown(task, request.user));
        }
        int page = page(request);
        int perPage = perPage(request, 20);
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(matching.size(), page * perPage); i++) data.add(matching.get(i));
        JsonObject reply = StandInBackend.status("success", matching.size() == 0 ? "No task found for this filter" : "");
        reply.add("data", data);
        reply.add("meta", meta(page, perPage, matching.size()));
        reply.addProperty("money_jar_points", moneyJar(request.user));
        reply.addProperty("task_attempted_today", record(request.user).get("today").getAsInt());
        reply.addProperty("task_limit", taskLimit(backend, request.user));
        return StandInBackend.Reply.ok(reply);
    }

    /** GET api/v5/tasks/{id}.json: the task to answer; refused when the money jar is too low or no attempt is left. */
    private static StandInBackend.Reply taskDetail(StandInBackend backend, StandInBackend.Request request) {
        if (request.user == null) return unauthorized();
        JsonObject task = task(backend, request.param("taskId").replaceFirst("\\.json$", ""));
        if (task == null) return StandInBackend.Reply.error(404, "No such task");
        JsonObject record = record(request.user);
        if (record.has("bot_question")) return botCheck(record);
        JsonObject reply;
        if (moneyJar(request.user) < task.get("task_points").getAsInt()) {
            reply = StandInBackend.status("error", "Your money jar holds " + moneyJar(request.user) + " points; this task needs "
                    + task.get("task_points").getAsInt() + ".");
            reply.addProperty("error_code", "1");
            return StandInBackend.Reply.ok(reply);
        }
        if (attemptsLeft(task, request.user) <= 0) {
            reply = StandInBackend.status("error", "You have no attempts left for this task.");
            reply.addProperty("error_code", "2");
            return StandInBackend.Reply.ok(reply);
        }
        int opened = record.get("opened").getAsInt() + 1;
        record.addProperty("opened", opened);
        if (opened > OPENS_BEFORE_BOT_CHECK) {
            record.add("bot_question", backend.data.getAsJsonArray("bot_questions").get(0));
            return botCheck(record);
        }
        reply = StandInBackend.status("success", "");
        reply.add("data", shown(task, request.user));
        return StandInBackend.Reply.ok(reply);
    }

    private static StandInBackend.Reply botCheck(JsonObject record) {
        JsonObject question = record.getAsJsonObject("bot_question");
        JsonObject reply = StandInBackend.status("error", "Answer this question to go on with your tasks.");
        reply.addProperty("code", 429);
        reply.addProperty("task_recaptcha", true);
        reply.addProperty("title", "Are you a robot?");
        JsonObject data = new JsonObject();
        data.addProperty("id", question.get("id").getAsInt());
        data.addProperty("task", question.get("task").getAsString());
        reply.add("data", data);
        return new StandInBackend.Reply(429, reply);
    }

    /** POST api/v5/tasks/recaptcha/answer: a right answer lifts the anti-bot check. */
    private static StandInBackend.Reply botAnswer(StandInBackend backend, StandInBackend.Request request) {
        if (request.user == null) return unauthorized();
        JsonObject record = record(request.user);
        if (!record.has("bot_question")) return StandInBackend.Reply.ok(StandInBackend.status("success", "No check pending"));
        if (!record.getAsJsonObject("bot_question").get("answer").getAsString().equalsIgnoreCase(request.param("answer").trim())) {
            return StandInBackend.Reply.ok(StandInBackend.status("error", "That is not right, try again."));
        }
        record.remove("bot_question");
        record.addProperty("opened", 0);
        return StandInBackend.Reply.ok(StandInBackend.status("success", "Thanks! Back to your tasks."));
    }

    /** The tasks a child may answer a day: the limit its parent set (the profile's task_limit), else data.task_limit. */
    static int taskLimit(StandInBackend backend, JsonObject user) {
        int otherwise = backend.data.get("task_limit").getAsInt();
        return intOf(user.getAsJsonObject("profile"), "task_limit", otherwise);
    }

    /** POST api/v3/tasks/{id}/answer.json: checks the answer; a right one earns the task's points from the money jar. */
    private static StandInBackend.Reply answer(StandInBackend backend, StandInBackend.Request request) {
        if (request.user == null) return unauthorized();
        JsonObject task = task(backend, request.param("question_id"));
        if (task == null) task = lessonTask(backend, request.param("question_id"));
        if (task == null) return StandInBackend.Reply.error(404, "No such task");
        JsonArray given;
        try {
            given = JsonParser.parseString(request.param("answer")).getAsJsonArray();
        } catch (RuntimeException e) {
            return StandInBackend.Reply.error(422, "The answer is missing");
        }
        if (given.size() == 0) return StandInBackend.Reply.error(422, "The answer is missing");
        if (attemptsLeft(task, request.user) <= 0) return StandInBackend.Reply.error(422, "You have no attempts left for this task.");
        JsonObject record = record(request.user);
        int limit = taskLimit(backend, request.user);
        if (record.get("today").getAsInt() >= limit) return StandInBackend.Reply.error(422, "You reached today's limit of " + limit + " tasks");
        JsonObject attempts = record.getAsJsonObject("attempts");
        String id = task.get("id").getAsString();
        attempts.addProperty(id, intOf(attempts, id, 0) + 1);
        record.addProperty("today", record.get("today").getAsInt() + 1);
        int points = task.get("task_points").getAsInt();
        boolean right = isRight(task, given);
        JsonObject data = new JsonObject();
        data.addProperty("remaining_attempts", attemptsLeft(task, request.user));
        data.addProperty("task_points", points);
        data.addProperty("explanation_text", task.has("answer_description") ? task.get("answer_description").getAsString() : "");
        data.addProperty("description", task.has("answer_description") ? task.get("answer_description").getAsString() : "");
        JsonObject reply;
        if (right) {
            JsonObject profile = request.user.getAsJsonObject("profile");
            int jar = moneyJar(request.user);
            int earned = Math.min(points, jar);
            int balance = intOf(profile, "current_balance", 0) + earned;
            profile.addProperty("current_balance", balance);
            profile.addProperty("current_point", String.valueOf(balance));
            profile.addProperty("money_jar_points", String.valueOf(jar - earned));
            record.getAsJsonArray("solved").add(id);
            data.addProperty("success_points", earned);
            reply = StandInBackend.status("success", "Well done! You earned " + earned + " points.");
        } else {
            data.addProperty("failure_points", 0);
            reply = StandInBackend.status("failure", "That is not the right answer.");
        }
        reply.add("data", data);
        return StandInBackend.Reply.ok(reply);
    }

    /** Text: the answer, ignoring case and spaces. Choice: exactly the correct options. Order: the options in order. */
    private static boolean isRight(JsonObject task, JsonArray given) {
        int type = task.get("question_type").getAsInt();
        if (type == 1) return task.get("answer").getAsString().trim().equalsIgnoreCase(given.get(0).getAsString().trim());
        JsonArray expected = new JsonArray();
        for (JsonElement option : task.getAsJsonArray("options")) {
            JsonObject o = option.getAsJsonObject();
            if (type == 3 || "1".equals(o.get("correct_options").getAsString())) expected.add(o.get("option_id").getAsString());
        }
        if (type == 3) {
            for (int i = 0; i < expected.size(); i++) {
                if (i >= given.size() || !expected.get(i).getAsString().equals(given.get(i).getAsString())) return false;
            }
            return expected.size() == given.size();
        }
        if (expected.size() != given.size()) return false;
        for (JsonElement option : given) if (!expected.contains(new com.google.gson.JsonPrimitive(option.getAsString()))) return false;
        return true;
    }
}
