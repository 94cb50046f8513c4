package backend;

import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The stand-in backend's endpoints for the support chat, bots and bot chat, seeded from chat_bot_routes.json.
 * Support chat: each user's thread with the admin (the user's "support_chat", started from the seeded welcome messages),
 * paged newest first, ten a page; a poll with latest_message_id gets the messages after it; a text or a photo is added.
 * Bots: the seeded avatars; assigning one makes it the user's bot ("bot_avatar"); a superpower costs its points from the
 * balance (refused when the balance is too low) and stays unlocked ("bot_powers"). Bot chat: the bot answers from its
 * seeded answers (a keyword in the message) and both messages are written to the Realtime Database stand-in under
 * conversation/{user_id}, as the app reads them; refreshing ends the conversation (the node is removed); an answer
 * turned into a video gets a video URL.
 */
final class ChatBotRoutes {
    private static final int PAGE = 10;

    private ChatBotRoutes() {
    }

    static void register(StandInBackend backend) {
        backend.seed("chat_bot_routes.json");

        backend.route("GET api/v1/message/messages.json", request -> {
            if (request.user == null) return unauthorized();
            JsonArray thread = thread(backend, request.user);
            String latest = request.param("latest_message_id");
            if (!latest.isEmpty()) {
                JsonArray newer = new JsonArray();
                for (int i = thread.size() - 1; i >= 0; i--) {
                    JsonObject message = thread.get(i).getAsJsonObject();
                    if (message.get("message_id").getAsString().compareTo(latest) > 0) newer.add(message);
                }
                JsonObject reply = new JsonObject();
                reply.add("data", newer);
                return StandInBackend.Reply.ok(reply);
            }
            int page = request.param("page").isEmpty() ? 1 : Integer.parseInt(request.param("page"));
            int lastPage = Math.max(1, (thread.size() + PAGE - 1) / PAGE);
            JsonArray data = new JsonArray();
            // newest first: page 1 holds the last ten messages
            for (int i = thread.size() - 1 - (page - 1) * PAGE; i >= 0 && data.size() < PAGE; i--) data.add(thread.get(i));
            JsonObject reply = new JsonObject();
            reply.addProperty("current_page", page);
            reply.add("data", data);
            reply.addProperty("last_page", lastPage);
            reply.addProperty("per_page", String.valueOf(PAGE));
            reply.addProperty("path", "api/v1/message/messages.json");
            reply.addProperty("total", thread.size());
            if (page < lastPage) reply.addProperty("next_page_url", "api/v1/message/messages.json?page=" + (page + 1));
            else reply.add("next_page_url", JsonNull.INSTANCE);
            return StandInBackend.Reply.ok(reply);
        });
        backend.route("POST api/v1/message/post.json", request -> {
            if (request.user == null) return unauthorized();
            String photo = uploadedFile(request);
            String text = request.param("message").trim();
            if (photo != null) {
                add(backend, request.user, "image", "https://media.example/chat/" + photo, false);
            } else if (text.isEmpty()) {
                return StandInBackend.Reply.error(422, "Please add message");
            } else {
                add(backend, request.user, "text", text, false);
            }
            return StandInBackend.Reply.ok(StandInBackend.status("success", "Message sent"));
        });

        backend.route("GET api/bot/avatars", request -> {
            if (request.user == null) return unauthorized();
            JsonArray list = new JsonArray();
            for (JsonElement bot : backend.data.getAsJsonArray("bot_avatars")) {
                JsonObject item = new JsonObject();
                for (String key : new String[]{"id", "avatar_name", "persona_type", "avatar_faces"}) item.add(key, bot.getAsJsonObject().get(key));
                list.add(item);
            }
            return listOk(list);
        });
        // the user's own bot (the one assigned last) with the indices of its unlocked superpowers
        backend.route("GET api/bot/user/avatars", request -> {
            if (request.user == null) return unauthorized();
            JsonArray list = new JsonArray();
            if (request.user.has("bot_avatar")) {
                String id = request.user.get("bot_avatar").getAsString();
                JsonArray powers = new JsonArray();
                if (request.user.has("bot_powers")) {
                    for (JsonElement power : request.user.getAsJsonArray("bot_powers")) {
                        String[] pair = power.getAsString().split(":");
                        if (pair[0].equals(id)) powers.add(pair[1]);
                    }
                }
                JsonObject item = new JsonObject();
                item.addProperty("avatar_id", Integer.parseInt(id));
                item.add("avatar_enabled_powers", powers);
                list.add(item);
            }
            return listOk(list);
        });
        backend.route("POST api/bot/avatars/{id}/assign", request -> {
            if (request.user == null) return unauthorized();
            JsonObject bot = bot(backend, request.param("id"));
            if (bot == null) return StandInBackend.Reply.error(404, "No such bot");
            request.user.addProperty("bot_avatar", bot.get("id").getAsInt());
            return StandInBackend.Reply.ok(StandInBackend.status("success", bot.get("avatar_name").getAsString() + " is your bot now"));
        });
        backend.route("GET api/bot/avatar/{id}/details", request -> {
            if (request.user == null) return unauthorized();
            JsonObject bot = bot(backend, request.param("id"));
            if (bot == null) return StandInBackend.Reply.error(404, "No such bot");
            JsonObject details = bot.deepCopy();
            details.remove("answers");
            details.remove("default_answer");
            for (JsonElement power : details.getAsJsonArray("superpowers")) {
                JsonObject p = power.getAsJsonObject();
                p.addProperty("is_locked", p.get("points_to_unlock_power").getAsInt() > 0 && !unlocked(request.user, bot, p.get("index").getAsInt()));
            }
            JsonObject reply = StandInBackend.status("success", "");
            reply.add("data", details);
            return StandInBackend.Reply.ok(reply);
        });
        backend.route("POST api/bot/avatars/{id}/power/assign", request -> {
            if (request.user == null) return unauthorized();
            JsonObject bot = bot(backend, request.param("id"));
            if (bot == null) return StandInBackend.Reply.error(404, "No such bot");
            JsonObject power = null;
            for (JsonElement p : bot.getAsJsonArray("superpowers")) {
                if (p.getAsJsonObject().get("index").getAsString().equals(request.param("power_index"))) power = p.getAsJsonObject();
            }
            if (power == null) return StandInBackend.Reply.error(404, "No such superpower");
            int index = power.get("index").getAsInt();
            if (unlocked(request.user, bot, index)) return StandInBackend.Reply.ok(StandInBackend.status("success", "Already unlocked"));
            JsonObject profile = request.user.getAsJsonObject("profile");
            int cost = power.get("points_to_unlock_power").getAsInt();
            int balance = profile.get("current_balance").getAsInt();
            // refused in a 200 answer with status "error": the app shows the answer's message (awardPointsLiveData)
            if (balance < cost) return StandInBackend.Reply.ok(StandInBackend.status("error", "You need " + cost + " points to unlock " + power.get("power_title").getAsString()));
            profile.addProperty("current_balance", balance - cost);
            profile.addProperty("current_point", String.valueOf(balance - cost));
            if (!request.user.has("bot_powers")) request.user.add("bot_powers", new JsonArray());
            request.user.getAsJsonArray("bot_powers").add(bot.get("id").getAsInt() + ":" + index);
            return StandInBackend.Reply.ok(StandInBackend.status("success", power.get("power_title").getAsString() + " unlocked"));
        });

        backend.route("GET api/bot/user/avatar-image", request -> {
            if (request.user == null) return unauthorized();
            JsonObject bot = request.user.has("bot_avatar") ? bot(backend, request.user.get("bot_avatar").getAsString()) : null;
            if (bot == null) return StandInBackend.Reply.error(404, "Choose a bot first");
            JsonObject data = new JsonObject();
            data.addProperty("avatar_url", bot.getAsJsonObject("avatar_faces").get("face").getAsString());
            JsonObject reply = StandInBackend.status("success", "");
            reply.add("data", data);
            return StandInBackend.Reply.ok(reply);
        });
        backend.route("POST api/bot/conversation/send", request -> {
            if (request.user == null) return unauthorized();
            JsonObject bot = request.user.has("bot_avatar") ? bot(backend, request.user.get("bot_avatar").getAsString()) : null;
            if (bot == null) return StandInBackend.Reply.error(404, "Choose a bot first");
            String text = request.param("message").trim();
            if (text.isEmpty()) return StandInBackend.Reply.error(422, "Please add message");
            String answer = bot.get("default_answer").getAsString();
            for (Map.Entry<String, JsonElement> entry : bot.getAsJsonObject("answers").entrySet()) {
                if (text.toLowerCase().contains(entry.getKey())) answer = entry.getValue().getAsString();
            }
            com.google.firebase.database.DatabaseReference conversation = conversation(request.user);
            conversation.push().setValue(message(text, "user", ""));
            conversation.push().setValue(message(answer, "assistant", bot.getAsJsonObject("avatar_faces").get("face").getAsString()));
            return StandInBackend.Reply.ok(StandInBackend.status("success", "Message sent"));
        });
        backend.route("POST api/bot/conversation/refresh", request -> {
            if (request.user == null) return unauthorized();
            conversation(request.user).removeValue();
            return StandInBackend.Reply.ok(StandInBackend.status("success", "Conversation ended"));
        });
        backend.route("POST api/bot/convert/text-to-video", request -> {
            if (request.user == null) return unauthorized();
            String text = request.param("message").trim();
            if (text.isEmpty()) return StandInBackend.Reply.ok(StandInBackend.status("error", "There is nothing to turn into a video"));
            int id = backend.data.has("bot_videos_made") ? backend.data.get("bot_videos_made").getAsInt() + 1 : 1;
            backend.data.addProperty("bot_videos_made", id);
            JsonObject data = new JsonObject();
            data.addProperty("id", id);
            data.addProperty("video_id", "video" + id);
            data.addProperty("url", backend.data.get("bot_video_host").getAsString() + "video" + id + ".mp4");
            data.addProperty("user_id", request.user.getAsJsonObject("profile").get("user_id").getAsString());
            data.addProperty("created_at", System.currentTimeMillis() / 1000);
            JsonObject reply = StandInBackend.status("success", "Your video is ready");
            reply.add("data", data);
            return StandInBackend.Reply.ok(reply);
        });
    }

    /** The user's support thread, oldest first; a new thread starts with the seeded welcome messages from the admin. */
    private static JsonArray thread(StandInBackend backend, JsonObject user) {
        if (!user.has("support_chat")) {
            user.add("support_chat", new JsonArray());
            for (JsonElement text : backend.data.getAsJsonArray("support_welcome")) add(backend, user, "text", text.getAsString(), true);
        }
        return user.getAsJsonArray("support_chat");
    }

    /** Adds a message to the user's support thread; ids are numbers of one width, so they sort as text too. */
    static void add(StandInBackend backend, JsonObject user, String type, String text, boolean fromAdmin) {
        JsonArray thread = thread(backend, user);
        JsonObject message = new JsonObject();
        message.addProperty("message_id", String.valueOf(100001 + thread.size()));
        message.addProperty("type", type);
        message.addProperty("message", text);
        String now = java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        message.addProperty("created_at", now);
        message.addProperty("updated_at", now);
        message.addProperty("is_user", !fromAdmin);
        message.addProperty("is_admin", fromAdmin);
        thread.add(message);
    }

    /** The uploaded file's name when the request is a multipart upload (its form text carries a filename), else null. */
    private static String uploadedFile(StandInBackend.Request request) {
        for (Map.Entry<String, String> e : request.params.entrySet()) {
            String all = e.getKey() + "=" + e.getValue();
            int at = all.indexOf("filename=\"");
            if (at >= 0) {
                int end = all.indexOf('"', at + 10);
                return end > at ? all.substring(at + 10, end) : "photo.jpg";
            }
        }
        return null;
    }

    private static JsonObject bot(StandInBackend backend, String id) {
        for (JsonElement bot : backend.data.getAsJsonArray("bot_avatars")) {
            if (bot.getAsJsonObject().get("id").getAsString().equals(id)) return bot.getAsJsonObject();
        }
        return null;
    }

    private static boolean unlocked(JsonObject user, JsonObject bot, int index) {
        return user.has("bot_powers") && user.getAsJsonArray("bot_powers").contains(new com.google.gson.JsonPrimitive(bot.get("id").getAsInt() + ":" + index));
    }

    private static com.google.firebase.database.DatabaseReference conversation(JsonObject user) {
        return FirebaseDatabase.getInstance().getReference().child("conversation")
                .child(user.getAsJsonObject("profile").get("user_id").getAsString());
    }

    private static Map<String, Object> message(String content, String role, String avatarUrl) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("content", content);
        message.put("role", role);
        message.put("url", "");
        message.put("avatarUrl", avatarUrl);
        return message;
    }

    private static StandInBackend.Reply listOk(JsonArray list) {
        JsonObject reply = StandInBackend.status("success", "");
        reply.add("data", list);
        return StandInBackend.Reply.ok(reply);
    }

    private static StandInBackend.Reply unauthorized() {
        return StandInBackend.Reply.error(401, "Please sign in again");
    }
}
