package com.jalrilix.earlybird;

/**
 * Holds one int ID per dimension resource, to pass to Resources methods such as getDimension or
 * getDimensionPixelSize. Each ID must match the entry in the app's packaged resource table. If it
 * does not, a lookup returns some other dimension or throws Resources.NotFoundException.
 */
public final class R$dimen {
    /**
     * Each ID packs three fields, as in the usual Android layout. For example, 2131492865 is
     * 0x7F0C0001: 0x7F in the top byte, 0x0C in the next byte, and entry index 0x0001 in the low
     * 16 bits. Every constant here shares the 0x7F0C prefix.
     */
    public static final int abc_action_bar_default_height_material = 2131492865;
    public static final int abc_action_bar_progress_bar_size = 2131492866;
    public static final int abc_text_size_subtitle_material_toolbar = 2131492867;
    public static final int abc_text_size_title_material_toolbar = 2131492868;
    public static final int g_top_margin = 2131492869;
    /**
     * This is the lowest ID in the class, 2131492864 (0x7F0C0000, entry 0). It sits out of numeric
     * order, so the order of declarations means nothing and a value must never be inferred from
     * its neighbours.
     */
    public static final int abc_alert_dialog_button_bar_height = 2131492864;
    public static final int abc_config_prefDialogWidth = 2131492870;
    public static final int abc_dialog_fixed_height_major = 2131492871;
    public static final int abc_dialog_fixed_height_minor = 2131492872;
    public static final int abc_dialog_fixed_width_major = 2131492873;
    public static final int abc_dialog_fixed_width_minor = 2131492874;
    public static final int abc_dialog_min_width_major = 2131492875;
    public static final int abc_dialog_min_width_minor = 2131492876;
    public static final int abc_search_view_text_min_width = 2131492877;
    public static final int abc_action_bar_content_inset_material = 2131492878;
    public static final int abc_action_bar_default_padding_end_material = 2131492879;
    public static final int abc_action_bar_default_padding_start_material = 2131492880;
    public static final int design_navigation_max_width = 2131492881;
    public static final int design_snackbar_action_inline_max_width = 2131492882;
    public static final int design_snackbar_background_corner_radius = 2131492883;
    public static final int design_snackbar_extra_spacing_horizontal = 2131492884;
    public static final int design_snackbar_max_width = 2131492885;
    public static final int design_snackbar_min_width = 2131492886;
    public static final int design_snackbar_padding_vertical_2lines = 2131492887;
    /**
     * Here the IDs run 889 then 888 in the last digits, so value order and declaration order
     * differ again. Only the uniqueness of each ID matters.
     */
    public static final int abc_switch_padding = 2131492889;
    public static final int design_tab_scrollable_min_width = 2131492888;
    /**
     * This ID, ending 893, comes before the navdrawer IDs ending 890 to 892. Reordering fields is
     * harmless, but editing a number here means editing the resource table to match.
     */
    public static final int activity_horizontal_margin = 2131492893;
    public static final int navdrawer_chosen_account_height = 2131492890;
    public static final int navdrawer_profile_image_size = 2131492891;
    public static final int navdrawer_width = 2131492892;
    /**
     * This value, 2131493060, fills the slot between til_margin_fix (3059) and touch_raise (3061)
     * further down. It is declared far from them, so search by value, not by position, when
     * checking for collisions.
     */
    public static final int toolbar_action_item = 2131493060;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131492894;
    public static final int abc_action_bar_overflow_padding_end_material = 2131492895;
    public static final int abc_action_bar_overflow_padding_start_material = 2131492896;
    public static final int abc_action_bar_stacked_max_height = 2131492897;
    public static final int abc_action_bar_stacked_tab_max_width = 2131492898;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131492899;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131492900;
    public static final int abc_action_button_min_height_material = 2131492901;
    public static final int abc_action_button_min_width_material = 2131492902;
    public static final int abc_action_button_min_width_overflow_material = 2131492903;
    public static final int abc_button_inset_horizontal_material = 2131492904;
    public static final int abc_button_inset_vertical_material = 2131492905;
    public static final int abc_button_padding_horizontal_material = 2131492906;
    public static final int abc_button_padding_vertical_material = 2131492907;
    public static final int abc_control_corner_material = 2131492908;
    public static final int abc_control_inset_material = 2131492909;
    public static final int abc_control_padding_material = 2131492910;
    public static final int abc_dialog_list_padding_vertical_material = 2131492911;
    public static final int abc_dialog_padding_material = 2131492912;
    public static final int abc_dialog_padding_top_material = 2131492913;
    /**
     * An alpha stored as a dimen still gets an ordinary ID of this type. Nothing in this class
     * records which unit or kind of value the entry holds.
     */
    public static final int abc_disabled_alpha_material_dark = 2131492914;
    public static final int abc_disabled_alpha_material_light = 2131492915;
    public static final int abc_dropdownitem_icon_width = 2131492916;
    public static final int abc_dropdownitem_text_padding_left = 2131492917;
    public static final int abc_dropdownitem_text_padding_right = 2131492918;
    public static final int abc_edit_text_inset_bottom_material = 2131492919;
    public static final int abc_edit_text_inset_horizontal_material = 2131492920;
    public static final int abc_edit_text_inset_top_material = 2131492921;
    public static final int abc_floating_window_z = 2131492922;
    public static final int abc_list_item_padding_horizontal_material = 2131492923;
    public static final int abc_panel_menu_list_width = 2131492924;
    public static final int abc_search_view_preferred_width = 2131492925;
    public static final int abc_seekbar_track_background_height_material = 2131492926;
    public static final int abc_seekbar_track_progress_height_material = 2131492927;
    public static final int abc_select_dialog_padding_start_material = 2131492928;
    public static final int abc_text_size_body_1_material = 2131492929;
    public static final int abc_text_size_body_2_material = 2131492930;
    public static final int abc_text_size_button_material = 2131492931;
    public static final int abc_text_size_caption_material = 2131492932;
    public static final int abc_text_size_display_1_material = 2131492933;
    public static final int abc_text_size_display_2_material = 2131492934;
    public static final int abc_text_size_display_3_material = 2131492935;
    public static final int abc_text_size_display_4_material = 2131492936;
    public static final int abc_text_size_headline_material = 2131492937;
    public static final int abc_text_size_large_material = 2131492938;
    public static final int abc_text_size_medium_material = 2131492939;
    public static final int abc_text_size_menu_material = 2131492940;
    public static final int abc_text_size_small_material = 2131492941;
    public static final int abc_text_size_subhead_material = 2131492942;
    public static final int abc_text_size_title_material = 2131492943;
    public static final int activity_vertical_margin = 2131492944;
    public static final int app_bar_height = 2131492945;
    public static final int avatar_bounds = 2131492946;
    public static final int avatar_margin = 2131492947;
    public static final int avatar_padding = 2131492948;
    public static final int avatar_padding_half = 2131492949;
    public static final int avatar_size = 2131492950;
    public static final int btn_flat_corner_radius = 2131492951;
    public static final int btn_flat_margin = 2131492952;
    public static final int btn_flat_min_height = 2131492953;
    public static final int btn_flat_min_width = 2131492954;
    public static final int btn_flat_padding = 2131492955;
    public static final int btn_sign_on_bottom_margin = 2131492956;
    public static final int cardview_compat_inset_shadow = 2131492957;
    public static final int cardview_default_elevation = 2131492958;
    public static final int cardview_default_radius = 2131492959;
    public static final int circular_progress_border = 2131492960;
    public static final int comment_actions_height = 2131492961;
    public static final int comment_like_margin_adjustment = 2131492962;
    public static final int design_appbar_elevation = 2131492963;
    public static final int design_bottom_sheet_modal_elevation = 2131492964;
    public static final int design_bottom_sheet_modal_peek_height = 2131492965;
    public static final int design_fab_border_width = 2131492966;
    public static final int design_fab_elevation = 2131492967;
    public static final int design_fab_image_size = 2131492968;
    public static final int design_fab_size_mini = 2131492969;
    public static final int design_fab_size_normal = 2131492970;
    public static final int design_fab_translation_z_pressed = 2131492971;
    public static final int design_navigation_elevation = 2131492972;
    public static final int design_navigation_icon_padding = 2131492973;
    public static final int design_navigation_icon_size = 2131492974;
    public static final int design_navigation_padding_bottom = 2131492975;
    public static final int design_navigation_separator_vertical_padding = 2131492976;
    public static final int design_snackbar_elevation = 2131492977;
    public static final int design_snackbar_padding_horizontal = 2131492978;
    public static final int design_snackbar_padding_vertical = 2131492979;
    public static final int design_snackbar_text_size = 2131492980;
    public static final int design_tab_max_width = 2131492981;
    public static final int design_tab_text_size = 2131492982;
    public static final int design_tab_text_size_2line = 2131492983;
    public static final int disabled_alpha_material_dark = 2131492984;
    public static final int disabled_alpha_material_light = 2131492985;
    /**
     * The IDs are static final ints with constant initialisers. Java therefore copies their values
     * into every class that reads them, and a changed value here takes effect there only after
     * those classes are rebuilt.
     */
    public static final int drag_dismiss_distance = 2131492986;
    public static final int expanded_toolbar_title_margin_start = 2131492987;
    public static final int fab_half_size = 2131492988;
    public static final int fab_margin_bottom = 2131492989;
    public static final int fab_margin_right = 2131492990;
    public static final int fab_size_lg = 2131492991;
    public static final int fab_size_sm = 2131492992;
    public static final int headerbar_elevation = 2131492993;
    public static final int headerbar_text_elevation = 2131492994;
    public static final int highlight_alpha_material_colored = 2131492995;
    public static final int highlight_alpha_material_dark = 2131492996;
    public static final int highlight_alpha_material_light = 2131492997;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131492998;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131492999;
    public static final int item_touch_helper_swipe_escape_velocity = 2131493000;
    /**
     * The keyline names share a prefix but have separate IDs. A derived name such as
     * keyline_1_double carries no arithmetic link to keyline_1 in this class.
     */
    public static final int keyline_1 = 2131493001;
    public static final int keyline_1_double = 2131493002;
    public static final int keyline_1_minus_8dp = 2131493003;
    public static final int keyline_2 = 2131493004;
    public static final int keyline_2_minus_16dp = 2131493005;
    public static final int keyline_2_session_detail = 2131493006;
    public static final int keyline_card_1 = 2131493007;
    public static final int keyline_card_2 = 2131493008;
    public static final int keyline_card_action_buttons = 2131493009;
    public static final int keyline_card_text_padding = 2131493010;
    public static final int keyline_card_title_top = 2131493011;
    public static final int line_quote = 2131493012;
    public static final int md_action_corner_radius = 2131493013;
    public static final int md_bg_corner_radius = 2131493014;
    public static final int md_button_frame_vertical_padding = 2131493015;
    public static final int md_button_height = 2131493016;
    public static final int md_button_inset_horizontal = 2131493017;
    public static final int md_button_inset_vertical = 2131493018;
    public static final int md_button_min_width = 2131493019;
    public static final int md_button_padding_frame_side = 2131493020;
    public static final int md_button_padding_horizontal = 2131493021;
    public static final int md_button_padding_horizontal_internalexternal = 2131493022;
    public static final int md_button_padding_vertical = 2131493023;
    public static final int md_button_textpadding_horizontal = 2131493024;
    public static final int md_button_textsize = 2131493025;
    public static final int md_content_padding_bottom = 2131493026;
    public static final int md_content_padding_top = 2131493027;
    public static final int md_content_textsize = 2131493028;
    public static final int md_dialog_frame_margin = 2131493029;
    public static final int md_divider_height = 2131493030;
    public static final int md_icon_margin = 2131493031;
    public static final int md_icon_max_size = 2131493032;
    public static final int md_listitem_control_margin = 2131493033;
    public static final int md_listitem_height = 2131493034;
    public static final int md_listitem_margin_left = 2131493035;
    public static final int md_listitem_textsize = 2131493036;
    public static final int md_listitem_vertical_margin = 2131493037;
    public static final int md_listitem_vertical_margin_choice = 2131493038;
    public static final int md_neutral_button_margin = 2131493039;
    public static final int md_notitle_vertical_padding = 2131493040;
    public static final int md_simplelistitem_padding_top = 2131493041;
    public static final int md_title_frame_margin_bottom = 2131493042;
    public static final int md_title_frame_margin_bottom_less = 2131493043;
    public static final int md_title_textsize = 2131493044;
    public static final int nav_header_height = 2131493045;
    public static final int nav_header_text_margin_left = 2131493046;
    public static final int notification_large_icon_height = 2131493047;
    public static final int notification_large_icon_width = 2131493048;
    public static final int notification_subtext_size = 2131493049;
    public static final int open_start_gap = 2131493050;
    public static final int text_size_body = 2131493051;
    public static final int text_size_large = 2131493052;
    public static final int text_size_medium = 2131493053;
    public static final int text_size_primary = 2131493054;
    public static final int text_size_small = 2131493055;
    public static final int text_size_subtitle = 2131493056;
    public static final int text_size_xlarge = 2131493057;
    public static final int text_size_xsmall = 2131493058;
    public static final int til_margin_fix = 2131493059;
    public static final int touch_raise = 2131493061;
    public static final int touch_raise_list = 2131493062;
    public static final int z_fab_over_in_list_view = 2131493063;
    public static final int z_fab_over_touchable_app_bar = 2131493064;

    /**
     * The class keeps only static constants, so an instance carries no state. Because the class is
     * final, it cannot be subclassed to add or shadow IDs.
     */
    public R$dimen() {
    }
}
