package com.lorratec;

import android.content.Context;
import android.hardware.Camera;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.webrtc.Camera1Capturer;
import org.webrtc.CameraEnumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.CapturerObserver;
import org.webrtc.SurfaceTextureHelper;

/**
 * Wraps a native video source held through a JNI handle. Capture starts through a per-type map
 * filled in the constructor, and only DEVICE and NDI have an entry there.
 */
public class VideoSource extends Source implements Source.CaptureSource {
    private static final String CAPTURE_THREAD = "VideoCaptureThread";

    private Context context;
    private Map<Type, FunctionCall> startVideoSourceMap;

    private EventsHandlerImpl eventsHandler;
    private CameraVideoCapturer capturer;
    private SurfaceTextureHelper surfaceTextureHelper;

    // format
    private ArrayList<VideoCapabilities> capabilities = new ArrayList<>();
    /**
     * This is the format used when nothing else is chosen. setCapability or the builder's
     * setCapabilities replace it, and startDeviceCapture passes its width, height and fps to the
     * capturer.
     */
    private VideoCapabilities selectedCapability = new VideoCapabilities();

    /**
     * Set only after a start succeeds and cleared by stopCapture. The format, parameter and camera
     * switch methods all check it first.
     */
    private boolean isCapturing = false;

    // This is a JNI handle
    private long nativeVideoSource;


    /**
     * Instances come from Builder, which fills the capturer, texture helper and native handle
     * according to the type.
     */
    protected VideoSource()
    {
        startVideoSourceMap = new HashMap<>();
        // Each method reference is bound to this instance. A type with no entry makes startCapture
        // throw NullPointerException on the map lookup.
        startVideoSourceMap.put(Type.DEVICE, this:: startDeviceCapture );
        startVideoSourceMap.put(Type.NDI, this:: startNdiCapture );
    }

    //region Device source
    /**
     * Start camera capture
     * @return Video Track
     */
    private VideoTrack startDeviceCapture()
    {
        // Start the native source
        nativestartCapture(nativeVideoSource);

        // Get CapturerObserver java instance from native video source
        CapturerObserver capturerObserver = nativegetJavaVideoCapturerObserver(nativeVideoSource);
        // Fill the java Instance 'Capturer Observer' with the data passed by the java Instance 'CameraVideoCapturer'
        this.capturer.initialize(this.surfaceTextureHelper, this.context, capturerObserver);
        // The native source is started and the capturer is initialized with its observer before
        // this call. That order means frames have a sink when capture begins.
        this.capturer.startCapture(selectedCapability.width, selectedCapability.height, selectedCapability.fps);

        // The flag is set only once the capturer has been asked to start.
        isCapturing = true;

        // The track is built on this source's native handle.
        return VideoTrack.createVideoTrack(this, "device-video", Media.getEglBaseContext());
    }
    //endregion Device source

    //region Ndi source
    private VideoTrack startNdiCapture()
    {

        // The source name is used as the NDI input name. The returned native track handle is 0 on
        // failure.
        long nativeTrack = nativestartNdiCapture(nativeVideoSource, this.getName(), "ndi-video");

        // On failure isCapturing stays false and startCapture returns null instead of a track.
        if (nativeTrack == 0) {
            return null;
        }

        isCapturing = true;

        return VideoTrack.createVideoTrack(nativeTrack, "ndi-video");
    }


    //endregion Ndi Source


    /**
     * Change capture format during capture
     * @param width Width of the video
     * @param height Height of the video
     * @param fps Frame rate of the video
     */
    public void changeCaptureFormat(int width, int height, int fps) {

        // Valid only while capturing; otherwise this throws before reaching the capturer.
        if(!isCapturing()){
            throw new IllegalStateException("You must be capturing to call this method");
        }

        this.capturer.changeCaptureFormat(width, height, fps);
    }


    /**
     * Change capture format during capture
     * @param videoCapabilities VideoCapabilities object
     */
    public void changeCaptureFormat(VideoCapabilities videoCapabilities ) {

        if(!isCapturing()){
            throw new IllegalStateException("You must be capturing to call this method");
        }

        this.capturer.changeCaptureFormat(videoCapabilities.width, videoCapabilities.height, videoCapabilities.fps);
    }

    /**
     * Return capabilities
     * @return Array list of ViedeoCapabilities object
     */
    public ArrayList<VideoCapabilities> getCapabilities() { return capabilities; }

    /**
     * Get the pointer to the native video source
     * @return Pointer to VideoSourceInterface
     */
    long getNativeVideoSource()
    {
        return this.nativeVideoSource;
    }


    /**
     * Gets the camera's actual parameters
     * if the method is called when the source is not active, an illegalStateException is throw.
     * @return android.hardware.Camera.Parameters
     */
    public Camera.Parameters getParameters()
    {
        // Only allowed once capture has started.
        if(!isCapturing()){
            throw new IllegalStateException("You can set parameters once the capture is started");
        }

        // Requires the capturer to be a Camera1Capturer.
        Camera1Capturer camera1Capturer = (Camera1Capturer) this.capturer;
        if(camera1Capturer == null)
            throw new RuntimeException("setParameters is only for camera1 api");

        return  camera1Capturer.getParameters();
    }


    /**
     * Return the source state
     * @return true = capturing, false = not capturing
     */
    @Override
    public boolean isCapturing()
    {
        return isCapturing;
    }

    /**
     * Release the texture helper and the capturer
     */
    @Override
    public void release()
    {
        // Disposes only the texture helper and the capturer, in that order.
        if (this.surfaceTextureHelper != null)
            this.surfaceTextureHelper.dispose();
        if (this.capturer != null)
            this.capturer.dispose();
    }



    /**
     * Select capability
     * @param capabilityIndex
     */
    public void setCapability(int capabilityIndex) { this.selectedCapability = this.capabilities.get(capabilityIndex); }

    /**
     * Select capability
     * @param capability
     */
    public void setCapability(VideoCapabilities capability) { this.selectedCapability = capability; }

    /**
     * Set events handler.
     * If the source is not type DEVICE it does nothing
     * @param eventsHandler Implements interface
     */
    public void setEventsHandler(EventsHandler eventsHandler)
    {
        // Only apply to device source
        if(this.getType() == Type.DEVICE)
            this.eventsHandler.setUserHandler(eventsHandler);
    }

    /**
     * Sets the specified android.hardware.Camera.Parameters in the capturer.
     * if the method is called when the source is not active, an illegalStateException is throw.
     * @param params android.hardware.Camera.Parameters
     */
    public void setParameters(android.hardware.Camera.Parameters params)
    {
        // Parameters can only be applied after capture has started.
        if(!isCapturing()){
            throw new IllegalStateException("You can set parameters once the capture is started");
        }

        Camera1Capturer camera1Capturer = (Camera1Capturer) this.capturer;
        if(camera1Capturer == null)
            throw new RuntimeException("setParameters is only for camera1 api");

        camera1Capturer.setParameters(params);
    }


    /**
     * Start video capture
     * @return Video track associated with the source
     */
    @Override
    public Track startCapture()
    {
        // Dispatches on getType(). For NDI the result is null if the native start returned 0.
        return startVideoSourceMap.get (getType()).call();
    }

    /**
     * Stop video capture
     */
    @Override
    public void stopCapture()
    {
        // The native source stops first, and the flag is cleared before the capturer stop. This
        // way an interrupted capturer stop still leaves the source marked as stopped.
        if (this.getType() == Type.NDI)
            nativestopNdiCapture(nativeVideoSource);
        else
            nativestopCapture(nativeVideoSource);
        isCapturing = false;

        try {
            // Only DEVICE sources have a Java capturer to stop.
            if (this.getType() == Type.DEVICE)
                capturer.stopCapture();

        } catch (InterruptedException e) {
            // An interruption is only logged, so stopCapture never rethrows it.
            e.printStackTrace();
        }
    }

    /**
     * Switch camera
     * <p>
     * This will trigger the onCameraSwitchDone of the handler indicating
     * success or failure.
     *
     * @param handler Callback to execute.
     * @throws RuntimeException If the method is called when the device is not active
     */
    public void switchCamera(SwitchCameraHandler handler) {
        // The type is checked before the capture state. A non-device source therefore always gets
        // RuntimeException, even while capturing.
        if(getType() == Type.DEVICE) {
            if (!isCapturing()) {
                throw new IllegalStateException("You must be capturing to call this method");
            }
            this.capturer.switchCamera(handler);
        }else{
            throw new RuntimeException("This method is only available when using the device's source");
        }
    }

    /**
     * Switch camera
     * <p>
     * This will trigger the onCameraSwitchDone of the handler indicating
     * success or failure.
     *
     * @param handler Callback to execute.
     * @param cameraName Identify camera. Use Camera1Enumerator.getDeviceNames, Camera2Enumerator.getCameraIdList
     * @throws RuntimeException If the method is called when the device is not active
     */
    public void switchCamera(SwitchCameraHandler handler,String cameraName) {
        // Same checks and order as the single-argument overload.
        if(getType() == Type.DEVICE) {
            if(!isCapturing()){
                throw new IllegalStateException("You must be capturing to call this method");
            }
            this.capturer.switchCamera(handler, cameraName);
        }else{
            throw new RuntimeException("This method is only available when using the device's source");
        }
    }


    //region Native mehods

    private static native long nativecreateVideoSource();

    private static native long nativecreateNdiVideoSource();

    private static native CapturerObserver nativegetJavaVideoCapturerObserver(long videoSource);

    private static native void nativestartCapture(long videoSource);

    /**
     * Returns a native track handle, or 0 on failure.
     */
    private static native long nativestartNdiCapture(long videoSource, String inputNdiName, String trackName);

    private static native void nativestopCapture(long videoSource);

    private static native void nativestopNdiCapture(long videoSource);

    //endregion Native methods


    //region VideoSource builder
    public static class Builder extends SourceBuilder<Builder, VideoSource>
    {
        /**
         * Needed only for DEVICE sources, where build() creates the capturer from it.
         */
        private CameraEnumerator enumerator;


        public Builder()
        {
            this.source = new VideoSource();
        }

        @Override
        public VideoSource build()
        {
            // The base build runs first because the steps below depend on the name and type it
            // set.
            VideoSource output = super.build();

            if(output.getType() == Type.DEVICE) {
                output.eventsHandler = new EventsHandlerImpl();
                // The source name is passed as the device name the enumerator should open.
                output.capturer = this.enumerator.createCapturer(output.getName(), output.eventsHandler);
                // The helper runs on its own thread named CAPTURE_THREAD, using the shared EGL
                // context from Media.
                output.surfaceTextureHelper = (SurfaceTextureHelper.create(CAPTURE_THREAD, Media.getEglBaseContext()));
                output.nativeVideoSource = nativecreateVideoSource();
            }else if(output.getType() == Type.NDI) {
                // NDI sources capture natively and keep no Java capturer or texture helper.
                output.capturer = null;
                output.surfaceTextureHelper = null;
                output.nativeVideoSource = nativecreateNdiVideoSource();
            }

            return output;
        }

        public Builder setCameraEnumerator(CameraEnumerator cameraEnumerator)
        {
            this.enumerator = cameraEnumerator;
            return this;
        }

        public Builder setCapabilities(ArrayList<VideoCapabilities> capabilities)
        {
            // A null or empty list is ignored, keeping the previous list and selection. Otherwise
            // the list is stored and its first entry becomes selected.
            if ((capabilities != null) && (capabilities.size() >= 1) ) {
                ((VideoSource) this.source).capabilities = capabilities;      // Asign list
                ((VideoSource) this.source).selectedCapability = capabilities.get(0);  // Select first format
            }
            return this;
        }

        public Builder setContext( Context context) {
            ((VideoSource) this.source).context = context;
            return this;
        }

    }
    //endregion VideoSource builder

    //region Interfaces
    public interface EventsHandler extends CameraVideoCapturer.CameraEventsHandler {}

    public interface SwitchCameraHandler extends CameraVideoCapturer.CameraSwitchHandler {}

    /**
     * Common signature for the per-type start methods held in startVideoSourceMap.
     */
    private interface FunctionCall {
        VideoTrack call();
    }
    //endregion Interfaces

}
