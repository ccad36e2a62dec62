/*
 * Runs one pass through a stored questionnaire for one subject. It loads the questionnaire, then
 * resumes today's unfinished response or starts a new one, and moves through pages by pushing them
 * onto pageStack while pageIds mirrors their ids. The next page comes from the first step whose
 * rule conditions match the current answers, or else from page order within the same attachment,
 * and ids in hiddenIds are passed over. validate and checkRules inspect a page's answers, and
 * every SessionListener hears of errors, pushes, pops, depth changes and completion. saveResponse
 * does nothing until response is set, and it reads startTime, which loadOrCreateResponse fills in.
 */
package app.engagement.action;

import android.content.Context;

import app.enrolment.model.DeleteMode;
import app.storage.engine.QueryExecutor;
import app.model.Answer;
import app.model.AssessmentRecord;
import app.model.Attachment;
import app.data.model.Condition;
import app.data.model.Constraints;
import app.model.Group;
import app.model.Lesson;
import app.model.Measurement;
import app.model.Option;
import app.model.Quiz;
import app.data.model.Page;
import app.data.model.Rule;
import app.model.Section;
import app.data.model.Step;
import app.query.Query;
import app.data.record.ResponseRecord;
import app.database.Database;
import app.data.SubjectRepository;
import d.a.a.b.l0.questionnaire.ComparisonOperator;
import d.a.a.b.l0.questionnaire.QuestionEntry;
import d.a.a.b.l0.questionnaire.QuestionField;
import d.a.a.b.l0.questionnaire.QuestionGroup;
import d.a.a.b.l0.questionnaire.QuestionItem;
import d.a.a.b.l0.questionnaire.QuestionPair;
import d.a.a.b.l0.questionnaire.QuestionType;
import app.core.sdk.data.session.questionnaire.config.NumericConfig;
import app.data.util.Clock;
import app.data.util.DateFormatter;
import app.engagement.util.KeyExtractor;
import app.data.util.RequestCache;
import app.remote.ApiClient;
import h.z.v;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Stack;
import java.util.UUID;
import java.util.regex.Pattern;

public class QuestionnaireSession
  extends SubjectRepository
{
  /**
   * Each callback goes to these listeners in the order they were added; the constructor fills the
   * list from its varargs.
   */
  public List<SessionListener> listeners;
  public SessionOptions options;
  public String questionnaireId;
  /**
   * Pages queued by enqueueSection, keyed by their question's description so that no name is
   * queued twice; proceedQueued consumes them from the front.
   */
  public ArrayList<QuestionField> queuedSteps = new ArrayList<>();
  public ResponseRecord response;
  public String subjectId;
  /**
   * Ids of the pages in pageStack, bottom first; pushPage, goBack and restorePage change both
   * together, and saveResponse rebuilds the stored page list from these ids.
   */
  public List<String> pageIds;
  public Stack<QuestionGroup> pageStack;
  public String label;
  /**
   * Epoch milliseconds; set when a new response is created and then replaced by the response's
   * stored start time, so a resumed session keeps its original start.
   */
  public Long startTime;
  /**
   * Looked up by id in the constructor; getQuestionnaire repeats the lookup while this is still
   * null.
   */
  public Lesson questionnaire;
  /**
   * Page ids that skipHidden steps over; the list starts empty.
   */
  public List<String> hiddenIds;
  /** Where the finished response is queued for sending. */
  public RequestCache submitter;
  
  /**
   * Delegates with a fresh RequestCache, so the repository and the submitter field share that one
   * instance.
   */
  public QuestionnaireSession(Context context, String questionnaireId, SessionOptions options, String subjectId, String label, SessionListener... sessionListeners)
  {
    this(context, questionnaireId, options, subjectId, label, new RequestCache(), sessionListeners);
  }
  
  // The same cache instance goes to the repository and into its cache field
  private QuestionnaireSession(Context context, String questionnaireId, SessionOptions options, String subjectId, String label, RequestCache cache, SessionListener[] sessionListeners)
  {
    super(context, new ApiClient(), io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), cache);
    this.questionnaireId = questionnaireId;
    Database store = getStore();
    Query query = Query.create(Lesson.class);
    query.whereEqual("Id", questionnaireId);
    // The lookup may return null when the id is not stored; getQuestionnaire retries it later.
    questionnaire = (Lesson) ((QueryExecutor) store).first(query);
    this.options = options;
    listeners = new ArrayList<>();
    listeners.addAll(Arrays.asList(sessionListeners));
    // A null subjectId falls back to the id of the active subject from the repository.
    this.subjectId = (subjectId == null ? loadActiveSubject().id : subjectId);
    pageStack = new Stack<>();
    pageIds = new ArrayList<>();
    hiddenIds = new ArrayList<>();
    this.label = label;
    submitter = cache;
  }
  
  /**
   * Orders two items by their questions' timeLimit values: with 5 and 8 the result is -3, so the
   * first sorts ahead.
   */
  public static int compareByOrder(QuestionItem first, QuestionItem second)
  {
    return first.question.timeLimit - second.question.timeLimit;
  }
  
  /**
   * Moves to the page that follows the group's source page by order within its attachment, passing
   * over hidden pages. When no page follows, listeners hear onCompleted before saveResponse stores
   * the answers.
   */
  public final void goToNext(QuestionGroup group)
  {
    Page nextPage = skipHidden(nextSibling(group.source));
    if (nextPage != null)
    {
      pushPage(QuestionGroup.create(nextPage));
    }
    else
    {
      for (SessionListener listener : listeners) {
        listener.onCompleted();
      }
      saveResponse();
    }
  }
  
  /**
   * Follows nextSibling until it reaches a page whose id is not hidden; returns null when the
   * chain runs out or the input is null.
   */
  public final Page skipHidden(Page page)
  {
    return (page != null) && (hiddenIds.contains(page.id)) ? skipHidden(nextSibling(page)) : page;
  }
  
  /**
   * Checks every item on the page by its question type and gathers one QuestionEntry per failing
   * item. Listeners hear onValidationErrors only when at least one error exists, and the result is
   * true exactly when the list stays empty.
   */
  public final boolean validate(QuestionGroup group) {
    ArrayList<QuestionEntry> errors = new ArrayList<>();
    for (QuestionItem item : group.items) {
      QuestionType type = QuestionType.fromLabel(item.question.description);
      // Answered items are checked by type below; a blank item skips the switch entirely.
      boolean needsAnswer = !item.isBlank();
      // A question with the randomized flag acts as required: leaving it blank adds a GENERIC
      // error further down.
      boolean requiresAnswer = item.question.randomized && item.isBlank();
      if (needsAnswer) {
        Section matchingChoice = null;
        switch (type.ordinal()) {
          // Date-time answers are checked only when the first section's format has type 3, and
          // they must parse as "yyyy-MM-dd HH:mm:ss".
          case 0: {
            List<Section> sections = item.question.sections;
            if (sections != null && !sections.isEmpty() && item.question.sections.get(0).format != null) {
              try {
                // Leaves the case when the format type is not 3, or when the question is optional
                // and its text is missing or empty.
                if (item.question.sections.get(0).format.type == 3 && !item.question.randomized && (item.answer == null || item.answer.text.isEmpty())
                        || item.question.sections.get(0).format.type != 3) {
                  break;
                }
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                boolean isValid = false;
                try {
                  Date parsedDate = format.parse(item.answer.text);
                  isValid = true;
                } catch (ParseException e) {
                  isValid = false;
                }
                if (!isValid) {
                  errors.add(new QuestionEntry(item.getText(), type, "INVALID_ANSWER"));
                }
              } catch (Exception ex) {
                ex.printStackTrace();
              }
            }
            break;
          }
          // These types accept any non-blank answer.
          case 1:
          case 2:
          case 3:
          case 4:
          case 6:
          case 9:
          case 10:
          case 12:
            break;
          // Integer answers must parse first, and a parse failure ends the checks for this item.
          // Each continue skips the required-answer check, which cannot apply anyway because the
          // item is answered.
          case 5: {
            try {
              Integer.parseInt(item.answer.text);
            } catch (NumberFormatException e) {
              errors.add(new QuestionEntry(item.getText(), type, "INVALID_ANSWER"));
              continue;
            }
            List<Section> sections = item.question.sections;
            // When the first section carries constraints, only those limits apply and the mode
            // config is not consulted. For example, with min 1 and max 10, "12" gives
            // MAX_EXCEEDED.
            if (sections != null && !sections.isEmpty() && item.question.sections.get(0).constraints != null) {
              try {
                Constraints constraints = item.question.sections.get(0).constraints;
                if (constraints.min != null && Integer.parseInt(item.answer.text) < constraints.min.intValue()) {
                  errors.add(new QuestionEntry(item.getText(), type, "MIN_DECEEDED"));
                  continue;
                }
                if (constraints.max != null && Integer.parseInt(item.answer.text) > constraints.max.intValue()) {
                  errors.add(new QuestionEntry(item.getText(), type, "MAX_EXCEEDED"));
                  continue;
                }
                break;
              } catch (NumberFormatException e) {
                e.printStackTrace();
                errors.add(new QuestionEntry(item.getText(), type, "INVALID_ANSWER"));
                continue;
              }
            }
            // Without section constraints, limits come from the mode string read as a JSON
            // NumericConfig; a missing or empty mode means no limits.
            String mode = item.question.mode;
            if (mode != null && !mode.isEmpty()) {
              NumericConfig rangeConfig = new com.google.gson.Gson().fromJson(item.question.mode, NumericConfig.class);
              try {
                int answerValue = Integer.parseInt(item.answer.text);
                if (rangeConfig != null) {
                  if (rangeConfig.min != null && answerValue < rangeConfig.min.intValue()) {
                    errors.add(new QuestionEntry(item.getText(), type, "MIN_DECEEDED"));
                    continue;
                  }
                  if (rangeConfig.max != null && answerValue > rangeConfig.max.intValue()) {
                    errors.add(new QuestionEntry(item.getText(), type, "MAX_EXCEEDED"));
                    continue;
                  }
                }
              } catch (NumberFormatException e) {
                e.printStackTrace();
                errors.add(new QuestionEntry(item.getText(), type, "INVALID_ANSWER"));
                continue;
              }
            }
            break;
          }
          case 7:
          case 8: {
            // Text answers are limited by the first section's maxLength when constraints exist; an
            // exception while checking, such as a null answer, lets the item pass.
            List<Section> sections = item.question.sections;
            if (sections != null && !sections.isEmpty() && item.question.sections.get(0).constraints != null) {
              try {
                Constraints constraints = item.question.sections.get(0).constraints;
                if (constraints.maxLength != null && item.answer.text.length() > constraints.maxLength.intValue()) {
                  errors.add(new QuestionEntry(item.getText(), type, "MAX_EXCEEDED"));
                  continue;
                }
                break;
              } catch (Exception e) {
                e.printStackTrace();
                break;
              }
            }
            // Otherwise the mode's max caps the length, but only when positive: with max 5,
            // "abcdef" (6 characters) gives MAX_EXCEEDED. Gson returns null for a null mode, so no
            // cap applies then.
            NumericConfig lengthConfig = new com.google.gson.Gson().fromJson(item.question.mode, NumericConfig.class);
            if (lengthConfig != null && lengthConfig.max != null && lengthConfig.max > 0 && item.answer.text.length() > lengthConfig.max) {
              errors.add(new QuestionEntry(item.getText(), type, "MAX_EXCEEDED"));
              continue;
            }
            break;
          }
          // The chosen option must be set and match a section id, with the last matching section
          // winning. Without a measurement on that section, any text passes.
          case 15:
          case 16: {
            if (item.answer.choiceId == null) {
              errors.add(new QuestionEntry(item.getText(), type, "NO_CONFIG"));
              continue;
            }
            for (Section section : item.question.sections) {
              if (section.id.equals(item.answer.choiceId)) {
                matchingChoice = section;
              }
            }
            if (matchingChoice == null) {
              errors.add(new QuestionEntry(item.getText(), type, "INVALID_CONFIG"));
              continue;
            }
            Measurement measurement = matchingChoice.measurement;
            // With a measurement, the text must parse as a double before any range or step check.
            if (measurement != null) {
              try {
                Double.parseDouble(item.answer.text);
              } catch (NumberFormatException e) {
                errors.add(new QuestionEntry(item.getText(), type, "INVALID_ANSWER"));
                continue;
              }
              // Both values are scaled by 10^decimals and truncated to int before the modulo. With
              // decimals 1 and step 0.5, answer 2.5 gives 25 % 5 = 0 and passes. With decimals 2
              // and the same step, answer 0.75 gives 75 % 50 = 25, so it is rejected.
              if (measurement.minimum != null && measurement.count.intValue() > 0) {
                // The answer has to be a whole multiple of the step at the configured number of decimals
                int decimals = matchingChoice.measurement.count;
                double answerValue = Double.parseDouble(item.answer.text);
                double step = matchingChoice.measurement.minimum;
                double scale = Math.pow(10.0D, decimals);
                double remainder = (int) (answerValue * scale) % (int) (step * scale);
                if (remainder / scale != 0.0D) {
                  errors.add(new QuestionEntry(item.getText(), type, "INVALID_ANSWER"));
                  continue;
                }
              }
              // Here the measurement's maximum serves as the lower bound (MIN_DECEEDED) and
              // average as the upper bound (MAX_EXCEEDED).
              if (matchingChoice.measurement.maximum != null && Double.parseDouble(item.answer.text) < matchingChoice.measurement.maximum) {
                errors.add(new QuestionEntry(item.getText(), type, "MIN_DECEEDED"));
                continue;
              }
              if (matchingChoice.measurement.average != null && Double.parseDouble(item.answer.text) > matchingChoice.measurement.average) {
                errors.add(new QuestionEntry(item.getText(), type, "MAX_EXCEEDED"));
                continue;
              }
            }
            break;
          }
          // For all other answered types, a non-null options value lets the item pass without
          // further checks.
          default: {
            SessionOptions sessionOptions = this.options;
            Quiz question = item.question;
            String description = question.description;
            boolean randomized = question.randomized;
            String mode = question.mode;
            String text = item.answer.text;
            // Other question types need the options to be a presenter
            if (sessionOptions == null) {
              throw new NullPointerException();
            }
            break;
          }
        }
      }
      // Reached only for blank items, since every continue above happens on an answered item.
      if (requiresAnswer) {
        errors.add(new QuestionEntry(item.getText(), type, "GENERIC"));
      }
    }
    if (errors.size() > 0) {
      for (SessionListener listener : listeners) {
        listener.onValidationErrors(group, errors);
      }
    }
    return errors.size() == 0;
  }
  
  /**
   * Returns the first stored AssessmentRecord with this session id, typed as a ResponseRecord, or
   * whatever first yields when none matches.
   */
  public ResponseRecord loadResponse(String sessionId) {
    Database store = getStore();
    Query query = Query.create(AssessmentRecord.class);
    query.whereEqual("SessionId", sessionId);
    return (ResponseRecord) ((QueryExecutor) store).first(query);
  }
  
  /**
   * Scans the questionnaire's attachments for one with the given id and returns that attachment,
   * or null.
   */
  public final Attachment findPage(String id) {
    for (Attachment attachment : getQuestionnaire().attachments) {
      if (attachment.id.equals(id)) {
        return attachment;
      }
    }
    return null;
  }
  
  /**
   * Returns the stack index, counted from the bottom as 0, of the first page holding an item whose
   * text equals the name, or -1.
   */
  public int indexOfQuestion(String name) {
    for (int i = 0; i < pageStack.size(); i++) {
      for (QuestionItem item : pageStack.get(i).items) {
        if (item.getText().equals(name)) {
          return i;
        }
      }
    }
    return -1;
  }
  
  /**
   * The entry page is the first page, across all attachments, that has no branch id and order 0;
   * returns null when none qualifies.
   */
  public final Page firstUnanswered() {
    for (Attachment attachment : getQuestionnaire().attachments) {
      for (Page page : attachment.pages) {
        String branchId = page.branchId;
        if ((branchId == null || branchId.isEmpty()) && page.order == 0) {
          return page;
        }
      }
    }
    return null;
  }
  
  /**
   * Without an in-memory response, looks for an unfinished one (CompletedAt 0) for this subject
   * and questionnaire title, last updated today. A stored response rebuilds the stack from its
   * saved pages; otherwise a new record is started at the entry page. Either way, startTime ends
   * up equal to the response's start time.
   */
  public final void loadOrCreateResponse() {
    if (response == null) {
      String subject = subjectId;
      String questionnaire = getQuestionnaire().title;
      Calendar start = Clock.now();
      // A window over the current local day, strict at both ends.
      start.set(Calendar.MILLISECOND, 1);
      start.set(Calendar.SECOND, 0);
      start.set(Calendar.MINUTE, 0);
      start.set(Calendar.HOUR_OF_DAY, 0);
      Calendar end = Clock.now();
      end.set(Calendar.MILLISECOND, 999);
      end.set(Calendar.SECOND, 59);
      end.set(Calendar.MINUTE, 59);
      end.set(Calendar.HOUR_OF_DAY, 23);
      Database store = getStore();
      Query query = Query.create(AssessmentRecord.class);
      query.whereEqual("GlobalQuestionnaireId", questionnaire);
      query.whereEqual("CompletedAt", 0L);
      query.whereGreaterThan("LastUpdated", start.getTimeInMillis());
      query.whereLessThan("LastUpdated", end.getTimeInMillis());
      query.whereEqual("SubjectId", subject);
      this.response = (ResponseRecord) ((QueryExecutor) store).first(query);
    }
    ResponseRecord current = this.response;
    // New response: a random session id, and the questionnaire's title is stored as its global
    // questionnaire id.
    if (current == null) {
      startTime = System.currentTimeMillis();
      this.response = new AssessmentRecord();
      response.setSessionId(UUID.randomUUID().toString());
      response.setQuestionnaireId(getQuestionnaire().id);
      response.setGlobalQuestionnaireId(getQuestionnaire().title);
      response.setSubjectId(subjectId);
      response.setStartTime(startTime.longValue());
      Page entry = firstUnanswered();
      Page first = skipHidden(entry);
      // Queues the entry's attachment and, recursively, every attachment its steps lead to.
      if (entry != null) {
        enqueueSection(entry);
      }
      // The first visible page is shown and the queue's head is dropped, since that head is the
      // entry page already on screen.
      if (first != null) {
        pushPage(QuestionGroup.create(first));
        queuedSteps.remove(queuedSteps.get(0));
      } else {
        for (SessionListener l : listeners) {
          l.onCompleted();
        }
        saveResponse();
      }
    } else {
      // Resuming: each saved page becomes a fresh group in saved order, and answers are copied in
      // by matching the answer's questionId against the item text.
      for (Page p : current.getPages()) {
        pageIds.add(p.id);
        Stack<QuestionGroup> stack = pageStack;
        ResponseRecord record = this.response;
        QuestionGroup group = new QuestionGroup();
        group.source = p;
        group.loadItems();
        // Restore the saved answers into the rebuilt page
        if (record != null && record.getAnswers() != null && !group.isEmpty()) {
          for (Answer saved : record.getAnswers()) {
            for (QuestionItem item : group.items) {
              if (saved.questionId.equals(item.getText())) {
                Answer answer = item.answer;
                answer.text = saved.text;
                answer.choiceId = saved.choiceId;
              }
            }
          }
        }
        stack.push(group);
      }
      // Listeners receive the whole rebuilt stack once rather than one push per page.
      for (SessionListener l : listeners) {
        l.onStackLoaded(pageStack);
        l.onDepthChanged(pageStack.size());
      }
    }
    startTime = response.getStartTime();
  }
  
  /**
   * Gathers items from every page on the stack, bottom page first, since a Stack iterates from
   * index 0.
   */
  public List<QuestionItem> collectQuestions() {
    ArrayList<QuestionItem> result = new ArrayList<>();
    for (QuestionGroup group : pageStack) {
      result.addAll(group.items);
    }
    return result;
  }
  
  public final Lesson getQuestionnaire() {
    if (questionnaire == null) {
      Database store = getStore();
      Query query = Query.create(Lesson.class);
      query.whereEqual("Id", questionnaireId);
      questionnaire = (Lesson) ((QueryExecutor) store).first(query);
    }
    return questionnaire;
  }
  
  /**
   * On the top page, steps are tried in ascending order, and the first whose conditions match
   * jumps to the order-0 page of the step's attachment, passing over hidden pages. When that jump
   * finds no page, the session completes and saves. With no steps, or none matching, it falls back
   * to goToNext.
   */
  public void advanceToUnanswered() {
    QuestionGroup currentPage = currentPage();
    if (currentPage != null) {
      List<Step> steps = currentPage.source.steps;
      if ((steps == null) || (steps.size() == 0)) {
        goToNext(currentPage);
      } else {
        boolean canAdvance = true;
        ArrayList<Step> current = new ArrayList<>(steps);
        // Sorting a copy leaves the page's own step list in its stored order; with steps of order
        // 2 and 1 that both match, the order-1 step wins.
        Collections.sort(current, new KeyExtractor() {
          @Override
          public Integer extract(Object step) {
            return ((Step) step).order;
          }
        });
        for (Step step : current) {
          if ((step.conditions != null) && (checkRulesMatch(currentPage, step.conditions))) {
            canAdvance = false;
            Page first = skipHidden(firstStepOf(findPage(step.attachmentId)));
            if (first != null) {
              pushPage(QuestionGroup.create(first));
              break;
            }
            for (SessionListener l : listeners) {
              l.onCompleted();
            }
            saveResponse();
            break;
          }
        }
        if (canAdvance) {
          goToNext(currentPage);
        }
      }
    }
  }
  
  /**
   * Shows the head of the queue and removes it; an empty queue only triggers onCompleted.
   */
  public void proceedQueued() {
    if (queuedSteps.size() != 0) {
      pushPage(QuestionGroup.create(queuedSteps.get(0).content));
      queuedSteps.remove(queuedSteps.get(0));
    } else {
      for (SessionListener l : listeners) {
        l.onCompleted();
      }
    }
  }
  
  /**
   * The last id is removed before the stack is checked; listeners get the popped page with
   * position -1 and the new depth.
   */
  public void goBack() {
    pageIds.remove(pageIds.size() - 1);
    if (pageStack.size() > 0) {
      QuestionGroup item = pageStack.pop();
      for (SessionListener l : listeners) {
        l.onPageShown(item, -1);
        l.onDepthChanged(pageStack.size());
      }
    }
  }
  
  /**
   * The top of the stack, or null before any page is pushed.
   */
  public final QuestionGroup currentPage() {
    return pageStack.size() > 0 ? pageStack.peek() : null;
  }
  
  /**
   * Writes the current answers into the stored record for this session, creating the record with
   * the response's identifiers, including parent id, when none is stored yet.
   */
  public void saveResponse() {
    if (response != null) {
      ResponseRecord record = null;
      if (response.getSessionId() != null) {
        record = loadResponse(response.getSessionId());
      }
      if (record == null) {
        record = new AssessmentRecord();
        record.setSessionId(response.getSessionId());
        record.setQuestionnaireId(response.getQuestionnaireId());
        record.setGlobalQuestionnaireId(response.getGlobalQuestionnaireId());
        record.setSubjectId(response.getSubjectId());
        record.setParentId(response.getParentId());
      }
      // Each visited page id is read back from the store, so the saved page list follows pageIds
      // order.
      ArrayList<Page> pages = new ArrayList<>();
      for (String pageId : pageIds) {
        Database store = getStore();
        Query query = Query.create(Page.class);
        query.whereEqual("Id", pageId);
        pages.add((Page) ((QueryExecutor) store).first(query));
      }
      record.setPages(pages);
      // Previously stored answers are deleted by id, with their children, before the new set is
      // written, so answers are replaced rather than merged.
      if ((record.getAnswers() != null) && (!record.getAnswers().isEmpty())) {
        ArrayList<String> ids = new ArrayList<String>();
        for (Answer a : record.getAnswers()) {
          if (a.id != null) {
            ids.add(a.id);
          }
        }
        Database store = getStore();
        DeleteMode mode = DeleteMode.DELETE_PARENT_WITH_CHILDREN;
        ((QueryExecutor) store).delete(Answer.class, ids, mode);
      }
      List<QuestionItem> questions = collectQuestions();
      ArrayList<Answer> answers = new ArrayList<>();
      for (QuestionItem q : questions) {
        QuestionType type = QuestionType.fromLabel(q.question.description);
        // Heading, label and splash items carry no answer and are left out.
        if ((type != QuestionType.HEADING) && (type != QuestionType.LABEL) && (type != QuestionType.SPLASH))
        {
          Answer answer = q.answer;
          // New answers get a random id once; because the item keeps the same Answer object, later
          // saves reuse that id.
          if (answer.id == null) {
            answer.id = UUID.randomUUID().toString();
          }
          answers.add(answer);
        }
      }
      record.setStartTime(startTime.longValue());
      record.setAnswers(answers);
      record.setLastUpdated(Clock.now().getTimeInMillis());
      getStore().save((AssessmentRecord) record);
    }
  }
  
  /**
   * Recomputes which page should follow the one at index after its answers change. The first
   * matching step, by order, leads to its attachment's order-0 page, and otherwise the next
   * sibling by order is used; restorePage then decides whether the pages above must be replaced.
   * Hidden pages are not skipped here.
   */
  public void revisitPage(int index) {
    QuestionGroup item = pageStack.elementAt(index);
    List<Step> steps = item.source.steps;
    if ((steps == null) || (steps.size() == 0)) {
      Page p = nextSibling(pageStack.elementAt(index).source);
      restorePage(index, p);
    } else {
      boolean canAdvance = false;
      List<Step> copy = new ArrayList<>(steps);
      Collections.sort(copy, new KeyExtractor() {
        @Override
        public Integer extract(Object step) {
          return ((Step) step).order;
        }
      });
      for (Step step : copy) {
        if ((step.conditions != null) && (checkRulesMatch(item, step.conditions))) {
          Page page = firstStepOf(findPage(step.attachmentId));
          restorePage(index, page);
          canAdvance = true;
          break;
        }
      }
      if (!canAdvance) {
        Page p = nextSibling(pageStack.elementAt(index).source);
        restorePage(index, p);
      }
    }
  }
  
  /**
   * Tests one item's answer against a condition value using the operator, given either as a
   * numeric code or a name, with unknown operators mapping to NONE. The question type decides how
   * the answer and the value are parsed and compared; unparseable input usually yields false.
   */
  public final boolean evaluateCondition(QuestionItem item, QuestionType type, String operator, String value, boolean fromRule, Condition condition)
  {
    String op = operator;
    ComparisonOperator cop;
    switch (op) {
      case "1": 
      case "EqualTo": 
        cop = ComparisonOperator.EQUAL_TO;
        break;
      default: 
        cop = ComparisonOperator.NONE;
        break;
      case "2": 
      case "NotEqualTo": 
        cop = ComparisonOperator.NOT_EQUAL_TO;
        break;
      case "4": 
      case "GreaterThan": 
        cop = ComparisonOperator.GREATER_THAN;
        break;
      case "8": 
      case "GreaterThanEqualTo": 
        cop = ComparisonOperator.GREATER_THAN_OR_EQUAL_TO;
        break;
      case "16": 
      case "LessThan": 
        cop = ComparisonOperator.LESS_THAN;
        break;
      case "32": 
      case "LessThanEqualTo": 
        cop = ComparisonOperator.LESS_THAN_OR_EQUAL_TO;
        break;
      case "64": 
      case "LaterThan": 
        cop = ComparisonOperator.LATER_THAN;
        break;
      case "128": 
      case "LaterThanEqualTo": 
        cop = ComparisonOperator.LATER_THAN_OR_EQUAL_TO;
        break;
      case "256": 
      case "EarlierThan": 
        cop = ComparisonOperator.EARLIER_THAN;
        break;
      case "512": 
      case "EarlierThanEqualTo": 
        cop = ComparisonOperator.EARLIER_THAN_OR_EQUAL_TO;
        break;
      case "1024": 
      case "StartsWith": 
        cop = ComparisonOperator.STARTS_WITH;
        break;
      case "2048": 
      case "DoesntStartWith": 
        cop = ComparisonOperator.DOES_NOT_START_WITH;
        break;
      case "4096": 
      case "EndsWith": 
        cop = ComparisonOperator.ENDS_WITH;
        break;
      case "8192": 
      case "DoesntEndWith": 
        cop = ComparisonOperator.DOES_NOT_END_WITH;
        break;
      case "16384": 
      case "Contains": 
        cop = ComparisonOperator.CONTAINS;
        break;
      case "32768": 
      case "DoesNotContain": 
        cop = ComparisonOperator.DOES_NOT_CONTAIN;
    }
    // True when the item has an answer or is marked randomized. It is returned when date values
    // cannot be parsed and for non-rule calls on unlisted types.
    boolean valid = !(item.isBlank() && !item.question.randomized);
    switch (type.ordinal()) {
      case 0: {
        Date current = null;
        Date check;
        // The shape of the condition value sets the granularity: "dd/MM/yyyy|HH:mm" compares date
        // and time, "HH:mm" compares only time, and "dd/MM/yyyy" compares only the date. The
        // answer itself is always read as "yyyy-MM-dd HH:mm:ss".
        Pattern pdt = Pattern.compile("\\d\\d/\\d\\d/\\d\\d\\d\\d\\|\\d\\d:\\d\\d");
        Pattern ptime = Pattern.compile("\\d\\d:\\d\\d");
        Pattern pdate = Pattern.compile("\\d\\d/\\d\\d/\\d\\d\\d\\d");
        if (pdt.matcher(value).matches()) {
          current = DateFormatter.parseDateTime(item.answer.text, "yyyy-MM-dd HH:mm:ss");
          check = DateFormatter.parseDateTime(value, "dd/MM/yyyy|HH:mm");
        } else if (ptime.matcher(value).matches()) {
          current = DateFormatter.parseTime(item.answer.text, "yyyy-MM-dd HH:mm:ss");
          check = DateFormatter.parseTime(value, "HH:mm");
        } else if (pdate.matcher(value).matches()) {
          current = DateFormatter.parseDate(item.answer.text, "yyyy-MM-dd HH:mm:ss");
          check = DateFormatter.parseDate(value, "dd/MM/yyyy");
        } else {
          check = null;
        }
        if ((current == null) || (check == null)) {
          return valid;
        }
        // Only operator ordinals 0, 1 and 6 to 9 compare dates; any other operator, or a failed
        // comparison, ends in false.
        switch (cop.ordinal()) {
          case 0: 
            if (current.compareTo(check) == 0) return true; 
            break;
          case 1: 
            if (current.compareTo(check) != 0) return true; 
            break;
          case 6: 
            if (current.compareTo(check) > 0) return true; 
            break;
          case 7: 
            if (current.compareTo(check) >= 0) return true; 
            break;
          case 8: 
            if (current.compareTo(check) < 0) return true; 
            break;
          case 9: 
            if (current.compareTo(check) <= 0) return true; 
            break;
          default: 
            break;
        }
        break;
      }
      // Conditions on these types always hold.
      case 1: 
      case 2: 
      case 7: 
      case 8: 
      case 12: 
        return true;
      // Integer comparison in which ordinals 2 to 5 and 6 to 9 compare the same way: with answer
      // "7" and value "5", ordinal 2 gives 7 > 5, which is true. A parse failure or a null answer
      // gives false.
      case 3: 
      case 4: 
      case 5: 
      case 6: 
      case 10: 
        try {
          int current = Integer.parseInt(item.answer.text);
          int check = Integer.parseInt(value);
          switch (cop.ordinal()) {
            case 0: 
              if (check == current) return true; 
              break;
            case 1: 
              if (check != current) return true; 
              break;
            case 2: 
              if (current > check) return true; 
              break;
            case 3: 
              if (current >= check) return true; 
              break;
            case 4: 
              if (current < check) return true; 
              break;
            case 5: 
              if (current <= check) return true; 
              break;
            case 6: 
              if (current > check) return true; 
              break;
            case 7: 
              if (current >= check) return true; 
              break;
            case 8: 
              if (current < check) return true; 
              break;
            case 9: 
              if (current <= check) return true; 
              break;
            default: 
              break;
          }
          break;
        } catch (NumberFormatException | NullPointerException e) {
          break;
        }
      // Both sides are parsed as longs and handed to v.a with the operator; a parse failure or a
      // null answer gives false.
      case 9: 
        try {
          Long current = Long.parseLong(item.answer.text);
          return v.a(cop, Long.parseLong(value), current);
        } catch (NumberFormatException | NullPointerException e) {
          break;
        }
      // Same comparisons as the integer case, but on doubles, so "2.5" against "2" with ordinal 2
      // is true.
      case 15: 
      case 16: 
        try {
          double current = Double.parseDouble(item.answer.text);
          double check = Double.parseDouble(value);
          switch (cop.ordinal()) {
            case 0: 
              if (check == current) return true; 
              break;
            case 1: 
              if (check != current) return true; 
              break;
            case 2: 
              if (current > check) return true; 
              break;
            case 3: 
              if (current >= check) return true; 
              break;
            case 4: 
              if (current < check) return true; 
              break;
            case 5: 
              if (current <= check) return true; 
              break;
            case 6: 
              if (current > check) return true; 
              break;
            case 7: 
              if (current >= check) return true; 
              break;
            case 8: 
              if (current < check) return true; 
              break;
            case 9: 
              if (current <= check) return true; 
              break;
            default: 
              break;
          }
          break;
        } catch (NumberFormatException | NullPointerException e) {
          break;
        }
      // Non-rule calls return valid. Rule calls with options set end in false after reading the
      // condition's operator.
      default: 
        if (fromRule) {
          SessionOptions sessionOptions = this.options;
          Quiz question = item.question;
          String description = question.description;
          boolean randomized = question.randomized;
          String text = item.answer.text;
          // Other question types need the options to be a presenter
          if (sessionOptions == null) {
            throw new NullPointerException();
          }
          String conditionOperator = condition.operator;
          break;
        }
        return valid;
    }
    return false;
  }
  
  /**
   * Picks the page in the same attachment with the smallest order above this page's order: from
   * order 2 among orders 0, 2 and 5, it returns the order-5 page. Returns null for the last page
   * or for an unknown attachment.
   */
  public final Page nextSibling(Page page)
  {
    Page found = null;
    if (page == null) {
      return null;
    }
    Attachment section = findPage(page.attachmentId);
    if (section != null) {
      for (Page pg : section.pages) {
        int order = pg.order;
        if ((order > page.order) && ((found == null) || (found.order > order))) {
          found = pg;
        }
      }
    }
    return found;
  }
  
  /**
   * Runs the alert groups of each answered item's relevant section, meaning the chosen option's
   * section or the first section when no choice is set. Every group that fires yields a
   * QuestionPair with a message built from the group's choices and the subject's language code.
   * The result is true when anything fired, which is the opposite sense from validate.
   */
  public final boolean checkRules(QuestionGroup page)
  {
    ArrayList<QuestionPair> errors = new ArrayList<>();
    for (QuestionItem item : page.items) {
      QuestionType type = QuestionType.fromLabel(item.question.description);
      Section section = null;
      if (item.answer.choiceId == null) {
        if (!item.question.sections.isEmpty()) {
          section = item.question.sections.get(0);
        }
      } else {
        for (Section candidate : item.question.sections) {
          if (candidate.id.equals(item.answer.choiceId)) {
            section = candidate;
          }
        }
      }
      if ((section == null) || item.isBlank()) {
        continue;
      }
      for (Group group : section.groups) {
        // A flagged group needs all its options to hold (it starts true and ANDs), while an
        // unflagged group needs any one (it starts false and ORs). A flagged group whose options
        // all have null values therefore fires.
        boolean eval = group.flagged;
        for (Option option : group.entries) {
          String value = option.value;
          if (value != null) {
            boolean result = evaluateCondition(item, type, option.code, value, false, null);
            eval = group.flagged ? eval & result : eval | result;
          }
        }
        if (eval) {
          String questionId = item.getText();
          String language = loadSubject(subjectId).language.code;
          String message = v.a(group.choices, language);
          errors.add(new QuestionPair(questionId, message));
        }
      }
    }
    if (errors.size() > 0) {
      for (SessionListener listener : listeners) {
        listener.onRulesTriggered(page, errors);
      }
    }
    return errors.size() > 0;
  }
  
  /**
   * Sorts the attachment's pages by order and queues each one whose question description is not
   * yet queued. Then, for each page's steps, it recurses into the first listed page of the step's
   * target attachment, so every reachable attachment is queued after this one.
   */
  public final void enqueueSection(Page section) {
    Attachment s = findPage(section.attachmentId);
    if (s != null) {
      List<Page> pages = new ArrayList<>(s.pages);
      Collections.sort(pages, (first, second) -> first.order - second.order);
      for (Page p : pages) {
        String name = p.question.description;
        boolean exists = false;
        for (QuestionField f : queuedSteps) {
          if (f.name.equals(name)) {
            exists = true;
            break;
          }
        }
        if (!exists) {
          queuedSteps.add(new QuestionField(p.question.description, p));
        }
      }
      for (Page p : pages) {
        if (p.steps == null) {
          continue;
        }
        for (Step step : p.steps) {
          enqueueSection(findPage(step.attachmentId).pages.get(0));
        }
      }
    }
  }
  
  /**
   * Keeps the stack up to and including pos and checks the page that should follow it. If that
   * page's id already sits at pos+1, or there is neither a page nor anything above pos, nothing
   * changes and listeners get onNavigated(false). Otherwise the pages above pos are dropped, the
   * new page is pushed directly (without onPagePushed), and the response is saved. For example,
   * with pageIds [a,b,c] and pos 0, page b changes nothing, while page d leaves [a,d].
   */
  public final void restorePage(int pos, Page page) {
    if ((page != null) || (pageIds.size() > pos + 1)) {
      if ((page == null) || (pageIds.size() <= pos + 1) || (!page.id.equals(pageIds.get(pos + 1)))) {
        while (pageStack.size() > pos + 1) {
          pageStack.pop();
          pageIds.remove(pageIds.size() - 1);
        }
        if (page != null) {
          QuestionGroup group = QuestionGroup.create(page);
          pageIds.add(page.id);
          pageStack.push(group);
          saveResponse();
          for (SessionListener l : listeners) {
            l.onNavigated(true, pos, group);
            l.onDepthChanged(pageStack.size());
          }
        }
        else {
          saveResponse();
          for (SessionListener l : listeners) {
            l.onNavigated(true, pos, null);
            l.onDepthChanged(pageStack.size());
          }
        }
        return;
      }
    }
    for (SessionListener l : listeners) {
      l.onNavigated(false, pos, null);
    }
  }
  
  /**
   * Adds the page to both the id list and the stack, then reports it and the new depth to each
   * listener.
   */
  public final void pushPage(QuestionGroup group) {
    pageIds.add(group.source.id);
    pageStack.push(group);
    for (SessionListener l : listeners) {
      l.onPagePushed(group);
      l.onDepthChanged(pageStack.size());
    }
  }
  
  /**
   * The page with order 0 in the attachment, or null when none has that order.
   */
  public final Page firstStepOf(Attachment pg) {
    for (Page s : pg.pages) {
      if (s.order == 0) {
        return s;
      }
    }
    return null;
  }
  
  /**
   * True as soon as any rule holds. An anyOf rule starts false and ORs its conditions, while any
   * other rule starts true and ANDs them. Each rule targets the page item whose question id equals
   * the rule's name, and conditions with null values are skipped.
   */
  public final boolean checkRulesMatch(QuestionGroup page, List<Rule> ruleset) {
    for (Rule rule : ruleset) {
      boolean group = !rule.anyOf;
      String questionName = rule.name;
      Iterator<QuestionItem> iterator = page.items.iterator();
      String questionId;
      QuestionItem question;
      // Find the item the rule refers to
      do {
        questionId = null;
        question = null;
        if (!iterator.hasNext()) {
          break;
        }
        question = iterator.next();
        Quiz asked = question.question;
        if (asked != null) {
          questionId = asked.id;
        }
      } while (!questionId.equals(questionName));
      QuestionType type = QuestionType.fromLabel(question.question.description);
      for (Condition c : rule.conditions) {
        if (c.value != null) {
          boolean eval = evaluateCondition(question, type, c.operator, c.value, true, c);
          if (rule.anyOf) {
            group |= eval;
          } else {
            group &= eval;
          }
        }
      }
      if (group) {
        return true;
      }
    }
    return false;
  }
  
  /** A stored questionnaire by its id; null when it is not stored. */
  public Lesson findQuestionnaire(String id) {
    return ((QueryExecutor) getStore()).first(Query.create(Lesson.class).whereEqual("Id", id));
  }

  public Database getDatabase() {
    return getStore();
  }

  /** The stored response of a session, null when there is none. */
  public ResponseRecord loadSessionRecord(String sessionId) {
    return loadResponse(sessionId);
  }

  /**
   * Callbacks through which the session reports navigation, validation and completion; each one is
   * sent to every registered listener in order.
   */
  public static abstract interface SessionListener
  {
    public abstract void onStackLoaded(Stack<QuestionGroup> stack);
    
    public abstract void onCompleted();
    
    /**
     * goBack passes -1 as the position of the page it just popped.
     */
    public abstract void onPageShown(QuestionGroup group, int position);
    
    public abstract void onPagePushed(QuestionGroup group);
    
    /**
     * changed is false when restorePage kept the stack as it was; group is null when nothing
     * follows the position.
     */
    public abstract void onNavigated(boolean changed, int position, QuestionGroup group);
    
    public abstract void onDepthChanged(int depth);
    
    public abstract void onValidationErrors(QuestionGroup group, List<QuestionEntry> errors);
    
    public abstract void onRulesTriggered(QuestionGroup group, List<QuestionPair> triggered);
  }
  
  /**
   * Has no methods; validate and evaluateCondition only require a non-null value for question
   * types they do not check themselves.
   */
  public static abstract interface SessionOptions
  {
  }
}
