// Stand-in for the ad SDK's cache service proxy; no ad server here, so nothing is cached.
package unnamed;

import android.os.RemoteException;

public class Tqa implements Uqa {
    public Oqa a(Pqa request) throws RemoteException {
        return new Oqa();
    }
}
