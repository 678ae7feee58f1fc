/*
 * Exercises the fourth bottom-bar tab of MainActivity and the screens it leads to: the category
 * grid, the paged article feed with likes, search with hot terms and history, and article detail
 * with its view counter. Rows are reached through row, which forces a measure and layout so that
 * view holders exist even though nothing is drawn. Follow-on screens are built from the intents
 * captured by the activity shadows. Each test signs in with a different number, and every one of
 * them asserts exact counts.
 */
package com.callara.infofish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import co.lujun.androidtagview.TagContainerLayout;
import com.callara.infofish.ui.MainActivity;
import com.callara.infofish.ui.practical.activity.ArticleDetailsActivity;
import com.callara.infofish.ui.practical.activity.PracticalDetailActivity;
import com.callara.infofish.ui.practical.activity.PracticalSearchActivity;
import com.callara.infofish.ui.practical.activity.PracticalTypeDetailActivity;
import com.callara.infofish.widgets.BottomBar;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PracticalTest {
    @After
    public void settle() {
        Ui.settle();
    }

    private static MainActivity openEncyclopediaTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomBar) main.findViewById(R.id.bottomBar)).getChildAt(3).performClick();
        return main;
    }

    /**
     * Lays the list out at exactly 480 by 4000 pixels so that rows are bound for the positions the
     * tests ask for. findViewHolderForAdapterPosition returns null for a position that is not laid
     * out, and the next call would then throw. Calling this again after the data changes lays the
     * list out anew, so the returned view reflects the latest binding.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Sends a synthetic upward swipe that shares one down time t: down at y 400, moves to 250 and
     * then 100 over 100 ms, and up at 100. The feed test uses this drag on refreshPractical to ask
     * for the next page.
     */
    private static void dragUp(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 250, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    @Test
    public void categoryGridOpensACategoryWithItsArticles() {
        Ui.signIn("13800000003");
        MainActivity main = openEncyclopediaTab();
        RecyclerView grid = main.findViewById(R.id.prcyclerPractical);
        // The grid must hold exactly 10 categories before the first one is tapped. That tap must
        // start PracticalTypeDetailActivity.
        Ui.await("categories", () -> grid.getAdapter().getItemCount() == 10);
        row(grid, 0).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(PracticalTypeDetailActivity.class.getName(), open.getComponent().getClassName());

        PracticalTypeDetailActivity category = Robolectric.buildActivity(PracticalTypeDetailActivity.class, open).setup().get();
        RecyclerView articles = category.findViewById(R.id.recyclvPractiTypeDet);
        RecyclerView subCategories = category.findViewById(R.id.prcyclerPractiTypeDet);
        // Both lists on the category screen load from the one intent: 3 articles and 2
        // sub-categories. Only the first article's title is then checked.
        Ui.await("category articles", () -> articles.getAdapter().getItemCount() == 3 && subCategories.getAdapter().getItemCount() == 2);
        assertEquals("调漂入门：调四钓二", text(row(articles, 0), R.id.tvItemPracticalTitle));
    }

    @Test
    public void feedPagesOnAndLikesFlipOnTheServer() {
        Ui.signIn("13800000004");
        MainActivity main = openEncyclopediaTab();
        RecyclerView feed = main.findViewById(R.id.recyclvPractical);
        // A page holds 4 rows. After one drag the count must reach 8, which shows that the second
        // page is appended rather than replacing the first.
        Ui.await("first page", () -> feed.getAdapter().getItemCount() == 4);
        dragUp(main.findViewById(R.id.refreshPractical));
        Ui.await("second page appended", () -> feed.getAdapter().getItemCount() == 8);

        View article = row(feed, 1);
        assertEquals("调漂入门：调四钓二", text(article, R.id.tvItemPracticalTitle));
        // Row 1's like count goes from 12 to 13 on the first tap and back to 12 on the second,
        // with the checkable icon set in between. row is called again each time because the
        // adapter may have rebound the view.
        assertEquals("12", text(article, R.id.tvItemPracticalAssistL));
        article.findViewById(R.id.linearItemPractical).performClick();
        Ui.await("liked", () -> "13".equals(text(row(feed, 1), R.id.tvItemPracticalAssistL)));
        assertTrue(((android.widget.Checkable) row(feed, 1).findViewById(R.id.ivItemPracticalAssist)).isChecked());
        row(feed, 1).findViewById(R.id.linearItemPractical).performClick();
        Ui.await("unliked", () -> "12".equals(text(row(feed, 1), R.id.tvItemPracticalAssistL)));
    }

    @Test
    public void searchShowsMatchesAndKeepsAHistoryThatClears() {
        Ui.signIn("13800000005");
        PracticalSearchActivity search = Robolectric.buildActivity(PracticalSearchActivity.class).setup().get();
        TagContainerLayout hot = search.findViewById(R.id.tagLayoutHot);
        // The hot-term layout must show 4 tags before a search is typed.
        Ui.await("hot terms", () -> hot.getTags().size() == 4);
        ((TextView) search.findViewById(R.id.editPracticalSearch)).setText("鲫鱼");
        search.findViewById(R.id.tvPracticalSearch).performClick();
        // Tapping the submit button starts an intent, and PracticalDetailActivity is built from it
        // to show the matches, 2 in this case.
        Intent results = shadowOf(search).getNextStartedActivity();

        PracticalDetailActivity found = Robolectric.buildActivity(PracticalDetailActivity.class, results).setup().get();
        RecyclerView list = found.findViewById(R.id.recyclvPractical);
        Ui.await("results", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("冬季鲫鱼饵料配方", text(row(list, 0), R.id.tvItemPracticalTitle));

        // A second search screen must list the earlier term among its history tags. Clearing
        // empties that layout on the same screen, without reopening it.
        PracticalSearchActivity again = Robolectric.buildActivity(PracticalSearchActivity.class).setup().get();
        TagContainerLayout history = again.findViewById(R.id.tagLayoutHis);
        Ui.await("history", () -> history.getTags().contains("鲫鱼"));
        again.findViewById(R.id.tvPracticalSearchClear).performClick();
        Ui.await("history cleared", () -> history.getTags().isEmpty());
    }

    @Test
    public void articleShowsItsContentAndCountsTheView() {
        Ui.signIn("13800000006");
        // The article id and title travel to the screen only as intent extras, and the title view
        // must echo the extra.
        Intent open = new Intent().putExtra(ArticleDetailsActivity.CONSTANT_PRACTICAL_ARTICLE_ID, "206")
                .putExtra(ArticleDetailsActivity.CONSTANT_PRACTICAL_ARTICLE_TITLE, "气压与鱼情的关系");
        ArticleDetailsActivity first = Robolectric.buildActivity(ArticleDetailsActivity.class, open).setup().get();
        TextView views = first.findViewById(R.id.tvItemPracticalView);
        Ui.await("article", () -> views.getText().toString().startsWith("阅读量："));
        assertEquals("气压与鱼情的关系", text(first.getWindow().getDecorView(), R.id.tvArticleTitle));
        // The counter text begins with a four-character label, so substring(4) leaves only the
        // number. A label followed by 57, for example, parses to 57.
        int seen = Integer.parseInt(views.getText().toString().substring(4));

        ArticleDetailsActivity second = Robolectric.buildActivity(ArticleDetailsActivity.class, open).setup().get();
        TextView views2 = second.findViewById(R.id.tvItemPracticalView);
        // Opening the same article a second time must show seen + 1, so every open is counted.
        Ui.await("article again", () -> views2.getText().toString().equals("阅读量：" + (seen + 1)));
    }
}
