/*
 * Immutable request that pairs a study instance id with an environment number for fetching
 * training assessments.
 */
package com.jaldevio.sdk.request.model.request;

public final class GetTrainingAssessmentsRequest {
    public final int Environment;
    public final String StudyInstanceId;

    public final int getEnvironment() {
        return this.Environment;
    }

    public final String getStudyInstanceId() {
        return this.StudyInstanceId;
    }

    /**
     * The arguments come in the order study id, then environment, which is the opposite of the
     * field order. Swapping them at a call site will not compile, because their types differ.
     */
    public GetTrainingAssessmentsRequest(String StudyInstanceId, int Environment) {
        super();
        this.Environment = Environment;
        this.StudyInstanceId = StudyInstanceId;
    }
}
