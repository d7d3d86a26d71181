// Stand-in for the WebRTC build that the streaming SDK bundles (with its own additions, such as
// Camera1Capturer.getParameters), which no registry here serves; a report of connection statistics.
package org.webrtc;

public class RTCStatsReport {
    public final long timestampUs;

    public RTCStatsReport(long timestampUs) {
        this.timestampUs = timestampUs;
    }
}
