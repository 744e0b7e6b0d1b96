package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Parcel;
import android.view.View;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AndroidPiecesTest {
    @Test
    public void csiTaskConfiguresReporterUnderOwnerLock() throws Exception {
        Gu owner = new Gu();
        Thread t = new Thread(new CsiConfigTask(owner));
        synchronized (owner.a) {
            t.start();
            t.join(100);
            assertTrue(owner.g.isEmpty());
        }
        t.join();
        assertEquals(1, owner.g.size());
    }

    @Test
    public void csiConfigErrorIsLogged() {
        Gu owner = new Gu();
        owner.g = null;
        new CsiConfigTask(owner).run();
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l ->
                "Cannot config CSI reporter.".equals(l.msg) && l.throwable instanceof IllegalArgumentException));
    }

    // A SafeParcel object of the given size holding int fields 2 (42) and 3 (7).
    private static Parcel parcel(int size) {
        Parcel p = Parcel.obtain();
        p.writeInt(0xFFFF0000 | 20293);
        p.writeInt(size);
        p.writeInt(4 << 16 | 2);
        p.writeInt(42);
        p.writeInt(4 << 16 | 3);
        p.writeInt(7);
        p.setDataPosition(0);
        return p;
    }

    @Test
    public void creatorReadsFieldTwo() {
        assertEquals(42, Jta.CREATOR.createFromParcel(parcel(16)).value);
        assertThrows(SafeParcelReader.ParseException.class, () -> Jta.CREATOR.createFromParcel(parcel(12)));
    }

    @Test
    public void actionModeBarFadesIn() {
        K.Host host = new K.Host();
        host.u = new View(RuntimeEnvironment.getApplication());
        host.u.setVisibility(View.GONE);
        new K(host).run();
        assertEquals(View.VISIBLE, host.u.getVisibility());
        assertNotNull(host.x);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1f, host.u.getAlpha(), 0f);
        assertNull(host.x);
    }
}
