/*
 * Builds the enrolment form and turns its input into a queued enrolment. onCreate lists the latest
 * user's sites that allow enrolling, and the study's languages, in the same order as the two
 * spinners. enrol checks the subject id against the study's format and fills the repository's
 * EnrolmentDraft. It saves the draft and a SubjectRecord with the same id, queues the draft with
 * enrolSubject and finishes with RESULT_OK. A subclass changes the title and the device tie by
 * overriding getTitleText and isDeviceEnrolment.
 */
package com.jaldevio.sdk.baselineapp.site.deviceenrolment;

import android.os.Bundle;
import android.provider.Settings;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import com.jaldevio.sdk.asz10910.R;

import app.engagement.core.data.action.SubjectRepository;
import app.engagement.core.storage.model.EnrolmentDraft;
import app.engagement.core.storage.model.SitePermission;
import app.engagement.core.storage.model.User;
import app.enrolment.model.EnrolmentStatus;
import app.model.SecuritySettings;
import app.model.StudyRecord;
import app.model.SubjectRecord;
import app.model.Translation;
import app.model.TranslationGroup;
import app.query.Query;
import app.storage.engine.QueryExecutor;
import app.storage.model.Language;
import app.engagement.sdk.ui.base.BaseActivity;

/**
 * Site home's "enrol subject device": site staff enrol a new subject whose own device this is. The
 * subject id, one of the user's sites where they may enrol and the subject's language go into an
 * EnrolmentDraft, which SubjectRepository.enrolSubject queues for the server.
 */
public class EnrolPrimarySubjectActivity extends BaseActivity {

    public SubjectRepository repository;
    /**
     * These lists are parallel to the spinners' entries, so a spinner's selected position indexes
     * straight into them.
     */
    public final List<TranslationGroup> sites = new ArrayList<>();
    public final List<Translation> languages = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_enrolment);
        repository = new SubjectRepository(getApplicationContext());
        StudyRecord study = repository.loadPrimaryStudy();
        ((TextView) findViewById(R.id.title)).setText(getTitleText());
        ((EditText) findViewById(R.id.enrol_subject_id)).setHint(getString(R.string.site_home_placeholder_subject_id, getString(R.string.Patient)));

        User user = repository.findLatestUser();
        List<String> siteNames = new ArrayList<>();
        // With no stored user, the loop runs over an empty list and no sites are listed. enrol
        // then refuses, because the empty spinner's selected position is -1.
        for (SitePermission permission : user != null ? user.permissions : new ArrayList<SitePermission>()) {
            TranslationGroup site = group(permission.id);
            // A permission is skipped when it does not allow enrolling or when no TranslationGroup
            // is stored under its id.
            if (permission.canEnrol && site != null) {
                sites.add(site);
                siteNames.add(site.name);
            }
        }
        // The study's languages are the group stored under the study id plus "/languages"; when
        // that group is absent, the language spinner stays empty.
        TranslationGroup studyLanguages = group(study.id + "/languages");
        List<String> languageNames = new ArrayList<>();
        if (studyLanguages != null) {
            for (Translation language : studyLanguages.translations) {
                languages.add(language);
                languageNames.add(language.text);
            }
        }
        ((Spinner) findViewById(R.id.enrol_site)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, siteNames));
        ((Spinner) findViewById(R.id.enrol_language)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, languageNames));
        findViewById(R.id.enrol_button).setOnClickListener(v -> enrol());
    }

    public String getTitleText() {
        return getString(R.string.site_home_enrol_primary_subject, getString(R.string.Patient));
    }

    /** A subject enrolled for this device is tied to it; a site subject is not. */
    public boolean isDeviceEnrolment() {
        return true;
    }

    /**
     * Looks up the first stored TranslationGroup whose Id equals the given id; callers treat a
     * null result as no such group.
     */
    private TranslationGroup group(String id) {
        return ((QueryExecutor) repository.getStore()).first(Query.create(TranslationGroup.class).whereEqual("Id", id));
    }

    public void enrol() {
        EditText subjectIdField = findViewById(R.id.enrol_subject_id);
        String subjectId = subjectIdField.getText().toString().trim();
        int site = ((Spinner) findViewById(R.id.enrol_site)).getSelectedItemPosition();
        int language = ((Spinner) findViewById(R.id.enrol_language)).getSelectedItemPosition();
        // As for a new id in the site home's duplicate-subject prompt: an all-digit format is an
        // exact length, any other a regular expression.
        String format = repository.loadPrimaryStudy().subjectIdFormat;
        // An empty id always fails. With format "8", the id 12345678 passes and 1234567 fails. A
        // format that is not an integer, such as [A-Z]{2}\d{4}, is used with matches, so it must
        // cover the whole id. A null or empty format accepts any non-empty id.
        boolean valid = !subjectId.isEmpty();
        if (valid && format != null && !format.isEmpty()) {
            try {
                valid = subjectId.length() == Integer.parseInt(format);
            } catch (NumberFormatException e) {
                valid = subjectId.matches(format);
            }
        }
        // site < 0 means no site is selected, for example because the spinner is empty; the error
        // is shown on the id field in both cases.
        if (!valid || site < 0) {
            subjectIdField.setError(getString(R.string.site_enrolment_error_subject_id_invalid, getString(R.string.Patient)));
            return;
        }

        // The repository's current draft is filled in place and saved; its id then becomes the
        // local subject's id.
        EnrolmentDraft session = repository.getSession();
        session.clientFacingSubjectName = subjectId;
        session.siteInstanceId = sites.get(site).id;
        session.enrolmentDate = utcNow();
        if (isDeviceEnrolment()) {
            // For a site subject this step is skipped, so the draft's deviceId is not set here.
            session.deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        // With no language selected, the draft's language is left untouched, and the subject below
        // copies it as it is.
        if (language >= 0) {
            session.language = new Language();
            session.language.id = languages.get(language).id;
            session.language.code = languages.get(language).languageCode;
        }
        repository.getStore().save(session);

        // The local subject the enrolment's answer completes (SyncService finds it by the draft's id).
        SubjectRecord subject = new SubjectRecord();
        subject.id = session.id;
        subject.clientFacingName = subjectId;
        subject.siteId = session.siteInstanceId;
        subject.site = sites.get(site);
        subject.language = session.language;
        subject.deviceId = session.deviceId;
        // The subject's state follows isDeviceEnrolment, so the subclass enrols at ENROLLED and
        // this class at ENROLLED_DEVICE.
        subject.state = isDeviceEnrolment() ? EnrolmentStatus.ENROLLED_DEVICE.code : EnrolmentStatus.ENROLLED.code;
        subject.security = new SecuritySettings();
        // The security settings' id is derived from the draft's id; for example, a draft id abc
        // gives abc-security.
        subject.security.id = session.id + "-security";
        repository.getStore().save(subject);

        repository.enrolSubject(session.id);
        setResult(RESULT_OK);
        finish();
    }

    private static String utcNow() {
        // Locale.US fixes the digits. The zone is set to UTC so the text does not depend on the
        // device's zone, although the pattern writes no zone marker.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }
}
