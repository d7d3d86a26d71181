// Stand-in for the streaming SDK's EventsHandlerImpl (the SDK is served by no registry here): the
// camera events handler of a device source, which logs each event and hands it on to the handler
// the app set, if any.
package com.lorratec;

public class EventsHandlerImpl implements VideoSource.EventsHandler {
    private VideoSource.EventsHandler userHandler;

    public void setUserHandler(VideoSource.EventsHandler handler) {
        this.userHandler = handler;
    }

    @Override
    public void onCameraError(String error) {
        Logger.log("Camera error: " + error, LogLevel.MC_ERROR);
        if (userHandler != null) userHandler.onCameraError(error);
    }

    @Override
    public void onCameraDisconnected() {
        Logger.log("Camera disconnected", LogLevel.MC_LOG);
        if (userHandler != null) userHandler.onCameraDisconnected();
    }

    @Override
    public void onCameraFreezed(String error) {
        Logger.log("Camera frozen: " + error, LogLevel.MC_ERROR);
        if (userHandler != null) userHandler.onCameraFreezed(error);
    }

    @Override
    public void onCameraOpening(String cameraName) {
        Logger.log("Camera opening: " + cameraName, LogLevel.MC_LOG);
        if (userHandler != null) userHandler.onCameraOpening(cameraName);
    }

    @Override
    public void onFirstFrameAvailable() {
        if (userHandler != null) userHandler.onFirstFrameAvailable();
    }

    @Override
    public void onCameraClosed() {
        Logger.log("Camera closed", LogLevel.MC_LOG);
        if (userHandler != null) userHandler.onCameraClosed();
    }
}
