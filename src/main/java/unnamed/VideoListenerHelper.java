/*
 * Holds one static method that takes a video ad listener and a view and does nothing with them.
 */
package unnamed;

import android.view.View;

import com.amazon.device.ads.DTBAdVideoListener;

public abstract class VideoListenerHelper {

    public static void bindViewListener(DTBAdVideoListener listener, View view) {
        // Intentionally empty.
    }
}
