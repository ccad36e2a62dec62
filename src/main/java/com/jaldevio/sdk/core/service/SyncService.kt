/*
 * Runs one queued server request per WorkManager job and records the outcome locally. The
 * companion's enqueue stores a request kind, a payload and a local record id as input data, and
 * startWork reads them back and sends the call to one of six handlers. Each handler builds or
 * deserialises a request, sends it through ApiClient on the IO scheduler, and keeps its
 * subscription in the shared disposables list. The handlers' result and error callbacks end in
 * finishWork, which resolves the future held in completer with success or retry and then disposes
 * every subscription. Enrolment also writes the server-assigned subject id into the local record
 * and moves cached requests from the local id to that server id.
 */
package com.jaldevio.sdk.core.service

import android.content.Context
import android.util.Log
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.data.EngagementApplication
import app.data.SubjectRepository
import com.mobile.app.data.bus.events.CustomFieldsSetEvent
import com.mobile.app.data.bus.events.SubjectReEnrolledEvent
import com.mobile.app.data.bus.events.SubjectWithdrawnEvent
import app.data.util.Clock
import app.data.util.EventBus
import app.data.util.RequestCache
import app.remote.ApiClient
import app.database.Database
import app.model.AssessmentRecord
import app.engagement.core.storage.model.User as AuthRecord
import app.model.SubjectRecord as EnrolmentRecord
import app.model.SecuritySettings
import app.model.StudyRecord
import app.model.SubjectRecord
import app.query.Query
import app.enrolment.model.EnrolmentStatus
import com.jaldevio.sdk.request.model.QuestionAnswerApiModel
import com.jaldevio.sdk.request.model.SubmitQuestionnaireRequestApiModel
import com.jaldevio.sdk.request.model.request.EnrolSubjectRequest
import com.jaldevio.sdk.request.model.request.ReEnrolSubjectRequest
import com.jaldevio.sdk.request.model.request.SetSubjectCustomFieldsRequest
import com.jaldevio.sdk.request.model.request.SubmitQuestionnaireRequest
import com.jaldevio.sdk.request.model.request.UpdateSubjectInformationRequest
import com.jaldevio.sdk.request.model.request.WithdrawSubjectRequest
import com.jaldevio.sdk.request.model.response.EnrolSubjectResponse
import com.jaldevio.sdk.request.model.response.ReEnrolSubjectResponse
import com.jaldevio.sdk.request.model.response.SetSubjectCustomFieldsResponse
import com.jaldevio.sdk.request.model.response.SubmitQuestionnaireResponse
import com.jaldevio.sdk.request.model.response.UpdateSubjectInformationResponse
import com.jaldevio.sdk.request.model.response.WithdrawSubjectResponse
import com.jaldevio.sdk.request.util.exceptions.RetrofitException
import com.google.common.util.concurrent.ListenableFuture
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import h.z.v
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

/**
 * A ListenableWorker rather than a blocking worker, so startWork can return a future at once and
 * resolve it later from Rx callbacks on other threads.
 */
class SyncService(context: Context, workerParams: WorkerParameters) : ListenableWorker(context,workerParams) {

    /**
     * Captured in attachCompleter before any handler is called, so callbacks that arrive later can
     * resolve the work's future; finishWork is the only code that sets a result on it.
     */
    private var completer: CallbackToFutureAdapter.Completer<Result>? = null
    /**
     * Holds every subscription a handler opens, including the database observation started after
     * enrolment; finishWork and onStopped dispose all of them, so none outlives the run.
     */
    private var disposables = ArrayList<Disposable>()

    override fun startWork(): ListenableFuture<Result> {
        // These keys match the ones written by the companion's enqueue: ObjectKey holds the JSON
        // payload, or a session id for questionnaires, and Args holds the local record id.
        val syncServiceKey = inputData.getString("SyncServiceKey")
        val objectKey = inputData.getString("ObjectKey")
        val args = inputData.getString("Args")

        // getFuture calls attachCompleter straight away, so the completer is stored and the
        // handler started before this method returns the future.
        val future = androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(object:CallbackToFutureAdapter.Resolver<Result>{
            override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>): Any? {
                this@SyncService.completer = completer
                try {
                    // Each branch key is the tag used when the request was queued, and the
                    // re-enrolment and withdrawal handlers queue again under these same keys. A
                    // key that matches no branch dispatches nothing.
                    when (syncServiceKey) {
                        "UpdateSubjectInformationRequest" -> updateSubjectInformation(
                            objectKey!!
                        )
                        "SubmitQuestionnaireRequest" -> submitQuestionnaire(
                            objectKey!!
                        )
                        "EnrolSubjectRequest" -> enrolSubject(
                            objectKey!!,
                            args!!
                        )
                        "WithdrawSubjectRequest" -> withdrawSubject(
                            objectKey!!,
                            args
                        )
                        "ReEnrolSubjectResponse" -> reEnrolSubject(
                            objectKey!!,
                            args
                        )
                        "SubmitCustomField" -> setSubjectCustomFields(
                            objectKey!!
                        )
                    }
                } catch (e: JsonSyntaxException) {
                    // Only malformed payload JSON thrown by fromJson is caught here, and it is
                    // only printed.
                    e.printStackTrace()
                }
                // The returned value only labels the future for debugging, so Unit carries no
                // meaning.
                return Unit
            }
        })
        return future
    }

    /**
     * Looks up the stored assessment by session id and copies it into a request body. The body's
     * SubjectId starts as the record's subjectId, which is matched against the local SubjectRecord
     * Id below and replaced by that record's server subjectId before sending.
     */
    private fun submitQuestionnaire(sessionId : String){
        var database = getDatabase()
        val alertRequestCriteria = Query.QueryFactory.create<AssessmentRecord>(AssessmentRecord::class.java)
        alertRequestCriteria.whereEqual("SessionId",sessionId)
        val record = database.findFirst<AssessmentRecord>(alertRequestCriteria)
        if(record == null){
            Log.e("SyncService", "Session $sessionId not found!")
            // Reported as success, so WorkManager does not run again for a session that is not
            // stored.
            finishWork(false)
            return
        }
        var submitQuestionnaireRequest = SubmitQuestionnaireRequest()
        submitQuestionnaireRequest.Body = SubmitQuestionnaireRequestApiModel()
        submitQuestionnaireRequest.Body.SubjectId = record.subjectId
        submitQuestionnaireRequest.Body.ABPublishedQuestionnaireId = record.questionnaireId
        submitQuestionnaireRequest.Body.QuestionnaireGlobalIdentifier = record.globalQuestionnaireId
        submitQuestionnaireRequest.Body.AssessmentId = record.sessionId
        submitQuestionnaireRequest.Body.CompletedDateTime = record.completedAt
        submitQuestionnaireRequest.Body.TimezoneOffset = record.timeZoneOffset
        // Null entries are dropped, and each remaining answer keeps its question id, text and
        // choice id; for example, three stored answers with one null give two answer models.
        submitQuestionnaireRequest.Body.Answers = record.answers.mapNotNull{
            it?.let {
                QuestionAnswerApiModel().also { q ->
                    q.QuestionId =it.questionId
                    q.Answer =it.text
                    q.ConfigurationId =it.choiceId
                }
            }
        }.toCollection(ArrayList<QuestionAnswerApiModel>())
        submitQuestionnaireRequest.Body.VersionToken = record.token
        submitQuestionnaireRequest.Body.StartDateTime = record.startTime
        submitQuestionnaireRequest.Body.AppVersion = record.appVersion
        // The primary study's environment is used both in the request and as the first argument of
        // the API call.
        val environment = SubjectRepository.loadPrimaryStudy(applicationContext).environment
        submitQuestionnaireRequest.Environment = environment
        var subjectRecord = getDatabase().findFirst(Query.QueryFactory.create(SubjectRecord::class.java).apply { whereEqual("Id", submitQuestionnaireRequest.Body.SubjectId) })
        // No server subject id means the subject is not enrolled yet; that case falls to the else
        // branch and retries.
        if(subjectRecord?.subjectId != null) {
            submitQuestionnaireRequest.Body.SubjectId = subjectRecord!!.subjectId!!
            val api = ApiClient.buildApi(applicationContext)
            // The round trip through toFlowable and firstOrError yields a Single again. An
            // exception thrown inside map, such as from checkResponse or a null body, reaches the
            // error consumer, which asks for a retry.
            val disposable : Single<SubmitQuestionnaireResponse> = api.submitQuestionnaire(environment, submitQuestionnaireRequest.Body)
                    .toFlowable()
                    .subscribeOn(Schedulers.io())
                    .map { ApiClient.checkResponse(it).body()!! }
                    .firstOrError()
            // The Single passes through v.a before it is subscribed, and the subscription is kept
            // so that finishWork or onStopped can dispose it.
            disposables.add(v.a(disposable).subscribe(object : Consumer<SubmitQuestionnaireResponse> {
                override fun accept(submitQuestionnaireResponse: SubmitQuestionnaireResponse) {
                    // A response whose Result is exactly "Failed" asks WorkManager to retry. Any
                    // other result marks the assessment as submitted and reports success.
                    if(submitQuestionnaireResponse.Result.equals("Failed"))
                    {
                        finishWork(true)
                    }
                    else {
                        val alertRequestCriteria = Query.QueryFactory.create<AssessmentRecord>(AssessmentRecord::class.java)
                        // The stored assessment is found again through the SubmissionIdentifier
                        // the server returns, matched against SessionId. If no row matches,
                        // nothing is stamped, but the work still succeeds.
                        alertRequestCriteria.whereEqual("SessionId", submitQuestionnaireResponse.SubmissionIdentifier)
                        val assessmentRecord = getDatabase().findFirst(alertRequestCriteria)
                        // One timestamp is used for both submittedAt and updatedAt, so the two
                        // fields agree.
                        val now = Clock.utcNow.timeInMillis
                        assessmentRecord?.let {
                            it.submittedAt = now
                            it.setUpdatedAt(now)
                            getDatabase().upsert(it)
                        }
                        finishWork(false)
                    }
                }
            },object : Consumer<Throwable> {
                override fun accept(throwable: Throwable) {
                    finishWork(true)
                }
            }))
        }
        else{
            // Retrying here keeps the submission waiting until the subject has a server id.
            finishWork(true)
        }
    }

    /**
     * json is the enrolment request, and id is the local SubjectRecord Id. On success the local
     * record is rewritten with the server's id and security id, and a pending subject-information
     * update is queued again.
     */
    private fun enrolSubject(json : String, id : String){
        val requestModel = fromJson(json, EnrolSubjectRequest::class.java)
        val api = ApiClient.buildApi(applicationContext)
        // The stored token is sent with the Bearer scheme in the authorization header.
        val disposable : Single<EnrolSubjectResponse> = api.enrolSubject(requestModel.Environment, "Bearer " + requestModel.Token, requestModel)
                .toFlowable()
                .subscribeOn(Schedulers.io())
                .map { ApiClient.checkResponse(it).body()!! }
                .firstOrError()

        // Captured for the error path, which finds the record by ClientFacingSubjectName instead
        // of by id.
        val instituteName = requestModel.ClientFacingSubjectName
        disposables.add(v.a(disposable).subscribe(object : Consumer<EnrolSubjectResponse> {
            override fun accept(enrolSubjectResponse: EnrolSubjectResponse) {

                // Update our cached representation of the enrolment to denote we are now enrolled.
                var subjectRecord = getDatabase().findFirst(Query.QueryFactory.create(SubjectRecord::class.java).apply { whereEqual("Id", id) })
                // If the local record is gone, the response is dropped and the work still ends in
                // success.
                if(subjectRecord != null) {
                    // Observe the database, and re-enqueue any casebook requests when the
                    // subject becomes enrolled, as they depend on the subject ID from the backend.
                    disposables.add(
                        getDatabase().observe(
                            Query.QueryFactory.create(
                                SubjectRecord::class.java
                            ).apply { whereEqual("EngagementId", enrolSubjectResponse.Id) }
                        )
                            .subscribe(::onSubjectEnrolled, ::onError)
                    )

                    // The observation is registered before this upsert, so it already exists when
                    // the updated record is written.
                    subjectRecord.subjectId = enrolSubjectResponse.Id
                    subjectRecord.enrolmentStatus = EnrolmentStatus.ENROLLED_DEVICE_SYNCED.code
                    // The new settings take the server's security id and copy version, algorithm,
                    // salt, key and iv from the current settings.
                    val securitySettings = SecuritySettings().also { ss ->
                        ss.id = enrolSubjectResponse.SubjectSecurityInformation.Id
                        ss.version = subjectRecord.security.version
                        ss.algorithm = subjectRecord.security.algorithm
                        ss.salt = subjectRecord.security.salt
                        ss.key = subjectRecord.security.key
                        ss.iv = subjectRecord.security.iv
                    }
                    // Called with the old settings object before the record's reference is
                    // replaced.
                    v.a(getDatabase(), subjectRecord.security)
                    subjectRecord.security = securitySettings
                    getDatabase().upsert(subjectRecord)

                    // Only re-enqueue any casebook requests if we know at this point in time that we have at least one request queued
                    val uniqueKey = "UpdateSubjectInformationRequest" + (subjectRecord.id ?: "")
                    var isQueued = false
                    try {
                        // get() blocks the callback thread until WorkManager answers. Any failure
                        // is printed and leaves isQueued false, so nothing is queued again.
                        for (workInfo in WorkManager.getInstance(applicationContext).getWorkInfosForUniqueWork(uniqueKey).get()) {
                            // Only work that is waiting or running counts; finished, failed or
                            // cancelled entries are ignored.
                            if (workInfo.state == WorkInfo.State.RUNNING || workInfo.state == WorkInfo.State.ENQUEUED) {
                                isQueued = true
                                break
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if(isQueued) {
                        // Rebuild the update request for the subject and target the stored study environment.
                        val newRequest = v.a(subjectRecord)
                        // The environment comes from the first stored StudyRecord, and the
                        // non-null assertion throws if none is stored.
                        newRequest.Environment = getDatabase().findFirst(Query.QueryFactory.create(StudyRecord::class.java))?.environment!!
                        // The request is serialised and handed to RequestCache under the local
                        // record id.
                        enqueueRequest(
                                "UpdateSubjectInformationRequest",
                                newRequest,
                                subjectRecord.id)
                    }
                }
                // Success is reported whether or not a local record was found.
                finishWork(false)
            }
        }, object : Consumer<Throwable> {
                override fun accept(err: Throwable) {
                    // A 401 flags the matching record as unauthorised and ends in success, so this
                    // job is not retried.
                    val response = getErrorResponse<Any>(err)
                    if (response != null && response.code() == 401) {
                            var subjectRecord = getDatabase().findFirst(Query.QueryFactory.create(EnrolmentRecord::class.java).apply { whereEqual("ClientFacingSubjectName", instituteName) })
                            if (subjectRecord != null) {
                                subjectRecord.unauthorised = true
                                getDatabase().upsert(subjectRecord)
                            }
                         finishWork(false)
                    }
                    else if(response?.message()?.toLowerCase()?.contains("already been enrolled") == true) {
                        var subjectRecord = getDatabase().findFirst(Query.QueryFactory.create(EnrolmentRecord::class.java).apply { whereEqual("ClientFacingSubjectName", instituteName) })
                        if (subjectRecord != null) {
                            subjectRecord.alreadyEnrolled = true
                            getDatabase().upsert(subjectRecord)
                        }
                        finishWork(false)
                    }
                    else{
                        // Every other failure, including errors that carry no Retrofit response,
                        // asks for a retry.
                        finishWork(true)
                    }
                }
            }))
    }

    /**
     * Re-enrolment publishes an event on success. On a 401 it queues the same request again with a
     * newer token and ends this job as a success.
     */
    private fun reEnrolSubject(json : String, id : String?){
        val requestModel = fromJson(json, ReEnrolSubjectRequest::class.java)
        val api = ApiClient.buildApi(applicationContext)
        val disposable : Single<ReEnrolSubjectResponse> = api.reEnrolSubject(requestModel.Environment, "Bearer " + requestModel.Token, requestModel)
            .toFlowable()
            .subscribeOn(Schedulers.io())
            .map { ApiClient.checkResponse(it).body()!! }
            .firstOrError()

        disposables.add(v.a(disposable).subscribe(object : Consumer<ReEnrolSubjectResponse> {
            override fun accept(response: ReEnrolSubjectResponse) {
                EventBus.instance.subject.onNext(SubjectReEnrolledEvent())
                finishWork(false)
            }
        }, object : Consumer<Throwable> {
            override fun accept(err: Throwable) {
                val response = getErrorResponse<Any>(err)
                if(response != null && response.code() == 401){
                    // Records are sorted by LastUpdated and the last one supplies the access
                    // token. If there are none, nothing is queued again, but the job still
                    // succeeds.
                    val authRecords = getDatabase().findAll(Query.QueryFactory.create(AuthRecord::class.java).apply { orderBy("LastUpdated", true) })
                    if (authRecords.isNotEmpty()) {
                        val authRecord = authRecords.last()
                        requestModel.Token = authRecord.account.accessToken
                        enqueueRequest("ReEnrolSubjectResponse", requestModel, id!!)
                    }
                    finishWork(false)
                }
                else{
                    finishWork(true)
                }
            }
        }))
    }

    /**
     * Sends the stored update without any auth header. Any failure asks for a retry.
     */
    private fun updateSubjectInformation(json : String)
    {
        val requestModel = fromJson(json, UpdateSubjectInformationRequest::class.java)
        val api = ApiClient.buildApi(applicationContext)
        val disposable : Single<UpdateSubjectInformationResponse> = api.updateSubjectInfo(requestModel.Environment, requestModel)
            .toFlowable()
            .subscribeOn(Schedulers.io())
            .map { ApiClient.checkResponse(it).body()!! }
            .firstOrError()

        disposables.add(v.a(disposable).subscribe(object : Consumer<UpdateSubjectInformationResponse> {
            override fun accept(updateSubjectInformationResponse: UpdateSubjectInformationResponse) {
                finishWork(false)
            }
        },object : Consumer<Throwable> {
            override fun accept(throwable: Throwable) {
                finishWork(true)
            }
        }))
    }

    /**
     * Follows the re-enrolment pattern: success publishes SubjectWithdrawnEvent, and a 401 queues
     * the request again with the token from the last auth record.
     */
    private fun withdrawSubject(json : String, id : String?) {
        val requestModel = fromJson(json, WithdrawSubjectRequest::class.java)
        val api = ApiClient.buildApi(applicationContext)
        val disposable : Single<WithdrawSubjectResponse> = api.withdrawSubject(requestModel.Environment, "Bearer " + requestModel.Token, requestModel)
            .toFlowable()
            .subscribeOn(Schedulers.io())
            .map { ApiClient.checkResponse(it).body()!! }
            .firstOrError()

        disposables.add(v.a(disposable).subscribe(object : Consumer<WithdrawSubjectResponse> {
            override fun accept(withdrawSubjectResponse: WithdrawSubjectResponse) {
                // Subscribers to the shared event bus hear of the withdrawal before the work
                // resolves.
                EventBus.instance.subject.onNext(SubjectWithdrawnEvent())
                finishWork(false)
            }
        }, object : Consumer<Throwable> {
            override fun accept(err: Throwable) {
                val response = getErrorResponse<Any>(err)
                if(response != null && response.code() == 401){
                    val authRecords = getDatabase().findAll(Query.QueryFactory.create(AuthRecord::class.java).apply { orderBy("LastUpdated", true) })
                    if (authRecords.isNotEmpty()) {
                        val authRecord = authRecords.last()
                        requestModel.Token = authRecord.account.accessToken
                        enqueueRequest("WithdrawSubjectRequest", requestModel, id!!)
                    }
                    finishWork(false)
                }
                else{
                    finishWork(true)
                }
            }
        }))
    }

    /**
     * Queued under the "SubmitCustomField" key. Success publishes CustomFieldsSetEvent, and any
     * failure asks for a retry.
     */
    private fun setSubjectCustomFields(json : String) {
        val requestModel = fromJson(json, SetSubjectCustomFieldsRequest::class.java)
        val api = ApiClient.buildApi(applicationContext)
        val disposable : Single<SetSubjectCustomFieldsResponse> = api.setSubjectCustomFields(requestModel.Environment, requestModel)
            .toFlowable()
            .subscribeOn(Schedulers.io())
            .map { ApiClient.checkResponse(it).body()!! }
            .firstOrError()

        disposables.add(v.a(disposable).subscribe(object : Consumer<SetSubjectCustomFieldsResponse> {
            override fun accept(setSubjectCustomFieldsResponse: SetSubjectCustomFieldsResponse) {
                EventBus.instance.subject.onNext(CustomFieldsSetEvent())
                finishWork(false)
            }
        }, object : Consumer<Throwable> {
            override fun accept(err: Throwable) {
                finishWork(true)
            }
        }))
    }

    /**
     * Only RetrofitException carries an HTTP response. Any other throwable gives null, which
     * callers treat as a non-401 error and retry; the cast to Response<T> is unchecked.
     */
    private fun <T> getErrorResponse(e : Throwable) : Response<T>? {
        if (e is RetrofitException) {
            return e.response as Response<T>
        }
        return null
    }

    /**
     * WorkManager calls this when the work is stopped or cancelled. Disposing the subscriptions
     * keeps their callbacks from running afterwards.
     */
    override fun onStopped() {
        inputData.getString("SyncServiceKey")
        cancelRequests()
    }

    /**
     * Disposing an already disposed RxJava subscription does nothing, so finishWork and onStopped
     * may both call this.
     */
    private fun cancelRequests(){
        disposables.forEach {
            it.dispose()
        }
    }

    // Errors complete the work with a retry result, everything else with success.
    private fun finishWork(isError: Boolean){
        // With no completer nothing is resolved. Completer.set only takes effect on its first
        // call, so a later finishWork in the same run cannot change the result.
        this.completer?.let {
            if (isError) {
                it.set(Result.retry())
            } else {
                it.set(Result.success())
            }
        }
        // Runs after the result is set, which also ends the enrolment observation together with
        // the run.
        cancelRequests()
    }

    /**
     * Gson maps fields by reflection, and a malformed string throws JsonSyntaxException, which
     * startWork catches.
     */
    private fun <T> fromJson(json: String, objClass : Class<T>) : T {
        val gson = Gson()
        return gson.fromJson(json, objClass)
    }

    /**
     * The request object is serialised with Gson and stored by RequestCache under this tag and
     * record id.
     */
    private fun enqueueRequest(tag : String, jobRequest : Any, id : String){
        RequestCache.enqueueRequest(applicationContext, tag, Gson().toJson(jobRequest), id)
    }

    /**
     * Moves each pending request tagged for the local id over to the server id. Every occurrence
     * of the local id in the stored JSON is replaced as text; for example, local "a1" and server
     * "S9" turn a payload holding "a1" into one holding "S9", queued under "S9".
     */
    private fun onSubjectEnrolled(subjectRecord: SubjectRecord?) {
        if (subjectRecord != null && subjectRecord.subjectId != null) {
            // The loop runs over a copy of the tags, so dequeuing inside it leaves the list being
            // iterated as it was.
            ArrayList(RequestCache.getPendingRequestTagsForSubjectId(
                applicationContext,
                subjectRecord.id ?: ""
            ))
                .forEach{
                    RequestCache.dequeueRequest(applicationContext, it)
                    RequestCache.enqueueRequest(
                        applicationContext,
                        it,
                        RequestCache[applicationContext, it].replace(subjectRecord.id!!, subjectRecord.subjectId!!),
                        subjectRecord.subjectId!!
                    )
                }
        }
    }

    /**
     * An error from the enrolment observation asks for a retry of this work.
     */
    private fun onError(throwable : Throwable) {
        finishWork(true)
    }

    /**
     * The database engine is fetched from the application on every call rather than stored in a
     * field.
     */
    private fun getDatabase() : Database {
        var database = EngagementApplication.engineOf(applicationContext)
        return database
    }

    companion object {
        /**
         * Schedules a run for one queued request (RequestCache calls this for every entry it
         * queues): the request kind, its JSON (or session id) and the local record id become the
         * input read by startWork. The work is unique per kind and record id, which is the name
         * enrolSubject looks up; a newer request for the same record replaces a waiting one.
         */
        @JvmStatic
        fun enqueue(context: Context, syncServiceKey: String, objectKey: String, args: String) {
            val input = Data.Builder()
                .putString("SyncServiceKey", syncServiceKey)
                .putString("ObjectKey", objectKey)
                .putString("Args", args)
                .build()
            val request = OneTimeWorkRequest.Builder(SyncService::class.java).setInputData(input).build()
            // The name joins kind and record id; for example, "WithdrawSubjectRequest" with args
            // "7" gives "WithdrawSubjectRequest7".
            WorkManager.getInstance(context).enqueueUniqueWork(syncServiceKey + args, ExistingWorkPolicy.REPLACE, request)
        }
    }
}
