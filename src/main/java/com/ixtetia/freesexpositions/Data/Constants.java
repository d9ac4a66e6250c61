/*
 * Keys for the SharedPreferences file named by APP_PREF, through which the fragments share the
 * current category, the recipe index, the favorites mode and a snapshot of the recipe on screen.
 */
package com.ixtetia.freesexpositions.Data;

public class Constants {

    public final static String APP_DB_VERSION = "db";
    public final static String APP_FIRST_CATEGORIES = "cat_first";
    public final static String APP_CATEGORIES_NAME = "cat_name";
    public final static String APP_PREF = "user_inf";
    public final static String APP_CATEGORIES = "cat";
    public final static String APP_LIST_RECIPES = "list_rec";
    public final static String APP_RECIPE = "recipe";
    public final static String APP_FONT_SIZE = "font_size";
    public final static String APP_LIST_FONT_POS = "list_font";
    /**
     * All seven APP_CUR_* keys are rewritten by FragRecipe.checkFav, together with APP_FAV_FLAG,
     * each time a recipe is shown there.
     */
    public final static String APP_CUR_CAT_RECIPE = "cur_cat_recipe";
    public final static String APP_CUR_DESC_RECIPE = "cur_desc_recipe";
    public final static String APP_CUR_NAME_RECIPE = "cur_name_recipe";
    public final static String APP_CUR_URL_RECIPE = "cur_url_recipe";
    public final static String APP_CUR_PATH_RECIPE = "cur_path_recipe";
    public final static String APP_FAV_FLAG = "fav_flag";
    public final static String APP_CUR_INT_NAME = "cur_int_name";
    public final static String APP_CUR_INT_DESC = "cur_int_desc";
    public final static String APP_FAV_OR_NOT = "fav_or_not";

}
