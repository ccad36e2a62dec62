/*
 * Fills a food list adapter for display. The adapter starts empty, the food list is fetched from
 * the repository when the presenter is constructed, and onCreate runs the base init before handing
 * the adapter a copy of that list sorted by name.
 */
package app.privavex.addfood;

import android.content.Context;
import android.os.Bundle;

import app.data.SubjectRepository;
import app.engagement.action.QuestionnaireRepository;
import app.food.diary.realm.PrivaVexRepository;
import app.ui.base.BasePresenter;

import com.jaldevio.sdk.baselineapp.privavex.realm.objects.Food;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class AddFoodPresenter extends BasePresenter<QuestionnaireRepository, PermissionCallbacksStub> {
    public FoodListAdapter adapter = new FoodListAdapter(EmptyList.INSTANCE);
    /**
     * Fetched once at construction; onCreate sorts this list but does not reload it.
     */
    public List<? extends Food> foods = PrivaVexRepository.INSTANCE.getFoods();

    public AddFoodPresenter(Context context, PermissionCallbacksStub permissionCallbacksStub) {
        super(context, permissionCallbacksStub);
    }

    @Override
    public SubjectRepository createModel(Context context, Bundle bundle) {
        return new QuestionnaireRepository(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        init(bundle);
        this.adapter.setFoods(CollectionsKt.sortedWith(this.foods, new FoodNameComparator()));
    }
}
