package unnamed;

import java.util.Arrays;

/**
 * Changes the speed of 16-bit interleaved audio without changing its pitch, then resamples it
 * for pitch and output rate. The first stage finds the pitch period of the input and drops or
 * repeats whole periods, overlap-added. The second stage reads its result at a step of rate *
 * pitch input frames per output frame, with linear interpolation. A pitch change is a speed
 * change by speed / pitch followed by that resampling.
 */
public final class Sonic {
    public final int channelCount;
    /**
     * Input frames not yet consumed by the first stage, interleaved.
     */
    public short[] inputBuffer;
    public int inputFrames;
    /**
     * Finished frames, interleaved, read by the caller from the front.
     */
    public short[] outputBuffer;
    public int outputFrames;
    public float speed;
    public float pitch;
    /**
     * Input sample rate divided by output sample rate.
     */
    public float rate;
    /**
     * Frames made by the first stage that still wait in pitchBuffer for the second stage.
     */
    public int pitchFrames;
    /**
     * Frames one pitch search needs: two of the longest period.
     */
    public int pitchPeriod;
    /**
     * Input frames still to be copied unchanged before the next pitch search.
     */
    public int remainingInputToCopy;
    /**
     * Best difference and period of the previous pitch search.
     */
    public int prevMinDiff;
    public int prevPeriod;
    /**
     * Smallest and largest average difference of the last pitch search.
     */
    public int minDiff;
    public int maxDiff;
    /**
     * Positions of the second stage: output frames made and pitchBuffer frames dropped since the
     * stream began. Output frame n reads pitchBuffer at n * rate * pitch - skipFrames.
     */
    public long resampledFrames;
    public long skipFrames;

    private final int minPeriod;
    private final int maxPeriod;
    private short[] pitchBuffer;

    /**
     * Periods are searched between 400 Hz and 65 Hz of the input sample rate.
     */
    public Sonic(int sampleRate, int channels, float speed, float pitch, int outputSampleRate) {
        channelCount = channels;
        this.speed = speed;
        this.pitch = pitch;
        rate = (float) sampleRate / outputSampleRate;
        minPeriod = sampleRate / 400;
        maxPeriod = sampleRate / 65;
        pitchPeriod = 2 * maxPeriod;
        inputBuffer = new short[pitchPeriod * channels];
        outputBuffer = new short[pitchPeriod * channels];
        pitchBuffer = new short[pitchPeriod * channels];
    }

    /**
     * Returns buffer if it holds frameCount + additionalFrames frames, else a larger copy of it.
     */
    public short[] growInputBuffer(short[] buffer, int frameCount, int additionalFrames) {
        int needed = (frameCount + additionalFrames) * channelCount;
        if (buffer.length >= needed) return buffer;
        return Arrays.copyOf(buffer, Math.max(needed, buffer.length * 2));
    }

    /**
     * Runs both stages on the queued input. Input shorter than one pitch search waits for more.
     */
    public void processStreamInput() {
        float s = speed / pitch;
        int position = 0;
        if (Math.abs(s - 1.0f) < 0.0001f) {
            appendPitchFrames(position, inputFrames);
            position = inputFrames;
        } else {
            while (remainingInputToCopy > 0 ? position < inputFrames : inputFrames - position >= pitchPeriod) {
                if (remainingInputToCopy > 0) {
                    int frames = Math.min(remainingInputToCopy, inputFrames - position);
                    appendPitchFrames(position, frames);
                    position += frames;
                    remainingInputToCopy -= frames;
                } else {
                    int period = choosePeriod(position);
                    position += s > 1.0f ? skipPeriod(position, period, s) : insertPeriod(position, period, s);
                }
            }
        }
        inputFrames -= position;
        System.arraycopy(inputBuffer, position * channelCount, inputBuffer, 0, inputFrames * channelCount);
        resample();
    }

    /**
     * Searches the period at the input frame position. With no clear minimum (noise, a note
     * change) the previous period is kept when it matched better.
     */
    private int choosePeriod(int position) {
        int period = findPeriod(position);
        if (prevPeriod != 0 && minDiff * 2 > maxDiff && minDiff > prevMinDiff) {
            period = prevPeriod;
        }
        prevPeriod = period;
        prevMinDiff = minDiff;
        return period;
    }

    /**
     * Average magnitude difference: for each candidate period, the mean distance between the
     * period at position and the one after it, with channels summed. The smallest wins.
     */
    private int findPeriod(int position) {
        int bestPeriod = minPeriod;
        minDiff = Integer.MAX_VALUE;
        maxDiff = 0;
        for (int period = minPeriod; period <= maxPeriod; period++) {
            int sum = 0;
            for (int i = 0; i < period; i++) {
                sum += Math.abs(frameSum(position + i) - frameSum(position + i + period));
            }
            int diff = sum / period;
            if (diff < minDiff) {
                minDiff = diff;
                bestPeriod = period;
            }
            if (diff > maxDiff) {
                maxDiff = diff;
            }
        }
        return bestPeriod;
    }

    private int frameSum(int frame) {
        int sum = 0;
        for (int c = 0; c < channelCount; c++) {
            sum += inputBuffer[frame * channelCount + c];
        }
        return sum;
    }

    /**
     * Speeds up: fades the frames at position into those one period later, dropping a period.
     * Consumes period + fade frames for fade frames made; the rest of the period / (s - 1) frames
     * each step makes are copied unchanged afterwards. Returns the frames consumed.
     */
    private int skipPeriod(int position, int period, float s) {
        int frames = (int) (period / (s - 1.0f) + 0.5f);
        int fade = Math.min(period, frames);
        crossFade(position, position + period, fade);
        remainingInputToCopy = frames - fade;
        return period + fade;
    }

    /**
     * Slows down: copies one period, then fades from the frames after it back into the frames at
     * position, repeating a period. Makes period + fade frames for fade frames consumed; the rest
     * of the period * s / (1 - s) frames each step consumes are copied unchanged afterwards.
     * Returns the frames consumed.
     */
    private int insertPeriod(int position, int period, float s) {
        int frames = (int) (period * s / (1.0f - s) + 0.5f);
        int fade = Math.min(period, frames);
        appendPitchFrames(position, period);
        crossFade(position + period, position, fade);
        remainingInputToCopy = frames - fade;
        return fade;
    }

    /**
     * Appends fade frames that go linearly from the input at from to the input at to.
     */
    private void crossFade(int from, int to, int fade) {
        pitchBuffer = growInputBuffer(pitchBuffer, pitchFrames, fade);
        for (int i = 0; i < fade; i++) {
            for (int c = 0; c < channelCount; c++) {
                int a = inputBuffer[(from + i) * channelCount + c];
                int b = inputBuffer[(to + i) * channelCount + c];
                pitchBuffer[(pitchFrames + i) * channelCount + c] = (short) ((a * (fade - i) + b * i) / fade);
            }
        }
        pitchFrames += fade;
    }

    private void appendPitchFrames(int position, int frames) {
        pitchBuffer = growInputBuffer(pitchBuffer, pitchFrames, frames);
        System.arraycopy(inputBuffer, position * channelCount, pitchBuffer, pitchFrames * channelCount, frames * channelCount);
        pitchFrames += frames;
    }

    /**
     * Second stage: makes every output frame whose two neighbouring pitchBuffer frames are there,
     * then drops the pitchBuffer frames no later output frame reads.
     */
    private void resample() {
        double step = rate * pitch;
        outputBuffer = growInputBuffer(outputBuffer, outputFrames, (int) (pitchFrames / step) + 1);
        while (true) {
            double position = resampledFrames * step - skipFrames;
            int frame = (int) position;
            if (frame + 1 >= pitchFrames) break;
            float fraction = (float) (position - frame);
            for (int c = 0; c < channelCount; c++) {
                int a = pitchBuffer[frame * channelCount + c];
                int b = pitchBuffer[(frame + 1) * channelCount + c];
                outputBuffer[outputFrames * channelCount + c] = (short) (a + (b - a) * fraction);
            }
            outputFrames++;
            resampledFrames++;
        }
        int dropped = Math.min((int) (resampledFrames * step - skipFrames), pitchFrames);
        pitchFrames -= dropped;
        skipFrames += dropped;
        System.arraycopy(pitchBuffer, dropped * channelCount, pitchBuffer, 0, pitchFrames * channelCount);
    }
}
