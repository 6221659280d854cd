/*
 * Logged in, the progress query list loads three rows. Tapping the third opens its progress
 * details, and each screen's back button finishes that screen.
 */
package com.zenrofen.yizhongzixun;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrofen.yizhongzixun.ui.activity.ProgressDetailsActivity;
import com.zenrofen.yizhongzixun.ui.activity.ProgressQueryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProgressQueryTest extends OrderTestBase {

    @Test
    public void rowsOpenProgressDetailsWhoseBackCloses() {
        login();
        ProgressQueryActivity a = Robolectric.buildActivity(ProgressQueryActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        // rows lays the list out first, since a list that was never laid out has no row views to
        // click; index 2 is the third row.
        click(rows(rv).get(2));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ProgressDetailsActivity.class.getName(), next.getComponent().getClassName());

        // The details screen is built from the started intent, so it receives the same extras.
        ProgressDetailsActivity d = Robolectric.buildActivity(ProgressDetailsActivity.class, next).setup().get();
        click(d.findViewById(R.id.rl_back));
        assertTrue(d.isFinishing());
        click(a.findViewById(R.id.rl_back));
        assertTrue(a.isFinishing());
    }
}
