/*
 * Immutable request that pairs a study instance id with an environment number for fetching visits.
 * It has the same shape as the training-assessments request.
 */
package com.jaldevio.sdk.request.model.request;

public final class GetVisitsRequest {
    public final int Environment;
    public final String StudyInstanceId;

    public final int getEnvironment() {
        return this.Environment;
    }

    public final String getStudyInstanceId() {
        return this.StudyInstanceId;
    }

    /**
     * The study id comes first and the environment second. Neither value is validated.
     */
    public GetVisitsRequest(String StudyInstanceId, int Environment) {
        super();
        this.Environment = Environment;
        this.StudyInstanceId = StudyInstanceId;
    }
}
