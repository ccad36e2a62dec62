/*
 * Holds a response's FriendsListApiModel entries in a mutable list that starts empty and can only
 * be replaced by a non-null list.
 */
package com.jaldevio.fitbit.sdk.api.responses.friends;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GetFriendsResponseApiModel {
    public List<FriendsListApiModel> friends = new ArrayList<>();

    public final List<FriendsListApiModel> getFriends() {
        return friends;
    }

    /**
     * Stores the passed list itself rather than a copy.
     */
    public final void setFriends(List<FriendsListApiModel> list) {
        if (list != null) {
            this.friends = list;
        } else {
            Intrinsics.checkParameterIsNotNull(list, "<set-?>");
            throw null;
        }
    }
}
