/*
 * Bindable holder for one journey row. JourneyAdapter sorts items by date and matches them by id
 * and type, so those fields must be set before an item is added.
 */
package app.home;

import android.content.Context;

import java.util.Date;
import androidx.databinding.BaseObservable;

/**
 * Data object relating to a journey item.
 */
public class JourneyItem extends BaseObservable {

    public JourneyType type;
    public String id;
    public String title;
    public String description;
    public Context context;
    public Date date;

    public JourneyItem(Context context) {
        this.context = context;
    }
}
