/*
 * Makes the billing bind intent both resolvable and bindable under Robolectric, then returns the
 * BillingServiceStandIn that such a bind receives, so a test can add purchases to it.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import org.robolectric.RuntimeEnvironment;

/** Puts the store's billing service on the Robolectric device, as the store app would be. */
public class StoreOnDevice {
    public static BillingServiceStandIn install() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName name = new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService");
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage(name.getPackageName());
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = name.getPackageName();
        info.serviceInfo.name = name.getClassName();
        // Without this entry the package manager resolves no service for the bind intent.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(bind, info);
        BillingServiceStandIn service = new BillingServiceStandIn();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(bind).setComponent(name), name, service);
        // as on a device: unbinding does not report a disconnect
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
        return service;
    }
}
