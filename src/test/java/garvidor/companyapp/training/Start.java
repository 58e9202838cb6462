package garvidor.companyapp.training;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import garvidor.companyapp.training.Base_Partion.Main.Act_Main;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Btn_Main_Daynamic;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;

/**
 * The README's start command, not a test: does the host's part (the stub server, Robolectric as
 * Android), launches the app at Splash, lets the main screen load and prints its buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Host.startServer();
        Intent main = shadowOf(Robolectric.buildActivity(Splash.class).setup().get()).getNextStartedActivity();
        Act_Main screen = Robolectric.buildActivity(Act_Main.class, main).setup().get();
        Host.waitFor(() -> screen.rvList.getChildCount() > 0);
        for (int i = 0; i < screen.rvList.getChildCount(); i++) {
            Adapter_Btn_Main_Daynamic.ViewHolder button = (Adapter_Btn_Main_Daynamic.ViewHolder) screen.rvList.getChildViewHolder(screen.rvList.getChildAt(i));
            System.out.println(button.tvTitle.getText() + (button.vBadge.getVisibility() == View.VISIBLE ? "  [badge]" : ""));
        }
    }
}
