package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;

import backend.StandInBackend.Reply;
import backend.StandInBackend.Request;

/**
 * The stand-in backend's endpoints for forgot password, change password and retrieving a user name.
 * Codes and messages the real server would text to the user are kept in {@code data}: "password_codes" (user name to
 * the one-time code issued) and "sms_outbox" (each text sent: phone and message).
 */
final class PasswordRoutes {

    private static final SecureRandom RANDOM = new SecureRandom();

    private PasswordRoutes() {
    }

    static void register(StandInBackend backend) {
        JsonObject codes = new JsonObject();
        backend.data.add("password_codes", codes);
        backend.data.add("sms_outbox", new JsonArray());

        // Step 1 of forgot password: the account exists, so a new one-time code is issued and texted to it.
        backend.route("GET api/v4/check/userexist.json", request -> {
            JsonObject user = backend.user(request.param("user_name"));
            if (user == null) {
                return Reply.ok(StandInBackend.status("error", "No account has this user name"));
            }
            String userName = profile(user).get("user_name").getAsString().toLowerCase();
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            codes.addProperty(userName, code);
            send(backend, profile(user).get("mobile").getAsString(), "Your temporary password is " + code);
            return Reply.ok(StandInBackend.status("success", "A temporary password has been sent to you"));
        });

        // Step 2: the code issued for that user signs them in (once), like a login with the password.
        backend.route("POST api/v4/user/forgotPassword.json", request -> {
            JsonObject user = backend.user(request.param("user_name"));
            String userName = request.param("user_name").toLowerCase();
            if (user == null || !codes.has(userName) || !codes.get(userName).getAsString().equals(request.param("otp"))) {
                return Reply.ok(StandInBackend.status("error", "The temporary password does not match"));
            }
            codes.remove(userName);
            return backend.signIn(user);
        });

        // The signed-in user sets a new password: the one that signs in from now on.
        backend.route("POST api/v2/user/changePassword.json", request -> {
            if (request.user == null) {
                return Reply.error(401, "Please sign in again");
            }
            String password = request.param("new_password");
            if (password.length() < 6) {
                return Reply.error(422, "The password must have at least 6 characters");
            }
            if (!password.equals(request.param("re_password"))) {
                return Reply.error(422, "The passwords do not match");
            }
            request.user.addProperty("password", password);
            return Reply.ok(StandInBackend.status("success", "Your password has been changed"));
        });

        // The user name of the account with this phone number is texted to it.
        backend.route("POST api/v1/user/forgotUsername.json", request -> {
            String phone = digits(request.param("phone_number"));
            String withCountry = digits(request.param("country_code")) + phone;
            for (JsonObject user : backend.users()) {
                String mobile = digits(profile(user).get("mobile").getAsString());
                if (!phone.isEmpty() && (mobile.equals(phone) || mobile.equals(withCountry))) {
                    send(backend, "+" + withCountry, "Your user name is " + profile(user).get("user_name").getAsString());
                    return Reply.ok(StandInBackend.status("success", "Your user name has been sent to your phone"));
                }
            }
            return Reply.ok(StandInBackend.status("error", "No account has this phone number"));
        });
    }

    private static JsonObject profile(JsonObject user) {
        return user.getAsJsonObject("profile");
    }

    private static String digits(String text) {
        return text.replaceAll("[^0-9]", "");
    }

    private static void send(StandInBackend backend, String phone, String message) {
        JsonObject text = new JsonObject();
        text.addProperty("phone", phone);
        text.addProperty("message", message);
        backend.data.getAsJsonArray("sms_outbox").add(text);
    }
}
