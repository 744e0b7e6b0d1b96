// Stand-in for the ad SDK's parcelable holding one int.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class Jta implements Parcelable {
    public static final Parcelable.Creator<Jta> CREATOR = new IntParcelableCreator();

    public final int value;

    public Jta(int value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, while the ad SDK's class writes its int.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only read in this app.
    }
}
