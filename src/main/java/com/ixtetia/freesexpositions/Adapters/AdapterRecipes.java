/*
 * Binds a list of Recipes into rows showing the name, an asset thumbnail, an arrow icon and a
 * rating bar. Tapping a row saves its position under "recipe" and 0 under "fav_or_not" in the
 * "user_inf" preferences. It then puts a new FragRecipe into the tab3 container under the tag
 * "recipe" and switches the TabHost to tab index 2. The Context must be a FragmentActivity holding
 * android.R.id.tabhost, because the click handler casts it.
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
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.ixtetia.freesexpositions.Data.Recipes;
import com.ixtetia.freesexpositions.Fragments.FragRecipe;
import com.ixtetia.freesexpositions.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class AdapterRecipes extends RecyclerView.Adapter<AdapterRecipes.ViewHolder> {

    /**
     * Replaced in the constructor by the caller's ArrayList reference.
     */
    ArrayList<Recipes> recipes = new ArrayList<>();
    Context ctx;

    public AdapterRecipes(ArrayList<Recipes> recipes, Context ctx) {
        this.recipes = recipes;
        this.ctx = ctx;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_recipes, null);
        ViewHolder viewHolder = new ViewHolder(itemLayoutView, ctx);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.txtRecName.setText(recipes.get(position).getName());

        AssetManager am = ctx.getAssets();
        InputStream ims = null;
        try {
            // Opens "mini " plus the picture value, e.g. "mini a.jpg"; on failure ims stays null
            // and the stack trace is printed.
            ims = am.open("mini " + recipes.get(position).getPicture());
        }
        catch(IOException ex) {
            ex.printStackTrace();
        }
        viewHolder.imgRecipes.setImageDrawable(Drawable.createFromStream(ims, null));
        try {
            // Only closes the stream when the open above succeeded.
            if (ims != null) ims.close();
        }
        catch(IOException ex) {
            ex.printStackTrace();
        }
        viewHolder.imgRight.setImageResource(R.drawable.right);
        // The rating comes straight from the recipe's getRating value.
        viewHolder.rBar.setRating(recipes.get(position).getRating());
        // The position tag is how the listener finds the tapped recipe.
        viewHolder.rlRecipes.setTag(position);
        viewHolder.rlRecipes.setOnClickListener(new OnSelectRecipe());
    }

    @Override
    public int getItemCount() {
        return recipes.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgRecipes,imgRight;
        public TextView txtRecName;
        public RatingBar rBar;
        public RelativeLayout rlRecipes;

        public ViewHolder(View itemLayoutView, Context ctx) {

            super(itemLayoutView);
            txtRecName = (TextView) itemLayoutView.findViewById(R.id.txtRecName);
            imgRecipes = (ImageView) itemLayoutView.findViewById(R.id.imgRecipes);
            imgRight = (ImageView) itemLayoutView.findViewById(R.id.imgRecRight);
            rBar = (RatingBar) itemLayoutView.findViewById(R.id.ratingBar1);
            rlRecipes = (RelativeLayout) itemLayoutView.findViewById(R.id.rlRecipes);
        }

    }

    class OnSelectRecipe implements View.OnClickListener {
        public void onClick(View v) {
            switch(v.getId()){

                case R.id.rlRecipes:
                    TabHost host = (TabHost)((Activity) ctx).findViewById(android.R.id.tabhost);
                    // The row position in this list is what gets saved, not a recipe id.
                    int position = (int)v.getTag();
                    SharedPreferences sharedPref = ctx.getSharedPreferences("user_inf", Context.MODE_PRIVATE);
                    SharedPreferences.Editor shPrefEd = sharedPref.edit();
                    shPrefEd.putInt("recipe",position);
                    // The 0 here, against the 1 written by AdapterFavRecipes under the same key,
                    // records that the position came from this list.
                    shPrefEd.putInt("fav_or_not",0);
                    // Synchronous commit, so both values are stored before the fragment
                    // transaction starts.
                    shPrefEd.commit();
                    FragmentManager fm = ((FragmentActivity) ctx).getSupportFragmentManager();
                    fm.beginTransaction()
                            .replace(R.id.tab3, new FragRecipe(),"recipe")
                            .commit();
                    // Switches tabs only after the transaction into tab3 has been committed.
                    host.setCurrentTab(2);
                    break;
            }

        }
    }
}
