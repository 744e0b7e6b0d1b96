package unnamed;

import android.content.Intent;

public interface PurchaseManager {
    // type 0 buys, type 1 checks an earlier purchase
    void connect(int type, String sku, Runnable onSuccess, Runnable onFailure);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
