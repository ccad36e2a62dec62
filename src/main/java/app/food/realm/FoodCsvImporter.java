/*
 * Reads every row of a CSV reader into Food objects and saves them all to Realm in one transaction
 * after the whole file has been parsed. Each row must have all eight expected columns. A missing
 * column stops the import before anything is saved. Any exception, including one from the
 * transaction, is rethrown wrapped in a RuntimeException.
 */
package app.food.realm;

import android.text.Html;
import android.text.Spanned;

import com.jaldevio.sdk.baselineapp.privavex.realm.objects.Food;

import com.github.doyaaaaaken.kotlincsv.client.CsvFileReader;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A function that turns the rows of a CSV reader into [Food] items and saves them to Realm.
 */
public final class FoodCsvImporter extends Lambda implements Function1 {

  public final Realm realm;

  public FoodCsvImporter(Realm realm) {
    // The 1 tells the Kotlin lambda base class that this function takes one argument.
    super(1);
    this.realm = realm;
  }

  /**
   * The argument must be a CsvFileReader, and a Kotlin caller gets back Unit, which is the return
   * value of a function with no result.
   */
  @Override public Object invoke(Object o) {
    CsvFileReader reader = (CsvFileReader) o;
    ArrayList<Food> foods = new ArrayList<>();

    try {
      // readAllWithHeader maps each data row by the header names, so the column names below must
      // match the header text exactly.
      for (Map<String, String> item : reader.readAllWithHeader()) {
        Food food = new Food();
        String value = item.get("Food Code");
        // A missing column in any row aborts the whole import, because the foods collected so far
        // are only written after the loop.
        if (value == null) {
          throw new IllegalStateException("".toString());
        }

        // The food code is stored as it is, without the HTML decoding applied to the other
        // columns.
        food.setId(value);
        value = item.get("Food Name");
        if (value == null) {
          throw new IllegalStateException("".toString());
        }
        // Each value is decoded from HTML twice, then trailing line breaks are stripped
        Spanned text = Html.fromHtml(Html.fromHtml(value).toString());
        // fromHtml can append newlines for block elements, and this loop removes every trailing
        // one, leaving an empty value as empty.
        while (text.length() > 0 && text.charAt(text.length() - 1) == '\n') {
          text = (Spanned) text.subSequence(0, text.length() - 1);
        }

        food.setName(text.toString());
        value = item.get("Energy (kcal)");
        if (value == null) {
          throw new IllegalStateException("".toString());
        }
        text = Html.fromHtml(Html.fromHtml(value).toString());
        while (text.length() > 0 && text.charAt(text.length() - 1) == '\n') {
          text = (Spanned) text.subSequence(0, text.length() - 1);
        }

        // Nutrient values stay strings, so units or non-numeric text from the file are kept as
        // written.
        food.setCalories(text.toString());
        value = item.get("Sodium (mg)");
        if (value == null) {
          throw new IllegalStateException("".toString());
        }
        text = Html.fromHtml(Html.fromHtml(value).toString());
        while (text.length() > 0 && text.charAt(text.length() - 1) == '\n') {
          text = (Spanned) text.subSequence(0, text.length() - 1);
        }

        food.setSodium(text.toString());
        value = item.get("Carbohydrate (g)");
        if (value == null) {
          throw new IllegalStateException("".toString());
        }
        text = Html.fromHtml(Html.fromHtml(value).toString());
        while (text.length() > 0 && text.charAt(text.length() - 1) == '\n') {
          text = (Spanned) text.subSequence(0, text.length() - 1);
        }

        food.setCarbohydrates(text.toString());
        value = item.get("Fat (g)");
        if (value == null) {
          throw new IllegalStateException("".toString());
        }
        text = Html.fromHtml(Html.fromHtml(value).toString());
        while (text.length() > 0 && text.charAt(text.length() - 1) == '\n') {
          text = (Spanned) text.subSequence(0, text.length() - 1);
        }

        food.setFat(text.toString());
        value = item.get("Protein (g)");
        if (value == null) {
          throw new IllegalStateException("".toString());
        }
        text = Html.fromHtml(Html.fromHtml(value).toString());
        while (text.length() > 0 && text.charAt(text.length() - 1) == '\n') {
          text = (Spanned) text.subSequence(0, text.length() - 1);
        }

        food.setProtein(text.toString());
        value = item.get("Potassium (mg)");
        if (value == null) {
          throw new IllegalStateException("".toString());
        }
        text = Html.fromHtml(Html.fromHtml(value).toString());
        while (text.length() > 0 && text.charAt(text.length() - 1) == '\n') {
          text = (Spanned) text.subSequence(0, text.length() - 1);
        }

        food.setPotassium(text.toString());
        foods.add(food);
      }

      // All rows go to Realm in one transaction, so either every parsed food is saved or none are.
      realm.executeTransaction(new FoodListTransaction(foods));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }

    return Unit.INSTANCE;
  }
}
