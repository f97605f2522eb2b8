// Stub shop server: small helpers for the JSON answers (the app's envelope code/message/data).
package shopserver;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

final class Json {

    private Json() {
    }

    /** A JSON object from key, value, key, value ... */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** Success: code "0" (the app checks getCode().equals("0") or getCode() == 0). */
    static Map<String, Object> ok(String message, Object data) {
        return obj("code", "0", "message", message, "data", data);
    }

    static Map<String, Object> fail(String code, String message) {
        return obj("code", code, "message", message);
    }

    /** Money as the app reads it: a plain decimal string, "0" for nothing. */
    static String money(BigDecimal v) {
        if (v == null || v.signum() == 0) {
            return "0";
        }
        return v.stripTrailingZeros().toPlainString();
    }

    static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }
}
