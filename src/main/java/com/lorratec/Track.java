package com.lorratec;

/**
 * Base class for audio and video tracks.
 */
public abstract class Track {
    protected String name;

    protected boolean ndiOutputEnabled = false;
    /**
     * Native handle handed to Publisher.addTrack. It stays 0 unless a subclass sets it.
     */
    protected long nativeTrack;

    public abstract void enableNdiOutput(String sourceName);

    public abstract void disableNdiOutput();

    /**
     * Reports the flag only. Subclasses keep it in step with enableNdiOutput and disableNdiOutput.
     */
    public boolean isNdiOutputEnabled() {
        return this.ndiOutputEnabled;
    };

    public abstract void setEnabled(boolean enable);
    public abstract String getKind();

    public String getName() {
        return this.name;
    }

    /**
     * Get the native track.
     *
     * @return The native track pointer
     */
    long getNativeTrack() {
        return this.nativeTrack;
    }
}
