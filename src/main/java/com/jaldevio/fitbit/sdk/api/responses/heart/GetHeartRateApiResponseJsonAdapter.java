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
 * Maps the "activities-heart" array to the days list. A missing key is allowed and yields the
 * default list.
 */
public final class GetHeartRateApiResponseJsonAdapter extends r<GetHeartRateApiResponse> {
    public final u.a options;
    public final r<List<HeartRateApiModel>> listOfHeartRateApiModelAdapter;

    public GetHeartRateApiResponseJsonAdapter(c0 moshi) {
        super();
        if (moshi == null) {
            h_2.a("moshi");
            throw null;
        }
        u.a readerOptions = u.a.a("activities-heart");
        h_2.a(readerOptions, "JsonReader.Options.of(\"activities-heart\")");
        // The single option gives "activities-heart" index 0.
        this.options = readerOptions;
        r<List<HeartRateApiModel>> daysAdapter = moshi.a(
                d.g.c.o.h_2.a(List.class, new Type[]{HeartRateApiModel.class}), k_2.a, "days");
        h_2.a(daysAdapter, "moshi.adapter<List<Heart…tions.emptySet(), \"days\")");
        this.listOfHeartRateApiModelAdapter = daysAdapter;
    }

    @Override
    public GetHeartRateApiResponse fromJson(u reader) {
        if (reader != null) {
            reader.b();
            List<HeartRateApiModel> list = null;
            while (reader.j()) {
                int index = reader.a(this.options);
                if (index != -1) {
                    // An explicit null under "activities-heart" throws, while an absent key is
                    // filled in below.
                    if (index == 0 && (list = this.listOfHeartRateApiModelAdapter.fromJson(reader)) == null) {
                        throw new JsonDataException(a.a(reader,
                                a.a("Non-null value 'days' was null at ")));
                    }
                } else {
                    reader.v();
                    reader.w();
                }
            }
            reader.d();
            // Default instance supplies the list when "activities-heart" is absent
            GetHeartRateApiResponse getHeartRateApiResponse = new GetHeartRateApiResponse(null, 1,
                    null);
            // Only a missing key reaches this branch, because a null value has already thrown.
            if (list == null) {
                list = getHeartRateApiResponse.getDays();
            }
            return getHeartRateApiResponse.copy(list);
        }
        h_2.a("reader");
        throw null;
    }

    @Override
    public void toJson(z writer, GetHeartRateApiResponse getHeartRateApiResponse) {
        if (writer != null) {
            // A null response model throws instead of writing JSON null.
            if (getHeartRateApiResponse != null) {
                writer.b();
                writer.a("activities-heart");
                this.listOfHeartRateApiModelAdapter.toJson(writer, getHeartRateApiResponse.getDays());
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
        return "GeneratedJsonAdapter(GetHeartRateApiResponse)";
    }
}
