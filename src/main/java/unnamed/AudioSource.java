package unnamed;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/** The microphone: 44100 Hz mono 16-bit, read 1024 samples at a time. */
public class AudioSource {
    public static final int SAMPLE_RATE = 44100;
    // zeros that pad each 1024-sample frame to the 2048-point FFT
    public static final float[] PADDING = new float[1024];

    public AudioRecord record;

    public int getSampleCount() {
        return PADDING.length;
    }

    public void start() {
        int minSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, Math.max(minSize, 8 * getSampleCount()));
        record.startRecording();
    }

    public void stop() {
        if (record != null) {
            record.stop();
            record.release();
            record = null;
        }
    }

    /** The next frame of samples; silence while not recording. */
    public short[] readSamples() {
        short[] samples = new short[getSampleCount()];
        if (record != null) {
            record.read(samples, 0, samples.length);
        }
        return samples;
    }

    /** The next frame scaled so that full scale is 1. */
    public float[] getSamples() {
        short[] samples = readSamples();
        float[] scaled = new float[samples.length];
        for (int i = 0; i < samples.length; i++) {
            scaled[i] = samples[i] / 32768f;
        }
        return scaled;
    }
}
