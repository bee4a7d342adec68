// Replacement of the app's backend server: one small handler per TestApi method, each computing its
// answer from the tables of Store and the request (form fields or JSON body, both as a JsonObject).
package jana.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Function;

import static jana.server.Store.num;
import static jana.server.Store.str;

/**
 * Maps each method name to a handler that reads the request JsonObject and returns the answer
 * object, or throws Fail to refuse. The constructor registers the handlers through on() and
 * place(), and has() and handle() are the lookup a caller uses. Writes go through copy() and
 * merge(), which drop id, uid and other protected fields, mirror the work* and target* place
 * fields, and stamp updateTime. User writes end in locate(), which recomputes workLocCode from the
 * areas tree, and cooker reads join each cooker record with its user through cookerView().
 * prepare() runs after the seed is loaded, so seeded users get the same derived fields.
 */
final class Api {

    /** A refusal: answered with this code (-1, or -2 for an unknown phone on login) and message. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Fields a cooker record keeps itself; everything else of a cooker is its user's. */
    private static final List<String> COOKER_FIELDS = Arrays.asList("orderLimit", "createUserUid", "editUserUid");
    /**
     * Suffixes of the place fields alias() mirrors, so District covers both targetDistrict and
     * workDistrict.
     */
    private static final String[] PLACE = {"District", "Park", "Building", "Floor", "HouseNo"};

    /**
     * Rows found here are changed in place and not written back through any other call.
     */
    private final Store db;
    /**
     * Method name to handler; a second on() with the same name replaces the first.
     */
    private final Map<String, Function<JsonObject, Object>> methods = new HashMap<>();
    /**
     * Source of the six-digit verification codes.
     */
    private final Random random = new Random();

    Api(Store db) {
        this.db = db;
        // users and login
        on("citylist", r -> db.table("areas"));
        // Looks the user up by phone alone and answers the whole user row; an unknown phone gives
        // Fail -2.
        on("login", r -> {
            JsonObject user = db.find("users", "phone", str(r, "phone"));
            if (user == null) throw new Fail(-2, "该手机号尚未注册");
            return user;
        });
        on("getVerifyCode", r -> {
            // nextInt(1000000) gives 0..999999 and %06d pads it, so 4021 becomes "004021".
            String code = String.format("%06d", random.nextInt(1000000));
            // The code is keyed by the trimmed value under the " " key, and a new code for the
            // same key replaces the old one.
            db.codes.put(need(r, " "), code);
            // the text message the code would go out in
            System.out.println("verify code for " + str(r, " ") + ": " + code);
            // The code also goes back in the answer itself.
            return code;
        });
        on("verifyCodeLogin", r -> {
            String phone = need(r, "phoneNumber"), code = str(r, "code");
            // A null code gives false. need() trims the phone here as it did when the code was
            // stored, so the two keys match.
            boolean ok = code != null && code.equals(db.codes.get(phone));
            // Removing the code on success makes each code usable once; a wrong code stays in
            // place for another try.
            if (ok) db.codes.remove(phone);
            return ok;
        });
        on("regist", r -> {
            String phone = need(r, "phone");
            // A phone that is already registered is refused with -1.
            if (db.find("users", "phone", phone) != null) throw new Fail(-1, "该手机号已注册");
            // id, uid and roles are dropped from the copy, so the client can't choose them; roles
            // is then forced to Foodie below.
            JsonObject user = copy(r, "id", "uid", "roles");
            // Without a userName, the phone stands in as the name.
            if (str(user, "userName") == null) user.addProperty("userName", phone);
            user.addProperty("roles", "Foodie");
            // locate() then fills workLocCode from the work district.
            return locate(db.insert("users", user));
        });
        on("user_update", r -> {
            JsonObject user = db.find("users", "uid", need(r, "uid"));
            if (user == null) throw new Fail(-1, "用户不存在");
            JsonObject other = db.find("users", "phone", str(r, "phone"));
            // The check compares row objects, so the same user keeping its own phone passes, while
            // another user holding that phone refuses.
            if (other != null && other != user) throw new Fail(-1, "该手机号已被使用");
            // roles is skipped here; only user_addtoroles changes it.
            return locate(merge(user, r, "id", "uid", "roles"));
        });
        on("user_addtoroles", r -> {
            JsonObject user = db.find("users", "phone", need(r, "phone"));
            if (user == null) throw new Fail(-1, "用户不存在");
            String role = need(r, "roles");
            // The role replaces the old value rather than being added to a list.
            user.addProperty("roles", role);
            user.addProperty("updateTime", Store.now());
            JsonObject cooker = db.find("cookers", "userUid", str(user, "uid"));
            // Keeps the cooker table in step with the role. Becoming Cooker adds an empty cooker
            // record if none exists, and any other role deletes the existing one.
            if ("Cooker".equals(role) && cooker == null) {
                JsonObject c = new JsonObject();
                c.addProperty("userUid", str(user, "uid"));
                db.insert("cookers", c);
            } else if (!"Cooker".equals(role) && cooker != null) {
                db.delete("cookers", str(cooker, "uid"));
            }
            return user;
        });
        on("role_show", r -> db.table("roles"));
        on("user_getmobile", r -> db.settings);
        // Filters the user table with the request itself as the query bean.
        on("userSearch", r -> Store.query(db.table("users"), r));
        // cookers: a user with role Cooker plus a cooker record (cooker.userUid = user.uid)
        on("cooker_insert", r -> {
            String phone = need(r, "phone");
            JsonObject user = db.find("users", "phone", phone);
            // A new phone creates the user from the request; a known phone reuses that user unless
            // it already has a cooker record.
            if (user == null) {
                // The cooker-only fields stay out of the user row; they go to the cooker record
                // below.
                user = copy(r, "id", "uid", "roles", "orderLimit", "createUserUid", "editUserUid");
                if (str(user, "userName") == null) user.addProperty("userName", phone);
                db.insert("users", user);
            } else {
                if (db.find("cookers", "userUid", str(user, "uid")) != null) throw new Fail(-1, "该厨师已存在");
                merge(user, r, "id", "uid", "roles", "orderLimit", "createUserUid", "editUserUid");
            }
            // Both branches end with role Cooker and a freshly computed workLocCode.
            user.addProperty("roles", "Cooker");
            locate(user);
            JsonObject cooker = new JsonObject();
            cooker.addProperty("userUid", str(user, "uid"));
            // Only the COOKER_FIELDS present in the request are copied; the answer is the joined
            // view of user and cooker.
            for (String f : COOKER_FIELDS) if (r.has(f)) cooker.add(f, r.get(f));
            return cookerView(db.insert("cookers", cooker));
        });
        on("cookerUpdate", r -> {
            JsonObject user = db.find("users", "uid", need(r, "userUid"));
            // An unknown user answers 0 rather than failing; 1 means updated.
            if (user == null) return 0;
            // userUid is skipped too, so the request's key does not become a field of the user
            // row.
            locate(merge(user, r, "id", "uid", "userUid", "roles", "orderLimit", "createUserUid", "editUserUid"));
            JsonObject cooker = db.find("cookers", "userUid", str(user, "uid"));
            // A user without a cooker record still gets its user fields updated.
            if (cooker != null) {
                for (String f : COOKER_FIELDS) if (r.has(f)) cooker.add(f, r.get(f));
                cooker.addProperty("updateTime", Store.now());
            }
            return 1;
        });
        on("cookerDelete", r -> {
            // The " " field holds the user's uid. The cooker record is deleted first, then the
            // user row, and the answer is what the user delete returns.
            String userUid = need(r, " ");
            JsonObject cooker = db.find("cookers", "userUid", userUid);
            if (cooker != null) db.delete("cookers", str(cooker, "uid"));
            return db.delete("users", userUid);
        });
        // Searches the joined views, so filters can name user fields such as userName as well as
        // cooker ones.
        on("cookerSearch", r -> Store.query(cookers(), r));
        on("cooker_headerlist", r -> {
            List<JsonObject> out = new ArrayList<>();
            String code = str(r, "workLocCode");
            // An exact match on workLocCode; an empty or missing request code matches no cooker,
            // not even one whose own code is empty.
            for (JsonObject c : cookers()) if (code != null && !code.isEmpty() && code.equals(str(c, "workLocCode"))) out.add(c);
            // no chef serves this work place: an error, on which the app offers its free meals
            if (out.isEmpty()) throw new Fail(-1, "该区域暂无厨师");
            return out;
        });
        // companies and shops (JSON bodies: CompanyPostBean / ShopPostBean; deletes by uid under " ")
        place("companies", "companySearch", "companyInsert", "companyUpdate", "companyDelete");
        place("shops", "shopSearch", "shop_insert", "shop_update", "shopDelete");
        // menus: one row per dish; weekNo "周一".."周日" this week, "下周一".."下周日" next week;
        // weekIndex 1 (Monday) .. 7 (Sunday); caterType 1/2/4/8 (meal time); headType 1 = main dish
        on("menu_insert", r -> {
            // Only checks that cookerUid and weekNo are present; the stored row is the request
            // minus id and uid.
            need(r, "cookerUid");
            need(r, "weekNo");
            db.insert("menus", copy(r, "id", "uid"));
            return 1;
        });
        on("menu_update", r -> {
            JsonObject menu = db.find("menus", "uid", need(r, "uid"));
            // 0 for an unknown uid, 1 once merged.
            if (menu == null) return 0;
            merge(menu, r, "id", "uid");
            return 1;
        });
        on("menu_delete", r -> db.delete("menus", need(r, " ")));
        // A missing or empty caterType gives all meal times.
        on("menu_loadbyweek", r -> dishes(need(r, "cookerUid"), need(r, "weekNo"), str(r, "caterType")));
        on("menu_loadmenus", r -> {
            // This week's dishes of the cooker, one set per day (main dish first, its uid, price and
            // photo), plus the user's bookings of this cooker.
            Map<String, JsonObject> days = new LinkedHashMap<>();
            // A null weekNo takes every week, and next week's rows (weekNo starting with "下") are
            // skipped below, so the sets hold only this week.
            for (JsonObject dish : dishes(need(r, "cookerUid"), null, str(r, "caterType"))) {
                if (str(dish, "weekNo") != null && str(dish, "weekNo").startsWith("下")) continue;
                // The first dish seen for a weekIndex becomes that day's set, so the set's other
                // fields come from that dish; later dishes of the day only add a detail line.
                JsonObject set = days.get(str(dish, "weekIndex"));
                if (set == null) {
                    // deepCopy keeps the stored menu row free of the added details array.
                    set = dish.deepCopy();
                    set.add("details", new JsonArray());
                    days.put(str(dish, "weekIndex"), set);
                }
                JsonObject detail = new JsonObject();
                detail.add("menuName", dish.get("menuName"));
                detail.add("menuTypeName", dish.get("menuTypeName"));
                set.getAsJsonArray("details").add(detail);
            }
            JsonObject menus = new JsonObject();
            // LinkedHashMap keeps the days in the order first seen, which is the weekIndex order
            // dishes() sorted.
            menus.add("cookerMenus", array(new ArrayList<>(days.values())));
            List<JsonObject> booked = new ArrayList<>();
            for (JsonObject b : db.findAll("bookings", "userUid", str(r, "userUid"))) {
                // Of the user's bookings, only those with the requested cookerUid are kept; a
                // booking without cookerUid is left out.
                if (str(b, "cookerUid") != null && str(b, "cookerUid").equals(str(r, "cookerUid"))) booked.add(b);
            }
            menus.add("bookMenus", array(booked));
            return menus;
        });
        // orders and bookings
        on("order_charge", r -> {
            need(r, "userUid");
            // The stored order is the request minus id and uid, marked unpaid with payState 0.
            JsonObject order = copy(r, "id", "uid");
            order.addProperty("payState", 0);
            db.insert("orders", order);
            // Built after the insert, so out_trade_no carries the uid the row then has, followed
            // by the request's amount and subject.
            order.addProperty("body", "out_trade_no=" + str(order, "uid") + "&total_amount=" + str(order, "amount")
                    + "&subject=" + str(order, "subject"));
            return order;
        });
        on("order_checkAlipay", r -> {
            JsonObject order = db.find("orders", "uid", need(r, " "));
            if (order == null) throw new Fail(-1, "订单不存在");
            // Answers payState, or 0 when the order has none.
            return num(order, "payState", 0);
        });
        on("immenu_inserts", r -> {
            // A missing or non-array bookMenus counts as empty and is refused.
            JsonArray items = r.has("bookMenus") && r.get("bookMenus").isJsonArray() ? r.getAsJsonArray("bookMenus") : new JsonArray();
            if (items.size() == 0) throw new Fail(-1, "没有预订的菜单");
            // The order must exist before any booking row is written.
            if (db.find("orders", "uid", str(r, "orderId")) == null) throw new Fail(-1, "订单不存在");
            for (JsonElement e : items) {
                JsonObject b = copy(e.getAsJsonObject(), "id", "uid");
                b.addProperty("orderId", str(r, "orderId"));
                b.addProperty("imenuName", str(r, "imenuName"));
                int copies = num(b, "copies", 0);
                b.addProperty("copies", copies);
                // totalPrice is copies times price, with a missing price counting as 0: 3 copies
                // at "12.5" give 37.5.
                b.addProperty("totalPrice", copies * Double.parseDouble(str(b, "price") == null ? "0" : str(b, "price")));
                JsonObject menu = db.find("menus", "uid", str(b, "menuUid"));
                // caterType and its name come from the booked menu when that menu is found, not
                // from the request.
                if (menu != null && menu.has("caterType")) {
                    b.add("caterType", menu.get("caterType"));
                    JsonObject type = db.find("caterTypes", "caterType", str(menu, "caterType"));
                    if (type != null) b.add("caterTypeName", type.get("caterTypeName"));
                }
                db.insert("bookings", b);
                // imenuUid repeats the booking's own uid as it stands after the insert.
                b.addProperty("imenuUid", str(b, "uid"));
            }
            // Answers 1; the written rows are not returned.
            return 1;
        });
        on("getBookMenus", r -> {
            JsonObject bean = new JsonObject();
            // This bean carries only the sort, so request fields other than cookerUid play no part
            // in the result.
            bean.addProperty("orders", "updatetime desc");
            return Store.query(db.findAll("bookings", "cookerUid", need(r, "cookerUid")), bean);
        });
        on("userOrderSearch", r -> Store.query(db.table("bookings"), r));
        on("userOrderDetail", r -> Store.query(db.table("bookings"), r));
        // evidences: a post (EvidenceBean) holds one Evidence per photo url of its "photo" field
        on("getEvidenceList", r -> {
            // Copies the request, so adding the sort key leaves the request itself unchanged.
            JsonObject bean = copy(r);
            bean.addProperty("orders", "updatetime desc");
            List<JsonObject> posts = Store.query(db.table("evidences"), bean);
            // the evidence view (ViewEvidencePresenter) asks for one month: "month" 1..12 of updateTime
            String month = str(r, "month");
            // The month is read from characters 5 to 7 of updateTime and compared without a
            // leading zero: "03" there matches month "3".
            if (month != null) posts.removeIf(p -> !month.equals(String.valueOf(Integer.parseInt(str(p, "updateTime").substring(5, 7)))));
            return posts;
        });
        on("evidence_insert", r -> {
            // The incoming evidences field is dropped; the list is rebuilt from photo.
            JsonObject post = db.insert("evidences", copy(r, "id", "uid", "evidences"));
            JsonArray list = new JsonArray();
            // photo is a comma-separated list of urls. Each url gives one Evidence with uid <post
            // uid>-1, -2 and so on in order, the shared des and the post's updateTime.
            for (String photo : need(r, "photo").split(",")) {
                JsonObject ev = new JsonObject();
                ev.addProperty("uid", str(post, "uid") + "-" + (list.size() + 1));
                ev.addProperty("des", str(r, "des"));
                ev.addProperty("photo", photo.trim());
                ev.addProperty("updateTime", str(post, "updateTime"));
                list.add(ev);
            }
            post.add("evidences", list);
            return 1;
        });
        // free meals: "applies" are what one can apply for, "applications" what was applied
        on("getApplyList", r -> db.table("applies"));
        on("applyFreeEat", r -> {
            // Stores the application as sent, minus id and uid, without checking it against the
            // applies list.
            db.insert("applications", copy(r, "id", "uid"));
            return 1;
        });
    }

    /**
     * Lets the caller tell an unknown method apart before calling handle().
     */
    boolean has(String method) {
        return methods.containsKey(method);
    }

    Object handle(String method, JsonObject request) {
        // Call has() first: an unknown name gives a null handler and a NullPointerException. Fail
        // and any other exception from the handler pass to the caller.
        return methods.get(method).apply(request);
    }

    /** After loading the seed: the same derived fields a write gives. */
    void prepare() {
        // alias() runs before locate(), so a seeded user with only target* place fields still gets
        // a workLocCode.
        for (JsonObject user : db.table("users")) {
            alias(user);
            locate(user);
        }
    }

    private void on(String method, Function<JsonObject, Object> handler) {
        methods.put(method, handler);
    }

    private void place(String table, String search, String insert, String update, String delete) {
        // Search answers the table filtered by the request itself.
        on(search, r -> Store.query(db.table(table), r));
        on(insert, r -> {
            db.insert(table, copy(r, "id", "uid"));
            return 1;
        });
        on(update, r -> {
            JsonObject row = db.find(table, "uid", need(r, "uid"));
            if (row == null) return 0;
            // createTime and updateTime can't be set by the client; merge stamps updateTime
            // itself.
            merge(row, r, "id", "uid", "createTime", "updateTime");
            return 1;
        });
        // Delete takes the uid from the " " field and answers what db.delete returns.
        on(delete, r -> db.delete(table, need(r, " ")));
    }


    /** Each cooker as its user's fields overlaid with the cooker record's. */
    private List<JsonObject> cookers() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : db.table("cookers")) {
            JsonObject view = cookerView(c);
            // Cookers whose user no longer exists are left out.
            if (view != null) out.add(view);
        }
        return out;
    }

    private JsonObject cookerView(JsonObject cooker) {
        JsonObject user = db.find("users", "uid", str(cooker, "userUid"));
        if (user == null) return null;
        // A copy, so overlaying cooker fields never changes the user row. Cooker keys such as uid
        // and updateTime override the user's keys in the view.
        JsonObject view = user.deepCopy();
        for (Map.Entry<String, JsonElement> e : cooker.entrySet()) view.add(e.getKey(), e.getValue());
        return view;
    }

    /** A cooker's dishes (optionally of one weekNo / caterType), by day, main dish first. */
    private List<JsonObject> dishes(String cookerUid, String weekNo, String caterType) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : db.findAll("menus", "cookerUid", cookerUid)) {
            // A null weekNo keeps every week; a null or empty caterType keeps every meal time.
            if (weekNo != null && !weekNo.equals(str(m, "weekNo"))) continue;
            if (caterType != null && !caterType.isEmpty() && !caterType.equals(str(m, "caterType"))) continue;
            out.add(m);
        }
        JsonObject bean = new JsonObject();
        // Sorts by day, then by headType descending, so headType 1 (main dish) comes before 0 on
        // the same day.
        bean.addProperty("orders", "weekIndex asc, headType desc");
        return Store.query(out, bean);
    }

    /** Users carry their work place as work* (user forms) and target* (cooker forms): keep both. */
    private static JsonObject alias(JsonObject row) {
        for (String p : PLACE) {
            // Fills only the missing side, so when both fields exist neither is overwritten.
            if (row.has("target" + p) && !row.has("work" + p)) row.add("work" + p, row.get("target" + p));
            if (row.has("work" + p) && !row.has("target" + p)) row.add("target" + p, row.get("work" + p));
        }
        return row;
    }

    /** workLocCode = the area code of the user's work district (within the work city if known). */
    private JsonObject locate(JsonObject user) {
        String district = str(user, "workDistrict");
        // Falls back to the user's own city when no work city is set.
        String city = str(user, "workCity") != null ? str(user, "workCity") : str(user, "city");
        String code = null;
        for (JsonObject province : db.table("areas")) {
            for (JsonObject c : children(province)) {
                for (JsonObject d : children(c)) {
                    // The first district with this name is taken; a later one replaces it only if
                    // its parent city is the wanted one. Of two districts with the same name, the
                    // one in the work city wins, or the first found if neither is.
                    if (district != null && district.equals(str(d, "city")) && (code == null || str(c, "city").equals(city))) {
                        code = str(d, "code");
                    }
                }
            }
        }
        // No match, or no district, stores an empty code, which cooker_headerlist never matches.
        user.addProperty("workLocCode", code == null ? "" : code);
        return user;
    }

    private static List<JsonObject> children(JsonObject area) {
        List<JsonObject> out = new ArrayList<>();
        // An area without children yields none, so districts are only looked for at the third
        // level.
        if (area.has("children")) for (JsonElement e : area.getAsJsonArray("children")) out.add(e.getAsJsonObject());
        return out;
    }

    /** Copies the request's fields into the row (but not the skipped ones), aliases, stamps the time. */
    private static JsonObject merge(JsonObject row, JsonObject request, String... skip) {
        // The copy also drops the " " key and aliases the place fields before they reach the row.
        JsonObject fields = copy(request, skip);
        for (Map.Entry<String, JsonElement> e : alias(fields).entrySet()) row.add(e.getKey(), e.getValue());
        // Stamped after the copy, so an updateTime sent by the client is always replaced.
        row.addProperty("updateTime", Store.now());
        return row;
    }

    private static JsonObject copy(JsonObject request, String... skip) {
        // deepCopy leaves the request untouched for the handler's later reads.
        JsonObject out = request.deepCopy();
        // The " " key is an argument and never becomes a stored field.
        out.remove(" ");
        for (String s : skip) out.remove(s);
        return alias(out);
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) out.add(row);
        return out;
    }

    private static String need(JsonObject request, String key) {
        String value = str(request, key);
        // Blank counts as missing: "  " fails with -1 and a message naming the trimmed key; a
        // value that passes is returned trimmed.
        if (value == null || value.trim().isEmpty()) throw new Fail(-1, "缺少参数 " + key.trim());
        return value.trim();
    }
}
