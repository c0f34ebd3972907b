package request;

import java.net.URL;
import java.util.Collections;
import java.util.Map;

/** A POST to the API: its address, token and form params. */
public final class ApiRequest {
    public final URL url;
    public String token;
    public Map<String, String> params = Collections.emptyMap();

    public ApiRequest(URL url) {
        this.url = url;
    }

    public ApiRequest withToken(String token) {
        this.token = token;
        return this;
    }

    public ApiRequest withParams(Map<String, String> params) {
        this.params = params;
        return this;
    }
}
