package unnamed;

import org.jtransforms.fft.FloatFFT_1D;

/** In-place real FFT of the padded frame (JTransforms' FloatFFT_1D is final, so it is held, not extended). */
public class SpectrumSmoother {
    public final FloatFFT_1D fft;

    public SpectrumSmoother(int n) {
        fft = new FloatFFT_1D(n);
    }

    /** Leaves interleaved re/im pairs in a, starting at offset. */
    public void update(float[] a, int offset) {
        fft.realForward(a, offset);
    }
}
