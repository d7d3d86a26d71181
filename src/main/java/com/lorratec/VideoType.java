/*
 * Lists video format constants, with UNKNOWN first at ordinal zero.
 */
package com.lorratec;

public enum VideoType {
    UNKNOWN,
    I420,
    I444,
    I210,
    IYUV,
    RGB24,
    ARGB,
    RGB565,
    YUY2,
    YV12,
    NV12,
    UYVY,
    MJPEG,
    BGRA
}
