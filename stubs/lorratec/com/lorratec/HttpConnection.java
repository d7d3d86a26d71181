// Stand-in for the streaming SDK's HttpConnection (the SDK is served by no registry here): the
// HTTP call to the streaming service's director API, which answers with the websocket URL and the
// token (JSON {"data":{"urls":[...],"jwt":...}}) that the client connects with.
package com.lorratec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpConnection {

    /** What a client sends: the director URL, the Authorization header and the JSON body. */
    public static class HttpConnectionInfo {
        public String apiUrl = "";
        public String bearer = "";
        public String message = "";
    }

    /** Posts the info's message; returns the connection data, or null if the call or its answer fails. */
    public static Client.JsonData post(HttpConnectionInfo info) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(info.apiUrl).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Authorization", info.bearer);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(info.message.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                Logger.log("Director answered HTTP " + code, LogLevel.MC_ERROR);
                return null;
            }
            JSONObject data = new JSONObject(read(connection.getInputStream())).getJSONObject("data");
            Client.JsonData jsonData = new Client.JsonData();
            jsonData.ws_url = data.getJSONArray("urls").getString(0);
            jsonData.jwt = data.getString("jwt");
            return jsonData;
        } catch (IOException | JSONException | IllegalArgumentException e) {
            Logger.log("Director call failed: " + e.getMessage(), LogLevel.MC_ERROR);
            return null;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = input.read(buffer)) != -1) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        }
    }
}
