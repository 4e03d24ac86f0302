// Stand-in for the app's server: the data it keeps (seed catalogue, books, classes, dictionary)
// and the per-user state (keyed by the "mac" field, which carries the user's phone number).
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class Store {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final JsonObject catalog;
    final JsonArray books;
    final JsonObject classes;
    final JsonArray dictionary;
    final Map<Integer, JsonObject> bookById = new LinkedHashMap<>();
    final Map<Integer, JsonObject> paragraphById = new HashMap<>();
    final Map<Integer, Integer> paragraphBook = new HashMap<>();
    /** Paths (without host) of every media file the data names; the server answers these. */
    final Set<String> media = new HashSet<>();
    final File stateFile;

    JsonObject users = new JsonObject();
    JsonObject factors = new JsonObject();
    JsonArray offers = new JsonArray();
    int seq = 5000;
    /** SMS gateway stand-in: the last code sent to each number. */
    final Map<String, String> codes = new HashMap<>();
    /** Device of the last SendUserSMS per number, recorded at sign-in. */
    final Map<String, JsonObject> pendingDevices = new HashMap<>();

    Store(File dataDir, File stateFile) throws IOException {
        catalog = read(new File(dataDir, "catalog.json")).getAsJsonObject();
        books = read(new File(dataDir, "books.json")).getAsJsonArray();
        classes = read(new File(dataDir, "classes.json")).getAsJsonObject();
        dictionary = read(new File(dataDir, "dictionary.json")).getAsJsonArray();
        for (JsonElement b : books) {
            JsonObject book = b.getAsJsonObject();
            int id = book.get("id").getAsInt();
            bookById.put(id, book);
            for (JsonElement page : book.getAsJsonArray("pages"))
                for (JsonElement p : page.getAsJsonArray()) {
                    paragraphById.put(p.getAsJsonObject().get("id").getAsInt(), p.getAsJsonObject());
                    paragraphBook.put(p.getAsJsonObject().get("id").getAsInt(), id);
                }
        }
        for (JsonElement u : read(new File(dataDir, "users.json")).getAsJsonArray()) {
            JsonObject user = u.getAsJsonObject();
            users.add(user.getAsJsonObject("user").get("tel").getAsString(), user);
        }
        collectMedia(catalog);
        collectMedia(books);
        collectMedia(classes);
        media.add("uploads/avatars/default.png");
        this.stateFile = stateFile;
        if (stateFile != null && stateFile.isFile()) {
            JsonObject state = read(stateFile).getAsJsonObject();
            users = state.getAsJsonObject("users");
            factors = state.getAsJsonObject("factors");
            offers = state.getAsJsonArray("offers");
            seq = state.get("seq").getAsInt();
            for (JsonElement w : state.getAsJsonArray("dictionary"))
                dictionary.add(w);
        }
    }

    static JsonElement read(File f) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
    }

    private void collectMedia(JsonElement e) {
        if (e.isJsonObject())
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) collectMedia(en.getValue());
        else if (e.isJsonArray())
            for (JsonElement c : e.getAsJsonArray()) collectMedia(c);
        else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (s.matches("(https?://[^/]+/)?uploads/\\S+\\.[A-Za-z0-9]+"))
                media.add(s.replaceFirst("^https?://[^/]+/", ""));
        }
    }

    int nextId() {
        return ++seq;
    }

    /** The state of one user, made on first use of a number. */
    JsonObject user(String mac) {
        JsonObject u = users.getAsJsonObject(mac);
        if (u == null) {
            u = new JsonObject();
            JsonObject profile = new JsonObject();
            profile.addProperty("id", String.valueOf(nextId()));
            profile.addProperty("tel", mac);
            profile.addProperty("username", mac);
            profile.addProperty("avatar", "uploads/avatars/default.png");
            for (String k : new String[]{"email", "fullName", "displayName", "age", "nationalCode", "birthday",
                    "country", "state", "city", "postalCode", "address"})
                profile.addProperty(k, "");
            u.add("user", profile);
            users.add(mac, u);
        }
        return u;
    }

    /** The state of a user for reading: a detached empty one for an unknown number. */
    JsonObject peek(String mac) {
        JsonObject u = users.getAsJsonObject(mac);
        if (u != null) return u;
        u = new JsonObject();
        JsonObject profile = new JsonObject();
        profile.addProperty("tel", mac);
        u.add("user", profile);
        return u;
    }

    static JsonArray list(JsonObject owner, String key) {
        if (!owner.has(key)) owner.add(key, new JsonArray());
        return owner.getAsJsonArray(key);
    }

    static JsonObject map(JsonObject owner, String key) {
        if (!owner.has(key)) owner.add(key, new JsonObject());
        return owner.getAsJsonObject(key);
    }

    void save() {
        if (stateFile == null) return;
        JsonObject state = new JsonObject();
        state.add("users", users);
        state.add("factors", factors);
        state.add("offers", offers);
        state.addProperty("seq", seq);
        JsonArray added = new JsonArray();
        for (JsonElement w : dictionary)
            if (w.getAsJsonObject().has("user")) added.add(w);
        state.add("dictionary", added);
        try {
            Files.write(stateFile.toPath(), GSON.toJson(state).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            System.out.println("state not saved: " + e);
        }
    }
}
