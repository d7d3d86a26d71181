// Stand-in for the WebRTC build that the streaming SDK bundles (with its own additions, such as
// Camera1Capturer.getParameters), which no registry here serves; a receiver of video frames (a renderer).
package org.webrtc;

public interface VideoSink {
}
