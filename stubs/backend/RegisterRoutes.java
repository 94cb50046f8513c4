package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;


import backend.StandInBackend.Reply;

/**
 * The stand-in backend's endpoints for registering an account: the country list, the live user-name check,
 * the system popup shown once a country is picked, and the registration itself (a taken user name is refused, a
 * parent must bring a reCAPTCHA token), which signs the new user in.
 */
final class RegisterRoutes {

    private RegisterRoutes() {
    }

    static void register(StandInBackend backend) {
        backend.route("GET api/country_details.json", request -> {
            JsonArray countries = backend.data.getAsJsonArray("countries");
            JsonObject reply = StandInBackend.status("success", "");
            reply.addProperty("total", countries.size());
            reply.add("data", countries);
            return Reply.ok(reply);
        });
        backend.route("POST api/check_availability.json", request -> {
            String userName = request.param("user_name").trim();
            if (userName.isEmpty()) {
                return Reply.ok(StandInBackend.status("error", "Enter a user name"));
            }
            if (backend.user(userName) != null) {
                return Reply.ok(StandInBackend.status("error", "User name is already taken"));
            }
            return Reply.ok(StandInBackend.status("success", "User name is available"));
        });
        backend.route("GET api/v1/systempopup/list.json", request -> {
            JsonElement popup = backend.data.getAsJsonObject("system_popups").get(request.param("key"));
            if (popup == null) {
                return Reply.error(404, "No popup for " + request.param("key"));
            }
            JsonObject reply = StandInBackend.status("success", "");
            reply.add("data", popup);
            return Reply.ok(reply);
        });
        backend.route("POST api/register", request -> register(backend, request));
    }

    /** POST api/register: user_name, password, country_id, type ("2" child, "3" parent), g-recaptcha-response. */
    private static Reply register(StandInBackend backend, StandInBackend.Request request) {
        String userName = request.param("user_name").trim();
        String password = request.param("password");
        String type = request.param("type");
        if (userName.isEmpty() || password.length() < 6) {
            return Reply.error(422, "A user name and a password of at least 6 characters are required");
        }
        if (backend.user(userName) != null) {
            return Reply.error(422, "User name is already taken");
        }
        if (!type.equals("2") && !type.equals("3")) {
            return Reply.error(422, "Choose a child or a parent account");
        }
        if (type.equals("3") && request.param("g-recaptcha-response").isEmpty()) {
            return Reply.error(422, "Please verify that you are not a robot");
        }
        JsonObject country = null;
        for (JsonElement each : backend.data.getAsJsonArray("countries")) {
            if (each.getAsJsonObject().get("id").getAsString().equals(request.param("country_id"))) {
                country = each.getAsJsonObject();
            }
        }
        if (country == null) {
            return Reply.error(422, "Select a country");
        }
        int id = 0;
        for (JsonObject user : backend.users()) {
            id = Math.max(id, user.getAsJsonObject("profile").get("id").getAsInt());
        }
        id++;
        JsonObject profile = new JsonObject();
        profile.addProperty("id", id);
        profile.addProperty("user_id", id);
        profile.addProperty("user_name", userName);
        profile.addProperty("name", userName);
        profile.addProperty("type", type);
        profile.addProperty("account_type", "1");
        profile.addProperty("country_id", country.get("id").getAsString());
        profile.addProperty("country_name", country.get("country_name").getAsString());
        // a profile's country_code is the country's dial code, as the phone popup reads it
        profile.addProperty("country_code", country.get("dial_code").getAsString());
        profile.addProperty("current_point", "0");
        profile.addProperty("current_balance", 0);
        profile.addProperty("walkthrough_status", "0");
        // every field a seeded profile holds, empty where the sign-up gives none
        profile.addProperty("money_jar_points", "0");
        profile.addProperty("buffer_point", "0");
        for (String field : new String[]{"avtar", "email", "gender", "mobile", "address", "school_name", "dob"}) {
            profile.addProperty(field, "");
        }
        profile.addProperty("share_url", "https://digitalbank.example/join?ref=" + userName);
        JsonObject user = new JsonObject();
        user.addProperty("password", password);
        user.add("profile", profile);
        backend.addUser(user);

        JsonObject loginData = new JsonObject();
        loginData.addProperty("token", backend.openSession(user));
        JsonArray details = new JsonArray();
        details.add(profile);
        loginData.add("details", details);
        JsonObject reply = StandInBackend.status("success", "Registration successful");
        reply.add("login_data", loginData);
        return Reply.ok(reply);
    }
}
