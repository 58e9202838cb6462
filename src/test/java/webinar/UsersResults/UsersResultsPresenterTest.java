/*
 * Checks that the results presenter calls its view callbacks in the right order for each outcome
 * of a logout and a results request. One dynamic proxy implements both view interfaces and records
 * every method name it receives. expect waits until that many calls have arrived, compares them in
 * order and clears the list for the next step.
 */
package webinar.UsersResults;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import garvidor.companyapp.training.Host;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

@RunWith(RobolectricTestRunner.class)
public class UsersResultsPresenterTest {
    private final List<String> calls = new ArrayList<>();

    private void expect(String... names) throws Exception {
        Host.waitFor(() -> calls.size() == names.length);
        assertEquals(Arrays.asList(names), calls);
        calls.clear();
    }

    @Test
    public void logoutEndsTheTokenAndEachOutcomeReachesItsCallback() throws Exception {
        Host.startServer();
        Object view = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{UserResultsView.class, UnauthorizedView.class},
                (proxy, method, args) -> calls.add(method.getName()) ? null : null);
        UsersResultsPresenter presenter = new UsersResultsPresenter(
                Robolectric.buildActivity(Act_UsersResults.class).create().get().retrofitApiInterface, (UserResultsView) view, (UnauthorizedView) view);
        try {
            presenter.Logout("user-1", "token-1", "device", "", 0);
            expect("showWait_logout", "removeWait_logout", "Responce_logout");
            // The logout above put token-1 in the server's ended set, so this request gets 401 and
            // must reach SetLogOut.
            presenter.getUsersResutls("user-1", "token-1", "", "product-1", 1, 0);
            expect("showWait", "removeWait", "SetLogOut");
            // Logging out again with the ended token also gets 401, which must be reported as a
            // server failure.
            presenter.Logout("user-1", "token-1", "device", "", 0);
            expect("showWait_logout", "removeWait_logout", "onServerFailure_logout");
            // With the server stopped the call cannot connect, so the plain failure callback is
            // expected.
            Host.stopServer();
            presenter.Logout("user-1", "token-1", "device", "", 0);
            expect("showWait_logout", "removeWait_logout", "onFailure_logout");
        } finally {
            // Restarting builds a new server whose ended-token set starts empty, so token-1 is
            // accepted again in later tests.
            Host.stopServer();
            Host.startServer();
        }
    }
}
