package app.survey.question.datetime;

/**
 * These are the defaults when there is no config or it parses to null: behaviour 3, an empty
 * format and an empty clock format.
 */
public class DateFormatSettings {
    @d.g.d.y.b("Behaviour")
    public int behaviour = 3;

    @d.g.d.y.b("Format")
    public String format = "";

    @d.g.d.y.b("ClockFormat")
    public String clockFormat = "";

    /**
     * Any clock value except "24", including empty, gives the 12-hour pattern.
     */
    public String resolveFormat(){
        String ddd;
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
