/*
 * Reads and writes DeviceApiModel as a JSON object with Moshi, one field at a time. fromJson
 * matches each key by its index in options and hands the value to the string, int or nullable
 * DateTime adapter taken from the Moshi instance at construction. Missing string fields fall back
 * to empty strings, while a missing batteryLevel throws. toJson writes all seven keys in a fixed
 * order.
 */
package com.jaldevio.fitbit.sdk.api.responses.devices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.joda.time.DateTime

class DeviceApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceApiModel>() {
    /**
     * The key order here sets the indices that selectName returns in fromJson, so reordering
     * breaks the when branches.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("battery", "batteryLevel", "deviceVersion", "id", "lastSyncTime",
                    "mac", "type")

    /**
     * One string adapter is shared by all five string fields.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "battery")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Integer.TYPE, emptySet(), "batteryLevel")

    private val nullableDateTimeAdapter: JsonAdapter<DateTime?> =
            moshi.adapter(DateTime::class.java, emptySet(), "lastSyncTime")

    override fun toString(): String = "GeneratedJsonAdapter(DeviceApiModel)"

    override fun fromJson(reader: JsonReader): DeviceApiModel {
        var battery: String? = null
        var batteryLevel: Int? = null
        var deviceVersion: String? = null
        var id: String? = null
        var lastSyncTime: DateTime? = null
        // Records whether lastSyncTime was present; an explicit JSON null is accepted for this
        // field, unlike the string fields.
        var lastSyncTime_isSet = false
        var mac: String? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for any string field throws, although an absent key later
                // defaults to an empty string.
                0 -> battery = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'battery' was null at ${reader.path}")
                // batteryLevel must be present and non-null, because the constructor call below
                // gives it no default.
                1 -> batteryLevel = intAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'batteryLevel' was null at ${reader.path}")
                2 -> deviceVersion = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'deviceVersion' was null at ${reader.path}")
                3 -> id = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                4 -> {
                    lastSyncTime = nullableDateTimeAdapter.fromJson(reader)
                    lastSyncTime_isSet = true
                }
                5 -> mac = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'mac' was null at ${reader.path}")
                6 -> type = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'type' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"batteryLevel":80} yields empty strings, a null lastSyncTime and batteryLevel
        // 80, while {} throws JsonDataException.
        return DeviceApiModel(
                battery = battery ?: "",
                batteryLevel = batteryLevel
                        ?: throw JsonDataException("Required property 'batteryLevel' missing at ${reader.path}"),
                deviceVersion = deviceVersion ?: "",
                id = id ?: "",
                lastSyncTime = if (lastSyncTime_isSet) lastSyncTime else null,
                mac = mac ?: "",
                type = type ?: ""
        )
    }

    override fun toJson(writer: JsonWriter, value: DeviceApiModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as options, including mac, which the app model drops.
        writer.beginObject()
        writer.name("battery")
        stringAdapter.toJson(writer, value.battery)
        writer.name("batteryLevel")
        intAdapter.toJson(writer, value.batteryLevel)
        writer.name("deviceVersion")
        stringAdapter.toJson(writer, value.deviceVersion)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("lastSyncTime")
        // lastSyncTime may be written as JSON null; the other fields are non-null types.
        nullableDateTimeAdapter.toJson(writer, value.lastSyncTime)
        writer.name("mac")
        stringAdapter.toJson(writer, value.mac)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
