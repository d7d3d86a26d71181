/*
 * Holds the shared fields of a media source (id, name, type) and the capture and playback
 * contracts; a generic builder fills those private fields on a source instance and returns it as
 * the concrete type.
 */
package com.lorratec;

/**
 * Class Source to define an interface from where to get byte arrays with sound or video
 */
public abstract class Source {


    public enum Type {
        DEVICE, MIC, NDI, CUSTOM
    }

    private int id;
    private String name;
    private Type type;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Type getType() {
        return type;
    }

    public abstract void release();

    @Override
    public String toString() {
        return this.name;
    }

    public interface CaptureSource{

        void stopCapture();
        Track startCapture();

        boolean isCapturing();
    }
    public interface PlaybackSource{

        public void initPlayback();
    }
    public static class SourceBuilder<Builder,Src extends Source> {

        /**
         * A subclass builder must assign this before any setter or build call runs, or the setters
         * throw NullPointerException.
         */
        protected Source source;

        protected SourceBuilder() {

        }

        public Builder setName(String name) {
            this.source.name = name;
            // The unchecked cast lets chained calls keep the subclass builder type, and holds only
            // when Builder is that subclass.
            return (Builder) this;
        }

        public Builder setId(int id) {
            this.source.id = id;
            return (Builder) this;
        }

        public Builder setType(Type type) {
            this.source.type = type;
            return (Builder) this;
        }

        /**
         * Returns the same instance on every call, so setters used after build change the source
         * already returned.
         */
        public Src build() {
            return (Src) this.source;
        }


    }
}
