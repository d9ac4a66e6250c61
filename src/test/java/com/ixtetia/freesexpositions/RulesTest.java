/*
 * Tests of the rules beneath the user tasks: what the bottom icons do off the position screen,
 * which category a fresh start shows, that recreating keeps one list, how the full-screen view
 * handles a missing picture, how the shipped database is copied only once, and where the dividers
 * go. Each test starts from a fresh MainActivity set up by the base class.
 */
package com.ixtetia.freesexpositions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

/** The rules and error paths the jobs rest on. */
public class RulesTest extends AppTestBase {

    @Test
    public void starAndShareDoNothingOffThePositionTab() {
        // The start screen is tab 0, where star and share write no favourite, keep the plain star
        // and start nothing.
        tap(R.id.imgBottomFav);
        tap(R.id.imgBottomShare);
        SQLiteDatabase db = new DBHelperFavorits(activity).getReadableDatabase();
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "FAVORITES"));
        db.close();
        assertEquals(R.drawable.favorit, imageRes(R.id.imgBottomFav));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void restartShowsTheFirstCategoryUnderItsOwnLabel() {
        tapRow(R.id.tab1, 1);
        // A new activity shows the first category's first position under Head to Toe, not the
        // Kneeling category opened before.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        tap(R.id.imgBottomRecipe);
        assertEquals("69", text(R.id.txtRecipeName));
        assertEquals("Head to Toe", text(R.id.txtRecCat));
    }

    @Test
    public void recreatedActivityKeepsOneCategoryList() {
        // recreate rebuilds the activity; tab1 must then hold a single child, with no second
        // category list added beside the first.
        activity = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        idle();
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.tab1)).getChildCount());
    }

    @Test
    public void fullScreenWithoutItsPictureStaysEmptyAndClosesOnTap() {
        // When the picture file is not found, the view stays empty and a tap still finishes the
        // activity.
        Intent intent = new Intent(activity, FullScrActivity.class).putExtra("imgPicFn", "missing.png");
        FullScrActivity full = Robolectric.buildActivity(FullScrActivity.class, intent).setup().get();
        ImageView image = (ImageView) full.findViewById(R.id.imageRSFull);
        assertNull(image.getDrawable());
        image.performClick();
        assertTrue(full.isFinishing());
    }

    @Test
    public void shippedDatabaseIsCopiedOnceAndThenKept() throws Exception {
        File copy = activity.getDatabasePath("positions.db");
        // Deleting the copy made at startup forces createDataBase to copy the asset again.
        assertTrue(copy.delete());
        DBHelper helper = new DBHelper(activity);
        helper.createDataBase();
        helper.openDataBase();
        SQLiteDatabase db = helper.getWritableDatabase();
        assertEquals(8, DatabaseUtils.queryNumEntries(db, "CATEGORIES"));
        assertEquals(39, DatabaseUtils.queryNumEntries(db, "RECIPES"));
        // Every shipped category has at least one position.
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "CATEGORIES c",
                "NOT EXISTS (SELECT 1 FROM RECIPES r WHERE r.ID_CATEGORIES = c.ID)"));
        ContentValues row = new ContentValues();
        row.put("CATEGORY", "Oral");
        row.put("DESCRIPTION", "Oral_desc");
        row.put("PIC_PATH", "Oral.png");
        db.insert("CATEGORIES", null, row);
        helper.close();

        // The file now exists, so createDataBase keeps it and the inserted row survives, giving 9
        // categories.
        helper.createDataBase();
        db = helper.getWritableDatabase();
        assertEquals(9, DatabaseUtils.queryNumEntries(db, "CATEGORIES"));
        helper.close();
    }

    @Test
    public void dividersStandBetweenRowsAndBelowTheLast() {
        RecyclerView categories = list(R.id.tab1);
        RecyclerView.LayoutManager rows = categories.getLayoutManager();
        int line = activity.getResources().getDrawable(R.drawable.divider).getIntrinsicHeight();
        // A nonzero divider height lets the 0 and line checks below tell the rows apart.
        assertTrue(line > 0);
        // The list has no first divider but does have a last one: row 0 gets neither, row 1 gets
        // one above, and row 7, the last, gets one below.
        assertEquals(0, rows.getTopDecorationHeight(row(R.id.tab1, 0)));
        assertEquals(0, rows.getBottomDecorationHeight(row(R.id.tab1, 0)));
        assertEquals(line, rows.getTopDecorationHeight(row(R.id.tab1, 1)));
        assertEquals(line, rows.getBottomDecorationHeight(row(R.id.tab1, 7)));
    }
}
