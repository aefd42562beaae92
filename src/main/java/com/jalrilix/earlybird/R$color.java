package com.jalrilix.earlybird;

/**
 * Each field is a resource identifier, not a colour value. It must be resolved through the
 * platform Resources lookup (for example getColor or getColorStateList) before being drawn.
 * Passing the int straight to a paint or view setter would read it as ARGB, giving a
 * half-transparent dark colour instead of the intended one.
 */
public final class R$color {
    /**
     * Fields are ordered by name, not by value. This one sits at entry 0xdf while its neighbours
     * jump around, so the value cannot be inferred from its position in the list.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f0f00df;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f0f00e0;
    public static final int abc_color_highlight_material = 0x7f0f00e1;
    /**
     * Value 0x30 sits between 0xdf and 0xe2 only because of alphabetical order. Nothing here
     * requires values to rise line by line.
     */
    public static final int abc_input_method_navigation_guard = 0x7f0f0030;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f0f00e2;
    public static final int abc_primary_text_disable_only_material_light = 0x7f0f00e3;
    public static final int abc_primary_text_material_dark = 0x7f0f00e4;
    public static final int abc_primary_text_material_light = 0x7f0f00e5;
    public static final int abc_search_url_text = 0x7f0f00e6;
    public static final int abc_search_url_text_normal = 0x7f0f0031;
    public static final int abc_search_url_text_pressed = 0x7f0f0032;
    public static final int abc_search_url_text_selected = 0x7f0f0033;
    public static final int abc_secondary_text_material_dark = 0x7f0f00e7;
    public static final int abc_secondary_text_material_light = 0x7f0f00e8;
    public static final int accent_material_dark = 0x7f0f0034;
    public static final int accent_material_light = 0x7f0f0035;
    /**
     * This is entry 0x0000, the lowest index in the type, so any code treating 0 entries as unset
     * cannot confuse it with a real identifier; the full int is still non-zero.
     */
    public static final int background = 0x7f0f0000;
    public static final int background_cards = 0x7f0f0001;
    public static final int background_dark = 0x7f0f0002;
    public static final int background_downvote = 0x7f0f0003;
    public static final int background_floating_material_dark = 0x7f0f0036;
    public static final int background_floating_material_light = 0x7f0f0037;
    public static final int background_light = 0x7f0f0004;
    public static final int background_material_dark = 0x7f0f0038;
    public static final int background_material_light = 0x7f0f0039;
    public static final int background_tabs = 0x7f0f0005;
    public static final int background_upvote = 0x7f0f0006;
    public static final int blue_grey_500 = 0x7f0f003a;
    public static final int blue_grey_600 = 0x7f0f003b;
    public static final int blue_grey_700 = 0x7f0f003c;
    public static final int blue_grey_800 = 0x7f0f003d;
    public static final int blue_grey_900 = 0x7f0f003e;
    public static final int body_icon_dimmed = 0x7f0f003f;
    public static final int body_text_1 = 0x7f0f0007;
    public static final int body_text_1_inverse = 0x7f0f0008;
    public static final int body_text_2 = 0x7f0f0009;
    public static final int body_text_2_inverse = 0x7f0f000a;
    public static final int body_text_3 = 0x7f0f000b;
    public static final int body_text_dimmed = 0x7f0f000c;
    public static final int breaking_background = 0x7f0f000d;
    public static final int bright_foreground_disabled_material_dark = 0x7f0f0040;
    public static final int bright_foreground_disabled_material_light = 0x7f0f0041;
    public static final int bright_foreground_inverse_material_dark = 0x7f0f0042;
    public static final int bright_foreground_inverse_material_light = 0x7f0f0043;
    public static final int bright_foreground_material_dark = 0x7f0f0044;
    public static final int bright_foreground_material_light = 0x7f0f0045;
    public static final int btn_flat_selector = 0x7f0f00e9;
    public static final int btn_material_dark = 0x7f0f000e;
    public static final int btn_material_light = 0x7f0f000f;
    public static final int button_material_dark = 0x7f0f0046;
    public static final int button_material_light = 0x7f0f0047;
    public static final int cardview_background = 0x7f0f0010;
    public static final int cardview_dark_background = 0x7f0f0048;
    public static final int cardview_light_background = 0x7f0f0049;
    public static final int cardview_shadow_end_color = 0x7f0f004a;
    public static final int cardview_shadow_start_color = 0x7f0f004b;
    public static final int comment_bubble = 0x7f0f004c;
    public static final int comment_line_stroke_color = 0x7f0f004d;
    public static final int common_action_bar_splitter = 0x7f0f004e;
    /**
     * The unsuffixed name and its _default, _disabled, _focused and _pressed variants are separate
     * identifiers with unrelated indices (0xea versus 0x4f to 0x52). Resolving one never yields
     * another.
     */
    public static final int common_google_signin_btn_text_dark = 0x7f0f00ea;
    public static final int common_google_signin_btn_text_dark_default = 0x7f0f004f;
    public static final int common_google_signin_btn_text_dark_disabled = 0x7f0f0050;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f0f0051;
    public static final int common_google_signin_btn_text_dark_pressed = 0x7f0f0052;
    public static final int common_google_signin_btn_text_light = 0x7f0f00eb;
    public static final int common_google_signin_btn_text_light_default = 0x7f0f0053;
    public static final int common_google_signin_btn_text_light_disabled = 0x7f0f0054;
    public static final int common_google_signin_btn_text_light_focused = 0x7f0f0055;
    public static final int common_google_signin_btn_text_light_pressed = 0x7f0f0056;
    /**
     * This group mirrors the common_google_signin set with its own identifiers. Swapping one
     * prefix for the other changes which colour is looked up.
     */
    public static final int common_plus_signin_btn_text_dark = 0x7f0f00ec;
    public static final int common_plus_signin_btn_text_dark_default = 0x7f0f0057;
    public static final int common_plus_signin_btn_text_dark_disabled = 0x7f0f0058;
    public static final int common_plus_signin_btn_text_dark_focused = 0x7f0f0059;
    public static final int common_plus_signin_btn_text_dark_pressed = 0x7f0f005a;
    public static final int common_plus_signin_btn_text_light = 0x7f0f00ed;
    public static final int common_plus_signin_btn_text_light_default = 0x7f0f005b;
    public static final int common_plus_signin_btn_text_light_disabled = 0x7f0f005c;
    public static final int common_plus_signin_btn_text_light_focused = 0x7f0f005d;
    public static final int common_plus_signin_btn_text_light_pressed = 0x7f0f005e;
    public static final int design_fab_shadow_end_color = 0x7f0f005f;
    public static final int design_fab_shadow_mid_color = 0x7f0f0060;
    public static final int design_fab_shadow_start_color = 0x7f0f0061;
    public static final int design_fab_stroke_end_inner_color = 0x7f0f0062;
    public static final int design_fab_stroke_end_outer_color = 0x7f0f0063;
    public static final int design_fab_stroke_top_inner_color = 0x7f0f0064;
    public static final int design_fab_stroke_top_outer_color = 0x7f0f0065;
    public static final int design_snackbar_background_color = 0x7f0f0066;
    public static final int design_textinput_error_color_dark = 0x7f0f0067;
    public static final int design_textinput_error_color_light = 0x7f0f0068;
    public static final int dim_foreground_disabled_material_dark = 0x7f0f0069;
    public static final int dim_foreground_disabled_material_light = 0x7f0f006a;
    public static final int dim_foreground_material_dark = 0x7f0f006b;
    public static final int dim_foreground_material_light = 0x7f0f006c;
    public static final int eb_comment_author = 0x7f0f00ee;
    public static final int eb_links = 0x7f0f00ef;
    public static final int fab_green = 0x7f0f0011;
    public static final int fab_heart_empty = 0x7f0f0012;
    public static final int fab_heart_full = 0x7f0f0013;
    public static final int fab_heart_progress_bar = 0x7f0f0014;
    public static final int fab_pink = 0x7f0f0015;
    public static final int fab_white = 0x7f0f0016;
    public static final int flat_disabled_text = 0x7f0f0017;
    public static final int flat_normal_text = 0x7f0f0018;
    public static final int flat_pressed = 0x7f0f0019;
    public static final int foreground_material_dark = 0x7f0f006d;
    public static final int foreground_material_light = 0x7f0f006e;
    public static final int grey_divider = 0x7f0f001a;
    public static final int highlighted_text_material_dark = 0x7f0f006f;
    public static final int highlighted_text_material_light = 0x7f0f0070;
    public static final int hint_disabled_dark = 0x7f0f001b;
    public static final int hint_foreground_material_dark = 0x7f0f0071;
    public static final int hint_foreground_material_light = 0x7f0f0072;
    public static final int inline_action_icon = 0x7f0f001c;
    public static final int light_content_scrim = 0x7f0f001d;
    public static final int material_blue_grey_800 = 0x7f0f0073;
    public static final int material_blue_grey_900 = 0x7f0f0074;
    public static final int material_blue_grey_950 = 0x7f0f0075;
    public static final int material_deep_teal_200 = 0x7f0f0076;
    public static final int material_deep_teal_500 = 0x7f0f0077;
    public static final int material_grey_100 = 0x7f0f0078;
    public static final int material_grey_300 = 0x7f0f0079;
    /**
     * Names sort as plain text, so material_grey_50 follows material_grey_300 and md_grey_50
     * follows md_grey_400. The numeric suffix is part of the name and does not affect the
     * identifier.
     */
    public static final int material_grey_50 = 0x7f0f007a;
    public static final int material_grey_600 = 0x7f0f007b;
    public static final int material_grey_800 = 0x7f0f007c;
    public static final int material_grey_850 = 0x7f0f007d;
    public static final int material_grey_900 = 0x7f0f007e;
    public static final int md_black_1000 = 0x7f0f007f;
    public static final int md_blue_100 = 0x7f0f0080;
    public static final int md_blue_200 = 0x7f0f0081;
    public static final int md_blue_300 = 0x7f0f0082;
    public static final int md_blue_400 = 0x7f0f0083;
    public static final int md_blue_50 = 0x7f0f0084;
    public static final int md_blue_500 = 0x7f0f0085;
    public static final int md_blue_600 = 0x7f0f0086;
    public static final int md_blue_700 = 0x7f0f0087;
    public static final int md_blue_800 = 0x7f0f0088;
    public static final int md_blue_900 = 0x7f0f0089;
    /**
     * The A100 to A700 names are distinct fields from the plain 100 to 900 steps. Each has its own
     * index, 0x8a to 0x8d here.
     */
    public static final int md_blue_A100 = 0x7f0f008a;
    public static final int md_blue_A200 = 0x7f0f008b;
    public static final int md_blue_A400 = 0x7f0f008c;
    public static final int md_blue_A700 = 0x7f0f008d;
    public static final int md_btn_selected = 0x7f0f008e;
    public static final int md_btn_selected_dark = 0x7f0f008f;
    public static final int md_divider_black = 0x7f0f0090;
    public static final int md_divider_white = 0x7f0f0091;
    public static final int md_edittext_error = 0x7f0f0092;
    public static final int md_green_100 = 0x7f0f0093;
    public static final int md_green_200 = 0x7f0f0094;
    public static final int md_green_300 = 0x7f0f0095;
    public static final int md_green_400 = 0x7f0f0096;
    public static final int md_green_50 = 0x7f0f0097;
    public static final int md_green_500 = 0x7f0f0098;
    public static final int md_green_600 = 0x7f0f0099;
    public static final int md_green_700 = 0x7f0f009a;
    public static final int md_green_800 = 0x7f0f009b;
    public static final int md_green_900 = 0x7f0f009c;
    public static final int md_green_A100 = 0x7f0f009d;
    public static final int md_green_A200 = 0x7f0f009e;
    public static final int md_green_A400 = 0x7f0f009f;
    public static final int md_green_A700 = 0x7f0f00a0;
    public static final int md_grey_100 = 0x7f0f00a1;
    public static final int md_grey_200 = 0x7f0f00a2;
    public static final int md_grey_300 = 0x7f0f00a3;
    public static final int md_grey_400 = 0x7f0f00a4;
    public static final int md_grey_50 = 0x7f0f00a5;
    public static final int md_grey_500 = 0x7f0f00a6;
    public static final int md_grey_600 = 0x7f0f00a7;
    public static final int md_grey_700 = 0x7f0f00a8;
    public static final int md_grey_800 = 0x7f0f00a9;
    public static final int md_grey_900 = 0x7f0f00aa;
    public static final int md_light_blue_100 = 0x7f0f00ab;
    public static final int md_light_blue_200 = 0x7f0f00ac;
    public static final int md_light_blue_300 = 0x7f0f00ad;
    public static final int md_light_blue_400 = 0x7f0f00ae;
    public static final int md_light_blue_50 = 0x7f0f00af;
    public static final int md_light_blue_500 = 0x7f0f00b0;
    public static final int md_light_blue_600 = 0x7f0f00b1;
    public static final int md_light_blue_700 = 0x7f0f00b2;
    public static final int md_light_blue_800 = 0x7f0f00b3;
    public static final int md_light_blue_900 = 0x7f0f00b4;
    public static final int md_light_blue_A100 = 0x7f0f00b5;
    public static final int md_light_blue_A200 = 0x7f0f00b6;
    public static final int md_light_blue_A400 = 0x7f0f00b7;
    public static final int md_light_blue_A700 = 0x7f0f00b8;
    public static final int md_material_blue_600 = 0x7f0f00b9;
    public static final int md_material_blue_800 = 0x7f0f00ba;
    public static final int md_red_100 = 0x7f0f00bb;
    public static final int md_red_200 = 0x7f0f00bc;
    public static final int md_red_300 = 0x7f0f00bd;
    public static final int md_red_400 = 0x7f0f00be;
    public static final int md_red_50 = 0x7f0f00bf;
    public static final int md_red_500 = 0x7f0f00c0;
    public static final int md_red_600 = 0x7f0f00c1;
    public static final int md_red_700 = 0x7f0f00c2;
    public static final int md_red_800 = 0x7f0f00c3;
    public static final int md_red_900 = 0x7f0f00c4;
    public static final int md_red_A100 = 0x7f0f00c5;
    public static final int md_red_A200 = 0x7f0f00c6;
    public static final int md_red_A400 = 0x7f0f00c7;
    public static final int md_red_A700 = 0x7f0f00c8;
    public static final int md_white_1000 = 0x7f0f00c9;
    public static final int navdrawer_background = 0x7f0f001e;
    public static final int navdrawer_icon_tint = 0x7f0f001f;
    public static final int navdrawer_icon_tint_selected = 0x7f0f0020;
    public static final int navdrawer_text_color = 0x7f0f0021;
    public static final int navdrawer_text_color_selected = 0x7f0f0022;
    public static final int not_checked_icon = 0x7f0f0023;
    public static final int notification_stroke = 0x7f0f0024;
    public static final int photo_scrim = 0x7f0f0025;
    /**
     * Names ending in _dark and _light come in pairs with adjacent indices, as with 0xca and 0xcb
     * here. Code choosing a theme variant must pick the field by name; adding 1 to one identifier
     * to reach its partner only happens to work where the pair is adjacent.
     */
    public static final int primary_dark_material_dark = 0x7f0f00ca;
    public static final int primary_dark_material_light = 0x7f0f00cb;
    public static final int primary_material_dark = 0x7f0f00cc;
    public static final int primary_material_light = 0x7f0f00cd;
    public static final int primary_text_default_material_dark = 0x7f0f00ce;
    public static final int primary_text_default_material_light = 0x7f0f00cf;
    public static final int primary_text_disabled_material_dark = 0x7f0f00d0;
    public static final int primary_text_disabled_material_light = 0x7f0f00d1;
    public static final int ripple_dark = 0x7f0f0026;
    public static final int ripple_light = 0x7f0f0027;
    public static final int ripple_material_dark = 0x7f0f00d2;
    public static final int ripple_material_light = 0x7f0f00d3;
    public static final int scrim = 0x7f0f0028;
    public static final int secondary_text_default_material_dark = 0x7f0f00d4;
    public static final int secondary_text_default_material_light = 0x7f0f00d5;
    public static final int secondary_text_disabled_material_dark = 0x7f0f00d6;
    public static final int secondary_text_disabled_material_light = 0x7f0f00d7;
    public static final int selected_comment_background = 0x7f0f0029;
    public static final int skip_fav = 0x7f0f002a;
    public static final int switch_thumb_disabled_material_dark = 0x7f0f00d8;
    public static final int switch_thumb_disabled_material_light = 0x7f0f00d9;
    public static final int switch_thumb_material_dark = 0x7f0f00f0;
    /**
     * Entry 0x00f1 is the highest index in this type. A new colour needs an index not already in
     * use.
     */
    public static final int switch_thumb_material_light = 0x7f0f00f1;
    public static final int switch_thumb_normal_material_dark = 0x7f0f00da;
    public static final int switch_thumb_normal_material_light = 0x7f0f00db;
    public static final int theme_accent = 0x7f0f00dc;
    public static final int theme_primary = 0x7f0f00dd;
    public static final int theme_primary_dark = 0x7f0f00de;
    public static final int translucent_actionbar_background = 0x7f0f002b;
    public static final int translucent_dark_background = 0x7f0f002c;
    public static final int translucent_light_background = 0x7f0f002d;
    /**
     * Like every field here, this is a resource identifier and not a zero alpha colour. Resolve it
     * before use rather than comparing it with a colour constant.
     */
    public static final int transparent = 0x7f0f002e;
    public static final int transparent_actionbar_background = 0x7f0f002f;
}
