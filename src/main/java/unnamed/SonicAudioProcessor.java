/*
 * Wraps a Sonic instance as an AudioProcessor that changes the speed, pitch or sample rate of
 * 16-bit PCM. configure records the input and output formats and marks a pending configuration.
 * flush then either builds a new Sonic or clears the counters of the existing one. queueInput
 * appends samples to Sonic's input and runs its stream processing, and getOutput drains finished
 * frames into a direct buffer. queueEndOfStream pads with silence and caps the output, isEnded
 * reports when that output is drained, and reset returns every field to its defaults.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

public final class SonicAudioProcessor implements AudioProcessor {
    /**
     * Null until flush runs while active; queueInput dereferences it without a check, so it must
     * be called only after such a flush.
     */
    public Sonic sonic;
    /**
     * Both byte counters are cleared by flush and reset.
     */
    public long totalOutputBytes;
    /**
     * Set by configure; while true, flush builds a new Sonic instead of clearing the old one.
     */
    public boolean pendingConfig;
    public boolean inputEnded;
    /**
     * The playback speed.
     */
    public float speed;
    public long totalInputBytes;
    /**
     * The pitch multiplier.
     */
    public float pitch;
    /**
     * inputFormat and outputFormat come from configure; pendingFormat and activeFormat are copies
     * taken at flush and feed the Sonic constructor.
     */
    public AudioFormat inputFormat;
    public AudioFormat outputFormat;
    public AudioFormat pendingFormat;
    public AudioFormat activeFormat;
    /**
     * The short view shares storage with this byte buffer and must be recreated whenever the
     * buffer is replaced.
     */
    public ByteBuffer outputByteBuffer;
    public ShortBuffer shortOutputBuffer;
    // Requested output sample rate, or -1 to keep the input sample rate.
    public int requestedOutputSampleRate;
    public ByteBuffer pendingOutput;

    public SonicAudioProcessor() {
        speed = 1.0f;
        pitch = 1.0f;
        inputFormat = AudioFormat.NOT_SET;
        outputFormat = AudioFormat.NOT_SET;
        pendingFormat = AudioFormat.NOT_SET;
        activeFormat = AudioFormat.NOT_SET;
        pendingOutput = outputByteBuffer = AudioProcessor.EMPTY_BUFFER;
        shortOutputBuffer = outputByteBuffer.asShortBuffer();
        requestedOutputSampleRate = -1;
    }

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        // An empty buffer leaves the counters and Sonic untouched.
        if (!inputBuffer.hasRemaining()) return;

        int r = inputBuffer.remaining();
        totalInputBytes += r;

        Sonic s = sonic;

        // The short view starts at the buffer's current position, so reading it does not move the
        // byte buffer.
        ShortBuffer shortBuffer = inputBuffer.asShortBuffer();

        // For 4096 bytes of stereo input, there are 2048 shorts, which makes 1024 frames.
        int frameCount = shortBuffer.remaining() / s.channelCount;

        int bytesPerFrame = s.channelCount * 2;

        s.inputBuffer = s.growInputBuffer(s.inputBuffer, s.inputFrames, frameCount);

        // bytesPerFrame * frameCount / 2 equals channelCount * frameCount shorts, here 2 * 1024 =
        // 2048, written after the frames already held.
        shortBuffer.get(s.inputBuffer, s.inputFrames * s.channelCount, bytesPerFrame * frameCount / 2);

        // After Sonic runs, the byte buffer's position is advanced by the consumed count, since
        // the short view read did not move it.
        s.inputFrames += frameCount;
        s.processStreamInput();

        ((Buffer) inputBuffer).position(inputBuffer.position() + r);
    }

    @Override
    public final boolean isActive() {
        // Requires a configured output rate other than -1 and a real change. A speed of 1.00005,
        // for example, counts as unchanged because it is within 0.0001 of 1.
        return outputFormat.sampleRate != -1 &&
                (Math.abs(speed - 1.0f) >= 0.0001f ||
                Math.abs(pitch - 1.0f) >= 0.0001f ||
                (outputFormat.sampleRate != inputFormat.sampleRate));

    }

    @Override
    public final ByteBuffer getOutput() {
        Sonic s = sonic;
        if (sonic != null) {
            // 500 stereo frames give 500 * 2 * 2 = 2000 bytes.
            int outputBytes = s.outputFrames * s.channelCount * 2;
            if (outputBytes > 0) {
                // The buffer is reallocated only when it is too small, in native byte order to
                // match the shorts written through the view.
                if (outputByteBuffer.capacity() < outputBytes) {
                    outputByteBuffer = ByteBuffer.allocateDirect(outputBytes).order(ByteOrder.nativeOrder());
                    shortOutputBuffer = outputByteBuffer.asShortBuffer();
                } else {
                    ((Buffer) outputByteBuffer).clear();
                    ((Buffer) shortOutputBuffer).clear();
                }
                ShortBuffer shortBuffer = shortOutputBuffer;
                // Copy as many whole frames as fit and move the rest to the front.
                int framesToRead = Math.min(shortBuffer.remaining() / s.channelCount, s.outputFrames);
                int samplesToRead = framesToRead * s.channelCount;
                shortBuffer.put(s.outputBuffer, 0, samplesToRead);
                s.outputFrames -= framesToRead;
                // Shifts any frames not copied to the start of Sonic's output array.
                System.arraycopy(s.outputBuffer, samplesToRead, s.outputBuffer, 0, s.outputFrames * s.channelCount);
                totalOutputBytes += outputBytes;
                ((Buffer) outputByteBuffer).limit(outputBytes);
                // The limit set above exposes only the bytes just written, and that buffer is held
                // for return.
                pendingOutput = outputByteBuffer;
            }
        }
        ByteBuffer output = pendingOutput;
        // Each output is handed out once; the next call returns EMPTY_BUFFER unless new frames
        // were produced.
        pendingOutput = AudioProcessor.EMPTY_BUFFER;
        return output;
    }

    @Override
    public final void queueEndOfStream() {
        Sonic s = sonic;
        if (s != null) {
            int frameCount = s.inputFrames;
            // Predicts the final frame count. For example, 1000 input frames at speed 2, pitch 1,
            // rate 1, with no pitch or output frames, give 1000 / 2 + 0.5, truncated to 500.
            int expectedOutputFrames = s.outputFrames + (int) ((frameCount / (s.speed / s.pitch) + s.pitchFrames) / (s.rate * s.pitch) + 0.5f);

            // Two pitch periods of silence are appended so Sonic processes the remaining input;
            // the cap below trims any extra output this padding causes.
            int silenceFrames = s.pitchPeriod * 2;
            s.inputBuffer = s.growInputBuffer(s.inputBuffer, s.inputFrames, silenceFrames + frameCount);

            for (int i = 0; i < silenceFrames * s.channelCount; i++) {
                s.inputBuffer[(s.channelCount * frameCount) + i] = 0;
            }

            s.inputFrames += silenceFrames;
            s.processStreamInput();

            if (s.outputFrames > expectedOutputFrames) {
                s.outputFrames = expectedOutputFrames;
            }

            // Clears the leftover input state so the padding is not processed again.
            s.inputFrames = 0;
            s.remainingInputToCopy = 0;
            s.pitchFrames = 0;
        }
        inputEnded = true;
    }

    @Override
    public final void flush() {
        // When inactive, Sonic is kept as it is and only the counters and end flag below are
        // reset.
        if (isActive()) {
            pendingFormat = inputFormat;
            activeFormat = outputFormat;

            if (pendingConfig) {
                sonic = new Sonic(pendingFormat.sampleRate, pendingFormat.channelCount, speed, pitch, activeFormat.sampleRate);
            } else {
                Sonic s = this.sonic;
                if (s != null) {
                    s.inputFrames = 0;
                    s.outputFrames = 0;
                    s.pitchFrames = 0;
                    s.prevMinDiff = 0;
                    s.prevPeriod = 0;
                    s.remainingInputToCopy = 0;
                    s.minDiff = 0;
                    s.resampledFrames = 0;
                    s.maxDiff = 0;
                    s.skipFrames = 0;
                }
            }
        }

        pendingOutput = AudioProcessor.EMPTY_BUFFER;
        totalInputBytes = 0;
        totalOutputBytes = 0;
        inputEnded = false;
    }

    @Override
    public final boolean isEnded() {
        if (inputEnded) {
            Sonic s = sonic;
            // Ends only after queueEndOfStream and once no Sonic frames remain to be drained.
            if (s == null || s.outputFrames * s.channelCount * 2 == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final AudioFormat configure(AudioFormat inputAudioFormat) throws UnhandledAudioFormatException {
        // Any encoding other than 16-bit PCM is rejected, since samples are handled as shorts.
        if (inputAudioFormat.encoding != android.media.AudioFormat.ENCODING_PCM_16BIT) {
            throw new UnhandledAudioFormatException(inputAudioFormat);
        }

        // Without a requested rate, the input rate is kept. The returned format takes effect only
        // at the next flush.
        int outputSampleRateHz = requestedOutputSampleRate == -1 ? inputAudioFormat.sampleRate : requestedOutputSampleRate;
        inputFormat = inputAudioFormat;
        outputFormat = new AudioFormat(outputSampleRateHz, inputAudioFormat.channelCount, android.media.AudioFormat.ENCODING_PCM_16BIT);
        pendingConfig = true;

        return outputFormat;
    }

    @Override
    public final void reset() {
        speed = 1.0f;
        pitch = 1.0f;
        inputFormat = AudioFormat.NOT_SET;
        outputFormat = AudioFormat.NOT_SET;
        pendingFormat = AudioFormat.NOT_SET;
        activeFormat = AudioFormat.NOT_SET;
        pendingOutput = outputByteBuffer = AudioProcessor.EMPTY_BUFFER;
        shortOutputBuffer = outputByteBuffer.asShortBuffer();
        requestedOutputSampleRate = -1;
        pendingConfig = false;
        // Dropping Sonic means a configure and then a flush are needed before input can be queued
        // again.
        sonic = null;
        totalInputBytes = 0;
        totalOutputBytes = 0;
        inputEnded = false;
    }
}
