/*
 * Checks PictureActivity under Robolectric: one listed image per name in the images array, how
 * assets are handled on rebind, and that back or the up arrow shows the loaded interstitial and
 * then finishes. The shared activity is fully set up, so the stub ad has already loaded; one test
 * pauses the main looper to press back before that happens.
 */
package com.ralvovex.craash.Of.activity;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.ralvovex.craash.Of.R;
import com.ralvovex.craash.Of.adapter.PictureAdapter;
import com.ralvovex.craash.Of.utils.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PictureActivityTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets its own activity.
     */
    private final PictureActivity activity = Robolectric.buildActivity(PictureActivity.class).setup().get();

    @Test
    public void listsEachImageDecodedFromAssets() throws Exception {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(activity.getResources().getStringArray(R.array.images).length, list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            // The placeholders are 100, 110 and 120 pixels high, in this order.
            assertEquals(100 + 10 * i, ((ImageView) list.getChildAt(i)).getDrawable().getIntrinsicHeight());
        }
        // A rebind closes the asset it opened.
        Field refs = AssetManager.class.getDeclaredField("mNumRefs");
        refs.setAccessible(true);
        // mNumRefs is AssetManager's private reference count, which each open asset stream raises
        // until it is closed, so an equal count before and after a rebind shows the stream was
        // closed.
        Object open = refs.get(activity.getAssets());
        list.getAdapter().onBindViewHolder(list.findViewHolderForAdapterPosition(0), 0);
        assertEquals(open, refs.get(activity.getAssets()));
        // A name with no asset behind it leaves the row's image as it was.
        Field names = PictureAdapter.class.getDeclaredField("imgList");
        // Overwriting the adapter's private name array makes the next bind of row 0 look up a file
        // that does not exist.
        names.setAccessible(true);
        ((String[]) names.get(list.getAdapter()))[0] = "missing.jpg";
        Drawable before = ((ImageView) list.getChildAt(0)).getDrawable();
        list.getAdapter().onBindViewHolder(list.findViewHolderForAdapterPosition(0), 0);
        // assertSame demands the very same Drawable object, so setting any new one, even a blank,
        // fails.
        assertSame(before, ((ImageView) list.getChildAt(0)).getDrawable());
    }

    @Test
    public void backShowsTheLoadedAdAndFinishes() {
        activity.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backBeforeTheLoadFinishesWithoutAd() {
        // Pausing keeps the stub's posted load queued, so isLoaded() stays false when back is
        // pressed.
        shadowOf(Looper.getMainLooper()).pause();
        PictureActivity early = Robolectric.buildActivity(PictureActivity.class).create().get();
        early.onBackPressed();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(early.isFinishing());
    }

    @Test
    public void upArrowDoesWhatBackDoesAndOtherItemsAreNotHandled() {
        assertFalse(shadowOf(activity).clickMenuItem(R.id.imageView));
        assertFalse(activity.isFinishing());
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void utilListsTheArrayOfImages() {
        assertArrayEquals(activity.getResources().getStringArray(R.array.images), new Util().getImgList());
    }
}
