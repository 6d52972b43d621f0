package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Takes audio in byte buffers and hands back processed audio. configure() names the input
 * format, flush() starts a new stream, queueEndOfStream() ends it.
 */
public interface AudioProcessor {
    /**
     * Returned by getOutput() when no output is waiting.
     */
    ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    AudioFormat configure(AudioFormat inputAudioFormat) throws UnhandledAudioFormatException;

    boolean isActive();

    void queueInput(ByteBuffer inputBuffer);

    void queueEndOfStream();

    ByteBuffer getOutput();

    boolean isEnded();

    void flush();

    void reset();
}
