/*
 * Wraps a native video track handle for Java callers. The two static factories get that handle in
 * one of two ways: by wrapping an existing native track, with the EGL context taken from Media, or
 * by creating a track from a VideoSource's native pointer with a context the caller supplies.
 * Instance methods pass the handle to JNI calls for enabling, rendering and NDI output. Java keeps
 * only the NDI flag and the EGL context used to set up renderers.
 */
package com.lorratec;

import org.webrtc.EglBase;
import org.webrtc.GlRectDrawer;
import org.webrtc.VideoSink;

public class VideoTrack extends Track {
    private EglBase.Context eglContext;

    /**
     * Private, so instances come only from the factories, which fill nativeTrack, name and
     * eglContext.
     */
    private VideoTrack() {}

    static VideoTrack createVideoTrack(long nativeTrack, String name){
        VideoTrack obj = new VideoTrack();
        obj.nativeTrack = nativecreateVideoTrackWrapper(nativeTrack);
        obj.name = name;
        obj.eglContext = Media.getEglBaseContext();
        return  obj;
    }

    static VideoTrack createVideoTrack(VideoSource source, String name, EglBase.Context eglContext){
        VideoTrack obj = new VideoTrack();
        obj.nativeTrack = nativecreateVideoTrack(source.getNativeVideoSource(), name);
        obj.name = name;
        obj.eglContext = eglContext;
        return  obj;
    }

    @Override
    public void disableNdiOutput() {
        // Disabling twice throws instead of reaching native code. The flag changes only after the
        // native call returns, so a throwing call leaves it as it was.
        if (!isNdiOutputEnabled()) {
            throw new IllegalStateException("Ndi output is not enabled");
        }
        nativedisableNdiOutput(nativeTrack);
        ndiOutputEnabled = false;
    }

    @Override
    public void enableNdiOutput(String name) {
        // Enabling twice throws, keeping the native enable and disable calls paired with the Java
        // flag.
        if (isNdiOutputEnabled()) {
            throw new IllegalStateException("Ndi output is already enabled");
        }
        nativeenableNdiOutput(nativeTrack, name);
        ndiOutputEnabled = true;
    }

    @Override
    public String getKind() {
        return "video";
    }

    public void removeRenderer() {
        nativeremoveRenderer(nativeTrack);
    }

    @Override
    public void setEnabled(boolean enabled){
        nativesetEnabled(nativeTrack, enabled );
    }

    /**
     * Before attaching, the renderer is set up with this track's EGL context, a plain config and a
     * rectangle drawer.
     */
    public void setRenderer(VideoRenderer videoRenderer) {
        try {
            videoRenderer.init(this.eglContext, null, EglBase.CONFIG_PLAIN, new GlRectDrawer());
        } catch (IllegalStateException e) {
            // Ignored; the renderer is attached to the track regardless
        } finally {
            // Runs even when init fails, so the renderer is always attached. Any exception other
            // than IllegalStateException still propagates after this call.
            nativesetRenderer(nativeTrack, videoRenderer);
        }
    }

    //region Native methods
    private static native long nativecreateVideoTrack(long videoSource, String name );// JNI native name to VideoTrack
    private static native long nativecreateVideoTrackWrapper(long videoTrack); // JNI native name to VideoTrack
    private static native void nativedisableNdiOutput(long videoTrack);
    private static native void nativeenableNdiOutput(long videoTrack, String name);
    private static native void nativeremoveRenderer(long videoTrack);
    private static native void nativesetEnabled(long videoTrack, boolean enable);
    private static native void nativesetRenderer(long videoTrack, VideoSink videoRenderer);

    //endregion Native methods
}
