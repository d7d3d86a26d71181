package com.lorratec;

import java.util.Optional;

import org.json.JSONObject;
import org.webrtc.RTCStatsCollectorCallback;

/**
 * Publisher class.
 */
public class Publisher extends Client {
    /**
     * Empty optionals leave that choice unset. setOptions hands the whole object to native code.
     */
    public static class Option extends Client.Option {
        public Optional<String> sourceId = Optional.empty();
        public Optional<String> videoCodec = Optional.empty();
        public Optional<String> audioCodec = Optional.empty();
        public BitrateSettings bitrateSettings = new BitrateSettings();
    }

    public interface Listener extends Client.Listener {
        /**
         * Called to notify that the stream is streaming.
         */
        void onPublishing();

        /**
         * Called to notify that the stream started failing while Streaming.
         * 
         * @param reason The reason for the not streaming.
         */
        void onPublishingError(String reason);

        void onActive();

        void onInactive();
    }

    public static class Credential {
        /**
         * Empty defaults make setCredentials reject a Credential whose fields were never filled.
         */
        public String streamName = new String();
        public String token = new String();
        public String apiUrl = new String();

        @Override
        public Credential clone() {
            // A field-by-field copy. Strings are immutable, so later edits to either object do not
            // reach the other.
            Credential copy = new Credential();
            copy.streamName = this.streamName;
            copy.token = this.token;
            copy.apiUrl = this.apiUrl;
            return copy;
        }
    }

    private Credential credentials = new Credential();
    private boolean isCredentialsValid = false;

    private Publisher() {
    }

    /**
     * Create a publisher.
     *
     * @param listener The callbacks to call when the publisher notifies
     *                 events
     * @return A newly created publisher client object.
     */
    public static Publisher createPublisher(Listener listener) {
        Publisher client = new Publisher();

        client.setListener(listener);
        // The listener is kept both on the Java side and by the native client.
        client.nativeClient = nativecreatepublisher(listener);
        return client;
    }

    private static native long nativecreatepublisher(Publisher.Listener listener);

    /**
     * http connect to lorratec and get the websocket url and jwt to be able to
     * publish.
     *
     * @return true if the connection with the credentials parameters succeeds.
     */
    @Override
    public boolean connect() {
        // A second connect throws, while missing credentials only log and return false.
        if (isConnected())
            throw new IllegalStateException("Publisher is already connected");

        // Only a successful setCredentials sets this flag, and nothing resets it.
        if (!isCredentialsValid) {
            Logger.log("Credentials are missing values", LogLevel.MC_ERROR);
            return false;
        }

        return super.connect();
    }

    /**
     * Connect to the lorratec to be able to publish.
     *
     * @return true if all goes properly
     */
    @Override
    public boolean connect(Client.JsonData jsonData) {
        // Uses the websocket url and jwt in jsonData directly and skips the connected and
        // credential checks.
        return nativeconnectWithData(nativeClient, jsonData.ws_url, jsonData.jwt);
    }

    /**
     * Close the sdp and ice connection and the websocket.
     *
     * @return true if everything is properly stopped after calling this method
     */
    @Override
    public boolean disconnect() {
        if (!isConnected())
            throw new IllegalStateException("Publisher is not connected");

        return super.disconnect();
    }

    /**
     * Close all audio or video sources without transmission.
     */
    public void unpublish() {
        if (!isPublishing())
            throw new IllegalStateException("Publisher is not publishing");

        // The stats timer stops before native unpublish, so no stats requests follow.
        statsTimer.cancel();
        nativeunpublish(this.nativeClient);
    }

    /**
     * Close all audio or video sources.
     */
    public void release() {
        // Unpublish comes before disconnect, and native release comes last. Do not use
        // nativeClient after this.
        if (isPublishing()) {
            unpublish();
            disconnect();
        } else if (isConnected()) {
            disconnect();
        }
        nativerelease(this.nativeClient);
    }

    /**
     * Adds an audio or video device as a new track.
     *
     * @param track A valid audio track. It may be a microphone, a capture card, an
     *              NDI device, etc.
     */
    public void addTrack(AudioTrack track) {
        nativeaddAudioTrack(this.nativeClient, track.getNativeTrack());
    }

    public void addTrack(VideoTrack track) {
        nativeaddVideoTrack(this.nativeClient, track.getNativeTrack());
    }

    public void addTrack(Track track) {
        // Any kind other than video takes the audio path.
        if (track.getKind() == "video")
            nativeaddVideoTrack(nativeClient, track.getNativeTrack());
        else
            nativeaddAudioTrack(this.nativeClient, track.getNativeTrack());
    }

    /**
     * Returns if the publisher is publishing.
     * 
     * @return true if the publisher is publishing.
     */
    public boolean isPublishing() {
        return nativeisPublishing(this.nativeClient);
    }

    private static native boolean nativeisPublishing(long nativeClient);

    /**
     * Send all the tracks to the lorratec.
     */
    public void publish() {
        if (isPublishing())
            throw new IllegalStateException("Publisher is already publishing");

        nativepublish(this.nativeClient);
    }

    private static native void nativerelease(long nativeClient);

    private static native void nativeaddAudioTrack(long nativeClient, long nativeTrack);

    private static native void nativeaddVideoTrack(long nativeClient, long nativeTrack);

    private static native boolean nativepublish(long nativeClient);

    private static native boolean nativeunpublish(long nativeClient);

    private static native boolean nativeconnectWithData(long nativeClient, String ws_url, String jwt);

    public Credential getCredentials() {
        return this.credentials;
    }

    public boolean setCredentials(Credential creds) {
        // The first empty field decides the message. On failure the stored credentials and the
        // flag stay as they were.
        if (creds.streamName.isEmpty()) {
            Logger.log("The stream name can not be empty when publishing", LogLevel.MC_ERROR);
            return false;
        } else if (creds.token.isEmpty()) {
            Logger.log("The publishing token can not be empty when publishing", LogLevel.MC_ERROR);
            return false;
        } else if (creds.apiUrl.isEmpty()) {
            Logger.log("The api url can not be empty when publishing", LogLevel.MC_ERROR);
            return false;
        }
        // A copy is stored, so later changes to creds do nothing. getCredentials returns the
        // stored copy itself, so changes to that object do take effect.
        this.credentials = creds.clone();

        isCredentialsValid = true;
        return true;
    }

    @Override
    protected HttpConnection.HttpConnectionInfo setHttpConnectInfo() {
        HttpConnection.HttpConnectionInfo httpConnectInfo = new HttpConnection.HttpConnectionInfo();
        httpConnectInfo.apiUrl = this.credentials.apiUrl;
        httpConnectInfo.bearer = "Bearer " + this.credentials.token;
        // quote escapes the name, e.g. my"cam gives {"streamName":"my\"cam"}.
        httpConnectInfo.message = "{\"streamName\":" + JSONObject.quote(this.credentials.streamName) + "}";
        return httpConnectInfo;
    }

    private static native boolean nativeconnect(long nativeClient, String url);

    @Override
    protected boolean wsConnect(String url) {
        return nativeconnect(nativeClient, url);
    }

    private static native void nativesetOptions(long nativeClient, Option options);

    public void setOptions(Option options) {
        // Options go to native code as they are, with no checks here.
        nativesetOptions(nativeClient, options);
    }

    @Override
    public void getStats() {
        // The listener is read when the report arrives, not when stats are requested. A null
        // listener drops the report.
        nativegetStats(this.nativeClient, report -> {
            if (listener != null)
                listener.onStatsReport(report);
        });
    }

    private static native void nativegetStats(long nativeClient, RTCStatsCollectorCallback callback);

    @Override
    public Optional<String> getMid(String trackId) {
        return nativegetMid(nativeClient, trackId);
    };

    private static native Optional<String> nativegetMid(long nativeClient, String trackId);

}
