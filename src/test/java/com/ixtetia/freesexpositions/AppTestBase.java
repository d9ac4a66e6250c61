/*
 * Shared setup and helpers for Robolectric tests of MainActivity: each test starts a fresh
 * activity, and the helpers click views, switch tabs, lay out a tab's list so its rows can be
 * read, and read texts, shown image resources, the app's preferences and the favourites table.
 * Every action helper drains the main looper afterwards, so work the app posts has run before a
 * test asserts.
 */
package com.ixtetia.freesexpositions;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Starts MainActivity and taps through it as a user does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    MainActivity activity;

    @Before
    public void startApp() {
        // setup runs the whole start-up lifecycle, leaving a resumed, visible activity.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    static void idle() {
        ShadowLooper.idleMainLooper();
    }

    void tap(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    void tapTab(int index) {
        activity.tabHost.getTabWidget().getChildAt(index).performClick();
        idle();
    }

    RecyclerView list(int tab) {
        View content = activity.findViewById(tab);
        // tab1 holds the category list; for any other tab id, rcListRecipe is looked up under that
        // tab.
        RecyclerView rv = (RecyclerView) content.findViewById(tab == R.id.tab1 ? R.id.rvCategories : R.id.rcListRecipe);
        // A RecyclerView binds no rows until it is measured and laid out; the tall fixed frame
        // lets rows far down the list be bound and found.
        rv.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 320, 4000);
        return rv;
    }

    View row(int tab, int position) {
        // Throws NullPointerException if that position was not laid out.
        return list(tab).findViewHolderForAdapterPosition(position).itemView;
    }

    void tapRow(int tab, int position) {
        row(tab, position).performClick();
        idle();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    String text(int id) {
        return text(activity.findViewById(R.id.tab3), id);
    }

    int imageRes(int id) {
        // The resource id the ImageView's drawable was created from, as Robolectric records it.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    SharedPreferences prefs() {
        return activity.getSharedPreferences("user_inf", Context.MODE_PRIVATE);
    }

    int favoriteCount(String name) {
        // Opens and closes its own connection, so the count reflects what the app has already
        // written.
        SQLiteDatabase db = new DBHelperFavorits(activity).getReadableDatabase();
        Cursor c = db.rawQuery("SELECT COUNT(*) FROM FAVORITES WHERE RECIPE_NAME = ?", new String[]{name});
        c.moveToFirst();
        int count = c.getInt(0);
        c.close();
        db.close();
        return count;
    }
}
