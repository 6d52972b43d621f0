package unnamed;

/**
 * Sample rate, channel count and encoding of an audio stream. Encoding 2 is 16-bit samples.
 */
public final class AudioFormat {
    /**
     * The format before configure() has run; every value is -1.
     */
    public static final AudioFormat NOT_SET = new AudioFormat(-1, -1, -1);

    public final int sampleRate;
    public final int channelCount;
    public final int encoding;

    public AudioFormat(int sampleRate, int channelCount, int encoding) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;
    }
}
