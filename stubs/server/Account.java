/*
 * Part of the stand-in for the app's backend servers (see StubServer): accounts (social/olybible_service_v1/api/*):
 * register after an e-mail check by OTP, login by password (typeid "1") or by a login OTP (typeid "2"), forgotten
 * password by OTP then setpassword, delete account, the auto-logout check, the user's library (likes, bookmarks, notes,
 * highlights per verse: typeid "1", "2", "3", "4"), currency codes, subscriptions; and the subscription keys
 * (olybible/.../subscription_details.php). Accounts are Store records of kind "users" (user_id, name, email, password,
 * mobileno, logged_token, deleted); a login or registration issues a new token (login_token, data[].token), which the
 * app sends back as account_token / logged_token; a newer login makes older tokens fail.
 * An OTP that the real server would mail is printed to System.out and kept as a Store record of kind "otps" (email,
 * purpose "verify" / "login" / "forgot", otp, expires); the stub's own path POST /social/stub/otp (email, purpose) shows
 * it to a test. It is never sent to the app.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

import static stubserver.Store.text;

public class Account {

    static final String API = "olybible_service_v1/api/";
    static final int OTP_SECONDS = 120;
    static final SecureRandom RANDOM = new SecureRandom();
    /** Library typeids and the status each sets. */
    static final String[] STATUS = {"", "like_status", "save_status", "notes_status", "highlightstatus"};

    static void register(StubServer server) {
        server.post("social", API + "register", Account::register);
        server.post("social", API + "verifyemailwithotp", Account::verifyEmail);
        server.post("social", API + "login", Account::login);
        server.post("social", API + "loginotp", Account::loginOtp);
        server.post("social", API + "forgetpassword", Account::forgotPassword);
        server.post("social", API + "verifyotp", Account::verifyOtp);
        server.post("social", API + "setpassword", Account::setPassword);
        server.post("social", API + "deleteuser", Account::deleteUser);
        server.post("social", API + "check_account_deleted", Account::checkDeleted);
        server.post("social", API + "checkloggedinornot", Account::checkLoggedIn);
        server.post("social", API + "notifyoptions", Account::addItem);
        server.post("social", API + "updatenotifyoptions", Account::updateNotes);
        server.post("social", API + "deletenotifyoptions", Account::deleteItem);
        server.post("social", API + "getallnotifyoptions", Account::items);
        server.post("social", API + "store_library", Account::storeLibrary);
        server.post("social", API + "getcurrencycode", Account::currency);
        server.post("social", API + "CreateSubscription", Account::createSubscription);
        server.post("social", API + "GetSubscription", Account::getSubscription);
        server.post("olybible", "BibleReplications/dev/v1/API/subscription_details.php", Account::subscriptionKeys);
        server.post("social", "stub/otp", Account::otpLookup);
    }

    /** {result, error, data}. */
    static JsonObject answer(String result, String error, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", result);
        answer.addProperty("error", error);
        answer.add("data", data);
        return answer;
    }

    static JsonObject byEmail(Store store, String email) {
        List<JsonObject> found = store.find("users", u -> text(u, "email").equalsIgnoreCase(email.trim()) && !u.has("deleted"));
        return found.isEmpty() ? null : found.get(0);
    }

    /** The account of user_id when token is its current token, else null. */
    static JsonObject authorized(Store store, String userId, String token) {
        List<JsonObject> found = store.find("users", u -> text(u, "user_id").equals(userId) && !u.has("deleted"));
        return found.isEmpty() || token.isEmpty() || !token.equals(text(found.get(0), "logged_token")) ? null : found.get(0);
    }

    static JsonObject authorized(Request request, Store store) {
        return authorized(store, request.param("user_id"), request.param("account_token"));
    }

    static String newToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        synchronized (user) {
            user.addProperty("logged_token", token);
        }
        return token;
    }

    /** Makes, prints and keeps a new OTP for email and purpose (replacing an older one). */
    static void sendOtp(Store store, String email, String purpose) {
        for (JsonObject old : store.find("otps", o -> text(o, "email").equalsIgnoreCase(email) && text(o, "purpose").equals(purpose))) {
            store.remove("otps", old);
        }
        JsonObject otp = new JsonObject();
        otp.addProperty("email", email);
        otp.addProperty("purpose", purpose);
        otp.addProperty("otp", String.format("%06d", RANDOM.nextInt(1_000_000)));
        otp.addProperty("expires", Store.now() + OTP_SECONDS);
        store.add("otps", otp);
        System.out.println("stub server: OTP " + text(otp, "otp") + " for " + email + " (" + purpose + ")");
    }

    /** Whether code is the unexpired OTP of email and purpose; a matching OTP is used up. */
    static boolean checkOtp(Store store, String email, String purpose, String code) {
        List<JsonObject> found = store.find("otps", o -> text(o, "email").equalsIgnoreCase(email) && text(o, "purpose").equals(purpose)
                && text(o, "otp").equals(code) && o.get("expires").getAsLong() >= Store.now());
        found.forEach(o -> store.remove("otps", o));
        return !code.isEmpty() && !found.isEmpty();
    }

    static boolean validEmail(String email) {
        return email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    /** verifyemailwithotp: without otp, mails an OTP to check the address (result "1", expiry_time); with it, checks it. */
    static Object verifyEmail(Request request, Store store) {
        String email = request.param("email"), code = request.param("otp");
        JsonObject answer = new JsonObject();
        answer.addProperty("OTP", "");
        answer.addProperty("expiry_time", String.valueOf(OTP_SECONDS));
        if (!validEmail(email)) {
            answer.addProperty("result", "0");
            answer.addProperty("error", "Enter a valid email address");
        } else if (code.isEmpty()) {
            boolean taken = byEmail(store, email) != null;
            if (!taken) sendOtp(store, email, "verify");
            answer.addProperty("result", taken ? "0" : "1");
            answer.addProperty("error", taken ? "This email is already registered" : "OTP sent to " + email);
        } else if (checkOtp(store, email, "verify", code)) {
            JsonObject verified = new JsonObject();
            verified.addProperty("email", email.toLowerCase());
            store.add("verified_emails", verified);
            answer.addProperty("result", "1");
            answer.addProperty("error", "Email verified");
        } else {
            answer.addProperty("result", "0");
            answer.addProperty("error", "Invalid or expired OTP");
        }
        return answer;
    }

    /** The account's data item of the login and register answers. */
    static JsonArray userData(JsonObject user, String message) {
        JsonObject data = new JsonObject();
        for (String field : new String[]{"email", "mobileno", "name", "profile_image_url", "user_id"}) data.addProperty(field, text(user, field));
        data.addProperty("token", text(user, "logged_token"));
        data.addProperty("id", Long.parseLong(text(user, "user_id")));
        data.addProperty("message", message);
        JsonArray array = new JsonArray();
        array.add(data);
        return array;
    }

    /** register: an account for an e-mail address verified by OTP, logged in at once (registerEnitity). */
    static Object register(Request request, Store store) {
        String email = request.param("email");
        if (request.param("name").isEmpty() || !validEmail(email) || request.param("password").length() < 6) {
            return answer("0", "name, a valid email and a password of 6 or more characters are required", new JsonArray());
        }
        if (byEmail(store, email) != null) return answer("0", "This email is already registered", new JsonArray());
        List<JsonObject> verified = store.find("verified_emails", v -> text(v, "email").equals(email.toLowerCase()));
        if (verified.isEmpty()) return answer("0", "Verify the email with its OTP first", new JsonArray());
        verified.forEach(v -> store.remove("verified_emails", v));
        JsonObject user = new JsonObject();
        user.addProperty("user_id", String.valueOf(store.nextId()));
        for (String field : new String[]{"name", "email", "password", "mobileno"}) user.addProperty(field, request.param(field));
        user.addProperty("profile_image_url", "");
        store.add("users", user);
        newToken(user);
        return answer("1", "", userData(user, "Account created"));
    }

    /** login: typeid "1" by email and password, "2" by email and login OTP (loginApi: data, login_token). */
    static Object login(Request request, Store store) {
        String email = request.param("email"), type = request.param("typeid");
        JsonObject answer;
        boolean deleted = !store.find("users", u -> text(u, "email").equalsIgnoreCase(email) && u.has("deleted")).isEmpty();
        JsonObject user = byEmail(store, email);
        String error = null;
        if (!type.equals("1") && !type.equals("2")) error = "Unsupported login type " + type;
        else if (user == null) error = deleted ? "This account was deleted" : "No account for " + email;
        else if (type.equals("1") && !request.param("password").equals(text(user, "password"))) error = "Wrong password";
        else if (type.equals("2") && !checkOtp(store, email, "login", request.param("otp"))) error = "Invalid or expired OTP";
        if (error != null) {
            answer = answer("0", error, new JsonArray());
            answer.addProperty("login_token", "");
            return answer;
        }
        if (!request.param("device_id").isEmpty()) user.addProperty("device_id", request.param("device_id"));
        String token = newToken(user);
        answer = answer("1", "", userData(user, "Logged in"));
        answer.addProperty("login_token", token);
        return answer;
    }

    /** loginotp: mails a login OTP (loginEmailVerification: data = its lifetime in seconds). */
    static Object loginOtp(Request request, Store store) {
        String email = request.param("email");
        if (byEmail(store, email) == null) return Reply.status("result", "0", "error", "No account for " + email);
        sendOtp(store, email, "login");
        JsonObject answer = Reply.status("result", "1", "error", "OTP sent to " + email);
        answer.addProperty("data", OTP_SECONDS);
        return answer;
    }

    /** forgetpassword: mails an OTP to reset the password (forgettenPassword; otp_code is not disclosed: 0). */
    static Object forgotPassword(Request request, Store store) {
        String email = request.param("email");
        if (byEmail(store, email) == null) return answer("0", "No account for " + email, new JsonArray());
        sendOtp(store, email, "forgot");
        JsonObject item = new JsonObject();
        item.addProperty("email", email);
        item.addProperty("expiry_date_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date((Store.now() + OTP_SECONDS) * 1000)));
        item.addProperty("otp_code", 0);
        item.addProperty("expiry_time", String.valueOf(OTP_SECONDS));
        JsonArray data = new JsonArray();
        data.add(item);
        return answer("1", "OTP sent to " + email, data);
    }

    /** verifyotp: typeid "1" checks the forgotten-password OTP (and allows one setpassword), others the login OTP. */
    static Object verifyOtp(Request request, Store store) {
        String email = request.param("email");
        JsonObject user = byEmail(store, email);
        String purpose = request.param("typeid").equals("1") ? "forgot" : "login";
        if (user == null || !checkOtp(store, email, purpose, request.param("otp_code"))) {
            return answer("0", user == null ? "No account for " + email : "Invalid or expired OTP", new JsonArray());
        }
        if (purpose.equals("forgot")) user.addProperty("reset_allowed", true);
        return answer("1", "OTP verified", new JsonArray());
    }

    /** setpassword: after a verified forgotten-password OTP, or with the account's current token. */
    static Object setPassword(Request request, Store store) {
        JsonObject user = byEmail(store, request.param("email"));
        if (user == null) return answer("0", "No account for " + request.param("email"), new JsonArray());
        boolean allowed = user.has("reset_allowed") || authorized(store, text(user, "user_id"), request.param("account_token")) != null;
        if (!allowed) return answer("0", "Verify the OTP first", new JsonArray());
        if (request.param("password").length() < 6) return answer("0", "The password needs 6 or more characters", new JsonArray());
        user.addProperty("password", request.param("password"));
        user.remove("reset_allowed");
        return answer("1", "Password changed", new JsonArray());
    }

    /** deleteuser: "1" deleted, "2" the token is no longer valid (the app logs out). */
    static Object deleteUser(Request request, Store store) {
        JsonObject user = authorized(request, store);
        if (user == null) return answer("2", "Your session has expired, please log in again", new JsonObject());
        user.addProperty("deleted", Store.now());
        user.addProperty("delete_reason", request.param("delete_reason"));
        user.remove("logged_token");
        store.find("library", i -> text(i, "user_id").equals(text(user, "user_id"))).forEach(i -> store.remove("library", i));
        return answer("1", "Account deleted", new JsonObject());
    }

    /** check_account_deleted: result and data "0" when the address's account was deleted, else "1". */
    static Object checkDeleted(Request request, Store store) {
        String email = request.param("email");
        boolean deleted = byEmail(store, email) == null
                && !store.find("users", u -> text(u, "email").equalsIgnoreCase(email) && u.has("deleted")).isEmpty();
        JsonObject answer = Reply.status("result", deleted ? "0" : "1", "error", deleted ? "This account was deleted" : "");
        answer.addProperty("data", deleted ? "0" : "1");
        return answer;
    }

    /** checkloggedinornot: whether logged_token is still the user's current token (checkautoLogout). */
    static Object checkLoggedIn(Request request, Store store) {
        String userId = request.param("user_id");
        if (store.find("users", u -> text(u, "user_id").equals(userId) && !u.has("deleted")).isEmpty()) {
            return Reply.status("result", "0", "msg", "No account found, please log in again");
        }
        return authorized(store, userId, request.param("logged_token")) == null
                ? Reply.status("result", "0", "msg", "Your account was logged in on another device")
                : Reply.status("result", "1", "msg", "Logged in");
    }

    /** The user's library item of one verse, made when absent (create). */
    static JsonObject item(Store store, String userId, String version, String book, String chapter, String verse, boolean create) {
        List<JsonObject> found = store.find("library", i -> text(i, "user_id").equals(userId) && text(i, "version_id").equals(version)
                && text(i, "book_num").equals(book) && text(i, "chapter_num").equals(chapter) && text(i, "verse_num").equals(verse));
        if (!found.isEmpty() || !create) return found.isEmpty() ? null : found.get(0);
        JsonObject item = new JsonObject();
        item.addProperty("user_id", userId);
        item.addProperty("version_id", version);
        item.addProperty("book_num", book);
        item.addProperty("chapter_num", chapter);
        item.addProperty("verse_num", verse);
        for (int t = 1; t < STATUS.length; t++) item.addProperty(STATUS[t], 0);
        item.addProperty("notes", "");
        item.addProperty("colorcode", "");
        return store.add("library", item);
    }

    static long number(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Sets the status of typeid on one verse's item (with its note or colour). */
    static void set(Store store, String userId, int type, String version, String book, String chapter, String verse, String notes, String color) {
        JsonObject item = item(store, userId, version, book, chapter, verse, true);
        synchronized (store) {
            item.addProperty(STATUS[type], 1);
            if (type == 3) item.addProperty("notes", notes);
            if (type == 4) item.addProperty("colorcode", color);
        }
    }

    static String verseError(Request request, Store store) {
        int type = (int) number(request.param("typeid"));
        if (type < 1 || type >= STATUS.length) return "typeid must be 1-4";
        long book = number(request.param("book_num")), chapter = number(request.param("chapter_num"));
        // The app numbers books, chapters and verses from 0 (its bible.db); Reply.chapters takes the 1-based book.
        if (chapter < 0 || chapter >= Reply.chapters(store, book + 1) || number(request.param("verse_num")) < 0 || number(request.param("version_id")) < 0) {
            return "a valid version_id, book_num, chapter_num and verse_num are required";
        }
        return null;
    }

    /** notifyoptions: keeps a like (1), bookmark (2), note (3) or highlight (4) of a verse (storedatatoApi). */
    static Object addItem(Request request, Store store) {
        JsonObject user = authorized(request, store);
        JsonObject status = new JsonObject();
        String error = user == null ? "Invalid account token" : verseError(request, store);
        status.addProperty("status", error == null ? "1" : "0");
        if (error != null) return answer(user == null ? "2" : "0", error, status);
        set(store, text(user, "user_id"), (int) number(request.param("typeid")), request.param("version_id"), request.param("book_num"),
                request.param("chapter_num"), request.param("verse_num"), request.param("notes"), request.param("colorcode"));
        return answer("1", "", status);
    }

    /** updatenotifyoptions: changes the note of a verse (noteUpdateEntity: result is a number). */
    static Object updateNotes(Request request, Store store) {
        JsonObject user = authorized(request, store);
        JsonObject item = user == null ? null : item(store, text(user, "user_id"), request.param("version_id"), request.param("book_num"),
                request.param("chapter_num"), request.param("verse_num"), false);
        JsonObject answer = new JsonObject();
        answer.addProperty("result", user == null ? 2 : item == null || Reply.number(item.get("notes_status"), 0) == 0 ? 0 : 1);
        answer.addProperty("error", user == null ? "Invalid account token" : answer.get("result").getAsInt() == 0 ? "No note on this verse" : "");
        answer.add("data", new JsonObject());
        if (answer.get("result").getAsInt() == 1) item.addProperty("notes", request.param("notes"));
        return answer;
    }

    /** deletenotifyoptions: clears typeid's status of a verse; the item goes when nothing is left (deleteStoredatas). */
    static Object deleteItem(Request request, Store store) {
        JsonObject user = authorized(request, store);
        if (user == null) return answer("2", "Invalid account token", new JsonObject());
        String error = verseError(request, store);
        JsonObject item = error != null ? null : item(store, text(user, "user_id"), request.param("version_id"), request.param("book_num"),
                request.param("chapter_num"), request.param("verse_num"), false);
        int type = (int) number(request.param("typeid"));
        if (item == null || Reply.number(item.get(STATUS[type]), 0) == 0) return answer("0", error != null ? error : "Nothing stored for this verse", new JsonObject());
        synchronized (store) {
            item.addProperty(STATUS[type], 0);
            if (type == 3) item.addProperty("notes", "");
            if (type == 4) item.addProperty("colorcode", "");
        }
        boolean empty = true;
        for (int t = 1; t < STATUS.length; t++) empty &= Reply.number(item.get(STATUS[t]), 0) == 0;
        if (empty) store.remove("library", item);
        return answer("1", "", new JsonObject());
    }

    /** getallnotifyoptions: every library item of the user (getAllUserDatas; numbers as numbers). */
    static Object items(Request request, Store store) {
        JsonObject user = authorized(request, store);
        if (user == null) return answer("2", "Invalid account token", new JsonArray());
        JsonArray data = new JsonArray();
        for (JsonObject item : store.find("library", i -> text(i, "user_id").equals(text(user, "user_id")))) {
            JsonObject out = Reply.without(item, "user_id");
            for (String field : new String[]{"version_id", "book_num", "chapter_num", "verse_num"}) out.addProperty(field, number(text(item, field)));
            data.add(out);
        }
        return answer("1", data.size() == 0 ? "No items stored" : "", data);
    }

    /** store_library: merges a JSON list of items (the fields of getallnotifyoptions' data) into the user's library (Storedatas). */
    static Object storeLibrary(Request request, Store store) {
        JsonObject user = authorized(request, store);
        if (user == null) return answer("2", "Invalid account token", new JsonObject());
        JsonArray library;
        try {
            library = JsonParser.parseString(request.param("library")).getAsJsonArray();
        } catch (RuntimeException e) {
            return answer("0", "library must be a JSON list", new JsonObject());
        }
        int kept = 0;
        for (JsonElement element : library) {
            JsonObject in = element.getAsJsonObject();
            String book = text(in, "book_num"), chapter = text(in, "chapter_num"), verse = text(in, "verse_num"), version = text(in, "version_id");
            if (number(chapter) < 0 || number(chapter) >= Reply.chapters(store, number(book) + 1) || number(verse) < 0) continue;
            for (int t = 1; t < STATUS.length; t++) {
                if (Reply.number(in.get(STATUS[t]), 0) == 1) set(store, text(user, "user_id"), t, version, book, chapter, verse, text(in, "notes"), text(in, "colorcode"));
            }
            kept++;
        }
        return answer("1", kept + " of " + library.size() + " items stored", new JsonObject());
    }

    /** getcurrencycode: the currency of a country (currenyfordonation: data is the code). */
    static Object currency(Request request, Store store) {
        JsonObject found = Reply.first(store.list("account", "currency_codes"), "country_code", request.param("country_code").toUpperCase());
        JsonObject answer = Reply.status("result", found == null ? "0" : "1", "error", found == null ? "No currency for " + request.param("country_code") : "");
        answer.addProperty("data", found == null ? "" : text(found, "currency"));
        return answer;
    }

    /** CreateSubscription: records a purchase of a logged-in user; its end follows from duration_type (createSub). */
    static Object createSubscription(Request request, Store store) {
        String userId = request.param("user_id");
        JsonObject duration = Reply.first(store.list("account", "subscription_durations"), "durationtype", request.param("duration_type"));
        boolean known = !store.find("users", u -> text(u, "user_id").equals(userId) && !u.has("deleted")).isEmpty();
        long start = number(request.param("purchase_time"));
        if (!known || duration == null || start < 0 || request.param("product_id").isEmpty() || request.param("bundle_id").isEmpty()) {
            return answer("0", "a known user_id, product_id, bundle_id, purchase_time (seconds) and duration_type 1-5 are required", new JsonObject());
        }
        Calendar end = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        end.setTimeInMillis(start * 1000);
        int months = duration.get("months").getAsInt();
        end.add(Calendar.MONTH, months == 0 ? 1200 : months);
        JsonObject subscription = Reply.record(request, store, "id", "user_id", "product_id", "transaction_id", "purchase_time", "device_id",
                "bundle_id", "app_version", "device_type", "receipt_data");
        subscription.addProperty("duration", text(duration, "duration"));
        subscription.addProperty("durationtype", text(duration, "durationtype"));
        subscription.addProperty("startdate", start * 1000);
        subscription.addProperty("enddate", end.getTimeInMillis());
        store.add("subscriptions", subscription);
        SimpleDateFormat day = new SimpleDateFormat("dd-MM-yyyy");
        JsonObject data = new JsonObject();
        data.addProperty("duration", text(duration, "duration"));
        data.addProperty("startdate", day.format(new Date(start * 1000)));
        data.addProperty("expirydate", months == 0 ? "" : day.format(end.getTime()));
        data.addProperty("message", "Subscription created");
        return answer("1", "", data);
    }

    /** GetSubscription: the user's subscriptions in a bundle that have not ended, newest first (getSubscription). */
    static Object getSubscription(Request request, Store store) {
        long now = System.currentTimeMillis();
        List<JsonObject> active = store.find("subscriptions", s -> text(s, "user_id").equals(request.param("user_id"))
                && text(s, "bundle_id").equals(request.param("bundle_id")) && s.get("enddate").getAsLong() > now);
        active.sort((a, b) -> Long.compare(b.get("startdate").getAsLong(), a.get("startdate").getAsLong()));
        active.replaceAll(s -> Reply.without(s, "id", "created_at", "device_id"));
        return answer(active.isEmpty() ? "0" : "1", active.isEmpty() ? "No subscription found" : "Subscription restored", Reply.array(active));
    }

    /** subscription_details.php: the store product ids of an app (subscriptionKey). */
    static Object subscriptionKeys(Request request, Store store) {
        return Reply.list(Reply.where(store.list("account", "subscription_keys"), "app_id", request.param("app_id")), "msg",
                "No subscription details for app " + request.param("app_id"));
    }

    /** The stub's own path: the current OTP of an e-mail address (purpose "verify", "login" or "forgot"; any when empty). */
    static Object otpLookup(Request request, Store store) {
        String email = request.param("email"), purpose = request.param("purpose");
        List<JsonObject> found = store.find("otps", o -> text(o, "email").equalsIgnoreCase(email) && (purpose.isEmpty() || text(o, "purpose").equals(purpose)));
        return Reply.list(found, "message", "No OTP for " + email);
    }
}
