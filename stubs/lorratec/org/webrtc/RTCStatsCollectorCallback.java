// Stand-in for the WebRTC build that the streaming SDK bundles (with its own additions, such as
// Camera1Capturer.getParameters), which no registry here serves; the callback that statistics are delivered to.
package org.webrtc;

public interface RTCStatsCollectorCallback {
    void onStatsDelivered(RTCStatsReport report);
}
