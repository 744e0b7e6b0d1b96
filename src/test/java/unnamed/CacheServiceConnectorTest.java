package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.RemoteException;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CacheServiceConnectorTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final CacheServiceConnector c = new CacheServiceConnector();

    private static void flags(boolean ib, boolean hb, boolean jb) {
        Iua.Ib.value = ib;
        Iua.Hb.value = hb;
        Iua.Jb.value = jb;
    }

    @After
    public void resetFlags() {
        flags(false, false, false);
    }

    @Test
    public void initConnectsAndQueriesService() {
        flags(true, false, false);
        c.init(app);
        shadowOf(getMainLooper()).idle();
        assertTrue(c.cacheService instanceof Tqa);
        assertNotNull(c.queryCache(new Pqa()));
    }

    @Test
    public void connectedWhileInForeground() {
        flags(false, true, false);
        c.init(app);
        assertNull(c.cache);
        hj.a.g.onForegroundChanged(true);
        shadowOf(getMainLooper()).idle();
        assertNotNull(c.cacheService);
        hj.a.g.onForegroundChanged(false);
        assertNull(c.cache);
        assertNull(c.cacheService);
    }

    @Test
    public void retryConnectsUntilIdle() {
        flags(false, false, true);
        Iua.Kb.value = 1000L;
        c.init(app);
        c.connectUntilIdle();
        ShadowLooper looper = shadowOf(getMainLooper());
        looper.idleFor(Duration.ofMillis(600));
        assertNotNull(c.cacheService);
        c.connectUntilIdle(); // pushes the idle disconnect back
        looper.idleFor(Duration.ofMillis(600));
        assertNotNull(c.cacheService);
        looper.idleFor(Duration.ofMillis(500));
        assertNull(c.cache);
    }

    @Test
    public void failingOrMissingServiceGivesEmptyAnswer() {
        assertNotNull(c.queryCache(new Pqa()));
        c.cacheService = new Tqa() {
            @Override
            public Oqa a(Pqa request) throws RemoteException {
                throw new RemoteException();
            }
        };
        assertNotNull(c.queryCache(new Pqa()));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l ->
                "Unable to call into cache service.".equals(l.msg) && l.throwable instanceof RemoteException));
    }
}
