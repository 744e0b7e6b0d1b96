/*
 * Immutable value holding a name, min and max bounds, a percent and a count, with equality,
 * hashing and a debug string built over all five fields.
 */
package unnamed;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class MetricRange {
    public final String name;
    public final double maxBound;
    public final double minBound;
    public final double percent;
    public final int count;

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{name, maxBound, minBound, percent, count});
    }

    /**
     * Takes minBound before maxBound, the reverse of the field declaration order.
     */
    public MetricRange(String name, double minBound, double maxBound, double percent, int count) {
        this.name = name;
        this.minBound = minBound;
        this.maxBound = maxBound;
        this.percent = percent;
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof MetricRange)) return false;
        MetricRange rhs = (MetricRange) other;
        // Bounds are compared with == but percent with Double.compare. Two NaN percents are
        // therefore equal and 0.0 differs from -0.0 for percent, while a NaN bound never equals
        // anything.
        return Objects.equal(name, rhs.name) &&
                maxBound == rhs.maxBound &&
                minBound == rhs.minBound &&
                count == rhs.count &&
                Double.compare(percent, rhs.percent) == 0;
    }

    @Override
    public final String toString() {
        Objects.ToStringHelper helper = Objects.toStringHelper(this);
        helper.add("name", name);
        helper.add("minBound", minBound);
        helper.add("maxBound", maxBound);
        helper.add("percent", percent);
        helper.add("count", count);

        return helper.toString();
    }
}
