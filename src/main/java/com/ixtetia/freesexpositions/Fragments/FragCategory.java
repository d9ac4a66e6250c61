/*
 * Builds the category list screen: it prepares and opens the database through DBHelper, counts
 * recipes per category with one grouped query, turns the stored resource keys into display text
 * and hands the rows to AdapterCategories. While reading, it saves the first category's id and
 * name key in preferences, so FragListRecipe and FragRecipe, which read APP_CATEGORIES, start from
 * that category each time this view is created.
 */
package com.ixtetia.freesexpositions.Fragments;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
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

import com.ixtetia.freesexpositions.Adapters.AdapterCategories;
import com.ixtetia.freesexpositions.DBHelper;
import com.ixtetia.freesexpositions.Data.Categories;
import com.ixtetia.freesexpositions.DividerItemDecoration;
import com.ixtetia.freesexpositions.R;

import java.io.IOException;
import java.util.ArrayList;

import static android.content.Context.MODE_PRIVATE;
import static com.ixtetia.freesexpositions.Data.Constants.APP_CATEGORIES;
import static com.ixtetia.freesexpositions.Data.Constants.APP_CATEGORIES_NAME;
import static com.ixtetia.freesexpositions.Data.Constants.APP_FIRST_CATEGORIES;
import static com.ixtetia.freesexpositions.Data.Constants.APP_PREF;

public class FragCategory extends Fragment {


    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

         ArrayList<Categories> categories = new ArrayList<Categories>();

        View view = inflater.inflate(R.layout.frag_category, null);

        RecyclerView recyclerView = (RecyclerView)view.findViewById(R.id.rvCategories);

        LinearLayoutManager linearLayoutManag = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManag);

        Drawable   d = getResources().getDrawable(R.drawable.divider);
        recyclerView.addItemDecoration(new DividerItemDecoration(d,false,true));

        // createDataBase runs before openDataBase and the query; its IOException is rethrown as an
        // Error, which nothing here catches, so a failure ends view creation.
        DBHelper myDbHelper = new DBHelper(getActivity());
            try {
                myDbHelper.createDataBase();
            } catch (IOException ioe) {
                throw new Error("Unable to create database");
            }
            try {
                myDbHelper.openDataBase();
            }
            catch(SQLException sqle){
                throw sqle;
            }

            SQLiteDatabase db = myDbHelper.getWritableDatabase();


            // The LEFT JOIN keeps categories without recipes: COUNT over R.ID_CATEGORIES skips the
            // NULLs of unmatched rows, so such a category gets 0 instead of being dropped, while
            // one with three recipes gets 3.
            String table = "CATEGORIES as C LEFT JOIN RECIPES as R ON C.ID = R.ID_CATEGORIES";
            // This column order fixes the cursor indexes 0 to 4 read below.
            String columns = "C.ID, C.CATEGORY, C.DESCRIPTION, C.PIC_PATH, COUNT(R.ID_CATEGORIES)";
            String groupBy = "C.ID";
            String orderBy = "C.ID";

            // Grouping and ordering by C.ID give one row per category in ascending id order, so
            // the first row read has the lowest id.
            Cursor c = db.rawQuery("SELECT "+columns+" FROM "+table+" GROUP BY "+groupBy+" ORDER BY "+orderBy, null);
            categories.clear();
            if (c != null) {
                if (c.moveToFirst()) {
                    // Row counter, used only so the preference write happens once, for the first
                    // row.
                    int i = 0;
                    do {
                        int id= c.getInt(0);
                        String name = c.getString(1);
                        String desc = c.getString(2);
                        String picPath = c.getString(3);
                        int count = c.getInt(4);
                        //take id first categories
                        if(i==0){
                            // The first category becomes the current one, id and raw name
                            // together, since FragRecipe reads APP_CATEGORIES_NAME as the label of
                            // the category APP_CATEGORIES selects.
                            SharedPreferences shPref = getActivity().getSharedPreferences(APP_PREF, MODE_PRIVATE);
                            SharedPreferences.Editor shPrefEd = shPref.edit();
                            // Both keys get the same id, and APP_CATEGORIES is overwritten on
                            // every view creation, replacing any category chosen earlier.
                            shPrefEd.putInt(APP_FIRST_CATEGORIES, id);
                            shPrefEd.putInt(APP_CATEGORIES, id);
                            shPrefEd.putString(APP_CATEGORIES_NAME,name);
                            shPrefEd.commit();

                        }
                        // Stored name and description are string resource keys; each must match a
                        // string in this package, since getIdentifier returns 0 for an unknown
                        // name and getString then throws.
                        int idName = getActivity().getResources().getIdentifier(name, "string", getActivity().getPackageName());
                        int idNameDesc = getActivity().getResources().getIdentifier(desc, "string", getActivity().getPackageName());
                        // Both the resolved text and the raw keys are kept; the raw keys come back
                        // through getIntIdName and getIntIdDesc.
                        categories.add(new Categories(id,getActivity().getString(idName),getActivity().getString(idNameDesc),picPath,count,name,desc));
                        i++;

                    } while (c.moveToNext());
                }
                c.close();
            }
           AdapterCategories adapter = new AdapterCategories(categories,getActivity());

            recyclerView.setAdapter(adapter);
            recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Closed only after the cursor is read and the adapter is built from plain values, so the
        // list needs no open connection.
        db.close();
        myDbHelper.close();

        return view;
    }

}
