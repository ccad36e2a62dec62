package com.jaldevio.sdk.baselineapp.site.deviceenrolment;

import com.jaldevio.sdk.baselineapp.subject.activation.ActivationActivity;

/**
 * Site home's "enrol subject device": this device is set up for the subject who will own it, through
 * the subject's own activation.
 */
public class EnrolPrimarySubjectActivity extends ActivationActivity {
}
