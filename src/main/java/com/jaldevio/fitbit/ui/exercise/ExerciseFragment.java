/*
 * Shows one day's active minutes as an animated arc. onActivityCreated reads the date from the
 * arguments set by Companion.newInstance and requests active minutes from the day before to the
 * day after. On each result it builds the arc series and animates the foreground one to the first
 * model's minute count. series1Index carries the series index from initDecoView to updateArcView,
 * and the stored subscription lets onDestroyView dispose the request.
 */
package com.jaldevio.fitbit.ui.exercise;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.jaldevio.fitbit.sdk.FitbitManager;
import com.jaldevio.fitbit.sdk.models.activeminutes.ActiveMinutesModel;
import com.jaldevio.fitbit.ui.R;
import com.hookedonplay.decoviewlib.DecoView;

import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.hookedonplay.decoviewlib.events.DecoEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Arrays;
import java.util.List;
import org.joda.time.LocalDate;

import kotlin.collections.CollectionsKt;


public final class ExerciseFragment extends Fragment {
    public static final Companion Companion = new Companion();

    public FitbitManager fitbitManager;
    private Disposable activeMinutesSubscription;

    /**
     * Foreground series index returned by addSeries; updateArcView aims its event here, so
     * initDecoView must run first.
     */
    public int series1Index;

    private final void addProgressListener(SeriesItem seriesItem, TextView view, String string) {
        // Shows the animated series value as text while the arc moves.
        seriesItem.addArcSeriesItemListener(new SeriesItem.SeriesItemListener() {
            @Override
            public void onSeriesItemAnimationProgress(float percentComplete, float currentPosition) {
                Object[] formatArgs = new Object[]{currentPosition};
                // currentPosition is the series' current value, so "%,.0f" turns 42.6 into "43" on
                // each animation step.
                String text = String.format(string, Arrays.copyOf(formatArgs, formatArgs.length));
                view.setText(text);
            }

            @Override
            public void onSeriesItemDisplayProgress(float percentComplete) {
            }
        });
    }

    private final void initDecoView(float maxValue) {
        // Foreground series that shows the progress.
        SeriesItem.Builder seriesBuilder = new SeriesItem.Builder(Color.parseColor("#326591"));
        // Starts at 0 on a 0 to maxValue scale, so with maxValue 60 a count of 30 fills half the
        // ring.
        seriesBuilder.setRange(0.0F, maxValue, 0.0F);
        seriesBuilder.setLineWidth(40.0F);
        PointF inset = new PointF(32.0F, 32.0F);
        seriesBuilder.setInset(inset);
        SeriesItem series1Item = seriesBuilder.build();
        this.series1Index = ((DecoView) this.getView().findViewById(R.id.activeMinsArcView)).addSeries(series1Item);
        // Background series filled up to the maximum.
        SeriesItem.Builder backSeriesBuilder = new SeriesItem.Builder(Color.parseColor("#D0e8fd"));
        // The initial value equals maxValue, so this ring is drawn full and acts as the track; no
        // event targets it.
        backSeriesBuilder.setRange(0.0F, maxValue, maxValue);
        backSeriesBuilder.setLineWidth(30.0F);
        SeriesItem backSeries = backSeriesBuilder.build();
        ((DecoView) this.getView().findViewById(R.id.activeMinsArcView)).addSeries(backSeries);
        AppCompatTextView countText = (AppCompatTextView) this.getView().findViewById(R.id.activeMinsCountTv);
        this.addProgressListener(series1Item, countText, "%,.0f");
    }

    private final void updateArcView(int index) {
        DecoView arcView = (DecoView) this.getView().findViewById(R.id.activeMinsArcView);
        // The argument is the value to animate to and setIndex picks the foreground series; the
        // move starts after 500 ms and lasts 2000 ms.
        DecoEvent.Builder eventBuilder = new DecoEvent.Builder(index);
        eventBuilder.setIndex(this.series1Index);
        eventBuilder.setDelay(500L);
        eventBuilder.setDuration(2000L);
        arcView.addEvent(eventBuilder.build());
    }

    @Override
    @SuppressLint({"CheckResult"})
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Context context = this.getContext();
        this.fitbitManager = new FitbitManager(context, null);
        Bundle arguments = this.getArguments();
        String dateText = arguments.getString("date");
        LocalDate date = new LocalDate(dateText);
        FitbitManager manager = this.fitbitManager;
        // For a page date D the request spans D-1 to D+1.
        LocalDate startDate = date.minusDays(1);
        LocalDate endDate = date.plusDays(1);
        // Errors go to IgnoringErrorConsumer and are dropped, so a failed request leaves the view
        // without series.
        this.activeMinutesSubscription = manager.getActiveMinutes(startDate, endDate).subscribe(new Consumer() {
            @Override
            public void accept(Object value) {
                List list = (List) value;
                // The series are built before updateArcView because its event needs series1Index;
                // 60 is the ring's maximum in minutes.
                ExerciseFragment.this.initDecoView(60.0F);
                ExerciseFragment fragment = ExerciseFragment.this;
                // Only the first model is shown; an empty list makes first throw
                // NoSuchElementException.
                int activeMinutes = ((ActiveMinutesModel) CollectionsKt.first(list)).getActiveMinutes();
                fragment.updateArcView(activeMinutes);
            }
        }, IgnoringErrorConsumer.INSTANCE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exercise_fitbit, container, false);
        return view;
    }

    @Override
    public void onDestroyView() {
        if (this.activeMinutesSubscription != null) {
            // Stops later results from reaching the callback, which reads getView(); clearing the
            // field makes a repeated call skip this block.
            this.activeMinutesSubscription.dispose();
            this.activeMinutesSubscription = null;
        }
        super.onDestroyView();
    }

    public static final class Companion {
        public final Fragment newInstance(LocalDate date) {
            Fragment fitbitExerciseFragment = new ExerciseFragment();
            Bundle arguments = new Bundle();
            // The date is stored as its toString text and parsed back with the LocalDate(String)
            // constructor in onActivityCreated. Both forms must round-trip.
            arguments.putString("date", date.toString());
            // Kept in the arguments so the date survives when the system recreates the fragment.
            fitbitExerciseFragment.setArguments(arguments);
            return fitbitExerciseFragment;
        }

        public Companion() {
        }
    }
}
