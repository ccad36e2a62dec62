/*
 * Response carrying a UTC date-time as text, with a getter and a setter.
 */
package com.jaldevio.sdk.request.model.response;

public final class WorldTimeResponse {
    /**
     * Starts as an empty string and is never parsed or validated here.
     */
    public String utc_datetime = "";

    public final void setUtc_datetime(String utc_datetime) {
        this.utc_datetime = utc_datetime;
    }

    public final String getUtc_datetime() {
        return this.utc_datetime;
    }
}
