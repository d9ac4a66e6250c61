/*
 * Binds a list of Categories into RecyclerView rows, each showing an asset thumbnail, an arrow
 * icon, the name, the description and a recipe count. Tapping a row switches the activity's
 * TabHost to tab index 1 and saves the category id and name under "cat" and "cat_name" in the
 * "user_inf" preferences. It then puts a new FragListRecipe into the tab2 container. The click
 * handler casts the Context to Activity and FragmentActivity, so the adapter must be built with a
 * FragmentActivity whose layout holds android.R.id.tabhost.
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

import com.ixtetia.freesexpositions.Data.Categories;
import com.ixtetia.freesexpositions.Fragments.FragListRecipe;
import com.ixtetia.freesexpositions.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class AdapterCategories extends RecyclerView.Adapter<AdapterCategories.ViewHolder> {

    /**
     * The constructor replaces this empty list with the caller's own ArrayList reference, so the
     * adapter reads the same list the caller holds.
     */
    ArrayList<Categories> categories = new ArrayList<>();
    /**
     * Used for assets, strings and preferences, and cast to an activity type inside the click
     * handler.
     */
    Context ctx;

    public AdapterCategories(ArrayList<Categories> categories, Context context) {
        this.categories = categories;
        this.ctx = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_category, null);
        ViewHolder viewHolder = new ViewHolder(itemLayoutView);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

    	AssetManager am = ctx.getAssets(); 
        InputStream ims = null;
    	try
        {
          	// The asset name is "mini " plus the picture value, e.g. picture "a.jpg" opens "mini
          	// a.jpg"; on failure the exception is printed and ims stays null.
          	ims = am.open("mini " + categories.get(position).getPicture());
        }
        catch(IOException ex)
        {
           	ex.printStackTrace();
        }
        viewHolder.imgCategories.setImageDrawable(Drawable.createFromStream(ims, null));
        try
        {
            // The null check covers the case where opening the asset failed above.
            if (ims != null) ims.close();
        }
        catch(IOException ex)
        {
            ex.printStackTrace();
        }
        
        viewHolder.imgRight.setImageResource(R.drawable.right);
        // The row position is kept as the tag so the click listener can look up which category was
        // tapped.
        viewHolder.rlCategories.setTag(position);
        viewHolder.rlCategories.setOnClickListener(new OnSelectCategory());
        viewHolder.txtCatName.setText(categories.get(position).getName());
        viewHolder.txtCatDesc.setText(categories.get(position).getDecription());
        // E.g. a count of 12 gives the count string, a space, "12", three spaces, then the recipes
        // string.
        viewHolder.txtCount.setText(ctx.getString(R.string.count)+" "+
        Integer.toString(categories.get(position).getCount())+"   "+ctx.getString(R.string.recipes));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgCategories,imgRight;
        public TextView txtCatName, txtCatDesc, txtCount;
        public RelativeLayout rlCategories;

        public ViewHolder(View itemLayoutView) {

            super(itemLayoutView);
            imgCategories = (ImageView) itemLayoutView.findViewById(R.id.imgCategories);
            imgRight = (ImageView) itemLayoutView.findViewById(R.id.imgCatRight);
            txtCount = (TextView) itemLayoutView.findViewById(R.id.txtCatCount);
            txtCatName = (TextView) itemLayoutView.findViewById(R.id.txtCatName);
            txtCatDesc = (TextView) itemLayoutView.findViewById(R.id.txtCatDesc);
            rlCategories = (RelativeLayout) itemLayoutView.findViewById(R.id.rlCategories);
        }

    }
    
    /**
     * Only clicks on a view with id rlCategories do anything; any other id falls through the
     * switch.
     */
    class OnSelectCategory implements View.OnClickListener {
    	  public void onClick(View v) {
    		switch(v.getId()){
   		
    		case R.id.rlCategories:
    		TabHost host = (TabHost)((Activity) ctx).findViewById(android.R.id.tabhost);
			host.setCurrentTab(1);
			// Reads back the Integer tag set in onBindViewHolder.
			int position = (int)v.getTag();
			int curId = categories.get(position).getId();
			String curName = categories.get(position).getIntIdName();
			// SharedPreferences commit writes synchronously, so both values are stored before the
			// fragment transaction below is started.
			SharedPreferences sharedPref = ctx.getSharedPreferences("user_inf", Context.MODE_PRIVATE);
			SharedPreferences.Editor shPrefEd = sharedPref.edit();
			shPrefEd.putInt("cat",curId);
			shPrefEd.putString("cat_name", curName);
			shPrefEd.commit();
			FragmentManager fm = ((FragmentActivity) ctx).getSupportFragmentManager();
			// The fragment is added under the tag "list", replacing whatever the tab2 container
			// held.
			fm.beginTransaction()
			.replace(R.id.tab2,new FragListRecipe(),"list")
			.commit();
			break;
    		}
    		
    	}
    	  }
}
