package app.profile.db.mapping;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function to the Rx function interface.
public final class FunctionDelegate implements Function {
    /**
     * A null function is accepted here but fails with NullPointerException when apply runs.
     */
    public final Function1 function;

    @Override
    public final Object apply(Object obj) {
        return function.invoke(obj);

    }
    public FunctionDelegate(Function1 function) {
        this.function= function;
    }

}
