// Stand-in for the billing library's purchase, built from its JSON.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public final class Ng {
    public final JSONObject c;

    /**
     * Malformed JSON throws IllegalArgumentException here, while the billing library's Purchase
     * constructor throws JSONException.
     */
    public Ng(String json) {
        try {
            c = new JSONObject(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    static List<Ng> list(List<String> json) {
        List<Ng> out = new ArrayList<>();
        if (json != null) {
            for (String s : json) out.add(new Ng(s));
        }
        return out;
    }

    public String a() {
        return c.optString("orderId");
    }

    // 1 purchased, 2 pending.
    public int b() {
        return c.optInt("purchaseState");
    }

    public String c() {
        return c.optString("purchaseToken");
    }

    public String d() {
        return c.optString("productId");
    }

    public static final class a {
        public final List<Ng> a;
        public final Mg b;

        public a(Mg result, List<Ng> purchases) {
            b = result;
            a = purchases;
        }
    }
}
