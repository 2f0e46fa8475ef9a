package com.quavivel.shromikseba;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int black = 2131099686;  // color/black

    public static final int blue = 2131099687;  // color/blue

    public static final int green = 2131099782;  // color/green

    public static final int grey = 2131099783;  // color/grey

    public static final int purple_200 = 2131100334;  // color/purple_200

    public static final int purple_500 = 2131100335;  // color/purple_500

    public static final int purple_700 = 2131100336;  // color/purple_700

    public static final int red = 2131100337;  // color/red

    public static final int teal_200 = 2131100350;  // color/teal_200

    public static final int teal_700 = 2131100351;  // color/teal_700

    public static final int white = 2131100354;  // color/white
  }

  public static final class drawable {
    private drawable() {}

    public static final int ad = 2131230840;  // drawable/ad

    public static final int add = 2131230841;  // drawable/add

    public static final int add_hospital = 2131230842;  // drawable/add_hospital

    public static final int add_payment = 2131230843;  // drawable/add_payment

    public static final int admin = 2131230844;  // drawable/admin

    public static final int admob = 2131230845;  // drawable/admob

    public static final int announcement = 2131230848;  // drawable/announcement

    public static final int app_open_alert = 2131230849;  // drawable/app_open_alert

    public static final int approval = 2131230850;  // drawable/approval

    public static final int back_search = 2131230863;  // drawable/back_search

    public static final int clock = 2131230928;  // drawable/clock

    public static final int comment = 2131230929;  // drawable/comment

    public static final int commission = 2131230930;  // drawable/commission

    public static final int contact_mail = 2131230950;  // drawable/contact_mail

    public static final int contact_request = 2131230951;  // drawable/contact_request

    public static final int contact_us = 2131230952;  // drawable/contact_us

    public static final int deposit_request = 2131230953;  // drawable/deposit_request

    public static final int dialog_back = 2131230959;  // drawable/dialog_back

    public static final int dots = 2131230960;  // drawable/dots

    public static final int download = 2131230961;  // drawable/download

    public static final int dynamic_payment = 2131230962;  // drawable/dynamic_payment

    public static final int edit_profile = 2131230963;  // drawable/edit_profile

    public static final int gallery = 2131230964;  // drawable/gallery

    public static final int healthcare = 2131230967;  // drawable/healthcare

    public static final int hospital = 2131230968;  // drawable/hospital

    public static final int ic_care = 2131230972;  // drawable/ic_care

    public static final int ic_home = 2131231011;  // drawable/ic_home

    public static final int ic_launcher_background = 2131231013;  // drawable/ic_launcher_background

    public static final int ic_launcher_foreground = 2131231014;  // drawable/ic_launcher_foreground

    public static final int ic_more = 2131231024;  // drawable/ic_more

    public static final int ic_user = 2131231162;  // drawable/ic_user

    public static final int info = 2131231171;  // drawable/info

    public static final int like = 2131231172;  // drawable/like

    public static final int like_fill = 2131231173;  // drawable/like_fill

    public static final int lock_link = 2131231174;  // drawable/lock_link

    public static final int logo = 2131231175;  // drawable/logo

    public static final int logo_round = 2131231176;  // drawable/logo_round

    public static final int logout = 2131231177;  // drawable/logout

    public static final int man = 2131231189;  // drawable/man

    public static final int manual_ads = 2131231190;  // drawable/manual_ads

    public static final int me = 2131231201;  // drawable/me

    public static final int my_refer = 2131231267;  // drawable/my_refer

    public static final int notice = 2131231269;  // drawable/notice

    public static final int open_link = 2131231282;  // drawable/open_link

    public static final int otp_header = 2131231283;  // drawable/otp_header

    public static final int payment = 2131231284;  // drawable/payment

    public static final int pdf_download = 2131231285;  // drawable/pdf_download

    public static final int percentage = 2131231286;  // drawable/percentage

    public static final int pin = 2131231287;  // drawable/pin

    public static final int post_back = 2131231288;  // drawable/post_back

    public static final int profile_back = 2131231289;  // drawable/profile_back

    public static final int refer = 2131231332;  // drawable/refer

    public static final int rounded_dialog = 2131231333;  // drawable/rounded_dialog

    public static final int search = 2131231334;  // drawable/search

    public static final int seba_history = 2131231335;  // drawable/seba_history

    public static final int send = 2131231336;  // drawable/send

    public static final int support = 2131231337;  // drawable/support

    public static final int taka = 2131231338;  // drawable/taka

    public static final int target = 2131231339;  // drawable/target

    public static final int user_activity = 2131231343;  // drawable/user_activity

    public static final int user_profile = 2131231344;  // drawable/user_profile

    public static final int verified = 2131231345;  // drawable/verified

    public static final int withdraw = 2131231346;  // drawable/withdraw

    public static final int worker = 2131231347;  // drawable/worker
  }

  public static final class id {
    private id() {}

    public static final int aboutFragment = 2131296273;  // id/aboutFragment

    public static final int action_adminFragment_to_addHospitalFragment = 2131296312;  // id/action_adminFragment_to_addHospitalFragment

    public static final int action_adminFragment_to_contactUsFragment = 2131296313;  // id/action_adminFragment_to_contactUsFragment

    public static final int action_adminFragment_to_createAdsFragment = 2131296314;  // id/action_adminFragment_to_createAdsFragment

    public static final int action_adminFragment_to_postApprovalFragment = 2131296315;  // id/action_adminFragment_to_postApprovalFragment

    public static final int action_adminFragment_to_sebaRequestFragment = 2131296316;  // id/action_adminFragment_to_sebaRequestFragment

    public static final int action_adminFragment_to_updatePackageFragment = 2131296317;  // id/action_adminFragment_to_updatePackageFragment

    public static final int action_adminFragment_to_userListFragment = 2131296318;  // id/action_adminFragment_to_userListFragment

    public static final int action_adminFragment_to_withdrawFragment = 2131296319;  // id/action_adminFragment_to_withdrawFragment

    public static final int action_createAdsFragment_to_homeFragment = 2131296329;  // id/action_createAdsFragment_to_homeFragment

    public static final int action_createPostFragment_to_homeFragment = 2131296330;  // id/action_createPostFragment_to_homeFragment

    public static final int action_homeFragment_self = 2131296332;  // id/action_homeFragment_self

    public static final int action_homeFragment_to_adminFragment = 2131296333;  // id/action_homeFragment_to_adminFragment

    public static final int action_homeFragment_to_commentFragment = 2131296334;  // id/action_homeFragment_to_commentFragment

    public static final int action_homeFragment_to_createPostFragment = 2131296335;  // id/action_homeFragment_to_createPostFragment

    public static final int action_homeFragment_to_informationUploadFragment = 2131296336;  // id/action_homeFragment_to_informationUploadFragment

    public static final int action_homeFragment_to_loginFragment = 2131296337;  // id/action_homeFragment_to_loginFragment

    public static final int action_homeFragment_to_profileFragment = 2131296338;  // id/action_homeFragment_to_profileFragment

    public static final int action_informationUploadFragment_to_homeFragment = 2131296340;  // id/action_informationUploadFragment_to_homeFragment

    public static final int action_loginFragment_to_homeFragment = 2131296341;  // id/action_loginFragment_to_homeFragment

    public static final int action_loginFragment_to_otpVerificationFragment = 2131296342;  // id/action_loginFragment_to_otpVerificationFragment

    public static final int action_menuFragment_to_aboutFragment = 2131296343;  // id/action_menuFragment_to_aboutFragment

    public static final int action_menuFragment_to_adminFragment = 2131296344;  // id/action_menuFragment_to_adminFragment

    public static final int action_menuFragment_to_hospitalListFragment = 2131296345;  // id/action_menuFragment_to_hospitalListFragment

    public static final int action_menuFragment_to_loginFragment = 2131296346;  // id/action_menuFragment_to_loginFragment

    public static final int action_menuFragment_to_myReferFragment = 2131296347;  // id/action_menuFragment_to_myReferFragment

    public static final int action_menuFragment_to_noticeFragment = 2131296348;  // id/action_menuFragment_to_noticeFragment

    public static final int action_menuFragment_to_profileFragment = 2131296349;  // id/action_menuFragment_to_profileFragment

    public static final int action_menuFragment_to_sebaListFragment = 2131296350;  // id/action_menuFragment_to_sebaListFragment

    public static final int action_menuFragment_to_targetFragment = 2131296351;  // id/action_menuFragment_to_targetFragment

    public static final int action_otpVerificationFragment_to_homeFragment = 2131296357;  // id/action_otpVerificationFragment_to_homeFragment

    public static final int action_otpVerificationFragment_to_informationUploadFragment = 2131296358;  // id/action_otpVerificationFragment_to_informationUploadFragment

    public static final int action_profileFragment_self = 2131296359;  // id/action_profileFragment_self

    public static final int action_profileFragment_to_commentFragment = 2131296360;  // id/action_profileFragment_to_commentFragment

    public static final int action_profileFragment_to_commissionFragment = 2131296361;  // id/action_profileFragment_to_commissionFragment

    public static final int action_profileFragment_to_editProfileFragment = 2131296362;  // id/action_profileFragment_to_editProfileFragment

    public static final int action_profileFragment_to_pdfDownloadFragment = 2131296363;  // id/action_profileFragment_to_pdfDownloadFragment

    public static final int action_profileFragment_to_withdrawHistoryFragment = 2131296364;  // id/action_profileFragment_to_withdrawHistoryFragment

    public static final int active_status = 2131296367;  // id/active_status

    public static final int adView = 2131296369;  // id/adView

    public static final int addHospitalFragment = 2131296378;  // id/addHospitalFragment

    public static final int address = 2131296379;  // id/address

    public static final int addressN = 2131296380;  // id/addressN

    public static final int adminFragment = 2131296383;  // id/adminFragment

    public static final int approveLayout = 2131296394;  // id/approveLayout

    public static final int author_signature = 2131296399;  // id/author_signature

    public static final int auto_choose_payment = 2131296404;  // id/auto_choose_payment

    public static final int auto_choose_payment_method = 2131296405;  // id/auto_choose_payment_method

    public static final int auto_package = 2131296406;  // id/auto_package

    public static final int balance = 2131296409;  // id/balance

    public static final int bkash = 2131296415;  // id/bkash

    public static final int bottomNav = 2131296419;  // id/bottomNav

    public static final int btn_add = 2131296429;  // id/btn_add

    public static final int btn_approve = 2131296430;  // id/btn_approve

    public static final int btn_cancel = 2131296431;  // id/btn_cancel

    public static final int btn_delete = 2131296432;  // id/btn_delete

    public static final int btn_login = 2131296433;  // id/btn_login

    public static final int btn_ok = 2131296434;  // id/btn_ok

    public static final int btn_pay = 2131296435;  // id/btn_pay

    public static final int btn_register = 2131296436;  // id/btn_register

    public static final int btn_select_img = 2131296437;  // id/btn_select_img

    public static final int btn_send = 2131296438;  // id/btn_send

    public static final int btn_submit = 2131296439;  // id/btn_submit

    public static final int btn_update = 2131296440;  // id/btn_update

    public static final int btn_verify = 2131296441;  // id/btn_verify

    public static final int card_ = 2131296453;  // id/card_

    public static final int card_about = 2131296454;  // id/card_about

    public static final int card_add_hospital = 2131296455;  // id/card_add_hospital

    public static final int card_add_notice = 2131296456;  // id/card_add_notice

    public static final int card_admin = 2131296457;  // id/card_admin

    public static final int card_admob_ads = 2131296458;  // id/card_admob_ads

    public static final int card_commission_value = 2131296459;  // id/card_commission_value

    public static final int card_contact = 2131296460;  // id/card_contact

    public static final int card_dynamic_payment = 2131296461;  // id/card_dynamic_payment

    public static final int card_hospital = 2131296462;  // id/card_hospital

    public static final int card_img = 2131296463;  // id/card_img

    public static final int card_img2 = 2131296464;  // id/card_img2

    public static final int card_item = 2131296465;  // id/card_item

    public static final int card_logout = 2131296466;  // id/card_logout

    public static final int card_manual_ads = 2131296467;  // id/card_manual_ads

    public static final int card_my_refer = 2131296468;  // id/card_my_refer

    public static final int card_notice = 2131296469;  // id/card_notice

    public static final int card_open_alert = 2131296470;  // id/card_open_alert

    public static final int card_package_update = 2131296471;  // id/card_package_update

    public static final int card_payment_request = 2131296472;  // id/card_payment_request

    public static final int card_post_approval = 2131296473;  // id/card_post_approval

    public static final int card_profile = 2131296474;  // id/card_profile

    public static final int card_refer = 2131296475;  // id/card_refer

    public static final int card_seba = 2131296476;  // id/card_seba

    public static final int card_seba_history = 2131296477;  // id/card_seba_history

    public static final int card_target = 2131296478;  // id/card_target

    public static final int card_user_activity = 2131296479;  // id/card_user_activity

    public static final int code = 2131296512;  // id/code

    public static final int com_recycler = 2131296514;  // id/com_recycler

    public static final int comment = 2131296515;  // id/comment

    public static final int commentFragment = 2131296516;  // id/commentFragment

    public static final int commentRV = 2131296517;  // id/commentRV

    public static final int comment_count = 2131296518;  // id/comment_count

    public static final int comment_des = 2131296519;  // id/comment_des

    public static final int comment_layout = 2131296520;  // id/comment_layout

    public static final int comment_send = 2131296521;  // id/comment_send

    public static final int comment_short_des = 2131296522;  // id/comment_short_des

    public static final int commissionFragment = 2131296523;  // id/commissionFragment

    public static final int contactRV = 2131296527;  // id/contactRV

    public static final int contactUsFragment = 2131296528;  // id/contactUsFragment

    public static final int createAdsFragment = 2131296542;  // id/createAdsFragment

    public static final int createPostFragment = 2131296543;  // id/createPostFragment

    public static final int date = 2131296554;  // id/date

    public static final int delete = 2131296560;  // id/delete

    public static final int dots = 2131296576;  // id/dots

    public static final int edit = 2131296592;  // id/edit

    public static final int editAccountNoLayout = 2131296593;  // id/editAccountNoLayout

    public static final int editAmountLayout = 2131296594;  // id/editAmountLayout

    public static final int editProfileFragment = 2131296595;  // id/editProfileFragment

    public static final int editTaskLinkLayout = 2131296596;  // id/editTaskLinkLayout

    public static final int editTextAddressLayout = 2131296597;  // id/editTextAddressLayout

    public static final int editTextBannerLayout = 2131296598;  // id/editTextBannerLayout

    public static final int editTextDepositLayout = 2131296599;  // id/editTextDepositLayout

    public static final int editTextDialogLayout = 2131296600;  // id/editTextDialogLayout

    public static final int editTextEmailLayout = 2131296601;  // id/editTextEmailLayout

    public static final int editTextLayout = 2131296602;  // id/editTextLayout

    public static final int editTextLinkLayout = 2131296603;  // id/editTextLinkLayout

    public static final int editTextNIDLayout = 2131296604;  // id/editTextNIDLayout

    public static final int editTextNameLayout = 2131296605;  // id/editTextNameLayout

    public static final int editTextPhoneLayout = 2131296606;  // id/editTextPhoneLayout

    public static final int editTextProfessionLayout = 2131296607;  // id/editTextProfessionLayout

    public static final int editTextReffLayout = 2131296608;  // id/editTextReffLayout

    public static final int editTextTranxLayout = 2131296609;  // id/editTextTranxLayout

    public static final int email = 2131296612;  // id/email

    public static final int empty = 2131296614;  // id/empty

    public static final int empty_post = 2131296615;  // id/empty_post

    public static final int empty_task = 2131296616;  // id/empty_task

    public static final int et_account_no = 2131296624;  // id/et_account_no

    public static final int et_address = 2131296625;  // id/et_address

    public static final int et_alert = 2131296626;  // id/et_alert

    public static final int et_amount = 2131296627;  // id/et_amount

    public static final int et_app_id = 2131296628;  // id/et_app_id

    public static final int et_banner = 2131296629;  // id/et_banner

    public static final int et_caption = 2131296630;  // id/et_caption

    public static final int et_code = 2131296631;  // id/et_code

    public static final int et_comment = 2131296632;  // id/et_comment

    public static final int et_commission = 2131296633;  // id/et_commission

    public static final int et_email = 2131296634;  // id/et_email

    public static final int et_interstitial = 2131296635;  // id/et_interstitial

    public static final int et_link = 2131296636;  // id/et_link

    public static final int et_mobile = 2131296637;  // id/et_mobile

    public static final int et_name = 2131296638;  // id/et_name

    public static final int et_nid = 2131296639;  // id/et_nid

    public static final int et_notice = 2131296640;  // id/et_notice

    public static final int et_package_des = 2131296641;  // id/et_package_des

    public static final int et_package_name = 2131296642;  // id/et_package_name

    public static final int et_package_price = 2131296643;  // id/et_package_price

    public static final int et_phone = 2131296644;  // id/et_phone

    public static final int et_post = 2131296645;  // id/et_post

    public static final int et_profession = 2131296646;  // id/et_profession

    public static final int et_question = 2131296647;  // id/et_question

    public static final int et_transaction = 2131296648;  // id/et_transaction

    public static final int et_video_link = 2131296649;  // id/et_video_link

    public static final int fragmentContainerView = 2131296669;  // id/fragmentContainerView

    public static final int gallery_img = 2131296674;  // id/gallery_img

    public static final int header_layout = 2131296684;  // id/header_layout

    public static final int homeFragment = 2131296689;  // id/homeFragment

    public static final int hospitalListFragment = 2131296692;  // id/hospitalListFragment

    public static final int hospital_recycler = 2131296693;  // id/hospital_recycler

    public static final int hr = 2131296694;  // id/hr

    public static final int id_layout = 2131296704;  // id/id_layout

    public static final int imageView = 2131296709;  // id/imageView

    public static final int img_logo = 2131296710;  // id/img_logo

    public static final int info_layout = 2131296715;  // id/info_layout

    public static final int informationUploadFragment = 2131296716;  // id/informationUploadFragment

    public static final int ip = 2131296719;  // id/ip

    public static final int isAds = 2131296720;  // id/isAds

    public static final int like = 2131296731;  // id/like

    public static final int likeLayout = 2131296732;  // id/likeLayout

    public static final int like_count = 2131296733;  // id/like_count

    public static final int loginFragment = 2131296746;  // id/loginFragment

    public static final int logo = 2131296747;  // id/logo

    public static final int mProgressBar = 2131296750;  // id/mProgressBar

    public static final int mToolbar = 2131296751;  // id/mToolbar

    public static final int menuFragment = 2131296779;  // id/menuFragment

    public static final int myCode = 2131296869;  // id/myCode

    public static final int myReferFragment = 2131296870;  // id/myReferFragment

    public static final int mycode = 2131296871;  // id/mycode

    public static final int nagad = 2131296872;  // id/nagad

    public static final int name = 2131296873;  // id/name

    public static final int nameN = 2131296874;  // id/nameN

    public static final int nav_graph = 2131296876;  // id/nav_graph

    public static final int nid = 2131296888;  // id/nid

    public static final int nidN = 2131296889;  // id/nidN

    public static final int nomini_img = 2131296892;  // id/nomini_img

    public static final int nomini_info_layout = 2131296893;  // id/nomini_info_layout

    public static final int noticeDes = 2131296897;  // id/noticeDes

    public static final int noticeFragment = 2131296898;  // id/noticeFragment

    public static final int noticeRV = 2131296899;  // id/noticeRV

    public static final int open_alert_checkBox = 2131296909;  // id/open_alert_checkBox

    public static final int otpVerificationFragment = 2131296910;  // id/otpVerificationFragment

    public static final int packageImg = 2131296915;  // id/packageImg

    public static final int package_des = 2131296916;  // id/package_des

    public static final int package_list_recycler = 2131296917;  // id/package_list_recycler

    public static final int package_name = 2131296918;  // id/package_name

    public static final int payment_layout = 2131296929;  // id/payment_layout

    public static final int pdfDownloadFragment = 2131296930;  // id/pdfDownloadFragment

    public static final int phone = 2131296933;  // id/phone

    public static final int phoneN = 2131296934;  // id/phoneN

    public static final int pin = 2131296935;  // id/pin

    public static final int postApprovalFragment = 2131296938;  // id/postApprovalFragment

    public static final int postRV = 2131296940;  // id/postRV

    public static final int post_bar = 2131296941;  // id/post_bar

    public static final int post_des = 2131296942;  // id/post_des

    public static final int post_img = 2131296943;  // id/post_img

    public static final int post_layout = 2131296944;  // id/post_layout

    public static final int post_short_des = 2131296945;  // id/post_short_des

    public static final int profession = 2131296947;  // id/profession

    public static final int profileCommission = 2131296948;  // id/profileCommission

    public static final int profileDownload = 2131296949;  // id/profileDownload

    public static final int profileEdit = 2131296950;  // id/profileEdit

    public static final int profileFragment = 2131296951;  // id/profileFragment

    public static final int profileWithdraw = 2131296952;  // id/profileWithdraw

    public static final int progressBar = 2131296954;  // id/progressBar

    public static final int ref_recycler = 2131296964;  // id/ref_recycler

    public static final int referCode = 2131296965;  // id/referCode

    public static final int refer_code = 2131296966;  // id/refer_code

    public static final int relation = 2131296967;  // id/relation

    public static final int rocket = 2131296973;  // id/rocket

    public static final int search_bar = 2131296988;  // id/search_bar

    public static final int search_layout = 2131296994;  // id/search_layout

    public static final int sebaFragment = 2131297012;  // id/sebaFragment

    public static final int sebaListFragment = 2131297013;  // id/sebaListFragment

    public static final int sebaRequestFragment = 2131297014;  // id/sebaRequestFragment

    public static final int seba_recycler = 2131297015;  // id/seba_recycler

    public static final int set_payment = 2131297021;  // id/set_payment

    public static final int signature = 2131297028;  // id/signature

    public static final int status = 2131297060;  // id/status

    public static final int submit_date = 2131297067;  // id/submit_date

    public static final int submit_time = 2131297068;  // id/submit_time

    public static final int targetFragment = 2131297086;  // id/targetFragment

    public static final int textView2 = 2131297095;  // id/textView2

    public static final int tool_layout = 2131297113;  // id/tool_layout

    public static final int top_layout = 2131297119;  // id/top_layout

    public static final int tv_admob = 2131297129;  // id/tv_admob

    public static final int tv_id_title = 2131297130;  // id/tv_id_title

    public static final int tv_nomini_title = 2131297131;  // id/tv_nomini_title

    public static final int tv_package_name = 2131297132;  // id/tv_package_name

    public static final int tv_title = 2131297133;  // id/tv_title

    public static final int tv_title_dialog = 2131297134;  // id/tv_title_dialog

    public static final int tv_user_title = 2131297135;  // id/tv_user_title

    public static final int upay = 2131297140;  // id/upay

    public static final int updatePackageFragment = 2131297141;  // id/updatePackageFragment

    public static final int userListFragment = 2131297143;  // id/userListFragment

    public static final int user_address = 2131297144;  // id/user_address

    public static final int user_card = 2131297145;  // id/user_card

    public static final int user_icon = 2131297146;  // id/user_icon

    public static final int user_id = 2131297147;  // id/user_id

    public static final int user_img = 2131297148;  // id/user_img

    public static final int user_info_layout = 2131297149;  // id/user_info_layout

    public static final int user_mobile = 2131297150;  // id/user_mobile

    public static final int user_name = 2131297151;  // id/user_name

    public static final int user_phone = 2131297152;  // id/user_phone

    public static final int user_recycler = 2131297153;  // id/user_recycler

    public static final int verified_icon = 2131297154;  // id/verified_icon

    public static final int viewPager = 2131297157;  // id/viewPager

    public static final int withdrawFragment = 2131297171;  // id/withdrawFragment

    public static final int withdrawHistoryFragment = 2131297172;  // id/withdrawHistoryFragment

    public static final int withdraw_history = 2131297173;  // id/withdraw_history

    public static final int withdraw_layout = 2131297174;  // id/withdraw_layout

    public static final int withdraw_recycler = 2131297175;  // id/withdraw_recycler

    public static final int youtube_player = 2131297183;  // id/youtube_player
  }

  public static final class layout {
    private layout() {}

    public static final int activity_main = 2131492892;  // layout/activity_main.xml

    public static final int activity_splash_screen = 2131492893;  // layout/activity_splash_screen.xml

    public static final int admob_dialog = 2131492894;  // layout/admob_dialog.xml

    public static final int caption_edit_dialog = 2131492901;  // layout/caption_edit_dialog.xml

    public static final int choose_package_confirm_dialog = 2131492908;  // layout/choose_package_confirm_dialog.xml

    public static final int comment_item = 2131492909;  // layout/comment_item.xml

    public static final int commision_edit_dialog = 2131492910;  // layout/commision_edit_dialog.xml

    public static final int commission_item = 2131492911;  // layout/commission_item.xml

    public static final int contact_dialog = 2131492912;  // layout/contact_dialog.xml

    public static final int contact_item = 2131492913;  // layout/contact_item.xml

    public static final int deposit_money_dialog = 2131492917;  // layout/deposit_money_dialog.xml

    public static final int edit_payment_number_dialog = 2131492933;  // layout/edit_payment_number_dialog.xml

    public static final int fragment_about = 2131492934;  // layout/fragment_about.xml

    public static final int fragment_add_hospital = 2131492935;  // layout/fragment_add_hospital.xml

    public static final int fragment_admin = 2131492936;  // layout/fragment_admin.xml

    public static final int fragment_comment = 2131492937;  // layout/fragment_comment.xml

    public static final int fragment_commission = 2131492938;  // layout/fragment_commission.xml

    public static final int fragment_contact_us = 2131492939;  // layout/fragment_contact_us.xml

    public static final int fragment_create_ads = 2131492940;  // layout/fragment_create_ads.xml

    public static final int fragment_create_post = 2131492941;  // layout/fragment_create_post.xml

    public static final int fragment_edit_profile = 2131492942;  // layout/fragment_edit_profile.xml

    public static final int fragment_home = 2131492943;  // layout/fragment_home.xml

    public static final int fragment_hospital_list = 2131492944;  // layout/fragment_hospital_list.xml

    public static final int fragment_information_upload = 2131492945;  // layout/fragment_information_upload.xml

    public static final int fragment_login = 2131492946;  // layout/fragment_login.xml

    public static final int fragment_menu = 2131492947;  // layout/fragment_menu.xml

    public static final int fragment_my_refer = 2131492948;  // layout/fragment_my_refer.xml

    public static final int fragment_notice = 2131492949;  // layout/fragment_notice.xml

    public static final int fragment_otp_verification = 2131492950;  // layout/fragment_otp_verification.xml

    public static final int fragment_pdf_download = 2131492951;  // layout/fragment_pdf_download.xml

    public static final int fragment_post_approval = 2131492952;  // layout/fragment_post_approval.xml

    public static final int fragment_profile = 2131492953;  // layout/fragment_profile.xml

    public static final int fragment_seba = 2131492954;  // layout/fragment_seba.xml

    public static final int fragment_seba_list = 2131492955;  // layout/fragment_seba_list.xml

    public static final int fragment_seba_request = 2131492956;  // layout/fragment_seba_request.xml

    public static final int fragment_target = 2131492957;  // layout/fragment_target.xml

    public static final int fragment_update_package = 2131492958;  // layout/fragment_update_package.xml

    public static final int fragment_user_list = 2131492959;  // layout/fragment_user_list.xml

    public static final int fragment_withdraw = 2131492960;  // layout/fragment_withdraw.xml

    public static final int fragment_withdraw_history = 2131492961;  // layout/fragment_withdraw_history.xml

    public static final int hospital_item = 2131492962;  // layout/hospital_item.xml

    public static final int notice_edit_dialog = 2131493029;  // layout/notice_edit_dialog.xml

    public static final int notice_item = 2131493030;  // layout/notice_item.xml

    public static final int open_alert_dialog = 2131493046;  // layout/open_alert_dialog.xml

    public static final int post_item = 2131493047;  // layout/post_item.xml

    public static final int ref_item = 2131493048;  // layout/ref_item.xml

    public static final int seba_item = 2131493049;  // layout/seba_item.xml

    public static final int seba_request_item = 2131493050;  // layout/seba_request_item.xml

    public static final int user_item = 2131493055;  // layout/user_item.xml

    public static final int withdraw_bottom_sheet = 2131493056;  // layout/withdraw_bottom_sheet.xml

    public static final int withdraw_item = 2131493057;  // layout/withdraw_item.xml
  }

  public static final class menu {
    private menu() {}

    public static final int nav_menu = 2131623937;  // menu/nav_menu.xml

    public static final int options_menu = 2131623938;  // menu/options_menu.xml
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 2131689472;  // mipmap/ic_launcher

    public static final int ic_launcher_round = 2131689473;  // mipmap/ic_launcher_round
  }

  public static final class navigation {
    private navigation() {}

    public static final int nav_graph = 2131755008;  // navigation/nav_graph.xml
  }

  public static final class string {
    private string() {}

    public static final int app_id = 2131951644;  // string/app_id

    public static final int app_name = 2131951645;  // string/app_name

    public static final int banner_ad_id = 2131951654;  // string/banner_ad_id

    public static final int default_web_client_id = 2131951732;  // string/default_web_client_id

    public static final int gcm_defaultSenderId = 2131951741;  // string/gcm_defaultSenderId

    public static final int google_api_key = 2131951742;  // string/google_api_key

    public static final int google_app_id = 2131951743;  // string/google_app_id

    public static final int google_crash_reporting_api_key = 2131951744;  // string/google_crash_reporting_api_key

    public static final int google_storage_bucket = 2131951745;  // string/google_storage_bucket

    public static final int hello_blank_fragment = 2131951746;  // string/hello_blank_fragment

    public static final int interstitial_ad_id = 2131951754;  // string/interstitial_ad_id

    public static final int project_id = 2131951893;  // string/project_id

    public static final int withdraw_history_tv = 2131951908;  // string/withdraw_history_tv
  }

  public static final class style {
    private style() {}

    public static final int BottomSheetDialogStyle = 2132017433;  // style/BottomSheetDialogStyle

    public static final int CropAppTheme = 2132017440;  // style/CropAppTheme

    public static final int Theme_ShromikSeba = 2132017796;  // style/Theme.ShromikSeba

    public static final int bottomSheetBackground = 2132018284;  // style/bottomSheetBackground
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 2132148224;  // xml/backup_rules.xml

    public static final int data_extraction_rules = 2132148225;  // xml/data_extraction_rules.xml
  }
}
