// Stand-in for the WebRTC build that the streaming SDK bundles (with its own additions, such as
// Camera1Capturer.getParameters), which no registry here serves; the cameras of the device and their formats.
package org.webrtc;

import java.util.List;

public interface CameraEnumerator {
    String[] getDeviceNames();

    List<CameraEnumerationAndroid.CaptureFormat> getSupportedFormats(String deviceName);

    CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler);
}
