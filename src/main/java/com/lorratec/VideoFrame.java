/*
 * Reports a frame's dimensions and per-format byte size, and copies its pixels.
 */
package com.lorratec;

public interface VideoFrame {
    int width();
    int height();
    int size(VideoType videoType);
    void getBuffer(VideoType videoType, byte[] buffer);
    VideoType getType();
}
