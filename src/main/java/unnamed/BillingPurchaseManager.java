/*
 * Runs an in-app purchase flow against the Play Store billing service. connect() stores the SKU,
 * callbacks and request type, builds a new Jg client, then either binds to the billing service or
 * passes a fixed result straight to a(Mg). For a zero result code, a(Mg) either queries the SKU's
 * details (type 0) or reads existing inapp purchases and picks the one for the SKU (type 1).
 * Purchase updates arrive in a(Mg, List). A chosen purchase goes either to acknowledgePurchase or
 * to verifyLicense, which checks a cached token and otherwise asks a remote license endpoint on a
 * new thread. The shared finished flag makes later calls skip the billing work, and every callback
 * is posted through the one Handler.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.sbaudio.oscope.R;

public class BillingPurchaseManager implements PurchaseManager, Og, Kg {
    public String sku;
    public Runnable successCallback;
    public Runnable failureCallback;
    /**
     * Chooses the step a(Mg) runs after a zero result: 0 queries the SKU's details, 1 looks up
     * existing inapp purchases; any other value does nothing there.
     */
    public int requestType;
    public Activity activity;
    public Context context;
    public Ig billingClient;
    /**
     * A no-argument Handler binds to the Looper of the thread that constructs this object, so
     * success and failure callbacks are posted to that thread.
     */
    public final Handler handler = new Handler();
    /**
     * Set by acknowledgePurchase and cleared by notifyFailure; while true, connect() and a(Mg)
     * skip the billing work and go straight to acknowledgePurchase(null).
     */
    public boolean finished = false;

    @Override
    public void connect(int type, String sku, Runnable onSuccess, Runnable onFailure) {
        // A completed flow only reports success again, using the client from the earlier run; the
        // new SKU and callbacks are ignored.
        if (finished) {
            acknowledgePurchase(null);
            return;
        }
        successCallback = onSuccess;
        failureCallback = onFailure;
        requestType = type;
        this.sku = sku;

        // The callbacks and SKU are stored before this check, so a missing context throws with
        // them already replaced.
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }

        // A fresh client is built on every connect that gets this far, with this object passed as
        // its listener.
        billingClient = new Jg(null, true, 0, context, this, 0);

        Jg jg = (Jg) billingClient;
        Mg mg;
        // Three states skip the bind and yield a fixed result for a(Mg): the connection already
        // reported valid, state 1 (connecting), and state 3 (closed).
        if (jg.b()) {
            mh.a("BillingClient", "Service connection is valid. No need to re-initialize.");
            mg = _g.m;
        } else {
            if (jg.a == 1) {
                mh.b("BillingClient", "Client is already in the process of connecting to billing service.");
                mg = _g.d;
            } else {
                if (jg.a == 3) {
                    mh.b("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                    mg = _g.n;
                } else {
                    // State 1 is set before the receiver and bind work; it drops back to 0 below
                    // if no bind succeeds.
                    jg.a = 1;
                    bh broadcastManager = jg.d;
                    ch receiver = broadcastManager.b;
                    Context receiverContext = broadcastManager.a;
                    String action = "com.android.vending.billing.PURCHASES_UPDATED";
                    IntentFilter intentFilter = new IntentFilter(action);
                    // The purchase-update receiver is registered at most once; its flag stops a
                    // second registration of the same receiver.
                    if (!receiver.b) {
                        receiverContext.registerReceiver(bh.a(receiver.c), intentFilter);
                        receiver.b = true;
                    }

                    mh.a("BillingClient", "Starting in-app billing setup.");
                    jg.i = jg.new a(this, null);
                    action = "com.android.vending.billing.InAppBillingService.BIND";
                    Intent bindIntent = new Intent(action);
                    bindIntent.setPackage("com.android.vending");
                    // Only the first service resolved for the bind action is tried, and only if it
                    // belongs to the Play Store package and has a class name.
                    List<ResolveInfo> services = jg.e.getPackageManager().queryIntentServices(bindIntent, 0);
                    if (services != null && !services.isEmpty()) {
                        ResolveInfo resolveInfo = services.get(0);
                        ServiceInfo serviceInfo = resolveInfo.serviceInfo;
                        if (serviceInfo != null) {
                            String packageName = serviceInfo.packageName;
                            String serviceName = resolveInfo.serviceInfo.name;
                            if ("com.android.vending".equals(packageName) && serviceName != null) {
                                ComponentName component = new ComponentName(packageName, serviceName);
                                Intent explicitIntent = new Intent(bindIntent);
                                explicitIntent.setComponent(component);
                                explicitIntent.putExtra("playBillingLibraryVersion", jg.b);
                                // Flag 1 is Context.BIND_AUTO_CREATE. When the bind succeeds the
                                // method returns without calling a(Mg); the service connection
                                // made above is what bindService received.
                                if (jg.e.bindService(explicitIntent, jg.i, 1)) {
                                    mh.a("BillingClient", "Service was bonded successfully.");
                                    return;
                                }

                                mh.b("BillingClient", "Connection to Billing service is blocked.");
                            } else {
                                mh.b("BillingClient", "The device doesn't have valid Play Store.");
                            }
                        }
                    }

                    // Each failed bind path ends here: no service found, a service from another
                    // package or with no name, or bindService returning false.
                    jg.a = 0;
                    mh.a("BillingClient", "Billing service unavailable on device.");
                    mg = _g.c;
                }
            }
        }

        this.a(mg);
    }

    /**
     * Handles the setup result. A non-zero code calls billingClient.a() and stops; a zero code
     * runs the step chosen by requestType.
     */
    public void a(Mg result) {
        if (result.a != 0) {
            billingClient.a();
            return;
        }
        if (this.requestType == 0) {
            String sku = this.sku;
            if (finished) {
                this.acknowledgePurchase(null);
                return;
            }

            // With no Activity, nothing more happens and no callback is posted.
            if (activity == null) return;

            List<String> list = new ArrayList<>();
            list.add(sku);

            ArrayList<String> extractedList = new ArrayList<>(list);

            Ig billingClient = this.billingClient;
            SkuDetailsHandler callback = new SkuDetailsHandler(this, sku);

            Mg billingResult;
            final String type = "inapp";
            final Jg client = (Jg) billingClient;
            if (!client.b()) {
                billingResult = _g.n;
            } else if (TextUtils.isEmpty(type)) {
                mh.b("BillingClient", "Please fix the input params. SKU type can't be empty.");
                billingResult = _g.g;
            } else {
                // The details query is queued with a 30000 ms limit, and its result reaches
                // callback from there. A null future means nothing was queued, so client.c() is
                // passed to callback below with no details.
                Future future = client.a(new dh(client, type, extractedList, null, callback), 30000L, new fh(client, callback));
                if (future != null) {
                    return;
                }
                billingResult = client.c();
            }

            callback.a(billingResult, null);
        } else if (this.requestType == 1) {
            String sku = this.sku;
            if (!finished) {
                Jg client = (Jg) this.billingClient;
                String type = "inapp";

                Ng.a localResult;
                if (!client.b()) {
                    localResult = new Ng.a(_g.n, null);
                } else if (TextUtils.isEmpty(type)) {
                    mh.b("BillingClient", "Please provide a valid SKU type.");
                    localResult = new Ng.a(_g.g, null);
                } else {
                    // Blocks the calling thread for up to 5000 ms. A timeout or cancellation
                    // becomes _g.o and any other failure becomes _g.j, both with no purchases.
                    Future future = client.a(new Ug(client, type), 5000L, null);
                    try {
                        localResult = (Ng.a) future.get(5000L, TimeUnit.MILLISECONDS);
                    } catch (TimeoutException | CancellationException timeout) {
                        localResult = new Ng.a(_g.o, null);
                    } catch (Exception failure) {
                        localResult = new Ng.a(_g.j, null);
                    }
                }

                // Only a zero code is examined; with any other code neither callback is posted,
                // though billingClient.a() is still called below.
                if (localResult.b.a == 0) {
                    Ng match = null;
                    Iterator<Ng> iterator = localResult.a.iterator();
                    while (iterator.hasNext()) {
                        Ng candidate = iterator.next();
                        // Takes the first purchase whose d() matches the SKU ignoring case and
                        // whose b() equals 1.
                        if (candidate.d().equalsIgnoreCase(sku) && candidate.b() == 1) {
                            match = candidate;
                            break;
                        }
                    }

                    // No matching purchase posts the failure callback.
                    if (match == null) {
                        notifyFailure();
                    } else {
                        match.a();
                        if (isEligiblePurchase(match)) {
                            acknowledgePurchase(match);
                        } else {
                            verifyLicense(match);
                        }
                    }
                }
            } else {
                acknowledgePurchase(null);
            }

            // Runs on every type 1 path, after the matching work or the early
            // acknowledgePurchase(null).
            this.billingClient.a();
        }
    }

    /**
     * Sends an acknowledgement only for a purchase whose JSON "acknowledged" flag is false; a
     * missing flag counts as true. A null or already-acknowledged purchase only calls
     * billingClient.a().
     */
    public final void acknowledgePurchase(Ng purchase) {
        if (purchase != null && !purchase.c.optBoolean("acknowledged", true)) {
            AcknowledgeHandler listener = new AcknowledgeHandler(this);
            String token = purchase.c();

            Gg params = new Gg(null);
            params.a = null;
            params.b = token;

            Mg result;
            final Jg client = (Jg) this.billingClient;
            if (!client.b()) {
                result = _g.n;
                listener.a(result);
            } else if (TextUtils.isEmpty(params.a())) {
                mh.b("BillingClient", "Please provide a valid purchase token.");
                result = _g.i;
                listener.a(result);
            } else if (!client.m) {
                result = _g.b;
                listener.a(result);
            } else if ((Future) client.a(new hh(client, params, listener), 30000L, new kh(client, listener)) == null) {
                result = client.c();
                listener.a(result);
            }

        } else {
            this.billingClient.a();
        }

        // Success is posted and finished is set whichever branch ran, without waiting for the
        // acknowledgement's outcome.
        handler.post(successCallback);
        finished = true;
    }

    /**
     * A true result sends a purchase to acknowledgePurchase; false sends it to verifyLicense.
     * Callers use it in both a(Mg) and a(Mg, List).
     */
    public final boolean isEligiblePurchase(Ng purchase) {
        String orderId = purchase.a();
        boolean flag = orderId.toLowerCase().startsWith("".toLowerCase());
        return flag;
    }


    public BillingPurchaseManager(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    public void b() {
    }

    /**
     * Receives purchase updates. A non-zero code calls billingClient.a() and ignores the list.
     * Otherwise only purchases with productId oscope_upgrade, ignoring case, are handled, whatever
     * this.sku holds: b() 1 goes on to acknowledgement or license check, b() 2 shows the
     * pending-purchase toast.
     */
    public void a(Mg result, List<Ng> purchases) {
        if (result.a != 0) {
            this.billingClient.a();
            return;
        }
        for (Ng purchase : purchases) {
            String productId = purchase.c.optString("productId");
            if (!productId.equalsIgnoreCase("oscope_upgrade")) {
                continue;
            }

            if (purchase.b() == 1) {
                if (isEligiblePurchase(purchase)) {
                    this.acknowledgePurchase(purchase);
                } else {
                    this.verifyLicense(purchase);
                }
            } else if (purchase.b() == 2) {
                Context context = this.context;
                Toast.makeText(context, context.getResources().getString(R.string.purchase_pending), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * If the cached "token" preference equals S.a(token), success is posted at once, and a stored
     * timestamp later than now ends the check. A mismatch or an expired timestamp falls through to
     * the remote check. For example, timestamp 1000 with now at 2000 posts success and still runs
     * the check. A missing timestamp reads as 0, so it always counts as expired.
     */
    public final void verifyLicense(Ng purchase) {
        String token = purchase.c();
        String cachedToken = this.context.getSharedPreferences("cache", 0).getString("token", "false");

        if (cachedToken.equalsIgnoreCase(S.a(token))) {
            handler.post(successCallback);
            long expiresAt = this.context.getSharedPreferences("cache", 0).getLong("timestamp", 0L);
            long now = System.currentTimeMillis();
            if (expiresAt > now) {
                return;
            }
        }

        // Posts the token and purchase.a() as the "order" parameter. LicenseResponseHandler gets
        // the request, token and purchase so it can act on the reply.
        HttpRequest request = new HttpRequest("https://license-check.example/scripts/check_license.php");
        request.addParameter("token", token);
        request.addParameter("order", purchase.a());
        LicenseResponseHandler responseHandler = new LicenseResponseHandler(this, request, token, purchase);
        (new Thread(new HttpRequestTask(request, "POST", responseHandler))).start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Clears finished, so a later connect runs the whole flow again.
     */
    public final void notifyFailure() {
        handler.post(failureCallback);
        finished = false;
    }
}
