// Stand-in for the streaming SDK's AudioSource (the SDK is served by no registry here): an audio
// input (the microphone or an NDI source) built the same way as VideoSource.
package com.lorratec;

public class AudioSource extends Source {

    @Override
    public void release() {
    }

    public static class Builder extends SourceBuilder<Builder, AudioSource> {
        public Builder() {
            this.source = new AudioSource();
        }
    }
}
