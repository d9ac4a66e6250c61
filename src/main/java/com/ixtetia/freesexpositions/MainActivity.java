/*
 * Hosts a four-tab screen of category, recipe list, single recipe and favorites views, each filled
 * by a fragment that is swapped in fresh whenever its tab or matching bottom button is clicked.
 * State is shared through the "user_inf" preferences. The saved theme, the favorite flag and the
 * current recipe's name, description, path and link are read here to toggle a FAVORITES row
 * through DBHelperFavorits and to build a share intent. A settings dialog stores a theme and
 * restarts the activity so onCreate applies it. The ad object is set up in onCreate and then
 * driven from the lifecycle callbacks.
 */
package com.ixtetia.freesexpositions;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.ixtetia.freesexpositions.Adapters.AdapterDialog;
import com.ixtetia.freesexpositions.Fragments.FragCategory;
import com.ixtetia.freesexpositions.Fragments.FragFavorits;
import com.ixtetia.freesexpositions.Fragments.FragListRecipe;
import com.ixtetia.freesexpositions.Fragments.FragRecipe;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.splash.SplashConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class MainActivity extends FragmentActivity {

    private StartAppAd startAppAd ;
    TabHost tabHost;
    ImageView imgFav,imgHome,imgList,imgSet,imgRec,imgShare;
    SharedPreferences sharedPref;
    private FragCategory fragCategory;
    /**
     * BuildConfig.DEBUG is false, so admob is false and every !admob branch runs.
     */
    static final boolean admob = BuildConfig.DEBUG;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sharedPref = getSharedPreferences("user_inf", Context.MODE_PRIVATE);

        // The stored value is a theme style resource id written by MenuFontClick, and 0 means none
        // has been chosen. setTheme has to run before setContentView for the theme to reach the
        // inflated views.
        if (sharedPref.getInt("font_size", 0) != 0) setTheme(sharedPref.getInt("font_size", 0));

       // The ad object is only created on this branch; onResume, onPause and onBackPressed use it
       // on the same condition.
       if (!admob)
       {  StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);
        startAppAd = new StartAppAd(this);
        StartAppAd.showSplash(this, savedInstanceState, new SplashConfig().setLogo(R.drawable.logo512));
    }

    setContentView(R.layout.activity_main);

    imgHome = (ImageView) findViewById(R.id.imgBottomHome);
    imgList = (ImageView) findViewById(R.id.imgBottomList);
    imgRec = (ImageView) findViewById(R.id.imgBottomRecipe);
    imgSet = (ImageView) findViewById(R.id.imgBottomSett);
    imgFav = (ImageView) findViewById(R.id.imgBottomFav);
    imgShare = (ImageView) findViewById(R.id.imgBottomShare);

    // Each button gets its own BottomMenuClick instance, and that one handler serves all six
    // buttons by switching on the view id.
    imgHome.setOnClickListener(new BottomMenuClick());
    imgList.setOnClickListener(new BottomMenuClick());
    imgRec.setOnClickListener(new BottomMenuClick());
    imgSet.setOnClickListener(new BottomMenuClick());
    imgFav.setOnClickListener(new BottomMenuClick());
    imgShare.setOnClickListener(new BottomMenuClick());

    // get TabHost
    tabHost = (TabHost) findViewById(android.R.id.tabhost);
    // setup() must be called before tabs are added when the TabHost is found with findViewById
    // rather than supplied by a TabActivity.
    tabHost.setup();

    // initialize tab 1
    TabHost.TabSpec tabSpec = tabHost.newTabSpec("tag1");
    // Tabs are added in the order categories, list, recipe, favorites, so the indices 0 to 3 used
    // with setCurrentTab and getChildAt below follow this order.
    tabSpec.setIndicator(getString(R.string.category));
    tabSpec.setContent(R.id.tab1);
    tabHost.addTab(tabSpec);

    // init tab 2
    tabSpec = tabHost.newTabSpec("tag2");
    // setting name tab
    tabSpec.setIndicator(getString(R.string.list_recipe));
    // setting id from xml for Content tab
    tabSpec.setContent(R.id.tab2);
    // add Tab
    tabHost.addTab(tabSpec);

    // init tab 3
    tabSpec = tabHost.newTabSpec("tag3");
    // setting name tab
    tabSpec.setIndicator(getString(R.string.recipe));
    // setting id from xml for Content tab
    tabSpec.setContent(R.id.tab3);
    // add Tab
    tabHost.addTab(tabSpec);

    // init tab 4
    tabSpec = tabHost.newTabSpec("tag4");
    // setting name tab
    tabSpec.setIndicator(getString(R.string.favorites));
    // setting id from xml for Content tab
    tabSpec.setContent(R.id.tab4);
    // add Tab
    tabHost.addTab(tabSpec);

    FragmentManager mFragmentManager = getSupportFragmentManager();
    FragmentTransaction ft = mFragmentManager.beginTransaction();
    fragCategory = new FragCategory();
    // Only the first tab gets its fragment here, and only on a fresh start: a recreated activity
    // gets its fragments back from the saved state. The others are filled when their tab or
    // bottom button is clicked.
    if (savedInstanceState == null) ft.add(R.id.tab1, fragCategory, "category").commit();

    tabHost.setCurrentTab(0);

    // set size text on tab
    TabWidget widget = tabHost.getTabWidget();
    // Shrinks each tab title to size 8 and gives each tab the custom indicator background.
    for (int i = 0; i < widget.getChildCount(); i++) {
        View v = widget.getChildAt(i);
        // TV
        TextView tv = (TextView) v.findViewById(android.R.id.title);
        tv.setTextSize(8);
        // set background
        if (tv != null) {
            v.setBackgroundResource(R.drawable.apptheme_tab_indicator_holo);
        }}

        // Setting a click listener on a tab view takes over the TabWidget's own tab switching, so
        // each listener below calls setCurrentTab itself after putting in a new fragment.
        tabHost.getTabWidget().getChildAt(0).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        clickCategories();
        }
        });

        tabHost.getTabWidget().getChildAt(1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               clickListRecipes();
            }
        });

        tabHost.getTabWidget().getChildAt(2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickRecipe();
            }
        });

        tabHost.getTabWidget().getChildAt(3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager mFragmentManager = getSupportFragmentManager();
                // A new FragFavorits replaces any earlier one on every click, so the favorites
                // fragment is built again on each visit.
                mFragmentManager.beginTransaction().replace(R.id.tab4, new FragFavorits(), "favorites").commit();
                tabHost.setCurrentTab(3);
                // Resets the bottom favorite icon to its unselected image.
                imgFav.setImageResource(R.drawable.favorit);
            }
        });


}
    // click Bottom Menu
    class BottomMenuClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // An editor is made on every click, but only the favorite branch writes and commits
            // through it.
            SharedPreferences.Editor shPrefEd = sharedPref.edit(); // Объект для записи и сохранения полей настройки
            switch (v.getId()) {
                // home
                case R.id.imgBottomHome:
                    clickCategories();
                    break;
                // list receipts
                case R.id.imgBottomList:
                    clickListRecipes();
                    break;
                // one receipt
                case R.id.imgBottomRecipe:
                    clickRecipe();
                    break;
                // add favorit
                case R.id.imgBottomFav:
                    // Favorite and share act only while the single recipe tab, index 2, is
                    // showing, since both use the current recipe values stored in preferences.
                    if (tabHost.getCurrentTab() == 2) {
                         DBHelperFavorits dbHelper = new DBHelperFavorits(getApplication());
                         SQLiteDatabase db = dbHelper.getWritableDatabase();
                         // fav_flag tells whether the current recipe is stored, and it counts as 1
                         // when missing. For example, with the flag at 1 a tap deletes the row and
                         // stores 0, and the next tap inserts a row and stores 1 again.
                         int flag_fav = sharedPref.getInt("fav_flag", 1);
                        // delete
                        if (flag_fav == 1) {
                            // The delete matches on RECIPE_NAME, so every row with that name is
                            // removed, duplicates included.
                            db.delete("FAVORITES", "RECIPE_NAME=?", new String[]{sharedPref.getString("cur_int_name","")});
                            imgFav.setImageResource(R.drawable.favorit);
                            shPrefEd.putInt("fav_flag", 0);
                        }
                        // add
                        if (flag_fav == 0) {
                            ContentValues cv = new ContentValues();
                            cv.clear();
                            cv.put("RECIPE_CAT", sharedPref.getString("cur_cat_recipe", ""));
                            cv.put("RECIPE_NAME", sharedPref.getString("cur_int_name", ""));
                            cv.put("RECIPE_DESC", sharedPref.getString("cur_int_desc", ""));
                            cv.put("RECIPE_PATH", sharedPref.getString("cur_path_recipe", ""));
                            cv.put("RECIPE_URL", sharedPref.getString("cur_url_recipe", ""));
                            // ID is left out so the database assigns it. A missing preference key
                            // gives an empty string, which still meets the NOT NULL columns.
                            db.insert("FAVORITES", null, cv);
                            imgFav.setImageResource(R.drawable.favorit_select);
                            shPrefEd.putInt("fav_flag", 1);
                        }
                        // The database is closed and the new flag committed only inside this tab
                        // check; on other tabs nothing is opened and the case just breaks.
                        db.close();
                        shPrefEd.commit();
                    }
                    break;
                // share
                case R.id.imgBottomShare:
                    if (tabHost.getCurrentTab() == 2) {
                        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                        sharingIntent.setType("image/*");
                        // Assets have no file path, so the image is first copied out to get a file
                        // Uri. copyAssets returns null if the asset can't be opened, and then only the
                        // text is shared.
                        File f = copyAssets(sharedPref.getString("cur_path_recipe",""));
                        // The text part joins the recipe description and its link on a new,
                        // indented line.
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, sharedPref.getString("cur_desc_recipe", "") + "\n  " + sharedPref.getString("cur_url_recipe",""));
                        // Uri.fromFile points at the copy in the app's external files directory.
                        if (f != null) sharingIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(f));
                        startActivity(Intent.createChooser(sharingIntent, "Share using"));}
                    break;
                // settings
                case R.id.imgBottomSett:
                    // диалог выбор шрифта
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this);
                    LayoutInflater inflater = getLayoutInflater();
                    View convertView = inflater.inflate(R.layout.dialog, null);
                    View titleView = inflater.inflate(R.layout.dialog_title, null);

                    // List
                    ListView lvDialog = (ListView) convertView.findViewById(R.id.lvDialog);
                    // The five labels are in the order that MenuFontClick handles by position,
                    // from 0 for micro up to 4 for huge.
                    ArrayList<String> font = new ArrayList<String>();
                    font.add(getString(R.string.micro));
                    font.add(getString(R.string.small));
                    font.add(getString(R.string.medium));
                    font.add(getString(R.string.large));
                    font.add(getString(R.string.huge));

                    adapter = new AdapterDialog(alertDialog.getContext(), font);
                    lvDialog.setAdapter(adapter);

                    lvDialog.setOnItemClickListener(new MenuFontClick());

                    // Single choice mode keeps at most one row checked, and MenuFontClick checks
                    // the radio button in the row that was tapped.
                    lvDialog.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                    alertDialog.setCustomTitle(titleView);
                    alertDialog.setView(convertView);

                    ad = alertDialog.create();
                    // The show listener recolors the title divider once the dialog window exists,
                    // because that view can only be found after show.
                    ad.setOnShowListener(new settingDialogShow(MainActivity.this));
                    ad.show();
                    break;
            }
        }
    }

    /**
     * Handles a pick in the font dialog: it maps the row position to a theme style, saves the
     * style with the row index, closes the dialog and restarts the activity.
     */
    class MenuFontClick implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            SharedPreferences.Editor shPrefEd = sharedPref.edit(); // Объект для записи и сохранения полей настройки
            RadioButton radio = (RadioButton) view.findViewById(R.id.rbFont);
            radio.setChecked(true);
            switch (position) {
                case 0:
                    // font_size holds the style resource id that onCreate passes to setTheme,
                    // while list_font keeps the plain row index from 0 to 4.
                    shPrefEd.putInt("font_size", R.style.AppTheme_micro);
                    shPrefEd.putInt("list_font", 0);
                    break;
                case 1:
                    shPrefEd.putInt("font_size", R.style.AppTheme_small);
                    shPrefEd.putInt("list_font", 1);
                    break;
                case 2:
                    shPrefEd.putInt("font_size", R.style.AppTheme_medium);
                    shPrefEd.putInt("list_font", 2);
                    break;
                case 3:
                    shPrefEd.putInt("font_size", R.style.AppTheme_large);
                    shPrefEd.putInt("list_font", 3);
                    break;
                case 4:
                    shPrefEd.putInt("font_size", R.style.AppTheme_huge);
                    shPrefEd.putInt("list_font", 4);
                    break;
            }
            // commit writes synchronously, so the new theme is saved before the restarted activity
            // reads it in onCreate.
            shPrefEd.commit();
            adapter.notifyDataSetChanged();
            ad.dismiss();
            // restart the activity so the new theme is applied
            MainActivity.this.finish();
            // The new instance starts with a null savedInstanceState, so its onCreate adds a fresh
            // category fragment to the first tab.
            Intent intent = new Intent(MainActivity.this,MainActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Kept as fields because BottomMenuClick builds the dialog and its adapter, while
     * MenuFontClick later refreshes the adapter and dismisses the dialog.
     */
    AlertDialog ad;
    AdapterDialog adapter;

    /**
     * Stores cat_first, or 1 if it is missing, under the cat key and commits it before a new
     * FragCategory replaces the fragment in the first tab.
     */
    public void clickCategories(){
        SharedPreferences.Editor shPrefEd = sharedPref.edit(); // Объект для записи и сохранения полей настройки
        shPrefEd.putInt("cat", sharedPref.getInt("cat_first", 1));
        shPrefEd.commit();
            FragmentManager mFragmentManager = getSupportFragmentManager();
        mFragmentManager.beginTransaction().replace(R.id.tab1, new FragCategory(), "category").commit();
        tabHost.setCurrentTab(0);
        imgFav.setImageResource(R.drawable.favorit);
    }

    /**
     * Resets recipe to 0 and then swaps a new FragListRecipe into the second tab; like
     * clickCategories, it also resets the favorite icon.
     */
    public void clickListRecipes(){
        SharedPreferences.Editor shPrefEd = sharedPref.edit(); // Объект для записи и сохранения полей настройки
        shPrefEd.putInt("recipe", 0);
        shPrefEd.commit();
        FragmentManager mFragmentManager = getSupportFragmentManager();
        mFragmentManager.beginTransaction().replace(R.id.tab2, new FragListRecipe(), "list").commit();
        tabHost.setCurrentTab(1);
        imgFav.setImageResource(R.drawable.favorit);
    }


    /**
     * Resets recipe and fav_or_not to 0 and shows a new FragRecipe in the third tab; unlike the
     * other two, it leaves the favorite icon as it is.
     */
    public void clickRecipe(){
        SharedPreferences.Editor shPrefEd = sharedPref.edit();
        shPrefEd.putInt("recipe", 0);
        shPrefEd.putInt("fav_or_not", 0);
        shPrefEd.commit();
        FragmentManager mFragmentManager = getSupportFragmentManager();
        mFragmentManager.beginTransaction().replace(R.id.tab3, new FragRecipe(), "recipe").commit();
        shPrefEd.commit();
        tabHost.setCurrentTab(2);
    }


    /**
     * Being static, it holds no hidden reference to MainActivity, and the activity it needs for
     * resources is passed in instead.
     */
    public static class settingDialogShow implements DialogInterface.OnShowListener {
        Activity activity;
       settingDialogShow(Activity activity)  {
            this.activity = activity;
        }

        @Override
        public void onShow(DialogInterface dialog) {
            try {
                Dialog d = (Dialog) dialog;
                // Looks up the platform's title divider id by name at run time; any failure here,
                // such as the view not being found, lands in the catch block, which only logs.
                int dividerId = d.getContext().getResources()
                        .getIdentifier("android:id/titleDivider", null, null);
                View divider = d.findViewById(dividerId);
                divider.setBackgroundColor(activity.getResources().getColor(R.color.white));
            } catch (Exception e) {
                Log.e("XXXXXX", "titleDivider could not change color");
            }
        }
    }

    // copies an asset file to the app's external files dir so it can be shared
    private File copyAssets(String filename) {

        AssetManager assetManager = getAssets();

        try {
            assetManager.list("");
        } catch (IOException e) {
            Log.e("tag", "Failed to get asset file list.", e);
        }

            InputStream in = null;
            OutputStream out = null;
            File outFile = null;
            // outFile is set right after the asset opens, so null is returned only when opening
            // fails.
            try {
                in = assetManager.open(filename);
                // The copy keeps the asset's relative name under getExternalFilesDir(null).
                outFile = new File(getExternalFilesDir(null), filename);
                out = new FileOutputStream(outFile);
                copyFile(in, out);
            } catch(IOException e) {
                Log.e("tag", "Failed to copy asset file: " + filename, e);
            }
            finally {
                // The finally block closes whichever streams were opened, whatever step failed,
                // and an error while closing is ignored so it does not replace the result.
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        // NOOP
                    }
                }
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        // NOOP
                    }
                }
            }

        return outFile;
    }

    /**
     * Copies in 1024-byte chunks until read returns -1 at the end of the stream, writing only the
     * bytes actually read so the last partial chunk is not padded.
     */
    private void copyFile(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while((read = in.read(buffer)) != -1){
            out.write(buffer, 0, read);
        }
    }

    /**
     * Each lifecycle callback forwards to the ad object under the same !admob check that guards
     * its creation, so it is only used when it was built.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!admob) startAppAd.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!admob) startAppAd.onPause();
    }

    @Override
    public void onBackPressed(){
        // The ad object sees the back key before the default handling closes the activity.
        if (!admob) startAppAd.onBackPressed();
        super.onBackPressed();
    }

}
