/*
 * Shows every saved favorite as a list: it reads all rows of the FAVORITES table through
 * DBHelperFavorits, resolves each stored name and description key to display text, and gives the
 * list to AdapterFavRecipes inside the frag_list_recipes layout.
 */
package com.ixtetia.freesexpositions.Fragments;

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

import com.ixtetia.freesexpositions.Adapters.AdapterFavRecipes;
import com.ixtetia.freesexpositions.DBHelperFavorits;
import com.ixtetia.freesexpositions.Data.Recipes;
import com.ixtetia.freesexpositions.DividerItemDecoration;
import com.ixtetia.freesexpositions.R;

import java.util.ArrayList;

public class FragFavorits extends Fragment {

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ArrayList<Recipes> recipes = new ArrayList<Recipes>();

        View view = inflater.inflate(R.layout.frag_list_recipes, null);

        RecyclerView recyclerView = (RecyclerView)view.findViewById(R.id.rcListRecipe);

        LinearLayoutManager linearLayoutManag = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManag);

        Drawable  d = getResources().getDrawable(R.drawable.divider);
        recyclerView.addItemDecoration(new DividerItemDecoration(d,false,true));

        DBHelperFavorits Favorits = new DBHelperFavorits(getActivity());
        SQLiteDatabase db = Favorits.getWritableDatabase();

        String table = "FAVORITES";

        // Columns are read by position: 0 id, 1 category key, 2 name key, 3 description key, 4
        // picture path; any further columns are not read here.
        Cursor c = db.rawQuery("SELECT * FROM "+table,null);

        recipes.clear();
        if (c!=null){
            if (c.moveToFirst()){
                do {
                    int id = c.getInt(0);
                    String cat = c.getString(1);
                    String name = c.getString(2);
                    String desc = c.getString(3);
                    String pic =c.getString(4);

                    // getIdentifier returns 0 when no string resource has the stored key, and
                    // getString(0) then throws, so every saved key must exist in this package.
                    int idName = getActivity().getResources().getIdentifier(name, "string", getActivity().getPackageName());
                    int idNameDesc = getActivity().getResources().getIdentifier(desc, "string", getActivity().getPackageName());

                    // Rating is passed as 0 and url as empty here; the category key is kept as
                    // stored, and the raw keys go into the last two arguments.
                    recipes.add(new Recipes(id,getActivity().getString(idName),getActivity().getString(idNameDesc),pic,0,cat,"",name,desc));

                } while (c.moveToNext());
            }
            c.close();
        }
        // The cursor is closed before the database, and both before the adapter is built, since
        // the list holds only copied values.
        db.close();

        AdapterFavRecipes adapter = new AdapterFavRecipes(recipes, getActivity());
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        return view;
    }


}
