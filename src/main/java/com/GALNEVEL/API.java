package com.GALNEVEL;

/**
 * The API the pages ask for their link, in the shape of a Kotlin companion object: its endpoint
 * (by default the API stand-in on this machine, see stubs/api/ApiServer.java) and the app's token.
 */
public final class API {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private String url = "http://localhost:8080/";
        private String token = "galnevel-api-token";

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
