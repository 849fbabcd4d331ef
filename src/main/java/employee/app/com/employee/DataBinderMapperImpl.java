/*
 * Creates data-binding objects for a fixed set of 60 layouts. A static table turns each R.layout
 * resource id into a local number from 1 to 60. getDataBinder splits those numbers between two
 * helpers, 1 to 50 and 51 to 60. Each helper case accepts the view only when its tag equals one
 * exact string, and then builds the matching binding class. getLayoutId goes the other way, from a
 * tag string back to the resource id, and convertBrIdToString maps ids 0 to 6 to names. Static
 * initializers fill every table once, and the methods only read them afterwards.
 */
package employee.app.com.employee;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import employee.app.com.employee.databinding.ActivityAllbookingStatusBindingImpl;
import employee.app.com.employee.databinding.ActivityBottomSheetBindingImpl;
import employee.app.com.employee.databinding.ActivityCometchatForwardMessageBindingImpl;
import employee.app.com.employee.databinding.ActivityCometchatUnifiedBindingImpl;
import employee.app.com.employee.databinding.ActivityCompanyRateBindingImpl;
import employee.app.com.employee.databinding.ActivityComplaintsHelpBindingImpl;
import employee.app.com.employee.databinding.ActivityEmergencyNumberBindingImpl;
import employee.app.com.employee.databinding.ActivityFaqBindingImpl;
import employee.app.com.employee.databinding.ActivityHelpCenterAllRequestBindingImpl;
import employee.app.com.employee.databinding.ActivityHelpCenterConcernBindingImpl;
import employee.app.com.employee.databinding.ActivityHelpCenterTicketBindingImpl;
import employee.app.com.employee.databinding.ActivityIdCardNewBindingImpl;
import employee.app.com.employee.databinding.ActivityInsuranceBindingImpl;
import employee.app.com.employee.databinding.ActivityInsuranceDetailsBindingImpl;
import employee.app.com.employee.databinding.ActivityLocationOptBindingImpl;
import employee.app.com.employee.databinding.ActivityMessageBindingImpl;
import employee.app.com.employee.databinding.ActivityMessageDetailsBindingImpl;
import employee.app.com.employee.databinding.ActivityPerformanceBindingImpl;
import employee.app.com.employee.databinding.ActivityPhotoClickAfterJobBindingImpl;
import employee.app.com.employee.databinding.ActivityPostConsultationBindingImpl;
import employee.app.com.employee.databinding.ActivityPreConsultationBindingImpl;
import employee.app.com.employee.databinding.ActivityRatingReportNewBindingImpl;
import employee.app.com.employee.databinding.ActivityRequestForCustomerBookingBindingImpl;
import employee.app.com.employee.databinding.ActivityRescheduleHistoryBindingImpl;
import employee.app.com.employee.databinding.ActivityRescheduleJobBindingImpl;
import employee.app.com.employee.databinding.ActivitySavingWalletBindingImpl;
import employee.app.com.employee.databinding.ActivityWhatsappOptBindingImpl;
import employee.app.com.employee.databinding.ActivityYouTubeDialogBindingImpl;
import employee.app.com.employee.databinding.ActivityYoutubeBindingImpl;
import employee.app.com.employee.databinding.CometchatConversationListRowBindingImpl;
import employee.app.com.employee.databinding.CometchatUserListRowBindingImpl;
import employee.app.com.employee.databinding.DialogMessageBindingImpl;
import employee.app.com.employee.databinding.DialogRechargeNowBindingImpl;
import employee.app.com.employee.databinding.DrawerLayoutBindingImpl;
import employee.app.com.employee.databinding.FragmentSavingsBindingImpl;
import employee.app.com.employee.databinding.FragmentSavingsHistoryBindingImpl;
import employee.app.com.employee.databinding.FragmentSavingsPassbookBindingImpl;
import employee.app.com.employee.databinding.ItemAllBookingBindingImpl;
import employee.app.com.employee.databinding.ItemBottomSheetDialogBindingImpl;
import employee.app.com.employee.databinding.ItemCalendarEventBindingImpl;
import employee.app.com.employee.databinding.ItemCallListBindingImpl;
import employee.app.com.employee.databinding.ItemCertificateImageBindingImpl;
import employee.app.com.employee.databinding.ItemHelpCenterConcernBindingImpl;
import employee.app.com.employee.databinding.ItemHelpConcernBindingImpl;
import employee.app.com.employee.databinding.ItemJobRelatedBindingImpl;
import employee.app.com.employee.databinding.ItemKitBindingImpl;
import employee.app.com.employee.databinding.ItemListTicketBindingImpl;
import employee.app.com.employee.databinding.ItemMessageBindingImpl;
import employee.app.com.employee.databinding.ItemMessageDialogBindingImpl;
import employee.app.com.employee.databinding.ItemMonthlyCalenderBindingImpl;
import employee.app.com.employee.databinding.ItemRechduleHistoryBindingImpl;
import employee.app.com.employee.databinding.ItemTraningVideosBindingImpl;
import employee.app.com.employee.databinding.ListrowHomegridBindingImpl;
import employee.app.com.employee.databinding.ListrowKitWalletPassbookBindingImpl;
import employee.app.com.employee.databinding.ListrowLeaveBindingImpl;
import employee.app.com.employee.databinding.ListrowSavingsDebitBindingImpl;
import employee.app.com.employee.databinding.MonthlySummaryActivityBindingImpl;
import employee.app.com.employee.databinding.RowConsultationFormBindingImpl;
import employee.app.com.employee.databinding.RowSamplePagerFragmentBindingImpl;
import employee.app.com.employee.databinding.RowUserNotificationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields. Every table it reads is static, so all instances share the same lookups.
 * Adding a layout means changing four places together: a new LAYOUT_ constant, its put in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the helper whose range holds the new number, and its tag
 * string in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as an unknown layout. A constant of 0 would make its layout
   * unreachable.
   */
  private static final int LAYOUT_ACTIVITYALLBOOKINGSTATUS = 1;

  private static final int LAYOUT_ACTIVITYBOTTOMSHEET = 2;

  private static final int LAYOUT_ACTIVITYCOMETCHATFORWARDMESSAGE = 3;

  private static final int LAYOUT_ACTIVITYCOMETCHATUNIFIED = 4;

  private static final int LAYOUT_ACTIVITYCOMPANYRATE = 5;

  private static final int LAYOUT_ACTIVITYCOMPLAINTSHELP = 6;

  private static final int LAYOUT_ACTIVITYEMERGENCYNUMBER = 7;

  private static final int LAYOUT_ACTIVITYFAQ = 8;

  private static final int LAYOUT_ACTIVITYHELPCENTERALLREQUEST = 9;

  private static final int LAYOUT_ACTIVITYHELPCENTERCONCERN = 10;

  private static final int LAYOUT_ACTIVITYHELPCENTERTICKET = 11;

  private static final int LAYOUT_ACTIVITYIDCARDNEW = 12;

  private static final int LAYOUT_ACTIVITYINSURANCE = 13;

  private static final int LAYOUT_ACTIVITYINSURANCEDETAILS = 14;

  private static final int LAYOUT_ACTIVITYLOCATIONOPT = 15;

  private static final int LAYOUT_ACTIVITYMESSAGE = 16;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAILS = 17;

  private static final int LAYOUT_ACTIVITYPERFORMANCE = 18;

  private static final int LAYOUT_ACTIVITYPHOTOCLICKAFTERJOB = 19;

  private static final int LAYOUT_ACTIVITYPOSTCONSULTATION = 20;

  private static final int LAYOUT_ACTIVITYPRECONSULTATION = 21;

  private static final int LAYOUT_ACTIVITYRATINGREPORTNEW = 22;

  private static final int LAYOUT_ACTIVITYREQUESTFORCUSTOMERBOOKING = 23;

  private static final int LAYOUT_ACTIVITYRESCHEDULEHISTORY = 24;

  private static final int LAYOUT_ACTIVITYRESCHEDULEJOB = 25;

  private static final int LAYOUT_ACTIVITYSAVINGWALLET = 26;

  private static final int LAYOUT_ACTIVITYWHATSAPPOPT = 27;

  private static final int LAYOUT_ACTIVITYYOUTUBEDIALOG = 28;

  private static final int LAYOUT_ACTIVITYYOUTUBE = 29;

  private static final int LAYOUT_COMETCHATCONVERSATIONLISTROW = 30;

  private static final int LAYOUT_COMETCHATUSERLISTROW = 31;

  private static final int LAYOUT_DIALOGMESSAGE = 32;

  private static final int LAYOUT_DIALOGRECHARGENOW = 33;

  private static final int LAYOUT_DRAWERLAYOUT = 34;

  private static final int LAYOUT_FRAGMENTSAVINGS = 35;

  private static final int LAYOUT_FRAGMENTSAVINGSHISTORY = 36;

  private static final int LAYOUT_FRAGMENTSAVINGSPASSBOOK = 37;

  private static final int LAYOUT_ITEMALLBOOKING = 38;

  private static final int LAYOUT_ITEMBOTTOMSHEETDIALOG = 39;

  private static final int LAYOUT_ITEMCALENDAREVENT = 40;

  private static final int LAYOUT_ITEMCALLLIST = 41;

  private static final int LAYOUT_ITEMCERTIFICATEIMAGE = 42;

  private static final int LAYOUT_ITEMHELPCENTERCONCERN = 43;

  private static final int LAYOUT_ITEMHELPCONCERN = 44;

  private static final int LAYOUT_ITEMJOBRELATED = 45;

  private static final int LAYOUT_ITEMKIT = 46;

  private static final int LAYOUT_ITEMLISTTICKET = 47;

  private static final int LAYOUT_ITEMMESSAGE = 48;

  private static final int LAYOUT_ITEMMESSAGEDIALOG = 49;

  /**
   * 50 is the last number handled by internalGetViewDataBinding0, because (50 - 1) / 50 is 0.
   */
  private static final int LAYOUT_ITEMMONTHLYCALENDER = 50;

  /**
   * 51 is the first number routed to internalGetViewDataBinding1, because (51 - 1) / 50 is 1.
   */
  private static final int LAYOUT_ITEMRECHDULEHISTORY = 51;

  private static final int LAYOUT_ITEMTRANINGVIDEOS = 52;

  private static final int LAYOUT_LISTROWHOMEGRID = 53;

  private static final int LAYOUT_LISTROWKITWALLETPASSBOOK = 54;

  private static final int LAYOUT_LISTROWLEAVE = 55;

  private static final int LAYOUT_LISTROWSAVINGSDEBIT = 56;

  private static final int LAYOUT_MONTHLYSUMMARYACTIVITY = 57;

  private static final int LAYOUT_ROWCONSULTATIONFORM = 58;

  private static final int LAYOUT_ROWSAMPLEPAGERFRAGMENT = 59;

  /**
   * 60 is the highest number, and (60 - 1) / 50 is 1. So every number from 1 to 60 falls into one
   * of the two helpers, and the table sizes of 60 below match this count.
   */
  private static final int LAYOUT_ROWUSERNOTIFICATION = 60;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The initial capacity of
   * 60 equals the number of puts in the static block. A resource id that was never put reads back
   * as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(60);

  static {
    // Runs once, when the class is initialized, so the table is full before any method reads it.
    // Each put pairs one layout resource with its constant. If two resources shared an id, the
    // later put would replace the earlier one, leaving one local number with no key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_allbooking_status, LAYOUT_ACTIVITYALLBOOKINGSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bottom_sheet, LAYOUT_ACTIVITYBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cometchat_forward_message, LAYOUT_ACTIVITYCOMETCHATFORWARDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cometchat_unified, LAYOUT_ACTIVITYCOMETCHATUNIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_rate, LAYOUT_ACTIVITYCOMPANYRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaints_help, LAYOUT_ACTIVITYCOMPLAINTSHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emergency_number, LAYOUT_ACTIVITYEMERGENCYNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faq, LAYOUT_ACTIVITYFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_center_all_request, LAYOUT_ACTIVITYHELPCENTERALLREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_center_concern, LAYOUT_ACTIVITYHELPCENTERCONCERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_center_ticket, LAYOUT_ACTIVITYHELPCENTERTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_id_card_new, LAYOUT_ACTIVITYIDCARDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_insurance, LAYOUT_ACTIVITYINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_insurance_details, LAYOUT_ACTIVITYINSURANCEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_opt, LAYOUT_ACTIVITYLOCATIONOPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_details, LAYOUT_ACTIVITYMESSAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_performance, LAYOUT_ACTIVITYPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_click_after_job, LAYOUT_ACTIVITYPHOTOCLICKAFTERJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_consultation, LAYOUT_ACTIVITYPOSTCONSULTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pre_consultation, LAYOUT_ACTIVITYPRECONSULTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rating_report_new, LAYOUT_ACTIVITYRATINGREPORTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request_for_customer_booking, LAYOUT_ACTIVITYREQUESTFORCUSTOMERBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reschedule_history, LAYOUT_ACTIVITYRESCHEDULEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reschedule_job, LAYOUT_ACTIVITYRESCHEDULEJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_saving_wallet, LAYOUT_ACTIVITYSAVINGWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_whatsapp_opt, LAYOUT_ACTIVITYWHATSAPPOPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_you_tube_dialog, LAYOUT_ACTIVITYYOUTUBEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_youtube, LAYOUT_ACTIVITYYOUTUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cometchat_conversation_list_row, LAYOUT_COMETCHATCONVERSATIONLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cometchat_user_list_row, LAYOUT_COMETCHATUSERLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message, LAYOUT_DIALOGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recharge_now, LAYOUT_DIALOGRECHARGENOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_layout, LAYOUT_DRAWERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_savings, LAYOUT_FRAGMENTSAVINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_savings_history, LAYOUT_FRAGMENTSAVINGSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_savings_passbook, LAYOUT_FRAGMENTSAVINGSPASSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_booking, LAYOUT_ITEMALLBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_sheet_dialog, LAYOUT_ITEMBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_event, LAYOUT_ITEMCALENDAREVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_call_list, LAYOUT_ITEMCALLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_certificate_image, LAYOUT_ITEMCERTIFICATEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_center_concern, LAYOUT_ITEMHELPCENTERCONCERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_concern, LAYOUT_ITEMHELPCONCERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_job_related, LAYOUT_ITEMJOBRELATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_kit, LAYOUT_ITEMKIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_ticket, LAYOUT_ITEMLISTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_dialog, LAYOUT_ITEMMESSAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_monthly_calender, LAYOUT_ITEMMONTHLYCALENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rechdule_history, LAYOUT_ITEMRECHDULEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_traning_videos, LAYOUT_ITEMTRANINGVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listrow_homegrid, LAYOUT_LISTROWHOMEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listrow_kit_wallet_passbook, LAYOUT_LISTROWKITWALLETPASSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listrow_leave, LAYOUT_LISTROWLEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listrow_savings_debit, LAYOUT_LISTROWSAVINGSDEBIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monthly_summary_activity, LAYOUT_MONTHLYSUMMARYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_consultation_form, LAYOUT_ROWCONSULTATIONFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_sample_pager_fragment, LAYOUT_ROWSAMPLEPAGERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_user_notification, LAYOUT_ROWUSERNOTIFICATION);
  }

  /**
   * Takes a root view and its layout resource id and returns a new binding for it. Returns null
   * when the id is not one of the layouts in the table. For a listed layout the view's tag must be
   * non-null and must match that layout's exact tag string, or an exception is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id not put in the table this yields 0, so the method falls through to return
    // null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The table stores only 1 to 60, so this test excludes exactly the misses.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Here the tag is checked only for null. A null tag raises RuntimeException, while a
      // non-null tag that does not match is rejected later inside the helper with
      // IllegalArgumentException.
      if(tag == null) {
        // The message is the same for every layout and does not say which layout id was requested.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split across helper methods, 50 per method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Example: item_monthly_calender has number 50, and (50 - 1) / 50 = 0, so helper 0 handles
      // it. row_user_notification has 60, and (60 - 1) / 50 = 1, so helper 1 handles it. Integer
      // division sends 1 to 50 to case 0 and 51 to 100 to case 1, though only 51 to 60 exist.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layout id not in the table. It would also be reached if methodIndex were
    // neither 0 nor 1, which the numbers 1 to 60 cannot produce.
    return null;
  }

  /**
   * Variant that receives several root views for one layout id. It returns null for a null or
   * empty array and for an id not in the table. For a listed id it throws when the first view has
   * no tag. With a tag present it returns null, since no binding is built on this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Guards the views[0] access below. Without it, an empty array would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table lookup as the single-view method. An unknown id skips the tag check entirely and
    // ends at the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check. Given a tag string such as layout/item_kit_0, it returns the
   * matching R.layout id, which getDataBinder accepts for a view carrying that same tag. Unknown
   * tags give 0, the same value the layout table uses for a miss.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 directly and never reaches the map lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a tag missing from the map is
    // turned into 0 before the return.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a small integer id. Ids 0 to 6 give the strings put in
   * InnerBrLookup. Any other id gives null, because SparseArray.get returns null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Returns the stored String itself, with no fallback value.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new ArrayList on each call and returns two further mapper instances, in the order
   * added below. Callers receive a mutable list they may change without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The first entry is the androidx base-adapters mapper, newly constructed on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second entry is the mapper class from the appinvoke package. This class compiles only
    // while that class is on the classpath.
    result.add(new paytm.assist.easypay.easypay.appinvoke.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local numbers 51 to 60. Each case compares the tag with one fixed string. On a match
   * it constructs the binding with the given component and view. On a mismatch it throws
   * IllegalArgumentException naming the layout and the tag it received.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // getDataBinder passes only numbers above 0 whose (n - 1) / 50 is 1, so internalId is between
    // 51 and 60 here.
    switch(internalId) {
      case  LAYOUT_ITEMRECHDULEHISTORY: {
          // equals is called on the literal, so a tag that is not a String fails the test instead
          // of raising ClassCastException. The caller has already rejected a null tag.
          if ("layout/item_rechdule_history_0".equals(tag)) {
            return new ItemRechduleHistoryBindingImpl(component, view);
          }
          // String concatenation calls the tag's toString, so the message shows whatever value was
          // actually set on the view.
          throw new IllegalArgumentException("The tag for item_rechdule_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANINGVIDEOS: {
          if ("layout/item_traning_videos_0".equals(tag)) {
            return new ItemTraningVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_traning_videos is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTROWHOMEGRID: {
          if ("layout/listrow_homegrid_0".equals(tag)) {
            return new ListrowHomegridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listrow_homegrid is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTROWKITWALLETPASSBOOK: {
          if ("layout/listrow_kit_wallet_passbook_0".equals(tag)) {
            return new ListrowKitWalletPassbookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listrow_kit_wallet_passbook is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTROWLEAVE: {
          if ("layout/listrow_leave_0".equals(tag)) {
            return new ListrowLeaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listrow_leave is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTROWSAVINGSDEBIT: {
          if ("layout/listrow_savings_debit_0".equals(tag)) {
            return new ListrowSavingsDebitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listrow_savings_debit is invalid. Received: " + tag);
      }
      case  LAYOUT_MONTHLYSUMMARYACTIVITY: {
          if ("layout/monthly_summary_activity_0".equals(tag)) {
            return new MonthlySummaryActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monthly_summary_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCONSULTATIONFORM: {
          if ("layout/row_consultation_form_0".equals(tag)) {
            return new RowConsultationFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_consultation_form is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSAMPLEPAGERFRAGMENT: {
          if ("layout/row_sample_pager_fragment_0".equals(tag)) {
            return new RowSamplePagerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_sample_pager_fragment is invalid. Received: " + tag);
      }
      // Number 60, the highest, so this is the last case any dispatch can reach.
      case  LAYOUT_ROWUSERNOTIFICATION: {
          if ("layout/row_user_notification_0".equals(tag)) {
            return new RowUserNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_user_notification is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 51 to 60, which getDataBinder never sends here.
    return null;
  }

  /**
   * Handles local numbers 1 to 50, in the same order as the constants. It follows the same pattern
   * as internalGetViewDataBinding1: an exact tag match builds the binding, and anything else
   * throws.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Example: R.layout.activity_allbooking_status maps to 1, and (1 - 1) / 50 = 0, so the call
      // lands here. With tag layout/activity_allbooking_status_0 it returns a new
      // ActivityAllbookingStatusBindingImpl.
      case  LAYOUT_ACTIVITYALLBOOKINGSTATUS: {
          if ("layout/activity_allbooking_status_0".equals(tag)) {
            return new ActivityAllbookingStatusBindingImpl(component, view);
          }
          // If the view passed with this layout's id carries a tag naming a different layout, the
          // comparison fails and this exception is thrown rather than a wrong binding being built.
          throw new IllegalArgumentException("The tag for activity_allbooking_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOTTOMSHEET: {
          if ("layout/activity_bottom_sheet_0".equals(tag)) {
            return new ActivityBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMETCHATFORWARDMESSAGE: {
          if ("layout/activity_cometchat_forward_message_0".equals(tag)) {
            return new ActivityCometchatForwardMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cometchat_forward_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMETCHATUNIFIED: {
          if ("layout/activity_cometchat_unified_0".equals(tag)) {
            return new ActivityCometchatUnifiedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cometchat_unified is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPANYRATE: {
          if ("layout/activity_company_rate_0".equals(tag)) {
            return new ActivityCompanyRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_rate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLAINTSHELP: {
          if ("layout/activity_complaints_help_0".equals(tag)) {
            return new ActivityComplaintsHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complaints_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMERGENCYNUMBER: {
          if ("layout/activity_emergency_number_0".equals(tag)) {
            return new ActivityEmergencyNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_emergency_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAQ: {
          if ("layout/activity_faq_0".equals(tag)) {
            return new ActivityFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELPCENTERALLREQUEST: {
          if ("layout/activity_help_center_all_request_0".equals(tag)) {
            return new ActivityHelpCenterAllRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_center_all_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELPCENTERCONCERN: {
          if ("layout/activity_help_center_concern_0".equals(tag)) {
            return new ActivityHelpCenterConcernBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_center_concern is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELPCENTERTICKET: {
          if ("layout/activity_help_center_ticket_0".equals(tag)) {
            return new ActivityHelpCenterTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_center_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIDCARDNEW: {
          if ("layout/activity_id_card_new_0".equals(tag)) {
            return new ActivityIdCardNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_id_card_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSURANCE: {
          if ("layout/activity_insurance_0".equals(tag)) {
            return new ActivityInsuranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_insurance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSURANCEDETAILS: {
          if ("layout/activity_insurance_details_0".equals(tag)) {
            return new ActivityInsuranceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_insurance_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCATIONOPT: {
          if ("layout/activity_location_opt_0".equals(tag)) {
            return new ActivityLocationOptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location_opt is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEDETAILS: {
          if ("layout/activity_message_details_0".equals(tag)) {
            return new ActivityMessageDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERFORMANCE: {
          if ("layout/activity_performance_0".equals(tag)) {
            return new ActivityPerformanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_performance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTOCLICKAFTERJOB: {
          if ("layout/activity_photo_click_after_job_0".equals(tag)) {
            return new ActivityPhotoClickAfterJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_click_after_job is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOSTCONSULTATION: {
          if ("layout/activity_post_consultation_0".equals(tag)) {
            return new ActivityPostConsultationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_consultation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRECONSULTATION: {
          if ("layout/activity_pre_consultation_0".equals(tag)) {
            return new ActivityPreConsultationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pre_consultation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRATINGREPORTNEW: {
          if ("layout/activity_rating_report_new_0".equals(tag)) {
            return new ActivityRatingReportNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rating_report_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREQUESTFORCUSTOMERBOOKING: {
          if ("layout/activity_request_for_customer_booking_0".equals(tag)) {
            return new ActivityRequestForCustomerBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_request_for_customer_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESCHEDULEHISTORY: {
          if ("layout/activity_reschedule_history_0".equals(tag)) {
            return new ActivityRescheduleHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reschedule_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESCHEDULEJOB: {
          if ("layout/activity_reschedule_job_0".equals(tag)) {
            return new ActivityRescheduleJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reschedule_job is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAVINGWALLET: {
          if ("layout/activity_saving_wallet_0".equals(tag)) {
            return new ActivitySavingWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_saving_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWHATSAPPOPT: {
          if ("layout/activity_whatsapp_opt_0".equals(tag)) {
            return new ActivityWhatsappOptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_whatsapp_opt is invalid. Received: " + tag);
      }
      // The tags for numbers 28 and 29 differ only in spelling: layout/activity_you_tube_dialog_0
      // here and layout/activity_youtube_0 next. Exact equality keeps each layout from accepting
      // the other's view.
      case  LAYOUT_ACTIVITYYOUTUBEDIALOG: {
          if ("layout/activity_you_tube_dialog_0".equals(tag)) {
            return new ActivityYouTubeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_you_tube_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYOUTUBE: {
          if ("layout/activity_youtube_0".equals(tag)) {
            return new ActivityYoutubeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_youtube is invalid. Received: " + tag);
      }
      case  LAYOUT_COMETCHATCONVERSATIONLISTROW: {
          if ("layout/cometchat_conversation_list_row_0".equals(tag)) {
            return new CometchatConversationListRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cometchat_conversation_list_row is invalid. Received: " + tag);
      }
      case  LAYOUT_COMETCHATUSERLISTROW: {
          if ("layout/cometchat_user_list_row_0".equals(tag)) {
            return new CometchatUserListRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cometchat_user_list_row is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMESSAGE: {
          if ("layout/dialog_message_0".equals(tag)) {
            return new DialogMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECHARGENOW: {
          if ("layout/dialog_recharge_now_0".equals(tag)) {
            return new DialogRechargeNowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recharge_now is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAWERLAYOUT: {
          if ("layout/drawer_layout_0".equals(tag)) {
            return new DrawerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_layout is invalid. Received: " + tag);
      }
      // The match is on the whole string, so a view tagged layout/fragment_savings_history_0 or
      // layout/fragment_savings_passbook_0 does not satisfy this case.
      case  LAYOUT_FRAGMENTSAVINGS: {
          if ("layout/fragment_savings_0".equals(tag)) {
            return new FragmentSavingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_savings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAVINGSHISTORY: {
          if ("layout/fragment_savings_history_0".equals(tag)) {
            return new FragmentSavingsHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_savings_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAVINGSPASSBOOK: {
          if ("layout/fragment_savings_passbook_0".equals(tag)) {
            return new FragmentSavingsPassbookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_savings_passbook is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALLBOOKING: {
          if ("layout/item_all_booking_0".equals(tag)) {
            return new ItemAllBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOTTOMSHEETDIALOG: {
          if ("layout/item_bottom_sheet_dialog_0".equals(tag)) {
            return new ItemBottomSheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCALENDAREVENT: {
          if ("layout/item_calendar_event_0".equals(tag)) {
            return new ItemCalendarEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_calendar_event is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCALLLIST: {
          if ("layout/item_call_list_0".equals(tag)) {
            return new ItemCallListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_call_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCERTIFICATEIMAGE: {
          if ("layout/item_certificate_image_0".equals(tag)) {
            return new ItemCertificateImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_certificate_image is invalid. Received: " + tag);
      }
      // layout/item_help_center_concern_0 and layout/item_help_concern_0 share a prefix, but
      // equals compares full strings, so each case accepts only its own layout.
      case  LAYOUT_ITEMHELPCENTERCONCERN: {
          if ("layout/item_help_center_concern_0".equals(tag)) {
            return new ItemHelpCenterConcernBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_help_center_concern is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHELPCONCERN: {
          if ("layout/item_help_concern_0".equals(tag)) {
            return new ItemHelpConcernBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_help_concern is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJOBRELATED: {
          if ("layout/item_job_related_0".equals(tag)) {
            return new ItemJobRelatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_job_related is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKIT: {
          if ("layout/item_kit_0".equals(tag)) {
            return new ItemKitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_kit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTTICKET: {
          if ("layout/item_list_ticket_0".equals(tag)) {
            return new ItemListTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGE: {
          if ("layout/item_message_0".equals(tag)) {
            return new ItemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEDIALOG: {
          if ("layout/item_message_dialog_0".equals(tag)) {
            return new ItemMessageDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_dialog is invalid. Received: " + tag);
      }
      // Number 50, the last case in this helper. A layout given number 51 or more must be added to
      // internalGetViewDataBinding1 instead, because getDataBinder routes it there.
      case  LAYOUT_ITEMMONTHLYCALENDER: {
          if ("layout/item_monthly_calender_0".equals(tag)) {
            return new ItemMonthlyCalenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_monthly_calender is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 1 to 50, which getDataBinder never sends here.
    return null;
  }

  /**
   * Static table from small integer ids to name strings, read by convertBrIdToString. The private
   * constructor prevents instances; only the static field is used.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 7 matches the seven puts, whose keys run from 0 to 6 without gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Key 0 holds a real entry here, unlike the layout table, where 0 means a miss. So
      // convertBrIdToString(0) returns _all rather than null.
      sKeys.put(0, "_all");
      sKeys.put(1, "IdCardViewModel");
      sKeys.put(2, "ItemClicklistener");
      sKeys.put(3, "conversation");
      sKeys.put(4, "conversationList");
      sKeys.put(5, "messageViewModel");
      sKeys.put(6, "userList");
    }

    private InnerBrLookup() {}
  }

  /**
   * Static table from tag strings to R.layout ids, read by getLayoutId. It holds the same 60
   * layouts as INTERNAL_LAYOUT_ID_LOOKUP. Each key is the same literal the helpers compare
   * against, so a tag found here is accepted by getDataBinder for the returned id.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Package-private, so only code in this package can read it directly. 60 is the starting
     * capacity, and the HashMap grows on its own if needed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(60);

    static {
      // Each key is "layout/", then the layout name, then "_0". If a key here differed from the
      // helper's literal, getLayoutId would succeed while getDataBinder threw for the same tag.
      sKeys.put("layout/activity_allbooking_status_0", R.layout.activity_allbooking_status);
      sKeys.put("layout/activity_bottom_sheet_0", R.layout.activity_bottom_sheet);
      sKeys.put("layout/activity_cometchat_forward_message_0", R.layout.activity_cometchat_forward_message);
      sKeys.put("layout/activity_cometchat_unified_0", R.layout.activity_cometchat_unified);
      sKeys.put("layout/activity_company_rate_0", R.layout.activity_company_rate);
      sKeys.put("layout/activity_complaints_help_0", R.layout.activity_complaints_help);
      sKeys.put("layout/activity_emergency_number_0", R.layout.activity_emergency_number);
      sKeys.put("layout/activity_faq_0", R.layout.activity_faq);
      sKeys.put("layout/activity_help_center_all_request_0", R.layout.activity_help_center_all_request);
      sKeys.put("layout/activity_help_center_concern_0", R.layout.activity_help_center_concern);
      sKeys.put("layout/activity_help_center_ticket_0", R.layout.activity_help_center_ticket);
      sKeys.put("layout/activity_id_card_new_0", R.layout.activity_id_card_new);
      sKeys.put("layout/activity_insurance_0", R.layout.activity_insurance);
      sKeys.put("layout/activity_insurance_details_0", R.layout.activity_insurance_details);
      sKeys.put("layout/activity_location_opt_0", R.layout.activity_location_opt);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_message_details_0", R.layout.activity_message_details);
      sKeys.put("layout/activity_performance_0", R.layout.activity_performance);
      sKeys.put("layout/activity_photo_click_after_job_0", R.layout.activity_photo_click_after_job);
      sKeys.put("layout/activity_post_consultation_0", R.layout.activity_post_consultation);
      sKeys.put("layout/activity_pre_consultation_0", R.layout.activity_pre_consultation);
      sKeys.put("layout/activity_rating_report_new_0", R.layout.activity_rating_report_new);
      sKeys.put("layout/activity_request_for_customer_booking_0", R.layout.activity_request_for_customer_booking);
      sKeys.put("layout/activity_reschedule_history_0", R.layout.activity_reschedule_history);
      sKeys.put("layout/activity_reschedule_job_0", R.layout.activity_reschedule_job);
      sKeys.put("layout/activity_saving_wallet_0", R.layout.activity_saving_wallet);
      sKeys.put("layout/activity_whatsapp_opt_0", R.layout.activity_whatsapp_opt);
      sKeys.put("layout/activity_you_tube_dialog_0", R.layout.activity_you_tube_dialog);
      sKeys.put("layout/activity_youtube_0", R.layout.activity_youtube);
      sKeys.put("layout/cometchat_conversation_list_row_0", R.layout.cometchat_conversation_list_row);
      sKeys.put("layout/cometchat_user_list_row_0", R.layout.cometchat_user_list_row);
      sKeys.put("layout/dialog_message_0", R.layout.dialog_message);
      sKeys.put("layout/dialog_recharge_now_0", R.layout.dialog_recharge_now);
      sKeys.put("layout/drawer_layout_0", R.layout.drawer_layout);
      sKeys.put("layout/fragment_savings_0", R.layout.fragment_savings);
      sKeys.put("layout/fragment_savings_history_0", R.layout.fragment_savings_history);
      sKeys.put("layout/fragment_savings_passbook_0", R.layout.fragment_savings_passbook);
      sKeys.put("layout/item_all_booking_0", R.layout.item_all_booking);
      sKeys.put("layout/item_bottom_sheet_dialog_0", R.layout.item_bottom_sheet_dialog);
      sKeys.put("layout/item_calendar_event_0", R.layout.item_calendar_event);
      sKeys.put("layout/item_call_list_0", R.layout.item_call_list);
      sKeys.put("layout/item_certificate_image_0", R.layout.item_certificate_image);
      sKeys.put("layout/item_help_center_concern_0", R.layout.item_help_center_concern);
      sKeys.put("layout/item_help_concern_0", R.layout.item_help_concern);
      sKeys.put("layout/item_job_related_0", R.layout.item_job_related);
      sKeys.put("layout/item_kit_0", R.layout.item_kit);
      sKeys.put("layout/item_list_ticket_0", R.layout.item_list_ticket);
      sKeys.put("layout/item_message_0", R.layout.item_message);
      sKeys.put("layout/item_message_dialog_0", R.layout.item_message_dialog);
      sKeys.put("layout/item_monthly_calender_0", R.layout.item_monthly_calender);
      // Insertion order has no effect on HashMap lookups, since only the key strings matter. These
      // entries cover local numbers 51 to 60.
      sKeys.put("layout/item_rechdule_history_0", R.layout.item_rechdule_history);
      sKeys.put("layout/item_traning_videos_0", R.layout.item_traning_videos);
      sKeys.put("layout/listrow_homegrid_0", R.layout.listrow_homegrid);
      sKeys.put("layout/listrow_kit_wallet_passbook_0", R.layout.listrow_kit_wallet_passbook);
      sKeys.put("layout/listrow_leave_0", R.layout.listrow_leave);
      sKeys.put("layout/listrow_savings_debit_0", R.layout.listrow_savings_debit);
      sKeys.put("layout/monthly_summary_activity_0", R.layout.monthly_summary_activity);
      sKeys.put("layout/row_consultation_form_0", R.layout.row_consultation_form);
      sKeys.put("layout/row_sample_pager_fragment_0", R.layout.row_sample_pager_fragment);
      sKeys.put("layout/row_user_notification_0", R.layout.row_user_notification);
    }

    /**
     * Private constructor: the class serves only as a holder for sKeys and is never instantiated.
     */
    private InnerLayoutIdLookup() {}
  }
}
