/*
 * Model for a date-and-time question that reads format settings, restores a saved answer and saves
 * picker results. The constructor takes behaviour, clock and date format from the first section's
 * dateSettings or, failing that, from JSON in the question's mode, then parses any stored answer
 * into dateCalendar and timeCalendar. Each picker callback replaces one calendar, merges both with
 * combineDateTime and saves the result in the config_date_format pattern, whatever dateFormat
 * holds. validate checks that, for behaviour 3, date and time were picked together.
 */
package app.survey.question.datetime;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.jaldevio.sdk.asz10910.R;

import d.a.a.b.l0.questionnaire.QuestionEntry;
import d.a.a.b.l0.questionnaire.QuestionType;
import app.data.util.DateFormatter;
import app.model.DateSettings;
import app.questionnaire.QuestionnairePagePresenter;
import app.questionnaire.QuestionnaireView;
import app.questionnaire.ReviewPageView;

import androidx.databinding.ObservableBoolean;

import java.util.Calendar;
import java.util.Date;
import com.google.gson.Gson;

public class DateQuestion extends app.survey.question.QuestionItem implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    public String clockFormat     = "24";
    public String dateFormat;
    public String timeFormat;
    public int behaviour;

    public Calendar timeCalendar   = null;
    public Calendar dateCalendar   = null;

    /**
     * Becomes true only once an answer exists, and then only if the question is not read-only.
     */
    public ObservableBoolean enabledState = new ObservableBoolean(false);

    /**
     * Record which of date and time have been picked or restored from a saved answer; validate
     * reads them.
     */
    public boolean timeSelect = false;
    public boolean dateSelect = false;

    public DateQuestion(Context context, d.a.a.b.l0.questionnaire.QuestionItem item, String title , ReviewPageView host) {
        super(context, item, title, host);

        // Only the first section is consulted, and only when it carries dateSettings.
        if (question.question.sections != null && !question.question.sections.isEmpty() && question.question.sections.get(0).dateSettings != null) {
            try {
                DateSettings dateSettings = question.question.sections.get(0).dateSettings;
                behaviour = dateSettings.behaviour;

                // An empty or missing pattern falls back to the app's configured date format; a
                // clockFormat code other than 0 or 1 keeps the "24" default.
                dateFormat = dateSettings.dateFormat != null && !dateSettings.dateFormat.isEmpty()
                        ? dateSettings.dateFormat
                        : context.getString(R.string.config_date_format);

                switch (dateSettings.clockFormat) {
                    case 0: //12 hour
                        clockFormat = "12";
                        break;
                    case 1: //24 hour
                        clockFormat = "24";
                        break;
                }

                //setup date formats, change some fields to invariants if clock format changed
                timeFormat = clockFormat.equals("24") ? "HH:mm" : "hh:mma";
                // Same rewrite as DateFormatSettings.resolveFormat, so dateFormat's hour and
                // minute fields match the chosen clock.
                if (clockFormat.equals("24")) {
                    dateFormat = dateFormat.replace("hh", "HH");
                    dateFormat = dateFormat.replace("mma", "mm");
                } else {
                    dateFormat = dateFormat.replace("HH", "hh");
                    if(!dateFormat.contains("mma")){
                        dateFormat = dateFormat.replace("mm", "mma");
                    }
                }

            } catch (Exception ex) {
                ((QuestionnaireView) ((QuestionnairePagePresenter)host).view).onError(ex);
                ex.printStackTrace();
            }
        } else {
            DateFormatSettings settings;

            if (question.question.mode != null) {

                Gson gson = new Gson();
                // Gson returns null for empty JSON, hence the default object below.
                settings = gson.fromJson(item.question.mode, DateFormatSettings.class);
                if (settings == null) { // fall back to defaults
                    settings = new DateFormatSettings();
                }
            } else {
                settings = new DateFormatSettings();
            }

            behaviour = settings.behaviour;

            // Missing keys keep DateFormatSettings' initial values, so an absent ClockFormat
            // leaves "", which is not "24" and yields the 12-hour time format below; only an
            // explicit JSON null becomes "24".
            clockFormat =  settings.clockFormat == null ? "24" : settings.clockFormat;

            dateFormat = settings.format != null && !settings.format.isEmpty()
                    ? settings.resolveFormat()
                    : context.getString(R.string.config_date_format);
            timeFormat = clockFormat.equals("24") ? "HH:mm" : "hh:mma";
        }

        //check to see if we have a default value
        if (getAnswer() != null && !getAnswer().isEmpty()) {
            enabledState.set(!question.question.readOnly);
            try {
                // Saved answers are parsed with the storage pattern, not dateFormat; a parse
                // failure is reported to the view and leaves both flags false.
                Date sharedDate = DateFormatter.parse(getAnswer(), context.getString(R.string.config_date_format));
                Calendar parsedCalendar = Calendar.getInstance();
                parsedCalendar.setTime(sharedDate);

                // Both calendars are clones, so each keeps its own copy: the date part reset to
                // midnight, the time part holding the full instant.
                dateCalendar = (Calendar) parsedCalendar.clone();
                //reset to midnight
                dateCalendar.set(Calendar.HOUR_OF_DAY, 0);
                dateCalendar.set(Calendar.MINUTE, 0);
                dateCalendar.set(Calendar.SECOND, 0);
                dateCalendar.set(Calendar.MILLISECOND, 0);

                dateSelect = true;

                timeCalendar = (Calendar) parsedCalendar.clone();
                timeSelect = true;


            } catch (Exception ex) {
                ((QuestionnaireView) ((QuestionnairePagePresenter)host).view).onError(ex);
            }
        }
    }

    public final Date combineDateTime(Calendar dateSet, Calendar timeSet) {
        // Starts from the current instant, overwrites the date fields from dateSet or with the
        // fixed 1901 fallback day, then the time fields from timeSet or with midnight. Example:
        // only a time of 14:30 picked gives the fallback day at 14:30:00.000.
        Calendar combinedCalendar = Calendar.getInstance();
        if (dateSet != null) {
            combinedCalendar.set(Calendar.DAY_OF_MONTH, dateSet.get(Calendar.DAY_OF_MONTH));
            combinedCalendar.set(Calendar.MONTH, dateSet.get(Calendar.MONTH));
            combinedCalendar.set(Calendar.YEAR, dateSet.get(Calendar.YEAR));
        } else {
            combinedCalendar.set(Calendar.DAY_OF_MONTH, 1);
            combinedCalendar.set(Calendar.MONTH, 0);
            combinedCalendar.set(Calendar.YEAR, 1901);
        }

        if (timeSet != null) {
            combinedCalendar.set(Calendar.HOUR_OF_DAY, timeSet.get(Calendar.HOUR_OF_DAY));
            combinedCalendar.set(Calendar.MINUTE, timeSet.get(Calendar.MINUTE));
            combinedCalendar.set(Calendar.SECOND, timeSet.get(Calendar.SECOND));
            combinedCalendar.set(Calendar.MILLISECOND, timeSet.get(Calendar.MILLISECOND));
        } else {
            combinedCalendar.set(Calendar.HOUR_OF_DAY, 0);
            combinedCalendar.set(Calendar.MINUTE, 0);
            combinedCalendar.set(Calendar.SECOND, 0);
            combinedCalendar.set(Calendar.MILLISECOND, 0);
        }

        return combinedCalendar.getTime();
    }

    @Override
    public QuestionEntry validate() {
        // with behaviour 3, date and time must be picked together or not at all
        if( behaviour== 3 && (dateSelect || timeSelect)){
            // Example: date picked but not time gives dateSelect true and timeSelect false, so an
            // INVALID_ANSWER entry keyed by the question title is returned; neither or both picked
            // returns null, as does any other behaviour.
            if( !dateSelect || !timeSelect){
                QuestionEntry entry = new QuestionEntry(getQuestionTitle(), QuestionType.fromLabel(question.question.description),"INVALID_ANSWER");
                return entry;
            }
        }
        return null;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // month is zero-based as DatePicker supplies it, matching Calendar.MONTH; the time fields
        // are zeroed so only the date part counts, and the last picked time, if any, is merged
        // back in.
        dateCalendar = Calendar.getInstance();
        dateCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        dateCalendar.set(Calendar.MONTH, month);
        dateCalendar.set(Calendar.YEAR, year);
        dateCalendar.set(Calendar.HOUR_OF_DAY, 0);
        dateCalendar.set(Calendar.MINUTE, 0);
        dateCalendar.set(Calendar.SECOND, 0);
        dateCalendar.set(Calendar.MILLISECOND, 0);
        Date dateTime = combineDateTime(dateCalendar, this.timeCalendar);

        dateSelect = true;
        saveAnswer(DateFormatter.format(context.getString(R.string.config_date_format), dateTime));
        enabledState.set(!question.question.readOnly);
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        // Seconds and milliseconds are zeroed since the picker gives only hours and minutes; the
        // date part comes from dateCalendar, or the fallback day when none is set.
        timeCalendar = Calendar.getInstance();
        timeCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        timeCalendar.set(Calendar.MINUTE, minute);
        timeCalendar.set(Calendar.SECOND, 0);
        timeCalendar.set(Calendar.MILLISECOND, 0);
        Date dateTime = combineDateTime(dateCalendar, timeCalendar);

        timeSelect = true;
        saveAnswer(DateFormatter.format(context.getString(R.string.config_date_format), dateTime));
        enabledState.set(!question.question.readOnly);
    }

}
