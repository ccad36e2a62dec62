package app.databinding;

/**
 * Ids of the bindable properties and binding variables, as notifyPropertyChanged and setVariable
 * take them. The ids that the binding sources hold as numbers keep their values here: answer 2,
 * hint 11, maxLength 20 and label 26 (EditTextBinding; FlagItemBinding reads its text under 26 too),
 * adapter 1 and context 18 (RecyclerListBinding), and the variables those bindings announce
 * (12, 13, 24, 41).
 */
public class BR {
    public static final int _all = 0;
    public static final int adapter = 1;
    public static final int answer = 2;
    public static final int presenter = 3;
    public static final int item = 4;
    public static final int hint = 11;
    public static final int mealItem = 12;
    public static final int foodItem = 13;
    public static final int context = 18;
    public static final int maxLength = 20;
    public static final int viewModel = 24;
    public static final int label = 26;
    public static final int model = 41;
}
