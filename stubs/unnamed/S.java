// Stand-in for the ad SDK's shared helpers: checks, hashing and logging.
package unnamed;

import android.util.Log;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class S {
    public static void a(Object o, String message) {
        if (o == null) throw new NullPointerException(message);
    }

    // Lowercase hex SHA-256 of the UTF-8 bytes.
    public static String a(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void c(String msg, Throwable t) {
        Log.w("Ads", msg, t);
    }

    public static void d(String msg, Throwable t) {
        Log.e("Ads", msg, t);
    }
}
