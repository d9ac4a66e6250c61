package com.ixtetia.freesexpositions;

public final class R {

    public static final class array {
        public static final int array_font = 2130968576;
    }

    public static final class attr {
        public static final int metaButtonBarButtonStyle = 2130771969;
        public static final int metaButtonBarStyle = 2130771968;
    }

    public static final class color {
        public static final int apptheme_color = 2131034118;
        public static final int black_overlay = 2131034117;
        public static final int dark_blue = 2131034112;
        public static final int grey = 2131034115;
        public static final int light_blue = 2131034113;
        public static final int radio_color = 2131034119;
        public static final int red = 2131034116;
        public static final int white = 2131034114;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131099657;
        public static final int activity_vertical_margin = 2131099658;
        public static final int font_size_huge = 2131099656;
        public static final int font_size_large = 2131099655;
        public static final int font_size_medium = 2131099654;
        public static final int font_size_micro = 2131099652;
        public static final int font_size_small = 2131099653;
        public static final int picture_height = 2131099648;
        public static final int picture_recipe_height = 2131099650;
        public static final int picture_recipe_width = 2131099651;
        public static final int picture_width = 2131099649;
        public static final int tab_host_default_height = 2131099659;
    }

    public static final class drawable {
        public static final int apptheme_tab_indicator_holo = 2130837504;
        public static final int apptheme_tab_selected_focused_holo = 2130837505;
        public static final int apptheme_tab_selected_holo = 2130837506;
        public static final int apptheme_tab_selected_pressed_holo = 2130837507;
        public static final int apptheme_tab_unselected_holo = 2130837508;
        public static final int btn_radio_holo_light = 2130837509;
        public static final int btn_radio_off_focused_holo_light = 2130837510;
        public static final int btn_radio_off_holo_light = 2130837511;
        public static final int btn_radio_off_pressed_holo_light = 2130837512;
        public static final int btn_radio_on_focused_holo_light = 2130837513;
        public static final int btn_radio_on_holo_light = 2130837514;
        public static final int btn_radio_on_pressed_holo_light = 2130837515;
        public static final int divider = 2130837516;
        public static final int favorit = 2130837517;
        public static final int favorit_select = 2130837518;
        public static final int home = 2130837519;
        public static final int home_button = 2130837520;
        public static final int home_press = 2130837521;
        public static final int ic_launcher = 2130837522;
        public static final int left = 2130837523;
        public static final int list = 2130837524;
        public static final int list_button = 2130837525;
        public static final int list_press = 2130837526;
        public static final int logo512 = 2130837527;
        public static final int rec_button = 2130837528;
        public static final int recipe = 2130837529;
        public static final int recipe_press = 2130837530;
        public static final int right = 2130837531;
        public static final int sett = 2130837532;
        public static final int sett_button = 2130837533;
        public static final int sett_press = 2130837534;
        public static final int share = 2130837535;
        public static final int share_button = 2130837536;
        public static final int share_press = 2130837537;
        public static final int star_gold = 2130837538;
        public static final int star_gold_active = 2130837539;
    }

    public static final class id {
        public static final int FrameLayout1 = 2131296256;
        public static final int ImageView01 = 2131296272;
        public static final int LinearLayout2 = 2131296258;
        public static final int ad = 2131296263;
        public static final int imageRSFull = 2131296257;
        public static final int imageView2 = 2131296275;
        public static final int imageView4 = 2131296301;
        public static final int imageView7 = 2131296295;
        public static final int imageView8 = 2131296296;
        public static final int imgBottomFav = 2131296267;
        public static final int imgBottomHome = 2131296264;
        public static final int imgBottomList = 2131296265;
        public static final int imgBottomRecipe = 2131296266;
        public static final int imgBottomSett = 2131296269;
        public static final int imgBottomShare = 2131296268;
        public static final int imgCatRight = 2131296279;
        public static final int imgCategories = 2131296278;
        public static final int imgFavRecRight = 2131296285;
        public static final int imgFavRecipes = 2131296284;
        public static final int imgRecRight = 2131296290;
        public static final int imgRecipe = 2131296299;
        public static final int imgRecipeLeft = 2131296298;
        public static final int imgRecipeRight = 2131296297;
        public static final int imgRecipes = 2131296289;
        public static final int lvDialog = 2131296270;
        public static final int ratingBar1 = 2131296292;
        public static final int rbFont = 2131296293;
        public static final int rcListRecipe = 2131296276;
        public static final int rlCategories = 2131296277;
        public static final int rlFavRecipes = 2131296283;
        public static final int rlRecipes = 2131296288;
        public static final int rvCategories = 2131296273;
        public static final int scrollView1 = 2131296302;
        public static final int tab1 = 2131296259;
        public static final int tab2 = 2131296260;
        public static final int tab3 = 2131296261;
        public static final int tab4 = 2131296262;
        public static final int textView1 = 2131296271;
        public static final int txtCatCount = 2131296282;
        public static final int txtCatDesc = 2131296281;
        public static final int txtCatName = 2131296280;
        public static final int txtFavRecCat = 2131296287;
        public static final int txtFavRecName = 2131296286;
        public static final int txtListRecipeHeader = 2131296274;
        public static final int txtRecCat = 2131296294;
        public static final int txtRecName = 2131296291;
        public static final int txtRecipeDesc = 2131296303;
        public static final int txtRecipeName = 2131296300;
    }

    public static final class layout {
        public static final int activity_full_scr = 2130903040;
        public static final int activity_main = 2130903041;
        public static final int dialog = 2130903042;
        public static final int dialog_title = 2130903043;
        public static final int frag_category = 2130903044;
        public static final int frag_list_recipes = 2130903045;
        public static final int list_category = 2130903046;
        public static final int list_fav_recipes = 2130903047;
        public static final int list_recipes = 2130903048;
        public static final int radiobutton = 2130903049;
        public static final int recipe = 2130903050;
    }

    public static final class string {
        public static final int Butter_Churner = 2131165218;
        public static final int Butter_Churner_desc = 2131165257;
        public static final int Butterfly = 2131165219;
        public static final int Butterfly_desc = 2131165258;
        public static final int Closed_for_Business = 2131165220;
        public static final int Closed_for_Business_desc = 2131165259;
        public static final int Couch_Surfer = 2131165221;
        public static final int Couch_Surfer_desc = 2131165260;
        public static final int Deep_Stick = 2131165222;
        public static final int Deep_Stick_desc = 2131165261;
        public static final int Doggy_Style = 2131165223;
        public static final int Doggy_Style_desc = 2131165262;
        public static final int Face_Off = 2131165224;
        public static final int Face_Off_desc = 2131165263;
        public static final int Facesitting = 2131165225;
        public static final int Facesitting_desc = 2131165264;
        public static final int Gift_Wrapped = 2131165226;
        public static final int Gift_Wrapped_desc = 2131165265;
        public static final int Head_to_Toe = 2131165201;
        public static final int Head_to_Toe_desc = 2131165209;
        public static final int Iron_Chef = 2131165227;
        public static final int Iron_Chef_desc = 2131165266;
        public static final int Kneeling = 2131165202;
        public static final int Kneeling_desc = 2131165210;
        public static final int Lazy_Girl = 2131165228;
        public static final int Lazy_Girl_desc = 2131165267;
        public static final int Leg_Glider = 2131165229;
        public static final int Leg_Glider_desc = 2131165268;
        public static final int Lunges = 2131165230;
        public static final int Lunges_desc = 2131165269;
        public static final int Man_on_Top = 2131165203;
        public static final int Man_on_Top_desc = 2131165211;
        public static final int Mirror_of_Pleasure = 2131165231;
        public static final int Mirror_of_Pleasure_desc = 2131165270;
        public static final int Missionary = 2131165232;
        public static final int Missionary_desc = 2131165271;
        public static final int Oral = 2131165204;
        public static final int Oral_desc = 2131165212;
        public static final int Pole_Position = 2131165233;
        public static final int Pole_Position_desc = 2131165272;
        public static final int Quicke_Fix = 2131165235;
        public static final int Quicke_Fix_desc = 2131165274;
        public static final int Quicker_Picker_Uppe = 2131165236;
        public static final int Quicker_Picker_Uppe_desc = 2131165275;
        public static final int Restroom_Attendant = 2131165234;
        public static final int Restroom_Attendant_desc = 2131165273;
        public static final int Seated = 2131165205;
        public static final int Seated_Wheelbarrow = 2131165237;
        public static final int Seated_Wheelbarrow_desc = 2131165276;
        public static final int Seated_desc = 2131165213;
        public static final int Side_by_Side = 2131165206;
        public static final int Side_by_Side_desc = 2131165214;
        public static final int Sidewinder = 2131165238;
        public static final int Sidewinder_desc = 2131165277;
        public static final int Snow_Angel = 2131165239;
        public static final int Snow_Angel_desc = 2131165278;
        public static final int Spoon = 2131165240;
        public static final int Spoon_desc = 2131165279;
        public static final int Standing = 2131165207;
        public static final int Standing_desc = 2131165215;
        public static final int Swiss_Ball_Blitz = 2131165241;
        public static final int Swiss_Ball_Blitz_desc = 2131165280;
        public static final int The_Asian_Cowgirl = 2131165242;
        public static final int The_Asian_Cowgirl_desc = 2131165281;
        public static final int The_Ballet_Dancer = 2131165243;
        public static final int The_Ballet_Dancer_desc = 2131165282;
        public static final int The_Camel_Ride = 2131165244;
        public static final int The_Camel_Ride_desc = 2131165283;
        public static final int The_Cowgir = 2131165245;
        public static final int The_Cowgir_desc = 2131165284;
        public static final int The_Elevator = 2131165246;
        public static final int The_Elevator_desc = 2131165285;
        public static final int The_Flatiron = 2131165247;
        public static final int The_Flatiron_desc = 2131165286;
        public static final int The_Fusion = 2131165248;
        public static final int The_Fusion_desc = 2131165287;
        public static final int The_Hot_Seat = 2131165249;
        public static final int The_Hot_Seat_desc = 2131165288;
        public static final int The_Lazy_Man = 2131165250;
        public static final int The_Lazy_Man_desc = 2131165289;
        public static final int The_Standing_Dragon = 2131165251;
        public static final int The_Standing_Dragon_desc = 2131165290;
        public static final int The_X_Position = 2131165252;
        public static final int The_X_Position_desc = 2131165291;
        public static final int Trick_and_Treat = 2131165253;
        public static final int Trick_and_Treat_desc = 2131165292;
        public static final int Waterfall = 2131165254;
        public static final int Waterfall_desc = 2131165293;
        public static final int Wheelbarrow_Standing = 2131165255;
        public static final int Wheelbarrow_Standing_desc = 2131165294;
        public static final int Woman_on_Top = 2131165208;
        public static final int Woman_on_Top_desc = 2131165216;
        public static final int app_name = 2131165184;
        public static final int category = 2131165185;
        public static final int choose_cat = 2131165189;
        public static final int choose_rec = 2131165190;
        public static final int count = 2131165191;
        public static final int favorites = 2131165188;
        public static final int font_size = 2131165198;
        public static final int huge = 2131165197;
        public static final int large = 2131165196;
        public static final int list_recipe = 2131165186;
        public static final int medium = 2131165195;
        public static final int micro = 2131165193;
        public static final int out_desc = 2131165200;
        public static final int out_rec = 2131165199;
        public static final int p69 = 2131165217;
        public static final int p69_desc = 2131165256;
        public static final int recipe = 2131165187;
        public static final int recipes = 2131165192;
        public static final int small = 2131165194;
        public static final int title_activity_full_scr = 2131165295;
    }

    public static final class style {
        public static final int AppTheme_huge = 2131230730;
        public static final int AppTheme_large = 2131230729;
        public static final int AppTheme_medium = 2131230728;
        public static final int AppTheme_micro = 2131230726;
        public static final int AppTheme_small = 2131230727;
        public static final int FullscreenActionBarStyle = 2131230733;
        public static final int FullscreenTheme = 2131230732;
        public static final int MyRadioButtonStyle = 2131230725;
        public static final int Theme_UserDialog = 2131230731;
        public static final int font_size_huge_style = 2131230724;
        public static final int font_size_large_style = 2131230723;
        public static final int font_size_medium_style = 2131230722;
        public static final int font_size_micro_style = 2131230720;
        public static final int font_size_small_style = 2131230721;
    }

    public static final class styleable {
        public static final int ButtonBarContainerTheme_metaButtonBarButtonStyle = 1;
        public static final int ButtonBarContainerTheme_metaButtonBarStyle = 0;
        public static final int[] ButtonBarContainerTheme = {R.attr.metaButtonBarStyle, R.attr.metaButtonBarButtonStyle};
    }
}
