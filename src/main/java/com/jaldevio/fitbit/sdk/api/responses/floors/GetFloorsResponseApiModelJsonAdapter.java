package com.jaldevio.fitbit.sdk.api.responses.floors;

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
 * Maps the "activities-floors" array to the floors list. Unlike the heart response, this key is
 * required and has no default.
 */
public final class GetFloorsResponseApiModelJsonAdapter extends r<GetFloorsResponseApiModel> {
    public final u.a options;
    public final r<List<FloorsApiModel>> listOfFloorsApiModelAdapter;

    public GetFloorsResponseApiModelJsonAdapter(c0 moshi) {
        super();
        if (moshi == null) {
            h_2.a("moshi");
            throw null;
        }
        u.a readerOptions = u.a.a("activities-floors");
        h_2.a(readerOptions, "JsonReader.Options.of(\"activities-floors\")");
        // The single option gives "activities-floors" index 0.
        this.options = readerOptions;
        r<List<FloorsApiModel>> floorsAdapter = moshi.a(
                d.g.c.o.h_2.a(List.class, new Type[]{FloorsApiModel.class}), k_2.a, "floors");
        h_2.a(floorsAdapter, "moshi.adapter<List<Floor…ons.emptySet(), \"floors\")");
        this.listOfFloorsApiModelAdapter = floorsAdapter;
    }

    @Override
    public GetFloorsResponseApiModel fromJson(u reader) {
        if (reader != null) {
            reader.b();
            List<FloorsApiModel> list = null;
            while (reader.j()) {
                int index = reader.a(this.options);
                if (index != -1) {
                    // An explicit null under "activities-floors" throws here rather than being
                    // treated as absent.
                    if (index == 0 && (list = this.listOfFloorsApiModelAdapter.fromJson(reader)) == null) {
                        throw new JsonDataException(a.a(reader,
                                a.a("Non-null value 'floors' was null at ")));
                    }
                } else {
                    reader.v();
                    reader.w();
                }
            }
            reader.d();
            // A list still null at this point means the key never appeared, which also throws. An
            // empty array is accepted.
            if (list != null) {
                return new GetFloorsResponseApiModel(list);
            }
            throw new JsonDataException(a.a(reader,
                    a.a("Required property 'floors' missing at ")));
        }
        h_2.a("reader");
        throw null;
    }

    @Override
    public void toJson(z writer, GetFloorsResponseApiModel getFloorsResponseApiModel) {
        if (writer != null) {
            // A null response model throws, so writing null needs this adapter wrapped with
            // nullSafe().
            if (getFloorsResponseApiModel != null) {
                writer.b();
                writer.a("activities-floors");
                this.listOfFloorsApiModelAdapter.toJson(writer, getFloorsResponseApiModel.getFloors());
                writer.g();
                return;
            }
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        h_2.a("writer");
        throw null;
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(GetFloorsResponseApiModel)";
    }
}
