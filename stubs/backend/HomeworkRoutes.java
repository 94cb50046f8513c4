package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The stand-in backend's endpoints for homework courses, their pending and completed tasks and homework answers.
 * The courses and their tasks are seeded from homework_routes.json ("homework_courses"; a typed answer is right when it
 * is the task's "answer", a chosen option when its correct_options is "1"). Each user keeps the ids of the homework
 * tasks answered right under "homework_done" (course id to task ids): a right answer moves the task from pending to completed and adds its points to the balance (profile current_balance
 * and current_point); a wrong one uses up one of the task's attempts; reloading a course's tasks makes them all pending again.
 * A lesson's task (course_routes.json) joins the user's own homework (its "homework_loaded"), under the lesson's course.
 */
final class HomeworkRoutes {

    /** Attempts a homework task allows before it can only be reloaded. */
    static final int ATTEMPTS = 3;

    private HomeworkRoutes() {
    }

    static void register(StandInBackend backend) {
        backend.seed("homework_routes.json");
        JsonArray courses = backend.data.getAsJsonArray("homework_courses");

        backend.route("GET api/v1/homework/courses", request -> {
            if (request.user == null) return unauthorized();
            JsonArray mine = withLoaded(courses, request.user);
            int perPage = number(request.param("perpage"), 20);
            int page = Math.max(1, number(request.param("current_page"), 1));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * perPage; i < Math.min(mine.size(), page * perPage); i++) {
                list.add(summary(request.user, mine.get(i).getAsJsonObject()));
            }
            JsonObject meta = new JsonObject();
            meta.addProperty("page", page);
            meta.addProperty("perpage", String.valueOf(perPage));
            meta.addProperty("total", mine.size());
            meta.addProperty("more_record", page * perPage < mine.size());
            JsonObject reply = StandInBackend.status("success", "");
            reply.add("data", list);
            reply.add("meta", meta);
            return StandInBackend.Reply.ok(reply);
        });
        backend.route("POST api/v1/homework/courses/{id}/reload-task", request -> {
            if (request.user == null) return unauthorized();
            JsonObject course = course(withLoaded(courses, request.user), request.param("id"));
            if (course == null) return StandInBackend.Reply.error(404, "No such homework");
            JsonArray done = done(request.user, course);
            while (done.size() > 0) done.remove(0);
            attempts(request.user).remove(String.valueOf(course.get("id").getAsInt()));
            return StandInBackend.Reply.ok(StandInBackend.status("success", "The homework's tasks are pending again"));
        });
        backend.route("GET api/v1/homework/courses/{id}/tasks/pending", request -> tasks(courses, request, false));
        backend.route("GET api/v1/homework/courses/{id}/tasks/completed", request -> tasks(courses, request, true));
        backend.route("POST api/v1/tasks/{question_id}/attempt", request -> attempt(courses, request));
        backend.route("POST api/v1/lessons/{lesson_id}/load-task", request -> loadTask(backend, request));
    }

    /** POST api/v1/lessons/{lesson_id}/load-task: the lesson's task joins the user's homework, under the lesson's course. */
    private static StandInBackend.Reply loadTask(StandInBackend backend, StandInBackend.Request request) {
        if (request.user == null) return unauthorized();
        for (JsonElement element : backend.data.getAsJsonArray("courses")) {
            JsonObject lessonCourse = element.getAsJsonObject();
            for (JsonElement lesson : lessonCourse.getAsJsonArray("lessons")) {
                JsonObject task = lesson.getAsJsonObject().getAsJsonObject("task");
                if (task == null || !lesson.getAsJsonObject().get("id").getAsString().equals(request.param("lesson_id"))) continue;
                JsonObject course = course(loaded(request.user), lessonCourse.get("id").getAsString());
                if (course == null) {
                    course = new JsonObject();
                    course.add("id", lessonCourse.get("id"));
                    course.add("name", lessonCourse.get("name"));
                    course.add("description", lessonCourse.get("description"));
                    course.add("tasks", new JsonArray());
                    loaded(request.user).add(course);
                }
                if (task(course, task.get("id").getAsString()) == null) course.getAsJsonArray("tasks").add(task);
                return StandInBackend.Reply.ok(StandInBackend.status("success", "The lesson's task is in your homework"));
            }
        }
        return StandInBackend.Reply.error(404, "No such lesson task");
    }

    /** The homework courses the user's lessons loaded (load-task). */
    private static JsonArray loaded(JsonObject user) {
        if (!user.has("homework_loaded")) user.add("homework_loaded", new JsonArray());
        return user.getAsJsonArray("homework_loaded");
    }

    /** The seeded homework courses, then those the user's lessons loaded. */
    private static JsonArray withLoaded(JsonArray courses, JsonObject user) {
        JsonArray all = new JsonArray();
        all.addAll(courses);
        all.addAll(loaded(user));
        return all;
    }

    /** A course as the list shows it: its tasks counted for this user, without the tasks themselves. */
    private static JsonObject summary(JsonObject user, JsonObject course) {
        JsonObject summary = course.deepCopy();
        summary.remove("tasks");
        int total = course.getAsJsonArray("tasks").size();
        int pending = total - done(user, course).size();
        summary.addProperty("total_tasks", total);
        summary.addProperty("total_pending_tasks", pending);
        summary.addProperty("status", pending == 0 ? "completed" : "pending");
        return summary;
    }

    private static StandInBackend.Reply tasks(JsonArray courses, StandInBackend.Request request, boolean completed) {
        if (request.user == null) return unauthorized();
        JsonObject course = course(withLoaded(courses, request.user), request.param("id"));
        if (course == null) return StandInBackend.Reply.error(404, "No such homework");
        JsonArray done = done(request.user, course);
        JsonArray list = new JsonArray();
        for (JsonElement element : course.getAsJsonArray("tasks")) {
            JsonObject task = element.getAsJsonObject();
            if (done.contains(task.get("id")) == completed) list.add(shown(request.user, course, task));
        }
        JsonObject meta = new JsonObject();
        meta.addProperty("page", 1);
        meta.addProperty("total", list.size());
        meta.addProperty("more_record", false);
        JsonObject reply = StandInBackend.status("success", "");
        reply.add("data", list);
        reply.add("meta", meta);
        return StandInBackend.Reply.ok(reply);
    }

    /** POST api/v1/tasks/{question_id}/attempt: course_id, answer (a JSON list: the typed answer, or option ids) and task_time. */
    private static StandInBackend.Reply attempt(JsonArray courses, StandInBackend.Request request) {
        if (request.user == null) return unauthorized();
        JsonObject course = course(withLoaded(courses, request.user), request.param("course_id"));
        JsonObject task = course == null ? null : task(course, request.param("question_id"));
        if (task == null) return StandInBackend.Reply.error(404, "No such homework task");
        JsonArray done = done(request.user, course);
        if (done.contains(task.get("id"))) return StandInBackend.Reply.error(422, "This task is already completed");
        List<String> given = new ArrayList<>();
        try {
            for (JsonElement option : JsonParser.parseString(String.valueOf(request.param("answer"))).getAsJsonArray()) {
                given.add(option.getAsString().trim());
            }
        } catch (RuntimeException notAList) {
            return StandInBackend.Reply.error(422, "Please choose an answer");
        }
        if (given.isEmpty()) return StandInBackend.Reply.error(422, "Please choose an answer");
        int left = attemptsLeft(request.user, course, task);
        if (left <= 0) return StandInBackend.Reply.error(422, "No attempts left: reload the homework to try again");
        List<String> right = new ArrayList<>();
        if (task.has("answer")) right.add(task.get("answer").getAsString());
        for (JsonElement element : task.getAsJsonArray("options")) {
            JsonObject option = element.getAsJsonObject();
            if (task.get("question_type").getAsInt() == 3 || "1".equals(option.get("correct_options").getAsString())) {
                right.add(option.get("option_id").getAsString());
            }
        }
        if (task.get("question_type").getAsInt() != 3) {
            Collections.sort(given);
            Collections.sort(right);
        }
        JsonObject data = new JsonObject();
        int points = task.get("task_points").getAsInt();
        data.addProperty("task_points", points);
        JsonObject reply;
        if (given.equals(right)) {
            done.add(task.get("id"));
            JsonObject profile = request.user.getAsJsonObject("profile");
            int balance = profile.get("current_balance").getAsInt() + points;
            profile.addProperty("current_balance", balance);
            profile.addProperty("current_point", String.valueOf(balance));
            data.addProperty("success_points", points);
            data.addProperty("success_xp", task.get("xp_points").getAsInt());
            data.addProperty("remaining_attempts", left);
            reply = StandInBackend.status("success", "Right answer! You earned " + points + " points");
        } else {
            attempts(request.user).getAsJsonObject(courseKey(request.user, course)).addProperty(task.get("id").getAsString(), ATTEMPTS - left + 1);
            data.addProperty("failure_points", 0);
            data.addProperty("remaining_attempts", left - 1);
            reply = StandInBackend.status("failure", "That is not the right answer.");
        }
        data.addProperty("explanation_text", "");
        reply.add("data", data);
        return StandInBackend.Reply.ok(reply);
    }

    /** The task as the app reads it (TaskDataBean): without the marks of the right options. */
    private static JsonObject shown(JsonObject user, JsonObject course, JsonObject task) {
        JsonObject shown = task.deepCopy();
        shown.remove("answer");
        for (JsonElement option : shown.getAsJsonArray("options")) {
            option.getAsJsonObject().remove("correct_options");
            option.getAsJsonObject().add("task_id", task.get("id"));
        }
        shown.addProperty("task_id", task.get("id").getAsInt());
        shown.addProperty("total_attempt", attemptsLeft(user, course, task));
        shown.addProperty("type", "Homework");
        return shown;
    }

    private static JsonObject course(JsonArray courses, String id) {
        for (JsonElement course : courses) {
            if (course.getAsJsonObject().get("id").getAsString().equals(id)) return course.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject task(JsonObject course, String id) {
        for (JsonElement task : course.getAsJsonArray("tasks")) {
            if (task.getAsJsonObject().get("id").getAsString().equals(id)) return task.getAsJsonObject();
        }
        return null;
    }

    /** The ids of the course's tasks this user has answered right. */
    private static JsonArray done(JsonObject user, JsonObject course) {
        if (!user.has("homework_done")) user.add("homework_done", new JsonObject());
        JsonObject all = user.getAsJsonObject("homework_done");
        String key = course.get("id").getAsString();
        if (!all.has(key)) all.add(key, new JsonArray());
        return all.getAsJsonArray(key);
    }

    /** Wrong attempts per course and task. */
    private static JsonObject attempts(JsonObject user) {
        if (!user.has("homework_attempts")) user.add("homework_attempts", new JsonObject());
        return user.getAsJsonObject("homework_attempts");
    }

    private static String courseKey(JsonObject user, JsonObject course) {
        String key = course.get("id").getAsString();
        if (!attempts(user).has(key)) attempts(user).add(key, new JsonObject());
        return key;
    }

    private static int attemptsLeft(JsonObject user, JsonObject course, JsonObject task) {
        JsonObject wrong = attempts(user).getAsJsonObject(courseKey(user, course));
        String id = task.get("id").getAsString();
        return ATTEMPTS - (wrong.has(id) ? wrong.get(id).getAsInt() : 0);
    }

    private static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text);
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    private static StandInBackend.Reply unauthorized() {
        return StandInBackend.Reply.error(401, "Please sign in");
    }
}
