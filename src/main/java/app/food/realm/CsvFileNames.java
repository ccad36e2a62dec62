/*
 * Maps a language code to the name of the food CSV file for that region. The match is exact and
 * case-sensitive, so "en" or "EN-gb" fall through to the empty string.
 */
package app.food.realm;

import kotlin.jvm.internal.Intrinsics;

/**
 * A helper object to return the CSV file name for a language code.
 */
public final class CsvFileNames {

  public static final String fileForLanguage(String languageCode)  {
    // Intrinsics.areEqual is a null-safe equals, so a null code also reaches the empty-string
    // return.
    if (Intrinsics.areEqual((Object) languageCode, (Object) "EN") ||
        Intrinsics.areEqual((Object) languageCode, (Object) "EN-GB")) {
      return "uk_food.csv";
    } else if (Intrinsics.areEqual((Object) languageCode, (Object) "EN-US")
        || Intrinsics.areEqual((Object) languageCode, (Object) "es-us")){
      return "us_food.csv";
    } else if (Intrinsics.areEqual((Object) languageCode, (Object) "IT")) {
      return "italian_food.csv";
    } else if (Intrinsics.areEqual((Object) languageCode, (Object) "JA")){
      return "japanese_food.csv";
    } else if (Intrinsics.areEqual((Object) languageCode, (Object) "ZH_S")){
      return "chinese_food.csv";
    } else if (Intrinsics.areEqual((Object) languageCode, (Object) "SV")){
      return "swedish_food.csv";
    } else if (Intrinsics.areEqual((Object) languageCode, (Object) "ES")){
      return "es_food.csv";
    }
    // An empty name means no file is known for the code.
    return "";
  }
}
