package network;

import org.json.JSONObject;

/** Gets the answer of RequestHelper.send, on the main thread. */
public interface ApiCallback {
    void onSuccess(JSONObject answer);

    void onFailure(String reason);
}
