package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * The stand-in backend's endpoints for superpowers, course categories, courses, course info and lessons.
 * Data: course_routes.json (core categories, their categories, banners, courses with trainer, versions and lessons).
 * A user's finished lessons are kept in the user's "completed_lessons" (lesson ids): a course with some of its lessons
 * finished is in progress, one with all of them finished is completed. Lists are paged (perpage, current_page).
 */
final class CourseRoutes {

    private CourseRoutes() {
    }

    static void register(StandInBackend backend) {
        backend.seed("course_routes.json");

        backend.route("GET api/v1/core-categories", request -> list(backend.data.getAsJsonArray("course_core_categories"), null));
        backend.route("GET api/v1/core-categories/{id}/categories", request -> {
            JsonArray categories = new JsonArray();
            for (JsonElement element : backend.data.getAsJsonArray("course_categories")) {
                JsonObject category = element.getAsJsonObject().deepCopy();
                if (!category.get("core_category_id").getAsString().equals(request.param("id"))) continue;
                int total = 0;
                for (JsonObject course : courses(backend)) {
                    if (course.get("category_id").getAsInt() == category.get("id").getAsInt()) total++;
                }
                category.addProperty("course_total", total);
                categories.add(category);
            }
            return list(categories, null);
        });
        backend.route("GET api/v1/courses-dashboard", request -> {
            if (request.user == null) return unauthorized();
            JsonObject data = new JsonObject();
            data.add("courses", userCourses(backend, request, true));
            data.add("banners", backend.data.getAsJsonArray("course_banners"));
            JsonObject reply = StandInBackend.status("success", "");
            reply.add("data", data);
            return StandInBackend.Reply.ok(reply);
        });
        backend.route("GET api/v1/courses", request -> {
            if (request.user == null) return unauthorized();
            JsonArray found = new JsonArray();
            for (JsonObject course : courses(backend)) {
                if (matches(course, "core_category_id", request.param("core_category_id"))
                        && matches(course, "category_id", request.param("category_id"))) {
                    found.add(forUser(course, request.user));
                }
            }
            return list(found, request);
        });
        backend.route("GET api/v1/user/courses/inprogress", request -> {
            if (request.user == null) return unauthorized();
            return list(filter(userCourses(backend, request, true), request), request);
        });
        backend.route("GET api/v1/user/courses/completed", request -> {
            if (request.user == null) return unauthorized();
            return list(filter(userCourses(backend, request, false), request), request);
        });
        backend.route("GET api/v1/courses/{id}", request -> {
            if (request.user == null) return unauthorized();
            JsonObject course = course(backend, request.param("id"));
            if (course == null) return StandInBackend.Reply.error(404, "No such course");
            JsonObject reply = StandInBackend.status("success", "");
            reply.add("data", forUser(course, request.user));
            return StandInBackend.Reply.ok(reply);
        });
        backend.route("GET api/v1/courses/{id}/lessons", request -> {
            if (request.user == null) return unauthorized();
            JsonObject course = course(backend, request.param("id"));
            if (course == null) return StandInBackend.Reply.error(404, "No such course");
            if (course.get("is_locked").getAsBoolean()) return StandInBackend.Reply.error(403, "This course is locked");
            return list(forUser(course, request.user).getAsJsonArray("lessons"), request);
        });
        backend.route("POST api/v1/user/lessons/{id}/progress", request -> {
            if (request.user == null) return unauthorized();
            String lessonId = request.param("id");
            if (lesson(backend, lessonId) == null) return StandInBackend.Reply.error(404, "No such lesson");
            if (!"1".equals(request.param("is_completed"))) {
                return StandInBackend.Reply.ok(StandInBackend.status("success", "Progress saved"));
            }
            if (!request.user.has("completed_lessons")) request.user.add("completed_lessons", new JsonArray());
            JsonArray done = request.user.getAsJsonArray("completed_lessons");
            if (!contains(done, Integer.parseInt(lessonId))) done.add(Integer.parseInt(lessonId));
            return StandInBackend.Reply.ok(StandInBackend.status("success", "Lesson completed"));
        });
    }

    private static StandInBackend.Reply unauthorized() {
        return StandInBackend.Reply.error(401, "Please sign in again");
    }

    private static List<JsonObject> courses(StandInBackend backend) {
        List<JsonObject> all = new java.util.ArrayList<>();
        for (JsonElement course : backend.data.getAsJsonArray("courses")) all.add(course.getAsJsonObject());
        return all;
    }

    private static JsonObject course(StandInBackend backend, String id) {
        for (JsonObject course : courses(backend)) {
            if (course.get("id").getAsString().equals(id)) return course;
        }
        return null;
    }

    private static JsonObject lesson(StandInBackend backend, String id) {
        for (JsonObject course : courses(backend)) {
            for (JsonElement lesson : course.getAsJsonArray("lessons")) {
                if (lesson.getAsJsonObject().get("id").getAsString().equals(id)) return lesson.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean contains(JsonArray ids, int id) {
        for (JsonElement element : ids) {
            if (element.getAsInt() == id) return true;
        }
        return false;
    }

    /** A filter given and not "-1" must match the course's field. */
    private static boolean matches(JsonObject course, String field, String wanted) {
        return wanted.isEmpty() || "-1".equals(wanted) || course.get(field).getAsString().equals(wanted);
    }

    /** The course as this user sees it: each lesson's is_completed, the lesson count. */
    private static JsonObject forUser(JsonObject course, JsonObject user) {
        JsonObject copy = course.deepCopy();
        JsonArray done = user.has("completed_lessons") ? user.getAsJsonArray("completed_lessons") : new JsonArray();
        for (JsonElement lesson : copy.getAsJsonArray("lessons")) {
            JsonObject row = lesson.getAsJsonObject();
            row.addProperty("course_id", copy.get("id").getAsInt());
            row.addProperty("is_completed", contains(done, row.get("id").getAsInt()));
        }
        copy.addProperty("lessons_count", copy.getAsJsonArray("lessons").size());
        return copy;
    }

    /** The user's courses in progress (some lessons finished, not all), or completed (all finished). */
    private static JsonArray userCourses(StandInBackend backend, StandInBackend.Request request, boolean inProgress) {
        JsonArray found = new JsonArray();
        for (JsonObject course : courses(backend)) {
            JsonObject seen = forUser(course, request.user);
            int finished = 0;
            JsonArray lessons = seen.getAsJsonArray("lessons");
            for (JsonElement lesson : lessons) {
                if (lesson.getAsJsonObject().get("is_completed").getAsBoolean()) finished++;
            }
            boolean wanted = inProgress ? finished > 0 && finished < lessons.size() : finished == lessons.size();
            if (wanted) found.add(seen);
        }
        return found;
    }

    private static JsonArray filter(JsonArray courses, StandInBackend.Request request) {
        JsonArray found = new JsonArray();
        for (JsonElement course : courses) {
            if (matches(course.getAsJsonObject(), "core_category_id", request.param("core_category_id"))) found.add(course);
        }
        return found;
    }

    /** A success reply with one page of the list (all of it when no page is asked) and its paging meta. */
    private static StandInBackend.Reply list(JsonArray all, StandInBackend.Request request) {
        int perPage = all.size();
        int page = 1;
        if (request != null && !request.param("perpage").isEmpty()) {
            perPage = Math.max(1, Integer.parseInt(request.param("perpage")));
            page = request.param("current_page").isEmpty() ? 1 : Math.max(1, Integer.parseInt(request.param("current_page")));
        }
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(all.size(), page * perPage); i++) rows.add(all.get(i));
        JsonObject meta = new JsonObject();
        meta.addProperty("page", page);
        meta.addProperty("perpage", String.valueOf(perPage));
        meta.addProperty("total", all.size());
        meta.addProperty("more_record", page * perPage < all.size());
        JsonObject reply = StandInBackend.status("success", "");
        reply.add("data", rows);
        reply.add("meta", meta);
        return StandInBackend.Reply.ok(reply);
    }
}
