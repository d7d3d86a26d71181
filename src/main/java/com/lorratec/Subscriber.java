package com.lorratec;

import java.util.ArrayList;
import java.util.Optional;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.RTCStatsCollectorCallback;

/**
 * Subscriber class.
 */
public class Subscriber  extends Client {

    public interface Listener extends Client.Listener {
        // Track event handlers
        void onTrack(VideoTrack videoTrack, Optional<String> mid);

        void onTrack(AudioTrack audioTrack, Optional<String> mid);

        // StateChange events
        void onSubscribed();

        void onSubscribedError(String reason);

        void onStopped();

        void onActive(String streamId, String[] trackIds, Optional<String> mid);

        void onInactive(String mid, Optional<String> mediaId);

        void onLayers(String mid, LayerData[] media, LayerData[] activeLayers);

        void onVad(String mid, Optional<String> sourceId);
    }
    public class Credential {
        public String streamName = new String();
        public String accountId = new String();
        public Optional<String> token = Optional.empty();
        public String apiUrl = new String();
        @Override
        public Credential clone() {
            Credential copy = new Credential();
            copy.streamName = this.streamName;
            copy.accountId = this.accountId;
            copy.apiUrl = this.apiUrl;
            // An empty token string is dropped in the copy, so Optional.of("") makes the stream be
            // requested without auth.
            if (this.token.isPresent() && !this.token.get().isEmpty()) {
                copy.token = Optional.of(this.token.get());
            }
            return copy;
        }
    }

    /**
     * Fields start empty, and layer stays empty unless a layer is chosen.
     */
    public static class ProjectionData {
        public String trackId = new String();
        public String media = new String();
        public String mid = new String();
        public Optional<LayerData> layer = Optional.empty();
    }

    public static class Option extends Client.Option{
        /**
         * Null until set. Native code receives it as it is.
         */
        public String[] excludedSourceId;
        public Optional<String> pinnedSourceId = Optional.empty();
        public int multiplexedAudioTrack = 0;
    }

    private Credential credential = new Credential();
    private boolean isCredentialValid = false;


    /**
     * Create a subscriber.
     *
     * @param listener The callbacks to call when the subscriber notifies
     *                 events
     * @return A newly created subscriber client object.
     */
    public static Subscriber createSubscriber(Listener listener) {
        Subscriber client = new Subscriber();
        client.setListener(listener);
        client.nativeClient = nativecreateSubscriber(listener);
        return client;
    }

    /**
     * Constructor for the class
     */
    protected Subscriber() {
    }

    private static native long nativecreateSubscriber(Subscriber.Listener listener);

    /**
     * Connect to the lorratec to be able to subscribe.
     * @return true if all goes properly.
     */
    @Override
    public boolean connect(){

        if (isConnected()) {
            throw new IllegalStateException("Subscriber is already connected");
        }

        // Set only by a successful setCredentials. A token is not required.
        if(!isCredentialValid) {
            Logger.log("Credentials are missing values",LogLevel.MC_ERROR);
            return false;
        }

        return super.connect();
    }

    @Override
    public boolean connect(Client.JsonData jsonData) {
        return nativeconnectWithData(this.nativeClient,jsonData.ws_url,jsonData.jwt);
    }

    /**
     * Close the sdp and ice connection and the websocket.
     * @return true if everything is properly stopped after calling this method
     */
    @Override
    public boolean disconnect(){

        if (!isConnected()) {
            throw new IllegalStateException("Subscriber is not connected");
        }

        return super.disconnect();
    }
    
    public boolean isSubscribed() {
    	return nativeisSubscribed(this.nativeClient);
    }
    
    /**
     * Add a new remote track into tracks.
     * @param mid the mid of the new track
     * @return true if the track is well added to the peerconnection.
     */
    public boolean addRemoteTrack(String mid) {

        // addRemoteTrack and select require an active subscription and throw otherwise.
        if (!isSubscribed()) {
            throw new IllegalStateException("Subscriber is not subscribed");
        }

        return nativeaddRemoteTrack(this.nativeClient,mid);
    }


    /**
     * Select the layer id to receive in simulcast to.
     * @param layerId id of the layer to project
     * @return true if the layer can be projected.
     */
    public boolean select(Optional<LayerData> layerId) {
        if (!isSubscribed()) {
            throw new IllegalStateException("Subscriber is not subscribed");
        }

        return nativeselect(this.nativeClient, layerId);
    }

    /**
     * Add a remote section only for listenning. This is used for multiplexing.
     * @param mid the mid of the remote section
     * @param data the projection information
     * @return true if the remote section can be added.
     */
    public boolean project(String mid, ArrayList<ProjectionData> data) {

        // Unlike addRemoteTrack, there is no subscription check here or in unproject.
        return nativeproject(this.nativeClient, mid, data);
    }

    /**
     * Remove the tracks from the peerconnection.
     * @return true depending if we can unproject the tracks or not
     */
    public boolean unproject(ArrayList<String> mid) {
        return nativeunproject(nativeClient, mid);
    }
    
    /**
     * Close all audio or video streams without transmission.
     */
    public void unsubscribe() {

        if (!isSubscribed())
            throw new IllegalStateException("Subscriber is not subscribed");
        
        // Stats stop before native unsubscribe.
        statsTimer.cancel();

        nativeunsubscribe(this.nativeClient);
    }

    
    /**
     * Close all audio or video sources.
     */
    public void release() {
        // Unsubscribe comes before disconnect, and native release comes last. Do not use
        // nativeClient after this.
        if (isSubscribed()) {
            unsubscribe();
            disconnect();
        }
        else if (isConnected()) {
            disconnect();
        }

        nativerelease(this.nativeClient);
    }

    private static native boolean nativeunsubscribe(long nativeClient);

	private static native void nativerelease(long nativeClient);

    private static native boolean nativeaddRemoteTrack(long nativeClient,String mid);
    
    private static native boolean nativeselect(long nativeClient, Optional<LayerData> layerId);

    private static native boolean nativeconnectWithData(long nativeClient,String ws_url,String jwt);
    
    private static native boolean nativeproject(long nativeClient, String mid, ArrayList<ProjectionData> data);
    
    private static native boolean nativeunproject(long nativeClient, ArrayList<String> mid);

    private static native boolean nativeisSubscribed(long nativeClient);

    @Override
    protected boolean wsConnect(String url) {
        return nativeconnect(this.nativeClient,url);
    }

    private static native boolean nativeconnect(long nativeClient, String url);


    public void subscribe() {

        if (isSubscribed())
            throw new IllegalStateException("Subscriber is already subscribed.");

        nativesubscribe(this.nativeClient);
    }
    private static native boolean nativesubscribe(long nativeClient);

    public void setOptions(Option options) {
        nativesetOptions(nativeClient, options);
    }

    private static native void nativesetOptions(long nativeClient, Option options);

    @Override
    public void getStats() {
        nativegetStats(this.nativeClient, stats -> {
            // The listener is read when the stats arrive. A null listener drops them.
            if (listener != null) listener.onStatsReport(stats);
        });
    }
    private static native void nativegetStats(long nativeClient, RTCStatsCollectorCallback callback);

    @Override
    public Optional<String> getMid(String trackId){
        return nativegetMid(nativeClient,trackId);
    };

    private static native Optional<String> nativegetMid(long nativeClient, String trackId);

    @Override
    protected HttpConnection.HttpConnectionInfo setHttpConnectInfo() {

        HttpConnection.HttpConnectionInfo httpConnectInfo = new HttpConnection.HttpConnectionInfo();
        // Set json to send
        JSONObject json = new JSONObject();

        try {

            json.put("streamName",credential.streamName).put("streamAccountId",credential.accountId);
            // With no token the body gains a string flag, e.g.
            // {"streamName":"s","streamAccountId":"a","unauthorizedSubscribe":"true"}, and the
            // bearer is "NoAuth".
            if(!credential.token.isPresent())
            {
                Logger.log("Unsecure stream", LogLevel.MC_LOG);
                httpConnectInfo.bearer = "NoAuth";
                json.put("unauthorizedSubscribe", "true");
            }
            else
            {
                Logger.log("Secure stream", LogLevel.MC_LOG);
                httpConnectInfo.bearer = "Bearer "+ credential.token.get();
            }
            httpConnectInfo.message = json.toString();
            httpConnectInfo.apiUrl = credential.apiUrl;
        }
        catch (JSONException e) {
            // On a JSON failure the returned info can lack message and apiUrl.
            e.printStackTrace();
        }

        return httpConnectInfo;
    }

    public Credential getCredentials() {
        return this.credential;
    }

    public boolean setCredentials(Credential credentials) {
        // Stream name, api url and account id are required, checked in that order. The token may
        // be absent.
        if(credentials.streamName.isEmpty()) {
            Logger.log("The stream name can not be empty when subscribing",LogLevel.MC_ERROR);
            return false;
        }
        else if(credentials.apiUrl.isEmpty()) {
            Logger.log("The api url can not be empty when subscribing",LogLevel.MC_ERROR);
            return false;
        }
        else if(credentials.accountId.isEmpty()) {
            Logger.log("The account id can not be empty when subscribing",LogLevel.MC_ERROR);
            return false;
        }
        // Stored as a copy, so later changes to credentials do nothing. getCredentials returns the
        // stored object itself.
        this.credential = credentials.clone();

        isCredentialValid = true;
        return true;
    }

}
