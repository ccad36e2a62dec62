package com.jaldevio.fitbit.sdk.api.responses.heart;

import com.squareup.moshi.JsonDataException;

import d.b.a.a.a;
import d.l.a.c0;
import d.l.a.r;
import d.l.a.u;
import d.l.a.z;

import java.lang.reflect.Type;
import java.util.List;

import l.l.k_2;
import l.p.c.h_2;

/**
 * Both zone lists share one list adapter, so only the key decides which field a list fills.
 */
public final class HeartRateValuesApiModelJsonAdapter extends r<HeartRateValuesApiModel> {
    public final u.a options;
    public final r<List<HeartRateZoneAPIModel>> listOfHeartRateZoneAPIModelAdapter;
    public final r<Integer> intAdapter;

    public HeartRateValuesApiModelJsonAdapter(c0 moshi) {
        super();
        if (moshi == null) {
            h_2.a("moshi");
            throw null;
        }
        // The option order fixes the indices: 0 is customHeartRateZones, 1 is heartRateZones and 2
        // is restingHeartRate. Reordering here would silently swap fields in fromJson.
        u.a readerOptions = u.a.a("customHeartRateZones", "heartRateZones", "restingHeartRate");
        h_2.a(readerOptions, "JsonReader.Options.of(\"c…nes\", \"restingHeartRate\")");
        this.options = readerOptions;
        r<List<HeartRateZoneAPIModel>> zonesAdapter =
                moshi.a(d.g.c.o.h_2.a(List.class, new Type[]{HeartRateZoneAPIModel.class}),
                        k_2.a, "customHeartRateZones");
        h_2.a(zonesAdapter, "moshi.adapter<List<Heart…, \"customHeartRateZones\")");
        this.listOfHeartRateZoneAPIModelAdapter = zonesAdapter;
        r<Integer> restingHeartRateAdapter = moshi.a(Integer.TYPE, k_2.a, "restingHeartRate");
        h_2.a(restingHeartRateAdapter, "moshi.adapter<Int>(Int::…et(), \"restingHeartRate\")");
        this.intAdapter = restingHeartRateAdapter;
    }

    @Override
    public HeartRateValuesApiModel fromJson(u reader) {
        if (reader != null) {
            reader.b();
            List<HeartRateZoneAPIModel> list = null;
            List<HeartRateZoneAPIModel> list2 = null;
            Integer restingHeartRate = null;
            while (reader.j()) {
                int index = reader.a(this.options);
                if (index != -1) {
                    // The nesting tests index 2 innermost, then 1, and leaves index 0 to the outer
                    // else branch.
                    if (index != 0) {
                        if (index != 1) {
                            // An explicit null under any of the three keys throws. Only an absent
                            // key falls back to a default.
                            if (index == 2 && (restingHeartRate = this.intAdapter.fromJson(reader)) == null) {
                                throw new JsonDataException(a.a(reader,
                                        a.a("Non-null value 'restingHeartRate' was null at ")));
                            }
                        } else if ((list2 =
                                this.listOfHeartRateZoneAPIModelAdapter.fromJson(reader)) == null) {
                            throw new JsonDataException(a.a(reader,
                                    a.a("Non-null value 'heartRateZones' was null at ")));
                        }
                    } else if ((list = this.listOfHeartRateZoneAPIModelAdapter.fromJson(reader)) == null) {
                        throw new JsonDataException(a.a(reader,
                                a.a("Non-null value 'customHeartRateZones' was null at ")));
                    }
                } else {
                    reader.v();
                    reader.w();
                }
            }
            reader.d();
            // Default instance supplies the values of properties absent from the JSON
            HeartRateValuesApiModel heartRateValuesApiModel = new HeartRateValuesApiModel(null, null, 0, 7, null);
            // Each absent key takes its default on its own. For example, JSON holding only
            // "restingHeartRate": 60 yields both default lists and a resting rate of 60.
            if (list == null) {
                list = heartRateValuesApiModel.getCustomHeartRateZones();
            }
            if (list2 == null) {
                list2 = heartRateValuesApiModel.getHeartRateZones();
            }
            return heartRateValuesApiModel.copy(list, list2,
                    restingHeartRate != null ? restingHeartRate.intValue() : heartRateValuesApiModel.getRestingHeartRate());
        }
        h_2.a("reader");
        throw null;
    }

    @Override
    public void toJson(z writer, HeartRateValuesApiModel heartRateValuesApiModel) {
        if (writer != null) {
            // All three keys are always written, in option order, with the same list adapter used
            // for both zone lists.
            if (heartRateValuesApiModel != null) {
                writer.b();
                writer.a("customHeartRateZones");
                this.listOfHeartRateZoneAPIModelAdapter.toJson(writer, heartRateValuesApiModel.getCustomHeartRateZones());
                writer.a("heartRateZones");
                this.listOfHeartRateZoneAPIModelAdapter.toJson(writer, heartRateValuesApiModel.getHeartRateZones());
                writer.a("restingHeartRate");
                this.intAdapter.toJson(writer, Integer.valueOf(heartRateValuesApiModel.getRestingHeartRate()));
                writer.g();
                return;
            }
            throw new NullPointerException(
                    "value was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            h_2.a("writer");
            throw null;
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(HeartRateValuesApiModel)";
    }
}
