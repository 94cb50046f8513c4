package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import backend.StandInBackend.Reply;

/**
 * The stand-in backend's endpoints for the child profile, skill analytics, skill ranking and edit profile.
 * Skill scores: each core category (child_profile.json "skill_core_categories") holds categories with a default score;
 * a user's own scores (the user's "category_scores", by category id) replace the defaults; a core category scores the
 * average of its categories. The profile is the user's
 * "profile" (the login data): the edit form saves into it, except a new mobile number, which waits for the one-time
 * code of ProfileRoutes and only then becomes the user's.
 */
final class ChildProfileRoutes {

    private ChildProfileRoutes() {
    }

    static void register(StandInBackend backend) {
        backend.seed("child_profile.json");

        // one score per core category for the signed-in child
        backend.route("GET api/v1/category-score", request -> {
            if (request.user == null) return unauthorized();
            JsonArray scores = new JsonArray();
            for (JsonElement each : backend.data.getAsJsonArray("skill_core_categories")) {
                JsonObject core = each.getAsJsonObject();
                JsonArray categories = categoryScores(request.user, core);
                double sum = 0;
                for (JsonElement category : categories) sum += category.getAsJsonObject().get("score").getAsDouble();
                scores.add(score(core.get("id").getAsInt(), core.get("name").getAsString(),
                        categories.size() == 0 ? 0 : Math.round(sum / categories.size() * 10) / 10.0));
            }
            return listOk(scores);
        });

        // the scores of the categories in one core category
        backend.route("GET api/v1/category-score/{id}", request -> {
            if (request.user == null) return unauthorized();
            JsonObject core = coreCategory(backend, request.param("id"));
            if (core == null) return Reply.ok(StandInBackend.status("failure", "No such skill category"));
            return listOk(categoryScores(request.user, core));
        });

        // the signed-in user's profile as the server holds it
        backend.route("GET api/v4/user/details.json", request -> {
            if (request.user == null) return unauthorized();
            JsonObject reply = StandInBackend.status("success", "");
            reply.add("data", request.user.getAsJsonObject("profile"));
            return Reply.ok(reply);
        });

        // the avatars a user may pick
        backend.route("GET api/user/avtars.json", request -> {
            if (request.user == null) return unauthorized();
            JsonArray avatars = new JsonArray();
            for (JsonElement name : backend.data.getAsJsonArray("profile_avatars")) {
                JsonObject avatar = new JsonObject();
                avatar.add("avtar_name", name);
                avatar.addProperty("base_url", "https://bank-files.example/storage/app/profile/");
                avatars.add(avatar);
            }
            return listOk(avatars);
        });

        // only one of the served avatars becomes the user's picture
        backend.route("POST api/v2/user/profilePicUpdate.json", request -> {
            if (request.user == null) return unauthorized();
            if (!backend.data.getAsJsonArray("profile_avatars").toString().contains("\"" + request.param("picture") + "\"")
                    || request.param("picture").isEmpty()) {
                return Reply.ok(StandInBackend.status("failure", "Please pick one of the avatars"));
            }
            request.user.getAsJsonObject("profile").addProperty("avtar", request.param("picture"));
            return Reply.ok(StandInBackend.status("success", "Your profile picture is updated"));
        });

        // the edit form; a user name must be given and be free; a new mobile number waits for its code
        backend.route("POST api/v4/user/updateProfile.json", request -> {
            if (request.user == null) return unauthorized();
            JsonObject profile = request.user.getAsJsonObject("profile");
            String userName = request.param("username").trim();
            if (userName.isEmpty()) return Reply.ok(StandInBackend.status("failure", "Please enter a user name"));
            JsonObject other = backend.user(userName);
            if (other != null && other != request.user) {
                return Reply.ok(StandInBackend.status("failure", "The user name " + userName + " is already taken"));
            }
            if (!userName.equalsIgnoreCase(profile.get("user_name").getAsString())) {
                profile.addProperty("user_name", userName);
                backend.addUser(request.user);
            }
            for (String field : new String[]{"name", "email", "school_name", "dob", "address", "gender"}) {
                if (request.params.containsKey(field)) profile.addProperty(field, request.param(field));
            }
            for (JsonElement each : backend.data.getAsJsonArray("countries")) {
                JsonObject country = each.getAsJsonObject();
                if (country.get("id").getAsString().equals(request.param("country_id"))) {
                    profile.addProperty("country_id", country.get("id").getAsString());
                    profile.addProperty("country_name", country.get("country_name").getAsString());
                }
            }
            String mobile = request.param("mobile").replaceAll("\\D", "");
            String current = profile.has("mobile") ? profile.get("mobile").getAsString().replaceAll("\\D", "") : "";
            JsonObject reply = StandInBackend.status("success", "Your profile is updated");
            boolean changed = !mobile.isEmpty() && !mobile.equals(current);
            reply.addProperty("verify_otp", changed ? "1" : "0");
            if (changed) ProfileRoutes.sendCode(backend, profile.get("user_name").getAsString(), mobile, request.param("country_code"));
            return Reply.ok(reply);
        });
    }

    private static JsonObject coreCategory(StandInBackend backend, String id) {
        for (JsonElement each : backend.data.getAsJsonArray("skill_core_categories")) {
            if (each.getAsJsonObject().get("id").getAsString().equals(id)) return each.getAsJsonObject();
        }
        return null;
    }

    /** The categories of a core category with the user's own scores where the user has them. */
    private static JsonArray categoryScores(JsonObject user, JsonObject core) {
        JsonObject own = user.has("category_scores") ? user.getAsJsonObject("category_scores") : new JsonObject();
        JsonArray scores = new JsonArray();
        for (JsonElement each : core.getAsJsonArray("categories")) {
            JsonObject category = each.getAsJsonObject();
            String id = category.get("category_id").getAsString();
            scores.add(score(category.get("category_id").getAsInt(), category.get("category_name").getAsString(),
                    own.has(id) ? own.get(id).getAsDouble() : category.get("score").getAsDouble()));
        }
        return scores;
    }

    private static JsonObject score(int id, String name, double score) {
        JsonObject bean = new JsonObject();
        bean.addProperty("category_id", id);
        bean.addProperty("category_name", name);
        bean.addProperty("score", score);
        return bean;
    }

    private static Reply listOk(JsonArray list) {
        JsonObject reply = StandInBackend.status("success", "");
        reply.add("data", list);
        return Reply.ok(reply);
    }

    private static Reply unauthorized() {
        return Reply.error(401, "Please sign in again");
    }
}
