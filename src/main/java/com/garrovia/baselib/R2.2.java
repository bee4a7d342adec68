package com.garrovia.baselib;

/**
 * Holds resource ids as int constants, grouped by resource type in nested classes like an Android
 * R class. Every field is static final int with a literal value, so the compiler copies the number
 * into each class that reads it. A class that uses R2.anim.abc_fade_in keeps the old number until
 * that class is recompiled too. Being constant expressions also lets these fields appear as
 * annotation arguments and switch case labels, which a non-final field or one set at run time
 * could not.
 */
public final class R2 {

  /**
   * Animation ids run from 1 to 40, one per entry, rising in alphabetical order of name. The range
   * ends well below the 200 where attribute ids start, so within R2 no int names both an animation
   * and an attribute.
   */
  public static final class anim {
    /**
     * Values here step by one, so the last id equals the entry count: 40 entries end at 40. An
     * entry added with a number already in use would still compile, but two names would then carry
     * the same id and nothing could tell them apart.
     */
    public static final int abc_fade_in = 1;

    public static final int abc_fade_out = 2;

    public static final int abc_grow_fade_in_from_bottom = 3;

    public static final int abc_popup_enter = 4;

    public static final int abc_popup_exit = 5;

    public static final int abc_shrink_fade_out_from_bottom = 6;

    public static final int abc_slide_in_bottom = 7;

    public static final int abc_slide_in_top = 8;

    public static final int abc_slide_out_bottom = 9;

    public static final int abc_slide_out_top = 10;

    public static final int abc_tooltip_enter = 11;

    public static final int abc_tooltip_exit = 12;

    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;

    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;

    public static final int btn_checkbox_to_checked_icon_null_animation = 15;

    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;

    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;

    public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;

    public static final int btn_radio_to_off_mtrl_dot_group_animation = 19;

    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 20;

    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 21;

    public static final int btn_radio_to_on_mtrl_dot_group_animation = 22;

    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 23;

    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 24;

    public static final int picture_anim_album_dismiss = 25;

    public static final int picture_anim_album_show = 26;

    public static final int picture_anim_anticipate_interpolator = 27;

    public static final int picture_anim_down_out = 28;

    public static final int picture_anim_enter = 29;

    public static final int picture_anim_exit = 30;

    public static final int picture_anim_fade_in = 31;

    public static final int picture_anim_fade_out = 32;

    public static final int picture_anim_modal_in = 33;

    public static final int picture_anim_modal_out = 34;

    public static final int picture_anim_overshoot_interpolator = 35;

    public static final int picture_anim_up_in = 36;

    public static final int ucrop_anim_fade_in = 37;

    public static final int ucrop_close = 38;

    public static final int ucrop_loader_circle_path = 39;

    public static final int ucrop_loader_circle_scale = 40;
  }

  /**
   * Attribute ids run without gaps from 200 to 543, which is 543 - 200 + 1 = 344 entries, rising
   * in alphabetical order of name. If two names here shared a value and both were used as case
   * labels in one switch, the compiler would reject the duplicate label.
   */
  public static final class attr {
    /**
     * The first attribute id is 200, not 41, so anim values can grow by up to 159 entries before
     * the two ranges meet.
     */
    public static final int fontVariationSettings = 200;

    public static final int fontWeight = 201;

    public static final int gapBetweenBars = 202;

    public static final int goIcon = 203;

    public static final int height = 204;

    public static final int hideOnContentScroll = 205;

    public static final int homeAsUpIndicator = 206;

    public static final int homeLayout = 207;

    public static final int icon = 208;

    public static final int iconTint = 209;

    public static final int iconTintMode = 210;

    public static final int iconifiedByDefault = 211;

    public static final int imageButtonStyle = 212;

    public static final int indeterminateProgressStyle = 213;

    public static final int initialActivityCount = 214;

    public static final int isLightTheme = 215;

    public static final int itemPadding = 216;

    public static final int keylines = 217;

    public static final int lastBaselineToBottomHeight = 218;

    public static final int layout = 219;

    public static final int layoutManager = 220;

    public static final int layout_anchor = 221;

    public static final int layout_anchorGravity = 222;

    public static final int layout_behavior = 223;

    public static final int layout_constrainedHeight = 224;

    public static final int layout_constrainedWidth = 225;

    public static final int layout_constraintBaseline_creator = 226;

    public static final int layout_constraintBaseline_toBaselineOf = 227;

    public static final int layout_constraintBottom_creator = 228;

    public static final int layout_constraintBottom_toBottomOf = 229;

    public static final int layout_constraintBottom_toTopOf = 230;

    public static final int layout_constraintCircle = 231;

    public static final int layout_constraintCircleAngle = 232;

    public static final int layout_constraintCircleRadius = 233;

    public static final int layout_constraintDimensionRatio = 234;

    public static final int layout_constraintEnd_toEndOf = 235;

    public static final int layout_constraintEnd_toStartOf = 236;

    public static final int layout_constraintGuide_begin = 237;

    public static final int layout_constraintGuide_end = 238;

    public static final int layout_constraintGuide_percent = 239;

    public static final int layout_constraintHeight_default = 240;

    public static final int layout_constraintHeight_max = 241;

    public static final int layout_constraintHeight_min = 242;

    public static final int layout_constraintHeight_percent = 243;

    public static final int layout_constraintHorizontal_bias = 244;

    public static final int layout_constraintHorizontal_chainStyle = 245;

    public static final int layout_constraintHorizontal_weight = 246;

    public static final int layout_constraintLeft_creator = 247;

    public static final int layout_constraintLeft_toLeftOf = 248;

    public static final int layout_constraintLeft_toRightOf = 249;

    public static final int layout_constraintRight_creator = 250;

    public static final int layout_constraintRight_toLeftOf = 251;

    public static final int layout_constraintRight_toRightOf = 252;

    public static final int layout_constraintStart_toEndOf = 253;

    public static final int layout_constraintStart_toStartOf = 254;

    public static final int layout_constraintTop_creator = 255;

    public static final int layout_constraintTop_toBottomOf = 256;

    public static final int layout_constraintTop_toTopOf = 257;

    public static final int layout_constraintVertical_bias = 258;

    public static final int layout_constraintVertical_chainStyle = 259;

    public static final int layout_constraintVertical_weight = 260;

    public static final int layout_constraintWidth_default = 261;

    public static final int layout_constraintWidth_max = 262;

    public static final int layout_constraintWidth_min = 263;

    public static final int layout_constraintWidth_percent = 264;

    public static final int layout_dodgeInsetEdges = 265;

    public static final int layout_editor_absoluteX = 266;

    public static final int layout_editor_absoluteY = 267;

    public static final int layout_goneMarginBottom = 268;

    public static final int layout_goneMarginEnd = 269;

    public static final int layout_goneMarginLeft = 270;

    public static final int layout_goneMarginRight = 271;

    public static final int layout_goneMarginStart = 272;

    public static final int layout_goneMarginTop = 273;

    public static final int layout_insetEdge = 274;

    public static final int layout_keyline = 275;

    public static final int layout_optimizationLevel = 276;

    /**
     * Only these two layout_srl names and the srl-prefixed names further down share the srl
     * prefix. They are ordered among the other names purely by spelling, so the layout_ prefix
     * places them here rather than with the rest.
     */
    public static final int layout_srlBackgroundColor = 277;

    public static final int layout_srlSpinnerStyle = 278;

    public static final int lineHeight = 279;

    public static final int listChoiceBackgroundIndicator = 280;

    public static final int listChoiceIndicatorMultipleAnimated = 281;

    public static final int listChoiceIndicatorSingleAnimated = 282;

    public static final int listDividerAlertDialog = 283;

    public static final int listItemLayout = 284;

    public static final int listLayout = 285;

    public static final int listMenuViewStyle = 286;

    public static final int listPopupWindowStyle = 287;

    public static final int listPreferredItemHeight = 288;

    public static final int listPreferredItemHeightLarge = 289;

    public static final int listPreferredItemHeightSmall = 290;

    public static final int listPreferredItemPaddingEnd = 291;

    public static final int listPreferredItemPaddingLeft = 292;

    public static final int listPreferredItemPaddingRight = 293;

    public static final int listPreferredItemPaddingStart = 294;

    public static final int logo = 295;

    public static final int logoDescription = 296;

    public static final int lottie_autoPlay = 297;

    public static final int lottie_cacheComposition = 298;

    public static final int lottie_colorFilter = 299;

    public static final int lottie_enableMergePathsForKitKatAndAbove = 300;

    public static final int lottie_fallbackRes = 301;

    public static final int lottie_fileName = 302;

    public static final int lottie_imageAssetsFolder = 303;

    public static final int lottie_loop = 304;

    public static final int lottie_progress = 305;

    public static final int lottie_rawRes = 306;

    public static final int lottie_renderMode = 307;

    public static final int lottie_repeatCount = 308;

    public static final int lottie_repeatMode = 309;

    public static final int lottie_scale = 310;

    public static final int lottie_speed = 311;

    public static final int lottie_url = 312;

    public static final int maxButtonHeight = 313;

    public static final int measureWithLargestChild = 314;

    public static final int menu = 315;

    public static final int multiChoiceItemLayout = 316;

    public static final int navigationContentDescription = 317;

    public static final int navigationIcon = 318;

    public static final int navigationMode = 319;

    public static final int numericModifiers = 320;

    public static final int overlapAnchor = 321;

    public static final int paddingBottomNoButtons = 322;

    public static final int paddingEnd = 323;

    public static final int paddingStart = 324;

    public static final int paddingTopNoTitle = 325;

    public static final int panEnabled = 326;

    public static final int panelBackground = 327;

    public static final int panelMenuListTheme = 328;

    public static final int panelMenuListWidth = 329;

    public static final int picture_ac_preview_bottom_bg = 330;

    public static final int picture_ac_preview_complete_textColor = 331;

    public static final int picture_ac_preview_title_bg = 332;

    public static final int picture_ac_preview_title_textColor = 333;

    public static final int picture_arrow_down_icon = 334;

    public static final int picture_arrow_up_icon = 335;

    public static final int picture_bottom_bg = 336;

    public static final int picture_checked_style = 337;

    public static final int picture_complete_textColor = 338;

    public static final int picture_crop_status_color = 339;

    public static final int picture_crop_title_color = 340;

    public static final int picture_crop_toolbar_bg = 341;

    public static final int picture_folder_checked_dot = 342;

    public static final int picture_leftBack_icon = 343;

    public static final int picture_num_style = 344;

    public static final int picture_preview_leftBack_icon = 345;

    public static final int picture_preview_textColor = 346;

    public static final int picture_right_textColor = 347;

    public static final int picture_statusFontColor = 348;

    public static final int picture_status_color = 349;

    public static final int picture_style_checkNumMode = 350;

    public static final int picture_style_numComplete = 351;

    public static final int picture_title_textColor = 352;

    public static final int popupMenuStyle = 353;

    public static final int popupTheme = 354;

    public static final int popupWindowStyle = 355;

    public static final int preserveIconSpacing = 356;

    public static final int progressBarPadding = 357;

    public static final int progressBarStyle = 358;

    public static final int qmui_border_color = 359;

    public static final int qmui_border_width = 360;

    public static final int qmui_corner_radius = 361;

    public static final int qmui_is_circle = 362;

    public static final int qmui_is_oval = 363;

    public static final int qmui_is_touch_select_mode_enabled = 364;

    public static final int qmui_selected_border_color = 365;

    public static final int qmui_selected_border_width = 366;

    public static final int qmui_selected_mask_color = 367;

    public static final int queryBackground = 368;

    public static final int queryHint = 369;

    public static final int quickScaleEnabled = 370;

    public static final int radioButtonStyle = 371;

    public static final int ratingBarStyle = 372;

    public static final int ratingBarStyleIndicator = 373;

    public static final int ratingBarStyleSmall = 374;

    public static final int recyclerViewStyle = 375;

    public static final int reverseLayout = 376;

    public static final int searchHintIcon = 377;

    public static final int searchIcon = 378;

    public static final int searchViewStyle = 379;

    public static final int seekBarStyle = 380;

    public static final int selectableItemBackground = 381;

    public static final int selectableItemBackgroundBorderless = 382;

    public static final int showAsAction = 383;

    public static final int showDividers = 384;

    public static final int showText = 385;

    public static final int showTitle = 386;

    public static final int singleChoiceItemLayout = 387;

    public static final int spanCount = 388;

    public static final int spinBars = 389;

    public static final int spinnerDropDownItemStyle = 390;

    public static final int spinnerStyle = 391;

    public static final int splitTrack = 392;

    public static final int src = 393;

    public static final int srcCompat = 394;

    public static final int srlAccentColor = 395;

    public static final int srlClassicsSpinnerStyle = 396;

    public static final int srlDisableContentWhenLoading = 397;

    public static final int srlDisableContentWhenRefresh = 398;

    public static final int srlDragRate = 399;

    public static final int srlDrawableArrow = 400;

    public static final int srlDrawableArrowSize = 401;

    public static final int srlDrawableMarginRight = 402;

    public static final int srlDrawableProgress = 403;

    public static final int srlDrawableProgressSize = 404;

    public static final int srlDrawableSize = 405;

    public static final int srlEnableAutoLoadMore = 406;

    public static final int srlEnableClipFooterWhenFixedBehind = 407;

    public static final int srlEnableClipHeaderWhenFixedBehind = 408;

    public static final int srlEnableFooterFollowWhenLoadFinished = 409;

    public static final int srlEnableFooterFollowWhenNoMoreData = 410;

    public static final int srlEnableFooterTranslationContent = 411;

    public static final int srlEnableHeaderTranslationContent = 412;

    public static final int srlEnableHorizontalDrag = 413;

    public static final int srlEnableLastTime = 414;

    public static final int srlEnableLoadMore = 415;

    public static final int srlEnableLoadMoreWhenContentNotFull = 416;

    public static final int srlEnableNestedScrolling = 417;

    public static final int srlEnableOverScrollBounce = 418;

    public static final int srlEnableOverScrollDrag = 419;

    public static final int srlEnablePreviewInEditMode = 420;

    public static final int srlEnablePullToCloseTwoLevel = 421;

    public static final int srlEnablePureScrollMode = 422;

    public static final int srlEnableRefresh = 423;

    public static final int srlEnableScrollContentWhenLoaded = 424;

    public static final int srlEnableScrollContentWhenRefreshed = 425;

    public static final int srlEnableTwoLevel = 426;

    public static final int srlFinishDuration = 427;

    public static final int srlFixedFooterViewId = 428;

    public static final int srlFixedHeaderViewId = 429;

    public static final int srlFloorDuration = 430;

    public static final int srlFloorRate = 431;

    public static final int srlFooterHeight = 432;

    public static final int srlFooterInsetStart = 433;

    public static final int srlFooterMaxDragRate = 434;

    public static final int srlFooterTranslationViewId = 435;

    public static final int srlFooterTriggerRate = 436;

    public static final int srlHeaderHeight = 437;

    public static final int srlHeaderInsetStart = 438;

    public static final int srlHeaderMaxDragRate = 439;

    public static final int srlHeaderTranslationViewId = 440;

    public static final int srlHeaderTriggerRate = 441;

    public static final int srlMaxRate = 442;

    public static final int srlPrimaryColor = 443;

    public static final int srlReboundDuration = 444;

    public static final int srlRefreshRate = 445;

    public static final int srlStyle = 446;

    public static final int srlTextFailed = 447;

    public static final int srlTextFinish = 448;

    public static final int srlTextLoading = 449;

    public static final int srlTextNothing = 450;

    public static final int srlTextPulling = 451;

    public static final int srlTextRefreshing = 452;

    public static final int srlTextRelease = 453;

    public static final int srlTextSecondary = 454;

    public static final int srlTextSizeTime = 455;

    public static final int srlTextSizeTitle = 456;

    public static final int srlTextTimeMarginTop = 457;

    public static final int srlTextUpdate = 458;

    public static final int stackFromEnd = 459;

    public static final int state_above_anchor = 460;

    public static final int statusBarBackground = 461;

    public static final int subMenuArrow = 462;

    public static final int submitBackground = 463;

    public static final int subtitle = 464;

    public static final int subtitleTextAppearance = 465;

    public static final int subtitleTextColor = 466;

    public static final int subtitleTextStyle = 467;

    public static final int suggestionRowLayout = 468;

    public static final int switchMinWidth = 469;

    public static final int switchPadding = 470;

    public static final int switchStyle = 471;

    public static final int switchTextAppearance = 472;

    public static final int textAllCaps = 473;

    public static final int textAppearanceLargePopupMenu = 474;

    public static final int textAppearanceListItem = 475;

    public static final int textAppearanceListItemSecondary = 476;

    public static final int textAppearanceListItemSmall = 477;

    public static final int textAppearancePopupMenuHeader = 478;

    public static final int textAppearanceSearchResultSubtitle = 479;

    public static final int textAppearanceSearchResultTitle = 480;

    public static final int textAppearanceSmallPopupMenu = 481;

    public static final int textColorAlertDialogListItem = 482;

    public static final int textColorSearchUrl = 483;

    public static final int textLocale = 484;

    public static final int theme = 485;

    public static final int thickness = 486;

    public static final int thumbTextPadding = 487;

    public static final int thumbTint = 488;

    public static final int thumbTintMode = 489;

    public static final int tickMark = 490;

    public static final int tickMarkTint = 491;

    public static final int tickMarkTintMode = 492;

    public static final int tileBackgroundColor = 493;

    public static final int tint = 494;

    public static final int tintMode = 495;

    public static final int title = 496;

    public static final int titleMargin = 497;

    public static final int titleMarginBottom = 498;

    public static final int titleMarginEnd = 499;

    public static final int titleMarginStart = 500;

    public static final int titleMarginTop = 501;

    public static final int titleMargins = 502;

    public static final int titleTextAppearance = 503;

    public static final int titleTextColor = 504;

    public static final int titleTextStyle = 505;

    public static final int toolbarNavigationButtonStyle = 506;

    public static final int toolbarStyle = 507;

    public static final int tooltipForegroundColor = 508;

    public static final int tooltipFrameBackground = 509;

    public static final int tooltipText = 510;

    public static final int track = 511;

    public static final int trackTint = 512;

    public static final int trackTintMode = 513;

    public static final int ttcIndex = 514;

    public static final int ucrop_artv_ratio_title = 515;

    public static final int ucrop_artv_ratio_x = 516;

    public static final int ucrop_artv_ratio_y = 517;

    public static final int ucrop_aspect_ratio_x = 518;

    public static final int ucrop_aspect_ratio_y = 519;

    public static final int ucrop_circle_dimmed_layer = 520;

    public static final int ucrop_dimmed_color = 521;

    public static final int ucrop_frame_color = 522;

    public static final int ucrop_frame_stroke_size = 523;

    public static final int ucrop_grid_color = 524;

    public static final int ucrop_grid_column_count = 525;

    public static final int ucrop_grid_row_count = 526;

    public static final int ucrop_grid_stroke_size = 527;

    public static final int ucrop_show_frame = 528;

    public static final int ucrop_show_grid = 529;

    public static final int ucrop_show_oval_crop_frame = 530;

    public static final int viewInflaterClass = 531;

    public static final int voiceIcon = 532;

    public static final int windowActionBar = 533;

    public static final int windowActionBarOverlay = 534;

    public static final int windowActionModeOverlay = 535;

    public static final int windowFixedHeightMajor = 536;

    public static final int windowFixedHeightMinor = 537;

    public static final int windowFixedWidthMajor = 538;

    public static final int windowFixedWidthMinor = 539;

    public static final int windowMinWidthMajor = 540;

    public static final int windowMinWidthMinor = 541;

    public static final int windowNoTitle = 542;

    /**
     * Last attribute, closing the range at 543. A new attribute taking the next free number would
     * be 544, which leaves the range contiguous while breaking the alphabetical order for any name
     * that does not sort after this one.
     */
    public static final int zoomEnabled = 543;
  }
}
