// Stand-in for the ad SDK's shared helpers: checks, hashing, logging, to-string and SafeParcel reading.
package unnamed;

import android.os.Parcel;
import android.util.Log;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Objects;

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

    public static boolean d(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static qk d(Object o) {
        return new qk(o);
    }

    // Field header: id in the low 16 bits, size in the high 16 bits, or 0xFFFF there and the size next.
    private static int size(Parcel p, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? p.readInt() : header >>> 16;
    }

    public static int b(Parcel p) {
        int size = size(p, p.readInt());
        return p.dataPosition() + size;
    }

    public static int j(Parcel p, int header) {
        size(p, header);
        return p.readInt();
    }

    public static void m(Parcel p, int header) {
        int size = size(p, header);
        p.setDataPosition(p.dataPosition() + size);
    }

    public static void f(Parcel p, int end) {
        if (p.dataPosition() != end) throw new IllegalStateException("Overread allowed size end=" + end);
    }
}
