package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.sbaudio.oscope.MainActivity;
import org.sbaudio.oscope.R;

/** The upgrade purchase, run from MainActivity against the store stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    static final String UNLOCKED = "Upgrade unlocked";
    static final String LOCKED = "Upgrade not purchased";

    @Before
    public void grantMicrophone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    // Work crosses worker threads and the main looper: idle it until the condition holds.
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static Jg client(MainActivity activity) {
        return (Jg) activity.purchaseManager.billingClient;
    }

    @Test
    public void startCheckWithNothingBoughtFails() throws Exception {
        StoreOnDevice.install();
        MainActivity activity = start();
        waitUntil(() -> ShadowToast.showedToast(LOCKED));
        assertFalse(ShadowToast.showedToast(UNLOCKED));
        assertEquals(3, client(activity).a);
    }

    @Test
    public void startCheckAcknowledgesPurchase() throws Exception {
        BillingServiceStandIn store = StoreOnDevice.install();
        store.addPurchase("oscope_upgrade", 1);
        start();
        waitUntil(() -> ShadowToast.showedToast(UNLOCKED)
                && new Ng(store.getPurchases().get(0)).c.optBoolean("acknowledged"));
        assertFalse(ShadowToast.showedToast(LOCKED));
    }

    @Test
    public void buyCancelledUnlocksNothing() throws Exception {
        StoreOnDevice.install();
        MainActivity activity = start();
        waitUntil(() -> ShadowToast.showedToast(LOCKED));
        assertTrue(shadowOf(activity).clickMenuItem(R.id.upgrade));
        Jg client = client(activity);
        waitUntil(() -> client.a == 3);
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals(1, sent.size());
        assertEquals("com.android.vending.billing.PURCHASES_UPDATED", sent.get(0).getAction());
        assertEquals(1, sent.get(0).getIntExtra("responseCode", -1));
        assertFalse(ShadowToast.showedToast(UNLOCKED));
        assertFalse(activity.purchaseManager.finished);
    }

    @Test
    public void pendingPurchaseShowsToast() throws Exception {
        BillingServiceStandIn store = StoreOnDevice.install();
        MainActivity activity = start();
        store.addPurchase("oscope_upgrade", 2);
        shadowOf(activity).clickMenuItem(R.id.upgrade);
        waitUntil(() -> ShadowToast.showedToast("Purchase pending"));
        assertFalse(ShadowToast.showedToast(UNLOCKED));
    }

    @Test
    public void noStoreEndsConnection() {
        MainActivity activity = start();
        assertTrue(ShadowLog.getLogsForTag("BillingClient").stream()
                .anyMatch(l -> l.msg.equals("Billing service unavailable on device.")));
        assertEquals(3, client(activity).a);
    }

    @Test
    public void licenceCheckRefusesWhenServerUnreachable() throws Exception {
        BillingServiceStandIn store = StoreOnDevice.install();
        MainActivity activity = start();
        waitUntil(() -> ShadowToast.showedToast(LOCKED));
        store.addPurchase("oscope_upgrade", 1);
        ShadowToast.reset();
        activity.purchaseManager.verifyLicense(new Ng(store.getPurchases().get(0)));
        waitUntil(() -> ShadowToast.showedToast(LOCKED));
        assertFalse(ShadowToast.showedToast(UNLOCKED));
        assertFalse(activity.getSharedPreferences("cache", 0).contains("token"));
    }
}
