/*
 * Immutable request body that carries an activation code, a study instance id, a device id and an
 * asset tag. All four are set once in the constructor.
 */
package com.jaldevio.sdk.request.model.request;

public class ActivateSubjectRequest {
    public final String ActivationCode;
    public final String StudyInstanceId;
    public final String AssetTag;
    public final String DeviceId;

    /**
     * The constructor takes deviceId before assetTag, which is the reverse of the field
     * declaration order, so check callers pass the arguments by position correctly.
     */
    public ActivateSubjectRequest(String activationCode,
                                  String studyInstanceId,
                                  String deviceId,
                                  String assetTag) {
        ActivationCode = activationCode;
        StudyInstanceId = studyInstanceId;
        DeviceId = deviceId;
        AssetTag = assetTag;
    }
}
