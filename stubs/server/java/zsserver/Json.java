// Part of the stand-in backend (see StandInServer): reply envelope and small JSON helpers.
package zsserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Json {

    private Json() {
    }

    static Map<String, Object> ok(String msg, Object data) {
        Map<String, Object> m = obj("Result", true, "Msg", msg);
        if (data != null) m.put("Data", data);
        return m;
    }

    static Map<String, Object> ok(String msg) {
        return ok(msg, null);
    }

    static Map<String, Object> fail(String msg) {
        return obj("Result", false, "Msg", msg);
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        }
        return m;
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    static String tf(boolean b) {
        return b ? "True" : "False";
    }

    /** True when a comma-separated id list holds the id. */
    static boolean inList(String ids, String id) {
        return ("," + ids + ",").contains("," + id + ",");
    }

    static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double dec(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The first object of a `JsonData` field (the client wraps one object in an array). */
    static JsonObject first(String jsonData) {
        JsonArray arr = new Gson().fromJson(jsonData, JsonArray.class);
        return arr == null || arr.size() == 0 ? new JsonObject() : arr.get(0).getAsJsonObject();
    }

    static String str(JsonObject j, String key) {
        return j.has(key) && !j.get(key).isJsonNull() ? j.get(key).getAsString() : "";
    }

    /** One page of rows (1-based `page`, size from `Count`/`Counts`, default 10) with its counters. */
    static Map<String, Object> paged(List<?> rows, Req r, boolean intPages) {
        int page = Math.max(1, num(r.get("page")));
        int size = num(r.get("count").isEmpty() ? r.get("counts") : r.get("count"));
        if (size <= 0) size = 10;
        int total = (rows.size() + size - 1) / size;
        List<Object> list = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            list.add(rows.get(i));
        }
        return obj("Page", String.valueOf(page), "PageIndex", page, "TotalRecord", String.valueOf(rows.size()),
                "TotalPage", intPages ? (Object) total : String.valueOf(total), "DataList", list);
    }
}
