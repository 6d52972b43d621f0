package unnamed;

/**
 * Thrown by configure() for an input format the processor cannot handle.
 */
public final class UnhandledAudioFormatException extends Exception {
    public UnhandledAudioFormatException(AudioFormat inputAudioFormat) {
        super("Unhandled format: " + inputAudioFormat.sampleRate + " Hz, " + inputAudioFormat.channelCount
                + " channels, encoding " + inputAudioFormat.encoding);
    }
}
