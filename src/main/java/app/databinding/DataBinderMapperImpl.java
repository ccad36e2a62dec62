/*
 * Turns Android layout resource ids and root-view tags into binding objects for inflated views,
 * and turns tags and BR ids back into resource ids and names. A resource id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a dense local number from 1 to 90. getDataBinder then picks one of
 * two switches by groups of 50, checks the root view's tag string and constructs the matching
 * binding class. getLayoutId goes the other way, from a tag string to the resource id, through a
 * HashMap filled on first use. convertBrIdToString reads a table built by reflection over BR, and
 * collectDependencies supplies two more mappers for layouts this class does not know; for such
 * layouts both getDataBinder overloads return null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldevio.sdk.asz10910.R;

import app.data.CommonDataBinderMapper;
import app.ui.binding.ActivityAddFoodBinding;
import app.ui.binding.ActivityDeviceEnrolmentBinding;
import app.ui.binding.CardsBinding;
import app.ui.binding.ActivityEventDetailsBinding;
import app.ui.binding.ActivityFaqDetailBinding;
import app.ui.binding.ActivityPrivaVexBinding;
import app.ui.binding.ActivityHomescreenBinding;
import app.ui.binding.ActivityJointBodyMapBinding;
import app.ui.binding.ActivityMessageDetailsBinding;
import app.ui.binding.ActivityMessagesBinding;
import app.ui.binding.ActivityMyDetailsBinding;
import app.ui.binding.ActivityMyEventsBinding;
import app.ui.binding.ActivityPrivacyPolicyBinding;
import app.ui.binding.ActivityQuestionnaireBinding;
import app.ui.binding.ActivitySendDataBinding;
import app.ui.binding.ActivitySiteAuthBinding;
import app.ui.binding.ActivitySiteHomeBinding;
import app.ui.binding.ActivitySiteListBinding;
import app.ui.binding.ActivitySiteSyncingDataBinding;
import app.ui.binding.ActivitySubjectListBinding;
import app.ui.binding.CardClickBinding;
import app.ui.binding.CentersListItemBinding;
import app.ui.binding.DeviceCaptureDateBinding;
import app.ui.binding.DeviceCaptureDatetimeBinding;
import app.ui.binding.DeviceCaptureDecimalBinding;
import app.ui.binding.DeviceCaptureDevicenumberBinding;
import app.ui.binding.DeviceCaptureEmailaddressBinding;
import app.ui.binding.DeviceCaptureNumericBinding;
import app.ui.binding.DeviceCaptureOptionItemBinding;
import app.ui.binding.DeviceCaptureOptionSelectorBinding;
import app.ui.binding.DeviceCaptureTextBinding;
import app.ui.binding.DeviceCaptureTextareaBinding;
import app.ui.binding.DeviceCaptureTimeBinding;
import app.ui.binding.FoodMetricBinding;
import app.ui.binding.EventListItemBinding2;
import app.ui.binding.EventsToolbarBinding;
import app.ui.binding.FragmentActivateStudyBinding;
import app.ui.binding.FragmentActivateSubjectBinding;
import app.ui.binding.FragmentEnrolmentBinding;
import app.ui.binding.FragmentEnrolmentSelectionBinding;
import app.ui.binding.FragmentEventListBinding2;
import app.ui.binding.FragmentFaqBinding2;
import app.ui.binding.FragmentFaqDetailBinding;
import app.ui.binding.FragmentForgottenPinBinding2;
import app.ui.binding.FragmentHomeJourneyBinding;
import app.ui.binding.FragmentHomeNotificationsBinding;
import app.ui.binding.RecyclerListBinding;
import app.ui.binding.FragmentMyDetailsBinding;
import app.ui.binding.FragmentQuestionnaireEndBinding;
import app.ui.binding.FragmentQuestionnairePageBinding;
import app.ui.binding.FragmentQuestionnaireReviewPageBinding;
import app.ui.binding.FragmentResetPinBinding2;
import app.ui.binding.FragmentSetpinBinding;
import app.ui.binding.FragmentSetquestionandanswerBinding;
import app.ui.binding.SubjectSettingsBinding;
import app.ui.binding.FragmentSiteAdminBinding;
import app.ui.binding.FragmentSiteAdminLandBinding;
import app.ui.binding.FragmentSiteDataSyncBinding;
import app.ui.binding.FragmentSiteQuestionnairesBinding;
import app.ui.binding.FragmentSubjectLoginBinding;
import app.ui.binding.FragmentViewAllQuestionnairesBinding;
import app.ui.binding.FragmentViewQueuedDataBinding;
import app.ui.binding.FragmentWelcomeBinding;
import app.ui.binding.HomeJourneyItemBinding;
import app.ui.binding.HomeJourneyItemHeaderBinding;
import app.ui.binding.HomeNotificationMessageBinding;
import app.ui.binding.HomeNotificationQuestionnaireBinding;
import app.ui.binding.HomeNotificationUpcomingvisitsBinding;
import app.ui.binding.ItemFaqBinding;
import app.ui.binding.MessagesListItemBinding;
import app.ui.binding.QuestiontypeDatetimeBinding;
import app.ui.binding.QuestiontypeDropdownBinding;
import app.ui.binding.FlagItemBinding;
import app.ui.binding.QuestiontypeMeasurementBinding;
import app.ui.binding.QuestiontypeMultipleChoiceBinding;
import app.ui.binding.QuestiontypeNrsBinding;
import app.ui.binding.QuestiontypeNumericBinding;
import app.ui.binding.QuestiontypeRadioButtonBinding;
import app.ui.binding.QuestiontypeReviewBinding;
import app.ui.binding.QuestiontypeReviewHiddenBinding;
import app.ui.binding.EditTextBinding;
import app.ui.binding.QuestiontypeVasBinding;
import app.ui.binding.QuestiontypeYesnoBinding;
import app.ui.binding.QueuedQuestionnaireListItemBinding;
import app.ui.binding.SiteDataSyncListItemBinding;
import app.ui.binding.SiteQuestionnaireListItemBinding;
import app.ui.binding.SubjectCapturePointItemBinding;
import app.ui.binding.SubjectListItemBinding;
import app.ui.binding.ToolbarBinding;
import app.ui.binding.ToolbarWhiteBinding;
import app.ui.binding.ViewAllQuestionnairesListItemBinding;
import app.ui.binding.QuestiontypeMeasurementXlargeBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Each public method here overrides a hook of the library's DataBinderMapper. All lookup state
 * sits in static tables that are filled once, so instances carry no fields of their own and any
 * instance behaves the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 90 with no gaps, in the same order as the put calls below,
   * and serve only as switch keys. The value 0 is left unused because SparseIntArray.get returns 0
   * for a missing key, so 0 has to mean "not a layout of this mapper". Adding a layout needs all
   * of the following: the next free number, a put in the static block, a case in the switch of the
   * matching group, and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYADDFOOD = 1;

  private static final int LAYOUT_ACTIVITYDEVICEENROLMENT = 2;

  private static final int LAYOUT_ACTIVITYDEVICESLIST = 3;

  private static final int LAYOUT_ACTIVITYEVENTDETAILS = 4;

  private static final int LAYOUT_ACTIVITYFAQDETAIL = 5;

  private static final int LAYOUT_ACTIVITYFOODDIARY = 6;

  private static final int LAYOUT_ACTIVITYHOMESCREEN = 7;

  private static final int LAYOUT_ACTIVITYJOINTBODYMAP = 8;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAILS = 9;

  private static final int LAYOUT_ACTIVITYMESSAGES = 10;

  private static final int LAYOUT_ACTIVITYMYDETAILS = 11;

  private static final int LAYOUT_ACTIVITYMYEVENTS = 12;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 13;

  private static final int LAYOUT_ACTIVITYQUESTIONNAIRE = 14;

  private static final int LAYOUT_ACTIVITYSENDDATA = 15;

  private static final int LAYOUT_ACTIVITYSITEAUTH = 16;

  private static final int LAYOUT_ACTIVITYSITEHOME = 17;

  private static final int LAYOUT_ACTIVITYSITELIST = 18;

  private static final int LAYOUT_ACTIVITYSITESYNCINGDATA = 19;

  private static final int LAYOUT_ACTIVITYSUBJECTLIST = 20;

  /**
   * The numbering follows the character order of the layout file names, not any grouping by screen
   * or list item. For example, "device_enrolment" sorts before "devices_list" because '_' sorts
   * before 's', so inserting a new name in order shifts every later number.
   */
  private static final int LAYOUT_ADDFOODLISTITEM = 21;

  private static final int LAYOUT_CENTERSLISTITEM = 22;

  private static final int LAYOUT_DEVICECAPTUREDATE = 23;

  private static final int LAYOUT_DEVICECAPTUREDATETIME = 24;

  private static final int LAYOUT_DEVICECAPTUREDECIMAL = 25;

  private static final int LAYOUT_DEVICECAPTUREDEVICENUMBER = 26;

  private static final int LAYOUT_DEVICECAPTUREEMAILADDRESS = 27;

  private static final int LAYOUT_DEVICECAPTURENUMERIC = 28;

  private static final int LAYOUT_DEVICECAPTUREOPTIONITEM = 29;

  private static final int LAYOUT_DEVICECAPTUREOPTIONSELECTOR = 30;

  private static final int LAYOUT_DEVICECAPTURETEXT = 31;

  private static final int LAYOUT_DEVICECAPTURETEXTAREA = 32;

  private static final int LAYOUT_DEVICECAPTURETIME = 33;

  private static final int LAYOUT_DIARYENTRYLISTITEM = 34;

  private static final int LAYOUT_EVENTLISTITEM = 35;

  private static final int LAYOUT_EVENTSTOOLBAR = 36;

  private static final int LAYOUT_FRAGMENTACTIVATESTUDY = 37;

  private static final int LAYOUT_FRAGMENTACTIVATESUBJECT = 38;

  private static final int LAYOUT_FRAGMENTENROLMENT = 39;

  private static final int LAYOUT_FRAGMENTENROLMENTSELECTION = 40;

  private static final int LAYOUT_FRAGMENTEVENTLIST = 41;

  private static final int LAYOUT_FRAGMENTFAQ = 42;

  private static final int LAYOUT_FRAGMENTFAQDETAIL = 43;

  private static final int LAYOUT_FRAGMENTFORGOTTENPIN = 44;

  private static final int LAYOUT_FRAGMENTHOMEJOURNEY = 45;

  private static final int LAYOUT_FRAGMENTHOMENOTIFICATIONS = 46;

  private static final int LAYOUT_FRAGMENTMESSAGES = 47;

  private static final int LAYOUT_FRAGMENTMYDETAILS = 48;

  private static final int LAYOUT_FRAGMENTQUESTIONNAIREEND = 49;

  /**
   * 50 is the highest number in group 0, since (50 - 1) / 50 = 0, so its case has to stay in the
   * first switch.
   */
  private static final int LAYOUT_FRAGMENTQUESTIONNAIREPAGE = 50;

  /**
   * 51 opens group 1, since (51 - 1) / 50 = 1. Its case lives in the second switch; a case for 51
   * placed in the first switch would never run, because the group test sends 51 to the second
   * block.
   */
  private static final int LAYOUT_FRAGMENTQUESTIONNAIREREVIEWPAGE = 51;

  private static final int LAYOUT_FRAGMENTRESETPIN = 52;

  private static final int LAYOUT_FRAGMENTSETPIN = 53;

  private static final int LAYOUT_FRAGMENTSETQUESTIONANDANSWER = 54;

  private static final int LAYOUT_FRAGMENTSETTINGS = 55;

  private static final int LAYOUT_FRAGMENTSITEADMIN = 56;

  private static final int LAYOUT_FRAGMENTSITEDATASYNC = 57;

  private static final int LAYOUT_FRAGMENTSITEQUESTIONNAIRES = 58;

  private static final int LAYOUT_FRAGMENTSUBJECTLOGIN = 59;

  private static final int LAYOUT_FRAGMENTVIEWALLQUESTIONNAIRES = 60;

  private static final int LAYOUT_FRAGMENTVIEWQUEUEDDATA = 61;

  private static final int LAYOUT_FRAGMENTWELCOME = 62;

  private static final int LAYOUT_HOMEJOURNEYITEM = 63;

  private static final int LAYOUT_HOMEJOURNEYITEMHEADER = 64;

  private static final int LAYOUT_HOMENOTIFICATIONMESSAGE = 65;

  private static final int LAYOUT_HOMENOTIFICATIONQUESTIONNAIRE = 66;

  private static final int LAYOUT_HOMENOTIFICATIONUPCOMINGVISITS = 67;

  private static final int LAYOUT_ITEMFAQ = 68;

  private static final int LAYOUT_MESSAGESLISTITEM = 69;

  private static final int LAYOUT_QUESTIONTYPEDATETIME = 70;

  private static final int LAYOUT_QUESTIONTYPEDROPDOWN = 71;

  private static final int LAYOUT_QUESTIONTYPEHEADING = 72;

  private static final int LAYOUT_QUESTIONTYPEMEASUREMENT = 73;

  private static final int LAYOUT_QUESTIONTYPEMULTIPLECHOICE = 74;

  private static final int LAYOUT_QUESTIONTYPENRS = 75;

  private static final int LAYOUT_QUESTIONTYPENUMERIC = 76;

  private static final int LAYOUT_QUESTIONTYPERADIOBUTTON = 77;

  private static final int LAYOUT_QUESTIONTYPEREVIEW = 78;

  private static final int LAYOUT_QUESTIONTYPEREVIEWHIDDEN = 79;

  private static final int LAYOUT_QUESTIONTYPETEXT = 80;

  private static final int LAYOUT_QUESTIONTYPEVAS = 81;

  private static final int LAYOUT_QUESTIONTYPEYESNO = 82;

  private static final int LAYOUT_QUEUEDQUESTIONNAIRELISTITEM = 83;

  private static final int LAYOUT_SITEDATASYNCLISTITEM = 84;

  private static final int LAYOUT_SITEQUESTIONNAIRELISTITEM = 85;

  private static final int LAYOUT_SUBJECTCAPTUREPOINTITEM = 86;

  private static final int LAYOUT_SUBJECTLISTITEM = 87;

  private static final int LAYOUT_TOOLBAR = 88;

  private static final int LAYOUT_TOOLBARWHITE = 89;

  /**
   * 90 is the highest number and matches the capacity given to INTERNAL_LAYOUT_ID_LOOKUP. It keeps
   * every number inside groups 0 and 1; a number of 101 or more would give (101 - 1) / 50 = 2, a
   * group for which getDataBinder has no branch, so it would return null.
   */
  private static final int LAYOUT_VIEWALLQUESTIONNAIRESLISTITEM = 90;

  /**
   * Maps each R.layout id to its local number. The initial capacity of 90 equals the number of
   * layouts put below, so filling the table never grows it. A lookup of any other id yields 0
   * rather than throwing. The array is public and writable, so entries put into it from anywhere
   * else would also take part in dispatch.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(90);

  static {
    // Runs once, when the class is initialised, which the JVM completes before any static or
    // instance method of the class can run, so getDataBinder always sees the full table.
    // SparseIntArray.put overwrites, so a resource id put twice would keep only its later local
    // number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_food, LAYOUT_ACTIVITYADDFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_enrolment, LAYOUT_ACTIVITYDEVICEENROLMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_devices_list, LAYOUT_ACTIVITYDEVICESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_details, LAYOUT_ACTIVITYEVENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faq_detail, LAYOUT_ACTIVITYFAQDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_food_diary, LAYOUT_ACTIVITYFOODDIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_homescreen, LAYOUT_ACTIVITYHOMESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_joint_body_map, LAYOUT_ACTIVITYJOINTBODYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_details, LAYOUT_ACTIVITYMESSAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_messages, LAYOUT_ACTIVITYMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_details, LAYOUT_ACTIVITYMYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_events, LAYOUT_ACTIVITYMYEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_questionnaire, LAYOUT_ACTIVITYQUESTIONNAIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_data, LAYOUT_ACTIVITYSENDDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_site_auth, LAYOUT_ACTIVITYSITEAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_site_home, LAYOUT_ACTIVITYSITEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_site_list, LAYOUT_ACTIVITYSITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_site_syncing_data, LAYOUT_ACTIVITYSITESYNCINGDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subject_list, LAYOUT_ACTIVITYSUBJECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_food_list_item, LAYOUT_ADDFOODLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.centers_list_item, LAYOUT_CENTERSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_capture_date, LAYOUT_DEVICECAPTUREDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_capture_datetime, LAYOUT_DEVICECAPTUREDATETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_capture_decimal, LAYOUT_DEVICECAPTUREDECIMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_capture_devicenumber, LAYOUT_DEVICECAPTUREDEVICENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_capture_emailaddress, LAYOUT_DEVICECAPTUREEMAILADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_capture_numeric, LAYOUT_DEVICECAPTURENUMERIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_capture_option_item, LAYOUT_DEVICECAPTUREOPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_capture_option_selector, LAYOUT_DEVICECAPTUREOPTIONSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_capture_text, LAYOUT_DEVICECAPTURETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_capture_textarea, LAYOUT_DEVICECAPTURETEXTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_capture_time, LAYOUT_DEVICECAPTURETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diary_entry_list_item, LAYOUT_DIARYENTRYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_list_item, LAYOUT_EVENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.events_toolbar, LAYOUT_EVENTSTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activate_study, LAYOUT_FRAGMENTACTIVATESTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activate_subject, LAYOUT_FRAGMENTACTIVATESUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enrolment, LAYOUT_FRAGMENTENROLMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enrolment_selection, LAYOUT_FRAGMENTENROLMENTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_list, LAYOUT_FRAGMENTEVENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq_detail, LAYOUT_FRAGMENTFAQDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgotten_pin, LAYOUT_FRAGMENTFORGOTTENPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_journey, LAYOUT_FRAGMENTHOMEJOURNEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_notifications, LAYOUT_FRAGMENTHOMENOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messages, LAYOUT_FRAGMENTMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_details, LAYOUT_FRAGMENTMYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_questionnaire_end, LAYOUT_FRAGMENTQUESTIONNAIREEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_questionnaire_page, LAYOUT_FRAGMENTQUESTIONNAIREPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_questionnaire_review_page, LAYOUT_FRAGMENTQUESTIONNAIREREVIEWPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_pin, LAYOUT_FRAGMENTRESETPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setpin, LAYOUT_FRAGMENTSETPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setquestionandanswer, LAYOUT_FRAGMENTSETQUESTIONANDANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site_admin, LAYOUT_FRAGMENTSITEADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site_data_sync, LAYOUT_FRAGMENTSITEDATASYNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site_questionnaires, LAYOUT_FRAGMENTSITEQUESTIONNAIRES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subject_login, LAYOUT_FRAGMENTSUBJECTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_all_questionnaires, LAYOUT_FRAGMENTVIEWALLQUESTIONNAIRES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_queued_data, LAYOUT_FRAGMENTVIEWQUEUEDDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_journey_item, LAYOUT_HOMEJOURNEYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_journey_item_header, LAYOUT_HOMEJOURNEYITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_notification_message, LAYOUT_HOMENOTIFICATIONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_notification_questionnaire, LAYOUT_HOMENOTIFICATIONQUESTIONNAIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_notification_upcomingvisits, LAYOUT_HOMENOTIFICATIONUPCOMINGVISITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq, LAYOUT_ITEMFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.messages_list_item, LAYOUT_MESSAGESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.questiontype_datetime, LAYOUT_QUESTIONTYPEDATETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.questiontype_dropdown, LAYOUT_QUESTIONTYPEDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.questiontype_heading, LAYOUT_QUESTIONTYPEHEADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.questiontype_measurement, LAYOUT_QUESTIONTYPEMEASUREMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.questiontype_multiple_choice, LAYOUT_QUESTIONTYPEMULTIPLECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.questiontype_nrs, LAYOUT_QUESTIONTYPENRS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.questiontype_numeric, LAYOUT_QUESTIONTYPENUMERIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.questiontype_radio_button, LAYOUT_QUESTIONTYPERADIOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.questiontype_review, LAYOUT_QUESTIONTYPEREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.questiontype_review_hidden, LAYOUT_QUESTIONTYPEREVIEWHIDDEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.questiontype_text, LAYOUT_QUESTIONTYPETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.questiontype_vas, LAYOUT_QUESTIONTYPEVAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.questiontype_yesno, LAYOUT_QUESTIONTYPEYESNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.queued_questionnaire_list_item, LAYOUT_QUEUEDQUESTIONNAIRELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.site_data_sync_list_item, LAYOUT_SITEDATASYNCLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.site_questionnaire_list_item, LAYOUT_SITEQUESTIONNAIRELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subject_capture_point_item, LAYOUT_SUBJECTCAPTUREPOINTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subject_list_item, LAYOUT_SUBJECTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_white, LAYOUT_TOOLBARWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_all_questionnaires_list_item, LAYOUT_VIEWALLQUESTIONNAIRESLISTITEM);
  }

  /**
   * Builds the binding for a single inflated root view. The path is resource id to local number,
   * local number to group, group to switch, and inside a case a tag comparison picks the binding
   * class. For a layout in the table the method either returns a new binding or throws; null comes
   * back only for a resource id missing from INTERNAL_LAYOUT_ID_LOOKUP, or if a known number had
   * no case in its group's switch.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_welcome yields 62 and R.layout.toolbar yields 88; a resource id
    // that the static block never put yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout is not one of the 90 handled here, and control goes straight
    // to the final return null. No negative numbers are stored, so a positive test and a non-zero
    // test are the same here.
    if(localizedLayoutId > 0) {
      // The tag is read once from the root view and then compared by String.equals in every case.
      // The code accepts only tags of the form "<directory>/<name>_0", such as "layout/toolbar_0",
      // and never parses or trims them.
      final Object tag = view.getTag();
      // A missing tag on a known layout aborts with an unchecked exception instead of returning
      // null. A null result would instead tell the caller that this mapper does not own the
      // layout, although the table lookup has just shown that it does.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched in groups of 50
      int group = (localizedLayoutId - 1) / 50;
      // Worked example: local number 45 gives (45 - 1) / 50 = 0 and is handled in this block.
      // Number 62 gives (62 - 1) / 50 = 1 and skips it. Integer division makes each group cover 50
      // consecutive numbers, and only groups 0 and 1 are needed for 1 to 90.
      if(group == 0) {
        // This switch has one case for each number from 1 through 50. Every case ends in a return
        // or a throw, so none falls through into the next case and the return after the switch is
        // not reached for those numbers.
        switch(localizedLayoutId) {
          // Each case constructs a new binding object on every call and nothing here caches it, so
          // asking twice for the same view yields two distinct binding objects.
          case  LAYOUT_ACTIVITYADDFOOD: {
            if ("layout/activity_add_food_0".equals(tag)) {
              return new ActivityAddFoodBinding(component, view);
            }
            // Reached when the layout is known but the tag names another file or a variant not
            // listed in this case. For example, a view tagged "layout/toolbar_0" passed with
            // R.layout.activity_add_food ends here. The message carries the received tag so the
            // mismatch shows in the stack trace.
            throw new IllegalArgumentException("The tag for activity_add_food is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDEVICEENROLMENT: {
            if ("layout/activity_device_enrolment_0".equals(tag)) {
              return new ActivityDeviceEnrolmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_device_enrolment is invalid. Received: " + tag);
          }
          // The class built for activity_devices_list is CardsBinding. As in several cases below,
          // the class is fixed by the case itself and not derived from the layout name, so
          // renaming a layout or a binding class means editing the case by hand.
          case  LAYOUT_ACTIVITYDEVICESLIST: {
            if ("layout/activity_devices_list_0".equals(tag)) {
              return new CardsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_devices_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYEVENTDETAILS: {
            if ("layout/activity_event_details_0".equals(tag)) {
              return new ActivityEventDetailsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_event_details is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFAQDETAIL: {
            if ("layout/activity_faq_detail_0".equals(tag)) {
              return new ActivityFaqDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_faq_detail is invalid. Received: " + tag);
          }
          // activity_food_diary is bound through ActivityPrivaVexBinding; the name pairing exists
          // only in this case.
          case  LAYOUT_ACTIVITYFOODDIARY: {
            if ("layout/activity_food_diary_0".equals(tag)) {
              return new ActivityPrivaVexBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_food_diary is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYHOMESCREEN: {
            if ("layout/activity_homescreen_0".equals(tag)) {
              return new ActivityHomescreenBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_homescreen is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYJOINTBODYMAP: {
            if ("layout/activity_joint_body_map_0".equals(tag)) {
              return new ActivityJointBodyMapBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_joint_body_map is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMESSAGEDETAILS: {
            if ("layout/activity_message_details_0".equals(tag)) {
              return new ActivityMessageDetailsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_message_details is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMESSAGES: {
            if ("layout/activity_messages_0".equals(tag)) {
              return new ActivityMessagesBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_messages is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMYDETAILS: {
            if ("layout/activity_my_details_0".equals(tag)) {
              return new ActivityMyDetailsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_details is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMYEVENTS: {
            if ("layout/activity_my_events_0".equals(tag)) {
              return new ActivityMyEventsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_events is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
            if ("layout/activity_privacy_policy_0".equals(tag)) {
              return new ActivityPrivacyPolicyBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYQUESTIONNAIRE: {
            if ("layout/activity_questionnaire_0".equals(tag)) {
              return new ActivityQuestionnaireBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_questionnaire is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSENDDATA: {
            if ("layout/activity_send_data_0".equals(tag)) {
              return new ActivitySendDataBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_send_data is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSITEAUTH: {
            if ("layout/activity_site_auth_0".equals(tag)) {
              return new ActivitySiteAuthBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_site_auth is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSITEHOME: {
            if ("layout/activity_site_home_0".equals(tag)) {
              return new ActivitySiteHomeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_site_home is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSITELIST: {
            if ("layout/activity_site_list_0".equals(tag)) {
              return new ActivitySiteListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_site_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSITESYNCINGDATA: {
            if ("layout/activity_site_syncing_data_0".equals(tag)) {
              return new ActivitySiteSyncingDataBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_site_syncing_data is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSUBJECTLIST: {
            if ("layout/activity_subject_list_0".equals(tag)) {
              return new ActivitySubjectListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_subject_list is invalid. Received: " + tag);
          }
          // add_food_list_item produces a CardClickBinding.
          case  LAYOUT_ADDFOODLISTITEM: {
            if ("layout/add_food_list_item_0".equals(tag)) {
              return new CardClickBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for add_food_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_CENTERSLISTITEM: {
            if ("layout/centers_list_item_0".equals(tag)) {
              return new CentersListItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for centers_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_DEVICECAPTUREDATE: {
            if ("layout/device_capture_date_0".equals(tag)) {
              return new DeviceCaptureDateBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for device_capture_date is invalid. Received: " + tag);
          }
          case  LAYOUT_DEVICECAPTUREDATETIME: {
            if ("layout/device_capture_datetime_0".equals(tag)) {
              return new DeviceCaptureDatetimeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for device_capture_datetime is invalid. Received: " + tag);
          }
          case  LAYOUT_DEVICECAPTUREDECIMAL: {
            if ("layout/device_capture_decimal_0".equals(tag)) {
              return new DeviceCaptureDecimalBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for device_capture_decimal is invalid. Received: " + tag);
          }
          case  LAYOUT_DEVICECAPTUREDEVICENUMBER: {
            if ("layout/device_capture_devicenumber_0".equals(tag)) {
              return new DeviceCaptureDevicenumberBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for device_capture_devicenumber is invalid. Received: " + tag);
          }
          case  LAYOUT_DEVICECAPTUREEMAILADDRESS: {
            if ("layout/device_capture_emailaddress_0".equals(tag)) {
              return new DeviceCaptureEmailaddressBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for device_capture_emailaddress is invalid. Received: " + tag);
          }
          case  LAYOUT_DEVICECAPTURENUMERIC: {
            if ("layout/device_capture_numeric_0".equals(tag)) {
              return new DeviceCaptureNumericBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for device_capture_numeric is invalid. Received: " + tag);
          }
          case  LAYOUT_DEVICECAPTUREOPTIONITEM: {
            if ("layout/device_capture_option_item_0".equals(tag)) {
              return new DeviceCaptureOptionItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for device_capture_option_item is invalid. Received: " + tag);
          }
          case  LAYOUT_DEVICECAPTUREOPTIONSELECTOR: {
            if ("layout/device_capture_option_selector_0".equals(tag)) {
              return new DeviceCaptureOptionSelectorBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for device_capture_option_selector is invalid. Received: " + tag);
          }
          case  LAYOUT_DEVICECAPTURETEXT: {
            if ("layout/device_capture_text_0".equals(tag)) {
              return new DeviceCaptureTextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for device_capture_text is invalid. Received: " + tag);
          }
          case  LAYOUT_DEVICECAPTURETEXTAREA: {
            if ("layout/device_capture_textarea_0".equals(tag)) {
              return new DeviceCaptureTextareaBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for device_capture_textarea is invalid. Received: " + tag);
          }
          case  LAYOUT_DEVICECAPTURETIME: {
            if ("layout/device_capture_time_0".equals(tag)) {
              return new DeviceCaptureTimeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for device_capture_time is invalid. Received: " + tag);
          }
          // diary_entry_list_item produces a FoodMetricBinding.
          case  LAYOUT_DIARYENTRYLISTITEM: {
            if ("layout/diary_entry_list_item_0".equals(tag)) {
              return new FoodMetricBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for diary_entry_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_EVENTLISTITEM: {
            if ("layout/event_list_item_0".equals(tag)) {
              return new EventListItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for event_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_EVENTSTOOLBAR: {
            if ("layout/events_toolbar_0".equals(tag)) {
              return new EventsToolbarBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for events_toolbar is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTACTIVATESTUDY: {
            if ("layout/fragment_activate_study_0".equals(tag)) {
              return new FragmentActivateStudyBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_activate_study is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTACTIVATESUBJECT: {
            if ("layout/fragment_activate_subject_0".equals(tag)) {
              return new FragmentActivateSubjectBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_activate_subject is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTENROLMENT: {
            if ("layout/fragment_enrolment_0".equals(tag)) {
              return new FragmentEnrolmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_enrolment is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTENROLMENTSELECTION: {
            if ("layout/fragment_enrolment_selection_0".equals(tag)) {
              return new FragmentEnrolmentSelectionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_enrolment_selection is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTEVENTLIST: {
            if ("layout/fragment_event_list_0".equals(tag)) {
              return new FragmentEventListBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_event_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFAQ: {
            if ("layout/fragment_faq_0".equals(tag)) {
              return new FragmentFaqBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFAQDETAIL: {
            if ("layout/fragment_faq_detail_0".equals(tag)) {
              return new FragmentFaqDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_faq_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFORGOTTENPIN: {
            if ("layout/fragment_forgotten_pin_0".equals(tag)) {
              return new FragmentForgottenPinBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_forgotten_pin is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTHOMEJOURNEY: {
            if ("layout/fragment_home_journey_0".equals(tag)) {
              return new FragmentHomeJourneyBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home_journey is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTHOMENOTIFICATIONS: {
            if ("layout/fragment_home_notifications_0".equals(tag)) {
              return new FragmentHomeNotificationsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home_notifications is invalid. Received: " + tag);
          }
          // fragment_messages produces a RecyclerListBinding, while activity_messages above has
          // its own ActivityMessagesBinding.
          case  LAYOUT_FRAGMENTMESSAGES: {
            if ("layout/fragment_messages_0".equals(tag)) {
              return new RecyclerListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_messages is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMYDETAILS: {
            if ("layout/fragment_my_details_0".equals(tag)) {
              return new FragmentMyDetailsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_details is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTQUESTIONNAIREEND: {
            if ("layout/fragment_questionnaire_end_0".equals(tag)) {
              return new FragmentQuestionnaireEndBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_questionnaire_end is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTQUESTIONNAIREPAGE: {
            if ("layout/fragment_questionnaire_page_0".equals(tag)) {
              return new FragmentQuestionnairePageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_questionnaire_page is invalid. Received: " + tag);
          }
        }
        // For a known number in group 0 this line is not reached, because the cases above cover 1
        // to 50 and each returns or throws. It would be reached only if a number were added to the
        // table without a case.
        return null;
      }
      // Handles numbers 51 through 90; after this block no group remains, so control drops to the
      // final return.
      if(group == 1) {
        switch(localizedLayoutId) {
          case  LAYOUT_FRAGMENTQUESTIONNAIREREVIEWPAGE: {
            if ("layout/fragment_questionnaire_review_page_0".equals(tag)) {
              return new FragmentQuestionnaireReviewPageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_questionnaire_review_page is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTRESETPIN: {
            if ("layout/fragment_reset_pin_0".equals(tag)) {
              return new FragmentResetPinBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_reset_pin is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSETPIN: {
            if ("layout/fragment_setpin_0".equals(tag)) {
              return new FragmentSetpinBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_setpin is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSETQUESTIONANDANSWER: {
            if ("layout/fragment_setquestionandanswer_0".equals(tag)) {
              return new FragmentSetquestionandanswerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_setquestionandanswer is invalid. Received: " + tag);
          }
          // fragment_settings produces a SubjectSettingsBinding.
          case  LAYOUT_FRAGMENTSETTINGS: {
            if ("layout/fragment_settings_0".equals(tag)) {
              return new SubjectSettingsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
          }
          // fragment_site_admin has a landscape variant, whose root tag begins "layout-land/". The
          // qualified tag selects FragmentSiteAdminLandBinding and the default tag selects
          // FragmentSiteAdminBinding. Both tags share one local number and one R.layout id because
          // the platform chooses the resource directory at inflation time, so only the tag tells
          // the two files apart.
          case  LAYOUT_FRAGMENTSITEADMIN: {
            if ("layout-land/fragment_site_admin_0".equals(tag)) {
              return new FragmentSiteAdminLandBinding(component, view);
            }
            // Any tag other than the two tested here, for example one from a resource directory
            // qualifier not listed, falls to the exception below.
            if ("layout/fragment_site_admin_0".equals(tag)) {
              return new FragmentSiteAdminBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_site_admin is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSITEDATASYNC: {
            if ("layout/fragment_site_data_sync_0".equals(tag)) {
              return new FragmentSiteDataSyncBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_site_data_sync is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSITEQUESTIONNAIRES: {
            if ("layout/fragment_site_questionnaires_0".equals(tag)) {
              return new FragmentSiteQuestionnairesBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_site_questionnaires is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSUBJECTLOGIN: {
            if ("layout/fragment_subject_login_0".equals(tag)) {
              return new FragmentSubjectLoginBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_subject_login is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTVIEWALLQUESTIONNAIRES: {
            if ("layout/fragment_view_all_questionnaires_0".equals(tag)) {
              return new FragmentViewAllQuestionnairesBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_view_all_questionnaires is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTVIEWQUEUEDDATA: {
            if ("layout/fragment_view_queued_data_0".equals(tag)) {
              return new FragmentViewQueuedDataBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_view_queued_data is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWELCOME: {
            if ("layout/fragment_welcome_0".equals(tag)) {
              return new FragmentWelcomeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
          }
          case  LAYOUT_HOMEJOURNEYITEM: {
            if ("layout/home_journey_item_0".equals(tag)) {
              return new HomeJourneyItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for home_journey_item is invalid. Received: " + tag);
          }
          case  LAYOUT_HOMEJOURNEYITEMHEADER: {
            if ("layout/home_journey_item_header_0".equals(tag)) {
              return new HomeJourneyItemHeaderBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for home_journey_item_header is invalid. Received: " + tag);
          }
          case  LAYOUT_HOMENOTIFICATIONMESSAGE: {
            if ("layout/home_notification_message_0".equals(tag)) {
              return new HomeNotificationMessageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for home_notification_message is invalid. Received: " + tag);
          }
          case  LAYOUT_HOMENOTIFICATIONQUESTIONNAIRE: {
            if ("layout/home_notification_questionnaire_0".equals(tag)) {
              return new HomeNotificationQuestionnaireBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for home_notification_questionnaire is invalid. Received: " + tag);
          }
          case  LAYOUT_HOMENOTIFICATIONUPCOMINGVISITS: {
            if ("layout/home_notification_upcomingvisits_0".equals(tag)) {
              return new HomeNotificationUpcomingvisitsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for home_notification_upcomingvisits is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMFAQ: {
            if ("layout/item_faq_0".equals(tag)) {
              return new ItemFaqBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
          }
          case  LAYOUT_MESSAGESLISTITEM: {
            if ("layout/messages_list_item_0".equals(tag)) {
              return new MessagesListItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for messages_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_QUESTIONTYPEDATETIME: {
            if ("layout/questiontype_datetime_0".equals(tag)) {
              return new QuestiontypeDatetimeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for questiontype_datetime is invalid. Received: " + tag);
          }
          case  LAYOUT_QUESTIONTYPEDROPDOWN: {
            if ("layout/questiontype_dropdown_0".equals(tag)) {
              return new QuestiontypeDropdownBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for questiontype_dropdown is invalid. Received: " + tag);
          }
          // questiontype_heading produces a FlagItemBinding.
          case  LAYOUT_QUESTIONTYPEHEADING: {
            if ("layout/questiontype_heading_0".equals(tag)) {
              return new FlagItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for questiontype_heading is invalid. Received: " + tag);
          }
          case  LAYOUT_QUESTIONTYPEMEASUREMENT: {
            // questiontype_measurement has a "layout-xlarge" variant. As with fragment_site_admin,
            // the tag chooses between QuestiontypeMeasurementXlargeBinding and
            // QuestiontypeMeasurementBinding. The two tests are exact string matches on different
            // strings, so at most one can succeed and their order does not change the result.
            if ("layout-xlarge/questiontype_measurement_0".equals(tag)) {
              return new QuestiontypeMeasurementXlargeBinding(component, view);
            }
            if ("layout/questiontype_measurement_0".equals(tag)) {
              return new QuestiontypeMeasurementBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for questiontype_measurement is invalid. Received: " + tag);
          }
          case  LAYOUT_QUESTIONTYPEMULTIPLECHOICE: {
            if ("layout/questiontype_multiple_choice_0".equals(tag)) {
              return new QuestiontypeMultipleChoiceBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for questiontype_multiple_choice is invalid. Received: " + tag);
          }
          case  LAYOUT_QUESTIONTYPENRS: {
            if ("layout/questiontype_nrs_0".equals(tag)) {
              return new QuestiontypeNrsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for questiontype_nrs is invalid. Received: " + tag);
          }
          case  LAYOUT_QUESTIONTYPENUMERIC: {
            if ("layout/questiontype_numeric_0".equals(tag)) {
              return new QuestiontypeNumericBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for questiontype_numeric is invalid. Received: " + tag);
          }
          case  LAYOUT_QUESTIONTYPERADIOBUTTON: {
            if ("layout/questiontype_radio_button_0".equals(tag)) {
              return new QuestiontypeRadioButtonBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for questiontype_radio_button is invalid. Received: " + tag);
          }
          case  LAYOUT_QUESTIONTYPEREVIEW: {
            if ("layout/questiontype_review_0".equals(tag)) {
              return new QuestiontypeReviewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for questiontype_review is invalid. Received: " + tag);
          }
          case  LAYOUT_QUESTIONTYPEREVIEWHIDDEN: {
            if ("layout/questiontype_review_hidden_0".equals(tag)) {
              return new QuestiontypeReviewHiddenBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for questiontype_review_hidden is invalid. Received: " + tag);
          }
          // questiontype_text produces an EditTextBinding.
          case  LAYOUT_QUESTIONTYPETEXT: {
            if ("layout/questiontype_text_0".equals(tag)) {
              return new EditTextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for questiontype_text is invalid. Received: " + tag);
          }
          case  LAYOUT_QUESTIONTYPEVAS: {
            if ("layout/questiontype_vas_0".equals(tag)) {
              return new QuestiontypeVasBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for questiontype_vas is invalid. Received: " + tag);
          }
          case  LAYOUT_QUESTIONTYPEYESNO: {
            if ("layout/questiontype_yesno_0".equals(tag)) {
              return new QuestiontypeYesnoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for questiontype_yesno is invalid. Received: " + tag);
          }
          case  LAYOUT_QUEUEDQUESTIONNAIRELISTITEM: {
            if ("layout/queued_questionnaire_list_item_0".equals(tag)) {
              return new QueuedQuestionnaireListItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for queued_questionnaire_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_SITEDATASYNCLISTITEM: {
            if ("layout/site_data_sync_list_item_0".equals(tag)) {
              return new SiteDataSyncListItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for site_data_sync_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_SITEQUESTIONNAIRELISTITEM: {
            if ("layout/site_questionnaire_list_item_0".equals(tag)) {
              return new SiteQuestionnaireListItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for site_questionnaire_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_SUBJECTCAPTUREPOINTITEM: {
            if ("layout/subject_capture_point_item_0".equals(tag)) {
              return new SubjectCapturePointItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for subject_capture_point_item is invalid. Received: " + tag);
          }
          case  LAYOUT_SUBJECTLISTITEM: {
            if ("layout/subject_list_item_0".equals(tag)) {
              return new SubjectListItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for subject_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_TOOLBAR: {
            if ("layout/toolbar_0".equals(tag)) {
              return new ToolbarBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
          }
          case  LAYOUT_TOOLBARWHITE: {
            if ("layout/toolbar_white_0".equals(tag)) {
              return new ToolbarWhiteBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for toolbar_white is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWALLQUESTIONNAIRESLISTITEM: {
            if ("layout/view_all_questionnaires_list_item_0".equals(tag)) {
              return new ViewAllQuestionnairesListItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_all_questionnaires_list_item is invalid. Received: " + tag);
          }
        }
        // As in group 0, reached only for a number in 51 to 90 that has no case in the switch
        // above; every current case returns or throws.
        return null;
      }
    }
    // Reached when the resource id gave 0 from the lookup. Returning null instead of throwing
    // signals that this mapper does not own the layout, which leaves the caller free to try other
    // mappers, such as those from collectDependencies.
    return null;
  }

  /**
   * Overload for a layout whose root consists of several views. It returns null for a null or
   * empty array and for an unknown layout. For a known layout it throws if the first view has no
   * tag. No layout of this class has a case on this path, so even after a tag check succeeds the
   * result is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The guard comes first so that views[0] below can't throw ArrayIndexOutOfBoundsException for
    // an empty array or NullPointerException for a null one.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same 0-means-unknown rule as in the single-view overload: an id that the static block
    // never put gives 0 and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of views[1] onward are never looked at. A null
      // element at views[0] makes getTag throw NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so a known layout with a tagged first view also
    // yields null.
    return null;
  }

  /**
   * Returns the other mappers that this one is paired with: the library's base-adapters mapper and
   * CommonDataBinderMapper. A fresh list with fresh mapper objects is built on every call, and
   * nothing in this class keeps a reference to it, so a caller may change the list without
   * affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies(
              ) {
    // Initial capacity 2 matches the two mappers added below, so the list never grows while it is
    // being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Written with its full package name because its simple name, DataBinderMapperImpl, is the
    // same as this class's. An import of it would clash with the class being declared.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new CommonDataBinderMapper());
    return result;
  }

  /**
   * The layout id of a bound layout's root tag ("layout/<name>_0", or a qualified directory such
   * as "layout-land/..."), or 0 for a tag of no layout of this mapper.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same answer as an unknown tag, so callers need test only for 0.
    // Returning before sKeys is touched also means a null tag never triggers building
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first call here initialises InnerLayoutIdLookup and fills its map once; later calls are
    // plain hash lookups. Example: both "layout-land/fragment_site_admin_0" and
    // "layout/fragment_site_admin_0" give R.layout.fragment_site_admin.
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing: a missing key gives a null Integer, which becomes 0
    // here instead of throwing NullPointerException on conversion to int.
    return layoutId == null ? 0 : layoutId;
  }

  /** The name of a bindable property or variable id of BR, or null for an unknown id. */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading sKeys is what first loads InnerBrLookup and runs its reflection scan, so the first
    // call pays that cost. Later calls are array lookups, and SparseArray.get yields null for any
    // id that no BR field holds.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holder class: the JVM initialises it only when sKeys is first read, so the tag table costs
   * nothing until getLayoutId needs it. Class initialisation runs once even when several threads
   * call at the same time, so the map is filled exactly once.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 92 is the 90 layouts plus two extra qualified tags, one for fragment_site_admin and
     * one for questiontype_measurement. HashMap rounds 92 up to 128 buckets, and with the default
     * load factor of 0.75 the resize threshold is 96, so the 92 puts below never trigger a resize.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(92);

    static {
      // A local alias for the same map as sKeys, used only to shorten the puts; writes through it
      // land in sKeys.
      java.util.HashMap<String, Integer> tags = sKeys;
      // Keys are the complete tag strings, with directory and the _0 suffix, exactly as
      // getDataBinder compares them. A tag spelled differently here would make getLayoutId return
      // 0 for a view that getDataBinder accepts.
      tags.put("layout/activity_add_food_0", R.layout.activity_add_food);
      tags.put("layout/activity_device_enrolment_0", R.layout.activity_device_enrolment);
      tags.put("layout/activity_devices_list_0", R.layout.activity_devices_list);
      tags.put("layout/activity_event_details_0", R.layout.activity_event_details);
      tags.put("layout/activity_faq_detail_0", R.layout.activity_faq_detail);
      tags.put("layout/activity_food_diary_0", R.layout.activity_food_diary);
      tags.put("layout/activity_homescreen_0", R.layout.activity_homescreen);
      tags.put("layout/activity_joint_body_map_0", R.layout.activity_joint_body_map);
      tags.put("layout/activity_message_details_0", R.layout.activity_message_details);
      tags.put("layout/activity_messages_0", R.layout.activity_messages);
      tags.put("layout/activity_my_details_0", R.layout.activity_my_details);
      tags.put("layout/activity_my_events_0", R.layout.activity_my_events);
      tags.put("layout/activity_privacy_policy_0", R.layout.activity_privacy_policy);
      tags.put("layout/activity_questionnaire_0", R.layout.activity_questionnaire);
      tags.put("layout/activity_send_data_0", R.layout.activity_send_data);
      tags.put("layout/activity_site_auth_0", R.layout.activity_site_auth);
      tags.put("layout/activity_site_home_0", R.layout.activity_site_home);
      tags.put("layout/activity_site_list_0", R.layout.activity_site_list);
      tags.put("layout/activity_site_syncing_data_0", R.layout.activity_site_syncing_data);
      tags.put("layout/activity_subject_list_0", R.layout.activity_subject_list);
      tags.put("layout/add_food_list_item_0", R.layout.add_food_list_item);
      tags.put("layout/centers_list_item_0", R.layout.centers_list_item);
      tags.put("layout/device_capture_date_0", R.layout.device_capture_date);
      tags.put("layout/device_capture_datetime_0", R.layout.device_capture_datetime);
      tags.put("layout/device_capture_decimal_0", R.layout.device_capture_decimal);
      tags.put("layout/device_capture_devicenumber_0", R.layout.device_capture_devicenumber);
      tags.put("layout/device_capture_emailaddress_0", R.layout.device_capture_emailaddress);
      tags.put("layout/device_capture_numeric_0", R.layout.device_capture_numeric);
      tags.put("layout/device_capture_option_item_0", R.layout.device_capture_option_item);
      tags.put("layout/device_capture_option_selector_0", R.layout.device_capture_option_selector);
      tags.put("layout/device_capture_text_0", R.layout.device_capture_text);
      tags.put("layout/device_capture_textarea_0", R.layout.device_capture_textarea);
      tags.put("layout/device_capture_time_0", R.layout.device_capture_time);
      tags.put("layout/diary_entry_list_item_0", R.layout.diary_entry_list_item);
      tags.put("layout/event_list_item_0", R.layout.event_list_item);
      tags.put("layout/events_toolbar_0", R.layout.events_toolbar);
      tags.put("layout/fragment_activate_study_0", R.layout.fragment_activate_study);
      tags.put("layout/fragment_activate_subject_0", R.layout.fragment_activate_subject);
      tags.put("layout/fragment_enrolment_0", R.layout.fragment_enrolment);
      tags.put("layout/fragment_enrolment_selection_0", R.layout.fragment_enrolment_selection);
      tags.put("layout/fragment_event_list_0", R.layout.fragment_event_list);
      tags.put("layout/fragment_faq_0", R.layout.fragment_faq);
      tags.put("layout/fragment_faq_detail_0", R.layout.fragment_faq_detail);
      tags.put("layout/fragment_forgotten_pin_0", R.layout.fragment_forgotten_pin);
      tags.put("layout/fragment_home_journey_0", R.layout.fragment_home_journey);
      tags.put("layout/fragment_home_notifications_0", R.layout.fragment_home_notifications);
      tags.put("layout/fragment_messages_0", R.layout.fragment_messages);
      tags.put("layout/fragment_my_details_0", R.layout.fragment_my_details);
      tags.put("layout/fragment_questionnaire_end_0", R.layout.fragment_questionnaire_end);
      tags.put("layout/fragment_questionnaire_page_0", R.layout.fragment_questionnaire_page);
      tags.put("layout/fragment_questionnaire_review_page_0", R.layout.fragment_questionnaire_review_page);
      tags.put("layout/fragment_reset_pin_0", R.layout.fragment_reset_pin);
      tags.put("layout/fragment_setpin_0", R.layout.fragment_setpin);
      tags.put("layout/fragment_setquestionandanswer_0", R.layout.fragment_setquestionandanswer);
      tags.put("layout/fragment_settings_0", R.layout.fragment_settings);
      // Two tags map to one resource id here: the landscape and default files of
      // fragment_site_admin share R.layout.fragment_site_admin. getLayoutId therefore can't tell
      // them apart, while getDataBinder does so from the tag string itself.
      tags.put("layout-land/fragment_site_admin_0", R.layout.fragment_site_admin);
      tags.put("layout/fragment_site_admin_0", R.layout.fragment_site_admin);
      tags.put("layout/fragment_site_data_sync_0", R.layout.fragment_site_data_sync);
      tags.put("layout/fragment_site_questionnaires_0", R.layout.fragment_site_questionnaires);
      tags.put("layout/fragment_subject_login_0", R.layout.fragment_subject_login);
      tags.put("layout/fragment_view_all_questionnaires_0", R.layout.fragment_view_all_questionnaires);
      tags.put("layout/fragment_view_queued_data_0", R.layout.fragment_view_queued_data);
      tags.put("layout/fragment_welcome_0", R.layout.fragment_welcome);
      tags.put("layout/home_journey_item_0", R.layout.home_journey_item);
      tags.put("layout/home_journey_item_header_0", R.layout.home_journey_item_header);
      tags.put("layout/home_notification_message_0", R.layout.home_notification_message);
      tags.put("layout/home_notification_questionnaire_0", R.layout.home_notification_questionnaire);
      tags.put("layout/home_notification_upcomingvisits_0", R.layout.home_notification_upcomingvisits);
      tags.put("layout/item_faq_0", R.layout.item_faq);
      tags.put("layout/messages_list_item_0", R.layout.messages_list_item);
      tags.put("layout/questiontype_datetime_0", R.layout.questiontype_datetime);
      tags.put("layout/questiontype_dropdown_0", R.layout.questiontype_dropdown);
      tags.put("layout/questiontype_heading_0", R.layout.questiontype_heading);
      // Same pairing for questiontype_measurement: the xlarge and default tags both give
      // R.layout.questiontype_measurement.
      tags.put("layout-xlarge/questiontype_measurement_0", R.layout.questiontype_measurement);
      tags.put("layout/questiontype_measurement_0", R.layout.questiontype_measurement);
      tags.put("layout/questiontype_multiple_choice_0", R.layout.questiontype_multiple_choice);
      tags.put("layout/questiontype_nrs_0", R.layout.questiontype_nrs);
      tags.put("layout/questiontype_numeric_0", R.layout.questiontype_numeric);
      tags.put("layout/questiontype_radio_button_0", R.layout.questiontype_radio_button);
      tags.put("layout/questiontype_review_0", R.layout.questiontype_review);
      tags.put("layout/questiontype_review_hidden_0", R.layout.questiontype_review_hidden);
      tags.put("layout/questiontype_text_0", R.layout.questiontype_text);
      tags.put("layout/questiontype_vas_0", R.layout.questiontype_vas);
      tags.put("layout/questiontype_yesno_0", R.layout.questiontype_yesno);
      tags.put("layout/queued_questionnaire_list_item_0", R.layout.queued_questionnaire_list_item);
      tags.put("layout/site_data_sync_list_item_0", R.layout.site_data_sync_list_item);
      tags.put("layout/site_questionnaire_list_item_0", R.layout.site_questionnaire_list_item);
      tags.put("layout/subject_capture_point_item_0", R.layout.subject_capture_point_item);
      tags.put("layout/subject_list_item_0", R.layout.subject_list_item);
      tags.put("layout/toolbar_0", R.layout.toolbar);
      tags.put("layout/toolbar_white_0", R.layout.toolbar_white);
      tags.put("layout/view_all_questionnaires_list_item_0", R.layout.view_all_questionnaires_list_item);
    }
  }

  /**
   * Holder for the BR id-to-name table, loaded on the first convertBrIdToString call and never
   * rebuilt afterwards.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by the int value of each BR field. The default capacity is used because the number of
     * fields is known only after the reflection scan.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>();

    static {
      // getFields returns the public fields of BR, including inherited ones, in no specified
      // order. If two fields held the same int value, whichever came later in that order would
      // keep the slot.
      for (java.lang.reflect.Field field : BR.class.getFields()) {
        try {
          // Passing null as the receiver reads a static field. For an instance field getInt would
          // throw NullPointerException, and for a field whose value can't widen to int it throws
          // IllegalArgumentException; neither of those is caught here.
          sKeys.put(field.getInt(null), field.getName());
        } catch (IllegalAccessException e) {
          // An inaccessible field becomes an unchecked IllegalStateException. Thrown from a static
          // initialiser, it reaches the caller as ExceptionInInitializerError and leaves
          // InnerBrLookup unusable, so every later convertBrIdToString call fails with
          // NoClassDefFoundError.
          throw new IllegalStateException(e);
        }
      }
    }
  }
}
