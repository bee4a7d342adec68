/*
 * Holds integer constants grouped by resource kind in five nested classes (dimen, color, bool,
 * attr and anim), which callers reach by qualified name such as R2.dimen.dp_10. Every field is
 * public static final with a literal initializer, so each is a compile-time constant: it can
 * appear in switch case labels and annotation arguments, and the compiler copies the number into
 * each referencing class rather than reading it at run time. There is no logic, no mutable state
 * and no call order to respect; the class is only a table of numbers. Across the groups the values
 * form unbroken, non-overlapping blocks: anim 1 to 40, attr 41 to 543, bool 544 to 546, color 547
 * to 688 and dimen 689 to 840.
 */
package com.garrovia.baselib;

/**
 * Acts only as a namespace for the five static nested classes, which are static so their fields
 * are reachable without any R2 instance. Because the blocks are disjoint, no number appears twice
 * in the whole file, so any mix of these constants can be used as case labels in one switch
 * without a duplicate-label compile error. Each block's numbers follow the alphabetical order of
 * its field names, so inserting a new name while keeping that pattern means shifting every later
 * value, including those in the groups that follow.
 */
public final class R2 {

    /**
     * Covers 689 to 840: 152 fields and 152 numbers, with none skipped or repeated. The numbers
     * track alphabetical name order, not declaration order. That is why the first field declared
     * is 691 rather than 689: abc_action_bar_content_inset_material (689) and
     * abc_action_bar_content_inset_with_nav (690) sort ahead of
     * abc_action_bar_default_height_material. The eight fields at the bottom of the class fill
     * gaps left in the middle of the run.
     */
    public static final class dimen {
        /**
         * A constant variable like this is inlined where it is used, so changing 691 here has no
         * effect on classes already compiled against the old value until they are rebuilt. The
         * same holds for every field in the file.
         */
        public static final int abc_action_bar_default_height_material = 691;
        public static final int abc_action_bar_content_inset_material = 689;
        public static final int abc_action_bar_content_inset_with_nav = 690;
        public static final int abc_action_bar_default_padding_end_material = 692;
        public static final int abc_action_bar_default_padding_start_material = 693;
        public static final int abc_action_bar_elevation_material = 694;
        public static final int abc_action_bar_icon_vertical_padding_material = 695;
        public static final int abc_action_bar_overflow_padding_end_material = 696;
        public static final int abc_action_bar_overflow_padding_start_material = 697;
        public static final int abc_action_bar_stacked_max_height = 698;
        public static final int abc_action_bar_stacked_tab_max_width = 699;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 700;
        public static final int abc_action_bar_subtitle_top_margin_material = 701;
        public static final int abc_action_button_min_height_material = 702;
        public static final int abc_action_button_min_width_material = 703;
        public static final int abc_action_button_min_width_overflow_material = 704;
        public static final int abc_alert_dialog_button_bar_height = 705;
        public static final int abc_alert_dialog_button_dimen = 706;
        public static final int abc_button_inset_horizontal_material = 707;
        public static final int abc_button_inset_vertical_material = 708;
        public static final int abc_button_padding_horizontal_material = 709;
        public static final int abc_button_padding_vertical_material = 710;
        /**
         * Runs sequentially by name from 711 through abc_text_size_title_material_toolbar at 766.
         * Within the text-size names, body_1 (749) precedes body_2 (750) and display_1 to
         * display_4 take 753 to 756, because single digits sort in numeric order.
         */
        public static final int abc_cascading_menus_min_smallest_width = 711;
        public static final int abc_config_prefDialogWidth = 712;
        public static final int abc_control_corner_material = 713;
        public static final int abc_control_inset_material = 714;
        public static final int abc_control_padding_material = 715;
        public static final int abc_dialog_corner_radius_material = 716;
        public static final int abc_dialog_fixed_height_major = 717;
        public static final int abc_dialog_fixed_height_minor = 718;
        public static final int abc_dialog_fixed_width_major = 719;
        public static final int abc_dialog_fixed_width_minor = 720;
        public static final int abc_dialog_list_padding_bottom_no_buttons = 721;
        public static final int abc_dialog_list_padding_top_no_title = 722;
        public static final int abc_dialog_min_width_major = 723;
        public static final int abc_dialog_min_width_minor = 724;
        public static final int abc_dialog_padding_material = 725;
        public static final int abc_dialog_padding_top_material = 726;
        public static final int abc_dialog_title_divider_material = 727;
        public static final int abc_disabled_alpha_material_dark = 728;
        public static final int abc_disabled_alpha_material_light = 729;
        public static final int abc_dropdownitem_icon_width = 730;
        public static final int abc_dropdownitem_text_padding_left = 731;
        public static final int abc_dropdownitem_text_padding_right = 732;
        public static final int abc_edit_text_inset_bottom_material = 733;
        public static final int abc_edit_text_inset_horizontal_material = 734;
        public static final int abc_edit_text_inset_top_material = 735;
        public static final int abc_floating_window_z = 736;
        public static final int abc_list_item_height_large_material = 737;
        public static final int abc_list_item_height_material = 738;
        public static final int abc_list_item_height_small_material = 739;
        public static final int abc_list_item_padding_horizontal_material = 740;
        public static final int abc_panel_menu_list_width = 741;
        public static final int abc_progress_bar_height_material = 742;
        public static final int abc_search_view_preferred_height = 743;
        public static final int abc_search_view_preferred_width = 744;
        public static final int abc_seekbar_track_background_height_material = 745;
        public static final int abc_seekbar_track_progress_height_material = 746;
        public static final int abc_select_dialog_padding_start_material = 747;
        public static final int abc_switch_padding = 748;
        public static final int abc_text_size_body_1_material = 749;
        public static final int abc_text_size_body_2_material = 750;
        public static final int abc_text_size_button_material = 751;
        public static final int abc_text_size_caption_material = 752;
        public static final int abc_text_size_display_1_material = 753;
        public static final int abc_text_size_display_2_material = 754;
        public static final int abc_text_size_display_3_material = 755;
        public static final int abc_text_size_display_4_material = 756;
        public static final int abc_text_size_headline_material = 757;
        public static final int abc_text_size_large_material = 758;
        public static final int abc_text_size_medium_material = 759;
        public static final int abc_text_size_menu_header_material = 760;
        public static final int abc_text_size_menu_material = 761;
        public static final int abc_text_size_small_material = 762;
        public static final int abc_text_size_subhead_material = 763;
        public static final int abc_text_size_subtitle_material_toolbar = 764;
        public static final int abc_text_size_title_material = 765;
        public static final int abc_text_size_title_material_toolbar = 766;
        /**
         * The cardview_ and compat_ names continue the run without a gap, 767 through 776. The
         * next number, 777, does not appear here because def_height, declared near the end of this
         * class, sorts between compat_ and disabled_.
         */
        public static final int cardview_compat_inset_shadow = 767;
        public static final int cardview_default_elevation = 768;
        public static final int cardview_default_radius = 769;
        public static final int compat_button_inset_horizontal_material = 770;
        public static final int compat_button_inset_vertical_material = 771;
        public static final int compat_button_padding_horizontal_material = 772;
        public static final int compat_button_padding_vertical_material = 773;
        public static final int compat_control_corner_material = 774;
        public static final int compat_notification_large_icon_max_height = 775;
        public static final int compat_notification_large_icon_max_width = 776;
        /**
         * Jumps from 776 to 778 because 777 belongs to def_height. After 779 the run jumps again
         * to 784 at fastscroll_default_thickness, because 780 to 783 go to the dp_ names declared
         * at the bottom, which sort between disabled_ and fastscroll_.
         */
        public static final int disabled_alpha_material_dark = 778;
        public static final int disabled_alpha_material_light = 779;
        public static final int fastscroll_default_thickness = 784;
        public static final int fastscroll_margin = 785;
        public static final int fastscroll_minimum_range = 786;
        public static final int highlight_alpha_material_colored = 787;
        public static final int highlight_alpha_material_dark = 788;
        public static final int highlight_alpha_material_light = 789;
        public static final int hint_alpha_material_dark = 790;
        public static final int hint_alpha_material_light = 791;
        public static final int hint_pressed_alpha_material_dark = 792;
        public static final int hint_pressed_alpha_material_light = 793;
        /**
         * The item_touch_helper_ names take 794 to 796. swipe_escape_max_velocity (795) comes
         * before swipe_escape_velocity (796) because the letter m sorts before v at the first
         * differing character.
         */
        public static final int item_touch_helper_max_drag_scroll_per_frame = 794;
        public static final int item_touch_helper_swipe_escape_max_velocity = 795;
        public static final int item_touch_helper_swipe_escape_velocity = 796;
        /**
         * The notification_ names run unbroken from 797 to 811. notification_top_pad (810)
         * precedes notification_top_pad_large_text (811), since a name that is a prefix of another
         * always sorts first.
         */
        public static final int notification_action_icon_size = 797;
        public static final int notification_action_text_size = 798;
        public static final int notification_big_circle_margin = 799;
        public static final int notification_content_margin_start = 800;
        public static final int notification_large_icon_height = 801;
        public static final int notification_large_icon_width = 802;
        public static final int notification_main_column_padding_top = 803;
        public static final int notification_media_narrow_margin = 804;
        public static final int notification_right_icon_size = 805;
        public static final int notification_right_side_padding_top = 806;
        public static final int notification_small_icon_background_padding = 807;
        public static final int notification_small_icon_size_as_large = 808;
        public static final int notification_subtext_size = 809;
        public static final int notification_top_pad = 810;
        public static final int notification_top_pad_large_text = 811;
        /**
         * Jumps from 811 to 815 because the three sp_ fields declared at the bottom take 812 to
         * 814, and sp_ sorts between notification_ and tooltip_.
         */
        public static final int tooltip_corner_radius = 815;
        public static final int tooltip_horizontal_padding = 816;
        public static final int tooltip_margin = 817;
        public static final int tooltip_precise_anchor_extra_offset = 818;
        public static final int tooltip_precise_anchor_threshold = 819;
        public static final int tooltip_vertical_padding = 820;
        public static final int tooltip_y_offset_non_touch = 821;
        public static final int tooltip_y_offset_touch = 822;
        /**
         * The ucrop_ dimensions fill 823 to 840, and ucrop_width_horizontal_wheel_progress_line at
         * 840 is the highest number in the file. Names are kept exactly as spelled, including
         * stoke and margit, since callers reference them by those exact identifiers.
         */
        public static final int ucrop_default_crop_frame_stoke_width = 823;
        public static final int ucrop_default_crop_grid_stoke_width = 824;
        public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 825;
        public static final int ucrop_default_crop_rect_corner_touch_threshold = 826;
        public static final int ucrop_default_crop_rect_min_size = 827;
        public static final int ucrop_height_crop_aspect_ratio_text = 828;
        public static final int ucrop_height_divider_shadow = 829;
        public static final int ucrop_height_horizontal_wheel_progress_line = 830;
        public static final int ucrop_height_wrapper_controls = 831;
        public static final int ucrop_height_wrapper_states = 832;
        public static final int ucrop_margin_horizontal_wheel_progress_line = 833;
        public static final int ucrop_margit_top_widget_text = 834;
        public static final int ucrop_padding_crop_frame = 835;
        public static final int ucrop_progress_size = 836;
        public static final int ucrop_size_dot_scale_text_view = 837;
        public static final int ucrop_size_wrapper_rotate_button = 838;
        public static final int ucrop_text_size_widget_text = 839;
        public static final int ucrop_width_horizontal_wheel_progress_line = 840;
        /**
         * The eight fields from here down are out of sequence and sit exactly in the holes left
         * above: def_height 777, the dp_ names 780 to 783 and the sp_ names 812 to 814.
         */
        public static final int def_height = 777;
        /**
         * Worked example of string rather than numeric ordering: dp_10 is 780 while dp_4 is 781.
         * Comparing character by character, 1 sorts before 4, so the suffix value 10 versus 4
         * plays no part in the result.
         */
        public static final int dp_10 = 780;
        /**
         * Declared before sp_12 and sp_14 but numbered above both (814 against 812 and 813).
         * Declaration position never affects a value here; only the literal on each line does.
         */
        public static final int sp_16 = 814;
        public static final int sp_12 = 812;
        public static final int sp_14 = 813;
        /**
         * The dp_ block ends at 781 to 783. dp_4 takes 781 ahead of dp_40 at 782 because it is a
         * prefix of dp_40, and dp_72 follows at 783 since 7 sorts after 4.
         */
        public static final int dp_4 = 781;
        public static final int dp_40 = 782;
        public static final int dp_72 = 783;
    }

    /**
     * Covers 547 to 688: 142 fields, one per number. Some simple names here also exist in attr
     * with different values, such as colorAccent (589 here, 129 there), so callers must always
     * qualify them with the nested class name.
     */
    public static final class color {
        public static final int abc_background_cache_hint_selector_material_dark = 547;
        public static final int abc_background_cache_hint_selector_material_light = 548;
        public static final int abc_btn_colored_borderless_text_material = 549;
        public static final int abc_btn_colored_text_material = 550;
        public static final int abc_color_highlight_material = 551;
        public static final int abc_hint_foreground_material_dark = 552;
        public static final int abc_hint_foreground_material_light = 553;
        public static final int abc_input_method_navigation_guard = 554;
        public static final int abc_primary_text_disable_only_material_dark = 555;
        public static final int abc_primary_text_disable_only_material_light = 556;
        public static final int abc_primary_text_material_dark = 557;
        public static final int abc_primary_text_material_light = 558;
        public static final int abc_search_url_text = 559;
        public static final int abc_search_url_text_normal = 560;
        public static final int abc_search_url_text_pressed = 561;
        public static final int abc_search_url_text_selected = 562;
        public static final int abc_secondary_text_material_dark = 563;
        public static final int abc_secondary_text_material_light = 564;
        public static final int abc_tint_btn_checkable = 565;
        public static final int abc_tint_default = 566;
        public static final int abc_tint_edittext = 567;
        public static final int abc_tint_seek_thumb = 568;
        public static final int abc_tint_spinner = 569;
        public static final int abc_tint_switch_track = 570;
        public static final int accent_material_dark = 571;
        public static final int accent_material_light = 572;
        public static final int background_floating_material_dark = 573;
        public static final int background_floating_material_light = 574;
        public static final int background_material_dark = 575;
        public static final int background_material_light = 576;
        public static final int bright_foreground_disabled_material_dark = 577;
        public static final int bright_foreground_disabled_material_light = 578;
        public static final int bright_foreground_inverse_material_dark = 579;
        public static final int bright_foreground_inverse_material_light = 580;
        public static final int bright_foreground_material_dark = 581;
        public static final int bright_foreground_material_light = 582;
        public static final int button_material_dark = 583;
        public static final int button_material_light = 584;
        public static final int cardview_dark_background = 585;
        public static final int cardview_light_background = 586;
        public static final int cardview_shadow_end_color = 587;
        public static final int cardview_shadow_start_color = 588;
        /**
         * colorAccent, colorPrimary and colorPrimaryDark take 589 to 591. They sort after
         * cardview_shadow_start_color (588) because o follows a at the second character, and
         * before dim_foreground_ (592).
         */
        public static final int colorAccent = 589;
        public static final int colorPrimary = 590;
        public static final int colorPrimaryDark = 591;
        public static final int dim_foreground_disabled_material_dark = 592;
        public static final int dim_foreground_disabled_material_light = 593;
        public static final int dim_foreground_material_dark = 594;
        public static final int dim_foreground_material_light = 595;
        public static final int error_color_material_dark = 596;
        public static final int error_color_material_light = 597;
        public static final int foreground_material_dark = 598;
        public static final int foreground_material_light = 599;
        public static final int highlighted_text_material_dark = 600;
        public static final int highlighted_text_material_light = 601;
        public static final int material_blue_grey_800 = 602;
        public static final int material_blue_grey_900 = 603;
        public static final int material_blue_grey_950 = 604;
        public static final int material_deep_teal_200 = 605;
        public static final int material_deep_teal_500 = 606;
        /**
         * Worked example of text ordering on numeric suffixes: material_grey_100 is 607, grey_300
         * is 608 and grey_50 is 609, ahead of grey_600 at 610. The suffix 50 sorts after 300
         * because its first character, 5, is compared with 3.
         */
        public static final int material_grey_100 = 607;
        public static final int material_grey_300 = 608;
        public static final int material_grey_50 = 609;
        public static final int material_grey_600 = 610;
        public static final int material_grey_800 = 611;
        public static final int material_grey_850 = 612;
        public static final int material_grey_900 = 613;
        public static final int notification_action_color_filter = 614;
        public static final int notification_icon_bg_color = 615;
        /**
         * The picture_color_ names run from 616 to 648 in plain character order of their suffixes.
         * picture_color_20 (616) precedes picture_color_20c064 (617) because it is a prefix of it,
         * and every digit suffix sorts before any letter suffix, so picture_color_black does not
         * appear until 629.
         */
        public static final int picture_color_20 = 616;
        public static final int picture_color_20c064 = 617;
        public static final int picture_color_394a3e = 618;
        public static final int picture_color_4d = 619;
        public static final int picture_color_4e4d4e = 620;
        public static final int picture_color_53575e = 621;
        public static final int picture_color_70 = 622;
        public static final int picture_color_80 = 623;
        public static final int picture_color_9b = 624;
        public static final int picture_color_a83 = 625;
        public static final int picture_color_aab2bd = 626;
        public static final int picture_color_ba3 = 627;
        public static final int picture_color_bfe85d = 628;
        public static final int picture_color_black = 629;
        public static final int picture_color_blue = 630;
        public static final int picture_color_e = 631;
        public static final int picture_color_e0ff6100 = 632;
        public static final int picture_color_eb = 633;
        public static final int picture_color_ec = 634;
        public static final int picture_color_f0 = 635;
        public static final int picture_color_f2 = 636;
        public static final int picture_color_fa = 637;
        public static final int picture_color_fa632d = 638;
        public static final int picture_color_ffd042 = 639;
        public static final int picture_color_ffe85d = 640;
        /**
         * picture_color_grey (641) precedes picture_color_grey_3e (642) by the prefix rule.
         * picture_color_half_grey (643) comes next because h follows g, and the remaining
         * transparent and white names close the prefix at 648.
         */
        public static final int picture_color_grey = 641;
        public static final int picture_color_grey_3e = 642;
        public static final int picture_color_half_grey = 643;
        public static final int picture_color_light_grey = 644;
        public static final int picture_color_transparent = 645;
        public static final int picture_color_transparent_e0db = 646;
        public static final int picture_color_transparent_white = 647;
        public static final int picture_color_white = 648;
        public static final int picture_list_text_color = 649;
        public static final int picture_preview_text_color = 650;
        /**
         * The primary_, ripple_, secondary_, switch_thumb_ and tooltip_ names fill 651 to 672 in
         * order. The dark variant always takes the lower number of each pair because dark sorts
         * before light.
         */
        public static final int primary_dark_material_dark = 651;
        public static final int primary_dark_material_light = 652;
        public static final int primary_material_dark = 653;
        public static final int primary_material_light = 654;
        public static final int primary_text_default_material_dark = 655;
        public static final int primary_text_default_material_light = 656;
        public static final int primary_text_disabled_material_dark = 657;
        public static final int primary_text_disabled_material_light = 658;
        public static final int ripple_material_dark = 659;
        public static final int ripple_material_light = 660;
        public static final int secondary_text_default_material_dark = 661;
        public static final int secondary_text_default_material_light = 662;
        public static final int secondary_text_disabled_material_dark = 663;
        public static final int secondary_text_disabled_material_light = 664;
        public static final int switch_thumb_disabled_material_dark = 665;
        public static final int switch_thumb_disabled_material_light = 666;
        public static final int switch_thumb_material_dark = 667;
        public static final int switch_thumb_material_light = 668;
        public static final int switch_thumb_normal_material_dark = 669;
        public static final int switch_thumb_normal_material_light = 670;
        public static final int tooltip_background_dark = 671;
        public static final int tooltip_background_light = 672;
        /**
         * The ucrop_color_ names take 673 to 687, ordered by their suffixes. ucrop_color_widget
         * (684) precedes ucrop_color_widget_active (685) and the others that extend it.
         */
        public static final int ucrop_color_ba3 = 673;
        public static final int ucrop_color_crop_background = 674;
        public static final int ucrop_color_default_crop_frame = 675;
        public static final int ucrop_color_default_crop_grid = 676;
        public static final int ucrop_color_default_dimmed = 677;
        public static final int ucrop_color_default_logo = 678;
        public static final int ucrop_color_grey = 679;
        public static final int ucrop_color_progress_wheel_line = 680;
        public static final int ucrop_color_statusbar = 681;
        public static final int ucrop_color_toolbar = 682;
        public static final int ucrop_color_toolbar_widget = 683;
        public static final int ucrop_color_widget = 684;
        public static final int ucrop_color_widget_active = 685;
        public static final int ucrop_color_widget_background = 686;
        public static final int ucrop_color_widget_text = 687;


        /**
         * This field is still inside color even though blank lines set it apart. It ends the block
         * at 688 because s follows c, which places ucrop_scale_text_view_selector after every
         * ucrop_color_ name. The next number, 689, opens dimen.
         */
        public static final int ucrop_scale_text_view_selector = 688;
    }

    /**
     * Holds 544 to 546, sitting between attr's last value 543 and color's first value 547.
     * abc_action_bar_embed_tabs sorts first, and abc_config_actionMenuItemAllCaps sorts last
     * because c follows a.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 544;

        public static final int abc_allow_stacked_button_bar = 545;

        public static final int abc_config_actionMenuItemAllCaps = 546;
    }

    /**
     * The largest group, covering 41 to 543 with 503 fields and no gap. It begins at 41 because
     * anim takes 1 to 40. Every field down to zoomEnabled belongs here, including those written
     * with shallower indentation further down, since only the closing brace after zoomEnabled ends
     * this class.
     */
    public static final class attr {
        /**
         * Takes 41, the lowest value in attr, because upper-case letters sort before all
         * lower-case ones in character order. So Q ranks ahead of a, whereas the lower-case qmui_
         * names further down only reach 359 to 367.
         */
        public static final int QMUIPullRefreshLayoutStyle = 41;
        public static final int actionBarDivider = 42;
        public static final int actionBarItemBackground = 43;

        public static final int actionBarPopupTheme = 44;

        public static final int actionBarSize = 45;
        public static final int actionBarSplitStyle = 46;

        public static final int actionBarStyle = 47;

        public static final int actionBarTabBarStyle = 48;

        public static final int actionBarTabStyle = 49;
        public static final int actionBarTabTextStyle = 50;

        public static final int actionBarTheme = 51;
        public static final int actionBarWidgetTheme = 52;
        public static final int actionButtonStyle = 53;
        public static final int actionDropDownStyle = 54;

        public static final int actionLayout = 55;
        public static final int actionMenuTextAppearance = 56;
        public static final int actionMenuTextColor = 57;

        public static final int actionModeBackground = 58;

        public static final int actionModeCloseButtonStyle = 59;
        public static final int actionModeCloseDrawable = 60;
        public static final int actionModeCopyDrawable = 61;
        public static final int actionModeCutDrawable = 62;
        public static final int actionModeFindDrawable = 63;
        public static final int actionModePasteDrawable = 64;
        public static final int actionModePopupWindowStyle = 65;
        public static final int actionModeSelectAllDrawable = 66;
        public static final int actionModeShareDrawable = 67;
        public static final int actionModeSplitBackground = 68;
        public static final int actionModeStyle = 69;
        public static final int actionModeWebSearchDrawable = 70;
        public static final int actionOverflowButtonStyle = 71;
        public static final int actionOverflowMenuStyle = 72;
        public static final int actionProviderClass = 73;

        public static final int actionViewClass = 74;
        public static final int activityChooserViewStyle = 75;
        public static final int alertDialogButtonGroupStyle = 76;
        public static final int alertDialogCenterButtons = 77;
        public static final int alertDialogStyle = 78;
        public static final int alertDialogTheme = 79;
        public static final int allowStacking = 80;
        /**
         * alpha (81) precedes alphabeticModifiers (82) by the prefix rule, and both follow
         * allowStacking (80) because the third letters compare as l against p.
         */
        public static final int alpha = 81;
        public static final int alphabeticModifiers = 82;
        public static final int arrowHeadLength = 83;
        public static final int arrowShaftLength = 84;
        public static final int assetName = 85;
        public static final int autoCompleteTextViewStyle = 86;
        public static final int autoSizeMaxTextSize = 87;
        public static final int autoSizeMinTextSize = 88;
        public static final int autoSizePresetSizes = 89;
        public static final int autoSizeStepGranularity = 90;
        public static final int autoSizeTextType = 91;
        public static final int background = 92;
        public static final int backgroundSplit = 93;
        public static final int backgroundStacked = 94;
        public static final int backgroundTint = 95;
        public static final int backgroundTintMode = 96;
        public static final int barLength = 97;
        public static final int barrierAllowsGoneWidgets = 98;
        public static final int barrierDirection = 99;
        public static final int borderlessButtonStyle = 100;
        public static final int buttonBarButtonStyle = 101;
        public static final int buttonBarNegativeButtonStyle = 102;
        public static final int buttonBarNeutralButtonStyle = 103;
        public static final int buttonBarPositiveButtonStyle = 104;
        public static final int buttonBarStyle = 105;
        public static final int buttonCompat = 106;
        public static final int buttonGravity = 107;
        public static final int buttonIconDimen = 108;
        public static final int buttonPanelSideLayout = 109;
        public static final int buttonStyle = 110;
        public static final int buttonStyleSmall = 111;
        public static final int buttonTint = 112;
        public static final int buttonTintMode = 113;
        public static final int cardBackgroundColor = 114;
        public static final int cardCornerRadius = 115;
        public static final int cardElevation = 116;
        public static final int cardMaxElevation = 117;
        public static final int cardPreventCornerOverlap = 118;
        public static final int cardUseCompatPadding = 119;
        public static final int cardViewStyle = 120;
        public static final int chainUseRtl = 121;
        public static final int checkboxStyle = 122;
        public static final int checkedTextViewStyle = 123;
        public static final int closeIcon = 124;
        public static final int closeItemLayout = 125;
        public static final int collapseContentDescription = 126;
        public static final int collapseIcon = 127;
        /**
         * This int field R2.attr.color (128) and the nested class R2.color are separate members
         * that share a simple name, and callers tell them apart only by the qualifier. Inside this
         * class, the simple name color used as an expression resolves to this field, so code
         * placed here would have to write R2.color to reach the class.
         */
        public static final int color = 128;
        public static final int colorAccent = 129;
        public static final int colorBackgroundFloating = 130;
        public static final int colorButtonNormal = 131;
        public static final int colorControlActivated = 132;
        public static final int colorControlHighlight = 133;
        public static final int colorControlNormal = 134;
        public static final int colorError = 135;
        /**
         * colorPrimary here is 136, while R2.color.colorPrimary is 590. Mixing up the qualifier
         * still compiles, because both are plain ints, but it yields the other group's number.
         */
        public static final int colorPrimary = 136;
        public static final int colorPrimaryDark = 137;
        public static final int colorSwitchThumbNormal = 138;
        public static final int commitIcon = 139;
        /**
         * constraintSet (140) precedes constraint_referenced_ids (141) because the upper-case S
         * sorts before the underscore in character order. That same rule places camel-case names
         * ahead of underscore-separated names that share their stem.
         */
        public static final int constraintSet = 140;
        public static final int constraint_referenced_ids = 141;
        public static final int content = 142;
        public static final int contentDescription = 143;
        public static final int contentInsetEnd = 144;
        public static final int contentInsetEndWithActions = 145;
        public static final int contentInsetLeft = 146;
        public static final int contentInsetRight = 147;
        public static final int contentInsetStart = 148;
        public static final int contentInsetStartWithNavigation = 149;
        public static final int contentPadding = 150;
        public static final int contentPaddingBottom = 151;
        public static final int contentPaddingLeft = 152;
        public static final int contentPaddingRight = 153;
        public static final int contentPaddingTop = 154;
        public static final int controlBackground = 155;
        public static final int coordinatorLayoutStyle = 156;
        public static final int customNavigationLayout = 157;
        public static final int defaultQueryHint = 158;
        public static final int dialogCornerRadius = 159;
        public static final int dialogPreferredPadding = 160;
        public static final int dialogTheme = 161;
        public static final int displayOptions = 162;
        public static final int divider = 163;
        public static final int dividerHorizontal = 164;
        public static final int dividerPadding = 165;
        public static final int dividerVertical = 166;
        public static final int drawableBottomCompat = 167;
        public static final int drawableEndCompat = 168;
        public static final int drawableLeftCompat = 169;
        public static final int drawableRightCompat = 170;
        public static final int drawableSize = 171;
        public static final int drawableStartCompat = 172;
        public static final int drawableTint = 173;
        public static final int drawableTintMode = 174;
        public static final int drawableTopCompat = 175;
        public static final int drawerArrowStyle = 176;
        public static final int dropDownListViewStyle = 177;
        public static final int dropdownListPreferredItemHeight = 178;
        public static final int editTextBackground = 179;
        public static final int editTextColor = 180;
        public static final int editTextStyle = 181;
        public static final int elevation = 182;
        public static final int emptyVisibility = 183;
        public static final int expandActivityOverflowButtonDrawable = 184;
        public static final int fastScrollEnabled = 185;
        public static final int fastScrollHorizontalThumbDrawable = 186;
        public static final int fastScrollHorizontalTrackDrawable = 187;
        public static final int fastScrollVerticalThumbDrawable = 188;
        public static final int fastScrollVerticalTrackDrawable = 189;
        public static final int firstBaselineToTopHeight = 190;
        public static final int font = 191;
        public static final int fontFamily = 192;
        public static final int fontProviderAuthority = 193;
        public static final int fontProviderCerts = 194;
        public static final int fontProviderFetchStrategy = 195;
        public static final int fontProviderFetchTimeout = 196;
        public static final int fontProviderPackage = 197;
        public static final int fontProviderQuery = 198;
        public static final int fontStyle = 199;
    /**
     * Indentation shifts here, but these fields are still members of attr: no closing brace has
     * occurred since attr was opened. The numbering carries on from fontStyle at 199 to 200
     * without a break.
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

    /**
     * layout (219) precedes layoutManager (220) by the prefix rule. layoutManager in turn precedes
     * layout_anchor (221) because the upper-case M sorts before the underscore. All of the layout_
     * names then run through 278.
     */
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

    /**
     * Among the layout_constraint names, Height_default, Height_max, Height_min and Height_percent
     * take 240 to 243 in letter order. The matching Width_ names take 261 to 264 later, because W
     * sorts after every other upper-case initial used in these names.
     */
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
     * layout_srlBackgroundColor (277) and layout_srlSpinnerStyle (278) sit inside the layout_ run,
     * not with the srl names at 395 onward, because ordering uses the whole name including its
     * layout_ stem.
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

    /**
     * The lottie_ names occupy 297 to 312, one per line with no gaps. lottie_repeatCount (308)
     * precedes lottie_repeatMode (309) because C sorts before M.
     */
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

    /**
     * The picture_ names span 330 to 352. As a case-order example, picture_statusFontColor (348)
     * precedes picture_status_color (349) because F sorts before the underscore, and
     * picture_style_ names follow at 350 and 351 since y follows t.
     */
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

    /**
     * The qmui_ names take 359 to 367. qmui_is_circle (362) precedes qmui_is_oval (363) and
     * qmui_is_touch_select_mode_enabled (364) by plain letter order of the word after is_.
     */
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

    /**
     * The srl names span 395 to 458, the longest run with one prefix in attr. srlEnableLoadMore
     * (415) precedes srlEnableLoadMoreWhenContentNotFull (416) by the prefix rule, and
     * srlTextSizeTime (455) precedes srlTextSizeTitle (456) because m sorts before t.
     */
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

    /**
     * state_above_anchor (460) falls between stackFromEnd (459) and statusBarBackground (461). The
     * character after sta is c, e and t respectively, which fixes that order despite the mixed
     * underscore and camel-case styles.
     */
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

    /**
     * The ucrop_ attributes take 515 to 530. The ucrop_artv_ names (515 to 517) come before
     * ucrop_aspect_ratio_x and y (518, 519) because r sorts before s at the sixth character after
     * the prefix.
     */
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
     * The last attr field at 543; the next number, 544, begins bool. Adding a field to attr while
     * keeping the contiguous pattern would push up every value in bool, color and dimen.
     */
    public static final int zoomEnabled = 543;
    }

  /**
   * Holds the lowest block, 1 to 40, and is still nested inside R2 despite its two-space
   * indentation. No field anywhere in the file equals 0, so a variable holding 0 can never match
   * one of these constants.
   */
  public static final class anim {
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

    /**
     * The btn_checkbox_ names take 13 to 18. The to_checked names (13 to 15) all precede the
     * to_unchecked names (16 to 18) because c sorts before u.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;

    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;

    public static final int btn_checkbox_to_checked_icon_null_animation = 15;

    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;

    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;

    public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;

    /**
     * The btn_radio_ names take 19 to 24. The to_off set (19 to 21) precedes to_on (22 to 24)
     * because f sorts before n at the character after o, and within each set dot_group precedes
     * ring_outer, which precedes ring_outer_path.
     */
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 19;

    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 20;

    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 21;

    public static final int btn_radio_to_on_mtrl_dot_group_animation = 22;

    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 23;

    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 24;

    /**
     * The picture_anim_ names fill 25 to 36. picture_anim_album_dismiss (25) precedes
     * picture_anim_album_show (26) because d sorts before s, and picture_anim_up_in (36) closes
     * the run.
     */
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

    /**
     * The ucrop_ animations take 37 to 40. ucrop_anim_fade_in (37) precedes ucrop_close (38)
     * because a sorts before c.
     */
    public static final int ucrop_anim_fade_in = 37;

    public static final int ucrop_close = 38;

    public static final int ucrop_loader_circle_path = 39;

    /**
     * At 40 this is the last anim value, one below QMUIPullRefreshLayoutStyle at 41, the first
     * attr value. The two groups meet with no gap or overlap.
     */
    public static final int ucrop_loader_circle_scale = 40;
  }
}
