/*
 * Gson-mapped date settings whose initial values remain when JSON omits a key, plus resolveFormat,
 * which adapts a pattern's hour and minute fields to the clock format.
 */
package app.survey.question.datetime;

import com.google.gson.annotations.SerializedName;

public class DateFormatSettings {
    @SerializedName("Behaviour")
    public int behaviour = 3;

    @SerializedName("Format")
    public String format = "";

    @SerializedName("ClockFormat")
    public String clockFormat = "";

    public String resolveFormat(){
        String ddd;
        // Matching is case-sensitive, so month MM is untouched: clock "12" turns "dd/MM/yyyy
        // HH:mm" into "dd/MM/yyyy hh:mma", and "24" turns it back.
        if(clockFormat != null && clockFormat.equals("24")) {
            ddd = format.replace("hh", "HH");
            ddd = ddd.replace("mma", "mm");
        }else{
            ddd = format.replace("HH", "hh");
            if( !ddd.contains("mma")){
                ddd = ddd.replace("mm", "mma");
            }
        }
        return ddd;
    }
}
