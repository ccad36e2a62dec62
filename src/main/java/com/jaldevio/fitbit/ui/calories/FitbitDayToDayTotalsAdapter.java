/*
 * Lists one row per day of fitness data, where each row shows the day's value, its short weekday
 * name and an arrow telling whether the value is above an average. The constructor stores the
 * context, items, list type and highlight flag, but rows appear only after processData supplies
 * the average, since getItemCount reports zero while it is null. onBindViewHolder then hands each
 * item, with the average, the list type and the highlight decision, to ViewHolder.bind, which
 * casts the item by list type and fills the row's views.
 */
package com.jaldevio.fitbit.ui.calories;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldevio.fitbit.sdk.models.activeminutes.ActiveMinutesModel;
import com.jaldevio.fitbit.sdk.models.calories.CaloriesModel;
import com.jaldevio.fitbit.sdk.models.distance.DistanceModel;
import com.jaldevio.fitbit.sdk.models.steps.StepsModel;
import com.jaldevio.fitbit.ui.R;

import androidx.core.content.ContextCompat;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;

import org.joda.time.LocalDate;

public final class FitbitDayToDayTotalsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Boxed so that null can mean "not yet processed"; bind compares every row's value with it,
     * whatever the list type.
     */
    public Integer dailyCalorieAverage;

    /**
     * Used both to inflate rows and, through bind, to look up strings and drawables.
     */
    public Context context;
    /**
     * Each element must match fitbitListType, because bind casts it to that type's model and a
     * mismatch throws ClassCastException.
     */
    public List<? extends Object> items;
    public LocalDate currentDay;
    /**
     * When true, only the row at position 0 is drawn fully opaque; when false, every row is drawn
     * at 0.3 alpha.
     */
    public boolean highlightDay;
    /**
     * Chooses which model cast, value and format string bind uses for every row.
     */
    public FitbitListInformationType fitbitListType;

    @Override
    public int getItemCount() {
        // No rows are shown until processData has set the average.
        return this.dailyCalorieAverage == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Integer average = this.dailyCalorieAverage;
        // The average is unboxed here. It stays null until processData runs, and getItemCount
        // reports no rows until then.
        int averageValue = average;
        Object item = this.items.get(position);
        Context itemContext = this.context;
        LocalDate day = this.currentDay;
        ((ViewHolder)holder).bind(averageValue, item, itemContext, day, this.fitbitListType,
                position == 0 && this.highlightDay);
    }

    /**
     * A single layout serves all rows, so viewType is ignored; attachToRoot is false because
     * RecyclerView attaches the row itself.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.daily_calorie_intake_list_item_fitbit, parent, false);
        return (RecyclerView.ViewHolder)(new ViewHolder(view));
    }

    /**
     * Replaces the list reference and the average together, then forces a full rebind, so from
     * here getItemCount returns items.size().
     */
    public final void processData(List<? extends Object> items, int average, LocalDate currentDay) {
        this.items = items;
        this.dailyCalorieAverage = average;
        this.currentDay = currentDay;
        this.notifyDataSetChanged();
    }

    /**
     * The average is left null here, so even a non-empty items list shows no rows until
     * processData is called.
     */
    public FitbitDayToDayTotalsAdapter(Context context, List<? extends Object> items, FitbitListInformationType fitbitListType, boolean highlightDay) {
        super();
        this.context = context;
        this.items = items;
        this.fitbitListType = fitbitListType;
        this.highlightDay = highlightDay;
    }

    /**
     * A class meant to bind data from a calorie type directly to the UI. Works with calorie,
     * distance, active minutes and steps models
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView lessOrGreatestImage;
        public TextView caloriesConsumed;
        public TextView currentDay;
        /**
         * The "E" pattern in the default locale yields a short weekday name, such as "Mon" in
         * English.
         */
        public SimpleDateFormat dateFormat;
        /**
         * Set by each bind from its item and then formatted into the day label, so it always
         * reflects the last bound item.
         */
        public LocalDate date;

        /**
         * Binds all data and fitbitListType of data to bind to UI
         * @param averageCalories [Int] indicating the average to use in comparison
         * @param item [Object] Either a [CaloriesModel], [DistanceModel], [ActiveMinutesModel]
         *      or [StepsModel]
         * @param context Used to get resources from. [Context]
         * @param currentDate The current date. [LocalDate]
         * @param itemTypeFitbit [FitbitListInformationType] indicating the type of data this
         *      is binding
         * @param highlighted Whether this view should be highlighted or not.
         */
        public final void bind(int averageCalories, Object item, Context context,
                               LocalDate currentDate, FitbitListInformationType itemTypeFitbit, boolean highlighted) {
            // Grab and update all texts for this view
            double value = 0.0D;
            //todo refactor
            switch(itemTypeFitbit) {
                // The calorie count drives the arrow comparison and is also formatted into the
                // calories string resource.
                case CALORIES:
                    CaloriesModel caloriesModel = (CaloriesModel) item;
                    this.date = caloriesModel.getDate();
                    value = caloriesModel.getCalories();
                    TextView caloriesView = this.caloriesConsumed;
                    String caloriesFormat = context.getResources().getString(R.string.fitbit_calories_format);
                    String caloriesText = String
                            .format(caloriesFormat, Arrays.copyOf(new Object[]{caloriesModel.getCalories()}, 1));
                    caloriesView.setText((CharSequence) caloriesText);
                    break;
                case STEPS:
                    StepsModel stepsModel = (StepsModel) item;
                    this.date = stepsModel.getDate();
                    value = stepsModel.getSteps();
                    TextView stepsView = this.caloriesConsumed;
                    String stepsFormat = context.getResources().getString(R.string.fitbit_steps_format);
                    String stepsText = String
                            .format(stepsFormat, Arrays.copyOf(new Object[]{stepsModel.getSteps()}, 1));
                    stepsView.setText((CharSequence) stepsText);
                    break;
                case DISTANCE:
                    DistanceModel distanceModel = (DistanceModel) item;
                    this.date = distanceModel.getDate();
                    value = distanceModel.getDistance();
                    TextView distanceView = this.caloriesConsumed;
                    String distanceFormat = context.getResources().getString(R.string.fitbit_distance_format);
                    // The distance is formatted as a float, while the arrow comparison above uses
                    // the full double value.
                    String distanceText = String
                            .format(distanceFormat, Arrays.copyOf(new Object[]{(float) distanceModel.getDistance()}, 1));
                    distanceView.setText((CharSequence) distanceText);
                    break;
                case EXERCISE:
                    ActiveMinutesModel activeMinutesModel = (ActiveMinutesModel) item;
                    this.date = activeMinutesModel.getDate();
                    value = activeMinutesModel.getActiveMinutes();
                    TextView activeMinutesView = this.caloriesConsumed;
                    String activeMinutesFormat = context.getResources().getString(R.string.fitbit_exercise_format);
                    String activeMinutesText = String
                            .format(activeMinutesFormat, Arrays.copyOf(new Object[]{activeMinutesModel.getActiveMinutes()}, 1));
                    activeMinutesView.setText((CharSequence) activeMinutesText);
            }

            TextView dayView = this.currentDay; //todo better way to update?
            SimpleDateFormat format = this.dateFormat;
            LocalDate itemDate = this.date;
            // The day label comes from the item's own date, so a row for a Monday reads "Mon" in
            // an English locale.
            String dayText = format.format(itemDate.toDate());
            dayView.setText((CharSequence) dayText);
            View view;

            // Rows are reused, so both branches set alpha explicitly; setting it only when
            // highlighted would leave a recycled row at the wrong opacity.
            if (highlighted) {
                view = this.itemView;
                view.setAlpha(1.0F);
            } else {
                view = this.itemView;
                view.setAlpha(0.3F);
            }

            ImageView evaluationImage = this.lessOrGreatestImage;
            Drawable arrow;
            // The comparison is strict: with an average of 2000, a value of 2000 gets the negative
            // arrow and 2001 the positive one.
            if (value > (double) averageCalories) {
                arrow = ContextCompat.getDrawable(context, R.drawable.fitbit_positive_arrow);
            } else {
                arrow = ContextCompat.getDrawable(context, R.drawable.fitbit_negative_arrow);
            }

            evaluationImage.setImageDrawable(arrow);
        }

        /**
         * Looks up the three child views once per holder, so bind can refill them each time the
         * row is recycled.
         */
        public ViewHolder(View view) {
            super(view);
            this.lessOrGreatestImage = (ImageView)view.findViewById(R.id.ivLessOrGreaterEvaluation);
            this.caloriesConsumed = (TextView)view.findViewById(R.id.tvDailyCaloriesConsumed);
            this.currentDay = (TextView)view.findViewById(R.id.tvDailyCalorieIntakeDay);
            this.dateFormat = new SimpleDateFormat("E");
        }

    }

}
