package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntParcelableCreator implements Parcelable.Creator<Jta> {
    @Override
    public final Jta createFromParcel(Parcel p) {
        int end = S.b(p);
        int value = 0;
        while (p.dataPosition() < end) {
            int header = p.readInt();
            switch (65535 & header) {
                case 2:
                    value = S.j(p, header);
                    break;
                default:
                    S.m(p, header);
                    break;
            }
        }

        S.f(p, end);
        return new Jta(value);
    }

    @Override
    public final Jta[] newArray(int size) {
        return new Jta[size];
    }
}
