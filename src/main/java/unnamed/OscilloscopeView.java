/*
 * A custom View that redraws itself every frame, drawing a log-frequency and log-level grid, then
 * pulling samples from the audio source. The samples are zero-padded and handed to the smoother,
 * and the resulting value pairs become a smoothed log-magnitude spectrum. The strongest bin is
 * refined by parabolic interpolation, then the view draws the spectrum curve and crosshair lines
 * at the peak and writes frequency and level into two TextViews. onSizeChanged supplies the
 * dimensions that every drawing step scales by. spectrum and previousSpectrum carry smoothing
 * state from frame to frame, and peakIndex is set in onDraw before getFreqPrecise reads it.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

import org.sbaudio.oscope.MainActivity.ActivityCallback;
import org.sbaudio.oscope.R;

public class OscilloscopeView extends View {
	public AudioSource audioSource;
	public ActivityCallback callback;
	public int viewWidth, viewHeight;
	public int sampleCount;
	public float[] fftBuffer, spectrum, previousSpectrum;
	public SpectrumSmoother smoother;

	public OscilloscopeView(Context context, AudioSource audioSource, ActivityCallback callback) {
		super(context);
		this.audioSource = audioSource;
		this.callback = callback;

		sampleCount = audioSource.getSampleCount();

		fftBuffer = new float[sampleCount + AudioSource.PADDING.length];
		// Each spectrum bin consumes two consecutive fftBuffer values, so a 2048-value buffer
		// yields 1024 bins.
		spectrum = new float[fftBuffer.length / 2];
		previousSpectrum = new float[fftBuffer.length / 2];

		smoother = new SpectrumSmoother(fftBuffer.length);

		initPaints();
	}

	/**
	 * Parallel to frequencyLabels: index i in both arrays describes the same grid line, and both
	 * hold 29 entries.
	 */
	public final int[] frequencies = { 10, 20, 30, 40, 50, 60, 70, 80, 90, 100, 200, 300, 400, 500, 600, 700, 800, 900,
			1000, 2000, 3000, 4000, 5000, 6000, 7000, 8000, 9000, 10000, 20000 };
	public final String[] frequencyLabels = { "", "", "", "40", "", "", "", "80", "", "", "2h", "", "4h", "", "", "",
			"8h", "", "", "2k", "", "4k", "", "", "", "8k", "", "", "20k" };
	public final Paint spectrumPaint = new Paint(), labelPaint = new Paint(), gridPaint = new Paint(),
			minorGridPaint = new Paint(), peakLinePaint = new Paint(), levelLinePaint = new Paint();

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// draw logarithmic freq grid lines
		for (int i = 0; i < frequencies.length; i++) {
			// Maps 22050 Hz to about the right edge and each decade below it to a third of the
			// width; for example, 2205 Hz gives log10(0.1) = -1, so x = (-1/3 + 1.001) * width ≈
			// 0.668 * width.
			double localX = ((Math.log10((double) frequencies[i] / 22050)) / 3 + 1.001) * viewWidth;
			canvas.drawLine((float) localX, 0, (float) localX, viewHeight,
					frequencyLabels[i].equals("") ? minorGridPaint : gridPaint);
			// Using the text size as the baseline places labels just below the top edge.
			canvas.drawText(frequencyLabels[i], (float) localX, labelPaint.getTextSize(), labelPaint);
		}

		// draw dB lines
		for (int i = 0; i < dbMarks.length; i++) {
			// Uses the same log10(1 + 9 * amplitude) curve as the spectrum; -6 dB gives amplitude
			// ≈ 0.501, log10(5.51) ≈ 0.741, so y ≈ 0.259 * height.
			float localY = (1 - (float) Math.log10(1 + 9 * (float) Math.pow(10, dbMarks[i] / 20.0))) * viewHeight;
			canvas.drawLine(0, localY, viewWidth, localY, gridPaint);
			canvas.drawText(Integer.toString(dbMarks[i]), 0, localY, labelPaint);
		}

		// zero-pad the array
		fftBuffer = audioSource.getSamples();
		// Centres the samples in a larger zero-filled array; with 1024 samples the result has 2048
		// values, and the samples sit at 512 to 1535.
		fftBuffer = padArray(fftBuffer, sampleCount);

		// transform the padded samples in place, then compute the smoothed spectrum
		smoother.update(fftBuffer,0);

		// Reset every frame so the peak search reflects only the current samples.
		maxMagnitude = 0;
		// Scales magnitudes by the inverse of half the sample count; for 1024 samples the factor
		// is 1/512.
		float freqRes = 1.f / (audioSource.getSampleCount() / 2.f);
		for (int i = 0, j = 1, k = 0; k < spectrum.length; i += 2, j += 2, k++) {

			// i and j walk even and odd indices, treating each pair as the two components of bin
			// k.
			float powerSpectrum = fftBuffer[i]*fftBuffer[i] + fftBuffer[j]*fftBuffer[j];
			float magnitude = (float) Math.sqrt(powerSpectrum) * freqRes;
			if (magnitude > maxMagnitude) {
				maxMagnitude = magnitude;
				peakIndex = k;
			}

			// convert to log scale
			float logMagnitude = (float) Math.log10(1 + 9 * magnitude);
			// Two-stage smoothing: spectrum[k] moves 60% toward the previous frame's stored value,
			// and only afterwards is previousSpectrum[k] blended 60% toward the new log value, so
			// the displayed spectrum trails the input by a frame.
			spectrum[k] = previousSpectrum[k] + 0.4f * (spectrum[k] - previousSpectrum[k]);
			previousSpectrum[k] = logMagnitude + 0.4f * (previousSpectrum[k] - logMagnitude);

		}

		// Returns the fractional bin position and the interpolated level at that position.
		float[] pf = getFreqPrecise();
		// Dividing by the bin count turns the position into a fraction between 0 and 1 of the
		// displayed frequency range.
		float evalFreq = pf[0] / spectrum.length;
		float evalMag = pf[1];
		// Same log mapping as the grid, but applied to the fraction and clamped so the line stays
		// inside the view.
		peakX = (int) (Math.min(Math.max(0, (float) (Math.log10((evalFreq) ) / 3 + 1.001)), 1) * viewWidth);
		// A level of 1 maps to the top edge and 0 to the bottom edge.
		peakY = -Math.min(Math.max(evalMag, -1), 1) * viewHeight + viewHeight;

		Path spectrumLines = buildPath(downsample(spectrum, viewWidth));
		canvas.drawPath(spectrumLines, spectrumPaint);

		// readout stuff
		TextView maxPeakReadout = ((ActivityCallbackImpl) callback).activity.findViewById(R.id.readoutMaxPeak);
		maxPeakReadout.setText(String.format(Locale.US, "%05.0f Hz", binToHz(evalFreq)));

		TextView ampReadout = ((ActivityCallbackImpl) callback).activity.findViewById(R.id.readoutPeakAmp);
		// A zero maxMagnitude makes log10 return negative infinity, which is what the readout then
		// shows.
		float peakAmp = 20 * (float) Math.log10(maxMagnitude);
		ampReadout.setText(String.format(Locale.US, "%.2f dB", peakAmp));

		// draw lines at detected peak
		canvas.drawLine(peakX, 0, peakX, viewHeight, peakLinePaint);
		canvas.drawLine(0, peakY, viewWidth, peakY, levelLinePaint);

		// Requesting another draw from inside onDraw keeps the display updating continuously.
		invalidate();

	}

	// index of the strongest bin, found while the spectrum is computed
	public int peakIndex = 0;
	// parabolic interpolation around the peak bin and its two neighbours
	private float[] getFreqPrecise() {
		// At the first or last bin the missing neighbour is clamped to the peak bin itself.
		int leftSampleIndex = Math.max(0, peakIndex - 1);
		int rightSampleIndex = Math.min(spectrum.length - 1, peakIndex + 1);

		float y0LeftSample = spectrum[leftSampleIndex];
		float y0PeakSample = spectrum[peakIndex];
		float y0RightSample = spectrum[rightSampleIndex];
		float yMax = y0PeakSample;

		// For example, with neighbours 0.5 and 0.7 around a peak of 1, the denominator is -0.8 and
		// deltaIndex is 0.125, shifting the peak toward the larger neighbour.
		float denominator = y0RightSample + y0LeftSample - (2 * y0PeakSample);
		if (denominator == 0) return new float[] {peakIndex, yMax}; // parabola is flat, return as-is

		// yLeft, yPeak and yRight are points on the parabola, furthest left = x-1, center = x0, furthest right = x1
		float deltaIndex = (y0LeftSample - y0RightSample) / (2 * denominator);
		float freqPrecise = peakIndex + deltaIndex;

		// With the same numbers, yMax = 1 - 0.04 / -6.4 = 1.00625, slightly above the sampled
		// peak.
		yMax = y0PeakSample - (y0LeftSample - y0RightSample) * (y0LeftSample - y0RightSample) / (8 * denominator);

		return new float[] { freqPrecise , yMax };
	}

	public float binToHz(float index) {
		// A fraction of 0.5 yields a quarter of SAMPLE_RATE, rounded to whole hertz.
		return (float) Math.round(index * AudioSource.SAMPLE_RATE / 2);
	}

	public Path buildPath(float[] values) {
		float lastX, nextX;
		float lastY, nextY;
		float prevY;

		int lastIndex = values.length - 1;

		Path peakLine = new Path();

		// Values are clamped to [-1, 1]; 1 lands on the top edge and 0 on the bottom edge.
		float initialY = -Math.min(Math.max(values[0], -1), 1);
		peakLine.moveTo(0, initialY * viewHeight + viewHeight);
		lastX = 0;
		lastY = 0;
		prevY = 0;

		for (int i = 0; i < lastIndex; i++) {
			// For i = 0, log10(0) is negative infinity, which the clamp turns into x = 0.
			nextX = (int) (Math.min(Math.max(0, (float) ((Math.log10((double) i / values.length) / 3) + 1.001)), 1) * viewWidth);
			float nextY0 = -Math.min(Math.max(values[i], -1), 1);
			float height = nextY0 * (float) viewHeight;
			nextY = height + viewHeight;

			float deltaX = nextX - lastX;

			// if close, just draw a line, otherwise draw a curve
			if (deltaX < 2) {
				peakLine.lineTo(nextX, nextY);
			} else {
				float nextY1 = -Math.min(Math.max(values[i+1], -1), 1);
				float nextHeight1 = nextY1 * (float) viewHeight;
				float nextYC = nextHeight1 + viewHeight;

				// Control points sit a quarter of the horizontal step in from each end, with their
				// heights offset using the previous and following samples to round off the curve.
				peakLine.cubicTo(
						lastX + deltaX / 4,
						lastY + (nextY - prevY) / 4,
						nextX - deltaX / 4,
						nextY + (lastY - nextYC)/ 4,
						nextX,
						nextY);
			}
			// prevY keeps the height from two steps back for the next control point.
			prevY = lastY;
			lastX = nextX;
			lastY = nextY;
		}

		return peakLine;
	}

	public float peakX = 0, peakY = 0;
	public float maxMagnitude = 0;
	public final int[] dbMarks = { -3, -6, -9, -12, -15, -18, -21, -30, -40 };

	public void initPaints() {
		Resources r = getResources();
		setBackground(r.getDrawable(R.drawable.background));

		ThemeHelper.applyColor(this, R.color.text, labelPaint);
		labelPaint.setTextSize(r.getDimension(R.dimen.text));
		labelPaint.setAntiAlias(true);

		ThemeHelper.applyColor(this, R.color.lines, gridPaint);
		gridPaint.setStrokeWidth(1f);
		gridPaint.setAntiAlias(false);

		ThemeHelper.applyColor(this, R.color.lines, minorGridPaint);
		// A half-transparent version of the grid colour, used for unlabelled frequency lines.
		minorGridPaint.setAlpha(128);
		minorGridPaint.setStrokeWidth(1f);
		minorGridPaint.setAntiAlias(false);

		ThemeHelper.applyColor(this, R.color.graph, spectrumPaint);
		spectrumPaint.setStrokeWidth(2f);
		spectrumPaint.setStyle(Paint.Style.STROKE);
		spectrumPaint.setAntiAlias(false);

		ThemeHelper.applyColor(this, R.color.readout1, peakLinePaint);
		peakLinePaint.setStrokeWidth(1f);
		peakLinePaint.setTextSize(r.getDimension(R.dimen.text));
		peakLinePaint.setTextAlign(Paint.Align.RIGHT);

		ThemeHelper.applyColor(this, R.color.readout3, levelLinePaint);
		levelLinePaint.setStrokeWidth(1f);
		levelLinePaint.setTextSize(r.getDimension(R.dimen.text));
		levelLinePaint.setTextAlign(Paint.Align.RIGHT);
	}

	public float[] downsample(float[] values, int points) {
		if (values.length > points) {
			float[] downsampled = new float[points];
			// Maps the first input to slot 0 and the last to slot points - 1; 1024 values onto 512
			// points gives a ratio of about 0.4995.
			float downsampleRatio = 1.f / (values.length - 1) * (points - 1);
			for (int i = 0; i < values.length; i++) {
				int j = (int) (i * downsampleRatio + 0.5f);
				// Several inputs can round to the same slot, and only the largest is kept, so
				// narrow peaks survive the reduction.
				if (values[i] > downsampled[j])
					downsampled[j] = values[i];
			}

			return downsampled;
		} else
			return values;
	}

	public float[] padArray(float[] samples, int padding) {
		float[] padded = new float[samples.length + padding];
		// Places the samples at offset padding / 2, leaving equal zero runs on both sides when
		// padding is even.
		System.arraycopy(samples, 0, padded, padding / 2, samples.length);
		return padded;
	}

	/**
	 * Estimates the peak position as a fraction of spectrum.length from the ratio of the slopes on
	 * each side of peakIndex.
	 */
	public float getFreqPrecise_old() {
		float leftY = spectrum[Math.max(0, peakIndex - 1)];
		float rightY = spectrum[Math.min(spectrum.length - 1, peakIndex + 1)];
		// compare the slopes on both sides of the peak
		float dy1, dy2, offset, divisor;
		dy1 = spectrum[peakIndex] - leftY;
		dy2 = spectrum[peakIndex] - rightY;
		if (dy1 < dy2) {
			offset = 1 - dy1 / dy2;
			divisor = 2;

		} else {
			offset = 1 - dy2 / dy1;
			divisor = -2;

		}
		float freqRatio = (peakIndex - (offset / divisor)) / spectrum.length;
		return freqRatio;

	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// All drawing scales by these values, which stay zero until the first layout.
		viewWidth = w;
		viewHeight = h;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		super.onTouchEvent(event);
		String s = "";
		// Exponential horizontal mapping: the right edge gives about SAMPLE_RATE / 2, and the left
		// edge about SAMPLE_RATE / 2048.
		int x = (int) (((Math.pow(2, (event.getX() / viewWidth * 10)) * 0.000976563) * AudioSource.SAMPLE_RATE) / 2);
		// The top edge gives 0 dB; the bottom edge gives log10(0), which is negative infinity.
		float y = (float) Math.log10(1 - ((event.getY() / viewHeight))) * 20;
		switch (event.getAction() & MotionEvent.ACTION_MASK) {

		case MotionEvent.ACTION_DOWN: {
			s = Integer.toString(x)
					+ "Hz, " + Float.toString(y) + "dB";
			break;
		}
		case MotionEvent.ACTION_MOVE: {
			s = Integer.toString(x)
					+ "Hz, " + Float.toString(y) + "dB";
			break;
		}
		}
		// Returning true consumes the down event, so Android keeps delivering the move events that
		// follow.
		return true;
	}

}
