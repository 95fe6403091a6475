/*
 * Holds the HTTP endpoint addresses the app calls, as public static String fields on an abstract
 * class that is read only through its statics. Most entries are made by appending a route path to
 * URL_WEBSITE, so the service host is set in one place; a few give full literal addresses on other
 * hosts and do not follow it. The fields are static but not final, so each concatenation is not a
 * compile-time constant: it runs once, in declaration order, when the class is first initialized.
 * Reassigning URL_WEBSITE after that leaves every derived field holding the host it was built
 * with. Routes are grouped by feature, mostly under the /yp-resource prefix, with a few under
 * /yp-search-service and /order.
 */
package com.lannoro.yp.api;

/**
 * Declared abstract and given no members other than static fields, so the class cannot be
 * instantiated itself and is used only by naming its fields, for example API.URL_EVENT_LIST; a
 * subclass would inherit the same static fields rather than its own copies.
 */
public abstract class API {
	/**
	 * Full literal address of a JSON file on a separate storage host; like URL_OSS_UPGRADE below
	 * it is not built from URL_WEBSITE, so changing the service host leaves both storage addresses
	 * unchanged.
	 */
	public static String URL_OSS_CARPARK = "http://storage.example/data/car_park.json";
	public static String URL_OSS_UPGRADE = "http://storage.example/data/upgrade.json";

	/**
	 * Base address that every derived field below is built from. It has no trailing slash, and
	 * each derived path starts with "/", so the join gives exactly one slash, e.g. this value plus
	 * "/yp-resource/event/list". A trailing slash here would put "//" into every derived address.
	 * It must stay declared above every field that reads it: moving a derived field above it makes
	 * that initializer an illegal forward reference, which fails to compile.
	 */
	public static String URL_WEBSITE = "https://service.example";
	/**
	 * First of the general /yp-resource routes. The value is built at class initialization, so a
	 * test that swaps URL_WEBSITE must do so before this class is first touched, or the old host
	 * stays in this and every later derived field.
	 */
	public static String URL_INITIAL_DATE = URL_WEBSITE + "/yp-resource/initial-data";
	public static String URL_INDEX_DATA = URL_WEBSITE + "/yp-resource/app-index-data";
	public static String URL_BUSINESS_SEARCH = URL_WEBSITE + "/yp-resource/business/app-search";
	public static String URL_BUSINESS_DETAIL = URL_WEBSITE + "/yp-resource/business/detail";
	public static String URL_EVENT_LIST = URL_WEBSITE + "/yp-resource/event/list";
	public static String URL_EVENT_DETAIL = URL_WEBSITE + "/yp-resource/event/detail";
	/**
	 * Resolves to the same path as URL_ERCHANTS_LIST further down. Both strings are built
	 * separately at runtime, so they compare equal with equals() but are not guaranteed to be the
	 * same object; compare such values with equals(), never ==.
	 */
	public static String URL_PROMOTION_LIST = URL_WEBSITE + "/yp-resource/promotion/list";
	public static String URL_PROMOTION_DETAIL = URL_WEBSITE + "/yp-resource/promotion/detail";
	/**
	 * Promotion list, detail and recommend are separate routes under one promotion stem;
	 * URL_PROMOTION_PURCHASE and URL_THEME_PROMOTION later also sit under this stem with their own
	 * final segments.
	 */
	public static String URL_PROMOTION_RECOMMEND = URL_WEBSITE + "/yp-resource/promotion/recommend";
	public static String URL_THEMATIC_MAP_LIST = URL_WEBSITE + "/yp-resource/thematic-map/list";
	public static String URL_ASSISTANT_DETAIL = URL_WEBSITE + "/yp-resource/assistant/detail";
	public static String URL_ARTICLE_DETAIL = URL_WEBSITE + "/yp-resource/article/detail";
	public static String URL_STATION_LIST = URL_WEBSITE + "/yp-resource/station/list";
	public static String URL_SHUTTLE_ROUTE_LIST = URL_WEBSITE + "/yp-resource/shuttle/route/list";
	public static String URL_WIFI_STATION_LIST = URL_WEBSITE + "/yp-resource/wifi/station/list";
	public static String URL_ADVERTISE_LIST = URL_WEBSITE + "/yp-resource/advertise/list";
	/**
	 * The click route sits beside the advertise list route; URL_advertisesUpdate later is a
	 * different route placed directly under the /yp-resource root, not under /advertise.
	 */
	public static String URL_ADVERTISE_CLICK = URL_WEBSITE + "/yp-resource/advertise/click";

	/**
	 * Uses the /yp-search-service prefix instead of /yp-resource; URL_SuggestPromo below is the
	 * only other field on that prefix, so a change to the search prefix must touch both.
	 */
	public static String URL_SEARCH_SUGGEST = URL_WEBSITE + "/yp-search-service/suggest";

	/**
	 * The three form routes share the /yp-resource/form stem; URL_Form_Business further down is a
	 * fourth route on the same stem.
	 */
	public static String URL_FORM_ADVERTISE = URL_WEBSITE + "/yp-resource/form/advertise";
	public static String URL_FORM_CONTACT = URL_WEBSITE + "/yp-resource/form/contact";
	public static String URL_FORM_CONRRECTION = URL_WEBSITE + "/yp-resource/form/correction";

	/**
	 * Account routes live under /yp-resource/member, except the code sending and verifying pair,
	 * which sit under /yp-resource/notification. The plain login route ends in localLogin,
	 * separate from the OAuth and pre-login routes below.
	 */
	public static String URL_User_Login = URL_WEBSITE + "/yp-resource/member/localLogin";
	public static String URL_AccountLogout = URL_WEBSITE + "/yp-resource/member/accountLogout";
	public static String URL_User_Register = URL_WEBSITE + "/yp-resource/member/register";
	public static String URL_SendCode = URL_WEBSITE + "/yp-resource/notification/sendCode";
	public static String URL_VerifyCode = URL_WEBSITE + "/yp-resource/notification/verifyCode";
	public static String URL_UploadAvatar = URL_WEBSITE + "/yp-resource/member/memberUploadAvatar";
	public static String URL_HeckOAuthID = URL_WEBSITE + "/yp-resource/member/checkOAuthId";
	public static String URL_CheckAccount = URL_WEBSITE + "/yp-resource/member/checkAccount";
	public static String URL_OAuthLogin = URL_WEBSITE + "/yp-resource/member/oAuthLogin";
	/**
	 * Pre-login and token checking are separate routes from both login routes above; each string
	 * only names an address, so the order in which they are called is decided by callers, not by
	 * this class.
	 */
	public static String URL_PreLogin = URL_WEBSITE + "/yp-resource/member/preLogin";
	public static String URL_CheckToken = URL_WEBSITE + "/yp-resource/member/checkToken";
	public static String URL_ModifyAccountPasssword = URL_WEBSITE + "/yp-resource/member/modifyAccountPassword";
	public static String URL_ResetAccountPassword = URL_WEBSITE + "/yp-resource/member/resetAccountPassword";
	public static String URL_ModifyAcount = URL_WEBSITE + "/yp-resource/member/modifyAcount";
	public static String URL_MemberModifyBaseInfo = URL_WEBSITE + "/yp-resource/member/memberModifyBaseInfo";
	public static String URL_Tag = URL_WEBSITE + "/yp-resource/promotion/tag";
	public static String URL_SuggestPromo = URL_WEBSITE + "/yp-search-service/suggestPromo";
	public static String URL_Header = URL_WEBSITE + "/yp-resource/promotion/header";
	public static String URL_Debtor = URL_WEBSITE + "/yp-resource/promotion/debtor";
	/**
	 * Same path as URL_PROMOTION_LIST near the top; changing one string does not change the other,
	 * so a move of that route needs both fields edited if they are to keep pointing at one
	 * address.
	 */
	public static String URL_ERCHANTS_LIST = URL_WEBSITE + "/yp-resource/promotion/list";
	public static String URL_Search = URL_WEBSITE + "/yp-resource/promotion/app-search";
	/**
	 * Ends in behavior/click; URL_interaction_browse_click later ends in behavior/clicks, one
	 * letter longer, and URL_browse_click uses a /browse stem, so these are three distinct server
	 * routes.
	 */
	public static String URL_Behavior_Click = URL_WEBSITE + "/yp-resource/interaction/behavior/click";
	public static String URL_Notificationr_Register = URL_WEBSITE + "/yp-resource/notification/register";
	/**
	 * Ends with "?", so a caller appends the query pairs directly; appending "a=1" gives
	 * ".../coupon/get?a=1", while a caller that adds its own "?" would send "??".
	 * URL_Coupon_Consume below follows the same rule.
	 */
	public static String URL_Coupon = URL_WEBSITE + "/yp-resource/coupon/get?";
	/**
	 * Same path as URL_COUPON_MEMBER_LIST much further down; the two are separate fields that
	 * happen to hold equal strings.
	 */
	public static String URL_CouponList = URL_WEBSITE + "/yp-resource/coupon/member/list";
	public static String URL_Coupon_Detail = URL_WEBSITE + "/yp-resource/coupon/member/detail";
	public static String URL_Coupon_Consume = URL_WEBSITE + "/yp-resource/coupon/consume?";
	public static String URL_Register_Check = URL_WEBSITE + "/yp-resource/business/register/check";
	public static String URL_Register_Upload = URL_WEBSITE + "/yp-resource/business/register/upload";
	public static String URL_Register_UploadStream = URL_WEBSITE + "/yp-resource/business/register/uploadStream";
	public static String URL_Register_Apply = URL_WEBSITE + "/yp-resource/business/register/apply";
	public static String URL_Form_Business = URL_WEBSITE + "/yp-resource/form/business";
	public static String URL_Register_Cancel = URL_WEBSITE + "/yp-resource/business/register/cancel";
	/**
	 * Differs from URL_BUSINESS_SEARCH near the top only in letter case, and Java names are
	 * case-sensitive, so they are two fields with different routes: this one ends in
	 * business/search, the other in business/app-search.
	 */
	public static String URL_Business_Search = URL_WEBSITE + "/yp-resource/business/search";
	public static String URL_BusinessAdminr_list = URL_WEBSITE + "/yp-resource/businessAdmin/list";
	public static String URL_Register_list = URL_WEBSITE + "/yp-resource/business/register/list";
	public static String URL_Register_detail = URL_WEBSITE + "/yp-resource/business/register/detail";
	public static String URL_Recruitment_list = URL_WEBSITE + "/yp-resource/recruitment/admin-list";
	public static String URL_Recruitment_detail = URL_WEBSITE + "/yp-resource/recruitment/detail";
	public static String URL_Recruitment_apply = URL_WEBSITE + "/yp-resource/recruitment/apply";
	public static String URL_Recruitment_cancel = URL_WEBSITE + "/yp-resource/recruitment/cancel";
	public static String URL_Recruitment_publish = URL_WEBSITE + "/yp-resource/recruitment/publish";
	public static String URL_businessLiaisons_list = URL_WEBSITE + "/yp-resource/businessLiaisons/list";
	public static String URL_businessLiaisons_edit = URL_WEBSITE + "/yp-resource/businessLiaisons/edit";
	public static String URL_businessLiaisons_deletes = URL_WEBSITE + "/yp-resource/businessLiaisons/deletes";
	public static String URL_Recruitment_end = URL_WEBSITE + "/yp-resource/recruitment/end";
	public static String URL_Recruitment_search = URL_WEBSITE + "/yp-resource/recruitment/app-search";
	/**
	 * The businessAdmin group below uses the /yp-resource/businessAdmin stem for user, group and
	 * coupon work; URL_businessAdmin_memberList is an exception whose path is under /member, not
	 * /businessAdmin.
	 */
	public static String URL_businessAdmin_initial = URL_WEBSITE + "/yp-resource/businessAdmin/initial-data";
	public static String URL_businessAdmin_userList = URL_WEBSITE + "/yp-resource/businessAdmin/userList";
	public static String URL_businessAdmin_userDetail = URL_WEBSITE + "/yp-resource/businessAdmin/userDetail";
	public static String URL_businessAdmin_userAdd = URL_WEBSITE + "/yp-resource/businessAdmin/userAdd";
	public static String URL_businessAdmin_userDelete = URL_WEBSITE + "/yp-resource/businessAdmin/userDelete";
	public static String URL_businessAdmin_changeGroup = URL_WEBSITE + "/yp-resource/businessAdmin/changeGroup";
	public static String URL_businessAdmin_user = URL_WEBSITE + "/yp-resource/businessAdmin/user-edit";
	/**
	 * Named with the businessAdmin prefix but its path is /yp-resource/member/memberList, so
	 * moving the businessAdmin stem does not move this route.
	 */
	public static String URL_businessAdmin_memberList = URL_WEBSITE + "/yp-resource/member/memberList";
	public static String URL_businessAdmin_userCheck = URL_WEBSITE + "/yp-resource/businessAdmin/userCheck";
	public static String URL_businessAdmin_couponStatisList = URL_WEBSITE + "/yp-resource/businessAdmin/couponStatisList";
	public static String URL_businessAdmin_couponList = URL_WEBSITE + "/yp-resource/businessAdmin/couponList";
	public static String URL_businessAdmin_couponConsume = URL_WEBSITE + "/yp-resource/businessAdmin/couponConsume";
	/**
	 * The two businessMessage routes share a stem of their own, separate from the member message
	 * routes later, which live under /member/message.
	 */
	public static String URL_businessMessage_statis = URL_WEBSITE + "/yp-resource/businessMessage/statis-list";
	public static String URL_businessMessage_list = URL_WEBSITE + "/yp-resource/businessMessage/list";
	public static String URL_announcement_list = URL_WEBSITE + "/yp-resource/announcement/admin-list";
	public static String URL_announcement_apply = URL_WEBSITE + "/yp-resource/announcement/apply";
	public static String URL_announcement_detail = URL_WEBSITE + "/yp-resource/announcement/detail";
	public static String URL_announcement_cancel = URL_WEBSITE + "/yp-resource/announcement/cancel";
	public static String URL_announcement_publish = URL_WEBSITE + "/yp-resource/announcement/publish";
	public static String URL_announcement_model = URL_WEBSITE + "/yp-resource/announcement/model-list";
	public static String URL_announcement_end = URL_WEBSITE + "/yp-resource/announcement/end";
	/**
	 * Promotion admin routes: list uses admin-list while the public promotion list uses plain
	 * list, so the two lists are different addresses even though both are under /promotion.
	 */
	public static String URL_promotion_list = URL_WEBSITE + "/yp-resource/promotion/admin-list";
	public static String URL_promotion_apply = URL_WEBSITE + "/yp-resource/promotion/apply";
	public static String URL_promotion_logo_upload = URL_WEBSITE + "/yp-resource/promotion/logo-upload";
	public static String URL_promotion_photos_upload = URL_WEBSITE + "/yp-resource/promotion/photos-upload";
	public static String URL_promotion_cancel = URL_WEBSITE + "/yp-resource/promotion/cancel";
	public static String URL_promotion_publish = URL_WEBSITE + "/yp-resource/promotion/publish";
	public static String URL_promotion_end = URL_WEBSITE + "/yp-resource/promotion/end";
	/**
	 * The four belongCheck routes share the same final segment under four resources:
	 * business/register, recruitment, announcement and promotion. Only the resource segment
	 * differs.
	 */
	public static String URL_register_belongCheck = URL_WEBSITE + "/yp-resource/business/register/belongCheck";
	public static String URL_recruitment_belongCheck = URL_WEBSITE + "/yp-resource/recruitment/belongCheck";
	public static String URL_announcement_belongCheck = URL_WEBSITE + "/yp-resource/announcement/belongCheck";
	public static String URL_promotion_belongCheck = URL_WEBSITE + "/yp-resource/promotion/belongCheck";
	/**
	 * Browse click and footprint query share the /browse stem; this click route is distinct from
	 * both interaction click routes.
	 */
	public static String URL_browse_click = URL_WEBSITE + "/yp-resource/browse/click";
	public static String URL_browse_queryFootprint = URL_WEBSITE + "/yp-resource/browse/queryFootprint";
	public static String URL_advertisesUpdate = URL_WEBSITE + "/yp-resource/advertisesUpdate";
	/**
	 * Withdraw, delete, cancel, publish and end each exist separately for announcement,
	 * recruitment and promotion; picking a field picks both the resource and the action, so check
	 * both when changing a caller.
	 */
	public static String URL_announcement_withdraw = URL_WEBSITE + "/yp-resource/announcement/withdraw";
	public static String URL_recruitment_withdraw = URL_WEBSITE + "/yp-resource/recruitment/withdraw";
	public static String URL_promotion_withdraw = URL_WEBSITE + "/yp-resource/promotion/withdraw";
	public static String URL_businessAdmin_queryCouponConsume = URL_WEBSITE + "/yp-resource/businessAdmin/queryCouponConsume";

	/**
	 * The Info segment starts with a capital letter in all five routes here. Path comparison in
	 * HTTP addresses is case-sensitive by the URI standard, so the letter case must be kept
	 * exactly as the server route expects.
	 */
	public static String URL_business_Info_detail = URL_WEBSITE + "/yp-resource/business/Info/detail";
	public static String URL_business_apply = URL_WEBSITE + "/yp-resource/business/Info/apply";
	public static String URL_business_uploads = URL_WEBSITE + "/yp-resource/business/Info/uploads";
	public static String URL_business_uploadLogo = URL_WEBSITE + "/yp-resource/business/Info/uploadLogo";
	public static String URL_business_uoldList = URL_WEBSITE + "/yp-resource/business/Info/oldList";

	/**
	 * Card voucher routes use the memberCardVoucher stem; the coupon routes above use /coupon and
	 * are separate addresses.
	 */
	public static String URL_memberCardVoucher_cardVoucherDetail = URL_WEBSITE + "/yp-resource/memberCardVoucher/cardVoucherDetail";
	public static String URL_memberCardVoucher_cardVoucherList = URL_WEBSITE + "/yp-resource/memberCardVoucher/cardVoucherList";
	public static String URL_memberCardVoucher_applyCardVoucher = URL_WEBSITE + "/yp-resource/memberCardVoucher/applyCardVoucher";

	public static String URL_announcement_delete = URL_WEBSITE + "/yp-resource/announcement/delete";
	public static String URL_promotion_delete = URL_WEBSITE + "/yp-resource/promotion/delete";
	public static String URL_recruitment_delete = URL_WEBSITE + "/yp-resource/recruitment/delete";

	/**
	 * Member message routes sit under /member/message, a nested stem, while business collection
	 * routes below sit under /business/collection.
	 */
	public static String URL_member_message_group = URL_WEBSITE + "/yp-resource/member/message/group-list";
	public static String URL_member_message = URL_WEBSITE + "/yp-resource/member/message/message-list";
	public static String URL_business_collection_list = URL_WEBSITE + "/yp-resource/business/collection/list";
	public static String URL_business_collection_apply = URL_WEBSITE + "/yp-resource/business/collection/apply";

	/**
	 * Welfare query uses the /welfare stem; URL_WELFARE_WELFARE later shares that stem, while
	 * URL_WELFARE_GET uses /memberScore/welfare instead.
	 */
	public static String URL_welfare_query = URL_WEBSITE + "/yp-resource/welfare/query";
	public static String URL_INDEX_myAboutList = URL_WEBSITE + "/yp-resource/index-data/myAboutList";
	public static String URL_INDEX_myAboutApply = URL_WEBSITE + "/yp-resource/index-data/myAbout-apply";

	//地图
	public static String URL_MAP_SEARCH = URL_WEBSITE + "/yp-resource/thematic-map/app-search";
	/**
	 * Map routes use the /thematic-map stem with app- prefixed final segments, while the
	 * comprehensive search and detail routes below switch to the /comprehensive stem.
	 */
	public static String URL_MAP_SUGGEST = URL_WEBSITE + "/yp-resource/thematic-map/app-nearby-suggest-search";
	public static String URL_EARBY_SEARCH = URL_WEBSITE + "/yp-resource/thematic-map/app-nearby-search";
	public static String URL_BusDetail = URL_WEBSITE + "/yp-resource/thematic-map/app-busDetail"; //巴士详情
	public static String URL_ShuttleStationDetail = URL_WEBSITE + "/yp-resource/thematic-map/app-shuttleStationDetail"; //穿梭巴站点詳情
	public static String URL_MapArea = URL_WEBSITE + "/yp-resource/thematic-map/app-search-mapArea"; //商圈 寫字樓选中
	public static String URL_HOME_SUGGEST = URL_WEBSITE + "/yp-resource/comprehensive/app-comprehensive-suggest-search";//综合搜索
	public static String URL_building_detail = URL_WEBSITE + "/yp-resource/comprehensive/building-detail"; //写字楼详情
	public static String URL_tardingArea_detail = URL_WEBSITE + "/yp-resource/comprehensive/tradingArea-detail"; //商圈详情
	public static String URL_building_business = URL_WEBSITE + "/yp-resource/comprehensive/app-comprehensive-query-business"; //商圈、写字楼商家查询
	public static String URL_MAP_CURRENCYDETAIL = URL_WEBSITE + "/yp-resource/thematic-map/app-currencyDetail"; //搜索 窗口 不能点商圈 写字楼
	/**
	 * Navigation search is on the /thematic-map stem like the map search above, but has its own
	 * final segment, so it is a separate server route.
	 */
	public static String URL_MAP_NAVI_SEARCH = URL_WEBSITE + "/yp-resource/thematic-map/app-navigation-search"; //UV 搜索
	public static String URL_EVENT_SEARCH = URL_WEBSITE + "/yp-resource/event/app-search";//活动搜索
	public static String URL_RECRUITMENT_WORK = URL_WEBSITE + "/yp-resource/recruitment/position-list";//招聘

	//攻略
	public static String URL_STRATEGY_SEARCH_SUGGEST = URL_WEBSITE + "/yp-resource/strategy/app-search-suggest";
	/**
	 * Strategy routes share the /strategy stem; the discuss like and reply routes add a further
	 * /discuss segment, while discussApply is a single segment with no slash.
	 */
	public static String URL_STRATEGY_SEARCH = URL_WEBSITE + "/yp-resource/strategy/app-search";
	public static String URL_STRATEGY_DETAIL = URL_WEBSITE + "/yp-resource/strategy/detail";
	public static String URL_STRATEGY_LIVE = URL_WEBSITE + "/yp-resource/strategy/discuss/live"; //点赞攻略
	public static String URL_STRATEGY_APPLY = URL_WEBSITE + "/yp-resource/strategy/discussApply"; //反馈
	public static String URL_STRATEGY_USER_REPLY = URL_WEBSITE + "/yp-resource/strategy/discuss/user"; //回复
	public static String URL_STRATEGY_PHOTOS = URL_WEBSITE + "/yp-resource/strategy/photos-uploads"; //文件上传
	public static String URL_STRATEGY_DETAIL_THEME = URL_WEBSITE + "/yp-resource/strategy/srategyTheme-detail"; //攻略专题详情

	//商城
	public static String URL_PURCHASE_GROUP = URL_WEBSITE + "/yp-resource/purchase/service/group";
	/**
	 * Purchase service routes share the /purchase/service stem; later fields add more routes to
	 * the same stem, so the stem appears across several groups of this class, not only here.
	 */
	public static String URL_PURCHASE_SERCICE = URL_WEBSITE + "/yp-resource/purchase/service/server-detail";
	public static String URL_PURCHASE_Detail = URL_WEBSITE + "/yp-resource/purchase/service/detail";
	public static String URL_PURCHASE_RECORD = URL_WEBSITE + "/yp-resource/purchase/service/purchaseList";
	public static String URL_PURCHASE_APPLY = URL_WEBSITE + "/yp-resource/purchase/service/apply";
	public static String URL_ORDER_STATUS = URL_WEBSITE + "/yp-resource/purchase/service/order-type";
	public static String URL_PURCHASE_google = URL_WEBSITE + "/yp-resource/purchase/service/google-setting";
	public static String URL_GOOLE_DATA = URL_WEBSITE + "/yp-resource/purchase/service/setting-date";
	public static String URL_ORDER_DETAIL = URL_WEBSITE + "/yp-resource/purchase/service/order-detail";
	public static String URL_ORDER_APPLY = URL_WEBSITE + "/yp-resource/purchase/service/cancel-apply";
	public static String URL_ORDER_REFUND = URL_WEBSITE + "/yp-resource/purchase/service/refund";
	public static String URL_ORDER_REASON = URL_WEBSITE + "/yp-resource/purchase/service/reason-list";
	public static String URL_ORDER_REASON_TYPE = URL_WEBSITE + "/yp-resource/purchase/service/reason-list-type";
	//赚豆
	public static String URL_SCORE_TASK = URL_WEBSITE + "/yp-resource/memberScore/task-list";
	/**
	 * Score and sign-in routes share the /memberScore stem; URL_TASK_APPLY and URL_SCOREHELP
	 * further down also use it.
	 */
	public static String URL_SIGNIN = URL_WEBSITE + "/yp-resource/memberScore/signIn";
	public static String URL_SCORE_DETAIL = URL_WEBSITE + "/yp-resource/memberScore/score-detail";
	public static String URL_SCORE_SHOP = URL_WEBSITE + "/yp-resource/memberScore/score-shop";
	public static String URL_SCORE_EXCHANGE = URL_WEBSITE + "/yp-resource/memberScore/score-exchange";
	public static String URL_EXCHANGE_LIST = URL_WEBSITE + "/yp-resource/memberScore/exchange-list";
	public static String URL_TASK_RECEIVE = URL_WEBSITE + "/yp-resource/memberScore/task-receive";

	/**
	 * Two order search routes exist side by side; the second ends in -v3. Switching a caller from
	 * one field to the other changes which server route it reaches, not only a version label.
	 */
	public static String URL_ORDER_SEARCH = URL_WEBSITE + "/yp-resource/purchase/service/order-search";
	public static String URL_ORDER_SEARCH3 = URL_WEBSITE + "/yp-resource/purchase/service/order-search-v3";
	public static String URL_TASK_APPLY = URL_WEBSITE + "/yp-resource/memberScore/operaction-apply";
	public static String URL_INVIATATION = URL_WEBSITE + "/yp-resource/memberScore/inviatation-detail"; //邀请码
	public static String URL_EXPOSURE = URL_WEBSITE + "/yp-resource/purchase/service/server-exposure"; //曝光宝
	/**
	 * Report reasons and report apply for strategies sit under /strategy; the house versions later
	 * use the same final segments under /house.
	 */
	public static String URL_RESASONS = URL_WEBSITE + "/yp-resource/strategy/report-resasons"; //举例原因
	public static String URL_RESASONS_APPLY = URL_WEBSITE + "/yp-resource/strategy/report-apply"; //举例
	public static String URL_SCOREHELP = URL_WEBSITE + "/yp-resource/memberScore/score-help"; //緯尔豆帮助
	/**
	 * Share code is a member route, placed under /member rather than /memberScore.
	 */
	public static String URL_SHARECODE = URL_WEBSITE + "/yp-resource/member/share-code";

	//租房模块
	public static String URL_APP_INFO = URL_WEBSITE + "/yp-resource/info/app-info"; //天气
	/**
	 * House routes share the /house stem; URL_BUILDING and URL_HOUSE_COLLECTUION in this group use
	 * other stems, /comprehensive and /business/collection.
	 */
	public static String URL_HOUSE_RECOMMMENDATION = URL_WEBSITE + "/yp-resource/house/recommendation"; //首页推荐
	public static String URL_HOUSE_SEARCH = URL_WEBSITE + "/yp-resource/house/app-search"; //搜索
	public static String URL_HOUSE_DETAIL = URL_WEBSITE + "/yp-resource/house/detail"; //house详情
	public static String URL_HOUSE_DETAIL_LIKE = URL_WEBSITE + "/yp-resource/house/detail-like"; //房源详情 猜你喜欢
	public static String URL_HOUSE_RESASONS = URL_WEBSITE + "/yp-resource/house/report-resasons";
	public static String URL_HOUSE_RESASONS_APPLY = URL_WEBSITE + "/yp-resource/house/report-apply"; //举报
	public static String URL_HOUSE_BUSINESS_SEARCH = URL_WEBSITE + "/yp-resource/house/businessAdmin-list"; //中介查询
	public static String URL_HOUSE_GROUP = URL_WEBSITE + "/yp-resource/house/group";
	public static String URL_HOUSE_TAG = URL_WEBSITE + "/yp-resource/house/tag";
	/**
	 * Part of the house group in this class but its path is under /comprehensive, beside the
	 * building detail route in the map group.
	 */
	public static String URL_BUILDING = URL_WEBSITE + "/yp-resource/comprehensive/app-building-search";
	public static String URL_HOUSE_APPLY = URL_WEBSITE + "/yp-resource/house/apply"; //  新增
	public static String URL_HOUSE_LGOG = URL_WEBSITE + "/yp-resource/house/logo-upload"; //上传gif 图
	public static String URL_HOUSE_PHOTOS = URL_WEBSITE + "/yp-resource/house/photos-uploads"; //上传图片
	public static String URL_HOUSE_PUBLISH = URL_WEBSITE + "/yp-resource/house/publish"; //发布
	public static String URL_HOUSE_DELETE = URL_WEBSITE + "/yp-resource/house/delete"; //下架
	public static String URL_HOUSE_CANCEL = URL_WEBSITE + "/yp-resource/house/cancel"; //取消
	public static String URL_HOUSE_WITHDRAW = URL_WEBSITE + "/yp-resource/house/withdraw"; //撤销
	public static String URL_HOUSE_END = URL_WEBSITE + "/yp-resource/house/end";
	/**
	 * Ends in behavior/clicks with a trailing s, distinct from URL_Behavior_Click, which ends in
	 * behavior/click.
	 */
	public static String URL_interaction_browse_click = URL_WEBSITE + "/yp-resource/interaction/behavior/clicks";
	public static String URL_HOUSE_USER = URL_WEBSITE + "/yp-resource/house/businessMember-list";
	/**
	 * The user-prefixed house routes mirror end, withdraw, cancel, delete and apply from the plain
	 * house routes above under separate final segments; each pair is two server routes.
	 */
	public static String URL_HOUSE_USER_END = URL_WEBSITE + "/yp-resource/house/user-end";
	public static String URL_HOUSE_USER_WITHDRAW = URL_WEBSITE + "/yp-resource/house/user-withdraw";//撤销
	public static String URL_HOUSE_USER_CANCEL = URL_WEBSITE + "/yp-resource/house/user-cancel";//取消
	public static String URL_HOUSE_USER_DELETE = URL_WEBSITE + "/yp-resource/house/user-delete";//删除
	public static String URL_HOUSE_USER_APPLY = URL_WEBSITE + "/yp-resource/house/user-apply";
	/**
	 * A house-group field whose path is under /business/collection, ending in list-type, next to
	 * the plain collection list route.
	 */
	public static String URL_HOUSE_COLLECTUION = URL_WEBSITE + "/yp-resource/business/collection/list-type";
	//展位
	public static String URL_BOOTH_SEARCH = URL_WEBSITE + "/yp-resource/booth/app-search";
	/**
	 * Booth routes use the /booth stem; URL_BOOTH_BUSINESS_REGISTER in this group is under
	 * /business/register instead.
	 */
	public static String URL_BOOTH_DETAIL = URL_WEBSITE + "/yp-resource/booth/detail";
	public static String URL_BOOTH_BUSINBESS = URL_WEBSITE + "/yp-resource/booth/app-search-position-business";
	public static String URL_BOOTH_POS = URL_WEBSITE + "/yp-resource/booth/app-search-position";
	public static String URL_BOOTH_POS_DETAIL = URL_WEBSITE + "/yp-resource/booth/detail-position";
	public static String URL_BOOTH_SCHEDULE = URL_WEBSITE + "/yp-resource/booth/schedule-list";
	public static String URL_BOOTH_PROMOTION = URL_WEBSITE + "/yp-resource/booth/booth-business-promotion-list";
	public static String URL_BOOTH_EVENTS = URL_WEBSITE + "/yp-resource/booth/booth-events";
	public static String URL_BOOTH_PROMOTION_APPLY = URL_WEBSITE + "/yp-resource/booth/booth-business-promotion-apply";
	public static String URL_BOOTH_PROMOTION_SEARCH = URL_WEBSITE + "/yp-resource/booth/booth-promotion-search";
	public static String URL_BOOTH_PROMOTION_END = URL_WEBSITE + "/yp-resource/booth/booth-business-promotion-end";
	public static String URL_BOOTH_BUSINESS_LOGIN = URL_WEBSITE + "/yp-resource/booth/booth-business-login";
	public static String URL_BOOTH_SCHEDULE_DETAIL = URL_WEBSITE + "/yp-resource/booth/booth-schedule-detail";
	public static String URL_BOOTH_QRCODE_DETAIL = URL_WEBSITE + "/yp-resource/booth/booth-qrcode-detail";
	public static String URL_BOOTH_QRCODE = URL_WEBSITE + "/yp-resource/booth/query-position-qrcode";
	public static String URL_BOOTH_PHOTOS = URL_WEBSITE + "/yp-resource/booth/photos-upload";
	/**
	 * Booth manager login and booth business login are two separate routes under /booth, apart
	 * from the member login routes.
	 */
	public static String URL_BOOTH_LOGIN = URL_WEBSITE + "/yp-resource/booth/booth-manager-login";
	public static String URL_BOOTH_MANAGER_BUSINESS = URL_WEBSITE + "/yp-resource/booth/booth-manager-business-search";
	public static String URL_BOOTH_NUMBER = URL_WEBSITE + "/yp-resource/booth/booth-number-category";
	public static String URL_BOOTH_QCODE = URL_WEBSITE + "/yp-resource/booth/app-search-qrcode-position";
	public static String URL_BOOTH_QCODE_ADD = URL_WEBSITE + "/yp-resource/booth/position-qrcode-update";
	/**
	 * Sits in the booth group but its path is under /business/register, with the other business
	 * registration routes.
	 */
	public static String URL_BOOTH_BUSINESS_REGISTER = URL_WEBSITE + "/yp-resource/business/register/booth-business-apply";
	public static String URL_BOOTH_EVENT = URL_WEBSITE + "/yp-resource/booth/booth-business-event-search";
	//红包
	public static String URL_ENVELOPE_LIST = URL_WEBSITE + "/yp-resource/redpocket/list"; //红包列表
	public static String URL_ENVELOPE_MYLIST = URL_WEBSITE + "/yp-resource/redpocket/myList"; //我的红包列表
	/**
	 * The red packet routes use the /redpocket stem; purchase red packet routes elsewhere use
	 * /purchase/service.
	 */
	public static String URL_ENVELOPE_CREATE = URL_WEBSITE + "/yp-resource/redpocket/create"; //编辑 新增
	public static String URL_ENVELOPE_IMG = URL_WEBSITE + "/yp-resource/redpocket/uploadImg"; //封面 上传
	public static String URL_ENVELOPE_DETAIL = URL_WEBSITE + "/yp-resource/redpocket/detail"; //详情
	public static String URL_ENVELOPE_OPEN = URL_WEBSITE + "/yp-resource/redpocket/open"; //抢红包
	public static String URL_ENVELOPE_DELETE = URL_WEBSITE + "/yp-resource/redpocket/delete"; //删除

	//招聘详情主题招聘
	public static String URL_THEME_RECRUITMENT = URL_WEBSITE + "/yp-resource/recruitment/business-recruitments";
	/**
	 * Next to the recruitment route above, this one is under the /promotion stem.
	 */
	public static String URL_THEME_PROMOTION = URL_WEBSITE + "/yp-resource/promotion/business-promotions";
	//商圈 搜索
	public static String URL_BUSINESSADMIN_BUSINESS = URL_WEBSITE + "/yp-resource/businessAdmin/fitBusiness";
	//主题地图 主题传
	public static String URL_THEMTAIC_BUS = URL_WEBSITE + "/yp-resource/thematic-map/businfo-search";
	//领取福利
	public static String URL_WELFARE_GET = URL_WEBSITE + "/yp-resource/memberScore/welfare/score-get";
	//主题地图主题地图、活动 搜索
	public static String URL_THEMATIC_MAP_SEARCH = URL_WEBSITE + "/yp-resource/thematic-map/search";
	//购买服务规则说明
	public static String URL_PURCHASE_SERVICE = URL_WEBSITE + "/yp-resource/purchase/service/purchase-server-promise";
	//下单加密
	public static String URL_PURCHASE_ENCRY_SERVICE = URL_WEBSITE + "/yp-resource/purchase/service/purchaseEncry";
	//弹框红包
	public static String URL_PURCHASE_SERVICE_PACKET = URL_WEBSITE + "/yp-resource/purchase/service/purchase-red-packet";
	//下单引导支付
	public static String URL_PURCHASE_SERVICE_PAYMENT = URL_WEBSITE + "/yp-resource/purchase/service/purchase-payment-list";
	/**
	 * The payment list route and the update payment route share the /purchase/service stem and
	 * differ only in their final segment.
	 */
	public static String URL_PURCHASE_SERVICE_UPDATE_PAYMENT = URL_WEBSITE + "/yp-resource/purchase/service/purchase-updateOrder-payment"; //修改 支付信息
	// 购买 指定
	public static String URL_PROMOTION_PURCHASE = URL_WEBSITE + "/yp-resource/promotion/purchase-recommend-list";
	// 退款
	public static String URL_PURCHASE_REFUND = URL_WEBSITE + "/yp-resource/purchase/service/refund-admin";
	/**
	 * Finance detail, serial, income and today order pages share the /purchase/finance stem,
	 * separate from /purchase/service.
	 */
	public static String URL_PURCHASE_FINANCE_DETAIL = URL_WEBSITE + "/yp-resource/purchase/finance/detail"; //营业详情 订单统计
	public static String URL_PURCHASE_FINANCE_SERIAL = URL_WEBSITE + "/yp-resource/purchase/finance/serial-page"; //营业详情 交易流水
	public static String URL_PURCHASE_FINANCE_INCOME = URL_WEBSITE + "/yp-resource/purchase/finance/income-expenditure-page";
	public static String URL_PURCHASE_COUPON = URL_WEBSITE + "/yp-resource/purchase/service/couponConsume"; //研消券
	public static String URL_PURCHASE_TODAY_ORDER = URL_WEBSITE + "/yp-resource/purchase/finance/today-order-page"; //今日订单
	public static String URL_THEMATIC_PROMOTION = URL_WEBSITE + "/yp-resource/thematic-promotion/app-search"; //特惠商户
	public static String URL_WELFARE_WELFARE = URL_WEBSITE + "/yp-resource/welfare/getWelfare"; //我的福利
	/**
	 * Two routes under the /memberShare stem; URL_MEMBERSHARE below is the other one.
	 */
	public static String URL_PURCHASE_TEAM_PROMORION = URL_WEBSITE + "/yp-resource/memberShare/purchaseTeamPromotion";
	public static String URL_PURCHASE_SETTLEMENT = URL_WEBSITE + "/yp-resource/purchase/service/purchase-user-settlement";
	public static String URL_PURCHASE_DELIVERY = URL_WEBSITE + "/yp-resource/purchase/service/delivery-method-promise"; //快递流程说明
	/**
	 * Receiving address list, apply and delete share the /member stem and its receiving-address
	 * prefix.
	 */
	public static String URL_member_address = URL_WEBSITE + "/yp-resource/member/receiving-address-list"; //收貨地址列表
	public static String URL_member_address_APPLY = URL_WEBSITE + "/yp-resource/member/receiving-address-apply"; //收貨地址新增或編輯
	public static String URL_member_address_delete = URL_WEBSITE + "/yp-resource/member/receiving-address-delete"; //收貨地址刪除
	public static String URL_PURCHASE_DELIVERY_APPLY = URL_WEBSITE + "/yp-resource/purchase/service/delivery-status-apply"; //发货、收货 接口
	public static String URL_MEMBERSHARE = URL_WEBSITE + "/yp-resource/memberShare/givepurchasePromotion"; //邀请好友

	//评价模块
	public static String URL_BUSINESS_DISCUSSAPPLY = URL_WEBSITE + "/yp-resource/business/discussApply";

	/**
	 * Business discuss routes use /business, with live and user under a further /discuss segment;
	 * the admin discuss routes below use /businessAdmin.
	 */
	public static String URL_BUSINESS_DISCUSSLIST = URL_WEBSITE + "/yp-resource/business/discuss-list";
	public static String URL_BUSINESS_DISCUSS_LIVE = URL_WEBSITE + "/yp-resource/business/discuss/live"; //商家
	public static String URL_BUSINESS_DISCUSS_USER = URL_WEBSITE + "/yp-resource/business/discuss/user"; //商家回复
	public static String URL_BUSINESS_DISCUSS_REPLY = URL_WEBSITE + "/yp-resource/business/reply-list"; //查询回复列表

	/**
	 * Transport information route, with the /transInfomation stem spelled as the server expects.
	 */
	public static String URL_TRANS_INFO_MATION = URL_WEBSITE + "/yp-resource/transInfomation/list"; //交通运营信息
	/**
	 * Assemble routes share the /promotionAssemble stem, separate from the /promotion stem above.
	 */
	public static String URL_PROMOTION_ASSEMBLE_DETAIL = URL_WEBSITE + "/yp-resource/promotionAssemble/detail"; //组团中的 优惠信息
	public static String URL_PROMOTION_ASSEMBLE_LIST = URL_WEBSITE + "/yp-resource/promotionAssemble/admin-list"; //优惠表
	public static String URL_PROMOTION_ASSEMBLE_APPLY = URL_WEBSITE + "/yp-resource/promotionAssemble/apply";
	public static String URL_PROMOTION_ASSEMBLE_RECOMMEND = URL_WEBSITE + "/yp-resource/promotionAssemble/recommend-list";
	public static String URL_BUSINESS_SCOPE_GROUP = URL_WEBSITE + "/yp-resource/business/discuss-scope-group";
	public static String URL_BUSINESS_ADMIN_DISCUSS = URL_WEBSITE + "/yp-resource/businessAdmin/discuss-search"; //评论回复 列表
	public static String URL_BUSINESS_ADMIN_DISCUSS_user = URL_WEBSITE + "/yp-resource/businessAdmin/discuss/user"; //商家回复
	public static String URL_BUSINESS_DISCUSS = URL_WEBSITE + "/yp-resource/business/discuss-search";

	/**
	 * Order count is a purchase service route; member count info below is under /member.
	 */
	public static String URL_PURCHASE_ORDER_COUNT = URL_WEBSITE + "/yp-resource/purchase/service/orderCount"; //訂單数量
	public static String URL_MEMBER_COUNT_INFO = URL_WEBSITE + "/yp-resource/member/memberCountInfo";
	public static String URL_PURCHASE_RED_PACKET = URL_WEBSITE + "/yp-resource/purchase/service/purchase-red-packet-business"; //订单 ：卷列表
	/**
	 * Batch coupon get and promotion coupon get share the /coupon stem but take different final
	 * segments.
	 */
	public static String URL_COUPON_BATCHCOUPONGET = URL_WEBSITE + "/yp-resource/coupon/batchCouponGet"; //批量开通
	//领取外部优惠券
	public static String URL_COUPON_PROMOTION = URL_WEBSITE + "/yp-resource/coupon/promotionGet";

	//商城
	public static String URL_GOODS_INDEX = URL_WEBSITE + "/yp-resource/goods/index"; //列表
	/**
	 * Shop routes use /shops, with shopping cart apply and list sharing that stem; goods detail
	 * and its -v2 form use /goods.
	 */
	public static String URL_SHOPS_INDEX = URL_WEBSITE + "/yp-resource/shops/index-detail";
	/**
	 * The goods search ends in -v2 under /shops, while URL_GOODS_SEARCH_V2 below is a different
	 * route under /goods.
	 */
	public static String URL_SHOPS_GOODS_SEARCH = URL_WEBSITE + "/yp-resource/shops/goods-app-search-v2";
	public static String URL_SHOPS_SCANNING_GOODS_SEARCH = URL_WEBSITE + "/yp-resource/shops/goods-scanning-app-search"; //扫码搜索
	public static String URL_GOODS_DETAIL = URL_WEBSITE + "/yp-resource/goods/detail";
	/**
	 * Two detail routes for goods, the plain one and one ending in -v2; they are separate server
	 * routes, not aliases.
	 */
	public static String URL_GOODS_DETAIL_v2 = URL_WEBSITE + "/yp-resource/goods/detail-v2";
	public static String URL_SHOPS_SHOPPINGCART = URL_WEBSITE + "/yp-resource/shops/shoppingCart-apply"; //購物車
	public static String URL_SHOPS_SHOPPINGCART_LIST = URL_WEBSITE + "/yp-resource/shops/shoppingCart-list"; //購物車 列表
	public static String URL_SHOPS_DISCUSS_SEARCH = URL_WEBSITE + "/yp-resource/shops/discuss-search";
	public static String URL_SHOPS_DISCUSS_APPLY = URL_WEBSITE + "/yp-resource/shops/discussApply";
	public static String URL_SHOPS_DISCUSS_USER = URL_WEBSITE + "/yp-resource/shops/discuss/user";

	//商品搜索
	public static String URL_GOODS_SEARCH = URL_WEBSITE + "/yp-resource/goods/app-search";
	/**
	 * Plain and -v2 goods search are separate addresses under /goods.
	 */
	public static String URL_GOODS_SEARCH_V2 = URL_WEBSITE + "/yp-resource/goods/app-search-v2";

	//商家上架商品
	public static String URL_PURCHASE_GOODS_APPLY = URL_WEBSITE + "/yp-resource/purchase/service/goods-apply";

	//商家入驻
	public static String URL_SHOPS_ADMIN_LIST = URL_WEBSITE + "/yp-resource/shopsAdmin/list";
	/**
	 * Admin routes split between the /shopsAdmin and /goodsAdmin stems; goods event admin routes
	 * also sit under /goodsAdmin.
	 */
	public static String URL_GOODS_ADMIN_GOODS_LIST = URL_WEBSITE + "/yp-resource/goodsAdmin/goods-list";
	public static String URL_GOODS_ADMIN_APPLY = URL_WEBSITE + "/yp-resource/goodsAdmin/apply";
	public static String URL_SHOPS_ADMIN_SUBCATEGORY = URL_WEBSITE + "/yp-resource/shopsAdmin/subCategory";
	public static String URL_SHOPS_ADMIN_SELFCATEGORY_APPLY = URL_WEBSITE + "/yp-resource/shopsAdmin/selfCategory-apply";
	/**
	 * Same path as URL_SHOPS_ADMIN_AUTO_SUBCATEGORY further down; editing one string does not
	 * change the other.
	 */
	public static String URL_SHOPS_ADMIN_AOUTO_SUBCATEGORY = URL_WEBSITE + "/yp-resource/shopsAdmin/auto-subCategory"; //自动需第一个选择
	public static String URL_SHOPS_ADMIN_GOODS_EVENT_SUBCATEGORY = URL_WEBSITE + "/yp-resource/goodsAdmin/goods-event-selfCategory-list";
	public static String URL_SHOPS_ADMIN_GOODS_EVENT_LIST = URL_WEBSITE + "/yp-resource/goodsAdmin/goods-event-list";
	public static String URL_SHOPS_ADMIN_GOODS_EVENT_APPLY = URL_WEBSITE + "/yp-resource/goodsAdmin/goods-event-apply";
	public static String URL_SHOPS_ADMIN_GOODS_EVENT_SEARCH = URL_WEBSITE + "/yp-resource/goodsAdmin/goods-event-search";
	public static String URL_SHOPS_ADMIN_GOODS_EVENT_DETAILS = URL_WEBSITE + "/yp-resource/goodsAdmin/goods-event-admin-details";


	/**
	 * Public goods event routes use the /goodsEvent stem, separate from the goods event admin
	 * routes under /goodsAdmin.
	 */
	public static String URL_GOODS_EVENT_SEARCH = URL_WEBSITE + "/yp-resource/goodsEvent/app-search";
	public static String URL_GOODS_EVENT_DETAIL = URL_WEBSITE + "/yp-resource/goodsEvent/goods-event-detail";

	/**
	 * Specification and inventory apply routes are on /goodsAdmin, while the specification group
	 * list route below is on /goods.
	 */
	public static String URL_GOODS_ADMIN_SPECIFICATIONS_APPLY = URL_WEBSITE + "/yp-resource/goodsAdmin/specifications-apply";
	public static String URL_GOODS_ADMIN_INVENTORY_APPLY = URL_WEBSITE + "/yp-resource/goodsAdmin/inventory-apply";
	public static String URL_GOODS_ADMIN_GOODS_DETAIL = URL_WEBSITE + "/yp-resource/goodsAdmin/goods-specifications-detail";
	public static String URL_GOODS_SUB_CATEGORY = URL_WEBSITE + "/yp-resource/goods/goods-sub-Category";
	public static String URL_SHOPS_ADMIN_SHOPS_INFO_APPLY = URL_WEBSITE + "/yp-resource/shopsAdmin/shops-info-apply";
	public static String URL_GOODS_SPECIFICATIONS_LIST = URL_WEBSITE + "/yp-resource/goods/goods-specifications-group-list";

	/**
	 * Order code verification and promise type are purchase service routes, sharing one stem with
	 * the order routes above.
	 */
	public static String URL_PURCHASE_SERVICE_VERIFICATION = URL_WEBSITE + "/yp-resource/purchase/service/order-code-verification";
	public static String URL_PURCHASE_SERVICE_PROMISE_TYPE = URL_WEBSITE + "/yp-resource/purchase/service/purchase-server-promise-type";


	//玩遊戲
	public static String URL_GAME_LIST = URL_WEBSITE + "/yp-resource/game/list";
	/**
	 * Game routes share the /game stem; final segments mix camelCase and hyphen forms, and each is
	 * sent exactly as written.
	 */
	public static String URL_GAME_DETAIL = URL_WEBSITE + "/yp-resource/game/detail";
	public static String URL_GAME_GETLINETASK = URL_WEBSITE + "/yp-resource/game/getLineTask";
	public static String URL_GAME_VERIFICATION = URL_WEBSITE + "/yp-resource/game/verification";
	public static String URL_GAME_TEAM_LIST = URL_WEBSITE + "/yp-resource/game/getTeamList";
	public static String URL_GAME_ADD_TEAM = URL_WEBSITE + "/yp-resource/game/addTeam";
	public static String URL_GAME_CREATE_TEAM = URL_WEBSITE + "/yp-resource/game/createTeam";

	public static String URL_GAME_SC0PE_RANKING = URL_WEBSITE + "/yp-resource/game/getScopeRankingList";
	public static String URL_GAME_TASK = URL_WEBSITE + "/yp-resource/game/task";
	public static String URL_GAME_SUBJECT_DETAIL = URL_WEBSITE + "/yp-resource/game/subjectLine-detail";
	public static String URL_GAME_VERIFICATION_ANSWER = URL_WEBSITE + "/yp-resource/game/verificationAnswer";
	public static String URL_GAME_GET_TASK_ANSWER = URL_WEBSITE + "/yp-resource/game/getTaskAnswer";
	public static String URL_GAME_PHOTOS_UPLOADS = URL_WEBSITE + "/yp-resource/game/photos-uploads";

	public static String URL_ADMIN_SUNMI_BUSINESS = URL_WEBSITE + "/yp-resource/businessAdmin/sunmi-status-business";
	public static String URL_ADMIN_SUNMI_REGISTRATION_BUSINESS = URL_WEBSITE + "/yp-resource/businessAdmin/sunmi-registration-business";
	public static String URL_ADMIN_SUNMI_UNBUNDLING_BUSINESS = URL_WEBSITE + "/yp-resource/businessAdmin/sunmi-unbundling-business";

	/**
	 * Order scan log is another purchase service route.
	 */
	public static String URL_PURCHASE_ORDER_SCAN_LOG = URL_WEBSITE + "/yp-resource/purchase/service/order-scan-log";

	/**
	 * The chain list route ends in chain-list; URL_BUSINESS_CHAIN_BACK later ends in
	 * chain-list-back, a separate route.
	 */
	public static String URL_BUSINESS_CHAIN_LIST = URL_WEBSITE + "/yp-resource/business/chain-list";//连锁商家查询

	public static String URL_HOT_TAG_APPLY = URL_WEBSITE + "/yp-resource/shopsAdmin/hotTag-apply";
	/**
	 * Chair apply and chair group apply are shop admin routes; the chair detail route below is
	 * under /shops with the final segment chiarDetail, sent as written.
	 */
	public static String URL_SHOPS_ADMIN_CHAIR_APPLY = URL_WEBSITE + "/yp-resource/shopsAdmin/chair-apply";//座位模式
	public static String URL_SHOPS_ADMIN_CHAIR_GROUP_APPLY = URL_WEBSITE + "/yp-resource/shopsAdmin/chair-group-apply";
	public static String URL_SHOPS_CHAIR_DETAIL = URL_WEBSITE + "/yp-resource/shops/chiarDetail";
	/**
	 * Cash order and refund cancel apply are purchase service routes.
	 */
	public static String URL_PURCHASE_ORDER_CASH = URL_WEBSITE + "/yp-resource/purchase/service/order-cash";//收银算单
	public static String URL_PURCHASE_SERVICE_REFUND_CANCEL = URL_WEBSITE + "/yp-resource/purchase/service/refund-cancel-apply";

	//设备详情
	public static String URL_EQUIPMENT_DETAIL = URL_WEBSITE + "/yp-resource/purchase/service/equipment-query-detail";

	/**
	 * The first three feeding routes use the goodsFeeding stem and the last two use goodsFedding;
	 * each string is sent as written, so each stem must match its server route.
	 */
	public static String URL_SHOPS_ADMIN_GOODS_FEEDING_APPLY = URL_WEBSITE + "/yp-resource/shopsAdmin/goodsFeeding-apply";
	public static String URL_SHOPS_ADMIN_GOODS_FEEDING_GROUP_APPLY = URL_WEBSITE + "/yp-resource/shopsAdmin/goodsFeeding-group-apply";
	public static String URL_SHOPS_ADMIN_GOODS_FEEDING_GROUP_LIST = URL_WEBSITE + "/yp-resource/shopsAdmin/goodsFeeding-group-list";
	public static String URL_SHOPS_ADMIN_GOODS_FEEDING_SELF_CATEFGORY_APPLY = URL_WEBSITE + "/yp-resource/shopsAdmin/goodsFedding-SelfCategory-apply"; //自定义子类
	public static String URL_SHOPS_ADMIN_GOODS_FEEDING_SELF_LIST = URL_WEBSITE + "/yp-resource/shopsAdmin/goodsFedding-SelfCategory-list";


	/**
	 * The first two integration routes use goodsIntegration and the next two use goodsintegration
	 * in lower case; URI paths are case-sensitive, so each spelling is kept as is.
	 */
	public static String URL_SHOPS_ADMIN_GOODS_INTEGRATION_APPLY = URL_WEBSITE + "/yp-resource/shopsAdmin/goodsIntegration-apply";
	public static String URL_SHOPS_ADMIN_GOODS_INTEGRATION_GROUP_APPLY = URL_WEBSITE + "/yp-resource/shopsAdmin/goodsIntegration-group-apply";
	public static String URL_SHOPS_ADMIN_INTEGRATION_GOODS_APPLY = URL_WEBSITE + "/yp-resource/shopsAdmin/goodsintegration-goods-apply";
	public static String URL_SHOPS_ADMIN_GOODS_INTEGRATION_GROUP_LIST = URL_WEBSITE + "/yp-resource/shopsAdmin/goodsintegration-group-list";

	/**
	 * Chair info apply is a shop admin route; the shop chair list route below is under /shops.
	 */
	public static String URL_SHOPS_CHAIR_INFO_APPLY = URL_WEBSITE + "/yp-resource/shopsAdmin/chair-info-apply"; //capp 收银开单

	/**
	 * Canteen order status apply is a purchase service route.
	 */
	public static String URL_PURCHASE_CANTEEN_APPLY = URL_WEBSITE + "/yp-resource/purchase/service/order-canteen-status-apply"; //起单，结单
	public static String URL_SHOPS_CHAIR_LIST = URL_WEBSITE + "/yp-resource/shops/shops-chair-list";

	/**
	 * Purchase goods update is a separate route from purchase goods apply above.
	 */
	public static String URL_PURCHASE_SERVICE_GOODS_UPDATE = URL_WEBSITE + "/yp-resource/purchase/service/goods-update"; //修改商品 接口

	/**
	 * Mall assembly routes are shop admin routes; list, detail and apply share the
	 * shops-mall-assembly-page prefix.
	 */
	public static String URL_SHOPS_ADMIN_MALL_LIST = URL_WEBSITE + "/yp-resource/shopsAdmin/mall-assembly-list"; //话题列表
	public static String URL_SHOPS_ADMIN_MALL_ASSEMBLY_LIST = URL_WEBSITE + "/yp-resource/shopsAdmin/shops-mall-assembly-page-list"; //装修首页列表
	public static String URL_SHOPS_ADMIN_MALL_ASSEMBLY_DETAIL = URL_WEBSITE + "/yp-resource/shopsAdmin/shops-mall-assembly-page-detail"; //详情
	public static String URL_SHOPS_ADMIN_MALL_ASSEMBLY_APPLY = URL_WEBSITE + "/yp-resource/shopsAdmin/shops-mall-assembly-page-apply"; //新建或修改

	//预约功能
	public static String URL_SHOPS_APPOLITMENT_LIST = URL_WEBSITE + "/yp-resource/shops/appintment-list";
	/**
	 * Appointment routes use a final segment prefix spelled appintment in every field of this
	 * group, which must match the server routes.
	 */
	public static String URL_SHOPS_APPOLITMENT_DETAIL = URL_WEBSITE + "/yp-resource/shops/appintment-detail";
	public static String URL_SHOPS_ADMIN_APPOINTMENT_GOODS_APPLY = URL_WEBSITE + "/yp-resource/shopsAdmin/appintment-goods-apply";
	public static String URL_SHOPS_ADMIN_APPOINTMENT_STAFF_LIST = URL_WEBSITE + "/yp-resource/shopsAdmin/appintment-staff-list";
	public static String URL_SHOPS_ADMIN_APPOINTMENT_STAFF_DETAIL = URL_WEBSITE + "/yp-resource/shopsAdmin/appintment-staff-detail";
	public static String URL_SHOPS_ADMIN_APPOINTMENT_STAFF_APPLY = URL_WEBSITE + "/yp-resource/shopsAdmin/appintment-staff-apply";

	/**
	 * Appointment position apply sits under /shopsAdmin like the staff and goods routes around it.
	 */
	public static String URL_SHOPS_ADMIN_APPOINTMENT_POSITION_APPLY = URL_WEBSITE + "/yp-resource/shopsAdmin/appintment-position-apply";

	public static String URL_SHOPS_ADMIN_APPOINTMENT_POSITION_LIST = URL_WEBSITE + "/yp-resource/shopsAdmin/appintment-position-list";
	public static String URL_SHOPS_ADMIN_APPOINTMENT_GOODS_LIST = URL_WEBSITE + "/yp-resource/shopsAdmin/appintment-goods-list";
	public static String URL_SHOPS_ADMIN_APPOINTMENT_GOODS_DETAIL = URL_WEBSITE + "/yp-resource/shopsAdmin/appintment-goods-detail";

	/**
	 * Despite the admin name prefix, the two time detail routes are under /shops, not /shopsAdmin.
	 */
	public static String URL_SHOPS_ADMIN_APPOINTMENT_TIME_DETAIL = URL_WEBSITE + "/yp-resource/shops/appintment-time-detail";
	public static String URL_SHOPS_ADMIN_APPOINTMENT_STAFF_TIME_DETAIL = URL_WEBSITE + "/yp-resource/shops/appintment-staff-time-detail";
	/**
	 * Discount and additional admin routes sit under the /pos-shops/goodsAdmin stem, not plain
	 * /goodsAdmin.
	 */
	public static String URL_SHOPS_ADMIN_DISCOUNT_LIST = URL_WEBSITE + "/yp-resource/pos-shops/goodsAdmin/shopsSpecialDiscount-list";
	public static String URL_SHOPS_ADMIN_DISCOUNT_APPLY = URL_WEBSITE + "/yp-resource/pos-shops/goodsAdmin/shopsSpecialDiscount-apply";
	public static String URL_SHOPS_ADMIN_DISCOUNT_DETAIL = URL_WEBSITE + "/yp-resource/pos-shops/goodsAdmin/shopsSpecialDiscount-detail";
	/**
	 * Same path as URL_GOODS_ADMIN_ADDITIONAL_LIST a few lines down; the two fields are equal
	 * strings built separately.
	 */
	public static String URL_SHOPS_ADMIN_ADDITIONAL_LIST = URL_WEBSITE + "/yp-resource/pos-shops/goodsAdmin/shopsAdditional-list";
	public static String URL_SHOPS_ADMIN_ADDITIONAL_APPLY = URL_WEBSITE + "/yp-resource/pos-shops/goodsAdmin/shopsAdditional-apply";
	public static String URL_SHOPS_ADMIN_ADDITIONAL_DETAIL = URL_WEBSITE + "/yp-resource/pos-shops/goodsAdmin/shopsAdditional-detail";
	public static String URL_GOODS_ADMIN_ADDITIONAL_LIST = URL_WEBSITE + "/yp-resource/pos-shops/goodsAdmin/shopsAdditional-list";
	/**
	 * The additional calculation route uses the /additional stem, and limit quantity uses
	 * /goodsEvent.
	 */
	public static String URL_GOODS_ADDITIONAL_CAL = URL_WEBSITE + "/yp-resource/additional/goods-additional-cal";
	public static String URL_GOODS_EVENT_LIMITQUANTITY = URL_WEBSITE + "/yp-resource/goodsEvent/limitQuantity";

	/**
	 * Single collection detail is under /business/collection, beside the collection list routes.
	 */
	public static String URL_BUSINESS_COLLECTION_DETAIL = URL_WEBSITE + "/yp-resource/business/collection/detail";//单个逐公收藏

	/**
	 * Goods enclosure list and goods inventory -v2 are /goods routes; the assembly and point
	 * routes below are under /shops.
	 */
	public static String URL_GOODS_APP_SHOPS_ENCLOSURE_LIST = URL_WEBSITE + "/yp-resource/goods/app-shops-enclosure-list";
	public static String URL_GOODS_GOODSINVENTORY = URL_WEBSITE + "/yp-resource/goods/goodsInventory-v2";
	public static String URL_SHOPS_SYSTEM_ASSEMBLY_PAGE = URL_WEBSITE + "/yp-resource/shops/system-assembly-page";
	public static String URL_SHOPS_ASSEMBLY_ICON = URL_WEBSITE + "/yp-resource/shops/assembly-group-icon";
	public static String URL_SHOPS_POINT_VERIFICATION = URL_WEBSITE + "/yp-resource/shops/point-srea-verification";
	/**
	 * Shopping external promotion routes share the /shoppingExternalPromotion stem;
	 * URL_SHOPPING_EXTERNAL_PROMOTION further down holds the same path as the getSetting route
	 * here.
	 */
	public static String URL_SHOPS_SHOPPING_INFO = URL_WEBSITE + "/yp-resource/shoppingExternalPromotion/getInfo";
	public static String URL_SHOPS_SHOPPING_GETSETTING = URL_WEBSITE + "/yp-resource/shoppingExternalPromotion/getSetting";
	public static String URL_PURCHASE_REFUND_MONEY_QUERY = URL_WEBSITE + "/yp-resource/purchase/service/refund-money-query";
	/**
	 * Auto delivery address routes split: list, group list, detail and all list are under /shops,
	 * while apply and group apply are under /shopsAdmin.
	 */
	public static String URL_SHOPS_AUTO_ADDRESS_LIST = URL_WEBSITE + "/yp-resource/shops/shops-auto-delivery-address-list"; //貨場list
	public static String URL_SHOPS_AUTO_ADDRESS_APPLY = URL_WEBSITE + "/yp-resource/shopsAdmin/shops-auto-delivery-address-apply";
	public static String URL_SHOPS_AUTO_ADDRESS_GROUP_LIST = URL_WEBSITE + "/yp-resource/shops/shops-auto-delivery-address-group-list"; //楼座gourp list 接口
	public static String URL_SHOPS_AUTO_ADDRESS_DETAIL = URL_WEBSITE + "/yp-resource/shops/shops-auto-delivery-address-detail";
	public static String URL_SHOPS_AUTO_ADDRESS_GROUP_APPLY = URL_WEBSITE + "/yp-resource/shopsAdmin/shops-auto-delivery-address-group-apply";
	/**
	 * The chain-list-back route is separate from URL_BUSINESS_CHAIN_LIST earlier.
	 */
	public static String URL_BUSINESS_CHAIN_BACK = URL_WEBSITE + "/yp-resource/business/chain-list-back";
	public static String URL_SHOPS_AUTO_DELIVERY_ALL_LIST = URL_WEBSITE + "/yp-resource/shops/shops-auto-delivery-address-all-list";
	public static String URL_PURCHASE_SERVICE_BS_REFUND = URL_WEBSITE + "/yp-resource/purchase/service/bs-refund";
	/**
	 * Equipment list is a businessAdmin route, printing apply is a shops admin route and order
	 * export is a purchase service route.
	 */
	public static String URL_BUSINESS_ADMIN_EQUIPMENT_LIST = URL_WEBSITE + "/yp-resource/businessAdmin/equipment-list";
	public static String URL_SHOPS_ADMIN_EQUIPMENT_APPLY = URL_WEBSITE + "/yp-resource/shopsAdmin/equipment-printing-apply";
	public static String URL_PURCHASE_SERVICE_ORDER_EXPORT = URL_WEBSITE + "/yp-resource/purchase/service/order-export";
	public static String URL_SUNMI_REGISTRATION_EQUIPMENT = URL_WEBSITE + "/yp-resource/businessAdmin/sunmi-registration-equipment";

	/**
	 * Shop member routes use the /shopsMember stem; the admin member routes later use
	 * /shopsMemberAdmin.
	 */
	public static String URL_SHOPS_MEMBER_REGISTER = URL_WEBSITE + "/yp-resource/shopsMember/register";
	public static String URL_SHOPS_MEMBER_LIST = URL_WEBSITE + "/yp-resource/shopsMember/list";
	public static String URL_SHOPS_MEMBER_DETAIL = URL_WEBSITE + "/yp-resource/shopsMember/detail";
	public static String URL_PURCHASE_SERVICE_ORDER_OPERATOR = URL_WEBSITE + "/yp-resource/purchase/service/order-operator";
	public static String URL_SHOPS_MEMBER_NEARBY_LIST = URL_WEBSITE + "/yp-resource/shopsMember/nearby-business-list";
	public static String URL_SHOPS_MEMBER_UPDATE = URL_WEBSITE + "/yp-resource/shopsMember/update";
	public static String URL_SHOPS_MEMBER_BALANCE_DETAIL = URL_WEBSITE + "/yp-resource/shopsMember/balance-detail";
	public static String URL_SHOPS_MEMBER_RECHARGE_LIST = URL_WEBSITE + "/yp-resource/shopsMember/recharge-list";
	public static String URL_SHOPS_MEMBER_DEPOSIT_RECORDS = URL_WEBSITE + "/yp-resource/shopsMember/deposit-records";
	public static String URL_SHOPS_MEMBER_BASE_DETAIL = URL_WEBSITE + "/yp-resource/shopsMember/base-detail";
	public static String URL_SHOPS_MEMBER_POINT_RECORD_DETAIL = URL_WEBSITE + "/yp-resource/shopsMember/point-record-detail";
	/**
	 * Same path as URL_SHOPS_SHOPPING_GETSETTING above; two fields, one route.
	 */
	public static String URL_SHOPPING_EXTERNAL_PROMOTION = URL_WEBSITE + "/yp-resource/shoppingExternalPromotion/getSetting";
	public static String URL_SHOPS_DISCOUNT = URL_WEBSITE + "/yp-resource/shops/discount";
	/**
	 * Authorization and get account token routes share the /shopsMember stem; the two member login
	 * routes below are under /shopsAdmin and /shops.
	 */
	public static String URL_SHOPS_MEMBER_AUTHORIZATION = URL_WEBSITE + "/yp-resource/shopsMember/authorization-account-token";
	public static String URL_SHOPS_ADMIN_MEMBER_LOGIN = URL_WEBSITE + "/yp-resource/shopsAdmin/member-login";
	public static String URL_SHOPS_MEMBER_LOGIN = URL_WEBSITE + "/yp-resource/shops/member-login";
	public static String URL_SHOPS_MEMBER_ACCOUNT_TOKEN = URL_WEBSITE + "/yp-resource/shopsMember/get-account-token";
	/**
	 * Shopping cart change is a purchase service route, separate from the /shops shopping cart
	 * routes.
	 */
	public static String URL_PURCHASE_SHOPPING_CART_CHANGE = URL_WEBSITE + "/yp-resource/purchase/service/shoppingCart-change";
	public static String URL_SHOPS_MEMBER_ADMIN_ADD = URL_WEBSITE + "/yp-resource/shopsMemberAdmin/add";


	/**
	 * Point exchange routes share the point-exchange prefix under /shopsMember; the admin
	 * verification route below is under /shopsMemberAdmin.
	 */
	public static String URL_SHOPS_MEMBER_POINT_EXCHANGE_MEMBER_LIST = URL_WEBSITE + "/yp-resource/shopsMember/point-exchange-member-list";
	public static String URL_SHOPS_MEMBER_POINT_EXCHANGE_MEMBER_DETAIL = URL_WEBSITE + "/yp-resource/shopsMember/point-exchange-member-detail";
	public static String URL_SHOPS_MEMBER_POINT_EXCHANGE_MEMBER_SEARCH = URL_WEBSITE + "/yp-resource/shopsMember/point-exchange-search";
	public static String URL_SHOPS_MEMBER_POINT_EXCHANGE_EVENT_DETAIL = URL_WEBSITE + "/yp-resource/shopsMember/point-exchange-event-detail";
	public static String URL_SHOPS_MEMBER_POINT_EXCHANGE_APPLY = URL_WEBSITE + "/yp-resource/shopsMember/point-exchange-apply";

	public static String URL_SHOPS_MEMBER_ADMIN_POINT_EXCHANGE_VERIFICATION = URL_WEBSITE + "/yp-resource/shopsMemberAdmin/point-exchange-event-verification";

	/**
	 * Verification status route, kept under /shopsMember beside the other point exchange routes.
	 */
	public static String URL_SHOPS_MEMBER_POINT_EXCHANGE_VERIFICATION_STATUS = URL_WEBSITE + "/yp-resource/shopsMember/point-exchange-event-verification-status";
	/**
	 * Online order is a purchase service route; goods remark search is a shops admin route.
	 */
	public static String URL_SHOPS_ORDER_ONLINE = URL_WEBSITE + "/yp-resource/purchase/service/order-online";
	public static String URL_SHOPS_ADMIN_GOODS_REMARK_SEARCH = URL_WEBSITE + "/yp-resource/shopsAdmin/goodsRemark-search";
	/**
	 * The chair info order list is under /pos-shops/shopsAdmin and ends in -v3.
	 */
	public static String URL_SHOP_ADMIN_CHAIR_INFO_ORDER_LIST = URL_WEBSITE + "/yp-resource/pos-shops/shopsAdmin/chair-info-order-list-v3";
	/**
	 * System log apply uses its own /systemLog stem.
	 */
	public static String URL_SYSTEMLOG_APPLY = URL_WEBSITE + "/yp-resource/systemLog/apply";
	public static String URL_EQUIPMENT_QUERY_PRINT_LOGS_APPLY = URL_WEBSITE + "/yp-resource/purchase/service/equipment-query-print-logs-apply";
	public static String URL_GOODS_INTEGRATION_DETAIL = URL_WEBSITE + "/yp-resource/goods/goods-integration-detail";

	/**
	 * The two addition price routes share the goodsIntegration-goods-addtion-price prefix under
	 * /shopsAdmin.
	 */
	public static String URL_SHOP_ADMIN_GOODS_INTEGRATION_ADDTION_LIST = URL_WEBSITE + "/yp-resource/shopsAdmin/goodsIntegration-goods-addtion-price-list";
	public static String URL_SHOP_ADMIN_GOODS_INTEGRATION_ADDTION_APPLY = URL_WEBSITE + "/yp-resource/shopsAdmin/goodsIntegration-goods-addtion-price-apply";

	/**
	 * Same path as URL_CouponList near the top; both fields hold equal strings.
	 */
	public static String URL_COUPON_MEMBER_LIST = URL_WEBSITE + "/yp-resource/coupon/member/list";//有效公列表
	/**
	 * Clause apply, edit and delete share the clause prefix under /shopsAdmin.
	 */
	public static String URL_SHOPS_ADMIN_CLAUSE_APPLY = URL_WEBSITE + "/yp-resource/shopsAdmin/clause-apply";
	public static String URL_SHOPS_ADMIN_CLAUSE_EDIT = URL_WEBSITE + "/yp-resource/shopsAdmin/clause-edit";
	public static String URL_SHOPS_ADMIN_CLAUSE_DELETE = URL_WEBSITE + "/yp-resource/shopsAdmin/clause-delete";
	public static String URL_SHOPS_ADMIN_CASH_CHANGE_DETAIL = URL_WEBSITE + "/yp-resource/shopsAdmin/cash-change-shifts-detail";
	/**
	 * Equipment goods bind apply and detail are /goodsAdmin routes.
	 */
	public static String URL_GOODS_ADMIN_BIND_APPLY = URL_WEBSITE + "/yp-resource/goodsAdmin/equipment-goods-bind-apply";
	public static String URL_GOODS_ADMIN_BIND_DETAIL = URL_WEBSITE + "/yp-resource/goodsAdmin/equipment-goods-bind-detail";
	/**
	 * Shop member admin routes use the /shopsMemberAdmin stem for list, level, record, update,
	 * point and rule routes.
	 */
	public static String URL_SHOPS_MEMBER_ADMIN_LIST = URL_WEBSITE + "/yp-resource/shopsMemberAdmin/list";
	public static String URL_POS_LEVEL_LIST = URL_WEBSITE + "/yp-resource/shopsMemberAdmin/level-list";
	public static String URL_SHOPS_MEMBER_BALANCE_RECORD_LIST = URL_WEBSITE + "/yp-resource/shopsMemberAdmin/balance-record-list";
	public static String URL_SHOPS_MEMBER_POINT_RECORD_LIST = URL_WEBSITE + "/yp-resource/shopsMemberAdmin/point-record-list";
	public static String URL_SHOPS_MEMBER_ADMIN_UPDATE = URL_WEBSITE + "/yp-resource/shopsMemberAdmin/update";
	public static String URL_SHOPS_MEMBER_ADMIN_POINT_EDIT = URL_WEBSITE + "/yp-resource/shopsMemberAdmin/point-edit";
	public static String URL_SHOPS_MEMBER_ADMIN_RECHARGE_LIST = URL_WEBSITE + "/yp-resource/shopsMemberAdmin/recharge-rules-list";
	public static String URL_SHOPS_MEMBER_ADMIN_POINT_DETAIL = URL_WEBSITE + "/yp-resource/shopsMemberAdmin/point-rules-detail";
	public static String URL_SHOPS_MEMBER_ADMIN_POINT_rules_EDIT = URL_WEBSITE + "/yp-resource/shopsMemberAdmin/point-rules-edit";
	public static String URL_SHOPS_MEMBER_ADMIN_VIP_DELETE = URL_WEBSITE + "/yp-resource/shopsMemberAdmin/delete";
	/**
	 * Same path as URL_SHOPS_MEMBER_ADMIN_OREDER_LIST further down; the two are separate fields
	 * with equal strings.
	 */
	public static String URL_SHOPS_MEMBER_ADMIN_ORDER_LIST = URL_WEBSITE + "/yp-resource/shopsMemberAdmin/order-list";
	/**
	 * Coupon send is on the /coupon stem.
	 */
	public static String URL_COUPON_SEND = URL_WEBSITE + "/yp-resource/coupon/send";
	//库存管理 	商家后台接口
	public static String URL_SHOPS_ADMIN_WAREHOUSE_ORDER_LIST = URL_WEBSITE + "/yp-resource/shopsAdmin/warehouse-pos/purchase-order-list";//采购管理
	/**
	 * Warehouse routes split across two stems: /shopsAdmin/warehouse-pos and
	 * /shopsAdmin/warehouse. The same final segment can appear under both, so the stem in each
	 * field decides which server route is reached.
	 */
	public static String URL_SHOPS_ADMIN_WAREHOUSE_WAREHOUSE_LIST = URL_WEBSITE + "/yp-resource/shopsAdmin/warehouse-pos/purchase-warehouse-list";
	public static String URL_SHOPS_ADMIN_WAREHOUSE_LIST = URL_WEBSITE + "/yp-resource/shopsAdmin/warehouse/warehouse-list";
	public static String URL_SHOPS_ADMIN_WAREHOUSE_GOODS_LIST = URL_WEBSITE + "/yp-resource/shopsAdmin/warehouse/goods-list";
	public static String URL_SHOPS_ADMIN_WAREHOUSE_ORDER_APPLY = URL_WEBSITE + "/yp-resource/shopsAdmin/warehouse-pos/purchase-order-apply";
	public static String URL_SHOPS_ADMIN_WAREHOUSE_ORDER_DETAIL = URL_WEBSITE + "/yp-resource/shopsAdmin/warehouse-pos/purchase-order-detail";
	public static String URL_SHOPS_ADMIN_WAREHOUSE_ORDER_UPDATE = URL_WEBSITE + "/yp-resource/shopsAdmin/warehouse-pos/purchase-order-update";
	/**
	 * Ends in purchase-order-goodsstuff-delete under warehouse-pos;
	 * URL_SHOPS_ADMIN_WAREHOUSE_PURCHASE_GOODS_STUFF_DELETE below has the same ending under the
	 * warehouse stem, a different route.
	 */
	public static String URL_SHOPS_ADMIN_WAREHOUSE_ORDER_GOODS_DELETE = URL_WEBSITE + "/yp-resource/shopsAdmin/warehouse-pos/purchase-order-goodsstuff-delete";
	/**
	 * Same path as URL_SHOPS_ADMIN_AOUTO_SUBCATEGORY earlier.
	 */
	public static String URL_SHOPS_ADMIN_AUTO_SUBCATEGORY = URL_WEBSITE + "/yp-resource/shopsAdmin/auto-subCategory";

	/**
	 * Purchase input routes all use the /shopsAdmin/warehouse stem.
	 */
	public static String URL_SHOPS_ADMIN_WAREHOUSE_PURCHASE_ORDER_LIST = URL_WEBSITE + "/yp-resource/shopsAdmin/warehouse/purchase-input-order-list";//采购入库
	public static String URL_SHOPS_ADMIN_WAREHOUSE_PURCHASE_INP_ORDER_APPLY = URL_WEBSITE + "/yp-resource/shopsAdmin/warehouse/create-order-inventory-input";
	public static String URL_SHOPS_ADMIN_WAREHOUSE_PURCHASE_INP_ORDER_UPDATE = URL_WEBSITE + "/yp-resource/shopsAdmin/warehouse/purchase-input-order-update";
	public static String URL_SHOPS_ADMIN_WAREHOUSE_PURCHASE_INP_ORDER_DETAIL = URL_WEBSITE + "/yp-resource/shopsAdmin/warehouse/purchase-input-order-detail";
	public static String URL_SHOPS_ADMIN_WAREHOUSE_PURCHASE_OUT_ORDER_LIST = URL_WEBSITE + "/yp-resource/shopsAdmin/warehouse/out-use-order-list";//窗用出库采购管理
	public static String URL_SHOPS_ADMIN_WAREHOUSE_PURCHASE_INP_ORDER = URL_WEBSITE + "/yp-resource/shopsAdmin/warehouse/purchase-order-inventory-input";
	public static String URL_SHOPS_ADMIN_WAREHOUSE_PURCHASE_CANCEL_INPUT = URL_WEBSITE + "/yp-resource/shopsAdmin/warehouse/purchase-order-cancel-input";//取消
	public static String URL_SHOPS_ADMIN_WAREHOUSE_PURCHASE_GOODS_STUFF_DELETE = URL_WEBSITE + "/yp-resource/shopsAdmin/warehouse/purchase-order-goodsstuff-delete";

	/**
	 * Call refund routes all use the /shopsAdmin/warehouse-pos stem.
	 */
	public static String URL_SHOPS_ADMIN_WAREHOUSE_ORDER_CALL_REFUND_LIST = URL_WEBSITE + "/yp-resource/shopsAdmin/warehouse-pos/callRefund-order-list";//退货管理
	public static String URL_SHOPS_ADMIN_WAREHOUSE_ORDER_CALL_REFUND_DETAIL = URL_WEBSITE + "/yp-resource/shopsAdmin/warehouse-pos/callRefund-order-detail";
	public static String URL_SHOPS_ADMIN_WAREHOUSE_ORDER_CALL_REFUND_UPDATE = URL_WEBSITE + "/yp-resource/shopsAdmin/warehouse-pos/callRefund-order-update";
	public static String URL_SHOPS_ADMIN_WAREHOUSE_ORDER_CALL_REFUND_DELETE = URL_WEBSITE + "/yp-resource/shopsAdmin/warehouse-pos/callRefund-order-goodsstuff-delete";
	public static String URL_SHOPS_ADMIN_WAREHOUSE_ORDER_CALL_REFUND_APPLY = URL_WEBSITE + "/yp-resource/shopsAdmin/warehouse-pos/callRefund-order-apply";

	/**
	 * Reporting losses routes split: list, detail, apply and goods delete use warehouse-pos, while
	 * audit and update use warehouse.
	 */
	public static String URL_SHOPS_ADMIN_WAREHOUSE_REPORTING_ORDER_LIST = URL_WEBSITE + "/yp-resource/shopsAdmin/warehouse-pos/reportinglosses-order-list";//报损记录
	public static String URL_SHOPS_ADMIN_WAREHOUSE_REPORTING_ORDER_DETAIL = URL_WEBSITE + "/yp-resource/shopsAdmin/warehouse-pos/reportinglosses-order-detail";
	public static String URL_SHOPS_ADMIN_WAREHOUSE_REPORTING_ORDER_AUDIT = URL_WEBSITE + "/yp-resource/shopsAdmin/warehouse/reportinglosses-order-audit";
	public static String URL_SHOPS_ADMIN_WAREHOUSE_REPORTING_ORDER_UPDATE = URL_WEBSITE + "/yp-resource/shopsAdmin/warehouse/reportinglosses-order-update";
	public static String URL_SHOPS_ADMIN_WAREHOUSE_REPORTING_ORDER_APPLY = URL_WEBSITE + "/yp-resource/shopsAdmin/warehouse-pos/reportinglosses-order-apply";
	public static String URL_SHOPS_ADMIN_WAREHOUSE_REPORTING_ORDER_goods_delete = URL_WEBSITE + "/yp-resource/shopsAdmin/warehouse-pos/reportinglosses-order-goodsstuff-delete";

	///库存
	public static String URL_SHOPS_ADMIN_WAREHOUSE_GOODS_INVENTORY_LIST = URL_WEBSITE + "/yp-resource/shopsAdmin/warehouse/goods-warehouse-inventory-list";//商品库存list，包含所有仓库
	/**
	 * Order last remark and remark apply are purchase service routes; the two shop member routes
	 * below are on /shopsMemberAdmin and /shopsMember.
	 */
	public static String URL_PURCHASE_ORDER_LAST_REMARK = URL_WEBSITE + "/yp-resource/purchase/service/order-last-remark";
	public static String URL_PURCHASE_ORDER_LAST_REMARK_APPLY = URL_WEBSITE + "/yp-resource/purchase/service/order-remark-apply";
	public static String URL_SHOPS_MEMBER_ADMIN_OREDER_LIST = URL_WEBSITE + "/yp-resource/shopsMemberAdmin/order-list";
	public static String URL_SHOPS_MEMBER_STORED_ALL_RUES_CAL = URL_WEBSITE + "/yp-resource/shopsMember/stored-all-rules-cal";

	/**
	 * Cancel appointment apply is a purchase service route, spelled with appintment like the
	 * appointment group.
	 */
	public static String URL_CANCEL_APPOINTMENT_APPLY = URL_WEBSITE + "/yp-resource/purchase/service/cancel-appintment-apply";

	/**
	 * Account unregister is a /member route; the point event record route is under
	 * /shopsMemberAdmin.
	 */
	public static String URL_MEMBER_ACCOUNT_UNREGISTER = URL_WEBSITE + "/yp-resource/member/accountUnregister";
	public static String URL_SHOPS_MEMBER_POINT_EVENT_RECORD_LIST = URL_WEBSITE + "/yp-resource/shopsMemberAdmin/point-shopping-mall-exchange-event-record";
	public static String URL_ADMIN_COUPON_LIST = URL_WEBSITE + "/yp-resource/promotion/admin-coupon-quantity-list";
	/**
	 * Goods sales ranking uses the /reportCenter stem.
	 */
	public static String URL_GOODS_SALES_RANKING = URL_WEBSITE + "/yp-resource/reportCenter/goods-sales-ranking";

	/**
	 * Placed directly under the /yp-resource root with no feature stem.
	 */
	public static String URL_SHOPS_CALCULATION = URL_WEBSITE + "/yp-resource/shops-discount-calculation";
	/**
	 * Check POS online is a /pos-shops route; equipment detail is a businessAdmin route.
	 */
	public static String URL_POS_SHOPS_CHECK_POS_ONLINE = URL_WEBSITE + "/yp-resource/pos-shops/checkPosOnline";
	public static String URL_BUSINESS_ADMIN_EQUIPMENT_DETAIL = URL_WEBSITE + "/yp-resource/businessAdmin/equipment-detail";

	/**
	 * Goods number index is a /pos-shops route.
	 */
	public static String URL_POS_SHOPS_GOODS_NUMBER_INDEX = URL_WEBSITE + "/yp-resource/pos-shops/goodsNumberIndexs";

	/**
	 * Full literal address on a separate partner host, not built from URL_WEBSITE; the two fields
	 * below are on the same host, so changing URL_WEBSITE leaves all three unchanged.
	 */
	public static String URL_SITES_LOCKER = "https://partner.example/v2/sites/locker";
	public static String URL_SITES_SHOP = "https://partner.example/v2/sites/shop";
	/**
	 * The final path segment is fixed in the string, not appended by callers.
	 */
	public static String URL_LOCAL_ITEM_REGS = "https://partner.example/v2/local-item-regs/88";


	/**
	 * Uses an /order prefix instead of /yp-resource and ends in .flt; the MPAY route below follows
	 * the same pattern.
	 */
	public static String URL_SERVICE_ORDER = URL_WEBSITE + "/order/googleService/order/queryTFB.flt";
	public static String URL_SERVICE_ORDER_MAPAY = URL_WEBSITE + "/order/googleService/order/queryMPAY.flt";

	/**
	 * Apply object is an /info route, beside the app info route in the house group.
	 */
	public static String URL_APPLY_OBJ = URL_WEBSITE + "/yp-resource/info/apply-obj";
}
