package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowToast;
import org.sbaudio.oscope.MainActivity;
import org.sbaudio.oscope.R;

/**
 * The start, with Robolectric as the device: mvn -B -q test -Dtest=StartExample -Dwav=in.wav -Dpng=out.png
 * feeds a 16-bit mono 44.1 kHz WAV file to the microphone, starts MainActivity with the store on the device,
 * draws some frames, prints the readouts and any toast, and writes the window to the PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {
    @Test
    public void run() throws Exception {
        ByteBuffer wav = ByteBuffer.wrap(Files.readAllBytes(Paths.get(System.getProperty("wav"))))
                .order(ByteOrder.LITTLE_ENDIAN);
        int chunk = 12;
        while (wav.getInt(chunk) != 0x61746164) { // "data"
            chunk += 8 + wav.getInt(chunk + 4);
        }
        int start = chunk + 8, end = Math.min(wav.limit(), start + wav.getInt(chunk + 4));
        int[] position = {start};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++, position[0] += 2) {
                    if (position[0] + 2 > end) {
                        position[0] = start; // the file plays in a loop
                    }
                    data[offset + i] = wav.getShort(position[0]);
                }
                return size;
            }
        });
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        StoreOnDevice.install();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        for (int frame = 0; frame < 20; frame++) {
            shadowOf(Looper.getMainLooper()).idle();
            root.draw(new Canvas(bitmap));
        }
        for (int id : new int[] {R.id.readoutMaxPeak, R.id.readoutPeakAmp, R.id.readoutAmp, R.id.readoutRMS}) {
            System.out.println(activity.getResources().getResourceEntryName(id) + ": "
                    + ((TextView) activity.findViewById(id)).getText());
        }
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        try (FileOutputStream out = new FileOutputStream(System.getProperty("png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
