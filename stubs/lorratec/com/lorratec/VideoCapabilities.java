// Stand-in for the streaming SDK's VideoCapabilities (the SDK is served by no registry here): one
// capture format of a camera. The empty one is 640x480 at 30 fps.
package com.lorratec;

public class VideoCapabilities {
    public int width = 640;
    public int height = 480;
    public int fps = 30;

    public VideoCapabilities() {
    }

    public VideoCapabilities(int width, int height, int fps) {
        this.width = width;
        this.height = height;
        this.fps = fps;
    }
}
