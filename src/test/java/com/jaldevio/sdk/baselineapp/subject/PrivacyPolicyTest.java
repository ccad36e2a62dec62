package com.jaldevio.sdk.baselineapp.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.jaldevio.sdk.asz10910.R;
import com.jaldevio.sdk.baselineapp.questionnaires.QuestionnaireActivity;
import com.jaldevio.sdk.baselineapp.subject.activation.sections.PrivacyPolicyActivity;

/** Back can't leave the privacy policy until it is accepted; accepting records it and opens training. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {

    @Test
    public void acceptingRecordsTheTermsAndOpensTraining() {
        Application app = RuntimeEnvironment.getApplication();
        PrivacyPolicyActivity screen = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();

        screen.onBackPressed();
        assertFalse(screen.isFinishing());

        screen.findViewById(R.id.privacy_accept).performClick();
        assertTrue(app.getSharedPreferences("com.jaldevio.sdk.baselineapp", Context.MODE_PRIVATE).getBoolean("TERMS_ACCEPTED", false));
        assertTrue(screen.isFinishing());
        // The newest start comes first (the PIN screen came over this one at its start).
        assertEquals(QuestionnaireActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
