package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import backend.StandInBackend.Reply;
import backend.StandInBackend.Request;

/**
 * The stand-in backend's endpoints for the arena challenges, leaderboards, referrals and parent-child invitations.
 *
 * Arena (data.arena from arena_social.json): a child invites another child (by user_id), which costs
 * arena.energy_cost of its "energy_points" (kept in the profile as EnergyParentRoutes keeps them) and opens a
 * challenge (data.challenges) over arena.questions. Each answer is scored on the backend (points_per_answer when
 * the option is the right one). When the challenger has submitted its last answer the challenge waits for the
 * opponent (status 4), who accepts (status 2, costs energy too) or declines (status 5, the challenger's energy
 * comes back). When both have played (status 3) the higher score wins arena.win_points on its balance.
 *
 * Ranking boards (data.rankings) rank the children by their balance; referrals are kept in data.referrals (a number
 * that has an account or was referred already is refused); link requests between a parent and a child are kept in
 * data.tag_requests with the codes the tag list reads (1 invited, 2 linked, 3 declined), and an accepted one links
 * the two in data.parent_links, which the parent dashboard reads.
 */
final class ArenaSocialRoutes {

    private ArenaSocialRoutes() {
    }

    static void register(StandInBackend backend) {
        backend.seed("arena_social.json");
        backend.data.add("challenges", new JsonArray());
        backend.route("GET api/v1/challenge.json", request -> challengerDetail(backend, request));
        backend.route("GET api/v1/kid/search.json", request -> searchKids(backend, request));
        backend.route("POST api/challenge/v2/invite/opponent.json", request -> invite(backend, request));
        backend.route("GET api/v1/challenge/questions/get.json", request -> questions(backend, request));
        backend.route("POST api/challenge/v2/questions/submit.json", request -> submit(backend, request));
        backend.route("GET api/challenge/v2/kid/challenges.json", request -> history(backend, request));
        backend.route("GET api/v1/challenge/analytics.json", request -> analytics(backend, request));
        backend.route("POST api/challenge/v2/invite/accept.json", request -> accept(backend, request));
        backend.data.add("referrals", new JsonArray());
        backend.data.add("tag_requests", new JsonArray());
        backend.data.add("point_requests", new JsonArray());
        backend.route("GET api/v4/tag_list.json", request -> tagList(backend, request));
        backend.route("POST api/v4/user/search.json", request -> searchUsers(backend, request));
        backend.route("GET api/v4/child/tag.json", request -> tagRequest(backend, request));
        backend.route("POST api/v2/user/untag.json", request -> untag(backend, request));
        backend.route("GET api/v2/child/request.json", request -> pointRequest(backend, request));
        backend.route("GET api/v2/user/notification.json", request -> invitations(backend, request));
        backend.route("POST api/v2/user/response.json", request -> respond(backend, request));
        backend.route("GET api/ranking/v1/list.json", request -> rankingList(backend, request));
        backend.route("GET api/ranking/v1/{ranking_id}/detail.json", request -> rankingDetail(backend, request));
        backend.route("GET api/ranking/v1/{ranking_id}/filter.json", request -> rankingSearch(backend, request, ""));
        backend.route("POST api/ranking/v1/{ranking_id}/search.json", request -> rankingSearch(backend, request, request.param("name")));
        backend.route("GET api/ranking/v1/{ranking_id}/rewards.json", request -> rankingRewards(backend, request));
        backend.route("GET api/v1/user/referral/rewards.json", request -> referralRewards(backend, request));
        backend.route("POST api/v1/user/referral/submit.json", request -> submitReferral(backend, request));
    }

    // ---- helpers ----

    private static JsonObject arena(StandInBackend backend) {
        return backend.data.getAsJsonObject("arena");
    }

    static int intOf(JsonObject object, String name, int otherwise) {
        if (object == null || !object.has(name) || object.get(name).isJsonNull()) return otherwise;
        try {
            return Integer.parseInt(object.get(name).getAsString().trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    static JsonObject profile(JsonObject user) {
        return user.getAsJsonObject("profile");
    }

    static int id(JsonObject user) {
        return intOf(profile(user), "user_id", 0);
    }

    static String name(JsonObject user) {
        JsonObject profile = profile(user);
        return profile.has("name") && !profile.get("name").getAsString().isEmpty()
                ? profile.get("name").getAsString() : profile.get("user_name").getAsString();
    }

    static JsonObject userById(StandInBackend backend, String id) {
        for (JsonObject user : backend.users()) {
            if (String.valueOf(id(user)).equals(id.trim())) return user;
        }
        return null;
    }

    static boolean isChild(JsonObject user) {
        return "2".equals(profile(user).has("type") ? profile(user).get("type").getAsString() : "");
    }

    /** Adds points to the user's balance the way DashboardRoutes keeps it. */
    static void addPoints(JsonObject user, int points) {
        JsonObject profile = profile(user);
        int balance = intOf(profile, "current_balance", 0) + points;
        profile.addProperty("current_balance", balance);
        profile.addProperty("current_point", String.valueOf(balance));
    }

    private static int energy(StandInBackend backend, JsonObject user) {
        EnergyParentRoutes.applyRecharge(backend, user);
        return intOf(profile(user), "energy_points", 0);
    }

    private static void spendEnergy(JsonObject user, int amount) {
        JsonObject profile = profile(user);
        profile.addProperty("energy_points", intOf(profile, "energy_points", 0) - amount);
    }

    private static JsonObject challenge(StandInBackend backend, String id) {
        for (JsonElement element : backend.data.getAsJsonArray("challenges")) {
            if (element.getAsJsonObject().get("challenge_id").getAsString().equals(id.trim())) return element.getAsJsonObject();
        }
        return null;
    }

    private static Reply unauthorized() {
        return Reply.error(401, "Please sign in again");
    }

    private static JsonObject meta(int total, int page, int perPage) {
        JsonObject meta = new JsonObject();
        meta.addProperty("total", total);
        meta.addProperty("current_page", page);
        meta.addProperty("per_page", perPage);
        meta.addProperty("last_page", Math.max(1, (total + perPage - 1) / perPage));
        return meta;
    }

    private static int pageParam(Request request, String name, int otherwise) {
        try {
            return Math.max(1, Integer.parseInt(request.param(name)));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    // ---- arena ----

    /** Won, lost and drawn matches of a user over the finished challenges. */
    private static int[] record(StandInBackend backend, int userId) {
        int[] record = new int[3];
        for (JsonElement element : backend.data.getAsJsonArray("challenges")) {
            JsonObject c = element.getAsJsonObject();
            if (c.get("status").getAsInt() != 3) continue;
            int mine = c.get("challenger_id").getAsInt() == userId ? c.get("challenger_score").getAsInt()
                    : c.get("opponent_id").getAsInt() == userId ? c.get("opponent_score").getAsInt() : -1;
            if (mine < 0) continue;
            int theirs = c.get("challenger_id").getAsInt() == userId ? c.get("opponent_score").getAsInt() : c.get("challenger_score").getAsInt();
            record[mine > theirs ? 0 : mine < theirs ? 1 : 2]++;
        }
        return record;
    }

    private static JsonArray statistics(StandInBackend backend, int userId) {
        JsonArray list = new JsonArray();
        int day = 1;
        for (JsonElement element : backend.data.getAsJsonArray("challenges")) {
            JsonObject c = element.getAsJsonObject();
            if (c.get("status").getAsInt() != 3) continue;
            JsonObject entry = new JsonObject();
            entry.addProperty("day", day++);
            entry.addProperty("points", c.get("challenger_id").getAsInt() == userId ? c.get("challenger_score").getAsInt()
                    : c.get("opponent_id").getAsInt() == userId ? c.get("opponent_score").getAsInt() : 0);
            list.add(entry);
        }
        return list;
    }

    /** GET api/v1/challenge.json[?opponent_id]: the signed-in child's analytics and those of the opponent (else the first other child). */
    private static Reply challengerDetail(StandInBackend backend, Request request) {
        if (request.user == null) return unauthorized();
        JsonObject me = request.user;
        JsonObject opponent = request.param("opponent_id").isEmpty() ? null : userById(backend, request.param("opponent_id"));
        if (!request.param("opponent_id").isEmpty() && opponent == null) return Reply.error(404, "No such opponent");
        if (opponent == null) {
            for (JsonObject user : backend.users()) {
                if (isChild(user) && id(user) != id(me)) {
                    opponent = user;
                    break;
                }
            }
        }
        int[] mine = record(backend, id(me));
        JsonObject challenger = new JsonObject();
        challenger.addProperty("challenger_id", id(me));
        challenger.addProperty("challenger_name", name(me));
        challenger.addProperty("challenger_avtar", profile(me).has("avtar") ? profile(me).get("avtar").getAsString() : "");
        challenger.addProperty("challenger_avtar_label", "Level " + (1 + mine[0]));
        challenger.addProperty("total_win", mine[0]);
        challenger.addProperty("total_lose", mine[1]);
        challenger.addProperty("total_draw", mine[2]);
        challenger.addProperty("total_matches", mine[0] + mine[1] + mine[2]);
        challenger.addProperty("energy_points", energy(backend, me));
        challenger.add("statistics", statistics(backend, id(me)));
        JsonObject other = new JsonObject();
        if (opponent != null) {
            int[] theirs = record(backend, id(opponent));
            other.addProperty("opponent_id", id(opponent));
            other.addProperty("opponent_name", name(opponent));
            other.addProperty("opponent_avtar", profile(opponent).has("avtar") ? profile(opponent).get("avtar").getAsString() : "");
            other.addProperty("opponent_avtar_label", "Level " + (1 + theirs[0]));
            other.addProperty("total_win", theirs[0]);
            other.addProperty("total_lose", theirs[1]);
            other.addProperty("total_draw", theirs[2]);
            other.addProperty("total_matches", theirs[0] + theirs[1] + theirs[2]);
            other.add("statistics", statistics(backend, id(opponent)));
        }
        JsonObject data = new JsonObject();
        data.add("base_url", arena(backend).get("base_url"));
        data.add("challenge_prize", arena(backend).get("challenge_prize"));
        data.add("challenger_analytics", challenger);
        data.add("opponent_analytics", other);
        JsonObject reply = StandInBackend.status("success", "");
        reply.add("data", data);
        return Reply.ok(reply);
    }

    /** GET api/v1/kid/search.json?perpage&current_page&name: other children whose name or user name holds the text, paged. */
    private static Reply searchKids(StandInBackend backend, Request request) {
        if (request.user == null) return unauthorized();
        String text = request.param("name").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject user : backend.users()) {
            if (!isChild(user) || id(user) == id(request.user)) continue;
            String userName = profile(user).get("user_name").getAsString().toLowerCase(Locale.ROOT);
            if (userName.contains(text) || name(user).toLowerCase(Locale.ROOT).contains(text)) found.add(user);
        }
        int perPage = pageParam(request, "perpage", 20);
        int page = pageParam(request, "current_page", 1);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(found.size(), page * perPage); i++) {
            JsonObject kid = new JsonObject();
            kid.addProperty("kid_id", String.valueOf(id(found.get(i))));
            kid.addProperty("kid_name", name(found.get(i)));
            kid.addProperty("kid_avtar", profile(found.get(i)).has("avtar") ? profile(found.get(i)).get("avtar").getAsString() : "");
            kid.addProperty("kid_mobile", profile(found.get(i)).has("mobile") ? profile(found.get(i)).get("mobile").getAsString() : "");
            list.add(kid);
        }
        JsonObject reply = StandInBackend.status("success", "");
        reply.add("meta", meta(found.size(), page, perPage));
        reply.add("data", list);
        return Reply.ok(reply);
    }

    /** A refusal the arena screens show in their "what is energy" popup (the body has a title as well). */
    private static Reply noEnergy() {
        JsonObject reply = StandInBackend.status("error", "You need energy to play in the arena. Energy comes back every hour.");
        reply.addProperty("title", "Not enough energy");
        return Reply.ok(reply);
    }

    /** POST api/challenge/v2/invite/opponent.json opponent_id: opens a challenge against that child for arena.energy_cost energy. */
    private static synchronized Reply invite(StandInBackend backend, Request request) {
        if (request.user == null) return unauthorized();
        JsonObject opponent = userById(backend, request.param("opponent_id"));
        if (opponent == null || !isChild(opponent) || id(opponent) == id(request.user)) {
            JsonObject reply = StandInBackend.status("error", "Choose an opponent first");
            reply.addProperty("title", "No opponent");
            return Reply.ok(reply);
        }
        int cost = intOf(arena(backend), "energy_cost", 1);
        if (energy(backend, request.user) < cost) return noEnergy();
        spendEnergy(request.user, cost);
        JsonArray challenges = backend.data.getAsJsonArray("challenges");
        JsonObject challenge = new JsonObject();
        int challengeId = 5001 + challenges.size();
        challenge.addProperty("challenge_id", challengeId);
        challenge.addProperty("challenger_id", id(request.user));
        challenge.addProperty("opponent_id", id(opponent));
        challenge.addProperty("status", 1);
        challenge.addProperty("challenger_score", 0);
        challenge.addProperty("opponent_score", 0);
        challenge.addProperty("challenger_time", 0);
        challenge.addProperty("opponent_time", 0);
        challenge.addProperty("challenger_correct", 0);
        challenge.addProperty("opponent_correct", 0);
        challenge.addProperty("start_on", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        challenges.add(challenge);
        JsonObject data = new JsonObject();
        data.addProperty("challenge_id", String.valueOf(challengeId));
        JsonObject reply = StandInBackend.status("success", "Challenge sent to " + name(opponent));
        reply.add("data", data);
        return Reply.ok(reply);
    }

    /** "challenger" or "opponent" while it is this user's turn in the challenge, else null. */
    private static String turn(JsonObject challenge, JsonObject user) {
        int status = challenge.get("status").getAsInt();
        if (status == 1 && challenge.get("challenger_id").getAsInt() == id(user)) return "challenger";
        if (status == 2 && challenge.get("opponent_id").getAsInt() == id(user)) return "opponent";
        return null;
    }

    /** GET api/v1/challenge/questions/get.json?challenge_id: the questions (without their answers) for the player whose turn it is. */
    private static Reply questions(StandInBackend backend, Request request) {
        if (request.user == null) return unauthorized();
        JsonObject challenge = challenge(backend, request.param("challenge_id"));
        if (challenge == null || turn(challenge, request.user) == null) {
            return Reply.ok(StandInBackend.status("error", "This challenge is not yours to play"));
        }
        JsonArray list = new JsonArray();
        for (JsonElement element : arena(backend).getAsJsonArray("questions")) {
            JsonObject question = element.getAsJsonObject().deepCopy();
            question.remove("correct");
            question.addProperty("base_url", arena(backend).get("base_url").getAsString());
            question.addProperty("single_selection", 1);
            list.add(question);
        }
        JsonObject data = new JsonObject();
        data.addProperty("challenge_time", 30);
        data.addProperty("current_score", challenge.get(turn(challenge, request.user) + "_score").getAsInt());
        data.add("questions", list);
        JsonObject reply = StandInBackend.status("success", "");
        reply.add("data", data);
        return Reply.ok(reply);
    }

    /**
     * POST api/challenge/v2/questions/submit.json challenge_id, challenge_submit (2: more to come, 1: the last),
     * questions_json [{task_id, answer: [option_id], time_taken}]: scores the answers; the last one ends the turn.
     */
    private static synchronized Reply submit(StandInBackend backend, Request request) {
        if (request.user == null) return unauthorized();
        JsonObject challenge = challenge(backend, request.param("challenge_id"));
        String side = challenge == null ? null : turn(challenge, request.user);
        if (side == null) return Reply.ok(StandInBackend.status("error", "This challenge is not yours to play"));
        JsonArray answers;
        try {
            answers = JsonParser.parseString(request.param("questions_json")).getAsJsonArray();
        } catch (RuntimeException e) {
            return Reply.error(422, "questions_json is not a list of answers");
        }
        int correct = 0;
        for (JsonElement element : answers) {
            JsonObject answer = element.getAsJsonObject();
            for (JsonElement question : arena(backend).getAsJsonArray("questions")) {
                JsonObject q = question.getAsJsonObject();
                if (q.get("task_id").getAsInt() == intOf(answer, "task_id", -1)
                        && answer.getAsJsonArray("answer").size() > 0
                        && answer.getAsJsonArray("answer").get(0).getAsString().equals(q.get("correct").getAsString())) {
                    correct++;
                }
            }
            challenge.addProperty(side + "_time", challenge.get(side + "_time").getAsInt() + intOf(answer, "time_taken", 0));
        }
        challenge.addProperty(side + "_correct", challenge.get(side + "_correct").getAsInt() + correct);
        challenge.addProperty(side + "_score", challenge.get(side + "_score").getAsInt() + correct * intOf(arena(backend), "points_per_answer", 10));
        int score = challenge.get(side + "_score").getAsInt();
        String message = correct > 0 ? "Right answer!" : "Wrong answer";
        if ("1".equals(request.param("challenge_submit"))) {
            if (side.equals("challenger")) {
                challenge.addProperty("status", 4);
                message = "You scored " + score + ". Now your opponent plays.";
            } else {
                challenge.addProperty("status", 3);
                int challengerScore = challenge.get("challenger_score").getAsInt();
                int winPoints = intOf(arena(backend), "win_points", 20);
                if (score > challengerScore) {
                    addPoints(request.user, winPoints);
                    message = "You scored " + score + " and won " + winPoints + " points!";
                } else if (score < challengerScore) {
                    JsonObject challenger = userById(backend, challenge.get("challenger_id").getAsString());
                    if (challenger != null) addPoints(challenger, winPoints);
                    message = "You scored " + score + ". Your opponent won this match.";
                } else {
                    message = "You scored " + score + ". It is a draw.";
                }
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("is_correct", correct > 0 ? 1 : 0);
        data.addProperty("current_score", score);
        JsonObject reply = StandInBackend.status("success", message);
        reply.add("data", data);
        return Reply.ok(reply);
    }

    /** is_winner as the user sees it: 1 won, 2 lost, 3 draw, 4 waiting for the opponent, 0 otherwise. */
    private static int outcome(JsonObject challenge, int userId) {
        int status = challenge.get("status").getAsInt();
        if (status == 4) return 4;
        if (status != 3) return 0;
        boolean challenger = challenge.get("challenger_id").getAsInt() == userId;
        int mine = challenge.get(challenger ? "challenger_score" : "opponent_score").getAsInt();
        int theirs = challenge.get(challenger ? "opponent_score" : "challenger_score").getAsInt();
        return mine > theirs ? 1 : mine < theirs ? 2 : 3;
    }

    private static String statusMessage(int status, int outcome) {
        switch (status) {
            case 1: return "Not played yet";
            case 2: return "Opponent is playing";
            case 4: return "Waiting for the opponent";
            case 5: return "Declined";
            default: return outcome == 1 ? "You won" : outcome == 2 ? "You lost" : "Draw";
        }
    }

    /** GET api/challenge/v2/kid/challenges.json?perpage&current_page: the user's challenges, newest first, paged. */
    private static Reply history(StandInBackend backend, Request request) {
        if (request.user == null) return unauthorized();
        int me = id(request.user);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement element : backend.data.getAsJsonArray("challenges")) {
            JsonObject c = element.getAsJsonObject();
            if (c.get("challenger_id").getAsInt() == me || c.get("opponent_id").getAsInt() == me) mine.add(0, c);
        }
        int perPage = pageParam(request, "perpage", 10);
        int page = pageParam(request, "current_page", 1);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(mine.size(), page * perPage); i++) {
            JsonObject c = mine.get(i);
            JsonObject challenger = userById(backend, c.get("challenger_id").getAsString());
            JsonObject opponent = userById(backend, c.get("opponent_id").getAsString());
            int outcome = outcome(c, me);
            JsonObject row = new JsonObject();
            row.add("challenge_id", c.get("challenge_id"));
            row.addProperty("challenge_type", 1);
            row.add("challenger_id", c.get("challenger_id"));
            row.addProperty("challenger_name", challenger == null ? "" : name(challenger));
            row.add("challenger_score", c.get("challenger_score"));
            row.add("challenger_points", c.get("challenger_score"));
            row.addProperty("challenger_points_as_string", c.get("challenger_score").getAsString());
            row.add("opponent_id", c.get("opponent_id"));
            row.addProperty("opponent_name", opponent == null ? "" : name(opponent));
            row.add("opponent_score", c.get("opponent_score"));
            row.add("opponent_points", c.get("opponent_score"));
            row.addProperty("opponent_points_as_string", c.get("opponent_score").getAsString());
            row.add("start_on", c.get("start_on"));
            row.add("status", c.get("status"));
            row.addProperty("is_winner", outcome);
            row.addProperty("status_message", statusMessage(c.get("status").getAsInt(), outcome));
            list.add(row);
        }
        JsonObject reply = StandInBackend.status("success", "");
        reply.add("meta", meta(mine.size(), page, perPage));
        reply.add("data", list);
        return Reply.ok(reply);
    }

    /** GET api/v1/challenge/analytics.json?challenge_id: both players' results in a finished challenge. */
    private static Reply analytics(StandInBackend backend, Request request) {
        if (request.user == null) return unauthorized();
        JsonObject c = challenge(backend, request.param("challenge_id"));
        int me = id(request.user);
        if (c == null || (c.get("challenger_id").getAsInt() != me && c.get("opponent_id").getAsInt() != me)) {
            return Reply.ok(StandInBackend.status("error", "No such challenge"));
        }
        if (c.get("status").getAsInt() != 3) return Reply.ok(StandInBackend.status("error", "The match is not over yet"));
        int questions = arena(backend).getAsJsonArray("questions").size();
        JsonObject challenger = userById(backend, c.get("challenger_id").getAsString());
        JsonObject opponent = userById(backend, c.get("opponent_id").getAsString());
        JsonObject left = new JsonObject();
        left.add("challenger_id", c.get("challenger_id"));
        left.addProperty("challenger_name", challenger == null ? "" : name(challenger));
        left.add("challenger_score", c.get("challenger_score"));
        left.add("challenger_point", c.get("challenger_score"));
        left.addProperty("challenger_time_taken", c.get("challenger_time").getAsInt() + " s");
        left.addProperty("challenger_correct_percentage", c.get("challenger_correct").getAsInt() * 100 / questions);
        JsonObject right = new JsonObject();
        right.add("opponent_id", c.get("opponent_id"));
        right.addProperty("opponent_name", opponent == null ? "" : name(opponent));
        right.add("opponent_score", c.get("opponent_score"));
        right.add("opponent_points", c.get("opponent_score"));
        right.addProperty("opponent_time_taken", c.get("opponent_time").getAsInt() + " s");
        right.addProperty("oppenent_correct_percentage", c.get("opponent_correct").getAsInt() * 100 / questions);
        JsonObject data = new JsonObject();
        data.add("challenge_id", c.get("challenge_id"));
        data.addProperty("challenge_type", 1);
        data.addProperty("is_challenger", c.get("challenger_id").getAsInt() == me ? 1 : 0);
        data.addProperty("is_winner", outcome(c, me));
        data.addProperty("questions_in_challenge", questions);
        JsonObject reply = StandInBackend.status("success", "");
        reply.add("data", data);
        reply.add("challenger_analytics", left);
        reply.add("opponent_analytics", right);
        reply.add("score_and_time", new JsonArray());
        return Reply.ok(reply);
    }

    /** POST api/challenge/v2/invite/accept.json challenge_id, challenge_action (1 accept, 2 decline): the opponent's answer. */
    private static synchronized Reply accept(StandInBackend backend, Request request) {
        if (request.user == null) return unauthorized();
        JsonObject c = challenge(backend, request.param("challenge_id"));
        if (c == null || c.get("opponent_id").getAsInt() != id(request.user) || c.get("status").getAsInt() != 4) {
            return Reply.ok(StandInBackend.status("error", "This invitation is no longer open"));
        }
        int cost = intOf(arena(backend), "energy_cost", 1);
        if ("2".equals(request.param("challenge_action"))) {
            c.addProperty("status", 5);
            JsonObject challenger = userById(backend, c.get("challenger_id").getAsString());
            if (challenger != null) spendEnergy(challenger, -cost);
            return Reply.ok(StandInBackend.status("success", "Challenge declined"));
        }
        if (energy(backend, request.user) < cost) return noEnergy();
        spendEnergy(request.user, cost);
        c.addProperty("status", 2);
        return Reply.ok(StandInBackend.status("success", "Challenge accepted"));
    }

    // ---- referrals ----

    /** GET api/v1/user/referral/rewards.json: what a referral earns (data.referral). */
    private static Reply referralRewards(StandInBackend backend, Request request) {
        if (request.user == null) return unauthorized();
        JsonObject referral = backend.data.getAsJsonObject("referral");
        JsonObject reward = new JsonObject();
        reward.add("reward", referral.get("reward"));
        reward.add("type", referral.get("type"));
        JsonObject data = new JsonObject();
        data.add("reward", reward);
        data.add("reward_text", referral.get("reward_text"));
        JsonObject reply = StandInBackend.status("success", "");
        reply.add("data", data);
        return Reply.ok(reply);
    }

    /**
     * POST api/v1/user/referral/submit.json name, mobile, country_code: records the referral (data.referrals); a
     * number that already has an account or was already referred is refused.
     */
    private static synchronized Reply submitReferral(StandInBackend backend, Request request) {
        if (request.user == null) return unauthorized();
        String name = request.param("name").trim();
        String mobile = request.param("mobile").replaceAll("[^0-9]", "");
        if (name.isEmpty() || mobile.length() < 8) return Reply.ok(StandInBackend.status("error", "Enter your friend's name and phone number"));
        for (JsonObject user : backend.users()) {
            if (mobile.equals(profile(user).has("mobile") ? profile(user).get("mobile").getAsString().replaceAll("[^0-9]", "") : "")) {
                return Reply.ok(StandInBackend.status("error", "This friend already has an account"));
            }
        }
        JsonArray referrals = backend.data.getAsJsonArray("referrals");
        for (JsonElement element : referrals) {
            if (element.getAsJsonObject().get("mobile").getAsString().equals(mobile)) {
                return Reply.ok(StandInBackend.status("error", "This friend was already invited"));
            }
        }
        JsonObject referral = new JsonObject();
        referral.addProperty("referrer", profile(request.user).get("user_name").getAsString());
        referral.addProperty("name", name);
        referral.addProperty("mobile", mobile);
        referral.addProperty("country_code", request.param("country_code"));
        referrals.add(referral);
        return Reply.ok(StandInBackend.status("success", "We sent " + name + " your invitation. You earn "
                + backend.data.getAsJsonObject("referral").get("reward_text").getAsString() + " when they join."));
    }

    // ---- ranking boards ----

    private static JsonObject board(StandInBackend backend, String id) {
        for (JsonElement element : backend.data.getAsJsonArray("rankings")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) return element.getAsJsonObject();
        }
        return null;
    }

    /** The children, highest balance first (a board ranks the children's points). */
    private static List<JsonObject> ranked(StandInBackend backend) {
        List<JsonObject> children = new ArrayList<>();
        for (JsonObject user : backend.users()) {
            if (isChild(user)) children.add(user);
        }
        children.sort((a, b) -> Integer.compare(intOf(profile(b), "current_balance", 0), intOf(profile(a), "current_balance", 0)));
        return children;
    }

    private static JsonObject rankedUser(JsonObject user) {
        JsonObject profile = profile(user);
        JsonObject row = new JsonObject();
        row.addProperty("id", id(user));
        row.addProperty("user_name", profile.get("user_name").getAsString());
        row.addProperty("name", name(user));
        for (String field : new String[]{"avtar", "dob", "email", "mobile", "type"}) {
            row.addProperty(field, profile.has(field) ? profile.get(field).getAsString() : "");
        }
        return row;
    }

    /** GET api/ranking/v1/list.json: the boards, with the links of their rankings and rewards. */
    private static Reply rankingList(StandInBackend backend, Request request) {
        if (request.user == null) return unauthorized();
        JsonArray list = new JsonArray();
        for (JsonElement element : backend.data.getAsJsonArray("rankings")) {
            JsonObject board = element.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.add("id", board.get("id"));
            row.add("name", board.get("name"));
            row.add("description", board.get("description"));
            row.addProperty("detail_link", "api/ranking/v1/" + board.get("id").getAsString() + "/detail.json");
            row.addProperty("rewards_link", "api/ranking/v1/" + board.get("id").getAsString() + "/rewards.json");
            row.addProperty("view_reward_link", "api/ranking/v1/" + board.get("id").getAsString() + "/rewards.json");
            list.add(row);
        }
        JsonObject reply = StandInBackend.status("success", "");
        reply.add("data", list);
        return Reply.ok(reply);
    }

    /** GET api/ranking/v1/{ranking_id}/detail.json: the board's ranking of the children by points. */
    private static Reply rankingDetail(StandInBackend backend, Request request) {
        if (request.user == null) return unauthorized();
        JsonObject board = board(backend, request.param("ranking_id"));
        if (board == null) return Reply.error(404, "No such ranking board");
        JsonArray rankings = new JsonArray();
        List<JsonObject> children = ranked(backend);
        for (int i = 0; i < children.size(); i++) {
            JsonObject row = new JsonObject();
            row.addProperty("rank", i + 1);
            row.addProperty("value", String.valueOf(intOf(profile(children.get(i)), "current_balance", 0)));
            row.addProperty("is_me", id(children.get(i)) == id(request.user));
            row.add("user", rankedUser(children.get(i)));
            rankings.add(row);
        }
        JsonObject ending = new JsonObject();
        ending.add("date", board.get("ends"));
        ending.addProperty("timezone", "UTC");
        ending.addProperty("timezone_type", 3);
        JsonObject data = new JsonObject();
        data.add("name", board.get("name"));
        data.add("description", board.get("description"));
        data.add("how_to_play_popup", board.get("how_to_play"));
        data.add("ranking_board_ending_date", ending);
        data.addProperty("ranking_board_ending_title", "Ends on " + board.get("ends").getAsString().substring(0, 10));
        data.addProperty("ranking_board_status", 1);
        data.add("rankings", rankings);
        data.addProperty("ranks_count", rankings.size());
        data.addProperty("current_rankings_count", rankings.size());
        JsonObject reply = StandInBackend.status("success", "");
        reply.add("data", data);
        return Reply.ok(reply);
    }

    /** The board's ranked children whose name or user name holds the text (all of them for no text). */
    private static Reply rankingSearch(StandInBackend backend, Request request, String text) {
        if (request.user == null) return unauthorized();
        if (board(backend, request.param("ranking_id")) == null) return Reply.error(404, "No such ranking board");
        String wanted = text.trim().toLowerCase(Locale.ROOT);
        JsonArray list = new JsonArray();
        List<JsonObject> children = ranked(backend);
        for (int i = 0; i < children.size(); i++) {
            JsonObject row = rankedUser(children.get(i));
            if (!row.get("user_name").getAsString().toLowerCase(Locale.ROOT).contains(wanted)
                    && !row.get("name").getAsString().toLowerCase(Locale.ROOT).contains(wanted)) continue;
            row.addProperty("rank", i + 1);
            row.addProperty("value", String.valueOf(intOf(profile(children.get(i)), "current_balance", 0)));
            list.add(row);
        }
        JsonObject reply = StandInBackend.status("success", list.size() == 0 ? "No user found" : "");
        reply.add("data", list);
        return Reply.ok(reply);
    }

    /** GET api/ranking/v1/{ranking_id}/rewards.json: the prizes of the board's ranks. */
    private static Reply rankingRewards(StandInBackend backend, Request request) {
        if (request.user == null) return unauthorized();
        JsonObject board = board(backend, request.param("ranking_id"));
        if (board == null) return Reply.error(404, "No such ranking board");
        JsonArray list = new JsonArray();
        for (JsonElement element : board.getAsJsonArray("rewards")) {
            JsonObject reward = element.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.add("ranking_id", board.get("id"));
            row.add("for_rank", reward.get("for_rank"));
            row.add("type", reward.get("type"));
            row.add("points", reward.get("points"));
            row.add("product_id", reward.getAsJsonObject("product").get("id"));
            row.addProperty("reward_as_string", reward.getAsJsonObject("product").get("product_name").getAsString());
            JsonObject product = reward.getAsJsonObject("product").deepCopy();
            product.add("product_images", new JsonObject());
            row.add("reward_product", product);
            list.add(row);
        }
        JsonObject reply = StandInBackend.status("success", "");
        reply.add("data", list);
        return Reply.ok(reply);
    }

    // ---- parent and child links ----

    private static boolean isParent(JsonObject user) {
        return "3".equals(profile(user).has("type") ? profile(user).get("type").getAsString() : "");
    }

    private static String userName(JsonObject user) {
        return profile(user).get("user_name").getAsString();
    }

    private static JsonObject links(StandInBackend backend) {
        if (!backend.data.has("parent_links")) backend.data.add("parent_links", new JsonObject());
        return backend.data.getAsJsonObject("parent_links");
    }

    /** Whether the parent and the child are linked (data.parent_links, as the parent dashboard reads it). */
    static boolean linked(StandInBackend backend, JsonObject parent, JsonObject child) {
        JsonArray children = links(backend).getAsJsonArray(userName(parent));
        if (children == null) return false;
        for (JsonElement name : children) {
            if (name.getAsString().equalsIgnoreCase(userName(child))) return true;
        }
        return false;
    }

    private static void link(StandInBackend backend, JsonObject parent, JsonObject child, boolean on) {
        JsonArray children = links(backend).getAsJsonArray(userName(parent));
        if (children == null) {
            children = new JsonArray();
            links(backend).add(userName(parent), children);
        }
        for (int i = children.size() - 1; i >= 0; i--) {
            if (children.get(i).getAsString().equalsIgnoreCase(userName(child))) children.remove(i);
        }
        if (on) children.add(userName(child));
    }

    /** The parent and the child of a pair of users in either order, or null when they are not one of each. */
    private static JsonObject[] pair(JsonObject a, JsonObject b) {
        if (isParent(a) && isChild(b)) return new JsonObject[]{a, b};
        if (isChild(a) && isParent(b)) return new JsonObject[]{b, a};
        return null;
    }

    private static JsonObject tagRequest(StandInBackend backend, int from, int to) {
        for (JsonElement element : backend.data.getAsJsonArray("tag_requests")) {
            JsonObject r = element.getAsJsonObject();
            if (r.get("from").getAsInt() == from && r.get("to").getAsInt() == to) return r;
        }
        return null;
    }

    private static JsonObject listRow(JsonObject user, int requestStatus, int requestType, int resendAllowed) {
        JsonObject row = rankedUser(user);
        row.addProperty("type", intOf(profile(user), "type", 0));
        row.addProperty("request_status", requestStatus);
        row.addProperty("request_type", requestType);
        row.addProperty("resend_allowed", resendAllowed);
        return row;
    }

    /**
     * GET api/v4/tag_list.json: the users linked to the signed-in one (request_status 2) and those its own requests
     * wait on (1) or were declined by (3, may be resent), the codes the tag list rows read.
     */
    private static Reply tagList(StandInBackend backend, Request request) {
        if (request.user == null) return unauthorized();
        JsonArray list = new JsonArray();
        for (JsonObject other : backend.users()) {
            JsonObject[] pair = pair(request.user, other);
            if (pair == null) continue;
            if (linked(backend, pair[0], pair[1])) {
                list.add(listRow(other, 2, 1, 0));
                continue;
            }
            JsonObject sent = tagRequest(backend, id(request.user), id(other));
            if (sent != null) list.add(listRow(other, sent.get("status").getAsInt(), 1, sent.get("status").getAsInt() == 3 ? 1 : 0));
        }
        JsonObject reply = StandInBackend.status("success", list.size() == 0 ? "No one is linked yet" : "");
        reply.add("data", list);
        return Reply.ok(reply);
    }

    /** POST api/v4/user/search.json mobile, type: users of the other role whose phone, email or user name is the text. */
    private static Reply searchUsers(StandInBackend backend, Request request) {
        if (request.user == null) return unauthorized();
        String text = request.param("mobile").trim();
        if (text.isEmpty()) return Reply.ok(StandInBackend.status("error", "Enter a phone number or an email"));
        String digits = text.replaceAll("[^0-9]", "");
        JsonArray list = new JsonArray();
        for (JsonObject other : backend.users()) {
            if (pair(request.user, other) == null) continue;
            JsonObject profile = profile(other);
            String mobile = profile.has("mobile") ? profile.get("mobile").getAsString().replaceAll("[^0-9]", "") : "";
            String email = profile.has("email") ? profile.get("email").getAsString() : "";
            if ((!digits.isEmpty() && digits.length() >= 6 && mobile.endsWith(digits)) || (!email.isEmpty() && email.equalsIgnoreCase(text))
                    || userName(other).equalsIgnoreCase(text)) {
                JsonObject sent = tagRequest(backend, id(request.user), id(other));
                list.add(listRow(other, sent == null ? 0 : sent.get("status").getAsInt(), sent == null ? 0 : 1, 0));
            }
        }
        JsonObject reply = StandInBackend.status("success", list.size() == 0 ? "No user found" : "");
        reply.add("data", list);
        return Reply.ok(reply);
    }

    /** GET api/v4/child/tag.json?user_id[&resend]: asks that user (of the other role) to link; a declined request may be resent. */
    private static synchronized Reply tagRequest(StandInBackend backend, Request request) {
        if (request.user == null) return unauthorized();
        JsonObject other = userById(backend, request.param("user_id"));
        JsonObject[] pair = other == null ? null : pair(request.user, other);
        if (pair == null) return Reply.ok(StandInBackend.status("error", "No such user to link"));
        if (linked(backend, pair[0], pair[1])) return Reply.ok(StandInBackend.status("error", "You are already linked"));
        JsonObject sent = tagRequest(backend, id(request.user), id(other));
        if (sent != null && sent.get("status").getAsInt() == 1) return Reply.ok(StandInBackend.status("error", "Your request is waiting for an answer"));
        if (sent == null) {
            sent = new JsonObject();
            sent.addProperty("from", id(request.user));
            sent.addProperty("to", id(other));
            backend.data.getAsJsonArray("tag_requests").add(sent);
        }
        sent.addProperty("status", 1);
        return Reply.ok(StandInBackend.status("success", "We sent your request to " + name(other)));
    }

    /** POST api/v2/user/untag.json user_id: ends the link between the signed-in user and that one. */
    private static synchronized Reply untag(StandInBackend backend, Request request) {
        if (request.user == null) return unauthorized();
        JsonObject other = userById(backend, request.param("user_id"));
        JsonObject[] pair = other == null ? null : pair(request.user, other);
        if (pair == null || !linked(backend, pair[0], pair[1])) return Reply.ok(StandInBackend.status("error", "You are not linked"));
        link(backend, pair[0], pair[1], false);
        return Reply.ok(StandInBackend.status("success", "The link was removed"));
    }

    /** GET api/v2/child/request.json?parent_id: a child asks a linked parent for points (data.point_requests). */
    private static synchronized Reply pointRequest(StandInBackend backend, Request request) {
        if (request.user == null) return unauthorized();
        JsonObject parent = userById(backend, request.param("parent_id"));
        if (parent == null || !isChild(request.user) || !isParent(parent) || !linked(backend, parent, request.user)) {
            return Reply.ok(StandInBackend.status("error", "Link with this parent first"));
        }
        JsonObject ask = new JsonObject();
        ask.addProperty("child", userName(request.user));
        ask.addProperty("parent", userName(parent));
        backend.data.getAsJsonArray("point_requests").add(ask);
        return Reply.ok(StandInBackend.status("success", "We asked " + name(parent) + " for points"));
    }

    /** GET api/v2/user/notification.json: the link requests waiting for the signed-in user's answer. */
    private static Reply invitations(StandInBackend backend, Request request) {
        if (request.user == null) return unauthorized();
        JsonArray list = new JsonArray();
        for (JsonElement element : backend.data.getAsJsonArray("tag_requests")) {
            JsonObject r = element.getAsJsonObject();
            if (r.get("to").getAsInt() != id(request.user) || r.get("status").getAsInt() != 1) continue;
            JsonObject from = userById(backend, r.get("from").getAsString());
            if (from == null) continue;
            JsonObject[] pair = pair(request.user, from);
            if (pair == null) continue;
            JsonObject row = new JsonObject();
            row.addProperty("parent_id", id(pair[0]));
            row.addProperty("student_id", id(pair[1]));
            row.addProperty("user_name", userName(from));
            list.add(row);
        }
        JsonObject reply = StandInBackend.status("success", list.size() == 0 ? "No invitations" : "");
        reply.add("data", list);
        return Reply.ok(reply);
    }

    /** POST api/v2/user/response.json request_status (2 accept, 3 decline, as the invitation rows send them), request_type, user_id (who asked). */
    private static synchronized Reply respond(StandInBackend backend, Request request) {
        if (request.user == null) return unauthorized();
        JsonObject from = userById(backend, request.param("user_id"));
        JsonObject r = from == null ? null : tagRequest(backend, id(from), id(request.user));
        if (r == null || r.get("status").getAsInt() != 1) return Reply.ok(StandInBackend.status("error", "This request is no longer open"));
        JsonObject[] pair = pair(request.user, from);
        if ("2".equals(request.param("request_status"))) {
            r.addProperty("status", 2);
            link(backend, pair[0], pair[1], true);
            return Reply.ok(StandInBackend.status("success", "You are now linked with " + name(from)));
        }
        r.addProperty("status", 3);
        return Reply.ok(StandInBackend.status("success", "Request declined"));
    }
}
