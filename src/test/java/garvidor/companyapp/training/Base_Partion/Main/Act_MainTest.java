/*
 * Robolectric tests that start the app as a launch would: Splash's started intent launches
 * Act_Main against the stub server that Host starts, and setUp waits until the grid has eight
 * cells. Each test then inspects cells through their view holders. They cover titles, badges, cell
 * height and icon colour, the screen each tap starts and its extras, and the login dialog for a
 * guarded tap while logged out. They also check which package a link's view intent is sent to.
 */
package garvidor.companyapp.training.Base_Partion.Main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Btn_Main_Daynamic;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Host;
import garvidor.companyapp.training.R;

/** The dashboard as the app starts it: Splash, then the main screen with the server's buttons. */
@RunWith(RobolectricTestRunner.class)
public class Act_MainTest {
    /**
     * The Robolectric application, used for resources and for the shadow package manager.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private Act_Main main;

    @Before
    public void setUp() throws Exception {
        // Must run before Act_Main is created, because its onCreate sends the dashboard request at
        // once.
        Host.startServer();
        // Splash's onCreate starts Act_Main; the shadow returns that intent, so Act_Main gets the
        // same intent a launch would give it.
        Intent start = shadowOf(Robolectric.buildActivity(Splash.class).setup().get()).getNextStartedActivity();
        main = Robolectric.buildActivity(Act_Main.class, start).setup().get();
        // The answer arrives asynchronously; eight matches the eight titles in showsButtons.
        Host.waitFor(() -> main.rvList.getChildCount() == 8);
    }

    private Adapter_Btn_Main_Daynamic.ViewHolder holder(int position) {
        // Only laid-out cells have a holder; setUp waited until all eight were children.
        return (Adapter_Btn_Main_Daynamic.ViewHolder) main.rvList.findViewHolderForAdapterPosition(position);
    }

    private Intent tap(int position) {
        // Returns null when the tap starts no activity.
        Host.click(holder(position).llOnClick);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void showsButtons() throws Exception {
        // Index i is the adapter position, so the order must match the stub server's list.
        String[] titles = {"دوره‌ها", "دوره ویژه", "کانال‌ها", "نتایج کاربران", "سایت", "اینستاگرام", "تلگرام", "به‌زودی"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], holder(i).tvTitle.getText().toString());
            // Only positions 1 and 2 show a badge.
            assertEquals(i == 1 || i == 2 ? View.VISIBLE : View.GONE, holder(i).vBadge.getVisibility());
        }
        int dimension = (int) context.getResources().getDimension(in.nouri.dynamicsizeslib.R.dimen._56mdp);
        // Integer division on both terms: a width of 480 and a dimension of 56 give 160 − 18 =
        // 142.
        assertEquals(Global.getSizeScreen(context) / 3 - dimension / 3, holder(0).llItem.getHeight());
        // Icons load asynchronously, so the test polls until both colours show.
        Host.waitFor(() -> pixel(0) == Color.rgb(46, 125, 50) && pixel(1) == Color.rgb(239, 108, 0));
    }

    /** The colour of the icon that the cell shows: the stub server's icons are solid colours. */
    private int pixel(int position) {
        // The cast fails unless the icon was set as a BitmapDrawable; pixel (0, 0) is enough
        // because the icons are one colour.
        return ((BitmapDrawable) holder(position).ivIcon.getDrawable()).getBitmap().getPixel(0, 0);
    }

    @Test
    public void tapOpensTheActionsScreen() {
        // Position 1 opens the course screen with product_uuid "product-1".
        Intent course = tap(1);
        assertEquals(Act_Course_Single_New.class.getName(), course.getComponent().getClassName());
        assertEquals("product-1", course.getStringExtra("product_uuid"));
        // Position 7 starts nothing.
        assertNull(tap(7));

        // Logs in first, so the tap on position 3 runs with a stored session.
        Host.logIn("user-1", "token-1");
        Intent results = tap(3);
        assertEquals(Act_Category_Single.class.getName(), results.getComponent().getClassName());
        assertEquals("", results.getStringExtra("product_uuid"));
        assertEquals("user_result", results.getStringExtra("typePage"));
    }

    @Test
    public void guardedActionAsksLoggedOutUserToLogIn() {
        // While logged out, position 2 starts nothing and shows the dialog instead.
        assertNull(tap(2));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("حساب کاربری", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("برای استفاده ابتدا وارد حساب کاربری شوید", ((TextView) dialog.findViewById(R.id.tvMessage)).getText().toString());
        assertEquals("بیخیال", ((TextView) dialog.findViewById(R.id.tvCancel)).getText().toString());
        TextView ok = dialog.findViewById(R.id.tvOk);
        assertEquals("بلی ادامه می دهم", ok.getText().toString());
        // Ok dismisses the dialog and opens Act_Login.
        Host.click(ok);
        assertFalse(dialog.isShowing());
        assertEquals(Act_Login.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // A second tap shows a new dialog; cancel dismisses it and starts nothing.
        tap(2);
        Dialog second = ShadowDialog.getLatestDialog();
        Host.click(second.findViewById(R.id.tvCancel));
        assertFalse(second.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Lets the given view intent resolve, as an installed browser or app would. */
    private void install(String url, String appPackage) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        // "browser" stands for a generic viewer when no package is given.
        info.activityInfo.packageName = appPackage == null ? "browser" : appPackage;
        info.activityInfo.name = "Viewer";
        // setPackage(null) leaves the intent with no package, so a generic view intent resolves to
        // this entry.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(appPackage), info);
    }

    @Test
    public void linksOpenInTheirAppOrViewer() {
        // From here on, startActivity throws ActivityNotFoundException for an intent that nothing
        // resolves, so each link is installed before its tap.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        install("http://www.example.com", null);
        assertEquals("http://www.example.com", tap(4).getDataString());

        install("http://instagram.com/training.app", null);
        // With only the plain URL resolvable, the intent goes out with no package.
        Intent instagram = tap(5);
        assertEquals("http://instagram.com/training.app", instagram.getDataString());
        assertNull(instagram.getPackage());
        // Once the app can resolve the _u link, the tap sends the intent to that app's package.
        install("http://instagram.com/_u/training.app", "com.instagram.android");
        assertEquals("com.instagram.android", tap(5).getPackage());

        install("http://telegram.me/training_app", null);
        assertNull(tap(6).getPackage());
        // As with Instagram: the tap targets the app once its package resolves the link.
        install("http://telegram.me/training_app", "org.telegram.messenger");
        assertEquals("org.telegram.messenger", tap(6).getPackage());
    }
}
