/*
 * Maps 481 names to distinct int values that together fill the contiguous range 2131230720 to
 * 2131231200, so each name stands for one number and each number in that range for one name. Every
 * member is a static final int set from a literal, so Java treats each one as a compile-time
 * constant. The compiler copies the value into each class that reads it, which means a changed
 * value reaches a caller only when that caller is recompiled. There is no state, no method and no
 * required order of calls.
 */
package app.ids;

/**
 * Marked final, so it cannot be subclassed. With no constructor written, Java still supplies a
 * public no-argument one, but an instance would carry nothing, since every member is static.
 * Reading a constant from another class does not even load or initialize this class, because the
 * value is already copied into the reader.
 */
public final class ViewIds {
    /**
     * The eighteen constants from ALT down to Worm hold the values 2131230720 through 2131230737,
     * each exactly once, but their list order is not their numeric order. ALT is the lowest at
     * offset 0 and CTRL is offset 1. ClassicSpinner, near the end of the block, is offset 2.
     * Sorting this block by value therefore gives a different order from reading it top to bottom.
     */
    public static final int ALT = 2131230720;
    public static final int CTRL = 2131230721;
    /**
     * FUNCTION is 2131230723 and skips 2131230722, which belongs to ClassicSpinner further down.
     * The next values, 724 through 727, are also taken by constants listed later in the block:
     * FishSpinner, FivePulse, FourPulse and LineSpinner.
     */
    public static final int FUNCTION = 2131230723;
    /**
     * META, at 2131230728, sits three places into the list but five above CTRL. Any code that
     * derives a constant's value from its list position would get the wrong answer for every
     * member of this first block.
     */
    public static final int META = 2131230728;
    public static final int SHIFT = 2131230731;
    public static final int SYM = 2131230732;
    /**
     * Radar is 2131230730, one below SHIFT above it, at 2131230731. Within this block, list order
     * and numeric order even run backwards between neighbours.
     */
    public static final int Radar = 2131230730;
    public static final int FivePulse = 2131230725;
    public static final int FourPulse = 2131230726;
    public static final int ThreePulse = 2131230734;
    public static final int FishSpinner = 2131230724;
    public static final int TwinFishesSpinner = 2131230735;
    public static final int PhoneWave = 2131230729;
    public static final int LineSpinner = 2131230727;
    public static final int Sharingan = 2131230733;
    public static final int Whirlpool = 2131230736;
    public static final int ClassicSpinner = 2131230722;
    /**
     * Worm is 2131230737, offset 17. It is the highest value in the unordered block, so the very
     * next constant can start a strictly increasing run at offset 18 without colliding with
     * anything here.
     */
    public static final int Worm = 2131230737;
    /**
     * From here to the end, each constant is exactly one greater than the one listed before it.
     * For these, value minus 2131230720 equals the zero-based list position. Worked example:
     * aboutApp is 2131230738, offset 18, and exactly eighteen constants precede it.
     */
    public static final int aboutApp = 2131230738;
    /**
     * Because all values are distinct compile-time constants, any of them can appear together as
     * case labels in one switch statement without a duplicate-label compile error. A duplicated
     * value anywhere in the class would break that for the two colliding names.
     */
    public static final int action0 = 2131230739;
    public static final int action_bar = 2131230740;
    public static final int action_bar_activity_content = 2131230741;
    public static final int action_bar_container = 2131230742;
    public static final int action_bar_root = 2131230743;
    public static final int action_bar_spinner = 2131230744;
    public static final int action_bar_subtitle = 2131230745;
    public static final int action_bar_title = 2131230746;
    public static final int action_container = 2131230747;
    public static final int action_context_bar = 2131230748;
    public static final int action_divider = 2131230749;
    public static final int action_image = 2131230750;
    public static final int action_menu_divider = 2131230751;
    public static final int action_menu_presenter = 2131230752;
    public static final int action_mode_bar = 2131230753;
    public static final int action_mode_bar_stub = 2131230754;
    public static final int action_mode_close_button = 2131230755;
    public static final int action_submit = 2131230756;
    public static final int action_text = 2131230757;
    public static final int actions = 2131230758;
    public static final int activity_chooser_view_content = 2131230759;
    public static final int add = 2131230760;
    public static final int additionalAppointment = 2131230761;
    public static final int additionalDescription = 2131230762;
    public static final int additionalDescriptionContainer = 2131230763;
    public static final int adjust_height = 2131230764;
    public static final int adjust_width = 2131230765;
    public static final int alertTitle = 2131230766;
    public static final int all = 2131230767;
    public static final int always = 2131230768;
    public static final int async = 2131230769;
    public static final int auto = 2131230770;
    public static final int background = 2131230771;
    public static final int bannerAd = 2131230772;
    public static final int barrier = 2131230773;
    public static final int baseline = 2131230774;
    public static final int beginning = 2131230775;
    public static final int blocking = 2131230776;
    public static final int bottom = 2131230777;
    public static final int bottom_sheet_root = 2131230778;
    public static final int buttonPanel = 2131230779;
    /**
     * buttonPay is 2131230780, offset 60. Counting 42 places on from aboutApp at offset 18 gives
     * the same number, which confirms the one-step rise through this stretch.
     */
    public static final int buttonPay = 2131230780;
    public static final int buttonRefresh = 2131230781;
    public static final int buttonRetry = 2131230782;
    public static final int button_separator = 2131230783;
    public static final int cancel_action = 2131230784;
    public static final int center = 2131230785;
    public static final int center_horizontal = 2131230786;
    public static final int center_vertical = 2131230787;
    public static final int chains = 2131230788;
    public static final int checkbox = 2131230789;
    public static final int chipsContainer = 2131230790;
    public static final int chronometer = 2131230791;
    public static final int clip_horizontal = 2131230792;
    public static final int clip_vertical = 2131230793;
    public static final int collapseActionView = 2131230794;
    public static final int column = 2131230795;
    public static final int column_reverse = 2131230796;
    public static final int constraintLayout = 2131230797;
    public static final int container = 2131230798;
    public static final int containerTo = 2131230799;
    public static final int content = 2131230800;
    public static final int contentPanel = 2131230801;
    public static final int coordinator = 2131230802;
    public static final int copy_button = 2131230803;
    public static final int copy_url_button = 2131230804;
    public static final int custom = 2131230805;
    public static final int customPanel = 2131230806;
    public static final int dark = 2131230807;
    public static final int decor_content_parent = 2131230808;
    public static final int default_activity_button = 2131230809;
    public static final int default_header_arrow = 2131230810;
    public static final int default_header_content = 2131230811;
    public static final int default_header_progressbar = 2131230812;
    public static final int default_header_textview = 2131230813;
    public static final int default_header_time = 2131230814;
    public static final int default_image_view = 2131230815;
    public static final int design_bottom_sheet = 2131230816;
    public static final int design_menu_item_action_area = 2131230817;
    public static final int design_menu_item_action_area_stub = 2131230818;
    public static final int design_menu_item_text = 2131230819;
    public static final int design_navigation_view = 2131230820;
    public static final int dimensions = 2131230821;
    public static final int direct = 2131230822;
    public static final int disableHome = 2131230823;
    public static final int divider = 2131230824;
    public static final int drawerContainer = 2131230825;
    public static final int drawerLayout = 2131230826;
    public static final int drawerTopBlock = 2131230827;
    /**
     * edSearch (2131230828), editSearch (2131230831) and edit_query (2131230832) have similar
     * names but are three separate values. An equality test against one never matches the others.
     */
    public static final int edSearch = 2131230828;
    public static final int edTextMessage = 2131230829;
    public static final int edTheme = 2131230830;
    public static final int editSearch = 2131230831;
    public static final int edit_query = 2131230832;
    /**
     * This constant breaks the alphabetical run of names, yet it still takes the next value,
     * 2131230833, after edit_query. Values follow place in the list, not spelling, so inserting a
     * name mid-list shifts every later value by one.
     */
    public static final int tornetraLogo = 2131230833;
    public static final int emptyListContainer = 2131230834;
    public static final int emptyListMessage = 2131230835;
    public static final int end = 2131230836;
    public static final int end_padder = 2131230837;
    public static final int enterAlways = 2131230838;
    public static final int enterAlwaysCollapsed = 2131230839;
    public static final int exitUntilCollapsed = 2131230840;
    public static final int expand_activities_button = 2131230841;
    public static final int expanded_menu = 2131230842;
    public static final int fabUploadFile = 2131230843;
    public static final int fabWriteTo = 2131230844;
    public static final int fileName = 2131230845;
    public static final int fileSize = 2131230846;
    public static final int fill = 2131230847;
    public static final int fill_horizontal = 2131230848;
    public static final int fill_parent = 2131230849;
    public static final int fill_vertical = 2131230850;
    public static final int filled = 2131230851;
    public static final int finalGradesTableView = 2131230852;
    public static final int fixed = 2131230853;
    public static final int flexContainer = 2131230854;
    public static final int flex_end = 2131230855;
    public static final int flex_start = 2131230856;
    public static final int forever = 2131230857;
    /**
     * ghost_view is 2131230858, offset 138. The list position and the offset agree here, as they
     * do everywhere after aboutApp.
     */
    public static final int ghost_view = 2131230858;
    public static final int glide_custom_view_target_tag = 2131230859;
    public static final int gone = 2131230860;
    public static final int gouslugiIcon = 2131230861;
    public static final int group_divider = 2131230862;
    public static final int groups = 2131230863;
    public static final int guidelineBegin = 2131230864;
    public static final int guidelineEnd = 2131230865;
    public static final int guidelineIconBegin = 2131230866;
    public static final int guidelineIconEnd = 2131230867;
    public static final int guidelineImageFinalGradesBegin = 2131230868;
    public static final int guidelineImageFinalGradesEnd = 2131230869;
    public static final int guidelineImageGradesBegin = 2131230870;
    public static final int guidelineImageGradesEnd = 2131230871;
    public static final int guidelineImageScheduleBegin = 2131230872;
    public static final int guidelineImageScheduleEnd = 2131230873;
    /**
     * The guideline constants form a run of nineteen consecutive values, from 2131230864 to
     * 2131230882. Neighbours differ by exactly one, so a range check such as "between
     * guidelineBegin and guidelineTextUpdatesBegin inclusive" would cover just these names, as
     * long as none are added or moved.
     */
    public static final int guidelineImageUpdatesBegin = 2131230874;
    public static final int guidelineImageUpdatesEnd = 2131230875;
    public static final int guidelineStart = 2131230876;
    public static final int guidelineTextBegin = 2131230877;
    public static final int guidelineTextEnd = 2131230878;
    public static final int guidelineTextFinalGradesBegin = 2131230879;
    public static final int guidelineTextGradesBegin = 2131230880;
    public static final int guidelineTextScheduleBegin = 2131230881;
    public static final int guidelineTextUpdatesBegin = 2131230882;
    public static final int holiday_name = 2131230883;
    public static final int home = 2131230884;
    public static final int homeAsUp = 2131230885;
    public static final int homework_text = 2131230886;
    public static final int horizontalScroll = 2131230887;
    public static final int icCalendar = 2131230888;
    public static final int icStudent = 2131230889;
    public static final int icon = 2131230890;
    public static final int icon_group = 2131230891;
    public static final int icon_only = 2131230892;
    public static final int ifRoom = 2131230893;
    public static final int image = 2131230894;
    public static final int imageAnnouncements = 2131230895;
    public static final int imageArrow = 2131230896;
    public static final int imageClear = 2131230897;
    public static final int imageComment = 2131230898;
    public static final int imageDiary = 2131230899;
    public static final int imageDrawer = 2131230900;
    public static final int imageFile = 2131230901;
    public static final int imageFinalGrades = 2131230902;
    public static final int imageGrades = 2131230903;
    public static final int imageHomework = 2131230904;
    public static final int imageLogo = 2131230905;
    public static final int imageLogout = 2131230906;
    public static final int imageMessages = 2131230907;
    public static final int imageReceivers = 2131230908;
    public static final int imageReply = 2131230909;
    public static final int imageSchedule = 2131230910;
    public static final int imageSearch = 2131230911;
    public static final int imageUpdates = 2131230912;
    public static final int image_login = 2131230913;
    public static final int image_password = 2131230914;
    public static final int image_school = 2131230915;
    public static final int imgClose = 2131230916;
    public static final int imgSelect = 2131230917;
    public static final int info = 2131230918;
    public static final int inputContainer = 2131230919;
    public static final int invisible = 2131230920;
    public static final int italic = 2131230921;
    public static final int item_img = 2131230922;
    public static final int item_touch_helper_previous_elevation = 2131230923;
    public static final int labeled = 2131230924;
    public static final int largeLabel = 2131230925;
    public static final int layoutActions = 2131230926;
    public static final int layoutAnnouncements = 2131230927;
    public static final int layoutError = 2131230928;
    public static final int layoutFinalGrades = 2131230929;
    public static final int layoutGrades = 2131230930;
    public static final int layoutInput = 2131230931;
    public static final int layoutJournal = 2131230932;
    public static final int layoutLogout = 2131230933;
    public static final int layoutMark = 2131230934;
    public static final int layoutMessages = 2131230935;
    public static final int layoutName = 2131230936;
    public static final int layoutNote = 2131230937;
    /**
     * layoutPayError (2131230938) and textPayError (2131231132) share a word but differ by 194.
     * Each names its own value, and neither can stand in for the other in a comparison.
     */
    public static final int layoutPayError = 2131230938;
    public static final int layoutRebuke = 2131230939;
    public static final int layoutRefresh = 2131230940;
    public static final int layoutReply = 2131230941;
    public static final int layoutReplyAll = 2131230942;
    public static final int layoutRetry = 2131230943;
    public static final int layoutSchedule = 2131230944;
    /**
     * layoutSpinnerPeriods is 2131230945. Other period-related names later in the list, such as
     * spPeriods and spinnerPeriods, carry their own distinct values.
     */
    public static final int layoutSpinnerPeriods = 2131230945;
    public static final int layoutSpinnerStudents = 2131230946;
    public static final int layoutSpinners = 2131230947;
    public static final int layoutUpdates = 2131230948;
    public static final int left = 2131230949;
    public static final int light = 2131230950;
    public static final int line1 = 2131230951;
    public static final int line3 = 2131230952;
    public static final int listMode = 2131230953;
    public static final int list_item = 2131230954;
    public static final int login = 2131230955;
    public static final int loginField = 2131230956;
    public static final int loginViaGosuslugi = 2131230957;
    public static final int loginViaGosuslugiContainer = 2131230958;
    public static final int loginViaGosuslugiText = 2131230959;
    public static final int loginViaVendorGroup = 2131230960;
    public static final int logo = 2131230961;
    public static final int mainFragmentsContainer = 2131230962;
    public static final int masked = 2131230963;
    public static final int match_parent = 2131230964;
    public static final int media_actions = 2131230965;
    public static final int mesageContentContainer = 2131230966;
    public static final int message = 2131230967;
    public static final int middle = 2131230968;
    public static final int mini = 2131230969;
    public static final int mtrl_child_content_container = 2131230970;
    public static final int mtrl_internal_children_alpha_tag = 2131230971;
    public static final int multiply = 2131230972;
    /**
     * navView is 2131230973, offset 253. Values stay positive: even the largest value in the class
     * is well below Integer.MAX_VALUE of 2147483647, so subtracting the base 2131230720 from any
     * constant yields a small non-negative int without overflow.
     */
    public static final int navView = 2131230973;
    public static final int navigation_header_container = 2131230974;
    public static final int never = 2131230975;
    public static final int none = 2131230976;
    public static final int normal = 2131230977;
    public static final int notification_background = 2131230978;
    public static final int notification_main_column = 2131230979;
    public static final int notification_main_column_container = 2131230980;
    public static final int nowrap = 2131230981;
    public static final int open_button = 2131230982;
    public static final int outline = 2131230983;
    public static final int packed = 2131230984;
    public static final int pagerJournal = 2131230985;
    public static final int pagerMarks = 2131230986;
    public static final int pagerSchedule = 2131230987;
    public static final int parallax = 2131230988;
    public static final int parent = 2131230989;
    public static final int parentPanel = 2131230990;
    public static final int parent_matrix = 2131230991;
    public static final int passwordField = 2131230992;
    public static final int percent = 2131230993;
    public static final int pin = 2131230994;
    /**
     * progressBar (2131230995) and progress_bar (2131230996) are adjacent but distinct. Code
     * comparing a value against one of them must name the exact constant it means, since the two
     * are never equal.
     */
    public static final int progressBar = 2131230995;
    public static final int progress_bar = 2131230996;
    public static final int progress_circular = 2131230997;
    public static final int progress_horizontal = 2131230998;
    public static final int pull_mode = 2131230999;
    /**
     * radio is the first value to reach 2131231000. Its offset of 280 matches its zero-based
     * position, the 281st constant in the list.
     */
    public static final int radio = 2131231000;
    public static final int recyclerAnnouncements = 2131231001;
    public static final int recyclerDiary = 2131231002;
    public static final int recyclerFiles = 2131231003;
    public static final int recyclerFilesAndResources = 2131231004;
    public static final int recyclerLessonsMarks = 2131231005;
    public static final int recyclerMarks = 2131231006;
    public static final int recyclerMessages = 2131231007;
    public static final int recyclerSchedule = 2131231008;
    public static final int recyclerSchools = 2131231009;
    public static final int recyclerUpdates = 2131231010;
    /**
     * recyclerView is 2131231011. Neighbouring names beginning with recycler occupy 2131231001
     * through 2131231010 directly above it, one value each.
     */
    public static final int recyclerView = 2131231011;
    /**
     * removeUploadedFile (2131231012) and remove_uploaded_file (2131231013) differ only in
     * spelling style but are two values. The same holds for retryUploadFile (2131231014) and
     * retry_uploading (2131231015) just below.
     */
    public static final int removeUploadedFile = 2131231012;
    public static final int remove_uploaded_file = 2131231013;
    public static final int retryUploadFile = 2131231014;
    public static final int retry_uploading = 2131231015;
    public static final int right = 2131231016;
    public static final int right_icon = 2131231017;
    public static final int right_side = 2131231018;
    public static final int root = 2131231019;
    public static final int row = 2131231020;
    public static final int row_reverse = 2131231021;
    public static final int rvGrades = 2131231022;
    public static final int rvPeriods = 2131231023;
    public static final int rvSubjects = 2131231024;
    public static final int save_image_matrix = 2131231025;
    public static final int save_non_transition_alpha = 2131231026;
    public static final int save_scale_type = 2131231027;
    public static final int scheduleAdditionalDropDown = 2131231028;
    public static final int scheduleAdditionalName = 2131231029;
    public static final int scheduleAdditionalRings = 2131231030;
    public static final int scheduleSubjGroupAndTeacher = 2131231031;
    public static final int scheduleSubjName = 2131231032;
    public static final int scheduleSubjNum = 2131231033;
    public static final int scheduleSubjRings = 2131231034;
    public static final int scheduleSubjRoom = 2131231035;
    public static final int scheduleSubjTopic = 2131231036;
    public static final int schoolContainer = 2131231037;
    public static final int schoolDomain = 2131231038;
    public static final int schoolField = 2131231039;
    public static final int schoolRegion = 2131231040;
    public static final int schoolTitle = 2131231041;
    public static final int screen = 2131231042;
    public static final int scroll = 2131231043;
    public static final int scrollIndicatorDown = 2131231044;
    public static final int scrollIndicatorUp = 2131231045;
    public static final int scrollView = 2131231046;
    public static final int scrollable = 2131231047;
    public static final int searchSchool = 2131231048;
    public static final int search_badge = 2131231049;
    public static final int search_bar = 2131231050;
    public static final int search_button = 2131231051;
    public static final int search_close_btn = 2131231052;
    public static final int search_edit_frame = 2131231053;
    public static final int search_go_btn = 2131231054;
    public static final int search_mag_icon = 2131231055;
    public static final int search_plate = 2131231056;
    public static final int search_src_text = 2131231057;
    public static final int search_voice_btn = 2131231058;
    public static final int select_dialog_listview = 2131231059;
    public static final int selected = 2131231060;
    public static final int separator = 2131231061;
    public static final int separatorActions = 2131231062;
    public static final int shortcut = 2131231063;
    public static final int showCustom = 2131231064;
    public static final int showHome = 2131231065;
    public static final int showTitle = 2131231066;
    public static final int smallLabel = 2131231067;
    public static final int snackbar_action = 2131231068;
    public static final int snackbar_text = 2131231069;
    public static final int snap = 2131231070;
    public static final int snapMargins = 2131231071;
    public static final int spContainerPeriods = 2131231072;
    public static final int spContainerStudents = 2131231073;
    /**
     * spPeriods is 2131231074 and spinnerPeriods is 2131231081, seven apart, which matches the
     * seven list places between them.
     */
    public static final int spPeriods = 2131231074;
    public static final int spStudents = 2131231075;
    public static final int space_around = 2131231076;
    public static final int space_between = 2131231077;
    public static final int space_evenly = 2131231078;
    public static final int spacer = 2131231079;
    public static final int spinnerContainer = 2131231080;
    public static final int spinnerPeriods = 2131231081;
    public static final int spinnerStudents = 2131231082;
    public static final int split_action_bar = 2131231083;
    public static final int spread = 2131231084;
    public static final int spread_inside = 2131231085;
    public static final int src_atop = 2131231086;
    public static final int src_in = 2131231087;
    public static final int src_over = 2131231088;
    public static final int standard = 2131231089;
    public static final int start = 2131231090;
    public static final int status_bar_latest_event_content = 2131231091;
    public static final int stretch = 2131231092;
    public static final int submenuarrow = 2131231093;
    public static final int submit_area = 2131231094;
    public static final int swipe_mode = 2131231095;
    public static final int tabIncome = 2131231096;
    public static final int tabLayout = 2131231097;
    public static final int tabMode = 2131231098;
    public static final int tabOutcome = 2131231099;
    /**
     * The three tag_ constants take 2131231100 to 2131231102. They are plain int values like all
     * the others; nothing here sets them apart from the other names.
     */
    public static final int tag_transition_group = 2131231100;
    public static final int tag_unhandled_key_event_manager = 2131231101;
    public static final int tag_unhandled_key_listeners = 2131231102;
    public static final int text = 2131231103;
    public static final int text2 = 2131231104;
    public static final int textAttachment = 2131231105;
    public static final int textAverage = 2131231106;
    public static final int textBadgeAnnouncements = 2131231107;
    public static final int textBadgeDiary = 2131231108;
    public static final int textBadgeFinalGrades = 2131231109;
    public static final int textBadgeGrades = 2131231110;
    public static final int textBadgeMessages = 2131231111;
    public static final int textBadgeSchedule = 2131231112;
    public static final int textBadgeUpdates = 2131231113;
    public static final int textComment = 2131231114;
    public static final int textCopyright = 2131231115;
    public static final int textDate = 2131231116;
    public static final int textDayName = 2131231117;
    public static final int textEmpty = 2131231118;
    public static final int textError = 2131231119;
    public static final int textFinalGrades = 2131231120;
    public static final int textGrades = 2131231121;
    public static final int textHomework = 2131231122;
    public static final int textInfo = 2131231123;
    public static final int textLesson = 2131231124;
    public static final int textLessonName = 2131231125;
    public static final int textLogout = 2131231126;
    public static final int textMark = 2131231127;
    public static final int textMessage = 2131231128;
    /**
     * textName is 2131231129 and tvName is 2131231170, forty-one apart, matching the forty-one
     * places between them in the list. A similar name does not imply a close or equal value.
     */
    public static final int textName = 2131231129;
    public static final int textNotFound = 2131231130;
    public static final int textNum = 2131231131;
    public static final int textPayError = 2131231132;
    public static final int textPeriod = 2131231133;
    public static final int textPrevMark = 2131231134;
    public static final int textReply = 2131231135;
    public static final int textReplyDate = 2131231136;
    public static final int textReplyName = 2131231137;
    public static final int textSchedule = 2131231138;
    public static final int textSearchDesc = 2131231139;
    public static final int textSpacerNoButtons = 2131231140;
    public static final int textSpacerNoTitle = 2131231141;
    public static final int textStart = 2131231142;
    public static final int textStudentClass = 2131231143;
    public static final int textStudentName = 2131231144;
    public static final int textTime = 2131231145;
    public static final int textTitle = 2131231146;
    public static final int textTopic = 2131231147;
    public static final int textUpdates = 2131231148;
    public static final int textVersion = 2131231149;
    public static final int text_input_password_toggle = 2131231150;
    public static final int textinput_counter = 2131231151;
    public static final int textinput_error = 2131231152;
    public static final int textinput_helper_text = 2131231153;
    public static final int time = 2131231154;
    public static final int title = 2131231155;
    public static final int titleDividerNoCustom = 2131231156;
    public static final int title_template = 2131231157;
    public static final int toolbar = 2131231158;
    public static final int top = 2131231159;
    public static final int topPanel = 2131231160;
    public static final int topUsernameBlock = 2131231161;
    public static final int touch_outside = 2131231162;
    public static final int transition_current_scene = 2131231163;
    public static final int transition_layout_save = 2131231164;
    public static final int transition_position = 2131231165;
    public static final int transition_scene_layoutid_cache = 2131231166;
    public static final int transition_transform = 2131231167;
    public static final int tryToRefresh = 2131231168;
    public static final int tvInfo = 2131231169;
    /**
     * tvName closes that pair at 2131231170. Since later constants keep rising by one, numeric
     * order and list order agree from aboutApp to the end, and less-than comparisons order them as
     * listed.
     */
    public static final int tvName = 2131231170;
    public static final int tvTheme = 2131231171;
    public static final int tvTitle = 2131231172;
    public static final int tvTo = 2131231173;
    public static final int tvValue = 2131231174;
    public static final int tv_tinted_spinner = 2131231175;
    public static final int underSearch = 2131231176;
    public static final int underlineTheme = 2131231177;
    public static final int underlineTo = 2131231178;
    public static final int uniform = 2131231179;
    public static final int unlabeled = 2131231180;
    public static final int up = 2131231181;
    public static final int uploadProgress = 2131231182;
    public static final int uploadedFilesRecycler = 2131231183;
    public static final int useLogo = 2131231184;
    public static final int userName = 2131231185;
    public static final int userPhoto = 2131231186;
    public static final int vendorAuthContainer = 2131231187;
    public static final int view = 2131231188;
    public static final int viewGray = 2131231189;
    public static final int viewPagerMessages = 2131231190;
    public static final int viewShadow = 2131231191;
    public static final int view_offset_helper = 2131231192;
    public static final int visible = 2131231193;
    /**
     * webMessage (2131231194) and web_view (2131231195) are adjacent, distinct values. Neither
     * doubles for the other.
     */
    public static final int webMessage = 2131231194;
    public static final int web_view = 2131231195;
    public static final int wide = 2131231196;
    public static final int withText = 2131231197;
    public static final int wrap = 2131231198;
    public static final int wrap_content = 2131231199;
    /**
     * wrap_reverse holds the highest value, 2131231200, offset 480, matching its zero-based
     * position as the last of the 481 constants. Keeping the range contiguous means a constant
     * appended after it takes 2131231201, still far from the int limit.
     */
    public static final int wrap_reverse = 2131231200;
}
