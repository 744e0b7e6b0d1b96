/*
 * Rebuilds a Jta from a safe-parcel. It reads fields up to the object's end position, keeps field
 * 2 as the int value and skips any other field, then checks the parcel stopped exactly at that
 * end. With no field 2 the value stays 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntParcelableCreator implements Parcelable.Creator<Jta> {
    @Override
    public final Jta createFromParcel(Parcel p) {
        int end = SafeParcelReader.validateObjectHeader(p);
        int value = 0;
        while (p.dataPosition() < end) {
            int header = p.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    value = SafeParcelReader.readInt(p, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(p, header);
                    break;
            }
        }

        SafeParcelReader.ensureAtEnd(p, end);
        return new Jta(value);
    }

    @Override
    public final Jta[] newArray(int size) {
        return new Jta[size];
    }
}
