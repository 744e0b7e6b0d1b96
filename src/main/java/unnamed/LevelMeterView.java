/*
 * Draws a vertical audio level meter. Each frame reads a block of samples, computes their RMS and
 * a slowly decaying held peak, fills a bar up to the peak, and overlays dB grid lines. Both levels
 * are written in dB to two readout text views on the host activity. The view then invalidates
 * itself so drawing repeats continuously, using the size recorded in onSizeChanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

import org.sbaudio.oscope.MainActivity;
import org.sbaudio.oscope.R;

public class LevelMeterView extends View{

    public AudioSource source;
    public MainActivity.ActivityCallback host;

    public int width, height;

    /**
     * Grid levels in dB below full scale, each converted to a linear fraction to place its line.
     */
    public final int[] dbMarks = {-3,-6,-12,-18,-24};
    public short[] samples;
    public float peak = 0.0f;

    public final Paint textPaint = new Paint();
    public final Paint gridPaint = new Paint();
    public final Paint barPaint = new Paint();
    public final Paint labelPaint = new Paint();

    public LevelMeterView(Context context, AudioSource source, MainActivity.ActivityCallback host){
        super(context);
        this.source = source;
        this.host = host;
        setBackground(getResources()
                .getDrawable(R.drawable.background));

        ThemeHelper.applyColor(this,R.color.readout2,barPaint);
        barPaint.setStrokeWidth(0);
        barPaint.setAntiAlias(false);

        ThemeHelper.applyColor(this,R.color.text,textPaint);
        textPaint.setTextSize(getResources()
                .getDimension(R.dimen.text));
        textPaint.setAntiAlias(true);

        ThemeHelper.applyColor(this,R.color.lines,gridPaint);
        gridPaint.setStrokeWidth(1);
        gridPaint.setAntiAlias(false);

        ThemeHelper.applyColor(this,R.color.readout1,labelPaint);
        labelPaint.setStrokeWidth(2);
        labelPaint.setTextSize(getResources()
                .getDimension(R.dimen.text));
        labelPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }

    @Override
    public void onDraw(Canvas c){
        super.onDraw(c);
        float rms = 0.0f;
        samples = source.readSamples();
        for(short s : samples){
            // The int square is at most 32768^2 = 1073741824, which fits before widening.
            rms += s*s;
            // the held peak decays slowly unless exceeded
            if(Math.abs(s) > peak){
                peak = Math.abs(s);
            } else {
                // After 10000 quieter samples the peak falls to about 0.37 of itself (0.9999^10000
                // ≈ 1/e).
                peak *= 0.9999f;
            }
        }
        rms = (float)Math.sqrt(rms / samples.length);
        rms /= 32768.0f;
        float peakLevel = peak / 32768.0f;
        // Full scale gives 0 dB; silence gives log10(0), which is -Infinity.
        float rmsDB = 20.0f*(float)Math.log10(rms);
        float peakDB = 20.0f*(float)Math.log10(peakLevel);
        // The bar grows up from the bottom: peakLevel 0.5 fills the lower half.
        c.drawRect(0,height-peakLevel*height,width,height,barPaint);
        for(int i = 0; i < dbMarks.length; i++){
            // For -6 dB, 10^(-0.3) ≈ 0.501, so y ≈ 0.499 of the height from the top, matching the
            // bar's linear scale.
            float y = 1.0f - (float)Math.pow(10,dbMarks[i]/20.0);
            c.drawLine(0,y*height,width,y*height,gridPaint);
            c.drawText(Integer.toString(dbMarks[i]),0,y*height,textPaint);
        }
        ((TextView)((ActivityCallbackImpl)host).activity.findViewById(R.id.readoutAmp)).setText(
                String.format(Locale.US,"%.2f dB",peakDB));
        ((TextView)((ActivityCallbackImpl)host).activity.findViewById(R.id.readoutRMS)).setText(
                String.format(Locale.US,"%.2f dB",rmsDB));
        // Schedules the next draw, so the meter keeps refreshing.
        invalidate();
    }

}
