/*
 * Checks helper classes with JUnit: pausing and resuming a delayed task on a real single-thread
 * executor, fanning events out to listeners on their own executors, value equality, providers, a
 * weak-reference guard and MP4 box skipping. Executors from on() run tasks inline and set via to
 * their name, so each recorded event shows which executor delivered it.
 */
package unnamed;

import static org.junit.Assert.*;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class SupportPiecesTest {
    @Test
    public void schedulerRunsPausesAndResumesTask() throws Exception {
        ScheduledExecutorService ex = Executors.newSingleThreadScheduledExecutor();
        DelayedTaskScheduler s = new DelayedTaskScheduler(ex, DefaultClock.getInstance());
        CountDownLatch first = new CountDownLatch(1);
        s.schedule(10, first::countDown);
        assertTrue(first.await(1, TimeUnit.SECONDS));

        CountDownLatch ran = new CountDownLatch(1);
        s.schedule(1000, ran::countDown);
        Thread.sleep(100);
        s.a(false);
        assertTrue(s.pendingTask.isCancelled());
        // At least 100 ms of the 1000 ms delay has gone, so at most 900 ms may remain.
        assertTrue(s.remainingDelay > 0 && s.remainingDelay <= 900);
        Thread.sleep(500);
        s.a(true);
        // About 900 ms remain after resuming, since the 500 ms spent paused did not count, so
        // nothing fires within 100 ms.
        assertFalse(ran.await(100, TimeUnit.MILLISECONDS));
        s.a(false); // a second pause counts from the resumed deadline
        // Roughly 800 ms is left here; had the paused 500 ms counted, only about 300 would remain.
        assertTrue(s.remainingDelay > 600);
        s.a(true);
        assertTrue(ran.await(2, TimeUnit.SECONDS));
        ex.shutdown();
    }

    static String via; // the executor running the current event

    static Executor on(String name) {
        // Runs the task at once on the caller's thread, so via holds the name only during that
        // call.
        return r -> {
            via = name;
            r.run();
            via = null;
        };
    }

    static final bI VALUE = new bI();

    static final class Recorder extends NE {
        final List<String> got = new ArrayList<>();

        @Override
        public void N() {
            got.add(via + " N");
        }

        @Override
        public void a(int code, String message) {
            got.add(via + " " + code + message);
        }

        @Override
        public void a(bI value) {
            // This is an identity check, so every listener must get the very same object.
            got.add(via + " " + (value == VALUE));
        }
    }

    @Test
    public void broadcasterReachesEveryListenerOnItsExecutor() {
        Recorder first = new Recorder();
        Recorder other = new Recorder();
        Set<cH<GE>> set = new HashSet<>();
        set.add(new cH<>(other, on("e2")));
        // The first listener hears events on e1, and each set entry hears them on its own
        // executor.
        EventBroadcaster b = new EventBroadcaster(first, set, on("e1"));
        b.N();
        b.a(3, "x");
        b.a(VALUE);
        assertEquals(Arrays.asList("e1 N", "e1 3x", "e1 true"), first.got);
        assertEquals(Arrays.asList("e2 N", "e2 3x", "e2 true"), other.got);
    }

    @Test
    public void metricRangeEqualityAndText() {
        MetricRange a = new MetricRange("rtt", 1, 2, 0.5, 3);
        MetricRange b = new MetricRange("rtt", 1, 2, 0.5, 3);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, new MetricRange("x", 1, 2, 0.5, 3));
        assertEquals("MetricRange{name=rtt, minBound=1.0, maxBound=2.0, percent=0.5, count=3}", a.toString());
    }

    @Test
    public void providersGiveTheirValues() {
        KC module = new KC();
        RunnableProvider p = new RunnableProvider(module);
        // With module.b still null, get() throws rather than return null.
        NullPointerException e = assertThrows(NullPointerException.class, p::get);
        assertEquals("Cannot return null from a non-@Nullable @Provides method", e.getMessage());
        module.b = () -> { };
        assertSame(module.b, p.get());

        Clock clock = DefaultClock.getInstance();
        Fu fu = new Fu();
        GD gd = (GD) new ComposedProvider(() -> clock, () -> fu).get();
        assertSame(clock, gd.clock);
        assertSame(fu, gd.fu);
    }

    @Test
    public void weakRunnableReachesLiveViewOnly() {
        int[] calls = {0};
        WeakRunnable r = new WeakRunnable(() -> calls[0]++, new KF());
        r.run();
        // Once the reference is cleared, the next run skips the task, which leaves one call.
        r.viewRef.clear();
        r.run();
        assertEquals(1, calls[0]);
    }

    @Test
    public void moovBoxSkipsContent() {
        Sx source = new Sx(ByteBuffer.allocate(64));
        for (int header : new int[]{8, 16}) {
            // Positions the source just past a header of this size, 8 or 16 bytes.
            source.a(header);
            MoovBox box = new MoovBox();
            box.a(source, ByteBuffer.allocate(header), 20, new ny());
            assertEquals(header == 16, box.is64Bit);
            assertEquals(header, box.e);
            assertEquals(header + 20, box.f);
            // With 20 content bytes the source ends at 28 or 36, inside the 64-byte buffer.
            assertEquals(header + 20, source.position());
        }
    }
}
