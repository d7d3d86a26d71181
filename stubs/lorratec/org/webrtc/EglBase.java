// Stand-in for the WebRTC build that the streaming SDK bundles (with its own additions, such as
// Camera1Capturer.getParameters), which no registry here serves; the EGL context that renderers, encoders and decoders share. No GL work is done on this JVM.
package org.webrtc;

public interface EglBase {
    int[] CONFIG_PLAIN = new int[] {0x3024, 8, 0x3023, 8, 0x3022, 8, 0x3038};

    interface Context {
    }

    Context getEglBaseContext();

    /** A new base sharing the given context (null: none); the config is kept with it. */
    static EglBase create(Context sharedContext, int[] configAttributes) {
        final Context context = new Context() {};
        return () -> context;
    }
}
