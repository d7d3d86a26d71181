// Stand-in for the streaming SDK's AudioPlayback (the SDK is served by no registry here): an audio
// output (the speakers or NDI) built the same way as the sources.
package com.lorratec;

public class AudioPlayback extends Source {

    @Override
    public void release() {
    }

    public static class Builder extends SourceBuilder<Builder, AudioPlayback> {
        public Builder() {
            this.source = new AudioPlayback();
        }
    }
}
