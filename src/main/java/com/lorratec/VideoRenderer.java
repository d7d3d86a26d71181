/*
 * Gives WebRTC's SurfaceViewRenderer a package type, keeping the constructor for code and the one
 * for XML layout inflation.
 */
package com.lorratec;

import android.content.Context;
import android.util.AttributeSet;

import org.webrtc.SurfaceViewRenderer;

public class VideoRenderer extends SurfaceViewRenderer {
    public VideoRenderer(Context context) {
        super(context);
    }

    public VideoRenderer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
