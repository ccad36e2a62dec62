package app.data.util

import android.content.Context
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.jaldevio.sdk.core.service.SyncService

/**
 * The persistent queue of requests waiting to be sent (SyncService works them off). Each entry
 * holds the kind of request, its JSON and the id of the local record it is about; it is kept under
 * the key "kind#id", which is what getPendingRequestTagsForSubjectId returns and what dequeueRequest
 * and get take. An entry stays after it is sent (SyncService leaves it); a dequeued one is no longer
 * pending, while its JSON stays readable through get, as SyncService reads it after the dequeue.
 */
class RequestCache : Submitter {

    override fun submit(context: Context, requestTag: String, json: String, id: String) {
        enqueueRequest(context, requestTag, json, id)
    }

    fun enqueue(context: Context, requestTag: String, json: String, id: String) {
        enqueueRequest(context, requestTag, json, id)
    }

    companion object {
        private const val PREFS = "RequestCache"
        private const val DEQUEUED = "RequestCache.dequeued"
        private const val SEPARATOR = "#"

        @JvmField
        val INSTANCE = RequestCache()

        @JvmStatic
        fun put(context: Context, requestTag: String, json: String, id: String) {
            enqueueRequest(context, requestTag, json, id)
        }

        /** A tag that is already an entry key keeps its kind and is filed under the new id. */
        @JvmStatic
        fun enqueueRequest(context: Context, requestTag: String, json: String, id: String) {
            val kind = requestTag.substringBefore(SEPARATOR)
            prefs(context).edit().putString(kind + SEPARATOR + id, json).apply()
            SyncService.enqueue(context, kind, json, id)
        }

        @JvmStatic
        fun dequeueRequest(context: Context, tag: String) {
            val json = prefs(context).getString(tag, null) ?: return
            context.getSharedPreferences(DEQUEUED, Context.MODE_PRIVATE).edit().putString(tag, json).apply()
            prefs(context).edit().remove(tag).apply()
        }

        /**
         * The entries of the record whose requests still wait to be sent: their SyncService work is
         * queued, or waits to retry after a failure. One that was sent, or is being sent, is not pending.
         */
        @JvmStatic
        fun getPendingRequestTagsForSubjectId(context: Context, id: String): List<String> =
            prefs(context).all.keys.filter { it.substringAfter(SEPARATOR) == id && waiting(context, it) }.sorted()

        private fun waiting(context: Context, tag: String): Boolean =
            WorkManager.getInstance(context)
                .getWorkInfosForUniqueWork(tag.substringBefore(SEPARATOR) + tag.substringAfter(SEPARATOR)).get()
                .any { it.state == WorkInfo.State.ENQUEUED || it.state == WorkInfo.State.BLOCKED }

        @JvmStatic
        operator fun get(context: Context, tag: String): String =
            prefs(context).getString(tag, null)
                ?: context.getSharedPreferences(DEQUEUED, Context.MODE_PRIVATE).getString(tag, null) ?: ""

        private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    }
}
