/*
 * Resolves Android data-binding layout resources to their binding classes for this app module. A
 * static table turns each R.layout id into a local number from 1 to 132. getDataBinder switches on
 * that number, checks that the inflated root view carries the exact tag string expected for that
 * layout, and constructs the matching BindingImpl. A second table turns those tag strings back
 * into R.layout ids for getLayoutId, and a third turns small integer binding ids into variable
 * names. collectDependencies hands the framework three further mappers for layouts this table does
 * not list; all tables are filled in static initializers and only read afterwards.
 */
package com.garberel.dianshang;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.databinding.AcitivityCommonGoodBindingImpl;
import com.garberel.dianshang.databinding.ActivityAddBankBindingImpl;
import com.garberel.dianshang.databinding.ActivityAddressListBindingImpl;
import com.garberel.dianshang.databinding.ActivityBalanceBindingImpl;
import com.garberel.dianshang.databinding.ActivityBankListBindingImpl;
import com.garberel.dianshang.databinding.ActivityBoxCashRegisterBindingImpl;
import com.garberel.dianshang.databinding.ActivityConfirmOrderBindingImpl;
import com.garberel.dianshang.databinding.ActivityContentDetailsBindingImpl;
import com.garberel.dianshang.databinding.ActivityCouponList2BindingImpl;
import com.garberel.dianshang.databinding.ActivityCouponListBindingImpl;
import com.garberel.dianshang.databinding.ActivityCouponOrderDetailsBindingImpl;
import com.garberel.dianshang.databinding.ActivityDengjiDialogBindingImpl;
import com.garberel.dianshang.databinding.ActivityFeedbackBindingImpl;
import com.garberel.dianshang.databinding.ActivityForgetPayPasswordBindingImpl;
import com.garberel.dianshang.databinding.ActivityForgotpwdBindingImpl;
import com.garberel.dianshang.databinding.ActivityFragmentBindingImpl;
import com.garberel.dianshang.databinding.ActivityGoodDetailBindingImpl;
import com.garberel.dianshang.databinding.ActivityHomeGoodListBindingImpl;
import com.garberel.dianshang.databinding.ActivityHomeMessageBindingImpl;
import com.garberel.dianshang.databinding.ActivityHomeModuleLisBindingImpl;
import com.garberel.dianshang.databinding.ActivityHomeSearchBindingImpl;
import com.garberel.dianshang.databinding.ActivityHomeSearchEndBindingImpl;
import com.garberel.dianshang.databinding.ActivityLoginBindingImpl;
import com.garberel.dianshang.databinding.ActivityLoginNoyzmBindingImpl;
import com.garberel.dianshang.databinding.ActivityLotteryMainBindingImpl;
import com.garberel.dianshang.databinding.ActivityLotteryTypeBindingImpl;
import com.garberel.dianshang.databinding.ActivityMainBindingImpl;
import com.garberel.dianshang.databinding.ActivityMayGoodsBindingImpl;
import com.garberel.dianshang.databinding.ActivityMessageDetailsBindingImpl;
import com.garberel.dianshang.databinding.ActivityMessageListBindingImpl;
import com.garberel.dianshang.databinding.ActivityMyCollectionBindingImpl;
import com.garberel.dianshang.databinding.ActivityNewAddressBindingImpl;
import com.garberel.dianshang.databinding.ActivityNewUserDialog2BindingImpl;
import com.garberel.dianshang.databinding.ActivityNewUserDialog3BindingImpl;
import com.garberel.dianshang.databinding.ActivityNewUserDialogBindingImpl;
import com.garberel.dianshang.databinding.ActivityOneBindingImpl;
import com.garberel.dianshang.databinding.ActivityOrderDetailsBindingImpl;
import com.garberel.dianshang.databinding.ActivityPayEndBindingImpl;
import com.garberel.dianshang.databinding.ActivityPayOrderBindingImpl;
import com.garberel.dianshang.databinding.ActivityRefundDetailsBindingImpl;
import com.garberel.dianshang.databinding.ActivityRegisterBindingImpl;
import com.garberel.dianshang.databinding.ActivityRequestRefundBindingImpl;
import com.garberel.dianshang.databinding.ActivitySettingBindingImpl;
import com.garberel.dianshang.databinding.ActivitySettingPayPasswordBindingImpl;
import com.garberel.dianshang.databinding.ActivitySigInBindingImpl;
import com.garberel.dianshang.databinding.ActivityTabBindingImpl;
import com.garberel.dianshang.databinding.ActivityUserHeadBindingImpl;
import com.garberel.dianshang.databinding.ActivityUserNickBindingImpl;
import com.garberel.dianshang.databinding.ActivityVersionBindingImpl;
import com.garberel.dianshang.databinding.ActivityViewLogisticsBindingImpl;
import com.garberel.dianshang.databinding.ActivityXrecyclerviewBindingImpl;
import com.garberel.dianshang.databinding.BaseToolbarBindingImpl;
import com.garberel.dianshang.databinding.BaseToolbarWhiteBindingImpl;
import com.garberel.dianshang.databinding.DialogImagevCode2BindingImpl;
import com.garberel.dianshang.databinding.DialogImagevCodeBindingImpl;
import com.garberel.dianshang.databinding.EmptyCouponListViewBindingImpl;
import com.garberel.dianshang.databinding.EmptyOrderListBindingImpl;
import com.garberel.dianshang.databinding.EmptyTelephoneMotesBindingImpl;
import com.garberel.dianshang.databinding.EmptyWishBindingImpl;
import com.garberel.dianshang.databinding.FootCallDetailsListBindingImpl;
import com.garberel.dianshang.databinding.FragmentCallDetailsListBindingImpl;
import com.garberel.dianshang.databinding.FragmentClassify2BindingImpl;
import com.garberel.dianshang.databinding.FragmentCouponOrdersBindingImpl;
import com.garberel.dianshang.databinding.FragmentGoodsListBindingImpl;
import com.garberel.dianshang.databinding.FragmentHome2BindingImpl;
import com.garberel.dianshang.databinding.FragmentHomeGoodsBindingImpl;
import com.garberel.dianshang.databinding.FragmentHomeLotteryBindingImpl;
import com.garberel.dianshang.databinding.FragmentHomeMessageBindingImpl;
import com.garberel.dianshang.databinding.FragmentHomeMyLotteryBindingImpl;
import com.garberel.dianshang.databinding.FragmentHomeSelectedBindingImpl;
import com.garberel.dianshang.databinding.FragmentHomeWishListBindingImpl;
import com.garberel.dianshang.databinding.FragmentHomeZnewBindingImpl;
import com.garberel.dianshang.databinding.FragmentInputCodeBindingImpl;
import com.garberel.dianshang.databinding.FragmentLotterySortGoodsListBindingImpl;
import com.garberel.dianshang.databinding.FragmentMe2BindingImpl;
import com.garberel.dianshang.databinding.FragmentMeBindingImpl;
import com.garberel.dianshang.databinding.FragmentMsListBindingImpl;
import com.garberel.dianshang.databinding.FragmentOrderListBindingImpl;
import com.garberel.dianshang.databinding.FragmentRegisteredBindingImpl;
import com.garberel.dianshang.databinding.FragmentRewardBindingImpl;
import com.garberel.dianshang.databinding.FragmentSortGoodsListBindingImpl;
import com.garberel.dianshang.databinding.FragmentTabGoodsBindingImpl;
import com.garberel.dianshang.databinding.FragmentTelephoneBindingImpl;
import com.garberel.dianshang.databinding.FragmentTelephoneBookBindingImpl;
import com.garberel.dianshang.databinding.FragmentTelephoneCallBindingImpl;
import com.garberel.dianshang.databinding.FragmentTelephoneMotesBindingImpl;
import com.garberel.dianshang.databinding.FragmentWebViewBindingImpl;
import com.garberel.dianshang.databinding.HeadActivityGoodDetailBindingImpl;
import com.garberel.dianshang.databinding.HeadPayEnd2BindingImpl;
import com.garberel.dianshang.databinding.HeadPayEndBindingImpl;
import com.garberel.dianshang.databinding.ItemBankPayTypeBindingImpl;
import com.garberel.dianshang.databinding.ItemBuyCallCardDanListBindingImpl;
import com.garberel.dianshang.databinding.ItemCategoryOneBindingImpl;
import com.garberel.dianshang.databinding.ItemClassContentBindingImpl;
import com.garberel.dianshang.databinding.ItemClassCouponBindingImpl;
import com.garberel.dianshang.databinding.ItemDialogHbListBindingImpl;
import com.garberel.dianshang.databinding.ItemGoodFavEmptyBindingImpl;
import com.garberel.dianshang.databinding.ItemGoodPugEmptyBindingImpl;
import com.garberel.dianshang.databinding.ItemHomeAdapterFoorBindingImpl;
import com.garberel.dianshang.databinding.ItemHomeFragmentGoodsBindingImpl;
import com.garberel.dianshang.databinding.ItemHomeFragmentMsTabBindingImpl;
import com.garberel.dianshang.databinding.ItemHomeFragmentSelectedBindingImpl;
import com.garberel.dianshang.databinding.ItemHomeFragmentZnewBindingImpl;
import com.garberel.dianshang.databinding.ItemHomeFragmentZxBindingImpl;
import com.garberel.dianshang.databinding.ItemHomeHotBindingImpl;
import com.garberel.dianshang.databinding.ItemHomeMessageBindingImpl;
import com.garberel.dianshang.databinding.ItemHomeMessageHeardBindingImpl;
import com.garberel.dianshang.databinding.ItemHomeModuleListBindingImpl;
import com.garberel.dianshang.databinding.ItemHomeModuleListGoodsAreaBindingImpl;
import com.garberel.dianshang.databinding.ItemHomeModuleListGoodsBindingImpl;
import com.garberel.dianshang.databinding.ItemHomeProvider105BindingImpl;
import com.garberel.dianshang.databinding.ItemHomeProvider13BannerAdapterBindingImpl;
import com.garberel.dianshang.databinding.ItemHomeProvider4BannerAdapterBindingImpl;
import com.garberel.dianshang.databinding.ItemHomeProviderAdapter13BindingImpl;
import com.garberel.dianshang.databinding.ItemMeFragmentFunctionBindingImpl;
import com.garberel.dianshang.databinding.ItemMessageBindingImpl;
import com.garberel.dianshang.databinding.ItemMsTabGoodsActivityBindingImpl;
import com.garberel.dianshang.databinding.ItemPayStyleBindingImpl;
import com.garberel.dianshang.databinding.ItemPtTabGoodsActivityBindingImpl;
import com.garberel.dianshang.databinding.ItemRewardBindingImpl;
import com.garberel.dianshang.databinding.ItemRewardNoBindingImpl;
import com.garberel.dianshang.databinding.ItemSearchGoodsListBindingImpl;
import com.garberel.dianshang.databinding.ItemSearchHisBinderBindingImpl;
import com.garberel.dianshang.databinding.ItemSearchHotBinderBindingImpl;
import com.garberel.dianshang.databinding.ItemShoppingCartBindingImpl;
import com.garberel.dianshang.databinding.ItemTabGoodsFragmentBindingImpl;
import com.garberel.dianshang.databinding.ItemTabGoodsFragmentNoBindingImpl;
import com.garberel.dianshang.databinding.LayoutNoNetwork2BindingImpl;
import com.garberel.dianshang.databinding.LayoutNoNetworkBindingImpl;
import com.garberel.dianshang.databinding.PopuProductSelectBindingImpl;
import com.garberel.dianshang.databinding.PtdialoglBindingImpl;
import com.garberel.dianshang.databinding.TopLineItem2BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper so the data binding runtime can ask it for bindings. It holds no
 * instance state, so any two instances answer every call the same way. The four parts must stay in
 * step: a LAYOUT_ constant, its put into INTERNAL_LAYOUT_ID_LOOKUP, its case in getDataBinder and
 * its tag entry in InnerLayoutIdLookup. A lookup entry whose number had no case would drop out of
 * the switch and return null, and a tag missing from InnerLayoutIdLookup makes getLayoutId return
 * 0 for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does
   * not hold. getDataBinder reads any value above 0 as a known layout, so a constant of 0 would
   * make its layout look unknown and always yield null.
   */
  private static final int LAYOUT_ACITIVITYCOMMONGOOD = 1;

  /**
   * Each constant only has to be unique and above 0; the switch in getDataBinder matches on the
   * value, so two layouts sharing a number would not compile as separate case labels.
   */
  private static final int LAYOUT_ACTIVITYADDBANK = 2;

  private static final int LAYOUT_ACTIVITYADDRESSLIST = 3;

  private static final int LAYOUT_ACTIVITYBALANCE = 4;

  private static final int LAYOUT_ACTIVITYBANKLIST = 5;

  /**
   * Value 6 is what INTERNAL_LAYOUT_ID_LOOKUP returns for R.layout.activity_box_cash_register, and
   * it is the case label that builds ActivityBoxCashRegisterBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYBOXCASHREGISTER = 6;

  private static final int LAYOUT_ACTIVITYCONFIRMORDER = 7;

  private static final int LAYOUT_ACTIVITYCONTENTDETAILS = 8;

  /**
   * activity_coupon_list takes 9 and activity_coupon_list2 takes 10, matching the alphabetical
   * order of the names. The order itself carries no meaning at runtime, only the pairing of each
   * number with one put and one case.
   */
  private static final int LAYOUT_ACTIVITYCOUPONLIST = 9;

  private static final int LAYOUT_ACTIVITYCOUPONLIST2 = 10;

  private static final int LAYOUT_ACTIVITYCOUPONORDERDETAILS = 11;

  /**
   * Value 12 routes R.layout.activity_dengji_dialog to its own case; the name is used as it stands
   * in the constant, the layout and the tag string.
   */
  private static final int LAYOUT_ACTIVITYDENGJIDIALOG = 12;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 13;

  private static final int LAYOUT_ACTIVITYFORGETPAYPASSWORD = 14;

  private static final int LAYOUT_ACTIVITYFORGOTPWD = 15;

  private static final int LAYOUT_ACTIVITYFRAGMENT = 16;

  private static final int LAYOUT_ACTIVITYGOODDETAIL = 17;

  private static final int LAYOUT_ACTIVITYHOMEGOODLIST = 18;

  private static final int LAYOUT_ACTIVITYHOMEMESSAGE = 19;

  /**
   * The constant keeps the layout's own spelling, activity_home_module_lis, so the tag compared in
   * its case also ends in "lis_0", not "list_0".
   */
  private static final int LAYOUT_ACTIVITYHOMEMODULELIS = 20;

  private static final int LAYOUT_ACTIVITYHOMESEARCH = 21;

  private static final int LAYOUT_ACTIVITYHOMESEARCHEND = 22;

  private static final int LAYOUT_ACTIVITYLOGIN = 23;

  private static final int LAYOUT_ACTIVITYLOGINNOYZM = 24;

  private static final int LAYOUT_ACTIVITYLOTTERYMAIN = 25;

  private static final int LAYOUT_ACTIVITYLOTTERYTYPE = 26;

  /**
   * Value 27 is the one traced in getDataBinder's example: R.layout.activity_main looks up 27, and
   * case 27 builds ActivityMainBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 27;

  private static final int LAYOUT_ACTIVITYMAYGOODS = 28;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAILS = 29;

  private static final int LAYOUT_ACTIVITYMESSAGELIST = 30;

  private static final int LAYOUT_ACTIVITYMYCOLLECTION = 31;

  private static final int LAYOUT_ACTIVITYNEWADDRESS = 32;

  /**
   * Three dialog layouts take 33, 34 and 35; each has its own case and tag, so a view inflated
   * from one of them cannot be bound as another.
   */
  private static final int LAYOUT_ACTIVITYNEWUSERDIALOG = 33;

  private static final int LAYOUT_ACTIVITYNEWUSERDIALOG2 = 34;

  private static final int LAYOUT_ACTIVITYNEWUSERDIALOG3 = 35;

  private static final int LAYOUT_ACTIVITYONE = 36;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 37;

  private static final int LAYOUT_ACTIVITYPAYEND = 38;

  private static final int LAYOUT_ACTIVITYPAYORDER = 39;

  private static final int LAYOUT_ACTIVITYREFUNDDETAILS = 40;

  private static final int LAYOUT_ACTIVITYREGISTER = 41;

  private static final int LAYOUT_ACTIVITYREQUESTREFUND = 42;

  private static final int LAYOUT_ACTIVITYSETTING = 43;

  private static final int LAYOUT_ACTIVITYSETTINGPAYPASSWORD = 44;

  /**
   * The constant name drops the underscores of activity_sig_in, giving SIGIN, while the binding
   * class keeps the split as ActivitySigInBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYSIGIN = 45;

  private static final int LAYOUT_ACTIVITYTAB = 46;

  private static final int LAYOUT_ACTIVITYUSERHEAD = 47;

  private static final int LAYOUT_ACTIVITYUSERNICK = 48;

  private static final int LAYOUT_ACTIVITYVERSION = 49;

  private static final int LAYOUT_ACTIVITYVIEWLOGISTICS = 50;

  private static final int LAYOUT_ACTIVITYXRECYCLERVIEW = 51;

  /**
   * BASETOOLBAR is 52 and BASETOOLBARWHITE is 53; the longer name shares the shorter one as a
   * prefix, but the numbers and the tag strings checked for them differ.
   */
  private static final int LAYOUT_BASETOOLBAR = 52;

  private static final int LAYOUT_BASETOOLBARWHITE = 53;

  private static final int LAYOUT_DIALOGIMAGEVCODE = 54;

  private static final int LAYOUT_DIALOGIMAGEVCODE2 = 55;

  private static final int LAYOUT_EMPTYCOUPONLISTVIEW = 56;

  private static final int LAYOUT_EMPTYORDERLIST = 57;

  private static final int LAYOUT_EMPTYTELEPHONEMOTES = 58;

  private static final int LAYOUT_EMPTYWISH = 59;

  private static final int LAYOUT_FOOTCALLDETAILSLIST = 60;

  private static final int LAYOUT_FRAGMENTCALLDETAILSLIST = 61;

  /**
   * fragment_classify_2 becomes FRAGMENTCLASSIFY2 once underscores are dropped; the expected tag
   * keeps the underscore and adds the suffix, giving "layout/fragment_classify_2_0".
   */
  private static final int LAYOUT_FRAGMENTCLASSIFY2 = 62;

  private static final int LAYOUT_FRAGMENTCOUPONORDERS = 63;

  private static final int LAYOUT_FRAGMENTGOODSLIST = 64;

  private static final int LAYOUT_FRAGMENTHOME2 = 65;

  private static final int LAYOUT_FRAGMENTHOMEGOODS = 66;

  private static final int LAYOUT_FRAGMENTHOMELOTTERY = 67;

  private static final int LAYOUT_FRAGMENTHOMEMESSAGE = 68;

  private static final int LAYOUT_FRAGMENTHOMEMYLOTTERY = 69;

  private static final int LAYOUT_FRAGMENTHOMESELECTED = 70;

  private static final int LAYOUT_FRAGMENTHOMEWISHLIST = 71;

  private static final int LAYOUT_FRAGMENTHOMEZNEW = 72;

  private static final int LAYOUT_FRAGMENTINPUTCODE = 73;

  private static final int LAYOUT_FRAGMENTLOTTERYSORTGOODSLIST = 74;

  /**
   * FRAGMENTME is 75 and FRAGMENTME2 is 76, for fragment_me and fragment_me_2; the two names
   * differ only by the trailing digit.
   */
  private static final int LAYOUT_FRAGMENTME = 75;

  private static final int LAYOUT_FRAGMENTME2 = 76;

  private static final int LAYOUT_FRAGMENTMSLIST = 77;

  private static final int LAYOUT_FRAGMENTORDERLIST = 78;

  private static final int LAYOUT_FRAGMENTREGISTERED = 79;

  private static final int LAYOUT_FRAGMENTREWARD = 80;

  private static final int LAYOUT_FRAGMENTSORTGOODSLIST = 81;

  private static final int LAYOUT_FRAGMENTTABGOODS = 82;

  private static final int LAYOUT_FRAGMENTTELEPHONE = 83;

  private static final int LAYOUT_FRAGMENTTELEPHONEBOOK = 84;

  private static final int LAYOUT_FRAGMENTTELEPHONECALL = 85;

  private static final int LAYOUT_FRAGMENTTELEPHONEMOTES = 86;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 87;

  private static final int LAYOUT_HEADACTIVITYGOODDETAIL = 88;

  /**
   * HEADPAYEND 89 and HEADPAYEND2 90 map head_pay_end and head_pay_end_2 to two separate cases,
   * each checked against its own tag.
   */
  private static final int LAYOUT_HEADPAYEND = 89;

  private static final int LAYOUT_HEADPAYEND2 = 90;

  private static final int LAYOUT_ITEMBANKPAYTYPE = 91;

  private static final int LAYOUT_ITEMBUYCALLCARDDANLIST = 92;

  private static final int LAYOUT_ITEMCATEGORYONE = 93;

  private static final int LAYOUT_ITEMCLASSCONTENT = 94;

  private static final int LAYOUT_ITEMCLASSCOUPON = 95;

  private static final int LAYOUT_ITEMDIALOGHBLIST = 96;

  /**
   * ITEMGOODFAVEMPTY is 97 and ITEMGOODPUGEMPTY is 98; the names are kept exactly as the layouts
   * spell them.
   */
  private static final int LAYOUT_ITEMGOODFAVEMPTY = 97;

  private static final int LAYOUT_ITEMGOODPUGEMPTY = 98;

  private static final int LAYOUT_ITEMHOMEADAPTERFOOR = 99;

  private static final int LAYOUT_ITEMHOMEFRAGMENTGOODS = 100;

  private static final int LAYOUT_ITEMHOMEFRAGMENTMSTAB = 101;

  private static final int LAYOUT_ITEMHOMEFRAGMENTSELECTED = 102;

  private static final int LAYOUT_ITEMHOMEFRAGMENTZNEW = 103;

  private static final int LAYOUT_ITEMHOMEFRAGMENTZX = 104;

  private static final int LAYOUT_ITEMHOMEHOT = 105;

  private static final int LAYOUT_ITEMHOMEMESSAGE = 106;

  private static final int LAYOUT_ITEMHOMEMESSAGEHEARD = 107;

  private static final int LAYOUT_ITEMHOMEMODULELIST = 108;

  /**
   * ITEMHOMEMODULELISTGOODS 109 and ITEMHOMEMODULELISTGOODSAREA 110 share a prefix; keeping
   * separate numbers and exact tag matches stops the goods_area layout from being bound as plain
   * goods.
   */
  private static final int LAYOUT_ITEMHOMEMODULELISTGOODS = 109;

  private static final int LAYOUT_ITEMHOMEMODULELISTGOODSAREA = 110;

  /**
   * Value 111 stands for item_home_provider_10_5 with its underscores removed; the digits in the
   * name play no part in the value.
   */
  private static final int LAYOUT_ITEMHOMEPROVIDER105 = 111;

  /**
   * ITEMHOMEPROVIDER13BANNERADAPTER is 112 and ITEMHOMEPROVIDERADAPTER13 is 114; both contain 13
   * but belong to different layouts, item_home_provider_13_banner_adapter and
   * item_home_provider_adapter_1_3.
   */
  private static final int LAYOUT_ITEMHOMEPROVIDER13BANNERADAPTER = 112;

  private static final int LAYOUT_ITEMHOMEPROVIDER4BANNERADAPTER = 113;

  private static final int LAYOUT_ITEMHOMEPROVIDERADAPTER13 = 114;

  private static final int LAYOUT_ITEMMEFRAGMENTFUNCTION = 115;

  private static final int LAYOUT_ITEMMESSAGE = 116;

  private static final int LAYOUT_ITEMMSTABGOODSACTIVITY = 117;

  private static final int LAYOUT_ITEMPAYSTYLE = 118;

  private static final int LAYOUT_ITEMPTTABGOODSACTIVITY = 119;

  private static final int LAYOUT_ITEMREWARD = 120;

  /**
   * ITEMREWARD 120 and ITEMREWARDNO 121 belong to item_reward and item_reward_no, which are
   * separate layouts with separate binding classes.
   */
  private static final int LAYOUT_ITEMREWARDNO = 121;

  private static final int LAYOUT_ITEMSEARCHGOODSLIST = 122;

  private static final int LAYOUT_ITEMSEARCHHISBINDER = 123;

  private static final int LAYOUT_ITEMSEARCHHOTBINDER = 124;

  private static final int LAYOUT_ITEMSHOPPINGCART = 125;

  private static final int LAYOUT_ITEMTABGOODSFRAGMENT = 126;

  private static final int LAYOUT_ITEMTABGOODSFRAGMENTNO = 127;

  /**
   * LAYOUTNONETWORK 128 and LAYOUTNONETWORK2 129 come from layout_no_network and
   * layout_no_network_2; the doubled "LAYOUT" comes from the layout name starting with layout_.
   */
  private static final int LAYOUT_LAYOUTNONETWORK = 128;

  private static final int LAYOUT_LAYOUTNONETWORK2 = 129;

  private static final int LAYOUT_POPUPRODUCTSELECT = 130;

  private static final int LAYOUT_PTDIALOGL = 131;

  /**
   * 132 is the highest local number, equal to the capacity passed to INTERNAL_LAYOUT_ID_LOOKUP and
   * to InnerLayoutIdLookup's HashMap, so both hold every entry at their initial size.
   */
  private static final int LAYOUT_TOPLINEITEM2 = 132;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ numbers 1 to 132. An initial
   * capacity of 132 lets the 132 puts below fill it without growing the backing arrays.
   * SparseIntArray keeps its keys sorted and searches them by binary search, so a lookup takes
   * about eight comparisons for 132 keys.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(132);

  static {
    // The static block runs once when the class is initialized, which happens before any method
    // here can read the table, so getDataBinder never sees a partly filled lookup. Example: this
    // put makes R.layout.acitivity_common_good look up 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acitivity_common_good, LAYOUT_ACITIVITYCOMMONGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_bank, LAYOUT_ACTIVITYADDBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_list, LAYOUT_ACTIVITYADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance, LAYOUT_ACTIVITYBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_list, LAYOUT_ACTIVITYBANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_box_cash_register, LAYOUT_ACTIVITYBOXCASHREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_order, LAYOUT_ACTIVITYCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_content_details, LAYOUT_ACTIVITYCONTENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_list, LAYOUT_ACTIVITYCOUPONLIST);
    // activity_coupon_list2 maps to 10. SparseIntArray.put replaces the value for an existing key,
    // so if two puts named the same layout only the later number would survive.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_list2, LAYOUT_ACTIVITYCOUPONLIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_order_details, LAYOUT_ACTIVITYCOUPONORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dengji_dialog, LAYOUT_ACTIVITYDENGJIDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pay_password, LAYOUT_ACTIVITYFORGETPAYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgotpwd, LAYOUT_ACTIVITYFORGOTPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment, LAYOUT_ACTIVITYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_good_detail, LAYOUT_ACTIVITYGOODDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_good_list, LAYOUT_ACTIVITYHOMEGOODLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_message, LAYOUT_ACTIVITYHOMEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_module_lis, LAYOUT_ACTIVITYHOMEMODULELIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_search, LAYOUT_ACTIVITYHOMESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_search_end, LAYOUT_ACTIVITYHOMESEARCHEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_noyzm, LAYOUT_ACTIVITYLOGINNOYZM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lottery_main, LAYOUT_ACTIVITYLOTTERYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lottery_type, LAYOUT_ACTIVITYLOTTERYTYPE);
    // With this entry a call for R.layout.activity_main receives 27, which selects the
    // ActivityMainBindingImpl case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_may_goods, LAYOUT_ACTIVITYMAYGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_details, LAYOUT_ACTIVITYMESSAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_collection, LAYOUT_ACTIVITYMYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_address, LAYOUT_ACTIVITYNEWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_user_dialog, LAYOUT_ACTIVITYNEWUSERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_user_dialog2, LAYOUT_ACTIVITYNEWUSERDIALOG2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_user_dialog3, LAYOUT_ACTIVITYNEWUSERDIALOG3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_one, LAYOUT_ACTIVITYONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_end, LAYOUT_ACTIVITYPAYEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_order, LAYOUT_ACTIVITYPAYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_details, LAYOUT_ACTIVITYREFUNDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request_refund, LAYOUT_ACTIVITYREQUESTREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_pay_password, LAYOUT_ACTIVITYSETTINGPAYPASSWORD);
    // activity_sig_in maps to 45; the layout name, the constant SIGIN and the tag
    // "layout/activity_sig_in_0" must line up for its case to succeed.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sig_in, LAYOUT_ACTIVITYSIGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tab, LAYOUT_ACTIVITYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_head, LAYOUT_ACTIVITYUSERHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_nick, LAYOUT_ACTIVITYUSERNICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_version, LAYOUT_ACTIVITYVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_logistics, LAYOUT_ACTIVITYVIEWLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xrecyclerview, LAYOUT_ACTIVITYXRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_toolbar, LAYOUT_BASETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_toolbar_white, LAYOUT_BASETOOLBARWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_imagev_code, LAYOUT_DIALOGIMAGEVCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_imagev_code2, LAYOUT_DIALOGIMAGEVCODE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_coupon_list_view, LAYOUT_EMPTYCOUPONLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_order_list, LAYOUT_EMPTYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_telephone_motes, LAYOUT_EMPTYTELEPHONEMOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_wish, LAYOUT_EMPTYWISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.foot_call_details_list, LAYOUT_FOOTCALLDETAILSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_details_list, LAYOUT_FRAGMENTCALLDETAILSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classify_2, LAYOUT_FRAGMENTCLASSIFY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_orders, LAYOUT_FRAGMENTCOUPONORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goods_list, LAYOUT_FRAGMENTGOODSLIST);
    // fragment_home_2 maps to 65, and case 65 expects the tag "layout/fragment_home_2_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_2, LAYOUT_FRAGMENTHOME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_goods, LAYOUT_FRAGMENTHOMEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_lottery, LAYOUT_FRAGMENTHOMELOTTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_message, LAYOUT_FRAGMENTHOMEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_my_lottery, LAYOUT_FRAGMENTHOMEMYLOTTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_selected, LAYOUT_FRAGMENTHOMESELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_wish_list, LAYOUT_FRAGMENTHOMEWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_znew, LAYOUT_FRAGMENTHOMEZNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_code, LAYOUT_FRAGMENTINPUTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lottery_sort_goods_list, LAYOUT_FRAGMENTLOTTERYSORTGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    // fragment_me_2 maps to 76, right after fragment_me at 75; the two puts hold separate keys, so
    // neither replaces the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me_2, LAYOUT_FRAGMENTME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ms_list, LAYOUT_FRAGMENTMSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registered, LAYOUT_FRAGMENTREGISTERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reward, LAYOUT_FRAGMENTREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sort_goods_list, LAYOUT_FRAGMENTSORTGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_goods, LAYOUT_FRAGMENTTABGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_telephone, LAYOUT_FRAGMENTTELEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_telephone_book, LAYOUT_FRAGMENTTELEPHONEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_telephone_call, LAYOUT_FRAGMENTTELEPHONECALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_telephone_motes, LAYOUT_FRAGMENTTELEPHONEMOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_activity_good_detail, LAYOUT_HEADACTIVITYGOODDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_pay_end, LAYOUT_HEADPAYEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_pay_end_2, LAYOUT_HEADPAYEND2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank_pay_type, LAYOUT_ITEMBANKPAYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buy_call_card_dan_list, LAYOUT_ITEMBUYCALLCARDDANLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_one, LAYOUT_ITEMCATEGORYONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_content, LAYOUT_ITEMCLASSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_coupon, LAYOUT_ITEMCLASSCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_hb_list, LAYOUT_ITEMDIALOGHBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good_fav_empty, LAYOUT_ITEMGOODFAVEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good_pug_empty, LAYOUT_ITEMGOODPUGEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_adapter_foor, LAYOUT_ITEMHOMEADAPTERFOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_fragment_goods, LAYOUT_ITEMHOMEFRAGMENTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_fragment_ms_tab, LAYOUT_ITEMHOMEFRAGMENTMSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_fragment_selected, LAYOUT_ITEMHOMEFRAGMENTSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_fragment_znew, LAYOUT_ITEMHOMEFRAGMENTZNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_fragment_zx, LAYOUT_ITEMHOMEFRAGMENTZX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_hot, LAYOUT_ITEMHOMEHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_message, LAYOUT_ITEMHOMEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_message_heard, LAYOUT_ITEMHOMEMESSAGEHEARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_module_list, LAYOUT_ITEMHOMEMODULELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_module_list_goods, LAYOUT_ITEMHOMEMODULELISTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_module_list_goods_area, LAYOUT_ITEMHOMEMODULELISTGOODSAREA);
    // item_home_provider_10_5 maps to 111, whose case builds ItemHomeProvider105BindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_provider_10_5, LAYOUT_ITEMHOMEPROVIDER105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_provider_13_banner_adapter, LAYOUT_ITEMHOMEPROVIDER13BANNERADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_provider_4_banner_adapter, LAYOUT_ITEMHOMEPROVIDER4BANNERADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_provider_adapter_1_3, LAYOUT_ITEMHOMEPROVIDERADAPTER13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_fragment_function, LAYOUT_ITEMMEFRAGMENTFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ms_tab_goods_activity, LAYOUT_ITEMMSTABGOODSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_style, LAYOUT_ITEMPAYSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pt_tab_goods_activity, LAYOUT_ITEMPTTABGOODSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reward, LAYOUT_ITEMREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reward_no, LAYOUT_ITEMREWARDNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_goods_list, LAYOUT_ITEMSEARCHGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_his_binder, LAYOUT_ITEMSEARCHHISBINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_hot_binder, LAYOUT_ITEMSEARCHHOTBINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_cart, LAYOUT_ITEMSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_goods_fragment, LAYOUT_ITEMTABGOODSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_goods_fragment_no, LAYOUT_ITEMTABGOODSFRAGMENTNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_network, LAYOUT_LAYOUTNONETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_network_2, LAYOUT_LAYOUTNONETWORK2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popu_product_select, LAYOUT_POPUPRODUCTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ptdialogl, LAYOUT_PTDIALOGL);
    // top_line_item2 is the last of the 132 puts, taking 132, the highest local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_line_item2, LAYOUT_TOPLINEITEM2);
  }

  /**
   * Creates the binding for a layout with a single root view. layoutId is mapped to a local
   * number, the root view's tag is required to be non-null, and the matching case compares that
   * tag with the one expected string before constructing the BindingImpl from the same component
   * and view. Returns null only when layoutId is not in the table, because each of the 132 cases
   * returns or throws. Example: R.layout.activity_main gives 27, and a root tagged
   * "layout/activity_main_0" yields an ActivityMainBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gets SparseIntArray's default of 0, which fails the test below and goes
    // straight to return null, leaving the framework free to try another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so a view from a layout this mapper does
      // not own gets null, not an exception, even when it has no tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // This throws a plain RuntimeException, not an IllegalArgumentException, so a caller
        // catching only IllegalArgumentException will not catch the untagged-view case.
        throw new RuntimeException("view must have a tag");
      }
      // Every case block ends in a return or a throw, so control never falls into the next case
      // and never leaves the switch normally once a known number arrives.
      switch(localizedLayoutId) {
        // The string literal sits on the left of equals, so the call cannot fail on the tag. A tag
        // that is not a String, such as an Integer, is just unequal and reaches the throw.
        case  LAYOUT_ACITIVITYCOMMONGOOD: {
          if ("layout/acitivity_common_good_0".equals(tag)) {
            return new AcitivityCommonGoodBindingImpl(component, view);
          }
          // The message concatenates the tag, which calls its toString, so the received value
          // appears in the exception text; the tag is already known to be non-null here.
          throw new IllegalArgumentException("The tag for acitivity_common_good is invalid. Received: " + tag);
        }
        // Traced: R.layout.activity_add_bank looks up 2, the tag must be exactly
        // "layout/activity_add_bank_0", and the new ActivityAddBankBindingImpl gets the caller's
        // component and root view unchanged.
        case  LAYOUT_ACTIVITYADDBANK: {
          if ("layout/activity_add_bank_0".equals(tag)) {
            return new ActivityAddBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_bank is invalid. Received: " + tag);
        }
        // The comparison is on whole strings, so "layout/activity_address_list_1" or the same text
        // with different case would both fail and throw.
        case  LAYOUT_ACTIVITYADDRESSLIST: {
          if ("layout/activity_address_list_0".equals(tag)) {
            return new ActivityAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALANCE: {
          if ("layout/activity_balance_0".equals(tag)) {
            return new ActivityBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANKLIST: {
          if ("layout/activity_bank_list_0".equals(tag)) {
            return new ActivityBankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_list is invalid. Received: " + tag);
        }
        // Local number 6 lands here; any tag other than "layout/activity_box_cash_register_0"
        // throws instead of trying a different binding class.
        case  LAYOUT_ACTIVITYBOXCASHREGISTER: {
          if ("layout/activity_box_cash_register_0".equals(tag)) {
            return new ActivityBoxCashRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_box_cash_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMORDER: {
          if ("layout/activity_confirm_order_0".equals(tag)) {
            return new ActivityConfirmOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTENTDETAILS: {
          if ("layout/activity_content_details_0".equals(tag)) {
            return new ActivityContentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_content_details is invalid. Received: " + tag);
        }
        // The coupon_list and coupon_list2 tags differ only by the 2. A view inflated from
        // activity_coupon_list2 but passed with the id of activity_coupon_list reaches this case
        // and throws, because equals does not match prefixes.
        case  LAYOUT_ACTIVITYCOUPONLIST: {
          if ("layout/activity_coupon_list_0".equals(tag)) {
            return new ActivityCouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_list is invalid. Received: " + tag);
        }
        // The reverse mix-up also throws: a root tagged "layout/activity_coupon_list_0" arriving
        // with the list2 id fails here, since the expected string carries "list2_0".
        case  LAYOUT_ACTIVITYCOUPONLIST2: {
          if ("layout/activity_coupon_list2_0".equals(tag)) {
            return new ActivityCouponList2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_list2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONORDERDETAILS: {
          if ("layout/activity_coupon_order_details_0".equals(tag)) {
            return new ActivityCouponOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_order_details is invalid. Received: " + tag);
        }
        // Value 12 arrives here; success needs the tag "layout/activity_dengji_dialog_0" on the
        // root view.
        case  LAYOUT_ACTIVITYDENGJIDIALOG: {
          if ("layout/activity_dengji_dialog_0".equals(tag)) {
            return new ActivityDengjiDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dengji_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPAYPASSWORD: {
          if ("layout/activity_forget_pay_password_0".equals(tag)) {
            return new ActivityForgetPayPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_pay_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPWD: {
          if ("layout/activity_forgotpwd_0".equals(tag)) {
            return new ActivityForgotpwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgotpwd is invalid. Received: " + tag);
        }
        // Layout activity_fragment lands on 16, and the tag check guards the
        // ActivityFragmentBindingImpl constructor from a view built from some other layout.
        case  LAYOUT_ACTIVITYFRAGMENT: {
          if ("layout/activity_fragment_0".equals(tag)) {
            return new ActivityFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODDETAIL: {
          if ("layout/activity_good_detail_0".equals(tag)) {
            return new ActivityGoodDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_good_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEGOODLIST: {
          if ("layout/activity_home_good_list_0".equals(tag)) {
            return new ActivityHomeGoodListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_good_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEMESSAGE: {
          if ("layout/activity_home_message_0".equals(tag)) {
            return new ActivityHomeMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_message is invalid. Received: " + tag);
        }
        // The expected tag uses the layout's own spelling ending in "lis_0"; a tag ending in
        // "list_0" throws here.
        case  LAYOUT_ACTIVITYHOMEMODULELIS: {
          if ("layout/activity_home_module_lis_0".equals(tag)) {
            return new ActivityHomeModuleLisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_module_lis is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMESEARCH: {
          if ("layout/activity_home_search_0".equals(tag)) {
            return new ActivityHomeSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMESEARCHEND: {
          if ("layout/activity_home_search_end_0".equals(tag)) {
            return new ActivityHomeSearchEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_search_end is invalid. Received: " + tag);
        }
        // Only "layout/activity_login_0" passes. A root from activity_login_noyzm carries
        // "layout/activity_login_noyzm_0" and would throw here if paired with the plain login id.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Number 24 is handled separately from login's 23, so the two login layouts produce
        // different binding classes even though their names share a prefix.
        case  LAYOUT_ACTIVITYLOGINNOYZM: {
          if ("layout/activity_login_noyzm_0".equals(tag)) {
            return new ActivityLoginNoyzmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_noyzm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOTTERYMAIN: {
          if ("layout/activity_lottery_main_0".equals(tag)) {
            return new ActivityLotteryMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lottery_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOTTERYTYPE: {
          if ("layout/activity_lottery_type_0".equals(tag)) {
            return new ActivityLotteryTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lottery_type is invalid. Received: " + tag);
        }
        // The case used in the method's traced example: 27 in, tag "layout/activity_main_0"
        // checked, ActivityMainBindingImpl out.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAYGOODS: {
          if ("layout/activity_may_goods_0".equals(tag)) {
            return new ActivityMayGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_may_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEDETAILS: {
          if ("layout/activity_message_details_0".equals(tag)) {
            return new ActivityMessageDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGELIST: {
          if ("layout/activity_message_list_0".equals(tag)) {
            return new ActivityMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOLLECTION: {
          if ("layout/activity_my_collection_0".equals(tag)) {
            return new ActivityMyCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWADDRESS: {
          if ("layout/activity_new_address_0".equals(tag)) {
            return new ActivityNewAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_address is invalid. Received: " + tag);
        }
        // The first of three dialog cases, 33, 34 and 35; each tests its own tag, so a root from
        // activity_new_user_dialog2 paired with this id throws.
        case  LAYOUT_ACTIVITYNEWUSERDIALOG: {
          if ("layout/activity_new_user_dialog_0".equals(tag)) {
            return new ActivityNewUserDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_user_dialog is invalid. Received: " + tag);
        }
        // The expected tag puts the digit before the suffix, "dialog2_0", matching the layout name
        // activity_new_user_dialog2.
        case  LAYOUT_ACTIVITYNEWUSERDIALOG2: {
          if ("layout/activity_new_user_dialog2_0".equals(tag)) {
            return new ActivityNewUserDialog2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_user_dialog2 is invalid. Received: " + tag);
        }
        // Number 35 builds ActivityNewUserDialog3BindingImpl when the root is tagged
        // "layout/activity_new_user_dialog3_0".
        case  LAYOUT_ACTIVITYNEWUSERDIALOG3: {
          if ("layout/activity_new_user_dialog3_0".equals(tag)) {
            return new ActivityNewUserDialog3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_user_dialog3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONE: {
          if ("layout/activity_one_0".equals(tag)) {
            return new ActivityOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAILS: {
          if ("layout/activity_order_details_0".equals(tag)) {
            return new ActivityOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
        }
        // Number 38; the root must be tagged "layout/activity_pay_end_0", which is separate from
        // the head_pay_end tags handled at 89 and 90.
        case  LAYOUT_ACTIVITYPAYEND: {
          if ("layout/activity_pay_end_0".equals(tag)) {
            return new ActivityPayEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_end is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYORDER: {
          if ("layout/activity_pay_order_0".equals(tag)) {
            return new ActivityPayOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFUNDDETAILS: {
          if ("layout/activity_refund_details_0".equals(tag)) {
            return new ActivityRefundDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREQUESTREFUND: {
          if ("layout/activity_request_refund_0".equals(tag)) {
            return new ActivityRequestRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_request_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGPAYPASSWORD: {
          if ("layout/activity_setting_pay_password_0".equals(tag)) {
            return new ActivitySettingPayPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_pay_password is invalid. Received: " + tag);
        }
        // The tag is "layout/activity_sig_in_0" with the underscore kept, while the constant reads
        // SIGIN; the string is what decides the match.
        case  LAYOUT_ACTIVITYSIGIN: {
          if ("layout/activity_sig_in_0".equals(tag)) {
            return new ActivitySigInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sig_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAB: {
          if ("layout/activity_tab_0".equals(tag)) {
            return new ActivityTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERHEAD: {
          if ("layout/activity_user_head_0".equals(tag)) {
            return new ActivityUserHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERNICK: {
          if ("layout/activity_user_nick_0".equals(tag)) {
            return new ActivityUserNickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_nick is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERSION: {
          if ("layout/activity_version_0".equals(tag)) {
            return new ActivityVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_version is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWLOGISTICS: {
          if ("layout/activity_view_logistics_0".equals(tag)) {
            return new ActivityViewLogisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_logistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXRECYCLERVIEW: {
          if ("layout/activity_xrecyclerview_0".equals(tag)) {
            return new ActivityXrecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xrecyclerview is invalid. Received: " + tag);
        }
        // BASETOOLBAR accepts only "layout/base_toolbar_0"; the white variant's tag differs, so
        // each toolbar layout maps to its own class.
        case  LAYOUT_BASETOOLBAR: {
          if ("layout/base_toolbar_0".equals(tag)) {
            return new BaseToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_toolbar is invalid. Received: " + tag);
        }
        // Number 53 requires "layout/base_toolbar_white_0"; passing the plain toolbar's root with
        // this id throws.
        case  LAYOUT_BASETOOLBARWHITE: {
          if ("layout/base_toolbar_white_0".equals(tag)) {
            return new BaseToolbarWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_toolbar_white is invalid. Received: " + tag);
        }
        // dialog_imagev_code at 54 and dialog_imagev_code2 at 55 are told apart purely by the full
        // tag string.
        case  LAYOUT_DIALOGIMAGEVCODE: {
          if ("layout/dialog_imagev_code_0".equals(tag)) {
            return new DialogImagevCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_imagev_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMAGEVCODE2: {
          if ("layout/dialog_imagev_code2_0".equals(tag)) {
            return new DialogImagevCode2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_imagev_code2 is invalid. Received: " + tag);
        }
        // Number 56 builds EmptyCouponListViewBindingImpl; like every case it receives the root
        // view itself, not a child.
        case  LAYOUT_EMPTYCOUPONLISTVIEW: {
          if ("layout/empty_coupon_list_view_0".equals(tag)) {
            return new EmptyCouponListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_coupon_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYORDERLIST: {
          if ("layout/empty_order_list_0".equals(tag)) {
            return new EmptyOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYTELEPHONEMOTES: {
          if ("layout/empty_telephone_motes_0".equals(tag)) {
            return new EmptyTelephoneMotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_telephone_motes is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYWISH: {
          if ("layout/empty_wish_0".equals(tag)) {
            return new EmptyWishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_wish is invalid. Received: " + tag);
        }
        // Number 60 expects "layout/foot_call_details_list_0", separate from
        // fragment_call_details_list at 61.
        case  LAYOUT_FOOTCALLDETAILSLIST: {
          if ("layout/foot_call_details_list_0".equals(tag)) {
            return new FootCallDetailsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for foot_call_details_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALLDETAILSLIST: {
          if ("layout/fragment_call_details_list_0".equals(tag)) {
            return new FragmentCallDetailsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_call_details_list is invalid. Received: " + tag);
        }
        // For fragment_classify_2 the tag is "layout/fragment_classify_2_0", the layout name
        // followed by "_0", even though the name already ends in a digit.
        case  LAYOUT_FRAGMENTCLASSIFY2: {
          if ("layout/fragment_classify_2_0".equals(tag)) {
            return new FragmentClassify2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_classify_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPONORDERS: {
          if ("layout/fragment_coupon_orders_0".equals(tag)) {
            return new FragmentCouponOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOODSLIST: {
          if ("layout/fragment_goods_list_0".equals(tag)) {
            return new FragmentGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goods_list is invalid. Received: " + tag);
        }
        // Number 65 expects "layout/fragment_home_2_0"; FragmentHome2BindingImpl is built only
        // when that exact string is present.
        case  LAYOUT_FRAGMENTHOME2: {
          if ("layout/fragment_home_2_0".equals(tag)) {
            return new FragmentHome2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEGOODS: {
          if ("layout/fragment_home_goods_0".equals(tag)) {
            return new FragmentHomeGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMELOTTERY: {
          if ("layout/fragment_home_lottery_0".equals(tag)) {
            return new FragmentHomeLotteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_lottery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEMESSAGE: {
          if ("layout/fragment_home_message_0".equals(tag)) {
            return new FragmentHomeMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEMYLOTTERY: {
          if ("layout/fragment_home_my_lottery_0".equals(tag)) {
            return new FragmentHomeMyLotteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_my_lottery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMESELECTED: {
          if ("layout/fragment_home_selected_0".equals(tag)) {
            return new FragmentHomeSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEWISHLIST: {
          if ("layout/fragment_home_wish_list_0".equals(tag)) {
            return new FragmentHomeWishListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_wish_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEZNEW: {
          if ("layout/fragment_home_znew_0".equals(tag)) {
            return new FragmentHomeZnewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_znew is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINPUTCODE: {
          if ("layout/fragment_input_code_0".equals(tag)) {
            return new FragmentInputCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_input_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOTTERYSORTGOODSLIST: {
          if ("layout/fragment_lottery_sort_goods_list_0".equals(tag)) {
            return new FragmentLotterySortGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lottery_sort_goods_list is invalid. Received: " + tag);
        }
        // fragment_me at 75 expects "layout/fragment_me_0"; a root from fragment_me_2 carries
        // "layout/fragment_me_2_0" and fails here.
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        // Number 76 expects "layout/fragment_me_2_0" and builds FragmentMe2BindingImpl.
        case  LAYOUT_FRAGMENTME2: {
          if ("layout/fragment_me_2_0".equals(tag)) {
            return new FragmentMe2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMSLIST: {
          if ("layout/fragment_ms_list_0".equals(tag)) {
            return new FragmentMsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ms_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERLIST: {
          if ("layout/fragment_order_list_0".equals(tag)) {
            return new FragmentOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERED: {
          if ("layout/fragment_registered_0".equals(tag)) {
            return new FragmentRegisteredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registered is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARD: {
          if ("layout/fragment_reward_0".equals(tag)) {
            return new FragmentRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSORTGOODSLIST: {
          if ("layout/fragment_sort_goods_list_0".equals(tag)) {
            return new FragmentSortGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sort_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABGOODS: {
          if ("layout/fragment_tab_goods_0".equals(tag)) {
            return new FragmentTabGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTELEPHONE: {
          if ("layout/fragment_telephone_0".equals(tag)) {
            return new FragmentTelephoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_telephone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTELEPHONEBOOK: {
          if ("layout/fragment_telephone_book_0".equals(tag)) {
            return new FragmentTelephoneBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_telephone_book is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTELEPHONECALL: {
          if ("layout/fragment_telephone_call_0".equals(tag)) {
            return new FragmentTelephoneCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_telephone_call is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTELEPHONEMOTES: {
          if ("layout/fragment_telephone_motes_0".equals(tag)) {
            return new FragmentTelephoneMotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_telephone_motes is invalid. Received: " + tag);
        }
        // Number 87; the root must be tagged "layout/fragment_web_view_0" before
        // FragmentWebViewBindingImpl is built.
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new FragmentWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADACTIVITYGOODDETAIL: {
          if ("layout/head_activity_good_detail_0".equals(tag)) {
            return new HeadActivityGoodDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for head_activity_good_detail is invalid. Received: " + tag);
        }
        // head_pay_end at 89 and head_pay_end_2 at 90 each demand their own tag, so neither
        // binding is built from the other's view.
        case  LAYOUT_HEADPAYEND: {
          if ("layout/head_pay_end_0".equals(tag)) {
            return new HeadPayEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for head_pay_end is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADPAYEND2: {
          if ("layout/head_pay_end_2_0".equals(tag)) {
            return new HeadPayEnd2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for head_pay_end_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANKPAYTYPE: {
          if ("layout/item_bank_pay_type_0".equals(tag)) {
            return new ItemBankPayTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bank_pay_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUYCALLCARDDANLIST: {
          if ("layout/item_buy_call_card_dan_list_0".equals(tag)) {
            return new ItemBuyCallCardDanListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buy_call_card_dan_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYONE: {
          if ("layout/item_category_one_0".equals(tag)) {
            return new ItemCategoryOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSCONTENT: {
          if ("layout/item_class_content_0".equals(tag)) {
            return new ItemClassContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_class_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSCOUPON: {
          if ("layout/item_class_coupon_0".equals(tag)) {
            return new ItemClassCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_class_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGHBLIST: {
          if ("layout/item_dialog_hb_list_0".equals(tag)) {
            return new ItemDialogHbListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_hb_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODFAVEMPTY: {
          if ("layout/item_good_fav_empty_0".equals(tag)) {
            return new ItemGoodFavEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good_fav_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODPUGEMPTY: {
          if ("layout/item_good_pug_empty_0".equals(tag)) {
            return new ItemGoodPugEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good_pug_empty is invalid. Received: " + tag);
        }
        // The name ends in "foor" as written, and the expected tag
        // "layout/item_home_adapter_foor_0" must match that spelling.
        case  LAYOUT_ITEMHOMEADAPTERFOOR: {
          if ("layout/item_home_adapter_foor_0".equals(tag)) {
            return new ItemHomeAdapterFoorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_adapter_foor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEFRAGMENTGOODS: {
          if ("layout/item_home_fragment_goods_0".equals(tag)) {
            return new ItemHomeFragmentGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_fragment_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEFRAGMENTMSTAB: {
          if ("layout/item_home_fragment_ms_tab_0".equals(tag)) {
            return new ItemHomeFragmentMsTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_fragment_ms_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEFRAGMENTSELECTED: {
          if ("layout/item_home_fragment_selected_0".equals(tag)) {
            return new ItemHomeFragmentSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_fragment_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEFRAGMENTZNEW: {
          if ("layout/item_home_fragment_znew_0".equals(tag)) {
            return new ItemHomeFragmentZnewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_fragment_znew is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEFRAGMENTZX: {
          if ("layout/item_home_fragment_zx_0".equals(tag)) {
            return new ItemHomeFragmentZxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_fragment_zx is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEHOT: {
          if ("layout/item_home_hot_0".equals(tag)) {
            return new ItemHomeHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMESSAGE: {
          if ("layout/item_home_message_0".equals(tag)) {
            return new ItemHomeMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_message is invalid. Received: " + tag);
        }
        // Number 107 keeps the spelling "heard" in the tag, "layout/item_home_message_heard_0",
        // next to item_home_message at 106.
        case  LAYOUT_ITEMHOMEMESSAGEHEARD: {
          if ("layout/item_home_message_heard_0".equals(tag)) {
            return new ItemHomeMessageHeardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_message_heard is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMODULELIST: {
          if ("layout/item_home_module_list_0".equals(tag)) {
            return new ItemHomeModuleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_module_list is invalid. Received: " + tag);
        }
        // Number 109 requires "layout/item_home_module_list_goods_0"; the goods_area tag at 110 is
        // longer and fails equals here.
        case  LAYOUT_ITEMHOMEMODULELISTGOODS: {
          if ("layout/item_home_module_list_goods_0".equals(tag)) {
            return new ItemHomeModuleListGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_module_list_goods is invalid. Received: " + tag);
        }
        // Number 110 builds ItemHomeModuleListGoodsAreaBindingImpl only for a root tagged
        // "layout/item_home_module_list_goods_area_0".
        case  LAYOUT_ITEMHOMEMODULELISTGOODSAREA: {
          if ("layout/item_home_module_list_goods_area_0".equals(tag)) {
            return new ItemHomeModuleListGoodsAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_module_list_goods_area is invalid. Received: " + tag);
        }
        // Number 111 expects "layout/item_home_provider_10_5_0", the layout name with "_0"
        // appended after its last digit group.
        case  LAYOUT_ITEMHOMEPROVIDER105: {
          if ("layout/item_home_provider_10_5_0".equals(tag)) {
            return new ItemHomeProvider105BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_provider_10_5 is invalid. Received: " + tag);
        }
        // Number 112 belongs to item_home_provider_13_banner_adapter, whose tag differs from the
        // 4_banner_adapter case at 113 by the digit group.
        case  LAYOUT_ITEMHOMEPROVIDER13BANNERADAPTER: {
          if ("layout/item_home_provider_13_banner_adapter_0".equals(tag)) {
            return new ItemHomeProvider13BannerAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_provider_13_banner_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPROVIDER4BANNERADAPTER: {
          if ("layout/item_home_provider_4_banner_adapter_0".equals(tag)) {
            return new ItemHomeProvider4BannerAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_provider_4_banner_adapter is invalid. Received: " + tag);
        }
        // Number 114 expects "layout/item_home_provider_adapter_1_3_0"; the class name folds the
        // digits into ItemHomeProviderAdapter13BindingImpl.
        case  LAYOUT_ITEMHOMEPROVIDERADAPTER13: {
          if ("layout/item_home_provider_adapter_1_3_0".equals(tag)) {
            return new ItemHomeProviderAdapter13BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_provider_adapter_1_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEFRAGMENTFUNCTION: {
          if ("layout/item_me_fragment_function_0".equals(tag)) {
            return new ItemMeFragmentFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_me_fragment_function is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGE: {
          if ("layout/item_message_0".equals(tag)) {
            return new ItemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMSTABGOODSACTIVITY: {
          if ("layout/item_ms_tab_goods_activity_0".equals(tag)) {
            return new ItemMsTabGoodsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ms_tab_goods_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYSTYLE: {
          if ("layout/item_pay_style_0".equals(tag)) {
            return new ItemPayStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_style is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPTTABGOODSACTIVITY: {
          if ("layout/item_pt_tab_goods_activity_0".equals(tag)) {
            return new ItemPtTabGoodsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pt_tab_goods_activity is invalid. Received: " + tag);
        }
        // item_reward at 120 requires "layout/item_reward_0"; a root from item_reward_no fails
        // this check.
        case  LAYOUT_ITEMREWARD: {
          if ("layout/item_reward_0".equals(tag)) {
            return new ItemRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reward is invalid. Received: " + tag);
        }
        // Number 121 builds ItemRewardNoBindingImpl for "layout/item_reward_no_0".
        case  LAYOUT_ITEMREWARDNO: {
          if ("layout/item_reward_no_0".equals(tag)) {
            return new ItemRewardNoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reward_no is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHGOODSLIST: {
          if ("layout/item_search_goods_list_0".equals(tag)) {
            return new ItemSearchGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHISBINDER: {
          if ("layout/item_search_his_binder_0".equals(tag)) {
            return new ItemSearchHisBinderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_his_binder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHOTBINDER: {
          if ("layout/item_search_hot_binder_0".equals(tag)) {
            return new ItemSearchHotBinderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_hot_binder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPPINGCART: {
          if ("layout/item_shopping_cart_0".equals(tag)) {
            return new ItemShoppingCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shopping_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABGOODSFRAGMENT: {
          if ("layout/item_tab_goods_fragment_0".equals(tag)) {
            return new ItemTabGoodsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_goods_fragment is invalid. Received: " + tag);
        }
        // Number 127 is separate from item_tab_goods_fragment at 126; the "_no" tag selects
        // ItemTabGoodsFragmentNoBindingImpl.
        case  LAYOUT_ITEMTABGOODSFRAGMENTNO: {
          if ("layout/item_tab_goods_fragment_no_0".equals(tag)) {
            return new ItemTabGoodsFragmentNoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_goods_fragment_no is invalid. Received: " + tag);
        }
        // Number 128 requires "layout/layout_no_network_0"; layout_no_network_2 at 129 has its own
        // case.
        case  LAYOUT_LAYOUTNONETWORK: {
          if ("layout/layout_no_network_0".equals(tag)) {
            return new LayoutNoNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_network is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNONETWORK2: {
          if ("layout/layout_no_network_2_0".equals(tag)) {
            return new LayoutNoNetwork2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_network_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPRODUCTSELECT: {
          if ("layout/popu_product_select_0".equals(tag)) {
            return new PopuProductSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popu_product_select is invalid. Received: " + tag);
        }
        // Number 131 expects "layout/ptdialogl_0", with the name used exactly as written.
        case  LAYOUT_PTDIALOGL: {
          if ("layout/ptdialogl_0".equals(tag)) {
            return new PtdialoglBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ptdialogl is invalid. Received: " + tag);
        }
        // The last case, 132, matching the last put; beyond it no local number exists in the
        // table.
        case  LAYOUT_TOPLINEITEM2: {
          if ("layout/top_line_item2_0".equals(tag)) {
            return new TopLineItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_line_item2 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout is not in INTERNAL_LAYOUT_ID_LOOKUP, since every known number
    // returns or throws inside the switch.
    return null;
  }

  /**
   * Overload for a layout whose content is given as several root views; only views[0] has its tag
   * checked. A null or empty array returns null before any lookup. For a known layout, an untagged
   * first view throws; a tagged one meets a switch with no cases and the method returns null. An
   * unknown layoutId returns null without reading any tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Testing length before indexing keeps views[0] from throwing ArrayIndexOutOfBoundsException
    // on an empty array; null is also caught first because of the short-circuit ||.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view method, so a value of 0 again means the layout belongs to
    // no entry here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read; the remaining views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id through InnerLayoutIdLookup. Returns
   * 0 for null and for any tag not in the map. Example: "layout/fragment_home_2_0" gives
   * R.layout.fragment_home_2, while "layout/fragment_home_2" without the "_0" suffix is absent and
   * gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key and just miss, returning 0 through the branch below anyway;
    // this early return reaches the same 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // The keys are the same strings the cases in getDataBinder compare against, so a tag accepted
    // there also resolves here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary unboxes only a non-null Integer; unboxing the null from a missed get would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps an integer binding variable id to its name through InnerBrLookup. Example: 4 gives
   * "mViewModel" and 6 gives "viewModel". Ids outside 0 to 6 return null, since SparseArray.get
   * returns null for a missing key, and no range check is made before the lookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Supplies mappers for other modules so the framework can consult them for layouts and binding
   * ids absent from this class. Each call builds a new list with new mapper instances; the
   * capacity of 3 matches the three adds, so the list does not grow.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The first entry is the mapper from androidx's base adapters package, added ahead of the two
    // other library mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second dependency is the mapper of the com.chad.library package, constructed here with
    // no arguments.
    result.add(new com.chad.library.DataBinderMapperImpl());
    // The third dependency is the com.example.baselibrary mapper; the order of adds is the order
    // of the returned list.
    result.add(new com.example.baselibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static table from integer binding variable ids to their names. Its private constructor stops
   * instances, so it is only used through sKeys.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 7 matches the seven puts, keys 0 through 6, so the backing arrays need no growth.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 maps to "_all", kept alongside the named variables so a lookup of 0 also returns a
      // name.
      sKeys.put(0, "_all");
      sKeys.put(1, "bank");
      // "bean" is 2 and "data" is 3; each id names one variable, and a repeated key in a put would
      // replace the earlier name.
      sKeys.put(2, "bean");
      sKeys.put(3, "data");
      // "mViewModel" at 4 and "viewModel" at 6 are distinct keys, so both names coexist and
      // convertBrIdToString returns whichever the id selects.
      sKeys.put(4, "mViewModel");
      sKeys.put(5, "showEmptyView");
      // The highest id, 6; any larger id passed to convertBrIdToString misses and returns null.
      sKeys.put(6, "viewModel");
    }

    private InnerBrLookup() {}
  }

  /**
   * Inverse of the tag checks in getDataBinder: maps each root tag string to its R.layout id for
   * getLayoutId. The private constructor stops instances, leaving only the static map.
   */
  public static class InnerLayoutIdLookup {
    /**
     * new HashMap(132) rounds its table up to 256 buckets with a resize threshold of 192 at the
     * default load factor of 0.75, so the 132 entries below never trigger a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(132);

    static {
      // Each key must be identical to the literal in the matching case of getDataBinder; if the
      // two drifted apart, getLayoutId would return an id whose binding the switch then rejects
      // for its tag.
      sKeys.put("layout/acitivity_common_good_0", R.layout.acitivity_common_good);
      sKeys.put("layout/activity_add_bank_0", R.layout.activity_add_bank);
      sKeys.put("layout/activity_address_list_0", R.layout.activity_address_list);
      sKeys.put("layout/activity_balance_0", R.layout.activity_balance);
      sKeys.put("layout/activity_bank_list_0", R.layout.activity_bank_list);
      sKeys.put("layout/activity_box_cash_register_0", R.layout.activity_box_cash_register);
      sKeys.put("layout/activity_confirm_order_0", R.layout.activity_confirm_order);
      sKeys.put("layout/activity_content_details_0", R.layout.activity_content_details);
      sKeys.put("layout/activity_coupon_list_0", R.layout.activity_coupon_list);
      // "layout/activity_coupon_list2_0" resolves to R.layout.activity_coupon_list2, separate from
      // the activity_coupon_list key on the line before.
      sKeys.put("layout/activity_coupon_list2_0", R.layout.activity_coupon_list2);
      sKeys.put("layout/activity_coupon_order_details_0", R.layout.activity_coupon_order_details);
      sKeys.put("layout/activity_dengji_dialog_0", R.layout.activity_dengji_dialog);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_forget_pay_password_0", R.layout.activity_forget_pay_password);
      sKeys.put("layout/activity_forgotpwd_0", R.layout.activity_forgotpwd);
      sKeys.put("layout/activity_fragment_0", R.layout.activity_fragment);
      sKeys.put("layout/activity_good_detail_0", R.layout.activity_good_detail);
      sKeys.put("layout/activity_home_good_list_0", R.layout.activity_home_good_list);
      sKeys.put("layout/activity_home_message_0", R.layout.activity_home_message);
      // The key uses the layout's spelling, "activity_home_module_lis_0", so getLayoutId returns 0
      // for a tag spelled with "list".
      sKeys.put("layout/activity_home_module_lis_0", R.layout.activity_home_module_lis);
      sKeys.put("layout/activity_home_search_0", R.layout.activity_home_search);
      sKeys.put("layout/activity_home_search_end_0", R.layout.activity_home_search_end);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_noyzm_0", R.layout.activity_login_noyzm);
      sKeys.put("layout/activity_lottery_main_0", R.layout.activity_lottery_main);
      sKeys.put("layout/activity_lottery_type_0", R.layout.activity_lottery_type);
      // "layout/activity_main_0" gives R.layout.activity_main, the same id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 27.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_may_goods_0", R.layout.activity_may_goods);
      sKeys.put("layout/activity_message_details_0", R.layout.activity_message_details);
      sKeys.put("layout/activity_message_list_0", R.layout.activity_message_list);
      sKeys.put("layout/activity_my_collection_0", R.layout.activity_my_collection);
      sKeys.put("layout/activity_new_address_0", R.layout.activity_new_address);
      sKeys.put("layout/activity_new_user_dialog_0", R.layout.activity_new_user_dialog);
      sKeys.put("layout/activity_new_user_dialog2_0", R.layout.activity_new_user_dialog2);
      sKeys.put("layout/activity_new_user_dialog3_0", R.layout.activity_new_user_dialog3);
      sKeys.put("layout/activity_one_0", R.layout.activity_one);
      sKeys.put("layout/activity_order_details_0", R.layout.activity_order_details);
      sKeys.put("layout/activity_pay_end_0", R.layout.activity_pay_end);
      sKeys.put("layout/activity_pay_order_0", R.layout.activity_pay_order);
      sKeys.put("layout/activity_refund_details_0", R.layout.activity_refund_details);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_request_refund_0", R.layout.activity_request_refund);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_setting_pay_password_0", R.layout.activity_setting_pay_password);
      sKeys.put("layout/activity_sig_in_0", R.layout.activity_sig_in);
      sKeys.put("layout/activity_tab_0", R.layout.activity_tab);
      sKeys.put("layout/activity_user_head_0", R.layout.activity_user_head);
      sKeys.put("layout/activity_user_nick_0", R.layout.activity_user_nick);
      sKeys.put("layout/activity_version_0", R.layout.activity_version);
      sKeys.put("layout/activity_view_logistics_0", R.layout.activity_view_logistics);
      sKeys.put("layout/activity_xrecyclerview_0", R.layout.activity_xrecyclerview);
      sKeys.put("layout/base_toolbar_0", R.layout.base_toolbar);
      sKeys.put("layout/base_toolbar_white_0", R.layout.base_toolbar_white);
      sKeys.put("layout/dialog_imagev_code_0", R.layout.dialog_imagev_code);
      sKeys.put("layout/dialog_imagev_code2_0", R.layout.dialog_imagev_code2);
      sKeys.put("layout/empty_coupon_list_view_0", R.layout.empty_coupon_list_view);
      sKeys.put("layout/empty_order_list_0", R.layout.empty_order_list);
      sKeys.put("layout/empty_telephone_motes_0", R.layout.empty_telephone_motes);
      sKeys.put("layout/empty_wish_0", R.layout.empty_wish);
      sKeys.put("layout/foot_call_details_list_0", R.layout.foot_call_details_list);
      sKeys.put("layout/fragment_call_details_list_0", R.layout.fragment_call_details_list);
      // The key "layout/fragment_classify_2_0" adds the "_0" suffix after the layout name's own
      // trailing digit.
      sKeys.put("layout/fragment_classify_2_0", R.layout.fragment_classify_2);
      sKeys.put("layout/fragment_coupon_orders_0", R.layout.fragment_coupon_orders);
      sKeys.put("layout/fragment_goods_list_0", R.layout.fragment_goods_list);
      sKeys.put("layout/fragment_home_2_0", R.layout.fragment_home_2);
      sKeys.put("layout/fragment_home_goods_0", R.layout.fragment_home_goods);
      sKeys.put("layout/fragment_home_lottery_0", R.layout.fragment_home_lottery);
      sKeys.put("layout/fragment_home_message_0", R.layout.fragment_home_message);
      sKeys.put("layout/fragment_home_my_lottery_0", R.layout.fragment_home_my_lottery);
      sKeys.put("layout/fragment_home_selected_0", R.layout.fragment_home_selected);
      sKeys.put("layout/fragment_home_wish_list_0", R.layout.fragment_home_wish_list);
      sKeys.put("layout/fragment_home_znew_0", R.layout.fragment_home_znew);
      sKeys.put("layout/fragment_input_code_0", R.layout.fragment_input_code);
      sKeys.put("layout/fragment_lottery_sort_goods_list_0", R.layout.fragment_lottery_sort_goods_list);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      // "layout/fragment_me_2_0" and "layout/fragment_me_0" are different HashMap keys, so each
      // returns its own R.layout id.
      sKeys.put("layout/fragment_me_2_0", R.layout.fragment_me_2);
      sKeys.put("layout/fragment_ms_list_0", R.layout.fragment_ms_list);
      sKeys.put("layout/fragment_order_list_0", R.layout.fragment_order_list);
      sKeys.put("layout/fragment_registered_0", R.layout.fragment_registered);
      sKeys.put("layout/fragment_reward_0", R.layout.fragment_reward);
      sKeys.put("layout/fragment_sort_goods_list_0", R.layout.fragment_sort_goods_list);
      sKeys.put("layout/fragment_tab_goods_0", R.layout.fragment_tab_goods);
      sKeys.put("layout/fragment_telephone_0", R.layout.fragment_telephone);
      sKeys.put("layout/fragment_telephone_book_0", R.layout.fragment_telephone_book);
      sKeys.put("layout/fragment_telephone_call_0", R.layout.fragment_telephone_call);
      sKeys.put("layout/fragment_telephone_motes_0", R.layout.fragment_telephone_motes);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      sKeys.put("layout/head_activity_good_detail_0", R.layout.head_activity_good_detail);
      sKeys.put("layout/head_pay_end_0", R.layout.head_pay_end);
      sKeys.put("layout/head_pay_end_2_0", R.layout.head_pay_end_2);
      sKeys.put("layout/item_bank_pay_type_0", R.layout.item_bank_pay_type);
      sKeys.put("layout/item_buy_call_card_dan_list_0", R.layout.item_buy_call_card_dan_list);
      sKeys.put("layout/item_category_one_0", R.layout.item_category_one);
      sKeys.put("layout/item_class_content_0", R.layout.item_class_content);
      sKeys.put("layout/item_class_coupon_0", R.layout.item_class_coupon);
      sKeys.put("layout/item_dialog_hb_list_0", R.layout.item_dialog_hb_list);
      sKeys.put("layout/item_good_fav_empty_0", R.layout.item_good_fav_empty);
      sKeys.put("layout/item_good_pug_empty_0", R.layout.item_good_pug_empty);
      sKeys.put("layout/item_home_adapter_foor_0", R.layout.item_home_adapter_foor);
      sKeys.put("layout/item_home_fragment_goods_0", R.layout.item_home_fragment_goods);
      sKeys.put("layout/item_home_fragment_ms_tab_0", R.layout.item_home_fragment_ms_tab);
      sKeys.put("layout/item_home_fragment_selected_0", R.layout.item_home_fragment_selected);
      sKeys.put("layout/item_home_fragment_znew_0", R.layout.item_home_fragment_znew);
      sKeys.put("layout/item_home_fragment_zx_0", R.layout.item_home_fragment_zx);
      sKeys.put("layout/item_home_hot_0", R.layout.item_home_hot);
      sKeys.put("layout/item_home_message_0", R.layout.item_home_message);
      sKeys.put("layout/item_home_message_heard_0", R.layout.item_home_message_heard);
      sKeys.put("layout/item_home_module_list_0", R.layout.item_home_module_list);
      sKeys.put("layout/item_home_module_list_goods_0", R.layout.item_home_module_list_goods);
      // The goods_area key is longer than the goods key above it; HashMap compares whole strings,
      // so neither lookup can return the other's id.
      sKeys.put("layout/item_home_module_list_goods_area_0", R.layout.item_home_module_list_goods_area);
      // "layout/item_home_provider_10_5_0" resolves to R.layout.item_home_provider_10_5, the
      // layout numbered 111 in the switch table.
      sKeys.put("layout/item_home_provider_10_5_0", R.layout.item_home_provider_10_5);
      sKeys.put("layout/item_home_provider_13_banner_adapter_0", R.layout.item_home_provider_13_banner_adapter);
      sKeys.put("layout/item_home_provider_4_banner_adapter_0", R.layout.item_home_provider_4_banner_adapter);
      sKeys.put("layout/item_home_provider_adapter_1_3_0", R.layout.item_home_provider_adapter_1_3);
      sKeys.put("layout/item_me_fragment_function_0", R.layout.item_me_fragment_function);
      sKeys.put("layout/item_message_0", R.layout.item_message);
      sKeys.put("layout/item_ms_tab_goods_activity_0", R.layout.item_ms_tab_goods_activity);
      sKeys.put("layout/item_pay_style_0", R.layout.item_pay_style);
      sKeys.put("layout/item_pt_tab_goods_activity_0", R.layout.item_pt_tab_goods_activity);
      sKeys.put("layout/item_reward_0", R.layout.item_reward);
      sKeys.put("layout/item_reward_no_0", R.layout.item_reward_no);
      sKeys.put("layout/item_search_goods_list_0", R.layout.item_search_goods_list);
      sKeys.put("layout/item_search_his_binder_0", R.layout.item_search_his_binder);
      sKeys.put("layout/item_search_hot_binder_0", R.layout.item_search_hot_binder);
      sKeys.put("layout/item_shopping_cart_0", R.layout.item_shopping_cart);
      sKeys.put("layout/item_tab_goods_fragment_0", R.layout.item_tab_goods_fragment);
      sKeys.put("layout/item_tab_goods_fragment_no_0", R.layout.item_tab_goods_fragment_no);
      sKeys.put("layout/layout_no_network_0", R.layout.layout_no_network);
      sKeys.put("layout/layout_no_network_2_0", R.layout.layout_no_network_2);
      sKeys.put("layout/popu_product_select_0", R.layout.popu_product_select);
      sKeys.put("layout/ptdialogl_0", R.layout.ptdialogl);
      // The last of 132 keys; a layout added elsewhere without an entry here makes getLayoutId
      // return 0 for its tag.
      sKeys.put("layout/top_line_item2_0", R.layout.top_line_item2);
    }

    /**
     * The private constructor makes the class usable only through the static sKeys map.
     */
    private InnerLayoutIdLookup() {}
  }
}
