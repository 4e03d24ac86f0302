/*
 * Maps this app's layout resource ids and layout tag strings to the data binding classes for its
 * screens, sheets and list rows, and maps binding-variable ids to their names. getDataBinder turns
 * a layout resource id into a dense internal number from 1 to 86 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag and passes the number to one of
 * two switch methods, picked by blocks of 50; that method builds the matching binding only when
 * the tag matches exactly. getLayoutId goes the other way, from a tag to a resource id, and
 * convertBrIdToString reads a fixed id-to-name table. The layout tables must all list the same
 * layouts with the same tags.
 */
package app.meltatix.maana;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.meltatix.maana.databinding.ActivityAudioRecordingBindingImpl;
import app.meltatix.maana.databinding.ActivityIntroBindingImpl;
import app.meltatix.maana.databinding.ActivityMainBindingImpl;
import app.meltatix.maana.databinding.ActivityReadingBindingImpl;
import app.meltatix.maana.databinding.ActivitySubscriptionBindingImpl;
import app.meltatix.maana.databinding.BottomSheetAudioOptionBindingImpl;
import app.meltatix.maana.databinding.BottomSheetAudioPlayerBindingImpl;
import app.meltatix.maana.databinding.BottomSheetBookOptionBindingImpl;
import app.meltatix.maana.databinding.BottomSheetBuyClassBindingImpl;
import app.meltatix.maana.databinding.BottomSheetClassOptionBindingImpl;
import app.meltatix.maana.databinding.BottomSheetDahboardOptionBindingImpl;
import app.meltatix.maana.databinding.BottomSheetDeleteAudioBindingImpl;
import app.meltatix.maana.databinding.BottomSheetPageAssetsBindingImpl;
import app.meltatix.maana.databinding.FragmentBookDetailBindingImpl;
import app.meltatix.maana.databinding.FragmentBookDetailIndexBindingImpl;
import app.meltatix.maana.databinding.FragmentBooksBindingImpl;
import app.meltatix.maana.databinding.FragmentBuyOnlineClassBindingImpl;
import app.meltatix.maana.databinding.FragmentBuySubscriptionBindingImpl;
import app.meltatix.maana.databinding.FragmentCategoryBindingImpl;
import app.meltatix.maana.databinding.FragmentCategoryChildBindingImpl;
import app.meltatix.maana.databinding.FragmentClassBindingImpl;
import app.meltatix.maana.databinding.FragmentClassDetailBindingImpl;
import app.meltatix.maana.databinding.FragmentClassDetailDashboardBindingImpl;
import app.meltatix.maana.databinding.FragmentClassDetailSessionBindingImpl;
import app.meltatix.maana.databinding.FragmentClassPurchaseDetailsBindingImpl;
import app.meltatix.maana.databinding.FragmentClassesBindingImpl;
import app.meltatix.maana.databinding.FragmentCourseDetailBindingImpl;
import app.meltatix.maana.databinding.FragmentCourseDetailsBindingImpl;
import app.meltatix.maana.databinding.FragmentDashboardBindingImpl;
import app.meltatix.maana.databinding.FragmentDashboardDetailBookBindingImpl;
import app.meltatix.maana.databinding.FragmentDashboardUserAssetsBindingImpl;
import app.meltatix.maana.databinding.FragmentDashboardUserFavoritesBindingImpl;
import app.meltatix.maana.databinding.FragmentDetialsTimeClassBindingImpl;
import app.meltatix.maana.databinding.FragmentFinalizeSubscriptionBindingImpl;
import app.meltatix.maana.databinding.FragmentGridListBindingImpl;
import app.meltatix.maana.databinding.FragmentHomeBindingImpl;
import app.meltatix.maana.databinding.FragmentInstituteDetailBindingImpl;
import app.meltatix.maana.databinding.FragmentInstituteDetailClassesBindingImpl;
import app.meltatix.maana.databinding.FragmentInstituteDetailCoursesBindingImpl;
import app.meltatix.maana.databinding.FragmentIntroChildBindingImpl;
import app.meltatix.maana.databinding.FragmentMySubscriptionBindingImpl;
import app.meltatix.maana.databinding.FragmentNewIntroBindingImpl;
import app.meltatix.maana.databinding.FragmentPublisherDetailBindingImpl;
import app.meltatix.maana.databinding.FragmentSearchBindingImpl;
import app.meltatix.maana.databinding.FragmentSearchChildBindingImpl;
import app.meltatix.maana.databinding.FragmentSelectSubscriptionBindingImpl;
import app.meltatix.maana.databinding.FragmentSubSessionBindingImpl;
import app.meltatix.maana.databinding.FragmentTeacherDetailBindingImpl;
import app.meltatix.maana.databinding.FragmentTeacherDetailBooksBindingImpl;
import app.meltatix.maana.databinding.FragmentTeacherDetailClassesBindingImpl;
import app.meltatix.maana.databinding.IraniChatBindingImpl;
import app.meltatix.maana.databinding.ItemBannerCourseBindingImpl;
import app.meltatix.maana.databinding.ItemEducationCoursesBindingImpl;
import app.meltatix.maana.databinding.ItemScheduleClassBindingImpl;
import app.meltatix.maana.databinding.ItemSelectClassBindingImpl;
import app.meltatix.maana.databinding.ItemSelectedSubscriptionBindingImpl;
import app.meltatix.maana.databinding.ItemSubscriptionBindingImpl;
import app.meltatix.maana.databinding.ItemTimeClassBindingImpl;
import app.meltatix.maana.databinding.ItemTimeCourseBindingImpl;
import app.meltatix.maana.databinding.ItemUserSubscriptionBindingImpl;
import app.meltatix.maana.databinding.PageItemBindingImpl;
import app.meltatix.maana.databinding.PopupAudioOptionBindingImpl;
import app.meltatix.maana.databinding.RowBannerBindingImpl;
import app.meltatix.maana.databinding.RowBannerItemBindingImpl;
import app.meltatix.maana.databinding.RowBookBindingImpl;
import app.meltatix.maana.databinding.RowBookFullWidthBindingImpl;
import app.meltatix.maana.databinding.RowBtnTakhfifBindingImpl;
import app.meltatix.maana.databinding.RowButtonBindingImpl;
import app.meltatix.maana.databinding.RowCategoryBindingImpl;
import app.meltatix.maana.databinding.RowCircleImageItemBindingImpl;
import app.meltatix.maana.databinding.RowClassAssetBindingImpl;
import app.meltatix.maana.databinding.RowClassBindingImpl;
import app.meltatix.maana.databinding.RowClassFullWidthBindingImpl;
import app.meltatix.maana.databinding.RowCourseBindingImpl;
import app.meltatix.maana.databinding.RowFilterBookBindingImpl;
import app.meltatix.maana.databinding.RowIndexBindingImpl;
import app.meltatix.maana.databinding.RowListBindingImpl;
import app.meltatix.maana.databinding.RowNullBindingImpl;
import app.meltatix.maana.databinding.RowPageAssetsBindingImpl;
import app.meltatix.maana.databinding.RowPublisherBindingImpl;
import app.meltatix.maana.databinding.RowRelatedBookBindingImpl;
import app.meltatix.maana.databinding.RowSathBindingImpl;
import app.meltatix.maana.databinding.RowSathListBindingImpl;
import app.meltatix.maana.databinding.RowSessionBindingImpl;
import app.meltatix.maana.databinding.RowSessionHeaderBindingImpl;
import app.meltatix.maana.databinding.RowSubSessionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every answer comes from static tables that are filled once, when the
 * class or one of its nested holders is first initialised, so one instance can serve any number of
 * calls. When a layout or id is not listed, the methods return null or 0 instead of a default
 * binding, which tells the caller that this mapper has nothing for it. The only mapper this one
 * reports beyond itself is the library's base adapter mapper, returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 86 with no gaps, in the same order as the lookup block
   * and the tag table below. They start at 1 because SparseIntArray.get returns 0 for a missing
   * key, so 0 must stay free to mean "not a layout of this mapper". The number also picks the
   * switch method through (n - 1) / 50, so this first constant gives (1 - 1) / 50 = 0, which is
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYAUDIORECORDING = 1;

  private static final int LAYOUT_ACTIVITYINTRO = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYREADING = 4;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 5;

  /**
   * Constants 6 to 13 cover the bottom sheet layouts. Each constant is used once as a value in the
   * static lookup block and once as a case label. If two constants shared a value, the duplicate
   * case labels would stop the switch from compiling, and the second put for that value would
   * silently leave two resource ids pointing at one binding.
   */
  private static final int LAYOUT_BOTTOMSHEETAUDIOOPTION = 6;

  private static final int LAYOUT_BOTTOMSHEETAUDIOPLAYER = 7;

  private static final int LAYOUT_BOTTOMSHEETBOOKOPTION = 8;

  private static final int LAYOUT_BOTTOMSHEETBUYCLASS = 9;

  private static final int LAYOUT_BOTTOMSHEETCLASSOPTION = 10;

  private static final int LAYOUT_BOTTOMSHEETDAHBOARDOPTION = 11;

  private static final int LAYOUT_BOTTOMSHEETDELETEAUDIO = 12;

  private static final int LAYOUT_BOTTOMSHEETPAGEASSETS = 13;

  /**
   * Numbers 14 to 50 are the fragment layouts, all of which land in the first switch method
   * because (14 - 1) / 50 and (50 - 1) / 50 both give 0.
   */
  private static final int LAYOUT_FRAGMENTBOOKDETAIL = 14;

  private static final int LAYOUT_FRAGMENTBOOKDETAILINDEX = 15;

  private static final int LAYOUT_FRAGMENTBOOKS = 16;

  private static final int LAYOUT_FRAGMENTBUYONLINECLASS = 17;

  private static final int LAYOUT_FRAGMENTBUYSUBSCRIPTION = 18;

  private static final int LAYOUT_FRAGMENTCATEGORY = 19;

  private static final int LAYOUT_FRAGMENTCATEGORYCHILD = 20;

  private static final int LAYOUT_FRAGMENTCLASS = 21;

  private static final int LAYOUT_FRAGMENTCLASSDETAIL = 22;

  private static final int LAYOUT_FRAGMENTCLASSDETAILDASHBOARD = 23;

  private static final int LAYOUT_FRAGMENTCLASSDETAILSESSION = 24;

  private static final int LAYOUT_FRAGMENTCLASSPURCHASEDETAILS = 25;

  private static final int LAYOUT_FRAGMENTCLASSES = 26;

  /**
   * Numbers 27 and 28 belong to two separate layouts whose tags differ by a single letter,
   * "layout/fragment_course_detail_0" and "layout/fragment_course_details_0". Because the tag
   * check uses equals, neither tag can pass for the other.
   */
  private static final int LAYOUT_FRAGMENTCOURSEDETAIL = 27;

  private static final int LAYOUT_FRAGMENTCOURSEDETAILS = 28;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 29;

  private static final int LAYOUT_FRAGMENTDASHBOARDDETAILBOOK = 30;

  private static final int LAYOUT_FRAGMENTDASHBOARDUSERASSETS = 31;

  private static final int LAYOUT_FRAGMENTDASHBOARDUSERFAVORITES = 32;

  private static final int LAYOUT_FRAGMENTDETIALSTIMECLASS = 33;

  private static final int LAYOUT_FRAGMENTFINALIZESUBSCRIPTION = 34;

  private static final int LAYOUT_FRAGMENTGRIDLIST = 35;

  private static final int LAYOUT_FRAGMENTHOME = 36;

  private static final int LAYOUT_FRAGMENTINSTITUTEDETAIL = 37;

  private static final int LAYOUT_FRAGMENTINSTITUTEDETAILCLASSES = 38;

  private static final int LAYOUT_FRAGMENTINSTITUTEDETAILCOURSES = 39;

  private static final int LAYOUT_FRAGMENTINTROCHILD = 40;

  private static final int LAYOUT_FRAGMENTMYSUBSCRIPTION = 41;

  private static final int LAYOUT_FRAGMENTNEWINTRO = 42;

  private static final int LAYOUT_FRAGMENTPUBLISHERDETAIL = 43;

  private static final int LAYOUT_FRAGMENTSEARCH = 44;

  private static final int LAYOUT_FRAGMENTSEARCHCHILD = 45;

  private static final int LAYOUT_FRAGMENTSELECTSUBSCRIPTION = 46;

  private static final int LAYOUT_FRAGMENTSUBSESSION = 47;

  private static final int LAYOUT_FRAGMENTTEACHERDETAIL = 48;

  private static final int LAYOUT_FRAGMENTTEACHERDETAILBOOKS = 49;

  /**
   * 50 is the highest number the first switch method handles: (50 - 1) / 50 = 0. If a new layout
   * were inserted earlier in this sequence and the later numbers shifted up by one, this layout
   * would become 51. It would then be sent to internalGetViewDataBinding1, which has no case for
   * it, and binding would quietly return null.
   */
  private static final int LAYOUT_FRAGMENTTEACHERDETAILCLASSES = 50;

  /**
   * 51 is the first number past the block boundary: (51 - 1) / 50 = 1, so this layout and every
   * later one are built by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_IRANICHAT = 51;

  private static final int LAYOUT_ITEMBANNERCOURSE = 52;

  private static final int LAYOUT_ITEMEDUCATIONCOURSES = 53;

  private static final int LAYOUT_ITEMSCHEDULECLASS = 54;

  private static final int LAYOUT_ITEMSELECTCLASS = 55;

  private static final int LAYOUT_ITEMSELECTEDSUBSCRIPTION = 56;

  private static final int LAYOUT_ITEMSUBSCRIPTION = 57;

  private static final int LAYOUT_ITEMTIMECLASS = 58;

  private static final int LAYOUT_ITEMTIMECOURSE = 59;

  private static final int LAYOUT_ITEMUSERSUBSCRIPTION = 60;

  private static final int LAYOUT_PAGEITEM = 61;

  private static final int LAYOUT_POPUPAUDIOOPTION = 62;

  private static final int LAYOUT_ROWBANNER = 63;

  private static final int LAYOUT_ROWBANNERITEM = 64;

  private static final int LAYOUT_ROWBOOK = 65;

  private static final int LAYOUT_ROWBOOKFULLWIDTH = 66;

  private static final int LAYOUT_ROWBTNTAKHFIF = 67;

  private static final int LAYOUT_ROWBUTTON = 68;

  private static final int LAYOUT_ROWCATEGORY = 69;

  private static final int LAYOUT_ROWCIRCLEIMAGEITEM = 70;

  private static final int LAYOUT_ROWCLASS = 71;

  private static final int LAYOUT_ROWCLASSASSET = 72;

  private static final int LAYOUT_ROWCLASSFULLWIDTH = 73;

  private static final int LAYOUT_ROWCOURSE = 74;

  private static final int LAYOUT_ROWFILTERBOOK = 75;

  private static final int LAYOUT_ROWINDEX = 76;

  private static final int LAYOUT_ROWLIST = 77;

  private static final int LAYOUT_ROWNULL = 78;

  private static final int LAYOUT_ROWPAGEASSETS = 79;

  private static final int LAYOUT_ROWPUBLISHER = 80;

  private static final int LAYOUT_ROWRELATEDBOOK = 81;

  private static final int LAYOUT_ROWSATH = 82;

  private static final int LAYOUT_ROWSATHLIST = 83;

  private static final int LAYOUT_ROWSESSION = 84;

  private static final int LAYOUT_ROWSESSIONHEADER = 85;

  /**
   * 86 is the highest internal number and matches the capacity given to both layout tables. It
   * still falls in block 1, since (86 - 1) / 50 = 1. A 101st layout would give (101 - 1) / 50 = 2,
   * and getDataBinder has no branch for that value.
   */
  private static final int LAYOUT_ROWSUBSESSION = 86;

  /**
   * Keys are R.layout resource ids and values are the internal numbers 1 to 86. The initial
   * capacity of 86 equals the number of entries, so the array does not need to grow while the
   * static block fills it. SparseIntArray keeps keys sorted and finds them by binary search, and
   * it answers 0 for any key that was never put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(86);

  static {
    // Runs once, during class initialisation, before any method can read the table. Insertion
    // order does not affect lookups because SparseIntArray sorts keys as they arrive. Putting the
    // same resource id twice would keep only the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_recording, LAYOUT_ACTIVITYAUDIORECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reading, LAYOUT_ACTIVITYREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_audio_option, LAYOUT_BOTTOMSHEETAUDIOOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_audio_player, LAYOUT_BOTTOMSHEETAUDIOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_book_option, LAYOUT_BOTTOMSHEETBOOKOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_buy_class, LAYOUT_BOTTOMSHEETBUYCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_class_option, LAYOUT_BOTTOMSHEETCLASSOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dahboard_option, LAYOUT_BOTTOMSHEETDAHBOARDOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_delete_audio, LAYOUT_BOTTOMSHEETDELETEAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_page_assets, LAYOUT_BOTTOMSHEETPAGEASSETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_detail, LAYOUT_FRAGMENTBOOKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_detail_index, LAYOUT_FRAGMENTBOOKDETAILINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_books, LAYOUT_FRAGMENTBOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy_online_class, LAYOUT_FRAGMENTBUYONLINECLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy_subscription, LAYOUT_FRAGMENTBUYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_child, LAYOUT_FRAGMENTCATEGORYCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class, LAYOUT_FRAGMENTCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class_detail, LAYOUT_FRAGMENTCLASSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class_detail_dashboard, LAYOUT_FRAGMENTCLASSDETAILDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class_detail_session, LAYOUT_FRAGMENTCLASSDETAILSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class_purchase_details, LAYOUT_FRAGMENTCLASSPURCHASEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classes, LAYOUT_FRAGMENTCLASSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_detail, LAYOUT_FRAGMENTCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_details, LAYOUT_FRAGMENTCOURSEDETAILS);
    // Each resource id is paired here with the internal number that has the same layout name in
    // its constant. For example, fragment_dashboard maps to 29, and 29 selects the
    // FragmentDashboardBindingImpl case in the first switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_detail_book, LAYOUT_FRAGMENTDASHBOARDDETAILBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_user_assets, LAYOUT_FRAGMENTDASHBOARDUSERASSETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_user_favorites, LAYOUT_FRAGMENTDASHBOARDUSERFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detials_time_class, LAYOUT_FRAGMENTDETIALSTIMECLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finalize_subscription, LAYOUT_FRAGMENTFINALIZESUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_grid_list, LAYOUT_FRAGMENTGRIDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_institute_detail, LAYOUT_FRAGMENTINSTITUTEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_institute_detail_classes, LAYOUT_FRAGMENTINSTITUTEDETAILCLASSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_institute_detail_courses, LAYOUT_FRAGMENTINSTITUTEDETAILCOURSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro_child, LAYOUT_FRAGMENTINTROCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_subscription, LAYOUT_FRAGMENTMYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_intro, LAYOUT_FRAGMENTNEWINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_publisher_detail, LAYOUT_FRAGMENTPUBLISHERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_child, LAYOUT_FRAGMENTSEARCHCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_subscription, LAYOUT_FRAGMENTSELECTSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sub_session, LAYOUT_FRAGMENTSUBSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teacher_detail, LAYOUT_FRAGMENTTEACHERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teacher_detail_books, LAYOUT_FRAGMENTTEACHERDETAILBOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teacher_detail_classes, LAYOUT_FRAGMENTTEACHERDETAILCLASSES);
    // This is the first entry whose value (51) falls into the second switch method. Every entry
    // after it also resolves there, up to row_sub_session at 86.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.irani_chat, LAYOUT_IRANICHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_course, LAYOUT_ITEMBANNERCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_education_courses, LAYOUT_ITEMEDUCATIONCOURSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule_class, LAYOUT_ITEMSCHEDULECLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_class, LAYOUT_ITEMSELECTCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_subscription, LAYOUT_ITEMSELECTEDSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription, LAYOUT_ITEMSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time_class, LAYOUT_ITEMTIMECLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time_course, LAYOUT_ITEMTIMECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_subscription, LAYOUT_ITEMUSERSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_item, LAYOUT_PAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_audio_option, LAYOUT_POPUPAUDIOOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_banner, LAYOUT_ROWBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_banner_item, LAYOUT_ROWBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_book, LAYOUT_ROWBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_book_full_width, LAYOUT_ROWBOOKFULLWIDTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_btn_takhfif, LAYOUT_ROWBTNTAKHFIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_button, LAYOUT_ROWBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_category, LAYOUT_ROWCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_circle_image_item, LAYOUT_ROWCIRCLEIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_class, LAYOUT_ROWCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_class_asset, LAYOUT_ROWCLASSASSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_class_full_width, LAYOUT_ROWCLASSFULLWIDTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_course, LAYOUT_ROWCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_filter_book, LAYOUT_ROWFILTERBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_index, LAYOUT_ROWINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list, LAYOUT_ROWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_null, LAYOUT_ROWNULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_page_assets, LAYOUT_ROWPAGEASSETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_publisher, LAYOUT_ROWPUBLISHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_related_book, LAYOUT_ROWRELATEDBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_sath, LAYOUT_ROWSATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_sath_list, LAYOUT_ROWSATHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_session, LAYOUT_ROWSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_session_header, LAYOUT_ROWSESSIONHEADER);
    // The last entry: 86 resource ids in all, one for each constant. Any layout added to this
    // mapper needs four matching edits: a constant, a put here, a case in the right switch method,
    // and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_sub_session, LAYOUT_ROWSUBSESSION);
  }

  /**
   * Builds bindings for internal numbers 1 to 50. getDataBinder passes in the number it found, the
   * root view and that view's tag, which it has already checked is not null. Each case accepts one
   * exact tag string and constructs that layout's binding from the component and the view. Any
   * other tag throws IllegalArgumentException, so a view whose tag does not match the requested
   * layout fails loudly rather than being bound with the wrong class.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch runs on the dense internal number, not on the resource id. Splitting the 86 cases
    // into two methods of 50 and 36 keeps each switch smaller.
    switch(internalId) {
      case  LAYOUT_ACTIVITYAUDIORECORDING: {
        // The string literal is the receiver of equals, so a tag of any type can be compared. A
        // tag that is not a String, such as an Integer, just fails the match and reaches the throw
        // below; it does not cause a ClassCastException.
        if ("layout/activity_audio_recording_0".equals(tag)) {
          return new ActivityAudioRecordingBindingImpl(component, view);
        }
        // The message adds the received tag through string concatenation. A view inflated from
        // activity_intro but bound with the activity_audio_recording id would therefore report
        // "layout/activity_intro_0" here.
        throw new IllegalArgumentException("The tag for activity_audio_recording is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTRO: {
        if ("layout/activity_intro_0".equals(tag)) {
          return new ActivityIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
      }
      // Only the "_0" form of each tag is accepted. A root view carrying any other tag for
      // activity_main, for example one with a different folder prefix or a different trailing
      // index, throws below instead of being bound.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREADING: {
        if ("layout/activity_reading_0".equals(tag)) {
          return new ActivityReadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reading is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIPTION: {
        if ("layout/activity_subscription_0".equals(tag)) {
          return new ActivitySubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETAUDIOOPTION: {
        if ("layout/bottom_sheet_audio_option_0".equals(tag)) {
          return new BottomSheetAudioOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_audio_option is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETAUDIOPLAYER: {
        if ("layout/bottom_sheet_audio_player_0".equals(tag)) {
          return new BottomSheetAudioPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_audio_player is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETBOOKOPTION: {
        if ("layout/bottom_sheet_book_option_0".equals(tag)) {
          return new BottomSheetBookOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_book_option is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETBUYCLASS: {
        if ("layout/bottom_sheet_buy_class_0".equals(tag)) {
          return new BottomSheetBuyClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_buy_class is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCLASSOPTION: {
        if ("layout/bottom_sheet_class_option_0".equals(tag)) {
          return new BottomSheetClassOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_class_option is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDAHBOARDOPTION: {
        if ("layout/bottom_sheet_dahboard_option_0".equals(tag)) {
          return new BottomSheetDahboardOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dahboard_option is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDELETEAUDIO: {
        if ("layout/bottom_sheet_delete_audio_0".equals(tag)) {
          return new BottomSheetDeleteAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_delete_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETPAGEASSETS: {
        if ("layout/bottom_sheet_page_assets_0".equals(tag)) {
          return new BottomSheetPageAssetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_page_assets is invalid. Received: " + tag);
      }
      // The id chose fragment_book_detail, so the tag must be exactly
      // "layout/fragment_book_detail_0". A view inflated from fragment_book_detail_index has a
      // longer tag that fails this equals check, which catches a view paired with the wrong layout
      // id.
      case  LAYOUT_FRAGMENTBOOKDETAIL: {
        if ("layout/fragment_book_detail_0".equals(tag)) {
          return new FragmentBookDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKDETAILINDEX: {
        if ("layout/fragment_book_detail_index_0".equals(tag)) {
          return new FragmentBookDetailIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_detail_index is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKS: {
        if ("layout/fragment_books_0".equals(tag)) {
          return new FragmentBooksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_books is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUYONLINECLASS: {
        if ("layout/fragment_buy_online_class_0".equals(tag)) {
          return new FragmentBuyOnlineClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_online_class is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUYSUBSCRIPTION: {
        if ("layout/fragment_buy_subscription_0".equals(tag)) {
          return new FragmentBuySubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATEGORY: {
        if ("layout/fragment_category_0".equals(tag)) {
          return new FragmentCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATEGORYCHILD: {
        if ("layout/fragment_category_child_0".equals(tag)) {
          return new FragmentCategoryChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category_child is invalid. Received: " + tag);
      }
      // fragment_class at 21 and fragment_classes at 26 are separate layouts with separate
      // bindings. Exact equals keeps a "layout/fragment_classes_0" tag from passing here.
      case  LAYOUT_FRAGMENTCLASS: {
        if ("layout/fragment_class_0".equals(tag)) {
          return new FragmentClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_class is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLASSDETAIL: {
        if ("layout/fragment_class_detail_0".equals(tag)) {
          return new FragmentClassDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_class_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLASSDETAILDASHBOARD: {
        if ("layout/fragment_class_detail_dashboard_0".equals(tag)) {
          return new FragmentClassDetailDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_class_detail_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLASSDETAILSESSION: {
        if ("layout/fragment_class_detail_session_0".equals(tag)) {
          return new FragmentClassDetailSessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_class_detail_session is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLASSPURCHASEDETAILS: {
        if ("layout/fragment_class_purchase_details_0".equals(tag)) {
          return new FragmentClassPurchaseDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_class_purchase_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLASSES: {
        if ("layout/fragment_classes_0".equals(tag)) {
          return new FragmentClassesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classes is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEDETAIL: {
        if ("layout/fragment_course_detail_0".equals(tag)) {
          return new FragmentCourseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_detail is invalid. Received: " + tag);
      }
      // Pairs with the fragment_course_detail case above. The two tags differ only in the trailing
      // "s" of the layout name, and each case accepts only its own tag.
      case  LAYOUT_FRAGMENTCOURSEDETAILS: {
        if ("layout/fragment_course_details_0".equals(tag)) {
          return new FragmentCourseDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDASHBOARD: {
        if ("layout/fragment_dashboard_0".equals(tag)) {
          return new FragmentDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDASHBOARDDETAILBOOK: {
        if ("layout/fragment_dashboard_detail_book_0".equals(tag)) {
          return new FragmentDashboardDetailBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard_detail_book is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDASHBOARDUSERASSETS: {
        if ("layout/fragment_dashboard_user_assets_0".equals(tag)) {
          return new FragmentDashboardUserAssetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard_user_assets is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDASHBOARDUSERFAVORITES: {
        if ("layout/fragment_dashboard_user_favorites_0".equals(tag)) {
          return new FragmentDashboardUserFavoritesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard_user_favorites is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETIALSTIMECLASS: {
        if ("layout/fragment_detials_time_class_0".equals(tag)) {
          return new FragmentDetialsTimeClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detials_time_class is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINALIZESUBSCRIPTION: {
        if ("layout/fragment_finalize_subscription_0".equals(tag)) {
          return new FragmentFinalizeSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_finalize_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGRIDLIST: {
        if ("layout/fragment_grid_list_0".equals(tag)) {
          return new FragmentGridListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_grid_list is invalid. Received: " + tag);
      }
      // Like every case in this method, a matching tag returns a new binding object on each call;
      // nothing is cached. Calling getDataBinder twice for one view therefore builds two
      // FragmentHomeBindingImpl instances.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSTITUTEDETAIL: {
        if ("layout/fragment_institute_detail_0".equals(tag)) {
          return new FragmentInstituteDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_institute_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSTITUTEDETAILCLASSES: {
        if ("layout/fragment_institute_detail_classes_0".equals(tag)) {
          return new FragmentInstituteDetailClassesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_institute_detail_classes is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSTITUTEDETAILCOURSES: {
        if ("layout/fragment_institute_detail_courses_0".equals(tag)) {
          return new FragmentInstituteDetailCoursesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_institute_detail_courses is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTROCHILD: {
        if ("layout/fragment_intro_child_0".equals(tag)) {
          return new FragmentIntroChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intro_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYSUBSCRIPTION: {
        if ("layout/fragment_my_subscription_0".equals(tag)) {
          return new FragmentMySubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWINTRO: {
        if ("layout/fragment_new_intro_0".equals(tag)) {
          return new FragmentNewIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPUBLISHERDETAIL: {
        if ("layout/fragment_publisher_detail_0".equals(tag)) {
          return new FragmentPublisherDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_publisher_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHCHILD: {
        if ("layout/fragment_search_child_0".equals(tag)) {
          return new FragmentSearchChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTSUBSCRIPTION: {
        if ("layout/fragment_select_subscription_0".equals(tag)) {
          return new FragmentSelectSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBSESSION: {
        if ("layout/fragment_sub_session_0".equals(tag)) {
          return new FragmentSubSessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sub_session is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEACHERDETAIL: {
        if ("layout/fragment_teacher_detail_0".equals(tag)) {
          return new FragmentTeacherDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teacher_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEACHERDETAILBOOKS: {
        if ("layout/fragment_teacher_detail_books_0".equals(tag)) {
          return new FragmentTeacherDetailBooksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teacher_detail_books is invalid. Received: " + tag);
      }
      // Last case of this method, at number 50. Past this point the numbering continues in
      // internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTTEACHERDETAILCLASSES: {
        if ("layout/fragment_teacher_detail_classes_0".equals(tag)) {
          return new FragmentTeacherDetailClassesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teacher_detail_classes is invalid. Received: " + tag);
      }
    }
    // Reached only when the number matches no case above, meaning it lies outside 1 to 50.
    // getDataBinder sends only 1 to 50 here, so through that path every number hits a case and
    // either returns or throws.
    return null;
  }

  /**
   * Builds bindings for internal numbers 51 to 86, the item, page, popup and row layouts and
   * irani_chat. Each case follows the same pattern as the first method: an exact tag match
   * constructs the binding, and anything else throws IllegalArgumentException naming the layout
   * and the tag received.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 51 arrives here because getDataBinder computes (51 - 1) / 50 = 1. It is the first
      // case of this method.
      case  LAYOUT_IRANICHAT: {
        if ("layout/irani_chat_0".equals(tag)) {
          return new IraniChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for irani_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANNERCOURSE: {
        if ("layout/item_banner_course_0".equals(tag)) {
          return new ItemBannerCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEDUCATIONCOURSES: {
        if ("layout/item_education_courses_0".equals(tag)) {
          return new ItemEducationCoursesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_education_courses is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHEDULECLASS: {
        if ("layout/item_schedule_class_0".equals(tag)) {
          return new ItemScheduleClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_schedule_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTCLASS: {
        if ("layout/item_select_class_0".equals(tag)) {
          return new ItemSelectClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTEDSUBSCRIPTION: {
        if ("layout/item_selected_subscription_0".equals(tag)) {
          return new ItemSelectedSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selected_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIPTION: {
        if ("layout/item_subscription_0".equals(tag)) {
          return new ItemSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMECLASS: {
        if ("layout/item_time_class_0".equals(tag)) {
          return new ItemTimeClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_time_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMECOURSE: {
        if ("layout/item_time_course_0".equals(tag)) {
          return new ItemTimeCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_time_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERSUBSCRIPTION: {
        if ("layout/item_user_subscription_0".equals(tag)) {
          return new ItemUserSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_subscription is invalid. Received: " + tag);
      }
      // page_item at 61 follows the same exact-tag rule. Its tag "layout/page_item_0" is also the
      // key that maps back to R.layout.page_item in InnerLayoutIdLookup, so the two strings must
      // stay identical.
      case  LAYOUT_PAGEITEM: {
        if ("layout/page_item_0".equals(tag)) {
          return new PageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPAUDIOOPTION: {
        if ("layout/popup_audio_option_0".equals(tag)) {
          return new PopupAudioOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_audio_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWBANNER: {
        if ("layout/row_banner_0".equals(tag)) {
          return new RowBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWBANNERITEM: {
        if ("layout/row_banner_item_0".equals(tag)) {
          return new RowBannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_banner_item is invalid. Received: " + tag);
      }
      // Worked path: R.layout.row_book is looked up to 65, (65 - 1) / 50 = 1 picks this method,
      // and the tag "layout/row_book_0" matches, so a RowBookBindingImpl is returned. A tag of
      // "layout/row_book_full_width_0" would not match here; that layout has its own number, 66,
      // and its own case.
      case  LAYOUT_ROWBOOK: {
        if ("layout/row_book_0".equals(tag)) {
          return new RowBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWBOOKFULLWIDTH: {
        if ("layout/row_book_full_width_0".equals(tag)) {
          return new RowBookFullWidthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_book_full_width is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWBTNTAKHFIF: {
        if ("layout/row_btn_takhfif_0".equals(tag)) {
          return new RowBtnTakhfifBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_btn_takhfif is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWBUTTON: {
        if ("layout/row_button_0".equals(tag)) {
          return new RowButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCATEGORY: {
        if ("layout/row_category_0".equals(tag)) {
          return new RowCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCIRCLEIMAGEITEM: {
        if ("layout/row_circle_image_item_0".equals(tag)) {
          return new RowCircleImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_circle_image_item is invalid. Received: " + tag);
      }
      // row_class at 71 and row_class_full_width at 73 are distinct entries, with row_class_asset
      // at 72 between them. The tags share a prefix, but equals accepts only this exact one.
      case  LAYOUT_ROWCLASS: {
        if ("layout/row_class_0".equals(tag)) {
          return new RowClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCLASSASSET: {
        if ("layout/row_class_asset_0".equals(tag)) {
          return new RowClassAssetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_class_asset is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCLASSFULLWIDTH: {
        if ("layout/row_class_full_width_0".equals(tag)) {
          return new RowClassFullWidthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_class_full_width is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOURSE: {
        if ("layout/row_course_0".equals(tag)) {
          return new RowCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFILTERBOOK: {
        if ("layout/row_filter_book_0".equals(tag)) {
          return new RowFilterBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_filter_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWINDEX: {
        if ("layout/row_index_0".equals(tag)) {
          return new RowIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_index is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLIST: {
        if ("layout/row_list_0".equals(tag)) {
          return new RowListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWNULL: {
        if ("layout/row_null_0".equals(tag)) {
          return new RowNullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_null is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPAGEASSETS: {
        if ("layout/row_page_assets_0".equals(tag)) {
          return new RowPageAssetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_page_assets is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPUBLISHER: {
        if ("layout/row_publisher_0".equals(tag)) {
          return new RowPublisherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_publisher is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWRELATEDBOOK: {
        if ("layout/row_related_book_0".equals(tag)) {
          return new RowRelatedBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_related_book is invalid. Received: " + tag);
      }
      // row_sath at 82 and row_sath_list at 83 are separate bindings, and each accepts only its
      // own complete tag.
      case  LAYOUT_ROWSATH: {
        if ("layout/row_sath_0".equals(tag)) {
          return new RowSathBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_sath is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSATHLIST: {
        if ("layout/row_sath_list_0".equals(tag)) {
          return new RowSathListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_sath_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSESSION: {
        if ("layout/row_session_0".equals(tag)) {
          return new RowSessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_session is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSESSIONHEADER: {
        if ("layout/row_session_header_0".equals(tag)) {
          return new RowSessionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_session_header is invalid. Received: " + tag);
      }
      // Last case of this method and of the whole mapper, at number 86.
      case  LAYOUT_ROWSUBSESSION: {
        if ("layout/row_sub_session_0".equals(tag)) {
          return new RowSubSessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_sub_session is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 51 to 86. getDataBinder sends only 51 to 86 here, and each
    // of those has a case above.
    return null;
  }

  /**
   * Entry point for binding one root view. A resource id that is not listed returns null without
   * reading the tag. A listed id whose root view has no tag throws RuntimeException. A listed id
   * whose tag disagrees with the layout throws IllegalArgumentException from the switch method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Gives 0 for any resource id missing from the lookup, such as a layout that has no binding in
    // this mapper, and that 0 skips the block below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag is reported here as a RuntimeException, before any switch runs. A present
      // but wrong tag is only detected inside the switch methods, which throw
      // IllegalArgumentException instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the numbers into blocks of 50. For example 1 gives 0, 50 gives
      // (49) / 50 = 0, 51 gives 1 and 86 gives (85) / 50 = 1. No other value can occur for numbers
      // from 1 to 86, so the switch never falls through.
      switch ((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for resource ids this mapper does not list.
    return null;
  }

  /**
   * Version for a layout with several root views. It returns null at once for a null or empty
   * array. For a listed layout it still requires the first view to carry a tag and throws
   * RuntimeException if it does not. Every path that does not throw ends in null, because no
   * layout in this mapper is built from several root views here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked; views[1] onward are never read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a layout tag back into its R.layout id. It answers 0 for a null tag and for any tag not
   * in the table. For example, "layout/row_index_0" gives R.layout.row_index, while
   * "layout/row_index_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call here initialises InnerLayoutIdLookup and fills its map. Later calls just read
    // the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown key. The ternary checks for that before unboxing,
    // because unboxing null directly would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding-variable id, for example 2 gives "book" and 0 gives
   * "_all". SparseArray.get returns null for any id that was never put, so ids outside 0 to 51
   * give null. The first call initialises InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call, holding a fresh instance of the base adapters
   * mapper. The capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder for the binding-variable names. Java initialises a nested class only when it is
   * first used, so this table is built on the first call to convertBrIdToString, not when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 52 matches ids 0 to 51 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(52);

    static {
      // Id 0 is "_all". After it the names are in alphabetical order, one id each. Near-identical
      // spellings are still separate keys, as with "handlers" at 26 and "handlres" at 27, so a
      // lookup returns exactly the name stored under that number.
      sKeys.put(0, "_all");
      sKeys.put(1, "allowBuy");
      sKeys.put(2, "book");
      sKeys.put(3, "bookCover");
      sKeys.put(4, "bookId");
      sKeys.put(5, "bookImage");
      sKeys.put(6, "bookModel");
      sKeys.put(7, "bookName");
      sKeys.put(8, "bookNumber");
      sKeys.put(9, "bookPrice");
      sKeys.put(10, "bookProgress");
      sKeys.put(11, "classCover");
      sKeys.put(12, "classId");
      sKeys.put(13, "classImage");
      sKeys.put(14, "classInstitute");
      sKeys.put(15, "classModel");
      sKeys.put(16, "className");
      sKeys.put(17, "classNumber");
      sKeys.put(18, "classPrice");
      sKeys.put(19, "classTeacher");
      sKeys.put(20, "classYear");
      sKeys.put(21, "coverImage");
      sKeys.put(22, "data");
      sKeys.put(23, "description");
      sKeys.put(24, "downloaded");
      sKeys.put(25, "endTime");
      // Ids 26 and 27 are both listed, and each resolves only to its own string. Changing either
      // name would change what convertBrIdToString returns for that id.
      sKeys.put(26, "handlers");
      sKeys.put(27, "handlres");
      sKeys.put(28, "hasDescription");
      sKeys.put(29, "hasSound");
      sKeys.put(30, "hasVideo");
      sKeys.put(31, "hasVoice");
      sKeys.put(32, "image");
      sKeys.put(33, "isBought");
      sKeys.put(34, "isFree");
      sKeys.put(35, "mainBookFee");
      sKeys.put(36, "mainBookModel");
      sKeys.put(37, "name");
      sKeys.put(38, "paragraphText");
      sKeys.put(39, "place");
      sKeys.put(40, "price");
      sKeys.put(41, "publishDate");
      sKeys.put(42, "registred");
      sKeys.put(43, "sessionNumber");
      sKeys.put(44, "startDate");
      sKeys.put(45, "teacher");
      sKeys.put(46, "teacherName");
      sKeys.put(47, "time");
      sKeys.put(48, "timePast");
      sKeys.put(49, "title");
      sKeys.put(50, "totalSession");
      sKeys.put(51, "totalTime");
    }
  }

  /**
   * Nested holder for the tag-to-resource-id map that getLayoutId reads. Like InnerBrLookup, it is
   * initialised only on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 86 makes HashMap allocate 128 buckets, and with the default load
     * factor of 0.75 it resizes only after 96 entries, so the 86 puts below never trigger a
     * resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(86);

    static {
      // Every key must be exactly the tag string that the matching case accepts in the switch
      // methods. If the two drift apart, getLayoutId and getDataBinder would disagree about which
      // tag belongs to which layout.
      sKeys.put("layout/activity_audio_recording_0", R.layout.activity_audio_recording);
      sKeys.put("layout/activity_intro_0", R.layout.activity_intro);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_reading_0", R.layout.activity_reading);
      sKeys.put("layout/activity_subscription_0", R.layout.activity_subscription);
      sKeys.put("layout/bottom_sheet_audio_option_0", R.layout.bottom_sheet_audio_option);
      sKeys.put("layout/bottom_sheet_audio_player_0", R.layout.bottom_sheet_audio_player);
      sKeys.put("layout/bottom_sheet_book_option_0", R.layout.bottom_sheet_book_option);
      sKeys.put("layout/bottom_sheet_buy_class_0", R.layout.bottom_sheet_buy_class);
      sKeys.put("layout/bottom_sheet_class_option_0", R.layout.bottom_sheet_class_option);
      sKeys.put("layout/bottom_sheet_dahboard_option_0", R.layout.bottom_sheet_dahboard_option);
      sKeys.put("layout/bottom_sheet_delete_audio_0", R.layout.bottom_sheet_delete_audio);
      sKeys.put("layout/bottom_sheet_page_assets_0", R.layout.bottom_sheet_page_assets);
      sKeys.put("layout/fragment_book_detail_0", R.layout.fragment_book_detail);
      sKeys.put("layout/fragment_book_detail_index_0", R.layout.fragment_book_detail_index);
      sKeys.put("layout/fragment_books_0", R.layout.fragment_books);
      sKeys.put("layout/fragment_buy_online_class_0", R.layout.fragment_buy_online_class);
      sKeys.put("layout/fragment_buy_subscription_0", R.layout.fragment_buy_subscription);
      sKeys.put("layout/fragment_category_0", R.layout.fragment_category);
      sKeys.put("layout/fragment_category_child_0", R.layout.fragment_category_child);
      sKeys.put("layout/fragment_class_0", R.layout.fragment_class);
      sKeys.put("layout/fragment_class_detail_0", R.layout.fragment_class_detail);
      sKeys.put("layout/fragment_class_detail_dashboard_0", R.layout.fragment_class_detail_dashboard);
      sKeys.put("layout/fragment_class_detail_session_0", R.layout.fragment_class_detail_session);
      sKeys.put("layout/fragment_class_purchase_details_0", R.layout.fragment_class_purchase_details);
      sKeys.put("layout/fragment_classes_0", R.layout.fragment_classes);
      sKeys.put("layout/fragment_course_detail_0", R.layout.fragment_course_detail);
      sKeys.put("layout/fragment_course_details_0", R.layout.fragment_course_details);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_dashboard_detail_book_0", R.layout.fragment_dashboard_detail_book);
      sKeys.put("layout/fragment_dashboard_user_assets_0", R.layout.fragment_dashboard_user_assets);
      sKeys.put("layout/fragment_dashboard_user_favorites_0", R.layout.fragment_dashboard_user_favorites);
      sKeys.put("layout/fragment_detials_time_class_0", R.layout.fragment_detials_time_class);
      sKeys.put("layout/fragment_finalize_subscription_0", R.layout.fragment_finalize_subscription);
      sKeys.put("layout/fragment_grid_list_0", R.layout.fragment_grid_list);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_institute_detail_0", R.layout.fragment_institute_detail);
      sKeys.put("layout/fragment_institute_detail_classes_0", R.layout.fragment_institute_detail_classes);
      sKeys.put("layout/fragment_institute_detail_courses_0", R.layout.fragment_institute_detail_courses);
      sKeys.put("layout/fragment_intro_child_0", R.layout.fragment_intro_child);
      sKeys.put("layout/fragment_my_subscription_0", R.layout.fragment_my_subscription);
      sKeys.put("layout/fragment_new_intro_0", R.layout.fragment_new_intro);
      sKeys.put("layout/fragment_publisher_detail_0", R.layout.fragment_publisher_detail);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_search_child_0", R.layout.fragment_search_child);
      sKeys.put("layout/fragment_select_subscription_0", R.layout.fragment_select_subscription);
      sKeys.put("layout/fragment_sub_session_0", R.layout.fragment_sub_session);
      sKeys.put("layout/fragment_teacher_detail_0", R.layout.fragment_teacher_detail);
      sKeys.put("layout/fragment_teacher_detail_books_0", R.layout.fragment_teacher_detail_books);
      sKeys.put("layout/fragment_teacher_detail_classes_0", R.layout.fragment_teacher_detail_classes);
      // irani_chat sits at 51 in the internal numbering, but this map does not use the numbering:
      // it maps the tag straight to R.layout.irani_chat.
      sKeys.put("layout/irani_chat_0", R.layout.irani_chat);
      sKeys.put("layout/item_banner_course_0", R.layout.item_banner_course);
      sKeys.put("layout/item_education_courses_0", R.layout.item_education_courses);
      sKeys.put("layout/item_schedule_class_0", R.layout.item_schedule_class);
      sKeys.put("layout/item_select_class_0", R.layout.item_select_class);
      sKeys.put("layout/item_selected_subscription_0", R.layout.item_selected_subscription);
      sKeys.put("layout/item_subscription_0", R.layout.item_subscription);
      sKeys.put("layout/item_time_class_0", R.layout.item_time_class);
      sKeys.put("layout/item_time_course_0", R.layout.item_time_course);
      sKeys.put("layout/item_user_subscription_0", R.layout.item_user_subscription);
      sKeys.put("layout/page_item_0", R.layout.page_item);
      sKeys.put("layout/popup_audio_option_0", R.layout.popup_audio_option);
      sKeys.put("layout/row_banner_0", R.layout.row_banner);
      sKeys.put("layout/row_banner_item_0", R.layout.row_banner_item);
      sKeys.put("layout/row_book_0", R.layout.row_book);
      sKeys.put("layout/row_book_full_width_0", R.layout.row_book_full_width);
      sKeys.put("layout/row_btn_takhfif_0", R.layout.row_btn_takhfif);
      sKeys.put("layout/row_button_0", R.layout.row_button);
      sKeys.put("layout/row_category_0", R.layout.row_category);
      sKeys.put("layout/row_circle_image_item_0", R.layout.row_circle_image_item);
      sKeys.put("layout/row_class_0", R.layout.row_class);
      sKeys.put("layout/row_class_asset_0", R.layout.row_class_asset);
      sKeys.put("layout/row_class_full_width_0", R.layout.row_class_full_width);
      sKeys.put("layout/row_course_0", R.layout.row_course);
      sKeys.put("layout/row_filter_book_0", R.layout.row_filter_book);
      sKeys.put("layout/row_index_0", R.layout.row_index);
      sKeys.put("layout/row_list_0", R.layout.row_list);
      sKeys.put("layout/row_null_0", R.layout.row_null);
      sKeys.put("layout/row_page_assets_0", R.layout.row_page_assets);
      sKeys.put("layout/row_publisher_0", R.layout.row_publisher);
      sKeys.put("layout/row_related_book_0", R.layout.row_related_book);
      sKeys.put("layout/row_sath_0", R.layout.row_sath);
      sKeys.put("layout/row_sath_list_0", R.layout.row_sath_list);
      sKeys.put("layout/row_session_0", R.layout.row_session);
      sKeys.put("layout/row_session_header_0", R.layout.row_session_header);
      // The last of the 86 tag entries, matching the 86 constants and the 86 resource-id puts.
      sKeys.put("layout/row_sub_session_0", R.layout.row_sub_session);
    }
  }
}
