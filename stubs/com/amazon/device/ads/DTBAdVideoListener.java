// Stand-in for the Amazon ads SDK's video listener type (an ad service, not rebuilt): the app only
// names it, and no ad is loaded anywhere.
package com.amazon.device.ads;

public interface DTBAdVideoListener {
}
