/*
 * Response holding the list of visit API models, with a getter and a setter for it.
 */
package com.jaldevio.sdk.request.model.response;

import com.jaldevio.sdk.request.model.VisitApiModel;

import java.util.ArrayList;

public final class VisitsResponse {


    public final ArrayList<VisitApiModel> getVisits() {
        return this.visits;
    }

    public final void setVisits(ArrayList<VisitApiModel> visits) {
        this.visits = visits;
    }

    /**
     * Starts as an empty list, so a new response yields no visits rather than null.
     */
    public ArrayList<VisitApiModel> visits = new ArrayList();
}
