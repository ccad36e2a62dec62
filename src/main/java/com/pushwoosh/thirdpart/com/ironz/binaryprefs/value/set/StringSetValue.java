package com.pushwoosh.thirdpart.com.ironz.binaryprefs.value.set;

import com.pushwoosh.thirdpart.com.ironz.binaryprefs.serialization.PreferenceEngine;
import com.pushwoosh.thirdpart.com.ironz.binaryprefs.serializer.SetSerializer;
import com.pushwoosh.thirdpart.com.ironz.binaryprefs.serialization.value.PreferenceValue;

import java.util.HashSet;
import java.util.Set;

public final class StringSetValue implements PreferenceValue {
    public final Set<String> values;
    public final SetSerializer serializer;

    public StringSetValue(Set<String> set, PreferenceEngine preferenceEngine) {
        this.values = set;
        // The set is kept as given, not copied, so later changes to it show up in serialize.
        this.serializer = preferenceEngine.getSetSerializer();
    }

    @Override
    public byte[] serialize() {
        return this.serializer.serialize(this.values);
    }

    @Override
    public Object getValue() {
        // Returns a new mutable copy, so changing the result never touches the stored set.
        return new HashSet(this.values);
    }
}
