// Stand-in for the WebRTC build that the streaming SDK bundles (with its own additions, such as
// Camera1Capturer.getParameters), which no registry here serves; the default decoder factory on a shared EGL context.
package org.webrtc;

public class DefaultVideoDecoderFactory implements VideoDecoderFactory {
    private final EglBase.Context eglContext;

    public DefaultVideoDecoderFactory(EglBase.Context eglContext) {
        this.eglContext = eglContext;
    }
}
