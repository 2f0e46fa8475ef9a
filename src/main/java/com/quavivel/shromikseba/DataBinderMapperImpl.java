/*
 * Turns an inflated layout's root view into its typed binding object, and translates between
 * layout resource ids, root view tag strings and binding variable names. For a single root view,
 * getDataBinder maps the layout resource id to a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected "layout/<name>_0"
 * string, and builds the matching *BindingImpl. getLayoutId does the reverse through
 * InnerLayoutIdLookup, and convertBrIdToString reads variable names from InnerBrLookup. Adding a
 * layout means touching four places that must agree: a LAYOUT_ constant, a lookup put, a switch
 * case and a tag-table entry.
 */
package com.quavivel.shromikseba;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavivel.shromikseba.databinding.ActivityMainBindingImpl;
import com.quavivel.shromikseba.databinding.AdmobDialogBindingImpl;
import com.quavivel.shromikseba.databinding.ChoosePackageConfirmDialogBindingImpl;
import com.quavivel.shromikseba.databinding.CommentItemBindingImpl;
import com.quavivel.shromikseba.databinding.CommisionEditDialogBindingImpl;
import com.quavivel.shromikseba.databinding.CommissionItemBindingImpl;
import com.quavivel.shromikseba.databinding.ContactItemBindingImpl;
import com.quavivel.shromikseba.databinding.DepositMoneyDialogBindingImpl;
import com.quavivel.shromikseba.databinding.EditPaymentNumberDialogBindingImpl;
import com.quavivel.shromikseba.databinding.FragmentAboutBindingImpl;
import com.quavivel.shromikseba.databinding.FragmentAddHospitalBindingImpl;
import com.quavivel.shromikseba.databinding.FragmentAdminBindingImpl;
import com.quavivel.shromikseba.databinding.FragmentCommentBindingImpl;
import com.quavivel.shromikseba.databinding.FragmentCommissionBindingImpl;
import com.quavivel.shromikseba.databinding.FragmentContactUsBindingImpl;
import com.quavivel.shromikseba.databinding.FragmentCreateAdsBindingImpl;
import com.quavivel.shromikseba.databinding.FragmentCreatePostBindingImpl;
import com.quavivel.shromikseba.databinding.FragmentEditProfileBindingImpl;
import com.quavivel.shromikseba.databinding.FragmentHomeBindingImpl;
import com.quavivel.shromikseba.databinding.FragmentHospitalListBindingImpl;
import com.quavivel.shromikseba.databinding.FragmentInformationUploadBindingImpl;
import com.quavivel.shromikseba.databinding.FragmentLoginBindingImpl;
import com.quavivel.shromikseba.databinding.FragmentMenuBindingImpl;
import com.quavivel.shromikseba.databinding.FragmentMyReferBindingImpl;
import com.quavivel.shromikseba.databinding.FragmentNoticeBindingImpl;
import com.quavivel.shromikseba.databinding.FragmentOtpVerificationBindingImpl;
import com.quavivel.shromikseba.databinding.FragmentPdfDownloadBindingImpl;
import com.quavivel.shromikseba.databinding.FragmentPostApprovalBindingImpl;
import com.quavivel.shromikseba.databinding.FragmentProfileBindingImpl;
import com.quavivel.shromikseba.databinding.FragmentSebaBindingImpl;
import com.quavivel.shromikseba.databinding.FragmentSebaListBindingImpl;
import com.quavivel.shromikseba.databinding.FragmentSebaRequestBindingImpl;
import com.quavivel.shromikseba.databinding.FragmentTargetBindingImpl;
import com.quavivel.shromikseba.databinding.FragmentUpdatePackageBindingImpl;
import com.quavivel.shromikseba.databinding.FragmentUserListBindingImpl;
import com.quavivel.shromikseba.databinding.FragmentWithdrawBindingImpl;
import com.quavivel.shromikseba.databinding.FragmentWithdrawHistoryBindingImpl;
import com.quavivel.shromikseba.databinding.HospitalItemBindingImpl;
import com.quavivel.shromikseba.databinding.NoticeItemBindingImpl;
import com.quavivel.shromikseba.databinding.OpenAlertDialogBindingImpl;
import com.quavivel.shromikseba.databinding.PostItemBindingImpl;
import com.quavivel.shromikseba.databinding.RefItemBindingImpl;
import com.quavivel.shromikseba.databinding.SebaItemBindingImpl;
import com.quavivel.shromikseba.databinding.SebaRequestItemBindingImpl;
import com.quavivel.shromikseba.databinding.UserItemBindingImpl;
import com.quavivel.shromikseba.databinding.WithdrawBottomSheetBindingImpl;
import com.quavivel.shromikseba.databinding.WithdrawItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override answers only for layouts listed here; any other resource id yields null or 0. The
 * extra mapper from collectDependencies covers the base adapters library.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key. The value 0 therefore means "not a layout of this mapper" in both getDataBinder
   * overloads, and none of these constants may ever be set to 0.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  /**
   * The constants run in the alphabetical order of the layout resource names, and each has a
   * distinct value, so every switch case label in getDataBinder stays unique.
   */
  private static final int LAYOUT_ADMOBDIALOG = 2;

  private static final int LAYOUT_CHOOSEPACKAGECONFIRMDIALOG = 3;

  private static final int LAYOUT_COMMENTITEM = 4;

  /**
   * The name keeps the single-s spelling of the commision_edit_dialog resource, which differs from
   * the commission_item and fragment_commission spelling used two lines below.
   */
  private static final int LAYOUT_COMMISIONEDITDIALOG = 5;

  private static final int LAYOUT_COMMISSIONITEM = 6;

  private static final int LAYOUT_CONTACTITEM = 7;

  private static final int LAYOUT_DEPOSITMONEYDIALOG = 8;

  private static final int LAYOUT_EDITPAYMENTNUMBERDIALOG = 9;

  /**
   * From here through LAYOUT_FRAGMENTWITHDRAWHISTORY (10 to 37) the constants cover the fragment_
   * layouts; those before and after cover dialogs, list items, the activity and a bottom sheet.
   */
  private static final int LAYOUT_FRAGMENTABOUT = 10;

  private static final int LAYOUT_FRAGMENTADDHOSPITAL = 11;

  private static final int LAYOUT_FRAGMENTADMIN = 12;

  private static final int LAYOUT_FRAGMENTCOMMENT = 13;

  private static final int LAYOUT_FRAGMENTCOMMISSION = 14;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 15;

  private static final int LAYOUT_FRAGMENTCREATEADS = 16;

  private static final int LAYOUT_FRAGMENTCREATEPOST = 17;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 18;

  private static final int LAYOUT_FRAGMENTHOME = 19;

  private static final int LAYOUT_FRAGMENTHOSPITALLIST = 20;

  private static final int LAYOUT_FRAGMENTINFORMATIONUPLOAD = 21;

  private static final int LAYOUT_FRAGMENTLOGIN = 22;

  private static final int LAYOUT_FRAGMENTMENU = 23;

  private static final int LAYOUT_FRAGMENTMYREFER = 24;

  private static final int LAYOUT_FRAGMENTNOTICE = 25;

  private static final int LAYOUT_FRAGMENTOTPVERIFICATION = 26;

  private static final int LAYOUT_FRAGMENTPDFDOWNLOAD = 27;

  private static final int LAYOUT_FRAGMENTPOSTAPPROVAL = 28;

  private static final int LAYOUT_FRAGMENTPROFILE = 29;

  private static final int LAYOUT_FRAGMENTSEBA = 30;

  private static final int LAYOUT_FRAGMENTSEBALIST = 31;

  private static final int LAYOUT_FRAGMENTSEBAREQUEST = 32;

  private static final int LAYOUT_FRAGMENTTARGET = 33;

  private static final int LAYOUT_FRAGMENTUPDATEPACKAGE = 34;

  private static final int LAYOUT_FRAGMENTUSERLIST = 35;

  private static final int LAYOUT_FRAGMENTWITHDRAW = 36;

  private static final int LAYOUT_FRAGMENTWITHDRAWHISTORY = 37;

  /**
   * The item layouts from here to the end are list rows, such as hospital_item or user_item, and
   * they are bound by the same single-view path as the screens above.
   */
  private static final int LAYOUT_HOSPITALITEM = 38;

  private static final int LAYOUT_NOTICEITEM = 39;

  private static final int LAYOUT_OPENALERTDIALOG = 40;

  private static final int LAYOUT_POSTITEM = 41;

  private static final int LAYOUT_REFITEM = 42;

  private static final int LAYOUT_SEBAITEM = 43;

  private static final int LAYOUT_SEBAREQUESTITEM = 44;

  private static final int LAYOUT_USERITEM = 45;

  private static final int LAYOUT_WITHDRAWBOTTOMSHEET = 46;

  /**
   * The largest value, 47, equals the number of layouts handled here. The same figure is used as
   * the initial capacity of INTERNAL_LAYOUT_ID_LOOKUP and of InnerLayoutIdLookup.sKeys, so adding
   * a layout should raise all three together.
   */
  private static final int LAYOUT_WITHDRAWITEM = 47;

  /**
   * Maps a resource id (key) to the local number 1..47 (value). Resource ids are assigned at build
   * time and are not small or contiguous, so they cannot serve as switch labels in their raw form.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

  static {
    // This static block runs once when the class is initialised, before any getDataBinder call can
    // read the table, so lookups never see a partly filled map.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.admob_dialog, LAYOUT_ADMOBDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_package_confirm_dialog, LAYOUT_CHOOSEPACKAGECONFIRMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_item, LAYOUT_COMMENTITEM);
    // Key and value must name the same layout; a mismatched pair here would make getDataBinder
    // compare a view's tag against another layout's string and throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.commision_edit_dialog, LAYOUT_COMMISIONEDITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.commission_item, LAYOUT_COMMISSIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_item, LAYOUT_CONTACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deposit_money_dialog, LAYOUT_DEPOSITMONEYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_payment_number_dialog, LAYOUT_EDITPAYMENTNUMBERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_hospital, LAYOUT_FRAGMENTADDHOSPITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_admin, LAYOUT_FRAGMENTADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment, LAYOUT_FRAGMENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_commission, LAYOUT_FRAGMENTCOMMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_ads, LAYOUT_FRAGMENTCREATEADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_post, LAYOUT_FRAGMENTCREATEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hospital_list, LAYOUT_FRAGMENTHOSPITALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_information_upload, LAYOUT_FRAGMENTINFORMATIONUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_refer, LAYOUT_FRAGMENTMYREFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice, LAYOUT_FRAGMENTNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp_verification, LAYOUT_FRAGMENTOTPVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pdf_download, LAYOUT_FRAGMENTPDFDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_approval, LAYOUT_FRAGMENTPOSTAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seba, LAYOUT_FRAGMENTSEBA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seba_list, LAYOUT_FRAGMENTSEBALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seba_request, LAYOUT_FRAGMENTSEBAREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_target, LAYOUT_FRAGMENTTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_package, LAYOUT_FRAGMENTUPDATEPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_list, LAYOUT_FRAGMENTUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw, LAYOUT_FRAGMENTWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw_history, LAYOUT_FRAGMENTWITHDRAWHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hospital_item, LAYOUT_HOSPITALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notice_item, LAYOUT_NOTICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_alert_dialog, LAYOUT_OPENALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_item, LAYOUT_POSTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ref_item, LAYOUT_REFITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seba_item, LAYOUT_SEBAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seba_request_item, LAYOUT_SEBAREQUESTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item, LAYOUT_USERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_bottom_sheet, LAYOUT_WITHDRAWBOTTOMSHEET);
    // Any layout left out of this block is treated as unknown: getDataBinder returns null for it
    // even if a case exists for it in the switch below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_item, LAYOUT_WITHDRAWITEM);
  }

  /**
   * Builds the binding for a layout with one root view. The steps are: resource id to local
   * number, tag check, then construction. For example, R.layout.fragment_home maps to 19; a root
   * tagged "layout/fragment_home_0" gives a new FragmentHomeBindingImpl; the same id with any
   * other tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table comes back as 0, which fails the test below and goes straight
    // to the final return null without reading the view's tag at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views from other layouts may
      // have any tag, or none, without causing an exception.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be checked against its expected string, so
      // this is reported as a RuntimeException rather than by returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below follows one pattern: compare the tag with an exact literal, build on a
      // match, and otherwise throw an exception naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Calling equals on the literal keeps the test free of a NullPointerException and lets a
          // tag of any type be passed in. A non-String tag, or a String with another suffix such
          // as "_1", is simply unequal and falls through to the throw.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // No case falls through to the next one: each block ends in either a return or a throw,
          // so a tag mismatch can never reach another layout's constructor.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // The tag literal and the message both reuse the resource name as written, so
        // "admob_dialog" here has to match the layout file's name exactly.
        case  LAYOUT_ADMOBDIALOG: {
          if ("layout/admob_dialog_0".equals(tag)) {
            return new AdmobDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for admob_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSEPACKAGECONFIRMDIALOG: {
          if ("layout/choose_package_confirm_dialog_0".equals(tag)) {
            return new ChoosePackageConfirmDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_package_confirm_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTITEM: {
          if ("layout/comment_item_0".equals(tag)) {
            return new CommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_item is invalid. Received: " + tag);
        }
        // The literal keeps the commision spelling of the resource; a tag written with the
        // double-s spelling would be rejected here.
        case  LAYOUT_COMMISIONEDITDIALOG: {
          if ("layout/commision_edit_dialog_0".equals(tag)) {
            return new CommisionEditDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for commision_edit_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMISSIONITEM: {
          if ("layout/commission_item_0".equals(tag)) {
            return new CommissionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for commission_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTITEM: {
          if ("layout/contact_item_0".equals(tag)) {
            return new ContactItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DEPOSITMONEYDIALOG: {
          if ("layout/deposit_money_dialog_0".equals(tag)) {
            return new DepositMoneyDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for deposit_money_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITPAYMENTNUMBERDIALOG: {
          if ("layout/edit_payment_number_dialog_0".equals(tag)) {
            return new EditPaymentNumberDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_payment_number_dialog is invalid. Received: " + tag);
        }
        // For the fragment_ layouts the tag string is "layout/" plus the resource name plus "_0";
        // it is the same string registered for that layout in InnerLayoutIdLookup.
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDHOSPITAL: {
          if ("layout/fragment_add_hospital_0".equals(tag)) {
            return new FragmentAddHospitalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_hospital is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADMIN: {
          if ("layout/fragment_admin_0".equals(tag)) {
            return new FragmentAdminBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_admin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMENT: {
          if ("layout/fragment_comment_0".equals(tag)) {
            return new FragmentCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMISSION: {
          if ("layout/fragment_commission_0".equals(tag)) {
            return new FragmentCommissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_commission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTUS: {
          if ("layout/fragment_contact_us_0".equals(tag)) {
            return new FragmentContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEADS: {
          if ("layout/fragment_create_ads_0".equals(tag)) {
            return new FragmentCreateAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEPOST: {
          if ("layout/fragment_create_post_0".equals(tag)) {
            return new FragmentCreatePostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_post is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPROFILE: {
          if ("layout/fragment_edit_profile_0".equals(tag)) {
            return new FragmentEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
        }
        // Case 19, used in the worked example above: FragmentHomeBindingImpl is created only when
        // the tag equals "layout/fragment_home_0", the key that getLayoutId maps back to
        // R.layout.fragment_home.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOSPITALLIST: {
          if ("layout/fragment_hospital_list_0".equals(tag)) {
            return new FragmentHospitalListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hospital_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFORMATIONUPLOAD: {
          if ("layout/fragment_information_upload_0".equals(tag)) {
            return new FragmentInformationUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_information_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENU: {
          if ("layout/fragment_menu_0".equals(tag)) {
            return new FragmentMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYREFER: {
          if ("layout/fragment_my_refer_0".equals(tag)) {
            return new FragmentMyReferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_refer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTICE: {
          if ("layout/fragment_notice_0".equals(tag)) {
            return new FragmentNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notice is invalid. Received: " + tag);
        }
        // As in every case, the binding object is created afresh on each call; nothing is cached,
        // so two calls on the same view yield two separate binding instances.
        case  LAYOUT_FRAGMENTOTPVERIFICATION: {
          if ("layout/fragment_otp_verification_0".equals(tag)) {
            return new FragmentOtpVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otp_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPDFDOWNLOAD: {
          if ("layout/fragment_pdf_download_0".equals(tag)) {
            return new FragmentPdfDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdf_download is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSTAPPROVAL: {
          if ("layout/fragment_post_approval_0".equals(tag)) {
            return new FragmentPostApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_post_approval is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEBA: {
          if ("layout/fragment_seba_0".equals(tag)) {
            return new FragmentSebaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seba is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEBALIST: {
          if ("layout/fragment_seba_list_0".equals(tag)) {
            return new FragmentSebaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seba_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEBAREQUEST: {
          if ("layout/fragment_seba_request_0".equals(tag)) {
            return new FragmentSebaRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seba_request is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTARGET: {
          if ("layout/fragment_target_0".equals(tag)) {
            return new FragmentTargetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_target is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEPACKAGE: {
          if ("layout/fragment_update_package_0".equals(tag)) {
            return new FragmentUpdatePackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_package is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERLIST: {
          if ("layout/fragment_user_list_0".equals(tag)) {
            return new FragmentUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWITHDRAW: {
          if ("layout/fragment_withdraw_0".equals(tag)) {
            return new FragmentWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWITHDRAWHISTORY: {
          if ("layout/fragment_withdraw_history_0".equals(tag)) {
            return new FragmentWithdrawHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdraw_history is invalid. Received: " + tag);
        }
        // The row layouts from here on use the same pattern. A maintainer adding a new row type
        // must add its case with the same "_0" tag literal used in InnerLayoutIdLookup.
        case  LAYOUT_HOSPITALITEM: {
          if ("layout/hospital_item_0".equals(tag)) {
            return new HospitalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hospital_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTICEITEM: {
          if ("layout/notice_item_0".equals(tag)) {
            return new NoticeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notice_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OPENALERTDIALOG: {
          if ("layout/open_alert_dialog_0".equals(tag)) {
            return new OpenAlertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open_alert_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTITEM: {
          if ("layout/post_item_0".equals(tag)) {
            return new PostItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REFITEM: {
          if ("layout/ref_item_0".equals(tag)) {
            return new RefItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ref_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEBAITEM: {
          if ("layout/seba_item_0".equals(tag)) {
            return new SebaItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for seba_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEBAREQUESTITEM: {
          if ("layout/seba_request_item_0".equals(tag)) {
            return new SebaRequestItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for seba_request_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEM: {
          if ("layout/user_item_0".equals(tag)) {
            return new UserItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WITHDRAWBOTTOMSHEET: {
          if ("layout/withdraw_bottom_sheet_0".equals(tag)) {
            return new WithdrawBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_bottom_sheet is invalid. Received: " + tag);
        }
        // Last case, local number 47. Any new layout needs a case here as well as its constant and
        // its two table entries, or it will be rejected or silently ignored.
        case  LAYOUT_WITHDRAWITEM: {
          if ("layout/withdraw_item_0".equals(tag)) {
            return new WithdrawItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id was not in INTERNAL_LAYOUT_ID_LOOKUP. In that case null
    // tells the caller that this mapper has no binding for the id.
    return null;
  }

  /**
   * Variant for layouts whose inflation yields several root views. Only the first view's tag is
   * checked, and the switch below has no cases, so no call to this overload returns a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always a valid
    // index.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-id lookup as the single-view overload: 0 means the layout is not one of
    // this mapper's layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the tags of any further views in the array are
      // never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a known layout whose first view has no tag throws rather
        // than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, a known layout whose first view has a tag leaves the switch at once
      // and ends at the return null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: turns a root view tag back into its layout resource id. For example
   * "layout/post_item_0" returns R.layout.post_item, while null, an unknown string or a string
   * with another suffix returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so without this test a null tag would simply miss the table;
    // returning 0 first keeps the answer the same either way.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is the first use of that nested class, which triggers
    // its static block; the table is built only once a tag is actually resolved.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The table stores boxed Integers; a missing key gives null, which is turned into 0 rather
    // than unboxed, since unboxing null would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable number to its name. Numbers 0 to 10 are present, so 5 returns
   * "hospital"; any other number returns null, because SparseArray.get gives null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The value is handed back as stored, with no null check, so callers receive null for unknown
    // ids instead of an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the further mappers to consult. The result always holds exactly one entry, a new
   * instance of the base adapters library's mapper, built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below, so the list never needs to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable-name table for convertBrIdToString. Because it is a nested class with its own static
   * block, it is filled only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 11 covers keys 0 through 10, the entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Key 0 holds "_all", a name that is not a bound variable; keys 1 to 10 hold the variable
      // names, listed in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "comment");
      sKeys.put(2, "commission");
      sKeys.put(3, "contact");
      sKeys.put(4, "deposit");
      sKeys.put(5, "hospital");
      sKeys.put(6, "notice");
      sKeys.put(7, "post");
      sKeys.put(8, "seba");
      sKeys.put(9, "user");
      // The highest key is 10; a new binding variable would need the next free number here and a
      // larger initial capacity above.
      sKeys.put(10, "withdraw");
    }
  }

  /**
   * Maps each root view tag string to its layout resource id, the reverse of the checks in
   * getDataBinder. Its keys must match the literals in the switch exactly, or getLayoutId and
   * getDataBinder disagree about which tag a layout carries.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap is used because the keys are strings; the capacity 47 matches the number of entries
     * put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // Each key follows the pattern "layout/<resource name>_0", and each value is fully qualified
      // as com.quavivel.shromikseba.R.layout, which is the same R class that
      // INTERNAL_LAYOUT_ID_LOOKUP uses for the forward direction.
      sKeys.put("layout/activity_main_0", com.quavivel.shromikseba.R.layout.activity_main);
      sKeys.put("layout/admob_dialog_0", com.quavivel.shromikseba.R.layout.admob_dialog);
      sKeys.put("layout/choose_package_confirm_dialog_0", com.quavivel.shromikseba.R.layout.choose_package_confirm_dialog);
      sKeys.put("layout/comment_item_0", com.quavivel.shromikseba.R.layout.comment_item);
      // The key keeps the same commision spelling as the switch literal and the resource name, so
      // this tag resolves to the commision_edit_dialog layout id.
      sKeys.put("layout/commision_edit_dialog_0", com.quavivel.shromikseba.R.layout.commision_edit_dialog);
      sKeys.put("layout/commission_item_0", com.quavivel.shromikseba.R.layout.commission_item);
      sKeys.put("layout/contact_item_0", com.quavivel.shromikseba.R.layout.contact_item);
      sKeys.put("layout/deposit_money_dialog_0", com.quavivel.shromikseba.R.layout.deposit_money_dialog);
      sKeys.put("layout/edit_payment_number_dialog_0", com.quavivel.shromikseba.R.layout.edit_payment_number_dialog);
      sKeys.put("layout/fragment_about_0", com.quavivel.shromikseba.R.layout.fragment_about);
      sKeys.put("layout/fragment_add_hospital_0", com.quavivel.shromikseba.R.layout.fragment_add_hospital);
      sKeys.put("layout/fragment_admin_0", com.quavivel.shromikseba.R.layout.fragment_admin);
      sKeys.put("layout/fragment_comment_0", com.quavivel.shromikseba.R.layout.fragment_comment);
      sKeys.put("layout/fragment_commission_0", com.quavivel.shromikseba.R.layout.fragment_commission);
      sKeys.put("layout/fragment_contact_us_0", com.quavivel.shromikseba.R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_create_ads_0", com.quavivel.shromikseba.R.layout.fragment_create_ads);
      sKeys.put("layout/fragment_create_post_0", com.quavivel.shromikseba.R.layout.fragment_create_post);
      sKeys.put("layout/fragment_edit_profile_0", com.quavivel.shromikseba.R.layout.fragment_edit_profile);
      // This entry supplies the reverse of the worked example in getDataBinder: the tag
      // "layout/fragment_home_0" gives back R.layout.fragment_home.
      sKeys.put("layout/fragment_home_0", com.quavivel.shromikseba.R.layout.fragment_home);
      sKeys.put("layout/fragment_hospital_list_0", com.quavivel.shromikseba.R.layout.fragment_hospital_list);
      sKeys.put("layout/fragment_information_upload_0", com.quavivel.shromikseba.R.layout.fragment_information_upload);
      sKeys.put("layout/fragment_login_0", com.quavivel.shromikseba.R.layout.fragment_login);
      sKeys.put("layout/fragment_menu_0", com.quavivel.shromikseba.R.layout.fragment_menu);
      sKeys.put("layout/fragment_my_refer_0", com.quavivel.shromikseba.R.layout.fragment_my_refer);
      sKeys.put("layout/fragment_notice_0", com.quavivel.shromikseba.R.layout.fragment_notice);
      sKeys.put("layout/fragment_otp_verification_0", com.quavivel.shromikseba.R.layout.fragment_otp_verification);
      sKeys.put("layout/fragment_pdf_download_0", com.quavivel.shromikseba.R.layout.fragment_pdf_download);
      sKeys.put("layout/fragment_post_approval_0", com.quavivel.shromikseba.R.layout.fragment_post_approval);
      sKeys.put("layout/fragment_profile_0", com.quavivel.shromikseba.R.layout.fragment_profile);
      sKeys.put("layout/fragment_seba_0", com.quavivel.shromikseba.R.layout.fragment_seba);
      sKeys.put("layout/fragment_seba_list_0", com.quavivel.shromikseba.R.layout.fragment_seba_list);
      sKeys.put("layout/fragment_seba_request_0", com.quavivel.shromikseba.R.layout.fragment_seba_request);
      sKeys.put("layout/fragment_target_0", com.quavivel.shromikseba.R.layout.fragment_target);
      sKeys.put("layout/fragment_update_package_0", com.quavivel.shromikseba.R.layout.fragment_update_package);
      sKeys.put("layout/fragment_user_list_0", com.quavivel.shromikseba.R.layout.fragment_user_list);
      sKeys.put("layout/fragment_withdraw_0", com.quavivel.shromikseba.R.layout.fragment_withdraw);
      sKeys.put("layout/fragment_withdraw_history_0", com.quavivel.shromikseba.R.layout.fragment_withdraw_history);
      sKeys.put("layout/hospital_item_0", com.quavivel.shromikseba.R.layout.hospital_item);
      sKeys.put("layout/notice_item_0", com.quavivel.shromikseba.R.layout.notice_item);
      sKeys.put("layout/open_alert_dialog_0", com.quavivel.shromikseba.R.layout.open_alert_dialog);
      sKeys.put("layout/post_item_0", com.quavivel.shromikseba.R.layout.post_item);
      sKeys.put("layout/ref_item_0", com.quavivel.shromikseba.R.layout.ref_item);
      sKeys.put("layout/seba_item_0", com.quavivel.shromikseba.R.layout.seba_item);
      sKeys.put("layout/seba_request_item_0", com.quavivel.shromikseba.R.layout.seba_request_item);
      sKeys.put("layout/user_item_0", com.quavivel.shromikseba.R.layout.user_item);
      sKeys.put("layout/withdraw_bottom_sheet_0", com.quavivel.shromikseba.R.layout.withdraw_bottom_sheet);
      // Last of the 47 entries. Each layout above has exactly one tag here, so each tag resolves
      // to a single layout id.
      sKeys.put("layout/withdraw_item_0", com.quavivel.shromikseba.R.layout.withdraw_item);
    }
  }
}
