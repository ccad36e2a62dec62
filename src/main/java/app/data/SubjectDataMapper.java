package app.data;

import app.model.SubjectRecord;

import j.b.t.d_2;

/**
 * Maps a SubjectRecord to the body of its response field through method a. An input of any other
 * type fails the cast.
 */
public final class SubjectDataMapper implements d_2 {
    public static final SubjectDataMapper INSTANCE = new SubjectDataMapper();

    @Override
    public final Object a(Object obj) {
        return ((SubjectRecord) obj).response.body;
    }

    private SubjectDataMapper() {
    }
}
