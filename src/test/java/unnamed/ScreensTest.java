package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.sbaudio.oscope.MainActivity;
import org.sbaudio.oscope.R;

/** A sine tone at the microphone, read back from the four readouts of the running screen. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    static final double AMPLITUDE = 0.5;
    // bin 46 of the 2048-point FFT: 990.5 Hz
    static final double FREQUENCY = 46 * 44100.0 / 2048;

    MainActivity activity;

    @Before
    public void startWithSine() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        long[] position = {0};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++) {
                    double phase = 2 * Math.PI * FREQUENCY * position[0]++ / 44100;
                    data[offset + i] = (short) Math.round(AMPLITUDE * 32767 * Math.sin(phase));
                }
                return size;
            }
        });
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        for (int frame = 0; frame < 12; frame++) {
            root.draw(new Canvas(bitmap));
        }
    }

    double readout(int id) {
        return Double.parseDouble(((TextView) activity.findViewById(id)).getText().toString().split(" ")[0]);
    }

    @Test
    public void spectrumShowsPeakFrequencyAndLevel() {
        assertEquals(FREQUENCY, readout(R.id.readoutMaxPeak), 22);
        assertEquals(20 * Math.log10(AMPLITUDE), readout(R.id.readoutPeakAmp), 0.5);
    }

    @Test
    public void levelMeterShowsPeakAndRms() {
        assertEquals(20 * Math.log10(AMPLITUDE), readout(R.id.readoutAmp), 0.2);
        assertEquals(20 * Math.log10(AMPLITUDE / Math.sqrt(2)), readout(R.id.readoutRMS), 0.2);
    }
}
