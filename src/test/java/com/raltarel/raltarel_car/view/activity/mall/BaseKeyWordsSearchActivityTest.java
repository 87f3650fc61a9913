/*
 * Tests the keyword search screen, whose history words come from the DBManager store and show as
 * chips in a FlexboxLayout, with an empty-state view when there are none. open seeds that store
 * before building the activity, so the chips match exactly the given words. A search starts
 * Search_ForActivity with the word in the "keyWords" extra and, as the first test proves by
 * reopening the screen, adds the word to history. Deleting one word by long press or all words by
 * the clear control goes through an AlertDialog, and only its positive button removes them from
 * both the screen and the store.
 */
package com.raltarel.raltarel_car.view.activity.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.raltarel.raltarel_car.Backend;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.app.MyApplication;
import com.raltarel.raltarel_car.utils.db.DBManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class BaseKeyWordsSearchActivityTest {

    /**
     * The store is shared by the tests and the activity, so each open clears it before seeding.
     */
    private static DBManager history() {
        return DBManager.getInstance(MyApplication.getAppContext());
    }

    /** Opens the search screen on a history of these words, and waits for its chips. */
    private static BaseKeyWordsSearchActivity open(String... words) {
        Backend.reset();
        Backend.login();
        history().deleteAllSearchHistory();
        for (String word : words) {
            history().addSearchHistory(word);
        }
        BaseKeyWordsSearchActivity activity = Robolectric.buildActivity(BaseKeyWordsSearchActivity.class).setup().get();
        FlexboxLayout chips = activity.findViewById(R.id.flex_key);
        View empty = activity.findViewById(R.id.relative);
        // With no words it waits for the empty-state view; otherwise for one chip per word, for
        // example two chips for open("香薰", "车").
        Backend.await(() -> words.length == 0 ? empty.getVisibility() == View.VISIBLE : chips.getChildCount() == words.length);
        return activity;
    }

    /**
     * The latest dialog is cast to AlertDialog to reach its buttons.
     */
    private static void answer(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
    }

    @Test
    public void searchFindsTheWordsGoodsKeepsTheWordAndDeletesIt() {
        BaseKeyWordsSearchActivity activity = open();
        EditText word = activity.findViewById(R.id.et_key_word);
        // A whitespace-only word counts as empty: the screen toasts a prompt and starts nothing.
        word.setText("  ");
        activity.findViewById(R.id.tv_search_search).performClick();
        assertEquals(activity.getString(R.string.please_input_search_content), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        word.setText("香薰");
        activity.findViewById(R.id.tv_search_search).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("香薰", next.getStringExtra("keyWords"));
        Search_ForActivity results = Robolectric.buildActivity(Search_ForActivity.class, next).setup().get();
        // search_Recycler wraps its RecyclerView in a field named "recyclerView", read here by
        // reflection.
        RecyclerView grid = ReflectionHelpers.getField(results.findViewById(R.id.search_Recycler), "recyclerView");
        Backend.await(() -> grid.getAdapter() != null);
        // The names helper from Choose_CommodityActivityTest lays the grid out before reading it.
        assertEquals(Collections.singletonList("汽车香薰"), Choose_CommodityActivityTest.names(grid));

        // A fresh screen rereads the store, so its single chip proves the search saved the word.
        BaseKeyWordsSearchActivity again = Robolectric.buildActivity(BaseKeyWordsSearchActivity.class).setup().get();
        FlexboxLayout chips = again.findViewById(R.id.flex_key);
        Backend.await(() -> chips.getChildCount() == 1);
        assertEquals("香薰", ((TextView) chips.getChildAt(0)).getText().toString());
        // A long press asks before deleting; the positive answer empties both the chips and the
        // store and shows the empty-state view.
        chips.getChildAt(0).performLongClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        Backend.await(() -> again.findViewById(R.id.relative).getVisibility() == View.VISIBLE);
        assertEquals(0, chips.getChildCount());
        assertTrue(history().getSearchHistoryList().isEmpty());
    }

    @Test
    public void historyWordSearchesAgainAndClearingAllAsksFirst() {
        BaseKeyWordsSearchActivity activity = open("香薰", "车");
        FlexboxLayout chips = activity.findViewById(R.id.flex_key);
        // The chips follow the order the words were added, so index 1 is 车, and a tap searches
        // that word again.
        chips.getChildAt(1).performClick();
        assertEquals("车", shadowOf(activity).getNextStartedActivity().getStringExtra("keyWords"));

        activity.findViewById(R.id.labeled_Delete).performClick();
        // A negative answer keeps both the chips and the stored words.
        answer(AlertDialog.BUTTON_NEGATIVE);
        Backend.await(() -> chips.getChildCount() == 2);
        assertEquals(2, history().getSearchHistoryList().size());
        activity.findViewById(R.id.labeled_Delete).performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        Backend.await(() -> chips.getChildCount() == 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.relative).getVisibility());
        assertTrue(history().getSearchHistoryList().isEmpty());
    }

    @Test
    public void theKeyboardsSearchKeySearches() {
        BaseKeyWordsSearchActivity activity = open();
        EditText word = activity.findViewById(R.id.et_key_word);
        word.setText("香薰");
        // The keyboard's search action runs the same search as the search button.
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("香薰", shadowOf(activity).getNextStartedActivity().getStringExtra("keyWords"));
    }
}
