// Stand-in for the streaming SDK's Client (the SDK is served by no registry here): the base of
// Publisher and Subscriber. connect() asks the director API (HttpConnection) for the websocket URL
// and token with the subclass's setHttpConnectInfo(), then hands them to the subclass's
// connect(JsonData). The SDK's native library is not loaded here (there is none on this JVM).
package com.lorratec;

import java.util.Optional;
import java.util.Timer;

import org.webrtc.RTCStatsReport;

public abstract class Client {

    /** Callbacks common to publishers and subscribers. */
    public interface Listener {
        void onStatsReport(RTCStatsReport report);
    }

    /** Options common to publishers and subscribers; the subclasses add their own. */
    public static class Option {
    }

    /** What the director API answers: the websocket URL and the token for it. */
    public static class JsonData {
        public String ws_url = "";
        public String jwt = "";
    }

    protected long nativeClient;
    protected Listener listener;
    protected final Timer statsTimer = new Timer("lorratec-stats", true);
    private boolean connected = false;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean connect() {
        JsonData jsonData = HttpConnection.post(setHttpConnectInfo());
        if (jsonData == null) {
            return false;
        }
        connected = connect(jsonData);
        return connected;
    }

    public abstract boolean connect(JsonData jsonData);

    public boolean disconnect() {
        connected = false;
        return true;
    }

    public abstract void getStats();

    public abstract Optional<String> getMid(String trackId);

    protected abstract boolean wsConnect(String url);

    protected abstract HttpConnection.HttpConnectionInfo setHttpConnectInfo();
}
