package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import backend.StandInBackend.Reply;
import backend.StandInBackend.Request;

/**
 * The stand-in backend's endpoints for games and the remaining screens.
 *
 * Games (stubs/backend/game_routes.json): data.game_categories are the game categories, those with have_assessment = 1
 * carry their assessment game; data.practice_games are the practice games, each in one category. A child's
 * "played_games" (game ids in its record) are the games it has going: the practice list marks them (play_status 1),
 * the assessment history lists them as ongoing lessons and the practice history lists the other practice games as new.
 * A game's game_url is the stand-in's own games/play/ page for it.
 */
final class GameRoutes {

    private GameRoutes() {
    }

    static void register(StandInBackend backend) {
        backend.seed("game_routes.json");
        backend.route("GET api/v1/games/categories.json", request -> signedIn(request, () -> categories(backend)));
        backend.route("GET api/v1/games/practice/list.json", request -> signedIn(request, () -> practiceList(backend, request)));
        backend.route("GET api/v1/games/practice/{practiceId}/detail.json", request -> signedIn(request, () -> practiceDetail(backend, request)));
        backend.route("GET api/v1/games/assessment/{assessmentId}/detail.json", request -> signedIn(request, () -> assessmentDetail(backend, request)));
        backend.route("GET api/v1/games/history/assessment/list.json", request -> signedIn(request, () -> lessons(backend, request.user, true)));
        backend.route("GET api/v1/games/history/practice/list.json", request -> signedIn(request, () -> lessons(backend, request.user, false)));
    }

    private interface Answer {
        Reply get();
    }

    private static Reply signedIn(Request request, Answer answer) {
        if (request.user == null) return Reply.error(401, "Please sign in again");
        synchronized (GameRoutes.class) {
            return answer.get();
        }
    }

    private static JsonArray array(JsonObject object, String name) {
        return object != null && object.has(name) && object.get(name).isJsonArray() ? object.getAsJsonArray(name) : new JsonArray();
    }

    private static int parse(String text, int otherwise) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static JsonObject thumbnail(String name) {
        JsonObject images = new JsonObject();
        images.addProperty("original", "");
        return images;
    }

    private static JsonObject listReply(JsonArray data) {
        JsonObject reply = StandInBackend.status("success", "");
        reply.add("data", data);
        JsonObject meta = new JsonObject();
        meta.addProperty("page", 1);
        meta.addProperty("perpage", String.valueOf(data.size()));
        meta.addProperty("total", data.size());
        reply.add("meta", meta);
        return reply;
    }

    /** GET api/v1/games/categories.json: the game categories (without their assessment games). */
    private static Reply categories(StandInBackend backend) {
        JsonArray data = new JsonArray();
        for (JsonElement element : array(backend.data, "game_categories")) {
            JsonObject category = element.getAsJsonObject().deepCopy();
            category.remove("assessment");
            category.add("thumbnail", thumbnail(category.get("slug").getAsString()));
            data.add(category);
        }
        return Reply.ok(listReply(data));
    }

    private static JsonObject category(StandInBackend backend, int id) {
        for (JsonElement element : array(backend.data, "game_categories")) {
            if (element.getAsJsonObject().get("id").getAsInt() == id) return element.getAsJsonObject();
        }
        return null;
    }

    private static boolean played(JsonObject user, String gameId) {
        for (JsonElement element : array(user, "played_games")) {
            if (element.getAsString().equals(gameId)) return true;
        }
        return false;
    }

    private static JsonObject practiceRow(JsonObject game, JsonObject user) {
        JsonObject row = new JsonObject();
        for (String name : new String[]{"id", "game_id", "game_category_id", "title", "type", "type_title"}) {
            row.add(name, game.get(name));
        }
        row.addProperty("play_status", played(user, game.get("game_id").getAsString()) ? 1 : 0);
        row.add("thumbnail", thumbnail(game.get("game_id").getAsString()));
        return row;
    }

    /** GET api/v1/games/practice/list.json[?category_id=N]: the practice games of one category, or of all for none or 0. */
    private static Reply practiceList(StandInBackend backend, Request request) {
        int categoryId = parse(request.param("category_id"), 0);
        if (categoryId != 0 && category(backend, categoryId) == null) {
            return Reply.error(404, "No such game category");
        }
        JsonArray data = new JsonArray();
        for (JsonElement element : array(backend.data, "practice_games")) {
            JsonObject game = element.getAsJsonObject();
            if (categoryId == 0 || game.get("game_category_id").getAsInt() == categoryId) {
                data.add(practiceRow(game, request.user));
            }
        }
        return Reply.ok(listReply(data));
    }

    /** The detail reply for one game of one category. */
    private static Reply detail(StandInBackend backend, JsonObject category, JsonObject game, String gameId) {
        JsonObject shown = new JsonObject();
        shown.add("id", game.get("id"));
        shown.addProperty("uuid", game.has("uuid") ? game.get("uuid").getAsString() : gameId);
        shown.addProperty("slug", gameId);
        for (String name : new String[]{"title", "description", "total_players", "next_level_point", "previous_point"}) {
            shown.add(name, game.get(name));
        }
        shown.addProperty("game_url", backend.baseUrl() + backend.data.get("game_url").getAsString() + shown.get("uuid").getAsString());
        shown.add("poster", thumbnail(gameId));
        shown.add("thumbnail", thumbnail(gameId));
        shown.add("screens", new JsonArray());
        JsonObject categoryShown = new JsonObject();
        categoryShown.add("name", category.get("name"));
        categoryShown.add("color", category.get("color"));
        JsonObject data = new JsonObject();
        data.add("category", categoryShown);
        data.add("game", shown);
        JsonObject reply = StandInBackend.status("success", "");
        reply.add("data", data);
        return Reply.ok(reply);
    }

    /** GET api/v1/games/practice/{practiceId}/detail.json: a practice game by its game id. */
    private static Reply practiceDetail(StandInBackend backend, Request request) {
        String gameId = request.param("practiceId");
        for (JsonElement element : array(backend.data, "practice_games")) {
            JsonObject game = element.getAsJsonObject();
            if (game.get("game_id").getAsString().equals(gameId)) {
                return detail(backend, category(backend, game.get("game_category_id").getAsInt()), game, gameId);
            }
        }
        return Reply.error(404, "This game is not available");
    }

    /** GET api/v1/games/assessment/{assessmentId}/detail.json: the assessment game of a category (by the category's id). */
    private static Reply assessmentDetail(StandInBackend backend, Request request) {
        JsonObject category = category(backend, parse(request.param("assessmentId"), -1));
        if (category == null || !category.has("assessment") || category.get("have_assessment").getAsInt() != 1) {
            return Reply.error(404, "This category has no assessment");
        }
        JsonObject game = category.getAsJsonObject("assessment");
        return detail(backend, category, game, game.get("uuid").getAsString());
    }

    /** The child's ongoing lessons (the games it has going) or new lessons (the practice games it has not played). */
    private static Reply lessons(StandInBackend backend, JsonObject user, boolean ongoing) {
        JsonArray data = new JsonArray();
        for (JsonElement element : array(backend.data, "practice_games")) {
            JsonObject game = element.getAsJsonObject();
            String gameId = game.get("game_id").getAsString();
            if (played(user, gameId) == ongoing) {
                JsonObject row = new JsonObject();
                row.addProperty("game_id", gameId);
                row.add("title", game.get("title"));
                row.add("thumbnail", thumbnail(gameId));
                data.add(row);
            }
        }
        return Reply.ok(listReply(data));
    }
}
