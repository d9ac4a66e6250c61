/*
 * End-to-end tests that each drive one user task from the start screen through the shared tap
 * helpers. Each checks what the screens, intents, preferences and favourites table show
 * afterwards. Many begin with openDoggyStyle, which opens the second category and then its first
 * position, leaving the position screen on tab index 2. The expected names and counts come from
 * the shipped database.
 */
package com.ixtetia.freesexpositions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TabWidget;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

/** One test a job of the app, each driven from the start screen. */
public class JobsTest extends AppTestBase {

    /** Opens the Kneeling category (the second row) and its first position, Doggy Style. */
    void openDoggyStyle() {
        // Row 1 of the category list switches to the positions tab; row 0 there opens the position
        // screen.
        tapRow(R.id.tab1, 1);
        tapRow(R.id.tab2, 0);
    }

    @Test
    public void startShowsTabsMenuAndCategories() {
        TabWidget tabs = activity.tabHost.getTabWidget();
        int[] titles = {R.string.category, R.string.list_recipe, R.string.recipe, R.string.favorites};
        assertEquals(4, tabs.getChildCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(activity.getString(titles[i]), text(tabs.getChildAt(i), android.R.id.title));
        }
        // The tab background is a state list; getCurrent gives the drawable for tab 1's present,
        // unselected state.
        Drawable otherTab = tabs.getChildAt(1).getBackground().getCurrent();
        assertEquals(R.drawable.apptheme_tab_unselected_holo, shadowOf(otherTab).getCreatedFromResId());
        for (int id : new int[]{R.id.imgBottomHome, R.id.imgBottomList, R.id.imgBottomRecipe,
                R.id.imgBottomFav, R.id.imgBottomShare, R.id.imgBottomSett}) {
            assertNotNull(((ImageView) activity.findViewById(id)).getDrawable());
        }
        // The shipped database holds eight categories.
        assertEquals(8, list(R.id.tab1).getAdapter().getItemCount());
        View first = row(R.id.tab1, 0);
        assertEquals("Head to Toe", text(first, R.id.txtCatName));
        assertEquals(activity.getString(R.string.Head_to_Toe_desc), text(first, R.id.txtCatDesc));
        // The count text puts three spaces between the number and the word.
        assertEquals("count 3   recipes", text(first, R.id.txtCatCount));
        assertNotNull(((ImageView) first.findViewById(R.id.imgCategories)).getDrawable());
        assertEquals("count 5   recipes", text(row(R.id.tab1, 1), R.id.txtCatCount));
    }

    @Test
    public void categoryRowOpensItsPositions() {
        // Row 1 is Kneeling, which has five positions; the tap lands on tab index 1.
        tapRow(R.id.tab1, 1);
        assertEquals(1, activity.tabHost.getCurrentTab());
        assertEquals(5, list(R.id.tab2).getAdapter().getItemCount());
        View first = row(R.id.tab2, 0);
        assertEquals("Doggy Style", text(first, R.id.txtRecName));
        assertEquals(5f, ((RatingBar) first.findViewById(R.id.ratingBar1)).getRating(), 0f);
        assertNotNull(((ImageView) first.findViewById(R.id.imgRecipes)).getDrawable());
    }

    @Test
    public void positionScreenStepsAndWrapsAround() {
        openDoggyStyle();
        assertEquals(2, activity.tabHost.getCurrentTab());
        assertEquals("Doggy Style", text(R.id.txtRecipeName));
        assertEquals(activity.getString(R.string.Doggy_Style_desc), text(R.id.txtRecipeDesc));
        assertEquals("Kneeling", text(R.id.txtRecCat));
        assertNotNull(((ImageView) activity.findViewById(R.id.imgRecipe)).getDrawable());
        // Left from the first position wraps to the category's last one, The Camel Ride, and the
        // label stays Kneeling; right returns to Doggy Style, and right again moves on to Deep
        // Stick.
        tap(R.id.imgRecipeLeft);
        assertEquals("The Camel Ride", text(R.id.txtRecipeName));
        assertEquals("Kneeling", text(R.id.txtRecCat));
        tap(R.id.imgRecipeRight);
        assertEquals("Doggy Style", text(R.id.txtRecipeName));
        tap(R.id.imgRecipeRight);
        assertEquals("Deep Stick", text(R.id.txtRecipeName));
    }

    @Test
    public void pictureOpensFullScreenAndATapClosesIt() {
        openDoggyStyle();
        tap(R.id.imgRecipeRight);
        // Tapping the picture starts FullScrActivity with the picture's file name in the imgPicFn
        // extra: the position name with an underscore for the space, plus .png.
        tap(R.id.imgRecipe);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullScrActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Deep_Stick.png", intent.getStringExtra("imgPicFn"));

        FullScrActivity full = Robolectric.buildActivity(FullScrActivity.class, intent).setup().get();
        ImageView image = (ImageView) full.findViewById(R.id.imageRSFull);
        int screenWidth = full.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = full.getResources().getDisplayMetrics().heightPixels;
        // The picture is expected to be 200 by 150 pixels, scaled to fit the screen with its ratio
        // kept and then shrunk to 90 percent. On a 480 by 800 screen the scale is min(2.4, 5.33) =
        // 2.4, giving 432 by 324.
        double scale = Math.min(screenWidth / 200.0, screenHeight / 150.0);
        BitmapDrawable shown = (BitmapDrawable) image.getDrawable();
        assertEquals((int) (200 * scale * 0.9), shown.getBitmap().getWidth());
        assertEquals((int) (150 * scale * 0.9), shown.getBitmap().getHeight());
        // A tap anywhere on the picture finishes the full-screen activity.
        image.performClick();
        assertTrue(full.isFinishing());
    }

    @Test
    public void starAddsAndRemovesTheFavourite() {
        openDoggyStyle();
        // The star shows favorit until it is tapped; the favourite is then stored under the name
        // with an underscore, Doggy_Style.
        assertEquals(R.drawable.favorit, imageRes(R.id.imgBottomFav));
        tap(R.id.imgBottomFav);
        assertEquals(1, favoriteCount("Doggy_Style"));
        assertEquals(R.drawable.favorit_select, imageRes(R.id.imgBottomFav));
        // Stepping to Deep Stick shows the plain star and stepping back shows the selected one, so
        // the icon follows the shown position; a second tap on Doggy Style deletes its row.
        tap(R.id.imgRecipeRight);
        assertEquals(R.drawable.favorit, imageRes(R.id.imgBottomFav));
        tap(R.id.imgRecipeLeft);
        assertEquals(R.drawable.favorit_select, imageRes(R.id.imgBottomFav));
        tap(R.id.imgBottomFav);
        assertEquals(0, favoriteCount("Doggy_Style"));
        assertEquals(R.drawable.favorit, imageRes(R.id.imgBottomFav));
    }

    @Test
    public void favouritesListOpensFavouritesMode() {
        // Stars Doggy Style, then Lunges two steps to the right; the favourites list shows them in
        // that order.
        openDoggyStyle();
        tap(R.id.imgBottomFav);
        tap(R.id.imgRecipeRight);
        tap(R.id.imgRecipeRight);
        tap(R.id.imgBottomFav);
        tapTab(3);
        assertEquals(3, activity.tabHost.getCurrentTab());
        assertEquals(2, list(R.id.tab4).getAdapter().getItemCount());
        View second = row(R.id.tab4, 1);
        assertEquals("Lunges", text(second, R.id.txtFavRecName));
        assertEquals("Kneeling", text(second, R.id.txtFavRecCat));

        // Opening a favourite puts the position screen in favourites mode: right from Lunges wraps
        // to Doggy Style and back again, skipping the Kneeling positions that are not starred.
        tapRow(R.id.tab4, 1);
        assertEquals(2, activity.tabHost.getCurrentTab());
        assertEquals("Lunges", text(R.id.txtRecipeName));
        assertEquals(R.drawable.favorit_select, imageRes(R.id.imgBottomFav));
        tap(R.id.imgRecipeRight);
        assertEquals("Doggy Style", text(R.id.txtRecipeName));
        tap(R.id.imgRecipeRight);
        assertEquals("Lunges", text(R.id.txtRecipeName));
    }

    @Test
    public void shareSendsThePictureAndText() {
        openDoggyStyle();
        // Share wraps an ACTION_SEND in a chooser titled Share using. Its text is the description
        // followed by a newline and two spaces, and its stream is a Doggy_Style.png file that is
        // not empty.
        tap(R.id.imgBottomShare);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals(activity.getString(R.string.Doggy_Style_desc) + "\n  ", send.getStringExtra(Intent.EXTRA_TEXT));
        File picture = new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertEquals("Doggy_Style.png", picture.getName());
        assertTrue(picture.length() > 0);
    }

    @Test
    public void fontDialogSavesThePickAndRestartsInIt() {
        // The settings icon opens a dialog listing five font sizes.
        tap(R.id.imgBottomSett);
        ListView rows = (ListView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.lvDialog);
        // A MeasureSpec of 0 is UNSPECIFIED; measuring and laying out the ListView makes it create
        // its rows as children.
        rows.measure(0, 0);
        rows.layout(0, 0, 320, 1000);
        assertEquals(5, rows.getChildCount());
        for (int i = 0; i < 5; i++) {
            // Before any pick, only the third row, index 2, is checked.
            assertEquals(i == 2, ((RadioButton) rows.getChildAt(i).findViewById(R.id.rbFont)).isChecked());
        }
        assertEquals("Huge", text(rows.getChildAt(4), R.id.rbFont));
        // Picking Huge stores its theme style id under font_size and its row index under
        // list_font, then finishes the activity and starts MainActivity again.
        rows.performItemClick(rows.getChildAt(4), 4, 4);
        idle();
        assertEquals(R.style.AppTheme_huge, prefs().getInt("font_size", 0));
        assertEquals(4, prefs().getInt("list_font", 0));
        assertTrue(activity.isFinishing());

        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // In the restarted activity, category names are expected at 25sp, converted to pixels with
        // the same display metrics.
        activity = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        idle();
        TextView name = (TextView) row(R.id.tab1, 0).findViewById(R.id.txtCatName);
        float huge = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 25,
                activity.getResources().getDisplayMetrics());
        assertEquals(huge, name.getTextSize(), 0.01f);
    }

    @Test
    public void bottomMenuAndTabsGoHomeListAndPosition() {
        tapRow(R.id.tab1, 1);
        // Home returns to tab 0 and leaves cat at 1, the category opened last.
        tap(R.id.imgBottomHome);
        assertEquals(0, activity.tabHost.getCurrentTab());
        assertEquals(1, prefs().getInt("cat", 0));
        // The bottom List and Position buttons show the first category, three positions with 69
        // first, even though Kneeling was opened.
        tap(R.id.imgBottomList);
        assertEquals(1, activity.tabHost.getCurrentTab());
        assertEquals(3, list(R.id.tab2).getAdapter().getItemCount());
        tap(R.id.imgBottomRecipe);
        assertEquals(2, activity.tabHost.getCurrentTab());
        assertEquals("69", text(R.id.txtRecipeName));

        // The tabs, unlike those buttons, show the category just opened: Doggy Style and
        // Kneeling's five positions. Tab 0 still leaves cat at 1.
        tapRow(R.id.tab1, 1);
        tapTab(2);
        assertEquals("Doggy Style", text(R.id.txtRecipeName));
        tapTab(1);
        assertEquals(5, list(R.id.tab2).getAdapter().getItemCount());
        tapTab(0);
        assertEquals(0, activity.tabHost.getCurrentTab());
        assertEquals(1, prefs().getInt("cat", 0));
    }

    @Test
    public void emptyCategoryShowsNothingToShow() {
        // Adds a ninth category, Standing, with no positions, through the app's own database
        // helper.
        ContentValues category = new ContentValues();
        category.put("ID", 9);
        category.put("CATEGORY", "Standing");
        category.put("DESCRIPTION", "Standing_desc");
        category.put("PIC_PATH", "Standing.png");
        DBHelper helper = new DBHelper(activity);
        helper.getWritableDatabase().insert("CATEGORIES", null, category);
        helper.close();

        // Home reloads the category list, so the new row appears last with a count of 0.
        tap(R.id.imgBottomHome);
        RecyclerView categories = list(R.id.tab1);
        assertEquals(9, categories.getAdapter().getItemCount());
        assertEquals("count 0   recipes", text(row(R.id.tab1, 8), R.id.txtCatCount));
        tapRow(R.id.tab1, 8);
        assertEquals(0, list(R.id.tab2).getAdapter().getItemCount());
        // The position screen for an empty category shows the out_rec and out_desc strings, the
        // category name and no picture, and share then sends no stream.
        tap(R.id.imgBottomRecipe);
        assertEquals(activity.getString(R.string.out_rec), text(R.id.txtRecipeName));
        assertEquals(activity.getString(R.string.out_desc), text(R.id.txtRecipeDesc));
        assertEquals("Standing", text(R.id.txtRecCat));
        assertNull(((ImageView) activity.findViewById(R.id.imgRecipe)).getDrawable());
        tap(R.id.imgBottomShare);
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
