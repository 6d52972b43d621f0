/*
 * Feeds SonicAudioProcessor one second of a 440 Hz tone and checks the length and pitch of the
 * drained output. The tests set speed, pitch or requestedOutputSampleRate first, and process()
 * then calls configure, flush, queueInput with getOutput for each chunk, queueEndOfStream and a
 * final getOutput. Pitch is estimated by counting rising zero crossings.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import org.junit.Test;

public class SonicAudioProcessorTest {
    private static final int RATE = 44100;
    /**
     * One second of mono audio, 44100 samples.
     */
    private static final int FRAMES = RATE;

    /** Queues one second of a 440 Hz mono tone in chunks, ends the stream and drains the output. */
    private static short[] process(SonicAudioProcessor processor) throws Exception {
        processor.configure(new AudioFormat(RATE, 1, 2));
        processor.flush();
        // Room for up to four times the input length; more output would throw
        // BufferOverflowException.
        ShortBuffer output = ShortBuffer.allocate(4 * FRAMES);
        for (int start = 0; start < FRAMES; start += 1000) {
            // Chunks of 1000 frames, so the last one is 44100 − 44000 = 100 frames.
            int frames = Math.min(1000, FRAMES - start);
            // Two bytes per 16-bit sample, written in native order.
            ByteBuffer input = ByteBuffer.allocateDirect(frames * 2).order(ByteOrder.nativeOrder());
            for (int i = start; i < start + frames; i++) {
                // An amplitude of 10000 stays within the short range, and using the absolute index
                // i keeps the phase continuous across chunks.
                input.putShort((short) (10000 * Math.sin(2 * Math.PI * 440 * i / RATE)));
            }
            input.flip();
            processor.queueInput(input);
            // Copies whatever output is ready after each chunk; some of it may not arrive until
            // the end of the stream.
            output.put(processor.getOutput().asShortBuffer());
        }
        processor.queueEndOfStream();
        // Collects the samples the processor still held when the stream ended.
        output.put(processor.getOutput().asShortBuffer());
        short[] samples = new short[output.position()];
        output.flip();
        output.get(samples);
        return samples;
    }

    /** Frequency from rising zero crossings. */
    private static double frequency(short[] samples, int sampleRate) {
        int crossings = 0;
        for (int i = 1; i < samples.length; i++) {
            // Only negative-to-nonnegative steps count, which gives one crossing per cycle: about
            // 440 over one second of a 440 Hz tone.
            if (samples[i - 1] < 0 && samples[i] >= 0) crossings++;
        }
        // Dividing length by rate gives the duration; for example, 220 crossings in 22050 samples
        // at 44100 Hz gives 220 × 44100 / 22050 = 440 Hz.
        return crossings * (double) sampleRate / samples.length;
    }

    @Test
    public void speedTwoHalvesLengthAndKeepsFrequency() throws Exception {
        SonicAudioProcessor processor = new SonicAudioProcessor();
        processor.speed = 2.0f;
        short[] output = process(processor);
        // 22050 ± 882 samples, which is 2% of 44100.
        assertEquals(FRAMES / 2, output.length, FRAMES * 0.02);
        // 440 ± 13.2 Hz: the shorter output should hold about 220 cycles.
        assertEquals(440, frequency(output, RATE), 440 * 0.03);
    }

    @Test
    public void pitchTwoKeepsLengthAndDoublesFrequency() throws Exception {
        SonicAudioProcessor processor = new SonicAudioProcessor();
        processor.pitch = 2.0f;
        short[] output = process(processor);
        assertEquals(FRAMES, output.length, FRAMES * 0.02);
        // About 880 crossings in about 44100 samples.
        assertEquals(880, frequency(output, RATE), 880 * 0.03);
    }

    @Test
    public void halfOutputRateHalvesLength() throws Exception {
        SonicAudioProcessor processor = new SonicAudioProcessor();
        processor.requestedOutputSampleRate = RATE / 2;
        short[] output = process(processor);
        assertEquals(FRAMES / 2, output.length, FRAMES * 0.02);
        // Measured at the output rate of 22050 Hz, so about 220 crossings in 11025 samples gives
        // 440 Hz.
        assertEquals(440, frequency(output, RATE / 2), 440 * 0.03);
    }

    @Test
    public void unchangedSpeedPitchAndRateLeaveItInactive() throws Exception {
        SonicAudioProcessor processor = new SonicAudioProcessor();
        processor.configure(new AudioFormat(RATE, 1, 2));
        assertFalse(processor.isActive());
    }

    @Test(expected = UnhandledAudioFormatException.class)
    public void refusesEncodingsOtherThan16Bit() throws Exception {
        new SonicAudioProcessor().configure(new AudioFormat(RATE, 1, 4));
    }

    @Test
    public void endsOnceEndOfStreamIsDrained() throws Exception {
        SonicAudioProcessor processor = new SonicAudioProcessor();
        processor.speed = 2.0f;
        process(processor);
        assertTrue(processor.isEnded());
        // Once ended, a further getOutput call gives nothing more.
        assertFalse(processor.getOutput().hasRemaining());
    }
}
