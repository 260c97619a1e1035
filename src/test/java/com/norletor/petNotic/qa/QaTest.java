/*
 * Runs the pet Q&A screens under Robolectric and compares them with the rows the collect DAO
 * returns, so expectations follow the stored data rather than fixed strings. A test builds
 * MainActivity or a target activity, drives it with LoginTest's touch helpers, then pops the next
 * started Intent and often rebuilds the target activity from that same Intent to follow the
 * navigation. The collect flag is the shared state: tests set it through the DAO or by tapping,
 * and read it back both on screen and through queryById and collected().
 */
package com.norletor.petNotic.qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norletor.petNotic.MainActivity;
import com.norletor.petNotic.R;
import com.norletor.petNotic.account.LoginTest;
import com.norletor.petNotic.activity.NewsActivity;
import com.norletor.petNotic.activity.NewsSearchActivity;
import com.norletor.petNotic.activity.SetActivity;
import com.norletor.petNotic.bean.CollectNewsBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import unnamed.ChooseState;
import unnamed.DatabaseManager;

/** The pet Q&A: browse, read, collect, my collection, search — each from the app's main screen. */
@RunWith(RobolectricTestRunner.class)
public class QaTest {

    /**
     * Fetched from DatabaseManager's shared instance on each call, so setup and assertions go
     * through the same DAO object the helpers use.
     */
    private static ChooseState dao() {
        return DatabaseManager.getInstance().collectDao();
    }

    /**
     * setup() takes the activity through create, start and resume; idling the main looper
     * afterwards lets work posted by the tab switch run before the caller looks up the tab's
     * views.
     */
    private static MainActivity mainOnTab(int tabId) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(tabId);
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** Lays the list out and returns its row at position. */
    private static View row(RecyclerView list, int position) {
        // RecyclerView only creates view holders during layout, so without this frame the holder
        // lookup would return null and itemView would throw.
        LoginTest.frame();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Each call consumes one launch from the shadow's queue, so two calls in a row check two
     * successive launches; assertNotNull fails when nothing was started.
     */
    private static Intent nextStarted(Activity from, Class<?> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Builds the article page the way a list row does, with the article's database id in the
     * "bean" int extra and an explicit component under the app package.
     */
    private static NewsActivity openArticle(int id) {
        return Robolectric.buildActivity(NewsActivity.class,
                new Intent().setClassName("com.norletor.petNotic", NewsActivity.class.getName()).putExtra("bean", id)).setup().get();
    }

    @Test
    public void qaTabListsEveryArticleWithItsQuestionAndAnswer() {
        MainActivity main = mainOnTab(R.id.navigation_dashboard);
        RecyclerView list = main.findViewById(R.id.recview);
        List<CollectNewsBean> all = dao().queryAll();
        // Row count must equal queryAll's size, and row 0 is compared with queryAll's first
        // element, so the list keeps the DAO's order.
        assertEquals(all.size(), list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals(all.get(0).getQuestion(), ((TextView) first.findViewById(R.id.tx_title)).getText().toString());
        assertEquals(all.get(0).getAnswer(), ((TextView) first.findViewById(R.id.tx_detail)).getText().toString());
    }

    @Test
    public void tapOnAnArticleOpensItsPage() throws Exception {
        MainActivity main = mainOnTab(R.id.navigation_dashboard);
        CollectNewsBean second = dao().queryAll().get(1);
        LoginTest.touch(row(main.findViewById(R.id.recview), 1));
        Intent intent = nextStarted(main, NewsActivity.class);
        // The row sends the article's id, not its list position: for row 1 the extra must equal
        // second.getId(), while -1 only appears when the extra is absent.
        assertEquals(second.getId(), intent.getIntExtra("bean", -1));

        // The captured Intent itself builds the page, so the page is checked with exactly what the
        // list sent.
        NewsActivity page = Robolectric.buildActivity(NewsActivity.class, intent).setup().get();
        assertEquals(second.getQuestion(), ((TextView) page.findViewById(R.id.title1)).getText().toString());
        assertEquals(second.getAnswer(), ((TextView) page.findViewById(R.id.text2)).getText().toString());
        // the picture's host is not reachable: the placeholder shows behind it
        assertNotNull(((ImageView) page.findViewById(R.id.img)).getBackground());
        // The return control must finish the page rather than start another screen.
        LoginTest.touch(page.findViewById(R.id.returnbt));
        assertTrue(page.isFinishing());
    }

    @Test
    @Config(qualifiers = "w400dp-h1600dp")   // tall enough for every row of Home's lists: in its ScrollView a list lays out only the rows that fit the first screen
    public void homePreviewAndReadMoreOpenTheArticleToo() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView preview = main.findViewById(R.id.news_recview);
        LoginTest.touch(row(preview, 0));
        assertEquals(dao().queryAll().get(0).getId(), nextStarted(main, NewsActivity.class).getIntExtra("bean", -1));
        // The read-more text inside row 2 also opens the article, carrying the id of that row's
        // DAO entry.
        LoginTest.touch(row(preview, 2).findViewById(R.id.textView2));
        assertEquals(dao().queryAll().get(2).getId(), nextStarted(main, NewsActivity.class).getIntExtra("bean", -1));
    }

    @Test
    public void collectAndUncollectFromTheArticlePage() throws Exception {
        int id = dao().queryAll().get(0).getId();
        NewsActivity page = openArticle(id);
        View collect = page.findViewById(R.id.morebt);
        assertFalse(collect.isSelected());
        LoginTest.touch(collect);
        assertTrue(collect.isSelected());
        assertTrue(dao().queryById(id).getFlag());
        // Exactly one collected row after the first tap means the test expects no other article to
        // be flagged when it starts.
        assertEquals(1, dao().collected().size());
        LoginTest.touch(collect);
        assertFalse(collect.isSelected());
        assertFalse(dao().queryById(id).getFlag());
        assertEquals(0, dao().collected().size());
        // a page opened later shows the stored state
        LoginTest.touch(collect);
        assertTrue(openArticle(id).findViewById(R.id.morebt).isSelected());
    }

    @Test
    public void myCollectionListsCollectedArticlesAndRemovesOneWithoutDeletingIt() throws Exception {
        List<CollectNewsBean> all = dao().queryAll();
        // Flags rows 1 and 3 directly through the DAO, bypassing the article page, so the
        // collection screen starts with a known pair.
        for (int i : new int[]{1, 3}) {
            all.get(i).setFlag(true);
            dao().update(all.get(i));
        }
        MainActivity main = mainOnTab(R.id.navigation_notifications);
        // The notifications tab is drawn with Compose, so the entry is found by its label in the
        // semantics tree instead of by a view id; tap returns false when no clickable node carries
        // it.
        assertTrue(ComposeTaps.tap(main.findViewById(R.id.composeView), "My collection"));
        Intent intent = nextStarted(main, SetActivity.class);
        // The entry launches SetActivity with 0 in its "code" extra, and that same intent builds
        // the collection screen below.
        assertEquals(0, intent.getIntExtra("code", -1));

        SetActivity set = Robolectric.buildActivity(SetActivity.class, intent).setup().get();
        RecyclerView list = set.findViewById(R.id.recview);
        assertEquals(2, list.getAdapter().getItemCount());
        // newest first: the collected rows in reverse order
        View top = row(list, 0);
        // With rows 1 and 3 flagged and newest first, position 0 must hold all.get(3).
        assertEquals(all.get(3).getQuestion(), ((TextView) top.findViewById(R.id.tx_title)).getText().toString());

        // "read more" opens it
        LoginTest.touch(top.findViewById(R.id.textView2));
        assertEquals(all.get(3).getId(), nextStarted(set, NewsActivity.class).getIntExtra("bean", -1));

        // a tap on the row offers to remove it; OK removes it from the collection only
        LoginTest.touch(top);
        // getLatestDialog returns the last dialog shown, here the removal prompt opened by the row
        // tap.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        LoginTest.touch(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // OK only clears the flag: the list drops from 2 to 1 and collected() gives 1, while
        // queryAll keeps its full size because no row is deleted.
        assertEquals(1, list.getAdapter().getItemCount());
        assertFalse(dao().queryById(all.get(3).getId()).getFlag());
        assertEquals(all.size(), dao().queryAll().size());
        assertEquals(1, dao().collected().size());

        LoginTest.touch(set.findViewById(R.id.returnbt));
        assertTrue(set.isFinishing());
    }

    @Test
    public void cancellingTheRemovalKeepsTheArticleCollected() throws Exception {
        CollectNewsBean bean = dao().queryAll().get(0);
        bean.setFlag(true);
        dao().update(bean);
        // Built without a "code" extra, yet row 0 must be the flagged bean, so the test expects
        // the activity's default to be the collection list.
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        RecyclerView list = set.findViewById(R.id.recview);
        LoginTest.touch(row(list, 0));
        // The negative button dismisses the prompt; the row stays listed and its stored flag stays
        // true.
        LoginTest.touch(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(dao().queryById(bean.getId()).getFlag());
    }

    /**
     * Home's more_news opens search for a result, so the intent is read with
     * getNextStartedActivityForResult; getNextStartedActivity would not see it.
     */
    private static NewsSearchActivity searchFromHome() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoginTest.touch(main.findViewById(R.id.more_news));
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(NewsSearchActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(NewsSearchActivity.class, intent).setup().get();
    }

    /**
     * The search runs when morebt, the search icon on this screen, is tapped after the keyword is
     * typed.
     */
    private static void search(NewsSearchActivity activity, String keyword) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.edittext)).setText(keyword);
        LoginTest.touch(activity.findViewById(R.id.morebt));
    }

    @Test
    public void searchShowsTheMatchingArticlesAndTheirCount() throws Exception {
        NewsSearchActivity activity = searchFromHome();
        // the loaded search icon keeps its 48dp place at the right, clear of the title and the left control
        ImageView icon = activity.findViewById(R.id.morebt);
        // Waits until the icon's drawable is no longer a GradientDrawable, so the width and
        // position checks below measure the loaded image.
        LoginTest.waitFor(() -> !(icon.getDrawable() instanceof android.graphics.drawable.GradientDrawable));
        View title = activity.findViewById(R.id.title), left = activity.findViewById(R.id.returnbt);
        assertEquals(left.getWidth(), icon.getWidth());
        // Strict ordering left control, title, icon: the three views must not touch or overlap
        // horizontally.
        assertTrue(left.getRight() < title.getLeft() && title.getRight() < icon.getLeft());
        RecyclerView list = activity.findViewById(R.id.recview);
        List<CollectNewsBean> all = dao().queryAll();
        // Before any search the list shows every article.
        assertEquals(all.size(), list.getAdapter().getItemCount());
        String question = all.get(2).getQuestion();
        // Takes up to the first four characters of the third question; Math.min keeps substring in
        // range, so a three-letter question gives a three-letter keyword. The expected count comes
        // from the same DAO search.
        String keyword = question.substring(0, Math.min(4, question.length()));
        int expected = dao().searchNews(keyword).size();
        // At least one match is required, the third article being expected to match the prefix of
        // its own question.
        assertTrue(expected >= 1);

        search(activity, keyword);
        assertEquals(expected, list.getAdapter().getItemCount());
        // The message line must contain the match count as digits, for example "3" when three
        // articles match.
        assertTrue(((TextView) activity.findViewById(R.id.mesgId)).getText().toString().contains(String.valueOf(expected)));
        assertEquals(View.VISIBLE, list.getVisibility());
        LoginTest.touch(row(list, 0));
        assertEquals(NewsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noMatchShowsTheNoDataViewAndAnEmptyKeywordChangesNothing() throws Exception {
        NewsSearchActivity activity = searchFromHome();
        RecyclerView list = activity.findViewById(R.id.recview);
        // A keyword meant to match no question: the adapter empties, the no-data view shows and
        // the list is hidden.
        search(activity, "zz%no-such-question");
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.null_data).getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        // An empty keyword leaves the empty result and the no-data view as they were.
        search(activity, "");
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.null_data).getVisibility());

        // the left control clears the keyword and shows the list view again
        LoginTest.touch(activity.findViewById(R.id.returnbt));
        assertEquals("", ((EditText) activity.findViewById(R.id.edittext)).getText().toString());
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    @Test
    public void searchKeywordIsBoundNotSpliced() {
        // A keyword made of quotes must match nothing, which holds when it is passed to the query
        // as a bound argument rather than joined into the SQL text.
        assertEquals(0, dao().searchNews("' or '1'='1").size());
        // An empty keyword returns as many rows as queryAll.
        assertEquals(dao().queryAll().size(), dao().searchNews("").size());
    }
}
