// Stand-in for the streaming SDK's AudioTrack (the SDK is served by no registry here): a received or
// captured audio track. The native handle stays 0 here; enabling only keeps the flag.
package com.lorratec;

public class AudioTrack extends Track {
    private boolean enabled = true;

    @Override
    public void enableNdiOutput(String sourceName) {
        if (ndiOutputEnabled) throw new IllegalStateException("Ndi output is already enabled");
        ndiOutputEnabled = true;
    }

    @Override
    public void disableNdiOutput() {
        if (!ndiOutputEnabled) throw new IllegalStateException("Ndi output is not enabled");
        ndiOutputEnabled = false;
    }

    @Override
    public void setEnabled(boolean enable) {
        this.enabled = enable;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public String getKind() {
        return "audio";
    }
}
