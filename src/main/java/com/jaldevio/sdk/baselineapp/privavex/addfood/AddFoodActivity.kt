/*
 * Shows the presenter's food list with a toolbar search and lets the user add a food to a meal.
 * The adapter's Add action builds a dialog with a meal spinner, a unit spinner and a quantity
 * field. The spinner listeners and AddFoodClickListener all receive this activity, and the
 * positive button also gets the unit spinner, the quantity field and the chosen food. Each change
 * to the search text filters presenter.foods again and gives the result back to the same adapter.
 */
package com.jaldevio.sdk.baselineapp.privavex.addfood

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.SearchView
import androidx.databinding.ViewDataBinding
import app.databinding.AddFoodBinding
import app.privavex.addfood.AddFoodClickListener
import app.privavex.addfood.PermissionCallbacksStub
import app.privavex.addfood.AddFoodPresenter
import app.privavex.addfood.DismissClickListener
import app.privavex.addfood.FoodActionListener
import app.privavex.addfood.MealTypeListener
import app.privavex.addfood.MetricTypeListener
import app.privavex.input.DecimalInputFilter
import app.privavex.model.MealType
import app.privavex.model.MeasurementUnit
import app.ui.base.BasePresenter
import app.ui.base.BaseQuestionnaireActivity
import com.jaldevio.sdk.asz10910.R
import com.jaldevio.sdk.baselineapp.privavex.realm.objects.Food
import h.z.v

class AddFoodActivity : BaseQuestionnaireActivity(), SearchView.OnQueryTextListener {

    //region Basic functionality.

    /**
     * The meal and unit last chosen in the add dialog's spinners (MealTypeListener,
     * MetricTypeListener); AddFoodClickListener stores the entry with them.
     */
    @JvmField
    var mealType: MealType? = null

    @JvmField
    var metricType: MeasurementUnit? = null

    override fun getLayoutId() = R.layout.activity_add_food

    /**
     * The casts expect the binding inflated from activity_add_food and the presenter made by
     * createPresenter; any other pair throws ClassCastException.
     */
    override fun bindItem(binding: ViewDataBinding, presenter: BasePresenter<*, *>) {
        (binding as AddFoodBinding).bind(presenter as AddFoodPresenter)
    }

    /**
     * The presenter gets the application context, not the activity, so it doesn't hold a reference
     * to this screen.
     */
    override fun createPresenter() = AddFoodPresenter(applicationContext, PermissionCallbacksStub())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarTitle("", true)

        (presenter as AddFoodPresenter).adapter.listener = object : FoodActionListener {
            // Add, the only action, opens the add dialog.
            override fun onFoodAction(food: Food, action: FoodActionListener.FoodAction) {
                when (action) {
                    FoodActionListener.FoodAction.Add -> {
                        // A new dialog view and new spinner adapters are built on every Add, so
                        // nothing chosen before carries over to the next food.
                        val view = LayoutInflater.from(this@AddFoodActivity).inflate(R.layout.add_food_dialog, null)
                        val mealSpinner = view.findViewById<AppCompatSpinner>(R.id.meal_dropdown)
                        val etMealQuantity = view.findViewById<EditText>(R.id.quantity_edittext)
                        val metricSpinner = view.findViewById<AppCompatSpinner>(R.id.metric_dropdown)

                        val adapter = ArrayAdapter(
                            this@AddFoodActivity,
                            android.R.layout.simple_spinner_dropdown_item,
                            v.b(this@AddFoodActivity)
                        )
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        mealSpinner.adapter = adapter
                        mealSpinner.onItemSelectedListener = MealTypeListener(this@AddFoodActivity, mealSpinner)

                        val adapterMetric =
                            ArrayAdapter(
                                this@AddFoodActivity,
                                android.R.layout.simple_spinner_dropdown_item,
                                v.c(this@AddFoodActivity)
                            )
                        adapterMetric.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        metricSpinner.adapter = adapterMetric
                        metricSpinner.onItemSelectedListener =
                            MetricTypeListener(this@AddFoodActivity, metricSpinner, etMealQuantity, view, food)

                        etMealQuantity.filters = arrayOf<InputFilter>(DecimalInputFilter(7, 1))
                        val builder = AlertDialog.Builder(this@AddFoodActivity)
                        builder.setView(view)
                        builder.setTitle(food.name)

                        // The listener gets the same spinner, quantity field and food, so it reads
                        // their values only when the button is pressed; AlertDialog buttons then
                        // dismiss the dialog.
                        builder.setPositiveButton(
                            getString(R.string.Food_Diary_add),
                            AddFoodClickListener(this@AddFoodActivity, metricSpinner, etMealQuantity, view, food)
                        )
                        builder.setNegativeButton(getString(R.string.cancel), DismissClickListener.INSTANCE)
                        builder.show()
                    }
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Finishing on Up closes this screen, but the result still comes from super.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    //endregion

    //region Search handling.

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.add_food_menu, menu)
        (menu?.findItem(R.id.action_search)?.actionView as SearchView).setOnQueryTextListener(this)
        return true
    }

    /**
     * Returning false leaves the submit to the SearchView's default handling; filtering already
     * ran on every keystroke.
     */
    override fun onQueryTextSubmit(query: String) = false

    override fun onQueryTextChange(newText: String): Boolean {
        val presenter = this.presenter as AddFoodPresenter
        // Splitting on single spaces gives empty pieces for runs of spaces, which are dropped, so
        // "  green  apple" becomes ["green", "apple"].
        val tokens = newText.split(" ").filter { it.isNotEmpty() }.map { it.trim() }
        // A query of only spaces has no tokens and falls back to the full sorted list.
        val items = if (newText.isNotEmpty() && tokens.isNotEmpty()) {
            // Names equal to the first token, ignoring case, come first. For "apple", "Apple" is
            // listed before "Apple pie" and "Green apple", which follow in name order.
            val top = presenter.foods
                .filter { it.name.equals(tokens[0], true) && tokens.all { token -> it.name.contains(token, true) } }
                .sortedBy { it.name }
            // Entries already in top are skipped, so no food is listed twice.
            val matching = presenter.foods
                .filter { tokens.all { token -> it.name.contains(token, true) } && !top.contains(it) }
                .sortedBy { it.name }
            top + matching
        } else {
            presenter.foods.sortedBy { it.name }
        }
        // The adapter's list is replaced with the new one, and returning true marks the change as
        // handled.
        presenter.adapter.setFoods(items)
        return true
    }

    //endregion

}
