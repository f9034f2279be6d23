/*
 * Resolves the data binding class for one of this app's layouts, keyed either by a layout resource
 * id plus the root view built from it, or by that root view's tag string. getDataBinder turns the
 * resource id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then switches on
 * that number, checks the root view's tag against the single tag expected for that layout and
 * constructs the matching binding. getLayoutId goes the other way, from a tag string to a resource
 * id, through InnerLayoutIdLookup, and convertBrIdToString reads names from InnerBrLookup. The
 * tables are static, filled once when their class is initialized and afterwards only read here,
 * while collectDependencies returns two further mappers from other packages.
 */
package com.caldavan.tango;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.databinding.ActivityBuildTeamSuccessfulBindingImpl;
import com.caldavan.tango.databinding.ActivityBuildteamBindingImpl;
import com.caldavan.tango.databinding.ActivityCyclingHistoryBindingImpl;
import com.caldavan.tango.databinding.ActivityDownCtrUpgradeBindingImpl;
import com.caldavan.tango.databinding.ActivityDownloadVideoBindingImpl;
import com.caldavan.tango.databinding.ActivityFreeRideBindingImpl;
import com.caldavan.tango.databinding.ActivityHeartRateBindingImpl;
import com.caldavan.tango.databinding.ActivityHeartRateConnectResultBindingImpl;
import com.caldavan.tango.databinding.ActivityHiHealthKitBindingImpl;
import com.caldavan.tango.databinding.ActivityInvitePersonalBindingImpl;
import com.caldavan.tango.databinding.ActivityLiveBindingImpl;
import com.caldavan.tango.databinding.ActivityLoginBindingImpl;
import com.caldavan.tango.databinding.ActivityMainBindingImpl;
import com.caldavan.tango.databinding.ActivityMyTeamListBindingImpl;
import com.caldavan.tango.databinding.ActivityOnekeyLoginBindingImpl;
import com.caldavan.tango.databinding.ActivityPersonalInfoBindingImpl;
import com.caldavan.tango.databinding.ActivitySearchTangoBindingImpl;
import com.caldavan.tango.databinding.ActivitySearchUserBindingImpl;
import com.caldavan.tango.databinding.ActivitySelectPartyBindingImpl;
import com.caldavan.tango.databinding.ActivitySplashBindingImpl;
import com.caldavan.tango.databinding.ActivitySubscribeOrActivateBindingImpl;
import com.caldavan.tango.databinding.ActivityTagDetailBindingImpl;
import com.caldavan.tango.databinding.ActivityTangoFlyWheelDetailBindingImpl;
import com.caldavan.tango.databinding.ActivityTangoTagBindingImpl;
import com.caldavan.tango.databinding.ActivityTangoWebBindingImpl;
import com.caldavan.tango.databinding.ActivityTeamCountdownBindingImpl;
import com.caldavan.tango.databinding.ActivityTransparentBindingImpl;
import com.caldavan.tango.databinding.ActivityUpdateNicknameBindingImpl;
import com.caldavan.tango.databinding.ClassAliLivePlayViewBindingImpl;
import com.caldavan.tango.databinding.DialogBluetoothScanBindingImpl;
import com.caldavan.tango.databinding.DialogInvitePosterBindingImpl;
import com.caldavan.tango.databinding.FragmentAboutUsBindingImpl;
import com.caldavan.tango.databinding.FragmentAchievementTypeBindingImpl;
import com.caldavan.tango.databinding.FragmentApplyInvoiceBindingImpl;
import com.caldavan.tango.databinding.FragmentBluetoothDetailBindingImpl;
import com.caldavan.tango.databinding.FragmentChartTestBindingImpl;
import com.caldavan.tango.databinding.FragmentCustomTagBindingImpl;
import com.caldavan.tango.databinding.FragmentDownCtrOtaBindingImpl;
import com.caldavan.tango.databinding.FragmentDownCtrUpgradeBindingImpl;
import com.caldavan.tango.databinding.FragmentDynamicBikeTestBindingImpl;
import com.caldavan.tango.databinding.FragmentEditAddressBindingImpl;
import com.caldavan.tango.databinding.FragmentFansBindingImpl;
import com.caldavan.tango.databinding.FragmentFeedbackBindingImpl;
import com.caldavan.tango.databinding.FragmentFeedbackDetailBindingImpl;
import com.caldavan.tango.databinding.FragmentFeedbackHistoryBindingImpl;
import com.caldavan.tango.databinding.FragmentFreeRideSelectBindingImpl;
import com.caldavan.tango.databinding.FragmentHarewareSettingsBindingImpl;
import com.caldavan.tango.databinding.FragmentHeartRateTestBindingImpl;
import com.caldavan.tango.databinding.FragmentHotTagBindingImpl;
import com.caldavan.tango.databinding.FragmentInputAuthCodeBindingImpl;
import com.caldavan.tango.databinding.FragmentInputNameForLoginBindingImpl;
import com.caldavan.tango.databinding.FragmentInvitePwdManageBindingImpl;
import com.caldavan.tango.databinding.FragmentInviteFriendsBindingImpl;
import com.caldavan.tango.databinding.FragmentInvoiceDetailBindingImpl;
import com.caldavan.tango.databinding.FragmentLevelRuleBindingImpl;
import com.caldavan.tango.databinding.FragmentLiveRankBindingImpl;
import com.caldavan.tango.databinding.FragmentLogOffBindingImpl;
import com.caldavan.tango.databinding.FragmentLogOffConfirmBindingImpl;
import com.caldavan.tango.databinding.FragmentMallBindingImpl;
import com.caldavan.tango.databinding.FragmentMessageCeterBindingImpl;
import com.caldavan.tango.databinding.FragmentMineSubscribeBindingImpl;
import com.caldavan.tango.databinding.FragmentMineTangoScoreBindingImpl;
import com.caldavan.tango.databinding.FragmentMineTangoScoreHistoryBindingImpl;
import com.caldavan.tango.databinding.FragmentMineVisaBindingImpl;
import com.caldavan.tango.databinding.FragmentMyMedalBindingImpl;
import com.caldavan.tango.databinding.FragmentMyTagBindingImpl;
import com.caldavan.tango.databinding.FragmentOrderDetailBindingImpl;
import com.caldavan.tango.databinding.FragmentOrderListBindingImpl;
import com.caldavan.tango.databinding.FragmentOtherTagBindingImpl;
import com.caldavan.tango.databinding.FragmentPartyBindingImpl;
import com.caldavan.tango.databinding.FragmentPartyDetailBindingImpl;
import com.caldavan.tango.databinding.FragmentPartyFilterBindingImpl;
import com.caldavan.tango.databinding.FragmentPayPlatformBindingImpl;
import com.caldavan.tango.databinding.FragmentPerfectBaseinfoBindingImpl;
import com.caldavan.tango.databinding.FragmentPersonalBindingImpl;
import com.caldavan.tango.databinding.FragmentPhoneMirrorBindingImpl;
import com.caldavan.tango.databinding.FragmentPlaceOrderBindingImpl;
import com.caldavan.tango.databinding.FragmentPrivacySettingsBindingImpl;
import com.caldavan.tango.databinding.FragmentPurchaseInfoBindingImpl;
import com.caldavan.tango.databinding.FragmentRankUserDetailBindingImpl;
import com.caldavan.tango.databinding.FragmentScanBindingImpl;
import com.caldavan.tango.databinding.FragmentScheduleBindingImpl;
import com.caldavan.tango.databinding.FragmentScoreEnterBindingImpl;
import com.caldavan.tango.databinding.FragmentSportDataShareBindingImpl;
import com.caldavan.tango.databinding.FragmentTagBindingImpl;
import com.caldavan.tango.databinding.FragmentTeamDetailBindingImpl;
import com.caldavan.tango.databinding.FragmentThirdDeviceServiceBindingImpl;
import com.caldavan.tango.databinding.FragmentUserFriendBindingImpl;
import com.caldavan.tango.databinding.FragmentUserLevelBindingImpl;
import com.caldavan.tango.databinding.ItemMyMedalBindingImpl;
import com.caldavan.tango.databinding.ItemMyTeamBindingImpl;
import com.caldavan.tango.databinding.ItemNoticeMsgBindingImpl;
import com.caldavan.tango.databinding.ItemSelectPartyBindingImpl;
import com.caldavan.tango.databinding.ItemTangoScoreRecordBindingImpl;
import com.caldavan.tango.databinding.ViewFreeRideControlBindingImpl;
import com.caldavan.tango.databinding.ViewFreeRideProgressBindingImpl;
import com.caldavan.tango.databinding.ViewLiveErrorBindingImpl;
import com.caldavan.tango.databinding.ViewMainFourHeadBindingImpl;
import com.caldavan.tango.databinding.ViewMainThreeHeardBindingImpl;
import com.caldavan.tango.databinding.ViewPartyToolbarBindingImpl;
import com.caldavan.tango.databinding.ViewUnConnectBleBottomBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids and root-view tags to the binding classes of this package's layouts.
 * Three tables describe the same 101 layouts and must stay in step: the LAYOUT_ constants with
 * INTERNAL_LAYOUT_ID_LOOKUP, the switch in getDataBinder, and InnerLayoutIdLookup. Adding a layout
 * means adding a constant, a lookup entry, a case and a tag entry. Missing any one of them makes
 * getLayoutId and getDataBinder disagree about that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The constants run from 1 to 101 with no gaps, 1 to 98 in alphabetical order of layout name and
   * 99 to 101 after them. Their only
   * use in this class is as switch labels and lookup values, so any renumbering has to be applied
   * to the lookup and the switch alike. Values 1 to 27 are the activity_ layouts.
   */
  public static final int LAYOUT_ACTIVITYBUILDTEAMSUCCESSFUL = 1;

  /**
   * Comes after activity_build_team_successful because names are compared character by character,
   * and the underscore after "build" sorts before the "t" of "buildteam". The longer name
   * therefore holds the lower value.
   */
  public static final int LAYOUT_ACTIVITYBUILDTEAM = 2;

  public static final int LAYOUT_ACTIVITYCYCLINGHISTORY = 3;

  /**
   * activity_down_ctr_upgrade holds 4, ahead of activity_download_video at 5, by the same rule:
   * after the shared "down", the underscore sorts before "l".
   */
  public static final int LAYOUT_ACTIVITYDOWNCTRUPGRADE = 4;

  public static final int LAYOUT_ACTIVITYDOWNLOADVIDEO = 5;

  public static final int LAYOUT_ACTIVITYFREERIDE = 6;

  public static final int LAYOUT_ACTIVITYHEARTRATE = 7;

  /**
   * A name that extends another takes the next higher value, so activity_heart_rate is 7 and
   * activity_heart_rate_connect_result is 8. The pairs log_off and log_off_confirm at 55 and 56,
   * and mine_tango_score and its history at 60 and 61, follow the same pattern.
   */
  public static final int LAYOUT_ACTIVITYHEARTRATECONNECTRESULT = 8;

  public static final int LAYOUT_ACTIVITYHIHEALTHKIT = 9;

  public static final int LAYOUT_ACTIVITYINVITEPERSONAL = 10;

  public static final int LAYOUT_ACTIVITYLIVE = 11;

  public static final int LAYOUT_ACTIVITYLOGIN = 12;

  public static final int LAYOUT_ACTIVITYMAIN = 13;

  public static final int LAYOUT_ACTIVITYMYTEAMLIST = 14;

  public static final int LAYOUT_ACTIVITYONEKEYLOGIN = 15;

  public static final int LAYOUT_ACTIVITYPERSONALINFO = 16;

  public static final int LAYOUT_ACTIVITYSEARCHTANGO = 17;

  /**
   * activity_search_tango at 17 precedes activity_search_user at 18 because "t" sorts before "u".
   * activity_select_party at 19 and activity_splash at 20 follow because "e" sorts before "p".
   */
  public static final int LAYOUT_ACTIVITYSEARCHUSER = 18;

  public static final int LAYOUT_ACTIVITYSELECTPARTY = 19;

  public static final int LAYOUT_ACTIVITYSPLASH = 20;

  public static final int LAYOUT_ACTIVITYSUBSCRIBEORACTIVATE = 21;

  public static final int LAYOUT_ACTIVITYTAGDETAIL = 22;

  public static final int LAYOUT_ACTIVITYTANGOFLYWHEELDETAIL = 23;

  /**
   * activity_tango_tag holds 24 and activity_team_countdown holds 25 with no value between them,
   * although activity_tango_web sorts between the two by name. That layout holds 101, so no
   * constant below it had to shift.
   */
  public static final int LAYOUT_ACTIVITYTANGOTAG = 24;

  public static final int LAYOUT_ACTIVITYTEAMCOUNTDOWN = 25;

  public static final int LAYOUT_ACTIVITYTRANSPARENT = 26;

  /**
   * 27 ends the run of activity_ values, but activity_tango_web at 101 is also an activity_
   * layout. Code that treats 1 to 27 as every activity layout would miss it.
   */
  public static final int LAYOUT_ACTIVITYUPDATENICKNAME = 27;

  /**
   * The only class_ prefixed layout, valued 28. It goes through the same single-view lookup and
   * tag check as every other layout here.
   */
  public static final int LAYOUT_CLASSALILIVEPLAYVIEW = 28;

  /**
   * Values 29 and 30 are the two dialog_ layouts. Nothing in this class treats dialog layouts
   * differently from activities or fragments.
   */
  public static final int LAYOUT_DIALOGBLUETOOTHSCAN = 29;

  public static final int LAYOUT_DIALOGINVITEPOSTER = 30;

  /**
   * 31 begins the fragment_ run that ends at 86. The two fragment layouts valued 99 and 100 share
   * the prefix but sit outside this run.
   */
  public static final int LAYOUT_FRAGMENTABOUTUS = 31;

  public static final int LAYOUT_FRAGMENTACHIEVEMENTTYPE = 32;

  public static final int LAYOUT_FRAGMENTAPPLYINVOICE = 33;

  public static final int LAYOUT_FRAGMENTBLUETOOTHDETAIL = 34;

  public static final int LAYOUT_FRAGMENTCHARTTEST = 35;

  public static final int LAYOUT_FRAGMENTCUSTOMTAG = 36;

  public static final int LAYOUT_FRAGMENTDOWNCTROTA = 37;

  /**
   * fragment_down_ctr_ota at 37 precedes fragment_down_ctr_upgrade at 38 because "o" sorts before
   * "u". activity_down_ctr_upgrade at 4 is a separate layout with its own binding class and its
   * own tag.
   */
  public static final int LAYOUT_FRAGMENTDOWNCTRUPGRADE = 38;

  public static final int LAYOUT_FRAGMENTDYNAMICBIKETEST = 39;

  public static final int LAYOUT_FRAGMENTEDITADDRESS = 40;

  public static final int LAYOUT_FRAGMENTFANS = 41;

  public static final int LAYOUT_FRAGMENTFEEDBACK = 42;

  /**
   * The three feedback layouts run 42, 43, 44: the bare name first, then detail before history
   * because "d" sorts before "h".
   */
  public static final int LAYOUT_FRAGMENTFEEDBACKDETAIL = 43;

  public static final int LAYOUT_FRAGMENTFEEDBACKHISTORY = 44;

  public static final int LAYOUT_FRAGMENTFREERIDESELECT = 45;

  public static final int LAYOUT_FRAGMENTHAREWARESETTINGS = 46;

  public static final int LAYOUT_FRAGMENTHEARTRATETEST = 47;

  public static final int LAYOUT_FRAGMENTHOTTAG = 48;

  public static final int LAYOUT_FRAGMENTINPUTAUTHCODE = 49;

  public static final int LAYOUT_FRAGMENTINPUTNAMEFORLOGIN = 50;

  /**
   * Follows fragment_input_name_for_login at 50 directly, although fragment_invite_friends sorts
   * between the two by name. That layout holds 99 instead.
   */
  public static final int LAYOUT_FRAGMENTINVITEPWDMANAGE = 51;

  public static final int LAYOUT_FRAGMENTINVOICEDETAIL = 52;

  public static final int LAYOUT_FRAGMENTLEVELRULE = 53;

  public static final int LAYOUT_FRAGMENTLIVERANK = 54;

  public static final int LAYOUT_FRAGMENTLOGOFF = 55;

  public static final int LAYOUT_FRAGMENTLOGOFFCONFIRM = 56;

  public static final int LAYOUT_FRAGMENTMALL = 57;

  public static final int LAYOUT_FRAGMENTMESSAGECETER = 58;

  public static final int LAYOUT_FRAGMENTMINESUBSCRIBE = 59;

  public static final int LAYOUT_FRAGMENTMINETANGOSCORE = 60;

  public static final int LAYOUT_FRAGMENTMINETANGOSCOREHISTORY = 61;

  public static final int LAYOUT_FRAGMENTMINEVISA = 62;

  public static final int LAYOUT_FRAGMENTMYMEDAL = 63;

  public static final int LAYOUT_FRAGMENTMYTAG = 64;

  public static final int LAYOUT_FRAGMENTORDERDETAIL = 65;

  public static final int LAYOUT_FRAGMENTORDERLIST = 66;

  public static final int LAYOUT_FRAGMENTOTHERTAG = 67;

  /**
   * Values 68 to 70 show the prefix rule: fragment_party first, then fragment_party_detail and
   * fragment_party_filter, ordered by "d" before "f".
   */
  public static final int LAYOUT_FRAGMENTPARTY = 68;

  public static final int LAYOUT_FRAGMENTPARTYDETAIL = 69;

  public static final int LAYOUT_FRAGMENTPARTYFILTER = 70;

  public static final int LAYOUT_FRAGMENTPAYPLATFORM = 71;

  /**
   * fragment_perfect_baseinfo at 72 comes before fragment_personal at 73 because "perf" sorts
   * ahead of "pers".
   */
  public static final int LAYOUT_FRAGMENTPERFECTBASEINFO = 72;

  public static final int LAYOUT_FRAGMENTPERSONAL = 73;

  public static final int LAYOUT_FRAGMENTPHONEMIRROR = 74;

  public static final int LAYOUT_FRAGMENTPLACEORDER = 75;

  public static final int LAYOUT_FRAGMENTPRIVACYSETTINGS = 76;

  public static final int LAYOUT_FRAGMENTPURCHASEINFO = 77;

  public static final int LAYOUT_FRAGMENTRANKUSERDETAIL = 78;

  public static final int LAYOUT_FRAGMENTSCAN = 79;

  public static final int LAYOUT_FRAGMENTSCHEDULE = 80;

  /**
   * fragment_score_enter at 81 is followed directly by fragment_tag at 82.
   * fragment_sport_data_share would sort between them by name but holds 100.
   */
  public static final int LAYOUT_FRAGMENTSCOREENTER = 81;

  public static final int LAYOUT_FRAGMENTTAG = 82;

  public static final int LAYOUT_FRAGMENTTEAMDETAIL = 83;

  public static final int LAYOUT_FRAGMENTTHIRDDEVICESERVICE = 84;

  public static final int LAYOUT_FRAGMENTUSERFRIEND = 85;

  /**
   * 86 closes the fragment_ run that began at 31, so 56 fragment layouts are numbered in sequence,
   * plus two more at 99 and 100.
   */
  public static final int LAYOUT_FRAGMENTUSERLEVEL = 86;

  /**
   * Values 87 to 91 are the five item_ layouts. Like every other layout here, each resolves
   * through the single-view getDataBinder and is matched on one tag.
   */
  public static final int LAYOUT_ITEMMYMEDAL = 87;

  public static final int LAYOUT_ITEMMYTEAM = 88;

  public static final int LAYOUT_ITEMNOTICEMSG = 89;

  public static final int LAYOUT_ITEMSELECTPARTY = 90;

  public static final int LAYOUT_ITEMTANGOSCORERECORD = 91;

  /**
   * Values 92 to 98 are the view_ layouts. The highest value, 101, equals the count passed as
   * capacity to both lookup tables.
   */
  public static final int LAYOUT_VIEWFREERIDECONTROL = 92;

  public static final int LAYOUT_VIEWFREERIDEPROGRESS = 93;

  public static final int LAYOUT_VIEWLIVEERROR = 94;

  /**
   * view_main_four_head at 95 precedes view_main_three_heard at 96 because "f" sorts before "t".
   * The names are used exactly as they appear in the resource table.
   */
  public static final int LAYOUT_VIEWMAINFOURHEAD = 95;

  public static final int LAYOUT_VIEWMAINTHREEHEARD = 96;

  public static final int LAYOUT_VIEWPARTYTOOLBAR = 97;

  /**
   * 98 is the last value in the name-ordered block. Every value above it, 99 to 101, is outside
   * that order.
   */
  public static final int LAYOUT_VIEWUNCONNECTBLEBOTTOM = 98;

  /**
   * Holds 99 although fragment_invite_friends sorts between 50 and 51 by name. Its lookup entry,
   * switch case and tag entry are placed by name in each table, so it is found by value, not by
   * position.
   */
  public static final int LAYOUT_FRAGMENTINVITEFRIENDS = 99;

  /**
   * Holds 100 although its name sorts between fragment_score_enter at 81 and fragment_tag at 82.
   * Its switch case sits just before the score_enter case, and case order in a Java switch does
   * not change which case runs.
   */
  public static final int LAYOUT_FRAGMENTSPORTDATASHARE = 100;

  /**
   * Holds 101, the highest value and the capacity passed to both tables. A layout appended after
   * it would take 102. Both capacity arguments would then be one short, which costs a resize but
   * loses no entry.
   */
  public static final int LAYOUT_ACTIVITYTANGOWEB = 101;

  /**
   * Maps each R.layout value to its LAYOUT_ constant. The initial capacity of 101 equals the number
   * of puts in the static block; it presizes storage and does not cap the count.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(101);

  static {
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts does not affect lookups. A second put with the same key would replace the first value
    // and leave one constant unreachable from getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.activity_build_team_successful, LAYOUT_ACTIVITYBUILDTEAMSUCCESSFUL);
    // Keys are R.layout values and values are LAYOUT_ constants. Here activity_buildteam maps to
    // 2, so getDataBinder called with R.layout.activity_buildteam reaches the case that expects
    // the tag "layout/activity_buildteam_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.activity_buildteam, LAYOUT_ACTIVITYBUILDTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.activity_cycling_history, LAYOUT_ACTIVITYCYCLINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.activity_down_ctr_upgrade, LAYOUT_ACTIVITYDOWNCTRUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.activity_download_video, LAYOUT_ACTIVITYDOWNLOADVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.activity_free_ride, LAYOUT_ACTIVITYFREERIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.activity_heart_rate, LAYOUT_ACTIVITYHEARTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.activity_heart_rate_connect_result, LAYOUT_ACTIVITYHEARTRATECONNECTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.activity_hi_health_kit, LAYOUT_ACTIVITYHIHEALTHKIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.activity_invite_personal, LAYOUT_ACTIVITYINVITEPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.activity_live, LAYOUT_ACTIVITYLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // Source of the worked example in getDataBinder. R.layout.activity_main maps to 13, and only
    // the case labelled LAYOUT_ACTIVITYMAIN accepts the tag "layout/activity_main_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.activity_my_team_list, LAYOUT_ACTIVITYMYTEAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.activity_onekey_login, LAYOUT_ACTIVITYONEKEYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.activity_personal_info, LAYOUT_ACTIVITYPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.activity_search_tango, LAYOUT_ACTIVITYSEARCHTANGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.activity_search_user, LAYOUT_ACTIVITYSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.activity_select_party, LAYOUT_ACTIVITYSELECTPARTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.activity_subscribe_or_activate, LAYOUT_ACTIVITYSUBSCRIBEORACTIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.activity_tag_detail, LAYOUT_ACTIVITYTAGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.activity_tango_fly_wheel_detail, LAYOUT_ACTIVITYTANGOFLYWHEELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.activity_tango_tag, LAYOUT_ACTIVITYTANGOTAG);
    // Placed by name among the activity entries but maps to 101, not to a value between 24 and 25.
    // The constant, not the position in this block, decides which switch case runs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.activity_tango_web, LAYOUT_ACTIVITYTANGOWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.activity_team_countdown, LAYOUT_ACTIVITYTEAMCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.activity_transparent, LAYOUT_ACTIVITYTRANSPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.activity_update_nickname, LAYOUT_ACTIVITYUPDATENICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.class_ali_live_play_view, LAYOUT_CLASSALILIVEPLAYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.dialog_bluetooth_scan, LAYOUT_DIALOGBLUETOOTHSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.dialog_invite_poster, LAYOUT_DIALOGINVITEPOSTER);
    // First fragment_ entry, mapping to 31. The fragment entries continue in name order to
    // fragment_user_level at 86, with two exceptions placed by name but valued 99 and 100.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.fragment_achievement_type, LAYOUT_FRAGMENTACHIEVEMENTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.fragment_apply_invoice, LAYOUT_FRAGMENTAPPLYINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.fragment_bluetooth_detail, LAYOUT_FRAGMENTBLUETOOTHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.fragment_chart_test, LAYOUT_FRAGMENTCHARTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.fragment_custom_tag, LAYOUT_FRAGMENTCUSTOMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.fragment_down_ctr_ota, LAYOUT_FRAGMENTDOWNCTROTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.fragment_down_ctr_upgrade, LAYOUT_FRAGMENTDOWNCTRUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.fragment_dynamic_bike_test, LAYOUT_FRAGMENTDYNAMICBIKETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.fragment_edit_address, LAYOUT_FRAGMENTEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.fragment_fans, LAYOUT_FRAGMENTFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.fragment_feedback_detail, LAYOUT_FRAGMENTFEEDBACKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.fragment_feedback_history, LAYOUT_FRAGMENTFEEDBACKHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.fragment_free_ride_select, LAYOUT_FRAGMENTFREERIDESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.fragment_hareware_settings, LAYOUT_FRAGMENTHAREWARESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.fragment_heart_rate_test, LAYOUT_FRAGMENTHEARTRATETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.fragment_hot_tag, LAYOUT_FRAGMENTHOTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.fragment_input_auth_code, LAYOUT_FRAGMENTINPUTAUTHCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.fragment_input_name_for_login, LAYOUT_FRAGMENTINPUTNAMEFORLOGIN);
    // Maps fragment_invite_friends to 99, although the entry sits between those for 50 and 51.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.fragment_invite_friends, LAYOUT_FRAGMENTINVITEFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.fragment_invite_pwd_manage, LAYOUT_FRAGMENTINVITEPWDMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.fragment_invoice_detail, LAYOUT_FRAGMENTINVOICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.fragment_level_rule, LAYOUT_FRAGMENTLEVELRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.fragment_live_rank, LAYOUT_FRAGMENTLIVERANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.fragment_log_off, LAYOUT_FRAGMENTLOGOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.fragment_log_off_confirm, LAYOUT_FRAGMENTLOGOFFCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.fragment_mall, LAYOUT_FRAGMENTMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.fragment_message_ceter, LAYOUT_FRAGMENTMESSAGECETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.fragment_mine_subscribe, LAYOUT_FRAGMENTMINESUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.fragment_mine_tango_score, LAYOUT_FRAGMENTMINETANGOSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.fragment_mine_tango_score_history, LAYOUT_FRAGMENTMINETANGOSCOREHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.fragment_mine_visa, LAYOUT_FRAGMENTMINEVISA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.fragment_my_medal, LAYOUT_FRAGMENTMYMEDAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.fragment_my_tag, LAYOUT_FRAGMENTMYTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.fragment_order_detail, LAYOUT_FRAGMENTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.fragment_other_tag, LAYOUT_FRAGMENTOTHERTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.fragment_party, LAYOUT_FRAGMENTPARTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.fragment_party_detail, LAYOUT_FRAGMENTPARTYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.fragment_party_filter, LAYOUT_FRAGMENTPARTYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.fragment_pay_platform, LAYOUT_FRAGMENTPAYPLATFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.fragment_perfect_baseinfo, LAYOUT_FRAGMENTPERFECTBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.fragment_personal, LAYOUT_FRAGMENTPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.fragment_phone_mirror, LAYOUT_FRAGMENTPHONEMIRROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.fragment_place_order, LAYOUT_FRAGMENTPLACEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.fragment_privacy_settings, LAYOUT_FRAGMENTPRIVACYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.fragment_purchase_info, LAYOUT_FRAGMENTPURCHASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.fragment_rank_user_detail, LAYOUT_FRAGMENTRANKUSERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.fragment_scan, LAYOUT_FRAGMENTSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.fragment_schedule, LAYOUT_FRAGMENTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.fragment_score_enter, LAYOUT_FRAGMENTSCOREENTER);
    // Maps fragment_sport_data_share to 100 from a spot between the entries for 81 and 82.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.fragment_sport_data_share, LAYOUT_FRAGMENTSPORTDATASHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.fragment_tag, LAYOUT_FRAGMENTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.fragment_team_detail, LAYOUT_FRAGMENTTEAMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.fragment_third_device_service, LAYOUT_FRAGMENTTHIRDDEVICESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.fragment_user_friend, LAYOUT_FRAGMENTUSERFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.fragment_user_level, LAYOUT_FRAGMENTUSERLEVEL);
    // First item_ entry, mapping to 87. The five item entries run to 91, followed by the seven
    // view_ entries from 92 to 98.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.item_my_medal, LAYOUT_ITEMMYMEDAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.item_my_team, LAYOUT_ITEMMYTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.item_notice_msg, LAYOUT_ITEMNOTICEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.item_select_party, LAYOUT_ITEMSELECTPARTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.item_tango_score_record, LAYOUT_ITEMTANGOSCORERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.view_free_ride_control, LAYOUT_VIEWFREERIDECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.view_free_ride_progress, LAYOUT_VIEWFREERIDEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.view_live_error, LAYOUT_VIEWLIVEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.view_main_four_head, LAYOUT_VIEWMAINFOURHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.view_main_three_heard, LAYOUT_VIEWMAINTHREEHEARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.view_party_toolbar, LAYOUT_VIEWPARTYTOOLBAR);
    // Last put. The block holds 101 entries, one per LAYOUT_ constant, so each value from 1 to 101
    // is reached from exactly one resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldavan.tango.R.layout.view_un_connect_ble_bottom, LAYOUT_VIEWUNCONNECTBLEBOTTOM);
  }

  /**
   * Builds the binding for one root view. A known resource id with a missing tag fails with
   * RuntimeException, and a known id with the wrong tag fails with IllegalArgumentException. An
   * unknown resource id returns null without reading the view at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Turns the resource id into the dense local number used by the switch, so the cases run over
    // 1 to 101 instead of resource id values. For example, R.layout.activity_main gives 13, which
    // selects the LAYOUT_ACTIVITYMAIN case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold, and no LAYOUT_ constant is 0, so
    // this test separates layouts in this table from all others. For example, a resource id of a
    // library layout yields 0, skips the block and reaches the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the resource id is known to belong here. Views of layouts
      // outside this table are never required to carry a tag.
      final Object tag = view.getTag();
      // A mapped layout whose root view has no tag stops here, before any case is chosen. As a
      // result, the per-case IllegalArgumentException messages only ever report a non-null tag.
      if(tag == null) {
        // This message does not name the layout. The messages inside the cases name both the
        // layout asked for and the tag received.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one literal of the form "layout/<layout name>_0" and
      // either constructs the binding or throws. No case falls through to the next, and no case
      // returns null.
      switch(localizedLayoutId) {
        // First case, value 1. equals is called on the string literal, so a tag of another type,
        // such as an Integer, fails the comparison and leads to the throw rather than a
        // ClassCastException.
        case  LAYOUT_ACTIVITYBUILDTEAMSUCCESSFUL: {
          if ("layout/activity_build_team_successful_0".equals(tag)) {
            return new ActivityBuildTeamSuccessfulBindingImpl(component, view);
          }
          // The message names the layout the caller asked for and the tag actually found, exposing
          // a mismatch between the resource id argument and the view passed in.
          throw new IllegalArgumentException("The tag for activity_build_team_successful is invalid. Received: " + tag);
        }
        // The tags "layout/activity_buildteam_0" and "layout/activity_build_team_successful_0"
        // differ only by underscores. The exact equals check means a view of one layout is always
        // rejected by the other's case.
        case  LAYOUT_ACTIVITYBUILDTEAM: {
          if ("layout/activity_buildteam_0".equals(tag)) {
            return new ActivityBuildteamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buildteam is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCYCLINGHISTORY: {
          if ("layout/activity_cycling_history_0".equals(tag)) {
            return new ActivityCyclingHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cycling_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNCTRUPGRADE: {
          if ("layout/activity_down_ctr_upgrade_0".equals(tag)) {
            return new ActivityDownCtrUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_down_ctr_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNLOADVIDEO: {
          if ("layout/activity_download_video_0".equals(tag)) {
            return new ActivityDownloadVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFREERIDE: {
          if ("layout/activity_free_ride_0".equals(tag)) {
            return new ActivityFreeRideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_free_ride is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEARTRATE: {
          if ("layout/activity_heart_rate_0".equals(tag)) {
            return new ActivityHeartRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_heart_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEARTRATECONNECTRESULT: {
          if ("layout/activity_heart_rate_connect_result_0".equals(tag)) {
            return new ActivityHeartRateConnectResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_heart_rate_connect_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHIHEALTHKIT: {
          if ("layout/activity_hi_health_kit_0".equals(tag)) {
            return new ActivityHiHealthKitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hi_health_kit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITEPERSONAL: {
          if ("layout/activity_invite_personal_0".equals(tag)) {
            return new ActivityInvitePersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVE: {
          if ("layout/activity_live_0".equals(tag)) {
            return new ActivityLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Worked mismatch: calling with R.layout.activity_main but a view tagged
        // "layout/activity_login_0" lands here because the lookup gives 13. The equals check
        // fails, and the exception reports activity_main together with the received login tag.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYTEAMLIST: {
          if ("layout/activity_my_team_list_0".equals(tag)) {
            return new ActivityMyTeamListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_team_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONEKEYLOGIN: {
          if ("layout/activity_onekey_login_0".equals(tag)) {
            return new ActivityOnekeyLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onekey_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALINFO: {
          if ("layout/activity_personal_info_0".equals(tag)) {
            return new ActivityPersonalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHTANGO: {
          if ("layout/activity_search_tango_0".equals(tag)) {
            return new ActivitySearchTangoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_tango is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHUSER: {
          if ("layout/activity_search_user_0".equals(tag)) {
            return new ActivitySearchUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTPARTY: {
          if ("layout/activity_select_party_0".equals(tag)) {
            return new ActivitySelectPartyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_party is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIBEORACTIVATE: {
          if ("layout/activity_subscribe_or_activate_0".equals(tag)) {
            return new ActivitySubscribeOrActivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscribe_or_activate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAGDETAIL: {
          if ("layout/activity_tag_detail_0".equals(tag)) {
            return new ActivityTagDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tag_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTANGOFLYWHEELDETAIL: {
          if ("layout/activity_tango_fly_wheel_detail_0".equals(tag)) {
            return new ActivityTangoFlyWheelDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tango_fly_wheel_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTANGOTAG: {
          if ("layout/activity_tango_tag_0".equals(tag)) {
            return new ActivityTangoTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tango_tag is invalid. Received: " + tag);
        }
        // Value 101, listed among the activity cases by name. A switch selects by value, so the
        // position of this case has no effect.
        case  LAYOUT_ACTIVITYTANGOWEB: {
          if ("layout/activity_tango_web_0".equals(tag)) {
            return new ActivityTangoWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tango_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEAMCOUNTDOWN: {
          if ("layout/activity_team_countdown_0".equals(tag)) {
            return new ActivityTeamCountdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_countdown is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSPARENT: {
          if ("layout/activity_transparent_0".equals(tag)) {
            return new ActivityTransparentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transparent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATENICKNAME: {
          if ("layout/activity_update_nickname_0".equals(tag)) {
            return new ActivityUpdateNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_nickname is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSALILIVEPLAYVIEW: {
          if ("layout/class_ali_live_play_view_0".equals(tag)) {
            return new ClassAliLivePlayViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for class_ali_live_play_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBLUETOOTHSCAN: {
          if ("layout/dialog_bluetooth_scan_0".equals(tag)) {
            return new DialogBluetoothScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bluetooth_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINVITEPOSTER: {
          if ("layout/dialog_invite_poster_0".equals(tag)) {
            return new DialogInvitePosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invite_poster is invalid. Received: " + tag);
        }
        // First fragment_ case, value 31. Fragment, dialog, item and view layouts all take this
        // same single-view path, so each of their root views must reach getDataBinder with its own
        // tag.
        case  LAYOUT_FRAGMENTABOUTUS: {
          if ("layout/fragment_about_us_0".equals(tag)) {
            return new FragmentAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACHIEVEMENTTYPE: {
          if ("layout/fragment_achievement_type_0".equals(tag)) {
            return new FragmentAchievementTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_achievement_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLYINVOICE: {
          if ("layout/fragment_apply_invoice_0".equals(tag)) {
            return new FragmentApplyInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apply_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLUETOOTHDETAIL: {
          if ("layout/fragment_bluetooth_detail_0".equals(tag)) {
            return new FragmentBluetoothDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bluetooth_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHARTTEST: {
          if ("layout/fragment_chart_test_0".equals(tag)) {
            return new FragmentChartTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chart_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMTAG: {
          if ("layout/fragment_custom_tag_0".equals(tag)) {
            return new FragmentCustomTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNCTROTA: {
          if ("layout/fragment_down_ctr_ota_0".equals(tag)) {
            return new FragmentDownCtrOtaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_down_ctr_ota is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNCTRUPGRADE: {
          if ("layout/fragment_down_ctr_upgrade_0".equals(tag)) {
            return new FragmentDownCtrUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_down_ctr_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDYNAMICBIKETEST: {
          if ("layout/fragment_dynamic_bike_test_0".equals(tag)) {
            return new FragmentDynamicBikeTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic_bike_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITADDRESS: {
          if ("layout/fragment_edit_address_0".equals(tag)) {
            return new FragmentEditAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFANS: {
          if ("layout/fragment_fans_0".equals(tag)) {
            return new FragmentFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fans is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACKDETAIL: {
          if ("layout/fragment_feedback_detail_0".equals(tag)) {
            return new FragmentFeedbackDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACKHISTORY: {
          if ("layout/fragment_feedback_history_0".equals(tag)) {
            return new FragmentFeedbackHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFREERIDESELECT: {
          if ("layout/fragment_free_ride_select_0".equals(tag)) {
            return new FragmentFreeRideSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_free_ride_select is invalid. Received: " + tag);
        }
        // Renaming fragment_hareware_settings means changing the R.layout reference in the lookup,
        // this literal, the message text and the InnerLayoutIdLookup key together. A literal that
        // differs from that key makes getLayoutId and this case disagree.
        case  LAYOUT_FRAGMENTHAREWARESETTINGS: {
          if ("layout/fragment_hareware_settings_0".equals(tag)) {
            return new FragmentHarewareSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hareware_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEARTRATETEST: {
          if ("layout/fragment_heart_rate_test_0".equals(tag)) {
            return new FragmentHeartRateTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_heart_rate_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTTAG: {
          if ("layout/fragment_hot_tag_0".equals(tag)) {
            return new FragmentHotTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hot_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINPUTAUTHCODE: {
          if ("layout/fragment_input_auth_code_0".equals(tag)) {
            return new FragmentInputAuthCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_input_auth_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINPUTNAMEFORLOGIN: {
          if ("layout/fragment_input_name_for_login_0".equals(tag)) {
            return new FragmentInputNameForLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_input_name_for_login is invalid. Received: " + tag);
        }
        // Value 99, placed by name between the cases for 50 and 51. It is reached from the lookup
        // entry for fragment_invite_friends.
        case  LAYOUT_FRAGMENTINVITEFRIENDS: {
          if ("layout/fragment_invite_friends_0".equals(tag)) {
            return new FragmentInviteFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITEPWDMANAGE: {
          if ("layout/fragment_invite_pwd_manage_0".equals(tag)) {
            return new FragmentInvitePwdManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite_pwd_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVOICEDETAIL: {
          if ("layout/fragment_invoice_detail_0".equals(tag)) {
            return new FragmentInvoiceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invoice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEVELRULE: {
          if ("layout/fragment_level_rule_0".equals(tag)) {
            return new FragmentLevelRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_level_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVERANK: {
          if ("layout/fragment_live_rank_0".equals(tag)) {
            return new FragmentLiveRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGOFF: {
          if ("layout/fragment_log_off_0".equals(tag)) {
            return new FragmentLogOffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_log_off is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGOFFCONFIRM: {
          if ("layout/fragment_log_off_confirm_0".equals(tag)) {
            return new FragmentLogOffConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_log_off_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMALL: {
          if ("layout/fragment_mall_0".equals(tag)) {
            return new FragmentMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGECETER: {
          if ("layout/fragment_message_ceter_0".equals(tag)) {
            return new FragmentMessageCeterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_ceter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINESUBSCRIBE: {
          if ("layout/fragment_mine_subscribe_0".equals(tag)) {
            return new FragmentMineSubscribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_subscribe is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINETANGOSCORE: {
          if ("layout/fragment_mine_tango_score_0".equals(tag)) {
            return new FragmentMineTangoScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_tango_score is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINETANGOSCOREHISTORY: {
          if ("layout/fragment_mine_tango_score_history_0".equals(tag)) {
            return new FragmentMineTangoScoreHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_tango_score_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEVISA: {
          if ("layout/fragment_mine_visa_0".equals(tag)) {
            return new FragmentMineVisaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_visa is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYMEDAL: {
          if ("layout/fragment_my_medal_0".equals(tag)) {
            return new FragmentMyMedalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_medal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYTAG: {
          if ("layout/fragment_my_tag_0".equals(tag)) {
            return new FragmentMyTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERDETAIL: {
          if ("layout/fragment_order_detail_0".equals(tag)) {
            return new FragmentOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERLIST: {
          if ("layout/fragment_order_list_0".equals(tag)) {
            return new FragmentOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTHERTAG: {
          if ("layout/fragment_other_tag_0".equals(tag)) {
            return new FragmentOtherTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_other_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARTY: {
          if ("layout/fragment_party_0".equals(tag)) {
            return new FragmentPartyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_party is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARTYDETAIL: {
          if ("layout/fragment_party_detail_0".equals(tag)) {
            return new FragmentPartyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_party_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARTYFILTER: {
          if ("layout/fragment_party_filter_0".equals(tag)) {
            return new FragmentPartyFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_party_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYPLATFORM: {
          if ("layout/fragment_pay_platform_0".equals(tag)) {
            return new FragmentPayPlatformBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_platform is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERFECTBASEINFO: {
          if ("layout/fragment_perfect_baseinfo_0".equals(tag)) {
            return new FragmentPerfectBaseinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_perfect_baseinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONAL: {
          if ("layout/fragment_personal_0".equals(tag)) {
            return new FragmentPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONEMIRROR: {
          if ("layout/fragment_phone_mirror_0".equals(tag)) {
            return new FragmentPhoneMirrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_mirror is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLACEORDER: {
          if ("layout/fragment_place_order_0".equals(tag)) {
            return new FragmentPlaceOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_place_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACYSETTINGS: {
          if ("layout/fragment_privacy_settings_0".equals(tag)) {
            return new FragmentPrivacySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPURCHASEINFO: {
          if ("layout/fragment_purchase_info_0".equals(tag)) {
            return new FragmentPurchaseInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchase_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKUSERDETAIL: {
          if ("layout/fragment_rank_user_detail_0".equals(tag)) {
            return new FragmentRankUserDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_user_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCAN: {
          if ("layout/fragment_scan_0".equals(tag)) {
            return new FragmentScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULE: {
          if ("layout/fragment_schedule_0".equals(tag)) {
            return new FragmentScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule is invalid. Received: " + tag);
        }
        // Value 100. It appears before the score_enter case although score_enter sorts first by
        // name, and that order has no effect on dispatch.
        case  LAYOUT_FRAGMENTSPORTDATASHARE: {
          if ("layout/fragment_sport_data_share_0".equals(tag)) {
            return new FragmentSportDataShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sport_data_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCOREENTER: {
          if ("layout/fragment_score_enter_0".equals(tag)) {
            return new FragmentScoreEnterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_score_enter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAG: {
          if ("layout/fragment_tag_0".equals(tag)) {
            return new FragmentTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMDETAIL: {
          if ("layout/fragment_team_detail_0".equals(tag)) {
            return new FragmentTeamDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHIRDDEVICESERVICE: {
          if ("layout/fragment_third_device_service_0".equals(tag)) {
            return new FragmentThirdDeviceServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_third_device_service is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERFRIEND: {
          if ("layout/fragment_user_friend_0".equals(tag)) {
            return new FragmentUserFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERLEVEL: {
          if ("layout/fragment_user_level_0".equals(tag)) {
            return new FragmentUserLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_level is invalid. Received: " + tag);
        }
        // First item_ case, value 87. The item cases run through 91.
        case  LAYOUT_ITEMMYMEDAL: {
          if ("layout/item_my_medal_0".equals(tag)) {
            return new ItemMyMedalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_medal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYTEAM: {
          if ("layout/item_my_team_0".equals(tag)) {
            return new ItemMyTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_team is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTICEMSG: {
          if ("layout/item_notice_msg_0".equals(tag)) {
            return new ItemNoticeMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notice_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTPARTY: {
          if ("layout/item_select_party_0".equals(tag)) {
            return new ItemSelectPartyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_party is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTANGOSCORERECORD: {
          if ("layout/item_tango_score_record_0".equals(tag)) {
            return new ItemTangoScoreRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tango_score_record is invalid. Received: " + tag);
        }
        // First view_ case, value 92. The view cases end with 98 below.
        case  LAYOUT_VIEWFREERIDECONTROL: {
          if ("layout/view_free_ride_control_0".equals(tag)) {
            return new ViewFreeRideControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_free_ride_control is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFREERIDEPROGRESS: {
          if ("layout/view_free_ride_progress_0".equals(tag)) {
            return new ViewFreeRideProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_free_ride_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLIVEERROR: {
          if ("layout/view_live_error_0".equals(tag)) {
            return new ViewLiveErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_live_error is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAINFOURHEAD: {
          if ("layout/view_main_four_head_0".equals(tag)) {
            return new ViewMainFourHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_main_four_head is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAINTHREEHEARD: {
          if ("layout/view_main_three_heard_0".equals(tag)) {
            return new ViewMainThreeHeardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_main_three_heard is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPARTYTOOLBAR: {
          if ("layout/view_party_toolbar_0".equals(tag)) {
            return new ViewPartyToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_party_toolbar is invalid. Received: " + tag);
        }
        // Last case by position, value 98. There are 101 cases, one for every value from 1 to 101,
        // so every number the lookup can return reaches a case.
        case  LAYOUT_VIEWUNCONNECTBLEBOTTOM: {
          if ("layout/view_un_connect_ble_bottom_0".equals(tag)) {
            return new ViewUnConnectBleBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_un_connect_ble_bottom is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids the lookup does not hold, since every mapped value either
    // returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Multi-view variant, keyed by the first view's tag. Its switch has no cases, so every call
   * returns null or throws, and bindings in this class come only from the single-view method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method. An unknown resource id gives 0 and skips to
    // the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. The rest of the array is not read.
      final Object tag = views[0].getTag();
      // A mapped layout still throws here when the first view has no tag, even though the switch
      // below would return null anyway.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, control always leaves the switch and reaches return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root view tag back to a layout resource id, the reverse of the tag check in
   * getDataBinder. Round trip: "layout/activity_main_0" gives R.layout.activity_main, which
   * getDataBinder turns into 13 and accepts with that same tag. The result is a resource id, not a
   * LAYOUT_ constant.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without reading the map.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag not in the table, such as one with a suffix other than
    // "_0" or one for a layout outside this class.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only on a non-null value, so an unknown tag yields 0 instead of a
    // NullPointerException. 0 is never a valid Android resource id, so it cannot be confused with
    // a real layout.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a numeric id in InnerBrLookup. SparseArray.get returns null for a
   * missing key, so any id other than 0, 1 or 2 gives null; for example, 2 gives "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A new list is built on every call, in the order shown: the androidx mapper first, then the
   * second one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below. Each call builds a new list with new
    // mapper instances, so nothing is shared between calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The baseAdapters mapper from the androidx data binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Second dependency, from the lib_mvvm package. The shown code only constructs it; how it
    // resolves layouts is decided in that package.
    result.add(new com.cydefen.lib_mvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names that convertBrIdToString returns. Keys run from 0 to 2 with no gaps, and the
   * capacity of 3 matches the three puts.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Key 0 holds "_all", so convertBrIdToString(0) returns that string rather than null.
      sKeys.put(0, "_all");
      sKeys.put(1, "vieModel");
      sKeys.put(2, "viewModel");
    }

    /**
     * The private constructor keeps the holder from being instantiated; only its static map is
     * used.
     */
    private InnerBrLookup() {}
  }

  /**
   * Reverse table for getLayoutId, keyed by tag string. Each key equals the literal one switch
   * case checks, so a tag found here leads, through its resource id, back to the case that accepts
   * it.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The 101 entries mirror INTERNAL_LAYOUT_ID_LOOKUP one to one. The capacity is only an initial
     * size, since HashMap grows past its load factor, so it does not limit how many entries can be
     * added.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(101);

    static {
      // Every key ends in "_0", the same suffix each switch case compares. A tag with any other
      // suffix finds no entry, and getLayoutId returns 0 for it.
      sKeys.put("layout/activity_build_team_successful_0", com.caldavan.tango.R.layout.activity_build_team_successful);
      sKeys.put("layout/activity_buildteam_0", com.caldavan.tango.R.layout.activity_buildteam);
      sKeys.put("layout/activity_cycling_history_0", com.caldavan.tango.R.layout.activity_cycling_history);
      sKeys.put("layout/activity_down_ctr_upgrade_0", com.caldavan.tango.R.layout.activity_down_ctr_upgrade);
      sKeys.put("layout/activity_download_video_0", com.caldavan.tango.R.layout.activity_download_video);
      sKeys.put("layout/activity_free_ride_0", com.caldavan.tango.R.layout.activity_free_ride);
      sKeys.put("layout/activity_heart_rate_0", com.caldavan.tango.R.layout.activity_heart_rate);
      sKeys.put("layout/activity_heart_rate_connect_result_0", com.caldavan.tango.R.layout.activity_heart_rate_connect_result);
      sKeys.put("layout/activity_hi_health_kit_0", com.caldavan.tango.R.layout.activity_hi_health_kit);
      sKeys.put("layout/activity_invite_personal_0", com.caldavan.tango.R.layout.activity_invite_personal);
      sKeys.put("layout/activity_live_0", com.caldavan.tango.R.layout.activity_live);
      sKeys.put("layout/activity_login_0", com.caldavan.tango.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.caldavan.tango.R.layout.activity_main);
      sKeys.put("layout/activity_my_team_list_0", com.caldavan.tango.R.layout.activity_my_team_list);
      sKeys.put("layout/activity_onekey_login_0", com.caldavan.tango.R.layout.activity_onekey_login);
      sKeys.put("layout/activity_personal_info_0", com.caldavan.tango.R.layout.activity_personal_info);
      sKeys.put("layout/activity_search_tango_0", com.caldavan.tango.R.layout.activity_search_tango);
      sKeys.put("layout/activity_search_user_0", com.caldavan.tango.R.layout.activity_search_user);
      sKeys.put("layout/activity_select_party_0", com.caldavan.tango.R.layout.activity_select_party);
      sKeys.put("layout/activity_splash_0", com.caldavan.tango.R.layout.activity_splash);
      sKeys.put("layout/activity_subscribe_or_activate_0", com.caldavan.tango.R.layout.activity_subscribe_or_activate);
      sKeys.put("layout/activity_tag_detail_0", com.caldavan.tango.R.layout.activity_tag_detail);
      sKeys.put("layout/activity_tango_fly_wheel_detail_0", com.caldavan.tango.R.layout.activity_tango_fly_wheel_detail);
      sKeys.put("layout/activity_tango_tag_0", com.caldavan.tango.R.layout.activity_tango_tag);
      // Placed by name, this entry maps to R.layout.activity_tango_web, which the main lookup
      // turns into 101.
      sKeys.put("layout/activity_tango_web_0", com.caldavan.tango.R.layout.activity_tango_web);
      sKeys.put("layout/activity_team_countdown_0", com.caldavan.tango.R.layout.activity_team_countdown);
      sKeys.put("layout/activity_transparent_0", com.caldavan.tango.R.layout.activity_transparent);
      sKeys.put("layout/activity_update_nickname_0", com.caldavan.tango.R.layout.activity_update_nickname);
      sKeys.put("layout/class_ali_live_play_view_0", com.caldavan.tango.R.layout.class_ali_live_play_view);
      sKeys.put("layout/dialog_bluetooth_scan_0", com.caldavan.tango.R.layout.dialog_bluetooth_scan);
      sKeys.put("layout/dialog_invite_poster_0", com.caldavan.tango.R.layout.dialog_invite_poster);
      sKeys.put("layout/fragment_about_us_0", com.caldavan.tango.R.layout.fragment_about_us);
      sKeys.put("layout/fragment_achievement_type_0", com.caldavan.tango.R.layout.fragment_achievement_type);
      sKeys.put("layout/fragment_apply_invoice_0", com.caldavan.tango.R.layout.fragment_apply_invoice);
      sKeys.put("layout/fragment_bluetooth_detail_0", com.caldavan.tango.R.layout.fragment_bluetooth_detail);
      sKeys.put("layout/fragment_chart_test_0", com.caldavan.tango.R.layout.fragment_chart_test);
      sKeys.put("layout/fragment_custom_tag_0", com.caldavan.tango.R.layout.fragment_custom_tag);
      sKeys.put("layout/fragment_down_ctr_ota_0", com.caldavan.tango.R.layout.fragment_down_ctr_ota);
      sKeys.put("layout/fragment_down_ctr_upgrade_0", com.caldavan.tango.R.layout.fragment_down_ctr_upgrade);
      sKeys.put("layout/fragment_dynamic_bike_test_0", com.caldavan.tango.R.layout.fragment_dynamic_bike_test);
      sKeys.put("layout/fragment_edit_address_0", com.caldavan.tango.R.layout.fragment_edit_address);
      sKeys.put("layout/fragment_fans_0", com.caldavan.tango.R.layout.fragment_fans);
      sKeys.put("layout/fragment_feedback_0", com.caldavan.tango.R.layout.fragment_feedback);
      sKeys.put("layout/fragment_feedback_detail_0", com.caldavan.tango.R.layout.fragment_feedback_detail);
      sKeys.put("layout/fragment_feedback_history_0", com.caldavan.tango.R.layout.fragment_feedback_history);
      sKeys.put("layout/fragment_free_ride_select_0", com.caldavan.tango.R.layout.fragment_free_ride_select);
      sKeys.put("layout/fragment_hareware_settings_0", com.caldavan.tango.R.layout.fragment_hareware_settings);
      sKeys.put("layout/fragment_heart_rate_test_0", com.caldavan.tango.R.layout.fragment_heart_rate_test);
      sKeys.put("layout/fragment_hot_tag_0", com.caldavan.tango.R.layout.fragment_hot_tag);
      sKeys.put("layout/fragment_input_auth_code_0", com.caldavan.tango.R.layout.fragment_input_auth_code);
      sKeys.put("layout/fragment_input_name_for_login_0", com.caldavan.tango.R.layout.fragment_input_name_for_login);
      // Maps to R.layout.fragment_invite_friends, which the main lookup values at 99.
      sKeys.put("layout/fragment_invite_friends_0", com.caldavan.tango.R.layout.fragment_invite_friends);
      sKeys.put("layout/fragment_invite_pwd_manage_0", com.caldavan.tango.R.layout.fragment_invite_pwd_manage);
      sKeys.put("layout/fragment_invoice_detail_0", com.caldavan.tango.R.layout.fragment_invoice_detail);
      sKeys.put("layout/fragment_level_rule_0", com.caldavan.tango.R.layout.fragment_level_rule);
      sKeys.put("layout/fragment_live_rank_0", com.caldavan.tango.R.layout.fragment_live_rank);
      sKeys.put("layout/fragment_log_off_0", com.caldavan.tango.R.layout.fragment_log_off);
      sKeys.put("layout/fragment_log_off_confirm_0", com.caldavan.tango.R.layout.fragment_log_off_confirm);
      sKeys.put("layout/fragment_mall_0", com.caldavan.tango.R.layout.fragment_mall);
      sKeys.put("layout/fragment_message_ceter_0", com.caldavan.tango.R.layout.fragment_message_ceter);
      sKeys.put("layout/fragment_mine_subscribe_0", com.caldavan.tango.R.layout.fragment_mine_subscribe);
      sKeys.put("layout/fragment_mine_tango_score_0", com.caldavan.tango.R.layout.fragment_mine_tango_score);
      sKeys.put("layout/fragment_mine_tango_score_history_0", com.caldavan.tango.R.layout.fragment_mine_tango_score_history);
      sKeys.put("layout/fragment_mine_visa_0", com.caldavan.tango.R.layout.fragment_mine_visa);
      sKeys.put("layout/fragment_my_medal_0", com.caldavan.tango.R.layout.fragment_my_medal);
      sKeys.put("layout/fragment_my_tag_0", com.caldavan.tango.R.layout.fragment_my_tag);
      sKeys.put("layout/fragment_order_detail_0", com.caldavan.tango.R.layout.fragment_order_detail);
      sKeys.put("layout/fragment_order_list_0", com.caldavan.tango.R.layout.fragment_order_list);
      sKeys.put("layout/fragment_other_tag_0", com.caldavan.tango.R.layout.fragment_other_tag);
      sKeys.put("layout/fragment_party_0", com.caldavan.tango.R.layout.fragment_party);
      sKeys.put("layout/fragment_party_detail_0", com.caldavan.tango.R.layout.fragment_party_detail);
      sKeys.put("layout/fragment_party_filter_0", com.caldavan.tango.R.layout.fragment_party_filter);
      sKeys.put("layout/fragment_pay_platform_0", com.caldavan.tango.R.layout.fragment_pay_platform);
      sKeys.put("layout/fragment_perfect_baseinfo_0", com.caldavan.tango.R.layout.fragment_perfect_baseinfo);
      sKeys.put("layout/fragment_personal_0", com.caldavan.tango.R.layout.fragment_personal);
      sKeys.put("layout/fragment_phone_mirror_0", com.caldavan.tango.R.layout.fragment_phone_mirror);
      sKeys.put("layout/fragment_place_order_0", com.caldavan.tango.R.layout.fragment_place_order);
      sKeys.put("layout/fragment_privacy_settings_0", com.caldavan.tango.R.layout.fragment_privacy_settings);
      sKeys.put("layout/fragment_purchase_info_0", com.caldavan.tango.R.layout.fragment_purchase_info);
      sKeys.put("layout/fragment_rank_user_detail_0", com.caldavan.tango.R.layout.fragment_rank_user_detail);
      sKeys.put("layout/fragment_scan_0", com.caldavan.tango.R.layout.fragment_scan);
      sKeys.put("layout/fragment_schedule_0", com.caldavan.tango.R.layout.fragment_schedule);
      sKeys.put("layout/fragment_score_enter_0", com.caldavan.tango.R.layout.fragment_score_enter);
      // Maps to R.layout.fragment_sport_data_share, which the main lookup values at 100.
      sKeys.put("layout/fragment_sport_data_share_0", com.caldavan.tango.R.layout.fragment_sport_data_share);
      sKeys.put("layout/fragment_tag_0", com.caldavan.tango.R.layout.fragment_tag);
      sKeys.put("layout/fragment_team_detail_0", com.caldavan.tango.R.layout.fragment_team_detail);
      sKeys.put("layout/fragment_third_device_service_0", com.caldavan.tango.R.layout.fragment_third_device_service);
      sKeys.put("layout/fragment_user_friend_0", com.caldavan.tango.R.layout.fragment_user_friend);
      sKeys.put("layout/fragment_user_level_0", com.caldavan.tango.R.layout.fragment_user_level);
      sKeys.put("layout/item_my_medal_0", com.caldavan.tango.R.layout.item_my_medal);
      sKeys.put("layout/item_my_team_0", com.caldavan.tango.R.layout.item_my_team);
      sKeys.put("layout/item_notice_msg_0", com.caldavan.tango.R.layout.item_notice_msg);
      sKeys.put("layout/item_select_party_0", com.caldavan.tango.R.layout.item_select_party);
      sKeys.put("layout/item_tango_score_record_0", com.caldavan.tango.R.layout.item_tango_score_record);
      sKeys.put("layout/view_free_ride_control_0", com.caldavan.tango.R.layout.view_free_ride_control);
      sKeys.put("layout/view_free_ride_progress_0", com.caldavan.tango.R.layout.view_free_ride_progress);
      sKeys.put("layout/view_live_error_0", com.caldavan.tango.R.layout.view_live_error);
      sKeys.put("layout/view_main_four_head_0", com.caldavan.tango.R.layout.view_main_four_head);
      sKeys.put("layout/view_main_three_heard_0", com.caldavan.tango.R.layout.view_main_three_heard);
      sKeys.put("layout/view_party_toolbar_0", com.caldavan.tango.R.layout.view_party_toolbar);
      // Last of the 101 entries. Its key matches the literal in the case for value 98, the highest
      // value in the name-ordered block.
      sKeys.put("layout/view_un_connect_ble_bottom_0", com.caldavan.tango.R.layout.view_un_connect_ble_bottom);
    }

    /**
     * Same private-constructor pattern as InnerBrLookup, leaving the static map as the holder's
     * only use.
     */
    private InnerLayoutIdLookup() {}
  }
}
