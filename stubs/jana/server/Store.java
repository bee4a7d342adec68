// Replacement of the app's backend server: the in-memory tables, loaded from seed.json, with the
// filter / sort / page helpers every search uses.
package jana.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Pattern;

final class Store {

    /** Table name -> rows; every array of the seed file becomes a table. */
    final Map<String, List<JsonObject>> tables = new HashMap<>();
    /** The seed's "settings" object (service phone). */
    JsonObject settings = new JsonObject();
    /** Verify codes issued by getVerifyCode, per phone. */
    final Map<String, String> codes = new HashMap<>();

    void load() {
        String path = System.getProperty("jana.seed", "stubs/jana/server/seed.json");
        JsonObject seed;
        try {
            seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        tables.clear();
        codes.clear();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray()) {
                List<JsonObject> rows = table(e.getKey());
                for (JsonElement row : e.getValue().getAsJsonArray()) rows.add(row.getAsJsonObject());
            }
        }
        settings = seed.has("settings") ? seed.getAsJsonObject("settings") : new JsonObject();
    }

    List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    JsonObject find(String table, String key, String value) {
        for (JsonObject row : table(table)) if (value != null && value.equals(str(row, key))) return row;
        return null;
    }

    List<JsonObject> findAll(String table, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table(table)) if (Objects.equals(value, str(row, key))) out.add(row);
        return out;
    }

    /** Adds the row with the next id, a new uid (unless given) and both timestamps. */
    JsonObject insert(String table, JsonObject row) {
        long max = 0;
        for (JsonObject r : table(table)) if (r.has("id")) max = Math.max(max, r.get("id").getAsLong());
        row.addProperty("id", max + 1);
        if (str(row, "uid") == null || str(row, "uid").isEmpty()) row.addProperty("uid", UUID.randomUUID().toString());
        row.addProperty("createTime", now());
        row.addProperty("updateTime", now());
        table(table).add(row);
        return row;
    }

    /** Removes the row whose uid is given; 1 if there was one, else 0. */
    int delete(String table, String uid) {
        for (Iterator<JsonObject> it = table(table).iterator(); it.hasNext(); ) {
            if (uid != null && uid.equals(str(it.next(), "uid"))) {
                it.remove();
                return 1;
            }
        }
        return 0;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A field as text (key matched without regard to case), or null. */
    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null) {
            for (Map.Entry<String, JsonElement> f : o.entrySet()) if (f.getKey().equalsIgnoreCase(key)) e = f.getValue();
        }
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    static int num(JsonObject o, String key, int def) {
        String s = str(o, key);
        try {
            return s == null ? def : (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /**
     * A paged search: bean holds pageIndex (first page 1), pageSize (0 = all), orders ("updatetime desc")
     * and wheres [{key, operator "=" or "like", value}].
     */
    static List<JsonObject> query(List<JsonObject> rows, JsonObject bean) {
        JsonArray wheres = bean.has("wheres") && bean.get("wheres").isJsonArray() ? bean.getAsJsonArray("wheres") : new JsonArray();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) if (matches(row, wheres)) out.add(row);
        String orders = str(bean, "orders");
        if (orders != null && !orders.trim().isEmpty()) {
            Comparator<JsonObject> cmp = null;
            boolean firstDesc = false;
            for (String part : orders.split(",")) {
                String[] kd = part.trim().split("\\s+");
                boolean desc = kd.length > 1 && kd[1].equalsIgnoreCase("desc");
                Comparator<JsonObject> c = (a, b) -> compare(str(a, kd[0]), str(b, kd[0]));
                if (desc) c = c.reversed();
                if (cmp == null) firstDesc = desc;
                cmp = cmp == null ? c : cmp.thenComparing(c);
            }
            // Rows of the same time keep insertion order in the direction of the first key.
            Comparator<JsonObject> byId = (a, b) -> compare(str(a, "id"), str(b, "id"));
            out.sort(cmp.thenComparing(firstDesc ? byId.reversed() : byId));
        }
        int size = num(bean, "pageSize", 0);
        if (size <= 0) return out;
        int from = (Math.max(num(bean, "pageIndex", 1), 1) - 1) * size;
        return from >= out.size() ? new ArrayList<>() : new ArrayList<>(out.subList(from, Math.min(out.size(), from + size)));
    }

    private static boolean matches(JsonObject row, JsonArray wheres) {
        for (JsonElement e : wheres) {
            JsonObject w = e.getAsJsonObject();
            String op = str(w, "operator"), value = str(w, "value"), field = str(row, str(w, "key"));
            if ("like".equalsIgnoreCase(op)) {
                if (field == null || value == null || !like(field, value)) return false;
            } else if (op == null || op.equals("=")) {
                if (!Objects.equals(value, field)) return false;
            } else {
                throw new Api.Fail(-1, "不支持的条件: " + op);
            }
        }
        return true;
    }

    /** SQL like; the app writes the wildcard URL-encoded ("%25"). */
    private static boolean like(String field, String pattern) {
        StringBuilder re = new StringBuilder();
        String[] parts = pattern.replace("%25", "%").split("%", -1);
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) re.append(".*");
            if (!parts[i].isEmpty()) re.append(Pattern.quote(parts[i]));
        }
        return Pattern.compile(re.toString(), Pattern.CASE_INSENSITIVE | Pattern.DOTALL).matcher(field).matches();
    }

    private static int compare(String a, String b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        try {
            return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
        } catch (NumberFormatException e) {
            return a.compareTo(b);
        }
    }
}
