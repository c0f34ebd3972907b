/*
 * Runs each ApiRequest on its own new thread and reports back through an ApiCallback. All network
 * work stays on that thread; results reach the UI thread only by being posted to a Handler bound
 * to the main looper, so callbacks can update views. form turns the params map into the request
 * body.
 */
package network;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import request.ApiRequest;

public final class RequestHelper {
    private RequestHelper() {
    }

    /**
     * POSTs the request's params form-encoded, with its token as a Bearer token, on a background
     * thread. A 2xx JSON answer goes to onSuccess, anything else to onFailure, on the main thread.
     */
    public static void send(ApiRequest request, ApiCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Authorization", "Bearer " + request.token);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form(request.params).getBytes(StandardCharsets.UTF_8));
                }
                int status = connection.getResponseCode();
                // Integer division keeps the hundreds digit: 200 and 204 give 2 and go on, while
                // 404 or 500 give 4 or 5 and post "HTTP 404" or "HTTP 500".
                if (status / 100 != 2) {
                    main.post(() -> callback.onFailure("HTTP " + status));
                    return;
                }
                try (InputStream in = connection.getInputStream()) {
                    // An empty or non-JSON body throws JSONException, which ends in onFailure with
                    // the parser's message.
                    JSONObject answer = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                    main.post(() -> callback.onSuccess(answer));
                }
            } catch (IOException | JSONException e) {
                main.post(() -> callback.onFailure(e.getMessage()));
            }
        }).start();
    }

    private static String form(Map<String, String> params) throws UnsupportedEncodingException {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            // The separator goes only between pairs, so params a=1 and b="x y" give a=1&b=x+y, in
            // the map's iteration order, and an empty map gives an empty body.
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(param.getKey(), "UTF-8"))
                    .append('=')
                    .append(URLEncoder.encode(param.getValue(), "UTF-8"));
        }
        return form.toString();
    }
}
