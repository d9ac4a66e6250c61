/*
 * Shows one recipe at a time with its picture, name, description and category label, and lets the
 * user step through the list with arrow images. onCreateView fills recipes either from the
 * FAVORITES table, when APP_FAV_OR_NOT is 1, or from the RECIPES rows of the category in
 * APP_CATEGORIES, then shows the entry at the saved index APP_RECIPE. The fields position and
 * curRecipe are shared with the inner listeners: SelectRecipe moves the index with wrap-around,
 * ClickRecipe opens FullScrActivity for the picture, and every move ends in checkFav, which
 * records the shown recipe in preferences and marks the favorites icon.
 */
package com.ixtetia.freesexpositions.Fragments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtetia.freesexpositions.DBHelper;
import com.ixtetia.freesexpositions.DBHelperFavorits;
import com.ixtetia.freesexpositions.Data.Recipes;
import com.ixtetia.freesexpositions.FullScrActivity;
import com.ixtetia.freesexpositions.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import static android.content.Context.MODE_PRIVATE;
import static com.ixtetia.freesexpositions.Data.Constants.APP_CATEGORIES;
import static com.ixtetia.freesexpositions.Data.Constants.APP_CATEGORIES_NAME;
import static com.ixtetia.freesexpositions.Data.Constants.APP_CUR_CAT_RECIPE;
import static com.ixtetia.freesexpositions.Data.Constants.APP_CUR_DESC_RECIPE;
import static com.ixtetia.freesexpositions.Data.Constants.APP_CUR_INT_DESC;
import static com.ixtetia.freesexpositions.Data.Constants.APP_CUR_INT_NAME;
import static com.ixtetia.freesexpositions.Data.Constants.APP_CUR_NAME_RECIPE;
import static com.ixtetia.freesexpositions.Data.Constants.APP_CUR_PATH_RECIPE;
import static com.ixtetia.freesexpositions.Data.Constants.APP_CUR_URL_RECIPE;
import static com.ixtetia.freesexpositions.Data.Constants.APP_FAV_FLAG;
import static com.ixtetia.freesexpositions.Data.Constants.APP_FAV_OR_NOT;
import static com.ixtetia.freesexpositions.Data.Constants.APP_PREF;
import static com.ixtetia.freesexpositions.Data.Constants.APP_RECIPE;

public class FragRecipe extends Fragment {

    /**
     * Views are kept as fields because SelectRecipe updates them after onCreateView has returned.
     */
    ImageView  imgRecipe;
    ImageView imgLeft, imgRight;
    TextView txtRecipeName, txtRecipeDesc,txtRecCat;
    /**
     * Cleared and refilled on each onCreateView, so it reflects the source chosen by
     * APP_FAV_OR_NOT at that moment.
     */
    ArrayList<Recipes> recipes = new ArrayList<Recipes>();
    /**
     * The recipe on screen; checkFav and both listeners read it, so it must be set before they
     * run.
     */
    Recipes curRecipe;
    /**
     * Index of curRecipe in recipes; set from APP_RECIPE in onCreateView and changed by
     * SelectRecipe.
     */
    int position;


    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.recipe, null);



        SharedPreferences shPref = getActivity().getSharedPreferences(APP_PREF, MODE_PRIVATE);


        // Only the value 1 selects favorites; 0, an absent key or any other value falls to the
        // category branch.
        if(shPref.getInt(APP_FAV_OR_NOT,0)==1){

            DBHelperFavorits Favorits = new DBHelperFavorits(getActivity());
            SQLiteDatabase db = Favorits.getWritableDatabase();

            String table = "FAVORITES";

            // Favorites columns by position: 0 id, 1 category key, 2 name key, 3 description key,
            // 4 picture, 5 url; rating is passed as 0.
            Cursor c = db.rawQuery("SELECT * FROM "+table,null);
            recipes.clear();
            if (c!=null){
                if (c.moveToFirst()){
                    do {
                        int id = c.getInt(0);
                        String cat = c.getString(1);
                        String name = c.getString(2);
                        String desc = c.getString(3);
                        String pic = c.getString(4);
                        String url = c.getString(5);

                        int idName = getActivity().getResources().getIdentifier(name, "string", getActivity().getPackageName());
                        int idNameDesc = getActivity().getResources().getIdentifier(desc, "string", getActivity().getPackageName());

                        // The category comes from each row, so favorites from different categories
                        // each keep their own label.
                        recipes.add(new Recipes(id, getActivity().getString(idName), getActivity().getString(idNameDesc), pic, 0, cat, url,name,desc));

                    } while (c.moveToNext());
                }
                c.close();
            }
            db.close();

        }else {

            DBHelper myDbHelper = new DBHelper(getActivity());
            SQLiteDatabase db = myDbHelper.getWritableDatabase();

            String table = "RECIPES";

            // The category id is concatenated as an integer, default 1 when none is saved; in
            // RECIPES column 1 is skipped and the url sits in column 6.
            Cursor c = db.rawQuery("SELECT * FROM " + table + " WHERE ID_CATEGORIES=" + Integer.toString(shPref.getInt(APP_CATEGORIES, 1)), null);
            recipes.clear();
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        int id = c.getInt(0);
                        String name = c.getString(2);
                        String desc = c.getString(3);
                        String pic = c.getString(4);
                        String url = c.getString(6);

                        // These rows give no category key, so each recipe takes the saved label
                        // key of the selected category, which FragCategory writes together with
                        // the id.
                        String cat = shPref.getString(APP_CATEGORIES_NAME, "");

                        int idName = getActivity().getResources().getIdentifier(name, "string", getActivity().getPackageName());
                        int idNameDesc = getActivity().getResources().getIdentifier(desc, "string", getActivity().getPackageName());

                        recipes.add(new Recipes(id, getActivity().getString(idName), getActivity().getString(idNameDesc), pic, 0, cat, url,name,desc));

                    } while (c.moveToNext());

                }
                c.close();
            }


        // This close belongs to the category branch; the favorites branch closes its own database.
        db.close();
            myDbHelper.close();
        }

        // An empty list shows the placeholder texts instead; no arrows, picture or favorites check
        // are set up then.
        if(recipes.size()>0) {

            // The saved index must be below recipes.size() or get throws; for 4 recipes the valid
            // values are 0 to 3.
            position = shPref.getInt(APP_RECIPE, 0);

            curRecipe = recipes.get(position);

            imgRecipe = (ImageView) view.findViewById(R.id.imgRecipe);

            imgLeft = (ImageView) view.findViewById(R.id.imgRecipeLeft);
            imgRight = (ImageView) view.findViewById(R.id.imgRecipeRight);
            txtRecipeName = (TextView) view.findViewById(R.id.txtRecipeName);
            txtRecipeDesc = (TextView) view.findViewById(R.id.txtRecipeDesc);
            txtRecCat = (TextView) view.findViewById(R.id.txtRecCat);

            // The category is kept as a resource key and resolved here, while name and description
            // were resolved when the list was built.
            int idNameCat = getActivity().getResources().getIdentifier(curRecipe.getCategory(), "string", getActivity().getPackageName());
            txtRecCat.setText(getActivity().getString(idNameCat));

            txtRecipeDesc.setText(curRecipe.getDecription());
            txtRecipeName.setText(curRecipe.getName());

            //set picture
            InputStream ims = null;
            // The picture is a path inside the app's assets; if opening fails the error is printed
            // and ims stays null.
            try {
                ims = getActivity().getAssets().open(curRecipe.getPicture());
            } catch (IOException e) {
                e.printStackTrace();
            }

            imgRecipe.setImageDrawable(Drawable.createFromStream(ims, null));
            try {
                if (ims != null) ims.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            imgRecipe.setTag(curRecipe.getPicture());
            // ClickRecipe copies the picture and name at construction, which is why SelectRecipe
            // installs a new one after every move.
            imgRecipe.setOnClickListener(new ClickRecipe(curRecipe.getPicture(), curRecipe.getName()));

            // One listener class serves both arrows; it tells them apart by view id.
            imgLeft.setOnClickListener(new SelectRecipe());
            imgRight.setOnClickListener(new SelectRecipe());

            // Runs last, once curRecipe is set, since it reads curRecipe.
            checkFav();

        }else{

            // Only the three text views are looked up here; imgRecipe and the arrows stay null and
            // no listeners are attached.
            txtRecCat = (TextView) view.findViewById(R.id.txtRecCat);
            // The label comes from APP_CATEGORIES_NAME, so in favorites mode it shows the last
            // saved category label.
            String cat = shPref.getString(APP_CATEGORIES_NAME, "");
            int idNameCat = getActivity().getResources().getIdentifier(cat, "string", getActivity().getPackageName());
            txtRecCat.setText(getActivity().getString(idNameCat));

            txtRecipeName = (TextView) view.findViewById(R.id.txtRecipeName);
            txtRecipeDesc = (TextView) view.findViewById(R.id.txtRecipeDesc);

            txtRecipeDesc.setText(R.string.out_desc);
            txtRecipeName.setText(R.string.out_rec);
        }


        return view;
    }

    /**
     * Rewrites the APP_CUR_* snapshot from curRecipe, then scans FAVORITES for a row whose column
     * 2 equals the recipe's raw name key; a match turns on the selected icon and sets APP_FAV_FLAG
     * to 1. The icon lives in the host activity's layout, so this must run while the fragment is
     * attached to an activity whose layout holds imgBottomFav.
     */
    public void checkFav(){

        DBHelperFavorits DBFav = new DBHelperFavorits(getActivity());
        SQLiteDatabase dbFav = DBFav.getWritableDatabase();

        SharedPreferences shPref = getActivity().getSharedPreferences(APP_PREF, MODE_PRIVATE);
        Cursor c = dbFav.rawQuery("SELECT * FROM FAVORITES", null);

        SharedPreferences.Editor shPrefEd = shPref.edit();

        // Flag and icon are reset first, so a recipe with no matching row ends with flag 0 and the
        // plain icon.
        shPrefEd.putInt(APP_FAV_FLAG,0);
        shPrefEd.putString(APP_CUR_CAT_RECIPE,curRecipe.getCategory());
        shPrefEd.putString(APP_CUR_DESC_RECIPE,curRecipe.getDecription());
        shPrefEd.putString(APP_CUR_NAME_RECIPE,curRecipe.getName());
        shPrefEd.putString(APP_CUR_URL_RECIPE,curRecipe.getUrl());
        shPrefEd.putString(APP_CUR_PATH_RECIPE,curRecipe.getPicture());
        shPrefEd.putString(APP_CUR_INT_NAME,curRecipe.getIntIdName());
        shPrefEd.putString(APP_CUR_INT_DESC,curRecipe.getIntIdDesc());

        ImageView fav  = (ImageView) getActivity().findViewById(R.id.imgBottomFav);
        fav.setImageResource(R.drawable.favorit);
            if (c != null) {
            if (c.moveToFirst()) {
                do {

                    String name = c.getString(2);
                    // Compares raw resource keys rather than display text, so the match holds in
                    // any locale; break stops at the first match.
                    if(name.equals(curRecipe.getIntIdName())){
                        fav.setImageResource(R.drawable.favorit_select);
                        shPrefEd.putInt(APP_FAV_FLAG,1);
                        break;
                    }

                } while (c.moveToNext());
            }
            c.close();
        }
        // All edits, including the flag from the scan, are committed in one step after the cursor
        // is read.
        shPrefEd.commit();
        dbFav.close();

    }


    public void onDestroy() {

        super.onDestroy();
    }

    /**
     * Steps the index with wrap-around and redraws texts, category label and picture: with 5
     * recipes, right from 4 goes to 0 and left from 0 goes to 4.
     */
    class SelectRecipe implements View.OnClickListener {

        public void onClick(View v) {

            // Two separate ifs; a click on any other view only rebuilds the image listener and
            // rechecks favorites.
            if (v.getId() == R.id.imgRecipeRight) {
                //последний элемент
                if (position + 1 == recipes.size()) {
                    position = 0;
                } else {
                    position++;
                }
                curRecipe = recipes.get(position);
                txtRecipeDesc.setText(curRecipe.getDecription());
                txtRecipeName.setText(curRecipe.getName());
                // The category key is resolved again for each recipe, since favorites can mix
                // categories.
                int idNameCat = getActivity().getResources().getIdentifier(curRecipe.getCategory(), "string", getActivity().getPackageName());
                txtRecCat.setText(getActivity().getString(idNameCat));
                InputStream ims = null;
                try {
                    ims = getActivity().getAssets().open(curRecipe.getPicture());
                } catch (IOException e) {
                    e.printStackTrace();
                }

                imgRecipe.setImageDrawable(Drawable.createFromStream(ims, null));
                try {
                    if (ims != null) ims.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (v.getId() == R.id.imgRecipeLeft) {
                //первый элемент
                if (position - 1 < 0) {
                    position = recipes.size() - 1;
                } else {
                    position--;
                }
                curRecipe = recipes.get(position);

                txtRecipeDesc.setText(curRecipe.getDecription());
                txtRecipeName.setText(curRecipe.getName());

                int idNameCat = getActivity().getResources().getIdentifier(curRecipe.getCategory(), "string", getActivity().getPackageName());
                txtRecCat.setText(getActivity().getString(idNameCat));

                InputStream ims = null;
                try {
                    ims = getActivity().getAssets().open(curRecipe.getPicture());
                } catch (IOException e) {
                    e.printStackTrace();
                }

                imgRecipe.setImageDrawable(Drawable.createFromStream(ims, null));
                try {
                    if (ims != null) ims.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // A new ClickRecipe is needed because the old one still holds the previous picture and
            // name.
            imgRecipe.setOnClickListener(new ClickRecipe(curRecipe.getPicture(), curRecipe.getName()));

            // Refreshes the favorites icon and the saved snapshot for the new recipe.
            checkFav();

        }
    }

    /**
     * Opens FullScrActivity for one recipe, passing the picture path and display name captured
     * when the listener was made.
     */
    class  ClickRecipe implements View.OnClickListener{

         String imgPicFn,txtPicFn;

        public ClickRecipe(String picture, String posetext){

            imgPicFn = picture;
            txtPicFn = posetext;
        }

        public void onClick(View v) {

            Intent intent = new Intent(getActivity(), FullScrActivity.class);

            // NEW_TASK together with CLEAR_TOP: if FullScrActivity is already running in the task,
            // the activities above it are closed and the intent goes to it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // The extras keyed imgPicFn and txtPicFn carry the asset path and the display name.
            intent.putExtra("imgPicFn",imgPicFn);
            intent.putExtra("txtPicFn",txtPicFn);

            startActivity(intent);
        }
    }
}
