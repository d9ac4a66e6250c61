/*
 * Lists the recipes of the current category: it reads the category id saved under APP_CATEGORIES,
 * which FragCategory writes, selects the matching RECIPES rows, resolves their name and
 * description keys to display text and passes the list to AdapterRecipes.
 */
package com.ixtetia.freesexpositions.Fragments;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixtetia.freesexpositions.Adapters.AdapterRecipes;
import com.ixtetia.freesexpositions.DBHelper;
import com.ixtetia.freesexpositions.Data.Recipes;
import com.ixtetia.freesexpositions.DividerItemDecoration;
import com.ixtetia.freesexpositions.R;

import java.util.ArrayList;

import static android.content.Context.MODE_PRIVATE;
import static com.ixtetia.freesexpositions.Data.Constants.APP_CATEGORIES;
import static com.ixtetia.freesexpositions.Data.Constants.APP_PREF;

public class FragListRecipe extends Fragment {

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

         ArrayList<Recipes> recipes = new ArrayList<Recipes>();

        View view = inflater.inflate(R.layout.frag_list_recipes, null);

        RecyclerView recyclerView = (RecyclerView)view.findViewById(R.id.rcListRecipe);

        LinearLayoutManager linearLayoutManag = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManag);

        Drawable  d = getResources().getDrawable(R.drawable.divider);
        recyclerView.addItemDecoration(new DividerItemDecoration(d,false,true));

        DBHelper myDbHelper = new DBHelper(getActivity());
        SQLiteDatabase db = myDbHelper.getWritableDatabase();

        SharedPreferences shPref = getActivity().getSharedPreferences(APP_PREF, MODE_PRIVATE);

        String table = "RECIPES";

        // The id is concatenated into the SQL as an integer; with no saved value it defaults to 1,
        // giving for example SELECT * FROM RECIPES WHERE ID_CATEGORIES=1.
        Cursor c = db.rawQuery("SELECT * FROM "+table+" WHERE ID_CATEGORIES="+Integer.toString(shPref.getInt(APP_CATEGORIES,1)),null);
        recipes.clear();
        if (c!=null){
            if (c.moveToFirst()){
                do {
                    // Columns by position: 0 id, 2 name key, 3 description key, 4 picture, 5
                    // rating, 6 url; column 1 is not read.
                    int id = c.getInt(0);
                    String name = c.getString(2);
                    String desc = c.getString(3);
                    String pic =c.getString(4);
                    int rating = c.getInt(5);
                    String urlVid = c.getString(6);

                    // Each key must name a string resource in this package, or getIdentifier
                    // returns 0 and getString throws.
                    int idName = getActivity().getResources().getIdentifier(name, "string", getActivity().getPackageName());
                    int idNameDesc = getActivity().getResources().getIdentifier(desc, "string", getActivity().getPackageName());

                    // Category is left empty because every row shares the selected category;
                    // FragRecipe takes that label from APP_CATEGORIES_NAME instead.
                    recipes.add(new Recipes(id,getActivity().getString(idName),getActivity().getString(idNameDesc),pic,rating,"",urlVid,name,desc));

                } while (c.moveToNext());
            }
            c.close();
        }
        // Both connection objects are closed once the values are copied into the list.
        db.close();
        myDbHelper.close();
        AdapterRecipes adapter = new AdapterRecipes(recipes, getActivity());
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        return view;
    }

    public void onDestroy() {

        super.onDestroy();
    }

}
