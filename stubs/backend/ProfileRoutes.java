package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;

import backend.StandInBackend.Reply;

/**
 * The stand-in backend's endpoints for the phone number, its one-time code and the delivery address,
 * and signing out. A new phone number (here or from the profile form) is kept aside in
 * {@code data.pending_numbers} with a six-digit code until that code comes back; the codes sent are the stand-in's
 * "text messages", kept in {@code data.sent_codes} by user name.
 */
final class ProfileRoutes {

    private static final SecureRandom RANDOM = new SecureRandom();

    private ProfileRoutes() {
    }

    static void register(StandInBackend backend) {
        JsonObject sent = new JsonObject();
        JsonObject pending = new JsonObject();
        backend.data.add("sent_codes", sent);
        backend.data.add("pending_numbers", pending);

        // the child dashboard and the prize redemption that asks for the address are DashboardRoutes'

        // the session's user signs out: the session ends
        backend.route("GET api/v2/user/logout.json", request -> {
            if (request.user == null) return Reply.error(401, "Unauthenticated");
            backend.closeSession(request.token);
            return Reply.ok(StandInBackend.status("success", "Logged out"));
        });

        // a new mobile number (then a code is sent to it) or a delivery address
        backend.route("POST api/v4/user/update_details.json", request -> {
            if (request.user == null) return Reply.error(401, "Unauthenticated");
            JsonObject profile = request.user.getAsJsonObject("profile");
            String userName = profile.get("user_name").getAsString();
            JsonObject reply = StandInBackend.status("success", "Your details are saved");
            if (!request.param("mobile").isEmpty()) {
                String mobile = request.param("mobile").replaceAll("\\D", "");
                if (mobile.length() < 8 || mobile.length() > 16) {
                    return Reply.ok(StandInBackend.status("failure", "The mobile number is not valid"));
                }
                sendCode(backend, userName, mobile, request.param("country_code"));
                reply = StandInBackend.status("success", "A verification code was sent to +" + request.param("country_code") + " " + mobile);
                reply.addProperty("verify_otp", "1");
            }
            if (!request.param("address").isEmpty()) {
                profile.addProperty("address", request.param("address"));
                reply.addProperty("verify_otp", reply.has("verify_otp") ? "1" : "0");
            }
            return Reply.ok(reply);
        });

        // a new code for the number waiting for verification
        backend.route("POST api/v4/resend/otp.json", request -> {
            if (request.user == null) return Reply.error(401, "Unauthenticated");
            String userName = request.user.getAsJsonObject("profile").get("user_name").getAsString();
            if (!pending.has(userName)) return Reply.ok(StandInBackend.status("failure", "No number waits for a code"));
            sent.addProperty(userName, newCode());
            return Reply.ok(StandInBackend.status("success", "A new verification code was sent"));
        });

        // only the code last sent verifies the number, which then becomes the user's
        backend.route("POST api/v2/user/verify_otp", request -> {
            if (request.user == null) return Reply.error(401, "Unauthenticated");
            JsonObject profile = request.user.getAsJsonObject("profile");
            String userName = profile.get("user_name").getAsString();
            if (!pending.has(userName) || !sent.has(userName)
                    || !sent.get(userName).getAsString().equals(request.param("otp"))) {
                return Reply.ok(StandInBackend.status("failure", "The verification code does not match"));
            }
            JsonObject number = pending.remove(userName).getAsJsonObject();
            sent.remove(userName);
            profile.add("mobile", number.get("mobile"));
            profile.add("country_code", number.get("country_code"));
            return Reply.ok(StandInBackend.status("success", "Your phone number is verified"));
        });
    }

    private static String newCode() {
        return String.format("%06d", RANDOM.nextInt(1_000_000));
    }

    /** Keeps a new number aside for the user until the code sent to it comes back (here or from the profile form). */
    static void sendCode(StandInBackend backend, String userName, String mobile, String countryCode) {
        JsonObject number = new JsonObject();
        number.addProperty("mobile", mobile);
        number.addProperty("country_code", countryCode);
        backend.data.getAsJsonObject("pending_numbers").add(userName, number);
        backend.data.getAsJsonObject("sent_codes").addProperty(userName, newCode());
    }
}
