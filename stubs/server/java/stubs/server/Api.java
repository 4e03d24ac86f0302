// Stand-in for the app's server API (/api/v2/...): every endpoint the app calls, answered from
// the data in Store. Payment never completes here: the bank stand-in always ends unpaid.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

class Api {
    static final String BANK = "http://portal.example/payment/bank/";
    /** The end of the payment flow, where the app's online-class purchase page closes the payment. */
    static final String GO_TO_APP = "http://portal.example/payment/go_to_app";
    final Store s;
    final Random random = new Random();

    Api(Store s) {
        this.s = s;
    }

    /** Calls that change what a user keeps; the others only read it. */
    static final Set<String> WRITES = new HashSet<>(Arrays.asList("UpdateAppVer", "updateProfile", "addHighlight", "addHighTag",
            "deleteItem", "getUserKalameh", "DeleteUserKalameh", "addLeitner", "delLeitner", "getResetLeitner", "SaveAzmoon",
            "addfavSound", "getFavorite", "buyBook", "buyClass", "buyCategory", "buyAccountClassOnline"));

    JsonElement call(String name, String[] args, Map<String, String> p, boolean get) {
        String mac = str(p, "mac").isEmpty() ? "USER_MAC" : str(p, "mac");
        JsonObject u = WRITES.contains(name) ? s.user(mac) : s.peek(mac);
        String arg = args.length > 0 ? args[0] : "";
        switch (name) {
            case "getSetting": return ok("data", s.catalog.get("settings"));
            case "getAdvertise": return ok("data", s.catalog.get("banners"));
            case "getQuestions": return ok("data", s.catalog.get("questions"));
            case "getCategoryArray": return ok("data", arg.isEmpty() ? levels() : categories(arg));
            case "getCategories": return getCategories(p, get);
            case "getMembership":
                return ok("data", obj("membership", page(s.catalog.getAsJsonArray("plans"), p, "start", "limit")));
            case "getCategoryBooks": return getCategoryBooks(arg, p, u);
            case "getBookDetail": return getBookDetail(num(p, "id", 0), u);
            case "getBookTest": return ok("tests", exam(arg, "tests"));
            case "getBookTashrihi": return ok("descriptiveList", exam(arg, "descriptive"));
            case "getLastClasses": return getLastClasses(p);
            case "getClassDetail": return getClassDetail(num(p, "id", 0));
            case "getJalasat": return getJalasat(num(p, "dorehclassid", 0));
            case "getSubJalasat": return getSubJalasat(num(p, "id", 0));
            case "getClassOnline": return ok("data", obj("classonlines", onlineClasses(str(p, "id"))));
            case "getClassOnlineAccounts": return ok("data", obj("classaccounts", page(accounts(u), p, "start", "limit")));
            case "DayClassOnline": return dayClassOnline(u, str(p, "dayofweek"));
            case "userClasses": return userClasses(u);
            case "bookList": return bookList(u, p);
            case "getFavorite": return getFavorite(u, p);
            case "BoughtCategory": return boughtCategory(u);
            case "getPrice": return getPrice(u, args.length > 1 ? args[1] : "");
            case "buyBook": return buyBook(u, p);
            case "buyClass": return buyClass(u, p);
            case "buyCategory": return buyCategory(u, p);
            case "buyAccountClassOnline": return buyOnline(u, p);
            case "buyBookBazar":
            case "AcceptBazarPay": return res(false, 1, "پرداخت تأیید نشد");
            case "SendUserSMS": return sendCode(p);
            case "VerifySMS":
            case "extlogin": return verify(p);
            case "login": return login(p);
            case "logout": return res(true, 0, "خروج انجام شد");
            case "getUserMobile": return ok("msg", Store.list(u, "mobiles"));
            case "UpdateAppVer":
                Store.map(u, "user").addProperty("appVer", str(p, "AppVer"));
                return saved(res(true, 0, "ثبت شد"));
            case "MobileChange": return mobileChange(p);
            case "ChangeMobile": return changeMobile(p);
            case "updateProfile": return updateProfile(u, p);
            case "Highlights": return highlights(u);
            case "Tags": return ok("data", Store.list(u, "tags"));
            case "addHighlight": return addHighlight(u, p);
            case "addHighTag": return addTags(u, p);
            case "deleteItem": return deleteItem(u, p);
            case "getUserKalameh": return p.containsKey("kalameh") ? addWord(u, p) : ok("msg", Store.list(u, "words"));
            case "DeleteUserKalameh":
                remove(Store.list(u, "words"), "id", str(p, "dicid"));
                return saved(ok("wordId", new JsonPrimitive(num(p, "dicid", 0))));
            case "getKalameh": return getKalameh(u, p);
            case "sendOffer": return sendOffer(p);
            case "getLeitner": return getLeitner(u, str(p, "lid"));
            case "addLeitner": return addLeitner(u, p);
            case "delLeitner":
                remove(Store.list(u, "leitners"), "id", str(p, "id"));
                return saved(ok("data", obj("id", num(p, "id", 0))));
            case "getResetLeitner": return resetLeitner(u, p);
            case "GetUserAzmoon": return ok("msg", obj("examReports", Store.list(u, "exams")));
            case "SaveAzmoon": return saveExam(u, p);
            case "addfavSound": return addFavoriteSound(u, num(p, "text_id", 0));
            default: return res(false, 404, "نامعتبر: " + name);
        }
    }

    // ---- helpers ----

    static JsonObject res(boolean done, int status, String msg) {
        return obj("done", done, "status", status, "msg", msg);
    }

    static JsonObject ok(String key, JsonElement value) {
        JsonObject r = res(true, 0, "عملیات با موفقیت انجام شد");
        r.add(key, value);
        return r;
    }

    JsonObject saved(JsonObject r) {
        s.save();
        return r;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v) : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
                    : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    static String str(Map<String, String> p, String k) {
        String v = p.get(k);
        return v == null || v.equals("null") ? "" : v;
    }

    static int num(Map<String, String> p, String k, int def) {
        return toInt(p.get(k), def);
    }

    static int toInt(String v, int def) {
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (Exception e) {
            return def;
        }
    }

    static String text(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    static JsonArray page(JsonArray all, Map<String, String> p, String startKey, String limitKey) {
        int start = num(p, startKey, 0), limit = num(p, limitKey, 0);
        JsonArray r = new JsonArray();
        for (int i = Math.max(start, 0); i < all.size() && (limit <= 0 || r.size() < limit); i++) r.add(all.get(i));
        return r;
    }

    static JsonObject find(JsonArray a, String key, String value) {
        for (JsonElement e : a)
            if (text(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        return null;
    }

    static void remove(JsonArray a, String key, String value) {
        for (int i = a.size() - 1; i >= 0; i--)
            if (text(a.get(i).getAsJsonObject(), key).equals(value)) a.remove(i);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static boolean matches(String title, String query) {
        return query.isEmpty() || title.contains(query);
    }

    // ---- catalogue ----

    JsonArray levels() {
        JsonArray r = new JsonArray();
        for (JsonElement l : s.catalog.getAsJsonArray("levels")) {
            JsonObject o = l.getAsJsonObject();
            r.add(obj("id", text(o, "id"), "name", text(o, "name"), "pic", text(o, "pic")));
        }
        return r;
    }

    JsonArray categories(String level) {
        JsonArray r = new JsonArray();
        for (JsonElement c : s.catalog.getAsJsonArray("categories"))
            if (text(c.getAsJsonObject(), "sath").equals(level)) r.add(c);
        return r;
    }

    JsonObject level(String id) {
        return find(s.catalog.getAsJsonArray("levels"), "id", id);
    }

    String levelName(String id) {
        JsonObject l = level(id);
        return l == null ? "" : text(l, "name");
    }

    /** A level as the subscription Category the app reads (membership prices as text). */
    JsonObject subscriptionCategory(JsonObject l) {
        JsonObject c = l.deepCopy();
        for (String m : new String[]{"membership1", "membership3", "membership6", "membership12"})
            c.addProperty(m, text(l, m));
        return c;
    }

    JsonElement getCategories(Map<String, String> p, boolean get) {
        JsonArray all = new JsonArray();
        for (JsonElement l : s.catalog.getAsJsonArray("levels")) all.add(subscriptionCategory(l.getAsJsonObject()));
        JsonArray list = page(all, p, "start", "limit");
        return ok("data", get ? list : obj("categories", list));
    }

    // ---- books ----

    boolean flag(JsonObject b, String field) {
        for (JsonElement pg : b.getAsJsonArray("pages"))
            for (JsonElement par : pg.getAsJsonArray())
                if (!text(par.getAsJsonObject(), field).isEmpty()) return true;
        return false;
    }

    int price(JsonObject b) {
        return b.get("price").getAsInt();
    }

    static String names(JsonObject b, String key) {
        List<String> r = new ArrayList<>();
        for (JsonElement e : b.getAsJsonArray(key)) r.add(e.getAsString());
        return String.join("، ", r);
    }

    /** End (seconds) of the user's active subscription to a level, 0 if none. */
    long membershipEnd(JsonObject u, String level) {
        long end = 0;
        for (JsonElement m : Store.list(u, "memberships")) {
            JsonObject o = m.getAsJsonObject();
            if (text(o, "cat_id").equals(level))
                end = Math.max(end, LocalDate.parse(text(o, "enddate")).plusDays(1).toEpochDay() * 86400);
        }
        return end > now() ? end : 0;
    }

    long subscriptionEnd(JsonObject u, JsonObject b) {
        return b.get("has_membership").getAsInt() == 1 ? membershipEnd(u, text(b, "sath")) : 0;
    }

    boolean owns(JsonObject u, int bookId) {
        return Store.map(u, "books").has(String.valueOf(bookId)) || subscriptionEnd(u, s.bookById.get(bookId)) > 0;
    }

    /** A book in the fields of the app's BookEntity and of the older Book model. */
    JsonObject book(JsonObject b, JsonObject u) {
        boolean sound = flag(b, "sound"), desc = flag(b, "description"), video = flag(b, "video");
        String cat = text(b, "category");
        JsonObject c = find(s.catalog.getAsJsonArray("categories"), "id", cat);
        return obj("id", b.get("id"), "title", text(b, "title"), "category", cat, "category_name", c == null ? "" : text(c, "name"),
                "sath", text(b, "sath"), "sath_name", levelName(text(b, "sath")), "has_sound", sound, "has_description", desc,
                "has_test", b.getAsJsonArray("tests").size() > 0, "has_tashrihi", b.getAsJsonArray("descriptive").size() > 0,
                "has_video", video, "isvideo", video ? 1 : 0, "music", sound ? 1 : 0, "des", desc ? 1 : 0,
                "price", price(b), "excerpt", text(b, "excerpt"), "author", names(b, "authors"), "translator", names(b, "translators"),
                "publisher", names(b, "publishers"), "pagecount", b.getAsJsonArray("pages").size(), "volume", b.get("volume"),
                "publishDate", text(b, "publishDate"), "date_modified", text(b, "publishDate"), "paperPrice", b.get("paperPrice"),
                "cover", text(b, "cover"), "thumb", text(b, "cover"), "icon", text(b, "cover").replaceFirst("^https?://[^/]+/", ""), "need_update", b.get("need_update"),
                "startpage", text(b, "startpage"), "finaltest", text(b, "finaltest"), "timesecond", text(b, "timesecond"),
                "acceptpercent", text(b, "acceptpercent"), "allowbuy", text(b, "allowbuy"), "allowpage", text(b, "allowpage"),
                "has_membership", b.get("has_membership"), "accessUnixTime", subscriptionEnd(u, b) > 0 ? subscriptionEnd(u, b) : null);
    }

    /** A book in the fields of the app's BookSummaryModel (latest, popular, suggested, search). */
    JsonObject summary(JsonObject b) {
        boolean sound = flag(b, "sound"), desc = flag(b, "description");
        return obj("id", b.get("id"), "title", text(b, "title"), "thumb", text(b, "cover"), "free", price(b) == 0,
                "hasVoice", sound, "hasDescription", desc, "price", price(b), "sharh", desc ? 1 : 0, "sound", sound ? 1 : 0,
                "video", flag(b, "video") ? 1 : 0, "membership", b.get("has_membership"));
    }

    JsonObject related(JsonObject b) {
        return obj("id", b.get("id"), "title", text(b, "title"), "price", price(b), "sharh", flag(b, "description") ? 1 : 0,
                "cover", text(b, "cover"));
    }

    JsonElement getCategoryBooks(String id, Map<String, String> p, JsonObject u) {
        JsonArray all = new JsonArray();
        for (JsonObject b : s.bookById.values())
            if ((text(b, "sath").equals(id) || text(b, "category").equals(id))
                    && (num(p, "hasmembership", 0) != 1 || b.get("has_membership").getAsInt() == 1))
                all.add(book(b, u));
        return ok("data", page(all, p, "limitstart", "limit"));
    }

    JsonArray myBooks(JsonObject u) {
        JsonArray r = new JsonArray();
        for (JsonObject b : s.bookById.values())
            if (owns(u, b.get("id").getAsInt())) r.add(book(b, u));
        return r;
    }

    JsonElement bookList(JsonObject u, Map<String, String> p) {
        JsonArray list = page(myBooks(u), p, "start", "limit");
        JsonObject r = ok("books", list);
        r.add("data", list);
        return r;
    }

    JsonElement getBookDetail(int id, JsonObject u) {
        JsonObject b = s.bookById.get(id);
        if (b == null) return res(false, 1, "کتاب پیدا نشد");
        JsonObject l = level(text(b, "sath"));
        JsonObject book = obj("id", id, "name", text(b, "title"), "cover", text(b, "cover"), "summary", text(b, "excerpt"),
                "description", flag(b, "description"), "sound", flag(b, "sound"), "hasVideo", flag(b, "video"),
                "hasMembership", b.get("has_membership"), "category", text(b, "category"), "pages", b.getAsJsonArray("pages").size(),
                "postMeta", obj("price", price(b), "allowbuy", toInt(text(b, "allowbuy"), 1)),
                "publisherMeta", obj("localPrice", text(b, "paperPrice"), "publishDate", text(b, "publishDate"),
                        "publisher", people(b, "publishers"), "writer", people(b, "authors"), "translator", people(b, "translators")),
                "indexList", indexList(b), "classOnline", onlineClassesOfBook(id));
        JsonObject membership = obj("category_id", text(l, "id"));
        for (String m : new String[]{"membership1", "membership3", "membership6", "membership12"}) membership.add(m, l.get(m));
        JsonArray classrooms = new JsonArray(), byLevel = new JsonArray(), byCategory = new JsonArray();
        for (JsonElement c : s.classes.getAsJsonArray("classes")) {
            JsonObject o = c.getAsJsonObject();
            if (o.getAsJsonArray("books").contains(new JsonPrimitive(id)))
                classrooms.add(obj("id", o.get("id"), "name", text(o, "title"), "image", text(o, "image"), "teacher", text(o, "teacher")));
        }
        for (JsonObject o : s.bookById.values())
            if (o != b) {
                if (text(o, "sath").equals(text(b, "sath"))) byLevel.add(related(o));
                if (text(o, "category").equals(text(b, "category"))) byCategory.add(related(o));
            }
        JsonObject r = ok("book", book);
        r.add("membership", membership);
        long end = subscriptionEnd(u, b);
        if (end > 0) r.add("userBook", obj("expTime", end));
        r.add("classrooms", classrooms);
        r.add("relatedClassBooks", byLevel);
        r.add("relatedCategoryBooks", byCategory);
        return r;
    }

    /** The book's index as the app's IndexModel reads it: each entry with its (here empty) children. */
    static JsonArray indexList(JsonObject b) {
        JsonArray r = new JsonArray();
        for (JsonElement e : b.getAsJsonArray("index")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.add("children", new JsonArray());
            r.add(o);
        }
        return r;
    }

    static JsonArray people(JsonObject b, String key) {
        JsonArray r = new JsonArray();
        for (JsonElement e : b.getAsJsonArray(key)) r.add(obj("id", r.size() + 1, "title", e.getAsString()));
        return r;
    }

    JsonArray exam(String bookId, String key) {
        JsonObject b = s.bookById.get(toInt(bookId, 0));
        JsonArray r = new JsonArray();
        if (b != null)
            for (JsonElement q : b.getAsJsonArray(key)) {
                JsonObject o = q.getAsJsonObject().deepCopy();
                o.add("book_id", b.get("id"));
                r.add(o);
            }
        return r;
    }

    JsonElement getLastClasses(Map<String, String> p) {
        String section = str(p, "section"), title = str(p, "title"), doreh = str(p, "dorehid");
        JsonArray all = new JsonArray();
        if (section.equals("dorehclass")) {
            for (JsonElement c : s.classes.getAsJsonArray("classes")) {
                JsonObject o = c.getAsJsonObject();
                if ((doreh.isEmpty() || doreh.equals("0") || text(o, "courseId").equals(doreh)) && matches(text(o, "title"), title))
                    all.add(obj("id", text(o, "id"), "classTitle", text(o, "title"), "teacher", text(o, "teacher"), "image", text(o, "image"),
                            "course", obj("id", text(o, "courseId"), "title", levelName(text(o, "courseId")), "year", text(o, "year"))));
            }
        } else if (section.equals("place") || section.equals("ostad")) {
            for (JsonElement e : s.catalog.getAsJsonArray(section.equals("place") ? "institutes" : "teachers"))
                if (matches(text(e.getAsJsonObject(), "title"), title)) all.add(e);
        } else {
            List<JsonObject> list = new ArrayList<>(s.bookById.values());
            if (section.contains("popular")) list.sort(Comparator.comparingInt(b -> -b.get("views").getAsInt()));
            else if (!section.contains("suggest")) list.sort(Comparator.comparingInt(b -> -b.get("id").getAsInt()));
            for (JsonObject b : list)
                if (matches(text(b, "title"), title) && (!section.contains("suggest") || b.get("suggested").getAsBoolean()))
                    all.add(summary(b));
        }
        return ok("data", page(all, p, "start", "limit"));
    }

    // ---- classes ----

    JsonObject classById(int id) {
        return find(s.classes.getAsJsonArray("classes"), "id", String.valueOf(id));
    }

    JsonObject courseClass(JsonObject c) {
        return obj("id", text(c, "id"), "classId", c.get("id"), "title", text(c, "title"), "image", text(c, "image"),
                "price", text(c, "price"), "teacher", text(c, "teacher"), "place", text(c, "place"), "startDate", text(c, "startDate"),
                "startTime", text(c, "startTime"), "courseYear", text(c, "year"), "year", text(c, "year"),
                "sessionCount", c.getAsJsonArray("sessions").size(), "description", text(c, "description"));
    }

    JsonObject classBook(int bookId) {
        JsonObject b = s.bookById.get(bookId);
        return obj("id", String.valueOf(bookId), "dataType", "book", "bookType", "book", "title", text(b, "title"),
                "cover", text(b, "cover"), "price", String.valueOf(price(b)), "hasDescription", flag(b, "description") ? 1 : 0);
    }

    JsonArray classBooks(JsonObject c) {
        JsonArray r = new JsonArray();
        for (JsonElement id : c.getAsJsonArray("books")) r.add(classBook(id.getAsInt()));
        return r;
    }

    JsonObject session(JsonObject c, JsonObject se) {
        String[] pages = text(se, "pages").split(",");
        return obj("id", se.get("id"), "title", text(se, "title"), "description", text(se, "description"), "startDate", text(se, "startDate"),
                "date", text(se, "startDate"), "duration", se.get("duration"), "url", text(se, "audioUrl"), "courseClassId", text(c, "id"), "classId", c.get("id"),
                "bookId", se.get("bookId"), "startPage", toInt(pages[0], 1), "endPage", toInt(pages[pages.length - 1], 1), "video", false);
    }

    /** Sessions grouped by book, as the class detail (index) and the stored class (fehrest) read them. */
    JsonArray sessionGroups(JsonObject c) {
        JsonArray r = new JsonArray();
        for (JsonElement id : c.getAsJsonArray("books")) {
            JsonArray data = new JsonArray();
            String index = "";
            for (JsonElement se : c.getAsJsonArray("sessions"))
                if (se.getAsJsonObject().get("bookId").getAsInt() == id.getAsInt()) {
                    if (index.isEmpty()) index = text(se.getAsJsonObject(), "index");
                    data.add(session(c, se.getAsJsonObject()));
                }
            JsonObject idx = obj("text", index, "title", index);
            r.add(obj("book", classBook(id.getAsInt()), "index", idx, "fehrest", idx, "data", data));
        }
        return r;
    }

    JsonElement getClassDetail(int id) {
        JsonObject c = classById(id);
        if (c == null) return res(false, 1, "کلاس پیدا نشد");
        JsonObject r = ok("dorehclass", courseClass(c));
        r.add("book", classBooks(c));
        r.add("jalasat", sessionGroups(c));
        return r;
    }

    JsonElement getJalasat(int classId) {
        JsonObject c = classById(classId);
        JsonArray r = new JsonArray();
        if (c != null)
            for (JsonElement e : c.getAsJsonArray("sessions")) {
                JsonObject se = e.getAsJsonObject();
                r.add(obj("id", se.get("id"), "classId", c.get("id"), "title", text(se, "title"), "startDate", text(se, "startDate"),
                        "description", text(se, "description"),
                        "data", array(obj("audioDuration", se.get("duration"), "audioUrl", text(se, "audioUrl"), "pages", text(se, "pages")))));
            }
        return ok("sessionList", r);
    }

    static JsonArray array(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement i : items) a.add(i);
        return a;
    }

    JsonElement getSubJalasat(int sessionId) {
        JsonArray r = new JsonArray();
        for (JsonElement c : s.classes.getAsJsonArray("classes"))
            for (JsonElement e : c.getAsJsonObject().getAsJsonArray("sessions")) {
                JsonObject se = e.getAsJsonObject();
                if (se.get("id").getAsInt() != sessionId) continue;
                for (JsonElement sub : se.getAsJsonArray("subSessions")) {
                    JsonObject o = sub.getAsJsonObject();
                    int pid = o.get("paragraphId").getAsInt();
                    int bookId = s.paragraphBook.get(pid);
                    r.add(obj("id", o.get("id"), "description", text(o, "description"), "sessionId", String.valueOf(sessionId),
                            "paragraph", obj("id", String.valueOf(pid), "bookId", String.valueOf(bookId),
                                    "bookName", text(s.bookById.get(bookId), "title"), "paragraphText", text(s.paragraphById.get(pid), "text")),
                            "duration", o.get("duration"), "startTime", text(o, "startTime"), "endTime", text(o, "endTime"),
                            "audioUrl", text(o, "audioUrl")));
                }
            }
        return ok("subSessionList", r);
    }

    JsonElement userClasses(JsonObject u) {
        JsonArray r = new JsonArray();
        for (JsonElement id : Store.list(u, "classes")) {
            JsonObject c = classById(id.getAsInt());
            r.add(obj("id", c.get("id"), "dorehclass", courseClass(c), "jalasat", sessionGroups(c), "book", classBooks(c)));
        }
        return ok("classes", r);
    }

    // ---- online classes ----

    JsonArray onlineClasses(String id) {
        JsonArray r = new JsonArray();
        for (JsonElement e : s.classes.getAsJsonArray("online"))
            if (id.isEmpty() || text(e.getAsJsonObject(), "id").equals(id)) r.add(e);
        return r;
    }

    JsonArray onlineClassesOfBook(int bookId) {
        JsonArray r = new JsonArray();
        for (JsonElement e : s.classes.getAsJsonArray("online"))
            if (e.getAsJsonObject().get("bookId").getAsInt() == bookId) r.add(e);
        return r;
    }

    JsonArray accounts(JsonObject u) {
        JsonArray r = new JsonArray();
        for (JsonElement a : Store.list(u, "onlineClasses")) {
            JsonObject acc = a.getAsJsonObject().deepCopy();
            JsonObject o = find(s.classes.getAsJsonArray("online"), "id", text(acc, "classonline_id"));
            JsonObject data = o.deepCopy();
            data.addProperty("teachername", text(o.getAsJsonObject("teachername"), "text"));
            data.remove("program");
            acc.addProperty("id", text(acc, "classonline_id"));
            acc.addProperty("accessslink", text(o, "classlink"));
            acc.addProperty("published", text(o, "published"));
            acc.add("teacher", o.get("teachername"));
            acc.add("classonline", data);
            r.add(acc);
        }
        return r;
    }

    JsonElement dayClassOnline(JsonObject u, String day) {
        JsonArray r = new JsonArray();
        for (JsonElement a : Store.list(u, "onlineClasses")) {
            JsonObject o = find(s.classes.getAsJsonArray("online"), "id", text(a.getAsJsonObject(), "classonline_id"));
            if (find(o.getAsJsonArray("program"), "dayofweek", day) != null) r.add(o);
        }
        return ok("data", obj("classonlines", r));
    }

    // ---- favourites and subscriptions ----

    JsonElement getFavorite(JsonObject u, Map<String, String> p) {
        String action = str(p, "action"), section = str(p, "section"), id = str(p, "sectionid");
        JsonArray favs = Store.list(u, "favorites");
        if (action.equals("add") && !id.isEmpty()) {
            remove(favs, "key", section + ":" + id);
            favs.add(obj("key", section + ":" + id, "section", section, "sectionid", id));
        } else if (action.equals("remove")) remove(favs, "key", section + ":" + id);
        JsonArray data = new JsonArray();
        for (JsonElement f : favs) {
            JsonObject o = f.getAsJsonObject();
            String sid = text(o, "sectionid");
            if (!text(o, "section").equals(section) || action.equals("show") && !id.isEmpty() && !id.equals("0") && !sid.equals(id)) continue;
            JsonObject b = s.bookById.get(toInt(sid, 0)), c = classById(toInt(sid, 0));
            if (section.startsWith("class") || section.equals("dorehclass")) {
                if (c != null) data.add(obj("id", sid, "title", text(c, "title"), "image", text(c, "image"), "teacher", text(c, "teacher")));
            } else if (b != null)
                data.add(obj("id", sid, "title", text(b, "title"), "thumb", text(b, "cover"), "has_description", flag(b, "description") ? "1" : "0",
                        "has_sound", flag(b, "sound") ? "1" : "0", "price", String.valueOf(price(b))));
        }
        return saved(ok("data", data));
    }

    JsonElement boughtCategory(JsonObject u) {
        JsonArray mine = new JsonArray(), all = new JsonArray();
        for (JsonElement m : Store.list(u, "memberships")) {
            JsonObject o = m.getAsJsonObject();
            mine.add(obj("cat_id", text(o, "cat_id"), "enddate", text(o, "enddate"), "title", levelName(text(o, "cat_id")), "data", o));
        }
        for (JsonElement l : s.catalog.getAsJsonArray("levels")) all.add(subscriptionCategory(l.getAsJsonObject()));
        return ok("data", obj("catmembership", mine, "categories", all));
    }

    // ---- purchases ----

    /** The percent of a valid discount code, -1 for an unknown code, 0 for none. */
    int discount(String code) {
        if (code.isEmpty()) return 0;
        JsonObject d = find(s.catalog.getAsJsonArray("discounts"), "code", code);
        return d == null ? -1 : d.get("percent").getAsInt();
    }

    JsonObject factor(JsonObject u, String section, String dataId, long cprice, String code) {
        int percent = discount(code);
        JsonObject d = percent > 0 ? find(s.catalog.getAsJsonArray("discounts"), "code", code) : null;
        long price = cprice - cprice * Math.max(percent, 0) / 100;
        String id = String.valueOf(s.nextId());
        JsonObject f = obj("id", id, "user_id", text(Store.map(u, "user"), "id"), "status", "0", "state", "unpaid",
                "cprice", cprice, "price", price, "discount", d == null ? null : percent, "discount_id", d == null ? null : text(d, "id"),
                "paid", "0", "ref_id", null, "cdate", String.valueOf(now()), "pdate", null, "owner", text(Store.map(u, "user"), "tel"),
                "section", section, "data_id", dataId);
        s.factors.add(id, f);
        return f;
    }

    /** Factor and bank link, or, when nothing is left to pay, the item given at once (free). */
    JsonObject purchase(JsonObject f, Runnable grant) {
        JsonObject data = obj("factor", f);
        if (f.get("price").getAsLong() <= 0) {
            grant.run();
            f.addProperty("state", "free");
            data.addProperty("free", true);
        } else data.addProperty("link", BANK + text(f, "id"));
        return saved(ok("data", data));
    }

    JsonArray unownedOfLevel(JsonObject u, String level) {
        JsonArray r = new JsonArray();
        for (JsonObject b : s.bookById.values())
            if (text(b, "sath").equals(level) && !owns(u, b.get("id").getAsInt())) r.add(b);
        return r;
    }

    JsonElement getPrice(JsonObject u, String level) {
        JsonObject l = level(level);
        if (l == null) return res(false, 1, "پایه پیدا نشد");
        long all = 0, mine = 0;
        for (JsonObject b : s.bookById.values()) if (text(b, "sath").equals(level)) all += price(b);
        for (JsonElement b : unownedOfLevel(u, level)) mine += price(b.getAsJsonObject());
        int percent = l.get("discount").getAsInt();
        return ok("data", obj("price", all, "discount", percent, "my_price", mine - mine * percent / 100));
    }

    JsonElement buyBook(JsonObject u, Map<String, String> p) {
        JsonObject books = Store.map(u, "books");
        String level = str(p, "level_id");
        if (!level.isEmpty()) {
            JsonArray unowned = unownedOfLevel(u, level);
            long sum = 0;
            for (JsonElement b : unowned) sum += price(b.getAsJsonObject());
            JsonObject l = level(level);
            if (l == null) return res(false, 1, "پایه پیدا نشد");
            sum -= sum * l.get("discount").getAsInt() / 100;
            return purchase(factor(u, "level", level, sum, str(p, "code")), () -> {
                for (JsonElement b : unowned) books.addProperty(text(b.getAsJsonObject(), "id"), 0);
            });
        }
        JsonObject b = s.bookById.get(num(p, "book_id", 0));
        if (b == null) return res(false, 1, "کتاب پیدا نشد");
        String id = text(b, "id");
        long cost = owns(u, b.get("id").getAsInt()) ? 0 : price(b);
        return purchase(factor(u, "book", id, cost, str(p, "code")), () -> books.addProperty(id, 0));
    }

    JsonElement buyClass(JsonObject u, Map<String, String> p) {
        JsonObject c = classById(num(p, "dorehclassid", 0));
        if (c == null) return res(false, 1, "کلاس پیدا نشد");
        JsonArray mine = Store.list(u, "classes");
        JsonPrimitive id = c.get("id").getAsJsonPrimitive();
        long cost = mine.contains(id) ? 0 : toInt(text(c, "price"), 0);
        return purchase(factor(u, "dorehclass", id.getAsString(), cost, str(p, "code")), () -> {
            if (!mine.contains(id)) mine.add(id);
        });
    }

    JsonElement buyCategory(JsonObject u, Map<String, String> p) {
        JsonObject l = level(str(p, "category_id"));
        // the app's plan id is the plan's number of months (FinalizeSubscriptionFragment: 1, 3, 6, 12)
        JsonObject plan = find(s.catalog.getAsJsonArray("plans"), "allowmonths", str(p, "plan_id"));
        if (l == null || plan == null) return res(false, 1, "اشتراک پیدا نشد");
        int months = plan.get("allowmonths").getAsInt();
        long price = l.get("membership" + months).getAsLong();
        if (price <= 0) return res(false, 1, "این پایه اشتراک ندارد");
        if (discount(str(p, "code")) < 0) return res(false, 1, "کد تخفیف معتبر نیست");
        price -= price * l.get("discountmembership" + months).getAsInt() / 100;
        JsonObject f = factor(u, "category", text(l, "id"), price, str(p, "code"));
        return purchase(f, () -> Store.list(u, "memberships").add(obj("cat_id", text(l, "id"), "plan_id", text(plan, "id"),
                "enddate", LocalDate.now().plusMonths(months).toString())));
    }

    JsonElement buyOnline(JsonObject u, Map<String, String> p) {
        JsonObject o = find(s.classes.getAsJsonArray("online"), "id", str(p, "classonline_id"));
        if (o == null) return res(false, 1, "کلاس پیدا نشد");
        if (discount(str(p, "code")) < 0) return res(false, 1, "کد تخفیف معتبر نیست");
        JsonArray mine = Store.list(u, "onlineClasses");
        boolean has = find(mine, "classonline_id", text(o, "id")) != null;
        long price = has ? 0 : toInt(text(o, "price"), 0);
        price -= price * toInt(text(o, "discount"), 0) / 100;
        JsonObject f = factor(u, "classonline", text(o, "id"), price, str(p, "code"));
        JsonObject r = purchase(f, () -> {
            if (!has) mine.add(obj("classonline_id", o.get("id").getAsInt(), "user_id", text(Store.map(u, "user"), "id"),
                    "useronline", "u" + text(Store.map(u, "user"), "tel"), "userpass", String.valueOf(10000 + random.nextInt(90000)),
                    "regdate", String.valueOf(now()), "factor_id", text(f, "id")));
        });
        // the app's online-class purchase reads only the link: a given class leads straight to the payment flow's end
        if (!r.getAsJsonObject("data").has("link")) r.getAsJsonObject("data").addProperty("link", GO_TO_APP);
        return r;
    }

    // ---- sign-in and profile ----

    JsonElement sendCode(Map<String, String> p) {
        String mac = str(p, "mac"), code = String.valueOf(1000 + random.nextInt(9000));
        s.codes.put(mac, code);
        if (!str(p, "mobilemodel").isEmpty())
            s.pendingDevices.put(mac, obj("mobileModel", str(p, "mobilemodel"), "android", str(p, "android"), "appVer", str(p, "AppVer")));
        String to = str(p, "email").isEmpty() ? "SMS to " + mac : "email to " + str(p, "email") + " (" + mac + ")";
        // The code is only printed to the console here; nothing is sent by SMS or email.
        System.out.println("[stub-server] " + to + ": code " + code);
        return res(true, 0, "کد تأیید ارسال شد");
    }

    JsonObject moveUser(String from, String to) {
        JsonObject u = s.users.getAsJsonObject(from);
        s.users.remove(from);
        u.remove("pendingTel");
        Store.map(u, "user").addProperty("tel", to);
        s.users.add(to, u);
        return u;
    }

    JsonElement verify(Map<String, String> p) {
        String mac = str(p, "mac"), code = s.codes.get(mac);
        if (code == null || !code.equals(str(p, "Message").trim())) return res(false, 1, "کد وارد شده صحیح نیست");
        String from = null;
        for (Map.Entry<String, JsonElement> e : s.users.entrySet())
            if (text(e.getValue().getAsJsonObject(), "pendingTel").equals(mac)) from = e.getKey();
        JsonObject u = from != null ? moveUser(from, mac) : s.user(mac);
        JsonObject device = s.pendingDevices.remove(mac);
        JsonArray mobiles = Store.list(u, "mobiles");
        if (device != null && find(mobiles, "mobileModel", text(device, "mobileModel")) == null) {
            device.addProperty("id", String.valueOf(s.nextId()));
            mobiles.add(device);
        }
        JsonObject access = obj("token", Long.toHexString(random.nextLong()), "tel", mac);
        return saved(ok("data", obj("user", u.get("user"), "access", access, "sounds", Store.list(u, "sounds"), "books", myBooks(u))));
    }

    JsonElement login(Map<String, String> p) {
        for (Map.Entry<String, JsonElement> e : s.users.entrySet()) {
            JsonObject u = e.getValue().getAsJsonObject();
            if (text(u.getAsJsonObject("user"), "username").equals(str(p, "username")) && !str(p, "password").isEmpty()
                    && text(u, "password").equals(str(p, "password")))
                return ok("data", u.get("user"));
        }
        return res(false, 1, "نام کاربری یا رمز عبور اشتباه است");
    }

    JsonElement mobileChange(Map<String, String> p) {
        String who = str(p, "mac");
        for (Map.Entry<String, JsonElement> e : s.users.entrySet()) {
            JsonObject u = e.getValue().getAsJsonObject();
            if (e.getKey().equals(who) || text(u.getAsJsonObject("user"), "username").equals(who)) {
                u.addProperty("pendingTel", str(p, "newnumber"));
                return saved(res(true, 0, "شماره جدید پس از تأیید ثبت می‌شود"));
            }
        }
        return res(false, 1, "کاربر پیدا نشد");
    }

    JsonElement changeMobile(Map<String, String> p) {
        String tel = str(p, "tel");
        if (str(p, "code").isEmpty()) return sendCode(obj2map("mac", tel));
        if (!str(p, "code").equals(s.codes.get(tel))) return res(false, 1, "کد وارد شده صحیح نیست");
        if (!s.users.has(str(p, "mac"))) return res(false, 1, "کاربر پیدا نشد");
        moveUser(str(p, "mac"), tel);
        return saved(res(true, 0, "شماره همراه تغییر کرد"));
    }

    static Map<String, String> obj2map(String k, String v) {
        Map<String, String> m = new HashMap<>();
        m.put(k, v);
        return m;
    }

    JsonElement updateProfile(JsonObject u, Map<String, String> p) {
        JsonObject user = Store.map(u, "user");
        String[][] fields = {{"username", "username"}, {"email", "email"}, {"fullname", "fullName"}, {"gender", "gender"},
                {"age", "age"}, {"national_code", "nationalCode"}, {"birthday", "birthday"}, {"country", "country"},
                {"state", "state"}, {"city", "city"}, {"postal_code", "postalCode"}, {"address", "address"}};
        for (String[] f : fields)
            if (p.containsKey(f[0]) && !p.get(f[0]).equals("null")) user.addProperty(f[1], p.get(f[0]));
        String avatar = str(p, "avatar").replaceAll("\\s", "").replaceFirst("^data:[^,]*,", "");
        if (avatar.length() > 64) {
            try {
                byte[] img = Base64.getDecoder().decode(avatar);
                if (img.length > 3 && (img[0] == (byte) 0x89 || img[0] == (byte) 0xFF)) {
                    u.addProperty("avatarData", avatar);
                    user.addProperty("avatar", "uploads/avatars/" + text(user, "tel") + "-" + s.nextId() + (img[0] == (byte) 0xFF ? ".jpg" : ".png"));
                }
            } catch (IllegalArgumentException e) {
                return res(false, 1, "تصویر نامعتبر است");
            }
        }
        user.addProperty("displayName", text(user, "fullName").isEmpty() ? text(user, "username") : text(user, "fullName"));
        JsonObject r = ok("data", user);
        r.addProperty("msg", "اطلاعات ذخیره شد");
        return saved(r);
    }

    // ---- highlights, tags, words, Leitner, exams, sounds ----

    int bookOfParagraph(int paragraphId) {
        Integer b = s.paragraphBook.get(paragraphId);
        return b == null ? 0 : b;
    }

    JsonElement highlights(JsonObject u) {
        JsonArray highlights = new JsonArray(), notes = new JsonArray();
        for (JsonElement e : Store.list(u, "highlights")) {
            JsonObject h = e.getAsJsonObject();
            if (h.get("highlight_color").getAsInt() == 5) {
                notes.add(obj("not_id", h.get("highlight_id"), "text_id", h.get("text_id"), "not_text", text(h, "highlight_text"),
                        "not_text_user", text(h, "highlight_description"), "title", text(h, "highlight_title"),
                        "notstart", h.get("highlight_start"), "end", h.get("highlight_end"), "sharh", h.get("sharh"), "bookid", h.get("bookid")));
                continue;
            }
            JsonObject o = h.deepCopy();
            JsonArray tags = new JsonArray();
            for (JsonElement t : Store.list(u, "tags"))
                if (text(t.getAsJsonObject(), "hid").equals(text(h, "highlight_id")))
                    tags.add(obj("hightag_id", t.getAsJsonObject().get("id"), "hightag_title", text(t.getAsJsonObject(), "title"),
                            "public", t.getAsJsonObject().get("public")));
            o.add("tag", tags);
            highlights.add(o);
        }
        return ok("data", obj("highlights", highlights, "notes", notes, "sounds", Store.list(u, "sounds")));
    }

    JsonElement addHighlight(JsonObject u, Map<String, String> p) {
        JsonArray list = Store.list(u, "highlights");
        int id = num(p, "highlight_id", 0);
        JsonObject h = id > 0 ? find(list, "highlight_id", String.valueOf(id)) : null;
        if (h == null) {
            id = s.nextId();
            h = obj("highlight_id", id);
            list.add(h);
        }
        int textId = num(p, "text_id", 0);
        h.addProperty("text_id", textId);
        h.addProperty("bookid", bookOfParagraph(textId));
        for (String k : new String[]{"highlight_color", "highlight_start", "highlight_end", "sharh"}) h.addProperty(k, num(p, k, 0));
        for (String k : new String[]{"highlight_title", "highlight_text", "highlight_description"}) h.addProperty(k, str(p, k));
        return saved(ok("data", obj("insert_id", id)));
    }

    JsonElement addTags(JsonObject u, Map<String, String> p) {
        JsonArray tags = Store.list(u, "tags"), added = new JsonArray();
        JsonArray given = new JsonArray();
        try {
            given = JsonParser.parseString(str(p, "tags")).getAsJsonArray();
        } catch (RuntimeException e) {
            if (!str(p, "hightag_title").isEmpty())
                given.add(obj("hightag_title", str(p, "hightag_title"), "highlight_id", str(p, "highlight_id"), "public", str(p, "public")));
        }
        for (JsonElement g : given) {
            JsonObject t = g.getAsJsonObject();
            JsonObject tag = obj("id", s.nextId(), "title", text(t, "hightag_title"), "hid", toInt(text(t, "highlight_id"), 0),
                    "public", toInt(text(t, "public"), 0));
            tags.add(tag);
            added.add(tag);
        }
        return saved(ok("data", added));
    }

    JsonElement deleteItem(JsonObject u, Map<String, String> p) {
        String id = str(p, "id");
        switch (str(p, "item")) {
            case "highlight":
                remove(Store.list(u, "highlights"), "highlight_id", id);
                remove(Store.list(u, "tags"), "hid", id);
                break;
            case "tag": remove(Store.list(u, "tags"), "id", id); break;
            case "sound": remove(Store.list(u, "sounds"), "text_id", id); break;
            case "word": remove(Store.list(u, "words"), "id", id); break;
            case "leitner": remove(Store.list(u, "leitners"), "id", id); break;
            default: return res(false, 1, "نوع نامعتبر");
        }
        return saved(res(true, 0, "حذف شد"));
    }

    JsonElement addWord(JsonObject u, Map<String, String> p) {
        int id = s.nextId();
        Store.list(u, "words").add(obj("id", id, "bookid", num(p, "bookid", 0), "kalameh", str(p, "kalameh"),
                "translate", str(p, "translate"), "fromlang", num(p, "fromlang", 0), "tolang", num(p, "tolang", 0),
                "regdate", LocalDate.now().toString()));
        JsonObject r = res(true, 0, "واژه ذخیره شد");
        r.addProperty("wordId", id);
        return saved(r);
    }

    JsonElement getKalameh(JsonObject u, Map<String, String> p) {
        if (p.containsKey("kalameh")) {
            s.dictionary.add(obj("id", s.nextId(), "kalameh", str(p, "kalameh"), "translate", str(p, "translate"),
                    "fromlang", str(p, "fromlang"), "tolang", str(p, "tolang"), "user", text(Store.map(u, "user"), "tel")));
            return saved(res(true, 0, "واژه به فرهنگ افزوده شد"));
        }
        JsonObject r = ok("msg", page(s.dictionary, p, "Limitstart", "Limit"));
        r.addProperty("count", s.dictionary.size());
        return r;
    }

    JsonElement sendOffer(Map<String, String> p) {
        s.offers.add(obj("id", s.nextId(), "mac", str(p, "mac"), "kalameh", str(p, "kalameh"), "translate", str(p, "translate"),
                "fromlang", str(p, "fromlang"), "tolang", str(p, "tolang"), "date", LocalDate.now().toString()));
        return saved(res(true, 0, "پیشنهاد شما ثبت شد"));
    }

    JsonElement getLeitner(JsonObject u, String lid) {
        JsonArray r = new JsonArray();
        for (JsonElement e : Store.list(u, "leitners"))
            if (lid.isEmpty() || lid.equals("0") || text(e.getAsJsonObject(), "lid").equals(lid)) r.add(e);
        return ok("msg", r);
    }

    JsonElement addLeitner(JsonObject u, Map<String, String> p) {
        JsonArray list = Store.list(u, "leitners");
        int id = num(p, "id", 0);
        JsonObject l = id > 0 ? find(list, "id", String.valueOf(id)) : null;
        String today = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        if (l == null) {
            id = s.nextId();
            l = obj("id", id, "regdate", today, "readcount", 0);
            list.add(l);
        } else l.addProperty("readcount", l.get("readcount").getAsInt() + 1);
        for (String k : new String[]{"bookid", "lid", "catid", "level", "answertrue"}) l.addProperty(k, num(p, k, 0));
        for (String k : new String[]{"title", "description", "tag"}) l.addProperty(k, str(p, k));
        l.addProperty("readdate", today);
        l.add("data", examData(l));
        return saved(ok("data", obj("id", id)));
    }

    /**
     * The exam question behind a card, whose title holds the question's id: a multiple-choice one
     * for card type 3, a descriptive one for type 4 (the card's own text when the book has no such
     * question); words and highlights have none.
     */
    JsonElement examData(JsonObject card) {
        String question = text(card, "title");
        int type = card.get("catid").getAsInt();
        if (type == 3) {
            JsonObject test = find(exam(text(card, "bookid"), "tests"), "id", question);
            return test != null ? test : obj("id", card.get("id"), "book_id", card.get("bookid"), "question", question,
                    "answer_1", text(card, "description"), "true_answer", 1);
        }
        if (type != 4) return new JsonArray();
        JsonObject d = find(exam(text(card, "bookid"), "descriptive"), "id", question);
        return d != null ? d : obj("id", card.get("id"), "book_id", card.get("bookid"), "question", question,
                "answer", text(card, "description"));
    }

    JsonElement resetLeitner(JsonObject u, Map<String, String> p) {
        for (JsonElement e : Store.list(u, "leitners")) {
            JsonObject l = e.getAsJsonObject();
            if (str(p, "lid").isEmpty() || text(l, "lid").equals(str(p, "lid"))) l.addProperty("level", num(p, "level", 1));
        }
        return saved(res(true, 0, "جعبه لایتنر از نو شروع شد"));
    }

    JsonElement saveExam(JsonObject u, Map<String, String> p) {
        JsonObject e = obj("id", s.nextId(), "bookid", num(p, "bookid", 0), "term", num(p, "term", 0));
        for (String k : new String[]{"azmoon_type", "azmoon_questions", "azmoon_true", "azmoon_false", "azmoon_none"}) e.addProperty(k, num(p, k, 0));
        for (String k : new String[]{"azmoon_result", "azmoon_final"}) e.addProperty(k, toFloat(str(p, k)));
        for (String k : new String[]{"azmoon_time", "azmoon_mahdoode"}) e.addProperty(k, str(p, k));
        LocalDate today = LocalDate.now();
        e.addProperty("azmoon_date", str(p, "azmoon_date").isEmpty() ? String.valueOf(now()) : str(p, "azmoon_date"));
        e.addProperty("shamsidate", jalali(today.getYear(), today.getMonthValue(), today.getDayOfMonth()));
        Store.list(u, "exams").add(e);
        return saved(ok("data", obj("id", e.get("id"))));
    }

    static float toFloat(String v) {
        try {
            return Float.parseFloat(v);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /** Gregorian to Solar Hijri date, "yyyy/mm/dd". */
    static String jalali(int gy, int gm, int gd) {
        int[] g = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int gy2 = gm > 2 ? gy + 1 : gy;
        long days = 355666 + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + g[gm - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        long jm = days < 186 ? 1 + days / 31 : 7 + (days - 186) / 30;
        long jd = 1 + (days < 186 ? days % 31 : (days - 186) % 30);
        return String.format("%d/%02d/%02d", jy, jm, jd);
    }

    JsonElement addFavoriteSound(JsonObject u, int textId) {
        JsonArray sounds = Store.list(u, "sounds");
        remove(sounds, "text_id", String.valueOf(textId));
        sounds.add(obj("id", s.nextId(), "text_id", textId, "bookid", bookOfParagraph(textId), "favorite", true));
        return saved(res(true, 0, "به صوت‌های برگزیده افزوده شد"));
    }

    // ---- book download ----

    /** The book's zip as the reader unpacks it: content.json, info.json and images/. */
    byte[] bookZip(int id) throws IOException {
        JsonObject b = s.bookById.get(id);
        if (b == null) return null;
        JsonArray content = new JsonArray(), offsets = new JsonArray();
        JsonObject pages = new JsonObject();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ZipOutputStream zip = new ZipOutputStream(out);
        int count = 0, pageNo = 0;
        for (JsonElement pg : b.getAsJsonArray("pages")) {
            JsonArray ids = new JsonArray();
            offsets.add(count);
            pageNo++;
            for (JsonElement e : pg.getAsJsonArray()) {
                JsonObject par = e.getAsJsonObject();
                String image = text(par, "image"), desc = text(par, "description"), video = text(par, "video");
                content.add(obj("id", par.get("id"), "page", pageNo, "text", text(par, "text"),
                        "has_sound", String.valueOf(!text(par, "sound").isEmpty()), "has_description", String.valueOf(!desc.isEmpty()),
                        "has_image", String.valueOf(!image.isEmpty()), "has_video", String.valueOf(!video.isEmpty()),
                        // the reader plays a video from its full address (a sound by its path on the media host)
                        "sound", text(par, "sound"), "image", image, "video", video.isEmpty() ? "" : "http://media-server.example/" + video,
                        "description", Base64.getEncoder().encodeToString(desc.getBytes(StandardCharsets.UTF_8))));
                ids.add(par.get("id"));
                count++;
                if (!image.isEmpty()) {
                    zip.putNextEntry(new ZipEntry("images/" + image.substring(image.lastIndexOf('/') + 1)));
                    zip.write(MockServer.placeholder(image));
                }
            }
            pages.add(String.valueOf(pageNo), ids);
        }
        JsonObject info = obj("id", id, "title", text(b, "title"), "pagecount", pageNo, "pages", obj("offset", offsets, "array", pages),
                "index", b.get("index"));
        zip.putNextEntry(new ZipEntry("content.json"));
        zip.write(Store.GSON.toJson(content).getBytes(StandardCharsets.UTF_8));
        zip.putNextEntry(new ZipEntry("info.json"));
        zip.write(Store.GSON.toJson(info).getBytes(StandardCharsets.UTF_8));
        zip.close();
        return out.toByteArray();
    }
}
