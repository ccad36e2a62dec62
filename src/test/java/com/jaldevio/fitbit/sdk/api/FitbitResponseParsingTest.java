/*
 * Parses Fitbit step responses with a Moshi instance that holds the three Joda date and time
 * adapters plus Kotlin reflection, and maps the result to step models. One test follows a
 * well-formed response to one model per day; the other shows that a null entry value fails
 * parsing.
 */
package com.jaldevio.fitbit.sdk.api;

import static org.junit.Assert.assertEquals;

import com.jaldevio.fitbit.sdk.api.responses.steps.GetStepsResponseAPIModel;
import com.jaldevio.fitbit.sdk.models.steps.StepsModel;
import com.jaldevio.fitbit.sdk.utils.moshi.FitbitDateTimeAdapter;
import com.jaldevio.fitbit.sdk.utils.moshi.FitbitLocalDateAdapter;
import com.jaldevio.fitbit.sdk.utils.moshi.FitbitLocalTimeAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.util.List;

import org.joda.time.LocalDate;
import org.junit.Test;

/** Fitbit JSON responses through the generated adapters, the Joda adapters and the API mappers. */
public class FitbitResponseParsingTest {
    // Built as FitbitAPI builds it.
    private final Moshi moshi = new Moshi.Builder()
            .add(new FitbitLocalDateAdapter())
            .add(new FitbitLocalTimeAdapter())
            .add(new FitbitDateTimeAdapter())
            .add(new KotlinJsonAdapterFactory())
            .build();

    @Test
    public void stepsResponseMapsToOneModelPerDay() throws Exception {
        // Each value is a JSON string that comes out as an int, 8421 and 0 here; parsing succeeds
        // despite the unknown extra field.
        String json = "{\"activities-steps\":[{\"dateTime\":\"2026-12-14\",\"value\":\"8421\",\"extra\":1},"
                + "{\"dateTime\":\"2026-12-15\",\"value\":\"0\"}]}";
        // fromJson builds the response model, and StepsMapper.INSTANCE turns each activities-steps
        // entry into a StepsModel, keeping their order.
        List<StepsModel> steps = StepsMapper.INSTANCE.apply(moshi.adapter(GetStepsResponseAPIModel.class).fromJson(json));
        assertEquals(2, steps.size());
        assertEquals(new LocalDate(2026, 12, 14), steps.get(0).getDate());
        assertEquals(8421, steps.get(0).getSteps());
        assertEquals(new LocalDate(2026, 12, 15), steps.get(1).getDate());
        assertEquals(0, steps.get(1).getSteps());
    }

    @Test(expected = JsonDataException.class)
    public void stepsEntryWithNullValueIsRejected() throws Exception {
        // No model is built: fromJson itself throws JsonDataException on the null value.
        moshi.adapter(GetStepsResponseAPIModel.class)
                .fromJson("{\"activities-steps\":[{\"dateTime\":\"2026-12-14\",\"value\":null}]}");
    }
}
