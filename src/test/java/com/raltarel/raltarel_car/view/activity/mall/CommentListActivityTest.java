/*
 * Checks the comment list for goods 401: the tag radio buttons carry each kind's count, the list
 * loads twenty comments per page and fetches the next page on reaching the end, and checking a tag
 * reloads the list with that kind only.
 */
package com.raltarel.raltarel_car.view.activity.mall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.raltarel.raltarel_car.Backend;
import com.raltarel.raltarel_car.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CommentListActivityTest {

    @Test
    public void countsAndPagesOfEachKindOfComment() {
        Backend.reset();
        Backend.login();
        CommentListActivity activity = Robolectric.buildActivity(CommentListActivity.class, new Intent().putExtra("GoodsId", "401")).setup().get();
        RadioGroup tags = activity.findViewById(R.id.rg_goods_comment_tag);
        // The list sits in the private field pageListView, read by reflection.
        ListView list = ReflectionHelpers.getField(activity, "pageListView");
        // Waits for both the rows and the first tag's count text before asserting either.
        Backend.await(() -> list.getAdapter() != null && "全部21".equals(((RadioButton) tags.getChildAt(0)).getText().toString()));
        String[] counts = {"全部21", "好评15", "中评3", "差评3", "有图0"};
        for (int i = 0; i < counts.length; i++) {
            assertEquals(counts[i], ((RadioButton) tags.getChildAt(i)).getText().toString());
        }
        // The first page holds 20 of the 21 comments.
        assertEquals(20, list.getAdapter().getCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The row's type line joins the date, the specification and the quantity with commas.
        assertEquals("2025-05-06,颜色:黑色,1件", ((TextView) list.getChildAt(0).findViewById(R.id.commentListType)).getText().toString());
        // Reports first visible 0, 20 visible and 20 in total, meaning the last row is on screen,
        // which loads the page holding the 21st comment.
        shadowOf(list).getOnScrollListener().onScroll(list, 0, 20, 20);
        Backend.await(() -> list.getAdapter().getCount() == 21);

        // Row counts for the tags after 全部, in the same order as their labels: 15, 3, 3 and 0.
        int[] rows = {15, 3, 3, 0};
        for (int i = 0; i < rows.length; i++) {
            ((RadioButton) tags.getChildAt(i + 1)).setChecked(true);
            // Copied into a final local so the lambda can read it.
            int expected = rows[i];
            Backend.await(() -> list.getAdapter().getCount() == expected);
        }
    }
}
