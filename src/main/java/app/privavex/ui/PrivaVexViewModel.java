/*
 * Presenter for the food diary screen that keeps one adapter, one observable entry list and one
 * empty flag per meal type. subscribeToEvents subscribes a MealEntriesConsumer to each meal's
 * repository stream and registers each subscription with addDisposable. Each emission then
 * refreshes that meal's state and the overall allEmpty flag. Row actions reach this class through
 * PrivaVexCallback and are passed on to the PrivaVexView.
 */
package app.privavex.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.data.SubjectRepository;
import app.engagement.action.QuestionnaireRepository;
import app.ui.base.BasePresenter;
import app.privavex.model.MealType;
import app.food.diary.realm.PrivaVexRepository;

import com.jaldevio.sdk.baselineapp.privavex.realm.objects.PrivaVex;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class PrivaVexViewModel extends BasePresenter<QuestionnaireRepository, PrivaVexView> implements PrivaVexCallback {
    public final PrivaVexAdapter breakfastAdapter;
    public final PrivaVexAdapter lunchAdapter;
    public final PrivaVexAdapter dinnerAdapter;
    public final PrivaVexAdapter snackAdapter;

    /**
     * Each list starts as Kotlin's shared EmptyList, so allEntriesEmpty reports true until a
     * stream delivers a non-empty result.
     */
    public ObservableField<List<PrivaVex>> breakfastEntries = new ObservableField<List<PrivaVex>>((List) EmptyList.INSTANCE);
    public ObservableBoolean breakfastEmpty = new ObservableBoolean(true);

    public ObservableField<List<PrivaVex>> lunchEntries = new ObservableField<List<PrivaVex>>((List) EmptyList.INSTANCE);
    public ObservableBoolean lunchEmpty = new ObservableBoolean(true);

    public ObservableField<List<PrivaVex>> dinnerEntries = new ObservableField<List<PrivaVex>>((List) EmptyList.INSTANCE);
    public ObservableBoolean dinnerEmpty = new ObservableBoolean(true);

    public ObservableField<List<PrivaVex>> snackEntries = new ObservableField<List<PrivaVex>>((List) EmptyList.INSTANCE);
    public ObservableBoolean snackEmpty = new ObservableBoolean(true);

    /**
     * Starts false, unlike the per-meal flags, and is brought in line with the lists when
     * subscribeToEvents or a consumer recomputes it.
     */
    public ObservableBoolean allEmpty = new ObservableBoolean(false);

    /**
     * Forwards the row event unchanged to the screen through the inherited view field.
     */
    @Override
    public void onMealAdded(PrivaVex meal) {
        if(meal == null) {
            Intrinsics.checkNotNullParameter(meal, "meal");
        }

        ((PrivaVexView)this.view).onMealAdded(meal);
    }

    @Override
    public void onMealRemoved(PrivaVex meal) {
        if(meal == null) {
            Intrinsics.checkNotNullParameter(meal, "meal");
        }

        ((PrivaVexView)this.view).onMealRemoved(meal);
    }

    /**
     * Consumer indexes 0 to 3 must stay paired with BREAKFAST, LUNCH, DINNER and SNACK in this
     * order, because MealEntriesConsumer chooses which fields to update by index.
     */
    @SuppressLint("CheckResult")
    @Override
    public void subscribeToEvents() {
        addDisposable(PrivaVexRepository.INSTANCE.getDiariesByMealType(MealType.BREAKFAST)
                .subscribe(new MealEntriesConsumer(0, this)));

        addDisposable(PrivaVexRepository.INSTANCE.getDiariesByMealType(MealType.LUNCH)
                .subscribe(new MealEntriesConsumer(1, this)));

        addDisposable(PrivaVexRepository.INSTANCE.getDiariesByMealType(MealType.DINNER)
                .subscribe(new MealEntriesConsumer(2, this)));

        addDisposable(PrivaVexRepository.INSTANCE.getDiariesByMealType(MealType.SNACK)
                .subscribe(new MealEntriesConsumer(3, this)));

        // Recomputed from the fields' current contents after subscribing, so the flag matches the
        // lists even if no stream has emitted yet.
        allEmpty.set(allEntriesEmpty());
        this.notifyChange();
    }

    /**
     * True only when all four lists are non-null and empty; a null list counts as non-empty, and
     * the first list that is not empty ends the checks early.
     */
    public final boolean allEntriesEmpty() {
        boolean empty;
        decided: {
            allChecked: {
                List entries = (List)this.dinnerEntries.get();
                if(entries != null ? entries.isEmpty() : false) {
                    entries = (List)this.breakfastEntries.get();
                    if(entries != null ? entries.isEmpty() : false) {
                        entries = (List)this.lunchEntries.get();
                        if(entries != null ? entries.isEmpty() : false) {
                            entries = (List)this.snackEntries.get();
                            if(entries != null ? entries.isEmpty() : false) {
                                break allChecked;
                            }
                        }
                    }
                }

                empty = false;
                break decided;
            }

            empty = true;
        }

        return empty;
    }

    @Override
    public SubjectRepository createRepository(Context context, Bundle bundle) {
        return new QuestionnaireRepository(context);
    }

    /**
     * Each adapter starts with an empty list and this presenter as its callback, so row actions
     * come back to onMealAdded and onMealRemoved.
     */
    public PrivaVexViewModel(Context context, PrivaVexView view) {
        super(context, view);
        this.breakfastAdapter = new PrivaVexAdapter(new ArrayList(), this);
        this.lunchAdapter = new PrivaVexAdapter(new ArrayList(), this);
        this.dinnerAdapter = new PrivaVexAdapter(new ArrayList(), this);
        this.snackAdapter = new PrivaVexAdapter(new ArrayList(), this);
    }
}
