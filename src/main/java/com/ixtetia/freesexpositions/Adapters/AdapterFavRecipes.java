/*
 * Binds a list of Recipes into favorites rows showing the name, a category label, an asset
 * thumbnail and an arrow icon. Tapping a row saves its position under "recipe" and 1 under
 * "fav_or_not" in the "user_inf" preferences. It then puts a new FragRecipe into the tab3
 * container under the tag "recipe" and switches the TabHost to tab index 2. The Context must be a
 * FragmentActivity whose layout holds android.R.id.tabhost, since the click handler casts it.
 */
package com.ixtetia.freesexpositions.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.ixtetia.freesexpositions.Data.Recipes;
import com.ixtetia.freesexpositions.Fragments.FragRecipe;
import com.ixtetia.freesexpositions.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class AdapterFavRecipes extends RecyclerView.Adapter<AdapterFavRecipes.ViewHolder> {

    /**
     * The constructor swaps this empty list for the caller's ArrayList reference.
     */
    ArrayList<Recipes> recipes = new ArrayList<>();
    Context ctx;

    public AdapterFavRecipes(ArrayList<Recipes> recipes, Context ctx) {
        this.recipes = recipes;
        this.ctx = ctx;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_fav_recipes, null);
        ViewHolder viewHolder = new ViewHolder(itemLayoutView, ctx);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.txtFavRecName.setText(recipes.get(position).getName());
        // The category value is used as a string resource name; getIdentifier returns 0 when no
        // such resource exists, and getString(0) then throws Resources.NotFoundException.
        int idName = ctx.getResources().getIdentifier(recipes.get(position).getCategory(), "string", ctx.getPackageName());
        viewHolder.txtFavRecCat.setText(ctx.getString(idName));

        AssetManager am = ctx.getAssets();
        InputStream ims = null;
        try {
            // Opens "mini " plus the picture value; if that fails the stack trace is printed and
            // ims stays null.
            ims = am.open("mini " + recipes.get(position).getPicture());
        }
        catch(IOException ex) {
            ex.printStackTrace();
        }
        viewHolder.imgFavRecipes.setImageDrawable(Drawable.createFromStream(ims, null));
        try {
            // The null check covers a failed open above.
            if (ims != null) ims.close();
        }
        catch(IOException ex) {
            ex.printStackTrace();
        }
        viewHolder.imgRight.setImageResource(R.drawable.right);
        // The position tag lets the shared listener find the tapped row.
        viewHolder.rlFavRecipes.setTag(position);
        viewHolder.rlFavRecipes.setOnClickListener(new OnSelectRecipe());
    }

    @Override
    public int getItemCount() {
        return recipes.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgFavRecipes,imgRight;
        public TextView txtFavRecName, txtFavRecCat;
        public RelativeLayout rlFavRecipes;

        public ViewHolder(View itemLayoutView, Context ctx) {

            super(itemLayoutView);
            txtFavRecName = (TextView) itemLayoutView.findViewById(R.id.txtFavRecName);
            imgFavRecipes = (ImageView) itemLayoutView.findViewById(R.id.imgFavRecipes);
            imgRight = (ImageView) itemLayoutView.findViewById(R.id.imgFavRecRight);
            txtFavRecCat = (TextView) itemLayoutView.findViewById(R.id.txtFavRecCat);
            rlFavRecipes = (RelativeLayout) itemLayoutView.findViewById(R.id.rlFavRecipes);
        }

    }

    class OnSelectRecipe implements View.OnClickListener {
        public void onClick(View v) {
            switch(v.getId()) {

                case R.id.rlFavRecipes:
                    TabHost host = (TabHost)((Activity) ctx).findViewById(android.R.id.tabhost);
                    // The row position, not a recipe id, is what gets saved.
                    int position = (int)v.getTag();
                    SharedPreferences sharedPref = ctx.getSharedPreferences("user_inf", Context.MODE_PRIVATE);
                    SharedPreferences.Editor shPrefEd = sharedPref.edit();
                    shPrefEd.putInt("recipe",position);
                    // AdapterRecipes writes 0 under the same key, so this 1 is what tells the two
                    // sources apart.
                    shPrefEd.putInt("fav_or_not",1);
                    // Synchronous commit, so the values are stored before the fragment is created.
                    shPrefEd.commit();
                    FragmentManager fm = ((FragmentActivity) ctx).getSupportFragmentManager();
                    fm.beginTransaction()
                            .replace(R.id.tab3, new FragRecipe(),"recipe")
                            .commit();
                    // The tab switch here comes after the fragment transaction is committed.
                    host.setCurrentTab(2);
                    break;
            }

        }
    }
}
