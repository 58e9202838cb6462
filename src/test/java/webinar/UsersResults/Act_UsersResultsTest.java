/*
 * Drives the users' results screen under Robolectric against the local test server, with a session
 * stored before each test. The helpers build the activity with product, title and page-type
 * extras. It is either stopped after create or taken to visible and waited on until the list
 * adapter is set, which marks that the first page arrived. The tests cover loading and empty
 * states, paging, network and server failures with retry, the add button's access rules, playing a
 * card's video, a refused token and the back button.
 */
package webinar.UsersResults;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.Act_UploadMessage;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Host;
import garvidor.companyapp.training.R;

@RunWith(RobolectricTestRunner.class)
public class Act_UsersResultsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Runs before each test. startServer does nothing when a server is already running, and logIn
     * writes uuid and api_token into the "user" preferences.
     */
    @Before
    public void setUp() throws Exception {
        Host.startServer();
        Host.logIn("user-1", "token-1");
    }

    /**
     * Stops after create, so a test can inspect the screen before start and resume, or drive the
     * rest of the lifecycle itself.
     */
    private ActivityController<Act_UsersResults> create(String product_uuid, String typePage) {
        Intent intent = new Intent(context, Act_UsersResults.class).putExtra("product_uuid", product_uuid)
                .putExtra("product_title", "دوره").putExtra("typePage", typePage).putExtra("fromIntent", "");
        return Robolectric.buildActivity(Act_UsersResults.class, intent).create();
    }

    /**
     * waitFor idles the main looper, where answers are delivered, for up to ten seconds until the
     * adapter appears.
     */
    private Act_UsersResults open(String product_uuid, String typePage) throws Exception {
        Act_UsersResults activity = create(product_uuid, typePage).start().resume().visible().get();
        Host.waitFor(() -> activity.rvList.getAdapter() != null);
        return activity;
    }

    /**
     * Gives null when no view holder is bound at that position, so callers first make sure the row
     * has been laid out.
     */
    private static Adapter_UsersResults.ItemViewHolder card(Act_UsersResults activity, int position) {
        return (Adapter_UsersResults.ItemViewHolder) activity.rvList.findViewHolderForAdapterPosition(position);
    }

    private static String nameAt(Act_UsersResults activity, int position) {
        return card(activity, position).tvName.getText().toString();
    }

    @Test
    public void showsTitleLoaderThenFirstPageRightToLeft() throws Exception {
        // Right after create, the title is already set and the loader shows while the main content
        // stays hidden.
        Act_UsersResults activity = create("product-1", "").get();
        assertEquals(context.getString(R.string.resultUsers), activity.tv_title.getText().toString());
        assertEquals(View.VISIBLE, activity.rlLoading.getVisibility());
        assertEquals(View.GONE, activity.rlMain.getVisibility());

        activity = open("product-1", "");
        assertEquals(View.GONE, activity.rlLoading.getVisibility());
        assertEquals("نتیجه اول", nameAt(activity, 0));
        assertEquals("نتیجه دوم", nameAt(activity, 1));
        Act_UsersResults shown = activity;
        // Robolectric draws no frame by itself after the list's first layout; Glide sizes a cover on one.
        shown.rvList.requestLayout();
        // Waits until Glide has put a drawable sized to the image view into the first card.
        Host.waitFor(() -> card(shown, 0).ivImage.getDrawable().getIntrinsicWidth() == card(shown, 0).ivImage.getWidth());
        View first = activity.rvList.getLayoutManager().findViewByPosition(0);
        View second = activity.rvList.getLayoutManager().findViewByPosition(1);
        // In a right-to-left layout the first item sits to the right of the second, so its left
        // edge is larger.
        assertTrue(first.getLeft() > second.getLeft());
        assertEquals(View.GONE, activity.tvNoitem.getVisibility());

        // The test expects product-2 to give no items; the no-item text then comes from the
        // library module's resources.
        Act_UsersResults empty = open("product-2", "");
        assertEquals(View.VISIBLE, empty.tvNoitem.getVisibility());
        assertEquals(context.getString(com.garvidor.barexamlibrary.R.string.no_result), empty.tvNoitem.getText().toString());
    }

    @Test
    public void loadsNextPageWhileLastWasFull() throws Exception {
        Act_UsersResults activity = open("product-1", "");
        // Six rows means a later page was appended to the first. After scrolling to the last row
        // the count is still six, so nothing further was added.
        Host.waitFor(() -> activity.rvList.getAdapter().getItemCount() == 6);
        activity.rvList.scrollToPosition(5);
        Host.waitFor(() -> activity.rvList.findViewHolderForAdapterPosition(5) != null);
        assertEquals("نتیجه ششم", nameAt(activity, 5));
        assertEquals(6, activity.rvList.getAdapter().getItemCount());
    }

    @Test
    public void failuresShowRetryThatReloads() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network the screen finds no connection at start and shows the no-wifi
        // panel. The saved network is restored before the retry tap.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Act_UsersResults offline = create("product-1", "").start().resume().visible().get();
        assertEquals(View.VISIBLE, offline.rlNoWifi.getVisibility());
        shadowOf(connectivity).setActiveNetworkInfo(network);
        Host.click(offline.findViewById(R.id.tvAll_tryconnection));
        Host.waitFor(() -> offline.rvList.getAdapter() != null);
        assertEquals(View.GONE, offline.rlNoWifi.getVisibility());

        // An unknown product makes the server answer 404 (its results map has no such key), which
        // must show the retry panel and the server-failure toast.
        Act_UsersResults refused = create("no-such-product", "").start().resume().visible().get();
        Host.waitFor(() -> refused.rlRetry.getVisibility() == View.VISIBLE);
        assertEquals(context.getString(R.string.error_server_Failure), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void retryStartsListAgainWithOneScrollListener() throws Exception {
        // With the server stopped the request cannot connect, which must give the errorserver
        // toast rather than the server-failure one.
        Host.stopServer();
        ActivityController<Act_UsersResults> controller = create("product-1", "");
        Act_UsersResults activity = controller.get();
        Host.waitFor(() -> activity.rlRetry.getVisibility() == View.VISIBLE);
        assertEquals(context.getString(R.string.errorserver), ShadowToast.getTextOfLatestToast());
        Host.startServer();
        Host.click(activity.findViewById(R.id.tvRetry));
        Host.waitFor(() -> activity.rvList.getAdapter() != null);
        assertEquals(View.GONE, activity.rlRetry.getVisibility());
        // Page 2 is asked for once the shown list is laid out, with the server gone again.
        Host.stopServer();
        controller.start().resume().visible();
        Host.waitFor(() -> activity.rlRetry.getVisibility() == View.VISIBLE);
        Host.startServer();
        Host.click(activity.findViewById(R.id.tvRetry));
        // Page 1 again, then page 2: the list starts over.
        Host.waitFor(() -> activity.rlLoading.getVisibility() == View.GONE && activity.rvList.getAdapter().getItemCount() >= 6);
        assertEquals(6, activity.rvList.getAdapter().getItemCount());
        // One failed request for page 2, as retry leaves a single scroll listener.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void addButtonFollowsAccessAndTypePage() throws Exception {
        // user-1 is expected to have access, so tapping add opens the upload screen with the
        // product, type_product 6 and type "video".
        Act_UsersResults activity = open("product-1", "");
        assertEquals("ثبت نتیجه", activity.tv_add_conversation.getText().toString());
        Host.click(activity.tv_add_conversation);
        Intent upload = shadowOf(activity).getNextStartedActivity();
        assertEquals(Act_UploadMessage.class.getName(), upload.getComponent().getClassName());
        assertEquals("product-1", upload.getStringExtra("product_uuid"));
        assertEquals(6, upload.getIntExtra("type_product", 0));
        assertEquals("video", upload.getStringExtra("type"));

        // The server copies access_status and access_message from the stored user into each
        // results answer. For user-2 the tap must only show a toast and start nothing.
        Host.logIn("user-2", "token-2");
        Act_UsersResults refused = open("product-1", "");
        Host.click(refused.tv_add_conversation);
        assertNull(shadowOf(refused).getNextStartedActivity());
        assertEquals("برای ثبت نتیجه ابتدا دوره را تهیه کنید", ShadowToast.getTextOfLatestToast());

        // With typePage "user_result" the add bar is hidden.
        assertEquals(View.GONE, open("product-1", "user_result").cl_add_conversation.getVisibility());
    }

    @Test
    public void tappingCardPlaysItsVideo() throws Exception {
        Act_UsersResults activity = open("product-1", "");
        // The second card must open the player with the file_url base plus its video path, in
        // "online" mode.
        Host.click(card(activity, 1).cl_root);
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(Act_VideoPlayer.class.getName(), play.getComponent().getClassName());
        assertEquals(context.getString(R.string.file_url) + "videos/2.mp4", play.getStringExtra("file_name"));
        assertEquals("online", play.getStringExtra("type"));
    }

    @Test
    public void refusedTokenLogsOutToSplash() throws Exception {
        // A token that is not in the server's users gets 401. The screen must then drop the stored
        // api_token, finish, and start Splash with FLAG_ACTIVITY_CLEAR_TASK.
        Host.logIn("user-1", "ended-token");
        Act_UsersResults activity = create("product-1", "").start().resume().visible().get();
        Host.waitFor(() -> !context.getSharedPreferences("user", Context.MODE_PRIVATE).contains("api_token"));
        assertTrue(activity.isFinishing());
        Intent splash = shadowOf(activity).getNextStartedActivity();
        assertEquals(Splash.class.getName(), splash.getComponent().getClassName());
        assertTrue((splash.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("خارج شدید", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backClosesScreen() throws Exception {
        Act_UsersResults activity = open("product-1", "");
        Host.click(activity.findViewById(R.id.iv_back));
        assertTrue(activity.isFinishing());
    }
}
