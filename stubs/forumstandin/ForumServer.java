// Stand-in for the forum's REST API (a XenForo-style API that cannot be had here): a small working
// replacement with its state in memory, seeded from forum-seed.json beside this file. Every answer
// is computed from that state. Run it alone with one argument, the port:
//   mvn -q compile exec:java -Dexec.mainClass=forumstandin.ForumServer -Dexec.args=8080
// The start command and the tests start it in-process on a free loopback port.
package forumstandin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ForumServer {
    /** The messages the app compares with its strings error_invalid_client and error_invalid_xf_user. */
    public static final String INVALID_CLIENT = "No forum account is linked to this Google account.";
    public static final String INVALID_XF_USER = "This forum account cannot sign in.";
    static final String CHANGES_SAVED = "Changes Saved";
    static final String CHANGE_USERNAME = "change_username";

    static class User {
        long id;
        String username, password, email, googleToken;
        boolean mustConfirm, banned;
    }

    static class Post {
        long id, threadId, posterId, created;
        String body;
        boolean first;
        final Set<Long> likers = new LinkedHashSet<>();
    }

    static class Thread {
        long id, forumId, creatorId, created, updated, views;
        String title;
        final List<Post> posts = new ArrayList<>();
    }

    static class Token {
        final User user;
        String scope;

        Token(User user, String scope) {
            this.user = user;
            this.scope = scope;
        }
    }

    /**
     * All forum state lives in these maps and is lost when the process ends, and each new
     * ForumServer starts again from the seed, whereas a real forum keeps its data between runs.
     */
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<Long, Thread> threads = new LinkedHashMap<>();
    private final Map<Long, Post> posts = new HashMap<>();
    private final Map<String, Token> tokens = new HashMap<>();
    private long nextUserId = 1, nextPostId = 9001;
    private HttpServer server;

    public ForumServer() {
        seed();
    }

    private void seed() {
        JsonObject seed = new Gson().fromJson(new InputStreamReader(
                ForumServer.class.getResourceAsStream("forum-seed.json"), StandardCharsets.UTF_8), JsonObject.class);
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = o.get("user_id").getAsLong();
            u.username = o.get("username").getAsString();
            u.password = o.get("password").getAsString();
            u.email = o.get("email").getAsString();
            u.banned = o.has("banned") && o.get("banned").getAsBoolean();
            users.put(u.id, u);
            nextUserId = Math.max(nextUserId, u.id + 1);
        }
        long now = now();
        long forumId = seed.get("forum_id").getAsLong();
        for (JsonElement e : seed.getAsJsonArray("threads")) {
            JsonObject o = e.getAsJsonObject();
            Thread t = new Thread();
            t.id = o.get("thread_id").getAsLong();
            t.forumId = forumId;
            t.creatorId = o.get("creator").getAsLong();
            // Seed times count back from construction, unlike a real forum's fixed dates:
            // hours_ago 1.5 gives now minus 5400 seconds, so timestamps differ on every run.
            t.created = now - (long) (o.get("hours_ago").getAsDouble() * 3600);
            t.updated = t.created;
            t.views = o.get("views").getAsLong();
            t.title = o.get("title").getAsString();
            threads.put(t.id, t);
            Post first = addPost(t, t.creatorId, o.get("body").getAsString(), t.created);
            first.first = true;
            if (o.has("liked_by")) {
                for (JsonElement id : o.getAsJsonArray("liked_by")) first.likers.add(id.getAsLong());
            }
            if (o.has("replies")) {
                for (JsonElement r : o.getAsJsonArray("replies")) {
                    JsonObject ro = r.getAsJsonObject();
                    addPost(t, ro.get("poster").getAsLong(), ro.get("body").getAsString(),
                            now - (long) (ro.get("hours_ago").getAsDouble() * 3600));
                }
            }
        }
    }

    private Post addPost(Thread t, long posterId, String body, long created) {
        Post p = new Post();
        p.id = nextPostId++;
        p.threadId = t.id;
        p.posterId = posterId;
        p.body = body;
        p.created = created;
        t.posts.add(p);
        t.updated = Math.max(t.updated, created);
        posts.put(p.id, p);
        return p;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Starts listening on the loopback address; port 0 picks a free port. */
    public synchronized ForumServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", this::handle);
        server.start();
        return this;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The API base URL the app's setting takes. */
    public String baseUrl() {
        return "http://127.0.0.1:" + getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    private static final class Reply {
        final int status;
        final JsonObject body;

        Reply(int status, JsonObject body) {
            this.status = status;
            this.body = body;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> params = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), params);
        parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        String path = ex.getRequestURI().getPath().substring("/api/".length());
        Reply reply;
        synchronized (this) {
            reply = route(ex.getRequestMethod(), path, params, tokens.get(params.get("oauth_token")));
        }
        byte[] out = reply.body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(reply.status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parse(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static final Pattern POST_LIKES = Pattern.compile("posts/(\\d+)/likes");
    private static final Pattern USER = Pattern.compile("users/(\\d+)");

    private Reply route(String method, String path, Map<String, String> p, Token token) {
        Matcher likes = POST_LIKES.matcher(path);
        Matcher user = USER.matcher(path);
        switch (method + " " + path) {
            case "GET threads":
                return listThreads(p, token);
            case "POST oauth/token/google":
                return googleToken(p);
            // Any POST here is taken as a password sign-in because grant_type and the client
            // credentials are not read, unlike an OAuth 2 token endpoint, which picks the grant by
            // grant_type; a refresh-token request is therefore handled as a password sign-in too.
            case "POST oauth/token":
                return passwordToken(p);
            case "POST users":
                return createUser(p);
            case "POST users/me/username":
                return changeUsername(p, token);
            case "GET posts":
                return listPosts(p, token);
            case "POST posts":
                return createPost(p, token);
        }
        if (user.matches() && method.equals("GET")) return getUser(Long.parseLong(user.group(1)), token);
        if (likes.matches()) {
            Post post = posts.get(Long.parseLong(likes.group(1)));
            switch (method) {
                case "GET":
                    return likers(post);
                case "POST":
                case "DELETE":
                    return like(post, token, method.equals("POST"));
            }
        }
        // Only the likes and user paths take an ID; detail links built below, such as
        // api/threads/{id} or report, answer 404 here though a real forum serves them.
        return error(404, "The requested page could not be found.");
    }

    private Reply listThreads(Map<String, String> p, Token token) {
        long forumId = Long.parseLong(p.getOrDefault("forum_id", "0"));
        int limit = Integer.parseInt(p.getOrDefault("limit", "20"));
        // A forum is known here only by having threads, so an empty forum answers 404; there is
        // also no paging, so a page parameter is ignored and only the first limit threads (20 by
        // default) come back, unlike a real forum, where an empty forum still exists and lists
        // page by page.
        if (threads.values().stream().noneMatch(t -> t.forumId == forumId)) {
            return error(404, "The requested forum could not be found.");
        }
        List<Thread> list = new ArrayList<>();
        for (Thread t : threads.values()) if (t.forumId == forumId) list.add(t);
        list.sort((a, b) -> "thread_create_date_reverse".equals(p.get("order"))
                ? Long.compare(b.created, a.created) : Long.compare(a.created, b.created));
        JsonArray arr = new JsonArray();
        for (Thread t : list.subList(0, Math.min(limit, list.size()))) arr.add(threadJson(t, token));
        JsonObject res = new JsonObject();
        res.add("threads", arr);
        return ok(res);
    }

    private Reply getUser(long id, Token token) {
        User u = users.get(id);
        if (u == null) return error(404, "The requested user could not be found.");
        JsonObject res = new JsonObject();
        res.add("user", userJson(u));
        JsonObject info = new JsonObject();
        info.addProperty("visitor_id", token == null ? 0 : token.user.id);
        info.addProperty("time", now());
        res.add("system_info", info);
        return ok(res);
    }

    private Reply googleToken(Map<String, String> p) {
        if (!p.containsKey("client_id") || !p.containsKey("client_secret")) {
            return error(200, "The client credentials are missing.");
        }
        User u = byGoogleToken(p.get("google_token"));
        if (u == null) return message(200, INVALID_CLIENT);
        if (u.banned) return message(200, INVALID_XF_USER);
        return ok(tokenJson(u));
    }

    private Reply passwordToken(Map<String, String> p) {
        User u = byUsername(p.get("username"));
        if (u == null || !u.password.equals(p.get("password"))) return message(200, "Incorrect password");
        if (u.banned) return message(200, INVALID_XF_USER);
        String google = p.get("google_token");
        if (google != null && !google.isEmpty()) {
            User linked = byGoogleToken(google);
            if (linked != null) linked.googleToken = null;
            u.googleToken = google;
        }
        return ok(tokenJson(u));
    }

    private Reply createUser(Map<String, String> p) {
        String name = p.getOrDefault("username", "").trim();
        String email = p.getOrDefault("user_email", "");
        if (name.isEmpty() || byUsername(name) != null) return error(400, "Usernames must be unique.");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return error(400, "Please enter a valid email.");
        if (p.getOrDefault("password", "").isEmpty()) return error(400, "Please enter a password.");
        User u = new User();
        u.id = nextUserId++;
        u.username = name;
        u.password = p.get("password");
        u.email = email;
        u.googleToken = p.get("google_token");
        u.mustConfirm = true;
        users.put(u.id, u);
        JsonObject res = new JsonObject();
        res.add("user", userJson(u));
        res.add("token", tokenJson(u));
        return ok(res);
    }

    private Reply changeUsername(Map<String, String> p, Token token) {
        if (token == null) return error(401, "You must be logged in to do that.");
        String name = p.getOrDefault("username", "").trim();
        User other = byUsername(name);
        if (name.length() < 3 || (other != null && other != token.user)) {
            return error(400, "Please enter another name. The name is taken or too short.");
        }
        token.user.username = name;
        token.user.mustConfirm = false;
        for (Token t : tokens.values()) {
            if (t.user == token.user) t.scope = t.scope.replace(" " + CHANGE_USERNAME, "");
        }
        return saved();
    }

    private Reply likers(Post post) {
        if (post == null) return error(404, "The requested post could not be found.");
        JsonArray arr = new JsonArray();
        for (long id : post.likers) arr.add(userJson(users.get(id)));
        JsonObject res = new JsonObject();
        res.add("users", arr);
        return ok(res);
    }

    private Reply like(Post post, Token token, boolean like) {
        if (token == null) return error(403, "You must be logged in to do that.");
        if (post == null) return error(404, "The requested post could not be found.");
        if (like) {
            // A signed-in user may like their own post here, which a real forum refuses.
            post.likers.add(token.user.id);
        } else {
            post.likers.remove(token.user.id);
        }
        return saved();
    }

    private Reply listPosts(Map<String, String> p, Token token) {
        Thread t = threads.get(Long.parseLong(p.getOrDefault("thread_id", "0")));
        if (t == null) return error(404, "The requested thread could not be found.");
        JsonArray arr = new JsonArray();
        for (Post post : t.posts) arr.add(postJson(post, token));
        JsonObject res = new JsonObject();
        res.add("posts", arr);
        return ok(res);
    }

    private Reply createPost(Map<String, String> p, Token token) {
        if (token == null) return error(403, "You must be logged in to do that.");
        Thread t = threads.get(Long.parseLong(p.getOrDefault("thread_id", "0")));
        if (t == null) return error(404, "The requested thread could not be found.");
        String body = p.getOrDefault("post_body", "").trim();
        if (body.isEmpty()) return error(400, "Please enter a message.");
        Post post = addPost(t, token.user.id, body, now());
        JsonObject res = new JsonObject();
        res.add("post", postJson(post, token));
        return ok(res);
    }

    private User byGoogleToken(String googleToken) {
        for (User u : users.values()) if (googleToken != null && googleToken.equals(u.googleToken)) return u;
        return null;
    }

    private User byUsername(String name) {
        for (User u : users.values()) if (u.username.equalsIgnoreCase(name == null ? "" : name.trim())) return u;
        return null;
    }

    private JsonObject tokenJson(User u) {
        Token token = new Token(u, "read post" + (u.mustConfirm ? " " + CHANGE_USERNAME : ""));
        String value = UUID.randomUUID().toString();
        tokens.put(value, token);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", value);
        // The token is never expired or revoked: expires_in is only reported, and the refresh
        // token is not kept, whereas an OAuth 2 server rejects an access token once it expires.
        o.addProperty("expires_in", "3600");
        o.addProperty("token_type", "Bearer");
        o.addProperty("scope", token.scope);
        o.addProperty("refresh_token", UUID.randomUUID().toString());
        o.addProperty("refresh_token_expires_in", "1209600");
        o.addProperty("user_id", u.id);
        return o;
    }

    private static JsonObject userJson(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", u.id);
        o.addProperty("username", u.username);
        return o;
    }

    private String link(String path) {
        return "http://127.0.0.1:" + getPort() + "/" + path;
    }

    private JsonObject threadJson(Thread t, Token token) {
        Post first = t.posts.get(0);
        JsonObject o = new JsonObject();
        o.addProperty("thread_id", t.id);
        o.addProperty("forum_id", t.forumId);
        o.addProperty("thread_title", t.title);
        o.addProperty("thread_view_count", t.views);
        o.addProperty("creator_user_id", t.creatorId);
        o.addProperty("creator_username", users.get(t.creatorId).username);
        o.addProperty("thread_create_date", t.created);
        o.addProperty("thread_update_date", t.updated);
        o.addProperty("thread_post_count", t.posts.size());
        o.addProperty("thread_is_published", true);
        o.addProperty("thread_is_deleted", false);
        o.addProperty("thread_is_sticky", false);
        o.addProperty("thread_is_followed", false);
        o.addProperty("guest_likes", 0);
        o.addProperty("guest_skips", 0);
        o.add("first_post", postJson(first, token));
        JsonObject links = new JsonObject();
        links.addProperty("permalink", link("threads/" + t.id + "/"));
        links.addProperty("detail", link("api/threads/" + t.id));
        links.addProperty("followers", link("api/threads/" + t.id + "/followers"));
        links.addProperty("forum", link("api/forums/" + t.forumId));
        links.addProperty("posts", link("api/posts?thread_id=" + t.id));
        links.addProperty("first_poster", link("api/users/" + t.creatorId));
        links.addProperty("first_post", link("api/posts/" + first.id));
        o.add("links", links);
        o.add("permissions", permissions(token != null, "view", "edit", "delete", "follow", "post", "upload_attachment"));
        JsonObject custom = new JsonObject();
        custom.addProperty("read_more", link("threads/" + t.id + "/more"));
        custom.addProperty("source", link("sources/" + t.id));
        custom.addProperty("hero_image", link("images/hero/" + t.id + ".png"));
        // No thumbnails (hero_thumb, source_thumb): the app puts thumb paths on a host of its own,
        // which is not this server.
        custom.addProperty("source_image", link("images/source/" + t.id + ".png"));
        o.add("custom_fields", custom);
        return o;
    }

    private JsonObject postJson(Post p, Token token) {
        User poster = users.get(p.posterId);
        JsonObject o = new JsonObject();
        o.addProperty("post_id", p.id);
        o.addProperty("thread_id", p.threadId);
        o.addProperty("poster_user_id", p.posterId);
        o.addProperty("poster_username", poster.username);
        o.addProperty("post_create_date", p.created);
        o.addProperty("post_body", p.body);
        // Only & and < are escaped and the text is wrapped in one paragraph, so BBCode and line
        // breaks stay literal, whereas a real forum renders them to HTML.
        o.addProperty("post_body_html", "<p>" + p.body.replace("&", "&amp;").replace("<", "&lt;") + "</p>");
        o.addProperty("post_body_plain_text", p.body);
        o.addProperty("signature", "");
        o.addProperty("signature_html", "");
        o.addProperty("signature_plain_text", "");
        o.addProperty("post_like_count", p.likers.size());
        o.addProperty("post_attachment_count", 0);
        o.addProperty("post_is_published", true);
        o.addProperty("post_is_deleted", false);
        o.addProperty("post_update_date", p.created);
        o.addProperty("post_is_first_post", p.first);
        o.addProperty("post_is_liked", token != null && p.likers.contains(token.user.id));
        JsonObject links = new JsonObject();
        links.addProperty("permalink", link("posts/" + p.id + "/"));
        links.addProperty("detail", link("api/posts/" + p.id));
        links.addProperty("thread", link("api/threads/" + p.threadId));
        links.addProperty("poster", link("api/users/" + p.posterId));
        links.addProperty("likes", link("api/posts/" + p.id + "/likes"));
        links.addProperty("report", link("api/posts/" + p.id + "/report"));
        links.addProperty("attachments", link("api/posts/" + p.id + "/attachments"));
        links.addProperty("poster_avatar", link("avatars/" + p.posterId + ".png"));
        o.add("links", links);
        o.add("permissions", permissions(token != null, "view", "edit", "delete", "reply", "like", "report", "upload_attachment"));
        return o;
    }

    private static JsonObject permissions(boolean signedIn, String... names) {
        JsonObject o = new JsonObject();
        // Signed-in users get every permission on every thread and post and guests can only view,
        // whereas a real forum decides these by the user's group and rights.
        for (String name : names) o.addProperty(name, name.equals("view") || signedIn);
        return o;
    }

    private static Reply ok(JsonObject body) {
        return new Reply(200, body);
    }

    private static Reply saved() {
        JsonObject o = new JsonObject();
        o.addProperty("status", "ok");
        o.addProperty("message", CHANGES_SAVED);
        return ok(o);
    }

    private static Reply message(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return new Reply(status, o);
    }

    private static Reply error(int status, String message) {
        JsonObject o = new JsonObject();
        JsonArray errors = new JsonArray();
        errors.add(message);
        o.add("errors", errors);
        o.addProperty("message", message);
        return new Reply(status, o);
    }

    public static void main(String[] args) throws IOException {
        ForumServer server = new ForumServer().start(Integer.parseInt(args.length > 0 ? args[0] : "8080"));
        System.out.println("Forum stand-in listening at " + server.baseUrl());
    }
}
